/*
 * Timer task that rebuilds the DDBJ quote file from the cached market map when the order change id
 * differs from the one last stored in its FileUtil, or when FileUtil's DDBJ check returns -1. Raw
 * lines are grouped by code, split into sorted buy and sell lists, paired row by row and
 * formatted, then passed to FileUtil ordered by code. Exceptions inside run are caught and logged,
 * so none reaches the timer thread.
 */
package sse.interf.fisp.file;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.util.FileUtil;

public class FileZQDDBJ extends TimerTask {
	private static Logger log = Logger.getLogger(FileZQDDBJ.class);
	private static final String type = "DDBJ";
	private FileUtil fu = null;
	// 平台管理器未建立连接退出标志
	public boolean stopFlag = false;

	public FileZQDDBJ() {
		log.debug("开始落地待定报价文件！");
		fu = new FileUtil(type);
	}

	/**
	 * stopFlag is public and only read here; while it is true, each run only logs and returns.
	 */
	public void run() {
		// 与平台管理器建立连接了吗
		if (!stopFlag) {
			try {
				log.debug("开始加载待定报价文件！");
				String cf = CacheZone.marketInfo.getOrderChan_Id();
				// The write is skipped only when the id matches the stored flag and the file check
				// is not -1. A null id throws from equals and is logged by the catch below.
				if (cf.equals(fu.getDdChangeFlag()) && fu.checkFilebyType("DDBJ") != -1) {
					log.debug("待定报价内存无变化!流水号：" + cf);
				} else {
					fu.setDdChangeFlag(cf);
					writetoFiles();
					log.debug("加载待定报价文件成功！");
				}
			} catch (Exception e) {
				log.error("待定报价文件落地异常!" + e);
			}
		} else {
			log.debug("待定报价文件落地终止!");
		}
	}

	/**
	 * A null cache entry is only logged; getAllFormatBJ then returns null, and that null is what
	 * writeListsToFile receives.
	 */
	public void writetoFiles() throws UnsupportedEncodingException {
		@SuppressWarnings("unchecked")
		Map<Object, Object> bjMap = (Map<Object, Object>) CacheZone.marketMap.get(2006);
		if (bjMap == null) {
			log.debug("未取得待定报价文件数据");
		}
		Map<String, Object> res = getAllFormatBJ(bjMap);
		fu.writeListsToFile(res, "DDBJ");
	}

	/**
	 * 按证券分组，拆分买卖并排序后生成报价行
	 */
	public Map<String, Object> getAllFormatBJ(Map<Object, Object> bjMap) throws UnsupportedEncodingException {
		if (bjMap == null)
			return null;
		Map<String, Object> res = new HashMap<String, Object>();
		Map<String, Object> newBJMap = reArrange(bjMap);

		Iterator<Map.Entry<String, Object>> iter = newBJMap.entrySet().iterator();

		while (iter.hasNext()) {
			Map.Entry<String, Object> entry = iter.next();
			String key = entry.getKey();

			List<String> datas = (List<String>) entry.getValue();
			List<String> buy = new LinkedList<String>();
			List<String> sell = new LinkedList<String>();
			Iterator<String> iterator = datas.iterator();
			while (iterator.hasNext()) {
				String data = iterator.next();
				String[] item = data.split("~");
				// A line with both fields 15 and 16 filled, or both empty, goes to neither list
				// and never reaches the file.
				if (!item[15].equals("") && item[16].equals(""))// buy
					buy.add(data);
				else if (item[15].equals("") && !item[16].equals(""))// sell
					sell.add(data);
			}
			buy = sortBuyandSellList(buy, 'b');
			sell = sortBuyandSellList(sell, 's');
			// 选取相匹配数据
			List<String> newRes = mergeData(buy, sell);
			res.put(key, newRes);
		}
		// sort by key
		return FileUtil.sortTreeMapbyKey(res);
	}

	/**
	 * @param list
	 * @param type
	 *            b buy only s sell only
	 */
	public List<String> sortBuyandSellList(List<String> list, char type) {
		// Sorts in place by insertion: element i moves in front of the first earlier element that
		// compare does not rank it below. Buy prices 100.1, 100.5, 100.3 become 100.5, 100.1,
		// 100.3, then 100.5, 100.3, 100.1. Full ties return -1, so tied entries keep their order.
		int l = list.size();
		for (int i = 1; i < l; i++) {
			String si = list.get(i);
			int j = 0;
			for (j = 0; j < i; j++)
				if (compare(si, list.get(j), type) != -1)// sell1 价格升序
					break;
			list.remove(i);
			list.add(j, si);
		}
		return list;
	}

	/**
	 * Pairs buys and sells by position, then gives the leftovers rows with the other block blank:
	 * 3 buys and 1 sell yield one paired row and two buy-only rows. Empty lists yield an empty
	 * list.
	 */
	public List<String> mergeData(List<String> buy, List<String> sell) throws UnsupportedEncodingException {
		List<String> res = new LinkedList<String>();
		int i = 0, j = 0;
		if (buy == null && sell == null)
			return null;
		else if (buy == null) {
			int selllen = sell.size();
			while (j < selllen)
				res.add(getFormatBJData(null, sell.get(j++)));
			return res;
		} else if (sell == null) {
			int buylen = buy.size();
			while (i < buylen) {
				res.add(getFormatBJData(buy.get(i++), null));
			}
			return res;
		} else {
			int buylen = buy.size();
			int selllen = sell.size();

			// A paired row is null when the two codes differ, and it is still added to the list.
			while (i < buylen && j < selllen)
				res.add(getFormatBJData(buy.get(i++), sell.get(j++)));
			while (i < buylen)
				res.add(getFormatBJData(buy.get(i++), null));
			while (j < selllen)
				res.add(getFormatBJData(null, sell.get(j++)));
		}
		return res;
	}

	/*** 按价格比较，价格相同时按数量比较 */
	public int compare(String in1, String in2, char type) {
		// 有null值 返回平等
		if (in1 == null || in2 == null)
			return 0;
		// Returns 1 when in1 goes first, otherwise -1. Buys put the higher field 7 first, and the
		// smaller field 8 first at equal prices. Sells put the lower field 10 first, and the
		// smaller field 9 first at equal prices. A null argument gives 0, which the sort treats
		// like 1.
		String[] in1s = in1.split("~");
		String[] in2s = in2.split("~");
		if (type == 'b') {
			// 7,8分别是买价,买量
			if (Double.parseDouble(in1s[7]) == Double.parseDouble(in2s[7])) {
				if (Integer.parseInt(in1s[8]) < Integer.parseInt(in2s[8]))
					return 1;
				else
					return -1;
			} else
				return (Double.parseDouble(in1s[7]) > Double.parseDouble(in2s[7])) ? 1 : -1;
		} else if (type == 's') {
			// 10,9分别是卖价,卖量
			if (Double.parseDouble(in1s[10]) == Double.parseDouble(in2s[10])) {
				if (Integer.parseInt(in1s[9]) < Integer.parseInt(in2s[9]))
					return 1;
				else
					return -1;
			} else
				return (Double.parseDouble(in1s[10]) > Double.parseDouble(in2s[10])) ? -1 : 1;
		} else
			return 1;
	}

	/**
	 * @param bjMap
	 * @return Map<String, Object> key:证券代码 list:buyinfo,sellinfo
	 */
	public Map<String, Object> reArrange(Map<Object, Object> bjMap) {
		// The key is characters 4 to 10 of the raw line, trimmed; a non-String value or a line
		// shorter than 10 characters throws.
		Map<String, Object> newMap = new HashMap<String, Object>();
		Iterator<Map.Entry<Object, Object>> iter = bjMap.entrySet().iterator();

		while (iter.hasNext()) {
			Map.Entry<Object, Object> entry = iter.next();
			String line = (String) entry.getValue();
			String quoteType = line.substring(0, 1);
			// 这里是过滤掉已定报价
			if ("B".equals(quoteType))
				continue;
			String newkey = line.substring(4, 10).trim();
			if (newMap.containsKey(newkey)) {
				List<String> data = (List<String>) newMap.get(newkey);
				data.add(line);
				newMap.put(newkey, data);
			} else {
				List<String> newdata = new LinkedList<String>();
				newdata.add(line);
				newMap.put(newkey, newdata);
			}
		}
		return newMap;
	}

	/**
	 * A row holds field 2, field 3 at width 30, the buy block, the sell block, field 18 times
	 * 10000 cast to int at width 10, then field 28, separated by pipes; a field 18 of 2.5 gives
	 * 25000. When both sides are present, the shared fields come from the buy line.
	 */
	public String getFormatBJData(String buy, String sell) throws UnsupportedEncodingException {
		if (buy == null && sell == null)
			return null;
		StringBuffer bj = new StringBuffer();
		if (sell == null && buy != null) {
			String[] buys = buy.split("~");
			bj.append(buys[2] + "|");
			bj.append(FileUtil.fillItem(buys[3].trim(), " ", 30) + "|");
			bj.append(getFormatBuy(buys));
			bj.append(getFormatSell(null));
			bj.append(FileUtil.fillItem(Integer.toString((int) (Double.parseDouble(buys[18]) * 10000)), " ", 10) + "|");
			bj.append(FileUtil.fillItem(buys[28].trim(), " ", 1));
			return bj.toString();
		} else if (buy == null && sell != null) {
			String[] sells = sell.split("~");
			bj.append(sells[2] + "|");
			bj.append(FileUtil.fillItem(sells[3].trim(), " ", 30) + "|");
			bj.append(getFormatBuy(null));
			bj.append(getFormatSell(sells));
			bj.append(
					FileUtil.fillItem(Integer.toString((int) (Double.parseDouble(sells[18]) * 10000)), " ", 10) + "|");
			bj.append(FileUtil.fillItem(sells[28].trim(), " ", 1));
			return bj.toString();
		}
		// 买卖证券代码不一致
		if (!buy.subSequence(4, 10).equals(sell.subSequence(4, 10))) {
			// This compares the untrimmed characters 4 to 10 of the two raw lines.
			return null;
		}
		String[] buys = buy.split("~");
		String[] sells = sell.split("~");
		bj.append(buys[2] + "|");
		bj.append(FileUtil.fillItem(buys[3].trim(), " ", 30) + "|");
		bj.append(getFormatBuy(buys));
		bj.append(getFormatSell(sells));
		// 约定字段与成交量一致
		bj.append(FileUtil.fillItem(Integer.toString((int) (Double.parseDouble(buys[18]) * 10000)), " ", 10) + "|");
		bj.append(FileUtil.fillItem(buys[28].trim(), " ", 1));
		return bj.toString();
	}

	/**
	 * The column widths are 10, 6, then five of 10, matching the blank used for null. The derived
	 * column is fields 7 plus 18 in ten-thousandths plus 0.5, cast to int, then divided by 10:
	 * 100.1234 and 0.01 give 1001334.5, then 1001334, then 100133.
	 */
	public String getFormatBuy(String[] buys) throws NumberFormatException, UnsupportedEncodingException {
		StringBuffer bjbuy = new StringBuffer();
		if (buys != null) {
			bjbuy.append(FileUtil.fillItem(buys[15], " ", 10) + "|");
			bjbuy.append(FileUtil.fillItem(buys[8], " ", 6) + "|");
			bjbuy.append(FileUtil.fillItem(buys[4].trim(), " ", 10) + "|");
			bjbuy.append(FileUtil.fillFormatItem(buys[7], " ", 10) + "|");
			bjbuy.append(FileUtil.fillItem(buys[5], " ", 10) + "|");
			bjbuy.append(FileUtil.fillItem(
					Integer.toString((int) (Double.parseDouble(buys[7]) * 10000 + Double.parseDouble(buys[18]) * 10000
							+ 0.5) / 10),
					" ", 10) + "|");
			bjbuy.append(FileUtil.fillItem(buys[6], " ", 10) + "|");
		} else
			bjbuy.append("          |      |          |          |          |          |          |");
		return bjbuy.toString();
	}

	/**
	 * The sell block is built from fields 16, 9, 13, 10, 12, a derived value and 11, with the buy
	 * block's widths; its derived column uses the sell price in field 10 the same way.
	 */
	public String getFormatSell(String[] sells) throws UnsupportedEncodingException {
		StringBuffer bjsell = new StringBuffer();
		if (sells != null) {
			bjsell.append(FileUtil.fillItem(sells[16], " ", 10) + "|");
			bjsell.append(FileUtil.fillItem(sells[9], " ", 6) + "|");
			bjsell.append(FileUtil.fillItem(sells[13].trim(), " ", 10) + "|");
			bjsell.append(FileUtil.fillFormatItem(sells[10], " ", 10) + "|");
			bjsell.append(FileUtil.fillItem(sells[12], " ", 10) + "|");
			bjsell.append(FileUtil.fillItem(
					Integer.toString(
							(int) (Double.parseDouble(sells[10]) * 10000 + Double.parseDouble(sells[18]) * 10000 + 0.5)
									/ 10),
					" ", 10) + "|");
			bjsell.append(FileUtil.fillItem(sells[11], " ", 10) + "|");
		} else
			bjsell.append("          |      |          |          |          |          |          |");
		return bjsell.toString();
	}
}
