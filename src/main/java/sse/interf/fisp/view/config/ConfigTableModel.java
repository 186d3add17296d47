/*
 * Table model for configuration data whose helpers forward to DefaultTableModel, and whose cells
 * can never be edited from the table.
 */
package sse.interf.fisp.view.config;

import javax.swing.table.DefaultTableModel;

/**
 * 系统配置数据模型
 */
public class ConfigTableModel extends DefaultTableModel {

	private static final long serialVersionUID = -5309152863365335135L;

	/**
	 * @param rowValues
	 */
	public void addRows(String[] rowValues) {
		super.addRow(rowValues);
	}

	/**
	 * 
	 * @param rowNum
	 */
	public void removeRows(int rowNum) {
		super.removeRow(rowNum);
	}

	/**
	 * 设置数据
	 */
	public void setDataVectors(String[][] data, String[] column) {
		super.setDataVector(data, column);
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// 列不可编辑
		return false;
	}
}
