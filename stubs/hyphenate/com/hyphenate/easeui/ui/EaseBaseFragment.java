/*
 * Stand-in for the EaseUI library that comes with the Hyphenate 3 chat SDK (com.hyphenate.easeui),
 * which can not be had here.
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Base of the library's fragments: once the activity is created, initView finds the views and
 * setUpView fills them.
 */
public abstract class EaseBaseFragment extends Fragment {
    protected InputMethodManager inputMethodManager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        initView();
        setUpView();
    }

    protected void hideSoftKeyboard() {
        View focus = getActivity() == null ? null : getActivity().getCurrentFocus();
        if (focus != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /** Finds the views. */
    protected abstract void initView();

    /** Fills the views and sets their listeners. */
    protected abstract void setUpView();
}
