// Stands in for the platform STEP library's sse.ngts.common.plugin.step.Group (not served):
// a thin subclass of QuickFIX/J's Group (repeating group instance), with this library's exception and setters.
package sse.ngts.common.plugin.step;

import java.math.BigDecimal;
import java.util.List;

import quickfix.Field;
import quickfix.StringField;

public class Group extends quickfix.Group {

	private static final long serialVersionUID = 1L;

	public Group(int field, int delim, int[] order) {
		super(field, delim, order);
	}

	Group(quickfix.Group group) {
		super(group);
	}

	public void set(Field<?> field) {
		FieldMaps.set(this, field);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void setGroups(int field, List groups) {
		super.setGroups(field, groups);
	}

	@Override
	public StringField getField(StringField field) throws FieldNotFound {
		field.setValue(FieldMaps.string(this, field.getTag()));
		return field;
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
	public double getDouble(int tag) throws FieldNotFound {
		return getDecimal(tag).doubleValue();
	}

	@Override
	public BigDecimal getDecimal(int tag) throws FieldNotFound {
		return FieldMaps.getDecimal(this, tag);
	}
}
