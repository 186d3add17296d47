/*
 * Binds STEP template keys to XML file paths by registering each pair with the STEPParserFactory
 * singleton when initSTEPXML is called on the lazily created STEPConfig instance. Each key joins
 * the three-letter group code that names its folder under cfg/step with a message kind such as
 * QUOTE, TRADE, QUERY, MARKET, INTENT or NONTRA. The paths are passed as relative strings exactly
 * as written, and every NONTRA key points at its group's step_quote.xml.
 */
package sse.interf.fisp.config;

import org.apache.log4j.Logger;

import sse.interf.fisp.manager.STEPParserFactory;

public class STEPConfig {

	private static Logger log = Logger.getLogger(STEPConfig.class);
	private static STEPConfig instance = null;
	
	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static STEPConfig getInstance(){
		if(instance == null){
			instance = new STEPConfig();
		}
		return instance;
	}
	
	/**
	 * Registers 30 key/path pairs in a fixed order; there is no catch, so an exception from any
	 * register call stops the method and leaves the later keys unregistered.
	 */
	public void  initSTEPXML() throws Exception
	{
		log.debug("初始化STEP模板参数......");
		
		STEPParserFactory.getInstance().register("FPRQUOTE","cfg/step/FPR/step_quote.xml");
		STEPParserFactory.getInstance().register("FPRTRADE","cfg/step/FPR/step_trade.xml");
		STEPParserFactory.getInstance().register("FPRQUERY","cfg/step/FPR/step_query.xml");
		STEPParserFactory.getInstance().register("FPRMARKET","cfg/step/FPR/step_market.xml");
		STEPParserFactory.getInstance().register("FPRINTENT","cfg/step/FPR/step_intent.xml");
		STEPParserFactory.getInstance().register("FPTTRADE","cfg/step/FPT/step_trade.xml");
		STEPParserFactory.getInstance().register("FATTRADE","cfg/step/FAT/step_trade.xml");
		// NONTRA keys, here and for FES, FPO, FTR and FCO, reuse the group's quote template rather
		// than a file of their own.
		STEPParserFactory.getInstance().register("FBTNONTRA","cfg/step/FBT/step_quote.xml");
		STEPParserFactory.getInstance().register("FDPQUOTE","cfg/step/FDP/step_quote.xml");
		STEPParserFactory.getInstance().register("FDPTRADE","cfg/step/FDP/step_trade.xml");
		STEPParserFactory.getInstance().register("FBPTRADE","cfg/step/FBP/step_trade.xml");
		STEPParserFactory.getInstance().register("FLCTRADE","cfg/step/FLC/step_trade.xml");
		STEPParserFactory.getInstance().register("FSPQUERY","cfg/step/FSP/step_query.xml");
		STEPParserFactory.getInstance().register("FIIINTENT","cfg/step/FII/step_intent.xml");
		STEPParserFactory.getInstance().register("FESNONTRA","cfg/step/FES/step_quote.xml");
		STEPParserFactory.getInstance().register("FPONONTRA","cfg/step/FPO/step_quote.xml");
		STEPParserFactory.getInstance().register("FIPQUOTE","cfg/step/FIP/step_quote.xml");
		STEPParserFactory.getInstance().register("FIPINTENT","cfg/step/FIP/step_intent.xml");
		STEPParserFactory.getInstance().register("FIPTRADE","cfg/step/FIP/step_trade.xml");
		STEPParserFactory.getInstance().register("FTRINTENT","cfg/step/FTR/step_intent.xml");
		// FTRQUOTE and FTRNONTRA both map to FTR/step_quote.xml, so two keys share one template
		// file.
		STEPParserFactory.getInstance().register("FTRQUOTE","cfg/step/FTR/step_quote.xml");
		STEPParserFactory.getInstance().register("FTRNONTRA","cfg/step/FTR/step_quote.xml");
		STEPParserFactory.getInstance().register("FTRTRADE","cfg/step/FTR/step_trade.xml");
		STEPParserFactory.getInstance().register("FPPINTENT","cfg/step/FPP/step_intent.xml");
		STEPParserFactory.getInstance().register("FPPQUOTE","cfg/step/FPP/step_quote.xml");
		STEPParserFactory.getInstance().register("FPPTRADE","cfg/step/FPP/step_trade.xml");
		STEPParserFactory.getInstance().register("FCONONTRA","cfg/step/FCO/step_quote.xml");
		STEPParserFactory.getInstance().register("FMTQUOTE","cfg/step/FMT/step_quote.xml");
		STEPParserFactory.getInstance().register("FMTTRADE","cfg/step/FMT/step_trade.xml");
		STEPParserFactory.getInstance().register("FASQUERY","cfg/step/FAS/step_query.xml");
	}
}
