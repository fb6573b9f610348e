/*
 * Title bar whose background opacity follows a scroll distance. It starts transparent and becomes
 * fully opaque at mMaxDistance. Clicks on back, favorite and share are forwarded to an optional
 * listener. The favorite icon doubles as state, read back through isFavorite.
 */
package com.galtetra.daren.customView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.daren.R;

public class GradualFadeTitle extends RelativeLayout
{
    public interface OnGradualFadeTitleClickListener
    {
        void onBackClick(View view);
        void onFavoriteClick(View view);
        void onShareClick(View view);
    }

    /**
     * -1 means not set; onGradualFade then fills it in lazily from the view's height.
     */
    private float mMaxDistance = -1;
    /**
     * Alpha last applied; kept so that updateBGColor can skip repainting with the same value.
     */
    private int colorA = 0;
    private int colorR = 45;
    private int colorG = 45;
    private int colorB = 55;
    private OnGradualFadeTitleClickListener mOnGradualFadeTitleClickListener;

    private View mBackView;
    private View mFavoriteView;
    private View mShareView;

    public GradualFadeTitle(Context context)
    {
        super(context);
        init(context);
    }

    public GradualFadeTitle(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public GradualFadeTitle(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Forwards a click by view id, and only when a listener has been set.
     */
    private class MyLis implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            if(null != mOnGradualFadeTitleClickListener)
            {
                int viewId = v.getId();
                if(R.id.exit_auction == viewId)
                    mOnGradualFadeTitleClickListener.onBackClick(v);
                else if(R.id.favorite == viewId)
                    mOnGradualFadeTitleClickListener.onFavoriteClick(v);
                else if(R.id.share == viewId)
                    mOnGradualFadeTitleClickListener.onShareClick(v);
            }
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    private void init(Context context)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.gradual_fade_layout, this, true);

        mBackView     = rootView.findViewById(R.id.exit_auction);
        mFavoriteView = rootView.findViewById(R.id.favorite);
        mShareView    = rootView.findViewById(R.id.share);

        MyLis myLis = new MyLis();
        mBackView.setOnClickListener(myLis);
        mFavoriteView.setOnClickListener(myLis);
        mShareView.setOnClickListener(myLis);

        updateBGColor(0);
    }

    public void setMaxY(float maxY)
    {
        mMaxDistance = maxY;
    }

    public void setTitleBGColor(int r, int g, int b)
    {
        colorR = r;
        colorG = g;
        colorB = b;

        updateBGColor(0);
    }

    private void updateBGColor(float  alphaPercent)
    {
        // The fraction is scaled to 0–255 and truncated, e.g. 0.25 gives 63.
        int a = (int )(255 * alphaPercent);
        if(a != colorA)
        {
            colorA = a;
            setBackgroundColor(Color.argb(colorA, colorR, colorG, colorB));
        }

    }

    /**
     * Status 0 shows an inactive icon and 1 shows an active one. Any other value hides it as
     * INVISIBLE, which keeps its space and clears the active state.
     */
    public void setFavoriteStatus(int status)
    {
        switch (status)
        {
            case 0:
                mFavoriteView.setActivated(false); mFavoriteView.setVisibility(View.VISIBLE);
                break;
            case 1:
                mFavoriteView.setActivated(true); mFavoriteView.setVisibility(View.VISIBLE);
                break;
            default:
                mFavoriteView.setActivated(false); mFavoriteView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public boolean isFavorite()
    {
        return mFavoriteView.isActivated();
    }

    public void onGradualFade(float currentDistance)
    {
        // Computed once, at twice the measured height. If this runs before layout, the height is
        // 0, and every positive distance then shows full opacity.
        if(-1 == mMaxDistance)
            mMaxDistance = getMeasuredHeight() * 2;


        // Distances at or below 0 clear the background and those past the maximum make it opaque.
        // In between it is linear, e.g. 100 of 400 gives alpha 63.
        if(currentDistance <= 0)
            updateBGColor(0);
        else if(currentDistance > 0 && currentDistance <= mMaxDistance)
            updateBGColor(currentDistance / mMaxDistance);
        else
            updateBGColor(1);
    }

    public void setOnGradualFadeTitleClickListener(OnGradualFadeTitleClickListener l)
    {
        mOnGradualFadeTitleClickListener = l;
    }

}
