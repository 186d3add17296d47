package sse.interf.fisp.file;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;
import java.util.TimerTask;
import java.util.TreeMap;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.util.FileUtil;

public class FileZQCJHQ extends TimerTask {

	private static Logger log = Logger.getLogger(FileZQCJHQ.class);
	private static final String type = "CJHQ";
	private FileUtil fu = null;
	public boolean stopFlag = false;

	public FileZQCJHQ() {
		log.debug("开始落地成交行情文件！");
		fu = new FileUtil(type);
	}

	public void run() {
		// stopFlag is only checked at the start of each run. Once it is set, later runs just log
		// and write nothing.
		if (stopFlag == false) {
			try {
				log.debug("开始加载成交行情文件！");
				// Security info is loaded lazily. If it is still null after loading, the run
				// writes nothing but still logs success.
				if (fu.getSecurityInfo() == null)
					fu.initialSecurityInfo();
				if (fu.getSecurityInfo() != null)
					writetoFiles();
				log.debug("加载成交行情文件成功！");
			} catch (Exception e) {
				log.error("成交行情文件落地异常 !", e);
			}
		} else {
			log.debug("成交行情文件落地终止!");
		}
	}

	public void writetoFiles() throws UnsupportedEncodingException {
		Map<Object, Object> hqMap = (Map) CacheZone.marketMap.get(2001);
		// A missing map is only logged. getAllFormatHQ then returns null, and that null is passed
		// on to writetoFile.
		if (hqMap == null)
			log.debug("未取得成交行情文件数据");
		Map<String, Object> res = getAllFormatHQ(hqMap);
		fu.writetoFile(res, "CJHQ");
	} 

	public Map<String, Object> getAllFormatHQ(Map<Object, Object> hqMap)
			throws UnsupportedEncodingException {
		if (hqMap == null)
			return null;
		Map<String, Object> res = new TreeMap<String, Object>();
		Iterator<Map.Entry<Object,Object>> iter = hqMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<Object,Object> entry = iter.next();
			String key = (String) entry.getKey();
			String value = (String) entry.getValue();
			Map<String, Integer> securityInfo = fu.getSecurityInfo();
			// 跳过状态为 2 的证券和私有证券
			if (securityInfo.get(key).intValue() != 2 && !fu.checkPrivSecu(key)) {
				res.put(key, getFormatHQData(value));
			}
		}
		return FileUtil.sortTreeMapbyKey(res);
	}

	public static String getFormatHQData(String in)
			throws UnsupportedEncodingException {
		StringBuffer hq = new StringBuffer();
		// Index 21 is read, so a record needs 22 fields. split drops trailing empty fields, so an
		// empty last field leaves the array too short and indexing throws.
		String[] values = in.split("~");
		hq.append(values[0] + "|");
		hq.append(FileUtil.fillItem(values[1], " ", 30) + "|");
		hq.append(FileUtil.fillItem(values[19], " ", 6) + "|");
		hq.append(FileUtil.fillFormatItem(values[20], " ", 10) + "|");
		hq.append(FileUtil.fillFormatItem(values[4], " ", 10) + "|");
		hq.append(FileUtil.fillFormatItem(values[5], " ", 10) + "|");
		hq.append(FileUtil.fillFormatItem(values[6], " ", 10) + "|");
		hq.append(FileUtil.fillFormatItem(values[7], " ", 10) + "|");
		hq.append(FileUtil.fillFormatItem(values[8], " ", 10) + "|");
		hq.append(FileUtil.fillFormatItem(values[9], " ", 10) + "|");
		hq.append(FileUtil.fillItem(values[10], " ", 10) + "|");
		// The value is rounded to a whole number, so 1234.5 becomes 1235. Values beyond int range
		// are cut by the cast.
		double tmp = new Double(values[11]).doubleValue();
			hq.append(FileUtil.fillItem(Integer.toString((int) Math.round(tmp)), " ", 10) + "|");
		hq.append(FileUtil.fillItem(values[12], " ", 10) + "|");
		hq.append(FileUtil.fillItem(values[21], " ", 10) + "|");
		// Fields 14 and 13 are written in swapped order.
		hq
				.append(FileUtil.fillItem(values[14], " ", 10) + "|");
		hq
				.append(FileUtil.fillItem(values[13], " ", 10) + "|");
		hq.append(FileUtil.fillItem(values[15], " ", 10) + "|");
		hq.append(FileUtil.fillItem(values[16], " ", 10) + "|");
		hq.append(FileUtil.fillItem(values[17], " ", 10) + "|");
		hq.append(FileUtil.fillItem(values[18], " ", 10));
		return hq.toString();
	}

}
