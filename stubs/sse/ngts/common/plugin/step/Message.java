// Stands in for the platform STEP library's sse.ngts.common.plugin.step.Message (not served):
// a thin subclass of QuickFIX/J's Message. It is written as "9=<byte count>^A35=<type>^A<body>", with no 8= and
// no 10= (what task/ProcessDataHandle reads); 9= counts bytes in the platform charset (the JVM default, GBK).
// Choices where the original behaviour is unknown: a field created without a value is written as "tag=" and an
// empty value reads as not set (FieldMaps); nothing is validated against the dictionary, on input or output, so
// every tag a client sends must be declared in the dictionary (QuickFIX/J puts an undeclared tag that follows a
// group, if 5000 or above, into the group's last instance).
package sse.ngts.common.plugin.step;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.List;

import org.quickfixj.CharsetSupport;

import quickfix.Field;

public class Message extends quickfix.Message {

	private static final long serialVersionUID = 1L;

	static {
		try {
			CharsetSupport.setCharset(Charset.defaultCharset().name());
		} catch (java.io.UnsupportedEncodingException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public Message() {
		super();
	}

	public Message(int[] fieldOrder) {
		super(fieldOrder);
	}

	@Override
	public void fromString(String messageData, quickfix.DataDictionary dd, boolean doValidation)
			throws InvalidMessage {
		try {
			super.fromString(messageData, dd, doValidation);
		} catch (quickfix.InvalidMessage e) {
			throw new InvalidMessage(e.getMessage());
		}
		FieldMaps.wrapGroups(this);
	}

	@Override
	public String toString() {
		String s = super.toString();
		return s.substring(0, s.lastIndexOf("\00110=") + 1);
	}

	public void set(Field<?> field) {
		FieldMaps.set(this, field);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public List getGroups(int field) {
		return super.getGroups(field);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void setGroups(int field, List groups) {
		super.setGroups(field, groups);
	}

	@Override
	public String getString(int tag) throws FieldNotFound {
		return FieldMaps.string(this, tag);
	}

	@Override
	public int getInt(int tag) throws FieldNotFound {
		return FieldMaps.getInt(this, tag);
	}

	public long getLong(int tag) throws FieldNotFound {
		return FieldMaps.getLong(this, tag);
	}

	@Override
	public char getChar(int tag) throws FieldNotFound {
		return FieldMaps.getChar(this, tag);
	}

	@Override
	public BigDecimal getDecimal(int tag) throws FieldNotFound {
		return FieldMaps.getDecimal(this, tag);
	}
}
