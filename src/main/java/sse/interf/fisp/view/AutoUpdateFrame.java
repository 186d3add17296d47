/*
 * Shows a small window with a progress bar and a status label while a background thread takes the
 * shared update manager through its steps: clearing old files, downloading the package, then
 * launching the external updater. The bar jumps 0, 20, 100, with short pauses so each label change
 * can be seen.
 */
package sse.interf.fisp.view;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

public class AutoUpdateFrame extends JFrame {

	private JProgressBar processBar;
	private int processBarValue = 0;

	public AutoUpdateFrame() {
		setTitle("EzDA自动升级");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 360, 80);
		JPanel contentPanel = new JPanel();
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPanel);
		contentPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
		processBar = new JProgressBar();
		processBar.setStringPainted(true);
		processBar.setBackground(Color.WHITE);
		final JLabel stepContent = new JLabel();
		// Runs the update steps in the background and reports progress
		Thread stepThread = new Thread() {
			@Override
			public void run() {
				processBarValue = 0;
				try {
					stepContent.setText("准备开始升级...");
					processBar.setValue(0);
					Thread.sleep(100);
					stepContent.setText("清除存量文件...");
					AutoUpdateManager.gerManager().prepare();
					processBar.setValue(20);
					Thread.sleep(100);
					stepContent.setText("下载自动升级工具...");
					AutoUpdateManager.gerManager().getPackage();
					// Set to 100 once getPackage returns, whether or not the download worked,
					// since getPackage reports failure only by printing.
					processBar.setValue(100);
					stepContent.setText("准备启动自动升级工具");
					Thread.sleep(100);
					AutoUpdateManager.gerManager().startUpdate();
				} catch (InterruptedException e) {
				}
			}
		};

		stepThread.start();
		contentPanel.add(processBar);
		contentPanel.add(stepContent);
	}

	public static void main(String[] args) {
		// Sets the static server address before the constructor starts the thread that builds the
		// download URL from it.
		AutoUpdateManager.gerManager().setIPPort("203.0.113.10", "9090");
		AutoUpdateFrame demo = new AutoUpdateFrame();
		demo.setVisible(true);

	}

}
