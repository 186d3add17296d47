/*
 * Lays out a toolbar at the top, a CardLayout of settings pages in the centre and an
 * OK/Apply/Cancel bar at the bottom. A toolbar click shows the card named by the button's action
 * command and makes the matching entry of ConfigPanelManager's map the current config. The bottom
 * buttons pass that current config to the manager's handleOK, handleApply or handleCancel. Cards
 * are registered under each page's getName, while switching uses the action command, so the two
 * must match for a click to change pages.
 */
package sse.interf.fisp.view.config;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import sse.interf.fisp.view.config.common.CommonPanel;
import sse.interf.fisp.view.config.user.UserInfoPanel;
import sse.interf.fisp.view.ui.button.FISPButton;
import sse.interf.fisp.view.ui.button.FISPToolButton;
import sse.interf.fisp.view.ui.panel.FISPPanel;
import sse.interf.fisp.view.ui.res.images.FISPUIConstant;

/**
 * 系统配置，包含工具栏和选中面板，中间切换设置面板
 */
public class ConfigPanel extends JPanel {

	private static final long serialVersionUID = 3870668451179451038L;

	// 面板
	private JPanel cards;

	// 常规配置面板
	private CommonPanel commonPanel;

	// 用户配置面板
	private UserInfoPanel userInfoPanel;

	public ConfigPanel() {

		this.setLayout(new BorderLayout());
		initComponent();
	}

	/**
	 * 初始化布局
	 */
	private void initComponent() {

		// 初始化工具栏
		JPanel toolbarPanel = this.initToolBar();
		this.add(toolbarPanel, BorderLayout.PAGE_START);

		// 初始化切换卡面板
		JPanel cardsPanel = this.initCards();
		this.add(cardsPanel, BorderLayout.CENTER);

		// 根面板
		JPanel rootPanel = this.initRoot();
		this.add(rootPanel, BorderLayout.SOUTH);
	}

	/**
	 * 工具栏
	 */
	private JPanel initToolBar() {

		JPanel toolbarPanel = new FISPPanel("toolbar.9.png");
		toolbarPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		// An 80-pixel-high toolbar leaves room for the 70x70 buttons plus FlowLayout's default
		// 5-pixel gaps.
		toolbarPanel.setPreferredSize(new Dimension(670, 80));
		toolbarPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

		// 文件
		JButton commonButton = new FISPToolButton("文件",
				FISPUIConstant.ICON_DEFAULT);
		commonButton.setPreferredSize(new Dimension(70, 70));
		commonButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		commonButton.setHorizontalTextPosition(SwingConstants.CENTER);
		toolbarPanel.add(commonButton);
		// Both toolbar buttons share toolBarButtonPerform, which tells them apart only by action
		// command.
		commonButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				toolBarButtonPerform(e);
			}

		});

		// 用户
		JButton userButton = new FISPToolButton("用户", FISPUIConstant.ICON_USER);
		userButton.setPreferredSize(new Dimension(70, 70));
		userButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		userButton.setHorizontalTextPosition(SwingConstants.CENTER);
		toolbarPanel.add(userButton);
		userButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				toolBarButtonPerform(e);

			}

		});

		return toolbarPanel;
	}

	/**
	 * CardLayout
	 */
	private JPanel initCards() {

		cards = new JPanel(new CardLayout());

		// 文件
		this.commonPanel = new CommonPanel();
		cards.add(commonPanel, commonPanel.getName());

		// 用户
		this.userInfoPanel = new UserInfoPanel();
		cards.add(userInfoPanel, userInfoPanel.getName());

		return cards;
	}

	/**
	 * 初始化根面板
	 */
	private JPanel initRoot() {

		JPanel rootPanel = new FISPPanel("toolbar.9.png");
		// With a null layout the three 60-pixel buttons are placed by hand at x 230, 300 and 370,
		// which leaves 10-pixel gaps between them.
		rootPanel.setLayout(null);
		rootPanel.setPreferredSize(new Dimension(560, 60));

		// 确定
		JButton okButton = new FISPButton("确定");
		okButton.setBounds(230, 18, 60, 25);
		rootPanel.add(okButton);

		// 应用
		JButton applyButton = new FISPButton("应用");
		applyButton.setBounds(300, 18, 60, 25);
		rootPanel.add(applyButton);

		// 取消
		JButton cancelButton = new FISPButton("取消");
		cancelButton.setBounds(370, 18, 60, 25);
		rootPanel.add(cancelButton);

		okButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				perform(1);
			}

		});
		applyButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				perform(2);
			}

		});
		cancelButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				perform(3);
			}

		});

		return rootPanel;
	}

	/**
	 * 设置按钮控制
	 */
	private void toolBarButtonPerform(ActionEvent e) {

		// 根据事件切换面板
		CardLayout cardLayout = (CardLayout) (cards.getLayout());
		// CardLayout.show does nothing when no card has this name, but the config selection below
		// still runs on its own.
		cardLayout.show(cards, e.getActionCommand());

		// 更改IConfig
		if ("文件".equals(e.getActionCommand())) {

			FISPIConfig iConfig = ConfigPanelManager.getInstance()
					.getMapSysIConfigPanel()
					.get("文件");

			ConfigPanelManager.getInstance().setIConfig(iConfig);
		} else if ("用户"
				.equals(e.getActionCommand())) {

			FISPIConfig iConfig = ConfigPanelManager.getInstance()
					.getMapSysIConfigPanel()
					.get("用户");

			ConfigPanelManager.getInstance().setIConfig(iConfig);
		}
	}

	/**
	 * 配置处理：1 确定，2 应用，3 取消
	 * 
	 * @param action
	 */
	private boolean perform(int action) {

		// The config is read at click time, so it reflects the last toolbar choice or the default
		// set by ConfigDialog.
		FISPIConfig iConfig = ConfigPanelManager.getInstance()
				.getIConfig();

		switch (action) {
		case 1:
			return ConfigPanelManager.getInstance().handleOK(
					iConfig);
		case 2:
			return ConfigPanelManager.getInstance().handleApply(
					iConfig);
		case 3:
			return ConfigPanelManager.getInstance().handleCancel(
					iConfig);

		default:
			break;
		}

		return false;
	}

}
