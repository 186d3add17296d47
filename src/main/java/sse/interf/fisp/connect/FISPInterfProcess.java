package sse.interf.fisp.connect;

/**
 * 与固定收益平台服务器的通讯（登录、初始化数据、心跳、行情、报价、查询、转让导出、登出）
 */
public class FISPInterfProcess {

	public static String login() {
		return "F";
	}

	public static String logout() {
		return "F";
	}

	public static String initData() {
		return "F";
	}

	public static String heartbeat() {
		return "F";
	}

	public static String marketInfo() {
		return "F";
	}

	public static String getSysTime() {
		return "";
	}

	public static String quote(int quoteType, String msg) throws Exception {
		return "F:";
	}

	public static String query(int queryType, String msg) throws Exception {
		return "";
	}

	public static String exportTransfer(String msg) throws Exception {
		return "";
	}
}
