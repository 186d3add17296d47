/*
 * Builds and prints a STEP quote message with quote type 1520 through the "FIPQUOTE" parser.
 * get1520StepQuote takes that parser's field list for message type "S" and fills a QuoteRequest
 * with a QuoteID, bond, side, price and ConfirmID "8". It attaches four party groups under tag 453
 * followed by their count, then serializes with the parser fetched again by name. main loads the
 * STEP XML configuration before the builder runs.
 */
package sse.interf.fisp.test.FIP;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.QuoteRequest;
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
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.Side;

public class TestCMD1520 {
    public static void main(String[] args) throws Exception{
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1520StepQuote());
    }

    //线上 交易报盘 FISP FIP报价请求备案

    public static String get1520StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {

        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FIPQUOTE");
        // The variable is named tradeRequestFiled, but it holds the type "S" tag list that the
        // QuoteRequest is built from.
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("S");
        QuoteRequest quoteRequest = new QuoteRequest(tradeRequestFiled);

        // QuoteID gets the same leading "0" that the intent builders give IOIID.
        String quoteID = "0"+ToolUtil.getRequestID();
        quoteRequest.set(new QuoteID(quoteID));
        quoteRequest.set(new QuoteType(1520));//备案报价请求 意向信息
        quoteRequest.set(new SecurityID("171221"));//债券代码
        quoteRequest.set(new Side('2'));//1买入 2卖出
        // Price here is the double 100.453. Unlike the intent builders, this message sets no
        // OrderQty or IOIRefID.
        quoteRequest.set(new Price(100.453));
        // ConfirmID is passed as the string "8", the same value TestCMD1522 sets.
        quoteRequest.set(new ConfirmID("8"));

        List<Group> partiesList = new ArrayList<>();

        NoPartyIDsGroup party12  = new NoPartyIDsGroup();
        party12.set(new PartyID("003"));
        party12.set(new PartyRole(12));
        partiesList.add(party12);

        NoPartyIDsGroup party101  = new NoPartyIDsGroup();
        party101.set(new PartyID("Z00301"));
        party101.set(new PartyRole(101));
        partiesList.add(party101);

        NoPartyIDsGroup party1  = new NoPartyIDsGroup();
        party1.set(new PartyID("24415"));
        party1.set(new PartyRole(1));
        partiesList.add(party1);

        NoPartyIDsGroup party5  = new NoPartyIDsGroup();
        party5.set(new PartyID("B003244150"));
        party5.set(new PartyRole(5));
        partiesList.add(party5);

        // All four parties are in the list at this point, so the NoPartyIDs count set next is 4.
        quoteRequest.setGroups(453, partiesList);
        quoteRequest.set(new NoPartyIDs(partiesList.size()));

        return STEPParserFactory.getInstance().getParser("FIPQUOTE").toRawStr(quoteRequest);

    }
}
