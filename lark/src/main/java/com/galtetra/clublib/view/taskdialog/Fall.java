/*
 * Scales the view from half size up to 1.6 times and back to normal while fading it in; the fade
 * runs one and a half times mDuration.
 */
package com.galtetra.clublib.view.taskdialog;

import android.animation.ObjectAnimator;
import android.view.View;

public class Fall extends BaseEffects {

    @Override
    protected void setupAnimation(View view) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1.6f, 1).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1.6f, 1).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(mDuration * 3 / 2)
        );

    }
}
