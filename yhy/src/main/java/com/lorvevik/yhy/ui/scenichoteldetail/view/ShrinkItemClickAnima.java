/*
 * Toggles an expandable section with a 300 ms height animation on each click, using
 * BaseShrink.isShrink as the state. When the flag is true, the section is made visible and grown
 * from 0 to its target height; otherwise it shrinks from its current height to 0 and is then
 * hidden. After the animation starts, the flag is flipped so the next click goes the other way.
 * The static helpers measure a hidden view's natural height and build an animator that writes each
 * frame's value into a LinearLayout height. The animated view must therefore carry
 * LinearLayout.LayoutParams.
 */
package com.lorvevik.yhy.ui.scenichoteldetail.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.base.BaseShrink;

public class ShrinkItemClickAnima implements View.OnClickListener {
    private ViewGroup mAnimView;
    private ImageView mIcon;
    private BaseShrink mItem;
    /**
     * Holds the last started animator so that a new click can cancel it.
     */
    private ValueAnimator mAnimator;

    public ShrinkItemClickAnima( ViewGroup animView,ImageView icon ,BaseShrink item) {
        mAnimView = animView;
        mIcon = icon;
        mItem = item;
    }

    @Override
    public void onClick(View v) {
        // A running animation is ended first, so its end handling happens before this click's.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // The target height is taken before any visibility change: a hidden view is measured
        // fresh, while a visible one reports its current measured height.
        final int bak = getTargetHeight(mAnimView);
        final boolean shrink = mItem.isShrink;
        ValueAnimator va = null;
        if (shrink) {
            mAnimView.setVisibility(View.VISIBLE);
            va = createAnimator(mAnimView, 0, bak);
            va.setInterpolator(new AccelerateInterpolator());
            va.setDuration(300).start();
        } else {
            va = createAnimator(mAnimView, bak, 0);
            va.setInterpolator(new AccelerateInterpolator());
            va.setDuration(300).start();
        }
        mAnimator = va;
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After expanding, the height goes back to WRAP_CONTENT, so later content changes
                // can resize the section. A collapsed section is set to GONE, so the next measure
                // treats it as hidden.
                if (shrink) {
                    mAnimView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    mIcon.setImageResource(R.mipmap.ic_scenic_detail_up);
                } else {
                    mIcon.setImageResource(R.mipmap.ic_scenic_detail_down);
                    mAnimView.setVisibility(View.GONE);
                    return;
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // The flag is flipped right after starting, not when the animation ends, so a rapid second
        // click already reverses direction.
        if(mItem != null) {
            mItem.isShrink = !shrink;
        }
    }
    
    public static int getTargetHeight(ViewGroup view) {
        
        if (view.getVisibility() == View.GONE) {
            // The view is measured with the parent's width as the AT_MOST limit and an unspecified
            // height, which yields the content's natural height. This relies on the parent being a
            // ViewGroup that has already been measured.
            view.measure(View.MeasureSpec.makeMeasureSpec(((ViewGroup) view.getParent()).getMeasuredWidth(),
                    View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));   
        }
        return view.getMeasuredHeight();
    }


    public static ValueAnimator createAnimator(final View view, int start, int end) {
        // Each frame's float is cast down to an int height; for example, animating from 0 to 240
        // steps through truncated values until it ends at 240.
        ValueAnimator va = ValueAnimator.ofFloat(start, end);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                layoutParams.height = (int) value;
                view.setLayoutParams(layoutParams);
            }
        });
        return va;
    }
}
