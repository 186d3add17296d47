/*
 * Loads error codes and descriptions from cfg/errors.xml into the shared CacheZone.errorMap;
 * loadErrorCode must run before lookups can find any entry.
 */
package sse.interf.fisp.config;

import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.util.XMLUtil;

public class ErrorsConfig {

	private static final String errorFilePath = "cfg/errors.xml";
	private static Document xmlDoc = null;
	
	private static ErrorsConfig instance = null;

	public static ErrorsConfig getInstance() {
		if (instance == null) {
			instance = new ErrorsConfig();
			
		}
		return instance;
	}

	public void loadErrorCode() throws IllegalAccessException {
		xmlDoc = XMLUtil.xml2Doc(errorFilePath);
		// Either failure is raised as IllegalAccessException naming the file path.
		if (xmlDoc == null){
			throw new IllegalAccessException("加载错误代码配置文件"+errorFilePath+"异常");
		}
		
		Element root = xmlDoc.getRootElement();
		if(root == null){
			throw new IllegalAccessException("读取错误代码配置文件"+errorFilePath+"异常");
		}
		
		List<Element> errEleList = root.elements("error");
		for(Element errorEle : errEleList){
			// dom4j returns null for a missing attribute, so an error element without code or des
			// makes trim throw.
			CacheZone.errorMap.put(errorEle.attributeValue("code").trim(),
					errorEle.attributeValue("des").trim());
		}

	}
}
