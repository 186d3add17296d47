/*
 * Keeps one shared registry that maps a request id to a STEPParser built from an XML file. Callers
 * register an id once, then fetch its parser by that id; getParser returns null if the id was
 * never registered.
 */
package sse.interf.fisp.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sse.interf.fisp.data.STEPEntity.STEPParser;

public class STEPParserFactory
{
    private static STEPParserFactory  instance = null;

    private Map<String, STEPParser> parserMap = new ConcurrentHashMap<String, STEPParser>();

    public static STEPParserFactory getInstance()
    {
        if (null == instance) {
            instance = new STEPParserFactory();
        }
        return instance;
    }
    public void register(String reqid, String xmlFile) throws Exception {
        if(null == reqid || reqid.isEmpty()) {
            throw new Exception("reqid is null");
        }
        // The first registration wins: a repeated id returns without reading the new file.
        if(parserMap.containsKey(reqid)) {
            return;
        }
        STEPParser parser= new STEPParser(xmlFile);
        parserMap.put(reqid, parser);
    }

    public STEPParser getParser(String reqid)
    {
        return parserMap.get(reqid);
    }
}
