/*
 * Runs the common test login against FISP. It sets up logging and configuration, fills
 * CacheZone.login with a fixed user, password hash, role and type code, and points the app at a
 * fixed IP address and port. It then logs in, sets up transaction data, and starts the heartbeat
 * and market-info tasks. Finally it sends one unsettled-agreement query with code 3168 and prints
 * each '^'-separated entry of the reply. Other test classes call login before their work and
 * loginout after it; main does the same with a 2-second pause.
 */
package sse.interf.fisp.test;

import java.security.NoSuchAlgorithmException;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.config.APPConfig;
import sse.interf.fisp.connect.FISPInterfProcess;
import sse.interf.fisp.data.privEntity.FTR.TriQueryUnSetRepReqData;
import sse.interf.fisp.manager.LogManager;
import sse.interf.fisp.manager.RootMain;
import sse.interf.fisp.task.HeartbeatTask;
import sse.interf.fisp.task.MarketInfoTask;
import sse.interf.fisp.util.DataUtil;
import sse.interf.fisp.util.ValidityUtil;

/**
 * 程序入口
 * 
 * 
 */
public class TestRootMain {

	/**
	 * 登录，初始化数据（公共流程）
	 * 
	 * @throws Exception
	 */
	public void login() throws Exception {

		// 日志管理的初始化
		LogManager.init();

		// 初始化系统配置信息
		RootMain.initConfig();

		CacheZone.login.setUserId("TEST01");// 测试时更改此处
		try {
			// The stored password is DataUtil.MD5 of the literal; a NoSuchAlgorithmException is
			// rethrown as IllegalArgumentException with a login-error message.
			CacheZone.login.setUserPassword(DataUtil.MD5("PASSWORD_PLACEHOLDER"));
		} catch (NoSuchAlgorithmException e1) {
			throw new IllegalArgumentException("登陆异常！");
		}

		// 设置系统角色
		CacheZone.login.setUserRole(APPConfig.getInstance().getUsreRole());
		CacheZone.login.setTypeCode(APPConfig.getInstance().getTypeCode());

		// These are set after RootMain.initConfig and before FISPInterfProcess.login, so the login
		// call runs with this address and port in the config instance.
		APPConfig.getInstance().setAppIp("172.19.100.122");
		APPConfig.getInstance().setAppPort("9090");
		
		// 连接FISP系统
		FISPInterfProcess.login();

		// 在FISP先执行完登录交易之后，开始执行交易报文初始动作
		FISPInterfProcess.initData();

		// 启动心跳测试
		HeartbeatTask.startHeartbeat();

		// Waits one second between starting the heartbeat and starting the market data download.
		Thread.sleep(1000);
		// 进行行情数据下载
		MarketInfoTask.startMarketInfo();


		/** 未结算协议数据查询 */
		TriQueryUnSetRepReqData triQueryUnSetRepReqData = new TriQueryUnSetRepReqData();

		// The query uses an empty security ID and starts from sequence number 0.
		triQueryUnSetRepReqData.setSecurityID("");
		triQueryUnSetRepReqData.setApplID("2");
		triQueryUnSetRepReqData.setBeginSeqNo(0L);
		triQueryUnSetRepReqData.setQuoteStatus("D");
		triQueryUnSetRepReqData.setPartyID12("063");
		triQueryUnSetRepReqData.setPartyID37("063");

		String requestMsg = triQueryUnSetRepReqData.getMsg();
		System.out.println("请求报文:" + requestMsg);

		// The first 10 characters of the reply are dropped and the rest is split on '^'; for
		// example, ten header characters followed by "A^B" give ["A","B"]. If ValidityUtil.isValid
		// rejects the string before or after trimming, the array stays empty and no entry is
		// printed.
		String resultStr = FISPInterfProcess.query(3168, requestMsg);
		String[] reportArry = new String[0];
		if (ValidityUtil.isValid(resultStr)) {
			resultStr = resultStr.substring(10);
			if (ValidityUtil.isValid(resultStr)) {
				// The caret is escaped because split takes a regular expression and a bare ^ is an
				// anchor.
				reportArry = resultStr.split("\\^");
			}

		}

		System.out.println("未结算数据响应：");
		for (String report : reportArry) {
			System.out.println(report);
		}
	}

	/**
	 * 用户登出
	 * 
	 * @throws Exception
	 */
	public void loginout() throws Exception {
		FISPInterfProcess.logout();
	}

	/**
	 * 主函数，程序入口
	 * 
	 * @param args
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {
		TestRootMain rootMain = new TestRootMain();
		rootMain.login();
		Thread.sleep(2000);
		rootMain.loginout();
	}

}
