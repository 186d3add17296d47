/*
 * Routes each request, keyed by an application ID and a message type, to a processor object and
 * builds the reply text that dataProcess returns. Each branch creates a fresh processor and calls
 * processRequest. It then turns that result string into reply fields in the shared static respMap
 * through a matching set...RespMap helper. Last, it passes the map and a reply message type to
 * processResponse. The helpers run after processRequest and read the current quote, order and
 * original order IDs from CacheZone. respMap is cleared at the start of every call and is shared
 * by every caller.
 */
package sse.interf.fisp.manager;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.process.AssitsDataProcess;
import sse.interf.fisp.process.IntentDataProcess;
import sse.interf.fisp.process.MarketDataProcess;
import sse.interf.fisp.process.NonTraDataProcess;
import sse.interf.fisp.process.QueryDataProcess;
import sse.interf.fisp.process.QuoteDataProcess;
import sse.interf.fisp.process.TradeDataProcess;
import sse.interf.fisp.util.ToolUtil;
import sse.interf.fisp.util.ValidityUtil;
import sse.interf.fisp.view.LogTableModel;

/**
 * <p>  Description: 数据请求处理分类控制器 </p>
 */
public class DataProcessManager
{
	/**
	 * Receives the exception and stack trace when a request throws inside dataProcess.
	 */
	private static Logger log = Logger.getLogger(DataProcessManager.class);
	
	/**
	 * Created lazily by getInstance; the object keeps no fields of its own, since the reply map is
	 * static.
	 */
	private static DataProcessManager instance;
	
	/**
	 * Holds the reply fields for the request being handled. It is static, so one map serves every
	 * instance and every call, and dataProcess clears it before each dispatch.
	 */
	private static Map<Object,Object> respMap = new HashMap<Object,Object>();
	
	/**
	 * Returns the one instance, creating it on the first call and reusing it afterwards.
	 */
	public static DataProcessManager getInstance() 
	{
		if (null == instance) 
		{
			instance = new DataProcessManager();
		}
		return instance;
	}
	/**
	 * 处理请求的接口
	 * @param appID
	 * @param msgType
	 * @param reqText
	 * @return
	 */
	public String dataProcess(String appID, String msgType, String reqText)
	{
		// resultStr keeps the processor's raw outcome, and respStr the reply text to return; every
		// branch below assigns respStr.
		String resultStr = "";
		String respStr = "";
		// Any exception thrown by a processor or a helper lands in the catch below, which replaces
		// the reply with a fixed failure text.
		try
		{
			//清空RespMap
			respMap.clear();
			
			// Branches are tested top to bottom and the first match wins. Quote submissions (S)
			// from FPR, FDP, FIP, FPP, FMT and FTR all fill the map with setQuoteRespMap and reply
			// with AJ. Cancels (Z) from the same IDs use setQuoteCancelRespMap and reply with AI.
			if("FPR".equals(appID) && "S".equals(msgType))
			{
				//报价申报请求
				QuoteDataProcess quoteDataProcess = new QuoteDataProcess();
				// The first characters of the processor's result give the outcome the helpers test
				// for: a leading F is a failure before sending, a leading !!! is a rejection after
				// sending, and anything else is treated as accepted.
				resultStr = quoteDataProcess.processRequest(reqText, appID, msgType);
				
				setQuoteRespMap(resultStr); //RespMap赋值
				
				// The reply is built from respMap after the helper has filled it, so the helper
				// call must come first.
				respStr = quoteDataProcess.processResponse(appID, "AJ", respMap);
			}
			else if("FPR".equals(appID) && "Z".equals(msgType))
			{
				//报价撤销请求
				QuoteDataProcess quoteDataProcess = new QuoteDataProcess();
				resultStr = quoteDataProcess.processRequest(reqText, appID, msgType);

				setQuoteCancelRespMap(resultStr); //RespMap赋值
				
				respStr = quoteDataProcess.processResponse(appID, "AI", respMap);
			}
			else if("FDP".equals(appID) && "S".equals(msgType))
			{
				//做市商报价请求
				QuoteDataProcess quoteDataProcess = new QuoteDataProcess();
				resultStr = quoteDataProcess.processRequest(reqText, appID, msgType);
				
				setQuoteRespMap(resultStr); //RespMap赋值
				
				respStr = quoteDataProcess.processResponse(appID, "AJ", respMap);
			}
			else if("FIP".equals(appID) && "S".equals(msgType))
			{
				//限价申报申报请求
				QuoteDataProcess quoteDataProcess = new QuoteDataProcess();
				resultStr = quoteDataProcess.processRequest(reqText, appID, msgType);
				
				setQuoteRespMap(resultStr); //RespMap赋值
				
				respStr = quoteDataProcess.processResponse(appID, "AJ", respMap);
			}
			else if("FIP".equals(appID) && "Z".equals(msgType))
			{
				//限价报价撤销请求
				QuoteDataProcess quoteDataProcess = new QuoteDataProcess();
				resultStr = quoteDataProcess.processRequest(reqText, appID, msgType);

				setQuoteCancelRespMap(resultStr); //RespMap赋值
				
				respStr = quoteDataProcess.processResponse(appID, "AI", respMap);
			}
			else if("FPP".equals(appID) && "S".equals(msgType))
			{
				//成交申报申报请求
				QuoteDataProcess quoteDataProcess = new QuoteDataProcess();
				resultStr = quoteDataProcess.processRequest(reqText, appID, msgType);
				
				setQuoteRespMap(resultStr); //RespMap赋值
				
				respStr = quoteDataProcess.processResponse(appID, "AJ", respMap);
			}
			else if("FPP".equals(appID) && "Z".equals(msgType))
			{
				//成交报价撤销请求
				QuoteDataProcess quoteDataProcess = new QuoteDataProcess();
				resultStr = quoteDataProcess.processRequest(reqText, appID, msgType);

				setQuoteCancelRespMap(resultStr); //RespMap赋值
				
				respStr = quoteDataProcess.processResponse(appID, "AI", respMap);
			}
			else if("FMT".equals(appID) && "S".equals(msgType))
			{
				//做市商成交申报申报请求
				QuoteDataProcess quoteDataProcess = new QuoteDataProcess();
				resultStr = quoteDataProcess.processRequest(reqText, appID, msgType);
				
				setQuoteRespMap(resultStr); //RespMap赋值
			
				respStr = quoteDataProcess.processResponse(appID, "AJ", respMap);
			}
			else if("FMT".equals(appID) && "Z".equals(msgType))
			{
				//做市商成交申报撤单请求
				QuoteDataProcess quoteDataProcess = new QuoteDataProcess();
				resultStr = quoteDataProcess.processRequest(reqText, appID, msgType);

				setQuoteCancelRespMap(resultStr); //RespMap赋值
				
				respStr = quoteDataProcess.processResponse(appID, "AI", respMap);
			}
			else if("FDP".equals(appID) && "Z".equals(msgType))
			{
				//做市商报价撤销请求
				QuoteDataProcess quoteDataProcess = new QuoteDataProcess();
				resultStr = quoteDataProcess.processRequest(reqText, appID, msgType);

				setQuoteCancelRespMap(resultStr); //RespMap赋值
				
				respStr = quoteDataProcess.processResponse(appID, "AI", respMap);
			}
			else if("FPR".equals(appID) && "U021".equals(msgType))
			{
				//未完成回购查询请求
				QueryDataProcess queryDataProcess = new QueryDataProcess();
				resultStr = queryDataProcess.processRequest(reqText, appID, msgType);
				
				// A leading F means the query failed. The report is set to an empty string, the
				// reply is still built, and the failure text is put in front with a * separator; a
				// result F12 with a built reply R returns F12*R.
				if(ValidityUtil.isValid(resultStr) && "F".equals(resultStr.subSequence(0, 1)))
				{
				    //初始化RespMap
				    setQueryUnSettlRepurRespMap("");
					respStr = queryDataProcess.processResponse(appID, "U022", respMap);
					
					//加上错误标识
					respStr = resultStr + "*" + respStr;
				}
				else 
				{
					setQueryUnSettlRepurRespMap(resultStr); //RespMap赋值
					
					// On success the whole result text becomes the report that the U022 reply is
					// built from.
					respStr = queryDataProcess.processResponse(appID, "U022", respMap);
				}
			}
			else if("FPR".equals(appID) && "U025".equals(msgType))
			{
				//市场信息查询请求
				MarketDataProcess marketDataProcess = new MarketDataProcess();
				resultStr = marketDataProcess.processRequest(reqText, appID, msgType);
				
				if(ValidityUtil.isValid(resultStr) && "F".equals(resultStr.subSequence(0, 1)))
				{
					// Both market-style queries store only an F or S flag as report, not the
					// result text, unlike the other query branches.
					respMap.put("report", "F");
					respStr = marketDataProcess.processResponse(appID, "U026", respMap);
					
					//加上错误标识
					respStr = resultStr + "*" + respStr;
				}
				else 
				{
					respMap.put("report", "S");
					respStr = marketDataProcess.processResponse(appID, "U026", respMap);
				}
			}
			else if("FPR".equals(appID) && "U027".equals(msgType))
			{
				//签约信息查询请求
				MarketDataProcess marketDataProcess = new MarketDataProcess();
				resultStr = marketDataProcess.processRequest(reqText, appID, msgType);
				
				if(ValidityUtil.isValid(resultStr) && "F".equals(resultStr.subSequence(0, 1)))
				{
					respMap.put("report", "F");
					respStr = marketDataProcess.processResponse(appID, "U028", respMap);
					
					//加上错误标识
					respStr = resultStr + "*" + respStr;
				}
				else 
				{
					respMap.put("report", "S");
					respStr = marketDataProcess.processResponse(appID, "U028", respMap);
				}
			}
			else if("FSP".equals(appID) && "U023".equals(msgType))
			{
				//参与方信息查询请求
				QueryDataProcess queryDataProcess = new QueryDataProcess();
				// Participant query from FSP, answered with U024; failure and success are handled
				// as in the U021 branch.
				resultStr = queryDataProcess.processRequest(reqText, appID, msgType);
				
				if(ValidityUtil.isValid(resultStr) && "F".equals(resultStr.subSequence(0, 1)))
				{
				    //初始化RespMap
					setQueryTdInfoRepurRespMap("");
					respStr = queryDataProcess.processResponse(appID, "U024", respMap);
					
					//加上错误标识
					respStr = resultStr + "*" + respStr;
				}
				else 
				{
					setQueryTdInfoRepurRespMap(resultStr); //RespMap赋值
					
					respStr = queryDataProcess.processResponse(appID, "U024", respMap);
				}
			}
			else if("FPR".equals(appID) && "U029".equals(msgType))
			{
				//合约信息查询请求
				QueryDataProcess queryDataProcess = new QueryDataProcess();
				// Contract query from FPR, answered with U030 with the same failure prefixing.
				resultStr = queryDataProcess.processRequest(reqText, appID, msgType);
				
				if(ValidityUtil.isValid(resultStr) && "F".equals(resultStr.subSequence(0, 1)))
				{
				    //初始化RespMap
					setQueryQuoStuRespMap("");
					respStr = queryDataProcess.processResponse(appID, "U030", respMap);
					
					//加上错误标识
					respStr = resultStr + "*" + respStr;
				}
				else 
				{
					setQueryQuoStuRespMap(resultStr); //RespMap赋值
					
					respStr = queryDataProcess.processResponse(appID, "U030", respMap);
				}
			}
			else if(("FPR".equals(appID) || "FIP".equals(appID) || "FPT".equals(appID) || "FAT".equals(appID) || 
					"FBP".equals(appID) || "FDP".equals(appID) || "FLC".equals(appID) || "FPP".equals(appID) || 
					"FMT".equals(appID)) && ("D".equals(msgType) || "F".equals(msgType)))
			{
				//交易请求
				TradeDataProcess tradeDataProcess = new TradeDataProcess();
				// Order requests of type D or F come from nine IDs: FPR, FIP, FPT, FAT, FBP, FDP,
				// FLC, FPP and FMT. FTR is not among them and is matched later only for D, so FTR
				// with F reaches the final else.
				resultStr = tradeDataProcess.processRequest(reqText, appID, msgType);
				
				setTradeRespMap(resultStr); //RespMap赋值
				
				// Trade replies use type 8 and a map filled by setTradeRespMap.
				respStr = tradeDataProcess.processResponse(appID, "8", respMap);
			}
			else if(("FPR".equals(appID) || "FII".equals(appID) || "FIP".equals(appID) || "FTR".equals(appID) || 
					"FPP".equals(appID)) && "6".equals(msgType))
			{
				//意向申报
				IntentDataProcess intentDataProcess = new IntentDataProcess();
				// Intent declarations (type 6) from FPR, FII, FIP, FTR or FPP reply with AJ like
				// quotes, but setIntentRespMap fills the map, so the reason fields depend on the
				// quote type.
				resultStr = intentDataProcess.processRequest(reqText, appID, msgType);
				
				setIntentRespMap(resultStr); //RespMap赋值
				
				respStr = intentDataProcess.processResponse(appID, "AJ", respMap);
			}
			else if(("FBT".equals(appID) || "FES".equals(appID) || "FPO".equals(appID) || "FTR".equals(appID) || "FCO".equals(appID)) && "U041".equals(msgType))
			{
				//非交易报文申报
				NonTraDataProcess nonTraDataProcess = new NonTraDataProcess();
				// Non-trade declarations (U041) from FBT, FES, FPO, FTR or FCO are answered with
				// U042.
				resultStr = nonTraDataProcess.processRequest(reqText, appID, msgType);
				
				setBonTranRespMap(resultStr); //RespMap赋值
				
				respStr = nonTraDataProcess.processResponse(appID, "U042", respMap);
			}
			else if("FTR".equals(appID) && "S".equals(msgType))
			{
				//报价申报请求
				QuoteDataProcess quoteDataProcess = new QuoteDataProcess();
				// FTR quotes and cancels reach these two branches because no earlier S or Z branch
				// names FTR; they are handled exactly as the other quote branches.
				resultStr = quoteDataProcess.processRequest(reqText, appID, msgType);
				
				setQuoteRespMap(resultStr); //RespMap赋值
				
				respStr = quoteDataProcess.processResponse(appID, "AJ", respMap);
			}
			else if("FTR".equals(appID) && "Z".equals(msgType))
			{
				//报价撤销请求
				QuoteDataProcess quoteDataProcess = new QuoteDataProcess();
				resultStr = quoteDataProcess.processRequest(reqText, appID, msgType);
				
				setQuoteCancelRespMap(resultStr); //RespMap赋值
				
				respStr = quoteDataProcess.processResponse(appID, "AI", respMap);
			}
			else if("FTR".equals(appID) && "D".equals(msgType))
			{
				//交易请求
				TradeDataProcess tradeDataProcess = new TradeDataProcess();
				// Only type D is matched here for FTR order requests.
				resultStr = tradeDataProcess.processRequest(reqText, appID, msgType);
				
				setTradeRespMap(resultStr); //RespMap赋值
				
				respStr = tradeDataProcess.processResponse(appID, "8", respMap);
			}
			else if("FAS".equals(appID) && "U101".equals(msgType))
			{
				//协议库记录查询请求
				AssitsDataProcess assitsDataProcess = new AssitsDataProcess();
				// Agreement record query from FAS, answered with U102. A leading F empties the
				// report and prefixes the result, as in the other query branches.
				resultStr = assitsDataProcess.processRequest(reqText, appID, msgType);
				
				if(ValidityUtil.isValid(resultStr) && "F".equals(resultStr.subSequence(0, 1)))
				{
				    //初始化RespMap
					setQueryFptQuoEleRespMap("");
					respStr = assitsDataProcess.processResponse(appID, "U102", respMap);
					
					//加上错误标识
					respStr = resultStr + "*" + respStr;
				}
				else 
				{
					setQueryFptQuoEleRespMap(resultStr); //RespMap赋值
					
					respStr = assitsDataProcess.processResponse(appID, "U102", respMap);
				}
			}
			else if("FAS".equals(appID) && "U103".equals(msgType))
			{
				//费用费率查询请求
				AssitsDataProcess assitsDataProcess = new AssitsDataProcess();
				// Fee-rate query from FAS, answered with U104 with the same failure handling.
				resultStr = assitsDataProcess.processRequest(reqText, appID, msgType);
				
				if(ValidityUtil.isValid(resultStr) && "F".equals(resultStr.subSequence(0, 1)))
				{
				    //初始化RespMap
					setQueryRateRespMap("");
					respStr = assitsDataProcess.processResponse(appID, "U104", respMap);
					
					//加上错误标识
					respStr = resultStr + "*" + respStr;
				}
				else 
				{
					setQueryRateRespMap(resultStr); //RespMap赋值
					
					respStr = assitsDataProcess.processResponse(appID, "U104", respMap);
				}
			}
			else
			{
				// No branch matched. The reply is F:, the description ToolUtil returns for that
				// error code, then * followed by a blank and *. This is the same layout as the
				// catch reply.
				respStr = "F:" + ToolUtil.getErrorsDes("35:7038") + "*" + " " + "*";
			}
		}
		catch(Exception e)
		{
			// Failures are logged with the stack trace and also added as an ERROR row to the
			// LogTableModel table, with only the exception message.
			log.error("报文请求数据处理异常！", e);
			
			LogTableModel.getInstance().addRows("ERROR", "报文请求数据处理异常！" + e.getMessage());
			
			respStr = "F:报文请求数据处理异常！* *";
 		}
		
		return respStr;
	}
	
	/**
	 * Fills the quote reply. QuoteType and QuoteID come from CacheZone, CxlRejReason is always
	 * empty, and ExecType is 8 on rejection and 0 on acceptance. A result F123 gives OrdRejReason
	 * 123. A result of !!!, one more character, then text keeps only the text from index 4 on.
	 */
	private void setQuoteRespMap(String resultStr)
	{
	    respMap.put("QuoteType", CacheZone.currQuoteType);
		respMap.put("QuoteID", CacheZone.currQuoteID);
		respMap.put("CxlRejReason", "");
		
		//发送前拒绝
		if(ValidityUtil.isValid(resultStr) && "F".equals(resultStr.subSequence(0, 1)))
		{
			respMap.put("ExecType", "8");
			respMap.put("OrdRejReason", resultStr.subSequence(1, resultStr.length()));
		}
		//发送后拒绝
		else if(ValidityUtil.isValid(resultStr) && "!!!".equals(resultStr.substring(0, 3)))
		{
			respMap.put("ExecType", "8");
			respMap.put("OrdRejReason", resultStr.subSequence(4, resultStr.length()));
		}
		//申报确认
		else
		{
			respMap.put("ExecType", "0");
			respMap.put("OrdRejReason", "");
		}
	}
	
	/**
	 * Works like setQuoteRespMap, but the quote type decides whether the rejection text goes to
	 * OrdRejReason or CxlRejReason. An accepted request can get ExecType 6 instead of 0.
	 */
	private void setIntentRespMap(String resultStr)
	{
		respMap.put("QuoteType", CacheZone.currQuoteType);
		respMap.put("QuoteID", CacheZone.currQuoteID);
		
		//发送前拒绝
		if(ValidityUtil.isValid(resultStr) && "F".equals(resultStr.subSequence(0, 1)))
		{
			respMap.put("ExecType", "8");
			
	        // For a failure before sending, these five quote types put the reason in CxlRejReason
	        // and leave OrdRejReason empty; every other type does the reverse.
	        if(1141 == CacheZone.currQuoteType
				|| 1519 == CacheZone.currQuoteType
				|| 1517 == CacheZone.currQuoteType
				|| 1524 == CacheZone.currQuoteType
				|| 1551 == CacheZone.currQuoteType)
			{
				respMap.put("OrdRejReason", "");
				respMap.put("CxlRejReason", resultStr.subSequence(1, resultStr.length()));
			}
			else
			{
				respMap.put("OrdRejReason", resultStr.subSequence(1, resultStr.length()));
				respMap.put("CxlRejReason", "");
			}
		}
		//发送后拒绝
		else if(ValidityUtil.isValid(resultStr) && "!!!".equals(resultStr.substring(0, 3)))
		{
			respMap.put("ExecType", "8");
			
	        // A rejection after sending tests a different set of five types, each one less than a
	        // type in the earlier list. These put the reason in OrdRejReason; every other type,
	        // including the earlier five, gets it in CxlRejReason.
	        if(1140 == CacheZone.currQuoteType
				|| 1518 == CacheZone.currQuoteType
				|| 1516 == CacheZone.currQuoteType
				|| 1523 == CacheZone.currQuoteType
				|| 1550 == CacheZone.currQuoteType)
			{
				respMap.put("OrdRejReason", resultStr.subSequence(4, resultStr.length()));
				respMap.put("CxlRejReason", "");
			}
			else
			{
				respMap.put("OrdRejReason", "");
				respMap.put("CxlRejReason", resultStr.subSequence(4, resultStr.length()));
			}
		}
		//申报确认
		else
		{
	        // On acceptance the five types from the pre-send check get ExecType 6 and all others
	        // 0; both reasons are empty.
	        if(1141 == CacheZone.currQuoteType
				|| 1519 == CacheZone.currQuoteType
				|| 1517 == CacheZone.currQuoteType
				|| 1524 == CacheZone.currQuoteType
				|| 1551 == CacheZone.currQuoteType)
			{
				respMap.put("ExecType", "6");
			}
			else
			{
				respMap.put("ExecType", "0");
			}
			
			respMap.put("OrdRejReason", "");
			respMap.put("CxlRejReason", "");
		}
	}
	/**
	 * Same pattern as setIntentRespMap with its own type lists. Four types route a pre-send
	 * failure to CxlRejReason and get ExecType 6 on acceptance.
	 */
	private void setBonTranRespMap(String resultStr)
	{
		respMap.put("QuoteType", CacheZone.currQuoteType);
		respMap.put("QuoteID", CacheZone.currQuoteID);
		
		//发送前拒绝
		if(ValidityUtil.isValid(resultStr) && "F".equals(resultStr.subSequence(0, 1)))
		{
			respMap.put("ExecType", "8");
			if(1510 == CacheZone.currQuoteType
				|| 1513 == CacheZone.currQuoteType
				|| 1557 == CacheZone.currQuoteType
				|| 1515 == CacheZone.currQuoteType)
			{
				respMap.put("OrdRejReason", "");
				respMap.put("CxlRejReason", resultStr.subSequence(1, resultStr.length()));
			}
			else
			{
				respMap.put("OrdRejReason", resultStr.subSequence(1, resultStr.length()));
				respMap.put("CxlRejReason", "");
			}
		}
		//发送后拒绝
		else if(ValidityUtil.isValid(resultStr) && "!!!".equals(resultStr.substring(0, 3)))
		{
			respMap.put("ExecType", "8");
			// Seven types route an after-send reason to OrdRejReason. Any other type, including
			// the four checked above, gets it in CxlRejReason.
			if(1509 == CacheZone.currQuoteType
				|| 1511 == CacheZone.currQuoteType
				|| 1512 == CacheZone.currQuoteType
				|| 1556 == CacheZone.currQuoteType
				|| 1514 == CacheZone.currQuoteType
				|| 1547 == CacheZone.currQuoteType
				|| 1548 == CacheZone.currQuoteType)
			{
				respMap.put("OrdRejReason", resultStr.subSequence(4, resultStr.length()));
				respMap.put("CxlRejReason", "");
			}
			else
			{
				respMap.put("OrdRejReason", "");
				respMap.put("CxlRejReason", resultStr.subSequence(4, resultStr.length()));
			}
		}
		//申报确认
		else
		{
			if(1510 == CacheZone.currQuoteType
				|| 1513 == CacheZone.currQuoteType
				|| 1557 == CacheZone.currQuoteType
				|| 1515 == CacheZone.currQuoteType)
			{
				respMap.put("ExecType", "6");
			}
			else
			{
				respMap.put("ExecType", "0");
			}
			
			respMap.put("OrdRejReason", "");
			respMap.put("CxlRejReason", "");
		}
	}
	/**
	 * Cancel replies carry QuoteID and OrigClOrdID from CacheZone and a numeric QuoteStatus: 8 on
	 * rejection, 1 on acceptance. The pre-send reason drops the first two characters, not one, so
	 * Fxabc yields abc.
	 */
	private void setQuoteCancelRespMap(String resultStr)
	{
		respMap.put("QuoteID", CacheZone.currQuoteID);
		
		//发送前拒绝
		if(ValidityUtil.isValid(resultStr) && "F".equals(resultStr.subSequence(0, 1)))
		{
			respMap.put("OrigClOrdID", CacheZone.origClOrdID);
			respMap.put("QuoteStatus", 8);
			respMap.put("OrdRejReason", resultStr.subSequence(2, resultStr.length()));
		}
		//发送后拒绝
		else if(ValidityUtil.isValid(resultStr) && "!!!".equals(resultStr.substring(0, 3)))
		{
			respMap.put("OrigClOrdID", CacheZone.origClOrdID);
			respMap.put("QuoteStatus", 8);
			respMap.put("OrdRejReason", resultStr.subSequence(4, resultStr.length()));
		}
		//申报确认
		else
		{
			respMap.put("OrigClOrdID", CacheZone.origClOrdID);
			respMap.put("QuoteStatus", 1);
			respMap.put("OrdRejReason", "");
		}
	}
	/**
	 * ClOrdID comes from CacheZone. ExecType and OrdStatus are both 8 on rejection and both 0 on
	 * acceptance, and the reason is cut as in setQuoteRespMap.
	 */
	private void setTradeRespMap(String resultStr)
	{
		respMap.put("ClOrdID", CacheZone.currClOrdId);
		//发送前拒绝
		if(ValidityUtil.isValid(resultStr) && "F".equals(resultStr.subSequence(0, 1)))
		{
			respMap.put("ExecType", "8");
			respMap.put("OrdStatus", "8");
			respMap.put("OrdRejReason", resultStr.subSequence(1, resultStr.length()));
		}
		//发送后拒绝
		else if(ValidityUtil.isValid(resultStr) && "!!!".equals(resultStr.substring(0, 3)))
		{
			respMap.put("ExecType", "8");
			respMap.put("OrdStatus", "8");
			respMap.put("OrdRejReason", resultStr.subSequence(4, resultStr.length()));
		}
		//申报确认
		else
		{
			respMap.put("ExecType", "0");
			respMap.put("OrdStatus", "0");
			respMap.put("OrdRejReason", "");
		}
	}
	
	/**
	 * Each of the five query helpers stores the given text as report; the failure branches pass an
	 * empty string to set it.
	 */
	private void setQueryUnSettlRepurRespMap(String resultStr)
	{
		respMap.put("report", resultStr);
	}
	
	private void setQueryTdInfoRepurRespMap(String resultStr)
	{
		respMap.put("report", resultStr);
	}
	
	private void setQueryQuoStuRespMap(String resultStr)
	{
		respMap.put("report", resultStr);
	}
	
	private void setQueryFptQuoEleRespMap(String resultStr)
	{
		respMap.put("report", resultStr);
	}
	
	private void setQueryRateRespMap(String resultStr)
	{
		respMap.put("report", resultStr);
	}
}
