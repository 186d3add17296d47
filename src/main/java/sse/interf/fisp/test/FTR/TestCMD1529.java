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

public class TestCMD1529 {

    public static void main(String[] args) throws Exception {
        STEPConfig.getInstance().initSTEPXML();
        String stepStr = get1529StepQuote();
        System.out.println(stepStr);
    }

    public static String get1529StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FTRTRADE");
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("D");
        //报文类型
        TradeRequest tradeRequest = new TradeRequest(tradeRequestFiled);
        //申请编号
        String clOrdID = ToolUtil.getRequestID().substring(4);
        tradeRequest.set(new ClOrdID(clOrdID));
        //策略报价申请编号
        tradeRequest.set(new QuoteRefID());
        //策略类型
        tradeRequest.set(new QuoteType(1529));
        //方向
        tradeRequest.set(new Side('1'));

        List<Group> basketList = new ArrayList<Group>();
        tradeRequest.setGroups(8529, basketList);
        tradeRequest.set(new NoBasket(0));
        //标的
        List<Group> noUnderlyingsList = new ArrayList<Group>();
        tradeRequest.setGroups(711, noUnderlyingsList);
        tradeRequest.set(new NoUnderlyings(noUnderlyingsList.size()));

        //原数据日期
        tradeRequest.set(new OrigTradeDate("20200227"));
        //原申请编号
        tradeRequest.set(new ExecRefID(3));
        //各参与方
        List<Group> partiesList = new ArrayList<Group>();
        //会员代码
        NoPartyIDsGroup noPartyIDsGroup = new NoPartyIDsGroup();
        noPartyIDsGroup.set(new PartyID("063"));
        noPartyIDsGroup.set(new PartyRole(12));
        partiesList.add(noPartyIDsGroup);
        //交易单元
        NoPartyIDsGroup noPartyIDsGroup1 = new NoPartyIDsGroup();
        noPartyIDsGroup1.set(new PartyID("Z06301"));
        noPartyIDsGroup1.set(new PartyRole(101));
        partiesList.add(noPartyIDsGroup1);
        //客户号
        NoPartyIDsGroup noPartyIDsGroup2 = new NoPartyIDsGroup();
        noPartyIDsGroup2.set(new PartyID("B063250110"));
        noPartyIDsGroup2.set(new PartyRole(5));
        partiesList.add(noPartyIDsGroup2);
        //账户代码
        NoPartyIDsGroup noPartyIDsGroup3 = new NoPartyIDsGroup();
        noPartyIDsGroup3.set(new PartyID("25011"));
        noPartyIDsGroup3.set(new PartyRole(1));
        partiesList.add(noPartyIDsGroup3);
        //期权经纪业务客户子类型
        NoPartyIDsGroup noPartyIDsGroup7 = new NoPartyIDsGroup();
        noPartyIDsGroup7.set(new PartyID("D063250110"));
        noPartyIDsGroup7.set(new PartyRole(107));
        partiesList.add(noPartyIDsGroup7);
        //交易所客户代码
        NoPartyIDsGroup noPartyIDsGroup6 = new NoPartyIDsGroup();
        noPartyIDsGroup6.set(new PartyID("25011"));
        noPartyIDsGroup6.set(new PartyRole(106));
        partiesList.add(noPartyIDsGroup6);
        //投资者资金账号
        NoPartyIDsGroup noPartyIDsGroup5 = new NoPartyIDsGroup();
        noPartyIDsGroup5.set(new PartyID(""));
        noPartyIDsGroup5.set(new PartyRole(105));
        partiesList.add(noPartyIDsGroup5);
        //货币单位
        NoPartyIDsGroup noPartyIDsGroup4 = new NoPartyIDsGroup();
        noPartyIDsGroup4.set(new PartyID("Z00300"));
        noPartyIDsGroup4.set(new PartyRole(102));
        partiesList.add(noPartyIDsGroup4);

        tradeRequest.setGroups(453, partiesList);
        tradeRequest.set(new NoPartyIDs(partiesList.size()));
        Text text = new Text("备注");
        tradeRequest.set(text);
        String stepStr = STEPParserFactory.getInstance().getParser("FTRTRADE").toRawStr(tradeRequest) + "8529=0\u0001711=0\u0001";
        int index9 = stepStr.indexOf("\u0001") + 1;
        String stepTmp = "9=" + stepStr.substring(index9).getBytes().length + "\u0001" + stepStr.substring(index9);
        return stepTmp;
    }


}
