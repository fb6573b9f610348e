package com.galtetra.lark.im.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The smileys of the chat and comment boxes: each public field ee_N (looked up by name) holds the
 * code that stands for the smiley in a text, and the smiley picture is the mipmap of the same name.
 * getSmiledText puts the pictures in place of the codes.
 */
public class SmileUtils {

    public static final String ee_1 = "[ee_1]";
    public static final String ee_2 = "[ee_2]";
    public static final String ee_3 = "[ee_3]";
    public static final String ee_4 = "[ee_4]";
    public static final String ee_5 = "[ee_5]";
    public static final String ee_6 = "[ee_6]";
    public static final String ee_7 = "[ee_7]";
    public static final String ee_8 = "[ee_8]";
    public static final String ee_9 = "[ee_9]";
    public static final String ee_10 = "[ee_10]";
    public static final String ee_11 = "[ee_11]";
    public static final String ee_12 = "[ee_12]";
    public static final String ee_13 = "[ee_13]";
    public static final String ee_14 = "[ee_14]";
    public static final String ee_15 = "[ee_15]";
    public static final String ee_16 = "[ee_16]";
    public static final String ee_17 = "[ee_17]";
    public static final String ee_18 = "[ee_18]";
    public static final String ee_19 = "[ee_19]";
    public static final String ee_20 = "[ee_20]";
    public static final String ee_21 = "[ee_21]";
    public static final String ee_22 = "[ee_22]";
    public static final String ee_23 = "[ee_23]";
    public static final String ee_24 = "[ee_24]";
    public static final String ee_25 = "[ee_25]";
    public static final String ee_26 = "[ee_26]";
    public static final String ee_27 = "[ee_27]";

    private static final Spannable.Factory SPANNABLE_FACTORY = Spannable.Factory.getInstance();
    private static final Map<Pattern, String> EMOTICONS = new LinkedHashMap<Pattern, String>();

    static {
        for (int i = 1; i <= 27; i++) {
            EMOTICONS.put(Pattern.compile(Pattern.quote("[ee_" + i + "]")), "ee_" + i);
        }
    }

    /** Replaces each smiley code in spannable by its picture; true when one was replaced. */
    public static boolean addSmiles(Context context, Spannable spannable) {
        boolean hasChanges = false;
        for (Map.Entry<Pattern, String> entry : EMOTICONS.entrySet()) {
            Matcher matcher = entry.getKey().matcher(spannable);
            while (matcher.find()) {
                boolean set = true;
                for (ImageSpan span : spannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class)) {
                    if (spannable.getSpanStart(span) >= matcher.start() && spannable.getSpanEnd(span) <= matcher.end()) {
                        spannable.removeSpan(span);
                    } else {
                        set = false;
                        break;
                    }
                }
                if (set) {
                    int resId = context.getResources().getIdentifier(entry.getValue(), "mipmap", context.getPackageName());
                    if (resId != 0) {
                        hasChanges = true;
                        spannable.setSpan(new ImageSpan(context, resId), matcher.start(), matcher.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        return hasChanges;
    }

    public static Spannable getSmiledText(Context context, CharSequence text) {
        Spannable spannable = SPANNABLE_FACTORY.newSpannable(text);
        addSmiles(context, spannable);
        return spannable;
    }

    /** Whether key is one smiley code. */
    public static boolean containsKey(String key) {
        for (Pattern pattern : EMOTICONS.keySet()) {
            if (pattern.matcher(key).matches()) {
                return true;
            }
        }
        return false;
    }
}
