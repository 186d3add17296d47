/*
 * Builds a panel holding a read-only log table inside a gray-bordered scroll pane. The table is
 * bound to the shared LogTableModel instance, so rows added anywhere through
 * LogTableModel.getInstance appear here with no further wiring. The time and category columns get
 * fixed widths, and the description column takes the remaining width.
 */
package sse.interf.fisp.view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.MatteBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * FISPUI.JAR Project.
 * Title：日志信息Panel界面<br>
 * Description:LogTablePanel<br>
 *
 */
public class LogTablePanel extends JPanel {
	
	private static final long serialVersionUID = -5698737766586886777L;
	private JPanel tablePanel;
	private LogTableModel tableModel;
	private JTable table;
	private String[] columnNames = {" 时间"," 类别"," 描述"};
	private String[][] tableValues = new String[0][0];
	private MatteBorder borderMatte = new MatteBorder(new Insets(1,1,1,1),Color.GRAY);
	
	/**
	 * 
	 * FISPUI Constructor.
	 *
	 */
	public LogTablePanel(){
		initComponent();
	}
	
	private void initComponent(){
		setLayout(new BorderLayout());
		JPanel tablePan = initTablePanel();
		add(tablePan);
	}
	
	private JPanel initTablePanel(){
		tablePanel = new JPanel();
		tablePanel.setLayout(new BorderLayout());
		// Every panel built this way shares this one model, so two such panels would show the same
		// rows.
		tableModel = LogTableModel.getInstance();
		// Resets the columns to the same three headers the model constructor uses. The column
		// indexes 0 and 1 below depend on this order.
		tableModel.setColumnIdentifiers(columnNames);
		table = new JTable(tableModel);
		//设置透明
		table.setOpaque(false);		
		//设置表格不显示纵横网格
		table.setShowGrid(false);
        // With the first two columns pinned at 160 and 50 pixels, resizing changes only the
        // description column.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        table.setRowHeight(25);
		//表格列之间的间隔设置为0
        table.setIntercellSpacing(new Dimension(0, 0));
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.getTableHeader().setVisible(true);
        TableColumn column0 = table.getColumnModel().getColumn(0);
		column0.setPreferredWidth(160);
		column0.setMaxWidth(160);
		column0.setMinWidth(160);
		TableColumn column1 = table.getColumnModel().getColumn(1);
		column1.setPreferredWidth(50);
		column1.setMaxWidth(50);
		column1.setMinWidth(50);
		//设置表头左对齐
		((DefaultTableCellRenderer)table.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(SwingConstants.LEFT);
		//设置表格内容左对齐
		DefaultTableCellRenderer tcr = new DefaultTableCellRenderer(); 
		tcr.setHorizontalAlignment(SwingConstants.LEFT); 
		// Registering for Object.class covers the string cells, which have no more specific
		// renderer, so all cells render left-aligned.
		table.setDefaultRenderer(Object.class,tcr);
		JScrollPane scrollPanel = new JScrollPane(table);
		scrollPanel.setBorder(borderMatte);
		scrollPanel.getViewport().setBackground(Color.WHITE);
		tablePanel.add(scrollPanel);
		return tablePanel;
	}

}
