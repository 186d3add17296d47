/*
 * Sends every platform request as an HTTP form post through the private post helper, which
 * attaches userId, sessionId, type and msg and decodes the reply body as GBK. login has to succeed
 * first, because it stores the session number and trader details in CacheZone, and post sends that
 * session number on every later call; logout blanks it again. initData splits its reply into named
 * sections and refills CacheZone.initMap, secuList and fundList. On a communication error, login,
 * initData, marketInfo and quote replace the shared client and return a failure string, query and
 * exportTransfer replace it and rethrow, and heartbeat only records the link state.
 */
package sse.interf.fisp.connect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.data.privEntity.FTR.BasketData;
import sse.interf.fisp.util.DataUtil;

/**
 * 与固定收益平台服务器的通讯（登录、初始化数据、心跳、行情、报价、查询、转让导出、登出）
 * 请求以GBK表单提交（userId、sessionId、type、msg），应答为GBK文本
 */
public class FISPInterfProcess {

	private static Logger log = Logger.getLogger(FISPInterfProcess.class);

	/**
	 * 登录：成功返回"S"，服务器拒绝时返回其提示信息，通讯失败返回"F"
	 */
	public static String login() {
		try {
			String resultStr = post(ConnectUtil.getClient(), ConnectUtil.getLoginUrl(), 0, CacheZone.login.getMsg());
			// 应答：S~会话号~交易员号~交易员名称~用户名称~登录时间
			if (resultStr.startsWith("S~")) {
				// The -1 limit keeps trailing empty fields, so "S~abc~T1~N~U~" still yields six
				// elements with an empty login time. A reply with fewer than six fields throws
				// here, and the catch below returns "F".
				String[] resultArray = resultStr.split("~", -1);
				// Must be stored before any other request, since post sends SESSION_ID with each
				// one.
				CacheZone.SESSION_ID = resultArray[1];
				CacheZone.login.setTraderId(resultArray[2]);
				CacheZone.login.setTraderName(resultArray[3]);
				CacheZone.login.setUserName(resultArray[4]);
				CacheZone.login.setLoginTime(resultArray[5]);
				return "S";
			}
			log.error("登录被拒绝：" + resultStr);
			// Any reply that does not start with "S~" is handed back unchanged as the server's
			// message.
			return resultStr;
		} catch (Exception e) {
			log.error("登录通讯异常！", e);
			ConnectUtil.getNewClient();
			return "F";
		}
	}

	/**
	 * 登出
	 */
	public static String logout() {
		try {
			String resultStr = post(ConnectUtil.getClient(), ConnectUtil.getLogoutUrl(), 0, "");
			// Only reached when the post succeeded; on an exception the old session number stays.
			CacheZone.SESSION_ID = "";
			return resultStr;
		} catch (Exception e) {
			log.error("登出通讯异常！", e);
			return "F";
		}
	}

	/**
	 * 初始化数据：成功返回"S"，数据存入CacheZone.initMap、secuList、fundList
	 */
	public static String initData() {
		try {
			String resultStr = post(ConnectUtil.getClient(), ConnectUtil.getInitDataUrl(), 0, "");
			// 应答各段以"|"分隔，每段为 名称:记录^记录...，字段以"~"分隔
			Map<String, String[]> parts = new HashMap<String, String[]>();
			// Example: "sec:a^b|basket:1~B~0.5|pbu:" gives sec → [a, b], basket → one record and
			// pbu → an empty array. Pieces with no colon, or with a colon in first position, are
			// skipped, and a repeated name keeps its last body.
			for (String part : resultStr.split("\\|")) {
				int pos = part.indexOf(':');
				if (pos > 0) {
					String body = part.substring(pos + 1);
					// An empty body becomes a zero-length array, because "".split would give one
					// empty record.
					parts.put(part.substring(0, pos), body.length() == 0 ? new String[0] : body.split("\\^"));
				}
			}
			// The sec section is the success marker. Without it the reply is returned, prefixed
			// with "F:" unless it already starts with F.
			if (!parts.containsKey("sec")) {
				log.error("初始化数据应答异常：" + resultStr);
				return resultStr.startsWith("F") ? resultStr : "F:" + resultStr;
			}
			Map<String, BasketData> basketMap = new HashMap<String, BasketData>();
			// A missing basket section makes this loop throw NullPointerException, which the catch
			// turns into "F". Each record needs at least three fields, and a repeated basket id
			// replaces the earlier entry.
			for (String basket : parts.get("basket")) {
				String[] fields = basket.split("~", -1);
				BasketData basketData = new BasketData();
				basketData.setBaskID(fields[0]);
				basketData.setBaskName(fields[1]);
				basketData.setDisRate(fields[2]);
				basketMap.put(fields[0], basketData);
			}
			// sec is kept as the raw record array, while pbu and acc become lists and isfdb and
			// ptAcc become key-to-value maps.
			CacheZone.initMap.put("sec", parts.get("sec"));
			CacheZone.initMap.put("basket", basketMap);
			CacheZone.initMap.put("pbu", toList(parts.get("pbu")));
			CacheZone.initMap.put("acc", toList(parts.get("acc")));
			CacheZone.initMap.put("isfdb", toMap(parts.get("isfdb")));
			CacheZone.initMap.put("ptAcc", toMap(parts.get("ptAcc")));
			// Both lists are replaced outright with new lists, which are empty when their section
			// is absent.
			CacheZone.secuList = toList(parts.get("secu"));
			CacheZone.fundList = toList(parts.get("fund"));
			return "S";
		} catch (Exception e) {
			log.error("初始化数据通讯异常！", e);
			ConnectUtil.getNewClient();
			return "F";
		}
	}

	/**
	 * 心跳：通讯失败返回"F"
	 */
	public static String heartbeat() {
		try {
			// Uses the separate heartbeat client and never calls getNewClient, so heartbeat
			// failures leave the main client in place.
			String resultStr = post(ConnectUtil.getHeartBeatClient(), ConnectUtil.getHeartbeatUrl(), 0, "");
			// Any HTTP 200 reply marks the link as up, whatever its content.
			CacheZone.netWorkStatus = "连通";
			return resultStr;
		} catch (Exception e) {
			log.error("心跳通讯异常！", e);
			CacheZone.netWorkStatus = "断开";
			return "F";
		}
	}

	/**
	 * 行情：返回2000-2021行情记录串，通讯失败返回"F"
	 */
	public static String marketInfo() {
		try {
			return post(ConnectUtil.getClient(), ConnectUtil.getMarketInfoUrl(), 0, CacheZone.marketInfo.getMsg());
		} catch (Exception e) {
			log.error("行情通讯异常！", e);
			ConnectUtil.getNewClient();
			return "F";
		}
	}

	/**
	 * 服务器时间："2000"+标识号+yyyyMMddHHmmss+"#<Root>..."，失败返回""
	 */
	public static String getSysTime() {
		try {
			String resultStr = post(ConnectUtil.getClient(), ConnectUtil.getMarketInfoUrl(), 0,
					CacheZone.marketInfo.getSysTime());
			// Replies without "#<Root>" count as failure and come back as "".
			return resultStr.indexOf("#<Root>") < 0 ? "" : resultStr;
		} catch (Exception e) {
			log.error("获取服务器时间异常！", e);
			return "";
		}
	}

	/**
	 * 报价/成交/撤单申报：受理返回""，服务器拒绝返回"!!!:"+原因，通讯失败返回"F:"+原因
	 */
	public static String quote(int quoteType, String msg) throws Exception {
		try {
			return post(ConnectUtil.getClient(), ConnectUtil.getQuoteUrl(), quoteType, msg);
		} catch (Exception e) {
			log.error("报价通讯异常！", e);
			ConnectUtil.getNewClient();
			// Only a fixed reason reaches the caller; the exception detail goes to the log.
			return "F:报价通讯异常";
		}
	}

	/**
	 * 查询：返回数据串，无数据为""，服务器错误为"F:"+原因，通讯失败抛出异常
	 */
	public static String query(int queryType, String msg) throws Exception {
		try {
			return post(ConnectUtil.getClient(), ConnectUtil.getQueryUrl(), queryType, msg);
		} catch (Exception e) {
			log.error("查询通讯异常！", e);
			ConnectUtil.getNewClient();
			// Rethrown after the client is replaced, so callers must handle communication failure
			// themselves.
			throw e;
		}
	}

	/**
	 * 过户数据下载："3058"+交易员号，返回"^"分隔的定长记录，通讯失败抛出异常
	 */
	public static String exportTransfer(String msg) throws Exception {
		try {
			return post(ConnectUtil.getClient(), ConnectUtil.getExportTransferUrl(), 3058, msg);
		} catch (Exception e) {
			log.error("过户数据下载通讯异常！", e);
			ConnectUtil.getNewClient();
			throw e;
		}
	}

	private static String post(HttpClient client, String url, int type, String msg) throws Exception {
		// A new PostMethod is obtained per call and released in the finally block on every path.
		PostMethod postMethod = ConnectUtil.getPostMethod(url);
		try {
			postMethod.setRequestBody(new NameValuePair[] {
					new NameValuePair("userId", CacheZone.login.getUserId()),
					new NameValuePair("sessionId", CacheZone.SESSION_ID),
					new NameValuePair("type", String.valueOf(type)),
					new NameValuePair("msg", msg) });
			int status = client.executeMethod(postMethod);
			// A non-200 status is turned into an exception, so the callers' catch blocks treat it
			// like a network failure.
			if (status != HttpStatus.SC_OK) {
				throw new IllegalStateException("HTTP " + status + " " + url);
			}
			String resultStr = new String(postMethod.getResponseBody(), "GBK");
			// The reply is logged Base64-encoded via DataUtil, at debug level.
			log.debug("应答 MSG:" + DataUtil.getBASE64ByEncoder(resultStr));
			return resultStr;
		} finally {
			postMethod.releaseConnection();
		}
	}

	/**
	 * A null array gives an empty list, so a missing section never leaves a null in CacheZone.
	 */
	private static List<String> toList(String[] array) {
		List<String> list = new ArrayList<String>();
		if (array != null) {
			for (String item : array) {
				list.add(item);
			}
		}
		return list;
	}

	private static Map<String, String> toMap(String[] array) {
		Map<String, String> map = new HashMap<String, String>();
		if (array != null) {
			for (String item : array) {
				String[] fields = item.split("~", -1);
				// Only the first two "~" fields are used: "A01~Y" maps A01 to Y, "A02" maps A02 to
				// "", and a repeated key keeps its last value.
				map.put(fields[0], fields.length > 1 ? fields[1] : "");
			}
		}
		return map;
	}
}
