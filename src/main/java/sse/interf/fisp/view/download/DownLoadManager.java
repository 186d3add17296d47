/*
 * Lazily created singleton that builds a fresh DownLoadDialog on each show and keeps the latest
 * one so that hide can reach it.
 */
package sse.interf.fisp.view.download;

public class DownLoadManager {

	private static DownLoadManager instance;
	
	private DownLoadDialog dld;
	
	public static DownLoadManager getInstance(){
		if(instance == null){
			instance = new DownLoadManager();
		}
		return instance;
	}
	
	/**
	 * 显示下载对话框
	 *
	 */
	public void showDownLoadDialog(){
		dld = new DownLoadDialog();
		dld.showDialog();
	}
	
	/**
	 * 不可见DownLoadDialog
	 *
	 */
	public void hideDownLoadDialog(){
		// Requires showDownLoadDialog to have run first, since dld is null until then.
		dld.hideDialog();
	}
}
