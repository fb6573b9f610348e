/*
 * Shared keys and codes for the auction screens: String constants serve as Intent extra or setting
 * names, int constants as type, step and action codes. Values repeat across groups, such as 1 for
 * PRODUCT_TYPE_AUCTION, PRODUCT_AUCTION_GUARANTEE, EDIT_BASEINFO and SUBMIT_AUCTION, so a code
 * only has meaning within its own group.
 */
package com.galtetra.daren;

public class Constant {
	public static final String MANAGER_ACTIVITY="manager_activity";
	public static final String DEFAULT_CONFIG="default_config";
	public static final String DAREN_CONFIG="daren_config";
	public static final String USE_AUCTION="use_auction";
	public static final String SERVICE_TIME="service_time";
	
	//个人中心 竞拍入口
	public static final int PRODUCT_TYPE_AUCTION=1;		//参与竞拍
	public static final int PRODUCT_AUCTION_GUARANTEE=1;	//担保交易
	public static final int PRODUCT_AUCTION_REMAIN=2;		//出售尾款
	public static final int PRODUCT_AUCTION_STYLE=3;		//出售风格
	
	public static final int CREATE_AUCTION=101;
	public static final int UPDATE_AUCTION=102;
	public static final int EDIT_BASEINFO=1;//基本信息
	public static final int EDIT_ALBUM=2;	//图集
	public static final int EDIT_AUCTIONINFO=3;//商店信息
	public static final String EDIT_STEP="edit_step";
	public static final String CREATE_AUCTION_ACTIVITY="create_auction_activity";
	public static final String CREATE_AUCTION_STATE="create_auction_state";
	public static final int SUBMIT_AUCTION=1;				//提交竞拍
	public static final int RELEASE_AUCTION=2;				//发布竞拍
	public static final int DELETE_AUCTION=7;              //删除拍品
	public static final String AUCTION_EDIT_VIDEO="auction_edit_video";
	public static final String AUCTION_ID="auction_id";
	/**
	 * AuctionEntry.enterLookTAAuction puts the user id and name under these two keys.
	 */
	public static final String AUCTION_USER_ID="auction_user_id";
	public static final String AUCTION_USER_NAME="auction_user_name";
	// 拍品详情界面跳转到评论列表传值常量
	public static final String AUCTION_COMMENT = "auction_comment";
	public static final String AUCTION_DETAILS = "auction_details";
	/**
	 * Java date pattern with 24-hour hours and minute precision, no seconds.
	 */
	public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";
	
	public static final int AUCTION_PAY_RMB = 1;// 拍卖支付方式：人民币
	public static final int AUCTION_PAY_EGG = 2;// 拍卖支付方式：蛋
}
