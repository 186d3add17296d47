package sse.interf.fisp.util;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.dom4j.Element;

import sse.interf.fisp.check.CheckUtil;
import sse.interf.fisp.common.CacheZone;

/**
 * @ClassName: ValidityUtil.java
 * @Description: 校验工具类
 */
public class ValidityUtil {
	private static Logger log = Logger.getLogger(ValidityUtil.class);

	/**
	 * 定义常量
	 * 
	 * @Fields EMPTY_STRING : 空字符串
	 */
	public static final String EMPTY_STRING = "";

	/**
	 * 校验对象字符串是否为null或空或去掉前后空格后的空串
	 * 
	 * @Title: isValid
	 * @Description: 如果为null或空或去掉前后空格后的空串，返回false，否则返回true
	 * @param str
	 * @return
	 */
	public static boolean isValid(String str) {
		// Whitespace-only strings are invalid here.
		if (null == str || "".equals(str.trim())) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 校验字符串是否为null或空，或根据flag判断是否去掉前后空格后的空串
	 * 
	 * @Title: isValid
	 * @Description: 如果为null或空,返回false，否则判断flag判断是否去掉前后空格后的空串
	 * @param eleStr
	 *            校验字符串
	 * @param flag
	 *            是否去掉前后空格
	 * @return
	 */
	public static boolean isValid(String eleStr, boolean flag) {
		// Without trimming, a whitespace-only string counts as valid.
		if (!flag) {
			if (null == eleStr || "".equals(eleStr))
				return false;
			else
				return true;
		} else {
			if (null == eleStr || "".equals(eleStr.trim()))
				return false;
			else
				return true;
		}
	}

	/**
	 * 校验对象列表是否为null或空列表
	 * 
	 * @Title: isValid
	 * @Description: 如果为null或空列表,返回false，否则返回true
	 * @param voList
	 * @return
	 */
	public static boolean isValid(Collection<?> voList) {
		if (null == voList || voList.isEmpty()) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 校验字符串数组是否为空
	 * 
	 * @Title: isValid
	 * @Description:如果为null或空数组返回false，否则返回true
	 * @param strArr
	 *            字符串数组
	 * @return
	 */
	public static boolean isValid(String[] strArr) {
		if (null == strArr || strArr.length <= 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 校验long类型数组是否为空
	 * 
	 * @Title: isValid
	 * @Description:如果为null或空数组返回false，否则返回true
	 * @param strArr
	 *            long类型数组
	 * @return
	 */
	public static boolean isValid(long[] strArr) {
		if (null == strArr || strArr.length <= 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 校验int类型数组是否为空
	 * 
	 * @Title: isValid
	 * @Description:如果为null或空数组返回false，否则返回true
	 * @param strArr
	 *            int类型数组
	 * @return
	 */
	public static boolean isValid(int[] strArr) {
		if (null == strArr || strArr.length <= 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 校验byte类型数组是否为空
	 * 
	 * @Title: isValid
	 * @Description:如果为null或空数组返回false，否则返回true
	 * @param strArr
	 *            byte类型数组
	 * @return
	 */
	public static boolean isValid(byte[] strArr) {
		if (null == strArr || strArr.length <= 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 校验char类型数组是否为空
	 * 
	 * @Title: isValid
	 * @Description:如果为null或空数组返回false，否则返回true
	 * @param strArr
	 *            char类型数组
	 * @return
	 */
	public static boolean isValid(char[] strArr) {
		if (null == strArr || strArr.length <= 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 校验字符串二维数组是否为空
	 * 
	 * @Title: isValid
	 * @Description:如果为null或空数组返回false，否则返回true
	 * @param strArr
	 *            字符串二维数组
	 * @return
	 */
	public static boolean isValid(String[][] strArr) {
		if (null == strArr || strArr.length <= 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 校验Map
	 * 
	 * @param map
	 * @return
	 */
	public static boolean isValid(Map map) {
		if (null == map || map.keySet().size() <= 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 校验Element
	 * 
	 * @param ele
	 * @return
	 */
	public static boolean isValid(Element ele) {
		if (null == ele) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * @Title: isInvalidTradeValue
	 * @Description: 校验成交金额
	 * @param totalValueTraded
	 *            成交金额
	 * @param lastQty
	 *            成交数量
	 * @param contMul
	 *            合约乘数
	 * @return
	 */
	public static boolean isInvalidTradeValue(BigDecimal totalValueTraded, long lastQty, BigDecimal contMul) {
		// The expected amount is lastQty * contMul / 100, rounded half-up to cents. Example: 1000
		// * 101.255 = 101255, which moves two places to 1012.55.
		BigDecimal tmpCount = BigDecimal.valueOf(lastQty).multiply(contMul).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP);
		// Being neither greater nor less means equal under compareTo, which ignores scale, so
		// 1012.5 and 1012.50 match. Any difference returns true, meaning invalid.
		if (totalValueTraded.compareTo(tmpCount) != 1 && totalValueTraded.compareTo(tmpCount) != -1) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * @Title: isInvalidTradeValue
	 * @Description: 校验成交金额
	 * @param totalValueTraded
	 *            成交金额
	 * @param orderQty
	 *            成交数量
	 * @param security
	 *            代码
	 * @param contMul
	 *            合约乘数
	 * @return
	 */
	public static boolean isInvalidTradeValue(BigDecimal totalValueTraded, long orderQty, String security,
			BigDecimal contMul) {
		BigDecimal securityValue = null;
		// Each "sec" entry is a '~'-separated record, with the security code in field 0 and the
		// face value in field 7. The first matching record wins. An unknown code is reported as
		// invalid.
		String[] securitiesArray = (String[]) CacheZone.initMap.get("sec");
		for (int i = 0; i < securitiesArray.length; i++) {
			String[] secuInfoArray = (securitiesArray[i]).split("\\~");
			if (security.equals(secuInfoArray[0])) {
				securityValue = new BigDecimal(secuInfoArray[7].trim());
				break;
			}
		}
		if (null == securityValue) {
			log.error("未查到质押权 [" + security + "]" + "券面值");
			return true;
		}
		// The expected amount is orderQty * 10 * face value * contMul / 100, in cents. Example: 5
		// * 10 * 100 * 98.5 = 49250, giving 492.50.
		BigDecimal tmpCount = BigDecimal.valueOf(orderQty).multiply(BigDecimal.TEN).multiply(securityValue)
				.multiply(contMul).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP);
		if (totalValueTraded.compareTo(tmpCount) != 1 && totalValueTraded.compareTo(tmpCount) != -1) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * @Title: isValidDate
	 * @Description: 校验日期
	 * @param dateStr
	 * @param dateReStr
	 * @param compareFlag
	 *            比较标志 定战时间大于定战日期AFT 定战时间大于等于定战日期AFTEQU 定战时间小于定战日期BEF
	 *            定战时间小于等于定战日期BEFEQU 定战时间等于定战日期EQU
	 * @return
	 */
	public static boolean isValidDate(String dateStr, String dateReStr, String compareFlag) {

		// Dates must be in yyyyMMdd form. SimpleDateFormat is lenient by default, so an
		// out-of-range day or month rolls over instead of failing. An unknown flag, a comparison
		// that does not hold and a parse error all return false.
		DateFormat df = new SimpleDateFormat("yyyyMMdd");
		try {
			Date dt1 = df.parse(dateStr);
			Date dt2 = df.parse(dateReStr);
			if ("AFT".equals(compareFlag)) { //大于
				if (dt1.getTime() > dt2.getTime()) {//dt1在dt2后
					return true;
				}
			} else if ("AFTEQU".equals(compareFlag)) { //大于等于
				if (dt1.getTime() >= dt2.getTime()) {//dt1在dt2后
					return true;
				}
			} else if ("BEF".equals(compareFlag)) {
				if (dt1.getTime() < dt2.getTime()) {//dt1在dt2前
					return true;
				}
			} else if ("BEFEQU".equals(compareFlag)) {
				if (dt1.getTime() <= dt2.getTime()) {//dt1在dt2前
					return true;
				}
			} else if ("EQU".equals(compareFlag)) {
				if (dt1.getTime() == dt2.getTime()) {
					return true;
				}
			} else {
				return false;
			}

		} catch (ParseException e) {
			log.error("日期转换异常！", e);
			return false;
		}

		return false;
	}

	/**
	 * @Title: isInvalidDays
	 * @Description: 校验日期，两日期相差天数等于days时返回false，否则返回true
	 * @param days
	 * @param endDate
	 * @param beginDate
	 * @param formatDate
	 * @return
	 */
	public static boolean isInvalidDays(int days, String endDate, String beginDate, String formatDate) {
		DateFormat df = new SimpleDateFormat(formatDate);
		try {
			Date dtEnd = df.parse(endDate);
			Date dtBegin = df.parse(beginDate);
			long time = dtEnd.getTime() - dtBegin.getTime();
			// Whole days come from integer division of the millisecond difference, so a partial
			// day is truncated toward zero. A parse error returns false.
			long daysTmp = time / (24 * 60 * 60 * 1000);
			if (days == daysTmp) {
				return false;
			}

		} catch (ParseException e) {
			log.error("日期转换异常！", e);
			return false;
		}
		return true;
	}

	/**
	 * @Title: isInvalidLastQty
	 * @Description: 校验成交数量
	 * @param lastQty
	 *            成交数量
	 * @param orderQty
	 *            订单数量
	 * @param security
	 *            质押券代码
	 * @return
	 */
	public static boolean isInvalidLastQty(long lastQty, long orderQty, String security) {
		BigDecimal securityValue = null;
		String[] securitiesArray = (String[]) CacheZone.initMap.get("sec");
		for (int i = 0; i < securitiesArray.length; i++) {
			String[] secuInfoArray = (securitiesArray[i]).split("\\~");
			if (security.equals(secuInfoArray[0])) {
				securityValue = new BigDecimal(secuInfoArray[7].trim());
				break;
			}
		}
		if (null == securityValue) {
			log.error("未查到质押权 [" + security + "]" + "券面值");
			return true;
		}
		// Double.toString yields text such as "1000.0". The resulting scale of 1 does not matter,
		// because compareTo ignores scale.
		BigDecimal ordOtyBig = new BigDecimal(Double.toString(orderQty));
		BigDecimal lastQtyBig = new BigDecimal(Double.toString(lastQty));
		// The expected quantity is orderQty * face value * 10, rounded half-up to a whole number.
		// Example: 3 * 99.55 * 10 = 2986.5, giving 2987.
		BigDecimal tmpCount = (ordOtyBig.multiply(securityValue).multiply(new BigDecimal("10"))).setScale(0,
				BigDecimal.ROUND_HALF_UP);
		if (lastQtyBig.compareTo(tmpCount) != -1 && lastQtyBig.compareTo(tmpCount) != 1) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * @Title: isInvalidAccInteAmt
	 * @Description:校验应计利息
	 * @param accInteAmt
	 * @param totValueTraded
	 * @param price
	 * @param uaInteDays
	 * @return
	 */
	public static boolean isInvalidAccInteAmt(BigDecimal accInteAmt, BigDecimal totValueTraded, BigDecimal price,
			int uaInteDays) {

		// Accrued interest is amount * price / 100 * days / 365, computed in double and rounded
		// half-up to cents. Example: 10000 * 0.0365 * 10 / 365 = 10.00.
		BigDecimal tmpCount = (new BigDecimal(totValueTraded.doubleValue() * (price.doubleValue() / 100) * uaInteDays
				/ 365)).setScale(2, BigDecimal.ROUND_HALF_UP);
		if (accInteAmt.compareTo(tmpCount) != -1 && accInteAmt.compareTo(tmpCount) != 1) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * @Title: isInvalidSettlCurrAmt
	 * @Description: 校验标的券结算金额
	 * @param settlCurrAmt
	 *            委托结算金额
	 * @param totValTraded
	 *            成交金额
	 * @param accInteAmt
	 *            应计利息
	 * @return
	 */
	public static boolean isInvalidSettlCurrAmt(BigDecimal settlCurrAmt, BigDecimal totValTraded, BigDecimal accInteAmt) {
		BigDecimal tmpCount = totValTraded.add(accInteAmt);

		// Both sides are rounded half-up to cents before comparing, so values that round to the
		// same cent match.
		if (settlCurrAmt.setScale(2, BigDecimal.ROUND_HALF_UP).compareTo(tmpCount.setScale(2, BigDecimal.ROUND_HALF_UP)) != -1
				&& settlCurrAmt.setScale(2, BigDecimal.ROUND_HALF_UP).compareTo(
						tmpCount.setScale(2, BigDecimal.ROUND_HALF_UP)) != 1) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * @Title: isInvalidContMul
	 * @Description: 校验合约乘数
	 * @param contMul
	 *            合约乘数
	 * @param totValueTraded
	 *            成交金额
	 * @param lastQty
	 *            成交数量
	 * @return
	 */
	public static boolean isInvalidContMul(BigDecimal contMul, BigDecimal totValueTraded, long lastQty) {
		// The expected multiplier is amount * 100 / lastQty, computed in double. Example: 1012.34
		// * 100 / 1000 = 101.234. A lastQty of 0 gives an infinite or NaN double, and new
		// BigDecimal then throws NumberFormatException.
		double b1 = (totValueTraded.doubleValue() * 100) / lastQty;
		double b2 = (new BigDecimal(b1)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		double b3 = b2 - b1;
		// The rounding above goes down only when the third decimal is below five. Adding 0.01 in
		// that case turns the whole step into rounding up to the next cent. Example: b1 = 101.234
		// rounds to 101.23 and is bumped to 101.24, while b1 = 101.236 already rounds to 101.24.
		// Differences within 1e-8 count as exact, so binary noise does not trigger the bump.
		if (!((b3 >= -0.00000001) && (b3 <= 0.00000001)) && (b2 < b1) && (b1 != 0)) {
			b2 = b2 + 0.01;
		}
		BigDecimal tmpCount = (new BigDecimal(b2)).setScale(2, BigDecimal.ROUND_HALF_UP);
		if (contMul.compareTo(tmpCount) != -1 && contMul.compareTo(tmpCount) != 1) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * @Title: isValidQuoteType
	 * @Description: 校验报价类型
	 * @param reqId
	 *            请求编号
	 * @param msgType
	 *            报文类型
	 * @param quoteType
	 *            报价类型
	 * @return
	 */
	public static boolean isValidQuoteType(String reqId, String msgType, String quoteType) {
		Iterator iterator = CacheZone.quoteTypeMap.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Object, Object> entry = (Map.Entry) iterator.next();
			String reqIdKey = (String) entry.getKey();
			if (reqIdKey.equals(reqId)) {
				HashMap<Object, Object> msgTypeMap = (HashMap) entry.getValue();
				if (null != msgTypeMap) {
					Iterator msgTypeIte = msgTypeMap.entrySet().iterator();
					while (msgTypeIte.hasNext()) {
						Map.Entry<Object, Object> msgTypeEnt = (Map.Entry) msgTypeIte.next();
						String msgTypeKey = (String) msgTypeEnt.getKey();
						if (msgTypeKey.equals(msgType)) {
							List<Object> quoteTypeList = (List<Object>) msgTypeEnt.getValue();
							if (quoteTypeList.contains(quoteType)) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * @Title: isValidQuoteType_NEW
	 * @Description: 校验报价类型
	 * @param reqId
	 *            请求编号
	 * @param msgType
	 *            报文类型
	 * @param quoteType
	 *            报价类型
	 * @return
	 */
	public static boolean isValidQuoteType_NEW(String reqId, String msgType, String quoteType) {
		// Gives the same result as isValidQuoteType, but reaches it by direct map lookups instead
		// of scanning every entry.
		if (CacheZone.quoteTypeMap.containsKey(reqId)) {
			HashMap<Object, Object> reqMap = (HashMap<Object, Object>) CacheZone.quoteTypeMap.get(reqId);
			if (reqMap == null || reqMap.isEmpty() || !reqMap.containsKey(msgType))
				return false;

			List<Object> quoteTypeList = (List<Object>) reqMap.get(msgType);
			if (quoteTypeList == null || quoteTypeList.isEmpty() || !quoteTypeList.contains(quoteType))
				return false;
			else
				return true;

		}
		return false;
	}

	/**
	 * @Title: isValidSecurity
	 * @Description: 校验质押券代码
	 * @param security
	 *            质押券代码
	 * @return
	 */
	public static boolean isValidSecurity(String security) {
		String[] securitiesArray = (String[]) CacheZone.initMap.get("sec");
		for (int i = 0; i < securitiesArray.length; i++) {
			String[] secuInfoArray = (securitiesArray[i]).split("\\~");
			if (security.equals(secuInfoArray[0])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 判断证券状态字段是否为D或Z
	 * 
	 * @param security
	 *            证券号
	 * @return
	 */
	public static boolean isExpDListSecu(String security) {
		String[] securitiesArray = (String[]) CacheZone.initMap.get("sec");
		for (int i = 0; i < securitiesArray.length; i++) {
			String[] secuInfoArray = (securitiesArray[i]).split("\\~");
			// Field 4 of the record is the status. D or Z on the matching record returns true.
			if (security.equals(secuInfoArray[0])
					&& ("D".equals(secuInfoArray[4]) || "Z".equals(secuInfoArray[4]))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 是否属于指定的篮子类型
	 * 
	 * @param securID
	 *            证券号
	 * @param basketList
	 *            篮子类型
	 * @return
	 */
	public static boolean isBelBasketList(String securID, List<String> basketList) {
		String[] securitiesArray = (String[]) CacheZone.initMap.get("sec");
		for (int i = 0; i < securitiesArray.length; i++) {
			String[] secuInfoArray = (securitiesArray[i]).split("\\~");

			if (securID.equals(secuInfoArray[0])) {
				String basket = secuInfoArray[19].trim();
				// The first record with this code decides the result. Field 19 holds its basket
				// type.
				return basketList.contains(basket);
			}
		}
		return false;
	}

	/**
	 * @Title: isValidParty
	 * @Description: 校验Party
	 * @param compId
	 *            参与方代码
	 * @param traderId
	 *            交易员ID
	 * @return
	 */
	public static boolean isValidParty(String compId, String traderId) {
		String tmpCompId;
		if (!"".equals(traderId) && null != traderId) {
			// Characters at indexes 1 to 3 of the trader ID must equal the participant code. A
			// non-empty ID shorter than four characters throws StringIndexOutOfBoundsException.
			tmpCompId = traderId.substring(1, 4);
			if (tmpCompId.equals(compId)) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * @Title: isValidPBU
	 * @Description: 校验PBU
	 * @param pbu
	 *            席位代码
	 * @return
	 */
	public static boolean isValidPBU(String pbu) {
		List<String> pbuList = (List<String>) CacheZone.initMap.get("pbu");
		if (isValid(pbuList) && pbuList.contains(pbu)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @Title: isValidAcc
	 * @Description: 校验交易账号
	 * @param account
	 *            交易账号
	 * @return
	 */
	public static boolean isValidAcc(String account) {
		List<String> accountList = (List<String>) CacheZone.initMap.get("acc");
		if (isValid(accountList) && accountList.contains(account)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @Title: isValidBasket
	 * @Description: 校验篮子ID
	 * @param basketID
	 * @return
	 */
	public static boolean isValidBasket(String basketID) {
		Map<Object, Object> basketMap = (Map<Object, Object>) CacheZone.initMap.get("basket");
		if (basketMap.containsKey(basketID))
			return true;
		else
			return false;
	}

	/**
	 * @Title: isValidOrderRest
	 * @Description: 校验订单限制是否为Y或N
	 * @param orderRestrictions
	 * @return
	 */
	public static boolean isValidOrderRest(String orderRestrictions) {
		if ("Y".equals(orderRestrictions) || "N".equals(orderRestrictions)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 校验是否重复数据
	 * 
	 * @Title: isRepeatList
	 * @Description: 校验是否重复数据
	 * @param repeatList
	 * @return
	 */
	public static boolean isRepeatList(List<String> repeatList) {
		// A HashSet keeps one of each set of equal elements, so a smaller set means at least one
		// duplicate. A null list throws.
		return (repeatList.size() != (new HashSet(repeatList)).size());
	}

	/**
	 * 校验新增的交易订单号或者撤单原始委托编号是否有重复原始委托号或者被撤单原始委托号
	 * 
	 * @Title: isContainList
	 * @param currList
	 *            新增的交易订单号或者撤单原始委托编号List
	 * @param oriList
	 *            重复原始委托号或者被撤单原始委托号
	 * @return
	 */
	public static boolean isContainList(List<String> currList, List<String> oriList) {
		for (String currStr : currList) {
			if (oriList.contains(currStr))
				return true;
		}
		return false;
	}

	/**
	 * 是否是篮子证券
	 * 
	 * @Title: isBelBasketList
	 * @param basketInfo
	 * @return
	 */
	public static boolean isBelBasketList(String basketInfo) {
		return CacheZone.basketList.contains(basketInfo);
	}

	/**
	 * 是否属于FRP交易类型
	 * 
	 * @param trdType
	 * @return
	 */
	public static boolean isBelFRP(String trdType) {
		return CacheZone.trdFPRType.contains(trdType);
	}

	/**
	 * 是否属于FRP报价类型
	 * 
	 * @param quoType
	 * @return
	 */
	public static boolean isBelFRPQuoteType(String quoType) {
		return CacheZone.trdFPRQuoteType.contains(quoType);
	}

	/**
	 * 证券的isfdb标志为Y且结算类型为1时返回true
	 * 
	 * @param securID
	 * @param settlementType
	 * @return
	 */
	public static boolean isfdbStatus(String securID, char settlementType) {
		Map<Object, Object> isfdbMap = (Map<Object, Object>) CacheZone.initMap.get("isfdb");
		// A security missing from the map gives null, which isValid treats as false.
		String isfdb = (String) isfdbMap.get(securID);
		if (isValid(isfdb) && isfdb.equals("Y") && (settlementType == '1')) {
			return true;
		}
		return false;
	}

	/**
	 * 证券属于基金列表且结算类型为2时返回true
	 * 
	 * @param securID
	 *            证券代码
	 * @param settlementType
	 * @return
	 */
	public static boolean isfund(String securID, char settlementType) {
		if (CacheZone.fundList.contains(securID) && (settlementType == '2')) {
			return true;
		}
		return false;
	}

	public static void checkSettlementType(String securID, char settlementType) throws IllegalAccessException {
		CheckUtil cu = new CheckUtil();
		// A non-empty result list means the settlement type failed the format check. Its first
		// code follows "8531:" in the message.
		List<Integer> res = cu.numberCheck(String.valueOf(settlementType), 1, 0, 2, true, 1, true, false, false,
				false);
		if (!res.isEmpty()) {
			throw new IllegalAccessException("8531:" + res.get(0));
		}

		// Runs only after the format check passes. Rejects type 1 for securities flagged isfdb Y,
		// and type 2 for listed funds.
		if (isfdbStatus(securID, settlementType) || isfund(securID, settlementType)) {
			throw new IllegalAccessException("8531:7062");
		}
	}

	public static String getSecurityFdb(String security) {
		Map<Object, Object> isfdbMap = (Map<Object, Object>) CacheZone.initMap.get("isfdb");
		return (String) isfdbMap.get(security);
	}
}
