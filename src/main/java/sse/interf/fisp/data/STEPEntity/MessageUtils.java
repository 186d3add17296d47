/*
 * Reads single tag=value fields straight from raw delimited message text, and uses tag 35 to pick
 * the typed message class. parse extracts the type, asks this package's MessageFactory for an
 * empty instance, then hands the whole string to fromString with the dictionary and validation
 * flag. All methods are static and keep no state.
 */
package sse.interf.fisp.data.STEPEntity;

import sse.ngts.common.plugin.step.DataDictionary;
import sse.ngts.common.plugin.step.InvalidMessage;
import sse.ngts.common.plugin.step.Message;

/**
 * 报文解析工具类
 */
public class MessageUtils {

	/**
	 * Character code 1 ends each tag=value pair.
	 */
	private static final char FIELD_SEPARATOR = 1;

	public static Message parse(String messageString,
			DataDictionary applicationDataDictionary,
			MessageFactory messageFactory, boolean doValidation)
			throws InvalidMessage {
		String msgType = getMessageType(messageString);
		Message message = messageFactory.create(msgType);
		message.fromString(messageString,applicationDataDictionary, doValidation);
		return message;
	}

	public static boolean isMessageType(String message, String msgType) {
		try {
			return msgType.equals(getMessageType(message));
		}
		catch (InvalidMessage e) {
		}
		return false;
	}

	public static String getMessageType(String messageString)
			throws InvalidMessage {
		String value = getStringField(messageString, 35);
		if (value == null)
			throw new InvalidMessage("Missing or garbled message type in "+ messageString);
		return value;
	}

	public static String getStringField(String messageString, int tag) {
		String value = null;
		String tagString = Integer.toString(tag);
		for (int start = messageString.indexOf(tagString, 0); start != -1
				&& value == null; start = messageString.indexOf(tagString, start + 1)) {
			// A hit counts only at the very start or right after a separator, so a search for 35
			// skips text such as 135=.
			if (start == 0 || messageString.charAt(start - 1) == FIELD_SEPARATOR) {
				int end = start + tagString.length();
				if (end + 1 >= messageString.length() || messageString.charAt(end) != '=')
					continue;
				for (start = ++end; end < messageString.length()
							&& messageString.charAt(end) != FIELD_SEPARATOR; end++)
					;
				// A value with no separator after it is treated as missing, so the last field must
				// also end with one.
				if (end == messageString.length())
					return null;
				value = messageString.substring(start, end);
			}
		}
		return value;
	}
}
