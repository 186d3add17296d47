/*
 * Supplies the HTTP objects and endpoint URLs used to talk to the quoting server. One shared
 * HttpClient is backed by a multithreaded connection manager and takes its connect and read
 * timeouts from APPConfig when it is built. Heartbeats get a separate, freshly built client. Every
 * URL is assembled from the host LinkSwitch currently selects, the APPConfig port and a fixed
 * path, so once LinkSwitch moves to the other host, every URL built afterwards targets it.
 */
package sse.interf.fisp.connect;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.apache.log4j.Logger;

import sse.interf.fisp.config.APPConfig;

/**
 * 管理HTTPCONN连接资源
 */
public class ConnectUtil {
	
	private static Logger log = Logger.getLogger(ConnectUtil.class);
	
	/**
	 * Shared by every caller of getClient until getNewClient replaces it.
	 */
	private static HttpClient httpClient = null;	
	
	/**
	 * Builds the client only on the first call, so the timeouts read from APPConfig at that moment
	 * apply for the client's whole life.
	 */
	public static HttpClient getClient(){
		if(null == httpClient){
            MultiThreadedHttpConnectionManager connctionManger = new MultiThreadedHttpConnectionManager();
            httpClient = new HttpClient(connctionManger);
            httpClient.getParams().setContentCharset("UTF-8");
            httpClient.getHttpConnectionManager().getParams().setConnectionTimeout(APPConfig.getInstance().getAppTimeout());
            httpClient.getHttpConnectionManager().getParams().setSoTimeout(APPConfig.getInstance().getReadTimeout());          
		}
		return httpClient;
	}
	
	/**
	 * Always builds a new client and overwrites the shared field; callers still holding the
	 * earlier reference keep using the old client and its manager.
	 */
	public static void getNewClient(){
        MultiThreadedHttpConnectionManager connctionManger = new MultiThreadedHttpConnectionManager();
        httpClient = new HttpClient(connctionManger);
        httpClient.getParams().setContentCharset("UTF-8");
        httpClient.getHttpConnectionManager().getParams().setConnectionTimeout(APPConfig.getInstance().getAppTimeout());
        httpClient.getHttpConnectionManager().getParams().setSoTimeout(APPConfig.getInstance().getReadTimeout());          
	}
	
	/**
	 * Returns a new client on each call, using HttpClient's default connection manager; only the
	 * connect timeout is set here, with no socket read timeout.
	 */
	public static HttpClient getHeartBeatClient(){
        HttpClient httpClient = new HttpClient();
        httpClient.getParams().setContentCharset("UTF-8");
        httpClient.getHttpConnectionManager().getParams().setConnectionTimeout(APPConfig.getInstance().getAppTimeout());
		return httpClient;
	}
	
	/**
	 * The method-level GBK content charset takes precedence over the client's UTF-8 default when
	 * request parameters are encoded for this POST.
	 */
	public static PostMethod getPostMethod(String uri){
		PostMethod postMethod = new PostMethod(uri); 
		postMethod.getParams().setParameter(HttpMethodParams.HTTP_CONTENT_CHARSET, "GBK");
		return postMethod;
	}

	/**
	 * 获取登陆URL
	 */
	public static String getLoginUrl() {
		String loginUrl = "http://"+LinkSwitch.getInstance().getCurrIP()+":"+APPConfig.getInstance().getAppPort()+ "/zqbjsecurity/login.lg";
		log.debug("登录URL:"+loginUrl);
		return loginUrl;
	}
	
	/**
	 * 登出URL
	 */
	public static String getLogoutUrl() {
		String logoutUrl = "http://"+LinkSwitch.getInstance().getCurrIP()+":"+APPConfig.getInstance().getAppPort()+ "/zqbjsecurity/logout.lg";
		log.debug("登出URL:"+logoutUrl);
		return logoutUrl;
	}
		

	/**
	 * 心跳URL
	 */
	public static String getHeartbeatUrl() {
		// The host is re-read from LinkSwitch on each call, so a heartbeat sent after a switch
		// goes to the new host.
		String heartbeatUrl = "http://"+LinkSwitch.getInstance().getCurrIP()+":"+APPConfig.getInstance().getAppPort()+ "/zqbj/bulletin/InfoSessionServlet.zq";
		log.debug("心跳URl："+heartbeatUrl);
		return heartbeatUrl;
	}

	/**
	 * 行情查询URL
	 */
	public static String getMarketInfoUrl() {
		String marketInfoUrl = "http://"+LinkSwitch.getInstance().getCurrIP()+":"+APPConfig.getInstance().getAppPort()+ "/zqbj/common/InfoRequest.zq";
		log.debug("行情URl："+marketInfoUrl);
		return marketInfoUrl;
	}
	
	/**
	 * 报价URL
	 */
	public static String getQuoteUrl() {
		String quoteUrl = "http://"+LinkSwitch.getInstance().getCurrIP()+":"+APPConfig.getInstance().getAppPort()+ "/zqbj/logic/quote/QuoteServlet.zq";
		log.debug("报价URl："+quoteUrl);
		return quoteUrl;
	}
	
	/**
	 * 初始化数据URL
	 */
	public static String getInitDataUrl() {
		String initDataUrl = "http://"+LinkSwitch.getInstance().getCurrIP()+":"+APPConfig.getInstance().getAppPort()+ "/zqbj/common/InitData.zq";
		log.debug("初始化数据URl："+initDataUrl);
		return initDataUrl;
	}

	/**
	 * 过户数据下载URL
	 */
	public static String getExportTransferUrl() {
		String exportTransferUrl = "http://"+LinkSwitch.getInstance().getCurrIP()+":"+APPConfig.getInstance().getAppPort()+ "/zqbj/logic/quote/ExportTransfer.zq";
		log.debug("过户数据下载URl："+exportTransferUrl);
		return exportTransferUrl;
	}
	
	/**
	 * 查询数据下载URL
	 */
	public static String getQueryUrl() {
		// Like the other builders, this concatenates values without checking them, so a null host
		// or port appears literally as "null" in the URL.
		String queryUrl = "http://"+LinkSwitch.getInstance().getCurrIP()+":"+APPConfig.getInstance().getAppPort()+ "/zqbj/logic/query/QueryServlet.zq";
		log.debug("查询数据下载URl："+queryUrl);
		return queryUrl;
	}	
}
