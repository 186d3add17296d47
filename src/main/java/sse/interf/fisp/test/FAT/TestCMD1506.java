/*
 * Builds and prints one sample FATTRADE message from the dictionary's "F" field list. After main
 * loads STEP configuration, get1506StepQuote fills a TradeCancel with a fresh ClOrdID, a fixed
 * OrigClOrdID, quote type 1506 and a security. It adds two party groups and returns the parser's
 * raw-string form; exceptions propagate out of main.
 */
package sse.interf.fisp.test.FAT;

import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.data.STEPEntity.STEPParser;
import sse.interf.fisp.data.STEPEntity.TradeCancel;
import sse.interf.fisp.manager.STEPParserFactory;
import sse.interf.fisp.util.ToolUtil;
import sse.ngts.common.plugin.field.group.NoPartyIDsGroup;
import sse.ngts.common.plugin.step.FieldNotFound;
import sse.ngts.common.plugin.step.Group;
import sse.ngts.common.plugin.step.IncorrectDataFormat;
import sse.ngts.common.plugin.step.IncorrectTagValue;
import sse.ngts.common.plugin.step.field.ClOrdID;
import sse.ngts.common.plugin.step.field.NoPartyIDs;
import sse.ngts.common.plugin.step.field.OrigClOrdID;
import sse.ngts.common.plugin.step.field.PartyID;
import sse.ngts.common.plugin.step.field.PartyRole;
import sse.ngts.common.plugin.step.field.QuoteType;
import sse.ngts.common.plugin.step.field.SecurityID;

public class TestCMD1506 {

	public static void main( String args[] ) throws Exception{
		STEPConfig.getInstance().initSTEPXML();
		
		System.out.println( get1506StepQuote() );
	}
	
	public static String get1506StepQuote() throws IncorrectTagValue, FieldNotFound, IncorrectDataFormat{
		STEPParser stepParser = STEPParserFactory.getInstance().getParser( "FATTRADE" );
		int[] tradeRequestFiled = stepParser.getDataDictionary().getMessageFieldsByType( "F" );
		TradeCancel quoteRequest = new TradeCancel( tradeRequestFiled );
		
		String clOrdID = ToolUtil.getRequestID();

		// ClOrdID is regenerated on each call, while OrigClOrdID stays the fixed literal 113029317
		// every time.
		quoteRequest.set( new ClOrdID( clOrdID ) );
		quoteRequest.set( new OrigClOrdID( "113029317" ) );
		quoteRequest.set( new QuoteType(1506) );
		quoteRequest.set( new SecurityID( "125284" ) );
		
		List<Group> partiesList = new ArrayList<Group>();
		NoPartyIDsGroup trader = new NoPartyIDsGroup();
		trader.set( new PartyID("063") );
		trader.set( new PartyRole( 12 ) );
		partiesList.add( trader );
		
		NoPartyIDsGroup party2 = new NoPartyIDsGroup();
		party2.set( new PartyID("Z06300") );
		party2.set( new PartyRole( 101 ) );
		partiesList.add( party2 );
		
		quoteRequest.setGroups(453, partiesList);
		// The count is the list size, 2, matching the groups set under tag 453 just before.
		quoteRequest.set( new NoPartyIDs( partiesList.size() ) );

		// The parser is fetched again by the same key instead of reusing stepParser; the returned
		// string is what main prints.
		return STEPParserFactory.getInstance().getParser( "FATTRADE" ).toRawStr( quoteRequest );
		
		
	}
}
