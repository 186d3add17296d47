/*
 * Checks the GBK-encoded check file cfg/check/FTR/checkConf1542.flg and prints the stack trace of
 * any exception it raises.
 */
package sse.interf.fisp.test;

import java.io.File;

import sse.interf.fisp.util.FlagFileUtil;

public class TestFlagFile {

	
	public static void main(String[] args) throws Exception {
		
		File fileFlg = new File("cfg/check/FTR/checkConf1542.flg");
		
		try {
			FlagFileUtil.checkFlagFile("GBK", fileFlg.getAbsolutePath());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
}
