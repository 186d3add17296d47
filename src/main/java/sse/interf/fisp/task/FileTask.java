/*
 * Starts, tracks and stops periodic file jobs, each a TimerTask run by its own java.util.Timer.
 * startFileTask creates ten timer/task pairs and schedules each with no initial delay and a period
 * read from FileConfig. It records each pair under the same short key in two static maps, which
 * are the shared state. The stop methods look timers and tasks up by key, cancel the timer and,
 * for the CJHQ, CJMX, QDBJ and ZQXX keys only, set the task's stopFlag. Every member is static, so
 * the getInstance singleton shares the same maps.
 */
package sse.interf.fisp.task;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

import sse.interf.fisp.config.FileConfig;
import sse.interf.fisp.file.FileFGKBJ;
import sse.interf.fisp.file.FileGKBJ;
import sse.interf.fisp.file.FileJDZT;
import sse.interf.fisp.file.FileWJS;
import sse.interf.fisp.file.FileZGHTXT;
import sse.interf.fisp.file.FileZQCJHQ;
import sse.interf.fisp.file.FileZQCJMX;
import sse.interf.fisp.file.FileZQDDBJ;
import sse.interf.fisp.file.FileZQQDBJ;
import sse.interf.fisp.file.FileZQZQXX;

public class FileTask
{
    //日志管理引用
    private static Logger log = Logger.getLogger(FileTask.class);

    //定时调度对象
    private static HashMap<String, Timer> fileTaskTimer = new HashMap<String, Timer>();

    //文件扫描生成对象
    private static HashMap<String, TimerTask> fileTask = new HashMap<String, TimerTask>();

    //实例化单例模式
    private static FileTask instance = null;

    /**
     * Lazy creation; since every member is static, the instance holds no state of its own.
     */
    public static FileTask getInstance()
    {
        if (null == instance)
            instance = new FileTask();

        return instance;
    }
    /**
     * 启动各项任务
     */
    public static void startFileTask()
    {
        //成交行情
        Timer fileZQCJHQTaskTimer = new Timer();
        FileZQCJHQ fileZQCJHQTask = new FileZQCJHQ();
        // schedule(task, 0, period) runs the task at once and then with a fixed delay in
        // milliseconds, so a slow run pushes later runs back. A non-positive period makes schedule
        // throw IllegalArgumentException, which skips the remaining jobs while the timers already
        // scheduled keep running.
        fileZQCJHQTaskTimer.schedule(fileZQCJHQTask, 0, FileConfig.getInstance().getCjhqUpTime());
        // These keys are the names that stopOneFileTask expects.
        fileTaskTimer.put("CJHQ", fileZQCJHQTaskTimer);
        fileTask.put("CJHQ", fileZQCJHQTask);

        //成交明细
        Timer fileZQCJMXTaskTimer = new Timer();
        FileZQCJMX fileZQCJMXTask = new FileZQCJMX();
        fileZQCJMXTaskTimer.schedule(fileZQCJMXTask, 0, FileConfig.getInstance().getCjmxUpTime());
        fileTaskTimer.put("CJMX", fileZQCJMXTaskTimer);
        fileTask.put("CJMX", fileZQCJMXTask);

        //券商报价
        Timer fileZQQDBJTaskTimer = new Timer();
        FileZQQDBJ fileZQQDBJTask = new FileZQQDBJ();
        fileZQQDBJTaskTimer.schedule(fileZQQDBJTask, 0, FileConfig.getInstance().getQdbjUpTime());
        fileTaskTimer.put("QDBJ", fileZQQDBJTaskTimer);
        fileTask.put("QDBJ", fileZQQDBJTask);

        //大单报价
        Timer fileZQDDBJTaskTimer = new Timer();
        FileZQDDBJ fileZQDDBJTask = new FileZQDDBJ();
        fileZQDDBJTaskTimer.schedule(fileZQDDBJTask, 0, FileConfig.getInstance().getDdbjUpTime());
        fileTaskTimer.put("DDBJ", fileZQDDBJTaskTimer);
        fileTask.put("DDBJ", fileZQDDBJTask);

        //证券信息
        Timer fileZQZQXXTaskTimer = new Timer();
        FileZQZQXX fileZQZQXXTask = new FileZQZQXX();
        fileZQZQXXTaskTimer.schedule(fileZQZQXXTask, 0, FileConfig.getInstance().getZqxxUpTime());
        fileTaskTimer.put("ZQXX", fileZQZQXXTaskTimer);
        fileTask.put("ZQXX", fileZQZQXXTask);

        //债股回购TXT
        Timer fileZQZGHTXTTaskTimer = new Timer();
        FileZGHTXT fileZGHTXTTask = new FileZGHTXT();
        fileZQZGHTXTTaskTimer.schedule(fileZGHTXTTask, 0, FileConfig.getInstance().getZghTxtUpTime());
        fileTaskTimer.put("ZGHTXT", fileZQZGHTXTTaskTimer);
        fileTask.put("ZGHTXT", fileZGHTXTTask);

        //文件发送
        Timer fileWJSTXTTaskTimer = new Timer();
        FileWJS fileWJSTXTTask = new FileWJS();
        fileWJSTXTTaskTimer.schedule(fileWJSTXTTask, 0, FileConfig.getInstance().getWjsUpTime());
        fileTaskTimer.put("WJS", fileWJSTXTTaskTimer);
        fileTask.put("WJS", fileWJSTXTTask);

        //JDZT
        Timer fileJDZTTXTTaskTimer = new Timer();
        FileJDZT fileJDZTTXTTask = new FileJDZT();
        fileJDZTTXTTaskTimer.schedule(fileJDZTTXTTask, 0, FileConfig.getInstance().getJdztUpTime());
        fileTaskTimer.put("JDZT", fileJDZTTXTTaskTimer);
        fileTask.put("JDZT", fileJDZTTXTTask);

        //FGKBJ
        Timer fileFGKBJTXTTaskTimer = new Timer();
        FileFGKBJ fileFGKBJTXTTask = new FileFGKBJ();
        fileFGKBJTXTTaskTimer.schedule(fileFGKBJTXTTask, 0, FileConfig.getInstance().getFgkbjUpTime());
        fileTaskTimer.put("FGKBJ", fileFGKBJTXTTaskTimer);
        fileTask.put("FGKBJ", fileFGKBJTXTTask);

        //GKBJ
        Timer fileGKBJTXTTaskTimer = new Timer();
        FileGKBJ fileGKBJTXTTask = new FileGKBJ();
        fileGKBJTXTTaskTimer.schedule(fileGKBJTXTTask, 0, FileConfig.getInstance().getGkbjUpTime());
        fileTaskTimer.put("GKBJ", fileGKBJTXTTaskTimer);
        fileTask.put("GKBJ", fileGKBJTXTTask);
    }


    /**
     * 终止所有任务
     */
    public static void stopAllFileTask()
    {
        Timer t = fileTaskTimer.get("CJHQ");
        if (t != null)
        {
            // Cancelling stops future runs, but a run already in progress still finishes.
            t.cancel();
            FileZQCJHQ filezqcjhq = (FileZQCJHQ)fileTask.get("CJHQ");
            filezqcjhq.stopFlag = true;
        }

        t = fileTaskTimer.get("CJMX");
        if (t != null)
        {
            t.cancel();
            FileZQCJMX filezqcjmx = (FileZQCJMX)fileTask.get("CJMX");
            filezqcjmx.stopFlag = true;
        }

        t = fileTaskTimer.get("QDBJ");
        if (t != null)
        {
            t.cancel();
            FileZQQDBJ filezqqdbj = (FileZQQDBJ)fileTask.get("QDBJ");
            filezqqdbj.stopFlag = true;
        }

        t = fileTaskTimer.get("ZQXX");
        if (t != null)
        {
            t.cancel();
            FileZQZQXX filezqzqxx = (FileZQZQXX)fileTask.get("ZQXX");
            filezqzqxx.stopFlag = true;
        }

        // Cancels every timer in the map, including the four already cancelled above (a repeated
        // cancel has no effect) and the six whose tasks get no stopFlag. Entries stay in both
        // maps, so a later stopOneFileTask still finds the cancelled timer.
        for (Timer timer : fileTaskTimer.values())
        {
            timer.cancel();
        }
    }


    /**
     * 停止单一任务
     */
    public static int stopOneFileTask(String taskName)
    {
        System.out.println("Stop all Task!!!");
        if (fileTask != null)
        {
            // An unknown name returns 1 without changing anything, the same value a successful
            // stop returns; 0 comes only from the null-map branch.
            Timer t = fileTaskTimer.get(taskName);
            if (t != null)
            {
                // A failure while cancelling or flagging, such as a ClassCastException if the
                // stored task has another type, is logged, and the entries below are still
                // removed.
                try
                {
                    t.cancel();
                    if ("CJHQ".equals(taskName))
                    {
                        FileZQCJHQ f = (FileZQCJHQ)fileTask.get("CJHQ");
                        f.stopFlag = true;
                    }

                    if ("CJMX".equals(taskName))
                    {
                        FileZQCJMX f = (FileZQCJMX)fileTask.get("CJMX");
                        f.stopFlag = true;
                    }
                    if ("QDBJ".equals(taskName))
                    {
                        FileZQQDBJ f = (FileZQQDBJ)fileTask.get("QDBJ");
                        f.stopFlag = true;
                    }
                    if ("ZQXX".equals(taskName))
                    {
                        FileZQZQXX f = (FileZQZQXX)fileTask.get("ZQXX");
                        f.stopFlag = true;
                    }
                }
                catch (Exception e)
                {
                    log.error("Stop Task Exception: " + e);
                }
                // Removing both entries sends a second call with the same name down the
                // unknown-name path.
                fileTask.remove(taskName);
                fileTaskTimer.remove(taskName);
            }
            else
                return 1;
        }
        else
            return 0;

        return 1;
    }

}
