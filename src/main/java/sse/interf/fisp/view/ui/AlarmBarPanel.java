/*
 * Shows an alarm lamp label that blinks while an alarm is active. The constructor builds the label
 * and then a 500 ms Swing timer that swaps the label's icon. startAlarm starts the blinking, and a
 * click on the label stops it and restores the green idle icon. getInstance lazily creates one
 * shared panel.
 */
package sse.interf.fisp.view.ui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.Timer;

import sse.interf.fisp.view.ui.res.images.FISPUIConstant;
import sse.ngts.common.plugin.view.ui.swing.pane.JEzPanel;

/**
 * 
 *         <p>
 *         Title:功能： 报警灯面板
 *         </p>
 */
public class AlarmBarPanel extends JEzPanel {
	private static final long serialVersionUID = 9056780657085381251L;

	private JLabel lblightAlarm;// 报警标签
	private Timer alarmIconTimer;// 报警灯闪烁定时器

	/**
	 * The icon cycle, in the order green, red, yellow. alarmTimeInit fills it, and iconIndexAlarm
	 * is the position shown last.
	 */
	private Icon[] alarmlightIcons = new Icon[3];
	private int iconIndexAlarm = 0;
	private static AlarmBarPanel abp = null;

	public AlarmBarPanel() {
		this.init();
		// Must follow init, because alarmTimeInit captures lblightAlarm, which is still null
		// before init runs.
		this.initTimer();
	}

	public static synchronized AlarmBarPanel getInstance() {
		if (abp == null) {
			abp = new AlarmBarPanel();
		}
		return abp;
	}

	private void init() {
		this.lblightAlarm = new JLabel("报警灯  ");
		this.lblightAlarm.setIcon(FISPUIConstant.ICON_LABEL_GREEN_LIGHT);
		this.lblightAlarm.setBorder(BorderFactory.createLineBorder(Color.gray));
		this.lblightAlarm.setToolTipText("当报警灯闪烁时点击可关闭报警");
		lblightAlarm.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent evt) {
				// The timer already exists here, because the constructor creates it right after
				// adding this listener.
				alarmIconTimer.stop();
				lblightAlarm.setIcon(FISPUIConstant.ICON_LABEL_GREEN_LIGHT);
				lblightAlarm.setText("报警灯  ");
			}
		});
	}

	public void alarmTimeInit(final JLabel jlabel) {
		alarmlightIcons[0] = FISPUIConstant.ICON_LABEL_GREEN_LIGHT;
		alarmlightIcons[1] = FISPUIConstant.ICON_LABEL_RED_LIGHT;
		alarmlightIcons[2] = FISPUIConstant.ICON_LABEL_YELLOW_LIGHT;
		alarmIconTimer = new Timer(500, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Trace from index 0: the first tick shows red at index 1. The second tick reaches
				// index 2, shows yellow and resets the index to 0. So while blinking, the lamp
				// alternates red and yellow, and green never appears.
				iconIndexAlarm = (iconIndexAlarm + 1) % alarmlightIcons.length;
				jlabel.setIcon(alarmlightIcons[iconIndexAlarm]);
				if (iconIndexAlarm == alarmlightIcons.length - 1) {// 回到第一个灯
					iconIndexAlarm = 0;
					jlabel.setIcon(FISPUIConstant.ICON_LABEL_RED_LIGHT);
					jlabel.setIcon(FISPUIConstant.ICON_LABEL_YELLOW_LIGHT);
				}
			}
		});
	}

	public void startAlarm() {
		// startAlarm does nothing until alarmTimeInit has created the timer.
		if (this.alarmIconTimer != null) {
			this.alarmIconTimer.start();
			this.lblightAlarm.setText("点击关闭报警");
		}
	}

	private void initTimer() {
		this.alarmTimeInit(lblightAlarm);
	}

	public JLabel getLblightAlarm() {
		return lblightAlarm;
	}
}
