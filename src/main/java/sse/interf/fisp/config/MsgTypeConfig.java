/*
 * Loads cfg/msgTypeMapping.xml into CacheZone.quoteTypeMap, keyed by each ReqID id and holding,
 * for each MsgType id, the list of its QuoteType cmd strings; loadMsgTypes must run before
 * lookups.
 */
package sse.interf.fisp.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.util.XMLUtil;

public class MsgTypeConfig {

	private static final String msgTypeFilePath = "cfg/msgTypeMapping.xml";
	private static Document xmlDoc = null;
	
	private static MsgTypeConfig instance = null;

	public static MsgTypeConfig getInstance() {
		if (instance == null) {
			instance = new MsgTypeConfig();
			
		}
		return instance;
	}

	public void loadMsgTypes() throws IllegalAccessException {
		xmlDoc = XMLUtil.xml2Doc(msgTypeFilePath);
		if (xmlDoc == null){
			throw new IllegalAccessException("加载错误代码配置文件"+msgTypeFilePath+"异常");
		}
		
		Element root = xmlDoc.getRootElement();
		if(root == null){
			throw new IllegalAccessException("读取错误代码配置文件"+msgTypeFilePath+"异常");
		}
		
		HashMap<String,Object> msgTypeMap = null;

		List<Element> reqIDList = root.elements("ReqID");
		for (Element reqID : reqIDList) {
			String id = reqID.attributeValue("id");

			List<Element> msgTypeList = reqID.elements("MsgType");

			// A new map for each ReqID keeps the entries of different ReqIDs apart; a ReqID
			// without MsgType children still gets an empty map.
			msgTypeMap = new HashMap<String,Object>();
			for (Element msgType : msgTypeList) {
				String msgTypeId = msgType.attributeValue("id");

				List<Element> quoteTypeList = msgType.elements("QuoteType");
				List<Object> cmdList = new ArrayList<Object>();
				for (Element quoteType : quoteTypeList) {
					// Only cmd is trimmed; the ids are used as written. For example, cmd=" A1 "
					// under MsgType id="M" yields M mapped to [A1].
					String cmd = quoteType.attributeValue("cmd").trim();
					cmdList.add(cmd);
				}

				msgTypeMap.put(msgTypeId, cmdList);
			}

			CacheZone.quoteTypeMap.put(id, msgTypeMap);
		}

	}
}
