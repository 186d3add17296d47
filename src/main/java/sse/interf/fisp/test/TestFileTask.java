/*
 * Runs manual tests of the FISP file distribution against a live login, and creates check files
 * for XML configuration files. Each test logs in through TestRootMain, does its work, then logs
 * out: testFourFile starts the file tasks and later stops them, and testFilter prints the cached
 * security array. The no-argument makeFlagFile gathers every path under cfg/check into the shared
 * filesList through recursive getFiles calls. It then writes a GBK check file for each path ending
 * in .xml. main only builds check files for two fixed paths.
 */
package sse.interf.fisp.test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sse.interf.fisp.common.CacheZone;
import sse.interf.fisp.task.FileTask;
import sse.interf.fisp.util.FileUtil;
import sse.interf.fisp.util.FlagFileUtil;

/**
 * 测试文件分发功能
 *
 */
public class TestFileTask {

	/**
	 * Collects absolute paths found by getFiles; it must be assigned a list before getFiles runs,
	 * since getFiles only appends to it.
	 */
	private static List<String> filesList;
	
	/**
	 * 测试本地文件夹接收FISP文件分发
	 * 
	 * @throws Exception
	 */
	public static void testFourFile() throws Exception {
		TestRootMain testRootMain = new TestRootMain();
		testRootMain.login();
		// 进行文件分发
		Thread.sleep(20000);
		// File distribution starts only after a 20-second pause that follows login.
		FileTask.startFileTask();

		try {
			System.out.println("before sleep");
			// The tasks run for 2,000,000 ms, about 33 minutes, before all file tasks are stopped
			// and the session logs out; if the sleep is interrupted, the session only logs out.
			Thread.sleep(2000000);
			System.out.println("after sleep");
			FileTask.stopAllFileTask();
			testRootMain.loginout();
		} catch (InterruptedException e) {
			testRootMain.loginout();
			e.printStackTrace();
		}
	}

	/**
	 * 测试证券列表
	 * 
	 * @throws Exception
	 */
	public static void testFilter() throws Exception {
		TestRootMain testRootMain = new TestRootMain();
		testRootMain.login();

		// The "sec" entry is cast to String[]; if it holds another type, a ClassCastException ends
		// the test before logout.
		String[] securityArray = (String[]) CacheZone.initMap.get("sec");
		FileUtil.showStringArray(securityArray);

		testRootMain.loginout();
	}

	public static void main(String[] args) throws Exception {

		makeFlagFile("D:\\workspace_mecl\\EzDataAccess\\cfg\\check\\FAS\\checkConf3222.xml");
		makeFlagFile("D:\\workspace_mecl\\EzDataAccess\\cfg\\check\\FAS\\checkConf3068.xml");
	}
	

	/**
	 * 给所有xml文件都创建校验文件
	 * 
	 * @throws Exception
	 */
	public static void makeFlagFile() throws Exception {
		// A relative path, so it is resolved against the working directory.
		String filePath = "cfg/check/";

		filesList = new ArrayList<String>();
		getFiles(filePath);

		for (String fileAbPath : filesList) {
			// Keeps only paths whose last four characters are exactly ".xml", so "a.xml" passes
			// and "a.XML" does not.
			if (".xml".equals(fileAbPath.substring(fileAbPath.length() - 4))) {
				System.out.println(fileAbPath);
				// 创建校验文件
				FlagFileUtil.makeFlagFile("GBK", fileAbPath, true);
			}
		}
	}
	
	/**
	 * 给单个文件创建校验文件
	 * 
	 * @throws Exception
	 */
	public static void makeFlagFile(String fileAbPath) throws Exception {
		// 创建校验文件
		FlagFileUtil.makeFlagFile("GBK", fileAbPath, true);
	}

	
	public static void getFiles(String filePath) 
	 {     File file = new File(filePath);
	       // listFiles returns null when filePath is not a readable directory, so filePath must
	       // name one for the loop to run.
	       File[] fileArray = file.listFiles();   
	       for (File fl : fileArray) 
	       {                 
	           if (fl.isDirectory() == true) 
	           {                      
	               // Recurses before adding the directory itself, so a directory's contents appear
	               // in filesList ahead of its own path.
	               getFiles(fl.getAbsolutePath());                 
	               filesList.add(fl.getAbsolutePath());                 
	           } 
	           else 
	           { 
	               filesList.add(fl.getAbsolutePath()); 
	           }
	       } 
	  } 
}
