/*
 * Null-tolerant string helpers: left and right trimming of Unicode space characters, a plain trim,
 * and two conversions that round-trip text through GBK and UTF-8 bytes. If any conversion step
 * throws, the error is logged and the input is returned unchanged.
 */
package sse.interf.fisp.util;

import org.apache.log4j.Logger;

public class StringUtil {
	private static Logger log = Logger.getLogger(StringUtil.class); 
	/**
	 * 去掉字符串的开始的空格
	 * @param s
	 * @return
	 */
	public static String trimLeft (String s){
		if(s==null)
			return null;
		// Holds the last leading index that is a space; -1 means there is none and the string is
		// returned as is. '  ab' ends at 1 and yields 'ab', and an all-space string yields ''.
		int beginIndex=-1;
		for(int i=0;i<s.length();i++){
			int ch =s.charAt(i);
			// isSpaceChar matches Unicode space separators such as the ideographic space but not
			// tab or newline, unlike trim().
			if(Character.isSpaceChar(ch))
				beginIndex=i;
			else
				break;
		}
		if(beginIndex==-1)
			return s;
		return s.substring(beginIndex+1);
	}

	public static String trim(String s){
		if(s==null){
			return null;
		}
		return s.trim();
	}

	/**
	 * 去掉字符串的结尾的空格
	 * @param s
	 * @return
	 */
	public static String trimRight(String s){
		if(s==null)
			return null;
		// endIndex ends as the first index of the trailing run of spaces, so 'ab  ' gives 2 and
		// substring(0,2) returns 'ab'.
		int endIndex=-1;
		for(int i=s.length()-1;i>=0;i--){
			int ch=s.charAt(i);
			if(Character.isSpaceChar(ch))
				endIndex=i;
			else
				break;
		}
		if(endIndex==-1)
			return s;
		return s.substring(0,endIndex);
	}

	/**
	 * 转换为平台内字符串
	 * @param sourceStr
	 * @return
	 */
	public static String changeToFISP(String sourceStr) {
		String result = sourceStr;
		try{
			// The ISO-8859-1 hop maps bytes to chars and back without loss, so c2 is the UTF-8
			// decode of the source's UTF-8 bytes. c4 then keeps only what GBK can encode, because
			// getBytes substitutes unmappable characters.
			String c1 = new String(sourceStr.getBytes("UTF-8"),"ISO-8859-1");
			String c2 = new String(c1.getBytes("ISO-8859-1"),"UTF-8");
			String c3 = new String(c2.getBytes("GBK"),"ISO-8859-1");
			String c4 = new String(c3.getBytes("ISO-8859-1"),"GBK");
			result = c4;
		} catch (Exception e) {
			// A null source also lands here through a NullPointerException and is returned as
			// null.
			log.error("\u8f6c\u6362\u5b57\u7b26\u5931\u8d25",e);
		}
		return result;
	}

	/**
	 * 转换为本公司字符串
	 * @param sourceStr
	 * @return
	 */
	public static String changeToCBGS(String sourceStr) {
		String result = sourceStr;
		try{
			// Same two round trips in the opposite order: GBK first, then UTF-8.
			String c1 = new String(sourceStr.getBytes("GBK"),"ISO-8859-1");
			String c2 = new String(c1.getBytes("ISO-8859-1"),"GBK");
			String c3 = new String(c2.getBytes("UTF-8"),"ISO-8859-1");
			String c4 = new	String(c3.getBytes("ISO-8859-1"),"UTF-8");
			result = c4;
		} catch (Exception e) {
			log.error("\u8f6c\u6362\u5b57\u7b26\u5931\u8d25",e);
		}
		return result;
	}
}
