/*
 * Prints one fixed double constant to standard output and returns.
 */
package sse.interf.fisp.test;

import java.io.IOException;

public class Test {

	private static boolean flag = true;
	
	public static void main(String[] args) throws IOException {
		
		System.out.println(0.273972602739726);
	}
}
