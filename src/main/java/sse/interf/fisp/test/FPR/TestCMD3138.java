/*
 * Logs in through TestRootMain, requests the ID mapping for one fixed identifier via
 * ReLoadDataProcess while the session is open, then logs out and exits with status 0.
 */
package sse.interf.fisp.test.FPR;

import sse.interf.fisp.process.ReLoadDataProcess;
import sse.interf.fisp.test.TestRootMain;

/**
 * 对照关系同步申请消息3138.
 */
public class TestCMD3138 {
	public static void main(String[] args) throws Exception {
		TestRootMain testRootMain = new TestRootMain();
		testRootMain.login();
		ReLoadDataProcess.getSglIdMapping("SCSB00000101");
		testRootMain.loginout();
		System.exit(0);
	}
}
