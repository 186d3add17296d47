/*
 * Builds a STEP message of type S for quote type 1547 from fixed test values and prints its raw
 * string. main initialises the STEP XML configuration and then calls the builder. The builder
 * creates a NonTraRequest from the FTRNONTRA dictionary's field list for S and sets the quote ID,
 * type, security and quantity. It attaches six party entries as a repeating group with a matching
 * count and renders the message through the FTRNONTRA parser.
 */
package sse.interf.fisp.test.FTR;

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
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.QuoteID;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;

/**
 * 1547 报价申报，消息类型 S
 */
public class TestCMD1547 {
    
    /**
     * Configuration is initialised before the builder runs, and the rendered message is printed.
     */
    public static void main(String[] args) throws Exception{
        STEPConfig.getInstance().initSTEPXML();
        System.out.println(get1547StepQuote());
    }
    
    public static String get1547StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat{
        
        STEPParser stepParser = STEPParserFactory.getInstance().getParser("FTRNONTRA");
        // The field tags defined for message type S in the FTRNONTRA dictionary size the
        // NonTraRequest.
        int[] quoteRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType("S");
        NonTraRequest nonTraRequest = new NonTraRequest(quoteRequestFiled);
        
        // A "0" is prepended to the request ID, so the quote ID is one character longer than the
        // ID ToolUtil returns.
        String quoteID = "0"+ToolUtil.getRequestID();
        nonTraRequest.set(new QuoteID(quoteID));//报价指令编号
        nonTraRequest.set(new QuoteType(1547));//报价类别
        nonTraRequest.set(new SecurityID("171000"));//证券代码
        nonTraRequest.set(new OrderQty(new Long("1000")));//数量

        // Six parties are added, with roles 12, 101, 1, 5, 107 and 106 in that order, so the count
        // set later is 6.
        List<Group> partiesList = new ArrayList<>();
        
        NoPartyIDsGroup party12 = new NoPartyIDsGroup();
        party12.set(new PartyID("063"));
        party12.set(new PartyRole(12));
        partiesList.add(party12);
        
        NoPartyIDsGroup party101 = new NoPartyIDsGroup();
        party101.set(new PartyID("Z06301"));
        party101.set(new PartyRole(101));
        partiesList.add(party101);
        
        NoPartyIDsGroup party1 = new NoPartyIDsGroup();
        party1.set(new PartyID("25011"));
        party1.set(new PartyRole(1));
        partiesList.add(party1);
        
        NoPartyIDsGroup party5 = new NoPartyIDsGroup();
        party5.set(new PartyID("B063250110"));
        party5.set(new PartyRole(5));
        partiesList.add(party5);
        
        NoPartyIDsGroup party107 = new NoPartyIDsGroup();
        party107.set(new PartyID("D063250110"));
        party107.set(new PartyRole(107));
        partiesList.add(party107);
    
        NoPartyIDsGroup party106 = new NoPartyIDsGroup();
        party106.set(new PartyID("25011"));
        party106.set(new PartyRole(106));
        partiesList.add(party106);
        
        // The party list is registered under group tag 453 first, and NoPartyIDs is then taken
        // from the same list's size, which keeps the two equal.
        nonTraRequest.setGroups(453 , partiesList);
        nonTraRequest.set(new NoPartyIDs(partiesList.size()));
        
        // The request is rendered by looking up the FTRNONTRA parser again by name.
        return STEPParserFactory.getInstance().getParser("FTRNONTRA").toRawStr(nonTraRequest);
        
    }
    
}
