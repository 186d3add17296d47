/*
 * Builds and prints one FPPQUOTE cancel message with quote type 1553. main loads the STEP
 * configuration, then get1553StepQuote gets the field list for message type "Z" from the FPPQUOTE
 * parser's data dictionary. It fills a QuoteCancel with a new quote ID, a fixed original reference
 * and a security code, attaches two party entries under tag 453, and renders the result through a
 * parser fetched with the same key.
 */
package sse.interf.fisp.test.FPP;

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

public class TestCMD1553 {

    public static void main(String[] args) throws Exception {
        // Loads the STEP configuration before get1553StepQuote asks the factory for a parser.
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1553StepQuote());
    }

    /**
     * 报价撤销
     */
    public static String get1553StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FPPQUOTE");
        // These field numbers set which fields the QuoteCancel can hold.
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("Z");
        QuoteCancel quoteCancel = new QuoteCancel(tradeRequestFiled);

        // A "0" is put in front of the request ID, so an ID of "123" becomes the quote ID "0123".
        String quoteID = "0"+ ToolUtil.getRequestID();//报价编号,加0前缀
        String origClOrdID = "0210206826";//原交易事件引用号,加0前缀
        quoteCancel.set(new QuoteID(quoteID));  //10452	QuoteID	STRING	报价编号
        quoteCancel.set(new OrigClOrdID(origClOrdID));
        quoteCancel.set(new QuoteType(1553));  //QuoteType	int	交易指令类型
        quoteCancel.set(new SecurityID("010107"));//证券代码

        List<Group> partiesList = new ArrayList<>();
        NoPartyIDsGroup party12 = new NoPartyIDsGroup();
        party12.set(new PartyID("003"));//PartyID	STRING		0201
        party12.set(new PartyRole(12));//PartyRole	INT		0202
        partiesList.add(party12);
        NoPartyIDsGroup party101 = new NoPartyIDsGroup();
        party101.set(new PartyID("Z00300"));//PartyID	STRING		0201	Z003+交易单元
        party101.set(new PartyRole(101));//PartyRole	INT		0202
        partiesList.add(party101);
        // The next line sets NoPartyIDs from the list size, which is 2 here, so the count always
        // matches the number of entries attached.
        quoteCancel.setGroups(453, partiesList);//453	NoPartyIDs	STRING	报价接受方信息重复域
        quoteCancel.set(new NoPartyIDs(partiesList.size()));//453	NoPartyIDs	STRING	报价接受方信息重复域
        // This must use the same "FPPQUOTE" key as the first lookup, or the entity would be built
        // from one dictionary's fields and rendered by another parser.
        return STEPParserFactory.getInstance().getParser("FPPQUOTE").toRawStr(quoteCancel);
    }

}
