/*
 * Keeps the update server address in static fields and uses it over plain HTTP to check a version
 * file, download the setup package into the working directory and open an external updater
 * executable. One shared instance comes from gerManager, and setIPPort must run before any network
 * call, because each URL is built from ip and port.
 */
package sse.interf.fisp.view;

import java.awt.Desktop;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;

public class AutoUpdateManager {
	
	private Logger log = Logger.getLogger(AutoUpdateManager.class);
	
	private static String localPackagePath = "EzDataAccess_Setup.zip";// 本地更新包路径
	private static String remotePackagePath = "EzDataAccess_Setup.zip";// 远程更新包路径

	private static AutoUpdateManager manager = null;
	private static String ip = null;
	private static String port = null;

	public AutoUpdateManager() {

	}

	public static AutoUpdateManager gerManager() {
		if (manager == null) {
			manager = new AutoUpdateManager();
		}
		return manager;
	}

	public void autoUpdate() {//下载更新包
		prepare();
		getPackage();
	}

	/**
	 * Reads up to 1024 bytes of the remote version file as trimmed UTF-8 text and writes the
	 * server base URL to ./path.txt. It returns true when the text equals 0.5.1, and also on any
	 * URL or I/O failure, so a failed check means no update.
	 */
	public boolean isLatestVersion() {//版本校验
		try {
			URL url = new URL("http://" + ip + ":" + port + "/ezda.ver");
			InputStream in = url.openStream();
			byte[] bytes = new byte[1024];
			in.read(bytes);
			String str = new String(bytes, "utf-8").trim();
			File path = new File("./path.txt");
			FileOutputStream fos = new FileOutputStream(path);
			fos.write(("http://" + ip + ":" + port).getBytes());
			fos.flush();
			fos.close();
			return str.equals("0.5.1");
		} catch (MalformedURLException e) {
			System.out.println("版本校验失败，请检查地址配置");
			e.printStackTrace();
		} catch (IOException e) {
			System.out.println("版本校验失败，请检查地址配置");
			e.printStackTrace();
		}
		return true;//默认为true，不进行更新
	}

	public void getPackage() {
		System.out.println("下载升级程序...");
		BufferedInputStream bis = null;
		BufferedOutputStream bos = null;
		File f = new File(localPackagePath);
		boolean done = false;
		try {

			URL urlfile = new URL("http://" + ip + ":" + port + "/"
					+ remotePackagePath);
			HttpURLConnection httpUrl = (HttpURLConnection) urlfile
					.openConnection();
			bis = new BufferedInputStream(httpUrl.getInputStream());
			bos = new BufferedOutputStream(new FileOutputStream(f));
			// len first sizes the 2048-byte buffer, then holds each read count so only the filled
			// bytes are written.
			int len = 2048;
			byte[] b = new byte[len];
			while ((len = bis.read(b)) != -1) {
				bos.write(b, 0, len);
			}
			bos.flush();
			bos.close();
			httpUrl.disconnect();
			// Set only after the whole body is written; while it stays false the finally block
			// deletes the local file, so no partial package is left behind.
			done = true;
		} catch (MalformedURLException e) {
			System.out.println("下载自动更新程序失败，请手动更新");
			e.printStackTrace();
		} catch (IOException e) {
			System.out.println("下载自动更新程序失败，请手动更新");
			e.printStackTrace();
		} finally {
			try {
				if (bis != null) {
					bis.close();
				}
				if (bos != null) {
					bos.close();
				}
				if (done) {
					System.out.println("下载完成");
				} else if (f.exists()) {
					f.delete();
				}
			} catch (IOException e) {
				System.out.println("下载自动更新程序失败，请手动更新");
				e.printStackTrace();
			}
		}
	}

	public void startUpdate() {
		try {
			Desktop desktop = Desktop.getDesktop();
			// Relative path, resolved against the working directory and opened with the system's
			// default handler.
			desktop.open(new File("EzDAUpdate.exe"));
		} catch (IOException e) {
			System.out.println("自动启动EzDAAutoUpdate失败，请手动更新");
			e.printStackTrace();
		}
	}

	/**
	 * Deletes leftover updater and path files if they exist; the result of delete is ignored.
	 */
	public void prepare() {
		File autoUpdate = new File("./EzDAAutoUpdate.exe");
		File path = new File("./path.txt");
		if (autoUpdate.exists()) {
			autoUpdate.delete();
		}
		if (path.exists()) {
			path.delete();
		}
	}

	public void setIPPort(String ip, String port) {
		AutoUpdateManager.ip = ip;
		AutoUpdateManager.port = port;
	}

}
