package com.lorvevik.base.view.customview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshBase;
import com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshObservableListView;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;

import java.util.List;

/**
 * The list part of BaseListViewFragment: an optional row of filter tabs (a tap on a tab shows
 * its pop view over the list, a second tap hides it), then the pull-to-refresh list in a frame
 * that also takes the list's error and empty views.
 */
public class BaseDropListView extends LinearLayout {

    private final PullToRefreshObservableListView mPullRefreshView;
    private final FrameLayout mListParent;
    private View mShownPopView;

    public BaseDropListView(Context context, List<String> tabs, final List<View> popViews) {
        super(context);
        setOrientation(VERTICAL);
        if (tabs != null && !tabs.isEmpty()) {
            LinearLayout tabRow = new LinearLayout(context);
            tabRow.setBackgroundColor(Color.WHITE);
            for (int i = 0; i < tabs.size(); i++) {
                final int index = i;
                TextView tab = new TextView(context);
                tab.setText(tabs.get(i));
                tab.setGravity(Gravity.CENTER);
                int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
                tab.setPadding(0, padding, 0, padding);
                tab.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        togglePop(popViews == null || index >= popViews.size() ? null : popViews.get(index));
                    }
                });
                tabRow.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mListParent = new FrameLayout(context);
        mPullRefreshView = new PullToRefreshObservableListView(context);
        mPullRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
        mListParent.addView(mPullRefreshView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(mListParent, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    private void togglePop(View popView) {
        View shown = mShownPopView;
        if (shown != null) {
            mListParent.removeView(shown);
            mShownPopView = null;
        }
        if (popView != null && popView != shown) {
            mListParent.addView(popView);
            mShownPopView = popView;
        }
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
