/*
 * Holds process-wide state as public static fields that any class can read or write: the current
 * login and market info, the IDs of the quote or order in progress, status strings, and code lists
 * and lookup maps. The static initializer fills the fixed lists and maps once, when the class
 * loads, so they are ready before any outside code reads them. clearCacheZone resets only the
 * per-request IDs and counters. No field is guarded by synchronization.
 */
package sse.interf.fisp.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sse.interf.fisp.data.privEntity.FPR.MarketInfo;
import sse.interf.fisp.data.privEntity.Login;

public class CacheZone {
	public static Login login = new Login();
	public static MarketInfo marketInfo = new MarketInfo();
	//marketMap存放查询结果
	public static Map<Object,Object> marketMap = new HashMap<Object,Object>();
	public static String currQuoteID = "";
	public static String origClOrdID = "";
	public static String confirmID = "";
	public static String currClOrdId = "";
	/**
	 * Starts at 0 and is set back to 0 by clearCacheZone.
	 */
	public static long applReqID = 0;
	public static int currQuoteType = 0;
	public static String currMsgType = "";
	public static String SESSION_ID = "";
	/**
	 * Starts as the text for "connected".
	 */
	public static String netWorkStatus = "连通";
	public static String systemStatus = "";
	//记录报价ID与现货委托ID的对应关系
	public static Map<Object,Object> idMapping = new HashMap<Object,Object>();
	/**
	 * Starts at 0 and is not reset by clearCacheZone, so it keeps its value across requests.
	 */
	public static int idMappingNum = 0;
	public static Map<Object,Object> initMap = new HashMap<Object,Object>();
	public static Map<Object,Object> errorMap = new HashMap<Object,Object>();
	public static Map<Object,Object> quoteTypeMap = new HashMap<Object, Object>();
	public static List<String> secuList = new ArrayList<String>();
	public static List<String> fundList = new ArrayList<String>();
	public static List<String> appIDList = new ArrayList<String>();
	public static List<String> basketList = new ArrayList<String>();
	public static Map<String,String> appTypeMap = new HashMap<String,String>();
	public static List<String> trdFPRType = new ArrayList<String>();
	public static List<String> trdFPRQuoteType = new ArrayList<String>();
	public static Map<String,String> quotStatusMap = new HashMap<String,String>();
	public static Map<String,String> market2007Type = new HashMap<String,String>();
	public static Map<String,String> marketGKBJType = new HashMap<String,String>();
	public static Map<String,String> marketStatus = new HashMap<String,String>();
	public static boolean acceptFlag = true;
	public static String sysTime = "";
	
	/**
	 * Resets currQuoteID, origClOrdID and currClOrdId to empty and currQuoteType and applReqID to
	 * zero. confirmID, currMsgType, SESSION_ID, the status fields and every map and list keep
	 * their values, so a caller needing an empty idMapping must clear it separately.
	 */
	public static void clearCacheZone(){
		CacheZone.currQuoteID = "";
		CacheZone.origClOrdID = "";
		CacheZone.currClOrdId = "";
		CacheZone.currQuoteType = 0;
		CacheZone.applReqID = 0;
	}
	
	static{
		// Fills 17 application IDs here and 8 basket codes below.
		appIDList.add("FPR");appIDList.add("FPT");appIDList.add("FAT");
		appIDList.add("FBT");appIDList.add("FDP");appIDList.add("FBP");
		appIDList.add("FLC");appIDList.add("FSP");appIDList.add("FII");
		appIDList.add("FIP");appIDList.add("FES");appIDList.add("FPO");
		appIDList.add("FTR");appIDList.add("FPP");appIDList.add("FCO");
		appIDList.add("FMT");appIDList.add("FAS");
		basketList.add("B001");basketList.add("B002");basketList.add("B003");basketList.add("B004");
		basketList.add("B005");basketList.add("B006");basketList.add("B007");basketList.add("B008");
		// Keys are case-sensitive single characters, so "K" gives "001" while "k" gives "406". The
		// hundreds digit of each value groups the codes, for example "a" gives "307".
		appTypeMap.put("K", "001");appTypeMap.put("B", "002");appTypeMap.put("D", "003");appTypeMap.put("C", "004");appTypeMap.put("X", "005");
		appTypeMap.put("Z", "100");appTypeMap.put("h", "101");appTypeMap.put("s", "102");appTypeMap.put("m", "103");appTypeMap.put("t", "104");
		appTypeMap.put("R", "201");appTypeMap.put("A", "202");
		appTypeMap.put("4", "301");appTypeMap.put("5", "302");appTypeMap.put("6", "303");appTypeMap.put("7", "304");appTypeMap.put("8", "305");appTypeMap.put("9", "306");appTypeMap.put("a", "307");
		appTypeMap.put("b", "401");appTypeMap.put("c", "402");appTypeMap.put("d", "403");appTypeMap.put("f", "404");appTypeMap.put("i", "405");
		appTypeMap.put("k", "406");appTypeMap.put("j", "407");appTypeMap.put("l", "408");appTypeMap.put("w", "409");appTypeMap.put("e", "410");
		appTypeMap.put("I", "501");
		appTypeMap.put("x", "601");
		
		// These seven keys are exactly the appTypeMap keys whose codes fall in the 300 range, "4"
		// to "9" and "a", giving "301" to "307".
		trdFPRType.add("4");trdFPRType.add("5");trdFPRType.add("6");trdFPRType.add("7");
		trdFPRType.add("8");trdFPRType.add("9");trdFPRType.add("a");
		trdFPRQuoteType.add("R");trdFPRQuoteType.add("W");
		
		// Values are strings, so "M" yields "11" as text, not a number.
		quotStatusMap.put("O", "0");quotStatusMap.put("R", "5");quotStatusMap.put("W", "6");quotStatusMap.put("T", "7");quotStatusMap.put("M", "11");
		quotStatusMap.put("P", "21");quotStatusMap.put("F", "22");
		
		// Some letters here match appTypeMap keys but map differently: "R" gives "204" here and
		// "201" there, and "X" gives "304" here and "005" there.
		market2007Type.put("S", "203");
		market2007Type.put("R", "204");
		market2007Type.put("F", "302");
		market2007Type.put("X", "304");
		market2007Type.put("C", "305");
		market2007Type.put("H", "306");
		market2007Type.put("Z", "307");
		market2007Type.put("B", "402");
		market2007Type.put("D", "404");
		market2007Type.put("G", "405");
		market2007Type.put("J", "406");
		market2007Type.put("I", "407");
		
		market2007Type.put("Q", "503");
		market2007Type.put("A", "504");
		market2007Type.put("O", "602");
		
		// All three entries also appear in appTypeMap with the same values.
		marketGKBJType.put("K", "001");
		marketGKBJType.put("4", "301");
		marketGKBJType.put("b", "401");
		
		// Maps three letters to "0", "1" and "2".
		marketStatus.put("A", "0");marketStatus.put("M", "1");marketStatus.put("D", "2");
	}
	
}
