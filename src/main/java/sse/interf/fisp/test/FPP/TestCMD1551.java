package sse.interf.fisp.test.FPP;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.IntentRequest;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.filed.FullAmountTrade;
import sse.interf.fisp.data.filed.NoUnderlyings;
import sse.interf.fisp.data.filed.SettlementType;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.DisplayQty;
import sse.ngts.common.plugin.step.field.IOIID;
import sse.ngts.common.plugin.step.field.IOIRefID;
import sse.ngts.common.plugin.step.field.LastQty;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.OrderRestrictions;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.PreTradeAnonymity;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.Price2;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.Side;

/**
 * 群组性质的测试类
 */
public class TestCMD1551 {
    public static void main(String[] args) throws Exception {
        // 初始化STEP的XML配置
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1551StepQuote());
    }

    /**
     * @return 带长度前缀的1551的step报文
     */
    public static String get1551StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FPPINTENT");
        int[] intentRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("6");

        IntentRequest intentRequest = new IntentRequest(intentRequestFiled);
        //设置公用标签报文域
        String ioiID = "0" + ToolUtil.getRequestID(); //唯一编号
        intentRequest.set(new IOIID(ioiID));
        intentRequest.set(new QuoteType(1551));
        intentRequest.set(new IOIRefID("0210206826"));

        //设置详细数据类型的标签域
        intentRequest.set(new SecurityID("010107"));
        intentRequest.set(new Side('0'));
        intentRequest.set(new OrderQty(new Long(0L).longValue()));
        intentRequest.set(new LastQty(0L));
        intentRequest.set(new Price(0.0));
        intentRequest.set(new Price2(0.0));

        intentRequest.set(new DisplayQty(0L));
        intentRequest.set(new PreTradeAnonymity(0));
        intentRequest.set(new SettlementType('0'));
        intentRequest.set(new FullAmountTrade('0'));
        intentRequest.set(new OrderRestrictions("0"));
        //NoUnderlyings 群组
        List<Group> noUnderlyingsList = new ArrayList<Group>();
        intentRequest.setGroups(711, noUnderlyingsList);
        intentRequest.set(new NoUnderlyings(0));

        //群组报文
        List<Group> partiesList = new ArrayList<Group>();
        //每套交易请求群组
        NoPartyIDsGroup noParty = new NoPartyIDsGroup();
        noParty.set(new PartyID("063"));
        noParty.set(new PartyRole(12));
        partiesList.add(noParty);

        NoPartyIDsGroup noParty2 = new NoPartyIDsGroup();
        noParty2.set(new PartyID("Z06301"));
        noParty2.set(new PartyRole(101));
        partiesList.add(noParty2);

        NoPartyIDsGroup party3 = new NoPartyIDsGroup();
        party3.set(new PartyID("25011"));
        party3.set(new PartyRole(1));
        partiesList.add(party3);

        NoPartyIDsGroup party4 = new NoPartyIDsGroup();
        party4.set(new PartyID("B063250110"));
        party4.set(new PartyRole(5));
        partiesList.add(party4);

        intentRequest.setGroups(453, partiesList);
        intentRequest.set(new NoPartyIDs(partiesList.size()));

        String stepStr = STEPParserFactory.getInstance().getParser("FPPINTENT").toRawStr(intentRequest) + "711=0\u0001";
        // 重新计算首个分隔符之后内容的字节长度并拼接
        int index9 = stepStr.indexOf("\u0001") + 1;
        String stepTmp = "9=" + stepStr.substring(index9).getBytes().length + "\u0001" + stepStr.substring(index9);
        return stepTmp;
    }
}
