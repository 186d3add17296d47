/*
 * Holds task settings (heartbeat interval, listener port, market query interval and batch count)
 * with built-in defaults, which init overwrites from the TASKCONFIG section of cfg/fisp_interf.ini
 * through ini4j's Preferences view. Each lookup passes the field's current value as its default,
 * so a missing key leaves that setting unchanged.
 */
package sse.interf.fisp.config;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;
import org.ini4j.Ini;
import org.ini4j.IniPreferences;
import org.ini4j.InvalidFileFormatException;

public class TaskConfig {
	
	private static Logger log = Logger.getLogger(TaskConfig.class);
	private static TaskConfig instance;
	/**
	 * Section name in the INI file under which all four keys are read.
	 */
	private static final String NODE_TASKCONFIG="TASKCONFIG";
	public static final String CONFIG_FILE_NAME = "cfg/fisp_interf.ini";

    public static TaskConfig getInstance() {
    	if (instance == null)
    		instance = new TaskConfig();
    	
		return instance;
	}

	/**
     * 静默心跳时间 单位：毫秒
     */
    private long heartbeat=5*1000;
    /**
     * 监听端口
     */
    private int listernerPort=9999;
    /**
     *定时查询行情时间：单位：毫秒
     */
    private long marketInfoTime=10*1000;
    /**
     * 单次查询过程行情条数
     */
    private int marketInfoNub=-1;	
    
    /**
     * The Ini constructor reads and parses the file, so a missing or malformed cfg/fisp_interf.ini
     * raises IOException or InvalidFileFormatException before any field changes.
     */
    public void init() throws InvalidFileFormatException,
			IOException{
  	
		log.debug("初始化TASK基础参数......");

		File fileIni =new File(CONFIG_FILE_NAME);
		IniPreferences ip = new IniPreferences(new Ini(fileIni));
		// Under the java.util.prefs contract, a value that cannot be parsed as a number also falls
		// back to the default passed here.
		heartbeat = ip.node(NODE_TASKCONFIG).getLong("HEARTBEAT", heartbeat);
		listernerPort = ip.node(NODE_TASKCONFIG).getInt("LISTERNERPORT", listernerPort);
		marketInfoTime = ip.node(NODE_TASKCONFIG).getLong("MARKETINFOTIME", marketInfoTime);
		marketInfoNub = ip.node(NODE_TASKCONFIG).getInt("MARKETINFONUB", marketInfoNub);
	}

	/**
	 * Raises any value below 5000 ms to 5000 and stores it; for example, HEARTBEAT=3000 makes this
	 * return 5000. Values set through the setter are clamped only when this getter runs.
	 */
	public long getHeartbeat() {
		if(heartbeat < 5000){
			heartbeat = 5000;
		}
		return heartbeat;
	}

	public void setHeartbeat(long heartbeat) {
		this.heartbeat = heartbeat;
	}

	public int getListernerPort() {
		return listernerPort;
	}

	public void setListernerPort(int listernerPort) {
		this.listernerPort = listernerPort;
	}

	/**
	 * Values under 5000 ms are replaced with 10000, not 5000; for example, MARKETINFOTIME=2000
	 * yields 10000, and the field keeps that value afterwards.
	 */
	public long getMarketInfoTime() {
		if(marketInfoTime < 5000){
			marketInfoTime = 10 * 1000;
		}
		return marketInfoTime;
	}

	public void setMarketInfoTime(long marketInfoTime) {
		this.marketInfoTime = marketInfoTime;
	}

	public int getMarketInfoNub() {
		return marketInfoNub;
	}

	public void setMarketInfoNub(int marketInfoNub) {
		this.marketInfoNub = marketInfoNub;
	}	


}
