/*
 * Builds a sample STEP non-trade request of quote type 1515 and prints it in raw string form.
 * Unlike the 1511 and 1514 samples, it carries an OrigClOrdID value and a different security, and
 * it sets OrderQty and the role 28 PartyID through their no-argument constructors. The request is
 * laid out from the U041 field list of the FESNONTRA parser and rendered by a parser fetched under
 * that same name, after main has loaded the STEP configuration.
 */
package sse.interf.fisp.test.FES;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.NonTraRequest;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.OrigClOrdID;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.Side;

public class TestCMD1515 {
    public static void main(String[] args)
            throws Exception {
        // 启动配置
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1515StepQuote());
    }

    /**
     * Returns the rendered text. The QuoteID comes from ToolUtil.getRequestID, while OrigClOrdID
     * is the fixed string 145216014.
     */
    public static String get1515StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        // 1. set/get by Field
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FESNONTRA");   // 定制流程
        int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("U041");   // 定制入参
        NonTraRequest nonTraRequest = new NonTraRequest(tradeRequestFiled);
        String clOrdID = ToolUtil.getRequestID();
        nonTraRequest.set(new QuoteID(clOrdID));
        nonTraRequest.set(new QuoteType(1515));
        nonTraRequest.set(new OrigClOrdID("145216014"));
        nonTraRequest.set(new SecurityID("171000"));
        // OrderQty is set here without a value, whereas the 1511 and 1514 samples pass 1000.
        nonTraRequest.set(new OrderQty());
        nonTraRequest.set(new Side('2'));
        // 参与方标识
        List<Group> partiesList = new ArrayList<Group>();
        // 机构代码
        NoPartyIDsGroup party12 = new NoPartyIDsGroup();
        party12.set(new PartyID("063"));
        party12.set(new PartyRole(12));
        partiesList.add(party12);
        //ETF登记代理人代码
        NoPartyIDsGroup party101 = new NoPartyIDsGroup();
        party101.set(new PartyID("Z06301"));
        party101.set(new PartyRole(101));
        partiesList.add(party101);
        //交易单元
        NoPartyIDsGroup party1 = new NoPartyIDsGroup();
        party1.set(new PartyID("25011"));
        party1.set(new PartyRole(1));
        partiesList.add(party1);
        //交易账户
        NoPartyIDsGroup party5 = new NoPartyIDsGroup();
        party5.set(new PartyID("B063250110"));
        party5.set(new PartyRole(5));
        partiesList.add(party5);
        //自定义uniq TODO 如果为空，是否也需要传送到step?
        NoPartyIDsGroup party28 = new NoPartyIDsGroup();
        // The role 28 group is still added with a PartyID that has no value, so partiesList.size()
        // gives 5 for the NoPartyIDs count.
        party28.set(new PartyID());
        party28.set(new PartyRole(28));
        partiesList.add(party28);
        // 参与方标识群
        nonTraRequest.setGroups(453, partiesList);
        // 参与方标识数量
        nonTraRequest.set(new NoPartyIDs(partiesList.size()));

        // Rendering uses a parser fetched again by the FESNONTRA name. Exceptions raised here
        // reach main, which declares Exception.
        return  STEPParserFactory.getInstance().getParser("FESNONTRA").toRawStr(nonTraRequest);
    }

}
