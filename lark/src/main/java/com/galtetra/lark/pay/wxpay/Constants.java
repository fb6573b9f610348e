/*
 * Holds the WeChat payment AppID that AppRegister registers with WeChat.
 */
package com.galtetra.lark.pay.wxpay;

public class Constants {
	/**
	 * 微信支付AppID
	 */
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";
}
