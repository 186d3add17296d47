package sse.interf.fisp.task;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

import platform.PlatformServer;
import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.config.APPConfig;
import sse.interf.fisp.config.TaskConfig;
import sse.interf.fisp.connect.FISPInterfProcess;
import sse.interf.fisp.data.privEntity.FPR.MarketInfo;
import sse.interf.fisp.manager.LogManager;
import sse.interf.fisp.manager.MarketInfoManager;
import sse.interf.fisp.manager.RootMain;
import sse.interf.fisp.manager.TaskManager;
import sse.interf.fisp.test.TestSocketService;
import sse.interf.fisp.util.DataUtil;

/**
 * 监听服务测试环境：进程内启动平台替身，按RootMain读取配置，按LoginManager登录并初始化数据，
 * 在空闲端口启动监听服务；客户端按test/TestSocketService的帧格式收发。
 */
public class ListenerHarness {

	/** 替身用户的口令（stubs/platform/users.txt） */
	private static final Map<String, String> PWD = map("Z06300", "123456", "TEST01", "123456", "Z06400", "654321");
	private static PlatformServer platform;

	/** 启动一次：平台替身、配置、登录（user）、ID映射、监听服务 */
	public static synchronized void start(String user) throws Exception {
		if (platform == null) {
			// 如程序新启动：行情缓存为空（同一JVM里别的测试可能连过别的替身）
			CacheZone.marketMap.clear();
			CacheZone.marketInfo = new MarketInfo();
			LogManager.init();
			RootMain.initConfig();
			platform = new PlatformServer(new File("stubs/platform"));
			APPConfig.getInstance().setAppPort(String.valueOf(platform.start(0)));
			TaskConfig.getInstance().setListernerPort(freePort());
			login(user);
			TaskManager.getInstance().startTraderServicePerf();
		} else {
			login(user);
		}
	}

	/** 登录与初始化数据，同LoginManager.loginPerformed去掉窗口部分，再如MainManager载入ID映射 */
	public static void login(String user) throws Exception {
		CacheZone.login.setUserId(user);
		CacheZone.login.setUserPassword(DataUtil.MD5(PWD.get(user)));
		CacheZone.login.setUserRole(APPConfig.getInstance().getUsreRole());
		CacheZone.login.setTypeCode(APPConfig.getInstance().getTypeCode());
		String res = FISPInterfProcess.login();
		if (!"S".equals(res)) {
			throw new IllegalStateException("login " + user + ": " + res);
		}
		if (!"S".equals(FISPInterfProcess.initData())) {
			throw new IllegalStateException("initData " + user);
		}
		CacheZone.idMapping.clear();
		CacheZone.idMappingNum = 0;
		TaskManager.getInstance().initIdMapping();
	}

	/** 行情轮询一次（MarketInfoTask每轮所做） */
	public static void pollMarket() {
		MarketInfoManager.getInstance().updateMarketSource();
	}

	static int freePort() throws IOException {
		ServerSocket s = new ServerSocket(0);
		int port = s.getLocalPort();
		s.close();
		return port;
	}

	/**
	 * 把TestCMD生成的报文改为替身里的参与方与证券（按PartyRole改448，按tag改顶层域），重算9=。
	 * 9=之后的内容按SOH切分，逐个改写。
	 */
	public static String with(String step, Map<String, String> roles, Map<String, String> tags) {
		String[] f = step.split("\u0001");
		StringBuilder body = new StringBuilder();
		for (int i = 1; i < f.length; i++) {
			String tag = f[i].substring(0, f[i].indexOf('='));
			String val = f[i].substring(f[i].indexOf('=') + 1);
			if ("448".equals(tag) && i + 1 < f.length && f[i + 1].startsWith("452=")
					&& roles.containsKey(f[i + 1].substring(4))) {
				val = roles.get(f[i + 1].substring(4));
			} else if (tags.containsKey(tag)) {
				val = tags.get(tag);
			}
			body.append(tag).append('=').append(val).append('\u0001');
		}
		return "9=" + body.toString().getBytes().length + "\u0001" + body;
	}

	/** 参数对：k1,v1,k2,v2... */
	public static Map<String, String> map(String... kv) {
		Map<String, String> m = new HashMap<String, String>();
		for (int i = 0; i + 1 < kv.length; i += 2) {
			m.put(kv[i], kv[i + 1]);
		}
		return m;
	}

	/** 监听服务的一个客户端连接 */
	public static class Client {
		private final Socket socket;
		private final DataInputStream in;
		private final OutputStream out;

		public Client() throws Exception {
			// 上一个会话关闭后才接入新客户端（SocketServiceTask一次只服务一个）
			long end = System.currentTimeMillis() + 5000;
			while (!CacheZone.acceptFlag && System.currentTimeMillis() < end) {
				Thread.sleep(10);
			}
			socket = new Socket("127.0.0.1", TaskConfig.getInstance().getListernerPort());
			socket.setSoTimeout(20000);
			in = new DataInputStream(socket.getInputStream());
			out = socket.getOutputStream();
		}

		/** 发一个请求，读一个应答；请求编号取自时间毫秒，故相邻请求间隔几毫秒 */
		public Answer send(String appID, String step) throws Exception {
			return send(appID, step, 0);
		}

		/** 同上，cut>0时先写出请求的前cut个字节，稍后再写其余（分段到达） */
		public Answer send(String appID, String step, int cut) throws Exception {
			Thread.sleep(3);
			byte[] frame = TestSocketService.combQuote(step, appID);
			out.write(frame, 0, cut);
			out.flush();
			Thread.sleep(cut > 0 ? 200 : 0);
			out.write(frame, cut, frame.length - cut);
			out.flush();
			byte[] len = new byte[4];
			in.readFully(len);
			byte[] resp = new byte[DataUtil.byte2int(len)];
			in.readFully(resp);
			return new Answer(resp);
		}

		/** 服务端关闭了连接时返回true */
		public boolean closedByPeer() throws IOException {
			try {
				return in.read() < 0;
			} catch (IOException e) {
				return true;
			}
		}

		public void close() throws IOException {
			socket.close();
		}
	}

	/** 应答：1字节完成码（E为错误）、3字节填充、50字节备注、STEP报文 */
	public static class Answer {
		public final boolean error;
		public final String remark;
		public final String step;
		private final Map<String, String> fields = new HashMap<String, String>();
		private final Map<String, String> lasts = new HashMap<String, String>();

		Answer(byte[] b) {
			error = b[0] == 'E';
			remark = new String(b, 4, 50).trim();
			step = new String(b, 54, b.length - 54);
			for (String f : step.split("\u0001")) {
				int eq = f.indexOf('=');
				if (eq > 0 && !fields.containsKey(f.substring(0, eq))) {
					fields.put(f.substring(0, eq), f.substring(eq + 1));
				}
				if (eq > 0) {
					lasts.put(f.substring(0, eq), f.substring(eq + 1));
				}
			}
		}

		public String get(int tag) {
			return fields.get(String.valueOf(tag));
		}

		/** 重复域中最后一次出现的值 */
		public String last(int tag) {
			return lasts.get(String.valueOf(tag));
		}

		public String toString() {
			return (error ? "E " : "") + remark + " | " + step.replace('\u0001', '|');
		}
	}
}
