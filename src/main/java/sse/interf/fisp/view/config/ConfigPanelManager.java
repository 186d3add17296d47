/*
 * Holds the shared state of the configuration window: the map of pages keyed by name, the
 * currently selected page and the open dialog. showConfigDialog must run before handleOK or
 * handleCancel, because those hide the dialog it creates.
 */
package sse.interf.fisp.view.config;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 系统配置面板管理
 */
public class ConfigPanelManager {
	// 实例
	private static ConfigPanelManager instance;

	/**
	 * 获取实例
	 * 
	 * @return
	 */
	public static ConfigPanelManager getInstance() {
		// The first call creates the single instance; every later call returns that same object.
		if (null == instance) {
			instance = new ConfigPanelManager();
		}

		return instance;
	}

	public Map<String, FISPIConfig> getMapSysIConfigPanel() {
		return mapSysIConfigPanel;
	}

	public FISPIConfig getIConfig() {
		return IConfig;
	}

	public void setIConfig(FISPIConfig sysIConfig) {
		this.IConfig = sysIConfig;
	}

	// map
	private Map<String, FISPIConfig> mapSysIConfigPanel = new HashMap<String, FISPIConfig>();

	// IConfig
	private FISPIConfig IConfig;

	// 系统配置面板
	private ConfigDialog configDialog;

	/**
	 * ConfigDialog
	 */
	public void showConfigDialog() {

		// A new dialog is built on each call, and because it is modal, showDialog returns only
		// after it is hidden, so every page is refreshed once the window has closed.
		this.configDialog = new ConfigDialog();
		this.configDialog.showDialog();

		// 刷新panel
		refresh(this.mapSysIConfigPanel);
	}

	/**
	 * 刷新面板
	 */
	private void refresh(Map<String, FISPIConfig> map) {
		// A null or empty map leaves nothing to refresh.
		if (null == map || 0 == map.size()) {
			return;
		}

		// 刷新界面
		Iterator<String> it = map.keySet().iterator();
		while (it.hasNext()) {
			map.get(it.next()).refresh();
		}
	}

	/**
	 * 确定
	 */
	public boolean handleOK(FISPIConfig config) {
		if (null == config) {
			return false;
		}

		// 确定
		boolean b = config.handleOk();

		// 关闭对话框
		if (b) {
			// The dialog stays open when the page's handleOk returns false.
			this.configDialog.hideDialog();
		}

		return b;
	}

	/**
	 * 应用
	 */
	public boolean handleApply(FISPIConfig config) {
		if (null == config) {
			return false;
		}

		// 应用
		return config.handleApply();
	}

	/**
	 * 取消
	 */
	public boolean handleCancel(FISPIConfig config) {
		// A null config still closes the dialog, and Cancel reports true in both branches.
		if (null == config) {
			this.configDialog.hideDialog();
		}

		if (null != config) {

			// 取消
			config.handleCancel();
			this.configDialog.hideDialog();
		}

		return true;
	}
}
