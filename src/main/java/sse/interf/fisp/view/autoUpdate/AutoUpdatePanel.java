/*
 * Shows an upgrade progress view and, as soon as it is built, runs the upgrade on a new background
 * thread. startUpdate calls AutoUpdateManager's steps in a fixed order: prepare, creatTmpFile,
 * getPackage, then startAutoUpdateExe. Before each step it updates the step label, and after each
 * step it moves the progress bar and pauses 500 ms. initComponent creates all three components
 * before it starts the thread, so startUpdate always finds them set.
 */
package sse.interf.fisp.view.autoUpdate;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import org.apache.log4j.Logger;

public class AutoUpdatePanel extends JPanel {

	private static final long serialVersionUID = -8757846665206302959L;

	private static Logger log = Logger.getLogger(AutoUpdatePanel.class);

	private JLabel des;
	private JProgressBar processBar;
	private JLabel stepContent;

	private static final Font xinSongTi = new Font("新宋体", Font.PLAIN, 12);

	public AutoUpdatePanel() {
		// With a null layout each child needs explicit bounds; all three rows share x=20 and width
		// 260 and step down 30 pixels (y 10, 40, 70).
		this.setLayout(null);
		this.initComponent();
	}

	private void initComponent() {

		des = new JLabel();
		des.setText("正在升级.....");
		des.setFont(xinSongTi);
		des.setBounds(20, 10, 260, 20);
		
		processBar = new JProgressBar();
		processBar.setStringPainted(true);
		processBar.setBackground(Color.WHITE);
		processBar.setBounds(20, 40, 260, 20);
		processBar.setBorder(BorderFactory.createLineBorder(Color.gray));
		
		stepContent = new JLabel();
		stepContent.setFont(xinSongTi);
		stepContent.setBounds(20, 70, 260, 20);

		this.add(des);
		this.add(processBar);
		this.add(stepContent);

		// Because this runs from the constructor, the upgrade starts when the panel is created,
		// whether or not it is shown yet; an exception from startUpdate is printed and ends the
		// thread.
		new Thread() {
			public void run() {

				try {

					startUpdate();

				} catch (Exception e) {
					e.printStackTrace();
				}
			};
		}.start();

	}

	/**
	 * The bar moves 0, 20, 40, 100 and reaches 100 after the download, before the tool is
	 * launched; an interrupted sleep is printed and the sequence carries on.
	 */
	public void startUpdate() {

		String strShowMsg = "";
		boolean res = true;

		strShowMsg = "准备开始升级......";
		stepContent.setText(strShowMsg);
		processBar.setValue(0);
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		strShowMsg = "开始删除存量升级文件......";
		stepContent.setText(strShowMsg);
		AutoUpdateManager.gerManager().prepare();
		processBar.setValue(20);
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		strShowMsg = "开始备份服务器地址......";
		stepContent.setText(strShowMsg);
		AutoUpdateManager.gerManager().creatTmpFile();
		processBar.setValue(40);
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		strShowMsg = "下载自动升级工具......";
		stepContent.setText(strShowMsg);
		AutoUpdateManager.gerManager().getPackage();
		processBar.setValue(100);
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		strShowMsg = "准备启动自动升级工具......";
		stepContent.setText(strShowMsg);
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// The launch comes only after the last message has been visible for 500 ms.
		AutoUpdateManager.gerManager().startAutoUpdateExe();
	}
}
