/*
 * Drives login. It fills the shared login request in CacheZone and sends it with retries and link
 * switching through LinkSwitch, then requests initial data the same way. Only after both succeed
 * does it start the heartbeat, hide the login window and show the main window. Any failure reaches
 * the caller as an exception whose message can be reported.
 */
package sse.interf.fisp.view;

import java.security.NoSuchAlgorithmException;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.config.APPConfig;
import sse.interf.fisp.connect.FISPInterfProcess;
import sse.interf.fisp.connect.LinkSwitch;
import sse.interf.fisp.manager.TaskManager;
import sse.interf.fisp.util.DataUtil;

/**
 * UI-ManageClass
 * Function：CUI->GUI界面，对应的界面管理类 <br>
 * Description:对应的功能界面，处理界面对应的相关事件.<br>
 *
 */
public class LoginManager {
	private Logger log = Logger.getLogger(LoginManager.class);
	
	private static LoginManager loginManager;
	
	private static LoginDialog loginDialog;
	
	/**
	 * 
	 * getInstance:单态,外部获取该类的实例. <br>
	 *
	 * @return
	 */
	public static LoginManager getInstance(){
		if(null == loginManager)
			loginManager = new LoginManager();
		
		return loginManager;
	}
	
	/**
	 * 
	 * showLoginDialog:显示登录界面. <br>
	 * 
	 */
	public void showLoginDialog(){
		loginDialog = new LoginDialog();
		loginDialog.showDialog();
	}
	
	/**
	 * 
	 * cancleLoginDialog:隐藏登录界面.<br>
	 * 
	 */
	public void cancleLoginDialog(){
		loginDialog.hideDialog();
	}
	
	/**
	 * 
	 * login:登录请求及数据请求. <br>
	 * 
	 * @param userName
	 * @param pwd
	 * @throws Exception 
	 */
	public void loginPerformed(String userName,String pwd,int servSite) throws Exception{
		//添加登录请求对象
		CacheZone.login.setUserId(userName);
		try{
			// The password is stored as its MD5 digest. If the algorithm is unavailable, the
			// caller gets a generic login error instead.
			CacheZone.login.setUserPassword(DataUtil.MD5(pwd));
		}catch(NoSuchAlgorithmException e1){
			log.error("密码加密异常！",e1);
			throw new IllegalArgumentException("登录异常！");
		}
		CacheZone.login.setUserRole(APPConfig.getInstance().getUsreRole());
		CacheZone.login.setTypeCode(APPConfig.getInstance().getTypeCode());
		
		APPConfig.getInstance().setServSite(servSite);
		APPConfig.getInstance().saveServiceInfo();
		String resultMsg = sendLogin();
		
		// Any result other than "S" becomes the exception message, so the caller can show it
		// directly.
		if(!"S".equals(resultMsg)){	
			throw new IllegalArgumentException(resultMsg);
		}
		sendInitData();
		//开始心跳检测线程
		TaskManager.getInstance().startHeartBeat();
		cancleLoginDialog();
		MainManager.getInstance().showMainDialog();
		LogTableModel.getInstance().addRows("INFO", "登录成功！");
	}
	
	private String sendLogin(){
		int i = 0,j=0;
		String resultMsg = "";
		// There is at most one pass per configured IP, and i counts attempts on the current link.
		// Example with 2 IPs and a reconnect count of 2: attempts run with i at 1, 2 and 3. The
		// third exceeds 2 and switches links. Three more attempts end the loop, six attempts in
		// all.
		while(j<LinkSwitch.getInstance().getIpList().size()){
			//登录请求
			resultMsg = FISPInterfProcess.login();
			if(("S").equals(resultMsg))
				break;
			i++;
			try {
				Thread.sleep(APPConfig.getInstance().getGapTime());
			} catch (InterruptedException e) {
				log.error("登录异常",e);
				return "登录异常";
			}
			if(i>APPConfig.getInstance().getReConnTimes()){
				//已在切换中则不再切换
				if(LinkSwitch.getInstance().isSwitch()){
					break;
				}else{
					//需要切换链路
					LinkSwitch.getInstance().setSwitch(true);
					LinkSwitch.getInstance().setIndexCurrIP();
					LinkSwitch.getInstance().setSwitch(false);
					//切换后从0开始计数
					i = 0;
					//切换次数加1
					j++;
					log.debug("Login 尝试切换链路："+LinkSwitch.getInstance().getCurrIP());
				}
			}
			// Only "F" leads to another attempt; any other non-success result is returned after
			// the pause.
			if(!"F".equals(resultMsg)){
				break;
			}
		}
		return resultMsg;
	}
	
	/**
	 * 
	 * sendInitData:发送初始化数据请求. <br>
	 * 
	 * @throws IllegalAccessException 
	 */
	private void sendInitData() throws IllegalAccessException{
		//变量i统计当前链路的重发次数,变量j控制链路切换次数
		int i = 0,j=0;
		String resultMsg = "";
		// Unlike sendLogin, this loop retries every result other than "S", and an interrupt during
		// the pause is only logged.
		while(j<LinkSwitch.getInstance().getIpList().size()){
			//数据初始化请求
			resultMsg = FISPInterfProcess.initData();
			if(("S").equals(resultMsg)){
				LogTableModel.getInstance().addRows("INFO", "初始化数据成功！");
				break;
			}
			i++;
			try {
				Thread.sleep(APPConfig.getInstance().getGapTime());
			} catch (InterruptedException e) {
				log.error("初始化数据异常！",e);
			}
			if(i>APPConfig.getInstance().getReConnTimes()){
				// While another switch is in progress, i is not reset and j does not advance, so
				// attempts continue on the current link.
				if(!LinkSwitch.getInstance().isSwitch()){
					//切换链路
					LinkSwitch.getInstance().setSwitch(true);
					LinkSwitch.getInstance().setIndexCurrIP();
					LinkSwitch.getInstance().setSwitch(false);
					//切换后从0开始计数
					i = 0;
					//切换次数加1
					j++;
				}
			}
			if(("S").equals(resultMsg)){
				break;
			}
		}
		// Running out of links without "S" throws here, so loginPerformed stops before starting
		// the heartbeat.
		if(!"S".equals(resultMsg)){
			throw new IllegalAccessException("初始化数据失败！");
		}
		
	}
}
