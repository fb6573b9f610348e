/*
 * Holds shared int codes for activity results, praise state and user actions, image adapter states
 * and TRINUM indexes, plus a version label and one mutable static flag. Callers compare their own
 * values against these fields. The only logic is RefundTel, which returns the refund number
 * string.
 */
package com.galtetra.uilib.utils;

public class Constants {

	public static final String VERSION = "当前版本    V1.0.0";
	// Q萌物返回上一页返回码
	public static final int COLLECT_CODE = 101;
	// 取消收藏返回码
	public static final int COLLECT_CODE_GONE = 102;
	// 评论未点赞
	public static final int PRAISE_NO = 0;
	// 评论已点赞
	public static final int PRAISE_HAS = 1;
	// 评论点赞 用户行为
	public static final int PRAISE_USER_BEHAVIOR = 1;
	// 评论取消点赞 用户行为
	public static final int PRAISE_USER_CANCLE_BEHAVIOR = 2;
	// 验证码隔多少秒才能执行
	public static final int IDENTIFYING_CODE = 60;
	// 正常情况 0
	public static final int CODE_ZERO = 0;
	// 退款电话
	public static final String REFUND_REL = "";
	/**
	 * CODE_ONE shares the value 1 with PRAISE_HAS and PRAISE_USER_BEHAVIOR, so a value should only
	 * be compared against constants from its own group.
	 */
	public static final int CODE_ONE = 1;
	/**
	 * 1001, 1111 and 2222 do not collide with each other or with the 5000-range result codes
	 * below.
	 */
	public static final int CODE_PLACE = 1001;
	public static final int CODE_ORDERDTAIL = 1111;
	public static final int CODE_COMMENT = 2222;	
	// 判断是否是显示新的好友
	public static boolean isShowFans = false;

	// 返回到注册位置
	public static final int RESULTCODE_VALIDATE_BACK = 5000;

	// 返回到找回密码位置
	public static final int RESULTCODE_VALIDATE_OK = 5001;

	// 跳转到新的动态
	public static final int FOUND_DYNAMIC = 5002;

	// 跳转到找好友
	public static final int FOUND_FIND_FRIENDS = 5003;

	// 跳转到百宝箱
	public static final int FOUND_LARK_EGG = 5004;
	// 发送广播，通知首页刷新左上角消息图标
	public static final int MESSAGE_BROADCAST = 5005;
	// 跳转到发现activity
	public static final int Found_ACTIVITY = 5009;

	/**
	 * NewPublishImgAdpater/CreateFindImgAdapter 图片
	 */
	public static final int STATE_IMG_FACE = 0; // 增加状态
	public static final int STATE_IMG_FEEDBACK = 1; // 上传反馈时的状态

	

	
	/**
	 * 5008 belongs to the same 5000 to 5009 series as the codes above; 5006 and 5007 are not used
	 * in this class.
	 */
	public static final int RESULT_CODE = 5008;
	
	/**
	 * The TRINUM values run from 0 to 6 in steps of one, and each one marks the kind of entry
	 * noted beside it.
	 */
	public static final int TRINUM_PROTOCOL = 0;//0声明
	public static final int TRINUM_COMMON = 1;//1介绍
	public static final int TRINUM_DOWNLOAD=  2;//2下载地址
	public static final int TRINUM_DNRULEURL= 3;//3规则地址（APP）
	public static final int TRINUM_KEFU=4;//客服
	public static final int TRINUM_ACXIZE=5;//大小
	public static final int TRINUM_VERSION=6;//版本号
	
	public static final String RefundTel() {
		String refundTel=REFUND_REL;
		// Math.random() lies in [0,1), so sun is an int from 1 to 5 inclusive.
		int sun = (int) (Math.random()*5 + 1);
		if (sun == 1) {
			refundTel = REFUND_REL;
		}
		return refundTel;
	}

}
