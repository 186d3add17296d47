/*
 * Interactive console client: it opens one TCP connection to local port 7080, prints a menu of
 * numeric operation codes, and for each code typed sends one or more requests and prints each
 * reply. A TestCMD builder supplies each request body, combQuote prefixes a 20-byte header holding
 * the length and a three-letter id, and the reply comes back as a 4-byte length followed by that
 * many bytes. Every option writes and then reads before writing again, which keeps requests and
 * replies paired on the one socket. Some codes loop for batch or timing runs, two of them over the
 * security id lists at the end.
 */
package sse.interf.fisp.test;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.config.STEPConfig;
import sse.interf.fisp.test.FAT.TestCMD1505;
import sse.interf.fisp.test.FAT.TestCMD1506;
import sse.interf.fisp.test.FBP.TestCMD1502;
import sse.interf.fisp.test.FBT.TestCMD1509;
import sse.interf.fisp.test.FBT.TestCMD1510;
import sse.interf.fisp.test.FDP.TestCMD1500;
import sse.interf.fisp.test.FDP.TestCMD1501;
import sse.interf.fisp.test.FDP.TestCMD1503;
import sse.interf.fisp.test.FES.TestCMD1511;
import sse.interf.fisp.test.FES.TestCMD1514;
import sse.interf.fisp.test.FES.TestCMD1515;
import sse.interf.fisp.test.FII.TestCMD1516;
import sse.interf.fisp.test.FII.TestCMD1517;
import sse.interf.fisp.test.FIP.TestCMD1518;
import sse.interf.fisp.test.FIP.TestCMD1519;
import sse.interf.fisp.test.FIP.TestCMD1520;
import sse.interf.fisp.test.FIP.TestCMD1521;
import sse.interf.fisp.test.FIP.TestCMD1522;
import sse.interf.fisp.test.FIP.TestCMD1549;
import sse.interf.fisp.test.FLC.TestCMD1504;
import sse.interf.fisp.test.FPO.TestCMD1512;
import sse.interf.fisp.test.FPO.TestCMD1513;
import sse.interf.fisp.test.FPR.TestCMD1140;
import sse.interf.fisp.test.FPR.TestCMD1141;
import sse.interf.fisp.test.FPR.TestCMD1142;
import sse.interf.fisp.test.FPR.TestCMD1143;
import sse.interf.fisp.test.FPR.TestCMD1144;
import sse.interf.fisp.test.FPR.TestCMD1145;
import sse.interf.fisp.test.FPR.TestCMD1146;
import sse.interf.fisp.test.FPR.TestCMD1147;
import sse.interf.fisp.test.FPR.TestCMD1148;
import sse.interf.fisp.test.FPR.TestCMD1149;
import sse.interf.fisp.test.FPR.TestCMD1150;
import sse.interf.fisp.test.FPR.TestCMD1151;
import sse.interf.fisp.test.FPR.TestCMD1152;
import sse.interf.fisp.test.FPR.TestCMD1153;
import sse.interf.fisp.test.FPR.TestCMD1154;
import sse.interf.fisp.test.FPR.TestCMD1155;
import sse.interf.fisp.test.FPR.TestCMD1156;
import sse.interf.fisp.test.FPR.TestCMD1157;
import sse.interf.fisp.test.FPR.TestCMD1158;
import sse.interf.fisp.test.FPR.TestCMD1159;
import sse.interf.fisp.test.FPR.TestCMD1160;
import sse.interf.fisp.test.FPR.TestCMD1161;
import sse.interf.fisp.test.FPR.TestCMD1162;
import sse.interf.fisp.test.FPR.TestCMD2007;
import sse.interf.fisp.test.FPR.TestCMD2020;
import sse.interf.fisp.test.FPR.TestCMD3058;
import sse.interf.fisp.test.FPR.TestCMD3140;
import sse.interf.fisp.test.FPR.TestCMD3164;
import sse.interf.fisp.test.FPT.TestCMD1507;
import sse.interf.fisp.test.FPT.TestCMD1508;
import sse.interf.fisp.test.FSP.TestCMD3139;
import sse.interf.fisp.test.FTR.TestCMD1523;
import sse.interf.fisp.test.FTR.TestCMD1524;
import sse.interf.fisp.test.FTR.TestCMD1525;
import sse.interf.fisp.test.FTR.TestCMD1526;
import sse.interf.fisp.test.FTR.TestCMD1527;
import sse.interf.fisp.test.FTR.TestCMD1528;
import sse.interf.fisp.test.FTR.TestCMD1529;
import sse.interf.fisp.test.FTR.TestCMD1530;
import sse.interf.fisp.test.FTR.TestCMD1531;
import sse.interf.fisp.test.FTR.TestCMD1532;
import sse.interf.fisp.test.FTR.TestCMD1533;
import sse.interf.fisp.test.FTR.TestCMD1534;
import sse.interf.fisp.test.FTR.TestCMD1535;
import sse.interf.fisp.test.FTR.TestCMD1536;
import sse.interf.fisp.test.FTR.TestCMD1537;
import sse.interf.fisp.test.FTR.TestCMD1538;
import sse.interf.fisp.test.FTR.TestCMD1539;
import sse.interf.fisp.test.FTR.TestCMD1540;
import sse.interf.fisp.test.FTR.TestCMD1541;
import sse.interf.fisp.test.FTR.TestCMD1542;
import sse.interf.fisp.test.FTR.TestCMD1543;
import sse.interf.fisp.test.FTR.TestCMD1544;
import sse.interf.fisp.test.FTR.TestCMD1545;
import sse.interf.fisp.test.FTR.TestCMD1546;
import sse.interf.fisp.test.FTR.TestCMD1547;
import sse.interf.fisp.test.FTR.TestCMD1548;
import sse.interf.fisp.util.DataUtil;
import sse.interf.fisp.util.FileUtil;

/**
 * Holds only static members. The socket and both streams are locals in main, shared by every menu
 * option, and flag is the only class-level state.
 */
public class TestSocketServiceBatch7080 {

	/**
	 * Keeps the menu loop in main running. Only option 8888 clears it, and that option calls
	 * System.exit before the loop condition is tested again.
	 */
	private static boolean flag = true;
	
	/**
	 * Declared to throw Exception, so any failure ends the program with a stack trace: a refused
	 * connection, a bad menu entry, a closed stream or a malformed reply length. No path
	 * reconnects or retries.
	 */
	public static void main(String[] args) throws Exception{
		
		// Runs once, before the connection is opened, so a failure while loading the configuration
		// ends the program before any socket exists.
		STEPConfig.getInstance().initSTEPXML();
		
		// Assigned once below and then used by every option in the loop. Only options 9999 and
		// 8888 close the streams and set them back to null.
		Socket socket = null;
		DataInputStream in = null;
		OutputStream out = null;
		
		
		// The Socket constructor connects at once. If nothing is listening on the local port, it
		// throws and the menu never appears.
		socket = new Socket("127.0.0.1",7080);
		in = new DataInputStream(socket.getInputStream());
		// Only write(byte[]) and flush are called on this stream, and DataOutputStream passes
		// those bytes through unchanged, so each frame reaches the socket exactly as combQuote
		// built it.
		out = new DataOutputStream(socket.getOutputStream());

        // Each pass prints the menu, reads one code and runs the block that matches it. A number
        // with no block falls through every check and the menu is shown again.
        while(flag)
        
        {
        	// The whole menu is printed on every pass. Codes 1152, 1156 and 1160, and the batch
        	// codes 15122, 15111, 150022, 15077080 and 6666, are handled below but never listed
        	// here.
        	System.out.println("-----------7080-----------");
        	System.out.println("-----------\u534f\u8bae\u56de\u8d2d-----------");
            System.out.println("1140:\u8d28\u62bc\u5f0f\u534f\u8bae\u56de\u8d2d\u610f\u5411\u7533\u62a5");
            System.out.println("1141:\u8d28\u62bc\u5f0f\u534f\u8bae\u56de\u8d2d\u610f\u5411\u7533\u62a5\u64a4\u5355");
            System.out.println("1142:\u8d28\u62bc\u5f0f\u534f\u8bae\u56de\u8d2d\u9996\u6b21\u7533\u62a5");
            System.out.println("1147:\u8d28\u62bc\u5f0f\u534f\u8bae\u56de\u8d2d\u5230\u671f\u7eed\u505a\u7533\u62a5");
            System.out.println("1151:\u8d28\u62bc\u5f0f\u534f\u8bae\u56de\u8d2d\u89e3\u9664\u8d28\u62bc\u7533\u62a5");
            System.out.println("1155:\u8d28\u62bc\u5f0f\u534f\u8bae\u56de\u8d2d\u6362\u5238\u7533\u62a5");
            System.out.println("1159:\u8d28\u62bc\u5f0f\u534f\u8bae\u56de\u8d2d\u63d0\u524d\u7ec8\u6b62\u7533\u62a5");
            
            System.out.println("1143:\u8d28\u62bc\u5f0f\u534f\u8bae\u56de\u8d2d\u9996\u6b21\u7533\u62a5\u64a4\u5355");
            System.out.println("1148:\u8d28\u62bc\u5f0f\u534f\u8bae\u56de\u8d2d\u5230\u671f\u7eed\u505a\u64a4\u5355");
            
            System.out.println("1144:\u8d28\u62bc\u5f0f\u534f\u8bae\u56de\u8d2d\u9996\u6b21\u7533\u62a5\u786e\u8ba4");
            System.out.println("1145:\u8d28\u62bc\u5f0f\u534f\u8bae\u56de\u8d2d\u9996\u6b21\u7533\u62a5\u62d2\u7edd");
            
            System.out.println("1146:\u8d28\u62bc\u5f0f\u534f\u8bae\u56de\u8d2d\u5230\u671f\u786e\u8ba4\u7533\u62a5");
            
            System.out.println("1149:\u8d28\u62bc\u5f0f\u534f\u8bae\u56de\u8d2d\u5230\u671f\u7eed\u505a\u786e\u8ba4");
            System.out.println("1150:\u8d28\u62bc\u5f0f\u534f\u8bae\u56de\u8d2d\u5230\u671f\u7eed\u505a\u62d2\u7edd");
            
            System.out.println("1153:\u8d28\u62bc\u5f0f\u534f\u8bae\u56de\u8d2d\u89e3\u9664\u8d28\u62bc\u7533\u62a5\u786e\u8ba4");
            System.out.println("1154:\u8d28\u62bc\u5f0f\u534f\u8bae\u56de\u8d2d\u89e3\u9664\u8d28\u62bc\u7533\u62a5\u62d2\u7edd");
            
            System.out.println("1157:\u8d28\u62bc\u5f0f\u534f\u8bae\u56de\u8d2d\u6362\u5238\u7533\u62a5\u786e\u8ba4");
            System.out.println("1158:\u8d28\u62bc\u5f0f\u534f\u8bae\u56de\u8d2d\u6362\u5238\u7533\u62a5\u62d2\u7edd");
            
            System.out.println("1161:\u8d28\u62bc\u5f0f\u534f\u8bae\u56de\u8d2d\u63d0\u524d\u7ec8\u6b62\u7533\u62a5\u786e\u8ba4");
            System.out.println("1162:\u8d28\u62bc\u5f0f\u534f\u8bae\u56de\u8d2d\u63d0\u524d\u7ec8\u6b62\u7533\u62a5\u62d2\u7edd");
            
            System.out.println("3140:\u8d28\u62bc\u5f0f\u534f\u8bae\u56de\u8d2d\u672a\u7ed3\u7b97\u6570\u636e\u67e5\u8be2");
            System.out.println("3164:\u8d28\u62bc\u5f0f\u534f\u8bae\u56de\u8d2d\u62a5\u4ef7\u72b6\u6001\u53d8\u66f4\u67e5\u8be2");
            System.out.println("-----------\u534f\u8bae\u56de\u8d2d-----------");
            System.out.println("");
            System.out.println("-------------\u73b0\u5238---------------");
            System.out.println("1500:\u73b0\u5238-\u786e\u5b9a\u62a5\u4ef7\u7533\u62a5");
            System.out.println("1501:\u73b0\u5238-\u786e\u5b9a\u62a5\u4ef7\u7533\u62a5\u64a4\u9500");
            System.out.println("1502:\u73b0\u5238-\u6700\u4f18\u4ef7\u6210\u4ea4");
            System.out.println("1503:\u73b0\u5238-\u70b9\u51fb\u6210\u4ea4");
            System.out.println("1504:\u73b0\u5238-\u53ef\u8f6c\u6210\u4ea4\u7533\u62a5");
            System.out.println("1505:\u73b0\u5238-\u534f\u8bae\u4ea4\u6613\u7533\u62a5");
            System.out.println("1506:\u73b0\u5238-\u534f\u8bae\u4ea4\u6613\u7533\u62a5\u64a4\u9500");
            System.out.println("1507:\u73b0\u5238-\u6307\u5b9a\u5bf9\u624b\u65b9\u62a5\u4ef7");
            System.out.println("1508:\u73b0\u5238-\u6307\u5b9a\u5bf9\u624b\u65b9\u62a5\u4ef7\u64a4\u9500");
            System.out.println("1509:\u73b0\u5238-\u8f6c\u6258\u7ba1\u7533\u62a5");
            System.out.println("1510:\u73b0\u5238-\u8f6c\u6258\u7ba1\u7533\u62a5\u64a4\u9500");
            System.out.println("1511:\u73b0\u5238-\u53ef\u4ea4\u6362\u503a\u6362\u80a1\u7533\u62a5");
            System.out.println("1512:\u73b0\u5238-\u503a\u5238\u56de\u552e\u7533\u62a5");
            System.out.println("1513:\u73b0\u5238-\u503a\u5238\u56de\u552e\u7533\u62a5\u64a4\u5355");
            System.out.println("1514:\u73b0\u5238-\u521b\u65b0\u521b\u4e1a\u503a\u8f6c\u80a1\u51bb\u7ed3\u7533\u62a5");
            System.out.println("1515:\u73b0\u5238-\u521b\u65b0\u521b\u4e1a\u503a\u8f6c\u80a1\u51bb\u7ed3\u7533\u62a5\u64a4\u9500");
            System.out.println("1516:\u73b0\u5238-\u610f\u5411\u7533\u62a5");
            System.out.println("1517:\u73b0\u5238-\u610f\u5411\u7533\u62a5\u64a4\u5355");
            System.out.println("-------------\u73b0\u5238---------------");
            System.out.println("");
            System.out.println("-------------\u8be2\u4ef7---------------");
            System.out.println("1518:\u8be2\u4ef7-\u8be2\u4ef7\u7533\u62a5");
            System.out.println("1519:\u8be2\u4ef7-\u8be2\u4ef7\u64a4\u5355");
            System.out.println("1520:\u8be2\u4ef7-\u88ab\u8be2\u4ef7\u65b9\u62a5\u4ef7\u65b0\u589e");
            System.out.println("1549:\u8be2\u4ef7-\u88ab\u8be2\u4ef7\u65b9\u62a5\u4ef7\u4fee\u6539");
            System.out.println("1521:\u8be2\u4ef7-\u88ab\u8be2\u4ef7\u65b9\u62a5\u4ef7\u64a4\u9500");
            System.out.println("1522:\u8be2\u4ef7-\u8be2\u4ef7\u6210\u4ea4\u7533\u62a5");
            System.out.println("-------------\u8be2\u4ef7---------------");
            System.out.println("");
            System.out.println("-------------\u4e09\u65b9\u56de\u8d2d---------------");
            System.out.println("1523:\u4e09\u65b9\u56de\u8d2d-\u610f\u5411\u7533\u62a5");
            System.out.println("1524:\u4e09\u65b9\u56de\u8d2d-\u610f\u5411\u7533\u62a5\u64a4\u5355");
            System.out.println("1525:\u4e09\u65b9\u56de\u8d2d-\u6307\u5b9a\u5bf9\u624b\u65b9\u7533\u62a5");
            System.out.println("1526:\u4e09\u65b9\u56de\u8d2d-\u6307\u5b9a\u5bf9\u624b\u65b9\u7533\u62a5\u64a4\u9500");
            System.out.println("1527:\u4e09\u65b9\u56de\u8d2d-\u6307\u5b9a\u5bf9\u624b\u65b9\u7533\u62a5\u786e\u8ba4");
            System.out.println("1528:\u4e09\u65b9\u56de\u8d2d-\u6307\u5b9a\u5bf9\u624b\u65b9\u7533\u62a5\u62d2\u7edd");
            System.out.println("1529:\u4e09\u65b9\u56de\u8d2d-\u5230\u671f\u7ed3\u7b97\u7533\u62a5");
            System.out.println("1530:\u4e09\u65b9\u56de\u8d2d-\u5230\u671f\u7eed\u4f5c\u7533\u62a5");
            System.out.println("1531:\u4e09\u65b9\u56de\u8d2d-\u5230\u671f\u7ed3\u7b97\u7533\u62a5\u64a4\u9500");
            System.out.println("1532:\u4e09\u65b9\u56de\u8d2d-\u5230\u671f\u7ed3\u7b97\u7533\u62a5\u786e\u8ba4");
            System.out.println("1533:\u4e09\u65b9\u56de\u8d2d-\u5230\u671f\u7ed3\u7b97\u7533\u62a5\u62d2\u7edd");
            System.out.println("1534:\u4e09\u65b9\u56de\u8d2d-\u89e3\u9664\u8d28\u62bc\u7533\u62a5");
            System.out.println("1535:\u4e09\u65b9\u56de\u8d2d-\u89e3\u9664\u8d28\u62bc\u7533\u62a5\u64a4\u9500");
            System.out.println("1536:\u4e09\u65b9\u56de\u8d2d-\u89e3\u9664\u8d28\u62bc\u7533\u62a5\u786e\u8ba4");
            System.out.println("1537:\u4e09\u65b9\u56de\u8d2d-\u89e3\u9664\u8d28\u62bc\u7533\u62a5\u62d2\u7edd");
            System.out.println("1538:\u4e09\u65b9\u56de\u8d2d-\u63d0\u524d\u7ec8\u6b62\u7533\u62a5");
            System.out.println("1539:\u4e09\u65b9\u56de\u8d2d-\u63d0\u524d\u7ec8\u6b62\u7533\u62a5\u64a4\u5355");
            System.out.println("1540:\u4e09\u65b9\u56de\u8d2d-\u63d0\u524d\u7ec8\u6b62\u7533\u62a5\u786e\u8ba4");
            System.out.println("1541:\u4e09\u65b9\u56de\u8d2d-\u63d0\u524d\u7ec8\u6b62\u7533\u62a5\u62d2\u7edd");
            System.out.println("1542:\u4e09\u65b9\u56de\u8d2d-\u6362\u5238\u7533\u62a5");
            System.out.println("1543:\u4e09\u65b9\u56de\u8d2d-\u6362\u5238\u7533\u62a5\u64a4\u5355");
            System.out.println("1544:\u4e09\u65b9\u56de\u8d2d-\u6362\u5238\u7533\u62a5\u786e\u8ba4");
            System.out.println("1545:\u4e09\u65b9\u56de\u8d2d-\u6362\u5238\u7533\u62a5\u62d2\u7edd");
            System.out.println("1546:\u4e09\u65b9\u56de\u8d2d-\u8865\u5238\u7533\u62a5");
            System.out.println("1547:\u4e09\u65b9\u56de\u8d2d-\u8f6c\u5165\u7533\u62a5");
            System.out.println("1548:\u4e09\u65b9\u56de\u8d2d-\u8f6c\u51fa\u7533\u62a5");
            System.out.println("-------------\u4e09\u65b9\u56de\u8d2d---------------");
            System.out.println("");
            System.out.println("2007:\u975e\u516c\u5f00\u62a5\u4ef7\u884c\u60c5\u67e5\u8be2");
            System.out.println("2020:\u516c\u5f00\u62a5\u4ef7\u884c\u60c5\u67e5\u8be2");
            System.out.println("3058:\u6210\u4ea4\u6267\u884c\u62a5\u544a\u67e5\u8be2");
            System.out.println("3139:\u6210\u4ea4\u6267\u884c\u62a5\u544a\u67e5\u8be2_NEW");
            // This entry leads to a free-form message typed on the console, which is sent without
            // the header that combQuote adds to every other option.
            System.out.println("7777:\u81ea\u5b9a\u4e49\u62a5\u6587");
            // 9999 and 8888 are the two entries that close the streams. Only 8888 also leaves the
            // loop and ends the process.
            System.out.println("9999:\u5173\u95ed\u6d41\uff01");
            System.out.println("8888:\u9000\u51fa\uff01");
            System.out.println("------------------------------");
            System.out.println("\u8bf7\u6267\u884c\u64cd\u4f5c\u9009\u9879\uff1a");
            
            // A new DataInputStream wraps System.in on each pass. Its readLine reads single bytes
            // up to the line terminator, so for lines ending in \n or \r\n it does not read ahead
            // into the next line.
            DataInputStream input = new DataInputStream(System.in); 
            // The line is trimmed and parsed as a decimal int, so " 1549 " gives 1549. An empty or
            // non-numeric line, or one outside int range such as 99999999999, throws
            // NumberFormatException. At end of console input readLine returns null and trim throws
            // NullPointerException. Either exception ends main.
            int oprate=Integer.parseInt(input.readLine().trim());
            /***************   1549: inquiry - quoted party modifies quote ***************/
            if(1549 == oprate)
            {
            	// The options are separate if statements rather than an else-if chain, but every
            	// constant is distinct, so at most one block runs per pass. This body is framed
            	// with id FIP, the id shared by 1518 to 1522 and 1549.
            	out.write(combQuote(TestCMD1549.get1549StepQuote(),"FIP"));
            	// Flush pushes the whole frame through the stream chain before the blocking read
            	// below starts waiting for the reply.
            	out.flush();	
            	
            	// Every reply starts with a 4-byte length. This header is read on its own first,
            	// so the body buffer can be sized exactly.
            	byte [] msglen = new byte[4];
            	// readFully blocks until all four bytes arrive, even if they come in several TCP
            	// segments. It throws EOFException if the server closes the connection first,
            	// which ends the program.
            	in.readFully(msglen);
            	// DataUtil.byte2int turns the header into the body size. A length of 0 gives an
            	// empty array, so the read below returns at once and a blank line is printed. A
            	// negative length throws NegativeArraySizeException.
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	// Consumes exactly the announced number of bytes, so the next option's header read
            	// starts at the next reply instead of in the middle of this one.
            	in.readFully(returnbyte);
            	
            	// Decoded with the platform default charset. trim strips leading and trailing
            	// characters up to U+0020, which includes NUL and space padding.
            	String resultStr = new String(returnbyte).trim();
            	// The reply is only printed. Nothing in this client parses it or feeds it into a
            	// later request.
            	System.out.println(resultStr);
            	

            }        	            

            /***************   1546: tri-party repo - collateral top-up ***************/
            if(1546 == oprate)
            {
            	// Same write-then-read exchange as 1549, with the body from TestCMD1546 and id
            	// FTR. Every tri-party option from 1523 to 1548 uses FTR.
            	out.write(combQuote(TestCMD1546.get1546StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            /***************   1545: tri-party repo - collateral substitution reject ***************/
            if(1545 == oprate)
            {
            	// The builder takes no arguments, so the content of this request is fixed entirely
            	// by TestCMD1545.
            	out.write(combQuote(TestCMD1545.get1545StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            /***************   1544: tri-party repo - collateral substitution confirm ***************/
            if(1544 == oprate)
            {
            	// Framed under FTR like its neighbours. Only one request goes out, and this block
            	// waits for exactly one reply.
            	out.write(combQuote(TestCMD1544.get1544StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            /***************   1543: tri-party repo - collateral substitution cancel ***************/
            if(1543 == oprate)
            {
            	// The body comes from TestCMD1543. If the reply never arrives, the read below
            	// blocks indefinitely, because the socket has no read timeout set.
            	out.write(combQuote(TestCMD1543.get1543StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            /***************   1542: tri-party repo - collateral substitution ***************/
            if(1542 == oprate)
            {
            	// Same framing and single exchange as the other FTR options, built by TestCMD1542.
            	out.write(combQuote(TestCMD1542.get1542StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1541: tri-party repo - early termination reject ***************/
            if(1541 == oprate)
            {
            	// TestCMD1541 supplies the body. The three-letter id is copied into bytes 4 to 6
            	// of the header by combQuote.
            	out.write(combQuote(TestCMD1541.get1541StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1540: tri-party repo - early termination confirm ***************/
            if(1540 == oprate)
            {
            	// FTR request from TestCMD1540. The length in the reply header decides how many
            	// bytes the read waits for.
            	out.write(combQuote(TestCMD1540.get1540StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1539: tri-party repo - early termination cancel ***************/
            if(1539 == oprate)
            {
            	// Built by TestCMD1539 and framed under FTR, followed by one length-prefixed
            	// reply.
            	out.write(combQuote(TestCMD1539.get1539StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1538: tri-party repo - early termination ***************/
            if(1538 == oprate)
            {
            	// The body is generated by TestCMD1538. The full frame, header plus body, goes out
            	// in a single write call.
            	out.write(combQuote(TestCMD1538.get1538StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1537: tri-party repo - pledge release reject ***************/
            if(1537 == oprate)
            {
            	// FTR frame from TestCMD1537. The printed reply is trimmed, so surrounding padding
            	// does not appear on the console.
            	out.write(combQuote(TestCMD1537.get1537StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1536: tri-party repo - pledge release confirm ***************/
            if(1536 == oprate)
            {
            	// TestCMD1536 body under FTR. Any IOException here ends the whole program, not
            	// just this option.
            	out.write(combQuote(TestCMD1536.get1536StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1535: tri-party repo - pledge release cancel ***************/
            if(1535 == oprate)
            {
            	// Single FTR request built by TestCMD1535.
            	out.write(combQuote(TestCMD1535.get1535StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1534: tri-party repo - pledge release ***************/
            if(1534 == oprate)
            {
            	// Body from TestCMD1534, sent under FTR and answered by one reply.
            	out.write(combQuote(TestCMD1534.get1534StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1533: tri-party repo - maturity settlement reject ***************/
            if(1533 == oprate)
            {
            	// TestCMD1533 supplies the body. The header length is the encoded body size plus
            	// 16.
            	out.write(combQuote(TestCMD1533.get1533StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1532: tri-party repo - maturity settlement confirm ***************/
            if(1532 == oprate)
            {
            	// FTR request built by TestCMD1532, exchanged in the same blocking write-then-read
            	// pattern.
            	out.write(combQuote(TestCMD1532.get1532StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1531: tri-party repo - maturity settlement cancel ***************/
            if(1531 == oprate)
            {
            	// TestCMD1531 body, id FTR.
            	out.write(combQuote(TestCMD1531.get1531StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1530: tri-party repo - maturity rollover ***************/
            if(1530 == oprate)
            {
            	// Sent under FTR with the body from TestCMD1530.
            	out.write(combQuote(TestCMD1530.get1530StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1529: tri-party repo - maturity settlement ***************/
            if(1529 == oprate)
            {
            	// The body from TestCMD1529 is encoded with the platform default charset inside
            	// combQuote before framing.
            	out.write(combQuote(TestCMD1529.get1529StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1528: tri-party repo - designated counterparty reject ***************/
            if(1528 == oprate)
            {
            	// FTR frame built from TestCMD1528.
            	out.write(combQuote(TestCMD1528.get1528StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1527: tri-party repo - designated counterparty confirm ***************/
            if(1527 == oprate)
            {
            	// TestCMD1527 body, one request and one reply.
            	out.write(combQuote(TestCMD1527.get1527StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1526: tri-party repo - designated counterparty cancel ***************/
            if(1526 == oprate)
            {
            	// FTR request from TestCMD1526.
            	out.write(combQuote(TestCMD1526.get1526StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1525: tri-party repo - designated counterparty ***************/
            if(1525 == oprate)
            {
            	// Body from TestCMD1525, framed under FTR.
            	out.write(combQuote(TestCMD1525.get1525StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1547: tri-party repo - transfer in ***************/
            if(1547 == oprate)
            {
            	// Although listed near the end of the tri-party menu section, this option is
            	// checked here. The position of a block in the chain does not matter, because at
            	// most one block matches.
            	out.write(combQuote(TestCMD1547.get1547StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1548: tri-party repo - transfer out ***************/
            if(1548 == oprate)
            {
            	// TestCMD1548 body under FTR, the highest tri-party code handled.
            	out.write(combQuote(TestCMD1548.get1548StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1524: tri-party repo - intent cancel ***************/
            if(1524 == oprate)
            {
            	// FTR request built by TestCMD1524.
            	out.write(combQuote(TestCMD1524.get1524StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1523: tri-party repo - intent ***************/
            if(1523 == oprate)
            {
            	// The start time is taken before the write, so the printed figure covers sending,
            	// server handling and receiving the whole reply.
            	long bengTime = System.currentTimeMillis();

            	out.write(combQuote(TestCMD1523.get1523StepQuote(),"FTR"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	// The end time is taken after the body has arrived but before it is decoded. For
            	// example, a start at 1000 ms and a finish at 1037 ms prints 37.
            	long endTime = System.currentTimeMillis();
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	// The elapsed milliseconds are printed after a label on their own line, below the
            	// reply.
            	System.out.println("\u8017\u65f6\uff1a" + (endTime-bengTime));
            	
            }
            
            /***************   1140: pledged protocol repo intent   ***************/
            if(1140 == oprate)
            {
            	
            	// FPR is the id for the pledged repo codes 1140 to 1162, for the queries 2007,
            	// 2020, 3058, 3140 and 3164, and for the paired run 6666.
            	out.write(combQuote(TestCMD1140.get1140StepQuote(),"FPR"));
            	out.flush();
            		
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            /***************   1518: inquiry - inquiry request   ***************/
            if(1518 == oprate)
            {
            	// Inquiry request from TestCMD1518, framed with id FIP.
            	out.write(combQuote(TestCMD1518.get1518StepQuote(),"FIP"));
            	out.flush();	
            	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            /***************   1519: inquiry - inquiry cancel   ***************/
            if(1519 == oprate)
            {
            	// TestCMD1519 body under FIP.
            	out.write(combQuote(TestCMD1519.get1519StepQuote(),"FIP"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1520: inquiry - quoted party adds quote   ***************/
            if(1520 == oprate)
            {
            	// FIP frame built by TestCMD1520.
            	out.write(combQuote(TestCMD1520.get1520StepQuote(),"FIP"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            /***************   1521: inquiry - quoted party cancels quote   ***************/
            if(1521 == oprate)
            {
            	// TestCMD1521 body, sent under FIP.
            	out.write(combQuote(TestCMD1521.get1521StepQuote(),"FIP"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1522: inquiry - inquiry trade   ***************/
            if(1522 == oprate)
            {
            	// FIP request from TestCMD1522, the last of the inquiry codes handled in this run
            	// of blocks.
            	out.write(combQuote(TestCMD1522.get1522StepQuote(),"FIP"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1516: cash bonds - intent   ***************/
            if(1516 == oprate)
            {
            	// Id FII is used only by 1516 and 1517.
            	out.write(combQuote(TestCMD1516.get1516StepQuote(),"FII"));
            	out.flush();	
            	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            /***************   1517: cash bonds - intent cancel   ***************/
            if(1517 == oprate)
            {
            	// TestCMD1517 body under FII. The reply handling below is identical to the other
            	// options, only indented differently.
            	out.write(combQuote(TestCMD1517.get1517StepQuote(),"FII"));
            	out.flush();	
             	
	             	
	             	byte [] msglen = new byte[4];
	             	in.readFully(msglen);
	             	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
	             	in.readFully(returnbyte);
	                 	
	                 	String resultStr = new String(returnbyte).trim();
	                 	System.out.println(resultStr);
	                 	

        }
            
            
            
            
            
              /***************   1512: bond putback   ***************/
            if(1512 == oprate)
            {
            	 // Id FPO is shared by 1512, 1513 and the batch code 15122.
            	 out.write(combQuote(TestCMD1512.get1512StepQuote(),"FPO"));
             	out.flush();	
             	
             	
             	byte [] msglen = new byte[4];
             	in.readFully(msglen);
             	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
             	in.readFully(returnbyte);
                 	
                 	String resultStr = new String(returnbyte).trim();
                 	System.out.println(resultStr);
                 	

            }
            /***************   1512: bond putback, one request per security   ***************/
            if(15122 == oprate)
            {
            	// Fetches the 22 ids returned by getSecuListHS_N and sends one request per id, in
            	// list order.
            	List<String> secuList = getSecuListHS_N();
            	for (String secu : secuList) 
            	{
	            	 // The id is passed to TestCMD1512's batch builder. The frame id stays FPO,
	            	 // the same as for the single 1512 option.
	            	 out.write(combQuote(TestCMD1512.get1512StepQuoteBatch(secu),"FPO"));
	             	out.flush();	
	             	
	             	
	             	// Each iteration reads its own reply before writing the next request, so the
	             	// printed replies follow the order of the id list.
	             	byte [] msglen = new byte[4];
	             	in.readFully(msglen);
	             	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
	             	in.readFully(returnbyte);
	                 	
	                 	String resultStr = new String(returnbyte).trim();
	                 	System.out.println(resultStr);
	                 	
            	}
	  }
            
            /***************   1513: bond putback cancel   ***************/
            if(1513 == oprate)
            {
            	// TestCMD1513 body under FPO.
            	out.write(combQuote(TestCMD1513.get1513StepQuote(),"FPO"));
            	out.flush();	
            	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
        	
            
            

            /***************   1511: exchangeable bond share swap   ***************/
            if(1511 == oprate)
            {
            	// Id FES is shared by 1511, 1514, 1515 and the batch code 15111.
            	out.write(combQuote(TestCMD1511.get1511StepQuote(),"FES"));
            	out.flush();	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            /***************   1511: exchangeable bond share swap, one request per security   ***************/
            if(15111 == oprate)
            {
            	// Fetches the 32 ids returned by getSecuListHG and sends one FES request for each.
            	List<String> secuList = getSecuListHG();
            	for (String secu : secuList) 
            	{
            		// Each id goes into TestCMD1511's batch builder. An exception on any id stops
            		// the loop and the program, and the remaining ids are not sent.
            		out.write(combQuote(TestCMD1511.get1511StepQuoteBatch(secu),"FES"));
            		out.flush();	            	
	            	byte [] msglen = new byte[4];
	            	in.readFully(msglen);
	            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
	            	in.readFully(returnbyte);	            	
	            	String resultStr = new String(returnbyte).trim();
	            	System.out.println(resultStr);
					            	
            	}
            }
            
            
            /***************   1514: innovation bond conversion freeze   ***************/
            if(1514 == oprate)
            {
            	// FES request built by TestCMD1514.
            	out.write(combQuote(TestCMD1514.get1514StepQuote(),"FES"));
            	out.flush();	
            	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            /***************   1515: innovation bond conversion freeze cancel   ***************/
            if(1515 == oprate)
            {
            	// TestCMD1515 body, framed under FES.
            	out.write(combQuote(TestCMD1515.get1515StepQuote(),"FES"));
            	out.flush();	
            	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            
            
            /***************   3164: quote status query   ***************/
            if(3164 == oprate)
            {
            	// This builder is called getStep3164Req rather than get...StepQuote, but it is
            	// framed and answered the same way, under id FPR.
            	out.write(combQuote(TestCMD3164.getStep3164Req(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            /***************   1504: convertible trade  ***************/
            if(1504 == oprate)
            {
            	// FLC appears only here, for option 1504.
            	out.write(combQuote(TestCMD1504.get1504StepQuote(),"FLC"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            /***************   1503: click trade   ***************/
            if(1503 == oprate)
            {
            	// FDP is shared by 1500, 1501, 1503 and the file-driven run 150022.
            	out.write(combQuote(TestCMD1503.get1503StepQuote(),"FDP"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            /***************   1502: best price trade   ***************/
            if(1502 == oprate)
            {
            	// FBP appears only here, for option 1502.
            	out.write(combQuote(TestCMD1502.get1502StepQuote(),"FBP"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            /***************   1500: firm quote for each security id in the file, price rising by 0.001 */
            if(150022 == oprate)
            {
            	// A relative path, resolved against the working directory of the process.
            	String filePath = "./quot/securityId.txt";
            	// The File returned by FileUtil.createFile is read line by line, and each line is
            	// passed as a security id exactly as read.
            	File file =FileUtil.createFile(filePath);
        		FileReader fileReader = new FileReader(file);
        		BufferedReader bufferReader = new BufferedReader(fileReader);
            	String line = bufferReader.readLine();
            	// The starting price has scale 3. BigDecimal is built from a string, so 0.100 is
            	// exact, with no binary rounding.
            	BigDecimal initPrice = new BigDecimal("0.100"); 
            	// The loop stops when readLine returns null, so an empty file sends nothing. A
            	// blank line in the middle is still sent, as an empty id.
            	while (line != null) 
            	{
            		// The price is raised before each send, so the first line goes out with 0.101,
            		// the second with 0.102 and the tenth with 0.110.
            		initPrice = initPrice.add(new BigDecimal("0.001"));
	            	// The current line and price go into TestCMD1500's per-security builder,
	            	// framed under FDP.
	            	out.write(combQuote(TestCMD1500.get1500StepQuoteBatchBySecurity(line, initPrice),"FDP"));
	            	out.flush();	            	
	            	byte [] msglen = new byte[4];
	            	in.readFully(msglen);
	            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
	            	in.readFully(returnbyte);
	            	
	            	String resultStr = new String(returnbyte).trim();
	            	System.out.println(resultStr);
	            	// The next line is read only after this reply has been printed, so each line
	            	// in the file yields exactly one request and one reply.
	            	line = bufferReader.readLine();
            	} 
            }
            
            /***************   1500: firm quote, response times written to file   ***************/
            if(1500 == oprate)
            {
            	// A relative output path for the timing records.
            	String filePath = "./quot/batchTime.sleep600ms.22.txt";
            	File file =FileUtil.createFile(filePath);
        		// FileWriter built from a File without an append flag truncates an existing file,
        		// so each run of this option starts the results file afresh.
        		FileWriter fileWriter = new FileWriter(file);
        		BufferedWriter bufferWriter =new BufferedWriter(fileWriter);
            	// i runs from 0 to 50000 inclusive, so 50001 requests are sent, each waiting for
            	// its reply.
            	for (int i = 0; i <= 50000; i++) 
            	{
            		// The start time is taken before the write, so each measurement includes the
            		// network round trip.
            		long bengTime = System.currentTimeMillis();
            		out.write(combQuote(TestCMD1500.get1500StepQuote(),"FDP"));
            		out.flush();		
	            	byte [] msglen = new byte[4];
	            	in.readFully(msglen);
	            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
	            	in.readFully(returnbyte);
	            	String resultStr = new String(returnbyte).trim();
	            	// Unlike 1523 and 1142, the end time here is taken after the reply has been
	            	// decoded and trimmed, so that conversion is included in the measurement.
	            	long endTime = System.currentTimeMillis();
	            	System.out.println(resultStr);
	            	// Prints the iteration index, which also goes into the first field of the file
	            	// record.
	            	System.out.println(i);
	            	System.out.println("\u8017\u65f6\uff1a" + (endTime-bengTime));
	            	StringBuffer sb = new StringBuffer();
	            	// Each record is the index filled to width 7 with spaces by FileUtil.fillItem,
	            	// a bar, the elapsed ms filled to width 12, another bar, and then the reply
	            	// text.
	            	sb.append(FileUtil.fillItem(String.valueOf(i), " ", 7)+"|");
	            	sb.append(FileUtil.fillItem(String.valueOf(endTime-bengTime), " ", 12)+"|");
	            	sb.append(resultStr);
	            	// Every record is written, ended with a line break and flushed, so the records
	            	// completed so far are in the file even if the run stops partway.
	            	bufferWriter.write(sb.toString());
					bufferWriter.newLine();
					bufferWriter.flush();	            	
					
            	} 
            	// The buffered writer is closed before the FileWriter beneath it, both through
            	// FileUtil helpers, once all iterations have finished.
            	FileUtil.closeBufferedWriter(bufferWriter);
				FileUtil.closeFileWriter(fileWriter);
            }
            
            
            /***************   1501: firm quote cancel   ***************/
            if(1501 == oprate)
            {
            	// TestCMD1501 body under FDP.
            	out.write(combQuote(TestCMD1501.get1501StepQuote(),"FDP"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            /***************   1510: custody transfer cancel   ***************/
            if(1510 == oprate)
            {
            	// FBT is shared by 1509 and 1510.
            	out.write(combQuote(TestCMD1510.get1510StepQuote(),"FBT"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            /***************   1509: custody transfer   ***************/
            if(1509 == oprate)
            {
            	// TestCMD1509 body, framed under FBT.
            	out.write(combQuote(TestCMD1509.get1509StepQuote(),"FBT"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            /***************   1505: agreement trade   ***************/
            if(1505 == oprate)
            {
            	// FAT is shared by 1505 and 1506.
            	out.write(combQuote(TestCMD1505.get1505StepQuote(),"FAT"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            /***************   1506: agreement trade cancel   ***************/
            if(1506 == oprate)
            {
            	// TestCMD1506 body under FAT.
            	out.write(combQuote(TestCMD1506.get1506StepQuote(),"FAT"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            /***************   1507: designated counterparty quote   ***************/
            if(1507 == oprate)
            {
            	// FPT is shared by 1507, 1508 and the batch code 15077080.
            	out.write(combQuote(TestCMD1507.get1507StepQuote(),"FPT"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            /***************   1508: designated counterparty quote cancel   ***************/
            if(1508 == oprate)
            {
            	// TestCMD1508 body, framed under FPT.
            	out.write(combQuote(TestCMD1508.get1508StepQuote(),"FPT"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            	
            
            /***************   1141: pledged protocol repo intent cancel   ***************/
            if(1141 == oprate)
            {
            	// FPR request built by TestCMD1141.
            	out.write(combQuote(TestCMD1141.get1141StepQuote(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            /***************   1142: pledged protocol repo first declaration   ***************/
            if(1142 == oprate)
            {
            	
            	// Timed the same way as 1523: the clock starts before the write and stops once the
            	// reply bytes are in, before decoding.
            	long bengTime = System.currentTimeMillis();
            	// The same TestCMD1142 builder is called again by option 6666, without timing.
            	out.write(combQuote(TestCMD1142.get1142StepQuote(),"FPR"));
            	out.flush();	
            	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	long endTime = System.currentTimeMillis();
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	System.out.println("\u8017\u65f6\uff1a" + (endTime-bengTime));
            	

            }
            
            
            
            /***************   1147: pledged protocol repo maturity rollover   ***************/
            if(1147 == oprate)
            {
            	// TestCMD1147 body under FPR.
            	out.write(combQuote(TestCMD1147.get1147StepQuote(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            /***************   1151: pledged protocol repo pledge release  ***************/
            if(1151 == oprate)
            {
            	// FPR frame from TestCMD1151.
            	out.write(combQuote(TestCMD1151.get1151StepQuote(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            /***************   1155: pledged protocol repo collateral substitution  ***************/
            if(1155 == oprate)
            {
            	// TestCMD1155 body, one exchange.
            	out.write(combQuote(TestCMD1155.get1155StepQuote(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            /***************   1159: pledged protocol repo early termination  ***************/
            if(1159 == oprate)
            {
            	// FPR request built by TestCMD1159.
            	out.write(combQuote(TestCMD1159.get1159StepQuote(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
                        
            
            /***************   1143: pledged protocol repo first declaration cancel   ***************/
            if(1143 == oprate)
            {
            	// The TestCMD1143 builder is also used by option 6666 as its second request.
            	out.write(combQuote(TestCMD1143.get1143StepQuote(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            /***************   1144: pledged protocol repo first declaration confirm   ***************/
            if(1144 == oprate)
            {
            	// The literal 2 is passed to TestCMD1144's builder. This is the only
            	// single-request option whose builder takes an argument.
            	out.write(combQuote(TestCMD1144.get1144StepQuote(2),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	

            }
            
            
            
            /***************   1145: pledged protocol repo first declaration reject   ***************/
            if(1145 == oprate)
            {
            	// TestCMD1145 body under FPR.
            	out.write(combQuote(TestCMD1145.get1145StepQuote(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	
           }
            
           
            
            
            /***************   1146: pledged protocol repo maturity confirm   ***************/
            if(1146 == oprate)
            {
            	// FPR frame built by TestCMD1146.
            	out.write(combQuote(TestCMD1146.get1146StepQuote(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	
           }
            
            
            
            
            /***************   1148: pledged protocol repo maturity rollover cancel   ***************/
            if(1148 == oprate)
            {
            	// TestCMD1148 body, one exchange.
            	out.write(combQuote(TestCMD1148.get1148StepQuote(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	
           }
            
            
            
            /***************   1152: pledged protocol repo pledge release cancel   ***************/
            if(1152 == oprate)
            {
            	// Handled here but not listed in the menu, so it is reached only by typing 1152
            	// directly.
            	out.write(combQuote(TestCMD1152.get1152StepQuote(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	
           }
            
            
            
            /***************   1156: pledged protocol repo collateral substitution cancel  ***************/
            if(1156 == oprate)
            {
            	// Like 1152, the code 1156 is accepted without appearing in the menu.
            	out.write(combQuote(TestCMD1156.get1156StepQuote(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	
           }
            
            
            
            /***************   1160: pledged protocol repo early termination cancel  ***************/
            if(1160 == oprate)
            {
            	// The code 1160 is also handled without a menu entry.
            	out.write(combQuote(TestCMD1160.get1160StepQuote(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	
           }
            
            
            
            /***************   1149: pledged protocol repo maturity rollover confirm  ***************/
            if(1149 == oprate)
            {
            	// TestCMD1149 body under FPR.
            	out.write(combQuote(TestCMD1149.get1149StepQuote(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	
           }
            
            
            
            /***************   1150: pledged protocol repo maturity rollover reject  ***************/
            if(1150 == oprate)
            {
            	// FPR request built by TestCMD1150.
            	out.write(combQuote(TestCMD1150.get1150StepQuote(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	
           }
            
            
            
            
            /***************   1153: pledged protocol repo pledge release confirm  ***************/
            if(1153 == oprate)
            {
            	// TestCMD1153 body, framed under FPR.
            	out.write(combQuote(TestCMD1153.get1153StepQuote(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	
           }
            
            
            
            /***************   1154: pledged protocol repo pledge release reject ***************/
            if(1154 == oprate)
            {
            	// FPR frame from TestCMD1154.
            	out.write(combQuote(TestCMD1154.get1154StepQuote(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	
           }
            
            
            /***************   1157: pledged protocol repo collateral substitution confirm  ***************/
            if(1157 == oprate)
            {
            	// TestCMD1157 body, one exchange.
            	out.write(combQuote(TestCMD1157.get1157StepQuote(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	
           }
            
            
            
            /***************   1158: pledged protocol repo collateral substitution reject  ***************/
            if(1158 == oprate)
            {
            	// FPR request built by TestCMD1158.
            	out.write(combQuote(TestCMD1158.get1158StepQuote(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	
           }
            
            
            
            /***************   1161: pledged protocol repo early termination confirm  ***************/
            if(1161 == oprate)
            {
            	// TestCMD1161 body under FPR.
            	out.write(combQuote(TestCMD1161.get1161StepQuote(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	
           }
            
            
            
            /***************   1162: pledged protocol repo early termination reject  ***************/
            if(1162 == oprate)
            {
            	// FPR frame from TestCMD1162, the highest pledged repo code handled.
            	out.write(combQuote(TestCMD1162.get1162StepQuote(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	
           }
            
            
            
            /***************   3140: pledged protocol repo unsettled data query */
            if(3140 == oprate)
            {
            	// Query request from getStep3140Req, framed under FPR like the transaction codes.
            	out.write(combQuote(TestCMD3140.getStep3140Req(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	
            
            }
            
            
            
            
            /***************   3058: trade execution report query  ***************/
            if(3058 == oprate)
            {
            	// Query built by TestCMD3058, sent under FPR.
            	out.write(combQuote(TestCMD3058.getStep3058Req(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	
            }
            
            
            
            
            
            /* ***************   3139: trade execution report query (new), sent 10000 times ***************/
            if(3139 == oprate)
            {
            	
            	
            	// Sends 10000 requests, for i from 0 to 9999. The index is not passed to the
            	// builder, so each iteration calls getStep3139Req afresh.
            	for(int i=0;i<10000;i++)
            	{
            		// FSP appears only here.
            		out.write(combQuote(TestCMD3139.getStep3139Req(),"FSP"));
                	out.flush();	
                	

                	// Every one of the 10000 replies is read fully before the next request, so
                	// none are left waiting in the input stream when the menu returns.
                	byte [] msglen = new byte[4];
                	in.readFully(msglen);
                	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
                	in.readFully(returnbyte);
                	
                	String resultStr = new String(returnbyte).trim();
                	System.out.println(resultStr);
            	}
            	
            }
            
            /*************** 	2007: non-public quote market data query   ***************/
            if(2007 == oprate)
            {
            	// Query built by TestCMD2007, framed under FPR.
            	out.write(combQuote(TestCMD2007.getStep2007Req(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	
            }
            
            
            
            
            
            
            
            
            /*************** 	2020: public quote market data query   ***************/
            if(2020 == oprate)
            {
            	// Query built by TestCMD2020, framed under FPR.
            	out.write(combQuote(TestCMD2020.getStep2020Req(),"FPR"));
            	out.flush();	
            	

            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	String resultStr = new String(returnbyte).trim();
            	System.out.println(resultStr);
            	
            }
            
            
            
            
            
            // 1142 first declaration followed by 1143 cancel
            if(6666 == oprate)
            {
            	
            	// Sends the 1142 request and reads its reply in full before anything else goes
            	// out.
            	out.write(combQuote(TestCMD1142.get1142StepQuote(),"FPR"));
            	out.flush();	
            	
            	
            	byte [] msglen = new byte[4];
            	in.readFully(msglen);
            	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
            	in.readFully(returnbyte);
            	
            	
            	String resultStr = new String(returnbyte).trim();
            	// Only after this reply has been printed is the second request sent, so the read
            	// below receives the answer to 1143 and not a leftover from 1142.
            	System.out.println(resultStr);
            	
            	
            	// The second request, from the TestCMD1143 builder, goes out on the same
            	// connection.
            	out.write(combQuote(TestCMD1143.get1143StepQuote(),"FPR"));
            	out.flush();	
            	

            	// Separate buffers keep the two replies apart. Each is printed on its own line.
            	byte [] msglen2 = new byte[4];
            	in.readFully(msglen2);
            	byte [] returnbyte2 = new byte [DataUtil.byte2int(msglen2)];
            	in.readFully(returnbyte2);
            	
            	String resultStr2 = new String(returnbyte2).trim();
            	System.out.println(resultStr2);
            	

            }
            
            
            /***************   1507: designated counterparty quote for every 3-digit number 100-999 */
            if(15077080 == oprate)
            {
            	// i runs from 100 to 999 inclusive, so 900 requests are sent, each built by
            	// passing i to TestCMD1507's batch builder.
            	for(int i=100;i<=999;i++)
            	{
            		out.write(combQuote(TestCMD1507.get1507StepQuote7080Batch(i),"FPT"));
                	out.flush();	
                	

                	// As in the other loops, each reply is read before the next iteration writes
                	// again.
                	byte [] msglen = new byte[4];
                	in.readFully(msglen);
                	byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
                	in.readFully(returnbyte);
                	
                	String resultStr = new String(returnbyte).trim();
                	System.out.println(resultStr);
            	}
            	
            	
            }
            
            /*************** custom message read from console  ***************/
            
            if(7777 == oprate)
            {
            	
  
                // Prompt for the raw message text.
                System.out.println("\u8bf7\u8f93\u5165\u62a5\u6587\u6570\u636e\uff1a");  		
    		    // The console input is decoded as GBK, so bytes typed in that encoding become the
    		    // right characters.
    		    InputStreamReader isr = new InputStreamReader(System.in,"GBK");  		  
    		    BufferedReader read = new BufferedReader(isr);
    		    // At end of console input this returns null, and the getBytes call below throws
    		    // NullPointerException.
    		    String inStr = read.readLine();   		
    		    // getBytes with no argument re-encodes in the platform default charset, and no
    		    // combQuote header or line terminator is added. The line goes out exactly as
    		    // encoded, so it must already be a complete message for the server.
    		    out.write(inStr.getBytes());
    		    out.flush();
    		    
    			// The reply is read with the same length-prefixed pattern as every framed option.
    			byte [] msglen = new byte[4];
    			in.readFully(msglen);
    			byte [] returnbyte = new byte [DataUtil.byte2int(msglen)];
    			in.readFully(returnbyte);
    			
    			String resultStr = new String(returnbyte).trim();
    			System.out.println(resultStr);
    			
            }
            
            if(9999 == oprate)
            {
            	// Closing either stream obtained from a Socket also closes the socket, so no
            	// further exchange is possible in this run.
            	in.close();
            	// After this block the loop shows the menu again, with both stream variables now
            	// null.
            	in=null;
            	out.close();
            	out=null;            	
            }
            
            if(8888 == oprate)
            {
            	// flag is cleared, but System.exit below ends the process before the loop
            	// condition is checked again.
            	flag=false;
            	// Input is shut down before the streams and the socket are closed.
            	socket.shutdownInput();
            	in.close();
            	in=null;
            	out.close();
            	out=null;
            	socket.close();
            	
            	
            	// Exits with status 0 and ends the whole JVM, not just the loop.
            	System.exit(0);
            }
        }
        
		
	}
	
	/**
	 * Builds one request frame. Bytes 0 to 3 hold the length from DataUtil.intTo4Byte, bytes 4 to
	 * 6 hold the first three bytes of reqid, bytes 7 to 19 stay zero, and the body starts at byte
	 * 20. The length written is len plus 16, which counts everything after the 4-byte length
	 * field. For example, a 100-byte body gives a 120-byte array whose header says 116.
	 */
	public static byte[] combQuote(String reqtext,String reqid){    
		
		// len counts encoded bytes in the default charset, not characters, so multibyte text makes
		// it larger than reqtext.length(). A null reqtext throws NullPointerException here.
		int len= reqtext.getBytes().length;
        // Java zero-fills new arrays, so the 13 bytes between the id and the body are zero without
        // an explicit fill.
        byte [] res =new byte [len+20];
        System.arraycopy(DataUtil.intTo4Byte(len+16), 0, res, 0, 4);
        // Exactly three bytes are copied. A longer reqid is cut to three bytes, and one shorter
        // than three throws ArrayIndexOutOfBoundsException.
        System.arraycopy(reqid.getBytes(), 0, res, 4, 3);
        // The body is encoded again with the same default charset, giving the same len bytes
        // measured above.
        System.arraycopy(reqtext.getBytes(), 0, res, 20, len);
        return res;
    }
	
	/**
	 * Each call returns a new mutable list of 78 six-digit ids in a fixed order, so changes made
	 * by one caller do not reach later calls. The id 137110 appears here and also in
	 * getSecuListHG.
	 */
	public static List<String>getSecuListHS()
	{		
		List<String> secuHsList = new ArrayList<String>();
		secuHsList.add("150518");
		secuHsList.add("136512");
		secuHsList.add("150447");
		secuHsList.add("151710");
		secuHsList.add("151725");
		secuHsList.add("132004");
		secuHsList.add("167017");
		secuHsList.add("145580");
		secuHsList.add("150473");
		secuHsList.add("151354");
		secuHsList.add("150467");
		secuHsList.add("151629");
		secuHsList.add("143682");
		secuHsList.add("151589");
		secuHsList.add("137110");
		secuHsList.add("151678");
		secuHsList.add("151674");
		secuHsList.add("150485");
		secuHsList.add("151679");
		secuHsList.add("143669");
		secuHsList.add("151671");
		secuHsList.add("166946");
		secuHsList.add("143629");
		secuHsList.add("151657");
		secuHsList.add("150455");
		secuHsList.add("143668");
		secuHsList.add("151521");
		secuHsList.add("151664");
		secuHsList.add("151672");
		secuHsList.add("143670");
		secuHsList.add("136471");
		secuHsList.add("143661");
		secuHsList.add("151456");
		secuHsList.add("143665");
		secuHsList.add("151640");
		secuHsList.add("151630");
		secuHsList.add("143663");
		secuHsList.add("143659");
		secuHsList.add("151636");
		secuHsList.add("136462");
		secuHsList.add("150397");
		secuHsList.add("151128");
		secuHsList.add("151646");
		secuHsList.add("151575");
		secuHsList.add("150445");
		secuHsList.add("163283");
		secuHsList.add("151169");
		secuHsList.add("150441");
		secuHsList.add("151628");
		secuHsList.add("151617");
		secuHsList.add("155439");
		secuHsList.add("155327");
		secuHsList.add("151638");
		secuHsList.add("151258");
		secuHsList.add("143551");
		secuHsList.add("151371");
		secuHsList.add("151613");
		secuHsList.add("150424");
		secuHsList.add("143658");
		secuHsList.add("150430");
		secuHsList.add("151596");
		secuHsList.add("151618");
		secuHsList.add("151623");
		secuHsList.add("132006");
		secuHsList.add("151598");
		secuHsList.add("142129");
		secuHsList.add("142130");
		secuHsList.add("136454");
		secuHsList.add("150432");
		secuHsList.add("143653");
		secuHsList.add("143656");
		secuHsList.add("155428");
		secuHsList.add("151347");
		secuHsList.add("150398");
		secuHsList.add("151582");
		secuHsList.add("151585");
		secuHsList.add("151548");
		secuHsList.add("150425");
		return secuHsList;
		
	}	
	
	/**
	 * Returns a new list of 22 ids in a fixed order. Option 15122 sends one request per entry.
	 */
	public static List<String>getSecuListHS_N()
	{		
		List<String> secuHsList = new ArrayList<String>();
		secuHsList.add("151760");
		secuHsList.add("151793");
		secuHsList.add("151780");
		secuHsList.add("151786");
		secuHsList.add("151738");
		secuHsList.add("155496");
		secuHsList.add("136499");
		secuHsList.add("143691");
		secuHsList.add("151726");
		secuHsList.add("150490");
		secuHsList.add("150487");
		secuHsList.add("149892");
		secuHsList.add("149893");
		secuHsList.add("143692");
		secuHsList.add("149894");
		secuHsList.add("149895");
		secuHsList.add("143677");
		secuHsList.add("151681");
		secuHsList.add("155456");
		secuHsList.add("151602");
		secuHsList.add("151716");
		secuHsList.add("150477");
		return secuHsList;
	}
	
	/**
	 * Returns a new list of 32 ids in a fixed order. Option 15111 sends one FES request per entry.
	 */
	public static List<String>getSecuListHG()
	{		
		List<String> secuHsList = new ArrayList<String>();
		secuHsList.add("137032");
		secuHsList.add("137035");
		secuHsList.add("137040");
		secuHsList.add("137041");
		secuHsList.add("137044");
		secuHsList.add("137048");
		secuHsList.add("137050");
		secuHsList.add("137061");
		secuHsList.add("137067");
		secuHsList.add("137069");
		secuHsList.add("137071");
		secuHsList.add("137074");
		secuHsList.add("137077");
		secuHsList.add("137079");
		secuHsList.add("137080");
		secuHsList.add("137081");
		secuHsList.add("137082");
		secuHsList.add("137085");
		secuHsList.add("137089");
		secuHsList.add("137091");
		secuHsList.add("137097");
		secuHsList.add("137099");
		secuHsList.add("137102");
		secuHsList.add("137104");
		secuHsList.add("137105");
		secuHsList.add("137106");
		secuHsList.add("137107");
		secuHsList.add("137108");
		secuHsList.add("137110");
		secuHsList.add("137111");
		secuHsList.add("137114");
		secuHsList.add("137116");
		return secuHsList;
	}
}
