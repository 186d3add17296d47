/*
 * Loads a data dictionary from an XML file once and uses it, with a shared MessageFactory, to turn
 * raw message strings into typed message objects. toRawStr produces the outgoing string from a
 * message.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.DataDictionary;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.InvalidMessage;
import sse.ngts.common.plugin.step.Message;

/**
 * STEP报文解析器：按STEP模板（数据字典）解析报文、生成报文串
 */
public class STEPParser {

	private DataDictionary dataDictionary;

	/**
	 * Created with the parser and reused by every parseMessage call.
	 */
	private MessageFactory messageFactory = new MessageFactory();

	public STEPParser(String xmlFile) throws Exception {
		// Any failure while loading the dictionary propagates out of the constructor, so no parser
		// exists without a dictionary.
		dataDictionary = new DataDictionary(xmlFile);
	}

	public DataDictionary getDataDictionary() {
		return dataDictionary;
	}

	/**
	 * 解析报文串（9=...35=...），按35域返回对应的报文类
	 */
	public Message parseMessage(String messageString) throws InvalidMessage {
		return MessageUtils.parse(messageString, dataDictionary, messageFactory, false);
	}

	/**
	 * 生成报文串：9=长度(字节数)^A35=类型^A报文体，不带8=和10=
	 */
	public String toRawStr(Message message) throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
		// Adds nothing of its own; the string is exactly what Message.toString builds.
		return message.toString();
	}
}
