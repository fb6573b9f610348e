/*
 * Gives each search result bean its display text and search keyword.
 */
package com.galtetra.commonlib.search;

public interface SreachDataProvider<T> {
	/**
	 * 获取搜索结果
	 * 用于显示数据
	 */
	public String getSreachResult(T bean);
	/**
	 * 获取搜索关键词
	 * 用于设置红色的widget
	 */
	public String getSreachKey(T bean);
}
