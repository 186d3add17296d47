/*
 * Builds and prints a sample non-trade request string with quote type 1512 for the FPONONTRA
 * parser. main loads the STEP XML configuration first and then calls get1512StepQuote. Both
 * builders follow the same path. They take the field list for message type U041 from the parser's
 * data dictionary and create a NonTraRequest over it. They then set header and detail fields,
 * attach five party entries as a repeating group with its count, and hand the object back to the
 * same named parser to render the raw string. get1512StepQuoteBatch differs only in taking the
 * security ID as a parameter.
 */
package sse.interf.fisp.test.FPO;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.NonTraRequest;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.OrigClOrdID;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.Side;

/**
 * 群组性质的测试类
 */
public class TestCMD1512 {


    /**
     * Entry point for a manual run that prints the rendered message to standard output; any parser
     * or field exception propagates out of main.
     */
    public static void main(String[] args) throws Exception {
        // 初始化STEP的XML配置
        STEPConfig.getInstance().initSTEPXML();
        // Called only after initSTEPXML, so the builder's parser and dictionary lookups run
        // against the loaded configuration.
        System.out.println(get1512StepQuote());
    }

    /**
     * @return 1512的step报文
     */
    public static String get1512StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        // The parser is looked up again by the same name at the end to render the message, so the
        // field list and the serializer both come from FPONONTRA.
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FPONONTRA");
        // Holds the field tags the dictionary defines for message type U041; NonTraRequest is
        // built over this array.
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("U041");

        NonTraRequest nonTraRequest = new NonTraRequest(tradeRequestFiled);
        //设置公用标签报文域
        String clOrdID = ToolUtil.getRequestID(); //唯一编号
        // QuoteID comes from ToolUtil.getRequestID on every call, while the other fields in this
        // method are constants.
        nonTraRequest.set(new QuoteID(clOrdID));
        nonTraRequest.set(new QuoteType(1512));
        nonTraRequest.set(new OrigClOrdID(""));
        //设置详细数据类型的标签域
        nonTraRequest.set(new SecurityID("010113"));
        nonTraRequest.set(new OrderQty(1000L));
        nonTraRequest.set(new Side('2'));
        //群组报文
        List<Group> partiesList = new ArrayList<>();
        //每套交易请求群组
        NoPartyIDsGroup noParty = new NoPartyIDsGroup();
        noParty.set(new PartyID("063"));
        noParty.set(new PartyRole(12));
        // Each party entry is its own NoPartyIDsGroup holding one PartyID and one PartyRole, and
        // list order is insertion order: roles 12, 101, 1, 5, then 28.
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

        NoPartyIDsGroup party5 = new NoPartyIDsGroup();
        // PartyID is created without a value, so this entry carries role 28 with no ID set.
        party5.set(new PartyID());
        party5.set(new PartyRole(28));
        partiesList.add(party5);

        // The list is attached under group tag 453, and the count on the next line is read from
        // the same list, so adding or removing an entry above keeps both in step; here the count
        // is 5.
        nonTraRequest.setGroups(453, partiesList);
        nonTraRequest.set(new NoPartyIDs(partiesList.size()));

        // Rendering fetches the parser through the factory by name instead of reusing stepParser;
        // both calls name FPONONTRA.
        String result = (STEPParserFactory.getInstance()).getParser("FPONONTRA").toRawStr(nonTraRequest);
        return result;
    }

    /**
     * 按给定的标的生成1512的step报文
     */
    public static String get1512StepQuoteBatch(String securityID) throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        // Same construction as get1512StepQuote, with the caller's securityID replacing the fixed
        // 010113; every other field and party entry is identical.
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FPONONTRA");
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("U041");

        NonTraRequest nonTraRequest = new NonTraRequest(tradeRequestFiled);
        //设置公用标签报文域
        String clOrdID = ToolUtil.getRequestID(); //唯一编号

        nonTraRequest.set(new QuoteID(clOrdID));
        nonTraRequest.set(new QuoteType(1512));
        nonTraRequest.set(new OrigClOrdID(""));
        //设置详细数据类型的标签域
        nonTraRequest.set(new SecurityID(securityID));
        nonTraRequest.set(new OrderQty(1000L));
        nonTraRequest.set(new Side('2'));
        //群组报文
        List<Group> partiesList = new ArrayList<>();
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

        NoPartyIDsGroup party5 = new NoPartyIDsGroup();
        party5.set(new PartyID());
        party5.set(new PartyRole(28));
        partiesList.add(party5);

        // NoPartyIDs again follows the list size, 5 entries.
        nonTraRequest.setGroups(453, partiesList);
        nonTraRequest.set(new NoPartyIDs(partiesList.size()));

        String result = STEPParserFactory.getInstance().getParser("FPONONTRA").toRawStr(nonTraRequest);
        return result;
    }
}
