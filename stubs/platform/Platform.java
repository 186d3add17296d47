/*
 * Stand-in for the exchange's fixed-income platform server (its state): users, reference data, sessions and the
 * per-type market streams 2000-2021 the client polls. Data files are read from the folder given (stubs/platform).
 */
package platform;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Platform {

	/** 登录会话 */
	public static class Session {
		public final String id;
		public final String[] user; // userId~md5~traderId~traderName~userName

		Session(String id, String[] user) {
			this.id = id;
			this.user = user;
		}

		public String userId() {
			return user[0];
		}

		public String traderId() {
			return user[2];
		}
	}

	/** 行情事件：序号、可见交易员（null为全部）、记录 */
	static class Event {
		final long seq;
		final String trader;
		final String rec;

		Event(long seq, String trader, String rec) {
			this.seq = seq;
			this.trader = trader;
			this.rec = rec;
		}
	}

	final Map<String, String[]> users = new LinkedHashMap<String, String[]>();
	final List<String[]> securities = new ArrayList<String[]>();
	final List<String[]> baskets = new ArrayList<String[]>();
	final List<String[]> accounts = new ArrayList<String[]>();
	final List<String> funds = new ArrayList<String>();
	final List<String> privateSecus = new ArrayList<String>();
	private final File dataDir;
	private final Map<String, Session> sessions = new HashMap<String, Session>();
	private long sessionSeq = 0;
	private final Map<Integer, List<Event>> streams = new HashMap<Integer, List<Event>>();
	private final Map<Integer, Long> streamSeq = new HashMap<Integer, Long>();
	private long clockSeq = 0;
	private String marketStatus = "S";
	private String tradeDate = null; // 交易日（null为本机日期）

	public Platform(File dataDir) throws IOException {
		this.dataDir = dataDir;
		for (String[] u : read("users.txt")) {
			users.put(u[0], u);
		}
		securities.addAll(read("securities.txt"));
		baskets.addAll(read("baskets.txt"));
		accounts.addAll(read("accounts.txt"));
		for (String[] f : read("funds.txt")) {
			funds.add(f[0]);
		}
		for (String[] p : read("private.txt")) {
			privateSecus.add(p[0]);
		}
		for (int type = 2000; type <= 2021; type++) {
			streams.put(type, new ArrayList<Event>());
			streamSeq.put(type, 0L);
		}
		publish(2010, null, marketStatus);
	}

	/** 读取数据文件：#开头为注释，字段以~分隔 */
	List<String[]> read(String name) throws IOException {
		List<String[]> rows = new ArrayList<String[]>();
		File file = new File(dataDir, name);
		if (!file.exists()) {
			return rows;
		}
		for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
			if (line.trim().length() > 0 && !line.startsWith("#")) {
				rows.add(line.trim().split("~", -1));
			}
		}
		return rows;
	}

	/** 数据目录中的文件（版本号ezda.ver、升级程序EzDAAutoUpdate.exe）的内容，无此文件时为null */
	String file(String name) throws IOException {
		File file = new File(dataDir, name);
		return file.isFile() ? new String(Files.readAllBytes(file.toPath()), "GBK") : null;
	}

	/** 写回用户文件（口令修改） */
	synchronized void saveUsers() throws IOException {
		List<String> lines = new ArrayList<String>();
		for (String line : Files.readAllLines(new File(dataDir, "users.txt").toPath(), StandardCharsets.UTF_8)) {
			if (line.startsWith("#")) {
				lines.add(line);
			}
		}
		for (String[] u : users.values()) {
			lines.add(String.join("~", u));
		}
		Files.write(new File(dataDir, "users.txt").toPath(), lines, StandardCharsets.UTF_8);
	}

	static String now(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}

	// ------------------------------ 会话 ------------------------------

	/** 登录：msg = userId,MD5口令,MAC,角色,密钥,类型,保留；成功返回 S~会话号~交易员号~交易员名称~用户名称~登录时间 */
	public synchronized String login(String msg) {
		String[] fields = msg.split(",", -1);
		String[] user = users.get(fields[0].trim());
		if (user == null) {
			return "用户" + fields[0] + "不存在！";
		}
		if (fields.length < 2 || !user[1].equalsIgnoreCase(fields[1].trim())) {
			return "用户名或密码错误！";
		}
		String sid = now("HHmmss") + String.format("%06d", ++sessionSeq);
		sessions.put(sid, new Session(sid, user));
		return "S~" + sid + "~" + user[2] + "~" + user[3] + "~" + user[4] + "~" + now("yyyyMMddHHmmss");
	}

	public synchronized Session session(String sid) {
		return sid == null ? null : sessions.get(sid);
	}

	public synchronized String logout(String sid) {
		return sessions.remove(sid) == null ? "会话不存在" : "S";
	}

	public synchronized List<Session> sessions() {
		return new ArrayList<Session>(sessions.values());
	}

	/** 初始化数据：sec|basket|pbu|acc|isfdb|ptAcc|secu|fund 各段，记录以^分隔 */
	public synchronized String initData() {
		StringBuilder sec = new StringBuilder(), isfdb = new StringBuilder();
		for (String[] s : securities) {
			join(sec, String.join("~", s));
			join(isfdb, s[0] + "~" + s[16]);
		}
		StringBuilder basket = new StringBuilder(), pbu = new StringBuilder(), acc = new StringBuilder(),
				ptAcc = new StringBuilder();
		for (String[] b : baskets) {
			join(basket, String.join("~", b));
		}
		for (String[] a : accounts) {
			if ("pbu".equals(a[0])) {
				join(pbu, a[1]);
			} else if ("acc".equals(a[0])) {
				join(acc, a[1]);
			} else if ("ptAcc".equals(a[0])) {
				join(ptAcc, a[1] + "~" + a[2]);
			}
		}
		return "sec:" + sec + "|basket:" + basket + "|pbu:" + pbu + "|acc:" + acc + "|isfdb:" + isfdb + "|ptAcc:"
				+ ptAcc + "|secu:" + String.join("^", privateSecus) + "|fund:" + String.join("^", funds);
	}

	static void join(StringBuilder buf, String item) {
		if (buf.length() > 0) {
			buf.append('^');
		}
		buf.append(item);
	}

	// ------------------------------ 行情 ------------------------------

	/** 发布一条行情记录；trader为null时所有会话可见 */
	public synchronized void publish(int type, String trader, String rec) {
		long seq = streamSeq.get(type) + 1;
		streamSeq.put(type, seq);
		streams.get(type).add(new Event(seq, trader, rec));
	}

	public synchronized void setMarketStatus(String status) {
		marketStatus = status;
		publish(2010, null, status);
	}

	public synchronized String getMarketStatus() {
		return marketStatus;
	}

	/** 设置交易日yyyyMMdd（null为本机日期）：2000时钟以此日期加本机时间 */
	public synchronized void setTradeDate(String date) {
		tradeDate = date;
	}

	public synchronized String clock() {
		return tradeDate == null ? now("yyyyMMddHHmmss") : tradeDate + now("HHmmss");
	}

	/** 服务器时间："2000"+标识号+yyyyMMddHHmmss+"#<Root>...</Root>" */
	public synchronized String sysTime() {
		String time = clock();
		return "2000" + String.format("%010d", ++clockSeq) + time + root(time);
	}

	private String root(String time) {
		return "#<Root><SysTime>" + time + "</SysTime><Status>" + marketStatus + "</Status></Root>";
	}

	/** 行情应答：按类型2000..2021返回 类型+新标识号+客户端标识号之后的新记录（^分隔），以"#<Root>"结尾 */
	public synchronized String marketInfo(String msg, Session session) {
		Map<Integer, Long> lastIds = new HashMap<Integer, Long>();
		for (int i = 0; i + 14 <= msg.length(); i += 14) {
			try {
				lastIds.put(Integer.parseInt(msg.substring(i, i + 4)), Long.parseLong(msg.substring(i + 4, i + 14)));
			} catch (NumberFormatException e) {
				// 忽略不可识别的分段
			}
		}
		String trader = session == null ? null : session.traderId();
		String time = clock();
		StringBuilder answer = new StringBuilder();
		for (int type = 2000; type <= 2021; type++) {
			if (type > 2000) {
				answer.append('|');
			}
			if (type == 2000) {
				answer.append(type).append(String.format("%010d", ++clockSeq)).append(time);
				continue;
			}
			Long last = lastIds.get(type);
			StringBuilder payload = new StringBuilder();
			for (Event e : streams.get(type)) {
				if (e.seq > (last == null ? 0 : last) && (e.trader == null || e.trader.equals(trader))) {
					if (type == 2010) {
						payload.setLength(0);
						payload.append(e.rec);
					} else {
						join(payload, e.rec);
					}
				}
			}
			answer.append(type).append(String.format("%010d", streamSeq.get(type))).append(payload);
		}
		return answer.append(root(time)).toString();
	}
}
