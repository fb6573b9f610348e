package com.galtetra.pulltorefreshlib;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Text, icon and typeface setters for the pull indicator. Each label belongs to one pull state:
 * pulling, ready to release, or refreshing.
 */
public interface ILoadingLayout {

	/**
	 * @param releaseLabel The String to use when the list has been pulled and
	 *            is in the state where releasing will refresh the list.
	 */
	public void setReleaseLabel(CharSequence releaseLabel);

	/**
	 * @param pullLabel The String to use when the use can pull the list to
	 *            refresh
	 */
	public void setPullLabel(CharSequence pullLabel);

	/**
	 * @param refreshingLabel The String to use when the list is currently
	 *            refreshing due to a pull.
	 */
	public void setRefreshingLabel(CharSequence refreshingLabel);

    /**
     * Set's the drawable used in the loading layout. Allows you to change the
     * drawable used for loading.
     * 
     * @param imageDrawable - Drawable to display
     */
    public void setLoadingDrawable(Drawable imageDrawable);
    /**
     * Set's the LastUpdatedLabel
     * @param lastUpdatedLabel The String to use in when time is updated.
     */
    public void setLastUpdatedLabel(CharSequence lastUpdatedLabel);
    
    /**
     * Set's the Typeface used in the loading layout. Allows you to change the
     * Typeface used for loading.
     *
     * @param tf - Typeface to display
     */

    public void setTextTypeface(Typeface tf);
}
