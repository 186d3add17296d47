package sse.interf.fisp.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static sse.interf.fisp.task.ListenerHarness.map;
import static sse.interf.fisp.task.ListenerHarness.with;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.manager.FileDataManager;
import sse.interf.fisp.process.ReLoadDataProcess;
import sse.interf.fisp.task.ListenerHarness.Answer;
import sse.interf.fisp.task.ListenerHarness.Client;
import sse.interf.fisp.test.FAS.TestCMD3068;
import sse.interf.fisp.test.FAS.TestCMD3222;
import sse.interf.fisp.test.FAT.TestCMD1505;
import sse.interf.fisp.test.FAT.TestCMD1506;
import sse.interf.fisp.test.FBP.TestCMD1502;
import sse.interf.fisp.test.FBT.TestCMD1509;
import sse.interf.fisp.test.FBT.TestCMD1510;
import sse.interf.fisp.test.FDP.TestCMD1500;
import sse.interf.fisp.test.FDP.TestCMD1501;
import sse.interf.fisp.test.FDP.TestCMD1503;
import sse.interf.fisp.test.FIP.TestCMD1522;
import sse.interf.fisp.test.FIP.TestCMD1549;
import sse.interf.fisp.test.FPP.TestCMD1552;
import sse.interf.fisp.test.FPP.TestCMD1553;
import sse.interf.fisp.test.FPP.TestCMD1554;
import sse.interf.fisp.test.FTR.TestCMD1527;
import sse.interf.fisp.test.FII.TestCMD1516;
import sse.interf.fisp.test.FII.TestCMD1517;
import sse.interf.fisp.test.FIP.TestCMD1518;
import sse.interf.fisp.test.FIP.TestCMD1519;
import sse.interf.fisp.test.FIP.TestCMD1520;
import sse.interf.fisp.test.FIP.TestCMD1521;
import sse.interf.fisp.test.FLC.TestCMD1504;
import sse.interf.fisp.test.FMT.TestCMD1558;
import sse.interf.fisp.test.FMT.TestCMD1559;
import sse.interf.fisp.test.FMT.TestCMD1560;
import sse.interf.fisp.test.FPO.TestCMD1512;
import sse.interf.fisp.test.FPO.TestCMD1513;
import sse.interf.fisp.test.FPP.TestCMD1550;
import sse.interf.fisp.test.FPP.TestCMD1551;
import sse.interf.fisp.test.FPR.TestCMD1140;
import sse.interf.fisp.test.FPR.TestCMD1141;
import sse.interf.fisp.test.FPR.TestCMD1142;
import sse.interf.fisp.test.FPR.TestCMD1143;
import sse.interf.fisp.test.FPR.TestCMD1144;
import sse.interf.fisp.test.FPR.TestCMD2007;
import sse.interf.fisp.test.FPR.TestCMD2020;
import sse.interf.fisp.test.FPR.TestCMD3140;
import sse.interf.fisp.test.FPR.TestCMD3164;
import sse.interf.fisp.test.FPT.TestCMD1507;
import sse.interf.fisp.test.FPT.TestCMD1508;
import sse.interf.fisp.test.FSP.TestCMD3139;
import sse.interf.fisp.test.FTR.TestCMD1523;
import sse.interf.fisp.test.FTR.TestCMD1524;
import sse.interf.fisp.test.FTR.TestCMD1525;
import sse.interf.fisp.test.FTR.TestCMD1526;
import sse.interf.fisp.test.FTR.TestCMD1547;

/**
 * 监听服务的业务：TestCMD生成请求，经监听端口送达，由平台替身应答，解析应答。
 * 请求里的参与方与证券改为替身数据中的（交易员063用户Z06300，对手064用户Z06400）。
 */
public class ListenerJobsTest {

	static final String ME = "Z06300", OTHER = "Z06400", SECU = "010107";
	static Client client;

	@BeforeClass
	public static void start() throws Exception {
		ListenerHarness.start(ME);
		ListenerHarness.pollMarket();
	}

	@AfterClass
	public static void stop() throws Exception {
		if (client != null) {
			client.close();
		}
	}

	@After
	public void backToMe() throws Exception {
		if (!ME.equals(CacheZone.login.getUserId())) {
			ListenerHarness.login(ME);
		}
	}

	/** 替身中的参与方：本方与对手方（交易员、用户、对手方用户与交易员、账户、交易单元、PT产品户） */
	static Map<String, String> roles(String user) {
		boolean me = ME.equals(user);
		String acc = me ? "B063250111" : "B064250121", pbu = me ? "25011" : "24415";
		return map("12", me ? "063" : "064", "101", user, "102", me ? OTHER : ME, "37", me ? "064" : "063",
				"5", acc, "1", pbu, "107", acc, "106", pbu,
				"105", (String) ((Map<?, ?>) CacheZone.initMap.get("ptAcc")).get(acc));
	}

	/** 以当前登录用户改写参与方、证券，以及extra中的域 */
	static String as(String step, String... extra) {
		Map<String, String> tags = map(extra);
		if (!tags.containsKey("48")) {
			tags.put("48", SECU);
		}
		return with(step, roles(CacheZone.login.getUserId()), tags);
	}

	static String field(String step, int tag) {
		for (String f : step.split("\u0001")) {
			if (f.startsWith(tag + "=")) {
				return f.substring(f.indexOf('=') + 1);
			}
		}
		return null;
	}

	/** 程序自己的编号映射（3138查得）里，本方请求编号对应的服务器编号 */
	static String sseId(String stepId) {
		assertTrue("映射中无" + stepId, ReLoadDataProcess.checkIsCancelReff(stepId));
		return ReLoadDataProcess.cancelQuoID;
	}

	/** 关闭共用连接（监听服务一次只接一个客户端） */
	static void dropShared() throws Exception {
		if (client != null) {
			client.close();
			client = null;
		}
	}

	static Answer send(String appID, String step) throws Exception {
		if (client == null) {
			client = new Client();
		}
		return client.send(appID, step);
	}

	/** 交易日（行情2000的前8位）起n天 */
	static String day(int n) throws Exception {
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
		Calendar c = Calendar.getInstance();
		c.setTime(f.parse(((String) CacheZone.marketMap.get(2000)).substring(0, 8)));
		c.add(Calendar.DATE, n);
		return f.format(c.getTime());
	}

	static void accepted(Answer a, String msgType) {
		assertEquals(a.toString(), msgType, a.get(35));
		assertTrue(a.toString(), !a.error && "0".equals(a.get(150)));
	}

	/** 质押式协议回购首期报价，从当前用户发给对手方 */
	static String quote1142() throws Exception {
		return as(TestCMD1142.get1142StepQuote(), "64", day(0), "541", day(7), "193", day(7));
	}

	// FPR报价及其撤销；报价状态查询（3164）报出撤销后的状态
	@Test
	public void fprQuoteCancelAndStatusQuery() throws Exception {
		String quote = quote1142();
		accepted(send("FPR", quote), "AJ");
		Answer cancel = send("FPR", as(TestCMD1143.get1143StepQuote(), "41", field(quote, 117)));
		assertEquals(cancel.toString(), "AI", cancel.get(35));
		assertEquals(cancel.toString(), "1", cancel.get(297));
		Answer status = send("FPR", as(TestCMD3164.getStep3164Req()));
		assertEquals(status.toString(), "U030", status.get(35));
		assertTrue(status.toString(), status.step.contains("11=" + field(quote, 117) + "\u0001297=6\u0001"));
	}

	// 对手方报价进入本方2007行情，本方确认成交，成交进入未结算回购；成交后对手方撤单被撤单前查询（3119）拒绝
	@Test
	public void fprConfirmOfCounterpartyQuoteThenCancelRefused() throws Exception {
		ListenerHarness.login(OTHER);
		String quote = quote1142();
		accepted(send("FPR", quote), "AJ");
		ListenerHarness.login(ME);
		ListenerHarness.pollMarket();
		Answer md = send("FPR", as(TestCMD2007.getStep2007Req()));
		assertEquals(md.toString(), "U026", md.get(35));
		String offerId = md.last(6133);
		assertNotNull("2007中对手方的报价：" + md, offerId);
		String confirm = as(TestCMD1144.get1144StepQuote(0), "6133", offerId);
		accepted(send("FPR", confirm), "8");
		Answer unsettled = send("FPR", as(TestCMD3140.getStep3140Req()));
		assertEquals(unsettled.toString(), "U022", unsettled.get(35));
		assertTrue("未结算回购里有与对手方的这笔成交：" + unsettled, unsettled.step.contains("448=" + OTHER + "\u0001452=102\u0001"));
		assertTrue("到期日为报价所带：" + unsettled, unsettled.step.contains("\u0001541=" + day(7) + "\u0001"));
		Answer reports = send("FSP", as(TestCMD3139.getStep3139Req()));
		assertTrue("确认方的成交回报带自己的委托：" + reports, reports.step.contains("\u000111=" + field(confirm, 11) + "\u0001"));
		ListenerHarness.login(OTHER);
		Answer cancel = send("FPR", as(TestCMD1143.get1143StepQuote(), "41", field(quote, 117)));
		assertTrue(cancel.toString(), "8".equals(cancel.get(297)) && cancel.get(103).contains("Tag=41:7041"));
	}

	// FPR意向及撤销；意向进入公开报价行情（2020）
	@Test
	public void fprIntentPublicMarketDataAndCancel() throws Exception {
		String intent = as(TestCMD1140.get1140StepQuote(), "64", day(0), "541", day(3), "193", day(3));
		accepted(send("FPR", intent), "AJ");
		ListenerHarness.pollMarket();
		Answer md = send("FPR", as(TestCMD2020.getStep2020Req()));
		assertEquals(md.toString(), "U028", md.get(35));
		assertTrue(md.toString(), md.step.contains("6133=" + sseId(field(intent, 23)) + "\u0001"));
		Answer cancel = send("FPR", as(TestCMD1141.get1141StepQuote(), "26", field(intent, 23)));
		assertEquals(cancel.toString(), "6", cancel.get(150));
	}

	// 做市商报价及撤销；对手方点击成交本方报价
	@Test
	public void fdpQuoteCancelAndClickTrade() throws Exception {
		String quote = as(TestCMD1500.get1500StepQuote());
		accepted(send("FDP", quote), "AJ");
		Answer cancel = send("FDP", as(TestCMD1501.get1501StepQuote(), "41", field(quote, 117)));
		assertEquals(cancel.toString(), "1", cancel.get(297));
		quote = as(TestCMD1500.get1500StepQuote());
		accepted(send("FDP", quote), "AJ");
		String id = sseId(field(quote, 117));
		ListenerHarness.login(OTHER);
		accepted(send("FDP", as(TestCMD1503.get1503StepQuote(), "6133", id)), "8");
	}

	// 最优价成交、可转债成交
	@Test
	public void fbpAndFlcTrades() throws Exception {
		accepted(send("FBP", as(TestCMD1502.get1502StepQuote())), "8");
		accepted(send("FLC", as(TestCMD1504.get1504StepQuote())), "8");
	}

	// 协商成交、指定对手方成交，及其撤销（替身按直接成交处理，撤销被拒并给出原因）
	@Test
	public void fatAndFptTradesAndRefusedCancels() throws Exception {
		String fat = as(TestCMD1505.get1505StepQuote());
		accepted(send("FAT", fat), "8");
		Answer fc = send("FAT", as(TestCMD1506.get1506StepQuote(), "41", field(fat, 11)));
		assertTrue(fc.toString(), "8".equals(fc.get(150)) && fc.get(103).contains("已成交"));
		String fpt = as(TestCMD1507.get1507StepQuote());
		accepted(send("FPT", fpt), "8");
		Answer pc = send("FPT", as(TestCMD1508.get1508StepQuote(), "41", field(fpt, 11)));
		assertTrue(pc.toString(), "8".equals(pc.get(150)) && pc.get(103).contains("已成交"));
	}

	// 现券意向及撤销
	@Test
	public void fiiIntentAndCancel() throws Exception {
		String intent = as(TestCMD1516.get1516StepQuote());
		accepted(send("FII", intent), "AJ");
		Answer cancel = send("FII", as(TestCMD1517.get1517StepQuote(), "26", field(intent, 23)));
		assertEquals(cancel.toString(), "6", cancel.get(150));
	}

	// 对手方询价，本方应价、撤销应价、再应价，对手方询价成交后撤销询价
	@Test
	public void fipInquiryResponderQuoteAndTrade() throws Exception {
		ListenerHarness.login(OTHER);
		String inquiry = as(TestCMD1518.get1518StepQuote(), "56", "063");
		accepted(send("FIP", inquiry), "AJ");
		String inquiryId = sseId(field(inquiry, 23));
		ListenerHarness.login(ME);
		ListenerHarness.pollMarket();
		String quote = as(TestCMD1520.get1520StepQuote(), "664", inquiryId);
		accepted(send("FIP", quote), "AJ");
		Answer qc = send("FIP", as(TestCMD1521.get1521StepQuote(), "664", sseId(field(quote, 117))));
		assertEquals(qc.toString(), "1", qc.get(297));
		quote = as(TestCMD1549.get1549StepQuote(), "664", inquiryId);
		accepted(send("FIP", quote), "AJ");
		String quoteId = sseId(field(quote, 117));
		ListenerHarness.login(OTHER);
		ListenerHarness.pollMarket();
		accepted(send("FIP", as(TestCMD1522.get1522StepQuote(), "664", quoteId)), "8");
		Answer cancel = send("FIP", as(TestCMD1519.get1519StepQuote(), "26", field(inquiry, 23)));
		assertEquals(cancel.toString(), "6", cancel.get(150));
	}

	// 对手方待定报价；本方回复、撤销回复、再回复；对手方据其待定报价确认成交后不能再撤销
	@Test
	public void fppPendingQuoteReplyAndTrade() throws Exception {
		ListenerHarness.login(OTHER);
		String pending = as(TestCMD1550.get1550StepQuote());
		accepted(send("FPP", pending), "AJ");
		String id = sseId(field(pending, 23));
		ListenerHarness.login(ME);
		ListenerHarness.pollMarket();
		String reply = as(TestCMD1552.get1552StepQuote(), "6133", id);
		accepted(send("FPP", reply), "AJ");
		Answer rc = send("FPP", as(TestCMD1553.get1553StepQuote(), "41", field(reply, 117)));
		assertEquals(rc.toString(), "1", rc.get(297));
		accepted(send("FPP", as(TestCMD1552.get1552StepQuote(), "6133", id)), "AJ");
		ListenerHarness.login(OTHER);
		ListenerHarness.pollMarket();
		accepted(send("FPP", as(TestCMD1554.get1554StepQuote(), "664", id, "54", "1")), "8");
		Answer pc = send("FPP", as(TestCMD1551.get1551StepQuote(), "26", field(pending, 23)));
		assertTrue(pc.toString(), "8".equals(pc.get(150)) && pc.get(102).contains("已成交"));
	}

	// 做市商合并申报及撤销；对手方按本方合并申报成交
	@Test
	public void fmtMergedDeclarationCancelAndTrade() throws Exception {
		String merge = as(TestCMD1558.get1558StepQuote());
		accepted(send("FMT", merge), "AJ");
		Answer cancel = send("FMT", as(TestCMD1559.get1559StepQuote(), "41", field(merge, 117)));
		assertEquals(cancel.toString(), "1", cancel.get(297));
		merge = as(TestCMD1558.get1558StepQuote());
		accepted(send("FMT", merge), "AJ");
		String id = sseId(field(merge, 117));
		// 订单状态文件：无方向的合并申报也能读出
		assertTrue(FileDataManager.getInstance().getJDZTInfo().stream().anyMatch(j -> id.equals(j.getSseID())));
		ListenerHarness.login(OTHER);
		ListenerHarness.pollMarket();
		accepted(send("FMT", as(TestCMD1560.get1560StepQuote(), "664", id)), "8");
	}

	// 三方回购：意向及撤销、报价及撤销、对手方报价本方确认（合约要素查询3222）、转入
	@Test
	public void ftrIntentQuoteTradeAndRollIn() throws Exception {
		String intent = as(TestCMD1523.get1523StepQuote());
		accepted(send("FTR", intent), "AJ");
		Answer ic = send("FTR", as(TestCMD1524.get1524StepQuote(), "26", field(intent, 23)));
		assertEquals(ic.toString(), "6", ic.get(150));
		String quote = as(TestCMD1525.get1525StepQuote(), "64", day(0), "541", day(7));
		accepted(send("FTR", quote), "AJ");
		Answer qc = send("FTR", as(TestCMD1526.get1526StepQuote(), "41", field(quote, 117)));
		assertEquals(qc.toString(), "1", qc.get(297));
		ListenerHarness.login(OTHER);
		quote = as(TestCMD1525.get1525StepQuote(), "64", day(0), "541", day(7));
		accepted(send("FTR", quote), "AJ");
		String id = sseId(field(quote, 117));
		ListenerHarness.login(ME);
		ListenerHarness.pollMarket();
		accepted(send("FTR", as(TestCMD1527.get1527StepQuote(), "6133", id)), "8");
		Answer ele = send("FAS", as(TestCMD3222.getStep3222Req(), "664", id));
		assertEquals(ele.toString(), "U102", ele.get(35));
		assertTrue("合约要素：" + ele, ele.step.contains(id));
		accepted(send("FTR", as(TestCMD1547.get1547StepQuote())), "U042");
	}

	// 非交易：托管转移及撤销、回售及撤销
	@Test
	public void nonTradeDeclarationsAndCancels() throws Exception {
		String tran = as(TestCMD1509.get1509StepQuote());
		accepted(send("FBT", tran), "U042");
		Answer tc = send("FBT", as(TestCMD1510.get1510StepQuote(), "41", field(tran, 117)));
		assertEquals(tc.toString(), "6", tc.get(150));
		String put = as(TestCMD1512.get1512StepQuote());
		accepted(send("FPO", put), "U042");
		Answer pc = send("FPO", as(TestCMD1513.get1513StepQuote(), "41", field(put, 117)));
		assertEquals(pc.toString(), "6", pc.get(150));
	}

	// 成交回报查询（3139）：本方刚成交的最优价成交在回报里
	@Test
	public void fspExecutionReportQuery() throws Exception {
		String trade = as(TestCMD1502.get1502StepQuote());
		accepted(send("FBP", trade), "8");
		Answer a = send("FSP", as(TestCMD3139.getStep3139Req()));
		assertEquals(a.toString(), "U024", a.get(35));
		assertTrue(a.toString(), !a.error && a.step.contains("\u000137=" + sseId(field(trade, 11)) + "\u0001"));
		assertTrue(a.toString(), a.step.contains("\u000111=" + field(trade, 11) + "\u0001"));
	}

	// 费率查询（3068）：010107（票面利率3%，面值100）价格高于面值时收益率低于票面利率，低于面值时高于
	@Test
	public void fasRateQuery() throws Exception {
		Answer rate = send("FAS", as(TestCMD3068.getStep3068Req()));
		assertEquals(rate.toString(), "U104", rate.get(35));
		assertTrue(rate.toString(), new BigDecimal(rate.get(44)).compareTo(new BigDecimal("3")) < 0);
		Answer low = send("FAS", as(TestCMD3068.getStep3068Req(), "44", "99"));
		assertTrue(low.toString(), new BigDecimal(low.get(44)).compareTo(new BigDecimal("3")) > 0);
	}

	// 未知业务类型编号：错误应答并关闭连接
	@Test
	public void unknownAppIdIsAnsweredAndClosed() throws Exception {
		dropShared();
		Client c = new Client();
		Answer a = c.send("XYZ", quote1142());
		assertTrue(a.toString(), a.error && a.remark.contains("XYZ"));
		assertTrue(c.closedByPeer());
		c.close();
	}

	// 9=不是数字、首域不是9=：错误应答并关闭连接
	@Test
	public void malformedBodyLengthIsAnsweredAndClosed() throws Exception {
		dropShared();
		Client c = new Client();
		Answer a = c.send("FPR", "9=x1\u000135=S\u0001");
		assertTrue(a.toString(), a.error && a.remark.startsWith("Tag=9:7006"));
		assertTrue(c.closedByPeer());
		c.close();
		c = new Client();
		a = c.send("FPR", "35=S\u00019=4\u0001");
		assertTrue(a.toString(), a.error && a.remark.startsWith("Tag=9:7008"));
		c.close();
	}

	// 业务类型下未配置的报价类别（537:7025），连接保持
	@Test
	public void unmappedQuoteTypeIsRejected() throws Exception {
		Answer a = send("FPR", as(TestCMD1500.get1500StepQuote()));
		assertEquals(a.toString(), "8", a.get(150));
		assertTrue(a.toString(), a.get(103).contains("Tag=537:7025"));
		accepted(send("FPR", quote1142()), "AJ");
	}

	// 域校验不通过（CheckConf）：校验文件的取值规则、保留字符
	@Test
	public void refusedFieldChecks() throws Exception {
		Answer a = send("FPR", as(quote1142(), "54", "7"));
		assertTrue(a.toString(), "8".equals(a.get(150)) && a.get(103).contains("Tag=54:7010"));
		a = send("FPR", as(quote1142(), "58", "a~b"));
		assertTrue(a.toString(), "8".equals(a.get(150)) && a.get(103).contains("保留字符"));
		a = send("FPR", as(quote1142(), "44", "2.."));
		assertTrue(a.toString(), "8".equals(a.get(150)) && a.get(103).contains("Tag=44:7006"));
	}

	// 请求分段到达（长度、业务类型后，填充字节的中间断开）：读满整帧再处理
	@Test
	public void requestArrivingInTwoPiecesIsReadWhole() throws Exception {
		dropShared();
		Client c = new Client();
		accepted(c.send("FPR", quote1142(), 10), "AJ");
		c.close();
	}
}
