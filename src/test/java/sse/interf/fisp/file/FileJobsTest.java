/*
 * Runs the file writers end to end against a PlatformServer in this JVM. Two users log in in turn,
 * place an intent, a directed quote, a market-making quote and a pending order, and confirm a
 * trade. Each writer then runs, and the files it wrote under ./quot/ and ./data/ are read back.
 * records checks that a text file's first line is a timestamp and a count equal to the number of
 * data lines; find returns the first line containing a given id. The server, its port in APPConfig
 * and the FileDataManager change flags are static state, set once before all tests and reset after
 * them.
 */
package sse.interf.fisp.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import platform.PlatformServer;
import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.config.APPConfig;
import sse.interf.fisp.config.FileConfig;
import sse.interf.fisp.connect.FISPInterfProcess;
import sse.interf.fisp.data.privEntity.IDMappingData;
import sse.interf.fisp.data.privEntity.FDP.QuoteDeterminedPriceData;
import sse.interf.fisp.data.privEntity.FPP.PendingData;
import sse.interf.fisp.data.privEntity.FPR.IntentData;
import sse.interf.fisp.data.privEntity.FPR.MarketInfo;
import sse.interf.fisp.data.privEntity.FPR.QuoteFistData;
import sse.interf.fisp.data.privEntity.FPR.QuoteFistGroupData;
import sse.interf.fisp.data.privEntity.FPR.TradeFistData;
import sse.interf.fisp.manager.FileDataManager;
import sse.interf.fisp.manager.MarketInfoManager;
import sse.interf.fisp.manager.TaskManager;
import sse.interf.fisp.process.ReLoadDataProcess;
import sse.interf.fisp.util.DataUtil;
import sse.interf.fisp.util.DateUtil;

/**
 * 数据文件落地：对平台替身报价、成交后，./quot/与./data/下各文件写出这些记录
 */
public class FileJobsTest {

	static PlatformServer server;
	/**
	 * Formatted once when the class loads; it is used in the daily file names and as the
	 * settlement dates.
	 */
	static final String DATE = DateUtil.getFormatTime("yyyyMMdd");

	@BeforeClass
	public static void startServer() throws Exception {
		File dir = Files.createTempDirectory("platform").toFile();
		for (File f : new File("stubs/platform").listFiles()) {
			if (f.getName().endsWith(".txt")) {
				Files.copy(f.toPath(), new File(dir, f.getName()).toPath());
			}
		}
		org.apache.log4j.PropertyConfigurator.configure("cfg/log4j.properties");
		server = new PlatformServer(dir);
		int port = server.start(0);
		APPConfig.getInstance().init();
		APPConfig.getInstance().setAppPort(String.valueOf(port));
		FileConfig.getInstance().init();
		FileDataManager.flagFirQue = 0; // 证券信息首次全量查询
		FileDataManager.flagChange = "0000000000";
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
		// The change flags are reset after the run, so other test classes start from the same
		// first-query state.
		FileDataManager.flagFirQue = 0;
		FileDataManager.flagChange = "0000000000";
	}

	/** 登录、初始化数据，行情从头取 */
	static void session(String user, String pwd) throws Exception {
		CacheZone.login.setUserId(user);
		CacheZone.login.setUserPassword(DataUtil.MD5(pwd));
		assertEquals("S", FISPInterfProcess.login());
		assertEquals("S", FISPInterfProcess.initData());
		// Market state is cleared after each login, so the poll below fetches market data from the
		// beginning rather than continuing from the previous user's position.
		CacheZone.marketInfo = new MarketInfo();
		CacheZone.marketMap.clear();
		MarketInfoManager.getInstance().updateMarketSource();
	}

	static String accepted(int quoteType, String msg, String stepId) throws Exception {
		// An empty reply means the platform accepted the order. getSglIdMapping then loads the
		// mapping for the client id stepId, and the exchange id is read from the entry at
		// CacheZone.idMappingNum.
		assertEquals("", FISPInterfProcess.quote(quoteType, msg));
		ReLoadDataProcess.getSglIdMapping(stepId);
		return ((IDMappingData) CacheZone.idMapping.get(CacheZone.idMappingNum)).getSseID();
	}

	/** 读GBK文件：首行"时间|条数"，条数与记录行数一致；返回记录行 */
	static List<String> records(String path) throws Exception {
		List<String> lines = Files.readAllLines(new File(path).toPath(), Charset.forName("GBK"));
		// The first line has the form yyyy-MM-dd HH:mm:ss|3 and must be followed by exactly three
		// record lines.
		assertTrue(path, lines.get(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\|\\d+"));
		assertEquals(path, Integer.parseInt(lines.get(0).split("\\|")[1]), lines.size() - 1);
		return lines.subList(1, lines.size());
	}

	/**
	 * Returns the first line containing part; otherwise the test fails with every line listed.
	 */
	static String find(List<String> lines, String part) {
		for (String line : lines) {
			if (line.contains(part)) {
				return line;
			}
		}
		throw new AssertionError(part + " not in " + lines);
	}

	@Test
	public void quoteAndDealAreWrittenToEveryDataFile() throws Exception {
		for (String f : new String[] { "quot/ZQ_CJHQ" + DATE + ".txt", "quot/ZQ_CJMX" + DATE + ".txt", "quot/ZQ_QDBJ" + DATE + ".txt",
				"quot/ZQ_DDBJ" + DATE + ".txt", "quot/ZQ_ZQXX" + DATE + ".txt", "quot/ZQ_GKBJ" + DATE + ".txt",
				"quot/ZQ_FGKBJZ06400.txt", "quot/ZQ_WJS063.txt", "quot/ZQ_DDZTZ06300.txt", "quot/ZQ_SFHGLZXX" + DATE + ".txt",
				"quot/ZQ_SFFDBXX" + DATE + ".txt", "data/zgh063.txt", "data/zgh063.dbf" }) {
			// Deleted first, so every file checked below must have been written by this run;
			// deleting a file that does not exist just returns false.
			new File(f).delete();
		}
		// 甲：回购意向(2020)、指定乙的回购报价(乙的2007)
		session("Z06300", "123456");
		IntentData intent = new IntentData();
		intent.setSecurityID("019547");
		intent.setSide('1');
		intent.setOrderQty(200);
		intent.setPrice(new BigDecimal("2.9"));
		intent.setRepurchaseTerm(7);
		intent.setSettlDate(DATE);
		intent.setReffId("I0001");
		String intentId = accepted(1140, intent.getMsg(), "I0001");
		QuoteFistGroupData group = new QuoteFistGroupData();
		group.setSecurityID("019547");
		group.setOrderQty(500);
		QuoteFistData quote = new QuoteFistData();
		quote.setSecurityID("019547");
		quote.setSide('1');
		quote.setPrice(new BigDecimal("3.1"));
		// Directed at the second user, so it must appear in that user's non-public quote file
		// checked after the next login.
		quote.setPartyID6("Z06400");
		quote.setPartyID4("B063250111");
		quote.setPartyID3("25011");
		quote.setAccName("测试券商甲");
		quote.setSettlDate(DATE);
		quote.setMaturityDate(DATE);
		quote.setSettlDate2(DATE);
		quote.setQuoteFistGroupList(new ArrayList<QuoteFistGroupData>(Arrays.asList(group)));
		quote.setQuoteID("F0001");
		// quoteId is searched for later in the non-public quote, transfer, order status and dbf
		// outputs.
		String quoteId = accepted(1142, quote.getMsg(), "F0001");

		// 乙：非公开报价文件有甲的报价；乙做市报价(2006)并确认甲的报价成交
		session("Z06400", "654321");
		QuoteDeterminedPriceData mm = new QuoteDeterminedPriceData();
		mm.setSecurityID("010107");
		mm.setOrderQty(100);
		mm.setPrice(new BigDecimal("100.1"));
		mm.setPrice2(new BigDecimal("0"));
		mm.setPartyID1("25012");
		mm.setPartyID5("B003250120");
		mm.setOrderRestrictions("0");
		mm.setReffID("M0001");
		mm.setSettlementType('1');
		accepted(1500, mm.getMsg(), "M0001");
		PendingData pending = new PendingData(); // 待定申报：卖出（价格、数量在price2、lastQty）
		pending.setSecurityID("010107");
		pending.setPrice(new BigDecimal("0"));
		pending.setPrice2(new BigDecimal("101.5"));
		pending.setLastQty(300);
		pending.setPartyID1("25012");
		pending.setPartyID5("B064250121");
		pending.setSettlementType('1');
		pending.setReffID("P0001");
		String pendingId = accepted(1550, pending.getMsg(), "P0001");
		// Runs as the second user, whose non-public quote file must list the first user's directed
		// quote.
		new FileFGKBJ().run();
		find(records("quot/ZQ_FGKBJZ06400.txt"), quoteId);
		TradeFistData trade = new TradeFistData();
		trade.setSecurityID("019547");
		// Confirming by the exchange quote id ties the trade to the first user's quote, which the
		// transfer files then contain.
		trade.setQuoteRefID(quoteId);
		trade.setSide('2');
		trade.setPartyID1("25012");
		trade.setPartyID5("B064250121");
		trade.setReffID("T0001");
		accepted(1144, trade.getMsg(), "T0001");

		// 甲：各定时文件与下载文件
		session("Z06300", "123456");
		new FileZQCJHQ().run();
		new FileZQCJMX().run();
		new FileZQQDBJ().run();
		new FileZQDDBJ().run();
		new FileZQZQXX().run();
		assertEquals(0, FileDataManager.getInstance().getSecurityInfo().size()); // 变更标志未变：再次查询无数据
		new FileGKBJ().run();
		new FileZGHTXT().run();
		new FileWJS().run();
		new FileJDZT().run();
		// Each download method returns S when its file was loaded.
		assertEquals("S", new FileSFLZ().initSFLZ());
		assertEquals("S", new FileSFFDB().initSFFDB());
		assertEquals("S", new FileZGHDBF().initZghDbf());

		assertTrue(find(records("quot/ZQ_CJHQ" + DATE + ".txt"), "019547|").startsWith("019547|"));
		assertTrue(find(records("quot/ZQ_CJMX" + DATE + ".txt"), "019547|").startsWith("019547|"));
		assertTrue(find(records("quot/ZQ_QDBJ" + DATE + ".txt"), "Z06400").startsWith("010107|"));
		String[] ddbj = find(records("quot/ZQ_DDBJ" + DATE + ".txt"), pendingId).split("\\|");
		// Fields 9–13 of the pending line are the exchange id, quantity 300, trader 064, price
		// 101.5 written as 101500, and the user; padded fields are trimmed.
		assertEquals(Arrays.asList("010107", pendingId, "300", "064", "101500", "Z06400"), Arrays.asList(ddbj[0],
				ddbj[9].trim(), ddbj[10].trim(), ddbj[11].trim(), ddbj[12].trim(), ddbj[13].trim()));
		// The file holds one record per security loaded by initData.
		assertEquals(((String[]) CacheZone.initMap.get("sec")).length, records("quot/ZQ_ZQXX" + DATE + ".txt").size());
		find(records("quot/ZQ_GKBJ" + DATE + ".txt"), intentId);
		assertTrue(find(records("data/zgh063.txt"), quoteId).contains("16国债19")); // 证券简称
		find(records("quot/ZQ_WJS063.txt"), "019547");
		find(records("quot/ZQ_DDZTZ06300.txt"), quoteId);
		find(records("quot/ZQ_SFHGLZXX" + DATE + ".txt"), "122001");
		find(records("quot/ZQ_SFFDBXX" + DATE + ".txt"), "122001");

		// zgh063.dbf：dBase III文件头、21个字段、成交记录
		DataInputStream dbf = new DataInputStream(new FileInputStream("data/zgh063.dbf"));
		byte[] head = new byte[32];
		dbf.readFully(head);
		assertEquals(0x03, head[0]);
		// Only the low two of the four record-count bytes are read.
		int count = (head[4] & 0xFF) | (head[5] & 0xFF) << 8;
		int headLen = (head[8] & 0xFF) | (head[9] & 0xFF) << 8;
		int recLen = (head[10] & 0xFF) | (head[11] & 0xFF) << 8;
		// 21 fields give a 705-byte header; the 188-byte record is 187 bytes of fields plus the
		// flag byte.
		assertEquals(32 + 21 * 32 + 1, headLen);
		assertEquals(188, recLen);
		byte[] fields = new byte[headLen - 32];
		dbf.readFully(fields);
		// The tenth descriptor, at offset 9*32, holds STOCK_CODE, and the thirteenth has type N;
		// the last header byte is the 0x0D terminator.
		assertEquals("STOCK_CODE", new String(fields, 9 * 32, 10, "US-ASCII"));
		assertEquals('N', fields[12 * 32 + 11]);
		assertEquals(0x0D, fields[fields.length - 1]);
		byte[] rec = new byte[recLen];
		dbf.readFully(rec);
		// Every record begins with the space flag, so each field's offset is 1 plus the widths of
		// the fields before it.
		assertEquals(' ', rec[0]);
		assertEquals("019547", new String(rec, 64, 6, "GBK"));
		assertEquals(quoteId, new String(rec, 11, 10, "GBK").trim());
		// compareTo ignores scale, so 3.1 matches the price however many decimals the field holds.
		assertEquals(0, new BigDecimal("3.1").compareTo(new BigDecimal(new String(rec, 101, 10, "GBK").trim())));
		// Skips the other count-1 records; the next byte must be the 0x1A end marker, followed by
		// end of file.
		dbf.skipBytes((count - 1) * recLen);
		assertEquals(0x1A, dbf.read());
		assertEquals(-1, dbf.read());
		dbf.close();
	}

	/** 平台不通时：过户数据(txt)文件保留上次的记录，过户数据(dbf)下载答"F"（加载失败） */
	@Test
	public void unreachablePlatformKeepsTransferTextFileAndFailsTheDbfDownload() throws Exception {
		// Trader 063 is set directly because this test never logs in, and the transfer file name
		// is built from it.
		CacheZone.login.setTraderId("063");
		File txt = new File("data/zgh063.txt");
		txt.getParentFile().mkdirs();
		Files.write(txt.toPath(), "2022-12-23 10:00:00|1\nold record\n".getBytes("GBK"));
		String port = APPConfig.getInstance().getAppPort();
		// Binding port 0 and then closing the socket yields a port that was free a moment ago, so
		// connections to it are refused.
		java.net.ServerSocket free = new java.net.ServerSocket(0);
		APPConfig.getInstance().setAppPort(String.valueOf(free.getLocalPort()));
		free.close();
		try {
			new FileZGHTXT().run();
			assertEquals("F", new FileZGHDBF().initZghDbf());
		} finally {
			APPConfig.getInstance().setAppPort(port);
		}
		// The earlier text file is left exactly as written, including its header line and record.
		assertEquals("2022-12-23 10:00:00|1\nold record\n", new String(Files.readAllBytes(txt.toPath()), "GBK"));
	}

	@Test
	public void cleanUpAtStartDeletesOnlyFilesOlderThanTheArchiveDays() throws Exception {
		new File("quot").mkdirs();
		File old = new File("quot/ZQ_OLD.txt"), recent = new File("quot/ZQ_RECENT.txt");
		old.createNewFile();
		recent.createNewFile();
		// Backdated one day past the archive period, so only this file qualifies for cleanup.
		old.setLastModified(System.currentTimeMillis() - (FileConfig.getInstance().getArchivedays() + 1) * 86400000L);
		FileConfig.getInstance().setIsCleanUp(1); // 1：不清理（配置界面勾选"是否落地文件清理"时为0）
		TaskManager.getInstance().cleanUpFile();
		assertTrue(old.exists());
		FileConfig.getInstance().setIsCleanUp(0);
		// With cleanup switched on, only the file older than the archive days is removed.
		TaskManager.getInstance().cleanUpFile();
		assertFalse(old.exists());
		assertTrue(recent.exists());
		recent.delete();
	}
}
