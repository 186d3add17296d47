/*
 * Holds connection and client settings from the APPCONFIG section of cfg/fisp_interf.ini behind
 * one lazily created instance. Until init runs, the getters return the field defaults. init reads
 * each key with the current field as its fallback, but typeCode and version are set in code.
 * saveProperty rewrites one key in the same file, and saveServiceInfo uses it to persist servSite.
 */
package sse.interf.fisp.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.apache.log4j.Logger;
import org.ini4j.Ini;
import org.ini4j.IniPreferences;
import org.ini4j.InvalidFileFormatException;

/**
 * 应用的配置信息
 * 
 */
public class APPConfig {
	private static Logger log = Logger.getLogger(APPConfig.class);
	/**
	 * Set by the first getInstance call; every later call returns the same object.
	 */
	private static APPConfig instance = null;

	public static APPConfig getInstance() {
		if (instance == null) {
			instance = new APPConfig();
		}
		return instance;
	}

	private static final String NODE_APPCONFIG = "APPCONFIG";
	public static final String CONFIG_FILE_NAME = "cfg/fisp_interf.ini";

	/**
	 * Built by the first successful saveProperty and reused by later calls; init builds its own
	 * local view and never fills this field.
	 */
	private IniPreferences ip = null;

	private String appIp = null;
	private String appIp2 = null;
	private String appPort = null;
	private String appUrl = null;
	private String appCertCheck = null;
	private String usreRole = "1";
	private String typeCode = "1";
	/**
	 * These are fallbacks: each is kept when init finds no usable entry. For example, with no
	 * APPTimeout key appTimeout stays 10, and getInt also keeps it when the text is not an
	 * integer, such as APPTimeout=abc.
	 */
	private int appTimeout = 10;
	private int readTimeout = 120000;
	private int gapTime = 5000;
	private int reConnTimes = 3;
	private int servSite = -1;

	private String version = "";

	public void init() throws InvalidFileFormatException, IOException {
		log.debug("初始化APP基础参数......");
		// The path is relative, so it resolves against the working directory; a missing or
		// malformed file makes init throw before any field changes.
		File fileIni = new File(CONFIG_FILE_NAME);
		Ini ini = new Ini(fileIni);
		IniPreferences ip = new IniPreferences(ini);

		this.appIp = ip.node(NODE_APPCONFIG).get("APPIP", appIp);
		this.appIp2 = ip.node(NODE_APPCONFIG).get("APPIP2", appIp2);
		this.appPort = ip.node(NODE_APPCONFIG).get("APPPort", appPort);
		this.appUrl = ip.node(NODE_APPCONFIG).get("APPUrl", appUrl);
		this.appCertCheck = ip.node(NODE_APPCONFIG).get("APPCertCheck",
				appCertCheck);
		this.appTimeout = ip.node(NODE_APPCONFIG).getInt("APPTimeout",
				appTimeout);
		this.readTimeout = ip.node(NODE_APPCONFIG).getInt("ReadTimeout",
				readTimeout);
		this.gapTime = ip.node(NODE_APPCONFIG).getInt("GapTime", gapTime);
		this.usreRole = ip.node(NODE_APPCONFIG).get("UserRole", usreRole);
		this.reConnTimes = ip.node(NODE_APPCONFIG).getInt("ReConnTimes",
				reConnTimes);
		this.servSite = ip.node(NODE_APPCONFIG).getInt("ServSite", servSite);

		// These are assigned after the file is read, so they never come from the ini file and
		// replace the declared defaults on every init.
		this.typeCode = "4";
		this.version = "1.8.2";

	}

	public void saveServiceInfo() {
		// After setServSite(2), this writes ServSite=2 under APPCONFIG, which the next init reads
		// back.
		this.saveProperty("APPCONFIG", "ServSite", servSite);

	}

	public void saveProperty(String nodeName, String key, Object value) {
		// A null or blank key is ignored and nothing is read or written.
		if (key == null || key.trim().length() == 0) {
			return;
		}

		Ini ini = null;

		// 以gb2312加载cfg/fisp_interf.ini，失败时新建该文件
		try {
			ini = new Ini();
			// The whole file is read first so the store below rewrites every existing section and
			// key, not only this one.
			InputStreamReader reader = new InputStreamReader(new FileInputStream(CONFIG_FILE_NAME), "gb2312");
			try {
				ini.load(reader);
			} finally {
				reader.close();
			}
		} catch (Exception e1) {
			log.error("load " + CONFIG_FILE_NAME + " has error : ", e1);
			ini = null;
		}

		// Reached after any read failure. The cfg directory and an empty file are created only if
		// absent; a file that exists but failed to parse is parsed again by new Ini, and an
		// IOException there ends the call with nothing written.
		if (ini == null) {
			try {
				File cfgDir = new File("cfg");
				if (cfgDir == null || !cfgDir.exists()) {
					cfgDir.mkdirs();
				}
				File newFile = new File(CONFIG_FILE_NAME);
				if (newFile == null || !newFile.exists()) {
					newFile.createNewFile();
				}
				ini = new Ini(newFile);

			} catch (IOException e) {
				log.error("Create " + CONFIG_FILE_NAME + " has error : ", e);
				return;
			}
		}

		// 写入键值对到ini对象中
		ini.put(nodeName, key, value == null ? "" : value.toString());

		// Overwrites the file with the full in-memory content; on failure the method returns
		// before the cached preferences are touched.
		try {
			OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(
					CONFIG_FILE_NAME), "gb2312");
			try {
				ini.store(writer);
			} finally {
				writer.close();
			}
		} catch (IOException e) {
			log.error("write " + CONFIG_FILE_NAME + " has error : ", e);
			return;
		}

		// ip keeps wrapping the Ini from its first creation, so later calls copy the key into that
		// older object rather than the one just stored.
		if (ip == null) {
			ip = new IniPreferences(ini);
		}

		ip.node(nodeName).put(key, value == null ? "" : value.toString());

	}

	public String getAppIp() {
		return appIp;
	}

	public String getAppIp2() {
		return appIp2;
	}

	public void setAppIp2(String appIp2) {
		this.appIp2 = appIp2;
	}

	public String getAppPort() {
		return appPort;
	}

	public String getAppUrl() {
		return appUrl;
	}

	public String getAppCertCheck() {
		return appCertCheck;
	}

	public int getAppTimeout() {
		return appTimeout;
	}

	public String getUsreRole() {
		return usreRole;
	}

	public String getTypeCode() {
		return typeCode;
	}

	public String getVersion() {
		return version;
	}

	public void setAppIp(String appIp) {
		this.appIp = appIp;
	}

	public void setAppPort(String appPort) {
		this.appPort = appPort;
	}

	public int getReadTimeout() {
		return readTimeout;
	}

	public void setReadTimeout(int readTimeout) {
		this.readTimeout = readTimeout;
	}

	public int getGapTime() {
		return gapTime;
	}

	public void setGapTime(int gapTime) {
		this.gapTime = gapTime;
	}

	public int getReConnTimes() {
		return reConnTimes;
	}

	public void setReConnTimes(int reConnTimes) {
		this.reConnTimes = reConnTimes;
	}

	public int getServSite() {
		return servSite;
	}

	public void setServSite(int servSite) {
		this.servSite = servSite;
	}

}
