package sse.interf.fisp.test.FTR;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.data.STEPEntity.QuoteRequest;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.filed.ExecRefID;
import sse.interf.fisp.data.filed.MaturityDate;
import sse.interf.fisp.data.filed.NoBasket;
import sse.interf.fisp.data.filed.NoUnderlyings;
import sse.interf.fisp.data.filed.OrigTradeDate;
import sse.interf.fisp.data.filed.RepurchaseTerm;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.AccruedInterestAmt;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrderRestrictions;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SettlCurrAmt;
import sse.ngts.common.plugin.step.field.SettlDate;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Text;
import sse.ngts.common.plugin.step.field.TotalValueTraded;
import sse.ngts.common.plugin.step.field.UAInterestAccrualDays;

public class TestCMD1538 {
    public static void main(String[] args) throws Exception {
        String rawQuote = "";
        System.out.println(rawQuote.indexOf(""));
    }

    public static String get1538StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {

        String entryType = "FTRQUOTE";
        String dataMessageType = "S";
        STEPParser stepParser = STEPParserFactory.getInstance().getParser(entryType);
        int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType(dataMessageType);
        QuoteRequest quoteRequest = new QuoteRequest(quoteRequestFiled);
        String quoteID = "0" + ToolUtil.getRequestID();

        quoteRequest.set(new QuoteID(quoteID));

        quoteRequest.set(new QuoteType(1538));

        // 买卖方向
        quoteRequest.set(new Side('1'));

        quoteRequest.set(new Price(new BigDecimal("0.010")));

        quoteRequest.set(new RepurchaseTerm(3));

        quoteRequest.set(new SettlDate());

        quoteRequest.set(new MaturityDate("20211230"));

        quoteRequest.set(new UAInterestAccrualDays(3));

        quoteRequest.set(new TotalValueTraded(new BigDecimal(0)));

        quoteRequest.set(new AccruedInterestAmt(new BigDecimal("1.92")));

        quoteRequest.set(new SettlCurrAmt(new BigDecimal("1000001.92")));

        quoteRequest.set(new OrderRestrictions());

        //组框 篮子
        List<Group> basketList = new ArrayList<>();
        quoteRequest.setGroups(8529, basketList);
        quoteRequest.set(new NoBasket(basketList.size()));

        //组框 证券标的
        List<Group> noUnderlyingsList = new ArrayList<>();
        quoteRequest.setGroups(711, noUnderlyingsList);
        quoteRequest.set(new NoUnderlyings(noUnderlyingsList.size()));

        quoteRequest.set(new OrigTradeDate("20200227"));

        quoteRequest.set(new ExecRefID(39));

        //组框 合作机构
        List<Group> noPartyIDsList = new ArrayList<>();
        NoPartyIDsGroup noPartyIDsGroup = new NoPartyIDsGroup();
        noPartyIDsGroup.set(new PartyID("063"));
        noPartyIDsGroup.set(new PartyRole(12));
        noPartyIDsList.add(noPartyIDsGroup);
        NoPartyIDsGroup noPartyIDsGroup101 = new NoPartyIDsGroup();
        noPartyIDsGroup101.set(new PartyID("Z06301"));
        noPartyIDsGroup101.set(new PartyRole(101));
        noPartyIDsList.add(noPartyIDsGroup101);
        NoPartyIDsGroup noPartyIDsGroup107 = new NoPartyIDsGroup();
        noPartyIDsGroup107.set(new PartyID("D063250110"));
        noPartyIDsGroup107.set(new PartyRole(107));
        noPartyIDsList.add(noPartyIDsGroup107);
        NoPartyIDsGroup noPartyIDsGroup106 = new NoPartyIDsGroup();
        noPartyIDsGroup106.set(new PartyID("25011"));
        noPartyIDsGroup106.set(new PartyRole(106));
        noPartyIDsList.add(noPartyIDsGroup106);
        NoPartyIDsGroup noPartyIDsGroup102 = new NoPartyIDsGroup();
        noPartyIDsGroup102.set(new PartyID("Z00300"));
        noPartyIDsGroup102.set(new PartyRole(102));
        noPartyIDsList.add(noPartyIDsGroup102);

        quoteRequest.setGroups(453, noPartyIDsList);
        quoteRequest.set(new NoPartyIDs(noPartyIDsList.size()));


        quoteRequest.set(new Text());

        String step = stepParser.toRawStr(quoteRequest) + "8529=0\u0001711=0\u0001";

        int index9 = step.indexOf("\u0001") + 1;
        String stepTmp = "9=" + step.substring(index9).getBytes().length + "\u0001" + step.substring(index9);
        return stepTmp;
    }

}
