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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The refresh header: hint and last refresh time; its height follows the pull. */
class XListViewHeader extends LinearLayout {
    static final int STATE_NORMAL = 0;
    static final int STATE_READY = 1;
    static final int STATE_REFRESHING = 2;

    private final TextView mHint;
    private final TextView mTime;
    private int mState = STATE_NORMAL;

    XListViewHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mHint = new TextView(context);
        mHint.setGravity(Gravity.CENTER);
        mTime = new TextView(context);
        mTime.setGravity(Gravity.CENTER);
        addView(mHint);
        addView(mTime);
        setState(STATE_NORMAL);
        setVisibleHeight(0);
    }

    int getState() {
        return mState;
    }

    void setState(int state) {
        mState = state;
        mHint.setText(state == STATE_REFRESHING ? "正在刷新..." : state == STATE_READY ? "松开刷新数据" : "下拉刷新");
    }

    void setRefreshTime(Date date) {
        mTime.setText(date == null ? "" : "上次更新: " + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date));
    }

    void setVisibleHeight(int height) {
        android.view.ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            setLayoutParams(new android.widget.AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, Math.max(0, height)));
        } else {
            params.height = Math.max(0, height);
            setLayoutParams(params);
        }
        setVisibility(height > 0 ? VISIBLE : GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A list measures a header of height 0 at its content's height; the header is as high as it shows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getVisibleHeight(), MeasureSpec.EXACTLY));
    }

    int getVisibleHeight() {
        return getLayoutParams() == null ? 0 : getLayoutParams().height;
    }
}
