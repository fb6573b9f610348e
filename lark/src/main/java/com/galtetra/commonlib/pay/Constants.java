/*
 * Shared keys and integer codes for the payment flow. The string keys name the preference entries
 * where EnterPay stores venue and match order details after a successful Alipay payment. The int
 * codes are compared by EnterPay against its own type, the application's type and the
 * application's pay_type to pick the event, callback or screen that follows a payment result.
 */
package com.galtetra.commonlib.pay;

public class Constants {

	/**
	 * 场馆订单信息的存储key
	 */
	public static final String VENUE_NO = "venue_no";
	/**
	 * VENUE_DETAILS holds baseInfo serialized by Gson, and VENUE_TIME holds "start&end", both
	 * written when pay_type is SPECIAL_PAY.
	 */
	public static final String VENUE_DETAILS = "venue_details";
	public static final String VENUE_TIME = "venue_time";
	
	/** 约球订单信息的存储key */
	public static final String DATE_NO = "date_no";
	/**
	 * DATE_DETAILS and DATE_TIME use the same formats as the venue keys but are written when
	 * pay_type is DATE_PAY.
	 */
	public static final String DATE_DETAILS = "date_details";
	public static final String DATE_TIME = "date_time";
	
	/**正常支付**/
	public static final int NORMAL_PAY = 1;
	/**微信支付*/
	public static final int WEIXIN_PAY = 2;
	/**专场支付*/
	public static final int SPECIAL_PAY = 3;
	/**约球支付*/
	public static final int DATE_PAY = 4;
	
	/**
	 * From here on, the codes are compared with type rather than pay_type; the six HYBRID_ codes,
	 * 1008 to 1013, send results to a HybridPayCallBack as JSON strings.
	 */
	public static final int ALI_PAY = 1;
	/** 蛋币充值	*/
	public static final int EGG_PAY = 7;
	/** 会员充值	*/
	public static final int CLUB_MEMBER_PAY = 8;
	/**活动支付*/
	public static final int CLUB_ACTIVITY_PAY = 10010;
	
	/**球馆支付*/ 	
	public static final int VENUE_PAY = 1001;
	/**球馆支付订单*/ 	
	public static final int VENUE_PAY_ORDER = 1002;
	
	/**户外活动支付*/ 
	public static final int OUTDOOR_PAY = 1003;
	/**运动场地支付*/ 
	public static final int SPORTVENUE_PAY = 1004;
	/**一口价支付*/ 
    public static final int YIKOUJIA_PAY = 1005;
    /**竞拍球支付**/
    public static final int JINGPAI_PAY = 1006;
    /**比赛支付**/
    public static final int OFFICIAL_GAME_PAY = 1007;
    /**会员卡支付**/
    public static final int HYBRID_VENUE_VIP_PAY = 1008;
    /**球馆支付**/
    public static final int HYBRID_VENUE_PAY = 1009;
    /**一口价支付*/
    public static final int HYBRID_YIKOUJIA_PAY = 1010;
    /**竞拍球支付**/
    public static final int HYBRID_JINGPAI_PAY = 1011;
    /**活动支付**/
    public static final int HYBRID_CLUB_ACTIVITY_PAY = 1012;
    /**达人支付**/
    public static final int HYBRID_DAREN_PAY = 1013;
    
    
    public static final int TO_VENUE_TYPE = 3;
    public static final int DATE_TO_VENUE_TYPE = 4;
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";// 微信 appid

}
