/*
 * Builds one quote request message of quote type 1142 and renders it as a raw STEP string for
 * printing. Static fields hold the trade inputs, and two more values are derived from them when
 * the class loads. The helper methods turn these into the maturity date, contract multiplier,
 * accrued interest and settlement amount that get1142StepQuote writes into the message. The
 * message starts from the "S" field list of the FPRQUOTE parser and gets header fields, one
 * underlying group, seven party entries and a free text before it is serialized.
 */
package sse.interf.fisp.test.FPR;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.QuoteRequest;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.filed.ContractMultiplier;
import sse.interf.fisp.data.filed.ExecRefID;
import sse.interf.fisp.data.filed.MaturityDate;
import sse.interf.fisp.data.filed.NoUnderlyings;
import sse.interf.fisp.data.filed.NoUnderlyingsGroup;
import sse.interf.fisp.data.filed.OrigTradeDate;
import sse.interf.fisp.data.filed.RepurchaseTerm;
import sse.interf.fisp.data.filed.SettlDate2;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.DateUtil;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.AccruedInterestAmt;
import sse.ngts.common.plugin.step.field.LastQty;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrderQty;
import sse.ngts.common.plugin.step.field.OrderQty2;
import sse.ngts.common.plugin.step.field.OrderRestrictions;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.Price;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;
import sse.ngts.common.plugin.step.field.SettlCurrAmt;
import sse.ngts.common.plugin.step.field.SettlDate;
import sse.ngts.common.plugin.step.field.Side;
import sse.ngts.common.plugin.step.field.Text;
import sse.ngts.common.plugin.step.field.TotalValueTraded;
import sse.ngts.common.plugin.step.field.TransactTime;
import sse.ngts.common.plugin.step.field.UAInterestAccrualDays;

public class TestCMD1142 {

    private static int repurchaseTerm=7;
    private static int uAInterestAccrualDays=7;
    private static String settlDate="20221223";
    private static BigDecimal price=new BigDecimal("3.600");
    private static long orderQty=new Long("200");
    private static BigDecimal totalValueTraded=new BigDecimal("5000.00");
    /**
     * Static initializers run in declaration order, so this field and the next are computed only
     * after orderQty, totalValueTraded, price and uAInterestAccrualDays are set. Moving them above
     * those fields would make the helpers read 0 or a null totalValueTraded. With the values here
     * lastQty is 200000 and accruedInterestAmt is 3.45.
     */
    private static long lastQty=lastQty();
    private static BigDecimal accruedInterestAmt=accruedInterestAmt();

    /**
     * Adds repurchaseTerm calendar days to settlDate in yyyyMMdd form, and Calendar carries the
     * result across month and year ends: 20221223 plus 7 gives 20221230. Throws ParseException
     * when settlDate does not begin with that pattern.
     */
    private static String maturityDateSettlDate2() throws ParseException {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd");
        Date date=sdf.parse(settlDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, repurchaseTerm);
        return sdf.format(cal.getTime());
    }

    private static long lastQty(){
        // The long goes through Double.toString, so 200 becomes "200.0". Multiplied by 100 and
        // then by 10 that gives 200000.0, which rounding to scale 0 turns into the long 200000.
        BigDecimal ordOtyBig = new BigDecimal(Double.toString(orderQty));
        return ordOtyBig.multiply(new BigDecimal("100")).multiply(new BigDecimal("10"))
                .setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    }

    // rounds to two decimals, but never below the exact value
    private static BigDecimal contractMultiplier(BigDecimal totValueTraded,long lastQty){
        double totValue = totValueTraded.doubleValue();
        // Divides in double after scaling the traded value by 100, so 5000.00 * 100 / 200000 is
        // exactly 2.5. A lastQty of zero gives infinity or NaN, which the BigDecimal constructor
        // below rejects with NumberFormatException.
        double exact = (totValue*100)/lastQty;
        double rounded = new BigDecimal(exact).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        double diff=  rounded - exact;
        // Differences within 1e-8 count as double noise and are left alone. Otherwise a half-up
        // result that fell below the exact value is raised by one cent: exact 2.503 rounds to 2.50
        // and becomes 2.51, while 2.507 rounds to 2.51 and stays there.
        if(!(diff >= -0.00000001 && diff <= 0.00000001)){
            if(rounded < exact && exact!= 0.00d){
                rounded+=0.01;
            }
        }
        // Rescaling again absorbs the binary error from adding 0.01 in double, so the result has
        // exactly two decimals.
        return new BigDecimal(rounded).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    private static BigDecimal accruedInterestAmt(){
        // Simple interest on the traded value at price percent per year over the accrual days, on
        // a 365-day basis. Here 5000 * 0.036 * 7 / 365 is about 3.452, which rounds half-up to
        // 3.45.
        BigDecimal interestAmt = new BigDecimal(totalValueTraded.doubleValue()*(price.doubleValue()/100)*uAInterestAccrualDays/365);
        return interestAmt.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    private static BigDecimal settlCurrAmt(){
        // Traded value plus accrued interest, which here is 5000.00 + 3.45 = 5003.45.
        return totalValueTraded.add(accruedInterestAmt);
    }

    public static void main(String[] args) throws Exception {
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1142StepQuote());
    }

    public static String get1142StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat, ParseException {

        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FPRQUOTE");
        int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("S");
        QuoteRequest quoteRequest = new QuoteRequest(quoteRequestFiled);
        String quoteID="0"+ToolUtil.getRequestID();
        quoteRequest.set(new QuoteID(quoteID));
        quoteRequest.set(new QuoteType(1142));
        quoteRequest.set(new Price(price));
        quoteRequest.set(new RepurchaseTerm(repurchaseTerm));
        quoteRequest.set(new UAInterestAccrualDays(uAInterestAccrualDays));
        quoteRequest.set(new SettlDate(settlDate));
        // The maturity date and the second settlement date come from the same calculation, so the
        // two always match.
        quoteRequest.set(new MaturityDate(maturityDateSettlDate2()));
        quoteRequest.set(new SettlDate2(maturityDateSettlDate2()));
        quoteRequest.set(new Side('1'));
        quoteRequest.set(new TransactTime(DateUtil.getFormatTime("yyyyMMdd-HH:mm:ss.SSS")));

        List<Group> noUnderlyingsList = new ArrayList<Group>();
        NoUnderlyingsGroup noUnderlying1 = new NoUnderlyingsGroup();
        noUnderlying1.set(new SecurityID("799960"));
        noUnderlying1.set(new OrderQty(orderQty));
        noUnderlying1.set(new ContractMultiplier(contractMultiplier(totalValueTraded,lastQty)));
        noUnderlying1.set(new TotalValueTraded(totalValueTraded));
        noUnderlying1.set(new AccruedInterestAmt(accruedInterestAmt));
        noUnderlying1.set(new SettlCurrAmt(settlCurrAmt()));
        noUnderlying1.set(new LastQty(lastQty));

        noUnderlyingsList.add(noUnderlying1);
        // Tag 711 holds the underlying group list. The count field that follows is taken from the
        // list size, so it cannot disagree with the groups attached.
        quoteRequest.setGroups(711, noUnderlyingsList);

        quoteRequest.set(new NoUnderlyings(noUnderlyingsList.size()));

        quoteRequest.set(new OrderQty2());
        quoteRequest.set(new OrderRestrictions());
        quoteRequest.set(new OrigTradeDate(DateUtil.getFormatTime("yyyyMMdd")));
        quoteRequest.set(new ExecRefID());

        // 报价申请方信息（N）
        List<Group> partiesList = new ArrayList<Group>();
        NoPartyIDsGroup party1 = new NoPartyIDsGroup();
        party1.set(new PartyID("003"));
        party1.set(new PartyRole(12));
        partiesList.add(party1);

        NoPartyIDsGroup party2 = new NoPartyIDsGroup();
        party2.set(new PartyID("Z00301"));
        party2.set(new PartyRole(101));
        partiesList.add(party2);

        NoPartyIDsGroup party3 = new NoPartyIDsGroup();
        party3.set(new PartyID("24415"));
        party3.set(new PartyRole(1));
        partiesList.add(party3);

        NoPartyIDsGroup party4 = new NoPartyIDsGroup();
        party4.set(new PartyID("B003244150"));
        party4.set(new PartyRole(5));
        partiesList.add(party4);


        NoPartyIDsGroup party5 = new NoPartyIDsGroup();
        party5.set(new PartyID("抖音define未付款你玩洛克上岛咖啡"));
        party5.set(new PartyRole(38));
        partiesList.add(party5);

        NoPartyIDsGroup party6 = new NoPartyIDsGroup();
        party6.set(new PartyID("063"));
        party6.set(new PartyRole(37));
        partiesList.add(party6);

        NoPartyIDsGroup party7 = new NoPartyIDsGroup();
        party7.set(new PartyID("Z06301"));
        party7.set(new PartyRole(102));
        partiesList.add(party7);

        quoteRequest.setGroups(453, partiesList);
        // The party count is set only after all seven entries are in the list attached under tag
        // 453.
        quoteRequest.set(new NoPartyIDs(partiesList.size()));

        quoteRequest.set(new Text("123 45是的发送方式发送是的nginx负载均衡nginx负载均衡nginx负载nginx负载均衡nginx负载均衡nginx负载均衡nginx负载均衡nginx负载均衡nginx负载均衡发送方式发是的发送方式6 789"));

        // A parser is fetched again by the same name instead of reusing stepParser, and it
        // serializes the filled message into its raw string form.
        return STEPParserFactory.getInstance().getParser("FPRQUOTE").toRawStr(quoteRequest);
    }
}
