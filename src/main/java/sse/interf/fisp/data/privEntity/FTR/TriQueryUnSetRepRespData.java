/*
 * Receives a query result as raw strings through its setters and converts selected fields each
 * time they are read. Dates are reformatted through DateUtil, amounts become BigDecimal, terms
 * become int, and the side and quote-status codes are mapped to numbers. The stored strings are
 * kept as received, and most party, account and text fields pass through unchanged. When
 * ValidityUtil.isValid rejects a value, the date getters return it raw and the numeric getters
 * return zero.
 */
package sse.interf.fisp.data.privEntity.FTR;

import java.math.BigDecimal;
import java.util.List;

import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.ValidityUtil;

/**
 * @类描述 ：三方回购查询请求实体 介绍对象类
 */
public class TriQueryUnSetRepRespData {
	/* 成交日期 */
	private String tradeDate;
	/* 成交编号 */
	private String execID;
	/* 买卖标志 */
	private String side;
	/* 成交给付 */
	private String price;
	/* 到期日期 */
	private String maturityDate;
	/* 结算日期2 */
	private String settlDate2;
	/* 回购期限 */
	private String repurchaseTerm;
	/* 作为基础资产的合约上应计利息天数 */
	private String uaInterestAccrualDays;
	/* 合约面值 */
	private String totalValueTraded;
	/* 系统费用（结算金额） */
	private String settlCurrAmt;
	/* 应计利息 */
	private String accruedInterestAmt;
	/* 交易商代码 */
	private String partyID12;
	/* 返券清算所编码 */
	private String parytID103;
	/* 返券T2账户 */
	private String partyID101;
	/* 大宗交易机构代码 */
	private String partyID5;
	/* 大宗交易交易员名称 */
	private String partyID1;
	/* 主协议代码 */
	private String opAccountName;
	/* 账户主体 */
	private String opInvestorName;
	/* 托管人 */
	private String opProdConsignor;
	/* 杠杆投资限制 */
	private String opLeveRestrict;
	/* 交易员 */
	private String partyID37;
	/* 采纳主协议代码 */
	private String partyID104;
	/* 委托CFETS交易账户 */
	private String partyID102;
	/* 交易对手机构代码 */
	private String partyID6;
	/* 交易对手交易员名称 */
	private String partyID2;
	/* 交易对手主协议代码 */
	private String naAccountName;
	/* 交易对手账户主体 */
	private String naInvestorName;
	/* 交易对手托管人 */
	private String naProdConsignor;
	/* 交易对手杠杆投资限制 */
	private String naLeveRestrict;
	/* 交易对手返券清算所编码 */
	private String partyID105;
	/* 担保品可快速变现 */
	private String collSecuFastDis;
	/* 交易数量 */
	private String settlNum;
	/* 质押券篮子 */
	private String basket;
	/* 质押券到期 */
	private String totleSecuColl;
	/* 担保品明细 */
	private List<TriSecuGrpData> triSecuGrpDataList;
	/* 报价状态 */
	private String quoteStatus;
	/* 失败原因 */
	private String text;
	/* 操作类型 */
	private String czlx;
	/* 结束序号 */
	private String endSeqNo;

	/**
	 * @return 成交日期
	 */
	public String getTradeDate() {
		// Only a value accepted by ValidityUtil.isValid is passed to DateUtil.toFormatTime with
		// the patterns "yyyy-MM-dd" and "yyyyMMdd". Anything else is returned as stored.
		if (ValidityUtil.isValid(tradeDate)) {
			return DateUtil.toFormatTime(tradeDate, "yyyy-MM-dd", "yyyyMMdd");
		}
		return tradeDate;
	}

	/**
	 * @param 成交日期
	 */
	public void setTradeDate(String tradeDate) {
		// Stored as received; the format change happens on each call to getTradeDate.
		this.tradeDate = tradeDate;
	}

	/**
	 * @return 成交编号
	 */
	public String getExecID() {
		return execID;
	}

	/**
	 * @param 成交编号
	 */
	public void setExecID(String execID) {
		this.execID = execID;
	}

	/**
	 * @return 买卖标志
	 */
	public char getSide() {
		// The mapping is the reverse of TriIntentData.setSide: "B" gives '1', "S" gives '2', and
		// any other string, null included, gives '0'. The return type is char, although the setter
		// takes a String.
		if ("B".equals(side)) {
			return '1';
		} else if ("S".equals(side)) {
			return '2';
		} else {
			return '0';
		}
	}

	/**
	 * @param 买卖标志
	 */
	public void setSide(String side) {
		// Stored as given. The translation from B/S to 1/2 happens in getSide, so the raw code
		// cannot be read back.
		this.side = side;
	}

	/**
	 * @return 成交给付
	 */
	public BigDecimal getPrice() {
		// A valid price is parsed as written and keeps its scale. Otherwise the fallback is 0.00
		// with scale 2, while the other amount getters fall back to 0.0 with scale 1. A value that
		// passes isValid but is not numeric makes the BigDecimal constructor throw
		// NumberFormatException.
		if (ValidityUtil.isValid(price)) {
			return new BigDecimal(price);
		}
		return new BigDecimal("0.00");
	}

	/**
	 * @param 成交给付
	 */
	public void setPrice(String price) {
		this.price = price;
	}

	/**
	 * @return 到期日期
	 */
	public String getMaturityDate() {
		if (ValidityUtil.isValid(maturityDate)) {
			// Uses the same conversion as the trade date, applied to the maturity date.
			return DateUtil.toFormatTime(maturityDate, "yyyy-MM-dd", "yyyyMMdd");
		}
		return maturityDate;
	}

	/**
	 * @param 到期日期
	 */
	public void setMaturityDate(String maturityDate) {
		this.maturityDate = maturityDate;
	}

	/**
	 * @return 结算日期2
	 */
	public String getSettlDate2() {
		if (ValidityUtil.isValid(settlDate2)) {
			// Converted the same way; the field is returned raw when isValid rejects it.
			return DateUtil.toFormatTime(settlDate2, "yyyy-MM-dd", "yyyyMMdd");
		}
		return settlDate2;
	}

	/**
	 * @param 结算日期2
	 */
	public void setSettlDate2(String settlDate2) {
		this.settlDate2 = settlDate2;
	}

	/**
	 * @return 回购期限
	 */
	public int getRepurchaseTerm() {
		// Integer.parseInt accepts only a plain decimal integer in int range, so a value such as
		// "7.0" throws NumberFormatException. A value rejected by isValid gives 0.
		if (ValidityUtil.isValid(repurchaseTerm)) {
			return Integer.parseInt(repurchaseTerm);
		}
		return 0;
	}

	/**
	 * @param 回购期限
	 */
	public void setRepurchaseTerm(String repurchaseTerm) {
		// Stored unparsed; a bad number shows up only when getRepurchaseTerm is called.
		this.repurchaseTerm = repurchaseTerm;
	}

	/**
	 * @return 作为基础资产的合约上应计利息天数
	 */
	public int getUaInterestAccrualDays() {
		if (ValidityUtil.isValid(uaInterestAccrualDays)) {
			// Parsed the same way as the term. Unlike TriIntentData, this class does not tie the
			// accrual days to the repurchase term, so each is read from its own field.
			return Integer.parseInt(uaInterestAccrualDays);
		}
		return 0;
	}

	/**
	 * @param 作为基础资产的合约上应计利息天数
	 */
	public void setUaInterestAccrualDays(String uaInterestAccrualDays) {
		this.uaInterestAccrualDays = uaInterestAccrualDays;
	}

	/**
	 * @return 合约面值
	 */
	public BigDecimal getTotalValueTraded() {
		if (ValidityUtil.isValid(totalValueTraded)) {
			// Falls back to 0.0 when isValid rejects the value.
			return new BigDecimal(totalValueTraded);
		}
		return new BigDecimal("0.0");
	}

	/**
	 * @param 合约面值
	 */
	public void setTotalValueTraded(String totalValueTraded) {
		this.totalValueTraded = totalValueTraded;
	}

	/**
	 * @return 系统费用（结算金额）
	 */
	public BigDecimal getSettlCurrAmt() {
		if (ValidityUtil.isValid(settlCurrAmt)) {
			// Converted like the face value above. BigDecimal.equals is scale-sensitive, so the
			// fallbacks 0.0 and 0.00 are not equal to each other.
			return new BigDecimal(settlCurrAmt);
		}
		return new BigDecimal("0.0");
	}

	/**
	 * @param 系统费用（结算金额）
	 */
	public void setSettlCurrAmt(String settlCurrAmt) {
		this.settlCurrAmt = settlCurrAmt;
	}

	/**
	 * @return 应计利息
	 */
	public BigDecimal getAccruedInterestAmt() {
		if (ValidityUtil.isValid(accruedInterestAmt)) {
			// Uses the same parse-or-zero pattern as the other amounts.
			return new BigDecimal(accruedInterestAmt);
		}
		return new BigDecimal("0.0");
	}

	/**
	 * @param 应计利息
	 */
	public void setAccruedInterestAmt(String accruedInterestAmt) {
		this.accruedInterestAmt = accruedInterestAmt;
	}

	/**
	 * @return 交易商代码
	 */
	public String getPartyID12() {
		// The party and account getters from here on return the stored strings with no conversion.
		return partyID12;
	}

	/**
	 * @param 交易商代码
	 */
	public void setPartyID12(String partyID12) {
		this.partyID12 = partyID12;
	}

	/**
	 * @return 返券清算所编码
	 */
	public String getParytID103() {
		return parytID103;
	}

	/**
	 * @param 返券清算所编码
	 */
	public void setParytID103(String parytID103) {
		this.parytID103 = parytID103;
	}

	/**
	 * @return 返券T2账户
	 */
	public String getPartyID101() {
		return partyID101;
	}

	/**
	 * @param 返券T2账户
	 */
	public void setPartyID101(String partyID101) {
		this.partyID101 = partyID101;
	}

	/**
	 * @return 大宗交易机构代码
	 */
	public String getPartyID5() {
		return partyID5;
	}

	/**
	 * @param 大宗交易机构代码
	 */
	public void setPartyID5(String partyID5) {
		this.partyID5 = partyID5;
	}

	/**
	 * @return 大宗交易交易员名称
	 */
	public String getPartyID1() {
		return partyID1;
	}

	/**
	 * @param 大宗交易交易员名称
	 */
	public void setPartyID1(String partyID1) {
		this.partyID1 = partyID1;
	}

	/**
	 * @return 交易员
	 */
	public String getPartyID37() {
		return partyID37;
	}

	/**
	 * @param 交易员
	 */
	public void setPartyID37(String partyID37) {
		this.partyID37 = partyID37;
	}

	/**
	 * @return 采纳主协议代码
	 */
	public String getPartyID104() {
		return partyID104;
	}

	/**
	 * @param 采纳主协议代码
	 */
	public void setPartyID104(String partyID104) {
		this.partyID104 = partyID104;
	}

	/**
	 * @return 委托CFETS交易账户
	 */
	public String getPartyID102() {
		return partyID102;
	}

	/**
	 * @param 委托CFETS交易账户
	 */
	public void setPartyID102(String partyID102) {
		this.partyID102 = partyID102;
	}

	/**
	 * @return 交易对手机构代码
	 */
	public String getPartyID6() {
		return partyID6;
	}

	/**
	 * @param 交易对手机构代码
	 */
	public void setPartyID6(String partyID6) {
		this.partyID6 = partyID6;
	}

	/**
	 * @return 交易对手交易员名称
	 */
	public String getPartyID2() {
		return partyID2;
	}

	/**
	 * @param 交易对手交易员名称
	 */
	public void setPartyID2(String partyID2) {
		this.partyID2 = partyID2;
	}

	/**
	 * @return 报价状态
	 */
	public int getQuoteStatus() {
		// Only the exact strings "D", "W" and "Y" are mapped, to 3, 4 and 5; any other code, or
		// null, gives 0. No other getter exposes the stored string.
		if ("D".equals(quoteStatus)) {
			return 3;
		} else if ("W".equals(quoteStatus)) {
			return 4;
		} else if ("Y".equals(quoteStatus)) {
			return 5;
		} else {
			return 0;
		}
	}

	/**
	 * @param 报价状态
	 */
	public void setQuoteStatus(String quoteStatus) {
		// Stored raw; getQuoteStatus maps it on each read.
		this.quoteStatus = quoteStatus;
	}

	/**
	 * @return 操作类型
	 */
	public String getCzlx() {
		return czlx;
	}

	/**
	 * @param 操作类型
	 */
	public void setCzlx(String czlx) {
		this.czlx = czlx;
	}

	/**
	 * @return 交易对手返券清算所编码
	 */
	public String getPartyID105() {
		return partyID105;
	}

	/**
	 * @param 交易对手返券清算所编码
	 */
	public void setPartyID105(String partyID105) {
		this.partyID105 = partyID105;
	}

	/**
	 * @return 结束序号
	 */
	public String getEndSeqNo() {
		// Returned as the raw string and not parsed, unlike the long beginSeqNo of the request
		// class.
		return endSeqNo;
	}

	/**
	 * @param 结束序号
	 */
	public void setEndSeqNo(String endSeqNo) {
		this.endSeqNo = endSeqNo;
	}

	/**
	 * @return 担保品明细列表
	 */
	public List<TriSecuGrpData> getTriSecuGrpDataList() {
		// Returns the same List reference that was set, so changes made through it affect this
		// object. It is null until set.
		return triSecuGrpDataList;
	}

	/**
	 * @param 担保品明细列表
	 */
	public void setTriSecuGrpDataList(List<TriSecuGrpData> triSecuGrpDataList) {
		this.triSecuGrpDataList = triSecuGrpDataList;
	}

	/**
	 * @return 失败原因
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param 失败原因
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * @return 主协议代码
	 */
	public String getOpAccountName() {
		return opAccountName;
	}

	/**
	 * @param 主协议代码
	 */
	public void setOpAccountName(String opAccountName) {
		this.opAccountName = opAccountName;
	}

	/**
	 * @return 账户主体
	 */
	public String getOpInvestorName() {
		return opInvestorName;
	}

	/**
	 * @param 账户主体
	 */
	public void setOpInvestorName(String opInvestorName) {
		this.opInvestorName = opInvestorName;
	}

	/**
	 * @return 托管人
	 */
	public String getOpProdConsignor() {
		return opProdConsignor;
	}

	/**
	 * @param 托管人
	 */
	public void setOpProdConsignor(String opProdConsignor) {
		this.opProdConsignor = opProdConsignor;
	}

	/**
	 * @return 杠杆投资限制
	 */
	public String getOpLeveRestrict() {
		return opLeveRestrict;
	}

	/**
	 * @param 杠杆投资限制
	 */
	public void setOpLeveRestrict(String opLeveRestrict) {
		this.opLeveRestrict = opLeveRestrict;
	}

	/**
	 * @return 交易对手主协议代码
	 */
	public String getNaAccountName() {
		return naAccountName;
	}

	/**
	 * @param 交易对手主协议代码
	 */
	public void setNaAccountName(String naAccountName) {
		this.naAccountName = naAccountName;
	}

	/**
	 * @return 交易对手账户主体
	 */
	public String getNaInvestorName() {
		return naInvestorName;
	}

	/**
	 * @param 交易对手账户主体
	 */
	public void setNaInvestorName(String naInvestorName) {
		this.naInvestorName = naInvestorName;
	}

	/**
	 * @return 交易对手托管人
	 */
	public String getNaProdConsignor() {
		return naProdConsignor;
	}

	/**
	 * @param 交易对手托管人
	 */
	public void setNaProdConsignor(String naProdConsignor) {
		this.naProdConsignor = naProdConsignor;
	}

	/**
	 * @return 交易对手杠杆投资限制
	 */
	public String getNaLeveRestrict() {
		return naLeveRestrict;
	}

	/**
	 * @param 交易对手杠杆投资限制
	 */
	public void setNaLeveRestrict(String naLeveRestrict) {
		this.naLeveRestrict = naLeveRestrict;
	}

	/**
	 * @return 担保品可快速变现
	 */
	public String getCollSecuFastDis() {
		return collSecuFastDis;
	}

	/**
	 * @param 担保品可快速变现
	 */
	public void setCollSecuFastDis(String collSecuFastDis) {
		this.collSecuFastDis = collSecuFastDis;
	}

	/**
	 * @return 交易数量
	 */
	public String getSettlNum() {
		// Returned unconverted, unlike the numeric getters above, so callers parse it themselves
		// if needed.
		return settlNum;
	}

	/**
	 * @param 交易数量
	 */
	public void setSettlNum(String settlNum) {
		this.settlNum = settlNum;
	}

	/**
	 * @return 质押券篮子
	 */
	public String getBasket() {
		return basket;
	}

	/**
	 * @param 质押券篮子
	 */
	public void setBasket(String basket) {
		this.basket = basket;
	}

	/**
	 * @return 质押券到期
	 */
	public String getTotleSecuColl() {
		// Also returned as stored, with no date or number conversion.
		return totleSecuColl;
	}

	/**
	 * @param 质押券到期
	 */
	public void setTotleSecuColl(String totleSecuColl) {
		this.totleSecuColl = totleSecuColl;
	}

}
