/*
 * Builds test trade-request messages with quote type 1503 and returns each one as the raw STEP
 * string from the "FDPTRADE" parser. Each builder creates a TradeRequest over the dictionary's
 * field list for message type "D" and sets the request fields, including a QuoteRefID that refers
 * to the opposite request. It attaches six parties (execution broker, clearing firm, two clearing
 * accounts, counterparty firm and accepting firm), sets their count and adds an empty Text. The
 * batch builder takes the QuoteRefID from its int argument and uses a different security, quantity
 * and first four parties. main loads the STEP configuration and prints the single builder's
 * output.
 */
package sse.interf.fisp.test.FDP;

import java.math.BigDecimal;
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
import sse.ngts.common.plugin.step.field.AccountType;
import sse.ngts.common.plugin.step.field.ClOrdID;
import sse.ngts.common.plugin.step.field.ConfirmID;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.QuoteRefID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Text;

public class TestCMD1503 {
    public static void main(String[] args) throws Exception {
        // Configuration is loaded before the builder runs, since get1503StepQuote fetches the
        // "FDPTRADE" parser without loading anything itself.
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1503StepQuote());
    }

    /**
     * 交易 TradeRequest
     */
    public static String get1503StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FDPTRADE");
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("D");
        TradeRequest tradeRequest = new TradeRequest(tradeRequestFiled);
        String clOrdID = ToolUtil.getRequestID();
        tradeRequest.set(new ClOrdID(clOrdID));//ClientRequestID
        // QuoteRefID is fixed to "2" here, so this message always refers to the opposite request
        // "2". get1503StepQuoteBatch takes that value as an int instead.
        tradeRequest.set(new QuoteRefID("2"));//OppositeClientRequestID
        tradeRequest.set(new QuoteType(1503));
        tradeRequest.set(new SecurityID("010303"));
        tradeRequest.set(new Side('2'));
        tradeRequest.set(new AccountType(0));//目前约定为0
        // ConfirmID is created with its no-argument constructor, and no value is passed to it.
        tradeRequest.set(new ConfirmID());
        tradeRequest.set(new Price(new BigDecimal("100.222")));
        tradeRequest.set(new OrderQty(30000L));

        //PartiesList
        List<Group> partiesList = new ArrayList<Group>();
        //1.ExecutionBroker
        NoPartyIDsGroup party1 = new NoPartyIDsGroup();
        party1.set(new PartyID("005"));
        party1.set(new PartyRole(12));
        partiesList.add(party1);
        //2.ClearingFirm
        NoPartyIDsGroup party2 = new NoPartyIDsGroup();
        party2.set(new PartyID("Z00501"));
        party2.set(new PartyRole(101));
        partiesList.add(party2);
        //3.ClearingAccount
        NoPartyIDsGroup party3 = new NoPartyIDsGroup();
        party3.set(new PartyID("24653"));
        party3.set(new PartyRole(1));
        partiesList.add(party3);
        //4.ClearingAccount
        NoPartyIDsGroup party4 = new NoPartyIDsGroup();
        party4.set(new PartyID("B005246530"));
        party4.set(new PartyRole(5));
        partiesList.add(party4);
        //5.ConterpartyFirm
        NoPartyIDsGroup party5 = new NoPartyIDsGroup();
        // The counterparty firm Z00301 and accepting firm 003 are the same IDs that
        // get1500StepQuote in TestCMD1500 uses for its clearing firm and execution broker.
        party5.set(new PartyID("Z00301"));
        party5.set(new PartyRole(102));
        partiesList.add(party5);
        //6.AcceptingFirm
        NoPartyIDsGroup party6 = new NoPartyIDsGroup();
        party6.set(new PartyID("003"));
        party6.set(new PartyRole(37));
        partiesList.add(party6);
        // Six entries are stored under group tag 453, so NoPartyIDs is set to 6 from the list
        // size.
        tradeRequest.setGroups(453,partiesList);
        tradeRequest.set(new NoPartyIDs(partiesList.size()));
        // Text is given an empty string rather than left unset.
        tradeRequest.set(new Text(""));
        return STEPParserFactory.getInstance().getParser("FDPTRADE").toRawStr(tradeRequest);
    }

    /**
     * i becomes the QuoteRefID through String.valueOf; for example, i = 7 gives "7". Each call
     * also takes a ClOrdID from ToolUtil.getRequestID(). This builder differs from
     * get1503StepQuote in its security 010103, quantity 1000 and broker-063 parties.
     */
    public static String get1503StepQuoteBatch(int i) throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FDPTRADE");
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("D");
        TradeRequest tradeRequest = new TradeRequest(tradeRequestFiled);
        String clOrdID = ToolUtil.getRequestID();
        tradeRequest.set(new ClOrdID(clOrdID));//ClientRequestID
        tradeRequest.set(new QuoteRefID(String.valueOf(i)));//OppositeClientRequestID
        tradeRequest.set(new QuoteType(1503));
        tradeRequest.set(new SecurityID("010103"));
        tradeRequest.set(new Side('2'));
        tradeRequest.set(new AccountType(0));//目前约定为0
        tradeRequest.set(new ConfirmID());
        tradeRequest.set(new Price(new BigDecimal("100.222")));
        tradeRequest.set(new OrderQty(1000L));

        //PartiesList
        List<Group> partiesList = new ArrayList<Group>();
        //1.ExecutionBroker
        NoPartyIDsGroup party1 = new NoPartyIDsGroup();
        party1.set(new PartyID("063"));
        party1.set(new PartyRole(12));
        partiesList.add(party1);
        //2.ClearingFirm
        NoPartyIDsGroup party2 = new NoPartyIDsGroup();
        party2.set(new PartyID("Z06301"));
        party2.set(new PartyRole(101));
        partiesList.add(party2);
        //3.ClearingAccount
        NoPartyIDsGroup party3 = new NoPartyIDsGroup();
        party3.set(new PartyID("25011"));
        party3.set(new PartyRole(1));
        partiesList.add(party3);
        //4.ClearingAccount
        NoPartyIDsGroup party4 = new NoPartyIDsGroup();
        party4.set(new PartyID("B063250110"));
        party4.set(new PartyRole(5));
        partiesList.add(party4);
        //5.ConterpartyFirm
        NoPartyIDsGroup party5 = new NoPartyIDsGroup();
        party5.set(new PartyID("Z00301"));
        party5.set(new PartyRole(102));
        partiesList.add(party5);
        //6.AcceptingFirm
        NoPartyIDsGroup party6 = new NoPartyIDsGroup();
        party6.set(new PartyID("003"));
        party6.set(new PartyRole(37));
        partiesList.add(party6);
        // Counterparty firm Z00301 and accepting firm 003 stay as in the single builder, so only
        // the first four parties change, and the count is still 6.
        tradeRequest.setGroups(453,partiesList);
        tradeRequest.set(new NoPartyIDs(partiesList.size()));
        tradeRequest.set(new Text(""));
        return STEPParserFactory.getInstance().getParser("FDPTRADE").toRawStr(tradeRequest);
    }

}
