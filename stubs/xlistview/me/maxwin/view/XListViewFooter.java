/*
 * Stand-in for XListView (me.maxwin.view), a pull-to-refresh / load-more list library that no
 * registry serves. The header refreshes (pull down past it, or startRefresh), the footer loads
 * the next page (scrolling to it, or a tap), each through the listener the screen set.
 */
package me.maxwin.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The load-more footer: normal (查看更多), ready, loading, or no more data. */
public class XListViewFooter extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_NO_MORE = 3;

    private final TextView mHint;

    public XListViewFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        mHint = new TextView(context);
        addView(mHint);
        setState(STATE_NORMAL);
    }

    public void setState(int state) {
        switch (state) {
            case STATE_READY:
                mHint.setText("松开载入更多");
                break;
            case STATE_LOADING:
                mHint.setText("正在加载...");
                break;
            case STATE_NO_MORE:
                mHint.setText("没有更多了");
                break;
            default:
                mHint.setText("查看更多");
        }
    }
}
