package com.galtetra.imlib.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.galtetra.httplib.dao.DBManager;

/**
 * Base of the chat screens: the app's base screen (loading dialog, title) plus hiding the soft
 * keyboard.
 */
public class BaseActivity extends com.galtetra.baselib.base.BaseActivity {

    protected InputMethodManager inputMethodManager;
    /** The signed-in user's database (remarks, user). */
    protected DBManager dbManager = DBManager.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Hides the soft keyboard when it is shown for the focused view. */
    protected void hideSoftKeyboard() {
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            View focus = getCurrentFocus();
            if (focus != null && inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /** The screen's title; screens with their own title bar override it to show it there. */
    public void setTitle(String title) {
        super.setTitle(title);
    }

    /** Back from a title bar's back button. */
    public void back(View view) {
        finish();
    }
}
