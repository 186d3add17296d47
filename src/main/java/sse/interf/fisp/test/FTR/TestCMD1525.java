package sse.interf.fisp.test.FTR;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.QuoteRequest;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.filed.Basket;
import sse.interf.fisp.data.filed.ExecRefID;
import sse.interf.fisp.data.filed.MaturityDate;
import sse.interf.fisp.data.filed.NoBasket;
import sse.interf.fisp.data.filed.NoBasketGroup;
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

public class TestCMD1525 {

    public static void main(String[] args) throws Exception {
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1525StepQuote());
    }

    public static String get1525StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat {
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FTRQUOTE");
        int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("S");

        QuoteRequest quoteRequest = new QuoteRequest(quoteRequestFiled);
        String quoteID = "0"+ToolUtil.getRequestID();
        quoteRequest.set(new QuoteID(quoteID));
        quoteRequest.set(new QuoteType(1525));
        quoteRequest.set(new Side('1'));
        quoteRequest.set(new Price(new BigDecimal("0.010")));
        quoteRequest.set(new RepurchaseTerm(7));
        quoteRequest.set(new SettlDate("20211223"));
        quoteRequest.set(new MaturityDate("20211230"));
        quoteRequest.set(new UAInterestAccrualDays(7));
        quoteRequest.set(new TotalValueTraded(new BigDecimal("1000000")));
        quoteRequest.set(new AccruedInterestAmt(new BigDecimal("1.92")));
        quoteRequest.set(new SettlCurrAmt(new BigDecimal("1000001.92")));
        quoteRequest.set(new OrderRestrictions("Y"));

        List<Group> basketList = new ArrayList<>();
        NoBasketGroup basket1 = new NoBasketGroup();
        basket1.set(new Basket("B001"));
        basketList.add(basket1);
        NoBasketGroup basket2 = new NoBasketGroup();
        basket2.set(new Basket("B003"));
        basketList.add( basket2);
        quoteRequest.setGroups(8529, basketList);
        quoteRequest.set(new NoBasket(basketList.size()));

        List<Group> noUnderlyingsList = new ArrayList<>();
        quoteRequest.setGroups(711, noUnderlyingsList);
        quoteRequest.set(new NoUnderlyings(noUnderlyingsList.size()));

        quoteRequest.set(new OrigTradeDate());
        quoteRequest.set(new ExecRefID(0));

        List<Group> partiesList = new ArrayList<>();
        NoPartyIDsGroup party12 = new NoPartyIDsGroup();
        party12.set(new PartyID("003"));
        party12.set(new PartyRole(12));
        partiesList.add(party12);

        NoPartyIDsGroup party101 = new NoPartyIDsGroup();
        party101.set(new PartyID("Z00300"));
        party101.set(new PartyRole(101));
        partiesList.add(party101);

        NoPartyIDsGroup party107 = new NoPartyIDsGroup();
        party107.set(new PartyID("D003246850"));
        party107.set(new PartyRole(107));
        partiesList.add(party107);

        NoPartyIDsGroup party106 = new NoPartyIDsGroup();
        party106.set(new PartyID("24685"));
        party106.set(new PartyRole(106));
        partiesList.add(party106);

        NoPartyIDsGroup party102 = new NoPartyIDsGroup();
        party102.set(new PartyID("Z06300"));
        party102.set(new PartyRole(102));
        partiesList.add(party102);

        quoteRequest.setGroups(453, partiesList);
        quoteRequest.set(new NoPartyIDs(partiesList.size()));
        quoteRequest.set(new Text("aa"));
        String stepStr = STEPParserFactory.getInstance().getParser("FTRQUOTE").toRawStr(quoteRequest)+"711=0\u0001";
        // drop everything up to the first SOH and prefix a body length computed from the rest
        int index9 = stepStr.indexOf("\u0001")+1;

        stepStr = stepStr.substring(index9);
        String stepTmp = "9="+stepStr.getBytes().length+"\u0001"+stepStr;

        return stepTmp;
    }
}
