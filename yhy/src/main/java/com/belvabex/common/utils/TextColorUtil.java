package com.belvabex.common.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

public class TextColorUtil {

    /**
     * 服务器下发的颜色（#RRGGBB），为空或无法解析时不改
     */
    public static void setTextColor(TextView textView, String color) {
        if (textView == null || TextUtils.isEmpty(color)) {
            return;
        }
        try {
            textView.setTextColor(Color.parseColor(color.startsWith("#") ? color : "#" + color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
