/*
 * Starts the heartbeat, market-data, socket-listener and file-landing tasks, loads the in-memory
 * ID mapping, downloads the bond non-guarantee and tri-party repo basket files, and clears landed
 * files. Each step reports its outcome as an INFO or ERROR row in the shared LogTableModel. Every
 * method except the two downloads catches Exception and logs it, so a failing step never throws to
 * its caller. This class does not enforce any order between the steps.
 */
package sse.interf.fisp.manager;

import org.apache.log4j.Logger;

import sse.interf.fisp.config.FileConfig;
import sse.interf.fisp.file.FileCleanUp;
import sse.interf.fisp.file.FileSFFDB;
import sse.interf.fisp.file.FileSFLZ;
import sse.interf.fisp.process.ReLoadDataProcess;
import sse.interf.fisp.task.FileTask;
import sse.interf.fisp.task.HeartbeatTask;
import sse.interf.fisp.task.MarketInfoTask;
import sse.interf.fisp.task.SocketServiceTask;
import sse.interf.fisp.view.LogTableModel;

public class TaskManager
{
    private static Logger log = Logger.getLogger(TaskManager.class);

    private static TaskManager instance;

    public static TaskManager getInstance()
    {
        if (null == instance) {
            instance = new TaskManager();
        }
        return instance;
    }

    public void startHeartBeat()
    {
        try {
            HeartbeatTask.startHeartbeat();
            // The success row is only added when the start call returns without throwing.
            LogTableModel.getInstance().addRows("INFO", "心跳线程启动成功！");
        } catch (Exception e) {
            log.error("心跳线程启动异常！", e);
            LogTableModel.getInstance().addRows("ERROR", "心跳线程启动异常！");
        }
    }

    public void startMarketInfo()
    {
        try {
            MarketInfoTask.startMarketInfo();
            LogTableModel.getInstance().addRows("INFO", "行情线程启动成功！");
        } catch (Exception e) {
            log.error("行情线程启动异常！", e);
            LogTableModel.getInstance().addRows("ERROR", "行情线程启动异常！");
        }
    }

    public void startTraderServicePerf()
    {
        try {
            SocketServiceTask.getInstance().startListerner();
            LogTableModel.getInstance().addRows("INFO", "监听服务启动成功！");
        } catch (Exception e) {
            log.error("监听服务启动异常！", e);
            LogTableModel.getInstance().addRows("ERROR", "监听服务启动异常！");
        }
    }

    public void startFile()
    {
        try {
            FileTask.startFileTask();
            LogTableModel.getInstance().addRows("INFO", "文件落地启动成功！");
        } catch (Exception e) {
            log.error("文件落地启动异常！", e);
            LogTableModel.getInstance().addRows("ERROR", "文件落地启动异常！");
        }
    }

    public void initIdMapping()
    {
        try {
            // No INFO row is written here; only a failure reaches the log table.
            ReLoadDataProcess.getIdMapping();
        } catch (Exception e) {
            log.error("内存ID映射表初始化异常！", e);
            LogTableModel.getInstance().addRows("ERROR", "内存ID映射表初始化异常！");
        }
    }
    
    public void downLoadSFFDBFile() {
        FileSFFDB fileSFFDB = new FileSFFDB();
        String result = fileSFFDB.initSFFDB();
        // Only the literal "S" counts as success. Any other result, including null, is reported as
        // a load failure, because the comparison is called on the constant.
        if ("S".equals(result)) {
            LogTableModel.getInstance().addRows("INFO", "债券是否非担保信息文件已下载到指定目录！");
        } else {
            LogTableModel.getInstance().addRows("ERROR", "债券是否非担保信息文件加载失败！");
        }
    }

    public void downLoadSFLZFile() {
        FileSFLZ fileSFLZ = new FileSFLZ();
        String result = fileSFLZ.initSFLZ();
        if ("S".equals(result)) {
            LogTableModel.getInstance().addRows("INFO", "三方回购质押券所属篮子信息文件已下载到指定目录！");
        } else {
            LogTableModel.getInstance().addRows("ERROR", "三方回购质押券所属篮子信息文件加载失败！");
        }
    }
    
    public void cleanUpFile()
    {
        try {
            // A setting of 1 skips cleanup and returns without adding any log row.
            if(FileConfig.getInstance().getIsCleanUp() == 1){
                return;
            }
            FileCleanUp fcu = new FileCleanUp();
            fcu.cleanUp();
            LogTableModel.getInstance().addRows("INFO", "落地清理成功！");
        } catch (Exception e) {
            log.error("落地文件清理异常！", e);
            LogTableModel.getInstance().addRows("ERROR", "落地文件清理异常！");
        }
    }
}
