package com.lorvevik.base.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lorvevik.base.view.customview.dropdownview.DropDownMenu;
import com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshBase;
import com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshObservableListView;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;

import java.util.List;

/**
 * The list part of BaseListViewFragment: the row of filter tabs (DropDownMenu: a tap on a tab
 * shows its pop view over the list, a second tap hides it), then the pull-to-refresh list in a
 * frame that also takes the list's error and empty views.
 */
public class BaseDropListView extends LinearLayout {

    private final PullToRefreshObservableListView mPullRefreshView;
    private final FrameLayout mListParent;
    private final DropDownMenu mDropDownMenu;

    public BaseDropListView(Context context, List<String> tabs, List<View> popViews) {
        super(context);
        setOrientation(VERTICAL);
        mListParent = new FrameLayout(context);
        mDropDownMenu = new DropDownMenu(context, mListParent);
        mDropDownMenu.setDropDownMenu(tabs, popViews);
        addView(mDropDownMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mPullRefreshView = new PullToRefreshObservableListView(context);
        mPullRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
        mListParent.addView(mPullRefreshView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(mListParent, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** The filter tabs over the list (empty until tabs are set). */
    public DropDownMenu getDropDownMenu() {
        return mDropDownMenu;
    }

    public PullToRefreshObservableListView getPullRefreshView() {
        return mPullRefreshView;
    }

    public ListView getListView() {
        return mPullRefreshView.getRefreshableView();
    }

    /** The list's row adapter (under the list's header views, if any); null when it has none. */
    public QuickAdapter getQuickAdapter() {
        ListAdapter adapter = getListView().getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof QuickAdapter ? (QuickAdapter) adapter : null;
    }

    /** The frame around the list, where the list's error and empty views go. */
    public FrameLayout getListViewViewParent() {
        return mListParent;
    }
}
