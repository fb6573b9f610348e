/*
 * Shows a string with each non-overlapping occurrence of a keyword painted in one color: it first
 * collects the match offsets, then wraps each one in a color span before setting the text.
 */
package com.belvabex.module_ui_common.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 包含关键字高亮的TextView
 */
public class KeyTextView extends AppCompatTextView {

    public KeyTextView(Context context) {
        super(context);
    }

    public KeyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * color is a color resource id, resolved once per match. An empty key yields no matches and
     * sets plain text. Matching is case-sensitive and never overlaps: with text "aaa" and key
     * "aa", only offset 0 is colored.
     */
    public void setKeyTextsColor(String text, String key, int color) {
        List<Integer> keyIndexStart = new ArrayList<>();
        int keyLen = key.length();

        String source = text;
        int begin = 0;
        int index;
        do {
            // 空关键字不做匹配
            index = keyLen == 0 ? -1 : source.indexOf(key);
            if (index != -1) {
                // index is relative to the remaining substring, so begin shifts it into text; for
                // "abcab" with key "ab" this records 0, then 3.
                begin = begin + index;
                keyIndexStart.add(begin);
                begin = begin + keyLen;
                source = text.substring(begin);
            }

        } while (index != -1);

        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (Integer index1 : keyIndexStart) {
            // 关键字着色
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(color));
            builder.setSpan(colorSpan, index1, index1 + keyLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(builder);
    }
}
