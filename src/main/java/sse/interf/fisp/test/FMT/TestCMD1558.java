/*
 * Builds one STEP quote message for command 1558 and prints its raw text. get1558StepQuote takes
 * the "FMTQUOTE" dictionary's field list for message type S and fills a QuoteRequest with a
 * "0"-prefixed quote ID, security, quantity, two rates, settlement type and six party entries. It
 * serializes the request with the parser of that same name. main runs the STEP XML setup before
 * any of this.
 */
package sse.interf.fisp.test.FMT;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.QuoteRequest;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.filed.SettlementType;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.Price2;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;

/**
 * 债券质押式回购交易提交(CMD:1558)
 */

public class TestCMD1558 {
    /**
     * The STEP XML setup has to come before the factory is asked for the "FMTQUOTE" parser, so
     * other callers of get1558StepQuote should keep that order.
     */
    public static void main(String[] args) throws Exception{
        // 初始化stepxml
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1558StepQuote());
    }

    public static String get1558StepQuote()
            throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FMTQUOTE");
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("S");
        QuoteRequest quoteRequest = new QuoteRequest(tradeRequestFiled);
        // The ID is a "0" followed by the request ID, the same form that the 1549 and 1559
        // builders use.
        String quoteID = "0" + ToolUtil.getRequestID();
        quoteRequest.set(new QuoteID(quoteID));
        // 30120	CMD	命令
        quoteRequest.set(new QuoteType(1558));
        // 证券代码
        quoteRequest.set(new SecurityID("171221"));
        // 交易数量
        quoteRequest.set(new OrderQty(new Long("1000")));
        //回购利率
        quoteRequest.set(new Price(new BigDecimal("97.889")));
        //结转利率
        quoteRequest.set(new Price2(new BigDecimal("100.123")));
        //首期数量
        quoteRequest.set(new OrderQty(new Long("20000")));
        // 结算类型
        quoteRequest.set(new SettlementType('2'));

        List<Group> partiesList = new ArrayList<>();
        // 经纪商
        NoPartyIDsGroup party12 = new NoPartyIDsGroup();
        party12.set(new PartyID("003"));
        party12.set(new PartyRole(12));
        partiesList.add(party12);

        // 投资者ID
        NoPartyIDsGroup party101 = new NoPartyIDsGroup();
        party101.set(new PartyID("Z00301"));
        party101.set(new PartyRole(101));
        partiesList.add(party101);

        // 客户编码
        NoPartyIDsGroup party1 = new NoPartyIDsGroup();
        party1.set(new PartyID("24415"));
        party1.set(new PartyRole(1));
        partiesList.add(party1);

        // 股东代码
        NoPartyIDsGroup party5 = new NoPartyIDsGroup();
        party5.set(new PartyID("B003244150"));
        party5.set(new PartyRole(5));
        partiesList.add(party5);

        // Role 56 has no label in this code, and it carries the same ID as the role 101 entry.
        NoPartyIDsGroup party56 = new NoPartyIDsGroup();
        party56.set(new PartyID("Z00301"));
        party56.set(new PartyRole(56));
        partiesList.add(party56);

        //资金资产账户
        NoPartyIDsGroup party57 = new NoPartyIDsGroup();
        // The funds account entry also uses the role 101 ID.
        party57.set(new PartyID("Z00301"));
        party57.set(new PartyRole(57));
        partiesList.add(party57);

        //按顺序赋值
        quoteRequest.setGroups(453,partiesList);
        // 453	NoPartyIDs
        quoteRequest.set(new NoPartyIDs(partiesList.size()));
        // NoPartyIDs above is set from the list size, six here, before the message is serialized
        // with the "FMTQUOTE" parser.
        return STEPParserFactory.getInstance().getParser("FMTQUOTE").toRawStr(quoteRequest);
    }
}
