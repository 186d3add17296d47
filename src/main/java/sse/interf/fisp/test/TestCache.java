/*
 * Holds process-wide static counters and a map; every constructor call swaps in a new empty map,
 * and the add methods only increment counters.
 */
package sse.interf.fisp.test;

import java.util.HashMap;
import java.util.Map;

public class TestCache {

	public static int mxChangeFlag = 0;
	
	public static int bjChangeFlag = 0;
	
	public static Map<Object, Object> Cache = null;
	
	public TestCache() {
		
		Cache = new HashMap<Object, Object>();
		
	}
	
	public void addMXChangeFlag() {
		
		mxChangeFlag++;
		
	}
	
	public void addBJChangeFlag(){
		
		bjChangeFlag++;
		
	}
	
}
