/*
 * Builds a SpannableStringBuilder from plain text and attaches color, pixel-size and, in the
 * single-pattern method, bold or normal style spans over every regex match. Both methods guard in
 * the same order: a null context or whitespace-only text gives an empty builder, then a missing
 * pattern gives the unstyled text. Patterns come from SportPatternUtil.convertPattern, and -1 for
 * a resource id skips that span.
 */
package com.belvabex.sport.util;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符工具类
 * 
 */
public class SportStringUtil {
    private SportStringUtil() {
    }

    /**
     * 构造使用颜色、字号、字体风格，风格：加粗、非加粗
     * 
     * @param context
     * @param text 显示文字
     * @param regex 所要使用样式的正则表达式(只能匹配单个模式，即多个匹配，结果都将使用同样的样式，用竖杠分隔)
     * @param colorRes 颜色资源id、-1表示不设置颜色
     * @param dimenRes 字号，可以是{@link R.dimen}、-1表示不设置字号
     * @param bold 是否加粗
     */
    public static SpannableStringBuilder buildSingleTextStyle(Context context, String text, String regex,
            @ColorRes int colorRes, @DimenRes int dimenRes, boolean bold) {
        // Whitespace-only text such as "  " returns an empty builder rather than the spaces, and
        // text is dereferenced here, so it must not be null.
        if(context == null || TextUtils.isEmpty(text.trim()))
            return SpannableStringBuilder.valueOf("");

        SpannableStringBuilder ssb = SpannableStringBuilder.valueOf(text);

        if(TextUtils.isEmpty(regex))
            return ssb;

        Pattern p = SportPatternUtil.convertPattern(regex);
        // A pattern that fails to convert is treated like no regex, so the text comes back without
        // spans.
        if(p == null)
            return ssb;
        Matcher m = p.matcher(text);
        while(m.find()) {

            int start = m.start();
            // For regex "\\d+" on "共12人" the match runs from start 1 to end 3. The flags below
            // differ, so text later inserted at end takes the size and style spans but not the
            // color.
            int end = m.end();

            // 设颜色
            if(colorRes != -1)
                ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 设字号
            if(dimenRes != -1)
                ssb.setSpan(new AbsoluteSizeSpan((int) context.getResources().getDimension(dimenRes)), start, end,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // 设加粗
            ssb.setSpan(bold ? new StyleSpan(Typeface.BOLD) : new StyleSpan(Typeface.NORMAL), start, end,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return ssb;
    }

    /**
     * 构造使用颜色、字号，无粗体样式，最好只对单个文字进行设置
     * 
     * @param context
     * @param regex 所要使用样式的正则表达式(可以匹配多个模式)
     * @param colorRes 颜色资源id、-1表示不设置颜色
     * @param dimenRes 维度/字号，可以是{@link R.dimen}、-1表示不设置字号
     */
    public static SpannableStringBuilder buildMulTextStyle(Context context, @NonNull String text, String[] regex,
            @ColorRes int[] colorRes, @DimenRes int[] dimenRes) {
        if(context == null || TextUtils.isEmpty(text.trim()))
            return SpannableStringBuilder.valueOf("");

        SpannableStringBuilder ssb = SpannableStringBuilder.valueOf(text);

        if(regex == null || regex.length <= 0)
            return ssb;

        // regex, colorRes and dimenRes are read in parallel by index, so both arrays need at least
        // regex.length entries; a skipped pattern keeps that pairing.
        for(int i = 0; i < regex.length; i++) {
            Pattern p = SportPatternUtil.convertPattern(regex[i]);
            if(p == null)
                continue;
            Matcher m = p.matcher(text);
            while(m.find()) {

                int start = m.start();
                // Matches from different patterns may overlap and then carry spans from each; the
                // size span uses dip false, so the dimension is applied as truncated pixels.
                int end = m.end();

                // 设颜色
                if(colorRes[i] != -1)
                    ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes[i])), start, end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 设字号
                if(dimenRes[i] != -1)
                    ssb.setSpan(new AbsoluteSizeSpan((int) context.getResources().getDimension(dimenRes[i]), false),
                            start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }

        return ssb;
    }

}
