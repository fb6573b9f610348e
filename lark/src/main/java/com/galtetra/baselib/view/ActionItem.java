/*
 * Holds a title, an optional drawable and an optional color string for one share-dialog entry. The
 * constructors take either ready values or resource ids, which they resolve immediately through
 * the Context's resources.
 */
package com.galtetra.baselib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * “分享 ”内容项Bean
 */
public class ActionItem {
	public Drawable mDrawable = null;
	public String mTitle = null;
	public String color;

	/**
	 * With this constructor, color stays null.
	 */
	public ActionItem(Drawable Drawable, String title) {
		this.mDrawable = Drawable;
		this.mTitle = title;
	}

	/**
	 * @param drawable
	 * @param title
	 * @param color 字体颜色
	 */
	public ActionItem(Drawable drawable, String title, String color) {
		this.mDrawable = drawable;
		this.mTitle = title;
		this.color = color;
	}


	/**
	 * Both ids are resolved at construction, so each must name an existing resource of the
	 * matching type.
	 */
	public ActionItem(Context context, int titleID, int drawableID) {
		this.mTitle = context.getResources().getString(titleID);
		this.mDrawable = context.getResources().getDrawable(drawableID);
	}

	/**
	 * A drawableID of 0 skips the lookup and leaves mDrawable null, so a caller can create a title
	 * with no icon.
	 */
	public ActionItem(Context context, String title, int drawableID) {
		this.mTitle = title;
		if(drawableID != 0) {
			this.mDrawable = context.getResources().getDrawable(drawableID);
		}
	}
	
	public String getmTitle() {
		return mTitle;
	}
}
