package com.lorvevik.yhy.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvevik.base.BaseActivity;
import com.lorvevik.yhy.R;

/**
 * The screen that hosts the home tabs (HomeFragment2, MasterFragment2, DiscoveryFragment) in
 * R.id.gona_tab_content. The tabs read imUnreadCount for their message badge and call
 * hideLoadingView_parent once their first data has arrived.
 */
public class GonaActivity extends BaseActivity {

    /** Unread IM messages, shown as a badge on the tabs' nav bars. */
    public int imUnreadCount;

    @Override
    public View onLoadContentView() {
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.gona_tab_content);
        return content;
    }

    @Override
    public View onLoadNavView() {
        return null;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * Hides the loading view that covers the tabs until one of them has data.
     */
    public void hideLoadingView_parent() {
        hideLoadingView();
    }
}
