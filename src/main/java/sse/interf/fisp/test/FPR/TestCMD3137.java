/*
 * Logs in and then out through a TestRootMain instance, then ends the JVM with exit status 0.
 */
package sse.interf.fisp.test.FPR;

import sse.interf.fisp.test.TestRootMain;

/**
 * 登录与登出测试3137.
 */
public class TestCMD3137 {
	public static void main(String[] args) throws Exception {
		TestRootMain testRootMain = new TestRootMain();
		testRootMain.login();
		testRootMain.loginout();
		System.exit(0);
	}
}
