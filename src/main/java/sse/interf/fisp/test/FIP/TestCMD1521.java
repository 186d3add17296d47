/*
 * Builds and prints a STEP quote-cancel message with quote type 1521 through the "FIPQUOTE"
 * parser, using the field list for message type "Z". Only QuoteID, bond, ConfirmID "7" and two
 * party groups under tag 453, followed by their count, are set. No side, price or quantity is set.
 * main loads the STEP XML configuration first.
 */
package sse.interf.fisp.test.FIP;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.QuoteCancel;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.ConfirmID;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;

public class TestCMD1521 {
    public static void main(String[] args) throws Exception{
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1521StepQuote());
    }

    //线上 交易报盘 FISP 报价请求撤销备案

    public static String get1521StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {

        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FIPQUOTE");
        // Type "Z" goes with QuoteCancel here, while TestCMD1520 pairs "S" with QuoteRequest on
        // the same FIPQUOTE parser.
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("Z");
        QuoteCancel quoteCancel = new QuoteCancel(tradeRequestFiled);

        // The quote ID carries the leading "0", like the other quote and intent builders.
        String quoteID = "0"+ToolUtil.getRequestID();
        quoteCancel.set(new QuoteID(quoteID));
        quoteCancel.set(new QuoteType(1521));//报价请求撤销备案  意向信息
        quoteCancel.set(new SecurityID("171221"));//债券代码
        // ConfirmID here is "7", where TestCMD1520 sends "8".
        quoteCancel.set(new ConfirmID("7"));

        List<Group> partiesList = new ArrayList<>();

        NoPartyIDsGroup party12  = new NoPartyIDsGroup();
        party12.set(new PartyID("003"));
        party12.set(new PartyRole(12));
        partiesList.add(party12);

        NoPartyIDsGroup party101  = new NoPartyIDsGroup();
        party101.set(new PartyID("Z00301"));
        party101.set(new PartyRole(101));
        partiesList.add(party101);

        // With two groups in the list, the NoPartyIDs count on the next line is 2.
        quoteCancel.setGroups(453, partiesList);
        quoteCancel.set(new NoPartyIDs(partiesList.size()));


        // Serializes with a parser looked up again by the name "FIPQUOTE".
        return STEPParserFactory.getInstance().getParser("FIPQUOTE").toRawStr(quoteCancel);



    }
}
