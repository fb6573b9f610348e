/*
 * Wraps the title text and back button in an activity's layout; the constructor finds both by id,
 * so it must run after the content view is set, and back clicks go to the subclass's
 * onTitleBackPress.
 */
package com.belvabex.common.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.belvabex.common.R;

/**
 * Title Bar
 */
public abstract class CommonTitlebar {
    private TextView tv_title; // title

    public CommonTitlebar(Activity activity) {
        tv_title = activity.findViewById(R.id.tv_title);
        activity.findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBackPress();
            }
        });
    }

    /**
     * 設置標題
     *
     * @param res string id
     */
    public void setTitleStr(int res) {
        tv_title.setText(res);
    }

    /**
     * 設置標題
     *
     * @param title title
     */
    public void setTitleStr(String title) {
        // A null title is turned into an empty string, so the title is cleared.
        if (title == null)
            title = "";
        tv_title.setText(title);
    }

    /**
     * Title bar back button pressed callback
     */
    protected abstract void onTitleBackPress();
}
