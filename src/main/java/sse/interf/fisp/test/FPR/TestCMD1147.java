/*
 * Builds one sample STEP quote message for quote type 1147 and returns it as a raw string; main
 * prints it. Field tags come from the FPRQUOTE dictionary for message type "S". Scalar quote
 * fields are set first. Next come a single underlying entry under tag 711 with its NoUnderlyings
 * count, further scalar fields, and seven party entries under tag 453 with their NoPartyIDs count.
 * The Text field is read from a local file, which is why the method also declares IOException.
 */
package sse.interf.fisp.test.FPR;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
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
import sse.interf.fisp.util.FileUtil;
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

public class TestCMD1147 {
    public static void main(String[] args) throws Exception {
        // The configuration must be initialised first so that the FPRQUOTE parser lookup inside
        // get1147StepQuote can be served.
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1147StepQuote());
    }

    /**
     * Only QuoteID, TransactTime and the file-sourced Text vary between calls; every other value
     * is a literal.
     */
    public static String get1147StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat, IOException {
        // 获取解析器
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FPRQUOTE");
        // 新建消息
        int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("S");
        // The quote is built on the field tag list the dictionary returns for message type "S".
        QuoteRequest quoteRequest = new QuoteRequest(quoteRequestFiled);
        // 设置请求ID
        String quoteID = "0" + ToolUtil.getRequestID();
        quoteRequest.set(new QuoteID(quoteID));
        // 设置 普通字段
        quoteRequest.set(new QuoteType(1147));
        quoteRequest.set(new Price(new BigDecimal("100.000")));
        quoteRequest.set(new RepurchaseTerm(1));
        quoteRequest.set(new UAInterestAccrualDays(1));
        // The settlement date and the maturity and second settlement dates are one calendar day
        // apart, in line with the repurchase term and accrual days of 1 set just above.
        quoteRequest.set(new SettlDate("20221214"));
        quoteRequest.set(new MaturityDate("20221215"));
        quoteRequest.set(new SettlDate2("20221215"));
        quoteRequest.set(new Side('1'));
        quoteRequest.set(new TransactTime(DateUtil.getFormatTime("yyyyMMdd-HH:mm:ss.SSS")));
        // 设置Group字段
        // NumInGroup: NoUnderlyings
        List<Group> noUnderlyingsList = new ArrayList<>();
        NoUnderlyingsGroup noUnderlying1 = new NoUnderlyingsGroup();
        noUnderlying1.set(new SecurityID("010103"));
        // The string is parsed through Long and unboxed to a long, giving OrderQty 101031019.
        noUnderlying1.set(new OrderQty(new Long("101031019").longValue()));
        noUnderlying1.set(new ContractMultiplier(new BigDecimal("10.00")));
        noUnderlying1.set(new TotalValueTraded(new BigDecimal("10103101900.00")));
        noUnderlying1.set(new AccruedInterestAmt(new BigDecimal("27679731.23")));
        // The settlement amount equals TotalValueTraded plus AccruedInterestAmt: 10103101900.00 +
        // 27679731.23 = 10130781631.23.
        noUnderlying1.set(new SettlCurrAmt(new BigDecimal("10130781631.23")));
        noUnderlying1.set(new LastQty(0L));

        // Only one underlying is added, so NoUnderlyings below is set to 1.
        noUnderlyingsList.add(noUnderlying1);
        // The underlyings group is registered under tag 711 before its count field is set, the
        // same order used for the party group.
        quoteRequest.setGroups(711, noUnderlyingsList);
        quoteRequest.set(new NoUnderlyings(noUnderlyingsList.size()));

        quoteRequest.set(new OrderQty2(new BigDecimal("27679.73")));
        quoteRequest.set(new OrderRestrictions("N"));
        quoteRequest.set(new OrigTradeDate("20221205"));
        quoteRequest.set(new ExecRefID(203));
        // 设置Group字段
        List<Group> partiesList = new ArrayList<>();
        NoPartyIDsGroup party1 = new NoPartyIDsGroup();
        party1.set(new PartyID("041"));
        party1.set(new PartyRole(12));
        partiesList.add(party1);

        NoPartyIDsGroup party2 = new NoPartyIDsGroup();
        party2.set(new PartyID("Z04100"));
        party2.set(new PartyRole(101));
        partiesList.add(party2);

        NoPartyIDsGroup party3 = new NoPartyIDsGroup();
        party3.set(new PartyID("23257"));
        party3.set(new PartyRole(1));
        partiesList.add(party3);

        NoPartyIDsGroup party4 = new NoPartyIDsGroup();
        party4.set(new PartyID("B041232570"));
        party4.set(new PartyRole(5));
        partiesList.add(party4);

        NoPartyIDsGroup party5 = new NoPartyIDsGroup();
        party5.set(new PartyID("071"));
        party5.set(new PartyRole(37));
        partiesList.add(party5);

        NoPartyIDsGroup party38 = new NoPartyIDsGroup();
        party38.set(new PartyID("协议回购到期续作"));
        party38.set(new PartyRole(38));
        partiesList.add(party38);

        NoPartyIDsGroup party6 = new NoPartyIDsGroup();
        party6.set(new PartyID("Z07100"));
        party6.set(new PartyRole(102));
        partiesList.add(party6);

        // The seven party entries are registered under tag 453, and NoPartyIDs is then set to 7
        // from the list size.
        quoteRequest.setGroups(453, partiesList);

        // Group NumInGroup
        quoteRequest.set(new NoPartyIDs(partiesList.size()));


        // 从文件读取备注内容
        String filePath = "./quot/xztext.txt";
        File file = FileUtil.createFile(filePath);

        FileReader fileReader = new FileReader(file);
        BufferedReader bufferReader = new BufferedReader(fileReader);
        StringBuffer text = new StringBuffer();
        String line = bufferReader.readLine();
        // readLine strips line terminators and append adds none back, so a multi-line file is
        // joined into a single line, for example "ab" and "cd" become "abcd".
        while (line != null) {
            text.append(line);
            line = bufferReader.readLine();
        }

        // The joined file content becomes the Text field as is, with no trimming or length check
        // here.
        quoteRequest.set(new Text(text.toString()));

        // The parser registered under "FPRQUOTE", the key that supplied the dictionary, serialises
        // the quote.
        return STEPParserFactory.getInstance().getParser("FPRQUOTE").toRawStr(quoteRequest);
    }
}
