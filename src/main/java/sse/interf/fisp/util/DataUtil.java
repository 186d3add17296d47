/*
 * Converts between ints and four little-endian bytes, hashes text to hex MD5, Base64-encodes text
 * for logging, and compresses text into a seven-byte header followed by a zlib stream. Zip and
 * UnZip only match because UnZip skips exactly ZIP_HEAD.length bytes before inflating.
 */
package sse.interf.fisp.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * 报文数据工具：长度头（小端4字节）、MD5、BASE64（日志用）、压缩/解压（7字节头+zlib）
 */
public class DataUtil {

	private static final byte[] ZIP_HEAD = new byte[]{32,32,32,32,32,32,32};

	/**
	 * Lowest byte first: bytes 0x02,0x01,0x00,0x00 give 258; masking each byte with 0xFF stops a
	 * negative byte from sign-extending into the higher bits.
	 */
	public static int byte2int(byte[] b4) {
		return (b4[0] & 0xFF) | ((b4[1] & 0xFF) << 8) | ((b4[2] & 0xFF) << 16) | ((b4[3] & 0xFF) << 24);
	}

	/**
	 * Inverse of byte2int: 258 becomes 0x02,0x01,0x00,0x00.
	 */
	public static byte[] intTo4Byte(int num) {
		return new byte[]{(byte) num, (byte) (num >> 8), (byte) (num >> 16), (byte) (num >>> 24)};
	}

	public static String MD5(String str) throws NoSuchAlgorithmException {
		return FlagFileUtil.bytesToHexStr(MessageDigest.getInstance("MD5").digest(str.getBytes()));
	}

	public static String getBASE64ByEncoder(String str) {
		return str == null ? "" : Base64.getEncoder().encodeToString(str.getBytes());
	}

	public static byte[] Zip(String str) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bos.write(ZIP_HEAD);
		DeflaterOutputStream dos = new DeflaterOutputStream(bos);
		dos.write(str.getBytes());
		// Closing the deflater finishes the zlib stream into bos; reading bos before this would
		// give an incomplete stream.
		dos.close();
		return bos.toByteArray();
	}

	public static byte[] UnZip(byte[] data) throws IOException {
		InputStream in = new InflaterInputStream(new ByteArrayInputStream(data, ZIP_HEAD.length, data.length - ZIP_HEAD.length));
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		for (int len; (len = in.read(buf)) > 0;) {
			bos.write(buf, 0, len);
		}
		return bos.toByteArray();
	}
}
