/*
 * Shows a three-column grid of showcase shortcuts and navigates to a showcase's target when its
 * cell is tapped. setView inflates the grid and creates mAdapter. handleData later swaps in the
 * six-blocks booth's showcases, so setView must run before handleData.
 */
package com.lorvevik.yhy.ui.tab.view.hometab;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.base.view.customview.NoScrollGridView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.AppHomeData;
import com.belvabex.common.beans.net.model.RCShowcase;
import com.belvabex.common.beans.net.model.common.Booth;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;
import com.lorvevik.yhy.ui.base.utils.NavUtils;

public class HomeTabView implements HomeViewInterface {
    private QuickAdapter<RCShowcase> mAdapter;
    private NoScrollGridView mNoScrollGridView;

    @Override
    public void setView(ViewGroup parent, int index) {
        View tabView =View.inflate(parent.getContext(), R.layout.view_home_tabs, null);
        mNoScrollGridView = (NoScrollGridView) tabView.findViewById(R.id.view_home_tabs_grid);

        mAdapter = new QuickAdapter<RCShowcase>(parent.getContext(), R.layout.item_grid_home_tabs) {
            @Override
            protected void convert(BaseAdapterHelper helper, RCShowcase item) {
                // Loads the icon at 45×45 with icon_firm_logo as the default image.
                helper.setImageUrl(R.id.item_grid_home_tabs_img, item.imgUrl,45,45, R.mipmap.icon_firm_logo);
                // A null or empty title is shown as an empty string.
                helper.setText(R.id.item_grid_home_tabs_title, TextUtils.isEmpty(item.title) ? "" : item.title);

            }
        };
        // Each column gets a third of the screen width, e.g. 1080 px gives 360 px.
        mNoScrollGridView.setColumnWidth((ScreenSize.getScreenWidth(parent.getContext().getApplicationContext()))/3 );
        mNoScrollGridView.setAdapter(mAdapter);
        mNoScrollGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            //item的点击
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // The item comes from mAdapter, so the position maps into the list last passed to
                // replaceAll.
                NavUtils.depatchAllJump(parent.getContext(),(RCShowcase) mAdapter.getItem(position),position);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        // An index from 0 up to the child count inserts there; a larger index appends at the end.
        if (index <= parent.getChildCount()) {
            parent.addView(tabView, index);
        } else {
            parent.addView(tabView);
        }
    }

    @Override
    public void handleData(Object data) {
        if (data instanceof AppHomeData) {
            AppHomeData mHomeModel1 = (AppHomeData) data;
            if (mHomeModel1 != null) {
                Booth booth = mHomeModel1.mSixBlocks;
                // An empty or missing list leaves the grid's previous items in place rather than
                // clearing it.
                if (booth != null && booth.showcases != null && booth.showcases.size() > 0) {
                    mAdapter.replaceAll(booth.showcases);
                }
            }
        }

    }
}
