/*
 * Logs in through TestRootMain, fetches security information and transfer data from
 * FileDataManager, logs each element at debug level under a printed heading, then logs out.
 */
package sse.interf.fisp.test;

import java.util.List;

import org.apache.log4j.Logger;

import sse.interf.fisp.manager.FileDataManager;

public class TestFileDataManager {

	private static Logger log = Logger.getLogger(TestFileDataManager.class);	
    
    /**
     * Any exception from a fetch ends main before loginout runs, since no finally block surrounds
     * the calls.
     */
    public static void main(String[] args)  throws Exception{
        
        TestRootMain testRootMain = new TestRootMain();
        testRootMain.login();
        FileDataManager fileDataManger = new FileDataManager();
        System.out.println("-----------------证券信息数据---------------");
        List<Object> secuInfoList = fileDataManger.getSecurityInfo();
        for(int i=0;i<secuInfoList.size();i++){
        	log.debug(secuInfoList.get(i));
        }
        System.out.println("-----------------过户数据---------------");
        List<Object> zghInfoList = fileDataManger.getZghInfo();
        for(int i=0;i<zghInfoList.size();i++){
        	log.debug(zghInfoList.get(i));
        }
        testRootMain.loginout();
    }

}
