/*
 * Builds a 48dp white title bar for the scenic list from an inflated layout, and forwards taps on
 * its back, search-text and destination areas to one OnSearchClickListener. Every constructor
 * calls init, so all four paths produce the same children and click wiring. Callers fill in the
 * location and keyword later through the setters. They may attach the listener at any time,
 * because each click handler checks it for null.
 */
package com.lorvevik.yhy.ui.scenic.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;

/**
 * 景区列表顶部搜索选择
 */

public class ScenicTopSearchView extends RelativeLayout {
    private String mPageTitle;

    /**
     * Receives the three tap events; the view holds at most one listener at a time.
     */
    public interface OnSearchClickListener {
        void onReturnClick();

        void onSearchTextViewClick();

        void onDestSelectClick();
    }

    private OnSearchClickListener mSearchViewClickListener;

    public ScenicTopSearchView(Context context) {
        super(context);
        init(context);
    }

    public ScenicTopSearchView(Context context, AttributeSet attrs) {
        // Passes 0 as the default style attribute, so no theme style is applied on this path.
        super(context, attrs, 0);
        init(context);
    }

    public ScenicTopSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public ScenicTopSearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Forces full width and a height of 48dp in pixels, e.g. 144 px at density 3, replacing
        // any layout params present before init.
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenSize.convertDIP2PX(context.getApplicationContext(),48)));
        setBackgroundColor(0xffffffff);
        // Attaches the inflated layout to this view, which is why the findViewById calls below can
        // reach its ids.
        View.inflate(context, R.layout.layout_scenic_top_search_view, this);
        findViewById(R.id.line_top_search_view_common).setSelected(true);
        findViewById(R.id.line_top_search_view_search_value).setOnClickListener(new
                OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check means taps made before setSearchViewClickListener is called are
                // ignored.
                if (mSearchViewClickListener != null) {
                    mSearchViewClickListener.onSearchTextViewClick();
                }
            }
        });
        findViewById(R.id.line_top_search_view_location_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSearchViewClickListener != null) {
                    mSearchViewClickListener.onDestSelectClick();
                }
            }
        });
        findViewById(R.id.navi_search_location_back_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSearchViewClickListener != null) {
                    mSearchViewClickListener.onReturnClick();
                }
            }
        });

        // Adds a 2px divider pinned to the bottom edge; it is added after inflation, so it draws
        // above the inflated content.
        LinearLayout linearLayout = new LinearLayout(context);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setBackgroundColor(getResources().getColor(R.color.orderline_e1e1e1));
        addView(linearLayout);
    }

    /**
     * Writes the name straight to the location TextView with no empty check, unlike
     * setSearchKeyWord.
     */
    public void setlocation(String locationName) {
        TextView locationTv = (TextView) findViewById(R.id.line_top_search_view_location_tv);
        locationTv.setText(locationName);
    }

    public void setSearchKeyWord(String keyWord) {
        // A non-empty keyword becomes the text; a null or empty one only sets the hint resource
        // and does not touch the text.
        if (!StringUtil.isEmpty(keyWord)) {
            ((TextView) findViewById(R.id.line_top_search_view_search_value)).setText(keyWord);
        }else{
            ((TextView) findViewById(R.id.line_top_search_view_search_value)).setHint(R.string.label_hint_scenic_search);
        }
    }

    /**
     * Replaces any previous listener; passing null turns all three clicks into no-ops.
     */
    public void setSearchViewClickListener(OnSearchClickListener searchViewClickListener) {
        this.mSearchViewClickListener = searchViewClickListener;
    }

}
