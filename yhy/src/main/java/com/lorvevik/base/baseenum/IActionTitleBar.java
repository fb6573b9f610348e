/*
 * Declares one nested enum naming empty, error, network and loading states.
 */
package com.lorvevik.base.baseenum;

/**
 * Description：网络请求的一些状态
 */
public interface IActionTitleBar {

	public static enum ErrorType {
		EMPTYVIEW, EMPTYVIEWSEARCH, ERRORNET, ERRORRES, NETUNAVAILABLE, ERRORTOP, LOADING,
	}
}
