/*
 * Stand-in for the EaseUI library that comes with the Hyphenate 3 chat SDK (com.hyphenate.easeui),
 * which can not be had here.
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base of the library's fragments: once the activity is created, initView finds the views and
 * setUpView fills them.
 */
public abstract class EaseBaseFragment extends Fragment {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setUpView();
    }

    /** Finds the views. */
    protected abstract void initView();

    /** Fills the views and sets their listeners. */
    protected abstract void setUpView();
}
