/*
 * Wraps a FISPTitleFrame that hosts an AutoUpdatePanel in a fixed 300×150, non-resizable window
 * centred on the screen. showDialog and hideDialog only toggle visibility, and startUpdate passes
 * straight through to the panel.
 */
package sse.interf.fisp.view.autoUpdate;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JFrame;

import sse.interf.fisp.view.ui.frame.FISPTitleFrame;

public class AutoUpdateFrame {

	private FISPTitleFrame autoUpdateFrame = null;

	private AutoUpdatePanel autoUpdatePanel;

	public AutoUpdateFrame() {
		initComponent();
	}

	/**
	 * 函数说明： 控件初始化<br>
	 * 
	 */
	private void initComponent() {
		autoUpdateFrame = new FISPTitleFrame();

		// Closing this window ends the whole JVM, not just the dialog.
		autoUpdateFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		autoUpdateFrame.setTitle("系统升级");
		autoUpdateFrame.setResizable(false);
		autoUpdateFrame.setSize(300, 150);

		Dimension dim = autoUpdateFrame.getToolkit().getScreenSize();
		Rectangle abounds = autoUpdateFrame.getBounds();
		// Bounds are read after setSize, so on a 1920×1080 screen the window lands at
		// ((1920−300)/2, (1080−150)/2) = (810, 465).
		autoUpdateFrame.setLocation((dim.width - abounds.width) / 2,
				(dim.height - abounds.height) / 2);
		autoUpdatePanel = new AutoUpdatePanel();
		autoUpdateFrame.setContentPane(autoUpdatePanel);
	}

	/**
	 * 函数说明： 对话框显示<br>
	 * 
	 */
	public void showDialog() {

		autoUpdateFrame.setVisible(true);
	}

	/**
	 * 函数说明： 对话框隐藏<br>
	 * 
	 */
	public void hideDialog() {
		autoUpdateFrame.setVisible(false);
	}
	
	/**
	 * 函数说明：开始升级 <br>
	 */
	public void startUpdate(){
		autoUpdatePanel.startUpdate();
	}

	public FISPTitleFrame getAutoUpdateFrame() {
		return autoUpdateFrame;
	}

	public void setAutoUpdateFrame(FISPTitleFrame autoUpdateFrame) {
		this.autoUpdateFrame = autoUpdateFrame;
	}

	public AutoUpdatePanel getAutoUpdatePanel() {
		return autoUpdatePanel;
	}

	public void setAutoUpdatePanel(AutoUpdatePanel autoUpdatePanel) {
		this.autoUpdatePanel = autoUpdatePanel;
	}

}
