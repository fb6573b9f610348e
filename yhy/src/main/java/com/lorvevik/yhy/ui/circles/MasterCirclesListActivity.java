/*
 * Hosts the shared live-feed list fragment under a titled nav bar. initView creates the fragment
 * with this activity's simple class name as its argument and places it into the base content
 * container, so onLoadContentView supplies no view of its own.
 */
package com.lorvevik.yhy.ui.circles;

import android.os.Bundle;
import android.view.View;

import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.tab.discoverychildfragment.DiscChildLiveFragment;

public class MasterCirclesListActivity extends BaseActivity {

    private BaseNavView mBaseNavView;

    private DiscChildLiveFragment mDiscChildLiveFragment;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The fragment is reused once created, so a repeated initView call swaps in the same
        // instance rather than building a new one.
        if (mDiscChildLiveFragment == null) {
            mDiscChildLiveFragment = DiscChildLiveFragment.getInstance(MasterCirclesListActivity.class.getSimpleName());
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.ac_base_content_view, mDiscChildLiveFragment).commit();
    }

    @Override
    public View onLoadContentView() {
        return null;
    }

    @Override
    public View onLoadNavView() {
        mBaseNavView = new BaseNavView(this);
        mBaseNavView.setTitleText("广场");
        return mBaseNavView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }
}
