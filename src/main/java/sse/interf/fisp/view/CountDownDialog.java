/*
 * Shows a small borderless modal dialog announcing the market close, counts down from 10, then
 * logs out and ends the process. The constructor already starts the Swing timer, so the countdown
 * runs from construction whether or not showDialog is called.
 */
package sse.interf.fisp.view;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.Timer;

import org.apache.log4j.Logger;

import sse.interf.fisp.connect.FISPInterfProcess;

/**
 * 
 * Class Name: CountDownDialog. <br>
 * Function:市场关闭，10秒倒计时. <br>
 * Reason:  市场关闭，10秒倒计时. <br>
 *
 */
public class CountDownDialog extends JDialog{		
	private static final long serialVersionUID = 4289233795322003264L;
	private static Logger log = Logger.getLogger(CountDownDialog.class);
	private JLabel countDes;	//倒计时描述
	private JLabel countTime;	//倒计时刻
	
	/**
	 * 
	 * FISPCountDown Constructor.
	 *
	 */
	public CountDownDialog(){
		this.setLayout(null);
		initDialog();
	}
	
	/**
	 * 
	 * initDialog:初始化倒计时窗口. <br>
	 * 
	 */
	public void initDialog (){
		this.setUndecorated(true);	
		this.setModal(true);
		this.setSize(360,40);
		this.setLocation(400, 400);
		this.setResizable(false);
		this.setBackground(Color.WHITE);
		countDes = new JLabel();
		countDes.setText("市场已闭市，系统将在10秒后自动关闭！");
		countDes.setBounds(10,10,300, 20);
		add(countDes);
		countTime = new JLabel();
		countTime.setText("10");
		countTime.setBounds(300, 10, 20, 20);
		add(countTime);
		ctTime();
	}   
	
	/**
	 * Field initializers run before the constructor body, so this is 10 when ctTime starts the
	 * timer, even though it is declared below initDialog.
	 */
	private int secondsLeft = 10;
	  
	//时间倒计时，计到0后登出并退出程序
	private void ctTime(){
		Timer timer = new Timer(1000,new ActionListener(){
	         public void actionPerformed(ActionEvent e){           
	        	// Post-decrement shows the value before lowering it. The first tick fires at once
	        	// because the initial delay is 0, shows 10 and leaves 9. The tick that shows 0
	        	// leaves -1, so exit follows about ten seconds after start.
	        	countTime.setText(secondsLeft--+"");
	    		countTime.repaint();
	    		if(secondsLeft<0){
	    			try {
	    				// A failed logout is only logged; the process exits either way.
	    				FISPInterfProcess.logout();
					} catch (Exception e1) {
						log.error("登出请求异常！",e1);
					}
	    			System.exit(0);
	    		}
	         }  
		 });  
	     timer.setInitialDelay(0);  
	     timer.start();  
	}
	
	/**
	 * 
	 * showDialog:正常显示窗口. <br>
	 * 
	 */
	public void showDialog(){
		// Since the dialog is modal, this blocks the caller until it is hidden, while timer ticks
		// keep running on the event thread.
		this.setVisible(true);
	}
	
	/**
	 * 
	 * hideDialog:完全不显示窗口. <br>
	 * 
	 */
	public void hideDialog(){
		this.setVisible(false);
	}
	
	public static void main(String[] args) {
		CountDownDialog cdd = new CountDownDialog();
		cdd.showDialog();
		
	}


	public JLabel getCountDes() {
		return countDes;
	}


	/**
	 * setCountDes:设置倒计时描述文字. <br>
	 *
	 * @param countDes
	 */
	public void setCountDes(String countDes) {
		this.countDes.setText(countDes);
	}
	
	

}
