/*
 * Timer task that writes the WJS records from the FileDataManager singleton to a per-trader text
 * file. run obtains the file from initFile, writes a blank line and one line per record's
 * toString, closes both writers in finally, and then passes a header of system time and record
 * count to FileUtil.insertFile. An exception while preparing or writing is logged and ends the run
 * early, leaving out the header. The writer does not append, so each run fully replaces the file.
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
import sse.interf.fisp.data.privEntity.DOC.WJSData;
import sse.interf.fisp.manager.FileDataManager;
import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.FileUtil;

/**
 * 未结算文件
 * 
 *
 */
public class FileWJS extends TimerTask {

	private static Logger log = Logger.getLogger(FileWJS.class);

	@Override
	public void run() {
		log.debug("加载未结算文件！");
		File file = null;
		FileWriter fileWriter = null;
		BufferedWriter bufferWriter = null;
		List<WJSData> wjsList = null;
		try {
			file = initFile();
			wjsList = FileDataManager.getInstance().getWJSInfo();
			fileWriter = new FileWriter(file);
			bufferWriter = new BufferedWriter(fileWriter);
			bufferWriter.write("");
			bufferWriter.newLine();
			for (int i = 0; i < wjsList.size(); i++) {
				WJSData wjsData = wjsList.get(i);
				bufferWriter.write(wjsData.toString());
				bufferWriter.newLine();
			}
		} catch (Exception e) {
			log.error("未结算文件加载异常！", e);
			return;
		} finally {
			FileUtil.closeBufferedWriter(bufferWriter);
			FileUtil.closeFileWriter(fileWriter);
		}
		// wjsList is set whenever this runs, because failures return in the catch; 4 records give
		// a header ending in "|4".
		String content = DateUtil.getSysTime() + "|" + wjsList.size();
		FileUtil.insertFile(file, content);

		log.debug("未结算文件加载成功！");
	}

	private File initFile() throws IOException {

		// The name uses the trader id from CacheZone, whereas the FGKBJ and JDZT files use the
		// user id, so this file is keyed per trader.
		String fileName = "ZQ_WJS" + CacheZone.login.getTraderId() + ".txt";
		String filePath = FileConfig.getInstance().getWjsPath();
		// The separator is appended only when missing, so the directory and file name always join
		// correctly.
		if (!filePath.endsWith(File.separator)) {
			filePath += File.separator;
		}

		// An archive flag of 0 routes output into a yyyyMMdd folder for the current date, which
		// mkDirs creates.
		if (FileConfig.getInstance().getIsArchived() == 0) {
			filePath += DateUtil.getFormatTime("yyyyMMdd") + File.separator;
		}
		FileUtil.mkDirs(filePath);

		File file = FileUtil.createFile(filePath + fileName);
		FileUtil.canWrite(file);

		return file;
	}

}
