/*
 * Builds the login window's panels and runs the login. initServiceInfoPanel creates one radio
 * button per address from LinkSwitch. It must therefore run before initData, which selects the
 * saved site, and before loginPerform reads the selection. loginPerform checks the input on the
 * event thread, points LinkSwitch at the chosen site, disables both buttons, and runs the version
 * check and login on a background thread. Error dialogs and re-enabling the buttons are passed
 * back to the event thread with invokeLater.
 */
package sse.interf.fisp.view;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;

import sse.interf.fisp.config.APPConfig;
import sse.interf.fisp.connect.LinkSwitch;
import sse.interf.fisp.view.autoUpdate.AutoUpdateManager;
import sse.interf.fisp.view.ui.button.FISPButton;
import sse.interf.fisp.view.ui.button.FISPRadioButton;
import sse.interf.fisp.view.ui.frame.FISPTitleFrame;
import sse.interf.fisp.view.ui.textfield.FISPTextField;

/**
 * 登录界面的各个面板：版本、用户信息、按钮、服务器站点、代理服务器
 */
public class LoginPanel {
	private static Logger log = Logger.getLogger(LoginPanel.class);

	private static final Font xinSongTi = new Font("新宋体", Font.PLAIN, 12);

	private FISPTitleFrame loginFrame;

	/**
	 * These fields are set by initloginInfoPanel and initButtonPanel; loginPerform and
	 * setButtonsEnabled assume both have run.
	 */
	private FISPTextField userField;
	private JPasswordField pwdField;
	private JButton loginButton;
	private JButton exitButton;

	// 服务器站点，下标与LinkSwitch的IP列表一致
	private FISPRadioButton[] siteButtons;

	/**
	 * The frame is the parent of every message dialog and receives the default button.
	 */
	public LoginPanel(FISPTitleFrame loginFrame) {
		this.loginFrame = loginFrame;
	}

	/**
	 * 版本信息
	 */
	public JPanel initVersionPanel() {
		// With a null layout, each child is placed only by the setBounds coordinates it is given.
		JPanel versionPanel = new JPanel(null);
		versionPanel.setOpaque(false);
		JLabel versionLabel = new JLabel("版本：" + APPConfig.getInstance().getVersion());
		versionLabel.setFont(xinSongTi);
		versionLabel.setBounds(0, 5, 150, 20);
		versionPanel.add(versionLabel);
		return versionPanel;
	}

	/**
	 * 用户名和密码
	 */
	public JPanel initloginInfoPanel() {
		JPanel userPanel = new JPanel(null);
		userPanel.setOpaque(false);

		JLabel userLabel = new JLabel("用户名：");
		userLabel.setHorizontalAlignment(JLabel.RIGHT);
		userLabel.setFont(xinSongTi);
		userLabel.setBounds(0, 25, 70, 22);
		userPanel.add(userLabel);
		userField = new FISPTextField("");
		userField.setFont(xinSongTi);
		userField.setBounds(75, 25, 180, 22);
		userPanel.add(userField);

		JLabel pwdLabel = new JLabel("密  码：");
		pwdLabel.setHorizontalAlignment(JLabel.RIGHT);
		pwdLabel.setFont(xinSongTi);
		pwdLabel.setBounds(0, 65, 70, 22);
		userPanel.add(pwdLabel);
		pwdField = new JPasswordField();
		pwdField.setFont(xinSongTi);
		pwdField.setBounds(75, 65, 180, 22);
		userPanel.add(pwdField);
		return userPanel;
	}

	/**
	 * 登录、退出按钮
	 */
	public JPanel initButtonPanel() {
		JPanel buttonPanel = new JPanel(null);
		buttonPanel.setOpaque(false);

		loginButton = new FISPButton("登录");
		loginButton.setBounds(75, 3, 70, 25);
		buttonPanel.add(loginButton);
		loginButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				loginPerform();
			}
		});

		exitButton = new FISPButton("退出");
		exitButton.setBounds(185, 3, 70, 25);
		buttonPanel.add(exitButton);
		exitButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				System.exit(0);
			}
		});
		// Makes Enter in the frame press loginButton, so loginPerform also runs from the keyboard.
		loginFrame.getRootPane().setDefaultButton(loginButton);
		return buttonPanel;
	}

	/**
	 * 服务器站点选择
	 */
	public JPanel initServiceInfoPanel() {
		JPanel servicePanel = new JPanel(null);
		servicePanel.setOpaque(false);
		servicePanel.setBorder(new TitledBorder("服务器站点"));

		List<String> ipList = LinkSwitch.getInstance().getIpList();
		siteButtons = new FISPRadioButton[ipList.size()];
		// The group keeps at most one site selected.
		ButtonGroup group = new ButtonGroup();
		for (int i = 0; i < ipList.size(); i++) {
			// Index 0 is labelled as the main site and every later index as a backup. A button's
			// array index is the value later passed to setIndexCurrIP. Each row sits 30 pixels
			// lower, so index 1 is at y=55.
			siteButtons[i] = new FISPRadioButton((i == 0 ? "主站点：" : "备站点：") + ipList.get(i));
			siteButtons[i].setFont(xinSongTi);
			siteButtons[i].setOpaque(false);
			siteButtons[i].setBounds(15, 25 + i * 30, 195, 25);
			group.add(siteButtons[i]);
			servicePanel.add(siteButtons[i]);
		}
		return servicePanel;
	}

	/**
	 * 代理服务器（程序不使用代理，保留空面板）
	 */
	public JPanel initProxyServerPanel() {
		JPanel proxyPanel = new JPanel(null);
		proxyPanel.setOpaque(false);
		return proxyPanel;
	}

	/**
	 * 初始化数据：按上次保存的站点选中
	 */
	public void initData() {
		int servSite = APPConfig.getInstance().getServSite();
		// A saved index out of range falls back to the first site; for example, 3 with two sites
		// gives 0.
		if (servSite < 0 || servSite >= siteButtons.length) {
			servSite = 0;
		}
		siteButtons[servSite].setSelected(true);
	}

	private int getServSite() {
		// Returns the first selected index, or 0 when nothing is selected.
		for (int i = 0; i < siteButtons.length; i++) {
			if (siteButtons[i].isSelected()) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * 登录：在后台线程中请求（含重连等待），失败时提示服务器返回的信息
	 */
	private void loginPerform() {
		final String user = userField.getText().trim();
		final String pwd = new String(pwdField.getPassword());
		// checkEmpy trims, so a password of only spaces is refused. The password is passed on
		// untrimmed, while user was trimmed above.
		if (!ViewUtil.checkEmpy(user) || !ViewUtil.checkEmpy(pwd)) {
			JOptionPane.showMessageDialog(loginFrame, "用户名和密码不能为空！");
			return;
		}
		final int servSite = getServSite();
		// Set before the thread starts, so the version check and the login both go to the chosen
		// site.
		LinkSwitch.getInstance().setIndexCurrIP(servSite);
		// The buttons stay disabled until the finally block re-enables them, which prevents a
		// second login while one is running.
		setButtonsEnabled(false);
		new Thread("login") {
			public void run() {
				try {
					// 版本校验：S 最新版本，登录；F 其他版本，升级；E 各站点均无应答
					String version = AutoUpdateManager.gerManager().isLatestVersion();
					// On F, the login dialog is closed and the updater is shown; the finally block
					// still re-enables the buttons.
					if ("F".equals(version)) {
						LoginManager.getInstance().cancleLoginDialog();
						AutoUpdateManager.gerManager().showAutoUpdate();
						return;
					}
					// Any answer other than S or F, including E, becomes an exception whose
					// message the user sees.
					if (!"S".equals(version)) {
						throw new IllegalStateException("版本校验失败，请检查服务器配置");
					}
					LoginManager.getInstance().loginPerformed(user, pwd, servSite);
				} catch (final Exception e) {
					log.error("登录失败！", e);
					// This code runs on the login thread, so the dialog is posted to the event
					// thread; e is final so the Runnable can read it.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							JOptionPane.showMessageDialog(loginFrame, e.getMessage());
						}
					});
				} finally {
					// Runs after success, failure or the upgrade branch alike.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							setButtonsEnabled(true);
						}
					});
				}
			}
		}.start();
	}

	private void setButtonsEnabled(boolean enabled) {
		loginButton.setEnabled(enabled);
		exitButton.setEnabled(enabled);
	}
}
