// Stands in for the platform STEP library's sse.ngts.common.plugin.step.DataDictionary (not served):
// a QuickFIX/J DataDictionary read from a QuickFIX/J dictionary file (cfg/step/<APP>/step_*.xml), which also keeps
// each message's fields in the order the file gives them (components expanded; a group by its count tag).
package sse.ngts.common.plugin.step;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import quickfix.ConfigError;
import quickfix.FileUtil;

public class DataDictionary extends quickfix.DataDictionary {

	private final Map<String, int[]> messageFields = new HashMap<String, int[]>();

	public DataDictionary(String location) throws ConfigError {
		this(read(location));
	}

	private DataDictionary(byte[] xml) throws ConfigError {
		super(new ByteArrayInputStream(xml));
		try {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(xml)).getDocumentElement();
			Map<String, Element> components = new HashMap<String, Element>();
			for (Element component : children(root, "components", "component")) {
				components.put(component.getAttribute("name"), component);
			}
			for (Element message : children(root, "messages", "message")) {
				List<Integer> tags = new ArrayList<Integer>();
				addFields(message, components, tags);
				int[] order = new int[tags.size()];
				for (int i = 0; i < order.length; i++) {
					order[i] = tags.get(i);
				}
				messageFields.put(message.getAttribute("msgtype"), order);
			}
		} catch (Exception e) {
			throw new ConfigError(e);
		}
	}

	/** 报文体的字段（重复组为其计数字段）按字典文件中的顺序；未定义的报文类型返回空数组 */
	public int[] getMessageFieldsByType(String msgType) {
		int[] order = messageFields.get(msgType);
		return order == null ? new int[0] : order.clone();
	}

	private void addFields(Element parent, Map<String, Element> components, List<Integer> tags) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				Element element = (Element) node;
				if ("component".equals(element.getTagName())) {
					addFields(components.get(element.getAttribute("name")), components, tags);
				} else {
					tags.add(getFieldTag(element.getAttribute("name")));
				}
			}
		}
	}

	private static List<Element> children(Element root, String section, String tag) {
		List<Element> list = new ArrayList<Element>();
		NodeList sections = root.getElementsByTagName(section);
		for (Node node = sections.getLength() == 0 ? null : sections.item(0).getFirstChild(); node != null; node = node
				.getNextSibling()) {
			if (node instanceof Element && tag.equals(((Element) node).getTagName())) {
				list.add((Element) node);
			}
		}
		return list;
	}

	private static byte[] read(String location) throws ConfigError {
		InputStream in = FileUtil.open(DataDictionary.class, location);
		if (in == null) {
			throw new ConfigError("Could not find data dictionary: " + location);
		}
		try {
			try {
				java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
				}
				return out.toByteArray();
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new ConfigError(e);
		}
	}
}
