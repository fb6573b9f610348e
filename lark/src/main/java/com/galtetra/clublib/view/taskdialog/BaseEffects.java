package com.galtetra.clublib.view.taskdialog;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * An entry effect of the task dialog: a subclass puts its animators into getAnimatorSet() in
 * setupAnimation, each using mDuration; start sets them up on the view and plays them.
 */
public abstract class BaseEffects {

    private static final int DURATION = 700;

    protected long mDuration = DURATION;

    private AnimatorSet mAnimatorSet = new AnimatorSet();

    protected abstract void setupAnimation(View view);

    public void start(View view) {
        setupAnimation(view);
        mAnimatorSet.start();
    }

    public AnimatorSet getAnimatorSet() {
        return mAnimatorSet;
    }

    public BaseEffects setDuration(long duration) {
        this.mDuration = duration;
        return this;
    }
}
