package com.jw.hybridkit.common.utils;

import com.orhanobut.logger.Logger;

/**
 * 连续点击处理类 放在需要监听事件的最外层，页面resume时调用onWebPageResume,点击时调用canOpenNewPage来决定是否可以
 * 打开新的页面
 *
 */
public class MultiWebClickEventHandler {
	/**
	 * 日志tag标识
	 */
	private static final String TAG = "MultiWebClickEventHandler";

	/**
	 * 记录上次打开页面的url
	 */
	private static String lastUrl;

	/**
	 * 当前页面即将打开url，返回true标识可以打开链接，否则不能打开链接
	 */
	public static boolean canOpenNewPage(String newUrl) {
		boolean canOpen = true;
		// A URL equal to the last recorded one is refused; for example, after onWebPageResume(A),
		// a click on A returns false, while a click on B returns true and records B, so a second
		// quick click on B is refused.
		if (lastUrl != null && lastUrl.equals(newUrl)) {
			canOpen = false;
			Logger.t(TAG).e("打开的是重复页面或者点击间隔太短，不继续打开页面：" + newUrl);
		} else {
			lastUrl = newUrl;
		}

		return canOpen;
	}

	/**
	 * 当前页面进行resume时调用，默认保存在onresume时的页面位url
	 */
	public static void onWebPageResume(String curUrl) {
		lastUrl = curUrl;
	}

	/**
	 * 当前页面进行stop时调用
	 */
	public static void onWebPageStop() {
		lastUrl = "";
	}

}
