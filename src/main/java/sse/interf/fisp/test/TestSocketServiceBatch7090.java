/*
 * Runs an interactive console client that opens one TCP connection to port 7090 on the local host
 * and exchanges framed messages with whatever server listens there. Each pass of the loop prints a
 * menu of numeric codes and reads one code from standard input. The matching branch asks a
 * per-code TestCMD class for the request text, wraps it with combQuote into a length-prefixed
 * frame carrying a three-letter tag, and writes it. The branch then blocks for one length-prefixed
 * reply and prints it. A few codes instead send hundreds of thousands of requests in a timed loop,
 * and one of those appends a line per reply to a file.
 */
package sse.interf.fisp.test;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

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
 * Holds only static state, and the socket and both streams are locals of main, so a whole session
 * lives inside one call of main and ends when main returns or the JVM exits.
 */
public class TestSocketServiceBatch7090 {
  /**
   * Loop condition for main; it is set false only in the 8888 branch, just before System.exit, so
   * in practice the loop ends by exit or by an exception thrown out of main.
   */
  private static boolean flag = true;
  
  /**
   * Declared to throw Exception, so a refused connection, a non-numeric menu entry, a stream that
   * closes mid-reply or any I/O error ends the program with a stack trace instead of returning to
   * the menu.
   */
  public static void main(String[] args) throws Exception {
    // Runs once, before the connection is opened and before any TestCMD builder is called, so
    // every request built later in the loop comes after this configuration step.
    STEPConfig.getInstance().initSTEPXML();
    Socket socket = null;
    DataInputStream in = null;
    OutputStream out = null;
    // Opens a single connection that every option then reuses; the constructor blocks while
    // connecting and throws if nothing accepts on port 7090, which ends main before the menu is
    // ever shown.
    socket = new Socket("127.0.0.1", 7090);
    in = new DataInputStream(socket.getInputStream());
    // Held as a plain OutputStream; the branches only call write(byte[]) and flush, which the
    // DataOutputStream passes straight through without adding any bytes of its own.
    out = new DataOutputStream(socket.getOutputStream());
    // Each pass serves exactly one menu choice; replies are read inside the branch that sent the
    // request, so at most one request is ever waiting for an answer between passes.
    while (flag) {
      // 菜单
      System.out.println("-----------7080-----------");
      // The printed codes are the same numbers the branches below compare against; the branches
      // for 1152, 1156, 1160, 6666 and 15077090 also work although those codes are not printed
      // here.
      System.out.println("-----------协议回购-----------");
      System.out.println("1140:质押式协议回购意向申报");
      System.out.println("1141:质押式协议回购意向申报撤单");
      System.out.println("1142:质押式协议回购首次申报");
      System.out.println("1147:质押式协议回购到期续做申报");
      System.out.println("1151:质押式协议回购解除质押申报");
      System.out.println("1155:质押式协议回购换券申报");
      System.out.println("1159:质押式协议回购提前终止申报");
      System.out.println("1143:质押式协议回购首次申报撤单");
      System.out.println("1148:质押式协议回购到期续做撤单");
      System.out.println("1144:质押式协议回购首次申报确认");
      System.out.println("1145:质押式协议回购首次申报拒绝");
      System.out.println("1146:质押式协议回购到期确认申报");
      System.out.println("1149:质押式协议回购到期续做确认");
      System.out.println("1150:质押式协议回购到期续做拒绝");
      System.out.println("1153:质押式协议回购解除质押申报确认");
      System.out.println("1154:质押式协议回购解除质押申报拒绝");
      System.out.println("1157:质押式协议回购换券申报确认");
      System.out.println("1158:质押式协议回购换券申报拒绝");
      System.out.println("1161:质押式协议回购提前终止申报确认");
      System.out.println("1162:质押式协议回购提前终止申报拒绝");
      System.out.println("3140:质押式协议回购未结算数据查询");
      System.out.println("3164:质押式协议回购报价状态变更查询");
      System.out.println("-----------协议回购-----------");
      System.out.println("");

      System.out.println("-------------现券---------------");
      System.out.println("1500:现券-确定报价申报");
      System.out.println("1501:现券-确定报价申报撤销");
      System.out.println("1502:现券-最优价成交");
      System.out.println("1503:现券-点击成交");
      System.out.println("1504:现券-可转成交申报");
      System.out.println("1505:现券-协议交易申报");
      System.out.println("1506:现券-协议交易申报撤销");
      System.out.println("1507:现券-指定对手方报价");
      System.out.println("1508:现券-指定对手方报价撤销");
      System.out.println("1509:现券-转托管申报");
      System.out.println("1510:现券-转托管申报撤销");
      System.out.println("1511:现券-可交换债换股申报");
      System.out.println("1512:现券-债券回售申报");
      System.out.println("1513:现券-债券回售申报撤单");
      System.out.println("1514:现券-创新创业债转股冻结申报");
      System.out.println("1515:现券-创新创业债转股冻结申报撤销");
      System.out.println("1516:现券-意向申报");
      System.out.println("1517:现券-意向申报撤单");
      System.out.println("-------------现券---------------");
      System.out.println("");

      System.out.println("-------------询价---------------");
      System.out.println("1518:询价-询价申报");
      System.out.println("1519:询价-询价撤单");
      System.out.println("1520:询价-被询价方报价新增");
      System.out.println("1549:询价-被询价方报价修改");
      System.out.println("1521:询价-被询价方报价撤销");
      System.out.println("1522:询价-询价成交申报");
      System.out.println("-------------询价---------------");
      System.out.println("");

      System.out.println("-------------三方回购---------------");
      System.out.println("1523:三方回购-意向申报");
      System.out.println("1524:三方回购-意向申报撤单");
      System.out.println("1525:三方回购-指定对手方申报");
      System.out.println("1526:三方回购-指定对手方申报撤销");
      System.out.println("1527:三方回购-指定对手方申报确认");
      System.out.println("1528:三方回购-指定对手方申报拒绝");
      System.out.println("1529:三方回购-到期结算申报");
      System.out.println("1530:三方回购-到期续作申报");
      System.out.println("1531:三方回购-到期结算申报撤销");
      System.out.println("1532:三方回购-到期结算申报确认");
      System.out.println("1533:三方回购-到期结算申报拒绝");
      System.out.println("1534:三方回购-解除质押申报");
      System.out.println("1535:三方回购-解除质押申报撤销");
      System.out.println("1536:三方回购-解除质押申报确认");
      System.out.println("1537:三方回购-解除质押申报拒绝");
      System.out.println("1538:三方回购-提前终止申报");
      System.out.println("1539:三方回购-提前终止申报撤单");
      System.out.println("1540:三方回购-提前终止申报确认");
      System.out.println("1541:三方回购-提前终止申报拒绝");
      System.out.println("1542:三方回购-换券申报");
      System.out.println("1543:三方回购-换券申报撤单");
      System.out.println("1544:三方回购-换券申报确认");
      System.out.println("1545:三方回购-换券申报拒绝");
      System.out.println("1546:三方回购-补券申报");
      System.out.println("1547:三方回购-转入申报");
      System.out.println("1548:三方回购-转出申报");
      System.out.println("-------------三方回购---------------");
      System.out.println("");

      System.out.println("2007:非公开报价行情查询");
      System.out.println("2020:公开报价行情查询");
      System.out.println("3058:成交执行报告查询");
      System.out.println("3139:成交执行报告查询_NEW");
      System.out.println("7777:自定义报文");
      System.out.println("9999:关闭流！");
      System.out.println("8888:退出！");
      System.out.println("------------------------------");
      System.out.println("请执行操作选项：");
      // A new unbuffered wrapper over System.in is made on every pass; since DataInputStream keeps
      // no read-ahead buffer, no typed input is swallowed between passes.
      DataInputStream input = new DataInputStream(System.in);
      // trim lets surrounding spaces through; empty or non-numeric input makes parseInt throw
      // NumberFormatException and end main, and end of standard input makes readLine return null
      // so trim throws. A number that matches no branch just redraws the menu.
      int oprate = Integer.parseInt(input.readLine().trim());

      // The branches are separate if statements, not else-if, but oprate holds one value so at
      // most one of them runs per pass and their order does not matter. Every single-request
      // branch follows the same order: write the frame, flush, read a 4-byte length, read that
      // many bytes, decode and print.
      if (1549 == oprate) {// 询价被询价方报价修改
        // The tag "FIP" goes into bytes 4 to 6 of the frame; the 1518 to 1522 branches use the
        // same tag.
        out.write(combQuote(TestCMD1549.get1549StepQuote(), "FIP"));
        // Flushing before the read is needed so the whole frame reaches the server before this
        // thread blocks waiting for its reply.
        out.flush();
        // Every reply starts with a 4-byte prefix that DataUtil.byte2int turns into the body
        // length.
        byte[] msglen = new byte[4];
        // readFully blocks until all 4 bytes arrive and throws EOFException if the server closes
        // the connection first, which ends main.
        in.readFully(msglen);
        // The decoded prefix sizes the body buffer; for example a prefix decoding to 120 gives a
        // 120-byte buffer, and a negative decoded value would make the allocation throw
        // NegativeArraySizeException.
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        // A single socket read may return only part of the body, so readFully keeps reading until
        // the buffer is full; fewer bytes than announced leaves this call blocked until more
        // arrive or the stream ends.
        in.readFully(returnbyte);
        // Decodes with the platform default charset, and trim removes leading and trailing
        // characters up to U+0020, including any trailing zero bytes in the body.
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // Same send-and-wait steps as the 1549 branch; every branch from 1523 through 1548 sends the
      // tag "FTR".
      if (1546 == oprate) {// 三方回购补券申报
        out.write(combQuote(TestCMD1546.get1546StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // Rejection of a collateral swap; like the other FTR branches it sends a single request and
      // prints a single reply.
      if (1545 == oprate) {// 三方回购换券申报拒绝
        out.write(combQuote(TestCMD1545.get1545StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1544 == oprate) {// 三方回购换券申报确认
        out.write(combQuote(TestCMD1544.get1544StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1543 == oprate) {// 三方回购换券申报撤单
        out.write(combQuote(TestCMD1543.get1543StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1542 == oprate) {// 三方回购换券申报
        out.write(combQuote(TestCMD1542.get1542StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // The early-termination branches 1538 to 1541 differ only in which TestCMD builder supplies
      // the text.
      if (1541 == oprate) {// 三方回购提前终止申报拒绝
        out.write(combQuote(TestCMD1541.get1541StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1540 == oprate) {// 三方回购提前终止申报确认
        out.write(combQuote(TestCMD1540.get1540StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1539 == oprate) {// 三方回购提前终止申报撤单
        out.write(combQuote(TestCMD1539.get1539StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1538 == oprate) {// 三方回购提前终止申报
        out.write(combQuote(TestCMD1538.get1538StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // The release-of-pledge branches 1534 to 1537 follow the same one-request, one-reply pattern
      // with tag "FTR".
      if (1537 == oprate) {// 三方回购解除质押申报拒绝
        out.write(combQuote(TestCMD1537.get1537StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1536 == oprate) {// 三方回购解除质押申报确认
        out.write(combQuote(TestCMD1536.get1536StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1535 == oprate) {// 三方回购解除质押申报撤销
        out.write(combQuote(TestCMD1535.get1535StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1534 == oprate) {// 三方回购解除质押申报
        out.write(combQuote(TestCMD1534.get1534StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // The maturity settlement branches 1529, 1531, 1532 and 1533 share the "FTR" tag and the
      // same reply handling.
      if (1533 == oprate) {// 三方回购到期结算申报拒绝
        out.write(combQuote(TestCMD1533.get1533StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1532 == oprate) {// 三方回购到期结算申报确认
        out.write(combQuote(TestCMD1532.get1532StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1531 == oprate) {// 三方回购到期结算申报撤销
        out.write(combQuote(TestCMD1531.get1531StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1530 == oprate) {// 三方回购到期续作申报
        out.write(combQuote(TestCMD1530.get1530StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1529 == oprate) {// 三方回购到期结算申报
        out.write(combQuote(TestCMD1529.get1529StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // Counterparty-specified branches 1525 to 1528 each build their text without arguments, so
      // any change between runs comes from the builder itself.
      if (1528 == oprate) {// 三方回购指定对手方申报拒绝
        out.write(combQuote(TestCMD1528.get1528StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1527 == oprate) {// 三方回购指定对手方申报确认
        out.write(combQuote(TestCMD1527.get1527StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1526 == oprate) {// 三方回购指定对手方申报撤销
        out.write(combQuote(TestCMD1526.get1526StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1525 == oprate) {// 三方回购指定对手方申报
        out.write(combQuote(TestCMD1525.get1525StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // Transfer-in and transfer-out (1547, 1548) are placed after 1525 here, which has no effect
      // because only one branch matches per pass.
      if (1547 == oprate) {// 三方回购转入申报
        out.write(combQuote(TestCMD1547.get1547StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1548 == oprate) {// 三方回购转出申报
        out.write(combQuote(TestCMD1548.get1548StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1524 == oprate) {// 三方回购意向申报撤单
        out.write(combQuote(TestCMD1524.get1524StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // One of three single-request branches, with 1142 and the batch loops, that also report
      // round-trip time.
      if (1523 == oprate) {// 三方回购意向申报
        // Taken before the frame is built, so the measured time also includes building the request
        // text in TestCMD1523 and framing it in combQuote.
        long bengTime = System.currentTimeMillis();
        out.write(combQuote(TestCMD1523.get1523StepQuote(), "FTR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        // Read after the body is complete but before decoding; for example a start of 1000 ms and
        // an end of 1042 ms prints 耗时：42, covering build, write, flush and both reads.
        long endTime = System.currentTimeMillis();
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
        System.out.println("耗时：" + (endTime - bengTime));
      }

      // Pledge repo intent declaration, tagged "FPR"; all the 114x to 116x branches and the 2007,
      // 2020, 3058, 3140 and 3164 queries send this same tag.
      if (1140 == oprate) {// 协议回购意向申报
        out.write(combQuote(TestCMD1140.get1140StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // Inquiry branches 1518 to 1522 and 1549 all use "FIP", so the tag alone does not tell the
      // server which of them was sent.
      if (1518 == oprate) {// 询价申报
        out.write(combQuote(TestCMD1518.get1518StepQuote(), "FIP"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1519 == oprate) {// 询价撤单
        out.write(combQuote(TestCMD1519.get1519StepQuote(), "FIP"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1520 == oprate) {// 被询价方报价新增
        out.write(combQuote(TestCMD1520.get1520StepQuote(), "FIP"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1521 == oprate) {// 被询价方报价撤销
        out.write(combQuote(TestCMD1521.get1521StepQuote(), "FIP"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1522 == oprate) {// 询价成交申报
        out.write(combQuote(TestCMD1522.get1522StepQuote(), "FIP"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // The intent branches 1516 and 1517 are tagged "FII".
      if (1516 == oprate) {// 现券意向申报
        out.write(combQuote(TestCMD1516.get1516StepQuote(), "FII"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1517 == oprate) {// 现券意向申报撤单
        out.write(combQuote(TestCMD1517.get1517StepQuote(), "FII"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // Put-back branches 1512 and 1513 are tagged "FPO".
      if (1512 == oprate) {// 现券债券回售申报
        out.write(combQuote(TestCMD1512.get1512StepQuote(), "FPO"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1513 == oprate) {// 现券债券回售申报撤单
        out.write(combQuote(TestCMD1513.get1513StepQuote(), "FPO"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // The exchange and freeze branches 1511, 1514 and 1515 are tagged "FES".
      if (1511 == oprate) {// 现券可交换债换股申报
        out.write(combQuote(TestCMD1511.get1511StepQuote(), "FES"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1514 == oprate) {// 现券创新创业债转股冻结申报
        out.write(combQuote(TestCMD1514.get1514StepQuote(), "FES"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1515 == oprate) {// 现券创新创业债转股冻结申报撤销
        out.write(combQuote(TestCMD1515.get1515StepQuote(), "FES"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // Uses a differently named builder, getStep3164Req, but frames and reads the reply exactly
      // like the declaration branches.
      if (3164 == oprate) {// 质押式协议回购报价状态变更查询
        out.write(combQuote( TestCMD3164.getStep3164Req(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // The only branch tagged "FLC".
      if (1504 == oprate) {// 可转成交申报
        out.write(combQuote(TestCMD1504.get1504StepQuote(), "FLC"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // A long-running batch: i runs from 3 through 100000, which is 99,998 requests, and with the
      // one-second sleep after each the loop takes at least 99,998 seconds, about 27.8 hours; it
      // cannot be left early from the menu.
      if (1503 == oprate) {// 点击成交
        for (int i = 3; i <= 100000; i++) {
          long bengTime = System.currentTimeMillis();
          // The loop index is passed to the builder, so each request's text can differ by i.
          out.write(combQuote(TestCMD1503.get1503StepQuoteBatch(i), "FDP"));
          out.flush();
          byte[] msglen = new byte[4];
          in.readFully(msglen);
          byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
          in.readFully(returnbyte);
          String resultStr = new String(returnbyte).trim();
          // Unlike the 1523 branch, the end time is taken after decoding, so here the printed time
          // also includes the String conversion and trim.
          long endTime = System.currentTimeMillis();
          System.out.println(resultStr);
          System.out.println(i);
          System.out.println("耗时：" + (endTime - bengTime));
          // Paces the loop at one request per second plus the round trip; the sleep is not counted
          // in the printed time because the next start time is taken after it.
          Thread.sleep(1000);
        }
      }

      // The only branch tagged "FBP".
      if (1502 == oprate) {// 最优价成交
        out.write(combQuote(TestCMD1502.get1502StepQuote(), "FBP"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // Batch run for firm quotes that logs every reply to a file as well as to the console.
      if (1500 == oprate) {// 确定报价申报
        String filePath = "./quot/batchTime.sleep600ms.130.txt";
        // The file is created or obtained through FileUtil before the loop; the FileWriter below
        // starts it empty and writes with the platform default charset.
        File file = FileUtil.createFile(filePath);
        FileWriter fileWriter = new FileWriter(file);
        BufferedWriter bufferWriter = new BufferedWriter(fileWriter);
        // Runs from 0 through 500000 inclusive, which is 500,001 requests, with no pause between
        // them.
        for (int i = 0; i <= 500000; i++) {
          long bengTime = System.currentTimeMillis();
          // The builder takes no index, so whether successive requests differ depends entirely on
          // TestCMD1500.
          out.write(combQuote(TestCMD1500.get1500StepQuote073(), "FDP"));
          out.flush();
          byte[] msglen = new byte[4];
          in.readFully(msglen);
          byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
          in.readFully(returnbyte);
          String resultStr = new String(returnbyte).trim();
          long endTime = System.currentTimeMillis();
          System.out.println(resultStr);
          System.out.println(i);
          System.out.println("耗时：" + (endTime - bengTime));
          // 序号|耗时|应答 写入文件
          StringBuffer sb = new StringBuffer();
          // Each file line is the index, a bar, the elapsed milliseconds, a bar, then the reply;
          // for i 5 and a 37 ms round trip the line starts with fillItem("5", " ", 7), then "|",
          // then fillItem("37", " ", 12), then "|".
          sb.append(FileUtil.fillItem(String.valueOf(i), " ", 7) + "|");
          sb.append(FileUtil.fillItem(String.valueOf(endTime - bengTime), " ",
              12) + "|");
          sb.append(resultStr);
          bufferWriter.write(sb.toString());
          bufferWriter.newLine();
          // Flushing after every line keeps the file current, so an interrupted run still leaves
          // every completed reply on disk, at the cost of a write per request.
          bufferWriter.flush();
        }
        // Reached only when all 500,001 requests finish; the buffered writer is closed before the
        // FileWriter it wraps.
        FileUtil.closeBufferedWriter(bufferWriter);
        FileUtil.closeFileWriter(fileWriter);
      }

      // Firm quote cancellations, like 1500 and 1503, are tagged "FDP".
      if (1501 == oprate) {// 确定报价申报撤销
        out.write(combQuote(TestCMD1501.get1501StepQuote(), "FDP"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // Transfer-custody branches 1509 and 1510 are tagged "FBT".
      if (1510 == oprate) {// 转托管申报撤销
        out.write(combQuote(TestCMD1510.get1510StepQuote(), "FBT"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1509 == oprate) {// 转托管申报
        out.write(combQuote(TestCMD1509.get1509StepQuote(), "FBT"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // The agreed-trade branches 1505 and 1506 are tagged "FAT".
      if (1505 == oprate) {// 协议交易申报
        out.write(combQuote(TestCMD1505.get1505StepQuote(), "FAT"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1506 == oprate) {// 协议交易申报撤单
        out.write(combQuote(TestCMD1506.get1506StepQuote(), "FAT"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // The counterparty quote branches 1507, 1508 and the batch 15077090 are tagged "FPT".
      if (1507 == oprate) {// 指定交易对手申报
        out.write(combQuote(TestCMD1507.get1507StepQuote(), "FPT"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // A code not printed in the menu; i runs from 100 through 999, 900 requests, sent back to
      // back with no timing or sleep, and each reply is printed before the next request is built.
      if (15077090 == oprate) {// 指定交易对手申报(批量)
        for (int i = 100; i <= 999; i++) {
          // The index is passed to the builder, so each of the 900 requests can carry different
          // text.
          out.write(combQuote(TestCMD1507.get1507StepQuote7090Batch( i), "FPT"));
          out.flush();
          byte[] msglen = new byte[4];
          in.readFully(msglen);
          byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
          in.readFully(returnbyte);
          String resultStr = new String(returnbyte).trim();
          System.out.println(resultStr);
        }
      }

      if (1508 == oprate) {// 指定交易对手申报撤销
        out.write(combQuote(TestCMD1508.get1508StepQuote(), "FPT"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1141 == oprate) {// 质押式协议回购意向申报撤单
        out.write(combQuote(TestCMD1141.get1141StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // Times a single first declaration the same way as 1523: start before building, end after
      // the body is read.
      if (1142 == oprate) {// 质押式协议回购首次申报
        long bengTime = System.currentTimeMillis();
        out.write(combQuote(TestCMD1142.get1142StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        long endTime = System.currentTimeMillis();
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
        System.out.println("耗时：" + (endTime - bengTime));
      }

      if (1147 == oprate) {// 质押式协议回购到期续做申报
        out.write(combQuote(TestCMD1147.get1147StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1151 == oprate) {// 质押式协议回购解除质押申报
        out.write(combQuote(TestCMD1151.get1151StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1155 == oprate) {// 质押式协议回购换券申报
        out.write(combQuote(TestCMD1155.get1155StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1159 == oprate) {// 质押式协议回购提前终止申报
        out.write(combQuote(TestCMD1159.get1159StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1143 == oprate) {// 质押式协议回购首次申报撤单
        out.write(combQuote(TestCMD1143.get1143StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // The only single-request branch whose builder takes an argument; it always passes 2.
      if (1144 == oprate) {// 质押式协议回购首次申报确认
        out.write(combQuote(TestCMD1144.get1144StepQuote(2), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1145 == oprate) {// 质押式协议回购首次申报拒绝
        out.write(combQuote(TestCMD1145.get1145StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1146 == oprate) {// 质押式协议回购到期确认申报
        out.write(combQuote(TestCMD1146.get1146StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1148 == oprate) {// 质押式协议回购到期续做撤单
        out.write(combQuote(TestCMD1148.get1148StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // The 1152, 1156 and 1160 branches are reachable by typing their codes even though the menu
      // does not list them.
      if (1152 == oprate) {// 质押式协议回购解除质押申报撤单
        out.write(combQuote(TestCMD1152.get1152StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1156 == oprate) {// 质押式协议回购换券申报撤单
        out.write(combQuote(TestCMD1156.get1156StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1160 == oprate) {// 质押式协议回购提前终止申报撤单
        out.write(combQuote(TestCMD1160.get1160StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1149 == oprate) {// 质押式协议回购到期续做确认
        out.write(combQuote(TestCMD1149.get1149StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1150 == oprate) {// 质押式协议回购到期续做拒绝
        out.write(combQuote(TestCMD1150.get1150StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1153 == oprate) {// 质押式协议回购解除质押申报确认
        out.write(combQuote(TestCMD1153.get1153StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1154 == oprate) {// 质押式协议回购解除质押申报拒绝
        out.write(combQuote(TestCMD1154.get1154StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1157 == oprate) {// 质押式协议回购换券申报确认
        out.write(combQuote(TestCMD1157.get1157StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1158 == oprate) {// 质押式协议回购换券申报拒绝
        out.write(combQuote(TestCMD1158.get1158StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1161 == oprate) {// 质押式协议回购提前终止申报确认
        out.write(combQuote(TestCMD1161.get1161StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      if (1162 == oprate) {// 质押式协议回购提前终止申报拒绝
        out.write(combQuote(TestCMD1162.get1162StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }

      // The query branches use getStepNNNNReq builders instead of the declaration builders but
      // frame and read replies identically.
      if (3140 == oprate) {// 质押式协议回购未结算数据查询
        out.write(combQuote(TestCMD3140.getStep3140Req(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }
      if (3058 == oprate) {// 成交执行报告查询
        out.write(combQuote(TestCMD3058.getStep3058Req(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }
      // The only branch tagged "FSP".
      if (3139 == oprate) {// 成交执行报告查询_NEW
        out.write(combQuote(TestCMD3139.getStep3139Req(), "FSP"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }
      if (2007 == oprate) {// 非公开报价行情查询
        out.write(combQuote(TestCMD2007.getStep2007Req(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }
      if (2020 == oprate) {// 公开报价行情查询
        out.write(combQuote(TestCMD2020.getStep2020Req(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }
      // Sends a first declaration and then its cancellation over the same connection; because the
      // first reply is read in full before the second write, the cancellation is always sent after
      // the server has answered the declaration.
      if (6666 == oprate) {// 首次申报后立即撤单

        out.write(combQuote(TestCMD1142.get1142StepQuote(), "FPR"));
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);

        out.write(combQuote(TestCMD1143.get1143StepQuote(), "FPR"));
        out.flush();
        // Separate buffers for the second reply; the stream is strictly request then reply, so the
        // first reply read always belongs to the 1142 request and the second to 1143.
        byte[] msglen2 = new byte[4];
        in.readFully(msglen2);
        byte[] returnbyte2 = new byte[DataUtil.byte2int(msglen2)];
        in.readFully(returnbyte2);
        String resultStr2 = new String(returnbyte2).trim();
        System.out.println(resultStr2);
      }
      // Sends a line typed by the user as the whole message, with no combQuote framing.
      if (7777 == oprate) {// 自定义
        System.out.println("请输入报文数据：");
        // The typed line is decoded as GBK, but getBytes below encodes it again with the platform
        // default charset, so non-ASCII characters are sent as GBK bytes only when that is the
        // default.
        InputStreamReader isr = new InputStreamReader(System.in, "GBK");
        BufferedReader read = new BufferedReader(isr);
        // Returns null if standard input has ended, in which case getBytes throws and main ends.
        String inStr = read.readLine();
        // Written as-is, so the line must already be in the form the server expects; no length
        // prefix or tag is added, yet the reply is still read with the 4-byte length protocol
        // below.
        out.write(inStr.getBytes());
        out.flush();
        byte[] msglen = new byte[4];
        in.readFully(msglen);
        byte[] returnbyte = new byte[DataUtil.byte2int(msglen)];
        in.readFully(returnbyte);
        String resultStr = new String(returnbyte).trim();
        System.out.println(resultStr);
      }
      // Closing either socket stream closes the socket itself, and both fields become null; after
      // this any option that sends a request, and 8888, dereferences a null stream and ends main,
      // so only a restart reconnects.
      if (9999 == oprate) {// 关闭
        in.close();
        in = null;
        out.close();
        out = null;
      }
      // Shuts down the input side, closes both streams and the socket, then exits the JVM with
      // status 0; the exit means the loop is never re-checked, so flag being false has no later
      // effect.
      if (8888 == oprate) {// 退出
        flag = false;
        socket.shutdownInput();
        in.close();
        in = null;
        out.close();
        out = null;
        socket.close();
        System.exit(0);
      }
    }
  }

  /**
   * Frames a request as a 4-byte length, a 3-byte tag, 13 zero bytes and the body. Example:
   * reqtext "ABC" and reqid "FTR" give len 3 and a 23-byte array, with intTo4Byte(19) in bytes 0
   * to 3, "FTR" in 4 to 6, zeros in 7 to 19 and "ABC" in 20 to 22.
   */
  public static byte[] combQuote(String reqtext, String reqid) {
    // The length counts encoded bytes in the platform default charset, not characters; a
    // two-character Chinese body is 4 bytes under GBK but 6 under UTF-8, and the body copy below
    // uses the same encoding so the two always agree.
    int len = reqtext.getBytes().length;
    // Twenty header bytes precede the body; Java zero-fills new arrays, so bytes 7 to 19 stay zero
    // because nothing writes them.
    byte[] res = new byte[len + 20];
    // The length written is len + 16, which counts everything after the prefix: 3 tag bytes, 13
    // zero bytes and the body; the prefix's own 4 bytes are not included.
    System.arraycopy(DataUtil.intTo4Byte(len + 16), 0, res, 0, 4);
    // Only the first 3 bytes of reqid are used; a tag longer than 3 bytes is cut to 3, and one
    // shorter than 3 bytes makes arraycopy throw IndexOutOfBoundsException.
    System.arraycopy(reqid.getBytes(), 0, res, 4, 3);

    // The body is placed at offset 20, right after the zero-filled header bytes.
    System.arraycopy(reqtext.getBytes(), 0, res, 20, len);
    // The caller writes the returned array as one frame with a single write call and then flushes.
    return res;
  }

}
