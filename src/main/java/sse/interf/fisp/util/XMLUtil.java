/*
 * Parses XML into dom4j Documents, either from an in-memory string or from a file path. The string
 * parser logs a parse failure and rethrows it wrapped in a checked Exception, while the file
 * parser logs a failure and returns null.
 */
package sse.interf.fisp.util;

import java.io.File;
import java.io.StringReader;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.io.SAXReader;

public class XMLUtil {
	private static Logger log = Logger.getLogger(XMLUtil.class);

	/**
	 * @Title: strToDoc
	 * @Description: str转Document
	 * @param xmlVal
	 * @return
	 * @throws Exception
	 */
	public static Document strToDoc(String xmlVal) throws Exception {

		Document doc = null;
		// external entities and DTDs are not resolved
		SAXReader reader = new SAXReader();
		reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		try {
			// A null xmlVal makes the StringReader constructor throw NullPointerException, which
			// this catch does not handle.
			doc = reader.read(new StringReader(xmlVal));
		} catch (DocumentException e) {
			log.error("Str format Document Object is error!", e);
			throw new Exception(e);
		}

		return doc;
	}

	public static Document xml2Doc(String xmlFileName) {
		Document doc = null;
		File configFile = new File(xmlFileName);
		// Checking existence first keeps a missing path apart from malformed content in the log,
		// but both cases return null, so callers must check for null.
		if (configFile.exists()) {
			SAXReader sax = new SAXReader();
			try {
				doc = sax.read(configFile);
			} catch (DocumentException e) {
				doc = null;
				log.error("Invalid format of XML file " + xmlFileName, e);
			}
		} else {
			doc = null;
			log.error("XML file " + xmlFileName + " not found.");
		}
		return doc;
	}
}
