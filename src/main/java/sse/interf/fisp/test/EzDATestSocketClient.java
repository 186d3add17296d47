/*
 * Sends one framed request built from the first command-line argument to a local server on port
 * 7080 and prints the trimmed reply. combQuote builds the frame with intTo4Byte supplying its
 * length field; oldCombQuote builds a shorter legacy frame.
 */
package sse.interf.fisp.test;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.Socket;
import java.net.UnknownHostException;

public class EzDATestSocketClient {

	public static void main(String[] args) {

		Socket socket = null;
		InputStream in = null;
		OutputStream out = null;
		try {
			socket = new Socket("127.0.0.1", 7080);

			in = new DataInputStream(socket.getInputStream());
			out = new DataOutputStream(socket.getOutputStream());

			out.write(combQuote(args[0], "FPR"));
			out.flush();

			byte[] returnbyte = new byte[1024];
			// One read may return only part of the reply; unfilled bytes stay zero and trim()
			// drops them because they are below space.
			in.read(returnbyte);
			
			String resultStr = (new String(returnbyte)).trim();
			System.out.println("result = [" + resultStr + "]");

		} catch (ConnectException e) {
			System.out.println("ConnectException:" + e);
		} catch (UnknownHostException e) {
			System.out.println("UnknownHostException:" + e);
		} catch (IOException e) {
			System.out.println("IOException:" + e);
		}
	}
	
	/**
	 * For a 10-byte body this gives a 30-byte frame: length field 26 at offset 0, three reqid
	 * bytes at 4, zeros through 19, body from 20. reqid needs at least three bytes or arraycopy
	 * throws.
	 */
	public static byte[] combQuote(String reqtext, String reqid) {
		
		int len = reqtext.getBytes().length;
		
		byte[] res = new byte[len + 20];
		
		System.arraycopy(EzDATestSocketClient.intTo4Byte(len + 16), 0, res, 0, 4);
		System.arraycopy(reqid.getBytes(), 0, res, 4, 3);
		System.arraycopy(reqtext.getBytes(), 0, res, 20, len);
		
		return res;
	}
	
	/**
	 * Legacy layout: an 8-byte header whose length field is body length plus 4, with bytes 4 to 7
	 * left zero.
	 */
	public static byte[] oldCombQuote(String reqtext) {
		
		int len = reqtext.getBytes().length;
		
		byte[] res = new byte[len + 8];
		
		System.arraycopy(EzDATestSocketClient.intTo4Byte(len + 4), 0, res, 0, 4);
		System.arraycopy(reqtext.getBytes(), 0, res, 8, len);
		
		return res;
	}
	
	/**
	 * Little-endian, lowest byte first; 258 gives 2, 1, 0, 0.
	 */
	public static byte[] intTo4Byte(int num) {
		
		byte[] result = new byte[4];
		
		result[0] = (byte)( num         & 0xFF);

		result[1] = (byte)((num >> 8  ) & 0xFF);

		result[2] = (byte)((num >> 16 ) & 0xFF);

		result[3] = (byte)(num >>> 24);

		return result;
	}

}
