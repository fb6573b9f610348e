/*
 * Stand-in for the EaseUI library that comes with the Hyphenate 3 chat SDK (com.hyphenate.easeui),
 * which can not be had here.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

/**
 * Turns text into a Spannable for display. The smiley pictures of the library are not here, so
 * the text keeps its smiley codes as typed.
 */
public class EaseSmileUtils {
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text == null ? "" : text);
    }
}
