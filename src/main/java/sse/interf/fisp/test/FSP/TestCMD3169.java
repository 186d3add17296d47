/*
 * Drives a live session: login() sets up logging and configuration, then fills the shared
 * CacheZone.login credentials and the application address before FISPInterfProcess.login. It then
 * loads data, starts the heartbeat and market-info tasks, sends query 3169 and prints each
 * "^"-separated record of the reply. main calls login, waits two seconds, then logs out.
 */
package sse.interf.fisp.test.FSP;

import java.security.NoSuchAlgorithmException;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.config.APPConfig;
import sse.interf.fisp.connect.FISPInterfProcess;
import sse.interf.fisp.manager.LogManager;
import sse.interf.fisp.manager.RootMain;
import sse.interf.fisp.task.HeartbeatTask;
import sse.interf.fisp.task.MarketInfoTask;
import sse.interf.fisp.util.DataUtil;
import sse.interf.fisp.util.ValidityUtil;

public class TestCMD3169 {





    public void login() throws Exception{
        LogManager.init();
        RootMain.initConfig();

        CacheZone.login.setUserId("Z06300");
        try {
            // Only the MD5 digest from DataUtil is stored. A missing digest algorithm is rethrown
            // as IllegalArgumentException with a login-error message.
            CacheZone.login.setUserPassword(DataUtil.MD5("<password>"));
        } catch (NoSuchAlgorithmException e1) {
            throw new IllegalArgumentException("登陆异常！");
        }
        CacheZone.login.setUserRole(APPConfig.getInstance().getUsreRole());
        CacheZone.login.setTypeCode(APPConfig.getInstance().getTypeCode());
        APPConfig.getInstance().setAppIp("172.19.100.122");
        APPConfig.getInstance().setAppPort("9090");
        FISPInterfProcess.login();
        FISPInterfProcess.initData();
        HeartbeatTask.startHeartbeat();
        // A one-second pause separates starting the heartbeat from starting the market-info task.
        Thread.sleep(1000);
        MarketInfoTask.startMarketInfo();

        String resultStr = FISPInterfProcess.query(3169,String.valueOf(3169));

        // The reply starts as an empty array, so a reply that fails isValid prints only the
        // header. The split pattern escapes "^" because the bare character is a regex anchor.
        String[] reportArry = new String[0];
        if (ValidityUtil.isValid(resultStr)) {
            if (ValidityUtil.isValid(resultStr)) {
                reportArry = resultStr.split("\\^");
            }
        }
        System.out.println("三方回购篮子信息：");
        for (String report : reportArry) {
            System.out.println(report);
        }

    }

    public void  loginout() throws Exception{
        FISPInterfProcess.logout();

    }



    public static void main(String[] args) throws Exception{
        TestCMD3169 testCMD3169 = new TestCMD3169();
        testCMD3169.login();
        Thread.sleep(2000);
        testCMD3169.loginout();

    }
}
