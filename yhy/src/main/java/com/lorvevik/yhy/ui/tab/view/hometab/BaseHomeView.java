package com.lorvevik.yhy.ui.tab.view.hometab;

/**
 * A home section that follows the page's life: it hears the page's scroll, resume and pause,
 * the start and stop of its picture pager's auto scroll, and the page's destroy (to let go of
 * listeners and timers). Each call does nothing unless the section needs it.
 */
public abstract class BaseHomeView {

    public void deliverViewScrollY(int scrollY) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void startImgPagerScroll() {
    }

    public void stopImgPagerScroll() {
    }

    public void onDestroy() {
    }
}
