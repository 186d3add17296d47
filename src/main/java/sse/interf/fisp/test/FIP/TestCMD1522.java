/*
 * Builds and prints a STEP message with quote type 1522 through the "FIPTRADE" parser, building a
 * TradeRequest from the field list for message type "D". It sets ClOrdID, bond and ConfirmID "8",
 * adds two party groups under tag 453 followed by their count, and serializes with a parser looked
 * up again by the name "FIPTRADE". main loads the STEP XML configuration before the builder runs.
 */
package sse.interf.fisp.test.FIP;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.STEPEntity.TradeRequest;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.ClOrdID;
import sse.ngts.common.plugin.step.field.ConfirmID;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;

public class TestCMD1522 {
    public static void main(String[] args) throws Exception{
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1522StepQuote());
    }

    //线上 交易报盘 FISP 报价请求确认备案

    //委托备案


    public static String get1522StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {

        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FIPTRADE");
        // Of the builders here, only this one uses the FIPTRADE dictionary and type "D". The
        // intent builders use "6", and the quote ones "S" or "Z".
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("D");
        TradeRequest tradeRequest = new TradeRequest(tradeRequestFiled);

        // The request ID is used as returned, without the leading "0" that the intent and quote
        // builders add to their IDs.
        String clOrdID = ToolUtil.getRequestID();
        tradeRequest.set(new ClOrdID(clOrdID));
        tradeRequest.set(new QuoteType(1522));//委托备案 交易信息
        tradeRequest.set(new SecurityID("171221"));//债券代码
        tradeRequest.set(new ConfirmID("8"));//8-委托备案

        List<Group> partiesList = new ArrayList<>();

        NoPartyIDsGroup party12  = new NoPartyIDsGroup();
        party12.set(new PartyID("003"));
        party12.set(new PartyRole(12));
        partiesList.add(party12);

        NoPartyIDsGroup party101  = new NoPartyIDsGroup();
        party101.set(new PartyID("Z00301"));
        party101.set(new PartyRole(101));
        partiesList.add(party101);

        // The NoPartyIDs count is taken from partiesList after both groups are added, giving 2,
        // and it must follow any party added later.
        tradeRequest.setGroups(453, partiesList);
        tradeRequest.set(new NoPartyIDs(partiesList.size()));


        // Serializes with a parser looked up again by the name "FIPTRADE", matching the dictionary
        // used above.
        return STEPParserFactory.getInstance().getParser("FIPTRADE").toRawStr(tradeRequest);



    }
}
