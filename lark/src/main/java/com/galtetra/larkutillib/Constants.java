/*
 * Holds the app-wide fixed values: server endpoints for each environment, keys naming H5 pages,
 * request and result codes, integer codes for cities, orders, sport categories, login types and
 * profile fields, server response codes, image-processing suffixes, default image resource ids,
 * club role names, a default position and tab indexes. Callers read every value directly as a
 * static field. All fields except CLUB_RELATED_ACTIVITY are final. The int groups are plain codes,
 * not enums, so nothing checks that a passed value belongs to its group.
 */
package com.galtetra.larkutillib;

public class Constants {

    /*服务器地址*/
    public static final String LARK_SHARE_URL = "https://share.app.example/h5/book/share_page";
    /**
     * Statistics upload endpoints, one each for test, pre, online and dev. They share the same
     * path and differ only in host name.
     */
    public static final String LARK_STATISTICS_SERVER_URL_TEST = "https://log-beta.app.example/logstore/upload";
    public static final String LARK_STATISTICS_SERVER_URL_PRE = "https://log-pre.app.example/logstore/upload";
    public static final String LARK_STATISTICS_SERVER_URL_ONLINE = "https://log.app.example/logstore/upload";
    public static final String LARK_STATISTICS_SERVER_URL_DEV = "https://log-alpha.app.example/logstore/upload";
    public static final String LARK_SHARE_URL_TEST = "https://alpha.order.app.example/h5/book/share_page";
    /**
     * The date share URLs end with the query key, so a caller appends the id directly after the
     * equals sign.
     */
    public static final String LARK_DATE_SHARE_URL = "https://wx.app.example/h5/activity/date-details.html?datesportId=";
    public static final String LARK_DATE_SHARE_URL_PRE = "https://wx-pre.app.example/h5/activity/date-details.html?datesportId=";
    public static final String LARK_DATE_SHARE_URL_TEST = "https://wx-beta.app.example/h5/activity/date-details.html?datesportId=";

    public static final String WX_APP_ID = "YOUR_WX_APP_ID"; //微信的APP_ID
    public static final String APP_SECRET_KEY = "YOUR_APP_SECRET_KEY";

    /** H5页面URL地址 **/
    public static final String STADIUM_STATIC_PAGE = "STADIUM_STATIC_PAGE"; //场馆预订静态页面
    /**
     * These page keys, like the document keys below, each hold a string equal to their own field
     * name.
     */
    public static final String PLACE_STATIC_PAGE = "PLACE_STATIC_PAGE"; // 场地预订静态页面
    public static final String USER_STATIC_PAGE = "USER_STATIC_PAGE"; //个人中心，静态页面
    public static final String CLUB_STATIC_PAGE= "CLUB_STATIC_PAGE"; //俱乐部静态页面

    /** H5页面JSON地址 **/
    public static final String PERSONAL_INTEGRATION_AND = "PERSONAL_INTEGRATION_AND";//积分说明
    public static final String USER_DISCLAIMER_AND = "USER_DISCLAIMER_AND";//免责声明
    public static final String USER_SERVICE_AGREEMENT_AND = "USER_SERVICE_AGREEMENT_AND";//服务协议
    public static final String USER_SHELL_RULE_AND = "USER_SHELL_RULE_AND";//贝壳规则说明
    public static final String USER_EGG_RULE_AND = "USER_EGG_RULE_AND";

    public static final String CLUB_DUES_AND = "CLUB_DUES_AND";//账号升级 player0至player1押金说明
    public static final String CLUB_ACCOUNT_AND = "CLUB_ACCOUNT_AND";//账号升级players1押金说明
    public static final String CLUB_INTEGRATION_AND = "CLUB_INTEGRATION_AND";//账号升级积分说明
    public static final String CLUB_ACTIVITY_DISCLAIMER_AND = "CLUB_ACTIVITY_DISCLAIMER_AND";//俱乐部活动免责声明
    public static final String MOTOR_LEVEL_AND = "MOTOR_LEVEL_AND";//账号升级
    public static final String PLACE_BOOK_DISCLAIMER_AND = "PLACE_BOOK_DISCLAIMER_AND";//场地预订免责声明
    public static final String RATING_EXPLAIN_AND = "RATING_EXPLAIN_AND";//约伴等级评定说明

    /**
     * Width and height are both 150, which makes the poster square; the units are left to the code
     * that uses them.
     */
    public static final int CLUB_ACTIVITY_POSTER_HEIGHT = 150;//俱乐部活动海报长宽
    public static final int CLUB_ACTIVITY_POSTER_WIDTH = 150;//俱乐部活动海报长宽


    /**
     * This field is not final, so any code can assign it and every later reader sees the new
     * value.
     */
    public static int CLUB_RELATED_ACTIVITY = 4; //俱乐部相关活动


    public static final int REQUEST_CLIP = 1010;
    public static final int ADD_NOTICE = 3001;
    public static final String NAME = "Database";


    /*
     城市
    */
    public static final int CITY_BEIJING = 1, //北京
                            CITY_SHANGHAI = 2, //上海
                            CITY_HANGZHOU = 3,//杭州
                            CITY_CHENGDU = 4, //成都
                            CITY_GUANGZHOU = 5,//广州
                            CITY_SHENZHEN = 6; //深圳

    /*订单状态*/
    public static final int ORDER_PAY_NO = 1,
	                        ORDER_CLOSE  = 2,
	                        ORDER_PAY_OK = 3,
	                        ORDER_REFUNDING = 4,
	                        ORDER_REFUND = 5,
	                        ORDER_FINISH = 6;

    /*操作状态*/
    public static final int OPERATE_CACLE = 1,
	                        OPERATE_REFUND = 2,
	                        OPERATE_ACCESS = 3;

	/**
	 * Category codes are not contiguous: they skip 7 and 13 through 23, so they cannot serve
	 * directly as array indexes.
	 */
	public static final int CATEGORY_BASKETBALL = 1,//篮球
							CATEGORY_BADMINTON = 2,//羽毛球
							CATEGORY_FOOTBALL = 3,//足球
							CATEGORY_TENNIS = 4,//网球
							CATEGORY_TABLE_TENNIS = 5,//乒乓球
							CATEGORY_FITTING = 6,//健身
							CATEGORY_OTHER = 8,//其他
				            CATEGORY_SWIMMING = 9,//游泳
	                        CATEGORY_OUTDOOR = 10,//户外
	                        CATEGORY_RIDING = 11,//骑行
	                        CATEGORY_RUNNING = 12,//跑步
	                        CATEGORY_VOLLEYBALL = 24;//排球

	/**
	 * Success and marker codes are 200 or 0, and every named failure is negative, so a sign test
	 * separates the failures from the rest.
	 */
	public static final int RESP_SUCCESS_CODE = 200;
	public static final int RESP_ERRCODE_CODE = 200;
	public static final int RESP_RET_CODE = 0;
	public static final int RESP_COOKIE_ERROR_CODE = -9910;
	public static final int RESP_PROTOCOL_ERROR_CODE = -9996;
	public static final int RESP_USER_NOT_LOGINED = -9994;
	public static final int RESP_ERROR_CODE = 0;
	public static final int RESP_CODE_NOT_EXIST = -10020;
	public static final int RESP_CODE_EXPIRES = -10021;
	public static final int RESP_CODE_USED = -10022;
	public static final int RESP_USER_NOT_EXIST = -10150;
	public static final int RESP_PASSWORD_ERROR = -10160;
	public static final int RESP_USER_EXIST = -10100;

	/**
	 * Bucket codes run from 101 to 103, apart from the other int groups here.
	 */
	public static final int BUCKET_AUCTION=101;// 互动游戏
	public static final int BUCKET_ONE_PRICE=102; // 特价约
	public static final int BUCKET_APPLY_DAREN_VIDEO=103;// 申请达人的视频

	public static final String UPAIYUN_URL = "upaiyun";
	/**
	 * The address ends in a slash, so a relative path is appended directly after it.
	 */
	public static final String UP_YUN_URL = "http://app-media.upaiyun.example/";

	/**
	 * Each suffix is an exclamation mark followed by a name; none contains a slash, unlike the
	 * format paths below.
	 */
	public static final String UPYUN_THUMBNAIL_80_160 = "!column80.160";
	public static final String UPYUN_THUMBNAIL_160_320 = "!column160.320";
	public static final String UPYUN_THUMBNAIL_320_640 = "!column320.640";
	public static final String UPYUN_THUMBNAIL_3 = "!column3";
	public static final String UPYUN_THUMBNAIL_2 = "!column2";
	public static final String UPYUN_THUMBNAIL_240 = "!column240";
	public static final String UPYUN_THUMBNAIL_360 = "!column360";
	public static final String UPYUN_THUMBNAIL_120 = "!column120";
	public static final String UPYUN_THUMBNAIL_AVATAR = "!avatar";
    public static final String UPYUN_THUMBNAIL_AVATAR_BIG = "!avatarplus";//羽币商城兑换大头像

    /**
     * 成长卡粒度等级，0-3
     */
    public static final int CARD_LEVEL_O = 0;
    /**
     * Levels run from 0 to 3, and level 0 is the field CARD_LEVEL_O.
     */
    public static final int CARD_LEVEL_ONE = 1;
    public static final int CARD_LEVEL_TWO = 2;
    public static final int CARD_LEVEL_THREE = 3;

	public static final String formatJpg = "/format/jpg";

	/**
	 * Each processing path is a series of key/value segments. These four differ only in output
	 * format and in the quality value of 85, 65 or 100.
	 */
	public static final String FORMAT_JPG_QUALITY_85 = "/format/jpg/quality/85/compress/true/strip/true";
	public static final String FORMAT_JPG_QUALITY_65 = "/format/jpg/quality/65/compress/true/strip/true";
	public static final String FORMAT_JPG_QUALITY_100 = "/format/jpg/quality/100/compress/true/strip/true";
	public static final String FORMAT_WEBP_QUALITY_65 = "/format/webp/quality/65/compress/true/strip/true";

	/**
	 * Sizing variants put a size prefix (max, fh, or fh with fw) before the same format segments.
	 * All but format_fh400_85 and format_340 use quality 65.
	 */
	public static final String format_40 = "/max/40/format/jpg/quality/65/compress/true/strip/true";
	public static final String format_80 = "/fh/80/fw/80/format/jpg/quality/65/compress/true/strip/true";
	public static final String format_fh160 = "/fh/160/format/jpg/quality/65/compress/true/strip/true";
	public static final String format_fh200 = "/fh/200/format/jpg/quality/65/compress/true/strip/true";
	public static final String format_fh300 = "/fh/300/format/jpg/quality/65/compress/true/strip/true";
	public static final String format_fh320 = "/fh/320/format/jpg/quality/65/compress/true/strip/true";
	public static final String format_fh400 = "/fh/400/format/jpg/quality/65/compress/true/strip/true";
	public static final String format_fh400_85 = "/fh/400/format/jpg/quality/85/compress/true/strip/true";
	public static final String format_340 = "/max/340/format/jpg/quality/100/compress/true/strip/true";


	/**
	 * Login type codes 1 to 4, one per sign-in channel.
	 */
	public static final int LOGIN_PHONE = 1,//手机
	                        LOGIN_WEIXIN = 2,//微信
	                        LOGIN_QQ = 3,//QQ
	                        LOGIN_SINA = 4;//新浪微博

	public static final int IDENTIFYING_CODE = 60; //验证码时间长度
    public static final int REQUEST_GALLERY = 1008;
    public static final int REQUEST_RECORDER = 1009;
    /**
     * Profile field codes run from 1010 to 1017, one per editable field.
     */
    public static final int MPDATA_GENDER = 1010, //性别
                            MPDATA_BIRTHDAY = 1011,//生日
                            MPDATA_HEIGHT = 1012,//身高
                            MPDATA_WEIGHT = 1013,//体重
                            MPDATA_PLACE = 1014,//所在地
                            MPDATA_WORK = 1015,//职业
                            MPDATA_NICK = 1016,// 昵称
                            MPDATA_SIGN = 1017; // 签名

	/**
	 * Login flow codes: most fall between 1001 and 1007, while LOGIN_CODE is 5, ETCHANGECODE is 11
	 * and RESULTCODE_LOGIN_OK is 2002.
	 */
	public static final int LOGIN_CODE = 5,
							ENTERREG_CODE = 1001,
							ENTERBIND_CODE = 1002,
	                        ENTERPWD_CODE = 1003,
							ENTERLOGIN_CODE = 1004,
							ETCHANGECODE = 11,//从密码登录界面跳转到验证码登录界面
							ISPHONEEXIT = 1007,//验证手机号是否注册
							RESULTCODE_LOGIN_OK = 2002;//登录成功

	/**
	 * These placeholder ids come from the R class of this same package. Several names point at one
	 * resource: bg_default_color alone backs six of them, so changing that resource changes every
	 * one of those placeholders.
	 */
	public static final int IMG_DEFAULT_LARK = R.mipmap.lark_default,
	                        IMG_DEFAULT_BADGE = R.mipmap.bg_default_badge,
							IMG_DEFAULT_ROUND_AVATAR = R.mipmap.round_avatar_default,
							IMG_DEFAULT_ROUND_CLUB = R.mipmap.round_club_default,//圆角背景
							IMG_DEFAULT_DYNAMIC = R.mipmap.bg_default_color,
							IMG_DEFAULT_ACTIVITY = R.drawable.background_d7d7d7,
							IMG_DEFAULT_TOPIC = R.mipmap.bg_default_color,
							IMG_DEFAULT_POSTER = R.mipmap.bg_default_color,
							IMG_DEFAULT_AUCTION = R.mipmap.bg_default_color,
							IMG_DEFAULT_VENUE = R.mipmap.bg_default_color,
							IMG_DEFAULT_ALBUM = R.drawable.background_d7d7d7,
							IMG_DEFAULT_BACKGROUND = R.drawable.background_d7d7d7,
							IMG_DEFAULT_FIXED_PRICE_AVATAR_GRAY = R.mipmap.bg_default_badge,
							IMG_DEFAULT_FIXED_PRICE_AVATAR_PERSON = R.mipmap.round_avatar_default,
							IMG_DEFAULT_FIXED_PRICE_GRAY = R.mipmap.bg_default_color;

    /** 定义俱乐部角色 **/
    public static final class ClubRole {
        public static final String ROLE_CLUB_ADMIN = "ROLE_CLUB_ADMIN";//管理员
        /**
         * The field name starts with CLUB_ROLE but the value starts with ROLE_CLUB, so compare
         * against the constant, not a string built from the name.
         */
        public static final String CLUB_ROLE_PRESIDENT = "ROLE_CLUB_PRESIDENT";//俱乐部主席
        public static final String ROLE_CLUB_MEMBER = "ROLE_CLUB_MEMBER";//用户对应俱乐部角色，比他高的有俱乐部管理员
        public static final String ROLE_CLUB_FINANCIAL = "ROLE_CLUB_FINANCIAL";
    }

	/**
	 * Longitude and latitude in decimal degrees, giving the user a default position.
	 */
	public static final double USER_DEFAULT_LNG = 120.43677449;
	public static final double USER_DEFAULT_LAT = 30.23292125;

    /**跳转到页面**/
    public static final int INDEX = 1; //首页
    /**
     * Tab indexes start at 1 with INDEX, not at 0.
     */
    public static final int VENUE = 2; //场馆
    public static final int SPORT = 3; //拼约
    public static final int MESSAGE = 4; //消息
    public static final int MINE = 5; //我的

    /**
     * Album side flags: 0 for the front, 1 for the back.
     */
    public static final int STATE_IMG_FACE = 0, //相册正面
							STATE_IMG_BACK = 1; //相册背面
}
