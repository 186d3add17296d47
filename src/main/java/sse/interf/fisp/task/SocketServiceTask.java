/*
 * Runs a single listening socket on the configured port and hands accepted connections to
 * ProcessDataHandle threads, serving only one client at a time. CacheZone.acceptFlag is the gate:
 * the accept loop clears it before starting a handler, and the handler sets it back when its
 * session ends, so connections arriving meanwhile are closed at once. Stopping clears
 * listernerFlag, then connects to the port itself so the blocked accept returns and the loop can
 * see the flag. If the loop ends for another reason after a successful bind, finally starts a
 * fresh listener thread.
 */
package sse.interf.fisp.task;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.apache.log4j.Logger;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.config.TaskConfig;

public class SocketServiceTask implements Runnable {
    private static Logger log = Logger.getLogger(SocketServiceTask.class);
    /**
     * startListerner and stopListerner work on this static instance, so getInstance must have been
     * called before either.
     */
    private static SocketServiceTask socketServiceTask;
    private static Thread socketServiceThread = null;
    private Socket socket = null;
    private DataInputStream in = null;
    private OutputStream out = null;
    private ServerSocket server = null;
    /**
     * Volatile because stopListerner sets it from another thread while run is blocked in accept.
     */
    private volatile boolean listernerFlag = true;
    private String clientIP="";

    public static SocketServiceTask getInstance(){
        if(null == socketServiceTask){
            socketServiceTask = new SocketServiceTask();
        }
        return socketServiceTask;
    }

    public void run(){
        boolean bound = false;
        try{
            // Backlog 1 keeps at most one pending connection queued. bound stays false if binding
            // fails, so finally does not restart, avoiding a restart loop on a port that cannot be
            // opened.
            server = new ServerSocket(TaskConfig.getInstance().getListernerPort(),1);
            bound = true;
            while (listernerFlag) {
                socket = server.accept();
                // After a stop, the wake-up connection from sendStopMsg lands here; closing it
                // lets sendStopMsg's read return.
                if(!listernerFlag){
                    socket.close();
                    break;
                }
                // True only when no handler is running; cleared before the handler thread starts
                // so the next accepted client is refused until that handler finishes.
                if(CacheZone.acceptFlag){ 
                    CacheZone.acceptFlag =false;
                    Thread processThread = new Thread(new ProcessDataHandle(socket));
                    processThread.start();
                }else{
                    log.debug("监听到新客户端接入，关闭当前客户端！");
                    socket.close();
                }
             } // end while
            closeSocketServer();
        } catch (Exception e) {
            log.error("监听端口线程异常！接入Socket客户端IP："+clientIP, e);
            CacheZone.acceptFlag =true;
            closeOutputStream();
            closeInputStream();
            closeSocketServer();
        }finally{
            CacheZone.acceptFlag =true;
            // A stop request clears listernerFlag first, so only unplanned exits such as an accept
            // exception lead to a restart on a new thread.
            if(listernerFlag && bound){
                restartListerner(); //循环自启动
            }
        }

    }

    /**
     * Same delimiter reader as in ProcessDataHandle: the 0x01 byte is kept in buf and EOFException
     * is thrown if the stream ends first.
     */
    public void readUntilSpiltTag(ByteArrayOutputStream buf,DataInputStream dis) throws IOException{
        buf.reset();
        byte b = 0x01;
        do{
            b = dis.readByte();
            buf.write(b);
        }while(b != 0x01);
    }

    public void startListerner() throws Exception{
        log.debug("启动监控端口线程......");
        socketServiceTask.setListernerFlag(true);
        // Each call creates a new thread, so a restart runs in a fresh thread while the failed one
        // finishes.
        socketServiceThread = new Thread(socketServiceTask,"socketServiceThread");

        /** 线程优先级分配 MAX_PRIORITY = 10; MIN_PRIORITY = 1; NORM_PRIORITY = 5;
          */
        socketServiceThread.setPriority(Thread.NORM_PRIORITY + 1);
        socketServiceThread.start();

        log.debug("监听端口启动成功！");
    }

    public void stopListerner() throws Exception{
        log.debug("停止监控端口线程......");
        // The flag must be cleared before connecting, otherwise the wake-up connection could be
        // treated as a client.
        socketServiceTask.setListernerFlag(false);
        sendStopMsg();
    }

    public void restartListerner(){
       log.debug("重启监听服务.....！");
       try{
           startListerner();
       }catch(Exception e){
           log.error("重启监听服务异常！",e);
       }
    }

    public void sendStopMsg() throws Exception{
        // Connects to the loopback address on the listening port purely to unblock server.accept.
        Socket socket = new Socket("127.0.0.1",TaskConfig.getInstance().getListernerPort());
        OutputStream out = socket.getOutputStream();
        InputStream in =socket.getInputStream();
        out.write("StopSocketListerner".getBytes());
        byte [] returnbyte = new byte[1024];
        // Blocks until the listener closes this connection, so the call returns once the accept
        // loop has seen the stop flag.
        in.read(returnbyte);
        in.close();
        in = null;
        out.close();
        out = null;
        socket.close();
        socket = null;
    }

    public Socket getSocket() {
         return socket;
    }

    public void setSocket(Socket socket) {
        this.socket = socket;
    }

    public OutputStream getOut() {
        return out;
    }

    public void setOut(OutputStream out) {
        this.out = out;
    }

    public ServerSocket getServer() {
        return server;
    }

    public void setServer(ServerSocket server) {
        this.server = server;
    }

    public boolean isListernerFlag() {
        return listernerFlag;
    }

    public void setListernerFlag(boolean listernerFlag) {
        this.listernerFlag = listernerFlag;
    }

    /**
     * <p>关闭服务端监听.</p>
     */
    private void closeSocketServer(){
        // Set to null after closing so the close in catch and the loop-exit close do not repeat.
        if( null != server ){
            try {
                server.close();
                server = null;
            } catch (IOException e) {
                log.error("监听服务关闭异常！",e);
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
