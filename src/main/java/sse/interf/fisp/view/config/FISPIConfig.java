/*
 * Contract for one page of the configuration window; ConfigPanelManager calls handleOk,
 * handleApply or handleCancel on the selected page and refresh on every registered page.
 */
package sse.interf.fisp.view.config;

import java.awt.Component;
import java.util.List;

import javax.swing.Icon;

import sse.ngts.common.plugin.config.IConfig;

/**
 * 系统配置面板中切换面板
 */
public interface FISPIConfig {
	public List<IConfig> getChildren();

	public Icon getIcon();

	public String getName();

	public Component getComponent();

	public void handleDefault();

	public boolean handleOk();

	public void handleCancel();

	public boolean handleApply();

	public void refresh();
}
