/*
 * Custom top bar for the scenic home screen. Each constructor inflates the layout and wires the
 * back area and the title area to onClick, which forwards taps to a ClickListener that the host
 * registers. Taps made before a listener is set are ignored, and setTitleText shows the given
 * title or clears it.
 */
package com.lorvevik.yhy.ui.scenic.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.yhy.R;

public class ScenicHomeTopSearchView extends LinearLayout implements View.OnClickListener {

    private RelativeLayout mBack;
    private LinearLayout ll_topview;
    private TextView navi_search_title;
    private ClickListener mClickListener;

    public ScenicHomeTopSearchView(Context context) {
        super(context);
        init(context);
    }

    public ScenicHomeTopSearchView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context);
    }

    public ScenicHomeTopSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, hence the TargetApi
     * marker.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ScenicHomeTopSearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * Runs in every constructor because onClick and setTitleText use the views found here; the
     * layout's ids must match these lookups, or findViewById returns null.
     */
    private void init(Context context) {
        inflate(context, R.layout.layout_scenichome_top_seach_view, this);
        mBack = (RelativeLayout) findViewById(R.id.navi_search_location_back_layout);
        ll_topview = (LinearLayout) findViewById(R.id.ll_topview);
        navi_search_title = (TextView) findViewById(R.id.navi_search_title);
        mBack.setOnClickListener(this);
        ll_topview.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The trace enter and exit calls wrap the whole switch, so any new case belongs between
        // them.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.navi_search_location_back_layout:
                if (mClickListener != null) {
                    mClickListener.backListener();
                }
                break;
            case R.id.ll_topview:
                if (mClickListener != null)
                    mClickListener.titleListener();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void setTitleText(String title){
        // A null or empty title clears the text instead of leaving the previous title on screen.
        if(TextUtils.isEmpty(title)){
            navi_search_title.setText("");
        }else{
            navi_search_title.setText(title);
        }
    }
    public interface ClickListener {
        void backListener();

        void titleListener();
    }

}
