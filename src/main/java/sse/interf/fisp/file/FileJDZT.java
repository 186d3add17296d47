/*
 * Timer task that dumps the JDZT records from the FileDataManager singleton into a text file named
 * with the ZQ_DDZT prefix. run gets the file from initFile, writes an empty line and then one line
 * per record's toString, closes both writers in finally, and adds a header of system time and
 * record count through FileUtil.insertFile. An exception while preparing or writing is logged and
 * returns before the header is written. The file is opened without append, so every run overwrites
 * the previous output.
 */
package sse.interf.fisp.file;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.TimerTask;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.config.FileConfig;
import sse.interf.fisp.data.privEntity.DOC.JDZTData;
import sse.interf.fisp.manager.FileDataManager;
import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.FileUtil;

/**
 * 订单状态文件
 *
 */
public class FileJDZT extends TimerTask{

	private static Logger log = Logger.getLogger(FileJDZT.class);

	@Override
	public void run() {
		log.debug("加载订单状态文件！");
		File file = null;
		FileWriter fileWriter = null;
		BufferedWriter bufferWriter = null;
		List<JDZTData> jdztList = null;
		try{
			file = initFile();
			jdztList = FileDataManager.getInstance().getJDZTInfo();
			fileWriter = new FileWriter(file);
			bufferWriter = new BufferedWriter(fileWriter);
			bufferWriter.write("");
			bufferWriter.newLine();
			for (int i=0;i<jdztList.size();i++){
				JDZTData jdztData = jdztList.get(i);
				bufferWriter.write(jdztData.toString());
				bufferWriter.newLine();
			}
		}catch(Exception e){
			log.error("订单状态文件加载异常！", e);
			return;
		}finally{
			FileUtil.closeBufferedWriter(bufferWriter);
			FileUtil.closeFileWriter(fileWriter);
		}
		// jdztList is set whenever this line runs, since failures return in the catch; 0 records
		// still produce a header ending in "|0".
		String content = DateUtil.getSysTime() + "|" + jdztList.size();
		FileUtil.insertFile(file, content);

		log.debug("订单状态文件加载成功！");
	}


	private File initFile() throws IOException {

		// The name uses the ZQ_DDZT prefix with the logged-in user id, giving one file per user
		// that later runs overwrite.
		String fileName = "ZQ_DDZT" + CacheZone.login.getUserId() + ".txt";
		String filePath = FileConfig.getInstance().getJdztPath();
		// Adding the separator only when absent keeps the resulting path the same whichever way
		// the configured directory is written.
		if (!filePath.endsWith(File.separator)) {
			filePath += File.separator;
		}

		// An archive flag of 0 places the file under a yyyyMMdd subfolder for the current date,
		// created by mkDirs before the file.
		if (FileConfig.getInstance().getIsArchived() == 0) {
			filePath += DateUtil.getFormatTime("yyyyMMdd") + File.separator;
		}
		FileUtil.mkDirs(filePath);

		File file = FileUtil.createFile(filePath + fileName);
		FileUtil.canWrite(file);

		return file;
	}



}
