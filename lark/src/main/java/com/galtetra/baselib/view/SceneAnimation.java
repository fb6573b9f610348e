package com.galtetra.baselib.view;

import android.widget.ImageView;

/**
 * A frame animation on an image view: shows each picture of frames for duration ms in turn,
 * over and over when it loops, else once, until stop().
 */
public class SceneAnimation {

    private final ImageView mView;
    private final int[] mFrames;
    private final int mDuration;
    private final boolean mLoop;
    private boolean mStopped = true;
    private Runnable mNext;

    public SceneAnimation(ImageView view, int[] frames, int duration, boolean loop) {
        mView = view;
        mFrames = frames;
        mDuration = duration;
        mLoop = loop;
    }

    /** Plays from the frame at index start, until stop() (or the last frame when not looping). */
    public void playByStop(int start) {
        if (mFrames == null || mFrames.length == 0) {
            return;
        }
        mView.removeCallbacks(mNext);
        mStopped = false;
        showFrame(start % mFrames.length);
    }

    private void showFrame(final int index) {
        if (mStopped) {
            return;
        }
        mView.setImageResource(mFrames[index]);
        if (index + 1 < mFrames.length || mLoop) {
            mView.postDelayed(mNext = new Runnable() {
                @Override
                public void run() {
                    showFrame((index + 1) % mFrames.length);
                }
            }, mDuration);
        }
    }

    public void stop() {
        mStopped = true;
        mView.removeCallbacks(mNext);
    }
}
