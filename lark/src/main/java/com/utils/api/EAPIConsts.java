package com.utils.api;

import com.galtetra.httplib.api.EAPIConstants;

/**
 * The servers of the older request helpers: the activity, pay and user APIs all live on the
 * app server that EAPIConstants picks for the current environment.
 */
public class EAPIConsts {

	public static String getUserUrl() {
		return EAPIConstants.getUserUrl();
	}

	public static String getActivityUrl() {
		return EAPIConstants.getUserUrl();
	}

	public static String getPayUrl() {
		return EAPIConstants.getUserUrl();
	}
}
