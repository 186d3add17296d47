/*
 * Writes a list of objects as a dBase III file. Field names, types, widths and decimals come from
 * the field elements of the XML root, each value comes from a getter found by reflection from the
 * field's property attribute, and formatValue pads every value to its field width. The output is a
 * 32-byte header, one 32-byte descriptor per field, a 0x0D terminator, fixed-length records that
 * each begin with a space flag byte, and a closing 0x1A byte.
 */
package sse.interf.fisp.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.Element;

import sse.interf.fisp.common.Constant;

/**
 * dbf(dBase III)文件生成工具
 * 字段定义来自配置文件(cfg/zgh_dbf.xml)，字段值通过对象的get方法取得
 */
public class DbfUtil {

	private static Logger log = Logger.getLogger(DbfUtil.class);

	/**
	 * @Title: writeDbf
	 * @Description: 将数据列表写入dbf文件
	 * @param dataList 数据对象列表
	 * @param confFile 字段定义文件
	 * @param filePath 输出文件路径
	 * @throws Exception
	 */
	public static void writeDbf(List<?> dataList, File confFile, String filePath) throws Exception {
		Document doc = XMLUtil.xml2Doc(confFile.getPath());
		if (doc == null) {
			throw new Exception("dbf配置文件解析异常：" + confFile.getPath());
		}
		Element root = doc.getRootElement();
		String encode = root.attributeValue("encoding", Constant.FISP_FILE_ENCODE_FLG);
		List<?> fieldList = root.elements("field");
		int fieldNum = fieldList.size();
		String[] names = new String[fieldNum];
		String[] props = new String[fieldNum];
		char[] types = new char[fieldNum];
		int[] lens = new int[fieldNum];
		int[] decs = new int[fieldNum];
		// Starts at 1 for the flag byte written before each record; for example, fields of widths
		// 6 and 10 give 17.
		int recLen = 1;
		for (int i = 0; i < fieldNum; i++) {
			Element field = (Element) fieldList.get(i);
			names[i] = field.attributeValue("name");
			props[i] = field.attributeValue("property");
			types[i] = field.attributeValue("type", "C").charAt(0);
			// length has no default: a missing attribute makes parseInt throw before the output
			// file is opened.
			lens[i] = Integer.parseInt(field.attributeValue("length"));
			decs[i] = Integer.parseInt(field.attributeValue("decimal", "0"));
			recLen += lens[i];
		}

		OutputStream out = new BufferedOutputStream(new FileOutputStream(filePath));
		try {
			// 文件头(32字节)
			byte[] head = new byte[32];
			Calendar cal = Calendar.getInstance();
			head[0] = 0x03;
			// The header date is the write time, stored as years since 1900, then the month
			// (1–12), then the day.
			head[1] = (byte) (cal.get(Calendar.YEAR) - 1900);
			head[2] = (byte) (cal.get(Calendar.MONTH) + 1);
			head[3] = (byte) cal.get(Calendar.DAY_OF_MONTH);
			// putInt stores counts little-endian: the record count in four bytes, the header
			// length and the record length in two bytes each.
			putInt(head, 4, dataList.size(), 4);
			// Header length is 32, plus 32 per field, plus 1 terminator byte; for example, 21
			// fields give 705.
			putInt(head, 8, 32 + 32 * fieldNum + 1, 2);
			putInt(head, 10, recLen, 2);
			head[29] = 0x7A; // 语言驱动：GBK(cp936)
			out.write(head);
			// 字段描述(每个32字节)
			for (int i = 0; i < fieldNum; i++) {
				byte[] desc = new byte[32];
				byte[] name = names[i].getBytes("US-ASCII");
				// A name longer than 10 bytes is cut; the descriptor bytes after the name stay
				// zero.
				System.arraycopy(name, 0, desc, 0, Math.min(name.length, 10));
				desc[11] = (byte) types[i];
				// Width and decimals each occupy one byte, so they must lie in 0–255.
				desc[16] = (byte) lens[i];
				desc[17] = (byte) decs[i];
				out.write(desc);
			}
			out.write(0x0D);
			// 记录
			for (Object data : dataList) {
				out.write(0x20);
				for (int i = 0; i < fieldNum; i++) {
					// A getter is looked up for every field of every record; property stockCode
					// calls getStockCode(). If the getter is missing, the call throws, and the
					// finally block still closes the partly written file.
					Method getter = data.getClass().getMethod(
							"get" + props[i].substring(0, 1).toUpperCase() + props[i].substring(1));
					Object value = getter.invoke(data);
					out.write(formatValue(value, types[i], lens[i], decs[i], encode));
				}
			}
			out.write(0x1A);
		} finally {
			out.close();
		}
		log.debug("dbf文件生成成功：" + filePath + "，记录数：" + dataList.size());
	}

	/**
	 * 字符型左对齐、数值型右对齐，不足补空格，超长截断
	 */
	private static byte[] formatValue(Object value, char type, int len, int dec, String encode) throws Exception {
		byte[] result = new byte[len];
		Arrays.fill(result, (byte) ' ');
		// Null or blank values give a field made only of spaces, at full width.
		if (value == null || "".equals(value.toString().trim())) {
			return result;
		}
		if ('N' == type) {
			// 超长时减少小数位，仍超长则按dBase惯例填*
			BigDecimal num = new BigDecimal(value.toString().trim());
			String str = num.setScale(dec, BigDecimal.ROUND_HALF_UP).toPlainString();
			// Drops one decimal place at a time until the text fits. With 2 decimals, 123.456
			// becomes 123.46, which fits width 6; in width 5 it becomes 123.5.
			for (int scale = dec - 1; str.length() > len && scale >= 0; scale--) {
				str = num.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
			}
			// Still too wide at scale 0: for example, 123456 in width 5 fills the whole field with
			// asterisks.
			if (str.length() > len) {
				Arrays.fill(result, (byte) '*');
				return result;
			}
			byte[] b = str.getBytes("US-ASCII");
			// Numbers are copied to the right end of the space-filled field.
			System.arraycopy(b, 0, result, len - b.length, b.length);
		} else {
			String str = value.toString();
			// 按字节截断，不截断半个汉字
			while (str.getBytes(encode).length > len) {
				str = str.substring(0, str.length() - 1);
			}
			byte[] b = str.getBytes(encode);
			System.arraycopy(b, 0, result, 0, b.length);
		}
		return result;
	}

	private static void putInt(byte[] b, int off, int value, int size) {
		for (int i = 0; i < size; i++) {
			// Writes size bytes of value, lowest byte first.
			b[off + i] = (byte) (value >>> (8 * i));
		}
	}
}
