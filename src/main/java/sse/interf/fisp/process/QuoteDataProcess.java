package sse.interf.fisp.process;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import sse.interf.fisp.check.CheckConf;
import sse.interf.fisp.check.CheckUtil;
import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.connect.FISPInterfProcess;
import sse.interf.fisp.data.STEPEntity.QuoteCancel;
import sse.interf.fisp.data.STEPEntity.QuoteRequest;
import sse.interf.fisp.data.STEPEntity.QuoteResponse;
import sse.interf.fisp.data.STEPEntity.QuoteStatusReport;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.filed.SettlementType;
import sse.interf.fisp.data.privEntity.FDP.QuoteDeterminedPriceCancelData;
import sse.interf.fisp.data.privEntity.FDP.QuoteDeterminedPriceData;
import sse.interf.fisp.data.privEntity.FIP.InquiredModData;
import sse.interf.fisp.data.privEntity.FIP.InquiredQuoCanData;
import sse.interf.fisp.data.privEntity.FIP.InquiredQuoData;
import sse.interf.fisp.data.privEntity.FMT.MergeCanData;
import sse.interf.fisp.data.privEntity.FMT.MergeData;
import sse.interf.fisp.data.privEntity.FPP.PendingReplyCancelData;
import sse.interf.fisp.data.privEntity.FPP.PendingReplyData;
import sse.interf.fisp.data.privEntity.FPR.QuoteAdvanEndCancelData;
import sse.interf.fisp.data.privEntity.FPR.QuoteAdvanEndData;
import sse.interf.fisp.data.privEntity.FPR.QuoteExchPdgCancelData;
import sse.interf.fisp.data.privEntity.FPR.QuoteExchPdgData;
import sse.interf.fisp.data.privEntity.FPR.QuoteExpConCancelData;
import sse.interf.fisp.data.privEntity.FPR.QuoteExpConData;
import sse.interf.fisp.data.privEntity.FPR.QuoteFistCancelData;
import sse.interf.fisp.data.privEntity.FPR.QuoteFistData;
import sse.interf.fisp.data.privEntity.FPR.QuoteFistGroupData;
import sse.interf.fisp.data.privEntity.FPR.QuoteRelivedPdgCancelData;
import sse.interf.fisp.data.privEntity.FPR.QuoteRelivedPdgData;
import sse.interf.fisp.data.privEntity.FTR.TriNoBasketGrpData;
import sse.interf.fisp.data.privEntity.FTR.TriQuoAdvEndCanData;
import sse.interf.fisp.data.privEntity.FTR.TriQuoExcPdgCanData;
import sse.interf.fisp.data.privEntity.FTR.TriQuoExpConCanData;
import sse.interf.fisp.data.privEntity.FTR.TriQuoRelPdgCanData;
import sse.interf.fisp.data.privEntity.FTR.TriQuoteAdvEndData;
import sse.interf.fisp.data.privEntity.FTR.TriQuoteExcPdgData;
import sse.interf.fisp.data.privEntity.FTR.TriQuoteExpConData;
import sse.interf.fisp.data.privEntity.FTR.TriQuoteFirCanData;
import sse.interf.fisp.data.privEntity.FTR.TriQuoteFirData;
import sse.interf.fisp.data.privEntity.FTR.TriQuoteRelPdgData;
import sse.interf.fisp.data.privEntity.FTR.TriSecuGrpData;
import sse.interf.fisp.manager.MarketInfoManager;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.DataUtil;
import sse.interf.fisp.util.ToolUtil;
import sse.interf.fisp.util.ValidityUtil;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.Message;
import sse.ngts.common.plugin.step.field.ConfirmID;
import sse.ngts.common.plugin.step.field.CxlRejReason;
import sse.ngts.common.plugin.step.field.ExecType;
import sse.ngts.common.plugin.step.field.OrdRejReason;
import sse.ngts.common.plugin.step.field.OrigClOrdID;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteRespType;
import sse.ngts.common.plugin.step.field.QuoteStatus;
import sse.ngts.common.plugin.step.field.QuoteType;

public class QuoteDataProcess extends DataProcessAbstract {

	private static Logger log = Logger.getLogger(QuoteDataProcess.class);
	//用户ID
	private String partyID102 = "";
	//Trader ID
	private String partyID5 = "";

	/**
	 * 应用请求处理
	 * */
	@Override
	public String processRequest(String reqText, String appID, String msgType)
			throws Exception {

		String resultStr = "";
		/***解析后STEP对象****/
		Message message = null;
		//1.预处理报文
		try
		{
			initCachQuoteID(reqText);
		}catch(IllegalAccessException e)
		{
			log.error("报文合法性校验异常！", e);
			return "F:"+ToolUtil.getErrorsDes(e.getMessage());
		}catch(Exception e)
		{
			log.error("报文解析异常！", e);
			return "F:报文解析异常！";
		}
		//2.对报文进行合法性校验
		try {
			CheckConf cc = new CheckConf();
			if(!cc.check(reqText, appID, msgType))
			{
				return "F:校验文件或标识文件解析异常！";
			}
			log.debug("报文合法性校验通过");
		} catch (IllegalArgumentException e) {
			log.error("报文合法性校验异常！", e);
			return "F:"+e.getMessage();
		} catch(Exception e){
			log.error("报文合法性校验异常！", e);
			return "F:"+ToolUtil.getErrorsDes(e.getMessage());
		}
		//3.对原始报文进行解析成STEP对象
		try {
			if("FPR".equals(appID))
			{
				message = STEPParserFactory.getInstance().getParser("FPRQUOTE").parseMessage(reqText);
			}else if("FDP".equals(appID))
			{
				message = STEPParserFactory.getInstance().getParser("FDPQUOTE").parseMessage(reqText);
			}else if("FIP".equals(appID))
			{
				message = STEPParserFactory.getInstance().getParser("FIPQUOTE").parseMessage(reqText);
			}else if("FTR".equals(appID))
			{
				message = STEPParserFactory.getInstance().getParser("FTRQUOTE").parseMessage(reqText);
			}else if("FPP".equals(appID))
			{
				message = STEPParserFactory.getInstance().getParser("FPPQUOTE").parseMessage(reqText);
			}else if("FMT".equals(appID)){
				message = STEPParserFactory.getInstance().getParser("FMTQUOTE").parseMessage(reqText);
			}
		} catch (Exception e) {
			log.error("报文解析异常！", e);
			return "F:"+"报文解析异常！";
		}

		//5.1.QuoteRequest类型的解析
		if(message instanceof QuoteRequest)
		{
			QuoteRequest quoteRequest = (QuoteRequest) message;
			//领域值合法性校验
			try {
				quoteDomainCheck(quoteRequest, appID);
			} catch (IllegalAccessException e) {
				return "F:"+ToolUtil.getErrorsDes(e.getMessage());
			}
			//重发校验
			boolean isReloadReff = ReLoadDataProcess.checkIsReloadReff(quoteRequest.getQuoteID().getValue());
			if(isReloadReff)
			{
				return "F:"+"订单"+quoteRequest.getQuoteID().getValue()+"为重复订单！";
			}

			if(1142 == quoteRequest.getQuoteType().getValue())//协议交易报价
			{
				try {
					validSCSB(quoteRequest);
				} catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！", e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}

				QuoteFistData quoteFistData = toQuoteFistData(quoteRequest);
				String requestMsg = quoteFistData.getMsg();
				log.debug("QuoteFist MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				//调用BD进行业务处理
				resultStr = FISPInterfProcess.quote(quoteRequest.getQuoteType().getValue(), requestMsg);
				//处理重发业务
				if(ValidityUtil.isValid(resultStr) == false)
				{
					ReLoadDataProcess.getSglIdMapping(quoteRequest.getQuoteID().getValue());
				}
				return resultStr;
			}else if(1147 == quoteRequest.getQuoteType().getValue())//定向终止
			{
				try {
					validDQXZ(quoteRequest);
				} catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！", e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}

				QuoteExpConData quoteExpConData = toQuoteExpConData(quoteRequest);
				String requestMsg =quoteExpConData.getMsg();
				log.debug("QuoteExpCon MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				//调用BD进行业务处理
				resultStr = FISPInterfProcess.quote(quoteRequest.getQuoteType().getValue(), requestMsg);
				//处理重发业务
				if(ValidityUtil.isValid(resultStr) == false)
				{
					ReLoadDataProcess.getSglIdMapping(quoteRequest.getQuoteID().getValue());
				}
				return resultStr;
			}else if(1151 == quoteRequest.getQuoteType().getValue())//交叉转移
			{
				try {
					validJCZY(quoteRequest);
				} catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！", e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}

				QuoteRelivedPdgData quoteRelivedPdgData = toQuoteRelivedPdgData(quoteRequest);
				String requestMsg =quoteRelivedPdgData.getMsg();
				log.debug("QuoteRelivedPdg MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				//调用BD进行业务处理
				resultStr = FISPInterfProcess.quote(quoteRequest.getQuoteType().getValue(), requestMsg);
				//处理重发业务
				if(ValidityUtil.isValid(resultStr) == false)
				{
					ReLoadDataProcess.getSglIdMapping(quoteRequest.getQuoteID().getValue());
				}
				return resultStr;
			}else if(1155 == quoteRequest.getQuoteType().getValue())//互换申报
			{
				try {
					validHQSB(quoteRequest);
				} catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！", e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}

				QuoteExchPdgData quoteExchPdgData = toQuoteExchPdgData(quoteRequest);
				String requestMsg =quoteExchPdgData.getMsg();
				log.debug("QuoteExchPdg MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				//调用BD进行业务处理
				resultStr = FISPInterfProcess.quote(quoteRequest.getQuoteType().getValue(), requestMsg);
				//处理重发业务
				if(ValidityUtil.isValid(resultStr) == false)
				{
					ReLoadDataProcess.getSglIdMapping(quoteRequest.getQuoteID().getValue());
				}
				return resultStr;
			}else if(1159 == quoteRequest.getQuoteType().getValue())//提前终止
			{
				try {
					validTQZZ(quoteRequest);
				} catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！", e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}

				QuoteAdvanEndData quoteAdvanEndData = toQuoteAdvanEndData(quoteRequest);
				String requestMsg =quoteAdvanEndData.getMsg();
				log.debug("QuoteAdvanEnd MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				//调用BD进行业务处理
				resultStr = FISPInterfProcess.quote(quoteRequest.getQuoteType().getValue(), requestMsg);
				//处理重发业务
				if(ValidityUtil.isValid(resultStr) == false)
				{
					ReLoadDataProcess.getSglIdMapping(quoteRequest.getQuoteID().getValue());
				}
				return resultStr;
			}else if(1500 == quoteRequest.getQuoteType().getValue())//定价申报、行权申报、领券申报
			{
				//检查是否有结算方式的填写
				try{
					settlTypeCheck(quoteRequest);
				}catch(IllegalAccessException e)
				{
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}

				QuoteDeterminedPriceData quoteDeterminedPrice = toQuoteDeterminedPrice(quoteRequest);
				String requestMsg = quoteDeterminedPrice.getMsg();
				log.debug("QuoteDeterminedPriceData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				//调用BD进行业务处理
				resultStr = FISPInterfProcess.quote(quoteRequest.getQuoteType().getValue(), requestMsg);
				//处理重发业务
				if(ValidityUtil.isValid(resultStr) == false)
				{
					ReLoadDataProcess.getSglIdMapping(quoteRequest.getQuoteID().getValue());
				}
				return resultStr;
			}else if(1520 == quoteRequest.getQuoteType().getValue())//报价接受
			{
				try {
					checkBXJ(quoteRequest);
				} catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！", e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}

				InquiredQuoData inquiredQuoData = toInquiredQuoData(quoteRequest);
				String requestMsg = inquiredQuoData.getMsg();
				log.debug("InquiredQuoData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				//调用BD进行业务处理
				resultStr = FISPInterfProcess.quote(quoteRequest.getQuoteType().getValue(), requestMsg);
				//处理重发业务
				if(ValidityUtil.isValid(resultStr) == false)
				{
					ReLoadDataProcess.getSglIdMapping(quoteRequest.getQuoteID().getValue());
				}
				return resultStr;
			}else if(1549 == quoteRequest.getQuoteType().getValue())//询价报价修改
			{
				try {
					checkBXJ(quoteRequest);
				} catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！", e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}

				InquiredModData inquiredModData = toInquiredModData(quoteRequest);
				String requestMsg =inquiredModData.getMsg();
				log.debug("InquiredModData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				//调用BD进行业务处理
				resultStr = FISPInterfProcess.quote(quoteRequest.getQuoteType().getValue(), requestMsg);
				//处理重发业务
				if(ValidityUtil.isValid(resultStr) == false)
				{
					ReLoadDataProcess.getSglIdMapping(quoteRequest.getQuoteID().getValue());
				}
				return resultStr;
			}else if(1525 == quoteRequest.getQuoteType().getValue())//三方场内申报
			{
				try {
					validSFCJSB(quoteRequest);
				} catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！", e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}

				TriQuoteFirData triQuoteFirData = toTriQuoteFirData(quoteRequest);
				String requestMsg = triQuoteFirData.getMsg();
				log.debug("TriQuoteFirData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				//调用BD进行业务处理
				resultStr = FISPInterfProcess.quote(quoteRequest.getQuoteType().getValue(), requestMsg);
				//处理重发业务
				if(ValidityUtil.isValid(resultStr) == false)
				{
					ReLoadDataProcess.getSglIdMapping(quoteRequest.getQuoteID().getValue());
				}
				return resultStr;
			}else if(1530 == quoteRequest.getQuoteType().getValue())//三方定向终止
			{
				try {
					validSFDQXZ(quoteRequest);
				} catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！", e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}

				TriQuoteExpConData triQuoteExpConData = toTriQuoExpConData(quoteRequest);
				String requestMsg = triQuoteExpConData.getMsg();
				log.debug("TriQuoteExpConData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				//调用BD进行业务处理
				resultStr = FISPInterfProcess.quote(quoteRequest.getQuoteType().getValue(), requestMsg);
				//处理重发业务
				if(ValidityUtil.isValid(resultStr) == false)
				{
					ReLoadDataProcess.getSglIdMapping(quoteRequest.getQuoteID().getValue());
				}
				return resultStr;
			}else if(1534 == quoteRequest.getQuoteType().getValue())//三方交叉转移
			{
				try {
					validSFJCZY(quoteRequest);
				} catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！", e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}

				TriQuoteRelPdgData triQuoteRelPdgData = toTriQuoteRelPdgData(quoteRequest);
				String requestMsg = triQuoteRelPdgData.getMsg();
				log.debug("TriQuoteRelPdgData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				//调用BD进行业务处理
				resultStr = FISPInterfProcess.quote(quoteRequest.getQuoteType().getValue(), requestMsg);
				//处理重发业务
				if(ValidityUtil.isValid(resultStr) == false)
				{
					ReLoadDataProcess.getSglIdMapping(quoteRequest.getQuoteID().getValue());
				}
				return resultStr;
			}else if(1538 == quoteRequest.getQuoteType().getValue())//三方提前终止
			{
				try {
					validSFTQZZ(quoteRequest);
				} catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！", e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}

				TriQuoteAdvEndData triQuoteAdvEndData = toTriQuoAdvEndData(quoteRequest);
				String requestMsg = triQuoteAdvEndData.getMsg();
				log.debug("TriQuoteAdvEndData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				//调用BD进行业务处理
				resultStr = FISPInterfProcess.quote(quoteRequest.getQuoteType().getValue(), requestMsg);
				//处理重发业务
				if(ValidityUtil.isValid(resultStr) == false)
				{
					ReLoadDataProcess.getSglIdMapping(quoteRequest.getQuoteID().getValue());
				}
				return resultStr;
			}else if(1542 == quoteRequest.getQuoteType().getValue())//三方互换申报
			{
				try {
					validSFHQSB(quoteRequest);
				} catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！", e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}

				TriQuoteExcPdgData triQuoteExcPdgData = toTriQuoteExcPdgData(quoteRequest);
				String requestMsg = triQuoteExcPdgData.getMsg();
				log.debug("TriQuoteExcPdgData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				//调用BD进行业务处理
				resultStr = FISPInterfProcess.quote(quoteRequest.getQuoteType().getValue(), requestMsg);
				//处理重发业务
				if(ValidityUtil.isValid(resultStr) == false)
				{
					ReLoadDataProcess.getSglIdMapping(quoteRequest.getQuoteID().getValue());
				}
				return resultStr;
			}else if(1552 == quoteRequest.getQuoteType().getValue()) //第三方询价
			{
				PendingReplyData pendingReplyData = toPendingReplyData(quoteRequest);
				String requestMsg = pendingReplyData.getMsg();
				log.debug("PendingReplyData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				//调用BD进行业务处理
				resultStr = FISPInterfProcess.quote(quoteRequest.getQuoteType().getValue(), requestMsg);
				//处理重发业务
				if(ValidityUtil.isValid(resultStr) == false)
				{
					ReLoadDataProcess.getSglIdMapping(quoteRequest.getQuoteID().getValue());
				}
				return resultStr;
			}else if(1558 == quoteRequest.getQuoteType().getValue()) //合并申报
			{
				MergeData pendingReplyData = toMergeData(quoteRequest);
				String requestMsg = pendingReplyData.getMsg();
				log.debug("MergeData MSG:"+new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				//调用BD进行业务处理
				resultStr = FISPInterfProcess.quote(quoteRequest.getQuoteType().getValue(), requestMsg);
				//处理重发业务
				if(ValidityUtil.isValid(resultStr) == false)
				{
					ReLoadDataProcess.getSglIdMapping(quoteRequest.getQuoteID().getValue());
				}
				return resultStr;
			}else
			{
				return "F:"+"报价类别"+quoteRequest.getQuoteType().getValue()+"不存在";
			}
		}//5.2QuoteCancel类型的解析
		else if(message instanceof QuoteCancel)
		{
			QuoteCancel quoteCancel = (QuoteCancel) message;
			//领域值合法性校验
			try {
				quoteCancelDomainCheck(quoteCancel, appID);
			} catch (IllegalAccessException e) {
				return "F:"+ToolUtil.getErrorsDes(e.getMessage());
			}
			//重发校验
			boolean isReloadReff = ReLoadDataProcess.checkIsReloadReff(quoteCancel.getQuoteID().getValue());
			if(isReloadReff)
			{
				return "F:"+"订单"+quoteCancel.getQuoteID().getValue()+"为重复订单！";
			}
			//撤单校验
			if(!"FIP".equals(appID))
			{
				boolean isCancel = ReLoadDataProcess.checkIsCancelReff(quoteCancel.getOrigClOrdID().getValue());
				if(!isCancel)
				{
					return "F:"+"未找到订单"+quoteCancel.getOrigClOrdID().getValue()+"，无法撤销！";
				}
			}

			if(1143 == quoteCancel.getQuoteType().getValue()) //协议交易撤报价
			{
				try {
					validFirAddCancel(quoteCancel);
				} catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！", e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}

				QuoteFistCancelData quoteFistCancelData = toQuoteFistCancelData(quoteCancel);
				quoteFistCancelData.setQuoteId(ReLoadDataProcess.cancelQuoID);
				String cancelMsg = quoteFistCancelData.getMsg();
				log.debug("QuoteFistCancel MSG:"+new String(DataUtil.getBASE64ByEncoder(cancelMsg)));
				//调用BD进行业务处理
				resultStr =  FISPInterfProcess.quote(quoteCancel.getQuoteType().getValue(), cancelMsg);
				return resultStr;
			}else if(1148 == quoteCancel.getQuoteType().getValue()) //定向终止撤销
			{
				try {
					validExpConCancel(quoteCancel);
				} catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！", e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}

				QuoteExpConCancelData quoteExpConCancelData = toQuoteExpConCancelData(quoteCancel);
				quoteExpConCancelData.setQuoteId(ReLoadDataProcess.cancelQuoID);
				String cancelMsg = quoteExpConCancelData.getMsg();
				log.debug("QuoteExpConCancel MSG:"+new String(DataUtil.getBASE64ByEncoder(cancelMsg)));
				//调用BD进行业务处理
				resultStr =  FISPInterfProcess.quote(quoteCancel.getQuoteType().getValue(), cancelMsg);
				return resultStr;
			}else if(1152 == quoteCancel.getQuoteType().getValue()) //交叉转移撤销
			{
				try {
					validRlvPdgCancel(quoteCancel);
				} catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！", e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}

				QuoteRelivedPdgCancelData quoteRelivedPdgCancelData = toQuoteRelivedPdgCancelData(quoteCancel);
				quoteRelivedPdgCancelData.setQuoteId(ReLoadDataProcess.cancelQuoID);
				String cancelMsg = quoteRelivedPdgCancelData.getMsg();
				log.debug("QuoteRelivedPdgCancel MSG:"+new String(DataUtil.getBASE64ByEncoder(cancelMsg)));
				//调用BD进行业务处理
				resultStr =  FISPInterfProcess.quote(quoteCancel.getQuoteType().getValue(), cancelMsg);
				return resultStr;
			}else if(1156 == quoteCancel.getQuoteType().getValue()) //互换申报撤销
			{
				try {
					validExchPdgCancel(quoteCancel);
				} catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！", e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}

				QuoteExchPdgCancelData quoteExchPdgCancelData = toQuoteExchPdgCancelData(quoteCancel);
				quoteExchPdgCancelData.setQuoteId(ReLoadDataProcess.cancelQuoID);
				String cancelMsg = quoteExchPdgCancelData.getMsg();
				log.debug("QuoteExchPdgCancel MSG:"+new String(DataUtil.getBASE64ByEncoder(cancelMsg)));
				//调用BD进行业务处理
				resultStr =  FISPInterfProcess.quote(quoteCancel.getQuoteType().getValue(), cancelMsg);
				return resultStr;
			}else if(1160 == quoteCancel.getQuoteType().getValue()) //提前终止撤销
			{
				try {
					validAdvEndCancel(quoteCancel);
				} catch (IllegalAccessException e) {
					log.error("报文合法性校验异常！", e);
					return "F:"+ToolUtil.getErrorsDes(e.getMessage());
				}

				QuoteAdvanEndCancelData quoteAdvanEndCancelData = toQuoteAdvanEndCancelData(quoteCancel);
				quoteAdvanEndCancelData.setQuoteId(ReLoadDataProcess.cancelQuoID);
				String cancelMsg = quoteAdvanEndCancelData.getMsg();
				log.debug("QuoteAdvanEndCancel MSG:"+new String(DataUtil.getBASE64ByEncoder(cancelMsg)));
				//调用BD进行业务处理
				resultStr =  FISPInterfProcess.quote(quoteCancel.getQuoteType().getValue(), cancelMsg);
				return resultStr;
			}else if(1501 == quoteCancel.getQuoteType().getValue()) // 定价申报、行权申报、领券申报撤销
			{
				QuoteDeterminedPriceCancelData quoteDeterminedPriceCancelData = toQuoteDeterminedPriceCancelData(quoteCancel);
				quoteDeterminedPriceCancelData.setQuoteId(ReLoadDataProcess.cancelQuoID);
				String cancelMsg = quoteDeterminedPriceCancelData.getMsg();
				log.debug("quoteDeterminedPriceCancel MSG:"+new String(DataUtil.getBASE64ByEncoder(cancelMsg)));
				//调用BD进行业务处理
				resultStr =  FISPInterfProcess.quote(quoteCancel.getQuoteType().getValue(), cancelMsg);
				return resultStr;
			}else if(1521 == quoteCancel.getQuoteType().getValue()) //报价接受撤销
			{
				CacheZone.confirmID = "";
				InquiredQuoCanData inquiredQuoCanData = toInquiredQuoCanData(quoteCancel);
				String cancelMsg = inquiredQuoCanData.getMsg();
				log.debug("InquiredQuoCanData MSG:"+new String(DataUtil.getBASE64ByEncoder(cancelMsg)));
				resultStr =  FISPInterfProcess.quote(quoteCancel.getQuoteType().getValue(), cancelMsg);
				return resultStr;
			}else if(1526 == quoteCancel.getQuoteType().getValue()) //三方协议交易撤销
			{
				TriQuoteFirCanData triQuoteFirCanData = new TriQuoteFirCanData();
				triQuoteFirCanData.setQuoteId(ReLoadDataProcess.cancelQuoID);
				String cancelMsg = triQuoteFirCanData.getMsg();
				log.debug("TriQuoteFirCanData MSG:"+new String(DataUtil.getBASE64ByEncoder(cancelMsg)));
				resultStr =  FISPInterfProcess.quote(quoteCancel.getQuoteType().getValue(), cancelMsg);
				return resultStr;
			}else if(1531 == quoteCancel.getQuoteType().getValue()) //三方定向终止撤销
			{
				TriQuoExpConCanData triQuoExpConCanData = new TriQuoExpConCanData();
				triQuoExpConCanData.setQuoteId(ReLoadDataProcess.cancelQuoID);
				String cancelMsg = triQuoExpConCanData.getMsg();
				log.debug("TriQuoExpConCanData MSG:"+new String(DataUtil.getBASE64ByEncoder(cancelMsg)));
				resultStr =  FISPInterfProcess.quote(quoteCancel.getQuoteType().getValue(), cancelMsg);
				return resultStr;
			}else if(1535 == quoteCancel.getQuoteType().getValue()) //三方交叉转移撤销
			{
				TriQuoRelPdgCanData triQuoRelPdgCanData = new TriQuoRelPdgCanData();
				triQuoRelPdgCanData.setQuoteId(ReLoadDataProcess.cancelQuoID);
				String cancelMsg = triQuoRelPdgCanData.getMsg();
				log.debug("TriQuoRelPdgCanData MSG:"+new String(DataUtil.getBASE64ByEncoder(cancelMsg)));
				resultStr =  FISPInterfProcess.quote(quoteCancel.getQuoteType().getValue(), cancelMsg);
				return resultStr;
			}else if(1539 == quoteCancel.getQuoteType().getValue()) //三方提前终止撤销
			{
				TriQuoAdvEndCanData triQuoAdvEndCanData = new TriQuoAdvEndCanData();
				triQuoAdvEndCanData.setQuoteId(ReLoadDataProcess.cancelQuoID);
				String cancelMsg = triQuoAdvEndCanData.getMsg();
				log.debug("TriQuoAdvEndCanData MSG:"+new String(DataUtil.getBASE64ByEncoder(cancelMsg)));
				resultStr =  FISPInterfProcess.quote(quoteCancel.getQuoteType().getValue(), cancelMsg);
				return resultStr;
			}else if(1543 == quoteCancel.getQuoteType().getValue()) //三方互换申报撤销
			{
				TriQuoExcPdgCanData triQuoExcPdgCanData = new TriQuoExcPdgCanData();
				triQuoExcPdgCanData.setQuoteId(ReLoadDataProcess.cancelQuoID);
				String cancelMsg = triQuoExcPdgCanData.getMsg();
				log.debug("TriQuoExcPdgCanData MSG:"+new String(DataUtil.getBASE64ByEncoder(cancelMsg)));
				resultStr =  FISPInterfProcess.quote(quoteCancel.getQuoteType().getValue(), cancelMsg);
				return resultStr;
			}else if(1553 == quoteCancel.getQuoteType().getValue()) //第三方询价撤销
			{
				PendingReplyCancelData pendingReplyCancelData = toPedRepCanData(quoteCancel);
				pendingReplyCancelData.setConfirmID(ReLoadDataProcess.cancelQuoID);
				String cancelMsg = pendingReplyCancelData.getMsg();
				log.debug("PendingReplyCancelData MSG:"+new String(DataUtil.getBASE64ByEncoder(cancelMsg)));
				resultStr =  FISPInterfProcess.quote(quoteCancel.getQuoteType().getValue(), cancelMsg);
				return resultStr;
			}else if(1559 == quoteCancel.getQuoteType().getValue()) //合并申报撤销
			{
				MergeCanData mergeCanData = toMergeCanData(quoteCancel);
				mergeCanData.setQuoteID(ReLoadDataProcess.cancelQuoID);
				String cancelMsg = mergeCanData.getMsg();
				log.debug("MergeCanData MSG:"+new String(DataUtil.getBASE64ByEncoder(cancelMsg)));
				resultStr =  FISPInterfProcess.quote(quoteCancel.getQuoteType().getValue(), cancelMsg);
				return resultStr;
			}else
			{
				return "F:"+"报价类别"+quoteCancel.getQuoteType().getValue()+"不存在";
			}
		}else
		{
			resultStr = "F:无法找到STEP资源库";
			return resultStr;
		}
	}

	/**
	 * 应用响应处理
	 * */
	@Override
	public String processResponse(String appID, String msgType,
			Map<Object, Object> respMap) throws Exception {

		//1获取对应应用的字典
		STEPParser stepParser = STEPParserFactory.getInstance().getParser(appID+"QUOTE");
		//2获取对应应应用响应消息类型的字段
		int[] quoteResponseFiled = stepParser.getDataDictionary().getMessageFieldsByType(msgType);
		//3将B的响应数据封装为STEP对象
		Message message = toSTEPMessage(appID, msgType, quoteResponseFiled, respMap);
		//4将STEP对象转换为字符串
		return stepParser.toRawStr(message);
	}

	/**
	 * B--》F QuoteFistCancelData转换
	 * */
	private QuoteFistCancelData toQuoteFistCancelData(QuoteCancel quoteCancel)
			throws FieldNotFound {
		QuoteFistCancelData quoteFistCancelData = new QuoteFistCancelData();
		//ISIN码
		quoteFistCancelData.setSecurityID(quoteCancel.getSecurityID().getValue());
		return quoteFistCancelData;
	}

	/**
	 * B--》F QuoteExpConCancelData转换
	 * */
	private QuoteExpConCancelData toQuoteExpConCancelData(
			QuoteCancel quoteCancel) throws FieldNotFound {
		QuoteExpConCancelData quoteExpConCancelData = new QuoteExpConCancelData();
		//ISIN码
		quoteExpConCancelData.setSecurityID(quoteCancel.getSecurityID().getValue());
		return quoteExpConCancelData;
	}

	/**
	 * B--》F QuoteRelivedPdgCancelData转换
	 * */
	private QuoteRelivedPdgCancelData toQuoteRelivedPdgCancelData(
			QuoteCancel quoteCancel) throws FieldNotFound {
		QuoteRelivedPdgCancelData quoteRelivedPdgCancelData = new QuoteRelivedPdgCancelData();
		//ISIN码
		quoteRelivedPdgCancelData.setSecurityID(quoteCancel.getSecurityID().getValue());
		return quoteRelivedPdgCancelData;
	}

	/**
	 * B--》F QuoteExchPdgCancelData转换
	 * */
	private QuoteExchPdgCancelData toQuoteExchPdgCancelData(
			QuoteCancel quoteCancel) throws FieldNotFound {
		QuoteExchPdgCancelData quoteExchPdgCancelData = new QuoteExchPdgCancelData();
		//ISIN码
		quoteExchPdgCancelData.setSecurityID(quoteCancel.getSecurityID().getValue());
		return quoteExchPdgCancelData;
	}

	/**
	 * B--》F QuoteAdvanEndCancelData转换
	 * */
	private QuoteAdvanEndCancelData toQuoteAdvanEndCancelData(
			QuoteCancel quoteCancel) throws FieldNotFound {
		QuoteAdvanEndCancelData quoteAdvanEndCancelData = new QuoteAdvanEndCancelData();
		//ISIN码
		quoteAdvanEndCancelData.setSecurityID(quoteCancel.getSecurityID().getValue());
		return quoteAdvanEndCancelData;
	}

	/**
	 * B--》F QuoteDeterminedPriceCancelData转换
	 * */
	private QuoteDeterminedPriceCancelData toQuoteDeterminedPriceCancelData(QuoteCancel quoteCancel) throws FieldNotFound
	{
		QuoteDeterminedPriceCancelData quoteDeterminedPriceCancelData = new QuoteDeterminedPriceCancelData();
		//ISIN码
		quoteDeterminedPriceCancelData.setSecurityID(quoteCancel.getSecurityID().getValue());
		return quoteDeterminedPriceCancelData;
	}

	/**
	 * B--》F InquiredQuoCanData转换
	 * */
	private InquiredQuoCanData toInquiredQuoCanData(QuoteCancel quoteCancel) throws FieldNotFound
	{
		InquiredQuoCanData inquiredQuoCanData = new InquiredQuoCanData();
		//ISIN码
		inquiredQuoCanData.setSecurityID(quoteCancel.getSecurityID().getValue());
		inquiredQuoCanData.setConfirmID(quoteCancel.getConfirmID().getValue());
		CacheZone.confirmID = quoteCancel.getConfirmID().getValue();
		return inquiredQuoCanData;
	}

	/**
	 * F--》B QuoteFistData转换
	 * */
	private QuoteFistData toQuoteFistData(QuoteRequest quoteRequest)
			throws FieldNotFound {
		QuoteFistData quoteFistData = new QuoteFistData();
		quoteFistData.setQuoteID(quoteRequest.getQuoteID().getValue());
		quoteFistData.setSide(quoteRequest.getSide().getValue());
		quoteFistData.setPrice(quoteRequest.getPrice().getValue());
		quoteFistData.setRepurchaseTerm(quoteRequest.getRepurchaseTerm().getValue());//回购期限
		quoteFistData.setSettlDate(quoteRequest.getSettlDate().getValue());
		quoteFistData.setMaturityDate(quoteRequest.getMaturityDate().getValue());
		quoteFistData.setSettlDate2(quoteRequest.getSettlDate2().getValue());
		quoteFistData.setuAInterestAccrualDays(quoteRequest.getUAInterestAccrualDays().getValue());
		quoteFistData.setText(quoteRequest.getText().getValue());
		//setParty
		setFirstParties(quoteFistData, quoteRequest);
		//setUnderlyingInstrument
		setFistUndInstrmtGrp(quoteFistData, quoteRequest);
		return quoteFistData;
	}

	/**
	 * F--》B QuoteExpConData转换
	 * */
	private QuoteExpConData toQuoteExpConData(QuoteRequest quoteRequest)
			throws FieldNotFound {
		QuoteExpConData quoteExpConData = new QuoteExpConData();
		quoteExpConData.setOrigTradeDate(quoteRequest.getOrigTradeDate().getValue());
		quoteExpConData.setExecRefID(quoteRequest.getExecRefID().getValue());
		quoteExpConData.setSide(quoteRequest.getSide().getValue());
		quoteExpConData.setPrice(quoteRequest.getPrice().getValue());
		quoteExpConData.setRepurchaseTerm(quoteRequest.getRepurchaseTerm().getValue());
		quoteExpConData.setSettlDate(quoteRequest.getSettlDate().getValue());
		quoteExpConData.setMaturityDate(quoteRequest.getMaturityDate().getValue());
		quoteExpConData.setSettlDate2(quoteRequest.getSettlDate2().getValue());
		quoteExpConData.setuAInterestAccrualDays(quoteRequest.getUAInterestAccrualDays().getValue());
		quoteExpConData.setOrderQty2(quoteRequest.getOrderQty2().getValue());
		quoteExpConData.setOrderRestrictions(quoteRequest.getOrderRestrictions().getValue());
		quoteExpConData.setText(quoteRequest.getText().getValue());
		quoteExpConData.setReffID(quoteRequest.getQuoteID().getValue());
		//setParty
		setExpConParties(quoteExpConData, quoteRequest);
		//setUnderlyingInstrument
		setExpConUndInstrmtGrp(quoteExpConData, quoteRequest);
		return quoteExpConData;
	}

	/**
	 * F--》B TriQuoteExpConData转换
	 * */
	private TriQuoteExpConData toTriQuoExpConData(QuoteRequest quoteRequest)
			throws FieldNotFound {
		TriQuoteExpConData triQuoExpConData = new TriQuoteExpConData();
		triQuoExpConData.setOrigTradeDate(quoteRequest.getOrigTradeDate().getValue());
		triQuoExpConData.setExecRefID(quoteRequest.getExecRefID().getValue());
		triQuoExpConData.setSide(quoteRequest.getSide().getValue());
		triQuoExpConData.setPrice(quoteRequest.getPrice().getValue());
		triQuoExpConData.setRepurchaseTerm(quoteRequest.getRepurchaseTerm().getValue());
		triQuoExpConData.setSettlDate(quoteRequest.getSettlDate().getValue());
		triQuoExpConData.setMaturityDate(quoteRequest.getMaturityDate().getValue());
		triQuoExpConData.setSettlDate2(quoteRequest.getMaturityDate().getValue());//SettlDate2 = MaturityDate
		triQuoExpConData.setuAInterestAccrualDays(quoteRequest.getUAInterestAccrualDays().getValue());
		triQuoExpConData.setTotalValueTraded(quoteRequest.getTotalValueTraded().getValue());
		triQuoExpConData.setAccruedInterestAmt(quoteRequest.getAccruedInterestAmt().getValue());
		triQuoExpConData.setText(quoteRequest.getText().getValue());
		triQuoExpConData.setReffID(quoteRequest.getQuoteID().getValue());
		//setParty
		setTriQuoExpConParties(triQuoExpConData, quoteRequest);
		return triQuoExpConData;
	}

	/**
	 * F--》B QuoteRelivedPdgData转换
	 * */
	private QuoteRelivedPdgData toQuoteRelivedPdgData(QuoteRequest quoteRequest)
			throws FieldNotFound {
		QuoteRelivedPdgData quoteRelivedPdgData = new QuoteRelivedPdgData();
		quoteRelivedPdgData.setOrigTradeDate(quoteRequest.getOrigTradeDate().getValue());
		quoteRelivedPdgData.setExecRefID(quoteRequest.getExecRefID().getValue());
		quoteRelivedPdgData.setSide(quoteRequest.getSide().getValue());
		quoteRelivedPdgData.setText(quoteRequest.getText().getValue());
		quoteRelivedPdgData.setReffId(quoteRequest.getQuoteID().getValue());
		//setParty
		setRelivedPdgParties(quoteRelivedPdgData, quoteRequest);
		//setUnderlyingInstrument
		setRelivedPdgInstrmtGrp(quoteRelivedPdgData, quoteRequest);
		return quoteRelivedPdgData;
	}

	/**
	 * F--》B TriQuoteRelPdgData转换
	 * */
	private TriQuoteRelPdgData toTriQuoteRelPdgData(QuoteRequest quoteRequest)
			throws FieldNotFound {
		TriQuoteRelPdgData triQuoteRelPdgData = new TriQuoteRelPdgData();
		triQuoteRelPdgData.setOrigTradeDate(quoteRequest.getOrigTradeDate().getValue());
		triQuoteRelPdgData.setExecRefID(quoteRequest.getExecRefID().getValue());
		triQuoteRelPdgData.setSide(quoteRequest.getSide().getValue());
		triQuoteRelPdgData.setText(quoteRequest.getText().getValue());
		triQuoteRelPdgData.setReffId(quoteRequest.getQuoteID().getValue());
		//setParty
		setTriQuoRelPdgParties(triQuoteRelPdgData, quoteRequest);
		return triQuoteRelPdgData;
	}

	/**
	 * F--》B QuoteAdvanEndData转换
	 * */
	private QuoteAdvanEndData toQuoteAdvanEndData(QuoteRequest quoteRequest)
			throws FieldNotFound {
		QuoteAdvanEndData quoteAdvanEndData = new QuoteAdvanEndData();
		quoteAdvanEndData.setOrigTradeDate(quoteRequest.getOrigTradeDate().getValue());
		quoteAdvanEndData.setExecRefID(quoteRequest.getExecRefID().getValue());
		quoteAdvanEndData.setSide(quoteRequest.getSide().getValue());
		quoteAdvanEndData.setText(quoteRequest.getText().getValue());
		quoteAdvanEndData.setSettlDate(quoteRequest.getSettlDate().getValue());
		quoteAdvanEndData.setRepurchaseTerm(quoteRequest.getRepurchaseTerm().getValue());//回购期限
		quoteAdvanEndData.setuAInterestAccrualDays(quoteRequest.getUAInterestAccrualDays().getValue());
		quoteAdvanEndData.setPrice(quoteRequest.getPrice().getValue());
		quoteAdvanEndData.setReffID(quoteRequest.getQuoteID().getValue());
		//setParty
		setAdvanEndParties(quoteAdvanEndData, quoteRequest);
		//setUnderlyingInstrument
		setQuoteAdvanEndInstrmtGrp(quoteAdvanEndData, quoteRequest);
		return quoteAdvanEndData;
	}

	/**
	 * F--》B TriQuoteAdvEndData转换
	 * */
	private TriQuoteAdvEndData toTriQuoAdvEndData(QuoteRequest quoteRequest)
			throws FieldNotFound {
		TriQuoteAdvEndData triQuoteAdvEndData = new TriQuoteAdvEndData();
		triQuoteAdvEndData.setOrigTradeDate(quoteRequest.getOrigTradeDate().getValue());
		triQuoteAdvEndData.setExecRefID(quoteRequest.getExecRefID().getValue());
		triQuoteAdvEndData.setSide(quoteRequest.getSide().getValue());
		triQuoteAdvEndData.setText(quoteRequest.getText().getValue());
		triQuoteAdvEndData.setMaturityDate(quoteRequest.getMaturityDate().getValue());
		triQuoteAdvEndData.setRepurchaseTerm(quoteRequest.getRepurchaseTerm().getValue());
		triQuoteAdvEndData.setuAInterestAccrualDays(quoteRequest.getUAInterestAccrualDays().getValue());
		triQuoteAdvEndData.setPrice(quoteRequest.getPrice().getValue());
		triQuoteAdvEndData.setSettlCurrAmt(quoteRequest.getSettlCurrAmt().getValue());
		triQuoteAdvEndData.setAccruedInterestAmt(quoteRequest.getAccruedInterestAmt().getValue());
		triQuoteAdvEndData.setReffID(quoteRequest.getQuoteID().getValue());
		//setParty
		setAdvanEndParties(triQuoteAdvEndData, quoteRequest);
		return triQuoteAdvEndData;
	}

	/**
	 * F--》B QuoteExchPdgData转换
	 * */
	private QuoteExchPdgData toQuoteExchPdgData(QuoteRequest quoteRequest)
			throws FieldNotFound {
		QuoteExchPdgData quoteExchPdgData = new QuoteExchPdgData();
		quoteExchPdgData.setOrigTradeDate(quoteRequest.getOrigTradeDate().getValue());
		quoteExchPdgData.setExecRefID(quoteRequest.getExecRefID().getValue());
		quoteExchPdgData.setSide(quoteRequest.getSide().getValue());
		quoteExchPdgData.setText(quoteRequest.getText().getValue());
		quoteExchPdgData.setReffID(quoteRequest.getQuoteID().getValue());
		//setParty
		setExchPdgParties(quoteExchPdgData, quoteRequest);
		//setUnderlyingInstrument
		setQuoteExchInstrmtGrp(quoteExchPdgData, quoteRequest);
		return quoteExchPdgData;
	}

	/**
	 * F--》B TriQuoteExcPdgData转换
	 * */
	private TriQuoteExcPdgData toTriQuoteExcPdgData(QuoteRequest quoteRequest)
			throws FieldNotFound {
		TriQuoteExcPdgData triQuoteExcPdgData = new TriQuoteExcPdgData();
		triQuoteExcPdgData.setOrigTradeDate(quoteRequest.getOrigTradeDate().getValue());
		triQuoteExcPdgData.setExecRefID(quoteRequest.getExecRefID().getValue());
		triQuoteExcPdgData.setSide(quoteRequest.getSide().getValue());
		triQuoteExcPdgData.setText(quoteRequest.getText().getValue());
		triQuoteExcPdgData.setReffID(quoteRequest.getQuoteID().getValue());
		//setParty
		setriQuoteExcPdgParties(triQuoteExcPdgData, quoteRequest);
		//setUnderlyingInstrument
		setTriExcPdgInstrmtGrp(triQuoteExcPdgData, quoteRequest);
		return triQuoteExcPdgData;
	}

	/**
	 * F--》B QuoteDeterminedPrice转换
	 * */
	private QuoteDeterminedPriceData toQuoteDeterminedPrice(QuoteRequest quoteRequest) throws FieldNotFound
	{
		QuoteDeterminedPriceData quoteDeterminedPriceData = new QuoteDeterminedPriceData();

		quoteDeterminedPriceData.setSecurityID(quoteRequest.getSecurityID().getValue());

		char side = quoteRequest.getSide().getValue();
		if('2' == side)
		{
			quoteDeterminedPriceData.setOrderQty(quoteRequest.getLastQty().getValue());
			quoteDeterminedPriceData.setLastQty(quoteRequest.getOrderQty().getValue());
			quoteDeterminedPriceData.setPrice(quoteRequest.getPrice2().getValue());//Price2 -》Price
			quoteDeterminedPriceData.setPrice2(quoteRequest.getPrice().getValue());//Price-》Price2
		}else
		{
			quoteDeterminedPriceData.setOrderQty(quoteRequest.getOrderQty().getValue());
			quoteDeterminedPriceData.setLastQty(quoteRequest.getLastQty().getValue());
			quoteDeterminedPriceData.setPrice(quoteRequest.getPrice().getValue());
			quoteDeterminedPriceData.setPrice2(quoteRequest.getPrice2().getValue());
		}
		quoteDeterminedPriceData.setDisplayQty(quoteRequest.getDisplayQty().getValue());
		quoteDeterminedPriceData.setPreTradeAnonymity(quoteRequest.getPreTradeAnonymity().getValue());
		quoteDeterminedPriceData.setOrderRestrictions(quoteRequest.getOrderRestrictions().getValue());
		quoteDeterminedPriceData.setReffID(quoteRequest.getQuoteID().getValue());
		//结算方式
		quoteDeterminedPriceData.setSettlementType(quoteRequest.getSettlementType().getValue());
		//PARTY组件
		setQuoteDeterminedPriceParties(quoteDeterminedPriceData, quoteRequest);

		return quoteDeterminedPriceData;
	}

	/**
	 * F--》B InquiredQuoData转换
	 * */
	private InquiredQuoData toInquiredQuoData(QuoteRequest quoteRequest) throws FieldNotFound
	{
		InquiredQuoData inquiredQuoData = new InquiredQuoData();
		inquiredQuoData.setSecurityID(quoteRequest.getSecurityID().getValue());
		inquiredQuoData.setSide(quoteRequest.getSide().getValue());
		inquiredQuoData.setPrice(quoteRequest.getPrice().getValue());
		inquiredQuoData.setConfirmID(quoteRequest.getConfirmID().getValue());
		inquiredQuoData.setReffId(quoteRequest.getQuoteID().getValue());
		//PARTY组件
		setInquiredQuoDataParties(inquiredQuoData, quoteRequest);

		return inquiredQuoData;
	}

	/**
	 * F--》B InquiredModData转换
	 * */
	private InquiredModData toInquiredModData(QuoteRequest quoteRequest) throws FieldNotFound
	{
		InquiredModData inquiredModData = new InquiredModData();
		inquiredModData.setSecurityID(quoteRequest.getSecurityID().getValue());
		inquiredModData.setSide(quoteRequest.getSide().getValue());
		inquiredModData.setPrice(quoteRequest.getPrice().getValue());
		inquiredModData.setConfirmID(quoteRequest.getConfirmID().getValue());
		inquiredModData.setReffId(quoteRequest.getQuoteID().getValue());
		//PARTY组件
		setInquiredModDataParties(inquiredModData, quoteRequest);

		return inquiredModData;
	}

	/**
	 * F--》B TriQuoteFirData转换
	 * */
	private TriQuoteFirData toTriQuoteFirData(QuoteRequest quoteRequest)
			throws FieldNotFound
	{
		TriQuoteFirData triQuoteFirData = new TriQuoteFirData();
		triQuoteFirData.setSide(quoteRequest.getSide().getValue());
		triQuoteFirData.setPrice(quoteRequest.getPrice().getValue());
		triQuoteFirData.setRepurchaseTerm(quoteRequest.getRepurchaseTerm().getValue());
		triQuoteFirData.setSettlDate(quoteRequest.getSettlDate().getValue());
		triQuoteFirData.setMaturityDate(quoteRequest.getMaturityDate().getValue());
		triQuoteFirData.setSettlDate2(quoteRequest.getMaturityDate().getValue());//SettlDate2= MaturityDate
		triQuoteFirData.setTotalValueTraded(quoteRequest.getTotalValueTraded().getValue());
		triQuoteFirData.setSettlCurrAmt(quoteRequest.getSettlCurrAmt().getValue());
		triQuoteFirData.setAccruedInterestAmt(quoteRequest.getAccruedInterestAmt().getValue());
		triQuoteFirData.setOrderRestrictions(quoteRequest.getOrderRestrictions().getValue());
		triQuoteFirData.setReffId(quoteRequest.getQuoteID().getValue());
		triQuoteFirData.setText(quoteRequest.getText().getValue());
		//setNoBasket
		setNoBasketGrp(triQuoteFirData, quoteRequest);
		//setUnderlyingInstrument
		setTriQuoFirUndInsGrp(triQuoteFirData, quoteRequest);
		//setPartyGroup
		setTriQuoteFirDataParties(triQuoteFirData, quoteRequest);
		return triQuoteFirData;
	}

	/**
	 * 创建响应Message类
	 * */
	private Message toSTEPMessage(String appID, String msgType,
			int[] quoteResponseFiled, Map<Object, Object> respMap) {

		if("AJ".equals(msgType)) //Response
		{
			return toQuoteRespMessage(appID, quoteResponseFiled, respMap);
		}else if("AI".equals(msgType)) //Status
		{
			return toQuoteCancelRespMessage(appID, quoteResponseFiled, respMap);
		}
		return null;
	}

	/**
	 * 创建撤报价响应Message实例
	 * */
	private QuoteStatusReport toQuoteCancelRespMessage(String appID,
			int[] quoteCancelRespFiled, Map<Object, Object> respMap) {
		String quoteID = respMap.get("QuoteID").toString();
		String origClOrdID = respMap.get("OrigClOrdID").toString();
		int quoteStatus =Integer.parseInt(respMap.get("QuoteStatus").toString());
		String ordRejReason = respMap.get("OrdRejReason").toString();

		QuoteStatusReport quoteStatusReport = new QuoteStatusReport(quoteCancelRespFiled);
		quoteStatusReport.set(new QuoteID(quoteID));
		if("FIP".equals(appID))
		{
			quoteStatusReport.set(new ConfirmID(CacheZone.confirmID));
		}else
		{
			quoteStatusReport.set(new OrigClOrdID(origClOrdID));
		}

		quoteStatusReport.set(new QuoteRespType(2));
		quoteStatusReport.set(new QuoteStatus(quoteStatus));
		quoteStatusReport.set(new OrdRejReason(ordRejReason));
		return quoteStatusReport;
	}

	/**
	 * 创建报价响应Message实例
	 * */
	private QuoteResponse toQuoteRespMessage(String appID,
			int[] quoteResponseFiled, Map<Object, Object> respMap) {
		int quoteType = Integer.parseInt(respMap.get("QuoteType").toString());
		String quoteID = respMap.get("QuoteID").toString();
		String execType = respMap.get("ExecType").toString();
		String ordRejReason = respMap.get("OrdRejReason").toString();
		String cxlRejReason = "";
		if("FPR".equals(appID))
			cxlRejReason = respMap.get("CxlRejReason").toString();

		QuoteResponse quoteReponse = new QuoteResponse(quoteResponseFiled);
		quoteReponse.set(new QuoteType(quoteType));
		quoteReponse.set(new QuoteID(quoteID));
		if("0".equals(execType))
			quoteReponse.set(new ExecType('0'));
		if("8".equals(execType))
			quoteReponse.set(new ExecType('8'));
		if("6".equals(execType))
			quoteReponse.set(new ExecType('6'));
		quoteReponse.set(new OrdRejReason(ordRejReason));
		//FPR添加撤销拒绝原因
		if("FPR".equals(appID))
			quoteReponse.set(new CxlRejReason(cxlRejReason));

		return quoteReponse;
	}

	/**
	 * 设置请求参与方：投资者、交易员、用户ID、账户名
	 * */
	private void setFirstParties(QuoteFistData quoteFistData,
			QuoteRequest quoteRequest) throws FieldNotFound {

		String partyID6 = "";
		String partyID4 = "";
		String partyID3 = "";
		String partyID38 = "";
		List<Group> partyGroup = quoteRequest.getGroups(453);
		for(Group party : partyGroup)
		{
			int partyRole = party.getInt(452);
			if(1 == partyRole)
				partyID3 = party.getString(448);
			if(5 == partyRole)
				partyID4 = party.getString(448);
			if(102 == partyRole)
				partyID6 = party.getString(448);
			if(38 == partyRole)
				partyID38 = party.getString(448);
		}
		quoteFistData.setPartyID6(partyID6);
		quoteFistData.setPartyID4(partyID4);
		quoteFistData.setPartyID3(partyID3);
		quoteFistData.setAccName(partyID38);
	}

	/**
	 * 设置请求参与方
	 * */
	private void setAdvanEndParties(QuoteAdvanEndData quoteAdvanEndData,
			QuoteRequest quoteRequest) throws FieldNotFound {

		String partyID102 = "";
		String partyID5 = "";
		String partyID1 = "";
		List<Group> partyGroup = quoteRequest.getGroups(453);
		for(Group party : partyGroup)
		{
			int partyRole = party.getInt(452);
			if(1 == partyRole)
				partyID1 = party.getString(448);
			if(5 == partyRole)
				partyID5 = party.getString(448);
			if(102 == partyRole)
				partyID102 = party.getString(448);
		}
		quoteAdvanEndData.setPartyID102(partyID102);
		quoteAdvanEndData.setPartyID5(partyID5);
		quoteAdvanEndData.setPartyID1(partyID1);
	}

	/**
	 * 设置请求参与方
	 * */
	private void setAdvanEndParties(TriQuoteAdvEndData triQuoteAdvEndData,
			QuoteRequest quoteRequest) throws FieldNotFound {

		String partyID102 = "";
		String partyID107 = "";
		String partyID106 = "";
		List<Group> partyGroup = quoteRequest.getGroups(453);
		for(Group party : partyGroup)
		{
			int partyRole = party.getInt(452);
			if(107 == partyRole)
				partyID107 = party.getString(448);
			else if(106 == partyRole)
				partyID106 = party.getString(448);
			else if(102 == partyRole)
				partyID102 = party.getString(448);

		}
		triQuoteAdvEndData.setPartyID102(partyID102);
		triQuoteAdvEndData.setPartyID107(partyID107);
		triQuoteAdvEndData.setPartyID106(partyID106);
	}

	/**
	 * 设置请求参与方
	 * */
	private void setExchPdgParties(QuoteExchPdgData quoteExchPdgData,
			QuoteRequest quoteRequest) throws FieldNotFound {

		String partyID102 = "";
		String partyID5 = "";
		String partyID1 = "";
		List<Group> partyGroup = quoteRequest.getGroups(453);
		for(Group party : partyGroup)
		{
			int partyRole = party.getInt(452);
			if(1 == partyRole)
				partyID1 = party.getString(448);
			if(5 == partyRole)
				partyID5 = party.getString(448);
			if(102 == partyRole)
				partyID102 = party.getString(448);
		}
		quoteExchPdgData.setPartyID102(partyID102);
		quoteExchPdgData.setPartyID5(partyID5);
		quoteExchPdgData.setPartyID1(partyID1);
	}

	/**
	 * 设置请求参与方
	 * */
	private void setriQuoteExcPdgParties(TriQuoteExcPdgData triQuoteExcPdgData,
			QuoteRequest quoteRequest) throws FieldNotFound {

		String partyID102 = "";
		String partyID107 = "";
		String partyID106 = "";
		List<Group> partyGroup = quoteRequest.getGroups(453);
		for(Group party : partyGroup)
		{
			int partyRole = party.getInt(452);
			if(107 == partyRole)
				partyID107 = party.getString(448);
			else if(106 == partyRole)
				partyID106 = party.getString(448);
			else if(102 == partyRole)
				partyID102 = party.getString(448);

		}
		triQuoteExcPdgData.setPartyID102(partyID102);
		triQuoteExcPdgData.setPartyID107(partyID107);
		triQuoteExcPdgData.setPartyID106(partyID106);
	}

	/**
	 * 设置请求参与方
	 * */
	private void setRelivedPdgParties(QuoteRelivedPdgData quoteRelivedPdgData,
			QuoteRequest quoteRequest) throws FieldNotFound {

		String partyID102 = "";
		String partyID5 = "";
		String partyID1 = "";
		List<Group> partyGroup = quoteRequest.getGroups(453);
		for(Group party : partyGroup)
		{
			int partyRole = party.getInt(452);
			if(1 == partyRole)
				partyID1 = party.getString(448);
			if(5 == partyRole)
				partyID5 = party.getString(448);
			if(102 == partyRole)
				partyID102 = party.getString(448);
		}
		quoteRelivedPdgData.setPartyID102(partyID102);
		quoteRelivedPdgData.setPartyID5(partyID5);
		quoteRelivedPdgData.setPartyID1(partyID1);
	}

	/**
	 * 设置请求参与方
	 * */
	private void setTriQuoRelPdgParties(TriQuoteRelPdgData triQuoteRelPdgData,
			QuoteRequest quoteRequest) throws FieldNotFound {

		String partyID102 = "";
		String partyID107 = "";
		String partyID106 = "";
		List<Group> partyGroup = quoteRequest.getGroups(453);
		for(Group party : partyGroup)
		{
			int partyRole = party.getInt(452);
			if(107 == partyRole)
				partyID107 = party.getString(448);
			else if(106 == partyRole)
				partyID106 = party.getString(448);
			else if(102 == partyRole)
				partyID102 = party.getString(448);

		}
		triQuoteRelPdgData.setPartyID102(partyID102);
		triQuoteRelPdgData.setPartyID107(partyID107);
		triQuoteRelPdgData.setPartyID106(partyID106);
	}

	/**
	 * 设置请求参与方
	 * */
	private void setExpConParties(QuoteExpConData quoteExpConData,
			QuoteRequest quoteRequest) throws FieldNotFound {

		String partyID102 = "";
		String partyID5 = "";
		String partyID1 = "";
		String partyID38 = "";
		List<Group> partyGroup = quoteRequest.getGroups(453);
		for(Group party : partyGroup)
		{
			int partyRole = party.getInt(452);
			if(1 == partyRole)
				partyID1 = party.getString(448);
			if(5 == partyRole)
				partyID5 = party.getString(448);
			if(102 == partyRole)
				partyID102 = party.getString(448);
			if(38 == partyRole)
				partyID38 = party.getString(448);
		}
		quoteExpConData.setPartyID6(partyID102);
		quoteExpConData.setPartyID4(partyID5);
		quoteExpConData.setPartyID3(partyID1);
		quoteExpConData.setPartyID38(partyID38);
	}

	/**
	 * 设置请求参与方
	 * */
	private void setTriQuoExpConParties(TriQuoteExpConData triQuoteExpConData,
			QuoteRequest quoteRequest) throws FieldNotFound {

		String partyID102 = "";
		String partyID107 = "";
		String partyID106 = "";
		List<Group> partyGroup = quoteRequest.getGroups(453);
		for(Group party : partyGroup)
		{
			int partyRole = party.getInt(452);
			if(107 == partyRole)
				partyID107 = party.getString(448);
			else if(106 == partyRole)
				partyID106 = party.getString(448);
			else if(102 == partyRole)
				partyID102 = party.getString(448);

		}
		triQuoteExpConData.setPartyID107(partyID107);
		triQuoteExpConData.setPartyID106(partyID106);
		triQuoteExpConData.setPartyID102(partyID102);
	}


	/**
	 * 设置请求参与方
	 * */
	private void setQuoteDeterminedPriceParties(QuoteDeterminedPriceData quoteDeterminedPriceData, QuoteRequest quoteRequest) throws FieldNotFound
	{
		String partyID5 = "";
		String partyID1 = "";
		List<Group> partyGroup = quoteRequest.getGroups(453);
		for(Group party : partyGroup)
		{
			int partyRole = party.getInt(452);
			if(1 == partyRole)
				partyID1 = party.getString(448);
			if(5 == partyRole)
				partyID5 = party.getString(448);
		}
		quoteDeterminedPriceData.setPartyID1(partyID1);
		quoteDeterminedPriceData.setPartyID5(partyID5);
	}

	/**
	 * 设置请求参与方
	 * */
	private void setInquiredQuoDataParties(InquiredQuoData inquiredQuoData, QuoteRequest quoteRequest) throws FieldNotFound
	{
		String partyID5 = "";
		String partyID1 = "";
		List<Group> partyGroup = quoteRequest.getGroups(453);
		for(Group party : partyGroup)
		{
			int partyRole = party.getInt(452);
			if(1 == partyRole)
				partyID1 = party.getString(448);
			if(5 == partyRole)
				partyID5 = party.getString(448);
		}
		inquiredQuoData.setPartyID1(partyID1);
		inquiredQuoData.setPartyID5(partyID5);
	}

	/**
	 * 设置请求参与方
	 * */
	private void setInquiredModDataParties(InquiredModData inquiredModData, QuoteRequest quoteRequest) throws FieldNotFound
	{
		String partyID5 = "";
		String partyID1 = "";
		List<Group> partyGroup = quoteRequest.getGroups(453);
		for(Group party : partyGroup)
		{
			int partyRole = party.getInt(452);
			if(1 == partyRole)
				partyID1 = party.getString(448);
			if(5 == partyRole)
				partyID5 = party.getString(448);
		}
		inquiredModData.setPartyID1(partyID1);
		inquiredModData.setPartyID5(partyID5);
	}

	/**
	 * 设置请求参与方
	 * */
	private void setTriQuoteFirDataParties(TriQuoteFirData triQuoteFirData,
			QuoteRequest quoteRequest) throws FieldNotFound {

		String partyID106 = "";
		String partyID107 = "";
		String partyID102 = "";
		List<Group> partyGroup = quoteRequest.getGroups(453);
		for(Group party : partyGroup)
		{
			int partyRole = party.getInt(452);
			if(106 == partyRole)
				partyID106 = party.getString(448);
			else if(107 == partyRole)
				partyID107 = party.getString(448);
			else if(102 == partyRole)
				partyID102 = party.getString(448);
		}
		triQuoteFirData.setPartyID106(partyID106);
		triQuoteFirData.setPartyID107(partyID107);
		triQuoteFirData.setPartyID102(partyID102);
	}

	/**
	 * 设置三方场内请求明细
	 * */
	private void setNoBasketGrp(TriQuoteFirData triQuoteFirData,
			QuoteRequest quoteRequest) throws FieldNotFound {
		//TriNoBasketGrpData
		List<Group> noBasketGroup = quoteRequest.getGroups(8529);
		List<TriNoBasketGrpData> triNoBasketGrpDataList = new ArrayList<TriNoBasketGrpData>();
		for(int i = 0; i < noBasketGroup.size(); i++)
		{
			Group undInstrmt = noBasketGroup.get(i);
			TriNoBasketGrpData triNoBasketGrpData = new TriNoBasketGrpData();
			triNoBasketGrpData.setBasket(undInstrmt.getString(8530));
			triNoBasketGrpDataList.add(triNoBasketGrpData);
		}
		triQuoteFirData.setTriNoBaskGrpDataList(triNoBasketGrpDataList);
		triQuoteFirData.setBasketCount(triNoBasketGrpDataList.size());
	}

	/**
	 * 设置三方场内请求明细
	 * */
	private void setTriQuoFirUndInsGrp(TriQuoteFirData triQuoteFirData,
			QuoteRequest quoteRequest) throws FieldNotFound {
		//TriSecuGrpData
		List<Group> undInstrmtGroup = quoteRequest.getGroups(711);
		List<TriSecuGrpData> quoteTriSecuGrpDataList = new ArrayList<TriSecuGrpData>();
		for(int i = 0; i < undInstrmtGroup.size(); i++)
		{
			Group undInstrmt = undInstrmtGroup.get(i);
			TriSecuGrpData triSecuGrpData = new TriSecuGrpData();
			triSecuGrpData.setSecurityID(undInstrmt.getString(48));
			triSecuGrpData.setOrderQty(undInstrmt.getLong(38));
			triSecuGrpData.setOverheadPrice();
			triSecuGrpData.setAssurePrice();
			quoteTriSecuGrpDataList.add(triSecuGrpData);
		}
		triQuoteFirData.setNoUnderlyings(quoteTriSecuGrpDataList.size());
		triQuoteFirData.setTriSecuGrpDataList(quoteTriSecuGrpDataList);
	}

	/**
	 * 设置协议交易申报明细
	 * */
	private void setFistUndInstrmtGrp(QuoteFistData quoteFistData,
			QuoteRequest quoteRequest) throws FieldNotFound {
		//QuoteFistGroupData
		List<Group> undInstrmtGroup = quoteRequest.getGroups(711);
		List<QuoteFistGroupData> quoteFistGroupDataList = new ArrayList<QuoteFistGroupData>();
		for(int i = 0; i < undInstrmtGroup.size(); i++)
		{
			Group undInstrmt = undInstrmtGroup.get(i);
			//设置请求第一个ISIN码
			if(i == 0)
				quoteFistData.setSecurityID(undInstrmt.getString(48));
			QuoteFistGroupData quoteFistGroupData = new QuoteFistGroupData();
			quoteFistGroupData.setSecurityID(undInstrmt.getString(48));
			quoteFistGroupData.setOrderQty(undInstrmt.getLong(38));
			quoteFistGroupData.setContractMultiplier(undInstrmt.getDecimal(231));
			quoteFistGroupData.setTotalValueTraded(undInstrmt.getDecimal(8504));
			quoteFistGroupData.setAccruedInterestAmt(undInstrmt.getDecimal(159));
			quoteFistGroupData.setSettlCurrAmt(undInstrmt.getDecimal(119));
			quoteFistGroupData.setLastQty(undInstrmt.getLong(32));
			quoteFistGroupDataList.add(quoteFistGroupData);
		}
		quoteFistData.setCount(quoteFistGroupDataList.size());
		quoteFistData.setQuoteFistGroupList(quoteFistGroupDataList);
	}

	/**
	 * 设置定向终止申报明细
	 * */
	private void setExpConUndInstrmtGrp(QuoteExpConData quoteExpConData,
			QuoteRequest quoteRequest) throws FieldNotFound {
		List<Group> undInstrmtGroup = quoteRequest.getGroups(711);
		if(ValidityUtil.isValid(undInstrmtGroup))
		{
			Group undInstrmt = undInstrmtGroup.get(0);
			quoteExpConData.setSecurityID(undInstrmt.getString(48));
			quoteExpConData.setTotalValueTraded(undInstrmt.getDecimal(8504));
			quoteExpConData.setAccruedInterestAmt(undInstrmt.getDecimal(159));
			quoteExpConData.setSettlCurrAmt(undInstrmt.getDecimal(119));
			quoteExpConData.setContractMultiplier(undInstrmt.getDecimal(231));
		}
	}

	/**
	 * 设置交叉转移申报明细
	 * */
	private void setRelivedPdgInstrmtGrp(
			QuoteRelivedPdgData quoteRelivedPdgData, QuoteRequest quoteRequest) throws FieldNotFound {
		List<Group> undInstrmtGroup = quoteRequest.getGroups(711);
		if(ValidityUtil.isValid(undInstrmtGroup))
		{
			Group undInstrmt = undInstrmtGroup.get(0);
			quoteRelivedPdgData.setSecurityID(undInstrmt.getString(48));
			quoteRelivedPdgData.setSettlCurrAmt(undInstrmt.getDecimal(119));
		}
	}

	/**
	 * 设置互换申报明细
	 * */
	private void setQuoteExchInstrmtGrp(QuoteExchPdgData quoteExchPdgData,
			QuoteRequest quoteRequest) throws FieldNotFound {
		List<Group> undInstrmtGroup = quoteRequest.getGroups(711);
		if(ValidityUtil.isValid(undInstrmtGroup))
		{
			Group undInstrmt = undInstrmtGroup.get(0);
			quoteExchPdgData.setSecurityID(undInstrmt.getString(48));
			quoteExchPdgData.setTotalValueTraded(undInstrmt.getDecimal(8504));
			quoteExchPdgData.setOrderQty(undInstrmt.getLong(38));
			quoteExchPdgData.setLastQty(undInstrmt.getLong(32));
			quoteExchPdgData.setSettlCurrAmt(undInstrmt.getDecimal(119));
			quoteExchPdgData.setContractMultiplier(undInstrmt.getDecimal(231));
		}
	}

	/**
	 * 设置三方互换申报明细
	 * */
	private void setTriExcPdgInstrmtGrp(TriQuoteExcPdgData triQuoteExcPdgData,
			QuoteRequest quoteRequest) throws FieldNotFound {
		List<Group> undInstrmtGroup = quoteRequest.getGroups(711);
		for(Group undInstrmt :undInstrmtGroup)
		{
			int eventType = undInstrmt.getInt(865);
			if(eventType == 21)
			{
				triQuoteExcPdgData.setNewSecurityID(undInstrmt.getString(48));
				triQuoteExcPdgData.setNewOrderQty(undInstrmt.getLong(38));
			}else if(eventType == 22)
			{
				triQuoteExcPdgData.setOriSecurityID(undInstrmt.getString(48));
				triQuoteExcPdgData.setOriOrderQty(undInstrmt.getLong(38));
			}
		}
	}

	/**
	 * 设置提前终止申报明细
	 * @param quoteAdvanEndData
	 * @param quoteRequest
	 * @throws FieldNotFound
	 */
	private void setQuoteAdvanEndInstrmtGrp(QuoteAdvanEndData quoteAdvanEndData,
			QuoteRequest quoteRequest) throws FieldNotFound {
		List<Group> undInstrmtGroup = quoteRequest.getGroups(711);
		if(ValidityUtil.isValid(undInstrmtGroup))
		{
			Group undInstrmt = undInstrmtGroup.get(0);
			quoteAdvanEndData.setSecurityID(undInstrmt.getString(48));
			quoteAdvanEndData.setTotalValueTraded(undInstrmt.getDecimal(8504));
			quoteAdvanEndData.setAccruedInterestAmt(undInstrmt.getDecimal(159));
		}
	}

	/**
	 * 领域值合法性校验
	 * */
	private void quoteDomainCheck(QuoteRequest quoteRequest, String appID)
			throws FieldNotFound, IllegalAccessException {

		if(null != quoteRequest)
		{
			//订单限制仅在FPR存在
			if("FPR".equals(appID))
			{
				String orderRestrictions = quoteRequest.getOrderRestrictions().getValue();
				if(!"N".equals(orderRestrictions) && !"Y".equals(orderRestrictions) && !"".equals(orderRestrictions))
				{
					throw new IllegalAccessException("529:7010");
				}
				//买卖方向校验
				char side = quoteRequest.getSide().getValue();
				if('1' != side && '2' != side)
				{
					throw new IllegalAccessException("54:7010");
				}
			}

			//定价类报价校验
			if("FDP".equals(appID))
			{
				char side = quoteRequest.getSide().getValue();
				BigDecimal price = quoteRequest.getPrice().getValue();
				BigDecimal price2 = quoteRequest.getPrice2().getValue();
				long orderQty = quoteRequest.getOrderQty().getValue();
				long lastQty = quoteRequest.getLastQty().getValue();

				if(price.compareTo(new BigDecimal(0)) <= 0)
				{
					throw new IllegalAccessException("44:7052");
				}

				if(orderQty <= 0 || orderQty >= 1000000000)
				{
					throw new IllegalAccessException("38:7051");
				}

				if('1' == side || '2' == side)
				{
					//Price2校验
					if(price2.compareTo(new BigDecimal(0)) != 0)
					{
						throw new IllegalAccessException("640:7050");
					}
					//LASTQTY校验
					if(lastQty != 0)
					{
						throw new IllegalAccessException("32:7050");
					}
				}else if('0' == side)
				{
					//Price2校验
					if(price2.compareTo(new BigDecimal(0)) <= 0)
					{
						throw new IllegalAccessException("640:7052");
					}
					//LASTQTY校验
					if(lastQty <= 0 || lastQty >= 1000000000)
					{
						throw new IllegalAccessException("32:7051");
					}
				}else
				{
					throw new IllegalAccessException("54:7010");
				}
			}

			//证券代码合法性校验
			List<Group> undInstrmtGroup = quoteRequest.getGroups(711);
			for(int i = 0; i < undInstrmtGroup.size(); i++)
			{
				Group undInstrmt = undInstrmtGroup.get(i);
				if(!ValidityUtil.isValid(undInstrmt.getString(48)))
				{
					throw new IllegalAccessException("48:7000");
				}
				if(!ValidityUtil.isValidSecurity(undInstrmt.getString(48)))
				{
					throw new IllegalAccessException("48:7029");
				}
			}

			//TraderID一致性校验
			String partyID12 = "";
			String partyID101 = "";
			String partyID37 = "";
			List<Group> partyGroup = quoteRequest.getGroups(453);
			for(Group party : partyGroup)
			{
				int partyRole = party.getInt(452);
				if(12 == partyRole)
				{
					partyID12 = party.getString(448);
				}
				if(101 == partyRole)
				{
					partyID101 = party.getString(448);
				}
				if(5 == partyRole)
				{
					partyID5 = party.getString(448);
				}

				if("FPR".equals(appID))
				{
					if(102 == partyRole)
					{
						partyID102 = party.getString(448);
					}
					if(37 == partyRole)
					{
						partyID37 = party.getString(448);
					}
				}
			}

			if(!partyID12.equals(CacheZone.login.getTraderId()))
			{
				throw new IllegalAccessException("452=12:7011");
			}
			if(!partyID101.equals(CacheZone.login.getUserId()))
			{
				throw new IllegalAccessException("452=101:7012");
			}
			if("FPR".equals(appID))
			{
				//用户投资者对应合法性校验
				if(!ValidityUtil.isValidParty(partyID37, partyID102))
				{
					throw new IllegalAccessException("452=102:7030");
				}
			}
		}
	}

	/**
	 * 领域值合法性校验
	 * */
	private void quoteCancelDomainCheck(QuoteCancel quoteCancel, String appID)
			throws FieldNotFound, IllegalAccessException {

		if(null != quoteCancel)
		{
			//买卖方向校验
			if(!"FDP".equals(appID) && !"FIP".equals(appID) && !"FTR".equals(appID) && !"FPP".equals(appID) && !"FMT".equals(appID))
			{
				char side = quoteCancel.getSide().getValue();
				if('1' != side && '2' != side)
				{
					throw new IllegalAccessException("54:7010");
				}
			}

			//ISIN码合法性校验
			if(!"FTR".equals(appID))
			{
				String securityID = quoteCancel.getSecurityID().getValue();
				if(!ValidityUtil.isValidSecurity(securityID))
				{
					throw new IllegalAccessException("48:7029");
				}
			}

			//TraderID一致性校验
			String partyID12 = "";
			String partyID101 = "";
			List<Group> partyGroup = quoteCancel.getGroups(453);
			for(Group party : partyGroup)
			{
				int partyRole = party.getInt(452);
				if(12 == partyRole)
				{
					partyID12 = party.getString(448);
				}
				if(101 == partyRole)
				{
					partyID101 = party.getString(448);
				}
			}

			if(!partyID12.equals(CacheZone.login.getTraderId()))
			{
				throw new IllegalAccessException("452=12:7011");
			}
			if(!partyID101.equals(CacheZone.login.getUserId()))
			{
				throw new IllegalAccessException("452=101:7012");
			}
		}
	}


	/**
	 * 预处理接收报文
	 * @throws IllegalAccessException
	 * */
	private void initCachQuoteID(String reqText) throws IllegalAccessException
	{
		CacheZone.clearCacheZone();
		String[] paramsArray = reqText.split("\u0001");
		for(int i = 0; i < paramsArray.length; i++)
		{
			String paramInfo = paramsArray[i];
			String[] paramInfoArray = paramInfo.split("=");
			if(ValidityUtil.isValid(paramInfoArray)&&paramInfoArray.length==2&&ValidityUtil.isValid(paramInfoArray[0]))
			{
				if(117 == Integer.parseInt(paramInfoArray[0]))
				{
					CacheZone.currQuoteID = paramInfoArray[1];
				}
			}
			if(ValidityUtil.isValid(paramInfoArray)&&paramInfoArray.length==2&&ValidityUtil.isValid(paramInfoArray[0]))
			{
				if(41 == Integer.parseInt(paramInfoArray[0]))
				{
					CacheZone.origClOrdID = paramInfoArray[1];
				}
			}
		}
	}

	/**
	 * 校验双方场内申报
	 * @param quoteRequest
	 * @throws FieldNotFound
	 * @throws IllegalAccessException
	 */
	private void validSCSB(QuoteRequest quoteRequest) throws FieldNotFound, IllegalAccessException {

		String tradeDate = ((String) CacheZone.marketMap.get(2000)).substring(0, 8);

		//结算日期校验
		if(!ValidityUtil.isValidDate(quoteRequest.getSettlDate().getValue(), tradeDate, "EQU"))
		{
			throw new IllegalAccessException("64:7047");
		}
		//到期日期校验
		if(ValidityUtil.isValidDate(quoteRequest.getMaturityDate().getValue(), quoteRequest.getSettlDate().getValue(), "BEFEQU"))
		{
			throw new IllegalAccessException("541:7031");
		}
		//回购到期日期校验
		if(!ValidityUtil.isValidDate(quoteRequest.getSettlDate2().getValue(), quoteRequest.getMaturityDate().getValue(), "EQU"))
		{
			throw new IllegalAccessException("193:7032");
		}
		//回购天数校验
		if(ValidityUtil.isInvalidDays(quoteRequest.getRepurchaseTerm().getValue(), quoteRequest.getMaturityDate().getValue(), quoteRequest.getSettlDate().getValue(), "yyyyMMdd"))
		{
			throw new IllegalAccessException("226:7024");
		}
		//计息天数校验
		if(ValidityUtil.isInvalidDays(quoteRequest.getUAInterestAccrualDays().getValue(), quoteRequest.getMaturityDate().getValue(), quoteRequest.getSettlDate().getValue(), "yyyyMMdd"))
		{
			throw new IllegalAccessException("8847:7024");
		}

		//对文数量校验
		List<Group> undInstrmtGroup = quoteRequest.getGroups(711);
		for(int i = 0; i < undInstrmtGroup.size(); i++)
		{
			Group undInstrmt = undInstrmtGroup.get(i);
			//到期期权合约校验
			if(ValidityUtil.isExpDListSecu(undInstrmt.getString(48)))
			{
				throw new IllegalAccessException("48:7048");
			}
			//最新成交数量为0时的校验
			if(ValidityUtil.isInvalidLastQty(undInstrmt.getLong(32),undInstrmt.getLong(38),undInstrmt.getString(48)))
			{
				throw new IllegalAccessException("32:7018");
			}
			//合约乘数校验
			if(ValidityUtil.isInvalidContMul(undInstrmt.getDecimal(231),undInstrmt.getDecimal(8504),undInstrmt.getLong(32)))
			{
				throw new IllegalAccessException("231:7018");
			}
			//累计利息总额校验
			if(ValidityUtil.isInvalidAccInteAmt(undInstrmt.getDecimal(159), undInstrmt.getDecimal(8504), quoteRequest.getPrice().getValue(), quoteRequest.getUAInterestAccrualDays().getValue()))
			{
				throw new IllegalAccessException("159:7018");
			}
			//结算金额校验
			if(ValidityUtil.isInvalidSettlCurrAmt(undInstrmt.getDecimal(119), undInstrmt.getDecimal(8504), undInstrmt.getDecimal(159)))
			{
				throw new IllegalAccessException("119:7018");
			}
		}
	}

	/**
	 * 校验三方场内申报
	 * @param quoteRequest
	 * @throws FieldNotFound
	 * @throws IllegalAccessException
	 */
	private void validSFCJSB(QuoteRequest quoteRequest) throws FieldNotFound, IllegalAccessException {

		String tradeDate = ((String) CacheZone.marketMap.get(2000)).substring(0, 8);

		//结算日期校验
		if(!ValidityUtil.isValidDate(quoteRequest.getSettlDate().getValue(), tradeDate, "EQU"))
		{
			throw new IllegalAccessException("64:7047");
		}
		//到期日期校验
		if(ValidityUtil.isValidDate(quoteRequest.getMaturityDate().getValue(), quoteRequest.getSettlDate().getValue(), "BEFEQU"))
		{
			throw new IllegalAccessException("541:7031");
		}
		//回购天数校验
		if(ValidityUtil.isInvalidDays(quoteRequest.getRepurchaseTerm().getValue(), quoteRequest.getMaturityDate().getValue(), quoteRequest.getSettlDate().getValue(), "yyyyMMdd"))
		{
			throw new IllegalAccessException("226:7024");
		}
		//计息天数校验
		if(ValidityUtil.isInvalidDays(quoteRequest.getUAInterestAccrualDays().getValue(), quoteRequest.getMaturityDate().getValue(), quoteRequest.getSettlDate().getValue(), "yyyyMMdd"))
		{
			throw new IllegalAccessException("8847:7024");
		}
		//累计利息总额校验
		if(ValidityUtil.isInvalidAccInteAmt(quoteRequest.getAccruedInterestAmt().getValue(), quoteRequest.getTotalValueTraded().getValue(), quoteRequest.getPrice().getValue(), quoteRequest.getUAInterestAccrualDays().getValue()))
		{
			throw new IllegalAccessException("159:7018");
		}
		//结算金额校验
		if(ValidityUtil.isInvalidSettlCurrAmt(quoteRequest.getSettlCurrAmt().getValue(), quoteRequest.getTotalValueTraded().getValue(), quoteRequest.getAccruedInterestAmt().getValue()))
		{
			throw new IllegalAccessException("119:7018");
		}
		//订单限制校验
		if(!ValidityUtil.isValidOrderRest(quoteRequest.getOrderRestrictions().getValue()))
		{
			throw new IllegalAccessException("529:7010");
		}
		//篮子代码校验
		List<Group> noBasketGroup = quoteRequest.getGroups(8529);
		List<String> triNoBasketGrpDataList = new ArrayList<String>();
		for(int i = 0; i < noBasketGroup.size(); i++)
		{
			Group undInstrmt = noBasketGroup.get(i);
			if(!ValidityUtil.isBelBasketList(undInstrmt.getString(8530)))
			{
				throw new IllegalAccessException("8530:7010");
			}
			triNoBasketGrpDataList.add(undInstrmt.getString(8530));
		}
		//篮子代码重复性校验
		if(ValidityUtil.isRepeatList(triNoBasketGrpDataList))
		{
			throw new IllegalAccessException("8530:7055");
		}
		//对文数量校验
		List<Group> undInstrmtGroup = quoteRequest.getGroups(711);
		List<String> secuList = new ArrayList<String>();
		for(int i = 0; i < undInstrmtGroup.size(); i++)
		{
			Group undInstrmt = undInstrmtGroup.get(i);
			//事件类型校验
			int eventType = undInstrmt.getInt(865);
			if(20 == eventType)
			{

			}else
			{
				throw new IllegalAccessException("865:7010");
			}
			//证券代码校验
			String securityID = undInstrmt.getString(48);
			secuList.add(securityID);
			if(!ValidityUtil.isBelBasketList(securityID, triNoBasketGrpDataList))
			{
				throw new IllegalAccessException("48:7056");
			}
			//申报数量校验
			String orderQty = undInstrmt.getString(38);
			CheckUtil checkutil = new CheckUtil();
			List<Integer> res=checkutil.longNumberCheck(orderQty,10,0,1000000000,false,0,false,false,false,false);
			if(!res.isEmpty())
			{
				throw new IllegalAccessException("38:"+res.get(0));
			}
		}
		//证券代码重复校验校验
		if(ValidityUtil.isRepeatList(secuList))
		{
			throw new IllegalAccessException("48:7059");
		}
	}

	/**
	 * 校验定向终止申报
	 * @param quoteRequest
	 * @throws FieldNotFound
	 * @throws IllegalAccessException
	 */
	private void validDQXZ(QuoteRequest quoteRequest) throws Exception {

		String tradeDate = ((String) CacheZone.marketMap.get(2000)).substring(0, 8);
		String secuID = "";//校验用

		//结算日期校验
		if(!ValidityUtil.isValidDate(quoteRequest.getSettlDate().getValue(), tradeDate, "EQU"))
		{
			throw new IllegalAccessException("64:7047");
		}
		//到期日期校验
		if(ValidityUtil.isValidDate(quoteRequest.getMaturityDate().getValue(), quoteRequest.getSettlDate().getValue(), "BEFEQU"))
		{
			throw new IllegalAccessException("541:7031");
		}
		//回购到期日期校验
		if(!ValidityUtil.isValidDate(quoteRequest.getSettlDate2().getValue(), quoteRequest.getMaturityDate().getValue(), "EQU"))
		{
			throw new IllegalAccessException("193:7032");
		}
		//回购天数校验
		if(ValidityUtil.isInvalidDays(quoteRequest.getRepurchaseTerm().getValue(), quoteRequest.getMaturityDate().getValue(), quoteRequest.getSettlDate().getValue(), "yyyyMMdd"))
		{
			throw new IllegalAccessException("226:7024");
		}
		//计息天数校验
		if(ValidityUtil.isInvalidDays(quoteRequest.getUAInterestAccrualDays().getValue(), quoteRequest.getMaturityDate().getValue(), quoteRequest.getSettlDate().getValue(), "yyyyMMdd"))
		{
			throw new IllegalAccessException("8847:7024");
		}

		//对文数量校验
		List<Group> undInstrmtGroup = quoteRequest.getGroups(711);
		long oq = 0;
		for(int i = 0; i < undInstrmtGroup.size(); i++)
		{
			Group undInstrmt = undInstrmtGroup.get(i);
			secuID = undInstrmt.getString(48);
			//成交总金额范围校验
			if(ValidityUtil.isInvalidTradeValue(undInstrmt.getDecimal(8504),undInstrmt.getLong(38),undInstrmt.getString(48),undInstrmt.getDecimal(231)))
			{
				throw new IllegalAccessException("8504:7018");
			}

			//累计利息总额校验
			if(ValidityUtil.isInvalidAccInteAmt(undInstrmt.getDecimal(159), undInstrmt.getDecimal(8504), quoteRequest.getPrice().getValue(), quoteRequest.getUAInterestAccrualDays().getValue()))
			{
				throw new IllegalAccessException("159:7018");
			}
			//结算金额校验
			if(ValidityUtil.isInvalidSettlCurrAmt(undInstrmt.getDecimal(119), undInstrmt.getDecimal(8504), undInstrmt.getDecimal(159)))
			{
				throw new IllegalAccessException("119:7018");
			}
			oq = undInstrmt.getLong(38);
		}

		//相关二级业务校验
		PreCancelDataProcess pcdp = new PreCancelDataProcess();
		List<String> resList = pcdp.checkWJSCXExpCon(String.valueOf(quoteRequest.getExecRefID().getValue()),secuID,quoteRequest.getOrderQty2().getValue(), this.partyID102, this.partyID5,oq,quoteRequest.getOrigTradeDate().getValue());

		//原始交易日期校验
		if(!resList.contains("sseID"))
		{
			throw new IllegalAccessException("19:7042");
		}
		if(!resList.contains("oriTraDate"))
		{
			throw new IllegalAccessException("1125:7053");
		}
		//二级证券代码校验
		if(!resList.contains("secuID"))
		{
			throw new IllegalAccessException("48:7034");
		}
		//二级数量校验
		if(!resList.contains("oo2"))
		{
			throw new IllegalAccessException("192:7043");
		}
		//交易员校验
		if(!resList.contains("partyID5"))
		{
			throw new IllegalAccessException("452=5:7035");
		}
		if(!resList.contains("orderQty"))
		{
			throw new IllegalAccessException("38:7049");
		}
	}

	/**
	 * 校验三方定向终止申报
	 * @param quoteRequest
	 * @throws FieldNotFound
	 * @throws IllegalAccessException
	 */
	private void validSFDQXZ(QuoteRequest quoteRequest) throws Exception {

		String tradeDate = ((String) CacheZone.marketMap.get(2000)).substring(0, 8);

		//结算日期校验
		if(!ValidityUtil.isValidDate(quoteRequest.getSettlDate().getValue(), tradeDate, "EQU"))
		{
			throw new IllegalAccessException("64:7047");
		}
		//到期日期校验
		if(ValidityUtil.isValidDate(quoteRequest.getMaturityDate().getValue(), quoteRequest.getSettlDate().getValue(), "BEFEQU"))
		{
			throw new IllegalAccessException("541:7031");
		}
		//回购天数校验
		if(ValidityUtil.isInvalidDays(quoteRequest.getRepurchaseTerm().getValue(), quoteRequest.getMaturityDate().getValue(), quoteRequest.getSettlDate().getValue(), "yyyyMMdd"))
		{
			throw new IllegalAccessException("226:7024");
		}
		//计息天数校验
		if(ValidityUtil.isInvalidDays(quoteRequest.getUAInterestAccrualDays().getValue(), quoteRequest.getMaturityDate().getValue(), quoteRequest.getSettlDate().getValue(), "yyyyMMdd"))
		{
			throw new IllegalAccessException("8847:7024");
		}

		//累计利息总额校验
		if(ValidityUtil.isInvalidAccInteAmt(quoteRequest.getAccruedInterestAmt().getValue(), quoteRequest.getTotalValueTraded().getValue(), quoteRequest.getPrice().getValue(), quoteRequest.getUAInterestAccrualDays().getValue()))
		{
			throw new IllegalAccessException("159:7018");
		}
		//结算金额校验
		if(ValidityUtil.isInvalidSettlCurrAmt(quoteRequest.getSettlCurrAmt().getValue(), quoteRequest.getTotalValueTraded().getValue(), quoteRequest.getAccruedInterestAmt().getValue()))
		{
			throw new IllegalAccessException("119:7018");
		}

		//相关二级业务校验
		PreCancelDataProcess pcdp = new PreCancelDataProcess();
		List<String> resList = pcdp.checkSFWJSCXExpCon(String.valueOf(quoteRequest.getExecRefID().getValue()), quoteRequest.getOrigTradeDate().getValue());

		//原始交易日期校验
		if(!resList.contains("sseID"))
		{
			throw new IllegalAccessException("19:7042");
		}
		if(!resList.contains("oriTraDate"))
		{
			throw new IllegalAccessException("1125:7053");
		}
	}

	/**
	 * 校验交叉转移申报
	 * @param quoteRequest
	 * @throws FieldNotFound
	 * @throws IllegalAccessException
	 */
	private void validJCZY(QuoteRequest quoteRequest) throws Exception {

		String secuID = "";
		//取最后一个证券代码
		List<Group> undInstrmtGroup = quoteRequest.getGroups(711);
		for(int i = 0; i < undInstrmtGroup.size(); i++)
		{
			Group undInstrmt = undInstrmtGroup.get(i);
			secuID = undInstrmt.getString(48);
		}
		
		//相关二级业务校验
		PreCancelDataProcess pcdp = new PreCancelDataProcess();
		List<String> resList = pcdp.checkWJSCXRelPdg(String.valueOf(quoteRequest.getExecRefID().getValue()), secuID, quoteRequest.getSide().getValue(), this.partyID5, quoteRequest.getOrigTradeDate().getValue());

		//原始交易日期校验
		if(!resList.contains("sseID"))
		{
			throw new IllegalAccessException("19:7042");
		}
		if(!resList.contains("oriTraDate"))
		{
			throw new IllegalAccessException("1125:7053");
		}
		//二级证券代码校验
		if(!resList.contains("secuID"))
		{
			throw new IllegalAccessException("48:7034");
		}
		//二级买卖方向校验
		if(!resList.contains("side"))
		{
			throw new IllegalAccessException("54:7040");
		}
		//交易员校验
		if(!resList.contains("partyID5"))
		{
			throw new IllegalAccessException("452=5:7035");
		}
	}

	/**
	 * 校验三方交叉转移申报
	 * @param quoteRequest
	 * @throws FieldNotFound
	 * @throws IllegalAccessException
	 */
	private void validSFJCZY(QuoteRequest quoteRequest) throws Exception {

		//相关二级业务校验
		PreCancelDataProcess pcdp = new PreCancelDataProcess();
		List<String> resList = pcdp.checkSFWJSCXRelPdg(String.valueOf(quoteRequest.getExecRefID().getValue()), quoteRequest.getOrigTradeDate().getValue());

		//原始交易日期校验
		if(!resList.contains("sseID"))
		{
			throw new IllegalAccessException("19:7042");
		}
		if(!resList.contains("oriTraDate"))
		{
			throw new IllegalAccessException("1125:7053");
		}
	}

	/**
	 * 校验互换申报
	 * @param quoteRequest
	 * @throws FieldNotFound
	 * @throws IllegalAccessException
	 */
	private void validHQSB(QuoteRequest quoteRequest) throws Exception {

		//对文数量校验
		List<Group> undInstrmtGroup = quoteRequest.getGroups(711);
		for(int i = 0; i < undInstrmtGroup.size(); i++)
		{
			Group undInstrmt = undInstrmtGroup.get(i);
			//到期期权合约校验
			if(ValidityUtil.isExpDListSecu(undInstrmt.getString(48)))
			{
				throw new IllegalAccessException("48:7048");
			}
			//最新成交数量为0时的校验
			if(ValidityUtil.isInvalidLastQty(undInstrmt.getLong(32),undInstrmt.getLong(38),undInstrmt.getString(48)))
			{
				throw new IllegalAccessException("32:7018");
			}
			//合约乘数校验
			if(ValidityUtil.isInvalidContMul(undInstrmt.getDecimal(231),undInstrmt.getDecimal(8504),undInstrmt.getLong(32)))
			{
				throw new IllegalAccessException("231:7018");
			}

			//相关二级业务校验
			PreCancelDataProcess pcdp = new PreCancelDataProcess();
			List<String> resList = pcdp.checkWJSCXExchPdg(String.valueOf(quoteRequest.getExecRefID().getValue()), undInstrmt.getDecimal(8504), undInstrmt.getDecimal(119), this.partyID5, quoteRequest.getOrigTradeDate().getValue());

			//原始交易日期校验
			if(!resList.contains("sseID"))
			{
				throw new IllegalAccessException("19:7042");
			}
			if(!resList.contains("oriTraDate"))
			{
				throw new IllegalAccessException("1125:7053");
			}
			//二级成交金额校验
			if(!resList.contains("totalValueTraded"))
			{
				throw new IllegalAccessException("8504:7046");
			}
			//二级结算金额校验
			if(!resList.contains("settlCurrAmt"))
			{
				throw new IllegalAccessException("119:7045");
			}
			//交易员校验
			if(!resList.contains("partyID5"))
			{
				throw new IllegalAccessException("452=5:7035");
			}
		}
	}

	/**
	 * 校验三方互换申报
	 * @param quoteRequest
	 * @throws FieldNotFound
	 * @throws IllegalAccessException
	 */
	private void validSFHQSB(QuoteRequest quoteRequest) throws Exception {

		//相关二级业务校验
		PreCancelDataProcess pcdp = new PreCancelDataProcess();
		List<String> resList = pcdp.checkSFWJSCXExchPdg(String.valueOf(quoteRequest.getExecRefID().getValue()), quoteRequest.getOrigTradeDate().getValue());
		//原始交易日期校验
		if(!resList.contains("sseID"))
		{
			throw new IllegalAccessException("19:7042");
		}
		if(!resList.contains("oriTraDate"))
		{
			throw new IllegalAccessException("1125:7053");
		}
		List<Group> undInstrmtGroup = quoteRequest.getGroups(711);
		List<String> eventTypeList = new ArrayList<String>();
		for(int i = 0; i < undInstrmtGroup.size(); i++)
		{
			Group undInstrmt = undInstrmtGroup.get(i);
			int eventType = undInstrmt.getInt(865);
			if(21 == eventType || 22 == eventType)
			{

			}else
			{
				throw new IllegalAccessException("865:7010");
			}
			//申报数量校验
			String orderQty = undInstrmt.getString(38);
			CheckUtil checkutil = new CheckUtil();
			if(21 == eventType)
			{
				List<Integer> res=checkutil.longNumberCheck(orderQty,10,0,1000000000,false,0,true,true,false,false);
				if(!res.isEmpty())
				{
					throw new IllegalAccessException("38:"+res.get(0));
				}
			}else if(22 == eventType)
			{
				List<Integer> res=checkutil.longNumberCheck(orderQty,10,0,1000000000,false,0,false,false,false,false);
				if(!res.isEmpty())
				{
					throw new IllegalAccessException("38:"+res.get(0));
				}
			}
			eventTypeList.add(String.valueOf(eventType));
			//证券代码校验
			String securityID = undInstrmt.getString(48);
			//获取原始篮子列表
			if(!ValidityUtil.isBelBasketList(securityID,pcdp.getOriBasketList(String.valueOf(quoteRequest.getExecRefID().getValue()), quoteRequest.getOrigTradeDate().getValue())))
			{
				throw new IllegalAccessException("48:7056");
			}
		}
		//事件类型重复校验
		if(ValidityUtil.isRepeatList(eventTypeList))
		{
			throw new IllegalAccessException("865:7057");
		}
	}

	/**
	 * 校验提前终止申报
	 * @param quoteRequest
	 * @throws FieldNotFound
	 * @throws IllegalAccessException
	 */
	private void validTQZZ(QuoteRequest quoteRequest) throws Exception {

		//终止天数校验
		String secuID = "";
		if(ValidityUtil.isInvalidDays(quoteRequest.getRepurchaseTerm().getValue(), quoteRequest.getSettlDate().getValue(), quoteRequest.getOrigTradeDate().getValue(), "yyyyMMdd"))
		{
			throw new IllegalAccessException("226:7024");
		}
		//计息天数校验
		if(ValidityUtil.isInvalidDays(quoteRequest.getUAInterestAccrualDays().getValue(), quoteRequest.getSettlDate().getValue(), quoteRequest.getOrigTradeDate().getValue(), "yyyyMMdd"))
		{
			throw new IllegalAccessException("8847:7024");
		}

		//对文数量校验
		List<Group> undInstrmtGroup = quoteRequest.getGroups(711);
		for(int i = 0; i < undInstrmtGroup.size(); i++)
		{
			Group undInstrmt = undInstrmtGroup.get(i);
			secuID = undInstrmt.getString(48);
			//累计利息总额校验
			if(ValidityUtil.isInvalidAccInteAmt(undInstrmt.getDecimal(159), undInstrmt.getDecimal(119), quoteRequest.getPrice().getValue(), quoteRequest.getUAInterestAccrualDays().getValue()))
			{
				throw new IllegalAccessException("159:7018");
			}

			//结算金额校验
			if(ValidityUtil.isInvalidSettlCurrAmt(undInstrmt.getDecimal(8504), undInstrmt.getDecimal(119), undInstrmt.getDecimal(159)))
			{
				throw new IllegalAccessException("8504:7018");
			}

			//成交总金额与结算金额相等
			if(undInstrmt.getDecimal(8504).compareTo(undInstrmt.getDecimal(119)) == 0)
			{
				throw new IllegalAccessException("8504:7061");
			}
		}
		
		//相关二级业务校验
		PreCancelDataProcess pcdp = new PreCancelDataProcess();
		List<String> resList = pcdp.checkWJSCXAdvPdg(String.valueOf(quoteRequest.getExecRefID().getValue()), secuID, quoteRequest.getSide().getValue(), this.partyID5, quoteRequest.getOrigTradeDate().getValue());

		//原始交易日期校验
		if(!resList.contains("sseID"))
		{
			throw new IllegalAccessException("19:7042");
		}
		if(!resList.contains("oriTraDate"))
		{
			throw new IllegalAccessException("1125:7053");
		}
		//二级证券代码校验
		if(!resList.contains("secuID"))
		{
			throw new IllegalAccessException("48:7034");
		}
		//二级买卖方向校验
		if(!resList.contains("side"))
		{
			throw new IllegalAccessException("54:7040");
		}
		//交易员校验
		if(!resList.contains("partyID5"))
		{
			throw new IllegalAccessException("452=5:7035");
		}
	}

	/**
	 * 校验三方提前终止申报
	 * @param quoteRequest
	 * @throws FieldNotFound
	 * @throws IllegalAccessException
	 */
	private void validSFTQZZ(QuoteRequest quoteRequest) throws Exception {

		String tradeDate = ((String) CacheZone.marketMap.get(2000)).substring(0, 8);

		//终止日期校验
		if(!ValidityUtil.isValidDate(quoteRequest.getMaturityDate().getValue(), tradeDate, "EQU"))
		{
			throw new IllegalAccessException("541:7047");
		}
		//回购天数校验
		if(ValidityUtil.isInvalidDays(quoteRequest.getRepurchaseTerm().getValue(), quoteRequest.getMaturityDate().getValue(), quoteRequest.getOrigTradeDate().getValue(), "yyyyMMdd"))
		{
			throw new IllegalAccessException("226:7024");
		}
		//计息天数校验
		if(ValidityUtil.isInvalidDays(quoteRequest.getUAInterestAccrualDays().getValue(), quoteRequest.getMaturityDate().getValue(), quoteRequest.getOrigTradeDate().getValue(), "yyyyMMdd"))
		{
			throw new IllegalAccessException("8847:7024");
		}

		//相关二级业务校验
		PreCancelDataProcess pcdp = new PreCancelDataProcess();
		List<String> resList = pcdp.checkSFWJSCXAdvPdg(String.valueOf(quoteRequest.getExecRefID().getValue()), quoteRequest.getOrigTradeDate().getValue());

		//原始交易日期校验
		if(!resList.contains("sseID"))
		{
			throw new IllegalAccessException("19:7042");
		}
		if(!resList.contains("oriTraDate"))
		{
			throw new IllegalAccessException("1125:7053");
		}
		//累计利息总额校验
		if(ValidityUtil.isInvalidAccInteAmt(quoteRequest.getDecimal(159), pcdp.getOriTotalValue(String.valueOf(quoteRequest.getExecRefID().getValue()), quoteRequest.getOrigTradeDate().getValue()), quoteRequest.getPrice().getValue(), quoteRequest.getUAInterestAccrualDays().getValue()))
		{
			throw new IllegalAccessException("159:7018");
		}
		//结算金额校验
		if(ValidityUtil.isInvalidSettlCurrAmt(quoteRequest.getDecimal(119), pcdp.getOriTotalValue(String.valueOf(quoteRequest.getExecRefID().getValue()), quoteRequest.getOrigTradeDate().getValue()), quoteRequest.getDecimal(159)))
		{
			throw new IllegalAccessException("119:7018");
		}
	}

	/**
	 * 校验协议交易撤销
	 * @param quoteCancel
	 * @throws FieldNotFound
	 * @throws IllegalAccessException
	 */
	private void validFirAddCancel(QuoteCancel quoteCancel) throws Exception {

		//撤销证券代码校验
		PreCancelDataProcess pcdp = new PreCancelDataProcess();
		pcdp.getFirTrdManagReq();
		if(!pcdp.checkFirTrdSecu(ReLoadDataProcess.cancelQuoID))
		{
			throw new IllegalAccessException("41:7041");
		}
		if(!pcdp.checkFirTrdSecu(ReLoadDataProcess.cancelQuoID, quoteCancel.getSecurityID().getValue()))
		{
			throw new IllegalAccessException("48:7034");
		}
	}

	/**
	 * 校验定向终止撤销
	 * @param quoteCancel
	 * @throws FieldNotFound
	 * @throws IllegalAccessException
	 */
	private void validExpConCancel(QuoteCancel quoteCancel) throws Exception {

		//撤销证券代码校验
		PreCancelDataProcess pcdp = new PreCancelDataProcess();
		pcdp.getExpConManagReq();
		if(!pcdp.checkExpConSecu(ReLoadDataProcess.cancelQuoID))
		{
			throw new IllegalAccessException("41:7041");
		}
		if(!pcdp.checkExpConSecu(ReLoadDataProcess.cancelQuoID, quoteCancel.getSecurityID().getValue()))
		{
			throw new IllegalAccessException("48:7034");
		}
	}

	/**
	 * 校验交叉转移撤销
	 * @param quoteCancel
	 * @throws FieldNotFound
	 * @throws IllegalAccessException
	 */
	private void validRlvPdgCancel(QuoteCancel quoteCancel) throws Exception {

		//撤销证券代码校验
		PreCancelDataProcess pcdp = new PreCancelDataProcess();
		pcdp.getRlvPdgManagReq();
		//查询原报文信息
		if(!pcdp.checkRlvPdgSecu(ReLoadDataProcess.cancelQuoID))
		{
			throw new IllegalAccessException("41:7041");
		}
		if(!pcdp.checkRlvPdgSecu(ReLoadDataProcess.cancelQuoID, quoteCancel.getSecurityID().getValue()))
		{
			throw new IllegalAccessException("48:7034");
		}
		if(!pcdp.checkRlvPdgSide(ReLoadDataProcess.cancelQuoID, String.valueOf(quoteCancel.getSide().getValue())))
		{
			throw new IllegalAccessException("54:7040");
		}
	}

	/**
	 * 校验互换申报撤销
	 * @param quoteCancel
	 * @throws FieldNotFound
	 * @throws IllegalAccessException
	 */
	private void validExchPdgCancel(QuoteCancel quoteCancel) throws Exception {

		//撤销证券代码校验
		PreCancelDataProcess pcdp = new PreCancelDataProcess();
		pcdp.getExchPdgManagReq();
		//查询原报文信息
		if(!pcdp.checkExchPdgSecu(ReLoadDataProcess.cancelQuoID))
		{
			throw new IllegalAccessException("41:7041");
		}
		if(!pcdp.checkExchPdgSecu(ReLoadDataProcess.cancelQuoID, quoteCancel.getSecurityID().getValue()))
		{
			throw new IllegalAccessException("48:7034");
		}
	}

	/**
	 * 校验提前终止撤销
	 * @param quoteCancel
	 * @throws FieldNotFound
	 * @throws IllegalAccessException
	 */
	private void validAdvEndCancel(QuoteCancel quoteCancel) throws Exception {

		//撤销证券代码校验
		PreCancelDataProcess pcdp = new PreCancelDataProcess();
		pcdp.getAdvEndManagReq();
		//查询原报文信息
		if(!pcdp.checkAdvEndSecu(ReLoadDataProcess.cancelQuoID))
		{
			throw new IllegalAccessException("41:7041");
		}
		if(!pcdp.checkAdvEndSecu(ReLoadDataProcess.cancelQuoID, quoteCancel.getSecurityID().getValue()))
		{
			throw new IllegalAccessException("48:7034");
		}
		if(!pcdp.checkAdvEndSide(ReLoadDataProcess.cancelQuoID, String.valueOf(quoteCancel.getSide().getValue())))
		{
			throw new IllegalAccessException("54:7040");
		}
	}

	/**
	 * 挂牌报价校验
	 * @param quoteRequest
	 * @throws IllegalAccessException
	 * @throws FieldNotFound
	 */
	private void checkBXJ(QuoteRequest quoteRequest)
			throws FieldNotFound, IllegalAccessException {
		MarketInfoManager.getInstance().getMarkInqedAM();
		if(!MarketInfoManager.getInstance().isValidInqedOffNO(quoteRequest.getConfirmID().getValue()))
		{
			throw new IllegalAccessException("664:7033");
		}
	}

	/**
	 * F--》B PendingReplyData转换
	 * */
	private PendingReplyData toPendingReplyData(QuoteRequest quoteRequest) throws FieldNotFound
	{
		PendingReplyData pendingReplyData = new PendingReplyData();

		pendingReplyData.setSecurityID(quoteRequest.getSecurityID().getValue());
		pendingReplyData.setSide(quoteRequest.getSide().getValue());
		pendingReplyData.setOrderQty(quoteRequest.getOrderQty().getValue());
		pendingReplyData.setQuoteRefID(quoteRequest.getQuoteRefID().getValue());
		pendingReplyData.setReffID(quoteRequest.getQuoteID().getValue());
		//PARTY组件
		setPendingReplyDataParties(pendingReplyData, quoteRequest);

		return pendingReplyData;
	}

	/**
	 * 设置请求参与方
	 * */
	private void setPendingReplyDataParties(PendingReplyData pendingReplyData, QuoteRequest quoteRequest) throws FieldNotFound
	{
		String partyID5 = "";
		String partyID1 = "";
		List<Group> partyGroup = quoteRequest.getGroups(453);
		for(Group party : partyGroup)
		{
			int partyRole = party.getInt(452);
			if(1 == partyRole)
				partyID1 = party.getString(448);
			if(5 == partyRole)
				partyID5 = party.getString(448);
		}
		pendingReplyData.setPartyID1(partyID1);
		pendingReplyData.setPartyID5(partyID5);
	}

	/**
	 * B--》F PendingReplyCancelData转换
	 * */
	private PendingReplyCancelData toPedRepCanData(
			QuoteCancel quoteCancel) throws FieldNotFound {
		PendingReplyCancelData pendingReplyCancelData = new PendingReplyCancelData();
		//ISIN码
		pendingReplyCancelData.setSecurityID(quoteCancel.getSecurityID().getValue());
		return pendingReplyCancelData;
	}

	/**
	 * B--》F MergeCanData转换
	 * */
	private MergeCanData toMergeCanData(
			QuoteCancel quoteCancel) throws FieldNotFound {
		MergeCanData mergeCanData = new MergeCanData();
		//ISIN码
		mergeCanData.setSecurityID(quoteCancel.getSecurityID().getValue());
		return mergeCanData;
	}

	/**
	 * 结算方式校验
	 * @param quoteRequest
	 * @throws IllegalAccessException 
	 * @throws FieldNotFound 
	 */
	private void settlTypeCheck(QuoteRequest quoteRequest) throws IllegalAccessException, FieldNotFound
	{
		boolean settlementType = true;
		
		try
		{
			quoteRequest.getSettlementType();
		}catch(FieldNotFound e)
		{
			settlementType = false;
		}
		if(settlementType)
		{
			//已填写结算方式时校验其是否符合该证券要求
			ValidityUtil.checkSettlementType(quoteRequest.getSecurityID().getValue(), quoteRequest.getSettlementType().getValue());
		}else
		{
			//未填写结算方式时按证券的FDB标志补充：N取1，否则取2
			String fdbValue = ValidityUtil.getSecurityFdb(quoteRequest.getSecurityID().getValue());
			if("N".equals(fdbValue))
				quoteRequest.set(new SettlementType('1'));
			else
				quoteRequest.set(new SettlementType('2'));
		}
	}

	/**
	 * F--》B MergeData转换
	 * */
	private MergeData toMergeData(QuoteRequest quoteRequest) throws FieldNotFound
	{
		MergeData mergeData = new MergeData();

		mergeData.setSecurityID(quoteRequest.getSecurityID().getValue());
		mergeData.setOrderQty(quoteRequest.getOrderQty().getValue());
		mergeData.setPrice(quoteRequest.getPrice().getValue());
		mergeData.setPrice2(quoteRequest.getPrice2().getValue());
		mergeData.setSettlementType(quoteRequest.getSettlementType().getValue());
		mergeData.setReffID(quoteRequest.getQuoteID().getValue());
		//PARTY组件
		setMergeDataParties(mergeData, quoteRequest);

		return mergeData;
	}

	/**
	 * 设置请求参与方
	 * */
	private void setMergeDataParties(MergeData mergeData, QuoteRequest quoteRequest) throws FieldNotFound
	{
		String partyID5 = "";
		String partyID1 = "";
		String partyID56 = "";
		String partyID57 = "";
		List<Group> partyGroup = quoteRequest.getGroups(453);
		for(Group party : partyGroup)
		{
			int partyRole = party.getInt(452);
			if(1 == partyRole)
				partyID1 = party.getString(448);
			if(5 == partyRole)
				partyID5 = party.getString(448);
			if(56 == partyRole)
				partyID56 = party.getString(448);
			if(57 == partyRole)
				partyID57 = party.getString(448);
		}
		mergeData.setPartyID1(partyID1);
		mergeData.setPartyID5(partyID5);
		mergeData.setPartyID56(partyID56);
		mergeData.setPartyID57(partyID57);
	}
}
