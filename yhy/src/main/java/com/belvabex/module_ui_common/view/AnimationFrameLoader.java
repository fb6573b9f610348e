/*
 * Builds and holds one process-wide set of frame animations for the pull-to-refresh and load-more
 * indicators, so the frames can be decoded once and shared. getInstance creates the shared object
 * lazily and requires the main thread. init must then be called with a Context to fill the grey
 * refresh, refresh-end and load-more sequences from numbered drawables. The two red sequences
 * start empty here and are filled by YhyRedHeader when it is first built, after which every caller
 * gets the same AnimationDrawable objects.
 */
package com.belvabex.module_ui_common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.Log;

public class AnimationFrameLoader {

    private AnimationDrawable animationLoadingMore;
    private AnimationDrawable animationRefreshing;
    private AnimationDrawable getAnimationRefreshEnd;
    private AnimationDrawable animationRefreshingRed;
    private AnimationDrawable animationRefreshEndRed;

    /**
     * Created on the first getInstance call and kept for the life of the process; there is no
     * locking, so access is limited to the main thread.
     */
    private static AnimationFrameLoader animationFrameLoader;

    private AnimationFrameLoader() {
        animationLoadingMore = new AnimationDrawable();
        animationRefreshing = new AnimationDrawable();
        getAnimationRefreshEnd = new AnimationDrawable();
        animationRefreshingRed = new AnimationDrawable();
        animationRefreshEndRed = new AnimationDrawable();
    }

    /**
     * The thread check runs before the lazy creation, so the unsynchronized null check below only
     * ever runs on the main thread; any other thread gets an IllegalStateException.
     */
    public static AnimationFrameLoader getInstance() {
        // 如果不是主线程，就异常
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("AnimationFrameLoader allow be used only in main thread");
        }

        if (null == animationFrameLoader) {
            animationFrameLoader = new AnimationFrameLoader();
        }
        return animationFrameLoader;
    }

    /**
     * Each frame is looked up by name and appended with a 50 ms duration, and a second call to
     * init appends every sequence again. If a numbered drawable is absent, getIdentifier yields 0
     * and getDrawable throws, which aborts the rest of the load.
     */
    public void init(Context context) {
        long start = System.nanoTime();
        // 刷新中
        int i;
        // Indices 0 to 26 give 27 frames, so one looping cycle lasts 27 × 50 = 1350 ms.
        for (i = 0; i <= 26; i++) {
            @SuppressLint("DiscouragedApi") int drawableId = context.getResources().getIdentifier("ic_refresh_" + i, "drawable", context.getPackageName());
            @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = context.getResources().getDrawable(drawableId);
            animationRefreshing.addFrame(drawable, 50);
        }
        animationRefreshing.setOneShot(false);

        // 刷新结束
        for (i = 27; i <= 34; i++) {
            @SuppressLint("DiscouragedApi") int drawableId = context.getResources().getIdentifier("ic_refresh_" + i, "drawable", context.getPackageName());
            @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = context.getResources().getDrawable(drawableId);
            getAnimationRefreshEnd.addFrame(drawable, 50);
        }
        // Indices 27 to 34 give 8 frames (400 ms) that play once and stop on the last frame.
        getAnimationRefreshEnd.setOneShot(true);
        // 上拉加载
        for (i = 0; i <= 19; i++) {
            @SuppressLint("DiscouragedApi") int drawableId = context.getResources().getIdentifier("ic_more_" + i, "drawable", context.getPackageName());
            @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable = context.getResources().getDrawable(drawableId);
            animationLoadingMore.addFrame(drawable, 50);
        }
        // ic_more_0 to ic_more_19 are 20 frames, a 1000 ms cycle that repeats.
        animationLoadingMore.setOneShot(false);

        long end = System.nanoTime();
        Log.i("ANIMATION", "animation load time:" + (end - start) + "ns");
    }

    public AnimationDrawable getAnimationLoadingMore() {
        return animationLoadingMore;
    }

    public AnimationDrawable getAnimationRefreshing() {
        return animationRefreshing;
    }

    public AnimationDrawable getGetAnimationRefreshEnd() {
        return getAnimationRefreshEnd;
    }

    /**
     * Holds no frames until the first YhyRedHeader fills it, and the same field instance is handed
     * to every caller.
     */
    public AnimationDrawable getAnimationRefreshingRed() {
        return animationRefreshingRed;
    }

    public AnimationDrawable getAnimationRefreshEndRed() {
        return animationRefreshEndRed;
    }
}
