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

public class TestCMD1534 {
    public static void main(String[] args) throws Exception {
       String text = "";
        System.out.println(text.indexOf(""));
    }
    public static String get1534StepQuote()throws IncorrectTagValue,FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FTRQUOTE");
        int quoteRequestFiled[] = stepParser.getDataDictionary().getMessageFieldsByType("S");
        QuoteRequest quoteRequest = new QuoteRequest(quoteRequestFiled);
        String quoteID = "0"+ToolUtil.getRequestID();
        quoteRequest.set(new QuoteID(quoteID));// 报价编号
        quoteRequest.set(new QuoteType(1534));// 请求类型，回购
        quoteRequest.set(new Side('1'));// 买卖方向
        quoteRequest.set(new Price(new  BigDecimal(0)));
        quoteRequest.set(new RepurchaseTerm(0));
        quoteRequest.set(new SettlDate());
        quoteRequest.set(new MaturityDate());
        quoteRequest.set(new UAInterestAccrualDays(0));
        quoteRequest.set(new TotalValueTraded(new  BigDecimal(0)));
        quoteRequest.set(new AccruedInterestAmt(new  BigDecimal(0)));
        quoteRequest.set(new SettlCurrAmt(new  BigDecimal(0)));
        quoteRequest.set(new OrderRestrictions());
        //BasketGroup
        List<Group> basketList = new ArrayList<Group>();
        quoteRequest.setGroups(8529, basketList);
        quoteRequest.set(new NoBasket(basketList.size()));//NoBasket
        //Underlying Instruments Group
        List<Group> noUnderlyingsList = new ArrayList<Group>();
        quoteRequest.setGroups(711, noUnderlyingsList);
        quoteRequest.set(new NoUnderlyings(noUnderlyingsList.size()));//NoNoUnderlyings
        quoteRequest.set(new OrigTradeDate("20200227"));//标的物交易日
        quoteRequest.set(new ExecRefID(17));
        /* PartiesGroup */
        List<Group> partiesList = new ArrayList<Group>();
        NoPartyIDsGroup party12 = new NoPartyIDsGroup();
        party12.set(new PartyID("063"));
        party12.set(new PartyRole(12));
        partiesList.add(party12);

        NoPartyIDsGroup party101 = new NoPartyIDsGroup();
        party101.set(new PartyID("Z06301"));
        party101.set(new PartyRole(101));
        partiesList.add(party101);
        NoPartyIDsGroup party107 = new NoPartyIDsGroup();
        party107.set(new PartyID("D063250110"));
        party107.set(new PartyRole(107));
        partiesList.add(party107);
        NoPartyIDsGroup party106 = new NoPartyIDsGroup();
        party106.set(new PartyID("25011"));
        party106.set(new PartyRole(106));
        partiesList.add(party106);
        NoPartyIDsGroup party102 = new NoPartyIDsGroup();
        party102.set(new PartyID("Z00300"));
        party102.set(new PartyRole(102));
        partiesList.add(party102);
        quoteRequest.setGroups(453, partiesList);
        quoteRequest.set(new NoPartyIDs(partiesList.size()));
        quoteRequest.set(new Text("备注"));
        String stepStr = STEPParserFactory.getInstance().getParser("FTRQUOTE").toRawStr(quoteRequest)+"8529=0\u0001711=0\u0001";
        int index9 = stepStr.indexOf("\u0001")+1;
        String stepTmp = "9=";
        stepTmp+=stepStr.substring(index9).getBytes().length+"\u0001";
        stepTmp+=stepStr.substring(index9);
        return stepTmp;
    }
}
