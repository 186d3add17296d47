package sse.interf.fisp.file;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import org.apache.log4j.Logger;

import sse.interf.fisp.manager.FileDataManager;
import sse.interf.fisp.util.FileUtil;

public class FileZQZQXX extends TimerTask{

	private static Logger log = Logger.getLogger(FileZQZQXX.class); 

	//文件名
	private static final String type ="ZQXX";

	//文件处理类
	private FileUtil fu = null;
	
	//停止落地标志
	public boolean stopFlag=false;

	public FileZQZQXX(){
		log.debug("开始落地债券信息文件！");
		fu = new FileUtil(type);
	}
	
	/*
	 *@函数功能说明：定时落地债券信息文件 
	 */
	@Override
	public void run() {
		
		// Setting stopFlag makes later runs only log. The timer itself keeps firing.
		if(!stopFlag){
			try {
				log.debug("开始加载债券信息文件！");
				// Security info is loaded once and reused on later runs. If it is still null after
				// loading, this run writes nothing.
				if(fu.getSecurityInfo() == null || "".equals(fu.getSecurityInfo())){	
					fu.initialSecurityInfo();
				}	
				if(fu.getSecurityInfo()!=null){
					this.writetoFiles();
					log.debug("加载债券信息文件成功！");
				}
			} catch (Exception e) {
				// Failures are logged and swallowed, so an exception does not stop the Timer
				// thread from running later runs.
				log.error("加载债券信息文件异常！", e);
			}	
		}else{
			log.debug("债券信息文件落地終止!");
		}
	}
	
	/**
	 *@函数功能说明：写入文件
	 *@参数说明：无
	 */	
	public void writetoFiles() throws Exception{
		List<Object> xxList = FileDataManager.getInstance().getSecurityInfo();	
		// A null or empty list writes no file.
		if(!(xxList == null || xxList.size() <= 0)){
			List<Object> res = this.getAllFormatXX(xxList); 
			fu.writetoFile(res, type);	
		}else{
			log.debug("证券信息数据为空");
		}
	}
	
	
	/**
	 *@函数功能说明：根据格式获取编码后的债券信息数据列表，跳过证券信息值为2的数据 
	 *@参数说明：List<Object> 债券信息文本数据列表
	 *@返回值：List<Object> 编码后的债券信息数据列表
	 */	
	public List<Object> getAllFormatXX(List<Object> data)throws UnsupportedEncodingException{
		if(data == null){
    		return null;
    	}
		Map<String, Integer> securityInfo = fu.getSecurityInfo()  ;
		List<Object> res = new ArrayList<Object>();
		Iterator<Object> iter = data.iterator();
	    while(iter.hasNext()){
	        String item=(String)iter.next();
	        String[] items = item.split("~") ;
	        // Rows whose first field maps to 2 in the security info are dropped. All others keep
	        // their input order.
	        if(securityInfo.get(items[0]) == 2)	continue;
	        res.add(this.getFormatXXData(item));
	    } 
		return res;
	}
	
	/**
	 *@函数功能说明：根据格式获取编码后的债券信息数据（定长字段，以|分隔） 
	 *@参数说明：String 债券信息数据
	 *@返回值：String 编码后的债券信息数据
	 */	
	public String getFormatXXData(String in)throws UnsupportedEncodingException {
		StringBuffer xx = new StringBuffer();
		// The input must split on "~" into at least 30 fields, or indexing fails and the row is
		// not written. Extra fields are ignored.
		String[] values = in.split("~");

		// Field widths add up to 174. With 29 "|" separators each line has 30 columns, and the
		// last has no trailing "|".
		xx.append(FileUtil.fillItem(values[0], " ", 6)+ "|");
		xx.append(FileUtil.fillItem(values[1], " ", 8)+ "|");
		xx.append(FileUtil.fillItem(values[2], " ", 2)+ "|");
		xx.append(FileUtil.fillItem(values[3], " ", 1)+ "|");
		xx.append(FileUtil.fillItem(values[4], " ", 1)+ "|");
		xx.append(FileUtil.fillItem(values[5], " ", 6)+ "|");
		xx.append(FileUtil.fillItem(values[6], " ", 6)+ "|");
		xx.append(FileUtil.fillItem(values[7], " ", 6)+ "|");
		xx.append(FileUtil.fillItem(values[8], " ", 1)+ "|");
		xx.append(FileUtil.fillItem(values[9], " ", 10)+ "|");
		xx.append(FileUtil.fillItem(values[10], " ", 10)+ "|");
		xx.append(FileUtil.fillItem(values[11], " ", 1)+ "|");
		xx.append(FileUtil.fillItem(values[12], " ", 1)+ "|");
		xx.append(FileUtil.fillItem(values[13], " ", 10)+ "|");
		xx.append(FileUtil.fillItem(values[14], " ", 10)+ "|");
		xx.append(FileUtil.fillItem(values[15], " ", 10)+ "|");
		xx.append(FileUtil.fillItem(values[16], " ", 3)+ "|");
		xx.append(FileUtil.fillItem(values[17], " ", 6)+ "|");
		xx.append(FileUtil.fillItem(values[18], " ", 8)+ "|");
		xx.append(FileUtil.fillItem(values[19], " ", 8)+ "|");
		xx.append(FileUtil.fillItem(values[20], " ", 8)+ "|");
		xx.append(FileUtil.fillItem(values[21], " ", 8)+ "|");
		xx.append(FileUtil.fillItem(values[22], " ", 1)+ "|");
		xx.append(FileUtil.fillItem(values[23], " ", 1)+ "|");
		xx.append(FileUtil.fillItem(values[24], " ", 1)+ "|");
		xx.append(FileUtil.fillItem(values[25], " ", 1)+ "|");
		xx.append(FileUtil.fillItem(values[26], " ", 10)+ "|");
		xx.append(FileUtil.fillItem(values[27], " ", 10)+ "|");
		xx.append(FileUtil.fillItem(values[28], " ", 10)+ "|");
		xx.append(FileUtil.fillItem(values[29], " ", 10));
		return xx.toString();
	}
	
	
}
