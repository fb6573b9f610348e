package com.lorvevik.yhy.ui.servicerelease.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.style.ImageSpan;
import android.view.View;

/**
 * A picture inside editable text that reacts to a tap; the text view's movement method calls
 * onClick for the span under the finger.
 */
public abstract class ClickableImageSpan extends ImageSpan {

    public ClickableImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public abstract void onClick(View view);
}
