/*
 * Configures log4j from a properties file. Each init overload hands on to the next: the
 * no-argument one uses the default path, and the name-based one loads the file into Properties.
 * The last one applies them with PropertyConfigurator. Lookup tries the file system first, then
 * the classpath through the system class loader. A file that cannot be found or read gives null
 * and leaves logging unchanged. resetLog4jLevel later changes only the root logger's level.
 */
package sse.interf.fisp.manager;

import java.io.File;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.helpers.LogLog;

/**
 * <p>  Description: 日志管理类 </p>
 */
public class LogManager 
{  
    /**
     * A relative path, so the file check resolves it against the working directory. The same
     * string is also tried as a classpath resource name.
     */
    private final static String defaultSetting = "cfg/log4j.properties";
    
    /** 
     * 使用默认log4j.properties进行初始化
     */
    public static void init() 
    {
        init(defaultSetting);
    }
        
    /** 
     * 使用指定的log4j配置文件进行初始化
     * @param fileName 为Log配置文件名称,如果为null,则使用默认配置文件路径+名称
     */
    public static void init(String fileName) 
    {
    	// A null name falls back to the default path.
    	String f = fileName == null ? defaultSetting : fileName;
        Properties p = getLog4jProperties(f);    
        init(p);
    }   
   
    /** 
     * 使用当前设定的properties进行初始化
     * @param Properties p log4j配置properties,如果为null,则不做任何处理
     */
    public static void init(Properties p) 
    {
        // A null set, from a missing or unreadable file, leaves any existing log4j configuration
        // as it is.
        if (p == null) return;
        PropertyConfigurator.configure(p);
    } 
    
    /**
     * 重置LOG4J的日志级别
     * @param level
     */
    public static void resetLog4jLevel(String level)
    {
    	if(level == null)
    		return;
    	
    	// Level.toLevel returns DEBUG for a string it does not recognise, so a misspelt level sets
    	// the root logger to DEBUG instead of failing.
    	Logger.getRootLogger().setLevel(Level.toLevel(level));
    }
    
    /** 
     * 加载log4j.properties
     * @param fileName 文件名称log4j.properties
     */
    private static Properties getLog4jProperties(String fileName) 
    {
        URL log4jUrl = null;
        //从文件路径获取log4j文件
        File file = new File(fileName);
        if (file.exists()) 
        {
            try 
            {
                log4jUrl =  file.toURI().toURL();
            } 
            catch (MalformedURLException e) 
            {
                LogLog.error("File to URL is error ! ", e);
            }
        }
       
        //如果没有加载到log4j配置
        //则从classpath加载配置文件
        if (log4jUrl == null) 
        {
        	// Reached when the file does not exist or its URL could not be built.
        	log4jUrl = ClassLoader.getSystemResource(fileName);
        }
                
        if (log4jUrl == null) 
        {
        	return  null;
        }
        
        System.out.println("Loading log4j configuration: " + log4jUrl.getPath());
        
        Properties props = new Properties();
        LogLog.debug("Reading configuration from URL " + log4jUrl);
        InputStream istream = null;

        try 
        {
            istream = log4jUrl.openStream();
            // Any read failure is reported through log4j's internal LogLog and yields null. The
            // finally block closes the stream in both cases.
            props.load(istream);
        }
        catch (Exception e) 
        {
            LogLog.error("Could not read configuration file from URL [" + log4jUrl + "].", e);
            LogLog.error("Ignoring configuration file [" + log4jUrl + "].");
            return null;
        } 
        finally 
        {
            if (istream != null) 
            {
                try 
                {
                    istream.close();
                } 
                catch (Exception e) 
                {
                	LogLog.error("Close InputStream is error! ", e);
                }
            }
        }
        
        return props;
    }

}
