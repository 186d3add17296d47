/*
 * Serves one accepted socket connection by reading binary-framed requests in a loop, checking
 * each, passing the assembled body to DataProcessManager and writing a framed reply. A request has
 * a 4-byte length, a 3-byte business type ID, 13 ignored bytes, a "9=" field and a "35=" field
 * each ending in byte 0x01, and then the rest of the body. A failed check sends an error reply
 * through initRespStep and returns, which ends the session. The finally block sets the shared
 * CacheZone.acceptFlag to true and closes the output stream, input stream and socket through the
 * close helpers.
 */
package sse.interf.fisp.task;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.manager.DataProcessManager;
import sse.interf.fisp.util.DataUtil;
import sse.interf.fisp.util.ToolUtil;
import sse.interf.fisp.util.ValidityUtil;
import sse.interf.fisp.view.LogTableModel;

public class ProcessDataHandle implements Runnable {
    private static Logger log = Logger.getLogger(ProcessDataHandle.class);
    private Socket socket;
    /**
     * Nothing in this class sets it to false, so run leaves the loop only by return or by an
     * exception.
     */
    private boolean listernerFlag = true;
    private DataInputStream in = null;
    /**
     * Opened in run and released by the close helpers, which set the field to null so a later
     * close call skips it.
     */
    private OutputStream out = null;
    public ProcessDataHandle(Socket socket) {
        this.socket = socket;
    }
    public void run() {
        String clientIP = socket.getInetAddress().getHostAddress();
        log.debug("监听到接入Socket客户端，客户端地址："+clientIP);
        LogTableModel.getInstance().addRows("INFO","监听到接入Socket客户端，客户端地址："+clientIP);
        try {
            // These buffers are reused for every request: stepBytes collects the body passed to
            // processing, and readUntilSpiltTag resets the other two on each call.
            ByteArrayOutputStream stepBytes = new ByteArrayOutputStream();
            ByteArrayOutputStream bodyBytes = new ByteArrayOutputStream();
            ByteArrayOutputStream msgTypeBytes = new ByteArrayOutputStream();
            out = new DataOutputStream(socket.getOutputStream());
            in = new DataInputStream(socket.getInputStream());
            while (listernerFlag) {
                stepBytes.reset();
                byte[] msglen = new byte[4];//获取报文长度
                // readFully waits for all 4 bytes and throws EOFException if the peer closes
                // first, which ends the session through the catch block.
                in.readFully(msglen);
                log.info("监听到请求报文长度："+Arrays.toString(msglen));
                // An invalid length prefix or a zero length ends the session without any reply.
                if(!ValidityUtil.isValid(msglen)){
                    return;
                }
                int leng = DataUtil.byte2int(msglen);
                log.debug("报文长度转换int格式："+leng);
                if(0 == leng){
                    return;
                }
                byte[] reqid = new byte[3];//获取业务类型编号
                in.readFully(reqid);
                String msgAppID = new String(reqid);
                log.info("监听到请求业务类型编号："+msgAppID);
                // An unknown ID is answered with an error reply that names it, and then the
                // session ends.
                if(!CacheZone.appIDList.contains(msgAppID)){
                    String respStr = "F:不支持业务类型编号:"+msgAppID+"* *";
                    initRespStep(respStr);
                    return;
                }
                byte[] fill13 = new byte[13];//填充，无用
                in.readFully(fill13);
                readUntilSpiltTag(bodyBytes,in); //获取body
                if(bodyBytes.size() == 0){
                    String respStr = "F:消息体长度为0* *";
                    initRespStep(respStr);
                    return;
                }
                // The field is expected as "9=<decimal>" followed by 0x01; trim on the value
                // strips that terminator because it removes characters up to U+0020. A second '='
                // gives more than two parts, and the field is rejected.
                String[] tagvalue = new String(bodyBytes.toByteArray()).split("=");
                if(tagvalue.length !=2){
                    String respStr = "F:"+ToolUtil.getErrorsDes("9:7008")+"* *";
                    initRespStep(respStr);
                    return;
                }
                String tag = tagvalue[0];
                String value = tagvalue[1].trim();
                int bodylength;
                if("9".equals(tag)){
                    try{
                        bodylength = Integer.valueOf(value);
                    }catch(NumberFormatException e){
                        log.error(e.getMessage(),e);//10进制字符转int，转换异常
                        String respStr = "F:"+ToolUtil.getErrorsDes("9:7006")+"* *";
                        initRespStep(respStr);
                        return;
                    }
                }else{
                    String respStr = "F:"+ToolUtil.getErrorsDes("9:7008")+"* *";
                    initRespStep(respStr);
                    return;
                }

                // The 9 field, terminator included, becomes the start of the body passed to
                // dataProcess.
                bodyBytes.writeTo(stepBytes);
                readUntilSpiltTag(msgTypeBytes,in); //获取msgType
                if(bodylength == 0||msgTypeBytes.size() ==0){
                    String respStr = "F:消息体长度为0* *";
                    initRespStep(respStr);
                    return;
                }
                tagvalue = new String(msgTypeBytes.toByteArray()).split("=");
                if(tagvalue.length !=2){
                    String respStr = "F:"+ToolUtil.getErrorsDes("35:7008")+"* *";
                    initRespStep(respStr);
                    return;
                }
                tag = tagvalue[0];
                String msgType = tagvalue[1].trim();
                if(!"35".equals(tag)){
                    String respStr = "F:"+ToolUtil.getErrorsDes("35:7008")+"* *";
                    initRespStep(respStr);
                    return;
                }

                msgTypeBytes.writeTo(stepBytes);
                // The declared body length includes the 35 field and its terminator, so only the
                // remainder is read: with 9=20 and a field "35=A" plus 0x01 (5 bytes), 15 more
                // bytes are read.
                int readnum = bodylength-msgTypeBytes.size();

                int haveReadNum = 0;//已经读取长度
                int thisReadNum = 0;//本次读取长度
                while(haveReadNum < readnum){//只要没有读完，就一直读
                    // Reads in chunks of at most 65536 bytes, so a large declared length is not
                    // allocated in one step. A partial read copies only thisReadNum bytes, and the
                    // loop goes on until haveReadNum reaches readnum.
                    byte[] bodyByte = new byte[Math.min(readnum-haveReadNum, 65536)];//按块读取，不按声明的长度一次分配
                    thisReadNum = in.read(bodyByte);
                    if(thisReadNum < 0){ //连接已关闭，无法继续读取
                        return;
                    }
                    if(thisReadNum == readnum){ //本次读取长度与规定一致，读取正常
                        stepBytes.write(bodyByte);
                        break;
                    }else{
                        log.warn("实际读取body长度与规定不符，等待后续报文！");
                        for(int i=0;i<thisReadNum;i++){
                            stepBytes.write(bodyByte[i]);
                        }
                    }
                    haveReadNum += thisReadNum;
                }
                byte[] steppack = stepBytes.toByteArray();
                log.info("监听到请求数据:"+new String(steppack));
                // Stored in the static CacheZone field before dataProcess runs.
                CacheZone.currMsgType = msgType;//记录当前报文类型
                // The reply string from processing is framed by initRespStep, and the loop then
                // waits for the next request on the same connection.
                String respStr = DataProcessManager.getInstance().dataProcess(msgAppID,msgType,
                        new String(steppack));
                initRespStep(respStr);
             }// end while
        } catch (Exception e) {
            // The close helpers set each field to null, so the same calls in finally find null and
            // skip.
            CacheZone.acceptFlag =true;
            log.error("处理监听数据请求socket异常，接入Socket客户端IP："+clientIP,e);
            LogTableModel.getInstance().addRows("INFO","socket会话关闭，客户端地址："+clientIP);
            closeOutputStream();
            closeInputStream();
            closeSocket();
        }finally{
            CacheZone.acceptFlag =true;
            log.debug("socket会话关闭，客户端地址："+clientIP);
            closeOutputStream();
            closeInputStream();
            closeSocket();
        }
    }

    /**
     * Writes a frame of a 4-byte length, a 1-byte completion code, 3 zero bytes, a 50-byte remark
     * and the command bytes. The length is the command bytes plus 54, which covers everything
     * after the prefix.
     */
    private void initRespStep(String respStr) throws IOException {// 处理应答报文

        byte[] msgLenResp=null;
        byte[] complCod = null;
        byte[] fill03 = null;
        byte[] remark = new byte[50];
        byte[] commandb = null;

        // Error strings have the form "F:<remark>*<command>*". For example, "F:bad* *" splits into
        // "F:bad" and " " because trailing empty parts are dropped. That gives a length of 55,
        // code "E", and the remark "bad" padded with zeros.
        if("F".equals(respStr.subSequence(0, 1))){
            String[] respStrArray = respStr.split("\\*");
            msgLenResp = DataUtil.intTo4Byte(respStrArray[1].getBytes().length
                    +54);
            complCod = "E".getBytes();
            fill03 = new byte[3];
            byte[] remarkTemp = respStrArray[0].substring(2).getBytes();
            // Remark bytes past 50 are cut off.
            for(int i=0;i<remarkTemp.length && i<50;i++){
                remark[i] = remarkTemp[i];
            }
            commandb = respStrArray[1].getBytes();
        }else{
            msgLenResp = DataUtil.intTo4Byte(respStr.getBytes().length
                    +54);
            complCod = new byte[1];
            fill03 = new byte[3];
            remark = new byte[50];
            commandb = respStr.getBytes();
        }

        byte[] respByte = new byte[4+complCod.length + fill03.length + remark.length + commandb.length];
        System.arraycopy(msgLenResp, 0, respByte, 0,msgLenResp.length);
        System.arraycopy(complCod, 0, respByte, msgLenResp.length,complCod.length);
        System.arraycopy(fill03, 0, respByte, msgLenResp.length+complCod.length,fill03.length);
        System.arraycopy(remark, 0, respByte, msgLenResp.length+complCod.length+fill03.length,remark.length);
        System.arraycopy(commandb, 0, respByte, msgLenResp.length+complCod.length+fill03.length+remark.length,commandb.length);
        out.write(respByte);
        out.flush();
        log.info("返回响应数据String:"+new String(respByte));
    }

    /**
     * Reads one byte at a time up to and including the 0x01 terminator, so buf holds at least one
     * byte on return. The starting value of b is overwritten before it is tested. readByte throws
     * EOFException if the stream ends first.
     */
    public void readUntilSpiltTag(ByteArrayOutputStream buf,DataInputStream dis) throws IOException {
        buf.reset();
        byte b = 0x01;
        do{
            b = dis.readByte();
            buf.write(b);
        }
        while(b != 0x01);
    }

    /**
     * <p>关闭Socket.</p>
     */
    private void closeSocket(){
        // Setting the field to null after closing makes a second call skip the close.
        if( null != socket ){
            try {
                socket.close();
                socket = null;
            } catch (IOException e) {
                log.error("socket关闭异常！",e);
            }
        }
    }

    /**
     * <p>关闭输入流.</p>
     */
    private void closeInputStream(){
        if( null != in ){
            try {
                in.close();
                in = null;
            } catch (IOException e) {
                log.error("IO 流关闭异常！",e);
            }
        }
    }

    /**
     * <p>关闭输出流.</p>
     */
    private void closeOutputStream(){
        if( null != out ){
            try {
                out.close();
                out = null;
            } catch (IOException e) {
                log.error("IO 流关闭异常！",e);
            }
        }
    }
}
