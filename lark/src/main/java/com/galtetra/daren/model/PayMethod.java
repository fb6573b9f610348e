/*
 * Payment methods, with a conversion to the server's integer code.
 */
package com.galtetra.daren.model;

/**
 * 支付方式
 */
public enum PayMethod {
	PAY_NULL,
    PAY_WECHAT,
    PAY_ALIPAY,
    PAY_BIRD_EGG;
	
	/**
	 * 获取服务器参数值
	 */
	public static int getServerPayMethod(PayMethod localPayMethod) {
		// PAY_NULL falls to the default and returns -1, and a null argument throws
		// NullPointerException at the switch.
		int id = -1;
		
		switch (localPayMethod) {
		case PAY_WECHAT:
			id = 2;
			break;
		case PAY_ALIPAY:
			id = 1;
			break;
		case PAY_BIRD_EGG:
		    id = 7;
		    break;
		default:
			break;
		}
		
		return id;
	}
}
