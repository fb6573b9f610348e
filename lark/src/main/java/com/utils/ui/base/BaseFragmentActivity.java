package com.utils.ui.base;

import android.os.Bundle;
import android.view.Window;

/**
 * The base of the older lark screens that hold fragments: the loading dialog of
 * BaseAppCompatActivity, with no action bar of the theme's (the screens draw their own title).
 */
public class BaseFragmentActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
