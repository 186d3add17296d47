/*
 * Runs the client's login, heartbeat, version check, data initialisation and market polling
 * against a PlatformServer started in this JVM. Its .txt data files are copied into a temporary
 * directory that the tests may also write into. The static server and dir are shared by all tests.
 * startServer loads the config and points APPConfig at the server's port before any test runs, and
 * stopServer shuts the server down after the last test. Tests log in through setCredentials, which
 * fills the shared static CacheZone.login.
 */
package sse.interf.fisp.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import platform.PlatformServer;
import sse.interf.fisp.manager.RootMain;
import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.config.APPConfig;
import sse.interf.fisp.config.TaskConfig;
import sse.interf.fisp.task.HeartbeatTask;
import sse.interf.fisp.view.Windows;
import sse.interf.fisp.view.autoUpdate.AutoUpdateManager;
import sse.interf.fisp.manager.MarketInfoManager;
import sse.interf.fisp.util.DataUtil;

public class FISPInterfProcessTest {

	static PlatformServer server;
	static File dir;

	/** 平台替身在本进程的空闲端口上启动（数据文件复制到临时目录），APPConfig指向它 */
	@BeforeClass
	public static void startServer() throws Exception {
		// Each run gets a fresh copy, so the version test can rewrite ezda.ver without touching
		// the source files.
		dir = Files.createTempDirectory("platform").toFile();
		for (File f : new File("stubs/platform").listFiles()) {
			if (f.getName().endsWith(".txt")) {
				Files.copy(f.toPath(), new File(dir, f.getName()).toPath());
			}
		}
		server = new PlatformServer(dir);
		// The port the server actually bound is returned and written into APPConfig below, so the
		// client connects to it.
		int port = server.start(0);
		RootMain.initConfig();
		CacheZone.marketInfo = new sse.interf.fisp.data.privEntity.FPR.MarketInfo();
		APPConfig.getInstance().setAppPort(String.valueOf(port));
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	static void setCredentials(String user, String pwd) throws Exception {
		CacheZone.login.setUserId(user);
		// The password is stored as its MD5 hex string; role and type code are taken from the
		// loaded config.
		CacheZone.login.setUserPassword(DataUtil.MD5(pwd));
		CacheZone.login.setUserRole(APPConfig.getInstance().getUsreRole());
		CacheZone.login.setTypeCode(APPConfig.getInstance().getTypeCode());
	}

	@Test
	public void loginRefusesWrongPasswordAndUnknownUserThenAccepts() throws Exception {
		setCredentials("Z06300", "000000");
		// A wrong password and an unknown user each return the server's message text instead of S.
		// Only the third attempt succeeds, and it fills the trader and user fields from the reply.
		assertEquals("用户名或密码错误！", FISPInterfProcess.login());
		setCredentials("Z99900", "123456");
		assertEquals("用户Z99900不存在！", FISPInterfProcess.login());
		setCredentials("Z06300", "123456");
		assertEquals("S", FISPInterfProcess.login());
		assertEquals("063", CacheZone.login.getTraderId());
		assertEquals("测试券商甲", CacheZone.login.getTraderName());
		assertEquals("张三", CacheZone.login.getUserName());
		assertTrue(CacheZone.SESSION_ID.length() > 0);
		assertEquals("S", FISPInterfProcess.heartbeat());
		FISPInterfProcess.logout();
		// Logout leaves the session id as an empty string.
		assertEquals("", CacheZone.SESSION_ID);
	}

	/** 主站点（APPIP）不通时，心跳线程重连ReConnTimes次后切换到备站点（APPIP2），心跳随后到达平台 */
	@Test
	public void heartbeatSwitchesToSecondSiteWhenFirstIsDown() throws Exception {
		setCredentials("Z06300", "123456");
		assertEquals("S", FISPInterfProcess.login());
		APPConfig config = APPConfig.getInstance();
		// Saved so the finally block can restore both addresses and the IP list for the other
		// tests.
		String ip = config.getAppIp(), ip2 = config.getAppIp2();
		final LinkSwitch link = LinkSwitch.getInstance();
		try {
			// Swaps in a primary address that cannot be reached and a backup that reaches the
			// server, so the heartbeat can only succeed by switching.
			config.setAppIp("127.0.0.2");
			config.setAppIp2("127.0.0.1");
			// Small gap and heartbeat values and one reconnect attempt let the switch happen
			// within the wait below.
			config.setGapTime(20);
			config.setReConnTimes(1);
			TaskConfig.getInstance().setHeartbeat(100);
			// Rebuilds the IP list from the changed config and resets the current index to the
			// primary.
			link.getIpList().clear();
			link.initIPArr();
			link.setIndexCurrIP(0);
			// Cleared so the wait only succeeds once the heartbeat thread reports the connection
			// again after switching.
			CacheZone.netWorkStatus = "";
			HeartbeatTask.startHeartbeat();
			// Waits until the current index is 1, the backup, and the network status reads as
			// connected.
			Windows.waitFor(5000, () -> link.getIndexCurrIP() == 1 && "连通".equals(CacheZone.netWorkStatus));
			assertEquals("127.0.0.1", link.getCurrIP());
			assertEquals("S", FISPInterfProcess.heartbeat());
		} finally {
			// Stops the heartbeat thread started above, even when the wait or an assertion failed.
			HeartbeatTask.stopHeatbeat();
			config.setAppIp(ip);
			config.setAppIp2(ip2);
			link.getIpList().clear();
			link.initIPArr();
			link.setIndexCurrIP(0);
		}
	}

	/** 版本校验：平台的ezda.ver为1.8.2时答"S"（登录），为其他版本时答"F"（升级） */
	@Test
	public void versionCheckAnswersLatestOnlyForThisVersion() throws Exception {
		// Rewriting the file in the server's directory between the two checks changes the answer
		// from S to F.
		Files.write(new File(dir, "ezda.ver").toPath(), "1.8.2\n".getBytes());
		assertEquals("S", AutoUpdateManager.gerManager().isLatestVersion());
		Files.write(new File(dir, "ezda.ver").toPath(), "1.8.3\n".getBytes());
		assertEquals("F", AutoUpdateManager.gerManager().isLatestVersion());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void initDataFillsCacheAndMarketPollFillsMarketMap() throws Exception {
		setCredentials("TEST01", "123456");
		assertEquals("S", FISPInterfProcess.login());
		assertEquals("S", FISPInterfProcess.initData());
		String[] sec = (String[]) CacheZone.initMap.get("sec");
		// The 24 securities, each with at least 30 tilde-separated fields, come from the copied
		// data files.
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

		// The first poll fills marketMap and reports the market as open.
		MarketInfoManager.getInstance().updateMarketSource();
		assertEquals(14, ((String) CacheZone.marketMap.get(2000)).length());
		assertEquals("开市", CacheZone.systemStatus);
		assertEquals("0000000001", CacheZone.marketInfo.getMarkStatus_Id());
		// After the server's market status is set to C, the next poll reports closed; a further
		// poll leaves entry 2010 empty and the status unchanged.
		server.getPlatform().setMarketStatus("C");
		MarketInfoManager.getInstance().updateMarketSource();
		assertEquals("已收盘", CacheZone.systemStatus);
		MarketInfoManager.getInstance().updateMarketSource();
		assertEquals("", CacheZone.marketMap.get(2010));
		assertEquals("已收盘", CacheZone.systemStatus);

		String sysTime = FISPInterfProcess.getSysTime();
		assertTrue(sysTime.startsWith("2000"));
		assertEquals(14, sysTime.substring(14, sysTime.indexOf("#<Root>")).length());
		// Sets the market status back to S, so tests that run later see it.
		server.getPlatform().setMarketStatus("S");
	}
}
