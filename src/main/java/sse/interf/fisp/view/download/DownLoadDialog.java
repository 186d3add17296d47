/*
 * Wraps a DownLoadPanel in a modal, fixed-size FISPTitleDialog titled 下载, with this panel as its
 * content pane. showDialog and hideDialog only toggle the dialog's visibility.
 */
package sse.interf.fisp.view.download;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;

import sse.interf.fisp.view.ui.frame.FISPTitleDialog;

/**
 * @see 过户信息下载dialog
 *
 */
public class DownLoadDialog extends JPanel {

	private static final long serialVersionUID = 2195235287300010096L;
	
	private FISPTitleDialog titleDialog;
	
	public DownLoadDialog(){		
		setLayout(new BorderLayout());
		initDialog();
		initPanel();
	}
	
	//显示dialog
	public void showDialog(){
		titleDialog.setVisible(true);
	}
	
	public void hideDialog(){
		titleDialog.setVisible(false);
	}
	
	/**
	 * 初始化dialog
	 *
	 */
	private void initDialog(){
		titleDialog = new FISPTitleDialog();
		titleDialog.setTitle("下载");
		// Modal, so the setVisible(true) call in showDialog blocks its caller until the dialog is
		// hidden.
		titleDialog.setModal(true);
		titleDialog.setSize(300, 220);
		// setSize runs first, so getBounds reports 300x220. On a 1920x1080 screen the dialog lands
		// at (810, 430).
		Dimension dim = titleDialog.getToolkit().getScreenSize();
		Rectangle abounds = titleDialog.getBounds();
		titleDialog.setLocation((dim.width - abounds.width)/2, (dim.height - abounds.height)/2);
		titleDialog.setResizable(false);
		titleDialog.setContentPane(this);
	}
	
	/**
	 * 初始化panel
	 *
	 */
	private void initPanel(){
		DownLoadPanel dlp = new DownLoadPanel();
		add(dlp);
	}
	
}
