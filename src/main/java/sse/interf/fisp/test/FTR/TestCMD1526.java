/*
 * Builds a strategy quote-cancel message (type "Z", strategy type 1526) through the "FTRQUOTE"
 * parser and returns it as a raw STEP string. main loads the STEP configuration first, then prints
 * the result. The message carries a new quote ID, the ID of the request being cancelled, and two
 * party entries: member code (role 12) and trading unit (role 101).
 */
package sse.interf.fisp.test.FTR;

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

public class TestCMD1526 {

    public static void main(String[] args) throws Exception {
        STEPConfig.getInstance().initSTEPXML();
        String stepStr = get1526StepQuote();
        System.out.println(stepStr);

    }

    public static String get1526StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FTRQUOTE");
        // The dictionary supplies the field tags defined for message type "Z", and the QuoteCancel
        // is built over that list.
        int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("Z");
        //报文类型
        QuoteCancel quoteCancel = new QuoteCancel(quoteRequestFiled);
        //填写规则：正数开头为策略报价申请编号，负数开头是策略申请编号
        String quoteID = "0" + ToolUtil.getRequestID();
        // The ID is the request ID with "0" prepended. For example, "123" becomes "0123".
        quoteCancel.set(new QuoteID(quoteID));
        //撤销策略报价申请编号
        quoteCancel.set(new OrigClOrdID("0102554931"));
        //策略类型
        quoteCancel.set(new QuoteType(1526));
        //会员代码
        List<Group> partiesList = new ArrayList<Group>();
        NoPartyIDsGroup noPartyIDsGroup = new NoPartyIDsGroup();
        noPartyIDsGroup.set(new PartyID("063"));
        noPartyIDsGroup.set(new PartyRole(12));
        partiesList.add(noPartyIDsGroup);
        //交易单元
        NoPartyIDsGroup noPartyIDsGroup1 = new NoPartyIDsGroup();
        noPartyIDsGroup1.set(new PartyID("Z06301"));
        noPartyIDsGroup1.set(new PartyRole(101));
        partiesList.add(noPartyIDsGroup1);

        // Parties go into repeating group 453. The count on the next line comes from the list size
        // (2 here), so adding a party group keeps the count in step.
        quoteCancel.setGroups(453, partiesList);
        quoteCancel.set(new NoPartyIDs(partiesList.size()));
        return STEPParserFactory.getInstance().getParser("FTRQUOTE").toRawStr(quoteCancel);
    }

}
