package sse.interf.fisp.view;

/**
 * 界面输入校验工具类，返回true表示输入合法
 */
public class ViewUtil {

	/**
	 * checkEmpy:非空校验. <br>
	 * 
	 * @param str
	 * @return 不为空时返回true
	 */
	public static boolean checkEmpy(String str) {
		return str != null && str.trim().length() > 0;
	}

	/**
	 * checkAddr:路径格式校验（相对路径如./quot/亦可），目录不存在时由落地程序创建. <br>
	 * 
	 * @param addr
	 * @return 路径格式正确时返回true
	 */
	public static boolean checkAddr(String addr) {
		if (!checkEmpy(addr)) {
			return false;
		}
		// 盘符之外不允许出现的字符
		String body = addr.matches("^[A-Za-z]:[\\\\/].*") ? addr.substring(2) : addr;
		return !body.matches(".*[*?\"<>|:].*");
	}

	/**
	 * checkInteger:整数校验. <br>
	 * 
	 * @param str
	 * @return 为可解析的非负整数时返回true
	 */
	public static boolean checkInteger(String str) {
		// The regex rejects signs, spaces and empty input. parseLong rejects digit strings beyond
		// the long range, e.g. 20 digits.
		if (str == null || !str.matches("[0-9]+")) {
			return false;
		}
		try {
			Long.parseLong(str);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
