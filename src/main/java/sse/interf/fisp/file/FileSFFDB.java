/*
 * Writes the SFFDB records from the FileDataManager singleton to a dated text file on demand and
 * reports the outcome as "S" or "F". initSFFDB obtains the file from initFile, writes a blank line
 * and one line per record, closes the writers in finally, and then adds a header of system time
 * and record count through FileUtil.insertFile. Any exception up to the point the writers close is
 * logged and yields "F" without a header. The file is truncated on each call.
 */
package sse.interf.fisp.file;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import org.apache.log4j.Logger;

import sse.interf.fisp.config.FileConfig;
import sse.interf.fisp.data.privEntity.DOC.SFFDBData;
import sse.interf.fisp.manager.FileDataManager;
import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.FileUtil;

/**
 * 是否非担保信息文件
 * 
 *
 */
public class FileSFFDB {

	private static Logger log = Logger.getLogger(FileSFFDB.class);
	
	public String initSFFDB() {
		log.debug("加载是否非担保信息文件！");
		File file = null;
		FileWriter fileWriter = null;
		BufferedWriter bufferWriter = null;
		List<SFFDBData> sffdbList = null;
		try {
			file = initFile();
			sffdbList = FileDataManager.getInstance().getSFFDBInfo();
			fileWriter = new FileWriter(file);
			bufferWriter = new BufferedWriter(fileWriter);
			bufferWriter.write("");
			bufferWriter.newLine();
			for (int i = 0; i < sffdbList.size(); i++) {
				SFFDBData sffdbData = sffdbList.get(i);
				bufferWriter.write(sffdbData.toString());
				bufferWriter.newLine();
			}
		} catch (Exception e) {
			log.error("是否非担保信息文件加载异常！", e);
			// "F" is returned only for an exception raised before the writers close; nothing
			// thrown afterwards is caught by this method.
			return "F";
		} finally {
			FileUtil.closeBufferedWriter(bufferWriter);
			FileUtil.closeFileWriter(fileWriter);
		}
		// With 5 records the header is the system time followed by "|5"; sffdbList is always set
		// here because earlier failures return.
		String content = DateUtil.getSysTime() + "|" + sffdbList.size();
		FileUtil.insertFile(file, content);

		log.debug("是否非担保信息文件加载成功！");
		
		return "S";
	}

	private File initFile() throws IOException {

		// The file name embeds today's date in yyyyMMdd form, so repeated calls on one day
		// overwrite the same file.
		String fileName = "ZQ_SFFDBXX" + DateUtil.getFormatTime("yyyyMMdd") + ".txt";

		String filePath = FileConfig.getInstance().getSffdbPath();
		if (!filePath.endsWith(File.separator)) {
			filePath = filePath + File.separator;
		}

		// Flag value 0 adds a subfolder named by the current date, giving a path of the form
		// base/yyyyMMdd/ZQ_SFFDBXXyyyyMMdd.txt.
		if (FileConfig.getInstance().getIsArchived() == 0) {
			filePath = filePath + DateUtil.getFormatTime("yyyyMMdd") + File.separator;
		}
		FileUtil.mkDirs(filePath);

		File file = FileUtil.createFile(filePath + fileName);
		FileUtil.canWrite(file);

		return file;
	}
	
}
