package com.lorvevik.yhy.ui.circles;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvevik.base.BaseFragment;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.tab.discoverychildfragment.DiscChildLiveFragment;

/**
 * The circles page of the discovery tab: the square's post list, as MasterCirclesListActivity
 * shows it on its own screen.
 */
public class TabCirclesFragment extends BaseFragment {

    private DiscChildLiveFragment mListFragment;

    public static TabCirclesFragment getInstance() {
        return new TabCirclesFragment();
    }

    @Override
    public View onLoadContentView() {
        FrameLayout frame = new FrameLayout(getActivity());
        frame.setId(R.id.tab_circles_list);
        return frame;
    }

    @Override
    protected void initView(View self, Bundle savedInstanceState) {
        mListFragment = (DiscChildLiveFragment) getChildFragmentManager().findFragmentById(R.id.tab_circles_list);
        if (mListFragment == null) {
            mListFragment = DiscChildLiveFragment.getInstance(MasterCirclesListActivity.class.getSimpleName());
            getChildFragmentManager().beginTransaction().replace(R.id.tab_circles_list, mListFragment).commit();
        }
    }

    /**
     * Loads the list if it has no data yet.
     */
    public void startLoadData() {
        if (mListFragment != null) {
            mListFragment.startLoadData();
        }
    }
}
