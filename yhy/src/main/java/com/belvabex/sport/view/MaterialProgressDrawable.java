package com.belvabex.sport.view;

import android.content.Context;
import android.support.v4.widget.CircularProgressDrawable;
import android.view.View;

/**
 * The spinning Material arc that MaterialLoadingView shows as its background: the support
 * library's circular progress drawable, started and stopped by the view.
 */
public class MaterialProgressDrawable extends CircularProgressDrawable
{
    /**
     * @param parent the view it is drawn on; setting this drawable as that view's background
     *               makes the view its callback, so each frame redraws it
     */
    public MaterialProgressDrawable(Context context, View parent)
    {
        super(context);
        setStyle(DEFAULT);
    }
}
