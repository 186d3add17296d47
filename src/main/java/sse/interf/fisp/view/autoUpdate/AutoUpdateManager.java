/*
 * Handles the client update flow. It checks the server's version file, with retries and link
 * switching through LinkSwitch. It records the server base URL in a hidden path.txt and downloads
 * the updater executable. It then launches the updater and exits, and prepare deletes both files.
 * Every network and file step builds its URL from LinkSwitch's current IP and APPConfig's app
 * port. On most failures a warning dialog is shown, and pressing OK exits the JVM.
 */
package sse.interf.fisp.view.autoUpdate;

import java.awt.Desktop;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

import sse.interf.fisp.config.APPConfig;
import sse.interf.fisp.connect.LinkSwitch;

public class AutoUpdateManager {
	private Logger log = Logger.getLogger(AutoUpdateManager.class);
	// 本地安装包安装存放路径
	private static String localPackagePath = "EzDAAutoUpdate.exe";
	// 远程安装包所在路径
	private static String remotePackagePath = "EzDAAutoUpdate.exe";

	// AutoUpdateManager的单例对象
	private static AutoUpdateManager manager = null;

	public static AutoUpdateFrame autoUpdateFrame = null;

	private String serVersion = "";

	/**
	 * Creates the shared instance on the first call and returns that same object afterwards.
	 */
	public static AutoUpdateManager gerManager() {
		if (manager == null) {
			manager = new AutoUpdateManager();
		}
		return manager;
	}

	/**
	 * 
	 * 升级框显示
	 */
	public void showAutoUpdate() {
		// Each call builds a new frame and stores it in the static field; statUpdate relies on
		// this having run first, since the field starts null.
		autoUpdateFrame = new AutoUpdateFrame();
		autoUpdateFrame.showDialog();
	}
	
	/**
	 * 函数说明： 开始升级<br>
	 * 
	 */
	public void statUpdate(){
		autoUpdateFrame.startUpdate();
	}

	// 判断版本是否是最新版本
	public String isLatestVersion() {
		// i counts consecutive failures on the current link and j counts links already switched.
		// For example, with 2 IPs and ReConnTimes 2, the first link fails 3 times, then the switch
		// makes j = 1. Three more failures make j = 2, and the loop returns "E" after 6 attempts.
		// Each failure waits GapTime milliseconds first.
		int i = 0;
		int j = 0;
		
		String resultMsg = "";
		while (true) {
			// 所有链路均已尝试
			if (j >= LinkSwitch.getInstance().getIpList().size()) {
				return "E";
			}
			
			resultMsg = doCheckVersion();
			
			 // 版本校验异常
			if("E".equals(resultMsg)){
				i++;
				try {
	
					Thread.sleep(APPConfig.getInstance().getGapTime());
	
				} catch (InterruptedException e) {
					log.error("版本号校验异常", e);
					return resultMsg;
				}
	
				// 尝试重连失败后，尝试切换链路
				if (i > APPConfig.getInstance().getReConnTimes()) {
					
					// If LinkSwitch already reports a switch in progress, this returns "E" instead
					// of switching again.
					if (LinkSwitch.getInstance().isSwitch()) {
						return resultMsg;
					} else {
						LinkSwitch.getInstance().setSwitch(true);
	
						LinkSwitch.getInstance().setIndexCurrIP();
						
						LinkSwitch.getInstance().setSwitch(false);
						// 重置i
						i = 0;
						j++;
						
						log.debug("CheckVersion 尝试切换链路："
								+ LinkSwitch.getInstance().getCurrIP());
					}
				}
			}
			
			
			// "S" and "F" come back at once; only "E" loops for another attempt.
			if("E".equals(resultMsg)){
				continue;
			}else{
				return resultMsg;
			}
		}
	}
	
	
	/**
	 * 函数说明： 执行版本校验<br>
	 * 
	 * @return
	 */
	private String doCheckVersion(){
		InputStream in = null;
		try {
			// Returns "S" when the trimmed server text equals the fixed version string below, "F"
			// for any other text, and "E" on URL or I/O errors.
			URL url = new URL("http://"+LinkSwitch.getInstance().getCurrIP()+":"+APPConfig.getInstance().getAppPort()+"/ezda.ver");
			log.debug("版本校验URL：" + url);
			in = url.openStream();
			// Reads a single read() into a 1024-byte buffer; the unfilled bytes stay zero, and
			// trim() removes those NUL characters along with whitespace.
			byte[] bytes = new byte[1024];
			in.read(bytes);
			serVersion = new String(bytes, "utf-8").trim();
			if(serVersion.equals("1.8.2")){
				return "S";
			}else{
				return "F";
			}
		} catch (MalformedURLException e) {
			log.error("版本校验失败，请检查服务器配置", e);
			return "E";
		} catch (IOException e) {
			log.error("版本校验失败，请检查服务器配置", e);
			return "E";
		}finally{
	    	if (in != null) {
	            try {
	            	in.close();
	            }catch (IOException e) {
	                log.error("版本校验异常！", e);
	            }
	        }
		}
	}
	
	
	/**
	 * 创建临时文件，记录升级服务器地址
	 */
	public void creatTmpFile(){
		// path.txt lives in the working directory. If missing, it is created and then hidden
		// through the Windows attrib +H command.
		File tmpFile = new File("./path.txt");
		if(!tmpFile.exists()){
			try {
				tmpFile.createNewFile();
				String sets = "attrib +H \"" + tmpFile.getAbsolutePath() + "\"";
				Runtime.getRuntime().exec(sets);
			} catch (IOException e) {
				log.error("创建临时文件path.txt文件异常！", e);
				// With DEFAULT_OPTION the dialog offers only OK; closing it with the window
				// control returns CLOSED_OPTION, so the program keeps running.
				int res = JOptionPane.showConfirmDialog(null, "自动升级异常，请手动更新（点击确认退出EzDA）", "提示",
						JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
				if(JOptionPane.OK_OPTION == res){
					System.exit(0);
				}
			}
		}
		System.out.println(tmpFile.getAbsolutePath());
		try {
			// Writes the base URL as platform-default bytes starting at offset 0 of the file.
			RandomAccessFile raf = new RandomAccessFile(tmpFile, "rw");
			String path = "http://" + LinkSwitch.getInstance().getCurrIP() + ":" + APPConfig.getInstance().getAppPort();
			raf.write(path.getBytes());
			raf.close();
		} catch (Exception e) {
			log.error("地址信息写入path.txt文件异常！", e);
			int res = JOptionPane.showConfirmDialog(null, "自动升级异常，请手动更新（点击确认退出EzDA）", "提示",
					JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
			if(JOptionPane.OK_OPTION == res){
				System.exit(0);
			}
		}
	}
	
	/**
	 * 从服务器下载自动升级程序
	 */
	public void getPackage() {
		// Streams the updater from the server into a local file of the same name, in chunks of up
		// to 2048 bytes.
		BufferedInputStream bis = null;;
		BufferedOutputStream bos = null;

		File f = new File(localPackagePath);
		try {
			URL urlfile = new URL("http://"+LinkSwitch.getInstance().getCurrIP()+":"+APPConfig.getInstance().getAppPort()+"/"+remotePackagePath);
			HttpURLConnection httpUrl = (HttpURLConnection) urlfile
					.openConnection();

			bis = new BufferedInputStream(httpUrl.getInputStream());
			bos = new BufferedOutputStream(new FileOutputStream(f));
			int len = 2048;
			byte[] b = new byte[len];
			while ((len = bis.read(b)) != -1) {
				bos.write(b, 0, len);
			}
			bos.flush();
			bos.close();
			httpUrl.disconnect();
		} catch (MalformedURLException e) {
			log.error("下载自动升级程序异常，请手动更新！", e);
			int res = JOptionPane.showConfirmDialog(null, "下载自动升级程序异常，请手动更新（点击确认退出EzDA）", "提示",
					JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
			if(JOptionPane.OK_OPTION == res){
				System.exit(0);
			}
		} catch (IOException e) {
			log.error("下载自动升级程序异常，请手动更新！", e);
			int res = JOptionPane.showConfirmDialog(null, "下载自动升级程序异常，请手动更新（点击确认退出EzDA）", "提示",
					JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
			if(JOptionPane.OK_OPTION == res){
				System.exit(0);
			}
		} finally{
			try {
				if (bis != null) {
					bis.close();
				}
				if (bos != null) {
					bos.close();
				}
			} catch (IOException e) {
				log.error("下载自动升级程序异常，请手动更新！", e);
				int res = JOptionPane.showConfirmDialog(null, "下载自动升级程序异常，请手动更新（点击确认退出EzDA）", "提示",
						JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
				if(JOptionPane.OK_OPTION == res){
					System.exit(0);
				}
			}
		}
	}
	
	/**
	 * 启动 自动升级程序
	 */
	public void startAutoUpdateExe(){
		try {
			Desktop desktop= Desktop.getDesktop();
			// Opens the executable with the desktop's default handler, then exits the JVM right
			// away.
			desktop.open(new File("EzDAAutoUpdate.exe"));
			System.exit(0);
		} catch (IOException e) {
			log.error("自动启动EzDAAutoUpdate失败，请手动更新", e);
			int res = JOptionPane.showConfirmDialog(null, "自动启动EzDAAutoUpdate失败，请手动启动或手动更新（点击确认退出EzDA）", "提示",
					JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
			if(JOptionPane.OK_OPTION == res){
				System.exit(0);
			}
		}
	}
	
	/**
	 * 准备数据，删除临时文件path.txt、自动升级程序EzDAAutoUpdate.exe
	 */
	public void prepare(){
		// Deletes the updater and path.txt if present; the results of delete() are ignored.
		File autoUpdate = new File("./EzDAAutoUpdate.exe");
		File path = new File("./path.txt");
		if(autoUpdate.exists()){
			autoUpdate.delete();
		}
		if(path.exists()){
			path.delete();
		}
	}
	

	public String getSerVersion() {
		return serVersion;
	}

	public void setSerVersion(String serVersion) {
		this.serVersion = serVersion;
	}
	
}
