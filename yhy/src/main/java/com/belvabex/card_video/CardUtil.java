/*
 * Static helpers that fill the small label and position views on video tiles; VideoFourCard and
 * VideoSubCardView both call them while binding each item.
 */
package com.belvabex.card_video;

import android.view.View;
import android.widget.TextView;

public class CardUtil {

    /**
     * setMark
     * 根据operation设置标签背景和文字，mark为空时显示默认文字（直播/视频）
     */
    public static void setMark(TextView tvCardItemMark, String operation, String mark) {
        // 1、根据operation的不同修改背景和标签文字
        if ("LIVE_ROOM_DETAIL".equals(operation)
                || "LIVE_ROOM_DETAIL_NEW".equals(operation)) {
            tvCardItemMark.setBackgroundResource(R.drawable.background_red_corner);
            // A mark of only whitespace counts as empty, so "  " shows the default 直播 label
            // instead of blank text.
            if (mark != null && mark.trim().length() != 0) {
                tvCardItemMark.setText(mark);
            } else {
                tvCardItemMark.setText("直播");
            }
        } else {
            tvCardItemMark.setBackgroundResource(R.drawable.background_blue_corner);
            if (mark != null && mark.trim().length() != 0) {
                tvCardItemMark.setText(mark);
            } else {
                tvCardItemMark.setText("视频");
            }
        }
    }

    public static void setPosition(TextView textView, String position) {
        // The position argument is not read, so every call hides the view.
        textView.setVisibility(View.GONE);
    }
}
