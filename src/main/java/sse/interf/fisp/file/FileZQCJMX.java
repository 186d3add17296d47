/*
 * Periodically writes trade detail records from the shared market cache to a file, through a
 * FileUtil created for the CJMX type. Each run compares the cache's current trade id with the
 * change flag held by that FileUtil. It rewrites only when the two differ or checkFilebyType
 * reports -1. Records are read as '~'-separated strings, filtered, and reformatted into
 * '|'-separated lines.
 */
package sse.interf.fisp.file;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TimerTask;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.util.FileUtil;

public class FileZQCJMX extends TimerTask {
	private static Logger log = Logger.getLogger(FileZQCJMX.class);

	private static final String type = "CJMX";

	private FileUtil fu = null;
	/**
	 * Once this is set true, later runs only log and write nothing.
	 */
	public boolean stopFlag = false;

	public FileZQCJMX() {
		log.debug("开始落地成交明细文件！");
		fu = new FileUtil(type);
	}

	public void run() {
		if (stopFlag == false) {
			try {
				log.debug("开始加载成交明細文件！");
				String cf = CacheZone.marketInfo.getTradeIndi_Id();
				if (cf.equals(fu.getChangeFlag())
						&& fu.checkFilebyType(type) != -1) {
					log.debug("成交明细内存无变化!流水号：" + cf);
				} else {
					// The flag is stored before writing, so if writetoFiles throws, the same id is
					// not rewritten on later runs unless checkFilebyType returns -1.
					fu.setChangeFlag(cf);
					writetoFiles();
					log.debug("加载成交明細文件成功！");
				}
			} catch (Exception e) {
				log.error("成交明细文件落地异常!", e);
			}

		} else {
			log.debug("成交明細文件落地終止!");
		}
	}

	public void writetoFiles() throws UnsupportedEncodingException {
		List<Object> mxList = (List) CacheZone.marketMap.get(2002);
		if (mxList == null)
			log.debug("未取得成交明细文件数据");
		List<String> res = getAllFormatMX(mxList);
		fu.writetoFile(res, "CJMX");

	}

	public List<String> getAllFormatMX(List<Object> mxList)
			throws UnsupportedEncodingException {
		if (mxList == null)
			return null;
		List<String> res = new LinkedList<String>();
		// The loop holds the list's own lock while iterating. Each entry must have at least 13 '~'
		// fields, and entries flagged by checkPrivSecu on field 1 or by isEmergTrade on field 12
		// are left out.
		synchronized (mxList) {
			Iterator<Object> iter = mxList.iterator();
			while (iter.hasNext()) {
				String line = (String) iter.next();
				String[] lines = line.split("~");
				if (fu.checkPrivSecu(lines[1].trim())) {
					continue;
				}
				if (fu.isEmergTrade(lines[12].trim())) {
					continue;
				}
				res.add(getFormatMXData(line));
			}
		}
		return res;
	}

	public static String getFormatMXData(String in)
			throws UnsupportedEncodingException {
		StringBuffer mx = new StringBuffer();
		String[] values = in.split("~");
		mx.append(values[1] + "|");
		mx.append(FileUtil.fillItem(values[2], " ", 30) + "|");
		mx.append(FileUtil.getDate() + "|");
		mx.append(values[0] + "|");
		mx.append(FileUtil.fillFormatItem(values[3], " ", 10) + "|");
		mx.append(FileUtil.fillFormatScale(values[11], " ", 10,10000) + "|");
		mx.append(FileUtil.fillFormatItem(values[4], " ", 10) + "|");
		mx.append(FileUtil.fillItem(values[5], " ", 10) + "|");
		mx.append(FileUtil.fillItem(values[6], " ", 10) + "|");
		// Field 7 is parsed as a double and rounded to a whole number, so "12.6" becomes "13"
		// before it is padded to width 10.
		double v = new Double(values[7]).doubleValue();
		mx.append(FileUtil.fillItem(Integer.toString((int) Math.round(v)), " ", 10)
				+ "|");
		// Field 12 closes the line unpadded and with no trailing separator.
		mx.append(values[12]);
		return mx.toString();
	}

}
