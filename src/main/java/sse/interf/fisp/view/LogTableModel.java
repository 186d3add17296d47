package sse.interf.fisp.view;

import javax.swing.table.DefaultTableModel;

import sse.interf.fisp.util.DateUtil;

/**
 * FISPUI.JAR Project.
 * Title：日志信息Model修改逻辑处理类<br>
 * Description:LogTableModel<br>
 *
 */
public class LogTableModel extends DefaultTableModel {

	/**
	 * Log rows are read-only in the table.
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	private static final long serialVersionUID = 9193510951961158860L;
	
	private static LogTableModel logTableModel;
	
	public LogTableModel(){
		super(new String[]{" 时间"," 类别"," 描述"}, 0);
	}
	/**
	 * 
	 * getInstance:获取单例. <br>
	 *
	 * @return
	 */
	public static LogTableModel getInstance(){
		// Created on first call. LogTablePanel and LoginManager both use this one model, so rows
		// added anywhere appear in the panel.
		if(null == logTableModel)
			logTableModel = new LogTableModel();
		
		return logTableModel;
	}
	
	/**
	 * 
	 * addRows:添加一行数据. <br>
	 * 
	 * @param rowValues
	 */
	public void addRows(String[] rowValues){
		super.addRow(rowValues);
	}
	
	/**
	 * 
	 * addRows:添加一行相应的参数. <br>
	 * 
	 * @param logLev
	 * @param logMsg
	 */
	public void addRows(String logLev,String logMsg){
		// The timestamp is taken when the row is added, with milliseconds. Values must follow the
		// header order: time, category, description.
		String[] rowValues = {DateUtil.getFormatTime("yyyy-MM-dd HH:mm:ss:S"),logLev,logMsg};
		this.addRow(rowValues);
	}

	/**
	 * 
	 * removeRows:删除指定行. <br>
	 * 
	 * @param rowNum
	 */
	public void removeRows(int rowNum) {
		super.removeRow(rowNum);
	}

	/**
	 * 
	 * setDataVectors:设置表格数据及列名. <br>
	 * 
	 * @param data
	 * @param column
	 */
	public void setDataVectors(String[][] data, String[] column) {
		super.setDataVector(data, column);
	}

}
