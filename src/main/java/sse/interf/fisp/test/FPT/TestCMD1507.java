/*
 * Builds STEP trade-request messages of quote type 1507 from hard-coded test values and serialises
 * each one to its raw string form. Every builder follows the same sequence: get the FPTTRADE
 * parser from the factory, create a TradeRequest from the dictionary's field list for message type
 * D, set the order fields, attach six party groups, set the party count and render through the
 * parser. The variants differ only in security, side, price, quantity, party IDs, where ConfirmID
 * comes from, and whether SettlementType and a non-empty Text are set.
 */
package sse.interf.fisp.test.FPT;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.STEPEntity.TradeRequest;
import sse.interf.fisp.data.filed.SettlementType;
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

public class TestCMD1507 {
    /**
     * Loads the STEP XML configuration, then prints only the output of get1507StepQuote; none of
     * the other builders is called from here.
     */
    public static void main(String[] args) throws Exception {
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1507StepQuote());
    }

    /**
     * Single-shot variant with fixed ConfirmID "011" and quantity 100000, and the only builder
     * here that also sets SettlementType. The declared checked exceptions pass straight through
     * from the field setters and toRawStr.
     */
    public static String get1507StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser;
        stepParser = STEPParserFactory.getInstance().getParser("FPTTRADE");
        // The tag list for message type D is taken from the parser's data dictionary and passed to
        // the TradeRequest constructor, so the request is built against the same dictionary that
        // later renders it.
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("D");
        TradeRequest tradeRequest = new TradeRequest(tradeRequestFiled);

        // Only ClOrdID is fetched fresh on each call. Every other value in the message is fixed,
        // so repeated calls differ in this field alone.
        String clOrdID = ToolUtil.getRequestID();
        tradeRequest.set(new ClOrdID(clOrdID));
        // QuoteRefID, and Text at the end, are set explicitly to empty strings rather than left
        // unset.
        tradeRequest.set(new QuoteRefID(""));
        tradeRequest.set(new QuoteType(1507));
        tradeRequest.set(new SecurityID("171221"));
        tradeRequest.set(new Side('2'));
        tradeRequest.set(new AccountType(0));
        tradeRequest.set(new ConfirmID("011"));

        // The price is built from a string so the BigDecimal keeps exactly three decimal places,
        // 101.123 at scale 3. A double literal would carry binary rounding into the value.
        tradeRequest.set(new Price(new BigDecimal("101.123")));
        tradeRequest.set(new OrderQty(100000L));
        char settlementTypeChar = '2';
        // SettlementType is the project's own field class from the data.filed package, not one of
        // the plugin's step fields, and only this variant sets it.
        tradeRequest.set(new SettlementType(settlementTypeChar));

        // Party groups are kept in insertion order: roles 12, 101, 1, 5, 102, 37. The same role
        // sequence is used by every builder in this class.
        List<Group> partiesList = new ArrayList<>();
        NoPartyIDsGroup party12 = new NoPartyIDsGroup();
        party12.set(new PartyID("003"));
        party12.set(new PartyRole(12));
        partiesList.add(party12);

        NoPartyIDsGroup party101 = new NoPartyIDsGroup();
        party101.set(new PartyID("Z00301"));
        party101.set(new PartyRole(101));
        partiesList.add(party101);

        NoPartyIDsGroup party1 = new NoPartyIDsGroup();
        party1.set(new PartyID("24415"));
        party1.set(new PartyRole(1));
        partiesList.add(party1);

        NoPartyIDsGroup party5 = new NoPartyIDsGroup();
        party5.set(new PartyID("B003244150"));
        party5.set(new PartyRole(5));
        partiesList.add(party5);

        NoPartyIDsGroup party102 = new NoPartyIDsGroup();
        party102.set(new PartyID("Z00301"));
        party102.set(new PartyRole(102));
        partiesList.add(party102);

        NoPartyIDsGroup party37 = new NoPartyIDsGroup();
        party37.set(new PartyID("003"));
        party37.set(new PartyRole(37));
        partiesList.add(party37);

        // The list is attached as the repeating group under tag 453, and the count field is then
        // set from the same list's size. For the six groups added above, NoPartyIDs is 6, so the
        // count always matches what was attached.
        tradeRequest.setGroups(453, partiesList);
        tradeRequest.set(new NoPartyIDs(partiesList.size()));
        tradeRequest.set(new Text(""));
        // The parser is looked up again from the factory by the same name rather than reusing
        // stepParser. The message is rendered to its raw string, which is the method's result.
        return STEPParserFactory.getInstance().getParser("FPTTRADE").toRawStr(tradeRequest);
    }

    /**
     * Like get1507StepQuote but for security 170001 with side '1' and price 69.100. It sets no
     * SettlementType and puts a fixed, non-empty Text on the message.
     */
    public static String get1507StepQuote7090() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser;
        stepParser = STEPParserFactory.getInstance().getParser("FPTTRADE");
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("D");
        TradeRequest tradeRequest = new TradeRequest(tradeRequestFiled);

        String clOrdID = ToolUtil.getRequestID();
        tradeRequest.set(new ClOrdID(clOrdID));
        tradeRequest.set(new QuoteRefID(""));
        tradeRequest.set(new QuoteType(1507));
        tradeRequest.set(new SecurityID("170001"));
        tradeRequest.set(new Side('1'));
        tradeRequest.set(new AccountType(0));
        tradeRequest.set(new ConfirmID("011"));

        // The string "69.100" keeps its trailing zero, giving scale 3, the same scale as the other
        // prices in this class.
        tradeRequest.set(new Price(new BigDecimal("69.100")));
        tradeRequest.set(new OrderQty(100000L));

        List<Group> partiesList = new ArrayList<>();
        NoPartyIDsGroup party12 = new NoPartyIDsGroup();
        party12.set(new PartyID("003"));
        party12.set(new PartyRole(12));
        partiesList.add(party12);

        NoPartyIDsGroup party101 = new NoPartyIDsGroup();
        // Roles 101, 102 and 37 carry different IDs here than in get1507StepQuote, while roles 12,
        // 1 and 5 are the same.
        party101.set(new PartyID("Z00300"));
        party101.set(new PartyRole(101));
        partiesList.add(party101);

        NoPartyIDsGroup party1 = new NoPartyIDsGroup();
        party1.set(new PartyID("24415"));
        party1.set(new PartyRole(1));
        partiesList.add(party1);

        NoPartyIDsGroup party5 = new NoPartyIDsGroup();
        party5.set(new PartyID("B003244150"));
        party5.set(new PartyRole(5));
        partiesList.add(party5);

        NoPartyIDsGroup party102 = new NoPartyIDsGroup();
        party102.set(new PartyID("Z06300"));
        party102.set(new PartyRole(102));
        partiesList.add(party102);

        NoPartyIDsGroup party37 = new NoPartyIDsGroup();
        party37.set(new PartyID("063"));
        party37.set(new PartyRole(37));
        partiesList.add(party37);

        tradeRequest.setGroups(453, partiesList);
        tradeRequest.set(new NoPartyIDs(partiesList.size()));
        // The only builder whose Text is non-empty; the others set it to "".
        tradeRequest.set(new Text("CFETS0000000000000000000000000000000000000"));
        return STEPParserFactory.getInstance().getParser("FPTTRADE").toRawStr(tradeRequest);
    }

    /**
     * Batch variant for security 010103 with side '1', quantity 20000 and price 101.000. ConfirmID
     * is taken from the caller's counter instead of being fixed.
     */
    public static String get1507StepQuote7080Batch(int i) throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser;
        stepParser = STEPParserFactory.getInstance().getParser("FPTTRADE");
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("D");
        TradeRequest tradeRequest = new TradeRequest(tradeRequestFiled);

        String clOrdID = ToolUtil.getRequestID();
        tradeRequest.set(new ClOrdID(clOrdID));
        tradeRequest.set(new QuoteRefID(""));
        tradeRequest.set(new QuoteType(1507));
        tradeRequest.set(new SecurityID("010103"));
        tradeRequest.set(new Side('1'));
        tradeRequest.set(new AccountType(0));
        // ConfirmID is the decimal text of i, with no padding. For example, i = 7 gives "7" and i
        // = -3 gives "-3", unlike the fixed "011" used in the single-shot variants.
        tradeRequest.set(new ConfirmID(String.valueOf(i)));

        tradeRequest.set(new Price(new BigDecimal("101.000")));
        tradeRequest.set(new OrderQty(20000L));

        List<Group> partiesList = new ArrayList<>();
        NoPartyIDsGroup party12 = new NoPartyIDsGroup();
        party12.set(new PartyID("063"));
        party12.set(new PartyRole(12));
        partiesList.add(party12);

        NoPartyIDsGroup party101 = new NoPartyIDsGroup();
        party101.set(new PartyID("Z06301"));
        party101.set(new PartyRole(101));
        partiesList.add(party101);

        NoPartyIDsGroup party1 = new NoPartyIDsGroup();
        party1.set(new PartyID("25011"));
        party1.set(new PartyRole(1));
        partiesList.add(party1);

        NoPartyIDsGroup party5 = new NoPartyIDsGroup();
        party5.set(new PartyID("B063250110"));
        party5.set(new PartyRole(5));
        partiesList.add(party5);

        NoPartyIDsGroup party102 = new NoPartyIDsGroup();
        party102.set(new PartyID("Z00501"));
        party102.set(new PartyRole(102));
        partiesList.add(party102);

        NoPartyIDsGroup party37 = new NoPartyIDsGroup();
        party37.set(new PartyID("005"));
        party37.set(new PartyRole(37));
        partiesList.add(party37);

        tradeRequest.setGroups(453, partiesList);
        tradeRequest.set(new NoPartyIDs(partiesList.size()));
        tradeRequest.set(new Text(""));
        return STEPParserFactory.getInstance().getParser("FPTTRADE").toRawStr(tradeRequest);
    }

    /**
     * Mirror of get1507StepQuote7080Batch on the same security, price and quantity, but with side
     * '2'. The party IDs are swapped: roles 12 and 37 exchange "063" and "005", and roles 101 and
     * 102 exchange "Z06301" and "Z00501".
     */
    public static String get1507StepQuote7090Batch(int i) throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser;
        stepParser = STEPParserFactory.getInstance().getParser("FPTTRADE");
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("D");
        TradeRequest tradeRequest = new TradeRequest(tradeRequestFiled);

        String clOrdID = ToolUtil.getRequestID();
        tradeRequest.set(new ClOrdID(clOrdID));
        tradeRequest.set(new QuoteRefID(""));
        tradeRequest.set(new QuoteType(1507));
        tradeRequest.set(new SecurityID("010103"));
        tradeRequest.set(new Side('2'));
        tradeRequest.set(new AccountType(0));
        tradeRequest.set(new ConfirmID(String.valueOf(i)));

        tradeRequest.set(new Price(new BigDecimal("101.000")));
        tradeRequest.set(new OrderQty(20000L));

        List<Group> partiesList = new ArrayList<>();
        NoPartyIDsGroup party12 = new NoPartyIDsGroup();
        party12.set(new PartyID("005"));
        party12.set(new PartyRole(12));
        partiesList.add(party12);

        NoPartyIDsGroup party101 = new NoPartyIDsGroup();
        party101.set(new PartyID("Z00501"));
        party101.set(new PartyRole(101));
        partiesList.add(party101);

        NoPartyIDsGroup party1 = new NoPartyIDsGroup();
        // Role 1 and role 5 use their own IDs here, which differ from those in the 7080 batch.
        party1.set(new PartyID("24741"));
        party1.set(new PartyRole(1));
        partiesList.add(party1);

        NoPartyIDsGroup party5 = new NoPartyIDsGroup();
        party5.set(new PartyID("B005247410"));
        party5.set(new PartyRole(5));
        partiesList.add(party5);

        NoPartyIDsGroup party102 = new NoPartyIDsGroup();
        party102.set(new PartyID("Z06301"));
        party102.set(new PartyRole(102));
        partiesList.add(party102);

        NoPartyIDsGroup party37 = new NoPartyIDsGroup();
        party37.set(new PartyID("063"));
        party37.set(new PartyRole(37));
        partiesList.add(party37);

        tradeRequest.setGroups(453, partiesList);
        tradeRequest.set(new NoPartyIDs(partiesList.size()));
        tradeRequest.set(new Text(""));
        return STEPParserFactory.getInstance().getParser("FPTTRADE").toRawStr(tradeRequest);
    }

    /**
     * Batch variant for security 010107 with side '1'. Roles 12 and 101 use the same IDs as
     * get1507StepQuote, while roles 102 and 37 use "Z00501" and "005".
     */
    public static String get1507StepQuote7081Batch(int i) throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser;
        stepParser = STEPParserFactory.getInstance().getParser("FPTTRADE");
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("D");
        TradeRequest tradeRequest = new TradeRequest(tradeRequestFiled);

        String clOrdID = ToolUtil.getRequestID();
        tradeRequest.set(new ClOrdID(clOrdID));
        tradeRequest.set(new QuoteRefID(""));
        tradeRequest.set(new QuoteType(1507));
        tradeRequest.set(new SecurityID("010107"));
        tradeRequest.set(new Side('1'));
        tradeRequest.set(new AccountType(0));
        // As in the other batch builders, ConfirmID is String.valueOf(i), so each value of i gives
        // its own ConfirmID.
        tradeRequest.set(new ConfirmID(String.valueOf(i)));

        tradeRequest.set(new Price(new BigDecimal("101.000")));
        tradeRequest.set(new OrderQty(20000L));

        List<Group> partiesList = new ArrayList<>();
        NoPartyIDsGroup party12 = new NoPartyIDsGroup();
        party12.set(new PartyID("003"));
        party12.set(new PartyRole(12));
        partiesList.add(party12);

        NoPartyIDsGroup party101 = new NoPartyIDsGroup();
        party101.set(new PartyID("Z00301"));
        party101.set(new PartyRole(101));
        partiesList.add(party101);

        NoPartyIDsGroup party1 = new NoPartyIDsGroup();
        party1.set(new PartyID("24085"));
        party1.set(new PartyRole(1));
        partiesList.add(party1);

        NoPartyIDsGroup party5 = new NoPartyIDsGroup();
        party5.set(new PartyID("B003240850"));
        party5.set(new PartyRole(5));
        partiesList.add(party5);

        NoPartyIDsGroup party102 = new NoPartyIDsGroup();
        party102.set(new PartyID("Z00501"));
        party102.set(new PartyRole(102));
        partiesList.add(party102);

        NoPartyIDsGroup party37 = new NoPartyIDsGroup();
        party37.set(new PartyID("005"));
        party37.set(new PartyRole(37));
        partiesList.add(party37);

        tradeRequest.setGroups(453, partiesList);
        tradeRequest.set(new NoPartyIDs(partiesList.size()));
        tradeRequest.set(new Text(""));
        return STEPParserFactory.getInstance().getParser("FPTTRADE").toRawStr(tradeRequest);
    }
}
