/*
 * An activity base that inflates a layout holding an app bar, puts a HeadView into its toolbar as
 * the action bar's custom view, and passes each IHeader call that takes JSON straight to that
 * view. The show and hide calls toggle the app bar container instead. The forwarding methods read
 * mHeadView directly, so they depend on getHeaderView having run, which onCreate does only when
 * both a toolbar and a support action bar are found.
 */
package com.jw.hybridkit.ui.activity.base;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

import com.jw.hybridkit.R;
import com.jw.hybridkit.common.view.HeadView;
import com.jw.hybridkit.common.view.IHeader;
import com.jw.hybridkit.ui.BaseActivity;

import org.json.JSONObject;

/**
 * <h1>HeaderActivity</h1>
 * <p>
 * Activity with header ui element.
 */
public class HeaderActivity extends BaseActivity implements IHeader {

    /**
     * Header container
     */
    protected AppBarLayout appBarLayout;

    /**
     * Header view
     */
    protected HeadView mHeadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_header);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        // appBarLayout must be assigned first because show writes its visibility; the header
        // starts out visible.
        show();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                // The custom view fills the width, takes its height from the value_50dp dimension,
                // and is centered horizontally.
                android.support.v7.app.ActionBar.LayoutParams layoutParams = new android.support.v7.app.ActionBar.LayoutParams(
                        ActionBar.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.value_50dp));
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                ab.setDisplayShowCustomEnabled(true);
                ab.setDisplayShowTitleEnabled(false);
                ab.setDisplayShowTitleEnabled(false);
                ab.setCustomView(getHeaderView(), layoutParams);
                // Clearing the toolbar's start and end insets lets the header view span the full
                // bar width.
                toolbar.setContentInsetsAbsolute(0, 0);
            }
        }
    }

    /**
     * Get header view
     *
     * @return Header View
     */
    public HeadView getHeaderView() {
        // Created once and reused; after onDestroy clears the field, a later call builds a new
        // view.
        if (mHeadView == null) {
            mHeadView = new HeadView(this, null);
        }
        return mHeadView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHeadView = null;
    }

    @Override
    public void setCenter(JSONObject object) {
        mHeadView.setCenter(object);
    }

    @Override
    public void setLeft(JSONObject object) {
        mHeadView.setLeft(object);
    }

    @Override
    public void setRight(JSONObject object) {
        mHeadView.setRight(object);
    }

    @Override
    public void hide() {
        appBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        appBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRightButtons(JSONObject object) {
        mHeadView.setRightButtons(object);
    }

    /**
     * Only VISIBLE counts, so both GONE after hide and INVISIBLE return false.
     */
    public boolean isHeaderShowing() {
        return appBarLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setNavigationBar(JSONObject options) {
        mHeadView.setNavigationBar(options);
    }
}
