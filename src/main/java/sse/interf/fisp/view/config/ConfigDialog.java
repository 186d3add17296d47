/*
 * Builds the system configuration window: a modal, fixed-size FISPTitleDialog whose content pane
 * is this panel, holding one ConfigPanel. Construction also makes the "文件" entry of
 * ConfigPanelManager's map the current config, so OK, Apply and Cancel act on it until a toolbar
 * button changes it.
 */
package sse.interf.fisp.view.config;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;

import sse.interf.fisp.view.ui.frame.FISPTitleDialog;

/**
 * 系统配置面板
 */
public class ConfigDialog extends JPanel {

	private static final long serialVersionUID = 2195235287300010096L;

	// 标题框
	private FISPTitleDialog titleDialog;

	public ConfigDialog() {

		this.setLayout(new BorderLayout());

		// 初始化配置框
		this.initDialog();

		// 初始化面板
		this.initPanel();

	}

	/**
	 * 显示
	 */
	public void showDialog() {

		// The dialog is modal, so this call blocks until the dialog is hidden.
		this.titleDialog.setVisible(true);
	}

	/**
	 * 不显示
	 */
	public void hideDialog() {
		this.titleDialog.setVisible(false);
	}

	/**
	 * 初始化配置框
	 */
	private void initDialog() {

		// 系统配置框
		this.titleDialog = new FISPTitleDialog();
		this.titleDialog.setTitle("系统");
		this.titleDialog.setModal(true);
		this.titleDialog.setSize(700, 640);

		// 设置窗口显示位置
		Dimension dim = this.titleDialog.getToolkit().getScreenSize();
		Rectangle abounds = this.titleDialog.getBounds();
		// Centering reads the 700x640 size set above, so setSize must come first; on a 1920x1080
		// screen the top-left lands at (610, 220).
		this.titleDialog.setLocation((dim.width - abounds.width) / 2,
				(dim.height - abounds.height) / 2);

		// 禁止用户改变窗口大小
		this.titleDialog.setResizable(false);

		// 设置内容面板
		this.titleDialog.setContentPane(this);
	}

	/**
	 * 初始化面板
	 */
	private void initPanel() {

		// 系统配置面板
		ConfigPanel configPanel = new ConfigPanel();
		this.add(configPanel);

		// 默认设置IConfig
		ConfigPanelManager.getInstance().setIConfig(
				ConfigPanelManager.getInstance().getMapSysIConfigPanel()
						.get("文件"));
	}
}
