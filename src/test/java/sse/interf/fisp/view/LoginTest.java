/*
 * Runs the client against a PlatformServer that reads copies of the data files in stubs/platform,
 * with the primary address unreachable so that the login must switch links. Methods run in name
 * order, so the login test runs first. It leaves the main window, the session and the started
 * services in place for the password, download and market-close tests that follow. The static
 * setup overrides APPConfig and TaskConfig values. stop shuts down the services and windows and
 * writes back the config file's saved bytes. On a headless machine the whole class is skipped.
 */
package sse.interf.fisp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.net.ServerSocket;
import java.math.BigDecimal;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import platform.PlatformServer;
import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.config.APPConfig;
import sse.interf.fisp.config.FileConfig;
import sse.interf.fisp.connect.FISPInterfProcess;
import sse.interf.fisp.data.privEntity.FBP.TradeBestPriceData;
import sse.interf.fisp.config.TaskConfig;
import sse.interf.fisp.connect.LinkSwitch;
import sse.interf.fisp.manager.RootMain;
import sse.interf.fisp.task.FileTask;
import sse.interf.fisp.task.HeartbeatTask;
import sse.interf.fisp.task.MarketInfoTask;
import sse.interf.fisp.task.SocketServiceTask;
import sse.interf.fisp.util.DataUtil;
import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.view.ui.toolbar.ToolBarPanel;

/**
 * Login window, refused and accepted login (after the link switch from a dead APPIP), main window and the
 * services started after it; then, in the logged-in main window (methods run by name: w, x, y, z), password
 * change, downloads, market close
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoginTest {

	/**
	 * The login dialog and the main window carry this same title, so a lookup by title alone
	 * cannot tell them apart.
	 */
	static final String TITLE = "上海证券交易所固定收益平台报盘客户端-EzDA";
	static final File INI = new File(APPConfig.CONFIG_FILE_NAME);
	static PlatformServer server;
	static byte[] ini;

	@BeforeClass
	public static void start() throws Exception {
		Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
		ini = Files.readAllBytes(INI.toPath());
		File dir = Files.createTempDirectory("platform").toFile();
		// Only the non-source files are copied, into a fresh temp folder, so the server works on
		// copies and the files under stubs/platform stay as they are.
		for (File f : new File("stubs/platform").listFiles()) {
			if (!f.getName().endsWith(".java")) { // 数据文件与版本文件ezda.ver
				Files.copy(f.toPath(), new File(dir, f.getName()).toPath());
			}
		}
		server = new PlatformServer(dir);
		RootMain.initConfig();
		// start(0) returns the port actually bound, and that port becomes the client's platform
		// port.
		APPConfig.getInstance().setAppPort(String.valueOf(server.start(0)));
		APPConfig.getInstance().setGapTime(50);
		// 主站点不通（APPIP2为平台所在的127.0.0.1）：登录在重连ReConnTimes次后切换链路
		APPConfig.getInstance().setAppIp("127.0.0.2");
		APPConfig.getInstance().setAppIp2("127.0.0.1");
		APPConfig.getInstance().setReConnTimes(1);
		// Binding port 0 and closing the socket again yields a free port number for the client's
		// listener, which the login test later connects to.
		ServerSocket free = new ServerSocket(0);
		TaskConfig.getInstance().setListernerPort(free.getLocalPort());
		free.close();
	}

	@AfterClass
	public static void stop() throws Exception {
		// server is still null when the headless assumption skipped start, so there is nothing to
		// stop.
		if (server == null) {
			return;
		}
		// Stops the listener and the threads the login started, disposes every window, stops the
		// server, and last restores the config file.
		SocketServiceTask.getInstance().stopListerner();
		FileTask.stopAllFileTask();
		MarketInfoTask.stopMarketInfo();
		HeartbeatTask.stopHeatbeat();
		for (Window w : Window.getWindows()) {
			w.dispose();
		}
		server.stop();
		Files.write(INI.toPath(), ini);
	}

	@Test
	public void wrongPasswordShowsRefusalThenLoginOpensMainWindowAndStartsServices() throws Exception {
		// Opened through invokeLater because the login dialog can block the thread that shows it;
		// the test thread polls for the window instead.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				LoginManager.getInstance().showLoginDialog();
			}
		});
		final Window login = Windows.window(TITLE);
		List<JTextComponent> fields = Windows.all(login, JTextComponent.class);
		// A JPasswordField is also a JTextComponent, so taking index 0 as the user field relies on
		// the user field coming first in the component tree.
		JTextComponent user = fields.get(0);
		JPasswordField pwd = Windows.all(login, JPasswordField.class).get(0);
		Windows.set(user, "Z06300");
		Windows.set(pwd, "000000");
		Windows.click(Windows.button(login, "登录"));
		// takeMessage also closes the message box, so the same login dialog takes the second
		// attempt.
		assertEquals("用户名或密码错误！", Windows.takeMessage());

		Windows.set(pwd, "123456");
		Windows.click(Windows.button(login, "登录"));
		// Windows.window can first return the still-showing login dialog. The callable returns
		// null until the window found holds a ToolBarPanel, so polling continues until the main
		// window is up.
		Window main = Windows.waitFor(20000, new Callable<Window>() {
			public Window call() throws Exception {
				Window w = Windows.window(TITLE);
				return Windows.all(w, ToolBarPanel.class).isEmpty() ? null : w;
			}
		});
		assertFalse(login.isShowing());
		// The login ended on the second address, after one failed attempt at 127.0.0.2.
		assertEquals("127.0.0.1", LinkSwitch.getInstance().getCurrIP());
		// The listener message is the last of the expected lines, so once it appears the log
		// should hold all eight.
		Windows.waitFor(20000, new Callable<Boolean>() {
			public Boolean call() {
				return logged().contains("监听服务启动成功！");
			}
		});
		// 登录前的日志行保留在主界面的表格中，服务按顺序启动
		List<String> expected = Arrays.asList("初始化数据成功！", "心跳线程启动成功！", "登录成功！", "行情线程启动成功！", "文件落地启动成功！",
				"债券是否非担保信息文件已下载到指定目录！", "三方回购质押券所属篮子信息文件已下载到指定目录！", "监听服务启动成功！");
		List<String> rows = logged();
		// retainAll drops the unrelated rows but keeps row order, so the equality below also
		// checks the sequence, and a message logged twice makes it fail.
		rows.retainAll(expected);
		assertEquals(expected, rows);
		List<String> labels = new ArrayList<String>();
		for (JLabel l : Windows.all(main, JLabel.class)) {
			labels.add(l.getText());
		}
		assertEquals(true, labels.contains("用户：张三/Z06300"));
		assertEquals(true, labels.contains("交易商：测试券商甲/063"));
		// Connecting proves the listener accepts on the port chosen in start; a refused connection
		// throws and fails the test.
		new Socket("127.0.0.1", TaskConfig.getInstance().getListernerPort()).close();
	}

	/**
	 * Relies on the session left by the login test and on 123456 still being the password.
	 */
	@Test
	public void xUserPageChangesPassword() throws Exception {
		Windows.click(Windows.button(Windows.window(TITLE), "系统"));
		Window dialog = Windows.window("系统");
		Windows.click(Windows.button(dialog, "用户"));
		List<JPasswordField> pwds = Windows.all(dialog, JPasswordField.class); // 原密码、新密码、新密码确认
		Windows.set(pwds.get(0), "123456");
		Windows.set(pwds.get(1), "abc123");
		Windows.set(pwds.get(2), "abc123");
		Windows.click(Windows.button(dialog, "确定"));
		assertEquals("口令修改成功！", Windows.takeMessage());
		// Checked directly on the platform with "user,MD5" strings: the old digest is refused, and
		// the new one gets a reply that begins "S~".
		assertEquals("用户名或密码错误！", server.getPlatform().login("Z06300," + DataUtil.MD5("123456")));
		assertEquals("S~", server.getPlatform().login("Z06300," + DataUtil.MD5("abc123")).substring(0, 2));
	}

	@Test
	public void yDownloadDialogWritesTheThreeFiles() throws Exception {
		File dir = Files.createTempDirectory("download").toFile();
		FileConfig.getInstance().setZghDbfPath(dir.getPath());
		FileConfig.getInstance().setSflzPath(dir.getPath());
		FileConfig.getInstance().setSffdbPath(dir.getPath());
		FileConfig.getInstance().setIsArchived(1);
		TradeBestPriceData deal = new TradeBestPriceData(); // 最优价成交：替身直接成交
		deal.setSecurityID("171000");
		deal.setSide('1');
		deal.setTmpOrderQty(5000L);
		deal.setTmpPrice(new BigDecimal("1000"));
		deal.setPartyID1("24741");
		deal.setPartyID5("D005247410");
		deal.setReffID("W0001");
		// An empty reply means the platform accepted the deal, which gives the download below a
		// record on security 171000 to include.
		assertEquals("", FISPInterfProcess.quote(1502, deal.getMsg()));

		Windows.click(Windows.button(Windows.window(TITLE), "下载"));
		Window dialog = Windows.window("下载");
		// setSelected runs on the event thread and the test waits for it, so all three boxes are
		// ticked before OK is clicked.
		for (String box : new String[] { "过户数据(dbf)文件下载", "质押券所属篮子信息文件下载", "债券是否非担保信息文件下载" }) {
			final AbstractButton b = Windows.button(dialog, box);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					b.setSelected(true);
				}
			});
		}
		Windows.click(Windows.button(dialog, "确定"));
		// Each takeMessage closes one box so that the next can appear; the three messages come in
		// this order.
		assertEquals("过户数据(dbf)文件已下载到指定目录！", Windows.takeMessage());
		assertEquals("质押券所属篮子信息文件已下载到指定目录！", Windows.takeMessage());
		assertEquals("债券是否非担保信息文件已下载到指定目录！", Windows.takeMessage());
		Windows.click(Windows.button(dialog, "取消"));
		String date = DateUtil.getFormatTime("yyyyMMdd");
		// zgh063.dbf：记录数(4-7)、文件头长度(8-9)之后的记录中有本次成交的证券
		byte[] dbf = Files.readAllBytes(new File(dir, "zgh063.dbf").toPath());
		// The header length is a little-endian 16-bit value at bytes 8-9; for example, bytes 0x61,
		// 0x01 give 0x161 = 353. Of the record count at bytes 4-7, only the low two bytes are
		// checked to be non-zero.
		int headLen = (dbf[8] & 0xFF) | (dbf[9] & 0xFF) << 8;
		assertEquals(true, ((dbf[4] & 0xFF) | (dbf[5] & 0xFF) << 8) > 0);
		// The bytes after the header are decoded as GBK and must contain the code of the deal made
		// above.
		assertEquals(true, new String(dbf, headLen, dbf.length - headLen, "GBK").contains("171000"));
		for (String f : new String[] { "ZQ_SFHGLZXX" + date + ".txt", "ZQ_SFFDBXX" + date + ".txt" }) {
			List<String> lines = Files.readAllLines(new File(dir, f).toPath(), Charset.forName("GBK"));
			// The second |-separated field of the first line is a count that must be positive; for
			// example, "x|12|..." gives 12.
			assertEquals(f, true, Integer.parseInt(lines.get(0).split("\\|")[1]) > 0);
			assertEquals(f, true, String.join("\n", lines).contains("122001"));
		}
	}

	@Test
	public void zMarketClosedCountsDownLogsOutAndExits() throws Exception {
		// A one-element array, so that the anonymous security manager can record the status for
		// the test thread to read.
		final Integer[] exited = new Integer[1];
		// System.exit from the event thread (the countdown) is refused and recorded; the test runner's own exit passes
		System.setSecurityManager(new SecurityManager() {
			// Left empty, so every other permission is granted and only exits are affected.
			public void checkPermission(Permission perm) {
			}

			public void checkExit(int status) {
				// Exits from other threads pass, so the test runner can still end the JVM.
				if (SwingUtilities.isEventDispatchThread()) {
					exited[0] = status;
					throw new SecurityException("exit " + status);
				}
			}
		});
		// Taken before the close, so the end of the test can check that the platform no longer
		// knows this session.
		String session = CacheZone.SESSION_ID;
		// Setting market status "E" on the platform is what this test expects to bring up the
		// CountDownDialog.
		server.getPlatform().setMarketStatus("E");
		Windows.waitFor(10000, new Callable<Boolean>() {
			public Boolean call() {
				for (Window w : Window.getWindows()) {
					if (w instanceof CountDownDialog && w.isShowing()) {
						return true;
					}
				}
				return false;
			}
		});
		Windows.waitFor(20000, new Callable<Boolean>() {
			public Boolean call() {
				return exited[0] != null;
			}
		});
		// The countdown's exit must carry status 0, and the platform must have dropped the
		// session, which shows the client logged out before exiting.
		assertEquals(Integer.valueOf(0), exited[0]);
		assertEquals(null, server.getPlatform().session(session));
	}

	/**
	 * Column 2 of the log table holds the message text; the model is read from the test thread,
	 * not on the event thread.
	 */
	private static List<String> logged() {
		List<String> out = new ArrayList<String>();
		LogTableModel m = LogTableModel.getInstance();
		for (int i = 0; i < m.getRowCount(); i++) {
			out.add(String.valueOf(m.getValueAt(i, 2)));
		}
		return out;
	}
}
