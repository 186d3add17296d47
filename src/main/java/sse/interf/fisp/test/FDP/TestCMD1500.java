/*
 * Builds test FDP quote messages with quote type 1500 and returns each one as the raw STEP string
 * produced by the "FDPQUOTE" parser. Each builder takes the parser's dictionary field list for
 * message type "S" and creates a QuoteRequest over it. It then sets the quote fields, attaches
 * four parties as a repeating group and sets their count. The three builders differ in side,
 * security, quantities, prices and settlement type. The batch builder takes the security and the
 * price from its caller. main loads the STEP configuration first, then prints the result of the
 * first builder only.
 */
package sse.interf.fisp.test.FDP;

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
import sse.ngts.common.plugin.step.field.DisplayQty;
import sse.ngts.common.plugin.step.field.LastQty;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.OrderRestrictions;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.PreTradeAnonymity;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.Price2;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.Side;

public class TestCMD1500 {
    /**
     * initSTEPXML runs before any builder because the builders fetch the "FDPQUOTE" parser but
     * never load configuration themselves.
     */
    public static void main(String[] args) throws Exception {
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(TestCMD1500.get1500StepQuote());
        
    }

    public static String get1500StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FDPQUOTE");
        // The dictionary's field list for message type "S" is passed to the QuoteRequest
        // constructor, and every builder in this class fetches the same list.
        int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("S");
        QuoteRequest quoteRequest = new QuoteRequest(quoteRequestFiled);
        // QuoteID comes from ToolUtil.getRequestID() on each call, and every other value in this
        // method is a literal, so repeated calls can differ only where that ID differs.
        String quoteID = ToolUtil.getRequestID();
        quoteRequest.set(new QuoteID(quoteID));
        quoteRequest.set(new QuoteType(1500));
        quoteRequest.set(new Side('1'));
        quoteRequest.set(new SecurityID("110002"));
        quoteRequest.set(new OrderQty(30000L));
        quoteRequest.set(new OrderRestrictions("0"));
        quoteRequest.set(new PreTradeAnonymity(0));
        quoteRequest.set(new LastQty(0L));
        // The BigDecimal is built from the string "100.222", so its three decimal places are kept
        // exactly. Price2 below uses its no-argument constructor, while get1500StepQuote073 passes
        // a value.
        quoteRequest.set(new Price(new BigDecimal("100.222")));
        quoteRequest.set(new Price2());
        quoteRequest.set(new DisplayQty(0L));
        // Settlement type '2' is set as a field only in this builder of the class.
        char settlementType = '2';
        quoteRequest.set(new SettlementType(settlementType));

        //PartiesList
        List<Group> partiesList = new ArrayList<Group>();
        //1.ExecutionBroker[投资者（的下单）交易单元代码]
        NoPartyIDsGroup party1 = new NoPartyIDsGroup();
        // Each party is a separate NoPartyIDsGroup holding one PartyID and one PartyRole. Parties
        // are added to partiesList in PartyRole order 12, 101, 1, 5.
        party1.set(new PartyID("003"));
        party1.set(new PartyRole(12));
        partiesList.add(party1);
        //2.ClearingFirm[执行者（生成本次成交的）交易单元代码]
        NoPartyIDsGroup party2 = new NoPartyIDsGroup();
        party2.set(new PartyID("Z00301"));
        party2.set(new PartyRole(101));
        partiesList.add(party2);
        //3.ClearingAccount[账户代码一（投）]
        NoPartyIDsGroup party3 = new NoPartyIDsGroup();
        party3.set(new PartyID("24415"));
        party3.set(new PartyRole(1));
        partiesList.add(party3);
        //4.ClearingAccount[账户代码二(资）]
        NoPartyIDsGroup party4 = new NoPartyIDsGroup();
        party4.set(new PartyID("B003244150"));
        party4.set(new PartyRole(5));
        partiesList.add(party4);
        // The party list is stored under group tag 453, and NoPartyIDs is then set from the list
        // size (4 here), so adding or removing a party above keeps the count equal to the entries.
        quoteRequest.setGroups(453, partiesList);
        quoteRequest.set(new NoPartyIDs(partiesList.size()));

        // Serializes through a second factory lookup of "FDPQUOTE" instead of the stepParser
        // local; both lookups use the same parser key.
        return STEPParserFactory.getInstance().getParser("FDPQUOTE").toRawStr(quoteRequest);
    }

    /**
     * Same structure as get1500StepQuote with different values: Side '0', security "010303",
     * OrderQty and LastQty both 5000, Price 100.739 and Price2 101.111 both given, and no
     * SettlementType set.
     */
    public static String get1500StepQuote073() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FDPQUOTE");
        int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("S");
        QuoteRequest quoteRequest = new QuoteRequest(quoteRequestFiled);
        String quoteID = ToolUtil.getRequestID();
        quoteRequest.set(new QuoteID(quoteID));
        quoteRequest.set(new QuoteType(1500));
        quoteRequest.set(new Side('0'));
        quoteRequest.set(new SecurityID("010303"));
        quoteRequest.set(new OrderQty(5000L));
        quoteRequest.set(new OrderRestrictions("0"));
        quoteRequest.set(new PreTradeAnonymity(0));
        quoteRequest.set(new LastQty(5000L));
        quoteRequest.set(new Price(new BigDecimal("100.739")));
        quoteRequest.set(new Price2(new BigDecimal("101.111")));
        quoteRequest.set(new DisplayQty(0L));

        //PartiesList
        List<Group> partiesList = new ArrayList<Group>();
        //1.ExecutionBroker
        NoPartyIDsGroup party1 = new NoPartyIDsGroup();
        party1.set(new PartyID("003"));
        party1.set(new PartyRole(12));
        partiesList.add(party1);
        //2.ClearingFirm
        NoPartyIDsGroup party2 = new NoPartyIDsGroup();
        party2.set(new PartyID("Z00301"));
        party2.set(new PartyRole(101));
        partiesList.add(party2);
        //3.ClearingAccount
        NoPartyIDsGroup party3 = new NoPartyIDsGroup();
        party3.set(new PartyID("24415"));
        party3.set(new PartyRole(1));
        partiesList.add(party3);
        //4.ClearingAccount
        NoPartyIDsGroup party4 = new NoPartyIDsGroup();
        party4.set(new PartyID("B003244150"));
        party4.set(new PartyRole(5));
        partiesList.add(party4);
        // The party group is built the same way as in get1500StepQuote, which gives a NoPartyIDs
        // of 4.
        quoteRequest.setGroups(453, partiesList);
        quoteRequest.set(new NoPartyIDs(partiesList.size()));

        return STEPParserFactory.getInstance().getParser("FDPQUOTE").toRawStr(quoteRequest);
    }

    /**
     * Batch form of get1500StepQuote: securityID and price are passed straight into SecurityID and
     * Price without checks. Everything else is fixed, including the four parties, OrderQty 30000
     * and Side '1'.
     */
    public static String get1500StepQuoteBatchBySecurity(String securityID, BigDecimal price) throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FDPQUOTE");
        int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("S");
        QuoteRequest quoteRequest = new QuoteRequest(quoteRequestFiled);
        String quoteID = ToolUtil.getRequestID();
        quoteRequest.set(new QuoteID(quoteID));
        quoteRequest.set(new QuoteType(1500));
        quoteRequest.set(new Side('1'));
        quoteRequest.set(new SecurityID(securityID));
        quoteRequest.set(new OrderQty(30000L));
        quoteRequest.set(new OrderRestrictions("0"));
        quoteRequest.set(new PreTradeAnonymity(0));
        quoteRequest.set(new LastQty(0L));
        quoteRequest.set(new Price(price));
        quoteRequest.set(new Price2());
        quoteRequest.set(new DisplayQty(0L));
        char settlementType = '2';

        //PartiesList
        List<Group> partiesList = new ArrayList<Group>();
        //1.ExecutionBroker[投资者（的下单）交易单元代码]
        NoPartyIDsGroup party1 = new NoPartyIDsGroup();
        party1.set(new PartyID("003"));
        party1.set(new PartyRole(12));
        partiesList.add(party1);
        //2.ClearingFirm[执行者（生成本次成交的）交易单元代码]
        NoPartyIDsGroup party2 = new NoPartyIDsGroup();
        party2.set(new PartyID("Z00301"));
        party2.set(new PartyRole(101));
        partiesList.add(party2);
        //3.ClearingAccount[账户代码一（投）]
        NoPartyIDsGroup party3 = new NoPartyIDsGroup();
        party3.set(new PartyID("24415"));
        party3.set(new PartyRole(1));
        partiesList.add(party3);
        //4.ClearingAccount[账户代码二(资）]
        NoPartyIDsGroup party4 = new NoPartyIDsGroup();
        party4.set(new PartyID("B003244150"));
        party4.set(new PartyRole(5));
        partiesList.add(party4);
        quoteRequest.setGroups(453, partiesList);
        quoteRequest.set(new NoPartyIDs(partiesList.size()));

        return STEPParserFactory.getInstance().getParser("FDPQUOTE").toRawStr(quoteRequest);
    }
}
