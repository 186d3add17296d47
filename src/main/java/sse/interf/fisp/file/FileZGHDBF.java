/*
 * Builds the transfer DBF file from data fetched through FileDataManager and reports the result as
 * a status string. initZghDbf returns "" when there is nothing to write, "F" on any exception, and
 * "S" once DbfUtil has written the file. The target directory follows the same separator and
 * dated-folder rules as the text files, and any existing file is deleted before writing.
 */
package sse.interf.fisp.file;

import java.io.File;
import java.util.List;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.config.FileConfig;
import sse.interf.fisp.manager.FileDataManager;
import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.DbfUtil;
import sse.interf.fisp.util.FileUtil;

/**
 * 过户数据(dbf)文件
 * 
 *
 */
public class FileZGHDBF {

	private static Logger log = Logger.getLogger(FileZGHDBF.class);

	public String initZghDbf() {
		try {
			log.debug("开始加载过户数据(dbf)文件！");
			// A fresh FileDataManager is created here instead of the getInstance singleton used by
			// the text-file writers.
			FileDataManager fileDataManager = new FileDataManager();
			List<Object> zghInfoList = fileDataManager.getZghInfo();
			// An empty list returns "" before any directory or file is touched, so the previous
			// DBF file, if any, stays in place.
			if(zghInfoList.size() < 1) {
				log.debug("当前无过户数据！");
				return "";
			}
			String zghDbfFileName = "zgh" + CacheZone.login.getTraderId() + ".dbf";
			String zghDbfFilePath = FileConfig.getInstance().getZghDbfPath();
			if (!zghDbfFilePath.endsWith(File.separator)) {
				zghDbfFilePath += File.separator;
			}
			if (FileConfig.getInstance().getIsArchived() == 0) {
				zghDbfFilePath += DateUtil.getFormatTime("yyyyMMdd") + File.separator;
			}

			FileUtil.mkDirs(zghDbfFilePath);
			// The old file is removed first so DbfUtil.writeDbf starts from a new file instead of
			// one left by an earlier run.
			FileUtil.deleteFile(zghDbfFilePath + zghDbfFileName);
			// The field layout comes from cfg/zgh_dbf.xml, a relative path resolved against the
			// process working directory.
			DbfUtil.writeDbf(zghInfoList, new File("cfg/zgh_dbf.xml"),
					zghDbfFilePath + zghDbfFileName);
			log.debug("过户数据(dbf)文件加载成功！");
		} catch (Exception e) {
			log.error("过户数据(dbf)文件加载异常！", e);
			return "F";
		}

		return "S";
	}

}
