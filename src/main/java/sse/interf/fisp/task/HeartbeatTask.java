/*
 * Runs a heartbeat loop on a dedicated thread. Each pass calls FISPInterfProcess.heartbeat() and,
 * while it answers "F", keeps retrying after a gap, moving LinkSwitch to another IP after repeated
 * failures. After a success the thread waits the configured heartbeat interval. startHeartbeat
 * sets the static flag and starts the thread; stopHeatbeat clears the flag, which run checks only
 * at the top of each pass.
 */
package sse.interf.fisp.task;

import org.apache.log4j.Logger;

import sse.interf.fisp.config.APPConfig;
import sse.interf.fisp.config.TaskConfig;
import sse.interf.fisp.connect.FISPInterfProcess;
import sse.interf.fisp.connect.LinkSwitch;

/**
 * @ClassName: HeartbeatTask
 * @Description: 心跳发送定时任务
 *
 */
public class HeartbeatTask implements Runnable
{
    /**
     * 日志后台管理对象
     */
    private static Logger log = Logger.getLogger(HeartbeatTask.class);

    /**
     * 心跳 Runnable 控制标志
     */
    private static boolean heartbeatFlag = true;

    /**
     * 心跳 Thread 对象
     */
    private static Thread heartbeatThread = null;

    /**
     * @Title: run
     * @Description: 发送心跳消息
     */
    public void run()
    {
        while (heartbeatFlag)
        {
            // i counts failures since the last switch point and j counts switch points. Both
            // restart at 0 only after a successful heartbeat.
            int i = 0;
            int j = 0;
            String resultMsg = "";

            do
            {
                //发送心跳数据
                resultMsg = FISPInterfProcess.heartbeat();
                if ("F".equals(resultMsg))
                {
                    //心跳线程等待时间
                    try
                    {
                        i++;
                        Thread.sleep(APPConfig.getInstance().getGapTime());

                        //判断是否重连
                        if (i > APPConfig.getInstance().getReConnTimes())
                        {
                            i = 0;
                            j ++;
                            //判断是否进行其他链路切换
                            if (!LinkSwitch.getInstance().isSwitch() && j < LinkSwitch.getInstance().getIpList().size())
                            {
                                LinkSwitch.getInstance().setIndexCurrIP();
                                log.debug("Heartbeat 尝试切换链路：" + LinkSwitch.getInstance().getCurrIP() + " " +
                                        j + "次");
                            }
                        }
                        log.debug("Heartbeat 尝试连接IP：" + LinkSwitch.getInstance().getCurrIP() + " " +
                                i + "次");
                    }
                    catch (InterruptedException e)
                    {
                        log.error("心跳异常", e);
                        // An interrupt ends the retry loop early; the pass then sleeps and
                        // continues if the flag is still set.
                        break;
                    }
                }
            }
            while ("F".equals(resultMsg));

            //心跳线程等待时间
            try
            {
                Thread.sleep(TaskConfig.getInstance().getHeartbeat());
            }
            catch (InterruptedException e)
            {
                log.error("心跳异常！", e);
            }
        }
    }

    /**
     * @Title: startHeartbeat
     * @Description: 启动心跳通信线程
     */
    public static void startHeartbeat()
    {
        log.debug("启动心跳线程！");
        Runnable runable = new HeartbeatTask();
        heartbeatFlag = true;
        heartbeatThread = new Thread(runable, "HeartbeatThread");
        heartbeatThread.setPriority(Thread.NORM_PRIORITY + 1);
        heartbeatThread.start();
    }

    /**
     * @Title: stopHeatbeat
     * @Description: 停止心跳通信线程
     */
    public static void stopHeatbeat()
    {
        log.debug("停止心跳线程！");
        // Does not interrupt the thread: it exits after its current sleep, and during a failure
        // streak it keeps retrying until heartbeat stops returning "F".
        heartbeatFlag = false;
    }

}
