package sse.interf.fisp.process;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import sse.interf.fisp.check.CheckConf;
import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.connect.FISPInterfProcess;
import sse.interf.fisp.data.STEPEntity.NonTraRequest;
import sse.interf.fisp.data.STEPEntity.NonTraResponse;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.privEntity.FBT.BonTranCanData;
import sse.interf.fisp.data.privEntity.FBT.BonTranData;
import sse.interf.fisp.data.privEntity.FCO.CallOptionCanData;
import sse.interf.fisp.data.privEntity.FCO.CallOptionData;
import sse.interf.fisp.data.privEntity.FES.EquitySwapData;
import sse.interf.fisp.data.privEntity.FES.InnovateSwapCanData;
import sse.interf.fisp.data.privEntity.FES.InnovateSwapData;
import sse.interf.fisp.data.privEntity.FPO.PutOptionCanData;
import sse.interf.fisp.data.privEntity.FPO.PutOptionData;
import sse.interf.fisp.data.privEntity.FTR.TriRollInData;
import sse.interf.fisp.data.privEntity.FTR.TriRollOutData;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.DataUtil;
import sse.interf.fisp.util.ToolUtil;
import sse.interf.fisp.util.ValidityUtil;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.Message;
import sse.ngts.common.plugin.step.field.CxlRejReason;
import sse.ngts.common.plugin.step.field.ExecType;
import sse.ngts.common.plugin.step.field.OrdRejReason;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteType;

/**
 * 非交易型CS接口数据处理程序
 * 
 *
 */
public class NonTraDataProcess  extends DataProcessAbstract 
{

	private static Logger log = Logger.getLogger(NonTraDataProcess.class);

	/*
	 * (non-Javadoc)
	 * @see sse.interf.fisp.process.DataProcessAbstract#processRequest(java.lang.String, java.lang.String, java.lang.String)
	 */
	@SuppressWarnings("cast")
	@Override
	public String processRequest(String reqText, String appID, String msgType) throws Exception
	{
		String resultStr = "";
		
		Message message = null;
		
		try {
			//初始化缓存数据
			initCachQuoteID(reqText);
		} catch (IllegalAccessException de) {
			log.error("报文合法性校验异常！", de);
			
			
			return "F:" + ToolUtil.getErrorsDes(de.getMessage());
			
		} catch (Exception e) {
			log.error("报文解析异常！", e);
			
			return "F:报文解析异常！";
		}
		
		//对报文合法性进行校验
		try {

			CheckConf cc = new CheckConf();
			
			if (!cc.check(reqText, appID, msgType)) {
				
				return "F:校验文件或标识文件解析异常！";
			}
			
			log.debug("报文合法性校验通过");
		} catch (IllegalArgumentException de) {
			log.error("报文合法性校验异常！", de);
			
			return "F:" + de.getMessage();
			
		} catch (Exception e) {
			log.error("报文合法性校验异常！", e);
			
			return "F:" + ToolUtil.getErrorsDes(e.getMessage());
		}
		
		//读取ESB端报文，并对其进行解析
		try {
			if ("FBT".equals(appID)) {
				message = STEPParserFactory.getInstance().getParser("FBTNONTRA")
						.parseMessage(reqText);
			} else if ("FES".equals(appID)) {
				message = STEPParserFactory.getInstance().getParser("FESNONTRA")
						.parseMessage(reqText);
			} else if ("FPO".equals(appID)) {
				message = STEPParserFactory.getInstance().getParser("FPONONTRA")
						.parseMessage(reqText);
			} else if ("FTR".equals(appID)) {
				message = STEPParserFactory.getInstance().getParser("FTRNONTRA")
						.parseMessage(reqText);
			} else if ("FCO".equals(appID)) {
				message = STEPParserFactory.getInstance().getParser("FCONONTRA")
						.parseMessage(reqText);
			}
			
		} catch (Exception e) {
			log.error("报文解析异常!", e);
			
			return "F:报文解析异常！";
		}
		
		if (message instanceof NonTraRequest) {
			NonTraRequest nonTraRequest = (NonTraRequest) message;
			
			try {
				
				//业务域校验
				intentDomainCheck(nonTraRequest);
				
			} catch (IllegalAccessException e) {
				
				return "F:" + ToolUtil.getErrorsDes(e.getMessage());
			}
			
			//判断是否为重复订单
			boolean isReloadReff = ReLoadDataProcess.checkIsReloadReff(
						nonTraRequest.getQuoteID().getValue());
			
			if (isReloadReff) {
				
				return "F:订单"+nonTraRequest.getQuoteID().getValue()+"为重复订单！";
			}
			
			//更改缓存的报价非交易类别
			CacheZone.currQuoteType = nonTraRequest.getQuoteType().getValue();
			
			//报价类别为委托成交
			if (1509 == nonTraRequest.getQuoteType().getValue()) {
				
				BonTranData bonTranData = toBonTranData(nonTraRequest);
				
				String requestMsg = bonTranData.getMsg();
				
				log.debug("BonTranData MSG:" + 
				          new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				
				//加载程序调用非交易的接口
				resultStr = FISPInterfProcess.quote(
						nonTraRequest.getQuoteType().getValue(), 
						requestMsg);
				
				if (!ValidityUtil.isValid(resultStr)) {
					
					//设置映射关系
					ReLoadDataProcess.getSglIdMapping(
							nonTraRequest.getQuoteID().getValue());
				}
				
				return resultStr;
			} else if (1511 == nonTraRequest.getQuoteType().getValue()) { 
				//报价类别为股票互换
				
				EquitySwapData equitySwapData = toEquitySwapData(nonTraRequest);
				
				String requestMsg = equitySwapData.getMsg();
				
				log.debug("EquitySwapData MSG:" + 
				          new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				
				//加载程序调用非交易的接口
				resultStr = FISPInterfProcess.quote(
						nonTraRequest.getQuoteType().getValue(), 
						requestMsg);
				
				if (!ValidityUtil.isValid(resultStr)) {
					
					//设置映射关系
					ReLoadDataProcess.getSglIdMapping(
							nonTraRequest.getQuoteID().getValue());
				}
				
				return resultStr;
			} else if (1512 == nonTraRequest.getQuoteType().getValue()) { 
				//报价类别为场外期权-看跌
				
				PutOptionData putOptionData = toPutOptionData(nonTraRequest);
				
				String requestMsg = putOptionData.getMsg();
				
				log.debug("PutOptionData MSG:" + 
				          new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				
				//加载程序调用非交易的接口
				resultStr = FISPInterfProcess.quote(
						nonTraRequest.getQuoteType().getValue(), 
						requestMsg);
				
				if (!ValidityUtil.isValid(resultStr)) {
					
					//设置映射关系
					ReLoadDataProcess.getSglIdMapping(
							nonTraRequest.getQuoteID().getValue());
				}
				
				return resultStr;
			} else if (1556 == nonTraRequest.getQuoteType().getValue()) { 
				//报价类别为场外期权-看涨
				
				CallOptionData callOptionData = toCallOptionData(nonTraRequest);
				
				String requestMsg = callOptionData.getMsg();
				
				log.debug("CallOptionData MSG:" + 
						  new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				
				//加载程序调用非交易的接口
				resultStr = FISPInterfProcess.quote(
						nonTraRequest.getQuoteType().getValue(), 
						requestMsg);
				
				if (!ValidityUtil.isValid(resultStr)) {
					//设置映射关系
					ReLoadDataProcess.getSglIdMapping(
							nonTraRequest.getQuoteID().getValue());
				}
				
				return resultStr;
			} else if (1514 == nonTraRequest.getQuoteType().getValue()) { 
				//报价类别为收益互换
				
				InnovateSwapData innovateSwapData = toInnovateSwapData(nonTraRequest);
				
				String requestMsg = innovateSwapData.getMsg();
				
				log.debug("InnovateSwapData MSG:" + 
				          new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				
				//加载程序调用非交易的接口
				resultStr = FISPInterfProcess.quote(
						nonTraRequest.getQuoteType().getValue(), 
						requestMsg);
				
				if (!ValidityUtil.isValid(resultStr)) {
					//设置映射关系
					ReLoadDataProcess.getSglIdMapping(
							nonTraRequest.getQuoteID().getValue());
				}
				
				return resultStr;
			} else if (1510 == nonTraRequest.getQuoteType().getValue()) { 
				//委托撤销

				//判断是否为有效撤销
				boolean isCancel = ReLoadDataProcess.checkIsCancelReff(
						nonTraRequest.getOrigClOrdID().getValue());
				
				if (!isCancel) {
					
					return "F:未找到订单" + nonTraRequest.getOrigClOrdID().getValue() + 
						   "，无法撤销！";
				}
				
				BonTranCanData bonTranCanData = toBonTranCanData(nonTraRequest);
				
				//设置撤销的原始订单
				bonTranCanData.setQuoteID(ReLoadDataProcess.cancelQuoID);
				
				String requestMsg = bonTranCanData.getMsg();
				
				log.debug("BonTranCanData MSG:" + 
				          new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				
				//加载程序调用非交易的接口
				resultStr = FISPInterfProcess.quote(
						nonTraRequest.getQuoteType().getValue(), 
						requestMsg);
				
				return resultStr;
			} else if (1513 == nonTraRequest.getQuoteType().getValue()) { 
				//报价类别为看跌期权取消申请
				
				boolean isCancel = ReLoadDataProcess.checkIsCancelReff(
						nonTraRequest.getOrigClOrdID().getValue());
				
				if (!isCancel) {
					
					return "F:未找到订单" + nonTraRequest.getOrigClOrdID().getValue() + 
						   "，无法撤销！";
				}
				
				PutOptionCanData putOptionCanData = toPutOptionCanData(nonTraRequest);
				
				putOptionCanData.setQuoteID(ReLoadDataProcess.cancelQuoID);
				
				String requestMsg = putOptionCanData.getMsg();
				
				log.debug("PutOptionCanData MSG:" + 
				          new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				
				//加载程序调用非交易的接口
				resultStr = FISPInterfProcess.quote(
						nonTraRequest.getQuoteType().getValue(), 
						requestMsg);
				
				return resultStr;
			} else if (1557 == nonTraRequest.getQuoteType().getValue()) { 
				//报价类别为看涨期权取消申请 
				
				boolean isCancel = ReLoadDataProcess.checkIsCancelReff(
						nonTraRequest.getOrigClOrdID().getValue());
				
				if (!isCancel) {
					
					return "F:未找到订单" + nonTraRequest.getOrigClOrdID().getValue() + 
						   "，无法撤销！";
				}
				
				CallOptionCanData callOptionCanData = toCallOptionCanData(nonTraRequest);
				
				callOptionCanData.setQuoteID(ReLoadDataProcess.cancelQuoID);
				
				String requestMsg = callOptionCanData.getMsg();
				
				log.debug("CallOptionCanData MSG:" + 
				          new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				
				//加载程序调用非交易的接口
				resultStr = FISPInterfProcess.quote(
						nonTraRequest.getQuoteType().getValue(), 
						requestMsg);
				
				return resultStr;
			} else if (1515 == nonTraRequest.getQuoteType().getValue()) { 
				//报价类别为收益互换撤销申请 
				
				boolean isCancel = ReLoadDataProcess.checkIsCancelReff(
						nonTraRequest.getOrigClOrdID().getValue());
				
				if (!isCancel) {
					
					return "F:未找到订单" + nonTraRequest.getOrigClOrdID().getValue() + 
						   "，无法撤销！";
				}
				
				InnovateSwapCanData innovateSwapCanData = toInnovateSwapCanData(nonTraRequest);
				
				innovateSwapCanData.setQuoteID(ReLoadDataProcess.cancelQuoID);
				
				String requestMsg = innovateSwapCanData.getMsg();
				
				log.debug("InnovateSwapCanData MSG:" + 
				          new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				
				//加载程序调用非交易的接口
				resultStr = FISPInterfProcess.quote(
						nonTraRequest.getQuoteType().getValue(), 
						requestMsg);
				
				return resultStr;
			} else if (1547 == nonTraRequest.getQuoteType().getValue()) { 
				//报价类别为展期转入 
				
				TriRollInData triRollInData = toTriRollInData(nonTraRequest);
				
				String requestMsg = triRollInData.getMsg();
				
				log.debug("TriRollInData MSG:" + 
				          new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				
				//加载程序调用非交易的接口
				resultStr = FISPInterfProcess.quote(
						nonTraRequest.getQuoteType().getValue(), 
						requestMsg);
				
				if (!ValidityUtil.isValid(resultStr)) {
					
					//设置映射关系
					ReLoadDataProcess.getSglIdMapping(
							nonTraRequest.getQuoteID().getValue());
				}
				
				return resultStr;
			} else if (1548 == nonTraRequest.getQuoteType().getValue()) { 
				//报价类别为展期转出  
				
				TriRollOutData triRollOutData = toTriRollOutData(nonTraRequest);
				
				String requestMsg = triRollOutData.getMsg();
				
				log.debug("TriRollOutData MSG:" + 
				          new String(DataUtil.getBASE64ByEncoder(requestMsg)));
				
				//加载程序调用非交易的接口
				resultStr = FISPInterfProcess.quote(
						nonTraRequest.getQuoteType().getValue(), 
						requestMsg);
				
				if (!ValidityUtil.isValid(resultStr)) {
					
					//设置映射关系
					ReLoadDataProcess.getSglIdMapping(
							nonTraRequest.getQuoteID().getValue());
				}
				
				return resultStr;
			} else { //报价类别不存在
				
				return "F:报价类别" + nonTraRequest.getQuoteType().getValue() +
					   "不存在";
			}
			
		} else { //无法找到STEP资源库
			resultStr = "F:无法找到STEP资源库";
		}
	
		return resultStr;
	}

	/*
	 * (non-Javadoc)
	 * @see sse.interf.fisp.process.DataProcessAbstract#processResponse(java.lang.String, 
	 *      java.lang.String, java.util.Map)
	 */
	@Override
	public String processResponse(String appID, String msgType,
			Map<Object, Object> respMap) throws Exception {
		
		STEPParser stepParser = 
			STEPParserFactory.getInstance().getParser(appID+"NONTRA");
		
		//根据不同的报价回应类别分别处理
		int[] quoteResponseFiled =
			stepParser.getDataDictionary().getMessageFieldsByType(msgType);
		
		Message message = toSTEPMessage(appID, msgType, quoteResponseFiled, respMap);
		
		return stepParser.toRawStr(message);
	}
	
	/**
	 * 将响应Map转为STEP报文消息
	 * 
	 * @param appID
	 * @param msgType
	 * @param quoteResponseFiled
	 * @param respMap
	 * @return
	 */
	private Message toSTEPMessage(String appID, String msgType,
			int[] quoteResponseFiled, Map<Object, Object> respMap) {
		
		if ("U042".equals(msgType) && "FTR".equals(appID)) {//展期回应
			return toTriRespMessage(quoteResponseFiled, respMap);
		} else { //委托成交、看跌期权、看涨期权、股票互换、收益互换
			return toBonTranRespMessage(quoteResponseFiled, respMap);
		}
	}
	
	/**
	 * 将NonTraRequest类转为BonTranData类
	 * 
	 * @param nonTraRequest
	 * @return BonTranData 委托成交
	 * @throws FieldNotFound
	 */
	private BonTranData toBonTranData(NonTraRequest nonTraRequest) 
		throws FieldNotFound {
		
		BonTranData bonTranData = new BonTranData();
		
		//设置标的证券代码
		bonTranData.setSecurityID(nonTraRequest.getSecurityID().getValue());
		//设置买卖
		bonTranData.setSide(nonTraRequest.getSide().getValue());
		//设置订单余额
		bonTranData.setOrderQty(nonTraRequest.getOrderQty().getValue());
		//设置报价单据号
		bonTranData.setReffID(nonTraRequest.getQuoteID().getValue());
		
		//设置参与方3
		setBonTranParties(bonTranData, nonTraRequest);
		
		return bonTranData;
	}
	
	/** 
	 * 将NonTraRequest类 转为EquitySwapData类 
	 * 
	 * @param nonTraRequest
	 * @return EquitySwapData 股票互换
	 * @throws FieldNotFound
	 */
	private EquitySwapData toEquitySwapData(NonTraRequest nonTraRequest) 
		throws FieldNotFound {
		
		EquitySwapData equitySwapData = new EquitySwapData();
		
		//设置标的证券代码
		equitySwapData.setSecurityID(nonTraRequest.getSecurityID().getValue());
		//设置订单余额
		equitySwapData.setOrderQty(nonTraRequest.getOrderQty().getValue());
		//设置报价单据号
		equitySwapData.setReffID(nonTraRequest.getQuoteID().getValue());
		
		//设置参与方2
		setEquitySwapDataParties(equitySwapData, nonTraRequest);
		
		return equitySwapData;
	}
	
	/**
	 * 将NonTraRequest类 转为PutOptionData类
	 * 
	 * @param nonTraRequest
	 * @return PutOptionData 看跌期权
	 * @throws FieldNotFound
	 */
	private PutOptionData toPutOptionData(NonTraRequest nonTraRequest) 
		throws FieldNotFound {
		
		PutOptionData putOptionData = new PutOptionData();
		
		//设置标的证券代码
		putOptionData.setSecurityID(nonTraRequest.getSecurityID().getValue());
		//设置订单余额
		putOptionData.setOrderQty(nonTraRequest.getOrderQty().getValue());
		//设置报价单据号
		putOptionData.setReffID(nonTraRequest.getQuoteID().getValue());
		
		//设置参与方2
		setPutOptionDataParties(putOptionData, nonTraRequest);
		
		return putOptionData;
	}
	
	/**
	 * 将NonTraRequest类 转为CallOptionData类
	 * 
	 * @param nonTraRequest
	 * @return CallOptionData 看涨期权
	 * @throws FieldNotFound
	 */
	private CallOptionData toCallOptionData(NonTraRequest nonTraRequest) 
		throws FieldNotFound {
		
		CallOptionData callOptionData = new CallOptionData();
		
		//设置标的证券代码
		callOptionData.setSecurityID(nonTraRequest.getSecurityID().getValue());
		//设置订单余额
		callOptionData.setOrderQty(nonTraRequest.getOrderQty().getValue());
		//设置报价单据号
		callOptionData.setReffID(nonTraRequest.getQuoteID().getValue());
		
		//设置参与方2
		setCallOptionDataParties(callOptionData, nonTraRequest);
		
		return callOptionData;
	}
	
	/**
	 * 将NonTraRequest类 转为innovateSwapData类
	 * @param nonTraRequest
	 * @return InnovateSwapData 收益互换
	 * @throws FieldNotFound
	 */
	private InnovateSwapData toInnovateSwapData(NonTraRequest nonTraRequest) 
		throws FieldNotFound {
		
		InnovateSwapData innovateSwapData = new InnovateSwapData();
		
		//设置标的证券代码
		innovateSwapData.setSecurityID(nonTraRequest.getSecurityID().getValue());
		//设置订单余额
		innovateSwapData.setOrderQty(nonTraRequest.getOrderQty().getValue());
		//设置报价单据号
		innovateSwapData.setReffID(nonTraRequest.getQuoteID().getValue());
		
		//设置参与方2
		setInnovateSwapDataParties(innovateSwapData, nonTraRequest);
		
		return innovateSwapData;
	}
	
	/**
	 * 从后台转为STEP格式报文（委托成交等）
	 * 
	 * @param quoteResponseFiled
	 * @param respMap
	 * @return
	 */
	private NonTraResponse toBonTranRespMessage(int[] quoteResponseFiled, 
			Map<Object, Object> respMap) {
		
		//设置报价回应消息包括:报价类别、报价单号、执行类型、订单拒绝原因、撤单拒绝原因
		int quoteType = Integer.parseInt(respMap.get("QuoteType").toString());
		String quoteID = respMap.get("QuoteID").toString();
		String execType = respMap.get("ExecType").toString();
		String ordRejReason = respMap.get("OrdRejReason").toString();
		String cxlRejReason = respMap.get("CxlRejReason").toString();
		
		NonTraResponse nonTraReponse = new NonTraResponse(quoteResponseFiled);
		
		//设置交易类别
		nonTraReponse.set(new QuoteType(quoteType));
		//设置报价单据编号
		nonTraReponse.set(new QuoteID(quoteID));
		//设置执行类别
		if ("0".equals(execType)) {
			nonTraReponse.set(new ExecType('0'));
		}
		if ("8".equals(execType)) {
			nonTraReponse.set(new ExecType('8'));
		}
		if ("6".equals(execType)) {
			nonTraReponse.set(new ExecType('6'));
		}
		//设置交易拒绝原因 
		nonTraReponse.set(new OrdRejReason(ordRejReason));
		//设置撤单拒绝原因
		nonTraReponse.set(new CxlRejReason(cxlRejReason));
		
		return nonTraReponse;
	}
	
	/**
	 * 从后台转为STEP格式报文（展期回应）
	 * 
	 * @param quoteResponseFiled
	 * @param respMap
	 * @return
	 */
	private NonTraResponse toTriRespMessage(int[] quoteResponseFiled, 
			Map<Object, Object> respMap) {
		
		//设置报价回应消息包括:报价类别、报价单号、执行类型、订单拒绝原因
		int quoteType = Integer.parseInt(respMap.get("QuoteType").toString());
		String quoteID = respMap.get("QuoteID").toString();
		String execType = respMap.get("ExecType").toString();
		String ordRejReason = respMap.get("OrdRejReason").toString();
		
		NonTraResponse nonTraReponse = new NonTraResponse(quoteResponseFiled);
		
		//设置交易类别
		nonTraReponse.set(new QuoteType(quoteType));
		//设置报价单据编号
		nonTraReponse.set(new QuoteID(quoteID));
		//设置执行类别
		if ("0".equals(execType)) {
			nonTraReponse.set(new ExecType('0'));
		}
		if ("8".equals(execType)) {
			nonTraReponse.set(new ExecType('8'));
		}
		if ("6".equals(execType)) {
			nonTraReponse.set(new ExecType('6'));
		}
		//设置交易拒绝原因 
		nonTraReponse.set(new OrdRejReason(ordRejReason));
		
		return nonTraReponse;
	}
	
	/**
	 * 初始化缓存数据
	 * @param reqText
	 * @throws IllegalAccessException
	 */
	private void initCachQuoteID(String reqText) 
		throws IllegalAccessException {

		CacheZone.clearCacheZone();
		
		String[] paramsArray = reqText.split("\u0001");
		
		String[] paramInfoArray;
		
		String origClOrdID = null;
		
		int quoteType = 0;
		
		for (int i = 0; i < paramsArray.length; i++) {
			paramInfoArray = paramsArray[i].split("=");
			
			if (ValidityUtil.isValid(paramInfoArray) && 
				paramInfoArray.length == 2 &&
			    ValidityUtil.isValid(paramInfoArray[0]) &&
			    117 == (Integer.parseInt(paramInfoArray[0]))) {
				CacheZone.currQuoteID = paramInfoArray[1];
			}
			
			if (ValidityUtil.isValid(paramInfoArray) && 
			    paramInfoArray.length == 2 &&
		        ValidityUtil.isValid(paramInfoArray[0]) &&
		        QuoteType.FIELD == (Integer.parseInt(paramInfoArray[0]))) {
				quoteType = Integer.parseInt(paramInfoArray[1]);
			}
			
			if (ValidityUtil.isValid(paramInfoArray) && 
			    paramInfoArray.length == 2 &&
		        ValidityUtil.isValid(paramInfoArray[0]) &&
		        41 == (Integer.parseInt(paramInfoArray[0]))) {
		   	origClOrdID = paramInfoArray[1];
			}
		}
		
		if (1510 == quoteType && null != origClOrdID) {
			CacheZone.origClOrdID = origClOrdID;
		}
	}
	
	/**
	 * 业务域校验
	 * @param nonTraRequest
	 * @throws FieldNotFound
	 * @throws IllegalAccessException
	 */
	private void intentDomainCheck(NonTraRequest nonTraRequest) 
		throws FieldNotFound, IllegalAccessException {
		
		if (null != nonTraRequest) {
			
			//检查证券代码是否有效
			if (!ValidityUtil.isValidSecurity(
						nonTraRequest.getSecurityID().getValue())) {
				
				throw new IllegalAccessException("48:7029");
			}
			
			//检查该证券是否在过期之后股票清单内
			if (ValidityUtil.isExpDListSecu(
					    nonTraRequest.getSecurityID().getValue())) {
				throw new IllegalAccessException("48:7048");
			}
			
			//检查当前交易员和登录用户是否一致(以下变量对应的常量定义可查看STEP协议)
			String partyID12 = "";
			String partyID101 = "";
			
			List<Group> partyGroup = nonTraRequest.getGroups(453);
			
			for (Group party : partyGroup) {
				int partyRole = party.getInt(452);//参与方
				
				if (12 == partyRole) {
					partyID12 = party.getString(448);//交易员代码
				}
				
				if (101 == partyRole) {
					partyID101 = party.getString(448);//登录用户代码
				}
			}
			
			if (!partyID12.equals(CacheZone.login.getTraderId())) {
				throw new IllegalAccessException("452=12:7011");
			}
			
			if (!partyID101.equals(CacheZone.login.getUserId())) {
				throw new IllegalAccessException("452=101:7012");
			}
		}
	}
	
	/**
	 * 设置委托交易参与方
	 * @param bonTranData
	 * @param nonTraRequest
	 * @throws FieldNotFound
	 */
	private void setBonTranParties(BonTranData bonTranData,
			NonTraRequest nonTraRequest) 
		throws FieldNotFound {
		
		//以下变量对应的常量定义可查看STEP协议
		String partyID1  = "";
		String partyID5  = "";
		String partyID28 = "";
		
		List<Group> partyGroup = nonTraRequest.getGroups(453);
		
		for (Group party : partyGroup) {
			int partyRole = party.getInt(452);//参与方
			
			if (1 == partyRole) {
				partyID1 = party.getString(448);//客户
			}
			
			if (5 == partyRole) {
				partyID5 = party.getString(448);//经纪人
			}
			
			if (28 == partyRole) {
				partyID28 = party.getString(448);//交易对手方
			}
		}
		
		//设置客户、经纪人、对手方
		bonTranData.setPartyID1(partyID1);
		bonTranData.setPartyID5(partyID5);
		bonTranData.setPartyID28(partyID28);
	}
	
	/**
	 * 设置看跌期权参与方
	 * @param putOptionData
	 * @param nonTraRequest
	 * @throws FieldNotFound
	 */
	private void setPutOptionDataParties(PutOptionData putOptionData,
			NonTraRequest nonTraRequest) 
		throws FieldNotFound {
		
		//以下变量对应的常量定义可查看STEP协议
		String partyID1  = "";
		String partyID5  = "";
		
		List<Group> partyGroup = nonTraRequest.getGroups(453);
		
		for (Group party : partyGroup) {
			int partyRole = party.getInt(452);//参与方
			
			if (1 == partyRole) {
				partyID1 = party.getString(448);//客户
			}
			
			if (5 == partyRole) {
				partyID5 = party.getString(448);//经纪人
			}
			
		}
		
		//设置客户、经纪人
		putOptionData.setPartyID1(partyID1);
		putOptionData.setPartyID5(partyID5);
	}
	
	/**
	 * 设置看涨期权参与方
	 * @param putOptionData
	 * @param nonTraRequest
	 * @throws FieldNotFound
	 */
	private void setCallOptionDataParties(CallOptionData putOptionData,
			NonTraRequest nonTraRequest) 
		throws FieldNotFound {
		
		//以下变量对应的常量定义可查看STEP协议
		String partyID1  = "";
		String partyID5  = "";
		
		List<Group> partyGroup = nonTraRequest.getGroups(453);
		
		for (Group party : partyGroup) {
			int partyRole = party.getInt(452);//参与方
			
			if (1 == partyRole) {
				partyID1 = party.getString(448);//客户
			}
			
			if (5 == partyRole) {
				partyID5 = party.getString(448);//经纪人
			}
			
		}
		
		//设置客户、经纪人
		putOptionData.setPartyID1(partyID1);
		putOptionData.setPartyID5(partyID5);
	}

	/**
	 * 设置股票互换参与方
	 * @param equitySwapData
	 * @param nonTraRequest
	 * @throws FieldNotFound
	 */
	private void setEquitySwapDataParties(EquitySwapData equitySwapData,
			NonTraRequest nonTraRequest) 
		throws FieldNotFound {
		
		//以下变量对应的常量定义可查看STEP协议
		String partyID1  = "";
		String partyID5  = "";
		
		List<Group> partyGroup = nonTraRequest.getGroups(453);
		
		for (Group party : partyGroup) {
			int partyRole = party.getInt(452);//参与方
			
			if (1 == partyRole) {
				partyID1 = party.getString(448);//客户
			}
			
			if (5 == partyRole) {
				partyID5 = party.getString(448);//经纪人
			}
			
		}
		
		//设置客户、经纪人
		equitySwapData.setPartyID1(partyID1);
		equitySwapData.setPartyID5(partyID5);
	}
	
	/**
	 * 设置收益互换参与方
	 * @param innovateSwapData
	 * @param nonTraRequest
	 * @throws FieldNotFound
	 */
    private void setInnovateSwapDataParties(InnovateSwapData innovateSwapData, 
    		 NonTraRequest nonTraRequest) throws FieldNotFound{
    	//以下变量对应的常量定义可查看STEP协议
    	String partyID1 = "";
    	String partyID5 = "";
    	
    	List<Group> partyGroup = nonTraRequest.getGroups(453);
    	
    	for (Group party : partyGroup) {
    		
    		int partyRole = party.getInt(452);
    		
    		if (1 == partyRole) {
    			partyID1 = party.getString(448); //客户
			}
    		
    		if (5 == partyRole) {
    			partyID5 = party.getString(448); //经纪人
			}
    	}
    	
    	innovateSwapData.setPartyID1(partyID1);
    	innovateSwapData.setPartyID5(partyID5);
    }
	
	/**
	 * 将NonTraRequest类转为BonTranCanData类
	 * 
	 * @param nonTraRequest
	 * @return BonTranCanData 委托成交撤销
	 * @throws FieldNotFound
	 */
	private BonTranCanData toBonTranCanData(NonTraRequest nonTraRequest)
		throws FieldNotFound {
		
		BonTranCanData bonTranCanData = new BonTranCanData();
		
		//设置标的证券代码
		bonTranCanData.setSecurityID(nonTraRequest.getSecurityID().getValue());

		return bonTranCanData;
	}
	
	/**
	 * 将NonTraRequest类转为PutOptionCanData类
	 * 
	 * @param nonTraRequest
	 * @return PutOptionCanData 看跌期权撤销
	 * @throws FieldNotFound
	 */
	private PutOptionCanData toPutOptionCanData(NonTraRequest nonTraRequest)
		throws FieldNotFound {

		PutOptionCanData putOptionCanData = new PutOptionCanData();
		
		//设置标的证券代码
		putOptionCanData.setSecurityID(nonTraRequest.getSecurityID().getValue());
		return putOptionCanData;
	}
	
	/**
	 * 将NonTraRequest类转为CallOptionCanData类
	 * 
	 * @param nonTraRequest
	 * @return CallOptionCanData 看涨期权撤销
	 * @throws FieldNotFound
	 */
	private CallOptionCanData toCallOptionCanData(NonTraRequest nonTraRequest)
		throws FieldNotFound {
		
		CallOptionCanData callOptionCanData = new CallOptionCanData();
		
		//设置标的证券代码
		callOptionCanData.setSecurityID(nonTraRequest.getSecurityID().getValue());
		return callOptionCanData;
	}
	
	/**
	 * 将NonTraRequest类转为InnovateSwapCanData类
	 * 
	 * @param nonTraRequest
	 * @return InnovateSwapCanData 收益互换撤销
	 * @throws FieldNotFound
	 */
	private InnovateSwapCanData toInnovateSwapCanData(NonTraRequest nonTraRequest)
		throws FieldNotFound {
		
		InnovateSwapCanData innovateSwapCanData = new InnovateSwapCanData();
		
		//设置标的证券代码
		innovateSwapCanData.setSecurityID(nonTraRequest.getSecurityID().getValue());
		return innovateSwapCanData;
	}

	/**
	 * 将NonTraRequest类转为TriRollInData类
	 * 
	 * @param nonTraRequest
	 * @return TriRollInData 展期转入
	 * @throws FieldNotFound
	 */
	private TriRollInData toTriRollInData(NonTraRequest nonTraRequest) 
		throws FieldNotFound {
		TriRollInData triRollInData = new TriRollInData();
		
		//设置标的证券代码
		triRollInData.setSecurityID(nonTraRequest.getSecurityID().getValue());
		//设置订单余额
		triRollInData.setOrderQty(nonTraRequest.getOrderQty().getValue());
		//设置报价单据号
		triRollInData.setReffId(nonTraRequest.getQuoteID().getValue());
		//设置参与方
		setTriRollInDataParties(triRollInData, nonTraRequest);
		
		return triRollInData;
	}
	
	/**
	 * 将NonTraRequest类转为TriRollOutData类
	 * 
	 * @param nonTraRequest
	 * @return TriRollOutData 展期转出
	 * @throws FieldNotFound
	 */
	private TriRollOutData toTriRollOutData(NonTraRequest nonTraRequest)
		throws FieldNotFound {
		TriRollOutData triRollOutData = new TriRollOutData();
		
		//设置标的证券代码
		triRollOutData.setSecurityID(nonTraRequest.getSecurityID().getValue());
		//设置订单余额
		triRollOutData.setOrderQty(nonTraRequest.getOrderQty().getValue());
		//设置报价单据号
		triRollOutData.setReffId(nonTraRequest.getQuoteID().getValue());
		//设置参与方
		setTriRollOutDataParties(triRollOutData, nonTraRequest);
		
		return triRollOutData;
	}
	
	/**
	 * 设置展期转入参与方
	 * @param triRollInData
	 * @param nonTraRequest
	 * @throws FieldNotFound
	 */
	private void setTriRollInDataParties(TriRollInData triRollInData, 
			NonTraRequest nonTraRequest) throws FieldNotFound {
		//以下变量对应的常量定义可查看STEP协议
    	String partyID5   = "";
    	String partyID1   = "";
    	String partyID106 = "";
    	String partyID107 = ""; 
    	
    	List<Group> partyGroup = nonTraRequest.getGroups(453);
    	
    	for (Group party : partyGroup) {
    		
    		int partyRole = party.getInt(452);
    		
    		if (1 == partyRole) {
    			partyID1 = party.getString(448); //客户
			}
    		
    		if (5 == partyRole) {
    			partyID5 = party.getString(448); //经纪人
			}
    		
    		if (106 == partyRole) {
    			partyID106 = party.getString(448); //买方指定交收账户
			}
    		
    		if (107 == partyRole) {
    			partyID107 = party.getString(448);//卖方指定交收账户
			}
    	}
    	
    	triRollInData.setPartyID1(partyID1);
    	triRollInData.setPartyID5(partyID5);
    	triRollInData.setPartyID106(partyID106);
    	triRollInData.setPartyID107(partyID107);
	}
	
	/**
	 * 设置展期转出参与方
	 * @param triRollOutData
	 * @param nonTraRequest
	 * @throws FieldNotFound
	 */
	private void setTriRollOutDataParties(TriRollOutData triRollOutData, 
			NonTraRequest nonTraRequest) throws FieldNotFound {
		//以下变量对应的常量定义可查看STEP协议
    	String partyID5   = "";
    	String partyID1   = "";
    	String partyID106 = "";
    	String partyID107 = ""; 
    	
    	List<Group> partyGroup = nonTraRequest.getGroups(453);
    	
    	for (Group party : partyGroup) {
    		
    		int partyRole = party.getInt(452);
    		
    		if (1 == partyRole) {
    			partyID1 = party.getString(448); //客户
			}
    		
    		if (5 == partyRole) {
    			partyID5 = party.getString(448); //经纪人
			}
    		
    		if (106 == partyRole) {
    			partyID106 = party.getString(448); //买方指定交收账户
			}
    		
    		if (107 == partyRole) {
    			partyID107 = party.getString(448);//卖方指定交收账户
			}
    	}
    	
    	triRollOutData.setPartyID1(partyID1);
    	triRollOutData.setPartyID5(partyID5);
    	triRollOutData.setPartyID106(partyID106);
    	triRollOutData.setPartyID107(partyID107);
	}
}
