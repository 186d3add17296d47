package sse.interf.fisp.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import platform.PlatformServer;
import sse.interf.fisp.data.privEntity.IDMappingData;
import sse.interf.fisp.data.privEntity.ZGHDBFData;
import sse.interf.fisp.data.privEntity.DOC.JDZTData;
import sse.interf.fisp.data.privEntity.DOC.WJSData;
import sse.interf.fisp.data.privEntity.FPP.PendingData;
import sse.interf.fisp.data.privEntity.FPP.PendingReplyData;
import sse.interf.fisp.data.privEntity.FPP.PendingTrdData;
import sse.interf.fisp.data.privEntity.FPR.IntentData;
import sse.interf.fisp.data.privEntity.FPR.MarketInfo;
import sse.interf.fisp.data.privEntity.FPR.QuoteFistCancelData;
import sse.interf.fisp.data.privEntity.FPR.QuoteFistData;
import sse.interf.fisp.data.privEntity.FPR.QuoteFistGroupData;
import sse.interf.fisp.data.privEntity.FTR.TriNoBasketGrpData;
import sse.interf.fisp.data.privEntity.FTR.TriQuoteFirData;
import sse.interf.fisp.data.privEntity.FTR.TriSecuGrpData;
import sse.interf.fisp.data.privEntity.FTR.TriTradeFistData;
import sse.interf.fisp.manager.FileDataManager;
import sse.interf.fisp.manager.RootMain;
import sse.interf.fisp.process.PreCancelDataProcess;
import sse.interf.fisp.process.ReLoadDataProcess;
import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.config.APPConfig;
import sse.interf.fisp.config.TaskConfig;
import sse.interf.fisp.task.HeartbeatTask;
import sse.interf.fisp.view.Windows;
import sse.interf.fisp.manager.MarketInfoManager;
import sse.interf.fisp.util.DataUtil;

public class FISPInterfProcessTest {

	static PlatformServer server;

	/** 平台替身在本进程的空闲端口上启动（数据文件复制到临时目录），APPConfig指向它 */
	@BeforeClass
	public static void startServer() throws Exception {
		File dir = Files.createTempDirectory("platform").toFile();
		for (File f : new File("stubs/platform").listFiles()) {
			if (f.getName().endsWith(".txt")) {
				Files.copy(f.toPath(), new File(dir, f.getName()).toPath());
			}
		}
		server = new PlatformServer(dir);
		int port = server.start(0);
		RootMain.initConfig();
		CacheZone.marketInfo = new sse.interf.fisp.data.privEntity.FPR.MarketInfo();
		APPConfig.getInstance().setAppPort(String.valueOf(port));
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	static void login(String user, String pwd) throws Exception {
		CacheZone.login.setUserId(user);
		CacheZone.login.setUserPassword(DataUtil.MD5(pwd));
		CacheZone.login.setUserRole(APPConfig.getInstance().getUsreRole());
		CacheZone.login.setTypeCode(APPConfig.getInstance().getTypeCode());
	}

	@Test
	public void loginRefusesWrongPasswordAndUnknownUserThenAccepts() throws Exception {
		login("Z06300", "000000");
		assertEquals("用户名或密码错误！", FISPInterfProcess.login());
		login("Z99900", "123456");
		assertEquals("用户Z99900不存在！", FISPInterfProcess.login());
		login("Z06300", "123456");
		assertEquals("S", FISPInterfProcess.login());
		assertEquals("063", CacheZone.login.getTraderId());
		assertEquals("测试券商甲", CacheZone.login.getTraderName());
		assertEquals("张三", CacheZone.login.getUserName());
		assertTrue(CacheZone.SESSION_ID.length() > 0);
		assertEquals("S", FISPInterfProcess.heartbeat());
		FISPInterfProcess.logout();
		assertEquals("", CacheZone.SESSION_ID);
	}

	/** S5：主站点（APPIP）不通时，心跳线程重连ReConnTimes次后切换到备站点（APPIP2），心跳随后到达平台 */
	@Test
	public void heartbeatSwitchesToSecondSiteWhenFirstIsDown() throws Exception {
		login("Z06300", "123456");
		assertEquals("S", FISPInterfProcess.login());
		APPConfig config = APPConfig.getInstance();
		String ip = config.getAppIp(), ip2 = config.getAppIp2();
		final LinkSwitch link = LinkSwitch.getInstance();
		try {
			config.setAppIp("127.0.0.2");
			config.setAppIp2("127.0.0.1");
			config.setGapTime(20);
			config.setReConnTimes(1);
			TaskConfig.getInstance().setHeartbeat(100);
			link.getIpList().clear();
			link.initIPArr();
			link.setIndexCurrIP(0);
			CacheZone.netWorkStatus = "";
			HeartbeatTask.startHeartbeat();
			Windows.waitFor(5000, () -> link.getIndexCurrIP() == 1 && "连通".equals(CacheZone.netWorkStatus));
			assertEquals("127.0.0.1", link.getCurrIP());
			assertEquals("S", FISPInterfProcess.heartbeat());
		} finally {
			HeartbeatTask.stopHeatbeat();
			config.setAppIp(ip);
			config.setAppIp2(ip2);
			link.getIpList().clear();
			link.initIPArr();
			link.setIndexCurrIP(0);
		}
	}

	@SuppressWarnings("unchecked")
	@Test
	public void initDataFillsCacheAndMarketPollFillsMarketMap() throws Exception {
		login("TEST01", "123456");
		assertEquals("S", FISPInterfProcess.login());
		assertEquals("S", FISPInterfProcess.initData());
		String[] sec = (String[]) CacheZone.initMap.get("sec");
		assertEquals(24, sec.length);
		assertEquals("010107", sec[0].split("~")[0]);
		assertTrue(sec[0].split("~").length >= 30);
		assertEquals("98", ((Map<String, sse.interf.fisp.data.privEntity.FTR.BasketData>) CacheZone.initMap
				.get("basket")).get("B001").getDisRate());
		assertEquals("Y", ((Map<String, String>) CacheZone.initMap.get("isfdb")).get("122001"));
		assertEquals("测试券商甲", ((Map<String, String>) CacheZone.initMap.get("ptAcc")).get("B063250111"));
		assertTrue(((List<String>) CacheZone.initMap.get("pbu")).contains("24415"));
		assertTrue(CacheZone.secuList.contains("136001"));
		assertTrue(CacheZone.fundList.contains("508001"));

		MarketInfoManager.getInstance().updateMarketSource();
		assertEquals(14, ((String) CacheZone.marketMap.get(2000)).length());
		assertEquals("开市", CacheZone.systemStatus);
		assertEquals("0000000001", CacheZone.marketInfo.getMarkStatus_Id());
		server.getPlatform().setMarketStatus("C");
		MarketInfoManager.getInstance().updateMarketSource();
		assertEquals("已收盘", CacheZone.systemStatus);
		MarketInfoManager.getInstance().updateMarketSource();
		assertEquals("", CacheZone.marketMap.get(2010));
		assertEquals("已收盘", CacheZone.systemStatus);

		String sysTime = FISPInterfProcess.getSysTime();
		assertTrue(sysTime.startsWith("2000"));
		assertEquals(14, sysTime.substring(14, sysTime.indexOf("#<Root>")).length());
		server.getPlatform().setMarketStatus("S");
	}

	/** 以用户登录并初始化，行情标识号从头开始 */
	static void session(String user, String pwd) throws Exception {
		login(user, pwd);
		assertEquals("S", FISPInterfProcess.login());
		assertEquals("S", FISPInterfProcess.initData());
		CacheZone.marketInfo = new MarketInfo();
		CacheZone.marketMap.clear();
		CacheZone.idMapping.clear();
		CacheZone.idMappingNum = 0;
		MarketInfoManager.getInstance().updateMarketSource();
	}

	/** 受理后按客户编号取回服务器编号（3138） */
	static String accepted(int quoteType, String msg, String stepId) throws Exception {
		assertEquals("", FISPInterfProcess.quote(quoteType, msg));
		ReLoadDataProcess.getSglIdMapping(stepId);
		IDMappingData mapping = (IDMappingData) CacheZone.idMapping.get(CacheZone.idMappingNum);
		assertEquals(stepId, mapping.getStepID());
		return mapping.getSseID();
	}

	@Test
	public void triQuoteReachesCounterpartyAndIsDealtThenCancelRefused() throws Exception {
		session("Z06300", "123456");
		TriSecuGrpData secu = new TriSecuGrpData();
		secu.setSecurityID("010107");
		secu.setOrderQty(1000);
		secu.setOverheadPrice();
		secu.setAssurePrice();
		TriNoBasketGrpData basket = new TriNoBasketGrpData();
		basket.setBasket("B001");
		TriQuoteFirData quote = new TriQuoteFirData();
		quote.setSide('1');
		quote.setPrice(new BigDecimal("2.5"));
		quote.setPartyID102("Z06400");
		quote.setPartyID107("B063250111");
		quote.setPartyID106("25011");
		quote.setTotalValueTraded(new BigDecimal("1000000"));
		quote.setTriNoBaskGrpDataList(Arrays.asList(basket));
		quote.setTriSecuGrpDataList(Arrays.asList(secu));
		quote.setReffId("Q0001");
		String sseId = accepted(1525, quote.getMsg(), "Q0001");

		// 对手方行情流中出现该报价，并以成交申报确认
		session("Z06400", "654321");
		MarketInfoManager.getInstance().getMarkFtrFirAdd();
		assertTrue(MarketInfoManager.getInstance().isValidFtrFirOffNO(sseId));
		TriTradeFistData trade = new TriTradeFistData();
		trade.setPartyID1("25012");
		trade.setPartyID5("B064250121");
		trade.setQuoteRefID(sseId);
		trade.setSide('2');
		trade.setReffID("T0001");
		accepted(1527, trade.getMsg(), "T0001");
		assertTrue(FISPInterfProcess.quote(1527, trade.getMsg()).startsWith("!!!:"));
		MarketInfoManager.getInstance().updateMarketSource();
		List<String> stream = (List<String>) CacheZone.marketMap.get(2007);
		assertEquals("B~D~" + sseId + "~" + sseId, stream.get(stream.size() - 1));

		// 已成交的报价不能撤销；成交出现在三方回购合约、未到期回购、报价状态、成交回报与过户数据中
		session("Z06300", "123456");
		String[] contract = FISPInterfProcess.query(3222, "3222" + sseId + "~Z06400~").split("~");
		assertEquals(sseId + "/Z06400/010107/B", contract[1] + "/" + contract[2] + "/" + contract[3] + "/" + contract[7]);
		assertEquals("!!!:申报编号" + sseId + "已成交", FISPInterfProcess.quote(1526, sseId));
		List<WJSData> wjs = FileDataManager.getInstance().getWJSInfo();
		assertTrue(wjs.stream().anyMatch(w -> new BigDecimal("2.5").compareTo(w.getPrice()) == 0));
		List<JDZTData> jdzt = FileDataManager.getInstance().getJDZTInfo();
		assertEquals(sseId, jdzt.get(jdzt.size() - 1).getSseID());
		assertEquals("Q0001", jdzt.get(jdzt.size() - 1).getReffID());
		List<Object> zgh = FileDataManager.getInstance().getZghInfo();
		ZGHDBFData deal = (ZGHDBFData) zgh.get(zgh.size() - 1);
		assertEquals("010107", deal.getStock_code());
		assertEquals(0, new BigDecimal("1000").compareTo(deal.getVol()));
		String[] reports = FISPInterfProcess.query(3139, "3139063~0~").split("\\^");
		String last = reports[reports.length - 1];
		assertEquals(188, last.getBytes().length);
		assertEquals(deal.getTrade_no(), last.substring(1, 11));
		assertEquals("", FISPInterfProcess.query(3139, "3139063~" + last.substring(0, 11).trim() + "~"));
	}

	@Test
	public void repoQuoteCancelAndQueries() throws Exception {
		session("Z06300", "123456");
		QuoteFistGroupData group = new QuoteFistGroupData();
		group.setSecurityID("019547");
		group.setOrderQty(500);
		QuoteFistData quote = new QuoteFistData();
		quote.setSecurityID("019547");
		quote.setSide('1');
		quote.setPrice(new BigDecimal("3.1"));
		quote.setPartyID6("Z06400");
		quote.setSettlDate("20221223");
		quote.setQuoteFistGroupList(new ArrayList<QuoteFistGroupData>(Arrays.asList(group)));
		quote.setQuoteID("F0001");
		String sseId = accepted(1142, quote.getMsg(), "F0001");
		quote.setSecurityID("999999");
		assertEquals("!!!:证券代码999999不存在", FISPInterfProcess.quote(1142, quote.getMsg()));

		PreCancelDataProcess preCancel = new PreCancelDataProcess();
		preCancel.getFirTrdManagReq();
		assertTrue(preCancel.checkFirTrdSecu(sseId, "019547"));
		QuoteFistCancelData cancel = new QuoteFistCancelData();
		cancel.setSecurityID("019547");
		cancel.setQuoteId(sseId);
		assertEquals("", FISPInterfProcess.quote(1143, cancel.getMsg()));
		assertEquals("!!!:申报编号" + sseId + "已撤销或已拒绝", FISPInterfProcess.quote(1143, cancel.getMsg()));
		cancel.setQuoteId("1");
		assertEquals("!!!:申报编号1不存在", FISPInterfProcess.quote(1143, cancel.getMsg()));
		preCancel = new PreCancelDataProcess();
		preCancel.getFirTrdManagReq();
		assertFalse(preCancel.checkFirTrdSecu(sseId));

		// 意向申报进入公开行情2020，并出现在本交易员的意向列表（3117）中
		IntentData intent = new IntentData();
		intent.setSecurityID("010107");
		intent.setSide('2');
		intent.setPrice(new BigDecimal("2.9"));
		intent.setOrderQty(100);
		intent.setReffId("I0001");
		String intentId = accepted(1140, intent.getMsg(), "I0001");
		preCancel.getItnTrdManagReq();
		assertTrue(preCancel.checkItnCanSide(intentId, "2"));

		// 对手方先收到报价，再收到删除记录；意向在公开行情中
		session("Z06400", "654321");
		List<String> stream = (List<String>) CacheZone.marketMap.get(2007);
		assertTrue(stream.contains("F~D~" + sseId + "~" + sseId));
		assertEquals("2022-12-23", stream.get(stream.indexOf("F~D~" + sseId + "~" + sseId) - 1).split("~")[7]);
		MarketInfoManager.getInstance().getMarkFirAdd();
		assertTrue(MarketInfoManager.getInstance().isValidFirONOTraID(sseId, "Z06300"));
		List<String> intents = (List<String>) CacheZone.marketMap.get(2020);
		assertTrue(intents.get(intents.size() - 1).startsWith("4~A~063~Z06300~010107~"));

		// 全量映射、证券信息（第二次无变化）、篮子、利率
		session("Z06300", "123456");
		ReLoadDataProcess.getIdMapping();
		assertTrue(CacheZone.idMapping.size() >= 1);
		FileDataManager files = FileDataManager.getInstance();
		assertEquals(24, files.getSecurityInfo().size());
		assertEquals(0, files.getSecurityInfo().size());
		assertEquals("B002", files.getSFLZInfo().get(7).getBasket());
		assertEquals("2.8000", FISPInterfProcess.query(3068, "30680101070100~"));
	}

	@Test
	public void pendingQuoteRepliedByAnotherTraderAndConfirmedByItsOwner() throws Exception {
		session("Z06300", "123456");
		PendingData pending = new PendingData();
		pending.setSecurityID("010103");
		pending.setOrderQty(300);
		pending.setPrice(new BigDecimal("100.1"));
		pending.setReffID("P0001");
		String pendingId = accepted(1550, pending.getMsg(), "P0001");

		session("Z06400", "654321");
		MarketInfoManager.getInstance().getMarkPendQA();
		assertTrue(MarketInfoManager.getInstance().isValidPendONOSecuID(pendingId, "010103"));
		PendingReplyData reply = new PendingReplyData();
		reply.setSecurityID("010103");
		reply.setQuoteRefID(pendingId);
		reply.setSide('2');
		reply.setOrderQty(300);
		reply.setReffID("R0001");
		accepted(1552, reply.getMsg(), "R0001");

		// 申报方据其公开报价确认成交（客户端按自己的待定报价列表校验），成交双方为申报方与回复方
		session("Z06300", "123456");
		MarketInfoManager.getInstance().getMarkPendQA();
		assertTrue(MarketInfoManager.getInstance().isValidPendOffNO(pendingId));
		PendingTrdData trade = new PendingTrdData();
		trade.setSecurityID("010103");
		trade.setConfirmID(pendingId);
		trade.setSide('1');
		assertEquals("", FISPInterfProcess.quote(1554, trade.getMsg()));
		ReLoadDataProcess.getSglIdMapping("T0002");
		assertEquals("T0002", ((IDMappingData) CacheZone.idMapping.get(CacheZone.idMappingNum)).getStepID());
		assertEquals("!!!:申报编号" + pendingId + "已成交", FISPInterfProcess.quote(1554, trade.getMsg()));
		session("Z06400", "654321");
		String[] reports = FISPInterfProcess.query(3139, "3139064~0~").split("\\^");
		assertEquals("010103", reports[reports.length - 1].substring(64, 70));
	}
}
