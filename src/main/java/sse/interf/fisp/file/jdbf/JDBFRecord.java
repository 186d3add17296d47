/*
 * Mutable holder for one record: an array of field values, an int index and a deletion flag, each
 * set and read through plain accessors.
 */
package sse.interf.fisp.file.jdbf;

public class JDBFRecord {

	private Object[] fields;
	private int fieldIndex;
	private boolean deleteFlg;
	
	
	public int getFieldIndex() {
		return fieldIndex;
	}
	public void setFieldIndex(int fieldIndex) {
		this.fieldIndex = fieldIndex;
	}
	public boolean isDeleteFlg() {
		return deleteFlg;
	}
	public void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}
	/**
	 * Returns the stored array itself, so edits through it change this record.
	 */
	public Object[] getFields() {
		return fields;
	}
	public void setFields(Object[] fields) {
		this.fields = fields;
	}
}
