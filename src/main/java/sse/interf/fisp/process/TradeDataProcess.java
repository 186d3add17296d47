package sse.interf.fisp.process;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import sse.interf.fisp.check.CheckConf;
import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.connect.FISPInterfProcess;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.STEPEntity.TradeCancel;
import sse.interf.fisp.data.STEPEntity.TradeRequest;
import sse.interf.fisp.data.STEPEntity.TradeResponse;
import sse.interf.fisp.data.filed.SettlementType;
import sse.interf.fisp.data.privEntity.FAT.TradeAgreeCanData;
import sse.interf.fisp.data.privEntity.FAT.TradeAgreeData;
import sse.interf.fisp.data.privEntity.FBP.TradeBestPriceData;
import sse.interf.fisp.data.privEntity.FDP.TradeClickData;
import sse.interf.fisp.data.privEntity.FIP.InquireTreData;
import sse.interf.fisp.data.privEntity.FLC.TradeLimitConvertibleData;
import sse.interf.fisp.data.privEntity.FMT.MergeTrdData;
import sse.interf.fisp.data.privEntity.FPP.PendingTrdData;
import sse.interf.fisp.data.privEntity.FPP.PendingTrdRejData;
import sse.interf.fisp.data.privEntity.FPR.TradeAdvanEndPdgData;
import sse.interf.fisp.data.privEntity.FPR.TradeAdvanEndPdgRejData;
import sse.interf.fisp.data.privEntity.FPR.TradeExchPdgData;
import sse.interf.fisp.data.privEntity.FPR.TradeExchPdgRejData;
import sse.interf.fisp.data.privEntity.FPR.TradeExpContRejData;
import sse.interf.fisp.data.privEntity.FPR.TradeExpireContinueData;
import sse.interf.fisp.data.privEntity.FPR.TradeExpireData;
import sse.interf.fisp.data.privEntity.FPR.TradeFistData;
import sse.interf.fisp.data.privEntity.FPR.TradeFistRejectData;
import sse.interf.fisp.data.privEntity.FPR.TradeRelivedPdgData;
import sse.interf.fisp.data.privEntity.FPR.TradeRelivedPdgRejData;
import sse.interf.fisp.data.privEntity.FPT.TradeIncomePromCanData;
import sse.interf.fisp.data.privEntity.FPT.TradeIncomePromData;
import sse.interf.fisp.data.privEntity.FTR.TriTradeAdvEndData;
import sse.interf.fisp.data.privEntity.FTR.TriTradeAdvEndRejData;
import sse.interf.fisp.data.privEntity.FTR.TriTradeExcPdgData;
import sse.interf.fisp.data.privEntity.FTR.TriTradeExdPdgRejData;
import sse.interf.fisp.data.privEntity.FTR.TriTradeExpConData;
import sse.interf.fisp.data.privEntity.FTR.TriTradeExpConRejData;
import sse.interf.fisp.data.privEntity.FTR.TriTradeExpireData;
import sse.interf.fisp.data.privEntity.FTR.TriTradeFistData;
import sse.interf.fisp.data.privEntity.FTR.TriTradeFistRejData;
import sse.interf.fisp.data.privEntity.FTR.TriTradeRelPdgData;
import sse.interf.fisp.data.privEntity.FTR.TriTradeRelPdgRejData;
import sse.interf.fisp.data.privEntity.FTR.TriTradeSubPdgData;
import sse.interf.fisp.manager.MarketInfoManager;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.DataUtil;
import sse.interf.fisp.util.ToolUtil;
import sse.interf.fisp.util.ValidityUtil;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.Message;
import sse.ngts.common.plugin.step.field.ClOrdID;
import sse.ngts.common.plugin.step.field.ExecType;
import sse.ngts.common.plugin.step.field.OrdRejReason;
import sse.ngts.common.plugin.step.field.OrdStatus;

/**
 * @Title: TradeDataProcess
 * @Description: 交易数据处理类，处理交易相关报文
*/
public class TradeDataProcess extends DataProcessAbstract {
	
    private static Logger log = Logger.getLogger(TradeDataProcess.class);
    
    private String partyID102 = "";
	private String partyID5 = "";
	private String partyID105 = "";
	
    @Override
	public String processRequest(String reqText, String appID, String msgType) throws Exception{
		String resultStr = "";
		Message message = null;
		//缓存当前报文的ClOrdID
		try {
            initCachQuoteID(reqText);
		}catch(IllegalAccessException e){
			log.error("报文合法性校验异常！",e);
			return "F:"+ToolUtil.getErrorsDes(e.getMessage());
		}catch (Exception e) {
			log.error("报文解析异常！",e);
			return "F:报文解析异常！";
		}
		
		try{
			//校验文件和标识文件的解析校验
			CheckConf cc = new CheckConf();
			if(!cc.check(reqText, appID, msgType)){
				return "F:校验文件或标识文件解析异常！";
			}
			log.debug("报文合法性校验通过");
		}catch(IllegalArgumentException e){
			log.error("报文合法性校验异常！",e);
			return "F:"+e.getMessage();
		}catch(Exception e){
			log.error("报文合法性校验异常！",e);
			return "F:"+ToolUtil.getErrorsDes(e.getMessage());
		}

		
		try {
			if("FPR".equals(appID))
				message = STEPParserFactory.getInstance().getParser("FPRTRADE").parseMessage(reqText);
			else if("FPT".equals(appID))
				message = STEPParserFactory.getInstance().getParser("FPTTRADE").parseMessage(reqText);
			else if("FAT".equals(appID))
				message = STEPParserFactory.getInstance().getParser("FATTRADE").parseMessage(reqText);
			else if("FBP".equals(appID))
				message = STEPParserFactory.getInstance().getParser("FBPTRADE").parseMessage(reqText);
			else if("FDP".equals(appID))
				message = STEPParserFactory.getInstance().getParser("FDPTRADE").parseMessage(reqText);
			else if("FLC".equals(appID))
				message = STEPParserFactory.getInstance().getParser("FLCTRADE").parseMessage(reqText);
			else if("FIP".equals(appID))
				message = STEPParserFactory.getInstance().getParser("FIPTRADE").parseMessage(reqText);
			else if("FTR".equals(appID))
				message = STEPParserFactory.getInstance().getParser("FTRTRADE").parseMessage(reqText);
			else if("FPP".equals(appID))
				message = STEPParserFactory.getInstance().getParser("FPPTRADE").parseMessage(reqText);
			else if("FMT".equals(appID))
				message = STEPParserFactory.getInstance().getParser("FMTTRADE").parseMessage(reqText);
		} catch (Exception e) {
			log.error("报文解析异常！",e);
			return "F:报文解析异常！";
		}
		//TradeRequest
		if(message instanceof TradeRequest) {
			TradeRequest tradeRequest = (TradeRequest) message;
			try {
				quoteDomainCheck(tradeRequest,appID);
			}catch(IllegalAccessException e){
				return "F:"+ToolUtil.getErrorsDes(e.getMessage());
			}
			boolean isReloadReff = ReLoadDataProcess.checkIsReloadReff(tradeRequest.getClOrdID().getValue());
			if(isReloadReff){
				return "F:订单"+tradeRequest.getClOrdID().getValue()+"为重复订单！";
			}
			if(1144==tradeRequest.getQuoteType().getValue()){
				try {
					checkSBQR_JJ(tradeRequest);
				}catch (IllegalAccessException e) {
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TradeFistData tradeFistData = toTradeFistData(tradeRequest);
				String requestMsg = tradeFistData.getMsg();
				log.debug("TradeFist MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
				if(!ValidityUtil.isValid(resultStr)){
					ReLoadDataProcess.getSglIdMapping(tradeRequest.getClOrdID().getValue());
				}
			}else if(1145==tradeRequest.getQuoteType().getValue()){
				try {
					checkSBQR_JJ(tradeRequest);
				}catch (IllegalAccessException e) {
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TradeFistRejectData tradeFistRejectData = toTradeFistRejectData(tradeRequest);
				String requestMsg = tradeFistRejectData.getMsg();
				log.debug("TradeFistReject MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
			}else if(1146==tradeRequest.getQuoteType().getValue()){
				try{
					checkDQQR(tradeRequest);
				}catch(IllegalAccessException e){
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TradeExpireData tradeExpireData = toTradeExpireData(tradeRequest);
				String requestMsg = tradeExpireData.getMsg();
				log.debug("TradeExpire MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
				if(!ValidityUtil.isValid(resultStr)){
					ReLoadDataProcess.getSglIdMapping(tradeRequest.getClOrdID().getValue());
				}
			}else if(1149==tradeRequest.getQuoteType().getValue()){
				try {
					checkXZQR_JJ(tradeRequest, "QR");
				}catch (IllegalAccessException e) {
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TradeExpireContinueData tradeExpireContinueData = toTradeExpireContinueData(tradeRequest);
				String requestMsg = tradeExpireContinueData.getMsg();
				log.debug("TradeExpireContinue MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
				if(!ValidityUtil.isValid(resultStr)){
					ReLoadDataProcess.getSglIdMapping(tradeRequest.getClOrdID().getValue());
				}
			}else if(1150==tradeRequest.getQuoteType().getValue()){
				try {
					checkXZQR_JJ(tradeRequest, "JJ");
				}catch (IllegalAccessException e) {
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TradeExpContRejData tradeExpContRejData = toTradeExpContRejData(tradeRequest);
				String requestMsg = tradeExpContRejData.getMsg();
				log.debug("TradeExpContRej MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
			}else if(1153==tradeRequest.getQuoteType().getValue()){
				try {
					checkJCQR_JJ(tradeRequest, "QR");
				}catch (IllegalAccessException e) {
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TradeRelivedPdgData tradeRelivedPdgData = toTradeRelivedPdgData(tradeRequest);
				String requestMsg = tradeRelivedPdgData.getMsg();
				log.debug("TradeRelivedPdg MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
				if(!ValidityUtil.isValid(resultStr)){
					ReLoadDataProcess.getSglIdMapping(tradeRequest.getClOrdID().getValue());
				}
			}else if(1154==tradeRequest.getQuoteType().getValue()){
				try {
					checkJCQR_JJ(tradeRequest, "JJ");
				}catch (IllegalAccessException e) {
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TradeRelivedPdgRejData tradeRelivedPdgRejData = toTradeRelivedPdgRejData(tradeRequest);
				String requestMsg = tradeRelivedPdgRejData.getMsg();
				log.debug("TradeRelivedPdgRej MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
			}else if(1157==tradeRequest.getQuoteType().getValue()){
				try {
					checkHQQR_JJ(tradeRequest, "QR");
				}catch (IllegalAccessException e) {
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TradeExchPdgData tradeExchPdgData = toTradeExchPdgData(tradeRequest);
				String requestMsg = tradeExchPdgData.getMsg();
				log.debug("TradeExchPdg MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
				if(!ValidityUtil.isValid(resultStr)){
					ReLoadDataProcess.getSglIdMapping(tradeRequest.getClOrdID().getValue());
				}
			}else if(1158==tradeRequest.getQuoteType().getValue()){
				try {
					checkHQQR_JJ(tradeRequest, "JJ");
				}catch (IllegalAccessException e) {
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TradeExchPdgRejData tradeExchPdgRejData = toTradeExchPdgRejData(tradeRequest);
				String requestMsg = tradeExchPdgRejData.getMsg();
				log.debug("TradeExchPdgRej MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
			}else if(1161==tradeRequest.getQuoteType().getValue()){
				try {
					checkZZQR_JJ(tradeRequest, "QR");
				}catch (IllegalAccessException e) {
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TradeAdvanEndPdgData tradeAdvanEndPdgData = toTradeAdvanEndPdgData(tradeRequest);
				String requestMsg = tradeAdvanEndPdgData.getMsg();
				log.debug("TradeAdvanEndPdg MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
				if(!ValidityUtil.isValid(resultStr)){
					ReLoadDataProcess.getSglIdMapping(tradeRequest.getClOrdID().getValue());
				}
			}else if(1162==tradeRequest.getQuoteType().getValue()){
				try {
					checkZZQR_JJ(tradeRequest, "JJ");
				}catch (IllegalAccessException e) {
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TradeAdvanEndPdgRejData tradeAdvanEndPdgRejData = toTradeAdvanEndPdgRejData(tradeRequest);
				String requestMsg = tradeAdvanEndPdgRejData.getMsg();
				log.debug("TradeAdvanEndPdgRej MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
			}else if(1507==tradeRequest.getQuoteType().getValue()){
				try {
					settlTypeCheck(tradeRequest);
				}catch (IllegalAccessException e) {
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TradeIncomePromData tradeIncomePromData = toTradeIncomeProm(tradeRequest);
				String requestMsg = tradeIncomePromData.getMsg();
				log.debug("TradeIncomePromData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
				if(!ValidityUtil.isValid(resultStr)){
					ReLoadDataProcess.getSglIdMapping(tradeRequest.getClOrdID().getValue());
				}
			}else if(1505==tradeRequest.getQuoteType().getValue()){
				TradeAgreeData tradeAgreeData = toTradeAgreeData(tradeRequest);
				String requestMsg = tradeAgreeData.getMsg();
				log.debug("TradeAgreeData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
				if(!ValidityUtil.isValid(resultStr)){
					ReLoadDataProcess.getSglIdMapping(tradeRequest.getClOrdID().getValue());
				}
			}else if(1502==tradeRequest.getQuoteType().getValue()){
				TradeBestPriceData tradeBestPriceData = toTradeBestPriceData(tradeRequest);
				String requestMsg = tradeBestPriceData.getMsg();
				log.debug("TradeBestPriceData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
				if(!ValidityUtil.isValid(resultStr)){
					ReLoadDataProcess.getSglIdMapping(tradeRequest.getClOrdID().getValue());
				}
			}else if(1503==tradeRequest.getQuoteType().getValue()){
				TradeClickData tradeClickData = toTradeClickData(tradeRequest);
				String requestMsg = tradeClickData.getMsg();
				log.debug("TradeClickData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
				if(!ValidityUtil.isValid(resultStr)){
					ReLoadDataProcess.getSglIdMapping(tradeRequest.getClOrdID().getValue());
				}
			}else if(1504==tradeRequest.getQuoteType().getValue()){
				try {
					settlTypeCheck(tradeRequest);
				}catch (IllegalAccessException e) {
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TradeLimitConvertibleData tradeLimitConvertibleData = toTradeLimitConvertibleData(tradeRequest);
				String requestMsg = tradeLimitConvertibleData.getMsg();
				log.debug("TradeLimitConvertibleData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
				if(!ValidityUtil.isValid(resultStr)){
					ReLoadDataProcess.getSglIdMapping(tradeRequest.getClOrdID().getValue());
				}
			}else if(1522==tradeRequest.getQuoteType().getValue()){
				try {
					checkXJCJ(tradeRequest);
				}catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！",e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				InquireTreData inquireTreData = toInquireTreData(tradeRequest);
				String requestMsg = inquireTreData.getMsg();
				log.debug("InquireTreData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
				if(!ValidityUtil.isValid(resultStr)){
					ReLoadDataProcess.getSglIdMapping(tradeRequest.getClOrdID().getValue());
				}
			}else if(1527==tradeRequest.getQuoteType().getValue()){
				try {
					checkSFQR(tradeRequest);
					checkSFSBQR_JJ(tradeRequest);
				}catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！",e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TriTradeFistData triTradeFistData = toTriTradeFistData(tradeRequest);
				String requestMsg = triTradeFistData.getMsg();
				log.debug("TriTradeFistData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
				if(!ValidityUtil.isValid(resultStr)){
					ReLoadDataProcess.getSglIdMapping(tradeRequest.getClOrdID().getValue());
				}
			}else if(1528==tradeRequest.getQuoteType().getValue()){
				try {
					checkSFSBQR_JJ(tradeRequest);
				}catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！",e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TriTradeFistRejData triTradeFistRejData = toTriTradeFistRejData(tradeRequest);
				String requestMsg = triTradeFistRejData.getMsg();
				log.debug("TriTradeFistRejData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
			}else if(1529==tradeRequest.getQuoteType().getValue()){
				try {
					checkSFDQQR(tradeRequest);
				}catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！",e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TriTradeExpireData triTradeExpireData = toTriTradeExpireData(tradeRequest);
				String requestMsg = triTradeExpireData.getMsg();
				log.debug("TriTradeExpireData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
				if(!ValidityUtil.isValid(resultStr)){
					ReLoadDataProcess.getSglIdMapping(tradeRequest.getClOrdID().getValue());
				}
			}else if(1532==tradeRequest.getQuoteType().getValue()){
				try {
					checkSFQR(tradeRequest);
					checkSFXZQR_JJ(tradeRequest, "QR");
				}catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！",e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TriTradeExpConData triTradeExpConData = toTriTraExpConData(tradeRequest);
				String requestMsg = triTradeExpConData.getMsg();
				log.debug("TriTradeExpConData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
				if(!ValidityUtil.isValid(resultStr)){
					ReLoadDataProcess.getSglIdMapping(tradeRequest.getClOrdID().getValue());
				}
			}else if(1533==tradeRequest.getQuoteType().getValue()){
				try {
					checkSFXZQR_JJ(tradeRequest, "JJ");
				}catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！",e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TriTradeExpConRejData triTradeExpConRejData = toTriTraExpConRejData(tradeRequest);
				String requestMsg = triTradeExpConRejData.getMsg();
				log.debug("TriTradeExpConRejData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
			}else if(1536==tradeRequest.getQuoteType().getValue()){
				try {
					checkSFJCQR_JJ(tradeRequest, "QR");
				}catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！",e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TriTradeRelPdgData triTradeRelPdgData = toTriTraRelPdgData(tradeRequest);
				String requestMsg = triTradeRelPdgData.getMsg();
				log.debug("TriTradeRelPdgData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
				if(!ValidityUtil.isValid(resultStr)){
					ReLoadDataProcess.getSglIdMapping(tradeRequest.getClOrdID().getValue());
				}
			}else if(1537==tradeRequest.getQuoteType().getValue()){
				try {
					checkSFJCQR_JJ(tradeRequest, "JJ");
				}catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！",e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TriTradeRelPdgRejData triTradeRelPdgRejData = toTriTraRelPdgRejData(tradeRequest);
				String requestMsg = triTradeRelPdgRejData.getMsg();
				log.debug("TriTradeRelPdgRejData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
			}else if(1540==tradeRequest.getQuoteType().getValue()){
				try {
					checkSFZZQR_JJ(tradeRequest, "QR");
				}catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！",e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TriTradeAdvEndData triTradeAdvEndData = toTriTraAdvEndData(tradeRequest);
				String requestMsg = triTradeAdvEndData.getMsg();
				log.debug("TriTradeAdvEndData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
				if(!ValidityUtil.isValid(resultStr)){
					ReLoadDataProcess.getSglIdMapping(tradeRequest.getClOrdID().getValue());
				}
			}else if(1541==tradeRequest.getQuoteType().getValue()){
				try {
					checkSFZZQR_JJ(tradeRequest, "JJ");
				}catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！",e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TriTradeAdvEndRejData triTradeAdvEndRejData = toTriTraAdvEndRejData(tradeRequest);
				String requestMsg = triTradeAdvEndRejData.getMsg();
				log.debug("TriTradeAdvEndRejData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
			}else if(1544==tradeRequest.getQuoteType().getValue()){
				try {
					checkSFHQQR_JJ(tradeRequest, "QR");
				}catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！",e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TriTradeExcPdgData triTradeExcPdgData = toTriTraExcPdgData(tradeRequest);
				String requestMsg = triTradeExcPdgData.getMsg();
				log.debug("TriTradeExcPdgData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
				if(!ValidityUtil.isValid(resultStr)){
					ReLoadDataProcess.getSglIdMapping(tradeRequest.getClOrdID().getValue());
				}
			}else if(1545==tradeRequest.getQuoteType().getValue()){
				try {
					checkSFHQQR_JJ(tradeRequest, "JJ");
				}catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！",e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TriTradeExdPdgRejData triTradeExdPdgRejData = toTriTraExdPdgRej(tradeRequest);
				String requestMsg = triTradeExdPdgRejData.getMsg();
				log.debug("TriTradeExdPdgRejData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
			}else if(1546==tradeRequest.getQuoteType().getValue()){
				try {
					checkSFBQSB(tradeRequest);
				}catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！",e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				TriTradeSubPdgData triTradeSubPdgData = toTriTradeSubPdgData(tradeRequest);
				String requestMsg = triTradeSubPdgData.getMsg();
				log.debug("TriTradeSubPdgData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
				if(!ValidityUtil.isValid(resultStr)){
					ReLoadDataProcess.getSglIdMapping(tradeRequest.getClOrdID().getValue());
				}
			}else if(1554==tradeRequest.getQuoteType().getValue()){
				try {
					checkDDQR_JJ(tradeRequest);
				}catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！",e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				PendingTrdData pendingTrdData = toPendingTrdData(tradeRequest);
				String requestMsg = pendingTrdData.getMsg();
				log.debug("PendingTrdData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
				if(!ValidityUtil.isValid(resultStr)){
					ReLoadDataProcess.getSglIdMapping(tradeRequest.getClOrdID().getValue());
				}
			}else if(1555==tradeRequest.getQuoteType().getValue()){
				try {
					checkDDQR_JJ(tradeRequest);
				}catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！",e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				PendingTrdRejData pendingTrdRejData = toPendingTrdRejData(tradeRequest);
				String requestMsg = pendingTrdRejData.getMsg();
				log.debug("PendingTrdRejData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
				if(!ValidityUtil.isValid(resultStr)){
					ReLoadDataProcess.getSglIdMapping(tradeRequest.getClOrdID().getValue());
				}
			}else if(1560==tradeRequest.getQuoteType().getValue()){
				try {
					checkHBQR(tradeRequest);
				}catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！",e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}
				MergeTrdData mergeTrdData = toMergeTrdData(tradeRequest);
				String requestMsg = mergeTrdData.getMsg();
				log.debug("MergeTrdData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				resultStr = FISPInterfProcess.quote(tradeRequest.getQuoteType().getValue(), requestMsg);
				if(!ValidityUtil.isValid(resultStr)){
					ReLoadDataProcess.getSglIdMapping(tradeRequest.getClOrdID().getValue());
				}
			}else{
				return "F:报价类别"+tradeRequest.getQuoteType().getValue()+"不存在";
			}
		//TradeCancel
		}else if(message instanceof TradeCancel){
			TradeCancel tradeCancel = (TradeCancel) message;
			try {
				tradeCancelDomainCheck(tradeCancel);
			}catch(IllegalAccessException e){
				return "F:"+ToolUtil.getErrorsDes(e.getMessage());
			}
			boolean isReloadReff = ReLoadDataProcess.checkIsReloadReff(tradeCancel.getClOrdID().getValue());
			if(isReloadReff){
				return "F:订单"+tradeCancel.getClOrdID().getValue()+"为重复订单！";
			}
			//判断是否能找到订单
			boolean isCancel = ReLoadDataProcess.checkIsCancelReff(tradeCancel.getOrigClOrdID().getValue());
			if(!isCancel){
				return "F:未找到订单"+tradeCancel.getOrigClOrdID().getValue()+"，无法撤销！";
			}
			if(1508==tradeCancel.getQuoteType().getValue()){
				TradeIncomePromCanData tradeIncomePromCanData = toTradeIncomePromCanData(tradeCancel);
				tradeIncomePromCanData.setTradeID(ReLoadDataProcess.cancelQuoID);
				String cancelMsg = tradeIncomePromCanData.getMsg();
				log.debug("TradeIncomePromCan MSG:"+new String(DataUtil.getBASE64ByEncoder(cancelMsg)));
				resultStr = FISPInterfProcess.quote(tradeCancel.getQuoteType().getValue(), cancelMsg);
			}else if(1506==tradeCancel.getQuoteType().getValue()){
				TradeAgreeCanData tradeAgreeCanData = toTradeAgreeCanData(tradeCancel);
				tradeAgreeCanData.setTradeID(ReLoadDataProcess.cancelQuoID);
				String cancelMsg = tradeAgreeCanData.getMsg();
				log.debug("TradeAgreeCanData MSG:"+new String(DataUtil.getBASE64ByEncoder(cancelMsg)));
				resultStr = FISPInterfProcess.quote(tradeCancel.getQuoteType().getValue(), cancelMsg);
			}else{
				return "F:报价类别"+tradeCancel.getQuoteType().getValue()+"不存在";
			}
		}else{
			resultStr = "F:无法找到STEP资源库";
		}
		
		return resultStr;
	}
    
    @Override
	public String processResponse(String appID, String msgType, Map<Object,Object> respMap) throws Exception{
		STEPParser stepParser = STEPParserFactory.getInstance().getParser(appID+"TRADE");
		int[] tradeResponseFiled = stepParser.getDataDictionary().getMessageFieldsByType(msgType);
		Message message = toSTEPMessage(msgType,tradeResponseFiled,respMap);
		return stepParser.toRawStr(message);
	}

    /**
	 * @Title: toTradeFistData
	 * @Description: 首次报价请求转换数据报文
	 * @param @param tradeRequest
	 * @param @return
	 * @param @throws FieldNotFound    
	 * @return TradeFistData 
	*/
	private TradeFistData toTradeFistData(TradeRequest tradeRequest) throws FieldNotFound{
		TradeFistData tradeFistData = new TradeFistData();
		tradeFistData.setSecurityID(tradeRequest.getSecurityID().getValue());
		tradeFistData.setQuoteRefID(tradeRequest.getQuoteRefID().getValue());
		tradeFistData.setSide(tradeRequest.getSide().getValue());
		
		//设置PartyList
		setPartiesTradeFist(tradeFistData,tradeRequest);
		tradeFistData.setReffID(tradeRequest.getClOrdID().getValue());
		return tradeFistData;
	}
    
	
	private TriTradeFistData toTriTradeFistData(TradeRequest tradeRequest) throws FieldNotFound{
		TriTradeFistData triTradeFistData = new TriTradeFistData();
		triTradeFistData.setQuoteRefID(tradeRequest.getQuoteRefID().getValue());
		triTradeFistData.setSide(tradeRequest.getSide().getValue());
		triTradeFistData.setReffID(tradeRequest.getClOrdID().getValue());
		//设置PartyList
		setPartiesTriTradeFist(triTradeFistData,tradeRequest);
			
		return triTradeFistData;
	}
	
	private TriTradeExpConData toTriTraExpConData(TradeRequest tradeRequest) throws FieldNotFound{
		TriTradeExpConData triTradeExpConData = new TriTradeExpConData();
		triTradeExpConData.setQuoteRefID(tradeRequest.getQuoteRefID().getValue());
		triTradeExpConData.setSide(tradeRequest.getSide().getValue());
		triTradeExpConData.setOrigTradeDate(tradeRequest.getOrigTradeDate().getValue());
		triTradeExpConData.setExecRefID(tradeRequest.getExecRefID().getValue());
		triTradeExpConData.setReffID(tradeRequest.getClOrdID().getValue());

		//设置PartyList
		setPartiesTriTraExpCon(triTradeExpConData,tradeRequest);
		return triTradeExpConData;
	}
	
	private TriTradeRelPdgData toTriTraRelPdgData(TradeRequest tradeRequest) throws FieldNotFound{
		TriTradeRelPdgData triTradeRelPdgData = new TriTradeRelPdgData();
		triTradeRelPdgData.setQuoteRefID(tradeRequest.getQuoteRefID().getValue());
		triTradeRelPdgData.setSide(tradeRequest.getSide().getValue());
		triTradeRelPdgData.setOrigTradeDate(tradeRequest.getOrigTradeDate().getValue());
		triTradeRelPdgData.setExecRefID(tradeRequest.getExecRefID().getValue());
		triTradeRelPdgData.setReffID(tradeRequest.getClOrdID().getValue());

		//设置PartyList
		setPartiesTriTraRelPdg(triTradeRelPdgData,tradeRequest);
		return triTradeRelPdgData;
	}
	
	private TriTradeAdvEndData toTriTraAdvEndData(TradeRequest tradeRequest) throws FieldNotFound{
		TriTradeAdvEndData triTradeAdvEndData = new TriTradeAdvEndData();
		triTradeAdvEndData.setQuoteRefID(tradeRequest.getQuoteRefID().getValue());
		triTradeAdvEndData.setSide(tradeRequest.getSide().getValue());
		triTradeAdvEndData.setOrigTradeDate(tradeRequest.getOrigTradeDate().getValue());
		triTradeAdvEndData.setExecRefID(tradeRequest.getExecRefID().getValue());
		triTradeAdvEndData.setReffID(tradeRequest.getClOrdID().getValue());

		//设置PartyList
		setPartiesTriTraAdvEnd(triTradeAdvEndData,tradeRequest);
		return triTradeAdvEndData;
	}
	
	private TriTradeExcPdgData toTriTraExcPdgData(TradeRequest tradeRequest) throws FieldNotFound{
		TriTradeExcPdgData triTradeExcPdgData = new TriTradeExcPdgData();
		triTradeExcPdgData.setQuoteRefID(tradeRequest.getQuoteRefID().getValue());
		triTradeExcPdgData.setSide(tradeRequest.getSide().getValue());
		triTradeExcPdgData.setOrigTradeDate(tradeRequest.getOrigTradeDate().getValue());
		triTradeExcPdgData.setExecRefID(tradeRequest.getExecRefID().getValue());
		triTradeExcPdgData.setReffID(tradeRequest.getClOrdID().getValue());

		//设置PartyList
		setPartiesTriTraExcPdg(triTradeExcPdgData,tradeRequest);
		return triTradeExcPdgData;
	}
	
	private TriTradeSubPdgData toTriTradeSubPdgData(TradeRequest tradeRequest) throws FieldNotFound{
		TriTradeSubPdgData triTradeSubPdgData = new TriTradeSubPdgData();
		triTradeSubPdgData.setOrigTradeDate(tradeRequest.getOrigTradeDate().getValue());
		triTradeSubPdgData.setExecRefID(tradeRequest.getExecRefID().getValue());
		triTradeSubPdgData.setSide(tradeRequest.getSide().getValue());
		triTradeSubPdgData.setText(tradeRequest.getText().getValue());
		triTradeSubPdgData.setReffID(tradeRequest.getClOrdID().getValue());
		//设置PartyList
		setParTriSubPdgParties(triTradeSubPdgData,tradeRequest);
		//设置UndInstrmtGrp
		setTriSubPdgInstrmtGrp(triTradeSubPdgData,tradeRequest);	
		
		return triTradeSubPdgData;
	}
	
	/**
	 * @Title: setTriSubPdgInstrmtGrp
	 * @Description: 设置UndInstrmtGrp
	 * @param @param triTradeSubPdgData
	 * @param @param tradeRequest
	 * @param @throws FieldNotFound    
	 * @return void 
	*/
	private void setTriSubPdgInstrmtGrp(TriTradeSubPdgData triTradeSubPdgData,TradeRequest tradeRequest) throws FieldNotFound{
		List<Group> undInstrmtGroup = tradeRequest.getGroups(711);
		for(Group undInstrmt : undInstrmtGroup){
			int eventType = undInstrmt.getInt(865);
			if(eventType == 23){
				triTradeSubPdgData.setNewSecurityID(undInstrmt.getString(48));
				triTradeSubPdgData.setNewOrderQty(undInstrmt.getLong(38));
			}
		}
	}
	
	/**
	 * @Title: setParTriSubPdgParties
	 * @Description: 设置triSubPdg的parties
	 * @param @param triTradeSubPdgData
	 * @param @param tradeRequest
	 * @param @throws FieldNotFound    
	 * @return void 
	*/
	private void setParTriSubPdgParties(TriTradeSubPdgData triTradeSubPdgData,TradeRequest tradeRequest) throws FieldNotFound{
		String partyID107 = "";
		String partyID106 = "";
		String partyID102 = "";
		List<Group> partyGroup = tradeRequest.getGroups(453);
		for(Group party : partyGroup){
			int partyRole = party.getInt(452);
			if(107 == partyRole){
				partyID107 = party.getString(448);
				continue;
			}
			if(106 == partyRole){
				partyID106 = party.getString(448);
				continue;
			}
			if(102 == partyRole){
				partyID102 = party.getString(448);
				continue;
			}
		}
		triTradeSubPdgData.setPartyID107(partyID107);
		triTradeSubPdgData.setPartyID106(partyID106);
		triTradeSubPdgData.setPartyID102(partyID102);
		
	}
	
   /**
	 * @Title: toTradeFistRejectData
	 * @Description: 首次报价拒绝转换数据报文
	 * @param @param tradeRequest
	 * @param @return
	 * @param @throws FieldNotFound    
	 * @return TradeFistRejectData 
	*/
	private TradeFistRejectData toTradeFistRejectData(TradeRequest tradeRequest) throws FieldNotFound{
		TradeFistRejectData tradeFistRejectData = new TradeFistRejectData();
		tradeFistRejectData.setSecurityID(tradeRequest.getSecurityID().getValue());
		tradeFistRejectData.setOfferId(tradeRequest.getQuoteRefID().getValue());
		
		return tradeFistRejectData;
	}
    
	
	private TriTradeFistRejData toTriTradeFistRejData(TradeRequest tradeRequest) throws FieldNotFound{
		TriTradeFistRejData triTradeFistRejData = new TriTradeFistRejData();
		triTradeFistRejData.setQuoteRefID(tradeRequest.getQuoteRefID().getValue());
		
		return triTradeFistRejData;
	}
	
	private TriTradeExpConRejData toTriTraExpConRejData(TradeRequest tradeRequest) throws FieldNotFound{
		TriTradeExpConRejData triTradeExpConRejData = new TriTradeExpConRejData();
		triTradeExpConRejData.setQuoteRefID(tradeRequest.getQuoteRefID().getValue());
		
		return triTradeExpConRejData;
	}
	
	private TriTradeRelPdgRejData toTriTraRelPdgRejData(TradeRequest tradeRequest) throws FieldNotFound{
		TriTradeRelPdgRejData triTradeRelPdgRejData = new TriTradeRelPdgRejData();
		triTradeRelPdgRejData.setQuoteRefID(tradeRequest.getQuoteRefID().getValue());
		
		return triTradeRelPdgRejData;
	}
	
	private TriTradeAdvEndRejData toTriTraAdvEndRejData(TradeRequest tradeRequest) throws FieldNotFound{
		TriTradeAdvEndRejData triTradeAdvEndRejData = new TriTradeAdvEndRejData();
		triTradeAdvEndRejData.setQuoteRefID(tradeRequest.getQuoteRefID().getValue());
		
		return triTradeAdvEndRejData;
	}
	
	private TriTradeExdPdgRejData toTriTraExdPdgRej(TradeRequest tradeRequest) throws FieldNotFound{
		TriTradeExdPdgRejData triTradeExdPdgRejData = new TriTradeExdPdgRejData();
		triTradeExdPdgRejData.setQuoteRefID(tradeRequest.getQuoteRefID().getValue());
		
		return triTradeExdPdgRejData;
	}
    
    /**
	 * @Title: toTradeExpireData
	 * @Description: 到期清算转换数据报文
	 * @param @param tradeRequest
	 * @param @return
	 * @param @throws FieldNotFound    
	 * @return TradeExpireData 
	*/
	private TradeExpireData toTradeExpireData(TradeRequest tradeRequest) throws FieldNotFound{
		TradeExpireData tradeExprieData = new TradeExpireData();
		tradeExprieData.setSecurityID(tradeRequest.getSecurityID().getValue());
		tradeExprieData.setOrigTradeDate(tradeRequest.getOrigTradeDate().getValue());
		tradeExprieData.setExecRefID(tradeRequest.getExecRefID().getValue());
		tradeExprieData.setSettlCurrAmt(tradeRequest.getSettlCurrAmt().getValue());
		tradeExprieData.setSide(tradeRequest.getSide().getValue());
		tradeExprieData.setText(tradeRequest.getText().getValue());
		tradeExprieData.setReffID(tradeRequest.getClOrdID().getValue());

		
		//设置parties
		setPartiesTradeExpire(tradeExprieData,tradeRequest);
		return tradeExprieData;
	}
	
	
	private TriTradeExpireData toTriTradeExpireData(TradeRequest tradeRequest) throws FieldNotFound{
		TriTradeExpireData triTradeExpireData = new TriTradeExpireData();
		triTradeExpireData.setOrigTradeDate(tradeRequest.getOrigTradeDate().getValue());
		triTradeExpireData.setExecRefID(tradeRequest.getExecRefID().getValue());
		triTradeExpireData.setSide(tradeRequest.getSide().getValue());
		triTradeExpireData.setText(tradeRequest.getText().getValue());
		triTradeExpireData.setReffID(tradeRequest.getClOrdID().getValue());

		//设置PartyList
		setParTriTraExp(triTradeExpireData,tradeRequest);
		return triTradeExpireData;
	}
	
	private TradeExpireContinueData toTradeExpireContinueData(TradeRequest tradeRequest) throws FieldNotFound{
		TradeExpireContinueData tradeExpireContinueData = new TradeExpireContinueData();
		tradeExpireContinueData.setSecurityID(tradeRequest.getSecurityID().getValue());
		tradeExpireContinueData.setQuoteRefID(tradeRequest.getQuoteRefID().getValue());
		tradeExpireContinueData.setSide(tradeRequest.getSide().getValue());
		tradeExpireContinueData.setOrigTradeDate(tradeRequest.getOrigTradeDate().getValue());
		tradeExpireContinueData.setExecRefID(tradeRequest.getExecRefID().getValue());
		tradeExpireContinueData.setReffID(tradeRequest.getClOrdID().getValue());

		//设置PartyList
		setPartiesTradeExpireContinue(tradeExpireContinueData,tradeRequest);
		
		return tradeExpireContinueData;
	}
	
	private TradeRelivedPdgData toTradeRelivedPdgData(TradeRequest tradeRequest) throws FieldNotFound{
		TradeRelivedPdgData tradeRelivedPdgData = new TradeRelivedPdgData();
		tradeRelivedPdgData.setSecurityID(tradeRequest.getSecurityID().getValue());
		tradeRelivedPdgData.setQuoteRefID(tradeRequest.getQuoteRefID().getValue());
		tradeRelivedPdgData.setSide(tradeRequest.getSide().getValue());
		tradeRelivedPdgData.setOrigTradeDate(tradeRequest.getOrigTradeDate().getValue());
		tradeRelivedPdgData.setExecRefID(tradeRequest.getExecRefID().getValue());
		tradeRelivedPdgData.setReffID(tradeRequest.getClOrdID().getValue());
		//设置parties
		setPartiesTradeRelivedPdg(tradeRelivedPdgData,tradeRequest);
		return tradeRelivedPdgData;
	}

	private TradeExchPdgData toTradeExchPdgData(TradeRequest tradeRequest) throws FieldNotFound{
		TradeExchPdgData tradeExchPdgData = new TradeExchPdgData();
		tradeExchPdgData.setSecurityID(tradeRequest.getSecurityID().getValue());
		tradeExchPdgData.setQuoteRefID(tradeRequest.getQuoteRefID().getValue());
		tradeExchPdgData.setSide(tradeRequest.getSide().getValue());
		tradeExchPdgData.setOrigTradeDate(tradeRequest.getOrigTradeDate().getValue());
		tradeExchPdgData.setExecRefID(tradeRequest.getExecRefID().getValue());
		tradeExchPdgData.setReffID(tradeRequest.getClOrdID().getValue());
		//设置parties
		setPartiesTradeExchPdg(tradeExchPdgData,tradeRequest);
		
		return tradeExchPdgData;
	}
	
	private TradeAdvanEndPdgData toTradeAdvanEndPdgData(TradeRequest tradeRequest) throws FieldNotFound{
		TradeAdvanEndPdgData tradeAdvanEndPdgData = new TradeAdvanEndPdgData();
		tradeAdvanEndPdgData.setSecurityID(tradeRequest.getSecurityID().getValue());
		tradeAdvanEndPdgData.setQuoteRefID(tradeRequest.getQuoteRefID().getValue());
		tradeAdvanEndPdgData.setSide(tradeRequest.getSide().getValue());
		tradeAdvanEndPdgData.setOrigTradeDate(tradeRequest.getOrigTradeDate().getValue());
		tradeAdvanEndPdgData.setExecRefID(tradeRequest.getExecRefID().getValue());
		tradeAdvanEndPdgData.setReffID(tradeRequest.getClOrdID().getValue());
		//设置parties
		setPartiesTradeAdvanEndPdg(tradeAdvanEndPdgData,tradeRequest);

		return tradeAdvanEndPdgData;
	}
	
	private TradeExpContRejData toTradeExpContRejData(TradeRequest tradeRequest) throws FieldNotFound{
		TradeExpContRejData tradeExpContRejData = new TradeExpContRejData();
		tradeExpContRejData.setSecurityID(tradeRequest.getSecurityID().getValue());
		tradeExpContRejData.setOfferId(tradeRequest.getQuoteRefID().getValue());
		
		return tradeExpContRejData;
	}
	
	private TradeRelivedPdgRejData toTradeRelivedPdgRejData(TradeRequest tradeRequest) throws FieldNotFound{
		TradeRelivedPdgRejData tradeRelivedPdgRejData = new TradeRelivedPdgRejData();
		tradeRelivedPdgRejData.setSecurityID(tradeRequest.getSecurityID().getValue());
		tradeRelivedPdgRejData.setOfferId(tradeRequest.getQuoteRefID().getValue());
		
		return tradeRelivedPdgRejData;
	}
	
	private TradeExchPdgRejData toTradeExchPdgRejData(TradeRequest tradeRequest) throws FieldNotFound{
		TradeExchPdgRejData tradeExchPdgRejData = new TradeExchPdgRejData();
		tradeExchPdgRejData.setSecurityID(tradeRequest.getSecurityID().getValue());
		tradeExchPdgRejData.setOfferId(tradeRequest.getQuoteRefID().getValue());
		
		return tradeExchPdgRejData;
	}
	
	private TradeAdvanEndPdgRejData toTradeAdvanEndPdgRejData(TradeRequest tradeRequest) throws FieldNotFound{
		TradeAdvanEndPdgRejData tradeAdvanEndPdgRejData = new TradeAdvanEndPdgRejData();
		tradeAdvanEndPdgRejData.setSecurityID(tradeRequest.getSecurityID().getValue());
		tradeAdvanEndPdgRejData.setOfferId(tradeRequest.getQuoteRefID().getValue());
		
		return tradeAdvanEndPdgRejData;
	}
	
	private TradeIncomePromData toTradeIncomeProm(TradeRequest tradeRequest) throws FieldNotFound{
		TradeIncomePromData tradeIncomePromData = new TradeIncomePromData();
		tradeIncomePromData.setSecurityID(tradeRequest.getSecurityID().getValue());
		tradeIncomePromData.setSide(tradeRequest.getSide().getValue());
		tradeIncomePromData.setOrderQty(tradeRequest.getOrderQty().getValue());
		tradeIncomePromData.setPrice(tradeRequest.getPrice().getValue());
		tradeIncomePromData.setConfirmID(tradeRequest.getConfirmID().getValue());
		tradeIncomePromData.setReffID(tradeRequest.getClOrdID().getValue());
		tradeIncomePromData.setCfetsAccountInfo(tradeRequest.getText().getValue());
		tradeIncomePromData.setSettlementType(tradeRequest.getSettlementType().getValue());
		//设置parties
		setPartiesTradeIncomeProm(tradeIncomePromData,tradeRequest);
		return tradeIncomePromData;
	}
	
	private TradeAgreeData toTradeAgreeData(TradeRequest tradeRequest) throws FieldNotFound{
		TradeAgreeData tradeAgreeData = new TradeAgreeData();
		tradeAgreeData.setSecurityID(tradeRequest.getSecurityID().getValue());
		tradeAgreeData.setSide(tradeRequest.getSide().getValue());
		tradeAgreeData.setAccountType(tradeRequest.getAccountType().getValue());
		tradeAgreeData.setTmpOrderQty(tradeRequest.getOrderQty().getValue());
		tradeAgreeData.setTmpPrice(tradeRequest.getPrice().getValue());
		tradeAgreeData.setConfirmID(tradeRequest.getConfirmID().getValue());
		tradeAgreeData.setReffID(tradeRequest.getClOrdID().getValue());
		tradeAgreeData.setText(tradeRequest.getText().getValue());
		//设置parties
		setPartiesTradeAgreeData(tradeAgreeData,tradeRequest);
		
		return tradeAgreeData;
	}
	
	private TradeBestPriceData toTradeBestPriceData(TradeRequest tradeRequest) throws FieldNotFound{
		TradeBestPriceData tradeBestPriceData = new TradeBestPriceData();
		tradeBestPriceData.setSecurityID(tradeRequest.getSecurityID().getValue());
		tradeBestPriceData.setSide(tradeRequest.getSide().getValue());
		tradeBestPriceData.setTmpOrderQty(tradeRequest.getOrderQty().getValue());
		tradeBestPriceData.setTmpPrice(tradeRequest.getPrice().getValue());
		tradeBestPriceData.setReffID(tradeRequest.getClOrdID().getValue());

		//设置parties
		setPartiesTradeBestPriceData(tradeBestPriceData,tradeRequest);
		
		return tradeBestPriceData;
	}
	
	private TradeClickData toTradeClickData(TradeRequest tradeRequest) throws FieldNotFound{
		TradeClickData tradeClickData = new TradeClickData();
		tradeClickData.setSecurityID(tradeRequest.getSecurityID().getValue());
		tradeClickData.setSide(tradeRequest.getSide().getValue());
		tradeClickData.setTmpOrderQty(tradeRequest.getOrderQty().getValue());
		tradeClickData.setTmpPrice(tradeRequest.getPrice().getValue());
		tradeClickData.setQuoteRefID(tradeRequest.getQuoteRefID().getValue());
		tradeClickData.setReffID(tradeRequest.getClOrdID().getValue());

		//设置parties
		setPartiesTradeClickData(tradeClickData,tradeRequest);
		return tradeClickData;
	}
	
	private TradeLimitConvertibleData toTradeLimitConvertibleData(TradeRequest tradeRequest) throws FieldNotFound{
		TradeLimitConvertibleData tradeLimitConvertibleData = new TradeLimitConvertibleData();
		tradeLimitConvertibleData.setSecurityID(tradeRequest.getSecurityID().getValue());
		tradeLimitConvertibleData.setSide(tradeRequest.getSide().getValue());
		tradeLimitConvertibleData.setTmpOrderQty(tradeRequest.getOrderQty().getValue());
		tradeLimitConvertibleData.setTmpPrice(tradeRequest.getPrice().getValue());
		tradeLimitConvertibleData.setReffID(tradeRequest.getClOrdID().getValue());
		tradeLimitConvertibleData.setSettlementType(tradeRequest.getSettlementType().getValue());
		//设置parties
		setPartiesTradeLimitConvertibleData(tradeLimitConvertibleData,tradeRequest);
		return tradeLimitConvertibleData;
	}
	
	private InquireTreData toInquireTreData(TradeRequest tradeRequest) throws FieldNotFound{
		InquireTreData inquireTreData = new InquireTreData();
		inquireTreData.setSecurityID(tradeRequest.getSecurityID().getValue());
		inquireTreData.setReffId(tradeRequest.getClOrdID().getValue());
		inquireTreData.setConfirmID(tradeRequest.getConfirmID().getValue());
		
		return inquireTreData;
	}
	
	/**
	 * @Title: setPartiesTradeExpire
	 * @Description: 解析Party数据并填值
	 * @param @param tradeExprieData
	 * @param @param tradeRequest
	 * @param @throws FieldNotFound    
	 * @return void 
	*/
	private void setPartiesTradeExpire(TradeExpireData tradeExprieData, TradeRequest tradeRequest) throws FieldNotFound{
	        String partyID1 = "";
			String partyID5 = "";
			String partyID102 = "";
			List<Group> partyGroup = tradeRequest.getGroups(453);
			for (Group party : partyGroup) {
				int partyRole = party.getInt(452);
				if (1 == partyRole)
					partyID1 = party.getString(448);
				if (5 == partyRole)
					partyID5 = party.getString(448);
				if (102 == partyRole)
					partyID102 = party.getString(448);
			}
			tradeExprieData.setPartyID1(partyID1);
			tradeExprieData.setPartyID5(partyID5);
			tradeExprieData.setPartyID102(partyID102);
	}
	
	/**
	 * @Title: setParTriTraExp
	 * @Description: 解析Party数据并填值
	 * @param @param triTradeExpireData
	 * @param @param tradeRequest
	 * @param @throws FieldNotFound    
	 * @return void 
	*/
	private void setParTriTraExp(TriTradeExpireData triTradeExpireData, TradeRequest tradeRequest) throws FieldNotFound{
		String partyID107 = "";
		String partyID106 = "";
		String partyID102 = "";
		List<Group> partyGroup = tradeRequest.getGroups(453);
		for(Group party : partyGroup){
			int partyRole = party.getInt(452);
			if(107 == partyRole){
				partyID107 = party.getString(448);
				continue;
			}
			if(106 == partyRole){
				partyID106 = party.getString(448);
				continue;
			}
			if(102 == partyRole){
				partyID102 = party.getString(448);
				continue;
			}
			
		}
		triTradeExpireData.setPartyID107(partyID107);
		triTradeExpireData.setPartyID106(partyID106);
		triTradeExpireData.setPartyID102(partyID102);
	
    }
	
	/**
	 * @Title: setPartiesTradeFist
	 * @Description: 解析Party数据并填值
	 * @param @param tradeFistData
	 * @param @param tradeRequest
	 * @param @throws FieldNotFound    
	 * @return void 
	*/
	private void setPartiesTradeFist(TradeFistData tradeFistData, TradeRequest tradeRequest) throws FieldNotFound{
        String partyID1 = "";
		String partyID5 = "";
		String partyID105 = "";
		List<Group> partyGroup = tradeRequest.getGroups(453);
		for (Group party : partyGroup) {
			int partyRole = party.getInt(452);
			if (1 == partyRole)
				partyID1 = party.getString(448);
			if (5 == partyRole)
				partyID5 = party.getString(448);
			if (105 == partyRole)
				partyID105 = party.getString(448);
		}
		tradeFistData.setPartyID1(partyID1);
		tradeFistData.setPartyID5(partyID5);
		tradeFistData.setPartyID105(partyID105);
    }
	
	private void setPartiesTriTradeFist(TriTradeFistData triTradeFistData, TradeRequest tradeRequest) throws FieldNotFound{
		String partyID1 = "";
		String partyID5 = "";
		String partyID105 = "";
		List<Group> partyGroup = tradeRequest.getGroups(453);
		for (Group party : partyGroup) {
			int partyRole = party.getInt(452);
			if (1 == partyRole){
				partyID1 = party.getString(448);
				continue;
			}
			if (5 == partyRole) {
				partyID5 = party.getString(448);
				continue;
			}
			if (105 == partyRole) {
				partyID105 = party.getString(448);
			}
		}
		triTradeFistData.setPartyID1(partyID1);
		triTradeFistData.setPartyID5(partyID5);
		triTradeFistData.setPartyID105(partyID105);	
    }
	
	private void setPartiesTriTraExpCon(TriTradeExpConData triTradeExpConData, TradeRequest tradeRequest) throws FieldNotFound{
		String partyID1 = "";
		String partyID5 = "";
		String partyID105 = "";
		List<Group> partyGroup = tradeRequest.getGroups(453);
		for (Group party : partyGroup) {
			int partyRole = party.getInt(452);
			if (1 == partyRole){
				partyID1 = party.getString(448);
				continue;
			}
			if (5 == partyRole) {
				partyID5 = party.getString(448);
				continue;
			}
			if (105 == partyRole) {
				partyID105 = party.getString(448);
			}
		}
		triTradeExpConData.setPartyID1(partyID1);
		triTradeExpConData.setPartyID5(partyID5);
		triTradeExpConData.setPartyID105(partyID105);	
	}
	
	private void setPartiesTriTraRelPdg(TriTradeRelPdgData triTradeRelPdgData, TradeRequest tradeRequest) throws FieldNotFound{
		String partyID1 = "";
		String partyID5 = "";
		List<Group> partyGroup = tradeRequest.getGroups(453);
		for (Group party : partyGroup) {
			int partyRole = party.getInt(452);
			if (1 == partyRole){
				partyID1 = party.getString(448);
				continue;
			}
			if (5 == partyRole) {
				partyID5 = party.getString(448);
				continue;
			}
		}
		triTradeRelPdgData.setPartyID1(partyID1);
		triTradeRelPdgData.setPartyID5(partyID5);
	}
	
	private void setPartiesTriTraAdvEnd(TriTradeAdvEndData triTradeAdvEndData, TradeRequest tradeRequest) throws FieldNotFound{
		String partyID1 = "";
		String partyID5 = "";
		List<Group> partyGroup = tradeRequest.getGroups(453);
		for (Group party : partyGroup) {
			int partyRole = party.getInt(452);
			if (1 == partyRole){
				partyID1 = party.getString(448);
				continue;
			}
			if (5 == partyRole) {
				partyID5 = party.getString(448);
				continue;
			}
		}
		triTradeAdvEndData.setPartyID1(partyID1);
		triTradeAdvEndData.setPartyID5(partyID5);
	}
	
	private void setPartiesTriTraExcPdg(TriTradeExcPdgData triTradeExcPdgData, TradeRequest tradeRequest) throws FieldNotFound{
		String partyID1 = "";
		String partyID5 = "";
		List<Group> partyGroup = tradeRequest.getGroups(453);
		for (Group party : partyGroup) {
			int partyRole = party.getInt(452);
			if (1 == partyRole){
				partyID1 = party.getString(448);
				continue;
			}
			if (5 == partyRole) {
				partyID5 = party.getString(448);
				continue;
			}
		}
		triTradeExcPdgData.setPartyID1(partyID1);
		triTradeExcPdgData.setPartyID5(partyID5);
	}
	
	private void setPartiesTradeExpireContinue(TradeExpireContinueData tradeExpireContinueData, TradeRequest tradeRequest) throws FieldNotFound{
		String partyID1 = "";
		String partyID5 = "";
		String partyID105 = "";
		List<Group> partyGroup = tradeRequest.getGroups(453);
		for (Group party : partyGroup) {
			int partyRole = party.getInt(452);
			if (1 == partyRole)
				partyID1 = party.getString(448);
			if (5 == partyRole)
				partyID5 = party.getString(448);
			if (105 == partyRole)
				partyID105 = party.getString(448);
		}
		tradeExpireContinueData.setPartyID1(partyID1);
		tradeExpireContinueData.setPartyID5(partyID5);
		tradeExpireContinueData.setPartyID105(partyID105);
	}
	
	private void setPartiesTradeRelivedPdg(TradeRelivedPdgData tradeRelivedPdgData, TradeRequest tradeRequest) throws FieldNotFound{
		String partyID1 = "";
		String partyID5 = "";
		String partyID105 = "";
		List<Group> partyGroup = tradeRequest.getGroups(453);
		for (Group party : partyGroup) {
			int partyRole = party.getInt(452);
			if (1 == partyRole)
				partyID1 = party.getString(448);
			if (5 == partyRole)
				partyID5 = party.getString(448);
			if (105 == partyRole)
				partyID105 = party.getString(448);
		}
		tradeRelivedPdgData.setPartyID1(partyID1);
		tradeRelivedPdgData.setPartyID5(partyID5);
		tradeRelivedPdgData.setPartyID105(partyID105);
	}
	
	private void setPartiesTradeExchPdg(TradeExchPdgData tradeExchPdgData, TradeRequest tradeRequest) throws FieldNotFound{
		String partyID1 = "";
		String partyID5 = "";
		String partyID105 = "";
		List<Group> partyGroup = tradeRequest.getGroups(453);
		for (Group party : partyGroup) {
			int partyRole = party.getInt(452);
			if (1 == partyRole)
				partyID1 = party.getString(448);
			if (5 == partyRole)
				partyID5 = party.getString(448);
			if (105 == partyRole)
				partyID105 = party.getString(448);
		}
		tradeExchPdgData.setPartyID1(partyID1);
		tradeExchPdgData.setPartyID5(partyID5);
		tradeExchPdgData.setPartyID105(partyID105);
	}
	
	private void setPartiesTradeAdvanEndPdg(TradeAdvanEndPdgData tradeAdvanEndPdgData, TradeRequest tradeRequest) throws FieldNotFound{
		String partyID1 = "";
		String partyID5 = "";
		String partyID105 = "";
		List<Group> partyGroup = tradeRequest.getGroups(453);
		for (Group party : partyGroup) {
			int partyRole = party.getInt(452);
			if (1 == partyRole)
				partyID1 = party.getString(448);
			if (5 == partyRole)
				partyID5 = party.getString(448);
			if (105 == partyRole)
				partyID105 = party.getString(448);
		}
		tradeAdvanEndPdgData.setPartyID1(partyID1);
		tradeAdvanEndPdgData.setPartyID5(partyID5);
		tradeAdvanEndPdgData.setPartyID105(partyID105);
	}
	
	/**
	 * @Title: setPartiesTradeAgreeData 
	 * @Description: 解析Party数据，partyID1填入tmpPBU，partyID5填入tmpAccount
	 * @param @param tradeAgreeData
	 * @param @param tradeRequest    
	 * @return void 
	*/
	private void setPartiesTradeAgreeData(TradeAgreeData tradeAgreeData, TradeRequest tradeRequest) throws FieldNotFound{
		String partyID1 = "";
		String partyID5 = "";
		List<Group> partyGroup = tradeRequest.getGroups(453);
		for (Group party : partyGroup) {
			int partyRole = party.getInt(452);
			if (1 == partyRole)
				partyID1 = party.getString(448);
			if (5 == partyRole)
				partyID5 = party.getString(448);
		}
		tradeAgreeData.setTmpPBU(partyID1);
		tradeAgreeData.setTmpAccount(partyID5);
	}
	
	private void setPartiesTradeBestPriceData(TradeBestPriceData tradeBestPriceData, TradeRequest tradeRequest) throws FieldNotFound{
		String partyID1 = "";
		String partyID5 = "";
		String partyID37 = "";
		List<Group> partyGroup = tradeRequest.getGroups(453);
		for (Group party : partyGroup) {
			int partyRole = party.getInt(452);
			if (1 == partyRole)
				partyID1 = party.getString(448);
			if (5 == partyRole)
				partyID5 = party.getString(448);
			if (37 == partyRole)
				partyID37 = party.getString(448);
		}
		tradeBestPriceData.setPartyID1(partyID1);
		tradeBestPriceData.setPartyID5(partyID5);
		tradeBestPriceData.setPartyID37(partyID37);
	}
	
	private void setPartiesTradeClickData(TradeClickData tradeClickData, TradeRequest tradeRequest) throws FieldNotFound{
		String partyID1 = "";
		String partyID5 = "";
		List<Group> partyGroup = tradeRequest.getGroups(453);
		for (Group party : partyGroup) {
			int partyRole = party.getInt(452);
			if (1 == partyRole)
				partyID1 = party.getString(448);
			if (5 == partyRole)
				partyID5 = party.getString(448);
		}
		tradeClickData.setPartyID1(partyID1);
		tradeClickData.setPartyID5(partyID5);
	}
	
	private void setPartiesTradeLimitConvertibleData(TradeLimitConvertibleData tradeLimitConvertibleData, TradeRequest tradeRequest) throws FieldNotFound{
		String partyID1 = "";
		String partyID5 = "";
		List<Group> partyGroup = tradeRequest.getGroups(453);
		for (Group party : partyGroup) {
			int partyRole = party.getInt(452);
			if (1 == partyRole)
				partyID1 = party.getString(448);
			if (5 == partyRole)
				partyID5 = party.getString(448);
		}
		tradeLimitConvertibleData.setPartyID1(partyID1);
		tradeLimitConvertibleData.setPartyID5(partyID5);
	}
	
	/**
	 * @Title: setPartiesTradeIncomeProm
	 * @Description: 解析Party数据并填值 
	 * @param @param tradeIncomeProm
	 * @param @param tradeRequest    
	 * @return void 
	*/
	private void setPartiesTradeIncomeProm(TradeIncomePromData tradeIncomeProm, TradeRequest tradeRequest) throws FieldNotFound{
        String partyID1 = "";
		String partyID5 = "";
        String partyID102 = "";
		List<Group> partyGroup = tradeRequest.getGroups(453);
		for (Group party : partyGroup) {
			int partyRole = party.getInt(452);
			if (1 == partyRole)
				partyID1 = party.getString(448);
			if (5 == partyRole)
				partyID5 = party.getString(448);
			if (102 == partyRole)
				partyID102 = party.getString(448);
		}
		tradeIncomeProm.setPartyID1(partyID1);
		tradeIncomeProm.setPartyID5(partyID5);
		tradeIncomeProm.setPartyID102(partyID102);
    }
	
	/**
	 * @Title: toSTEPMessage
	 * @Description: 数据转换生成STEP报文
	 * @param @param msgType
	 * @param @param tradeResponseFiled
	 * @param @param respMap
	 * @param @return    
	 * @return Message 
	*/
	private Message toSTEPMessage(String msgType,int[] tradeResponseFiled,Map<Object,Object> respMap){
		if("8".equals(msgType)){
			return toTradeRespMessage(tradeResponseFiled,respMap);
		}else{
			return null;
		}
	}
	
	/**
	 * @Title: toTradeRespMessage
	 * @Description: 数据转换生成STEP报文
	 * @param @param tradeResponseFiled
	 * @param @param respMap
	 * @param @return    
	 * @return TradeResponse 
	*/
	private TradeResponse toTradeRespMessage(int[] tradeResponseFiled,Map<Object,Object> respMap){
		String execType = respMap.get("ExecType").toString();
		String ordStatus = respMap.get("OrdStatus").toString();
		String ordRejReason = respMap.get("OrdRejReason").toString();
		String clOrdID = respMap.get("ClOrdID").toString();
		TradeResponse tradeReponse = new TradeResponse(tradeResponseFiled);
		if("0".equals(ordStatus)){
			tradeReponse.set(new OrdStatus('0'));
		}
		if("8".equals(ordStatus)){
			tradeReponse.set(new OrdStatus('8'));
		}
		if("0".equals(execType)){
			tradeReponse.set(new ExecType('0'));
		}
		if("8".equals(execType)){
			tradeReponse.set(new ExecType('8'));
		}
		
		
		tradeReponse.set(new ClOrdID(clOrdID));
		tradeReponse.set(new OrdRejReason(ordRejReason));
		return tradeReponse;
	}

	/**
	* @Title: initCachQuoteID 
	* @Description: 清空缓存区并缓存报文中的ClOrdID(11域)
	* @param reqText
	* @throws IllegalAccessException    
	* @return void 
	*/
	private void initCachQuoteID(String reqText) throws IllegalAccessException {
		CacheZone.clearCacheZone();
		String[] paramsArray = reqText.split("\u0001"); 
		for (int i = 0; i < paramsArray.length; i++) {
			String[] paramInfoArray = paramsArray[i].split("=");
			if(ValidityUtil.isValid(paramInfoArray)
					&& paramInfoArray.length == 2
					&& ValidityUtil.isValid(paramInfoArray[0])
					&& 11 == Integer.parseInt(paramInfoArray[0])){
				CacheZone.currClOrdId = paramInfoArray[1];
			}
		}
	}
	
	/**
	* @Title: quoteDomainCheck 
	* @Description: 域合法性校验
	* @param tradeRequest
	* @param appID
	* @param @throws IllegalAccessException    
	* @return void 
	*/
	private void quoteDomainCheck(TradeRequest tradeRequest,String appID) throws FieldNotFound,IllegalAccessException{
		if(null != tradeRequest){
			//交易方向域合法性校验
			if(!"FIP".equals(appID)&&!"FTR".equals(appID)&&!"FPP".equals(appID)){
				char side = tradeRequest.getSide().getValue();
				if ('1' != side && '2' !=side){
					throw new IllegalAccessException("54:7010");
				}
			}
			if(!"FTR".equals(appID)){
				//证券ID域合法性校验
				if(!ValidityUtil.isValidSecurity(tradeRequest.getSecurityID().getValue())){
					throw new IllegalAccessException("48:7029");
				}
			}
			//交易员与交易员ID域合法性校验
			String partyID12 = "";				//交易员
			String partyID101 = "";				//交易员ID
			String partyID37 = "";
			List<Group> partyGroup = tradeRequest.getGroups(453);
			for(Group party:partyGroup){
				int partyRole = party.getInt(452);
				if(12 == partyRole) partyID12 = party.getString(448);
				if(101 == partyRole) partyID101 = party.getString(448);
				if(5 == partyRole) partyID5 = party.getString(448);
				if(102 == partyRole) partyID102 = party.getString(448);
				if("FPR".equals(appID)){
					if(37 == partyRole) partyID37 = party.getString(448);
				}
				if("FTR".equals(appID)){
					if(105 == partyRole) partyID105 = party.getString(448);
				}
			}
			
			if(!partyID12.equals(CacheZone.login.getTraderId())){
				throw new IllegalAccessException("452=12:7011");
			}
			
			if(!partyID101.equals(CacheZone.login.getUserId())){
				throw new IllegalAccessException("452=101:7012");
			}
			//校验用户和账号
			if("FPR".equals(appID)){
				if(!ValidityUtil.isValidParty(partyID37, partyID102)){
					throw new IllegalAccessException("452=102:7030");
				}
			}
			
		}
	}

	private void checkXJCJ(TradeRequest tradeRequest)throws IllegalAccessException, FieldNotFound {
		MarketInfoManager.getInstance().getMarkInqAM();
		if(!MarketInfoManager.getInstance().isValidInqOffNO(tradeRequest.getConfirmID().getValue())){
			throw new IllegalAccessException("664:7033");
		}	
	}

	/**
	* @Title: checkSBQR_JJ 
	* @Description: 校验报价编号及其对应的账号和证券
	* @param @param tradeRequest
	* @param @throws IllegalAccessException
	* @param @throws FieldNotFound    
	* @return void 
	*/
	private void checkSBQR_JJ(TradeRequest tradeRequest) throws IllegalAccessException, FieldNotFound {
		MarketInfoManager.getInstance().getMarkFirAdd();
		if(!MarketInfoManager.getInstance().isValidFirOffNO(tradeRequest.getQuoteRefID().getValue())){
			throw new IllegalAccessException("6133:7033");
		}
		if(!MarketInfoManager.getInstance().isValidFirONOTraID(tradeRequest.getQuoteRefID().getValue(), partyID102)){
			throw new IllegalAccessException("452=102:7037");
		}
		if(!MarketInfoManager.getInstance().isValidFirONOSecuID(tradeRequest.getQuoteRefID().getValue(),tradeRequest.getSecurityID().getValue())){
			throw new IllegalAccessException("48:7034");
		}
	}
	
	private void checkSFSBQR_JJ(TradeRequest tradeRequest) throws IllegalAccessException, FieldNotFound {
		MarketInfoManager.getInstance().getMarkFtrFirAdd();
		if(!MarketInfoManager.getInstance().isValidFtrFirOffNO(tradeRequest.getQuoteRefID().getValue())){
			throw new IllegalAccessException("6133:7033");
		}
	}
	
	private void checkSFXZQR_JJ(TradeRequest tradeRequest,String flag) throws FieldNotFound, IllegalAccessException {
		MarketInfoManager.getInstance().getMarkFtrExpConAdd();
		if(!MarketInfoManager.getInstance().isValidFtrExpConOffNO(tradeRequest.getQuoteRefID().getValue())){
			throw new IllegalAccessException("6133:7033");
		}
	}
	
	private void checkSFJCQR_JJ(TradeRequest tradeRequest,String flag) throws FieldNotFound, IllegalAccessException {
		MarketInfoManager.getInstance().getMarkFtrRelPdgAdd();
		if(!MarketInfoManager.getInstance().isValidFtrRelPdgOffNO(tradeRequest.getQuoteRefID().getValue())){
			throw new IllegalAccessException("6133:7033");
		}
	}
	
	private void checkSFHQQR_JJ(TradeRequest tradeRequest,String flag) throws FieldNotFound, IllegalAccessException {
		MarketInfoManager.getInstance().getMarkFtrExcPdgAdd();
		if(!MarketInfoManager.getInstance().isValidFtrExchPdgOffNO(tradeRequest.getQuoteRefID().getValue())){
			throw new IllegalAccessException("6133:7033");
		}
	}
	
	private void checkSFZZQR_JJ(TradeRequest tradeRequest,String flag) throws FieldNotFound, IllegalAccessException {
		MarketInfoManager.getInstance().getMarkFtrAdvEndAdd();
		if(!MarketInfoManager.getInstance().isValidFtrAdvPdgOffNO(tradeRequest.getQuoteRefID().getValue())){
			throw new IllegalAccessException("6133:7033");
		}
	}
	
	private void checkXZQR_JJ(TradeRequest tradeRequest,String flag) throws FieldNotFound, IllegalAccessException {
		MarketInfoManager.getInstance().getMarkExpConAdd();
		if(!MarketInfoManager.getInstance().isValidExpConOffNO(tradeRequest.getQuoteRefID().getValue())){
			throw new IllegalAccessException("6133:7033");
		}
		if(!MarketInfoManager.getInstance().isValidExpConONOTraID(tradeRequest.getQuoteRefID().getValue(), partyID102)){		//校验账号对应的交易债券
			throw new IllegalAccessException("452=102:7037");	
		}
		if(!MarketInfoManager.getInstance().isValidExpConONOSecuID(tradeRequest.getQuoteRefID().getValue(),tradeRequest.getSecurityID().getValue())){
			throw new IllegalAccessException("48:7034");	
		}
		if("QR".equals(flag)&&!MarketInfoManager.getInstance().isValidExpConONOSseID(tradeRequest.getQuoteRefID().getValue(), String.valueOf(tradeRequest.getExecRefID().getValue()))){		//场内成交编号
			throw new IllegalAccessException("19:7039");	
		}
	}
	
	private void checkJCQR_JJ(TradeRequest tradeRequest,String flag) throws FieldNotFound, IllegalAccessException {
		MarketInfoManager.getInstance().getMarkRelPdgAdd();
		if(!MarketInfoManager.getInstance().isValidRelPdgOffNO(tradeRequest.getQuoteRefID().getValue())){
			throw new IllegalAccessException("6133:7033");
		}
		if(!MarketInfoManager.getInstance().isValidRelPdgONOTraID(tradeRequest.getQuoteRefID().getValue(),partyID102)){		//校验账号对应的交易债券
			throw new IllegalAccessException("452=102:7037");
		}
		if(!MarketInfoManager.getInstance().isValidRelPdgONOSecuID(tradeRequest.getQuoteRefID().getValue(),tradeRequest.getSecurityID().getValue())){
			throw new IllegalAccessException("48:7034");
		}
		if(!MarketInfoManager.getInstance().isValidRelPdgONOSide(tradeRequest.getQuoteRefID().getValue(),String.valueOf(tradeRequest.getSide().getValue()))){				//校验方向
			throw new IllegalAccessException("54:7040");
		}
		if("QR".equals(flag)){
			if(!MarketInfoManager.getInstance().isValidRelPdgONOSseID(tradeRequest.getQuoteRefID().getValue(), String.valueOf(tradeRequest.getExecRefID().getValue()))){		//场内成交编号
				throw new IllegalAccessException("19:7039");
			}
			if(!MarketInfoManager.getInstance().isValidRelPdgONOZQZH(tradeRequest.getQuoteRefID().getValue(), partyID5)){		//校验股东代码是否正确
				throw new IllegalAccessException("452=5:7035");
			}
		}
	}
	
	private void checkHQQR_JJ(TradeRequest tradeRequest,String flag) throws FieldNotFound, IllegalAccessException {
		MarketInfoManager.getInstance().getMarkExcPdgAdd();
		if(!MarketInfoManager.getInstance().isValidExchPdgOffNO(tradeRequest.getQuoteRefID().getValue())){
			throw new IllegalAccessException("6133:7033");
		}
		if(!MarketInfoManager.getInstance().isValidExchPdgONOTraID(tradeRequest.getQuoteRefID().getValue(),partyID102)){		//校验账号对应的交易债券
			throw new IllegalAccessException("452=102:7037");
		}
		if(!MarketInfoManager.getInstance().isValidExchPdgONOSecuID(tradeRequest.getQuoteRefID().getValue(),tradeRequest.getSecurityID().getValue())){
			throw new IllegalAccessException("48:7034");
		}
		if("QR".equals(flag)){
			if(!MarketInfoManager.getInstance().isValidExchPdgONOSseID(tradeRequest.getQuoteRefID().getValue(), String.valueOf(tradeRequest.getExecRefID().getValue()))){		//场内成交编号
				throw new IllegalAccessException("19:7039");
			}
			if(!MarketInfoManager.getInstance().isValidExchPdgONOZQZH(tradeRequest.getQuoteRefID().getValue(), partyID5)){		//校验股东代码是否正确
				throw new IllegalAccessException("452=5:7035");
			}
		}
		
	}

	private void checkZZQR_JJ(TradeRequest tradeRequest, String flag) throws FieldNotFound, IllegalAccessException {
		MarketInfoManager.getInstance().getMarkAdvEndAdd();
		if(!MarketInfoManager.getInstance().isValidAdvPdgOffNO(tradeRequest.getQuoteRefID().getValue())){
			throw new IllegalAccessException("6133:7033");
		}
		if(!MarketInfoManager.getInstance().isValidAdvPdgONOTraID(tradeRequest.getQuoteRefID().getValue(), partyID102)){			//校验账号对应的交易债券
			throw new IllegalAccessException("452=102:7037");
		}
		if(!MarketInfoManager.getInstance().isValidAdvPdgONOSecuID(tradeRequest.getQuoteRefID().getValue(),tradeRequest.getSecurityID().getValue())){		
			throw new IllegalAccessException("48:7034");	
		}
		if(!MarketInfoManager.getInstance().isValidAdvPdgONOSide(tradeRequest.getQuoteRefID().getValue(),String.valueOf(tradeRequest.getSide().getValue()))){				//校验方向
			throw new IllegalAccessException("54:7040");	
		}
		if("QR".equals(flag)){
			if(!MarketInfoManager.getInstance().isValidAdvPdgONOSseID(tradeRequest.getQuoteRefID().getValue(), String.valueOf(tradeRequest.getExecRefID().getValue()))){		//场内成交编号
				throw new IllegalAccessException("19:7039");		
			}
			if(!MarketInfoManager.getInstance().isValidAdvPdgONOZQZH(tradeRequest.getQuoteRefID().getValue(), partyID5)){		//校验股东代码是否正确
				throw new IllegalAccessException("452=5:7035");		
			}
		}
	}

	private void checkDQQR(TradeRequest tradeRequest) throws Exception {
		PreCancelDataProcess pcdp = new PreCancelDataProcess();
		//校验场内成交编号
		List<String> resList = pcdp.checkWJSCXExpSur(String.valueOf(tradeRequest.getExecRefID().getValue()),
				tradeRequest.getSecurityID().getValue(),tradeRequest.getSettlCurrAmt().getValue(),partyID102,partyID5);
		if(!resList.contains("sseID"))
			throw new IllegalAccessException("19:7042");

		if(!resList.contains("secuID"))
			throw new IllegalAccessException("48:7034");
		
		if(!resList.contains("settl"))
			throw new IllegalAccessException("119:7045");
		
		if(!resList.contains("partyID5"))
			throw new IllegalAccessException("452=5:7035");
	}
	
	/**
	 * @Title: checkSFDQQR
	 * @Description: 分级份额-到期清算
	 * @param @param tradeRequest
	 * @param @throws Exception    
	 * @return void 
	*/
	private void checkSFDQQR(TradeRequest tradeRequest)throws Exception {
		PreCancelDataProcess pcdp = new PreCancelDataProcess();
		//校验场内成交编号
		List<String> resList = pcdp.checkSFWJSCXExpSur(String.valueOf(tradeRequest.getExecRefID().getValue()),
				tradeRequest.getOrigTradeDate().getValue());
		if(!resList.contains("sseID"))
			throw new IllegalAccessException("19:7042");

		if(!resList.contains("oriTraDate"))
			throw new IllegalAccessException("1125:7053");
	}
	
	/**
	 * @Title: checkSFBQSB
	 * @Description: 分级子份额-补偿申报
	 * @param @param tradeRequest
	 * @param @throws Exception    
	 * @return void 
	*/
	private void checkSFBQSB(TradeRequest tradeRequest)throws Exception {
		PreCancelDataProcess pcdp = new PreCancelDataProcess();
		//校验场内成交编号
		List<String> resList = pcdp.checkSFWJSCXSubPdg(String.valueOf(tradeRequest.getExecRefID().getValue()),
				tradeRequest.getOrigTradeDate().getValue());
		if(!resList.contains("sseID"))
			throw new IllegalAccessException("19:7042");

		if(!resList.contains("oriTraDate"))
			throw new IllegalAccessException("1125:7053");
														    
	    List<Group> noBasketGroup = tradeRequest.getGroups(8529);
	    List<String> triNoBasketGrpDataList = new ArrayList<String>();
	    for(int i=0 ; i<noBasketGroup.size() ; i++){
	    	Group undInstrmt = noBasketGroup.get(i);
			if(!ValidityUtil.isBelBasketList(undInstrmt.getString(8530))){
				throw new IllegalAccessException("8530:7010");
			}
			triNoBasketGrpDataList.add(undInstrmt.getString(8530));
		}
	    if(!ValidityUtil.isContainList(triNoBasketGrpDataList,pcdp.getOriBasketListBQ(String.valueOf(tradeRequest.getExecRefID().getValue()),
				tradeRequest.getOrigTradeDate().getValue())))
				throw new IllegalAccessException("8530:7058");
	    
		List<Group> undInstrmtGroup = tradeRequest.getGroups(711);
		for(int i=0 ; i<undInstrmtGroup.size() ; i++){
			Group undInstrmt = undInstrmtGroup.get(i);
			String securityID = undInstrmt.getString(48);
			if(!ValidityUtil.isBelBasketList(securityID,triNoBasketGrpDataList)){
				throw new IllegalAccessException("48:7056");
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	private void checkSFQR(TradeRequest tradeRequest)throws Exception{
		Map<String, String> ptAccMap = (Map<String, String>) CacheZone.initMap.get("ptAcc");
		if(ptAccMap.containsKey(partyID5)){
			//表示有PT产品户
			if(!partyID105.equals(ptAccMap.get(partyID5))){
				throw new IllegalAccessException("452=105:7060"); 
			}
		}
	}
	
	private void tradeCancelDomainCheck(TradeCancel tradeCancel) throws FieldNotFound,IllegalAccessException{
		if(null != tradeCancel){
			//交易员与交易员ID域合法性校验
			String partyID12 = "";				//交易员
			String partyID101 = "";				//交易员ID
			List<Group> partyGroup = tradeCancel.getGroups(453);
			for(Group party:partyGroup){
				int partyRole = party.getInt(452);
				if(12 == partyRole) partyID12 = party.getString(448);
				if(101 == partyRole) partyID101 = party.getString(448);
			}
			
			if(!partyID12.equals(CacheZone.login.getTraderId())){
				throw new IllegalAccessException("452=12:7011");
			}
			if(!partyID101.equals(CacheZone.login.getUserId())){
				throw new IllegalAccessException("452=101:7012");
			}
		}
	}

	private void checkDDQR_JJ(TradeRequest tradeRequest) throws IllegalAccessException, FieldNotFound {
		MarketInfoManager.getInstance().getMarkPendQA();
		if(!MarketInfoManager.getInstance().isValidPendOffNO(tradeRequest.getConfirmID().getValue())){
			throw new IllegalAccessException("6133:7033");
		}
		if(!MarketInfoManager.getInstance().isValidPendONOSecuID(tradeRequest.getConfirmID().getValue(), tradeRequest.getSecurityID().getValue())){
			throw new IllegalAccessException("48:7034");
		}		
	}

	private void checkHBQR(TradeRequest tradeRequest) throws IllegalAccessException, FieldNotFound {
		MarketInfoManager.getInstance().getMarkMergeOA();
		if(!MarketInfoManager.getInstance().isValidMergeNO(tradeRequest.getConfirmID().getValue())){
			throw new IllegalAccessException("664:7033");
		}	
		if(!MarketInfoManager.getInstance().isValidMergeONOSecuID(tradeRequest.getConfirmID().getValue(), tradeRequest.getSecurityID().getValue())){
			throw new IllegalAccessException("48:7034");	
		}
		if(!MarketInfoManager.getInstance().isValidMergeONOSide(tradeRequest.getConfirmID().getValue(),String.valueOf(tradeRequest.getSide().getValue()))){				//校验方向
			throw new IllegalAccessException("54:7040");
		}
	}

	private TradeIncomePromCanData toTradeIncomePromCanData(TradeCancel tradeCancel) throws FieldNotFound {
		TradeIncomePromCanData tradeIncomePromCanData = new TradeIncomePromCanData();
		tradeIncomePromCanData.setSecurityID(tradeCancel.getSecurityID().getValue());
		
		return tradeIncomePromCanData;
	}
	
	private TradeAgreeCanData toTradeAgreeCanData(TradeCancel tradeCancel) throws FieldNotFound{
		TradeAgreeCanData tradeAgreeCanData = new TradeAgreeCanData();
		tradeAgreeCanData.setSecurityID(tradeCancel.getSecurityID().getValue());
		
		return tradeAgreeCanData;
	}
	
	private PendingTrdData toPendingTrdData(TradeRequest tradeRequest) throws FieldNotFound{
		PendingTrdData pendingTrdData = new PendingTrdData();
		pendingTrdData.setSecurityID(tradeRequest.getSecurityID().getValue());
		pendingTrdData.setConfirmID(tradeRequest.getConfirmID().getValue());
		pendingTrdData.setSide(tradeRequest.getSide().getValue());
		pendingTrdData.setReffID(tradeRequest.getClOrdID().getValue());

		return pendingTrdData;
	}
	
	private PendingTrdRejData toPendingTrdRejData(TradeRequest tradeRequest) throws FieldNotFound{
		PendingTrdRejData pendingTrdRejData = new PendingTrdRejData();
		pendingTrdRejData.setSecurityID(tradeRequest.getSecurityID().getValue());
		pendingTrdRejData.setConfirmID(tradeRequest.getConfirmID().getValue());
		pendingTrdRejData.setReffID(tradeRequest.getClOrdID().getValue());

		return pendingTrdRejData;
	}
	
	private MergeTrdData toMergeTrdData(TradeRequest tradeRequest) throws FieldNotFound{
		MergeTrdData mergeTrdData = new MergeTrdData();
		mergeTrdData.setSecurityID(tradeRequest.getSecurityID().getValue());
		mergeTrdData.setConfirmID(tradeRequest.getConfirmID().getValue());
		mergeTrdData.setSide(tradeRequest.getSide().getValue());
		mergeTrdData.setReffID(tradeRequest.getClOrdID().getValue());

		//设置PartyList
		setMergeTrdDataParties(mergeTrdData,tradeRequest);
		return mergeTrdData;
	}

	private void setMergeTrdDataParties(MergeTrdData mergeTrdData, TradeRequest tradeRequest) throws FieldNotFound{
		String partyID5 = "";
		String partyID1 = "";
		List<Group> partyGroup = tradeRequest.getGroups(453);
		for (Group party : partyGroup) {
			int partyRole = party.getInt(452);
			if (1 == partyRole)
				partyID1 = party.getString(448);
			if (5 == partyRole)
				partyID5 = party.getString(448);
		}
		mergeTrdData.setPartyID1(partyID1);
		mergeTrdData.setPartyID5(partyID5);
	}
	
	/**
	 * @Title: settlTypeCheck 
	 * @Description: 报文含settlType字段则校验其合法性，否则按证券的Fdb值设置默认settlType
	 * @param  tradeRequest
	 * @throws IllegalAccessException 
	 * @throws FieldNotFound 
	 * @return void 
	*/
	private void settlTypeCheck(TradeRequest tradeRequest) throws IllegalAccessException, FieldNotFound {
		boolean settlementType = true;
		try {
			tradeRequest.getSettlementType();
		}catch(FieldNotFound e){
			settlementType = false;
		}
		
		if(settlementType){
			ValidityUtil.checkSettlementType(tradeRequest.getSecurityID().getValue(), tradeRequest.getSettlementType().getValue());
		}else{
			String fdbValue = ValidityUtil.getSecurityFdb(tradeRequest.getSecurityID().getValue());
			if("N".equals(fdbValue)){
				tradeRequest.set(new SettlementType('1'));
			}else{
				tradeRequest.set(new SettlementType('2'));
			}
		}	
	}
	
}
