/*
 * Stand-in for the exchange's fixed-income platform server (its business half): every accepted request gets a
 * numeric server id and an id-mapping entry (queries 3137/3138); quotes naming a counterparty go to that trader's
 * 2007 stream, public quotes and intents to 2006/2007/2019-2021, confirmations make deals (2001/2002, stores of
 * 3139/3140/3164/3168/3058), cancels publish "D" records. Payload layouts: the getMsg() of data/privEntity.
 */
package platform;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Book {

	/**
	 * 申报类型：类型 类别 行情 证券 方向 对手方 引用 客户编号 价格 数量 账户 交易单元 业务类型（字段下标，-为无）。
	 * 类别：Q 指定对手方报价(2007)，P 公开报价/意向，A 对引用报价的回复(发往其申报方)，T 确认引用报价成交，
	 * J 拒绝引用报价，C 撤销引用申报，D 直接成交，N 非交易申报。证券下标g17表示取自第17字段的证券组。
	 */
	private static final String[] TYPES = {
			"1140 P 2020 0 1 - - 15 4 3 - - 4", "1141 C - 0 - - 1 - - - - - -",
			"1142 Q F 0 1 4 - 16 2 14 5 6 5", "1143 C - 0 - - 1 - - - - - -",
			"1144 T - 0 4 - 3 8 - - 2 1 -", "1145 J - 0 - - 1 - - - - - -",
			"1146 N - 0 5 4 - 9 - 3 6 7 -",
			"1147 Q X 0 3 6 - 20 4 16 7 8 7", "1148 C - 0 - - 1 - - - - - -",
			"1149 T - 0 4 - 3 8 - - 2 1 -", "1150 J - 0 - - 1 - - - - - -",
			"1151 Q C 0 5 4 - 9 - 3 6 7 8", "1152 C - 0 - - 1 - - - - - -",
			"1153 T - 0 4 - 3 8 - - 2 1 -", "1154 J - 0 - - 1 - - - - - -",
			"1155 Q H 0 5 4 - 13 - 9 6 7 9", "1156 C - 0 - - 1 - - - - - -",
			"1157 T - 0 4 - 3 8 - - 2 1 -", "1158 J - 0 - - 1 - - - - - -",
			"1159 Q Z 0 5 4 - 14 12 3 6 7 a", "1160 C - 0 - - 1 - - - - - -",
			"1161 T - 0 4 - 3 8 - - 2 1 -", "1162 J - 0 - - 1 - - - - - -",
			"1500 P 2006 0 - - - 10 2 1 7 6 D", "1501 C - 0 - - 1 - - - - - -",
			"1502 D - 0 3 - - 9 5 4 2 1 B", "1503 T - 0 3 - 8 9 - - 2 1 -",
			"1504 D - 0 3 - - 8 5 4 2 1 C", "1505 D - 0 10 - - 13 3 4 1 7 X", "1506 C - 0 - - 1 - - - - - -",
			"1507 D - 0 1 6 - 8 3 2 5 4 Z", "1508 C - 0 - - 1 - - - - - -",
			"1509 N - 0 4 - - 6 - 1 2 3 -", "1510 C - 0 - - 1 - - - - - -",
			"1511 N - 0 - - - 4 - 1 2 3 -", "1512 N - 0 - - - 4 - 1 2 3 -", "1513 C - 0 - - 1 - - - - - -",
			"1514 N - 0 - - - 4 - 1 2 3 -", "1515 C - 0 - - 1 - - - - - -",
			"1556 N - 0 - - - 4 - 1 2 3 -", "1557 C - 0 - - 1 - - - - - -",
			"1516 P 2019 0 1 - - 4 2 3 - - K", "1517 C - 0 - - 1 - - - - - -",
			"1518 P R 0 4 - - 6 - 3 1 2 R", "1519 C - 0 - - 1 - - - - - -",
			"1520 A S 0 5 - 1 6 4 - 2 3 A", "1549 A S 0 5 - 1 6 4 - 2 3 A", "1521 C - 0 - - 1 - - - - - -",
			"1522 T - 0 - - 1 - - - - - -",
			"1550 P Q 0 - - - 12 2 1 7 6 I", "1551 C - 0 - - 1 - - - - - -",
			"1552 A A 0 4 - 1 6 - 5 3 2 -", "1553 C - 0 - - 1 - - - - - -",
			"1554 T - 0 2 - 1 - - - - - -", "1555 J - 0 - - 1 - - - - - -",
			"1558 P O 0 - - - 10 4 3 1 2 x", "1559 C - 0 - - 1 - - - - - -",
			"1560 T - 0 4 - 1 5 - - 3 2 -",
			"1523 P 2021 - 0 - - 10 1 3 - 7 b", "1524 C - - - - 0 - - - - - -",
			"1525 Q B g17 0 3 - 19 1 - 4 5 c", "1526 C - - - - 0 - - - - - -",
			"1527 T - - 3 - 2 7 - - 1 0 -", "1528 J - - - - 0 - - - - - -",
			"1529 N - - 3 2 - 7 - - 4 5 -",
			"1530 Q D - 2 5 - 15 3 12 6 7 f", "1531 C - - - - 0 - - - - - -",
			"1532 T - - 3 - 2 7 - - 1 0 -", "1533 J - - - - 0 - - - - - -",
			"1534 Q G - 3 2 - 7 - - 4 5 i", "1535 C - - - - 0 - - - - - -",
			"1536 T - - 3 - 2 7 - - 1 0 -", "1537 J - - - - 0 - - - - - -",
			"1538 Q I - 4 3 - 13 11 2 5 6 j", "1539 C - - - - 0 - - - - - -",
			"1540 T - - 3 - 2 7 - - 1 0 -", "1541 J - - - - 0 - - - - - -",
			"1542 Q J 0 4 3 - 11 - 8 5 6 k", "1543 C - - - - 0 - - - - - -",
			"1544 T - - 3 - 2 7 - - 1 0 -", "1545 J - - - - 0 - - - - - -",
			"1546 N - 0 4 3 - 9 - 8 5 6 -", "1547 N - 0 - - - 6 - 1 2 3 -", "1548 N - 0 - - - 6 - 1 2 3 -" };

	/** 申报所带的回购要素：类型 到期日 到期结算日 回购期限 实际占款天数 应计利息 结算金额（字段下标，gN为证券组第N项，-为无） */
	private static final Map<Integer, String[]> CARRIED = new HashMap<Integer, String[]>();
	static {
		for (String c : new String[] { "1142 8 9 3 10 g4 g5", "1147 10 11 5 12 15 14", "1151 - - - - - 3", "1155 - - - - - 3",
				"1159 - - 10 11 13 -", "1525 7 8 2 12 11 10" }) {
			CARRIED.put(Integer.parseInt(c.split(" ")[0]), c.split(" "));
		}
	}

	/**
	 * 行情记录模板：pN 申报第N字段，$id 服务器编号，$user/$trader/$name 申报方用户/交易员号/名称，$sname 证券简称，
	 * $date 交易日；前缀d表示日期写成yyyy-MM-dd（客户端按此格式读行情中的日期）
	 */
	private static final Map<String, String> RECORDS = new HashMap<String, String>();
	static {
		RECORDS.put("F", "F,A,p1,p2,p3,$user,$trader,dp7,dp8,dp9,p10,p13,p14,p15,p17,$id,$id");
		RECORDS.put("X", "X,A,p3,p4,p5,$user,$trader,dp9,dp10,dp11,p12,p0,p16,p17,p13,p15,p14,p19,dp1,p2,p7,p8,p18,$id,$id,p21");
		RECORDS.put("C", "C,A,p5,,,$user,$trader,,,,,p0,,,,,p3,p8,dp1,p2,p6,p7,$id,$id");
		RECORDS.put("H", "H,A,p5,,,$user,$trader,,,,,p0,p9,p10,p12,,p3,p8,p11,dp1,p2,p6,p7,,,$id,$id");
		RECORDS.put("Z", "Z,A,p5,p12,p10,$user,$trader,dp9,,,p11,p0,,,p3,p13,,p8,,dp1,p2,p6,p7,$id,$id");
		RECORDS.put("B", "B,A,p0,p1,p2,$user,$name,dp6,dp7,dp8,p12,p13,p9,p10,p11,p4,,,,p14,p15,p16,p17,p18,$id,$id");
		RECORDS.put("D", "D,A,p2,p3,p4,$user,$name,dp8,dp9,dp10,p12,p13,,,p14,dp0,p1,p6,,,p7,,,,,,,,,$id,$id");
		RECORDS.put("G", "G,A,p3,,,$user,$name,,,,,,,,,p6,dp0,p1,p4,p5,,,,,$id,$id");
		RECORDS.put("I", "I,A,p4,p11,p9,$user,$name,,dp8,,p10,,p12,p2,,p7,,dp0,p1,p5,p6,,,,,$id,$id");
		RECORDS.put("J", "J,A,p4,,,$user,$name,,,,,p0,p8,,,,,p7,dp1,p2,p5,p6,p9,p10,,$id,$id");
		RECORDS.put("R", "R,A,$name,p7,p0,p4,,p3,,,p1,p2,$id,,,,,,,,,");
		RECORDS.put("S", "S,A,$id,p0,p5,,p4,,,,$id,,,,,,,,,,");
		RECORDS.put("Q", "Q,A,$id,p0,p2,,,$name,,,$id,p1,,,");
		RECORDS.put("A", "A,A,p0,p1,p4,,p5,,$id");
		RECORDS.put("O", "O,A,p0,,$name,$trader,p4,p3,B,,,,$id,$id"); // 合并申报：买价一条、卖价(price2)一条
		RECORDS.put("O2", "O,A,p0,,$name,$trader,p5,p3,S,,,,$id,$id");
		RECORDS.put("2020", "4,A,$trader,$user,p0,$sname,p1,p4,p3,p11,p5,p12,dp6,$id");
		RECORDS.put("2019", "K,A,$name,$trader,p0,$sname,p1,p2,p3,$id,p0,$sname,0,0,1,d$date");
		RECORDS.put("2021", "b,A,$name,$trader,p0,p1,p2,p3,p9,,,,$id");
		RECORDS.put("2006", "B,A,p0,$sname,$trader,$user,B,p2,p1,p1,p2,,,,,B,,$id,0,,,,,,,,,,p11");
		// 待定报价(2007 Q)另进2006的I记录：买价(price)一条、卖价(price2)一条；[15]/[16]买/卖委托号，[17]键，[18]应计利息
		RECORDS.put("2006Q", "I,A,p0,$sname,$trader,$user,,p2,p1,,,,,,,$id,,$id,0,,,,,,,,,,p11");
		RECORDS.put("2006Q2", "I,A,p0,$sname,,,,,,p4,p3,,$user,$trader,,,$id,$idS,0,,,,,,,,,,p11");
	}

	/** 已受理的申报 */
	static class Order {
		String[] desc, fields, group;
		int type, sseId;
		String stepId, side, secu, price, qty, amount = "", acc, pbu, trader, user, cpTrader, cpUser, status = "O", date, time;
		Order ref;
		final List<Object[]> published = new ArrayList<Object[]>(); // {行情类型, 交易员, 记录}

		String field(int col) {
			int i = "-".equals(desc[col]) || desc[col].startsWith("g") ? -1 : Integer.parseInt(desc[col]);
			return i >= 0 && i < fields.length ? fields[i] : "";
		}

		/** 申报所带的回购要素（CARRIED的第col列），未带时为"" */
		String carried(int col) {
			String at = CARRIED.containsKey(type) ? CARRIED.get(type)[col] : "-";
			String[] from = at.startsWith("g") ? group : fields;
			int i = "-".equals(at) ? -1 : Integer.parseInt(at.replace("g", ""));
			return from != null && i >= 0 && i < from.length && !"null".equals(from[i]) ? from[i].trim() : "";
		}
	}

	/** 成交（每方一条）：order为被成交的申报，own为该方自己的申报 */
	static class Deal {
		int execId;
		Order order, own;
		String trader, user, side, acc, pbu, cpTrader, cpUser, secu, price, qty, amount, date, time;
	}

	private final Platform platform;
	private final Map<Integer, String[]> types = new HashMap<Integer, String[]>();
	private final Map<Integer, Order> orders = new LinkedHashMap<Integer, Order>();
	private final List<Deal> deals = new ArrayList<Deal>();
	private final Map<String, List<Order>> mappings = new HashMap<String, List<Order>>();
	private int sseSeq = 100000, execSeq = 0;

	public Book(Platform platform) {
		this.platform = platform;
		for (String t : TYPES) {
			String[] d = t.split(" ");
			types.put(Integer.parseInt(d[0]), d);
		}
	}

	// ------------------------------ 申报 ------------------------------

	/** 受理返回""，拒绝返回"!!!:"+原因 */
	public synchronized String quote(Platform.Session session, int quoteType, String msg) throws Exception {
		String[] f = msg.split("~", -1);
		if (quoteType == 1054) {
			String[] user = platform.users.get(f[0]);
			if (user == null || !user[0].equals(session.userId())) {
				return "!!!:用户" + f[0] + "不存在";
			}
			if (f.length < 3 || !user[1].equalsIgnoreCase(f[1])) {
				return "!!!:原口令错误";
			}
			user[1] = f[2];
			platform.saveUsers();
			return "";
		}
		String[] d = types.get(quoteType);
		if (d == null) {
			return "!!!:不支持的申报类型" + quoteType;
		}
		Order o = new Order();
		o.desc = d;
		o.fields = f;
		o.type = quoteType;
		o.trader = session.traderId();
		o.user = session.userId();
		o.date = platform.clock().substring(0, 8);
		o.time = Platform.now("HHmmss");
		o.stepId = o.field(7);
		o.side = o.field(4);
		o.price = o.field(8);
		o.qty = o.field(9);
		o.acc = o.field(10);
		o.pbu = o.field(11);
		o.secu = o.field(3);
		if (d[3].startsWith("g")) {
			String group = f.length > Integer.parseInt(d[3].substring(1)) ? f[Integer.parseInt(d[3].substring(1))] : "";
			o.secu = group.split("\\*")[0].split("`")[0];
			o.qty = group.indexOf('`') > 0 ? group.split("\\*")[0].split("`")[1] : "";
			for (String item : group.split("\\*")) {
				if (item.length() > 0 && security(item.split("`")[0]) == null) {
					return "!!!:证券代码" + item.split("`")[0] + "不存在";
				}
			}
		}
		if (o.qty.indexOf('`') >= 0) {
			String[] item = o.qty.split("\\*")[0].split("`");
			o.qty = item[1];
			o.amount = item.length > 3 ? item[3] : "";
			o.group = item;
		}
		if (o.secu.length() > 0 && security(o.secu) == null && !platform.funds.contains(o.secu)) {
			return "!!!:证券代码" + o.secu + "不存在";
		}
		if (!"-".equals(d[6])) {
			o.ref = orders.get(toInt(o.field(6)));
			String refused = checkRef(d[1], o);
			if (refused != null) {
				return refused;
			}
		}
		if (!"-".equals(d[5])) {
			o.cpUser = o.field(5);
			String[] cp = platform.users.get(o.cpUser);
			o.cpTrader = cp != null ? cp[2] : o.cpUser.length() >= 4 ? o.cpUser.substring(1, 4) : o.cpUser;
		} else if ("A".equals(d[1])) {
			o.cpUser = o.ref.user;
			o.cpTrader = o.ref.trader;
		}
		String kind = d[1];
		Order reply = reply(o.ref);
		if ("J".equals(kind) && reply != null) {
			// 拒绝公开报价的回复（待定报价：确认/拒绝引用报价本身，作用于其最近的有效回复）
			o.ref = reply;
		}
		if ("C".equals(kind) || "J".equals(kind)) {
			o.ref.status = "C".equals(kind) ? "W" : "R";
			unpublish(o.ref);
			return "";
		}
		o.sseId = ++sseSeq;
		orders.put(o.sseId, o);
		List<Order> mapping = mappings.get(o.trader);
		if (mapping == null) {
			mappings.put(o.trader, mapping = new ArrayList<Order>());
		}
		mapping.add(o);
		if ("Q".equals(kind) || "A".equals(kind)) {
			publish(o, 2007, o.cpTrader, d[2]);
		} else if ("P".equals(kind)) {
			if (d[2].startsWith("20")) {
				publish(o, Integer.parseInt(d[2]), null, d[2]);
			} else {
				for (String trader : traders()) {
					if (!"R".equals(d[2]) || !trader.equals(o.trader)) {
						if (!"O".equals(d[2]) || valid(f, 4)) {
							publish(o, 2007, trader, d[2]);
						}
						if ("O".equals(d[2]) && valid(f, 5)) {
							publish(o, 2007, trader, "O2");
						}
					}
				}
				if (RECORDS.containsKey("2006" + d[2]) && new BigDecimal(num(f[2])).signum() > 0) {
					publish(o, 2006, null, "2006" + d[2]);
				}
				if (RECORDS.containsKey("2006" + d[2] + "2") && new BigDecimal(num(f[3])).signum() > 0) {
					publish(o, 2006, null, "2006" + d[2] + "2");
				}
			}
		} else if ("T".equals(kind)) {
			o.ref.status = "F";
			o.status = "F";
			unpublish(o.ref);
			if (reply != null) {
				reply.status = "F";
				unpublish(reply);
			}
			deal(o.ref, reply != null ? reply : o);
		} else if ("D".equals(kind)) {
			o.status = "F";
			deal(o, null);
		}
		return "";
	}

	/** 引用的申报须存在且有效；撤单只能撤本交易员的，确认/拒绝只能针对发给本交易员的 */
	private String checkRef(String kind, Order o) {
		Order ref = o.ref;
		if (ref == null) {
			return "!!!:申报编号" + o.field(6) + "不存在";
		}
		if ("F".equals(ref.status)) {
			return "!!!:申报编号" + ref.sseId + "已成交";
		}
		if (!"O".equals(ref.status)) {
			return "!!!:申报编号" + ref.sseId + "已撤销或已拒绝";
		}
		if ("C".equals(kind) && !ref.trader.equals(o.trader)) {
			return "!!!:申报编号" + ref.sseId + "不属于本交易员";
		}
		if (("T".equals(kind) || "J".equals(kind)) && reply(ref) != null && !ref.trader.equals(o.trader)) {
			return "!!!:申报编号" + ref.sseId + "不属于本交易员";
		}
		if (("T".equals(kind) || "J".equals(kind)) && ref.cpTrader != null && !ref.cpTrader.equals(o.trader)) {
			return "!!!:申报编号" + ref.sseId + "的对手方不是本交易员";
		}
		return null;
	}

	/** 公开报价（P类）由申报方确认/拒绝时，作用于其最近一条有效回复（A类） */
	private Order reply(Order ref) {
		Order reply = null;
		if (ref != null && "P".equals(ref.desc[1])) {
			for (Order a : orders.values()) {
				if (a.ref == ref && "A".equals(a.desc[1]) && "O".equals(a.status)) {
					reply = a;
				}
			}
		}
		return reply;
	}

	private List<String> traders() {
		List<String> traders = new ArrayList<String>();
		for (String[] u : platform.users.values()) {
			if (!traders.contains(u[2])) {
				traders.add(u[2]);
			}
		}
		return traders;
	}

	String[] security(String secu) {
		for (String[] s : platform.securities) {
			if (s[0].equals(secu)) {
				return s;
			}
		}
		return null;
	}

	private void publish(Order o, int type, String trader, String layout) {
		StringBuilder rec = new StringBuilder();
		String[] tokens = RECORDS.get(layout).split(",", -1);
		String[] sec = security(o.secu);
		String[] user = platform.users.get(o.user);
		for (int i = 0; i < tokens.length; i++) {
			boolean date = tokens[i].startsWith("d");
			String t = date ? tokens[i].substring(1) : tokens[i];
			String v = "$date".equals(t) ? o.date : t.startsWith("p") ? (Integer.parseInt(t.substring(1)) < o.fields.length
					? o.fields[Integer.parseInt(t.substring(1))] : "")
					: t.startsWith("$id") ? o.sseId + t.substring(3) : "$user".equals(t) ? o.user
							: "$trader".equals(t) ? o.trader : "$name".equals(t) ? user[3]
									: "$sname".equals(t) ? (sec == null ? "" : sec[1]) : t;
			v = date ? dashed(v) : v;
			// 末字段不能为空：客户端split("~")会丢掉末尾的空字段
			v = i == tokens.length - 1 && v.length() == 0 ? " " : v;
			rec.append(i == 0 ? "" : "~").append(v.replace('^', ' ').replace('|', ' '));
		}
		platform.publish(type, trader, rec.toString());
		o.published.add(new Object[] { type, trader, rec.toString() });
	}

	/** 撤销已发布的行情：2007发"字母~D~编号~编号"，公开行情发原记录的D记录 */
	private void unpublish(Order o) {
		for (Object[] p : o.published) {
			String[] rec = ((String) p[2]).split("~", -1);
			if ((Integer) p[0] == 2007) {
				platform.publish(2007, (String) p[1], rec[0] + "~D~" + o.sseId + "~" + o.sseId);
			} else {
				rec[1] = "D";
				platform.publish((Integer) p[0], (String) p[1], String.join("~", rec));
			}
		}
		o.published.clear();
	}

	/** 成交：双方各一条成交记录，发布2002成交明细和2001即时行情 */
	private void deal(Order quote, Order confirm) {
		int execId = ++execSeq;
		String price = first(quote.price, confirm == null ? "" : confirm.price, quote.ref == null ? "" : quote.ref.price, "0");
		String qty = first(quote.qty, confirm == null ? "" : confirm.qty, quote.ref == null ? "" : quote.ref.qty, "0");
		String secu = first(quote.secu, confirm == null ? "" : confirm.secu, quote.ref == null ? "" : quote.ref.secu, "");
		String amount = quote.amount.length() > 0 ? num(quote.amount)
				: new BigDecimal(num(price)).multiply(new BigDecimal(num(qty))).toPlainString();
		String side = quote.side.length() > 0 || confirm == null ? quote.side : opposite(confirm.side);
		deals.add(deal(execId, quote, quote, quote.trader, quote.user, side, quote.acc, quote.pbu,
				confirm == null ? quote.cpTrader : confirm.trader, confirm == null ? quote.cpUser : confirm.user,
				secu, price, qty, amount));
		if (confirm != null) {
			deals.add(deal(execId, quote, confirm, confirm.trader, confirm.user, opposite(side), confirm.acc, confirm.pbu,
					quote.trader, quote.user, secu, price, qty, amount));
		} else if (quote.cpTrader != null) {
			deals.add(deal(execId, quote, quote, quote.cpTrader, quote.cpUser, opposite(side), "", "", quote.trader,
					quote.user, secu, price, qty, amount));
		}
		String[] sec = security(secu);
		if (sec == null) {
			return;
		}
		String time = Platform.now("HHmmss");
		platform.publish(2002, null, execId + "~" + secu + "~" + sec[1] + "~" + num(price) + "~" + num(qty) + "~" + time
				+ "~" + quote.trader + "~" + amount + "~~~~" + num(price) + "~1");
		BigDecimal high = null, low = null, vol = BigDecimal.ZERO, amt = BigDecimal.ZERO, open = null, last = null;
		int count = 0;
		for (Deal dl : deals) {
			if (dl.secu.equals(secu) && dl.trader.equals(dl.order.trader)) {
				BigDecimal p = new BigDecimal(num(dl.price));
				open = open == null ? p : open;
				last = p;
				high = high == null || p.compareTo(high) > 0 ? p : high;
				low = low == null || p.compareTo(low) < 0 ? p : low;
				vol = vol.add(new BigDecimal(num(dl.qty)));
				amt = amt.add(new BigDecimal(dl.amount));
				count++;
			}
		}
		platform.publish(2001, null, secu + "~" + sec[1] + "~~~" + sec[15] + "~" + open + "~" + high + "~" + low + "~"
				+ last + "~" + last + "~" + vol + "~" + amt + "~" + count + "~0~0~0~0~0~0~" + sec[2] + "~" + sec[20] + "~0");
	}

	private Deal deal(int execId, Order quote, Order own, String trader, String user, String side, String acc, String pbu,
			String cpTrader, String cpUser, String secu, String price, String qty, String amount) {
		Deal d = new Deal();
		d.execId = execId;
		d.order = quote;
		d.own = own;
		d.trader = trader;
		d.user = user;
		d.side = side;
		d.acc = acc;
		d.pbu = pbu;
		d.cpTrader = cpTrader == null ? "" : cpTrader;
		d.cpUser = cpUser == null ? "" : cpUser;
		d.secu = secu;
		d.price = num(price);
		d.qty = num(qty);
		d.amount = amount;
		d.date = platform.clock().substring(0, 8);
		d.time = Platform.now("HHmmss");
		return d;
	}

	static boolean valid(String[] f, int i) {
		return i < f.length && f[i].trim().length() > 0 && !"null".equals(f[i]);
	}

	static String opposite(String side) {
		return "B".equals(side) ? "S" : "S".equals(side) ? "B" : "1".equals(side) ? "2" : "2".equals(side) ? "1" : side;
	}

	static String first(String... values) {
		for (String v : values) {
			if (v != null && v.trim().length() > 0) {
				return v.trim();
			}
		}
		return "";
	}

	static String num(String v) {
		try {
			return new BigDecimal(v.trim()).toPlainString();
		} catch (Exception e) {
			return "0";
		}
	}

	static int toInt(String v) {
		try {
			return Integer.parseInt(v.trim());
		} catch (Exception e) {
			return -1;
		}
	}

	// ------------------------------ 查询 ------------------------------

	/** 查询：msg以类型数字开头；无数据返回""，错误返回"F:"+原因 */
	public synchronized String query(Platform.Session session, int queryType, String msg) throws Exception {
		String[] p = (msg.length() > 4 ? msg.substring(4) : "").split("~", -1);
		String trader = session.traderId();
		StringBuilder out = new StringBuilder();
		switch (queryType) {
		case 3087:
			return securities(p);
		case 3137:
		case 3138:
			return mapping(trader, queryType == 3138 ? msg.substring(4) : null);
		case 3117:
		case 3119:
		case 3122:
		case 3123:
		case 3124:
		case 3125:
			int quoteType = queryType == 3117 ? 1140 : queryType == 3119 ? 1142 : 1147 + (queryType - 3122) * 4;
			for (Order o : orders.values()) {
				if (o.type == quoteType && "O".equals(o.status) && (trader.equals(o.trader) || trader.equals(o.cpTrader))) {
					String[] r = new String[19];
					java.util.Arrays.fill(r, "");
					r[0] = String.valueOf(o.sseId);
					r[1] = o.stepId;
					r[2] = o.side;
					r[3] = o.secu;
					r[4] = o.secu;
					r[5] = o.price;
					r[6] = o.user;
					r[18] = o.fields.length > 14 ? o.fields[14] : "";
					Platform.join(out, String.join("~", r));
				}
			}
			return out.toString();
		case 3139:
			for (Deal d : deals) {
				if (d.trader.equals(trader) && d.execId > toInt(first(p.length > 1 ? p[1] : "", "0"))) {
					Platform.join(out, dealRecord(d, alignLeft(d.secu, 20) + d.own.stepId));
				}
			}
			return out.toString();
		case 3140:
		case 3168:
			return unsettled(trader, queryType, p);
		case 3164:
			for (Order o : mappings.containsKey(trader) ? mappings.get(trader) : new ArrayList<Order>()) {
				if (o.sseId > toInt(first(p[0], "0"))) {
					Platform.join(out, o.stepId + "~" + o.sseId + "~" + o.status + "~" + (o.desc[12].equals("-") ? "" : o.desc[12])
							+ "~" + o.acc + "~" + (o.side.length() == 0 ? " " : o.side)); // 无方向时为空格：末字段不能为空
				}
			}
			return out.toString();
		case 3169:
			for (String[] s : platform.securities) {
				for (String[] b : platform.baskets) {
					if (b[0].equals(s[19])) {
						Platform.join(out, s[0] + "~" + s[1] + "~" + b[0] + "~" + b[2]);
					}
				}
			}
			return out.toString();
		case 3222:
			for (Order o : orders.values()) {
				if (String.valueOf(o.sseId).equals(p[0]) && o.type == 1525 && (trader.equals(o.trader) || trader.equals(o.cpTrader))
						&& (p.length < 2 || p[1].length() == 0 || p[1].equals(o.cpUser) || p[1].equals(o.user))) {
					Platform.join(out, o.date + o.time + "~" + o.sseId + "~" + o.cpUser + "~" + o.secu + "~" + o.acc + "~"
							+ o.pbu + "~" + o.user + "~" + o.side + "~" + num(o.price) + "~" + num(o.qty) + "~1");
				}
			}
			return out.toString();
		case 3068:
			String[] sec = msg.length() >= 10 ? security(msg.substring(4, 10)) : null;
			return sec == null ? "F:证券代码不存在" : yield(sec, msg.length() > 11 ? msg.substring(11).split("~")[0] : "");
		default:
			return "F:不支持的查询类型" + queryType;
		}
	}

	/**
	 * 3068（证券代码6位、结算速度1位、价格）：按价格近似计算的到期收益率(%)，
	 * (年票息 + (面值 - 价格) / 剩余年数) / ((面值 + 价格) / 2)
	 */
	private String yield(String[] sec, String price) throws Exception {
		SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
		double years = Math.max(1, (day.parse(sec[9]).getTime() - day.parse(platform.clock().substring(0, 8)).getTime())
				/ 86400000L) / 365.0;
		double face = Double.parseDouble(num(sec[7])), p = Double.parseDouble(num(price));
		double ytm = (face * Double.parseDouble(num(sec[13])) / 100 + (face - p) / years) / ((face + p) / 2) * 100;
		return BigDecimal.valueOf(ytm).setScale(4, RoundingMode.HALF_UP).toPlainString();
	}

	/** 3087：10位变更标志+证券记录，每页8000条；标志未变时无数据 */
	private String securities(String[] p) {
		String flag = String.format("%010d", platform.securities.size());
		if ("1".equals(p[0]) && p.length > 1 && flag.equals(p[1])) {
			return "";
		}
		int page = Math.max(1, toInt(p.length > 2 ? p[2] : "1"));
		StringBuilder out = new StringBuilder();
		for (int i = (page - 1) * 8000; i < Math.min(page * 8000, platform.securities.size()); i++) {
			Platform.join(out, String.join("~", platform.securities.get(i)));
		}
		return out.length() == 0 ? "" : flag + out;
	}

	/** 3137全部映射 stepID~side~sseID；3138某stepID的 前一条映射~本条映射（无客户编号的最近申报按此stepID登记） */
	private String mapping(String trader, String stepId) {
		List<Order> list = mappings.containsKey(trader) ? mappings.get(trader) : new ArrayList<Order>();
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			Order o = list.get(i);
			if (stepId == null) {
				Platform.join(out, o.stepId + "~" + o.side + "~" + o.sseId);
			} else if (stepId.equals(o.stepId)) {
				return mapRecord(i == 0 ? o : list.get(i - 1)) + "~" + mapRecord(o);
			}
		}
		if (stepId != null && !list.isEmpty() && "".equals(list.get(list.size() - 1).stepId)) {
			list.get(list.size() - 1).stepId = stepId;
			return mapping(trader, stepId);
		}
		return out.toString();
	}

	private static String mapRecord(Order o) {
		return o.stepId + "~" + o.side + "~" + o.sseId;
	}

	/** 3140/3168：本交易员未到期回购（按证券过滤），10位总数前缀，按偏移分页（每页1000条） */
	private String unsettled(String trader, int queryType, String[] p) {
		List<String> rows = new ArrayList<String>();
		String secu = p.length > 2 ? p[2] : "";
		for (Deal d : deals) {
			boolean triparty = d.order.type >= 1523 && d.order.type <= 1548;
			boolean repo = d.order.type >= 1140 && d.order.type <= 1162;
			if (!d.trader.equals(trader) || (queryType == 3140 ? !repo : !triparty) || (secu.length() > 0 && !secu.equals(d.secu))) {
				continue;
			}
			String[] r = new String[queryType == 3140 ? 29 : 38];
			java.util.Arrays.fill(r, "");
			r[0] = dashed(d.date);
			r[1] = String.valueOf(d.execId);
			r[2] = d.side;
			r[3] = d.price;
			if (queryType == 3140) {
				r[4] = dashed(d.order.carried(1));
				r[5] = dashed(d.order.carried(2));
				r[6] = d.order.carried(3);
				r[7] = d.order.carried(4);
				r[8] = d.secu;
				r[9] = d.amount;
				r[10] = d.qty;
				r[13] = d.amount;
				r[14] = first(d.order.carried(6), d.amount);
				r[15] = first(d.order.carried(5), "0");
				r[16] = d.trader;
				r[18] = d.user;
				r[19] = d.acc;
				r[20] = d.pbu;
				r[21] = d.trader;
				r[23] = d.cpUser;
				r[24] = d.cpTrader;
				r[26] = d.order.desc[12];
				r[27] = String.valueOf(d.order.type);
				r[28] = String.valueOf(d.order.sseId);
			} else {
				r[8] = d.amount;
				r[9] = d.amount;
				r[10] = "0";
				r[11] = d.trader;
				r[13] = d.user;
				r[14] = d.acc;
				r[15] = d.pbu;
				r[20] = d.trader;
				r[22] = d.cpUser;
				r[23] = d.cpTrader;
				r[29] = String.valueOf(d.order.sseId);
				r[32] = d.order.type == 1525 && d.order.fields.length > 15 ? d.order.fields[15] : "";
				r[34] = d.order.type == 1525 && d.order.fields.length > 17 ? d.order.fields[17] : d.secu;
				r[35] = d.order.desc[12];
				r[37] = String.valueOf(d.order.type);
			}
			rows.add(String.join("~", r).replace('^', ' '));
		}
		int begin = Math.max(0, toInt(p.length > 5 ? first(p[5], "0") : "0"));
		StringBuilder out = new StringBuilder();
		for (int i = begin; i < Math.min(begin + 1000, rows.size()); i++) {
			Platform.join(out, rows.get(i));
		}
		return out.length() == 0 ? "" : String.format("%010d", rows.size()) + out;
	}

	// ------------------------------ 成交记录（3139、3058） ------------------------------

	/** 188字节定长成交记录（GBK）：成交号11 委托号10 日期8 委托时间6 成交时间6 交易员6 业务2 账户10 交易单元5 证券6 info30（3139：证券20 客户委托号10；3058：简称） 方向1 价格10 数量10 利息12 全价10 面值10 金额12 结算金额12 收益率10 标志1 */
	String dealRecord(Deal d, String info) throws UnsupportedEncodingException {
		String[] sec = security(d.secu);
		BigDecimal face = new BigDecimal(d.qty).multiply(new BigDecimal(sec == null ? "100" : num(sec[7])));
		return alignRight(d.execId, 11) + alignRight(d.own.sseId, 10) + alignLeft(d.date, 8) + alignLeft(d.own.time, 6) + alignLeft(d.time, 6) + alignLeft(d.trader, 6)
				+ alignLeft(d.order.desc[12].equals("-") ? "" : d.order.desc[12], 2) + alignLeft(d.acc, 10) + alignLeft(d.pbu, 5) + alignLeft(d.secu, 6)
				+ alignLeft(info, 30) + alignLeft("1".equals(d.side) ? "B" : "2".equals(d.side) ? "S" : d.side, 1) + alignRight(d.price, 10)
				+ alignRight(d.qty, 10) + alignRight(num(first(d.order.carried(5), "0")), 12) + alignRight(d.price, 10) + alignRight(face.toPlainString(), 10)
				+ alignRight(d.amount, 12) + alignRight(d.amount, 12) + alignRight(sec == null ? "" : sec[14], 10) + "1";
	}

	private static String alignRight(Object v, int width) {
		String s = String.valueOf(v);
		s = s.length() > width ? s.substring(0, width) : s;
		return String.format("%" + width + "s", s);
	}

	/** 左对齐，按GBK字节数截断、补空格（客户端按GBK字节位置取字段） */
	private static String alignLeft(String v, int width) throws UnsupportedEncodingException {
		String s = v == null ? "" : v;
		while (s.getBytes("GBK").length > width) {
			s = s.substring(0, s.length() - 1);
		}
		StringBuilder b = new StringBuilder(s);
		for (int n = s.getBytes("GBK").length; n < width; n++) {
			b.append(' ');
		}
		return b.toString();
	}

	/** yyyyMMdd写成yyyy-MM-dd（客户端按此格式读日期） */
	private static String dashed(String date) {
		return date.matches("\\d{8}") ? date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6) : date;
	}

	/** 3058+交易员号：该交易员的成交记录，^分隔 */
	public synchronized String exportTransfer(String msg) throws Exception {
		String trader = msg.length() > 4 ? msg.substring(4) : "";
		StringBuilder out = new StringBuilder();
		for (Deal d : deals) {
			if (d.trader.equals(trader)) {
				String[] sec = security(d.secu);
				Platform.join(out, dealRecord(d, sec == null ? d.secu : sec[1]));
			}
		}
		return out.toString();
	}
}
