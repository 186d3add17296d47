/*
 * Writes the transfer records held by FileDataManager into a pipe-delimited text file, and runs as
 * a TimerTask. run asks initFile for the target file, which is built from the configured path and
 * the logged-in trader id. It then writes an empty first line and one formatData line per record.
 * Only when all of that finishes without an exception does it pass a time and record-count summary
 * to FileUtil.insertFile; on any failure it logs and returns.
 */
package sse.interf.fisp.file;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.TimerTask;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.config.FileConfig;
import sse.interf.fisp.data.privEntity.ZGHDBFData;
import sse.interf.fisp.manager.FileDataManager;
import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.FileUtil;

/**
 * 落地过户数据模块(txt).
 */
public class FileZGHTXT extends TimerTask {
	private static Logger log = Logger.getLogger(FileZGHTXT.class);
	/**
	 * 执行加载过户数据(txt)文件.
	 */
	public void run() {
		log.debug("加载过户数据(txt)文件！");

		// These are declared before the try so the finally block can close the writers and the
		// code after it can still use the file and the list.
		File file = null;
		FileWriter fileWriter = null;
		BufferedWriter bufferWriter = null;
		List<Object> zghInfoList = null;
		try {

			file = initFile();
			zghInfoList = FileDataManager.getInstance().getZghInfo();
			fileWriter = new FileWriter(file);
			bufferWriter = new BufferedWriter(fileWriter);
			bufferWriter.write(""); // 写第一行的换行，txt文件属性
			bufferWriter.newLine();
			// Each list entry is cast to ZGHDBFData, so an entry of any other type throws
			// ClassCastException, which the catch below logs.
			for (int i = 0; i < zghInfoList.size(); i++) {
				ZGHDBFData zghDbfData = (ZGHDBFData) zghInfoList.get(i);
				String afFormatStr = formatData(zghDbfData);
				bufferWriter.write(afFormatStr); // 向文件写入字符串
				bufferWriter.newLine(); // 多项录入时写入新行.
			}

		} catch (Exception e) {
			log.error("加载过户数据(txt)文件异常！", e);
			// Returning here skips the summary step, but the finally block still closes both
			// writers first.
			return;
		} finally {
			// The buffered writer is closed before the underlying FileWriter so its buffered text
			// is flushed into the file.
			FileUtil.closeBufferedWriter(bufferWriter);
			FileUtil.closeFileWriter(fileWriter);
		}

		// 文件或数据未能取得时不再更新文件
		if (zghInfoList == null) {
			return;
		}

		// 将成功加载数据更新到文件
		String content = DateUtil.getSysTime() + "|" + zghInfoList.size();
		// The summary joins DateUtil.getSysTime() and the record count with a pipe, so three
		// written records give the system time followed by "|3".
		FileUtil.insertFile(file, content);
		log.debug("过户数据(txt)文件加载成功！");

	}

	/**
	 * 初始化文件对象.
	 * 
	 * @return 文件对象.
	 * @throws IOException
	 *             写文件异常
	 */
	private File initFile() throws IOException {
		// 获取配置文件参数
		// 获取文件名称："zgh交易员代码.txt"
		String fileName = "zgh"
				+ CacheZone.login.getTraderId() + ".txt";

		// 第一层路径
		String filePath = FileConfig.getInstance().getZghTxtPath();
		// 第一层路径不包含路径分隔符时，添加路径分隔符.
		if (!filePath.endsWith(File.separator))
			filePath += File.separator;
		// isArchived 为 0 时在第二层路径上加日期
		if (FileConfig.getInstance().getIsArchived() == 0)
			filePath += (DateUtil.getFormatTime("yyyyMMdd") + File.separator);

		// A configured path without a trailing separator gets one appended, and with isArchived 0
		// a yyyyMMdd folder is added below it, so trader id T01 yields
		// <path>/<yyyyMMdd>/zghT01.txt; the directories are created before the file.
		FileUtil.mkDirs(filePath);
		File file = FileUtil.createFile(filePath + fileName);
		FileUtil.canWrite(file);
		return file;

	}

	/**
	 * 格式化过户数据.
	 * 
	 * @param zghDbfData
	 *            过户数据结构对象
	 * @return 格式化的过户数据
	 * @throws UnsupportedEncodingException
	 *             编码异常
	 */
	private String formatData(ZGHDBFData zghDbfData)
			throws UnsupportedEncodingException {
		// Builds one line of 21 fixed-width fields joined by '|'. Trade and order numbers pass an
		// extra "R" argument to fillItem, and the security name goes through fillItemUnTrim with
		// "L". All other fields use the three-argument fillItem.
		StringBuffer zghBuff = new StringBuffer();
		// 成交编号
		zghBuff.append(FileUtil.fillItem(zghDbfData.getTrade_no(), " ", 11,
				"R")
				+ "|");
		// 申报编号
		zghBuff.append(FileUtil.fillItem(zghDbfData.getOrder_no(), " ", 10,
				"R")
				+ "|");
		// 成交日期
		zghBuff.append(FileUtil.fillItem(zghDbfData.getTrade_date(), " ", 8)
				+ "|");
		// 申报时间
		zghBuff.append(FileUtil.fillItem(zghDbfData.getOrder_time(), " ", 6)
				+ "|");
		// 成交时间
		zghBuff.append(FileUtil.fillItem(zghDbfData.getTrade_time(), " ", 6)
				+ "|");
		// 成交代码
		zghBuff.append(FileUtil.fillItem(zghDbfData.getTrade_id(), " ", 6)
				+ "|");
		// 过户类型
		zghBuff.append(FileUtil.fillItem(zghDbfData.getProc(), " ", 2) + "|");
		// 账户
		zghBuff.append(FileUtil.fillItem(zghDbfData.getAccount(), " ", 10)
				+ "|");
		// 会员代码
		zghBuff.append(FileUtil.fillItem(zghDbfData.getFirm(), " ", 5) + "|");
		// 证券代码
		zghBuff.append(FileUtil.fillItem(zghDbfData.getStock_code(), " ", 6)
				+ "|");
		// 证券名称
		zghBuff.append(FileUtil.fillItemUnTrim(
				zghDbfData.getStock_name(), " ", 30, "L")
				+ "|");
		// 买卖方向
		zghBuff.append(FileUtil.fillItem(zghDbfData.getDir(), " ", 1) + "|");
		// 净价
		zghBuff.append(FileUtil.fillItem(String.valueOf(zghDbfData
				.getNet_price()), " ", 10)
				+ "|");
		// 过户数量
		zghBuff.append(FileUtil.fillItem(String.valueOf(zghDbfData.getVol()),
				" ", 10)
				+ "|");
		// 利息
		zghBuff.append(FileUtil.fillItem(String.valueOf(zghDbfData.getIntr()),
				" ", 12)
				+ "|");
		// 全价
		zghBuff.append(FileUtil.fillItem(String.valueOf(zghDbfData
				.getFull_price()), " ", 10)
				+ "|");
		// 面额
		zghBuff.append(FileUtil.fillItem(String.valueOf(zghDbfData.getFace()),
				" ", 10)
				+ "|");
		// 净价金额
		zghBuff.append(FileUtil.fillItem(String.valueOf(zghDbfData.getNet_sum()),
				" ", 12)
				+ "|");
		// 全价金额
		zghBuff.append(FileUtil.fillItem(String.valueOf(zghDbfData
				.getFull_sum()), " ", 12)
				+ "|");
		// As with the numeric fields above, the value is turned into text with String.valueOf
		// before it is padded.
		zghBuff.append(FileUtil.fillItem(String.valueOf(zghDbfData.getProfi()),
				" ", 10)
				+ "|");
		// The final field has width 1 and is appended without a trailing separator.
		zghBuff.append(FileUtil.fillItem(String.valueOf(zghDbfData
				.getMkt_quote()), " ", 1));

		return zghBuff.toString();
	}
	
}
