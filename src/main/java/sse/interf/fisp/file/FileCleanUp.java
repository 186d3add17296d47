/*
 * Deletes aged files under a fixed set of configured output directories. cleanUp gathers the
 * directories from getCleanPath, sets the retention window in saveDays from the configured archive
 * days, and then walks each directory with deleteFile. deleteFile recurses into subdirectories,
 * removes each plain file whose last-modified time is older than the window, and removes a
 * directory once it is left empty. saveDays is instance state set only by cleanUp, so calling
 * deleteFile directly on a new instance compares against zero.
 */
package sse.interf.fisp.file;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

import sse.interf.fisp.config.FileConfig;

/**
 * 文件清理类
 * 
 *
 */
public class FileCleanUp {

	private static Logger log = Logger.getLogger(FileCleanUp.class);

	/**
	 * Retention window in milliseconds, filled by cleanUp before any file is checked.
	 */
	private long saveDays;

	/**
	 * 清理过期文件
	 */
	public void cleanUp() {
		List<String> cleanPathList = getCleanPath();
		// Days become milliseconds here: 3 archive days give 3 * 86400000 = 259200000 ms.
		saveDays = FileConfig.getInstance().getArchivedays() * 24 * 60 * 60 * 1000;
		for (String cleanPath : cleanPathList) {
			File file = new File(cleanPath);
			deleteFile(file);
		}
	}

	/**
	 * 获取所有需要删除过期文件的目录地址
	 * 
	 * @return
	 */
	public List<String> getCleanPath() {
		// The list holds eleven configured paths, which cleanUp visits in this order.
		List<String> cleanPathList = new ArrayList<String>();
		cleanPathList.add(FileConfig.getInstance().getZghTxtPath());
		cleanPathList.add(FileConfig.getInstance().getZghDbfPath());
		cleanPathList.add(FileConfig.getInstance().getQdbjPath());
		cleanPathList.add(FileConfig.getInstance().getCjhqPath());
		cleanPathList.add(FileConfig.getInstance().getCjmxPath());
		cleanPathList.add(FileConfig.getInstance().getZqxxPath());
		cleanPathList.add(FileConfig.getInstance().getGkbjPath());
		cleanPathList.add(FileConfig.getInstance().getFgkbjPath());
		cleanPathList.add(FileConfig.getInstance().getJdztPath());
		cleanPathList.add(FileConfig.getInstance().getWjsPath());
		cleanPathList.add(FileConfig.getInstance().getSflzPath());

		return cleanPathList;
	}

	/**
	 * 删除过期文件
	 * 
	 * @param file
	 */
	public void deleteFile(File file) {
		// Children are handled first, and the directory is removed only if a second listing taken
		// after the recursion is empty, so a folder still holding a recent file is kept.
		if (file.isDirectory()) {
			File[] files = file.listFiles();
			for (File f : files) {
				deleteFile(f);
			}
			if (file.listFiles().length == 0) {
				log.debug("删除文件夹：" + file.getAbsolutePath());
				file.delete();
			}
		} else {
			long lastTime = file.lastModified(); // 获取文件的最后修改时间
			long currTime = System.currentTimeMillis();
			long diffTime = currTime - lastTime; // 计算差值
			// The comparison is strict, so a file exactly saveDays old survives until a later run.
			if (diffTime > saveDays) { // 超过保存期限后删除文件
				log.debug("删除文件：" + file.getAbsolutePath());
				file.delete();
			}
		}
	}

}
