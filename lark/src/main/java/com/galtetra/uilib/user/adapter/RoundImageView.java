package com.galtetra.uilib.user.adapter;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round picture (the head of a user's page): the app's round picture.
 */
public class RoundImageView extends com.utils.image.RoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
