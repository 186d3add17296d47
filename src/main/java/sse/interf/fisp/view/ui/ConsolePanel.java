/*
 * Hosts a single log table that fills the whole panel. The panel reports a one-pixel inset on
 * every side.
 */
package sse.interf.fisp.view.ui;

import java.awt.BorderLayout;
import java.awt.Insets;

import sse.ngts.common.plugin.view.ui.swing.pane.JEzPanel;

/**
 * 
 * <p>功能： 显示日志消息</p>
 */
public class ConsolePanel extends JEzPanel{
	private static final long serialVersionUID = 5133253939037106614L;

	private LogTablePanel logPanel;
	
	public ConsolePanel(){
		initComponents();
	}
	
	/** 
	 * Initializes the GUI components
	 */
	public void initComponents() {
		// BorderLayout CENTER lets the log table take all the space inside the insets.
		setLayout(new BorderLayout());
		
		logPanel = new LogTablePanel();
		add(logPanel, BorderLayout.CENTER);
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.JComponent#getInsets()
	 */
	public Insets getInsets(){
		return new Insets(1,1,1,1);
	}
}
