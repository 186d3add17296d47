/*
 * Builds a one-row status bar of bordered labels: network status, system status, user, trader, a
 * scrolling welcome banner, the listener port and a clock. The labels take their first values from
 * CacheZone and TaskConfig when the panel is built. Two Swing timers then keep it live. The 200 ms
 * banner timer rotates the banner, refreshes the system-status label and reacts to the market
 * status: it shows a countdown dialog, or downloads the transfer DBF file once. The 1 s clock
 * timer counts seconds from a base time fetched once from the server, or from local time if that
 * fails, and publishes the result to CacheZone.sysTime.
 */
package sse.interf.fisp.view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.config.TaskConfig;
import sse.interf.fisp.connect.FISPInterfProcess;
import sse.interf.fisp.file.FileZGHDBF;
import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.ValidityUtil;

/**
 * 描述： <br>
 * 状态显示面板<br>
 */
public class StatusPanel extends JPanel {
    private Logger log = Logger.getLogger(StatusPanel.class);

    private static final long serialVersionUID = 1332709062204535736L;

    /**
     * Inner GridBagLayout panel holding every label in row 0; it fills the CENTER of this panel's
     * BorderLayout.
     */
    private JPanel statusPanel;

    private JLabel netWorkStatusLabel;

    private JLabel systemStatusLabel;

    private JLabel userInfoLabel;

    private JLabel traderInfoLabel;

    private JLabel sseRelLabel;

    private JLabel sysTimeLabel;
    
    private JLabel listPortLabel;


    /*
     * 网络状态
     */
    private String netWorkStatus = "";

    /*
     * 系统状态
     */
    private String systemStatus = "";

    /*
     * 用户名
     */
    private String userName = "";

    /*
     * 用户Id
     */
    private String userId = "";

    /*
     * 交易商名
     */
    private String traderName = "";

    /*
     * 交易商Id
     */
    private String traderId = "";

    /**
     * CacheZone.login must already be set, because building the labels dereferences it directly.
     */
    public StatusPanel() {
        setLayout(new BorderLayout());
        initComponent();
    }

    /**
     * 函数说明： 控件初始化<br>
     * 
     */
    private void initComponent() {
        JPanel statusPan = initStatusPanel();
        add(statusPan, BorderLayout.CENTER);
    }

    /**
     * 函数说明： 初始化面板<br>
     * 
     * @return
     */
    private JPanel initStatusPanel() {
        statusPanel = new JPanel();
        statusPanel.setLayout(new GridBagLayout());

        netWorkStatusLabel = new JLabel();
        // The network label is filled once here and no timer in this class refreshes it; the
        // system-status label is rewritten on every banner tick.
        netWorkStatusLabel.setText("网络状态：" + CacheZone.netWorkStatus);
        netWorkStatusLabel.setBorder(BorderFactory.createLineBorder(Color.gray));

        systemStatusLabel = new JLabel();
        systemStatusLabel.setText("系统状态：" + CacheZone.systemStatus);
        systemStatusLabel.setBorder(BorderFactory.createLineBorder(Color.gray));

        userInfoLabel = new JLabel();
        userInfoLabel.setText("用户：" + CacheZone.login.getUserName() + "/"
                + CacheZone.login.getUserId());
        userInfoLabel.setBorder(BorderFactory.createLineBorder(Color.gray));

        traderInfoLabel = new JLabel();
        traderInfoLabel.setText("交易商：" + CacheZone.login.getTraderName() + "/"
                + CacheZone.login.getTraderId());
        traderInfoLabel.setBorder(BorderFactory.createLineBorder(Color.gray));

        sseRelLabel = new JLabel();
        sseRelLabel.setBorder(BorderFactory.createLineBorder(Color.gray));
        // The loop runs for i = 0 through 25, so it prepends 26 spaces. As the text rotates, this
        // leaves a blank gap between the end of the message and its next start.
        StringBuffer scrolledStr = new StringBuffer();
        for (int i = 0; i <= 25; i++) {
            scrolledStr.append(" ");
        }
        scrolledStr.append("欢迎您使用上海证券交易所固定收益证券综合电子平台");
        sseRelLabel.setText(scrolledStr.toString());

        // Starts the banner timer before the clock label exists. Its action touches only the
        // banner and system-status labels, and both are already created by this point.
        sseRelLabelPerform();

        sysTimeLabel = new JLabel();
        sysTimeLabel.setBorder(BorderFactory.createLineBorder(Color.gray));
        sysTimeLabelPerform();
        
        listPortLabel = new JLabel();
        listPortLabel.setText("监听端口：" + TaskConfig.getInstance().getListernerPort());
        listPortLabel.setBorder(BorderFactory.createLineBorder(Color.gray));
        // All seven labels share row 0 in columns 0 to 6. The banner has weightx 2.0, so it gets
        // twice the extra width of each other label. The first label also gets 3 px of internal
        // horizontal padding.
        statusPanel.add(netWorkStatusLabel, new GridBagConstraints(0, 0, 1, 1,
            1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 3, 0));
        statusPanel.add(systemStatusLabel, new GridBagConstraints(1, 0, 1, 1,
            1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 0, 0));
        statusPanel.add(userInfoLabel, new GridBagConstraints(2, 0, 1, 1, 1.0,
            0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 0, 0));
        statusPanel.add(traderInfoLabel, new GridBagConstraints(3, 0, 1, 1, 1.0,
            0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 0, 0));
        statusPanel.add(sseRelLabel, new GridBagConstraints(4, 0, 1, 1, 2.0,
            0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 0, 0));
        statusPanel.add(listPortLabel, new GridBagConstraints(5, 0, 1, 1, 1.0,
            0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 0, 0));
        statusPanel.add(sysTimeLabel, new GridBagConstraints(6, 0, 1, 1, 1.0,
            0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 0, 0));
        
        return statusPanel;
    }

    /**
     * 函数说明： 公告栏滚动显示处理<br>
     * 
     */
    private void sseRelLabelPerform() {
        // Fires every 200 ms, which moves the banner five characters per second; the initial delay
        // of 0 makes the first rotation happen right away.
        final Timer tm = new Timer(200, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String text = sseRelLabel.getText();
                // Guards charAt(0), which would throw on empty text.
                if (text.length() > 0) {
                    // Moves the first character to the end, so "abc" becomes "bca".
                    text = text.substring(1, text.length()) + text.charAt(0);
                    sseRelLabel.setText(text);
                    sseRelLabel.repaint();
                    systemStatusLabel.setText("系统状态："+CacheZone.systemStatus);
                    sseRelLabel.repaint();
                }
                
                // On every tick while the status is "闭市", this builds and shows a new
                // CountDownDialog.
                if("闭市".equals(CacheZone.systemStatus)){
                	CountDownDialog cdd = new CountDownDialog();
                	cdd.showDialog();
                }
                // The flag makes the DBF download run at most once per panel. A result of "S"
                // means downloaded, "" means no trades, and anything else is logged as an error.
                // The flag is cleared in every branch, so a failed load is not tried again.
                if("已收盘".equals(CacheZone.systemStatus) && dbfDownloadPending){
                    FileZGHDBF fzghdbf = new FileZGHDBF();
                    String result = fzghdbf.initZghDbf();
                    if("S".equals(result)){
                    	LogTableModel.getInstance().addRows("INFO","过户数据(dbf)文件已下载到指定目录！");
                    }else if("".equals(result)){
                    	LogTableModel.getInstance().addRows("INFO","当前无成交数据！");
                    }else{
                    	LogTableModel.getInstance().addRows("ERROR","过户数据(dbf)文件加载失败！");
                    }
                    dbfDownloadPending = false;
                }
            }
        });

        tm.setInitialDelay(0);
        tm.start();
    }

    // 下载锁
    private boolean dbfDownloadPending = true;
    
    /*
     * 计数器
     */
    private int elapsedSeconds = 1;

    /**
     * 函数说明： 系统时间显示处理<br>
     * 
     */
    private void sysTimeLabelPerform() {
        // Stays empty if the server call throws, which forces the local-time fallback below.
        String serviceTime = "";
        try {
            serviceTime = FISPInterfProcess.getSysTime();
        }
        catch (Exception e1) {
            log.error("获取系统时间异常！", e1);
        }

        // 以服务器时间为基准，获取失败时使用本地时间
        if (ValidityUtil.isValid(serviceTime)
            && serviceTime.indexOf("#<Root>") >= 14
            && ValidityUtil.isValid(serviceTime.substring(0, serviceTime
                .indexOf("#<Root>")))) {
            serviceTime = serviceTime.substring(14, serviceTime
                .indexOf("#<Root>"));
        }
        else {
            // Uses the same pattern as the server value, so strToDate below parses either source.
            serviceTime = DateUtil.getFormatTime("yyyyMMddHHmmss");
        }

        // Fixed base instant. Each tick adds an ever-larger offset to this value instead of
        // advancing a running date.
        final Date servDate = DateUtil.strToDate(serviceTime,
            "yyyyMMddHHmmss");

        final Timer timer = new Timer(1000, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The shown time is the base plus the number of ticks so far, so it advances once
                // per timer firing rather than by reading a clock.
                CacheZone.sysTime = DateUtil.addSecond(servDate, elapsedSeconds++,
                    "yyyy-MM-dd HH:mm:ss");
                sysTimeLabel.setText(CacheZone.sysTime);
                sysTimeLabel.repaint();
            }
        });

        timer.setInitialDelay(0);
        timer.start();
    }

    /**
     * These String fields and their accessors are separate from the labels, which read their text
     * from CacheZone.
     */
    public String getNetWorkStatus() {
        return netWorkStatus;
    }

    public void setNetWorkStatus(String netWorkStatus) {
        this.netWorkStatus = netWorkStatus;
    }

    public String getSystemStatus() {
        return systemStatus;
    }

    public void setSystemStatus(String systemStatus) {
        this.systemStatus = systemStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTraderName() {
        return traderName;
    }

    public void setTraderName(String traderName) {
        this.traderName = traderName;
    }

    public String getTraderId() {
        return traderId;
    }

    public void setTraderId(String traderId) {
        this.traderId = traderId;
    }

}
