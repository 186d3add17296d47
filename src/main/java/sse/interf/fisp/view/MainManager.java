/*
 * Builds and shows the main window on the Swing event thread, then starts the post-login services
 * on a separate thread. showMainDialog waits until the frame is built and visible before it starts
 * that thread. If showing the window fails, the error is logged and the services still start.
 * Closing the window asks for confirmation, then sends a logout and exits whether or not the
 * logout succeeded.
 */
package sse.interf.fisp.view;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

import sse.interf.fisp.connect.FISPInterfProcess;
import sse.interf.fisp.manager.TaskManager;
import sse.interf.fisp.view.ui.AlarmBarPanel;
import sse.interf.fisp.view.ui.frame.FISPTitleFrame;
import sse.interf.fisp.view.ui.toolbar.ToolBarPanel;

/**
 * UI-ManageClass
 * Function：主界面管理类 <br>
 * Description:登录成功后显示主界面（工具条、日志表格、状态栏、报警灯），并启动各项服务.<br>
 *
 */
public class MainManager {
	private static Logger log = Logger.getLogger(MainManager.class);

	private static MainManager mainManager;

	private FISPTitleFrame mainFrame;

	/**
	 * Creates the instance on the first call and returns that same instance afterwards.
	 */
	public static MainManager getInstance() {
		if (null == mainManager)
			mainManager = new MainManager();

		return mainManager;
	}

	/**
	 * 
	 * showMainDialog:显示主界面，然后在后台线程中启动服务. <br>
	 * 
	 */
	public void showMainDialog() {
		Runnable show = new Runnable() {
			public void run() {
				initMainFrame();
				mainFrame.setVisible(true);
			}
		};
		try {
			// invokeAndWait throws an Error when called on the event thread itself, so in that
			// case the Runnable is run directly.
			if (SwingUtilities.isEventDispatchThread()) {
				show.run();
			} else {
				SwingUtilities.invokeAndWait(show);
			}
		} catch (Exception e) {
			log.error("主界面显示异常！", e);
		}
		new Thread("startServices") {
			public void run() {
				startServices();
			}
		}.start();
	}

	private void initMainFrame() {
		mainFrame = new FISPTitleFrame();
		mainFrame.setTitle("上海证券交易所固定收益平台报盘客户端-EzDA");
		// The frame never closes on its own; only the windowClosing listener below can end the
		// program.
		mainFrame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		mainFrame.setSize(1280, 720);
		Dimension dim = mainFrame.getToolkit().getScreenSize();
		Rectangle abounds = mainFrame.getBounds();
		// Centres the 1280x720 frame; on a 1024-pixel-wide screen, Math.max gives x=0 instead of
		// -128, so the top-left corner stays on screen.
		mainFrame.setLocation(Math.max(0, (dim.width - abounds.width) / 2),
				Math.max(0, (dim.height - abounds.height) / 2));

		JPanel contentPanel = new JPanel(new BorderLayout());
		contentPanel.add(new ToolBarPanel(), BorderLayout.NORTH);
		contentPanel.add(new LogTablePanel(), BorderLayout.CENTER);
		JPanel southPanel = new JPanel(new BorderLayout());
		southPanel.add(new StatusPanel(), BorderLayout.CENTER);
		southPanel.add(AlarmBarPanel.getInstance().getLblightAlarm(), BorderLayout.EAST);
		contentPanel.add(southPanel, BorderLayout.SOUTH);
		mainFrame.setContentPane(contentPanel);

		mainFrame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				int result = JOptionPane.showConfirmDialog(mainFrame, "确认退出系统？", "提示",
						JOptionPane.YES_NO_OPTION);
				if (JOptionPane.YES_OPTION != result) {
					return;
				}
				try {
					FISPInterfProcess.logout();
				} catch (Exception e1) {
					log.error("登出请求异常！", e1);
				}
				System.exit(0);
			}
		});
	}

	/**
	 * 
	 * startServices:登录后启动的服务，按顺序：落地清理、ID映射、行情、文件落地、两个下载文件、监听服务. <br>
	 * 
	 */
	private void startServices() {
		TaskManager tm = TaskManager.getInstance();
		// Each call runs in turn on the startServices thread, so a slow or blocking step delays
		// every later one.
		tm.cleanUpFile();
		tm.initIdMapping();
		tm.startMarketInfo();
		tm.startFile();
		tm.downLoadSFFDBFile();
		tm.downLoadSFLZFile();
		tm.startTraderServicePerf();
	}
}
