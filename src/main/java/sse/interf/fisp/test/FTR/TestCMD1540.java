package sse.interf.fisp.test.FTR;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.STEPEntity.TradeRequest;
import sse.interf.fisp.data.filed.ExecRefID;
import sse.interf.fisp.data.filed.NoBasket;
import sse.interf.fisp.data.filed.NoUnderlyings;
import sse.interf.fisp.data.filed.OrigTradeDate;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.ClOrdID;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.QuoteRefID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Text;

public class TestCMD1540 {
	public static void main(String[] args) throws Exception {
        STEPConfig.getInstance().initSTEPXML();
		String stepTmp = get1540StepQuote();
		System.out.println(stepTmp);
	}
	
	public static String get1540StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
		
		String entryType = "FTRTRADE";
		String dataMessageType = "D";
		STEPParser stepParser = STEPParserFactory.getInstance().getParser(entryType);
		int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType(dataMessageType);
		TradeRequest tradeRequest = new TradeRequest(quoteRequestFiled);

		String clOrdID = ToolUtil.getRequestID().substring(4);
		tradeRequest.set(new ClOrdID(clOrdID));

		tradeRequest.set(new QuoteRefID("2"));

		tradeRequest.set(new QuoteType(1540));

		// 买卖方向
		tradeRequest.set(new Side('2'));

		//组框 篮子
		List<Group> basketList = new ArrayList<>();
		tradeRequest.setGroups(8529, basketList);
		tradeRequest.set(new NoBasket(0));

		//组框 证券标的
		List<Group> noUnderlyingsList = new ArrayList<>();
		tradeRequest.setGroups(711, noUnderlyingsList);
		tradeRequest.set(new NoUnderlyings(noUnderlyingsList.size()));

		tradeRequest.set(new OrigTradeDate("20200227"));

		tradeRequest.set(new ExecRefID(6));

		//组框 合作机构
		List<Group> partiesList = new ArrayList<>();
		NoPartyIDsGroup noPartyIDsGroup = new NoPartyIDsGroup();
		noPartyIDsGroup.set(new PartyID("063"));
		noPartyIDsGroup.set(new PartyRole(12));
		partiesList.add(noPartyIDsGroup);
		NoPartyIDsGroup noPartyIDsGroup101 = new NoPartyIDsGroup();
		noPartyIDsGroup101.set(new PartyID("Z06301"));
		noPartyIDsGroup101.set(new PartyRole(101));
		partiesList.add(noPartyIDsGroup101);
		NoPartyIDsGroup noPartyIDsGroup5 = new NoPartyIDsGroup();
		noPartyIDsGroup5.set(new PartyID("B063250110"));
		noPartyIDsGroup5.set(new PartyRole(5));
		partiesList.add(noPartyIDsGroup5);
		NoPartyIDsGroup noPartyIDsGroup1 = new NoPartyIDsGroup();
		noPartyIDsGroup1.set(new PartyID("25011"));
		noPartyIDsGroup1.set(new PartyRole(1));
		partiesList.add(noPartyIDsGroup1);
		NoPartyIDsGroup noPartyIDsGroup107 = new NoPartyIDsGroup();
		noPartyIDsGroup107.set(new PartyID("D063250110"));
		noPartyIDsGroup107.set(new PartyRole(107));
		partiesList.add(noPartyIDsGroup107);
		NoPartyIDsGroup noPartyIDsGroup106 = new NoPartyIDsGroup();
		noPartyIDsGroup106.set(new PartyID("25011"));
		noPartyIDsGroup106.set(new PartyRole(106));
		partiesList.add(noPartyIDsGroup106);
		NoPartyIDsGroup noPartyIDsGroup105 = new NoPartyIDsGroup();
		noPartyIDsGroup105.set(new PartyID(""));
		noPartyIDsGroup105.set(new PartyRole(105));
		partiesList.add(noPartyIDsGroup105);
		NoPartyIDsGroup noPartyIDsGroup102 = new NoPartyIDsGroup();
		noPartyIDsGroup102.set(new PartyID("Z00300"));
		noPartyIDsGroup102.set(new PartyRole(102));
		partiesList.add(noPartyIDsGroup102);

		tradeRequest.setGroups(453, partiesList);
		tradeRequest.set(new NoPartyIDs(partiesList.size()));

		tradeRequest.set(new Text("备注"));

		String step = stepParser.toRawStr(tradeRequest) + "8529=0\u0001711=0\u0001";

		int index9 = step.indexOf("\u0001") + 1;
		String stepTmp = "9=" + step.substring(index9).getBytes().length + "\u0001" + step.substring(index9);
		return stepTmp;
	}

}
