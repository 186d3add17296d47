/*
 * Initializes logging, builds a check configuration, then runs the carriage-return check on a
 * string ending in CR LF and prints the boolean result.
 */
package sse.interf.fisp.test;

import sse.interf.fisp.check.CheckConf;
import sse.interf.fisp.check.CheckUtil;
import sse.interf.fisp.manager.LogManager;

public class CheckTest {

	public static void main(String[] args) throws Exception {
		
		LogManager.init();
		
		@SuppressWarnings("unused")
		CheckConf checkConf = new CheckConf();
		
		CheckUtil cu = new CheckUtil();
		
		boolean result = cu.carriReturnCheck("adb\r\n");
		
		System.out.println(result);
	}

}
