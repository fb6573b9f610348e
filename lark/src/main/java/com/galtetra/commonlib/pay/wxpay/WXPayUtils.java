/*
 * Returns the WeChat app id that matches the running application's package name, and an empty
 * string for any other package.
 */
package com.galtetra.commonlib.pay.wxpay;

import com.galtetra.httplib.KeelApplication;

public class WXPayUtils {
	public static String getAppId()
	{
		String packageName = KeelApplication.getApplicationConext().getPackageName();
		if("com.galtetra.lark".equals(packageName))
		{
			return "YOUR_WX_APP_ID";
		}else if("com.galtetra.lark.debug".equals(packageName))
		{
			return "YOUR_WX_DEBUG_APP_ID";
		}else
		{
			return "";
		}
	}
}
