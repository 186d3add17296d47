/*
 * Holds directory paths, update intervals and archive flags from the FILECONFIG section of
 * cfg/fisp_interf.ini behind one lazily created instance. init reads every key with the current
 * field as fallback and checks no ranges. The interval and flag getters correct out-of-range
 * values and write the corrected value back into the field, while setters store values unchecked.
 * save writes the raw fields back through saveProperty, one key per call, so a corrected value is
 * persisted only if its getter ran first.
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
public class FileConfig {
	private static Logger log = Logger.getLogger(FileConfig.class);
	/**
	 * Set by the first getInstance call and returned by every later call.
	 */
	private static FileConfig instance = null;

	public static FileConfig getInstance() {
		if (instance == null) {
			instance = new FileConfig();
		}
		return instance;
	}

	private static final String NODE_FILECONFIG = "FILECONFIG";
	/**
	 * APPConfig uses the same file. Because saveProperty in both classes reloads the whole file
	 * before storing, a save from either keeps the other's sections.
	 */
	public static final String CONFIG_FILE_NAME = "cfg/fisp_interf.ini";

	/**
	 * Built by the first successful saveProperty and reused afterwards; init uses a local view and
	 * never sets it.
	 */
	private IniPreferences ip = null;

	/**
	 * Defaults are relative to the working directory and are kept when init finds no matching key.
	 */
	private String zghTxtPath = "./data/";
	private String zghDbfPath = "./data/";
	private String qdbjPath = "./quot/";
	private String ddbjPath = "./quot/";
	private String cjhqPath = "./quot/";
	private String cjmxPath = "./quot/";
	private String zqxxPath = "./quot/";
	private String gkbjPath = "./quot/";
	private String fgkbjPath = "./quot/";
	private String jdztPath = "./quot/";
	private String wjsPath = "./quot/";
	private String sflzPath = "./quot/";
	private String sffdbPath = "./quot/";

	/**
	 * Each default equals the floor its getter enforces, except gkbj and fgkbj, whose getters act
	 * only below 5000.
	 */
	private long zghTxtUpTime = 10000L;
	private long qdbjUpTime = 5000L;
	private long ddbjUpTime = 5000L;
	private long cjhqUpTime = 5000L;
	private long cjmxUpTime = 5000L;
	private long zqxxUpTime = 300000L;
	private long gkbjUpTime = 10000L;
	private long fgkbjUpTime = 10000L;
	private long jdztUpTime = 5000;
	private long wjsUpTime = 5000;
	private int isArchived=1;//归档功能开启：1；归档功能关闭：0
	private int isCleanUp=1;//内存清理功能开启：1；内存清理功能关闭：0
	private int archivedays=7;//归档天数:1~7天


	/**
	 * 从cfg/fisp_interf.ini的FILECONFIG节读取文件相关参数
	 */

	public void init() throws InvalidFileFormatException, IOException {
		// Throws before any field changes when the file is missing or malformed. Otherwise every
		// key is optional: an absent key keeps the current field value, so a second init keeps
		// values set through setters for keys the file lacks.
		log.debug("初始化FILE基础参数......");
		File fileIni = new File(CONFIG_FILE_NAME);
		Ini ini = new Ini(fileIni);
		IniPreferences ip = new IniPreferences(ini);

		this.zghTxtPath = ip.node(NODE_FILECONFIG).get("ZGHTXTPATH",
				zghTxtPath);
		this.zghDbfPath = ip.node(NODE_FILECONFIG).get("ZGHDBFPATH",
				zghDbfPath);
		this.qdbjPath = ip.node(NODE_FILECONFIG).get("QDBJPATH", qdbjPath);
		this.ddbjPath = ip.node(NODE_FILECONFIG).get("DDBJPATH", ddbjPath);
		this.cjhqPath = ip.node(NODE_FILECONFIG).get("CJHQPATH", cjhqPath);
		this.cjmxPath = ip.node(NODE_FILECONFIG).get("CJMXPATH", cjmxPath);
		this.zqxxPath = ip.node(NODE_FILECONFIG).get("ZQXXPATH", zqxxPath);
		this.gkbjPath = ip.node(NODE_FILECONFIG).get("GKBJPATH", gkbjPath);
		this.fgkbjPath = ip.node(NODE_FILECONFIG).get("FGKBJPATH", fgkbjPath);
		this.jdztPath = ip.node(NODE_FILECONFIG).get("JDZTPATH", jdztPath);
		this.wjsPath = ip.node(NODE_FILECONFIG).get("WJSPATH", wjsPath);
		this.sflzPath = ip.node(NODE_FILECONFIG).get("SFLZPATH", sflzPath);
		this.sffdbPath = ip.node(NODE_FILECONFIG).get("SFFDBPATH", sffdbPath);

		// getLong falls back the same way when the text is not a whole number; for example,
		// QDBJUPTIME=5s leaves qdbjUpTime at 5000. Values below the getter floors are accepted
		// here and corrected only when read.
		this.zghTxtUpTime = ip.node(NODE_FILECONFIG).getLong("ZGHTXTUPTIME",
				zghTxtUpTime);
		this.qdbjUpTime = ip.node(NODE_FILECONFIG).getLong("QDBJUPTIME",
				qdbjUpTime);
		this.ddbjUpTime = ip.node(NODE_FILECONFIG).getLong("DDBJUPTIME",
				ddbjUpTime);
		this.cjhqUpTime = ip.node(NODE_FILECONFIG).getLong("CJHQUPTIME",
				cjhqUpTime);
		this.cjmxUpTime = ip.node(NODE_FILECONFIG).getLong("CJMXUPTIME",
				cjmxUpTime);
		this.zqxxUpTime = ip.node(NODE_FILECONFIG).getLong("ZQXXUPTIME",
				zqxxUpTime);
		this.gkbjUpTime = ip.node(NODE_FILECONFIG).getLong("GKBJUPTIME",
				gkbjUpTime);
		this.fgkbjUpTime = ip.node(NODE_FILECONFIG).getLong("FGKBJUPTIME",
				fgkbjUpTime);
		this.jdztUpTime = ip.node(NODE_FILECONFIG).getLong("JDZTUPTIME",
				jdztUpTime);
		this.wjsUpTime = ip.node(NODE_FILECONFIG)
				.getLong("WJSUPTIME", wjsUpTime);
		
		// Any integer is stored here, even outside the noted ranges; the matching getters correct
		// such values.
		this.isArchived=ip.node(NODE_FILECONFIG).getInt("ISARCHIVED", isArchived);
		this.isCleanUp=ip.node(NODE_FILECONFIG).getInt("ISCLEANUP", isCleanUp);	
		this.archivedays=ip.node(NODE_FILECONFIG).getInt("ARCHIVEDAYS", archivedays);		
	}

	public void saveProperty(String nodeName, String key, Object value) {
		// Blank or null keys are skipped silently.
		if (key == null || key.trim().length() == 0) {
			return;
		}

		Ini ini = null;

		// 以gb2312加载cfg/fisp_interf.ini，失败时新建该文件
		try {
			// Loads the whole file so the store below keeps every other section and key; any
			// failure here, such as a missing file, leads to the creation branch.
			ini = new Ini();
			InputStreamReader reader = new InputStreamReader(new FileInputStream(CONFIG_FILE_NAME),
					"gb2312");
			try {
				ini.load(reader);
			} finally {
				reader.close();
			}
		} catch (Exception e1) {
			log.error("load " + CONFIG_FILE_NAME + " has error : ", e1);
			ini = null;
		}

		// The directory and file are created only when absent. If the file exists but could not be
		// parsed, new Ini parses it again, and an IOException there ends the call with nothing
		// written.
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

		// Rewrites the entire file in gb2312; on failure the method returns before the cached
		// preferences are updated.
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

		// The cached view wraps the Ini from the first call, so later calls copy the key into that
		// earlier object, not into the one just written.
		if (ip == null) {
			ip = new IniPreferences(ini);
		}

		ip.node(nodeName).put(key, value == null ? "" : value.toString());

	}

	/**
	 * Makes one saveProperty call per field, 26 in all, and each call reloads and rewrites the
	 * whole file. A failure on one key is logged and the remaining keys are still attempted.
	 * Fields are written as stored: setArchivedays(9) followed by save writes ARCHIVEDAYS=9 unless
	 * getArchivedays ran in between.
	 */
	public void save() {
		this.saveProperty(NODE_FILECONFIG, "ZGHTXTPATH", zghTxtPath);
		this.saveProperty(NODE_FILECONFIG, "ZGHDBFPATH", zghDbfPath);
		this.saveProperty(NODE_FILECONFIG, "QDBJPATH", qdbjPath);
		this.saveProperty(NODE_FILECONFIG, "DDBJPATH", ddbjPath);
		this.saveProperty(NODE_FILECONFIG, "CJHQPATH", cjhqPath);
		this.saveProperty(NODE_FILECONFIG, "CJMXPATH", cjmxPath);
		this.saveProperty(NODE_FILECONFIG, "ZQXXPATH", zqxxPath);
		this.saveProperty(NODE_FILECONFIG, "GKBJPATH", gkbjPath);
		this.saveProperty(NODE_FILECONFIG, "FGKBJPATH", fgkbjPath);
		this.saveProperty(NODE_FILECONFIG, "JDZTPATH", jdztPath);
		this.saveProperty(NODE_FILECONFIG, "WJSPATH", wjsPath);
		this.saveProperty(NODE_FILECONFIG, "SFLZPATH", sflzPath);
		this.saveProperty(NODE_FILECONFIG, "SFFDBPATH", sffdbPath);

		this.saveProperty(NODE_FILECONFIG, "ZGHTXTUPTIME", zghTxtUpTime);
		this.saveProperty(NODE_FILECONFIG, "QDBJUPTIME", qdbjUpTime);
		this.saveProperty(NODE_FILECONFIG, "DDBJUPTIME", ddbjUpTime);
		this.saveProperty(NODE_FILECONFIG, "CJHQUPTIME", cjhqUpTime);
		this.saveProperty(NODE_FILECONFIG, "CJMXUPTIME", cjmxUpTime);
		this.saveProperty(NODE_FILECONFIG, "ZQXXUPTIME", zqxxUpTime);
		this.saveProperty(NODE_FILECONFIG, "GKBJUPTIME", gkbjUpTime);
		this.saveProperty(NODE_FILECONFIG, "FGKBJUPTIME", fgkbjUpTime);
		this.saveProperty(NODE_FILECONFIG, "JDZTUPTIME", jdztUpTime);
		this.saveProperty(NODE_FILECONFIG, "WJSUPTIME", wjsUpTime);
		
		this.saveProperty(NODE_FILECONFIG, "ISARCHIVED", isArchived);
		this.saveProperty(NODE_FILECONFIG, "ISCLEANUP", isCleanUp);
		this.saveProperty(NODE_FILECONFIG, "ARCHIVEDAYS", archivedays);
		
	}

	public String getZghTxtPath() {
		// Returned as configured, with no check that the directory exists or ends with a
		// separator.
		return zghTxtPath;
	}

	public void setZghTxtPath(String zghTxtPath) {
		this.zghTxtPath = zghTxtPath;
	}

	public String getZghDbfPath() {
		return zghDbfPath;
	}

	public void setZghDbfPath(String zghDbfPath) {
		this.zghDbfPath = zghDbfPath;
	}

	public String getQdbjPath() {
		return qdbjPath;
	}

	public void setQdbjPath(String qdbjPath) {
		this.qdbjPath = qdbjPath;
	}

	public String getCjhqPath() {
		return cjhqPath;
	}

	public void setCjhqPath(String cjhqPath) {
		this.cjhqPath = cjhqPath;
	}

	public String getCjmxPath() {
		return cjmxPath;
	}

	public void setCjmxPath(String cjmxPath) {
		this.cjmxPath = cjmxPath;
	}

	public String getZqxxPath() {
		return zqxxPath;
	}

	public void setZqxxPath(String zqxxPath) {
		this.zqxxPath = zqxxPath;
	}

	public long getZghTxtUpTime() {
		// Values below 10000 are raised to 10000 and the field itself is overwritten, so 3000 from
		// the file becomes 10000 here and in any later save.
		if (this.zghTxtUpTime < 10000) {
			this.zghTxtUpTime = 10000;
		}
		return zghTxtUpTime;
	}

	public void setZghTxtUpTime(long zghTxtUpTime) {
		// Stored unchecked; the floor applies on the next getZghTxtUpTime call.
		this.zghTxtUpTime = zghTxtUpTime;
	}

	public long getQdbjUpTime() {
		if (this.qdbjUpTime < 5000) {
			this.qdbjUpTime = 5000;
		}
		return qdbjUpTime;
	}

	public void setQdbjUpTime(long qdbjUpTime) {
		this.qdbjUpTime = qdbjUpTime;
	}

	public long getCjhqUpTime() {
		if (this.cjhqUpTime < 5000) {
			this.cjhqUpTime = 5000;
		}
		return cjhqUpTime;
	}

	public void setCjhqUpTime(long cjhqUpTime) {
		this.cjhqUpTime = cjhqUpTime;
	}

	public long getCjmxUpTime() {
		if (this.cjmxUpTime < 5000) {
			this.cjmxUpTime = 5000;
		}
		return cjmxUpTime;
	}

	public void setCjmxUpTime(long cjmxUpTime) {
		this.cjmxUpTime = cjmxUpTime;
	}

	public long getZqxxUpTime() {
		// This floor of 300000 is far above the others, so 60000 from the file reads as 300000.
		if (this.zqxxUpTime < 300000) {
			this.zqxxUpTime = 300000;
		}
		return zqxxUpTime;
	}

	public void setZqxxUpTime(long zqxxUpTime) {
		this.zqxxUpTime = zqxxUpTime;
	}

	public String getGkbjPath() {
		return gkbjPath;
	}

	public void setGkbjPath(String gkbjPath) {
		this.gkbjPath = gkbjPath;
	}

	public String getFgkbjPath() {
		return fgkbjPath;
	}

	public void setFgkbjPath(String fgkbjPath) {
		this.fgkbjPath = fgkbjPath;
	}

	public String getJdztPath() {
		return jdztPath;
	}

	public void setJdztPath(String jdztPath) {
		this.jdztPath = jdztPath;
	}

	public String getWjsPath() {
		return wjsPath;
	}

	public void setWjsPath(String wjsPath) {
		this.wjsPath = wjsPath;
	}

	public long getGkbjUpTime() {
		// The check is below 5000 but the replacement is 10000: 4000 becomes 10000, while 6000 is
		// returned unchanged.
		if (this.gkbjUpTime < 5000) {
			this.gkbjUpTime = 10000;
		}
		return gkbjUpTime;
	}

	public void setGkbjUpTime(long gkbjUpTime) {
		this.gkbjUpTime = gkbjUpTime;
	}

	public long getFgkbjUpTime() {
		// Same rule as getGkbjUpTime: 4999 becomes 10000 and 5000 stays 5000.
		if (this.fgkbjUpTime < 5000) {
			this.fgkbjUpTime = 10000;
		}
		return fgkbjUpTime;
	}

	public void setFgkbjUpTime(long fgkbjUpTime) {
		this.fgkbjUpTime = fgkbjUpTime;
	}

	public long getJdztUpTime() {
		if (this.jdztUpTime < 5000) {
			this.jdztUpTime = 5000;
		}
		return jdztUpTime;
	}

	public void setJdztUpTime(long jdztUpTime) {
		this.jdztUpTime = jdztUpTime;
	}

	public long getWjsUpTime() {
		if (this.wjsUpTime < 5000) {
			this.wjsUpTime = 5000;
		}
		return wjsUpTime;
	}

	public void setWjsUpTime(long wjsUpTime) {
		this.wjsUpTime = wjsUpTime;
	}
	
	
    public String getSflzPath() {
        return sflzPath;
    }

    public void setSflzPath(String sflzPath) {
        this.sflzPath = sflzPath;
    }

	public int getIsArchived() {
		// Only 0 and 1 pass; any other value, such as 2 or -1, becomes 1 and is kept in the field.
		if(this.isArchived!=0&&this.isArchived!=1){
			this.isArchived=1;
		}
		return isArchived;
	}

	public void setIsArchived(int isArchived) {
		this.isArchived = isArchived;
	}

	public int getArchivedays() {
		// Values outside 1 to 7 are reset to 7 rather than moved to the nearer bound, so 0 becomes
		// 7 just as 8 does.
		if(this.archivedays<1||this.archivedays>7){
			this.archivedays=7;
		}
		return archivedays;
	}

	public void setArchivedays(int archivedays) {
		this.archivedays = archivedays;
	}

	public int getIsCleanUp() {
		// Same check as getIsArchived: any value other than 0 or 1 becomes 1.
		if(this.isCleanUp!=0&&this.isCleanUp!=1){
			this.isCleanUp=1;
		}
		return isCleanUp;
	}

	public void setIsCleanUp(int isCleanUp) {
		this.isCleanUp = isCleanUp;
	}

	public String getSffdbPath() {
		return sffdbPath;
	}

	public void setSffdbPath(String sffdbPath) {
		this.sffdbPath = sffdbPath;
	}

	public String getDdbjPath() {
		return ddbjPath;
	}

	public void setDdbjPath(String ddbjPath) {
		this.ddbjPath = ddbjPath;
	}

	public long getDdbjUpTime() {
		if (this.ddbjUpTime < 5000) {
            this.ddbjUpTime = 5000;
        }
		return ddbjUpTime;
	}

	public void setDdbjUpTime(long ddbjUpTime) {
		this.ddbjUpTime = ddbjUpTime;
	}

	
}
