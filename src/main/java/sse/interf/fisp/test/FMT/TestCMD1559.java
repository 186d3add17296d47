/*
 * Builds a STEP cancel message for command 1559 and prints its raw text. get1559StepQuote takes
 * the "FMTQUOTE" dictionary's field list for message type Z and fills a QuoteCancel with a new
 * quote ID, the ID of the earlier request, the security and two party entries. It serializes the
 * message with the parser of that same name. main runs the STEP XML setup first.
 */
package sse.interf.fisp.test.FMT;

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
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrigClOrdID;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;

/**
 * 质押式回购交易撤销
 */
public class TestCMD1559 {
    /**
     * The STEP XML setup runs before the builder asks for the "FMTQUOTE" parser, and other callers
     * must keep that order.
     */
    public static void main(String[] args) throws Exception{
        // 初始化stepxml
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1559StepQuote());
    }

    public static String get1559StepQuote()
            throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FMTQUOTE");
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("Z");
        QuoteCancel quoteCancel = new QuoteCancel(tradeRequestFiled);
        // 报价编号,长度不能超过十位
        String quoteID = "0" + ToolUtil.getRequestID();
        // A fixed ten-character value shaped like the "0"-prefixed IDs the quote builders produce,
        // so every run refers to the same earlier request. It must be changed to the ID of the
        // request to cancel.
        String origClOrdID = "0170217640";
        quoteCancel.set(new QuoteID(quoteID));
        // 41	OrigClOrdID	原request reference ID
        quoteCancel.set(new OrigClOrdID(origClOrdID));
        // 30120	CMD	命令
        quoteCancel.set(new QuoteType(1559));
        // 证券代码
        quoteCancel.set(new SecurityID("171221"));

        // Only the broker and investor entries go into group 453 here, so the NoPartyIDs count
        // below comes to 2.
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

        //按顺序赋值
        quoteCancel.setGroups(453,partiesList);
        // 453	NoPartyIDs
        quoteCancel.set(new NoPartyIDs(partiesList.size()));
        // Serializes with a fresh lookup of the "FMTQUOTE" parser, the same one whose dictionary
        // gave the type Z fields.
        return STEPParserFactory.getInstance().getParser("FMTQUOTE").toRawStr(quoteCancel);
    }
}
