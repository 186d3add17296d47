/*
 * Writes the SFLZ records from the FileDataManager singleton to a dated text file when called and
 * returns "S" or "F". initSFLZ gets the file from initFile, writes an empty line and then each
 * record's toString on its own line, closes both writers in finally, and then hands
 * FileUtil.insertFile a header of system time and record count. An exception before the writers
 * close is logged and returns "F", so no header is added. Each call truncates the previous file.
 */
package sse.interf.fisp.file;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import org.apache.log4j.Logger;

import sse.interf.fisp.config.FileConfig;
import sse.interf.fisp.data.privEntity.DOC.SFLZData;
import sse.interf.fisp.manager.FileDataManager;
import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.FileUtil;

/**
 * 三方回购质押券所属篮子信息文件
 * 
 *
 */
public class FileSFLZ {

	private static Logger log = Logger.getLogger(FileSFLZ.class);
	
	public String initSFLZ() {
		log.debug("加载三方回购质押券所属篮子信息文件！");
		File file = null;
		FileWriter fileWriter = null;
		BufferedWriter bufferWriter = null;
		List<SFLZData> sflzList = null;
		try {
			file = initFile();
			sflzList = FileDataManager.getInstance().getSFLZInfo();
			fileWriter = new FileWriter(file);
			bufferWriter = new BufferedWriter(fileWriter);
			bufferWriter.write("");
			bufferWriter.newLine();
			for (int i = 0; i < sflzList.size(); i++) {
				SFLZData sflzData = sflzList.get(i);
				bufferWriter.write(sflzData.toString());
				bufferWriter.newLine();
			}
		} catch (Exception e) {
			log.error("三方回购质押券所属篮子信息文件加载异常！", e);
			// Returning from the catch still runs the finally block, so the writers are closed on
			// failure as well.
			return "F";
		} finally {
			FileUtil.closeBufferedWriter(bufferWriter);
			FileUtil.closeFileWriter(fileWriter);
		}
		// Reached only after the write succeeded, so sflzList is non-null; 2 records give a header
		// ending in "|2".
		String content = DateUtil.getSysTime() + "|" + sflzList.size();
		FileUtil.insertFile(file, content);

		log.debug("三方回购质押券所属篮子信息文件加载成功！");
		
		return "S";
	}

	private File initFile() throws IOException {

		// The ZQ_SFHGLZXX prefix plus today's yyyyMMdd date makes one file per day; a second call
		// that day overwrites it.
		String fileName = "ZQ_SFHGLZXX" + DateUtil.getFormatTime("yyyyMMdd") + ".txt";

		String filePath = FileConfig.getInstance().getSflzPath();
		if (!filePath.endsWith(File.separator)) {
			filePath = filePath + File.separator;
		}

		// When the archive flag is 0, the dated subfolder keeps each day's output apart under the
		// configured base directory.
		if (FileConfig.getInstance().getIsArchived() == 0) {
			filePath = filePath + DateUtil.getFormatTime("yyyyMMdd") + File.separator;
		}
		FileUtil.mkDirs(filePath);

		File file = FileUtil.createFile(filePath + fileName);
		FileUtil.canWrite(file);

		return file;
	}
	
}
