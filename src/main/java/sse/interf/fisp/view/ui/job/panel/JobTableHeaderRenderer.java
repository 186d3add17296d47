/*
 * Draws a table header cell as a background-image panel holding a text label and two arrow labels
 * for sort direction. sort() and clearSort() switch the arrows, while each render call only sets
 * the text and returns this same panel, so every cell using one instance shows the same arrow
 * state.
 */
package sse.interf.fisp.view.ui.job.panel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.MatteBorder;
import javax.swing.table.TableCellRenderer;

import sse.interf.fisp.view.ui.panel.FISPPanel;
import sse.interf.fisp.view.ui.res.images.FISPUIConstant;

/**
 * <p>Title: JobTableHeaderRenderer</p>
 * <p>Description:表格头部渲染器</p> 
 */

public class JobTableHeaderRenderer extends FISPPanel implements
		TableCellRenderer {

	/** serialVersionUID */
	private static final long serialVersionUID = 5744482385981362224L;
	
	
	private JLabel lbl;
	
	
	private JLabel sortDown;
	
	
	private JLabel sortUp;
	
	private static final int SPACE = 0;

	/**
	 * 表格头部渲染器
	 * @param width
	 */
	public JobTableHeaderRenderer(int width) {
		super(FISPUIConstant.IMAGE_TABLE_HEADER_URL);
		initComponents(width);
	}

	/**
	 * 初始化组件
	 * @param width
	 */
	private void initComponents(int width) {
		// With no layout manager, the child labels keep exactly the bounds set below.
		this.setLayout(null);
		this.setMaximumSize(new Dimension(this.getWidth(), 25));
		this.setMinimumSize(new Dimension(this.getWidth(), 25));
		this.setBorder(new MatteBorder(0, 1, 1, 0, UIManager
				.getColor("Button.light")));
		this.lbl = new JLabel();
		this.lbl.setBounds(0, 3, width, 20);
		this.lbl.setOpaque(false);
		this.sortDown = new JLabel(FISPUIConstant.ICON_LABEL_ARROW_DOWN);
		// Both arrows share the slot just right of the text label; with width 100 they occupy x
		// 100 to 115.
		this.sortDown.setBounds(SPACE + width, 3, 15, 20);
		this.sortDown.setVisible(false);
		this.sortUp = new JLabel(FISPUIConstant.ICON_LABEL_ARROW_UP);
		this.sortUp.setBounds(SPACE + width, 3, 15, 20);
		this.sortUp.setVisible(false);
		this.add(lbl);
		this.add(this.sortDown);
		this.add(this.sortUp);
		// Replaces the border set above, so only a light gray line on the right edge remains.
		this.setBorder(new MatteBorder(0, 0, 0, 1, Color.LIGHT_GRAY));
	}
	
	
	/**
	 * Cycles hidden, down, up, down, up; because only this class changes the arrows and it never
	 * shows both, one of the three branches always applies.
	 */
	public void sort() {
		if (!sortDown.isVisible() && !sortUp.isVisible()) {
			sortDown.setVisible(true);
			return;
		}
		if (sortDown.isVisible() && !sortUp.isVisible()) {
			sortUp.setVisible(true);
			sortDown.setVisible(false);
			return;
		}
		
		if (!sortDown.isVisible() && sortUp.isVisible()) {
			sortDown.setVisible(true);
			sortUp.setVisible(false);
			return;
		}
	}
		

	
	
	public void clearSort() {
		this.sortDown.setVisible(false);
		this.sortUp.setVisible(false);
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// A leading space pads the text off the left edge.
		lbl.setText(" " + value.toString());
		return this;
	}

}
