/*
 * Builds a sample STEP quote-cancel message for quote type 1148 and returns it as a raw string;
 * main prints it. The FPRQUOTE dictionary supplies the field tags for message type "Z". The cancel
 * carries a fresh QuoteID, a fixed OrigClOrdID and security, and two party entries under tag 453
 * with their count.
 */
package sse.interf.fisp.test.FPR;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.QuoteCancel;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.DateUtil;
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
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Text;
import sse.ngts.common.plugin.step.field.TransactTime;

public class TestCMD1148 {
    public static void main(String[] args) throws Exception {
        // The configuration is initialised before the builder so that the parser factory can serve
        // FPRQUOTE.
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1148StepQuote());
    }

    public static String get1148StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        // 获取解析器
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FPRQUOTE");
        // 新建消息
        int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("Z");
        // The QuoteCancel entity is built from the field tags listed for type "Z", even though the
        // variable keeps the quoteRequest name.
        QuoteCancel quoteCancel = new QuoteCancel(quoteRequestFiled);
        // 设置请求ID
        String quoteID = "0" + ToolUtil.getRequestID();
        quoteCancel.set(new QuoteID(quoteID));
        // 设置 普通字段
        quoteCancel.set(new OrigClOrdID("0154929791"));
        quoteCancel.set(new QuoteType(1148));
        quoteCancel.set(new SecurityID("010103"));
        quoteCancel.set(new Side('1'));
        quoteCancel.set(new TransactTime(DateUtil.getFormatTime("yyyyMMdd-HH:mm:ss.SSS")));

        // 设置Group字段
        List<Group> partiesList = new ArrayList<>();
        NoPartyIDsGroup party12 = new NoPartyIDsGroup();
        party12.set(new PartyID("041"));
        party12.set(new PartyRole(12));
        partiesList.add(party12);

        NoPartyIDsGroup party101 = new NoPartyIDsGroup();
        party101.set(new PartyID("Z04100"));
        party101.set(new PartyRole(101));
        partiesList.add(party101);

        quoteCancel.setGroups(453, partiesList);
        // Group NumInGroup
        quoteCancel.set(new NoPartyIDs(partiesList.size()));
        quoteCancel.set(new Text("备注"));


        // The cancel is serialised through the "FPRQUOTE" parser, the same key whose dictionary
        // defined its fields.
        return STEPParserFactory.getInstance().getParser("FPRQUOTE").toRawStr(quoteCancel);
    }

}
