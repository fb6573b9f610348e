package com.lorvevik.yhy.ui.master.activity;

import android.os.Bundle;
import android.view.View;

import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.tab.discoverychildfragment.DiscChildLiveFragment;

/**
 * The signed-in user's own posts (the post list for the user's id, with this screen as its
 * source).
 */
public class MyDynamicActivity extends BaseActivity {

    @Override
    public View onLoadContentView() {
        return null;
    }

    @Override
    public View onLoadNavView() {
        BaseNavView navView = new BaseNavView(this);
        navView.setTitleText(getString(R.string.label_title_my_dynamic));
        return navView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.ac_base_content_view,
                    DiscChildLiveFragment.getInstance(SPUtils.getUid(getApplicationContext()), -1,
                            MyDynamicActivity.class.getSimpleName())).commit();
        }
    }
}
