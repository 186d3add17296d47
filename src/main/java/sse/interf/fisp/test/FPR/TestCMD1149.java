/*
 * Builds a sample STEP trade request for quote type 1149 and returns it as a raw string; main
 * prints it. It follows the same path as the 1146 builder: the FPRTRADE dictionary supplies the
 * field tags for type "D", scalar fields are set, party entries go under tag 453 with a matching
 * NoPartyIDs count, and Text is set before serialisation. It differs in its literals: side '2', a
 * zero settlement amount, and eight party entries, one of them a long role-38 name.
 */
package sse.interf.fisp.test.FPR;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.STEPEntity.TradeRequest;
import sse.interf.fisp.data.filed.ExecRefID;
import sse.interf.fisp.data.filed.OrigTradeDate;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.DateUtil;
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
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.SettlCurrAmt;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Text;
import sse.ngts.common.plugin.step.field.TransactTime;

public class TestCMD1149 {
    public static void main(String[] args) throws Exception {
        // The configuration is initialised first because get1149StepQuote looks up the FPRTRADE
        // parser through the factory.
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1149StepQuote());
    }

    public static String get1149StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        // 获取解析器
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FPRTRADE");
        // 新建消息
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("D");
        // The trade request takes the field tag list the dictionary returns for message type "D".
        TradeRequest tradeRequest = new TradeRequest(tradeRequestFiled);
        // 设置 普通字段
        String clOrdID = "0" + ToolUtil.getRequestID();
        tradeRequest.set(new ClOrdID(clOrdID));
        tradeRequest.set(new QuoteRefID("3"));
        tradeRequest.set(new QuoteType(1149));
        tradeRequest.set(new SecurityID("151000"));
        // The string "0.00" keeps a scale of two, so the zero amount still carries two decimal
        // places.
        tradeRequest.set(new SettlCurrAmt(new BigDecimal("0.00")));
        tradeRequest.set(new Side('2'));
        // The pattern gives a date, a dash, then the time to milliseconds.
        tradeRequest.set(new TransactTime(DateUtil.getFormatTime("yyyyMMdd-HH:mm:ss.SSS")));
        tradeRequest.set(new OrigTradeDate("20200817"));
        tradeRequest.set(new ExecRefID(4));
        // 设置Group字段
        List<Group> partiesList = new ArrayList<>();
        NoPartyIDsGroup party12 = new NoPartyIDsGroup();
        party12.set(new PartyID("003"));
        party12.set(new PartyRole(12));
        partiesList.add(party12);

        NoPartyIDsGroup party101 = new NoPartyIDsGroup();
        party101.set(new PartyID("Z00300"));
        party101.set(new PartyRole(101));
        partiesList.add(party101);

        NoPartyIDsGroup party105 = new NoPartyIDsGroup();
        party105.set(new PartyID("示例机构"));
        party105.set(new PartyRole(105));
        partiesList.add(party105);

        NoPartyIDsGroup party1 = new NoPartyIDsGroup();
        party1.set(new PartyID("24685"));
        party1.set(new PartyRole(1));
        partiesList.add(party1);

        NoPartyIDsGroup party5 = new NoPartyIDsGroup();
        party5.set(new PartyID("B003246850"));
        party5.set(new PartyRole(5));
        partiesList.add(party5);

        NoPartyIDsGroup party38 = new NoPartyIDsGroup();
        // This PartyID is a much longer literal than the other entries, made of one phrase
        // repeated; any length limit comes from the dictionary or parser, not from this method.
        party38.set(new PartyID("协议回购到期续作确认逆回购方投资者账户名称1协议回购到期续作确认逆回购方投资者账户名称1协议回购到期续作确认逆回购方投资者"));
        party38.set(new PartyRole(38));
        partiesList.add(party38);

        NoPartyIDsGroup party37 = new NoPartyIDsGroup();
        party37.set(new PartyID("063"));
        party37.set(new PartyRole(37));
        partiesList.add(party37);

        NoPartyIDsGroup party102 = new NoPartyIDsGroup();
        party102.set(new PartyID("Z06301"));
        party102.set(new PartyRole(102));
        partiesList.add(party102);


        // With eight entries registered under tag 453, the NoPartyIDs count set next becomes 8.
        tradeRequest.setGroups(453, partiesList);
        // Group NumInGroup
        tradeRequest.set(new NoPartyIDs(partiesList.size()));
        tradeRequest.set(new Text("备注"));

        // Serialisation uses the "FPRTRADE" parser, the same key used to obtain the dictionary.
        return STEPParserFactory.getInstance().getParser("FPRTRADE").toRawStr(tradeRequest);
    }
}
