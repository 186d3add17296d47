/*
 * Keeps one lazily created instance of the class, a static update manager built when the class
 * loads, and a method that always throws InterruptedException; main has an empty body.
 */
package sse.interf.fisp.test;

import sse.interf.fisp.view.autoUpdate.AutoUpdateManager;

public class AutoUpdateTest {

	private static String ip = "172.19.100.22";
	private static String port = "9090";
	private static AutoUpdateManager manager = new AutoUpdateManager();

	private static AutoUpdateTest test = null;
	
	public static AutoUpdateTest getTest() {
		
		if(test == null) {
			
			test = new AutoUpdateTest();

		}
		
		return test;
	}
	
	public void throwTestException() throws InterruptedException {
		
		throw new InterruptedException();
		
	}
	
	public static void main(String[] args) throws InterruptedException {
	}
	
}
