/*
 * Stand-in for the exchange's fixed-income platform server: a small HTTP server on 127.0.0.1 answering the URLs of
 * connect/ConnectUtil.java (GBK form posts: userId, sessionId, type, msg; GBK text answers), with a console for
 * the market status. Start: java -Dfile.encoding=GBK -cp target/classes:<deps> platform.PlatformServer [port] [dataDir]
 */
package platform;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class PlatformServer {

	private final Platform platform;
	private final Book book;
	private HttpServer server;

	public PlatformServer(File dataDir) throws IOException {
		platform = new Platform(dataDir);
		book = new Book(platform);
	}

	public Platform getPlatform() {
		return platform;
	}

	/** 在127.0.0.1上启动，port为0时取空闲端口；返回实际端口 */
	public int start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String answer;
				try {
					answer = dispatch(exchange.getRequestURI().getPath(), form(exchange.getRequestBody()));
				} catch (Exception e) {
					e.printStackTrace();
					answer = null;
				}
				byte[] body = (answer == null ? "" : answer).getBytes("GBK");
				exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=GBK");
				exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	String dispatch(String path, Map<String, String> form) throws Exception {
		String msg = form.containsKey("msg") ? form.get("msg") : "";
		Platform.Session session = platform.session(form.get("sessionId"));
		if (path.endsWith("/login.lg")) {
			return platform.login(msg);
		} else if (path.endsWith("/logout.lg")) {
			return platform.logout(form.get("sessionId"));
		} else if (path.endsWith("/InfoSessionServlet.zq")) {
			return session == null ? "会话不存在" : "S";
		} else if (path.endsWith("/InfoRequest.zq")) {
			return msg.length() <= 14 ? platform.sysTime() : platform.marketInfo(msg, session);
		} else if (path.endsWith("/InitData.zq")) {
			return session == null ? "F:会话不存在" : platform.initData();
		} else if (path.endsWith("/QuoteServlet.zq")) {
			return session == null ? "!!!:会话不存在" : book.quote(session, Integer.parseInt(form.get("type")), msg);
		} else if (path.endsWith("/QueryServlet.zq")) {
			return session == null ? "F:会话不存在" : book.query(session, Integer.parseInt(form.get("type")), msg);
		} else if (path.endsWith("/ExportTransfer.zq")) {
			return session == null ? "" : book.exportTransfer(msg);
		} else if ("/ezda.ver".equals(path) || "/EzDAAutoUpdate.exe".equals(path)) {
			return platform.file(path.substring(1));
		}
		return null;
	}

	/** 解析GBK表单 */
	static Map<String, String> form(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		for (int n; (n = in.read(b)) > 0;) {
			buf.write(b, 0, n);
		}
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : new String(buf.toByteArray(), "ISO-8859-1").split("&")) {
			int pos = pair.indexOf('=');
			if (pos > 0) {
				form.put(URLDecoder.decode(pair.substring(0, pos), "GBK"), URLDecoder.decode(pair.substring(pos + 1), "GBK"));
			}
		}
		return form;
	}

	/** 控制台命令 */
	String command(String line) {
		String[] words = line.trim().split("\\s+");
		if ("status".equals(words[0]) && words.length == 2 && "SEOCLUBP".contains(words[1]) && words[1].length() == 1) {
			platform.setMarketStatus(words[1]);
			return "市场状态：" + words[1];
		} else if ("status".equals(words[0]) && words.length == 1) {
			return "市场状态：" + platform.getMarketStatus();
		} else if ("date".equals(words[0]) && words.length == 2 && words[1].matches("\\d{8}|now")) {
			platform.setTradeDate("now".equals(words[1]) ? null : words[1]);
			return "交易日：" + platform.clock().substring(0, 8);
		} else if ("sessions".equals(words[0])) {
			StringBuilder buf = new StringBuilder();
			for (Platform.Session s : platform.sessions()) {
				buf.append(s.id).append(' ').append(s.userId()).append(' ').append(s.traderId()).append('\n');
			}
			return buf.append(platform.sessions().size()).append(" 个会话").toString();
		}
		return "命令：status [S|O|B|P|L|U|C|E]（设置市场状态 2010）、date yyyyMMdd|now（设置交易日）、sessions（列出会话）、quit（退出）";
	}

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 9090;
		File dataDir = new File(args.length > 1 ? args[1] : "stubs/platform");
		PlatformServer ps = new PlatformServer(dataDir);
		port = ps.start(port);
		System.out.println("平台替身已启动：http://127.0.0.1:" + port + "  数据目录：" + dataDir.getPath());
		System.out.println(ps.command("help"));
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null;) {
			if ("quit".equals(line.trim())) {
				ps.stop();
				System.exit(0);
			}
			if (line.trim().length() > 0) {
				System.out.println(ps.command(line));
			}
		}
		// 无控制台输入时继续服务
		Thread.sleep(Long.MAX_VALUE);
	}
}
