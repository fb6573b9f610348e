/*
 * Shows a feed of posts filtered by user or by tag, depending on which static launcher started it.
 * initView reads both sets of extras, sets the nav title, then initFragments picks a fragment
 * variant and places it in fl_content. Activity results are forwarded to that fragment.
 */
package com.lorvevik.yhy.ui.discovery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.tab.discoverychildfragment.DiscChildLiveFragment;

public class DynamicListActivity extends BaseActivity {

    private BaseNavView mBaseNavView;

    private DiscChildLiveFragment mFragment;

    private long mTargetUserId;
    private long mTagId;

    private String mTitle;

    private String mTagName;


    /**
     * Stores the user id under the SPUtils id key; an empty title is left out, so no title gets
     * set.
     */
    public static void gotoDynamicListActivity(Context context, String title, long targetUserId) {
        Intent intent = new Intent(context, DynamicListActivity.class);
        if (!StringUtil.isEmpty(title)) {
            intent.putExtra(SPUtils.EXTRA_TITLE, title);
        }
        intent.putExtra(SPUtils.EXTRA_ID, targetUserId);
        context.startActivity(intent);
    }

    /**
     * Uses literal keys, which initView reads back alongside the SPUtils ones.
     */
    public static void gotoDynamicListActivityByTag(Context context, String tagName, long tagId)
    {
        Intent intent = new Intent(context, DynamicListActivity.class);
        if (!StringUtil.isEmpty(tagName))
        {
            intent.putExtra("tag_name",tagName);
        }
        intent.putExtra("tag_id",tagId);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relies on initView having run first, since mFragment is only assigned in initFragments.
        mFragment.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing id reads as -1, which initFragments treats as absent.
        mTargetUserId = getIntent().getLongExtra(SPUtils.EXTRA_ID, -1);
        mTitle = getIntent().getStringExtra(SPUtils.EXTRA_TITLE);
        mTagId =  getIntent().getLongExtra("tag_id",-1L);
        mTagName = getIntent().getStringExtra("tag_name");

        if (!StringUtil.isEmpty(mTitle)) {
            mBaseNavView.setTitleText(mTitle);
        }

        // Checked after the title, so a tag name overrides it when both are present.
        if (!StringUtil.isEmpty(mTagName))
        {
            mBaseNavView.setTitleText(mTagName);
        }

        initFragments();
    }

    private void initFragments() {
        // Any positive id selects the filtered variant; for example, a tag launch with id 7 gives
        // getInstance(-1, 7). With neither id, the fragment is keyed by this class's simple name.
        if (mTargetUserId > 0 || mTagId>0) {
            mFragment = DiscChildLiveFragment.getInstance(mTargetUserId,mTagId);
        } else {
            mFragment = DiscChildLiveFragment.getInstance(DynamicListActivity.class.getSimpleName());
        }
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        trans.replace(R.id.fl_content, mFragment);
        trans.commit();
    }

    @Override
    public View onLoadContentView() {
        return View.inflate(this, R.layout.ac_dynamic_list, null);
    }

    @Override
    public View onLoadNavView() {
        mBaseNavView = new BaseNavView(this);
        return mBaseNavView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }
}
