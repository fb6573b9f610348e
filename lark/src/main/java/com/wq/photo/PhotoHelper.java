/*
 * Static state shared by the photo picker screens: intent extra keys, source codes, the selected
 * path list and the current folder's path list.
 */
package com.wq.photo;

import java.util.LinkedList;

class PhotoHelper {
	
	final static String CURRENT_POSITION = "currentPosition";
	final static String ORIGINAL_BTN_IS_CHECK = "original_btn_is_check";
	final static String FROM_WHERE = "fromWhere";
	/****是否显示原图操作界面****/
	final static String SHOW_ORIGINAL_PIC = "idNeedOriginalPic";
	final static int FROM_GRID_VIEW = 1;
	final static int FROM_PREVIEW_BTN = 2;
	final static int DONT_SHOW_ORIGINAL_PIC = 0;
	
	static LinkedList<String> mSelectedImageList = new LinkedList<String>();
	static LinkedList<String> mPicListInOneFolder = new LinkedList<String>();
	public static int maxNum;
	static ImageResizer imageResizer = new ImageResizer();
	
	/**
	 * Clears both shared lists and leaves maxNum and imageResizer as they are.
	 */
	static void recycle() {
		mSelectedImageList.clear();
		mPicListInOneFolder.clear();
	}
}
