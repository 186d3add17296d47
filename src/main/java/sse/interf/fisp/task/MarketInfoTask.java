/*
 * Polls market data on a dedicated thread. Each pass calls MarketInfoManager.updateMarketSource()
 * and then sleeps the configured interval, until stopMarketInfo clears the static flag that
 * startMarketInfo set.
 */
package sse.interf.fisp.task;

import org.apache.log4j.Logger;

import sse.interf.fisp.config.TaskConfig;
import sse.interf.fisp.manager.MarketInfoManager;

/**
 * @ClassName: MarketInfoTask
 * @Description: 行情通信任务
 *
 */
public class MarketInfoTask implements Runnable
{
    /**
     * 日志后台管理对象
     */
    private static Logger log = Logger.getLogger(MarketInfoTask.class);

    /**
     * 行情接收 Runnable 控制标志
     */
    private static boolean marketInfoFlag = false;

    /**
     * 行情接收 Thread 对象
     */
    private static Thread marketInfoThread = null;

    /**
     * @Title: run
     * @Description: 行情接收处理
     */
    public void run()
    {
        while (marketInfoFlag)
        {
            try
            {
                MarketInfoManager.getInstance().updateMarketSource();
                Thread.sleep(TaskConfig.getInstance().getMarketInfoTime());
            }
            catch (Exception e)
            {
                // An exception from updateMarketSource skips the sleep, so the next attempt
                // follows immediately; the loop keeps going either way.
                log.error("行情接收异常！", e);
            }
        }
    }

    /**
     * @Title: startMarketInfo
     * @Description: 启动行情通信线程
     */
    public static void startMarketInfo()
    {
        log.debug("启动行情接收线程！");
        Runnable runable = new MarketInfoTask();
        marketInfoFlag = true;
        marketInfoThread = new Thread(runable, "MarketInfoThread");
        marketInfoThread.setPriority(Thread.NORM_PRIORITY + 1);
        marketInfoThread.start();
    }

    /**
     * @Title: stopMarketInfo
     * @Description: 停止行情接收线程
     */
    public static void stopMarketInfo()
    {
        log.debug("停止行情接收线程！");
        marketInfoFlag = false;
    }
}
