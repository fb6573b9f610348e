/*
 * A RelativeLayout with no added behaviour, inflated from XML as the box that VideoSubCardView
 * adds barrage views to and removes them from.
 */
package com.belvabex.card_video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CommentsLayout extends RelativeLayout {
    public CommentsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
