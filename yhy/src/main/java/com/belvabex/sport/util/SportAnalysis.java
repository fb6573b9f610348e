/*
 * Wraps Analysis.pushEvent so that any Exception thrown while formatting or sending is printed and
 * swallowed rather than passed to the caller; two overloads first fill a String.format template
 * with a String or an int argument.
 */
package com.belvabex.sport.util;

import android.content.Context;

import com.lorvevik.yhy.libanalysis.Analysis;

public class SportAnalysis {
    public static void pushEvent(Context context, String tag, String value) {
        try {
            Analysis.pushEvent(context, tag, value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void pushEvent(Context context, String tag, String value, String content) {
        try {
            // If value is null, or its placeholder does not fit a String (such as %d), format
            // throws and the event is dropped.
            String v = String.format(value, content);
            Analysis.pushEvent(context, tag, v);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void pushEvent(Context context, String tag, String value, int content) {
        try {
            // An int fits both %d and %s templates; for example, "ChooseHeight_{%d}" with 170
            // gives ChooseHeight_{170}.
            String v = String.format(value, content);
            Analysis.pushEvent(context, tag, v);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
