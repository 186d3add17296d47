/*
 * Starts the application. main configures log4j, then initConfig loads the configuration
 * singletons in a fixed order, then the login dialog opens. Configuration failures are only
 * logged, so the login dialog appears even if some loaders never ran.
 */
package sse.interf.fisp.manager;

import org.apache.log4j.Logger;

import sse.interf.fisp.config.APPConfig;
import sse.interf.fisp.config.ErrorsConfig;
import sse.interf.fisp.config.FileConfig;
import sse.interf.fisp.config.MsgTypeConfig;
import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.config.TaskConfig;
import sse.interf.fisp.view.LoginManager;

/**
 * <p>  Description: 主控服务 </p>
 */
public class RootMain
{
	private static Logger log = Logger.getLogger(RootMain.class);
	/**
	 * 初始化基本配置参数
	 */
	public static void initConfig()
	{
		//设置系统使用IPV4
	    System.setProperty("java.net.preferIPv4Stack", "true");
	    
	    // One try covers every loader, so an exception in any of them skips all loaders after it.
	    try
	    {
	    	//APP基本配置
	    	APPConfig.getInstance().init();
	    	
	    	//任务配置
	    	TaskConfig.getInstance().init();
	    	
	    	//读取文件配置信息
	    	FileConfig.getInstance().init();
	    	
	    	//读取STEP XML
	    	STEPConfig.getInstance().initSTEPXML();
	    	
	    	//加载错误代码
	    	ErrorsConfig.getInstance().loadErrorCode();
	    	
	    	//加载报文类型
	    	MsgTypeConfig.getInstance().loadMsgTypes();
	        
	        log.debug("初始化配置文件参数成功....");
	    }
	    catch(Exception e)
	    {
	        log.error("初始化配置文件参数异常！", e);
	    }
	}
	
	/**
	 * Logging is set up first so that messages from initConfig reach the configured appenders.
	 */
	public static void main(String[] args)
	{
		//初始化日志
		LogManager.init();
		
		//初始化基本配置
		initConfig();
		
		//显示登录窗口
		LoginManager.getInstance().showLoginDialog();
	}
}
