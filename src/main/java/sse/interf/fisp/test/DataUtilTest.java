/*
 * Compresses a short string two ways, through DataUtil.Zip and a local Deflater routine, then
 * decodes the DataUtil.Zip output through DataUtil.UnZip and a local Inflater routine, printing
 * every result. The four static arrays carry results from testZip and testUnZip back to main. The
 * local compressors put seven fixed bytes in front of their output, and Inflate skips seven bytes
 * before decoding.
 */
package sse.interf.fisp.test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.Deflater;
import java.util.zip.GZIPOutputStream;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import sse.interf.fisp.util.DataUtil;

public class DataUtilTest {
	
	private static byte[] zip = null;
	
	private static byte[] deflate = null;
	
	private static byte[] unzip = null;
	
	private static byte[] inflate = null;
	

	public static void main(String[] args) throws Exception {
		String test = "4023";
		// main passes the zip array on explicitly, so testZip must run before testUnZip or a null
		// array reaches both decoders.
		testZip(test);
		showByteArray(zip);
		showByteArray(deflate);
		testUnZip(zip);
		showByteArray(unzip);
		showByteArray(inflate);
	}
	
	
	public static void testUnZip(byte[] text) throws Exception {

		
		unzip = DataUtil.UnZip(text);
		// Inflate receives the DataUtil.Zip output too, so its result only matches the input when
		// that output has a seven-byte prefix followed by a zlib body, as Deflate writes.
		inflate = DataUtilTest.Inflate(text);
	}
	
	public static void testZip(String text) throws IOException {
		zip = DataUtil.Zip(text);
		deflate = DataUtilTest.Deflate(text);

	}
	
	/**
	 * Drops the first seven bytes, then inflates the rest in 1024-byte chunks; a message shorter
	 * than seven bytes gives a negative array size and throws NegativeArraySizeException.
	 */
	public static byte[] Inflate(byte[] message) throws IOException {
		
		byte[] msgByte = new byte[message.length-7];
		
		System.arraycopy(message, 7, msgByte, 0, message.length-7);
		
		
		int len = 0;
		
		Inflater inft = new Inflater();
		
		inft.setInput(msgByte);

		ByteArrayOutputStream bos = new ByteArrayOutputStream();

		byte [] result = new byte[1024];
		

		try {
			while (!inft.finished()){

				len = inft.inflate(result);
				
				// A zero return means the inflater needs more input or a dictionary; breaking
				// keeps the loop from spinning when finished() never turns true.
				if(len == 0){
					break;
				}
				
				bos.write(result,0,len);

			}
			
			inft.end();
			

		} catch (Exception e) {
			// A data-format error is printed and whatever was inflated before it is still
			// returned.
			e.printStackTrace();
		}finally{
			bos.close();
		}
		
		return bos.toByteArray();
	}

	
	/**
	 * Stores the platform-default bytes of the message as one entry named zip, then prefixes seven
	 * bytes of value 32.
	 */
	public static byte[] MyZip(String message){
		byte[] result = null;
		
		byte[] msgByte = message.getBytes();
		
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		
		ZipOutputStream zip = new ZipOutputStream(bos);
		
		ZipEntry entry = new ZipEntry("zip");

		entry.setSize(msgByte.length);
		
		try{
			zip.putNextEntry(entry);		
			zip.write(msgByte);
			zip.closeEntry();
			zip.close();
			result = bos.toByteArray();
			
			bos.close();
		}catch(IOException e){
			e.printStackTrace();
		}
		// If the zip step threw, result is still null and the length read below throws
		// NullPointerException.
		byte[] space = new byte[]{32,32,32,32,32,32,32};
		
		byte[] res = new byte[result.length + 7];
		System.arraycopy(space, 0, res, 0, 7);
		System.arraycopy(result, 0, res, 7, result.length);
		return res;
	}
	
	/**
	 * Same layout as MyZip but in gzip format; the seven prefix bytes are 49 through 55, and the
	 * array identity and length are printed.
	 */
	public static byte[] GZip(String message){
		byte[] result = null;
		
		byte[] msgByte = message.getBytes();
		
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		
		try{
			GZIPOutputStream gzip = new GZIPOutputStream(bos);
			
			gzip.write(msgByte);
			gzip.finish();
			gzip.close();
			
			result = bos.toByteArray();	
			bos.close();
			
		}catch(IOException e){
			e.printStackTrace();
		}
		
		System.out.println(result.toString());
		System.out.println(result.length);
		
		byte[] space = new byte[]{49,50,51,52,53,54,55};
		
		byte[] res = new byte[result.length + 7];
		System.arraycopy(space, 0, res, 0, 7);		
		System.arraycopy(result, 0, res, 7, result.length);
		
		return res;
	}
	
	public static byte[] Deflate(String message) throws IOException {

		byte[] msgByte = message.getBytes();
		
		int len = 0;
		
		Deflater def = new Deflater();
		
		def.setInput(msgByte);
		
		// finish() is called before the loop so deflate keeps draining until finished() becomes
		// true; the output is zlib format.
		def.finish();

		ByteArrayOutputStream bos = new ByteArrayOutputStream();

		byte[] outputByte = new byte[1024];

		try {
			while (!def.finished()) {
				len = def.deflate(outputByte);
				bos.write(outputByte, 0, len);
			}
			def.end();
		} finally {
			bos.close();
		}
		byte[] result = bos.toByteArray();
		
		// Seven bytes of value 32 go in front, matching the seven bytes Inflate skips.
		byte[] space = new byte[]{32,32,32,32,32,32,32};
		
		byte[] res = new byte[result.length + 7];
		System.arraycopy(space, 0, res, 0, 7);		
		System.arraycopy(result, 0, res, 7, result.length);
		
		return res;
	}
	
	/**
	 * Prints the bytes decoded as GBK, then the length, then each signed byte value; a null array
	 * throws NullPointerException.
	 */
	public static void showByteArray(byte[] test) throws UnsupportedEncodingException {
		System.out.println(new String(test, "GBK"));
		System.out.println(test.length);
		for(int i = 0;i < test.length;i++) {
			
			System.out.print(test[i] + " ");
			
		}
		System.out.println();
	}
}
