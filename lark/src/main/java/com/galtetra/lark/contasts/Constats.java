/*
 * Holds the integer codes shared between screens: request codes 1001 to 1006, screen types 2001 to
 * 2004, first-visit flags 3001 and 3002, and photo-count types 4001 and 4002. Nothing here
 * computes or checks them.
 */
package com.galtetra.lark.contasts;

public class Constats {
	
	//周边潮声请求的type类型
	public static final int TYPE_NEAR = 2001;
	//点击周边按钮 进入潮声类型
	public static final int TYPE_ALL_LOVE = 2002;
	
	//主题的TYPE请求类型 从发现进入（type传0,0主题）主题类型(0主题 1标签)
	public static final int REQ_THEME_TPOIC  = 1006;
	
	public static final int TYPE_THEME = 2003;
	
	//活动类型,从发现颜色标签列表进入
	public static final int REQ_LABEL_TOPIC = 1004;

	public static final int TYPE_LABEL = 2004;
	
	//获得标签页数据
	public static final int REQ_MENU = 1001;

	//获得全部标签数据
	public static final int REQ_CATEGORY = 1002;
	
	//先看潮声数据
	public static final int REQ_NEAR_ALL_TOPIC = 1005;
	
	//是第一次浏览
	public static final int TYPE_ISFIRST = 3001;
	
	//不是第一次浏览
	public static final int TYPE_NOFIRST=3002;

	public static final int TYPE_ONE_PHOTO = 4001;
	
	public static final int TYPE_MORE_PHOTO = 4002;
	
	

}
