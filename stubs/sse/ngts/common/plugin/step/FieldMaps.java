// Part of the stand-in for the platform STEP library (sse.ngts.common.plugin.step, not served):
// what Message and Group share on top of QuickFIX/J's FieldMap.
package sse.ngts.common.plugin.step;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import quickfix.Field;
import quickfix.FieldMap;

final class FieldMaps {

	private FieldMaps() {
	}

	/** 存入字段；无值创建的字段（如 new Price()）写为 "tag=" */
	static void set(FieldMap map, Field<?> field) {
		Object value = field.getObject();
		if (value == null) {
			map.setString(field.getTag(), "");
		} else if (value instanceof BigDecimal) {
			map.setDecimal(field.getTag(), (BigDecimal) value);
		} else {
			map.setString(field.getTag(), value.toString());
		}
	}

	static String string(FieldMap map, int tag) throws FieldNotFound {
		String value = map.getOptionalString(tag).orElse(null);
		if (value == null) {
			throw new FieldNotFound(tag);
		}
		return value;
	}

	/** 数值、字符字段的值；值为空（如 "44="）按未设置处理 */
	static String value(FieldMap map, int tag) throws FieldNotFound {
		String value = string(map, tag);
		if (value.isEmpty()) {
			throw new FieldNotFound(tag);
		}
		return value;
	}

	static int getInt(FieldMap map, int tag) throws FieldNotFound {
		return Integer.parseInt(value(map, tag));
	}

	static long getLong(FieldMap map, int tag) throws FieldNotFound {
		return Long.parseLong(value(map, tag));
	}

	static char getChar(FieldMap map, int tag) throws FieldNotFound {
		return value(map, tag).charAt(0);
	}

	static BigDecimal getDecimal(FieldMap map, int tag) throws FieldNotFound {
		return new BigDecimal(value(map, tag));
	}

	/** 解析后的重复组换成本库的 Group（QuickFIX/J 解析时建的是它自己的 Group） */
	static void wrapGroups(FieldMap map) {
		for (Iterator<Integer> keys = map.groupKeyIterator(); keys.hasNext();) {
			List<quickfix.Group> list = map.getGroups(keys.next());
			for (int i = 0; i < list.size(); i++) {
				Group group = new Group(list.get(i));
				wrapGroups(group);
				list.set(i, group);
			}
		}
	}
}
