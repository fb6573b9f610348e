/*
 * Applies skin resources to views. Image names resolve to files under the theme image folder, are
 * decoded once and are then cached, while colour strings are parsed and set directly. Each setter
 * skips a null value and keeps the view's current look, so a skin can override just some items.
 */
package com.belvabex.theme;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.belvabex.common.DirConstants;

import java.io.File;
import java.util.HashMap;

public class ThemeViewUtils
{
	/**
	 * Cache keyed by image file name, shared by every view; once a name is decoded, later calls
	 * reuse that drawable and do not read the file again.
	 */
	private static HashMap<String, Drawable> ThemeDrawables = new HashMap<String, Drawable>();

	public static final String DIR_THEME_IMAGES = DirConstants.DIR_THEMES + "Theme/";

	public static Drawable getDrawableByImageFileName(String imageFileName)
	{
		Drawable drawable = ThemeDrawables.get(imageFileName);
		if (null == drawable)
		{
			String strFilePath = ThemeViewUtils.DIR_THEME_IMAGES + imageFileName;
			File fImage = new File(strFilePath);
			// A missing file is not cached, so a later call for the same name checks the disk
			// again.
			if (!fImage.exists())
			{
				return null;
			}

			drawable = new BitmapDrawable(NBSBitmapFactoryInstrumentation.decodeFile(strFilePath));
			ThemeDrawables.put(imageFileName, drawable);
		}

		return drawable;
	}

	public static void setViewBackgroundDrawable(View view, String imageFileName)
	{
		if (null != imageFileName)
		{
			Drawable drawable = getDrawableByImageFileName(imageFileName);
			if (null != drawable)
			{
				view.setBackgroundDrawable(drawable);
			}
		}
	}

	public static void setViewBackgoundColor(View view, String strColor)
	{
		if (null != strColor)
		{
			// Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
			// IllegalArgumentException for strings it cannot parse.
			view.setBackgroundColor(Color.parseColor(strColor));
		}
	}

	public static void setImageDrawable(ImageView imageView, String imageFileName)
	{
		if (null != imageFileName)
		{
			Drawable drawable = getDrawableByImageFileName(imageFileName);
			if (null != drawable)
			{
				imageView.setImageDrawable(drawable);
			}
		}
	}

	public static void setTextColor(TextView tvName, String strColor)
	{
		if (null != strColor)
		{
			tvName.setTextColor(Color.parseColor(strColor));
		}
	}

	public static void setText(TextView tvName, String strName)
	{
		if (null != strName)
		{
			tvName.setText(strName);
		}
	}
}
