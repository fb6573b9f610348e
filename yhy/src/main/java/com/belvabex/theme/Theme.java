/*
 * Serializable holder for one skin's settings, holding only the tab bar part.
 */
package com.belvabex.theme;

import java.io.Serializable;

/**
 * 换肤由配置文档中的项目相对应构成，一个配置文档即为一种“皮肤”
 */
public class Theme implements Serializable
{
	private static final long serialVersionUID = -3034794805735363262L;

	public TabBar mTabBar;
}
