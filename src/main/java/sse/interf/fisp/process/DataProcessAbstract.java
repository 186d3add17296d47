package sse.interf.fisp.process;

import java.util.Map;

/**
 * Every method here returns null by default, so callers must handle null from any method a
 * subclass does not override.
 */
public abstract  class DataProcessAbstract {
	
	/**
	 * 报文请求处理，默认返回null
	 * @param reqText
	 * @param appID
	 * @param msgType
     * @return String
	 * @throws Exception 
	 */
	public String processRequest(String reqText, String appID, String msgType) throws Exception{
		return null;
	}
	
	/**
	 * 响应消息转换，默认返回null
	 * @param appID
	 * @param msgType
	 * @param respMap
	 * @return String
	 * @throws Exception 
	 */
	public String processResponse(String appID, String msgType, Map<Object, Object> respMap) throws Exception {
		return null;
	}

	/*****
	 * 报文请求处理，默认返回null
	 * @param reqText
	 * @return String
	 * @throws Exception 
	 */
	public String processRequest(String reqText) throws Exception {
		// This single-argument overload is separate from processRequest(reqText, appID, msgType);
		// overriding one does not override the other.
		return null;
	}
}
