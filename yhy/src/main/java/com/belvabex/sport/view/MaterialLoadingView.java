/*
 * Shows a MaterialProgressDrawable as its background, tinted with the mlvColor attribute (gray by
 * default). It starts or stops that drawable as visibility and window attachment change. The
 * setBackgroundDrawable override records the background in mDrawable when it is Animatable,
 * stopping the previous one first. setVisibility and the attach and detach callbacks act only
 * through mDrawable.
 */
package com.belvabex.sport.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.belvabex.module_sport.R;

/**
 * 加载View, 模仿Material风格
 *
 */
public class MaterialLoadingView extends View
{
    private Animatable mDrawable;
    private int mColor;
    public MaterialLoadingView(Context context)
    {
        this(context, null);
    }

    public MaterialLoadingView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public MaterialLoadingView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Starts as null so the finally block can skip recycle if obtaining the attributes fails.
        TypedArray a = null;
        try
        {
            a = context.obtainStyledAttributes(attrs, R.styleable.MaterialLoadingView);
            mColor = a.getColor(R.styleable.MaterialLoadingView_mlvColor, Color.GRAY);
        } finally
        {
            if (a != null)
            {
                a.recycle();
            }
        }
        // Runs after mColor is read, since init tints the drawable with it.
        init(context);
    }

    private void init(Context context)
    {
        MaterialProgressDrawable drawable = new MaterialProgressDrawable(context, this);
        drawable.setColorSchemeColors(mColor);
        drawable.setAlpha(255);
        // Goes through the override below, which records the drawable in mDrawable if it is
        // Animatable.
        setBackgroundDrawable(drawable);
    }

    @Override
    public void setVisibility(int visibility)
    {
        // Repeated calls with the same value return early, so start or stop isn't called again.
        if (getVisibility() == visibility)
        {
            return;
        }

        if (mDrawable != null)
        {
            if (visibility == VISIBLE)
            {
                mDrawable.start();
            } else
            {
                mDrawable.stop();
            }
        }

        super.setVisibility(visibility);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // Resumes only when visible; a hidden view stays stopped.
        if (mDrawable != null && getVisibility() == VISIBLE)
        {
            mDrawable.start();
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        if (mDrawable != null)
        {
            // Stops on detach so the animation doesn't keep running off-screen.
            mDrawable.stop();
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable bg)
    {
        // Re-setting the same drawable is a no-op and doesn't restart it.
        if (mDrawable == bg)
        {
            return;
        }

        if (bg != null)
        {
            if (mDrawable != null)
            {
                // The old drawable is stopped before mDrawable is replaced, so it doesn't keep
                // animating.
                mDrawable.stop();
            }

            if (bg instanceof Animatable)
            {
                mDrawable = (Animatable) bg;
            } else
            {
                mDrawable = null;
            }
        }

        super.setBackgroundDrawable(bg);
    }
}
