/*
 * Builds the hotel search bar from a layout and forwards taps on four regions to a single
 * OnSearchClickListener. Taps are dropped while no listener is set. The host sets the stay dates,
 * the location text and the keyword through setters that write straight into the inflated views. A
 * 2 px divider is added along the bottom in code after inflation, so it is drawn after the
 * inflated children.
 */
package com.lorvevik.yhy.ui.hotel.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;

public class HotelTopSearchView extends RelativeLayout {
    private OnSearchClickListener mSearchViewClickListener;
    private String mPageTitle;

    @TargetApi(21)
    public HotelTopSearchView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public HotelTopSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public HotelTopSearchView(Context context, AttributeSet attrs) {
        // Passes 0 as defStyleAttr, so no default style attribute applies.
        super(context, attrs, 0);
        init(context);

    }

    public HotelTopSearchView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        View.inflate(context, R.layout.layout_hotel_top_search_view, this);

        // Taps on the location row are reported as onTimeTextViewClick.
        findViewById(R.id.line_top_search_view_location_layout).setOnClickListener
                (new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each handler is wrapped in paired enter and exit calls of the
                        // click-tracing library; new logic belongs between them so that the exit
                        // call still runs.
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        if (mSearchViewClickListener != null) {
                            mSearchViewClickListener.onTimeTextViewClick();
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });

        findViewById(R.id.line_top_search_view_search_value).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (mSearchViewClickListener != null) {
                    mSearchViewClickListener.onDestSelectClick();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        findViewById(R.id.navi_search_location_back_layout).setOnClickListener(new OnClickListener
                                                                                                    () {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (mSearchViewClickListener != null) {
                    mSearchViewClickListener.onReturnClick();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // This is the icon that setHotelPosition hides when the position text is empty.
        findViewById(R.id.iv_hotel_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (mSearchViewClickListener != null) {
                    mSearchViewClickListener.onCloseTvClick();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        LinearLayout linearLayout = new LinearLayout(context);
        // -1 is MATCH_PARENT, so the line spans the full width at a fixed 2 px height and is
        // pinned to the bottom edge.
        LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, 2);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setBackgroundColor(getResources().getColor(R.color.orderline_e1e1e1));
        addView(linearLayout);
    }

    /**
     * 设置区间的时间
     *
     * @param enterTime 入住时间
     * @param leaveTime 离店时间
     */
    public void setTime(String enterTime, String leaveTime) {
        ((TextView) findViewById(R.id.line_top_search_view_time_enter)).setText(enterTime);
        ((TextView) findViewById(R.id.line_top_search_view_time_leave)).setText(leaveTime);
    }

    /**
     * 设置搜索框显示的位置，为空时隐藏清除按钮
     *
     * @param text 位置文字
     */
    public void setHotelPosition(String text) {
        // Empty or null text clears the field and hides the close icon, leaving nothing to clear;
        // any other text is shown together with the icon.
        if (StringUtil.isEmpty(text)) {
            ((TextView) findViewById(R.id.line_top_search_view_search_value)).setText("");
            ((ImageView) findViewById(R.id.iv_hotel_close)).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.line_top_search_view_search_value)).setText(text);
            ((ImageView) findViewById(R.id.iv_hotel_close)).setVisibility(View.VISIBLE);
        }
    }

    public void setSearchViewClickListener(OnSearchClickListener searchViewClickListener) {
        this.mSearchViewClickListener = searchViewClickListener;
    }

    /**
     * Hides the common section and shows the free-pack one; nothing here switches back.
     */
    public void showFreePackStyle() {
        findViewById(R.id.line_top_search_view_common).setVisibility(View.GONE);
        findViewById(R.id.line_top_search_view_free_pack).setVisibility(View.VISIBLE);
    }

    public void setPageTitle(String pageTitle) {
        this.mPageTitle = pageTitle;
    }

    public void setSearchKeyWord(String keyWord) {

        // An empty keyword leaves whatever text the field already shows.
        if (!StringUtil.isEmpty(keyWord)) {
            ((TextView) findViewById(R.id.line_top_search_view_search_value)).setText
                    (keyWord);
        }

    }


    /**
     * Callbacks for the four tappable regions, each called from a click handler on the UI thread.
     */
    public interface OnSearchClickListener {
        void onTimeTextViewClick();

        void onDestSelectClick();

        void onReturnClick();

        void onCloseTvClick();
    }

}
