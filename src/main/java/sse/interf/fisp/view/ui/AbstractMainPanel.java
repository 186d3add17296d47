/*
 * Builds the application frame's menu bar for a main panel. init loads the menus from an XML
 * resource on the classpath and then takes the View menu off the shared frame's menu bar, and
 * subclasses supply postInit.
 */
package sse.interf.fisp.view.ui;

import java.awt.Color;

import sse.ngts.common.plugin.view.UIManager;
import sse.ngts.common.plugin.view.ui.swing.pane.JEzPanel;

/**
 * 
 *         <p>
 *         Title:功能： 主面板，使用xml配置菜单
 *         </p>
 */
public abstract class AbstractMainPanel extends JEzPanel {

	private static final long serialVersionUID = -417009828548975241L;

	/**
	 * The XML menus are loaded before the View menu is removed, so the removal acts on the menu
	 * bar once it has been built.
	 */
	public void init() {
		initXMLmenu();
		initDynamicMenu();

		// 移除默认的视图菜单
		removeUnusedMenu();
	}

	public abstract void postInit();

	private void initXMLmenu() {
		// UIManager is reached through a shared instance, so these menus go onto the application
		// frame, not onto this panel.
		UIManager.getInstance().initMenuFromXML(
				"sse/ngts/ezsr/plugin/view/ui/menus.xml");
		UIManager.getInstance().getFrame().getMenubar()
				.setBackground(Color.WHITE);
	}

	private void initDynamicMenu() {
	}

	private void removeUnusedMenu() {
		UIManager.getInstance().getFrame().getMenubar()
				.remove(UIManager.getInstance().getFrame().getMenubar().getViewMenu());
	}
}
