/*
 * Holds the primary and secondary server addresses from APPConfig, in that order, and an index
 * choosing which one ConnectUtil uses. Callers fail over by advancing the index, and the isSwitch
 * flag is only stored here.
 */
package sse.interf.fisp.connect;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.APPConfig;

public class LinkSwitch {

	private static LinkSwitch instance;
	
	private List<String> ipList = new ArrayList<String>();	
	
	//是否配置倒换链接参数
	private boolean isSwitch = false;
	
	private int indexCurrIP = 0;
	
	public static LinkSwitch getInstance(){
		if(instance == null){
			instance = new LinkSwitch();
			// Each further initIPArr call appends both addresses again and grows the list.
			instance.initIPArr();
		}
		return instance;
	}
	
	public void initIPArr(){
		ipList.add(APPConfig.getInstance().getAppIp());
		ipList.add(APPConfig.getInstance().getAppIp2());
	}
	
	
	public String getCurrIP(){
		return ipList.get(indexCurrIP);
	}

	public boolean isSwitch() {
		return isSwitch;
	}

	public void setSwitch(boolean isSwitch) {
		this.isSwitch = isSwitch;
	}

	public int getIndexCurrIP() {
		return indexCurrIP;
	}
	
	/**
	 * Advances cyclically; with two entries, index 0 becomes 1 and 1 wraps to 0.
	 */
	public void setIndexCurrIP() {
		int nextIndexIP = indexCurrIP+1;
		if(nextIndexIP > ipList.size()-1){
			indexCurrIP = 0;
		}else{
			indexCurrIP = nextIndexIP;
		}
	}

	/**
	 * Not range-checked; an out-of-range index makes getCurrIP throw IndexOutOfBoundsException.
	 */
	public void setIndexCurrIP(int indexCurrIP) {
		this.indexCurrIP = indexCurrIP;
	}
	
	
	public List<String> getIpList() {
		return ipList;
	}

	/**
	 * Replacing the list does not reset indexCurrIP.
	 */
	public void setIpList(List<String> ipList) {
		this.ipList = ipList;
	}

	
}
