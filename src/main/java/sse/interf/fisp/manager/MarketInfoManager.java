/*
 * Pulls a raw market string from FISPInterfProcess and retries until the result is not "F". It
 * splits that string into '|' records: four digits give the type, the next ten characters give an
 * identifier stored on CacheZone.marketInfo, and the rest is the payload. Each payload goes into
 * CacheZone.marketMap under its type code, either replacing the old value, being joined to it with
 * '^', or being merged into shared maps and lists. The getMark... methods filter the accumulated
 * 2007 entries into typed lists held on the singleton, and the isValid... methods answer lookups
 * against those lists. So a getter must run after the cache update and before the lookups that
 * read its list.
 */
package sse.interf.fisp.manager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.config.APPConfig;
import sse.interf.fisp.connect.FISPInterfProcess;
import sse.interf.fisp.data.privEntity.FIP.MarkInqAM;
import sse.interf.fisp.data.privEntity.FIP.MarkInqedAM;
import sse.interf.fisp.data.privEntity.FMT.MarkMergeOA;
import sse.interf.fisp.data.privEntity.FPP.MarkPendingQA;
import sse.interf.fisp.data.privEntity.FPR.MarkAdvanEndPdgAdd;
import sse.interf.fisp.data.privEntity.FPR.MarkExchPdgAdd;
import sse.interf.fisp.data.privEntity.FPR.MarkRelivedPdgAdd;
import sse.interf.fisp.data.privEntity.FPR.MarkRepExpConAdd;
import sse.interf.fisp.data.privEntity.FPR.MarkRepFirAdd;
import sse.interf.fisp.data.privEntity.FPR.QuoteFistGroupData;
import sse.interf.fisp.data.privEntity.FTR.MarkTriAdvPdgAdd;
import sse.interf.fisp.data.privEntity.FTR.MarkTriExchPdgAdd;
import sse.interf.fisp.data.privEntity.FTR.MarkTriExpConAdd;
import sse.interf.fisp.data.privEntity.FTR.MarkTriQuoFirAdd;
import sse.interf.fisp.data.privEntity.FTR.MarkTriRelPdgAdd;
import sse.interf.fisp.util.ValidityUtil;

/**
 * 行情信息管理
 */
public class MarketInfoManager {

	private static Logger log = Logger.getLogger(MarketInfoManager.class);

	/**
	 * The single shared instance, created by getInstance. The parsed lists below live on it, so
	 * every caller sees the lists built by whichever getter ran last.
	 */
	private static MarketInfoManager instance;

	// 行情信息源
	private String marketInfoSour = "";

	// ------------------------行情信息原始数据------------------------------
	// 行情2001存放即时行情变化信息
	private static Map<Object, Object> map2001 = new HashMap<Object, Object>();

	// 行情2002存放交易员状态
	private static List<Object> list2002 = new CopyOnWriteArrayList<Object>();

	// 行情2006存放live coming委托汇总
	private static Map<Object, Object> map2006 = new HashMap<Object, Object>();

	// 由2007数据解析出的各类报价
	private List<Object> markFirAddList;
	/**
	 * Each of these lists is replaced wholesale by its own getter: kind X for this one, then C, H
	 * and Z below. A list stays null until its getter first runs.
	 */
	private List<Object> markExpConAddList;
	private List<Object> markRelPdgAddList;
	private List<Object> markExchPdgAddList;
	private List<Object> markAdvPdgAddList;		

	/**
	 * Filled from 2007 entries of kinds B, D, G, J and I. These objects keep only a quote
	 * reference, so only the ...OffNO lookups exist for them.
	 */
	private List<Object> markFtrFirAddList;
	private List<Object> markFtrExpConAddList;
	private List<Object> markFtrRelPdgAddList;
	private List<Object> markFtrExchPdgAddList;
	private List<Object> markFtrAdvPdgAddList;

	/**
	 * Built from kind S and kind R entries. Both accept action A or M, where the other getters
	 * accept only A.
	 */
	private List<Object> markInqAddList;
	private List<Object> markInqedList;

	/**
	 * Built from kinds Q and O. Both keep a security code, and the O list also keeps a side, for
	 * the paired lookups further down.
	 */
	private List<Object> markPendingQAList;
	private List<Object> markMergeList;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static MarketInfoManager getInstance() {
		if (null == instance)
			instance = new MarketInfoManager();
		return instance;
	}

	public void updateMarketSource() {
		// 行情重连
		int i = 0, j = 0;
		// Polls until the source returns something other than "F", sleeping getGapTime between
		// failed attempts. The counters never end the loop, so only an interrupt stops it early.
		do {
			marketInfoSour = FISPInterfProcess.marketInfo();
			if ("F".equals(marketInfoSour)) {
				i++;
				try {
					Thread.sleep(APPConfig.getInstance().getGapTime());
				} catch (InterruptedException e) {
					// An interrupt ends polling with marketInfoSour still holding "F", and the
					// cache update below still runs on that value.
					log.error("行情异常", e);
					break;
				}
				// After more than getReConnTimes consecutive failures, the attempt counter
				// restarts at zero and j is incremented. Polling continues in both cases.
				if (i > APPConfig.getInstance().getReConnTimes()) {
					i = 0;
					j++;
				}
			}
		} while ("F".equals(marketInfoSour));

		// 行情内存更新
		try {
			// Runs whether or not polling succeeded. Any exception from parsing is logged here
			// instead of thrown, so records before the failing one stay applied and the records
			// after it are dropped.
			setMarketZone();
		} catch (Exception e) {
			log.error("行情内存更新异常!", e);
		}
	}

	/**
	 * 行情信息存放至缓存区
	 * 
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public void setMarketZone() throws Exception {
		// The type code is kept as an int so that autoboxing turns it into the same Integer key
		// the delegated setters use with literals such as 2007.
		int mkInfoType = 0;// 行情类型
		// When ValidityUtil rejects the source, nothing in the cache changes.
		if (ValidityUtil.isValid(marketInfoSour)) {
			// The pipe must be escaped because split takes a regular expression, and an unescaped
			// '|' would split between every character.
			String[] marketInfoArray = marketInfoSour.split("\\|");
			for (int i = 0; i < marketInfoArray.length; i++) {
				// Record layout: four type digits, a ten-character identifier, then the payload.
				// For example, "2010" plus a ten-character id plus "S" gives type 2010, that id
				// passed to setMarkStatus_Id, and payload "S". A record with a non-numeric prefix
				// throws NumberFormatException, and one shorter than fourteen characters throws
				// StringIndexOutOfBoundsException; either one aborts the rest of the batch.
				String marketInfo = marketInfoArray[i];
				// 行情类型
				mkInfoType = Integer.parseInt(marketInfo.substring(0, 4));

				// 行情类型 2000 行情带时标
				if (2000 == mkInfoType) {
					// Types 2000, 2010, 2011, 2012 and 2014 to 2018 keep only the latest payload,
					// overwriting any earlier value under the same key.
					CacheZone.marketInfo.setServtime_Id(marketInfo.substring(4,
							14));
					CacheZone.marketMap.put(mkInfoType, marketInfo
							.substring(14));
				}
				// 行情类型 2001 即时行情变化
				else if (2001 == mkInfoType) {
					// 2001 payloads are not stored as text. setMarket2001 merges them into a map
					// keyed by each entry's first field.
					CacheZone.marketInfo.setTradeMarket_Id(marketInfo
							.substring(4, 14));
					// 获取替换行情标识号后行情数据
					String marketInfo2001Str = marketInfo.substring(14);
					setMarket2001(marketInfo2001Str);
				}
				// 行情类型 2002 交易参与者状态
				else if (2002 == mkInfoType) {
					// 2002 payloads are appended entry by entry to a shared list rather than
					// replacing it.
					CacheZone.marketInfo.setTradeIndi_Id(marketInfo.substring(
							4, 14));
					// 获取替换行情标识号后行情数据
					String marketInfo2002Str = marketInfo.substring(14);
					setMarket2002(marketInfo2002Str);
				}
				// 行情类型 2003 强制撤消交易参与者整体委托
				else if (2003 == mkInfoType) {
					CacheZone.marketInfo.setFoceCancel_Id(marketInfo.substring(
							4, 14));
					// For 2003, 2004, 2005, 2008, 2009 and 2013, payloads accumulate. A new
					// payload is joined to the stored text with '^', the same separator the
					// payloads use internally. For example, stored "a" plus payload "b^c" becomes
					// "a^b^c".
					String marketInfo2003Str = marketInfo.substring(14);
					// A payload rejected by ValidityUtil leaves the stored text exactly as it was.
					if (ValidityUtil.isValid(marketInfo2003Str)) {
						// The stored value is cast to String, so under these keys the map must
						// only ever hold text.
						if (CacheZone.marketMap.containsKey(mkInfoType)) {
							StringBuffer getMkStr = new StringBuffer(
									(String) CacheZone.marketMap.get(mkInfoType));
							getMkStr.append("^");
							getMkStr.append(marketInfo2003Str);
							CacheZone.marketMap.put(mkInfoType, getMkStr
									.toString());
						} else {
							CacheZone.marketMap.put(mkInfoType,
									marketInfo2003Str);
						}
					}
				}
				// 行情类型 2004 撤消交易员整体委托
				else if (2004 == mkInfoType) {
					CacheZone.marketInfo.setPosIndi_Id(marketInfo
							.substring(4, 14));
					String marketInfo2004Str = marketInfo.substring(14);
					// Same accumulate-with-'^' rule as 2003, applied under key 2004.
					if (ValidityUtil.isValid(marketInfo2004Str)) {
						if (CacheZone.marketMap.containsKey(mkInfoType)) {
							StringBuffer getMkStr = new StringBuffer(
									(String) CacheZone.marketMap.get(mkInfoType));
							getMkStr.append("^");
							getMkStr.append(marketInfo2004Str);
							CacheZone.marketMap.put(mkInfoType, getMkStr
									.toString());
						} else {
							CacheZone.marketMap.put(mkInfoType,
									marketInfo2004Str);
						}
					}
				}
				// 行情类型 2005 强制撤消整体委托
				else if (2005 == mkInfoType) {
					CacheZone.marketInfo.setPosForceCanc_Id(marketInfo
							.substring(4, 14));
					String marketInfo2005Str = marketInfo.substring(14);
					// Same accumulate-with-'^' rule, under key 2005.
					if (ValidityUtil.isValid(marketInfo2005Str)) {
						if (CacheZone.marketMap.containsKey(mkInfoType)) {
							StringBuffer getMkStr = new StringBuffer(
									(String) CacheZone.marketMap.get(mkInfoType));
							getMkStr.append("^");
							getMkStr.append(marketInfo2005Str);
							CacheZone.marketMap.put(mkInfoType, getMkStr
									.toString());
						} else {
							CacheZone.marketMap.put(mkInfoType,
									marketInfo2005Str);
						}
					}
				}
				// 行情类型 2006 live coming 委托汇总
				else if (2006 == mkInfoType) {
					// 2006 entries are added to or removed from a shared map by setMarket2006,
					// depending on each entry's action field.
					CacheZone.marketInfo.setOrderChan_Id(marketInfo.substring(
							4, 14));
					// 获取替换行情标识号后行情数据
					String marketInfo2006Str = marketInfo.substring(14);
					// 获取live coming委托
					setMarket2006(marketInfo2006Str);
				}
				// 行情类型 2007 live coming 报价
				else if (2007 == mkInfoType) {
					CacheZone.marketInfo.setOffChan_Id(marketInfo.substring(4,
							14));
					// 获取替换行情标识号后行情数据
					String marketStr2007 = marketInfo.substring(14);
					// 2007 entries are appended to a list rather than joined as text. All the
					// getMark... methods below read that list.
					setMarket2007(marketStr2007);
				}
				// 行情类型 2008 (个券)交易控制变动
				else if (2008 == mkInfoType) {
					CacheZone.marketInfo.setTradeVarChan_Id(marketInfo
							.substring(4, 14));
					String marketInfo2008Str = marketInfo.substring(14);
					// Same accumulate-with-'^' rule, under key 2008.
					if (ValidityUtil.isValid(marketInfo2008Str)) {
						if (CacheZone.marketMap.containsKey(mkInfoType)) {
							StringBuffer getMkStr = new StringBuffer(
									(String) CacheZone.marketMap.get(mkInfoType));
							getMkStr.append("^");
							getMkStr.append(marketInfo2008Str);
							CacheZone.marketMap.put(mkInfoType, getMkStr
									.toString());
						} else {
							CacheZone.marketMap.put(mkInfoType,
									marketInfo2008Str);
						}
					}
				}
				// 行情类型 2009 债券涨跌停价变动
				else if (2009 == mkInfoType) {
					CacheZone.marketInfo.setBullChan_Id(marketInfo.substring(4,
							14));
					String marketInfo2009Str = marketInfo.substring(14);
					// Same accumulate-with-'^' rule, under key 2009.
					if (ValidityUtil.isValid(marketInfo2009Str)) {
						if (CacheZone.marketMap.containsKey(mkInfoType)) {
							StringBuffer getMkStr = new StringBuffer(
									(String) CacheZone.marketMap.get(mkInfoType));
							getMkStr.append("^");
							getMkStr.append(marketInfo2009Str);
							CacheZone.marketMap.put(mkInfoType, getMkStr
									.toString());
						} else {
							CacheZone.marketMap.put(mkInfoType,
									marketInfo2009Str);
						}
					}
				}
				// 行情类型 2010 系统状态变动
				else if (2010 == mkInfoType) {
					CacheZone.marketInfo.setMarkStatus_Id(marketInfo.substring(
							4, 14));
					String systemStatus = marketInfo.substring(14);
					// The raw status letter is cached first and then translated into
					// CacheZone.systemStatus by market2010Proc.
					CacheZone.marketMap.put(mkInfoType, systemStatus);
					this.market2010Proc(systemStatus);
				}
				// 行情类型 2011交易参与者库存报价
				else if (2011 == mkInfoType) {
					CacheZone.marketInfo.setPosQuoteFirm_Id(marketInfo
							.substring(4, 14));
					CacheZone.marketMap.put(mkInfoType, marketInfo
							.substring(14));
				}
				// 行情类型 2012 交易日志变化
				else if (2012 == mkInfoType) {
					CacheZone.marketInfo.setTradeLogChan_Id(marketInfo
							.substring(4, 14));
					CacheZone.marketMap.put(mkInfoType, marketInfo
							.substring(14));
				}
				// 行情类型 2013 监控指标变化(交易)
				else if (2013 == mkInfoType) {
					CacheZone.marketInfo.setTradeMoni_Id(marketInfo.substring(
							4, 14));
					String marketInfo2013Str = marketInfo.substring(14);
					// Same accumulate-with-'^' rule, under key 2013.
					if (ValidityUtil.isValid(marketInfo2013Str)) {
						if (CacheZone.marketMap.containsKey(mkInfoType)) {
							StringBuffer getMkStr = new StringBuffer(
									(String) CacheZone.marketMap.get(mkInfoType));
							getMkStr.append("^");
							getMkStr.append(marketInfo2013Str);
							CacheZone.marketMap.put(mkInfoType, getMkStr
									.toString());
						} else {
							CacheZone.marketMap.put(mkInfoType,
									marketInfo2013Str);
						}
					}
				}
				// 行情类型 2014 联机应急调整通道状态
				else if (2014 == mkInfoType) {
					CacheZone.marketInfo.setOnlineUseChan_Id(marketInfo
							.substring(4, 14));
					CacheZone.marketMap.put(mkInfoType, marketInfo
							.substring(14));
				}
				// 行情类型 2015 市场状态调整
				else if (2015 == mkInfoType) {
					CacheZone.marketInfo.setMarkStateMoni_Id(marketInfo
							.substring(4, 14));
					CacheZone.marketMap.put(mkInfoType, marketInfo
							.substring(14));
				}
				// 行情类型 2016 状态驱动交易返回
				else if (2016 == mkInfoType) {

					CacheZone.marketInfo.setDisDriTraRet_Id(marketInfo
							.substring(4, 14));
					CacheZone.marketMap.put(mkInfoType, marketInfo
							.substring(14));
				}
				// 行情类型 2017 状态驱动撤单返回
				else if (2017 == mkInfoType) {
					CacheZone.marketInfo.setDisDriCanRet_Id(marketInfo
							.substring(4, 14));
					CacheZone.marketMap.put(mkInfoType, marketInfo
							.substring(14));
				}
				// 行情类型 2018 市场参数
				else if (2018 == mkInfoType) {
					CacheZone.marketInfo.setMarkRepur_Id(marketInfo.substring(
							4, 14));
					CacheZone.marketMap.put(mkInfoType, marketInfo
							.substring(14));
				}
				// 行情类型 2019 代办股票购回意向
				else if (2019 == mkInfoType) {
					CacheZone.marketInfo.setMarkDecInte_Id(marketInfo
							.substring(4, 14));
					String marketStr2019 = marketInfo.substring(14);
					// 2019, 2020 and 2021 payloads accumulate into lists, following the same rule
					// as 2007.
					setMarket2019(marketStr2019);
				}
				// 行情类型 2020 股票质押意向
				else if (2020 == mkInfoType) {
					CacheZone.marketInfo.setMarkPledgeDecInte_Id(marketInfo
							.substring(4, 14));
					String marketStr2020 = marketInfo.substring(14);
					setMarket2020(marketStr2020);
				}
				// 行情类型 2021 质押式(单边)购回意向
				else if (2021 == mkInfoType) {
					CacheZone.marketInfo.setMarkSFPledgeDecInte_Id(marketInfo
							.substring(4, 14));
					// Only the text between the identifier and the first "#<Root>" is kept. If the
					// marker is missing, indexOf returns -1, substring throws, and the rest of the
					// batch is dropped.
					String marketStr2021 = marketInfo
							.substring(14, marketInfo.indexOf("#<Root>"));

					setMarket2021(marketStr2021);
				} else {
					// An unknown code is logged and skipped. Its identifier is not stored, and the
					// remaining records are still processed.
					log.error("未知行情CMD:" + mkInfoType);
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void setMarket2007(String marketStr2007) throws Exception {
		// A fresh CopyOnWriteArrayList is used only when no 2007 entry exists yet. Otherwise the
		// cached list is appended to in place, so whatever list object was stored first keeps
		// receiving entries.
		List<String> market2007List = new CopyOnWriteArrayList<String>();
		if (ValidityUtil.isValid(marketStr2007)) {
			if (CacheZone.marketMap.containsKey(2007)) {
				market2007List = (List<String>) CacheZone.marketMap.get(2007);
				// Payload entries are '^'-separated. For example, "p^q" adds p and then q after
				// the entries already held, and duplicates are kept.
				String[] market2007Array = marketStr2007.split("\\^");
				Collections.addAll(market2007List, market2007Array);
				// Putting the same list object back leaves the map unchanged, because the entries
				// were already added in place.
				CacheZone.marketMap.put(2007, market2007List);
			} else {
				String[] market2007Array = marketStr2007.split("\\^");
				Collections.addAll(market2007List, market2007Array);
				CacheZone.marketMap.put(2007, market2007List);
			}
		} else {
			// An invalid payload still guarantees that key 2007 exists, with an empty list on
			// first arrival, and it never clears earlier entries.
			if (!CacheZone.marketMap.containsKey(2007)) {
				CacheZone.marketMap.put(2007, market2007List);
			}
		}
	}

	/**
	 * 首次报价
	 */
	@SuppressWarnings("unchecked")
	public void getMarkFirAdd() {
		// Rebuilt from scratch on each call from every 2007 entry accumulated so far, so entries
		// from earlier batches are parsed again.
		markFirAddList = new ArrayList<Object>();
		List<String> market2007List = (List<String>) CacheZone.marketMap
				.get(2007);
		if (ValidityUtil.isValid(market2007List)) {

			for (String markInfo : market2007List) {
				// Fields are '~'-separated. String.split drops trailing empty fields, so a short
				// record can throw ArrayIndexOutOfBoundsException at the higher indexes below, and
				// that exception reaches the caller.
				String[] markInfoArray = markInfo.split("\\~");
				// Only kind F with action A is taken. Index 1 is read without a length check, so a
				// record holding only "F" throws here.
				if (ValidityUtil.isValid(markInfoArray[0])
						&& "F".equals(markInfoArray[0])
						&& "A".equals(markInfoArray[1])) {
					MarkRepFirAdd markRepFirAdd = new MarkRepFirAdd();
					// Index 5 is the party id. Index 16, trimmed, is the quote reference that
					// every FirAdd lookup matches on.
					markRepFirAdd.setPartyID102(markInfoArray[5]);
					markRepFirAdd.setQuoteRefID(markInfoArray[16].trim());
					String securityData = markInfoArray[12];
					List<QuoteFistGroupData> qfgdList = new ArrayList<QuoteFistGroupData>();
					if (ValidityUtil.isValid(securityData)) {
						// Index 12 lists securities separated by '*'. Each has '`'-separated
						// parameters, and only the first, the security id, is kept. For example,
						// "A`1*B`2" yields the ids A and B.
						String[] sercurityArray = securityData.split("\\*");
						for (String sercurity : sercurityArray) {
							String[] secuParaArray = sercurity.split("\\`");
							QuoteFistGroupData quoteFistGroupData = new QuoteFistGroupData();
							quoteFistGroupData.setSecurityID(secuParaArray[0]);
							qfgdList.add(quoteFistGroupData);
						}
					}
					// A list is attached even when index 12 fails validation, in which case it is
					// empty, so isValidFirONOSecuID iterates it without a null check.
					markRepFirAdd.setQuoteFistGroupList(qfgdList);
					markFirAddList.add(markRepFirAdd);
				}
			}
		}
	}

	/**
	 * 报价回购到期
	 */
	@SuppressWarnings("unchecked")
	public void getMarkExpConAdd() {
		// Takes kind X with action A. The quote reference is at index 24, the security at 11,
		// ExecRefID at 19, and the Zqzh and Jxdy values at 20 and 21.
		markExpConAddList = new ArrayList<Object>();
		List<String> market2007List = (List<String>) CacheZone.marketMap
				.get(2007);
		if (ValidityUtil.isValid(market2007List)) {
			for (String markInfo : market2007List) {
				String[] markInfoArray = markInfo.split("\\~");
				// Validity is checked on the array itself, not its first element; indexes 0 and 1
				// are still read without a length check.
				if (ValidityUtil.isValid(markInfoArray)
						&& "X".equals(markInfoArray[0])
						&& "A".equals(markInfoArray[1])) {
					MarkRepExpConAdd markRepExpConAdd = new MarkRepExpConAdd();
					markRepExpConAdd.setPartyID102(markInfoArray[5]);
					markRepExpConAdd.setQuoteRefID(markInfoArray[24].trim());
					markRepExpConAdd.setSecurityID(markInfoArray[11]);
					markRepExpConAdd.setExecRefID(markInfoArray[19].trim());
					markRepExpConAdd.setZqzh(markInfoArray[20].trim());
					markRepExpConAdd.setJxdy(markInfoArray[21].trim());
					markExpConAddList.add(markRepExpConAdd);
				}
			}
		}
	}

	/**
	 * 报价回购回购已成交撤单
	 */
	@SuppressWarnings("unchecked")
	public void getMarkRelPdgAdd() {
		// Takes kind C with action A. The quote reference is at index 23, the security at 11,
		// ExecRefID at 19, Zqzh at 20 and Jxdy at 21.
		markRelPdgAddList = new ArrayList<Object>();
		List<String> market2007List = (List<String>) CacheZone.marketMap
				.get(2007);
		if (ValidityUtil.isValid(market2007List)) {
			for (String markInfo : market2007List) {
				String[] markInfoArray = markInfo.split("\\~");
				if (ValidityUtil.isValid(markInfoArray)
						&& "C".equals(markInfoArray[0])
						&& "A".equals(markInfoArray[1])) {
					MarkRelivedPdgAdd markRelivedPdgAdd = new MarkRelivedPdgAdd();
					markRelivedPdgAdd.setPartyID102(markInfoArray[5]);
					markRelivedPdgAdd.setQuoteRefID(markInfoArray[23].trim());
					markRelivedPdgAdd.setSecurityID(markInfoArray[11]);
					markRelivedPdgAdd.setExecRefID(markInfoArray[19].trim());
					// 买卖方向取反
					String side = markInfoArray[2].trim();
					if ("B".equals(side)) {
						side = "S";
					} else if ("S".equals(side)) {
						side = "B";
					}
					markRelivedPdgAdd.setSide(side);
					markRelivedPdgAdd.setZqzh(markInfoArray[20].trim());
					markRelivedPdgAdd.setJxdy(markInfoArray[21].trim());
					markRelPdgAddList.add(markRelivedPdgAdd);
				}
			}
		}
	}

	/**
	 * 报价回购提前购回已成交撤单
	 */
	@SuppressWarnings("unchecked")
	public void getMarkExcPdgAdd() {
		// Takes kind H with action A. The quote reference is at index 26, the security at 11,
		// ExecRefID at 20, Zqzh at 21 and Jxdy at 22. No side is kept for this kind.
		markExchPdgAddList = new ArrayList<Object>();
		List<String> market2007List = (List<String>) CacheZone.marketMap
				.get(2007);
		if (ValidityUtil.isValid(market2007List)) {
			for (String markInfo : market2007List) {
				String[] markInfoArray = markInfo.split("\\~");
				if (ValidityUtil.isValid(markInfoArray)
						&& "H".equals(markInfoArray[0])
						&& "A".equals(markInfoArray[1])) {
					MarkExchPdgAdd markExchPdgAdd = new MarkExchPdgAdd();
					markExchPdgAdd.setPartyID102(markInfoArray[5]);
					markExchPdgAdd.setQuoteRefID(markInfoArray[26].trim());
					markExchPdgAdd.setSecurityID(markInfoArray[11]);
					markExchPdgAdd.setExecRefID(markInfoArray[20].trim());
					markExchPdgAdd.setZqzh(markInfoArray[21].trim());
					markExchPdgAdd.setJxdy(markInfoArray[22].trim());
					markExchPdgAddList.add(markExchPdgAdd);
				}
			}
		}
	}

	/**
	 * 报价回购提前购回回购到期已成交撤单
	 */
	@SuppressWarnings("unchecked")
	public void getMarkAdvEndAdd() {
		// Takes kind Z with action A. The quote reference is at index 24, the security at 11,
		// ExecRefID at 20, Zqzh at 21 and Jxdy at 22.
		markAdvPdgAddList = new ArrayList<Object>();
		List<String> market2007List = (List<String>) CacheZone.marketMap
				.get(2007);
		if (ValidityUtil.isValid(market2007List)) {

			for (String markInfo : market2007List) {
				String[] markInfoArray = markInfo.split("\\~");
				if (ValidityUtil.isValid(markInfoArray)
						&& "Z".equals(markInfoArray[0])
						&& "A".equals(markInfoArray[1])) {
					MarkAdvanEndPdgAdd markAdvanEndPdgAdd = new MarkAdvanEndPdgAdd();
					markAdvanEndPdgAdd.setPartyID102(markInfoArray[5]);
					markAdvanEndPdgAdd
							.setQuoteRefID(markInfoArray[24].trim());
					markAdvanEndPdgAdd.setSecurityID(markInfoArray[11]);
					markAdvanEndPdgAdd.setExecRefID(markInfoArray[20].trim());
					// 买卖方向取反
					String side = markInfoArray[2].trim();
					if ("B".equals(side)) {
						side = "S";
					} else if ("S".equals(side)) {
						side = "B";
					}
					markAdvanEndPdgAdd.setSide(side);
					markAdvanEndPdgAdd.setZqzh(markInfoArray[21].trim());
					markAdvanEndPdgAdd.setJxdy(markInfoArray[22].trim());
					markAdvPdgAddList.add(markAdvanEndPdgAdd);
				}
			}
		}
	}

	/**
	 * 即时行情变化
	 * 
	 * @param marketInfo2001Str
	 */
	private void setMarket2001(String marketInfo2001Str) {
		// Each '^' entry is stored in the static map2001 under its first '~' field, so a later
		// entry with the same key replaces the earlier one. For example, "K1~a" followed by "K1~b"
		// leaves only "K1~b".
		if (ValidityUtil.isValid(marketInfo2001Str)) {
			String[] market2001Array = marketInfo2001Str.split("\\^");
			for (int i = 0; i < market2001Array.length; i++) {
				String mkData = market2001Array[i];
				String[] mkParamArray = mkData.split("\\~");
				map2001.put(mkParamArray[0], mkData);
			}
		}
		// The same static map object is stored on every call, even when the payload is invalid, so
		// CacheZone readers see its contents change in place.
		CacheZone.marketMap.put(2001, map2001);
	}

	/**
	 * live coming 交易员状态
	 * 
	 * @param marketInfo2002Str
	 */
	private void setMarket2002(String marketInfo2002Str) {
		// Entries are appended to the static list2002 with no de-duplication or removal, so the
		// list grows with every batch.
		if (ValidityUtil.isValid(marketInfo2002Str)) {
			String[] market2002Array = marketInfo2002Str.split("\\^");
			for (int i = 0; i < market2002Array.length; i++) {
				String mkData = market2002Array[i];
				list2002.add(mkData);
			}
		}
		// As with 2001, the shared list object itself is what the cache holds.
		CacheZone.marketMap.put(2002, list2002);
	}

	/**
	 * live coming 委托汇总
	 * 
	 * @param marketInfo2006Str
	 */
	private void setMarket2006(String marketInfo2006Str) {
		// Maintains map2006, keyed by index 17 of each '~' entry. Action "D" at index 1 removes
		// that key, and any other action inserts or replaces it. For example, an add followed by a
		// "D" for the same key leaves nothing.
		if (ValidityUtil.isValid(marketInfo2006Str)) {
			String[] market2006Array = marketInfo2006Str.split("\\^");
			for (int i = 0; i < market2006Array.length; i++) {
				String mkData = market2006Array[i];
				if (ValidityUtil.isValid(mkData)) {
					String[] mkParamArray = mkData.split("\\~");
					// Index 17 is read before the action is checked, so even a delete entry must
					// carry at least eighteen fields.
					String tmpFixOrdID = mkParamArray[17];
					if ("D".equals(mkParamArray[1])) {
						// A delete for a key that is not held changes nothing.
						if (map2006.containsKey(tmpFixOrdID))
							map2006.remove(tmpFixOrdID);
					} else
						map2006.put(tmpFixOrdID, mkData);
				}
			}
		}
		// As with 2001, the cache holds the shared map object, and that object is updated in
		// place.
		CacheZone.marketMap.put(2006, map2006);
	}

	/**
	 * 代办股票购回意向
	 * 
	 * @param marketStr2019
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private void setMarket2019(String marketStr2019) throws Exception {
		// Same accumulate-into-list rule as setMarket2007, except that a first-time list here is
		// an ArrayList.
		List<String> market2019List = new ArrayList<String>();
		if (ValidityUtil.isValid(marketStr2019)) {
			if (CacheZone.marketMap.containsKey(2019)) {
				market2019List = (List<String>) CacheZone.marketMap.get(2019);
				String[] market2019Array = marketStr2019.split("\\^");
				Collections.addAll(market2019List, market2019Array);
				CacheZone.marketMap.put(2019, market2019List);
			} else {
				String[] market2019Array = marketStr2019.split("\\^");
				Collections.addAll(market2019List, market2019Array);
				CacheZone.marketMap.put(2019, market2019List);
			}
		} else {
			if (!CacheZone.marketMap.containsKey(2019)) {
				CacheZone.marketMap.put(2019, market2019List);
			}
		}
	}

	/**
	 * 股票质押意向
	 * 
	 * @param marketStr2020
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private void setMarket2020(String marketStr2020) throws Exception {
		// Same accumulate-into-list rule, under key 2020.
		List<String> market2020List = new ArrayList<String>();
		if (ValidityUtil.isValid(marketStr2020)) {
			if (CacheZone.marketMap.containsKey(2020)) {
				market2020List = (List<String>) CacheZone.marketMap.get(2020);
				String[] market2020Array = marketStr2020.split("\\^");
				Collections.addAll(market2020List, market2020Array);
				CacheZone.marketMap.put(2020, market2020List);
			} else {
				String[] market2020Array = marketStr2020.split("\\^");
				Collections.addAll(market2020List, market2020Array);
				CacheZone.marketMap.put(2020, market2020List);
			}
		} else {
			if (!CacheZone.marketMap.containsKey(2020)) {
				CacheZone.marketMap.put(2020, market2020List);
			}
		}
	}

	/**
	 * 质押式(单边)购回意向
	 * 
	 * @param marketStr2021
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private void setMarket2021(String marketStr2021) throws Exception {
		// Same accumulate-into-list rule, under key 2021, applied to text already cut at "#<Root>"
		// by the caller.
		List<String> market2021List = new ArrayList<String>();
		if (ValidityUtil.isValid(marketStr2021)) {
			if (CacheZone.marketMap.containsKey(2021)) {
				market2021List = (List<String>) CacheZone.marketMap.get(2021);
				String[] market2021Array = marketStr2021.split("\\^");
				Collections.addAll(market2021List, market2021Array);
				CacheZone.marketMap.put(2021, market2021List);
			} else {
				String[] market2021Array = marketStr2021.split("\\^");
				Collections.addAll(market2021List, market2021Array);
				CacheZone.marketMap.put(2021, market2021List);
			}
		} else {
			if (!CacheZone.marketMap.containsKey(2021)) {
				CacheZone.marketMap.put(2021, market2021List);
			}
		}
	}

	/**
	 * 输出行情缓存数据(2007)
	 */
	@SuppressWarnings("unchecked")
	public void print2007() {
		// Only reads the cache; it logs each 2007 entry with its index at debug level.
		List<String> market2007List = (List<String>) CacheZone.marketMap
				.get(2007);
		log.debug("行情2007内存数据:");
		if (ValidityUtil.isValid(market2007List)) {
			for (int i = 0; i < market2007List.size(); i++) {
				log.debug("[" + i + "," + market2007List.get(i) + "]");
			}
		}
	}

	// ==========================行情缓存数据匹配====================================

	/**
	 * 验证报价申请编号(首次报价)
	 * 
	 * @param offNO
	 * @return
	 */
	public boolean isValidFirOffNO(String offNO) {
		// Reads markFirAddList as last built by getMarkFirAdd, so that getter must run after the
		// latest cache update for the answer to be current. offNO must be non-null, because equals
		// is called on it.
		if (ValidityUtil.isValid(markFirAddList)) {
			for (Object firAdd : markFirAddList) {
				MarkRepFirAdd markRepFirAdd = (MarkRepFirAdd) firAdd;
				if (offNO.equals(markRepFirAdd.getQuoteRefID()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价申请编号(报价回购到期)
	 * 
	 * @param offNO
	 * @return
	 */
	public boolean isValidExpConOffNO(String offNO) {
		// Same reference-only lookup, over the kind X entries built by getMarkExpConAdd.
		if (ValidityUtil.isValid(markExpConAddList)) {
			for (Object expCon : markExpConAddList) {
				MarkRepExpConAdd markRepExpConAdd = (MarkRepExpConAdd) expCon;
				if (offNO.equals(markRepExpConAdd.getQuoteRefID()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价申请编号(报价回购回购已成交撤单)
	 * 
	 * @param offNO
	 * @return
	 */
	public boolean isValidRelPdgOffNO(String offNO) {
		// Reference-only lookup over the kind C entries built by getMarkRelPdgAdd.
		if (ValidityUtil.isValid(markRelPdgAddList)) {
			for (Object relPdg : markRelPdgAddList) {
				MarkRelivedPdgAdd markRelivedPdgAdd = (MarkRelivedPdgAdd) relPdg;
				if (offNO.equals(markRelivedPdgAdd.getQuoteRefID()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价申请编号(报价回购提前购回已成交撤单)
	 * 
	 * @param offNO
	 * @return
	 */
	public boolean isValidExchPdgOffNO(String offNO) {
		// Reference-only lookup over the kind H entries built by getMarkExcPdgAdd.
		if (ValidityUtil.isValid(markExchPdgAddList)) {
			for (Object exchPdg : markExchPdgAddList) {
				MarkExchPdgAdd markExchPdgAdd = (MarkExchPdgAdd) exchPdg;
				if (offNO.equals(markExchPdgAdd.getQuoteRefID()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价申请编号(报价回购提前购回回购到期已成交撤单)
	 * 
	 * @param offNO
	 * @return
	 */
	public boolean isValidAdvPdgOffNO(String offNO) {
		// Reference-only lookup over the kind Z entries built by getMarkAdvEndAdd.
		if (ValidityUtil.isValid(markAdvPdgAddList)) {
			for (Object advPdg : markAdvPdgAddList) {
				MarkAdvanEndPdgAdd markAdvanEndPdgAdd = (MarkAdvanEndPdgAdd) advPdg;
				if (offNO.equals(markAdvanEndPdgAdd.getQuoteRefID()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证交易商代码(首次报价)
	 * 
	 * @param offNO
	 * @param tradeID
	 * @return
	 */
	public boolean isValidFirONOTraID(String offNO, String tradeID) {
		// The quote reference and the party id from index 5 must match on the same entry. If each
		// matches only on a different entry, the result is false.
		if (ValidityUtil.isValid(markFirAddList)) {
			for (Object firAdd : markFirAddList) {
				MarkRepFirAdd markRepFirAdd = (MarkRepFirAdd) firAdd;
				// 如果行情服务器上有委托，该委托是否为当前交易商的委托
				if (offNO.equals(markRepFirAdd.getQuoteRefID())
						&& tradeID.equals(markRepFirAdd.getPartyID102()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证交易商代码(报价回购到期)
	 * 
	 * @param offNO
	 * @param tradeID
	 * @return
	 */
	public boolean isValidExpConONOTraID(String offNO, String tradeID) {
		// Same pairing of reference and party id, over the kind X entries.
		if (ValidityUtil.isValid(markExpConAddList)) {
			for (Object expCon : markExpConAddList) {
				MarkRepExpConAdd markRepExpConAdd = (MarkRepExpConAdd) expCon;
				// 如果行情服务器上有委托，该委托是否为当前交易商的委托
				if (offNO.equals(markRepExpConAdd.getQuoteRefID())
						&& tradeID.equals(markRepExpConAdd.getPartyID102()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证交易商代码(报价回购回购已成交撤单)
	 * 
	 * @param offNO
	 * @param tradeID
	 * @return
	 */
	public boolean isValidRelPdgONOTraID(String offNO, String tradeID) {
		// Same pairing of reference and party id, over the kind C entries.
		if (ValidityUtil.isValid(markRelPdgAddList)) {
			for (Object relPdg : markRelPdgAddList) {
				MarkRelivedPdgAdd markRelivedPdgAdd = (MarkRelivedPdgAdd) relPdg;
				// 如果行情服务器上有委托，该委托是否为当前交易商的委托
				if (offNO.equals(markRelivedPdgAdd.getQuoteRefID())
						&& tradeID.equals(markRelivedPdgAdd.getPartyID102()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证交易商代码(报价回购提前购回已成交撤单)
	 * 
	 * @param offNO
	 * @param tradeID
	 * @return
	 */
	public boolean isValidExchPdgONOTraID(String offNO, String tradeID) {
		// Same pairing of reference and party id, over the kind H entries.
		if (ValidityUtil.isValid(markExchPdgAddList)) {
			for (Object exchPdg : markExchPdgAddList) {
				MarkExchPdgAdd markExchPdgAdd = (MarkExchPdgAdd) exchPdg;
				// 如果行情服务器上有委托，该委托是否为当前交易商的委托
				if (offNO.equals(markExchPdgAdd.getQuoteRefID())
						&& tradeID.equals(markExchPdgAdd.getPartyID102()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证交易商代码(报价回购提前购回回购到期已成交撤单)
	 * 
	 * @param offNO
	 * @param tradeID
	 * @return
	 */
	public boolean isValidAdvPdgONOTraID(String offNO, String tradeID) {
		// Same pairing of reference and party id, over the kind Z entries.
		if (ValidityUtil.isValid(markAdvPdgAddList)) {
			for (Object advPdg : markAdvPdgAddList) {
				MarkAdvanEndPdgAdd markAdvanEndPdgAdd = (MarkAdvanEndPdgAdd) advPdg;
				// 如果行情服务器上有委托，该委托是否为当前交易商的委托
				if (offNO.equals(markAdvanEndPdgAdd.getQuoteRefID())
						&& tradeID.equals(markAdvanEndPdgAdd.getPartyID102()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 通过offNO和securityID(首次报价)验证报价是否在行情内存
	 * 
	 * @param offNO
	 * @param secuID
	 * @return
	 */
	public boolean isValidFirONOSecuID(String offNO, String secuID) {
		// Every entry carrying the reference is searched, so the security may match in any of
		// them. A list that is empty because index 12 failed validation never matches.
		if (ValidityUtil.isValid(markFirAddList)) {
			for (Object firAdd : markFirAddList) {
				MarkRepFirAdd markRepFirAdd = (MarkRepFirAdd) firAdd;
				if (offNO.equals(markRepFirAdd.getQuoteRefID())) {
					List<QuoteFistGroupData> secuList = markRepFirAdd
							.getQuoteFistGroupList();
					for (QuoteFistGroupData secu : secuList) {
						if (secuID.equals(secu.getSecurityID())) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * 通过offNO和securityID(报价回购到期)验证报价是否在行情内存
	 * 
	 * @param offNO
	 * @param secuID
	 * @return
	 */
	public boolean isValidExpConONOSecuID(String offNO, String secuID) {
		// The security compared here is the single value taken from index 11, not a nested list as
		// for kind F.
		if (ValidityUtil.isValid(markExpConAddList)) {
			for (Object expCon : markExpConAddList) {
				MarkRepExpConAdd markRepExpConAdd = (MarkRepExpConAdd) expCon;
				if (offNO.equals(markRepExpConAdd.getQuoteRefID())
						&& secuID.equals(markRepExpConAdd.getSecurityID())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 通过offNO和securityID(报价回购回购已成交撤单)验证报价是否在行情内存
	 * 
	 * @param offNO
	 * @param secuID
	 * @return
	 */
	public boolean isValidRelPdgONOSecuID(String offNO, String secuID) {
		// Pairs the reference with the security from index 11 of the kind C record.
		if (ValidityUtil.isValid(markRelPdgAddList)) {
			for (Object relPdg : markRelPdgAddList) {
				MarkRelivedPdgAdd markRelivedPdgAdd = (MarkRelivedPdgAdd) relPdg;
				if (offNO.equals(markRelivedPdgAdd.getQuoteRefID())
						&& secuID.equals(markRelivedPdgAdd.getSecurityID())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 通过offNO和securityID(报价回购提前购回已成交撤单)验证报价是否在行情内存
	 * 
	 * @param offNO
	 * @param secuID
	 * @return
	 */
	public boolean isValidExchPdgONOSecuID(String offNO, String secuID) {
		// Pairs the reference with the security from index 11 of the kind H record.
		if (ValidityUtil.isValid(markExchPdgAddList)) {
			for (Object exchPdg : markExchPdgAddList) {
				MarkExchPdgAdd markExchPdgAdd = (MarkExchPdgAdd) exchPdg;
				if (offNO.equals(markExchPdgAdd.getQuoteRefID())
						&& secuID.equals(markExchPdgAdd.getSecurityID()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 通过offNO和securityID(报价回购提前购回回购到期已成交撤单)验证报价是否在行情内存
	 * 
	 * @param offNO
	 * @param secuID
	 * @return
	 */
	public boolean isValidAdvPdgONOSecuID(String offNO, String secuID) {
		// Pairs the reference with the security from index 11 of the kind Z record.
		if (ValidityUtil.isValid(markAdvPdgAddList)) {
			for (Object advPdg : markAdvPdgAddList) {
				MarkAdvanEndPdgAdd markAdvanEndPdgAdd = (MarkAdvanEndPdgAdd) advPdg;
				if (offNO.equals(markAdvanEndPdgAdd.getQuoteRefID())
						&& secuID.equals(markAdvanEndPdgAdd.getSecurityID()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价号码和交易所参考编号(报价回购到期)
	 * 
	 * @param offNO
	 * @param sseID
	 * @return
	 */
	public boolean isValidExpConONOSseID(String offNO, String sseID) {
		// sseID is compared with ExecRefID, taken trimmed from index 19 of the kind X record.
		if (ValidityUtil.isValid(markExpConAddList)) {
			for (Object expCon : markExpConAddList) {
				MarkRepExpConAdd markRepExpConAdd = (MarkRepExpConAdd) expCon;
				if (offNO.equals(markRepExpConAdd.getQuoteRefID())
						&& sseID.equals(markRepExpConAdd.getExecRefID()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价号码和交易所参考编号(报价回购回购已成交撤单)
	 * 
	 * @param offNO
	 * @param sseID
	 * @return
	 */
	public boolean isValidRelPdgONOSseID(String offNO, String sseID) {
		// sseID is compared with ExecRefID from index 19 of the kind C record.
		if (ValidityUtil.isValid(markRelPdgAddList)) {
			for (Object relPdg : markRelPdgAddList) {
				MarkRelivedPdgAdd markRelivedPdgAdd = (MarkRelivedPdgAdd) relPdg;
				if (offNO.equals(markRelivedPdgAdd.getQuoteRefID())
						&& sseID.equals(markRelivedPdgAdd.getExecRefID()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价号码和交易所参考编号(报价回购提前购回已成交撤单)
	 * 
	 * @param offNO
	 * @param sseID
	 * @return
	 */
	public boolean isValidExchPdgONOSseID(String offNO, String sseID) {
		// sseID is compared with ExecRefID from index 20 of the kind H record.
		if (ValidityUtil.isValid(markExchPdgAddList)) {
			for (Object exchPdg : markExchPdgAddList) {
				MarkExchPdgAdd markExchPdgAdd = (MarkExchPdgAdd) exchPdg;
				if (offNO.equals(markExchPdgAdd.getQuoteRefID())
						&& sseID.equals(markExchPdgAdd.getExecRefID()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价号码和交易所参考编号(报价回购提前购回回购到期已成交撤单)
	 * 
	 * @param offNO
	 * @param sseID
	 * @return
	 */
	public boolean isValidAdvPdgONOSseID(String offNO, String sseID) {
		// sseID is compared with ExecRefID from index 20 of the kind Z record.
		if (ValidityUtil.isValid(markAdvPdgAddList)) {
			for (Object advPdg : markAdvPdgAddList) {
				MarkAdvanEndPdgAdd markAdvanEndPdgAdd = (MarkAdvanEndPdgAdd) advPdg;
				if (offNO.equals(markAdvanEndPdgAdd.getQuoteRefID())
						&& sseID.equals(markAdvanEndPdgAdd.getExecRefID()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价号码和买卖方向(报价回购回购已成交撤单)
	 * 
	 * @param offNO
	 * @param side
	 * @return
	 */
	public boolean isValidRelPdgONOSide(String offNO, String side) {
		// Compares against the reversed side stored by getMarkRelPdgAdd, so a record with "B" at
		// index 2 matches side "S".
		if (ValidityUtil.isValid(markRelPdgAddList)) {
			for (Object relPdg : markRelPdgAddList) {
				MarkRelivedPdgAdd markRelivedPdgAdd = (MarkRelivedPdgAdd) relPdg;
				if (offNO.equals(markRelivedPdgAdd.getQuoteRefID())
						&& side.equals(String.valueOf(markRelivedPdgAdd
								.getSide())))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价号码和买卖方向(报价回购提前购回回购到期已成交撤单)
	 * 
	 * @param offNO
	 * @param side
	 * @return
	 */
	public boolean isValidAdvPdgONOSide(String offNO, String side) {
		// Also compares against the reversed side, the one stored by getMarkAdvEndAdd.
		if (ValidityUtil.isValid(markAdvPdgAddList)) {
			for (Object advPdg : markAdvPdgAddList) {
				MarkAdvanEndPdgAdd markAdvanEndPdgAdd = (MarkAdvanEndPdgAdd) advPdg;
				if (offNO.equals(markAdvanEndPdgAdd.getQuoteRefID())
						&& side.equals(String.valueOf(markAdvanEndPdgAdd
								.getSide())))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价号码和交易单元(报价回购到期)
	 * 
	 * @param offNO
	 * @param pbu
	 * @return
	 */
	public boolean isValidExpConONOPBU(String offNO, String pbu) {
		// pbu is compared with Jxdy from index 21 of the kind X record.
		if (ValidityUtil.isValid(markExpConAddList)) {
			for (Object expCon : markExpConAddList) {
				MarkRepExpConAdd markRepExpConAdd = (MarkRepExpConAdd) expCon;
				if (offNO.equals(markRepExpConAdd.getQuoteRefID())
						&& pbu.equals(markRepExpConAdd.getJxdy()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价号码和证券账户(报价回购到期)
	 * 
	 * @param offNO
	 * @param zqzh
	 * @return
	 */
	public boolean isValidExpConONOZQZH(String offNO, String zqzh) {
		// zqzh is compared with the Zqzh value from index 20 of the kind X record.
		if (ValidityUtil.isValid(markExpConAddList)) {
			for (Object expCon : markExpConAddList) {
				MarkRepExpConAdd markRepExpConAdd = (MarkRepExpConAdd) expCon;
				if (offNO.equals(markRepExpConAdd.getQuoteRefID())
						&& zqzh.equals(markRepExpConAdd.getZqzh()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价号码和交易单元(报价回购回购已成交撤单)
	 * 
	 * @param offNO
	 * @param pbu
	 * @return
	 */
	public boolean isValidRelPdgONOPBU(String offNO, String pbu) {
		// pbu is compared with Jxdy from index 21 of the kind C record.
		if (ValidityUtil.isValid(markRelPdgAddList)) {
			for (Object relPdg : markRelPdgAddList) {
				MarkRelivedPdgAdd markRelivedPdgAdd = (MarkRelivedPdgAdd) relPdg;
				if (offNO.equals(markRelivedPdgAdd.getQuoteRefID())
						&& pbu.equals(String.valueOf(markRelivedPdgAdd
								.getJxdy())))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价号码和证券账户(报价回购回购已成交撤单)
	 * 
	 * @param offNO
	 * @param zqzh
	 * @return
	 */
	public boolean isValidRelPdgONOZQZH(String offNO, String zqzh) {
		// zqzh is compared with Zqzh from index 20 of the kind C record.
		if (ValidityUtil.isValid(markRelPdgAddList)) {
			for (Object relPdg : markRelPdgAddList) {
				MarkRelivedPdgAdd markRelivedPdgAdd = (MarkRelivedPdgAdd) relPdg;
				if (offNO.equals(markRelivedPdgAdd.getQuoteRefID())
						&& zqzh.equals(String.valueOf(markRelivedPdgAdd
								.getZqzh())))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价号码和交易单元(报价回购提前购回已成交撤单)
	 * 
	 * @param offNO
	 * @param pbu
	 * @return
	 */
	public boolean isValidExchPdgONOPBU(String offNO, String pbu) {
		// pbu is compared with Jxdy from index 22 of the kind H record.
		if (ValidityUtil.isValid(markExchPdgAddList)) {
			for (Object exchPdg : markExchPdgAddList) {
				MarkExchPdgAdd markExchPdgAdd = (MarkExchPdgAdd) exchPdg;
				if (offNO.equals(markExchPdgAdd.getQuoteRefID())
						&& pbu.equals(markExchPdgAdd.getJxdy()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价号码和证券账户(报价回购提前购回已成交撤单)
	 * 
	 * @param offNO
	 * @param zqzh
	 * @return
	 */
	public boolean isValidExchPdgONOZQZH(String offNO, String zqzh) {
		// zqzh is compared with Zqzh from index 21 of the kind H record.
		if (ValidityUtil.isValid(markExchPdgAddList)) {
			for (Object exchPdg : markExchPdgAddList) {
				MarkExchPdgAdd markExchPdgAdd = (MarkExchPdgAdd) exchPdg;
				if (offNO.equals(markExchPdgAdd.getQuoteRefID())
						&& zqzh.equals(markExchPdgAdd.getZqzh()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价号码和证券账户(报价回购提前购回回购到期已成交撤单)
	 * 
	 * @param offNO
	 * @param zqzh
	 * @return
	 */
	public boolean isValidAdvPdgONOZQZH(String offNO, String zqzh) {
		// zqzh is compared with Zqzh from index 21 of the kind Z record.
		if (ValidityUtil.isValid(markAdvPdgAddList)) {
			for (Object advPdg : markAdvPdgAddList) {
				MarkAdvanEndPdgAdd markAdvanEndPdgAdd = (MarkAdvanEndPdgAdd) advPdg;
				if (offNO.equals(markAdvanEndPdgAdd.getQuoteRefID())
						&& zqzh.equals(markAdvanEndPdgAdd.getZqzh()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价号码和交易单元(报价回购提前购回回购到期已成交撤单)
	 * 
	 * @param offNO
	 * @param pbu
	 * @return
	 */
	public boolean isValidAdvPdgONOPBU(String offNO, String pbu) {
		// pbu is compared with Jxdy from index 22 of the kind Z record.
		if (ValidityUtil.isValid(markAdvPdgAddList)) {
			for (Object advPdg : markAdvPdgAddList) {
				MarkAdvanEndPdgAdd markAdvanEndPdgAdd = (MarkAdvanEndPdgAdd) advPdg;
				if (offNO.equals(markAdvanEndPdgAdd.getQuoteRefID())
						&& pbu.equals(markAdvanEndPdgAdd.getJxdy()))
					return true;
			}
		}
		return false;
	}

	// ==========================行情缓存数据匹配===================================
	/**
	 * 系统状态变动
	 * 
	 * @param sysStatus
	 */
	private void market2010Proc(String sysStatus) {
		// Maps the letter cached for 2010 to display text. A letter other than S, E, C, L, U, O, B
		// or P, or a value ValidityUtil rejects, leaves CacheZone.systemStatus unchanged.
		if (ValidityUtil.isValid(sysStatus)) {
			if ("S".equals(sysStatus)) {
				CacheZone.systemStatus = "开市";
			} else if ("E".equals(sysStatus)) {
				CacheZone.systemStatus = "闭市";
			} else if ("C".equals(sysStatus)) {
				CacheZone.systemStatus = "已收盘";
			} else if ("L".equals(sysStatus)) {
				CacheZone.systemStatus = "接口数据装载";
			} else if ("U".equals(sysStatus)) {
				CacheZone.systemStatus = "数据更新";
			} else if ("O".equals(sysStatus)) {
				CacheZone.systemStatus = "已开盘";
			} else if ("B".equals(sysStatus)) {
				CacheZone.systemStatus = "休市交易";
			} else if ("P".equals(sysStatus)) {
				CacheZone.systemStatus = "暂停交易";
			}
		}
	}

	/**
	 * 首次报价
	 */
	@SuppressWarnings("unchecked")
	public void getMarkFtrFirAdd() {
		// Takes kind B with action A and keeps only the trimmed quote reference at index 25. Like
		// getMarkFirAdd, it validates the first element rather than the array.
		markFtrFirAddList = new ArrayList<Object>();
		List<String> market2007List = (List<String>) CacheZone.marketMap
				.get(2007);
		if (ValidityUtil.isValid(market2007List)) {
			for (String markInfo : market2007List) {
				String[] markInfoArray = markInfo.split("\\~");
				if (ValidityUtil.isValid(markInfoArray[0])
						&& "B".equals(markInfoArray[0])
						&& "A".equals(markInfoArray[1])) {
					MarkTriQuoFirAdd mtqfa = new MarkTriQuoFirAdd();
					mtqfa.setQuoteRefID(markInfoArray[25].trim());
					markFtrFirAddList.add(mtqfa);
				}
			}
		}
	}

	/**
	 * 报价回购到期
	 */
	@SuppressWarnings("unchecked")
	public void getMarkFtrExpConAdd() {
		// Takes kind D with action A. Only the trimmed quote reference at index 30 is kept, so
		// these records need at least thirty-one fields.
		markFtrExpConAddList = new ArrayList<Object>();
		List<String> market2007List = (List<String>) CacheZone.marketMap
				.get(2007);
		if (ValidityUtil.isValid(market2007List)) {
			for (String markInfo : market2007List) {
				String[] markInfoArray = markInfo.split("\\~");
				if (ValidityUtil.isValid(markInfoArray)
						&& "D".equals(markInfoArray[0])
						&& "A".equals(markInfoArray[1])) {
					MarkTriExpConAdd mteca = new MarkTriExpConAdd();
					mteca.setQuoteRefID(markInfoArray[30].trim());
					markFtrExpConAddList.add(mteca);
				}
			}
		}
	}

	/**
	 * 报价回购回购已成交撤单
	 */
	@SuppressWarnings("unchecked")
	public void getMarkFtrRelPdgAdd() {
		// Takes kind G with action A and keeps only the trimmed quote reference at index 25.
		markFtrRelPdgAddList = new ArrayList<Object>();
		List<String> market2007List = (List<String>) CacheZone.marketMap
				.get(2007);
		if (ValidityUtil.isValid(market2007List)) {
			for (String markInfo : market2007List) {
				String[] markInfoArray = markInfo.split("\\~");
				if (ValidityUtil.isValid(markInfoArray)
						&& "G".equals(markInfoArray[0])
						&& "A".equals(markInfoArray[1])) {
					MarkTriRelPdgAdd mtrpa = new MarkTriRelPdgAdd();
					mtrpa.setQuoteRefID(markInfoArray[25].trim());
					markFtrRelPdgAddList.add(mtrpa);
				}
			}
		}
	}

	/**
	 * 报价回购提前购回已成交撤单
	 */
	@SuppressWarnings("unchecked")
	public void getMarkFtrExcPdgAdd() {
		// Takes kind J with action A and keeps only the trimmed quote reference at index 26.
		markFtrExchPdgAddList = new ArrayList<Object>();
		List<String> market2007List = (List<String>) CacheZone.marketMap
				.get(2007);
		if (ValidityUtil.isValid(market2007List)) {
			for (String markInfo : market2007List) {
				String[] markInfoArray = markInfo.split("\\~");
				if (ValidityUtil.isValid(markInfoArray)
						&& "J".equals(markInfoArray[0])
						&& "A".equals(markInfoArray[1])) {
					MarkTriExchPdgAdd mtepa = new MarkTriExchPdgAdd();
					mtepa.setQuoteRefID(markInfoArray[26].trim());
					markFtrExchPdgAddList.add(mtepa);
				}
			}
		}
	}

	/**
	 * 报价回购提前购回回购到期撤单
	 */
	@SuppressWarnings("unchecked")
	public void getMarkFtrAdvEndAdd() {
		markFtrAdvPdgAddList = new ArrayList<Object>();
		List<String> market2007List = (List<String>) CacheZone.marketMap
				.get(2007);
		if (ValidityUtil.isValid(market2007List)) {
			for (String markInfo : market2007List) {
				String[] markInfoArray = markInfo.split("\\~");
				if (ValidityUtil.isValid(markInfoArray)
						&& "I".equals(markInfoArray[0])
						&& "A".equals(markInfoArray[1])) {
					MarkTriAdvPdgAdd mtapa = new MarkTriAdvPdgAdd();
					mtapa.setQuoteRefID(markInfoArray[26].trim());
					markFtrAdvPdgAddList.add(mtapa);
				}
			}
		}
	}

	/**
	 * 询价精简报文
	 */
	@SuppressWarnings("unchecked")
	public void getMarkInqAM() {
		// Takes kind S with action A or M and keeps the trimmed quote reference at index 10.
		markInqAddList = new ArrayList<Object>();
		List<String> market2007List = (List<String>) CacheZone.marketMap
				.get(2007);
		if (ValidityUtil.isValid(market2007List)) {
			for (String markInfo : market2007List) {
				String[] markInfoArray = markInfo.split("\\~");
				if (ValidityUtil.isValid(markInfoArray)
						&& "S".equals(markInfoArray[0])
						&& ("A".equals(markInfoArray[1]) || "M"
								.equals(markInfoArray[1]))) {
					MarkInqAM miam = new MarkInqAM();
					miam.setQuoteRefID(markInfoArray[10].trim());
					markInqAddList.add(miam);
				}
			}
		}
	}

	/**
	 * 被询价精简报文
	 */
	@SuppressWarnings("unchecked")
	public void getMarkInqedAM() {
		// Takes kind R with action A or M and keeps the trimmed quote reference at index 12.
		markInqedList = new ArrayList<Object>();
		List<String> market2007List = (List<String>) CacheZone.marketMap
				.get(2007);
		if (ValidityUtil.isValid(market2007List)) {
			for (String markInfo : market2007List) {
				String[] markInfoArray = markInfo.split("\\~");
				if (ValidityUtil.isValid(markInfoArray)
						&& "R".equals(markInfoArray[0])
						&& ("A".equals(markInfoArray[1]) || "M"
								.equals(markInfoArray[1]))) {
					MarkInqedAM midam = new MarkInqedAM();
					midam.setQuoteRefID(markInfoArray[12].trim());
					markInqedList.add(midam);
				}
			}
		}
	}

	/**
	 * 转帐待确认
	 */
	@SuppressWarnings("unchecked")
	public void getMarkPendQA() {
		// Takes kind Q with action A. It keeps the quote reference at index 10 and the security at
		// index 3, both trimmed.
		markPendingQAList = new ArrayList<Object>();
		List<String> market2007List = (List<String>) CacheZone.marketMap
				.get(2007);
		if (ValidityUtil.isValid(market2007List)) {
			for (String markInfo : market2007List) {
				String[] markInfoArray = markInfo.split("\\~");
				if (ValidityUtil.isValid(markInfoArray)
						&& "Q".equals(markInfoArray[0])
						&& "A".equals(markInfoArray[1])) {
					MarkPendingQA mpqa = new MarkPendingQA();
					mpqa.setQuoteRefID(markInfoArray[10].trim());
					mpqa.setSecurityID(markInfoArray[3].trim());
					markPendingQAList.add(mpqa);
				}
			}
		}
	}

	/**
	 * 合并待确认
	 */
	@SuppressWarnings("unchecked")
	public void getMarkMergeOA() {
		// Takes kind O with action A. It keeps the quote reference at index 13, the security at 2
		// and the side at 8, all trimmed.
		markMergeList = new ArrayList<Object>();
		List<String> market2007List = (List<String>) CacheZone.marketMap
				.get(2007);
		if (ValidityUtil.isValid(market2007List)) {
			for (String markInfo : market2007List) {
				String[] markInfoArray = markInfo.split("\\~");
				if (ValidityUtil.isValid(markInfoArray)
						&& "O".equals(markInfoArray[0])
						&& "A".equals(markInfoArray[1])) {
					MarkMergeOA mmoa = new MarkMergeOA();
					mmoa.setQuoteRefID(markInfoArray[13].trim());
					mmoa.setSecurityID(markInfoArray[2].trim());
					// The side is stored as received, unlike kinds C and Z, so merge lookups
					// compare the original value.
					mmoa.setSide(markInfoArray[8].trim());
					markMergeList.add(mmoa);
				}
			}
		}
	}

	/**
	 * 是否有合并报价申请编号
	 * 
	 * @param offNO
	 * @return
	 */
	public boolean isValidMergeNO(String offNO) {
		// Reads markMergeList, so getMarkMergeOA must run first for the answer to reflect the
		// current cache.
		if (ValidityUtil.isValid(markMergeList)) {
			for (Object mergeoa : markMergeList) {
				MarkMergeOA mmoa = (MarkMergeOA) mergeoa;
				if (offNO.equals(mmoa.getQuoteRefID()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 合并报价号码和证券代码
	 * 
	 * @param offNO
	 * @param secuID
	 * @return
	 */
	public boolean isValidMergeONOSecuID(String offNO, String secuID) {
		// The reference and the security from index 2 must match on the same merge entry.
		if (ValidityUtil.isValid(markMergeList)) {
			for (Object mergeoa : markMergeList) {
				MarkMergeOA mmoa = (MarkMergeOA) mergeoa;
				if (offNO.equals(mmoa.getQuoteRefID())
						&& secuID.equals(mmoa.getSecurityID()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 合并报价号码和买卖方向
	 * 
	 * @param offNO
	 * @param side
	 * @return
	 */
	public boolean isValidMergeONOSide(String offNO, String side) {
		// The reference and the unreversed side from index 8 must match on the same entry.
		if (ValidityUtil.isValid(markMergeList)) {
			for (Object mergeoa : markMergeList) {
				MarkMergeOA mmoa = (MarkMergeOA) mergeoa;
				if (offNO.equals(mmoa.getQuoteRefID())
						&& side.equals(String.valueOf(mmoa.getSide())))
					return true;
			}
		}
		return false;
	}

	/**
	 * 是否有转帐待确认申请编号
	 * 
	 * @param offNO
	 * @return
	 */
	public boolean isValidPendOffNO(String offNO) {
		// Reads markPendingQAList as built by getMarkPendQA.
		if (ValidityUtil.isValid(markPendingQAList)) {
			for (Object pend : markPendingQAList) {
				MarkPendingQA mpqa = (MarkPendingQA) pend;
				if (offNO.equals(mpqa.getQuoteRefID()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 转帐待确认报价号码和证券代码
	 * 
	 * @param offNO
	 * @param secuID
	 * @return
	 */
	public boolean isValidPendONOSecuID(String offNO, String secuID) {
		// The reference and the security from index 3 must match on the same pending entry.
		if (ValidityUtil.isValid(markPendingQAList)) {
			for (Object pend : markPendingQAList) {
				MarkPendingQA mpqa = (MarkPendingQA) pend;
				if (offNO.equals(mpqa.getQuoteRefID())
						&& secuID.equals(mpqa.getSecurityID()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价申请编号(首次报价)
	 * 
	 * @param offNO
	 * @return
	 */
	public boolean isValidFtrFirOffNO(String offNO) {
		// Reads markFtrFirAddList, which getMarkFtrFirAdd builds separately from markFirAddList,
		// so a kind F reference does not match here.
		if (ValidityUtil.isValid(markFtrFirAddList)) {
			for (Object firAdd : markFtrFirAddList) {
				MarkTriQuoFirAdd mtqfa = (MarkTriQuoFirAdd) firAdd;
				if (offNO.equals(mtqfa.getQuoteRefID()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价申请编号(报价回购到期)
	 * 
	 * @param offNO
	 * @return
	 */
	public boolean isValidFtrExpConOffNO(String offNO) {
		// Reference lookup over the kind D entries built by getMarkFtrExpConAdd.
		if (ValidityUtil.isValid(markFtrExpConAddList)) {
			for (Object expCon : markFtrExpConAddList) {
				MarkTriExpConAdd mteca = (MarkTriExpConAdd) expCon;
				if (offNO.equals(mteca.getQuoteRefID()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价申请编号(报价回购回购已成交撤单)
	 * 
	 * @param offNO
	 * @return
	 */
	public boolean isValidFtrRelPdgOffNO(String offNO) {
		// Reference lookup over the kind G entries built by getMarkFtrRelPdgAdd.
		if (ValidityUtil.isValid(markFtrRelPdgAddList)) {
			for (Object relPdg : markFtrRelPdgAddList) {
				MarkTriRelPdgAdd mtrpa = (MarkTriRelPdgAdd) relPdg;
				if (offNO.equals(mtrpa.getQuoteRefID()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价申请编号(报价回购提前购回已成交撤单)
	 * 
	 * @param offNO
	 * @return
	 */
	public boolean isValidFtrExchPdgOffNO(String offNO) {
		// Reference lookup over the kind J entries built by getMarkFtrExcPdgAdd.
		if (ValidityUtil.isValid(markFtrExchPdgAddList)) {
			for (Object exchPdg : markFtrExchPdgAddList) {
				MarkTriExchPdgAdd mtepa = (MarkTriExchPdgAdd) exchPdg;
				if (offNO.equals(mtepa.getQuoteRefID()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 验证报价申请编号(报价回购提前购回回购到期撤单)
	 * 
	 * @param offNO
	 * @return
	 */
	public boolean isValidFtrAdvPdgOffNO(String offNO) {
		if (ValidityUtil.isValid(markFtrAdvPdgAddList)) {
			for (Object advPdg : markFtrAdvPdgAddList) {
				MarkTriAdvPdgAdd mtapa = (MarkTriAdvPdgAdd) advPdg;
				if (offNO.equals(mtapa.getQuoteRefID()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 主动方询价申请编号
	 * 
	 * @param offNO
	 * @return
	 */
	public boolean isValidInqOffNO(String offNO) {
		// Reference lookup over the kind S entries built by getMarkInqAM, which include action M
		// as well as A.
		if (ValidityUtil.isValid(markInqAddList)) {
			for (Object inq : markInqAddList) {
				MarkInqAM miam = (MarkInqAM) inq;
				if (offNO.equals(miam.getQuoteRefID()))
					return true;
			}
		}
		return false;
	}

	/**
	 * 被动方询价申请编号
	 * 
	 * @param offNO
	 * @return
	 */
	public boolean isValidInqedOffNO(String offNO) {
		// Reference lookup over the kind R entries built by getMarkInqedAM. A reference held only
		// under kind S does not match here.
		if (ValidityUtil.isValid(markInqedList)) {
			for (Object inqed : markInqedList) {
				MarkInqedAM midam = (MarkInqedAM) inqed;
				if (offNO.equals(midam.getQuoteRefID()))
					return true;
			}
		}
		return false;
	}

}
