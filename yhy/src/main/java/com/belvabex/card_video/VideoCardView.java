/*
 * A FrameLayout that inflates the three-item video card layout into itself when built from XML, so
 * placing it in a layout brings in that whole subtree without binding code.
 */
package com.belvabex.card_video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class VideoCardView extends FrameLayout {

    public VideoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated views straight under this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.video_three_card_layout, this);
    }
}
