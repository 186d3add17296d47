/*
 * Timer task that rewrites one text file of FGKBJ records taken from the FileDataManager
 * singleton. run asks initFile for the target, writes a blank line and then one line per record's
 * toString, closes both writers in finally, and only then passes a header of system time and
 * record count to FileUtil.insertFile. An exception while preparing or writing is logged and ends
 * the run before the header step. FileWriter opens without append, so each run replaces the
 * previous contents.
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
import sse.interf.fisp.data.privEntity.DOC.FGKBJData;
import sse.interf.fisp.manager.FileDataManager;
import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.FileUtil;

/**
 * 非公开报价文件加载
 * 
 *
 */
public class FileFGKBJ extends TimerTask {

	private static Logger log = Logger.getLogger(FileFGKBJ.class);

	@Override
	public void run() {
		log.debug("加载非公开报价行情文件！");
		File file = null;
		FileWriter fileWriter = null;
		BufferedWriter bufferWriter = null;
		List<FGKBJData> fgkbjList = null;
		try {
			file = initFile();
			fgkbjList = FileDataManager.getInstance().getFGKBJList();
			fileWriter = new FileWriter(file);
			bufferWriter = new BufferedWriter(fileWriter);
			bufferWriter.write("");
			bufferWriter.newLine();
			for (int i = 0; i < fgkbjList.size(); i++) {
				FGKBJData fgkbjData = fgkbjList.get(i);
				bufferWriter.write(fgkbjData.toString());
				bufferWriter.newLine();
			}
		} catch (Exception e) {
			log.error("非公开报价行情文件加载异常！", e);
			return;
		} finally {
			FileUtil.closeBufferedWriter(bufferWriter);
			FileUtil.closeFileWriter(fileWriter);
		}
		// fgkbjList cannot be null here because the catch returns on any earlier failure; with 3
		// records the header is the system time followed by "|3".
		String content = DateUtil.getSysTime() + "|" + fgkbjList.size();
		FileUtil.insertFile(file, content);

		log.debug("非公开报价行情文件加载成功！");
	}

	private File initFile() throws IOException {

		// The name carries the logged-in user id from CacheZone rather than a date, so runs on
		// different days reuse one name unless the dated folder below separates them.
		String fileName = "ZQ_FGKBJ" + CacheZone.login.getUserId() + ".txt";
		String filePath = FileConfig.getInstance().getFgkbjPath();

		// A separator is added only when missing, so a configured path with or without a trailing
		// one yields the same file.
		if (!filePath.endsWith(File.separator)) {
			filePath = filePath + File.separator;
		}

		// When the archive flag is 0, output goes into a subfolder named by the current date in
		// yyyyMMdd form, which mkDirs creates before the file.
		if (FileConfig.getInstance().getIsArchived() == 0) {
			filePath = filePath + DateUtil.getFormatTime("yyyyMMdd") + File.separator;
		}
		FileUtil.mkDirs(filePath);

		File file = FileUtil.createFile(filePath + fileName);
		FileUtil.canWrite(file);

		return file;
	}

}
