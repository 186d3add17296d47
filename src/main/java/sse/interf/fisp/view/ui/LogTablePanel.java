/*
 * Shows log entries in a three-column table of time, business and description, with the newest
 * entry on top. printLog keeps up to 10240 entries in its own list, inserts the entry as row 0 and
 * also writes it to log4j. The model turns each LogObject into padded display strings and appends
 * the object itself as the last cell. LogTableRenderer reads that object back to colour rows by
 * type and to highlight recent rows.
 */
package sse.interf.fisp.view.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import org.apache.log4j.Logger;

import sse.ngts.common.core.util.CommonUtil;
import sse.ngts.common.core.util.TimeUtils;
import sse.ngts.common.plugin.view.ui.swing.popupmenu.JEzPopupMenu;
import sse.ngts.common.plugin.view.ui.swing.table.AbstractModelTablePanel;
import sse.ngts.common.plugin.view.ui.swing.table.ModelTableModel;

/**
 * <p>功能： 日志面板</p>
 */
public class LogTablePanel extends AbstractModelTablePanel<LogObject> {
	private static final long serialVersionUID = -6284159902942360999L;

	private static final Logger log = Logger.getLogger(LogTablePanel.class);
	private String[] colCodes = new String[] {
			"time", "business", "message"};
	private String[] colNames = new String[] {
			"时间", "业务", "描述"};
	/**
	 * These are the initial widths. init later pins the first two columns to 80 px and 180 px.
	 */
	private int[] columnWidths = new int[]{140, 140, 560};
	private int[] labelWidths = new int[]{30, 30, 30};
 
	private List<LogObject> messages = new ArrayList<LogObject>();
	
	public LogTablePanel() {
		init();
	}
	
	private void init(){
		initTable();
		setBorder(null);
		setBackground(Color.WHITE);
		getTable().setShowGrid(false);
		getScrollPane().getViewport().setBackground(Color.WHITE);
		setBorder(new LineBorder(new Color(200, 200, 200)));
		getScrollPane().setBorder(new LineBorder(new Color(238, 238, 238)));
		getTable().setRowHeight(22);
		getTable().setBackground(Color.WHITE);
		getTable().setSelectionColor(Color.WHITE, new Color(164, 189, 255));
		getTable().setIntercellSpacing(new Dimension(0, 0));
		// Every column gets the same renderer, so type colouring and the recent-row highlight
		// cover the whole row.
		for(int i=0; i<getTable().getColumnModel().getColumnCount(); i++){
            TableColumn tc = getTable().getColumnModel().getColumn(i);  
            
            tc.setCellRenderer(new LogTableRenderer());
		}
		// Setting equal min and max widths fixes these column widths. getColumn finds a column by
		// its header, so these strings must match colNames.
		getTable().getColumn("时间").setMaxWidth(80);
		getTable().getColumn("时间").setMinWidth(80);
		getTable().getColumn("业务").setMaxWidth(180);
		getTable().getColumn("业务").setMinWidth(180);
		getTable().setRowSorting(false);
		getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	@SuppressWarnings("unchecked")
	public void printLog(LogObject logObject){
		if(logObject == null)
			return;
		
		// Newest first: index 0 matches the table row inserted below. Once the list grows to 10241
		// entries, the oldest entry, at the last index, is dropped, keeping 10240.
		messages.add(0, logObject);
		
		if(messages.size() > 10240){
			messages.remove(messages.size()-1);
		}
		
		// The row insertion runs while holding the lock on the messages list.
		synchronized(messages){
			insertRow(0, logObject);
		}
		
		// Both error types go to log4j at ERROR level, and every other type goes at DEBUG.
		if(logObject.getType() == LogObject.Type.LOCAL_ERROR || logObject.getType() == LogObject.Type.HOST_ERROR)
			log.error(logObject.toString());
		else
			log.debug(logObject.toString());
		
	}
	
	protected String[] getColumnsCodes() {
		return colCodes;
	}

	protected String[] getColumnsNames() {
		return colNames;
	}

	protected int[] getColumnWidths() {
		return columnWidths;
	}
	
	
	protected int getTableAutoResizeMode() {
		return JTable.AUTO_RESIZE_LAST_COLUMN;
	}
	
	protected ModelTableModel<LogObject> constructModelTableModel() {
		String[] columnNames = getColumnsNames();
		String[] columnCodes = getColumnsCodes();
		return new ModelTableModel<LogObject>(
				new ArrayList<LogObject>(),
				Arrays.asList(columnNames),
				Arrays.asList(columnCodes)){
			private static final long serialVersionUID = 5946014625677164488L;

			@SuppressWarnings("unchecked")
			@Override
			public List<Object> convertModelToRow(LogObject model) {
				if(model == null)
					return null;
				
				List<Object> row=new ArrayList<Object>();
				for(Iterator<String> attI=getColumnCodes().iterator(); attI.hasNext(); ){
					Object value = "";
					value = CommonUtil.getValueByField(model, attI.next());
					if(value == null)
						row.add("");
					else{
						if(value instanceof Date)
							row.add("   "+new SimpleDateFormat("HH:mm:ss").format((Date)value));
						else
							row.add("  "+value);
					}
				}
				// 行末附带原始日志对象
				row.add(model);
				
				return row;
			}
			
		};
	}
	
	/**
	 * The renderer reads each row's LogObject back through getRowObjectModel, which relies on the
	 * object that convertModelToRow appended to the row.
	 */
	private class LogTableRenderer extends DefaultTableCellRenderer{

		private static final long serialVersionUID = -4937419132932912681L;
		/**
		 * Both fonts are derived once from the renderer's own default font.
		 */
		private Font fontPlain = this.getFont().deriveFont(Font.PLAIN);
		private Font fontBold = this.getFont().deriveFont(Font.BOLD);
		
		/* (non-Javadoc)
		 * @see javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
		 */
		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			
			// One renderer component is reused for every cell, so the font is reset before any
			// bold is applied.
			this.setFont(fontPlain);

			if(getRowObjectModel(row)!=null){
				LogObject event = (LogObject)getRowObjectModel(row);
				if(!isSelected){
					// Rows for which TimeUtils.timeout reports the 10000 ms limit as not yet
					// passed get a pale yellow background. Older rows get the table background.
					if(!TimeUtils.timeout(event.getTime().getTime(),10000))
						this.setBackground(new Color(255,255,200));
					else
						this.setBackground(table.getBackground());
				}
				if(!isSelected){
					// HOST_ERROR is red and bold, LOCAL_ERROR is blue and bold, and INFO is black.
					// Any other type keeps the foreground set by the superclass call.
					switch(event.getType()){
					case HOST_ERROR:
						this.setForeground(Color.RED);
						this.setFont(fontBold);
						break;
					case LOCAL_ERROR:
						this.setForeground(Color.BLUE);
						this.setFont(fontBold);
						break;
					case INFO:
						this.setForeground(Color.BLACK);
						break;
					}
				}
			}
			return this;
		}
			
	};

	/**
	 * The clear and export actions are supplied by AbstractModelTablePanel.
	 */
	protected JEzPopupMenu constructPopupMenu() {
		JEzPopupMenu menu=new JEzPopupMenu();
		
		menu.add(getClearAction());	
		menu.addSeparator();
		menu.add(getExportSelectedDataAction());
		menu.add(getExportCurrentPageDataAction());
		
		return menu;
	}

}
