package com.lorvevik.yhy.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvevik.yhy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The hotel list's distance filter: 1, 3, 5 or 10 km from the user, or any (the last mark, the
 * default). Without a location, or for another city, it shows why the distance does not apply
 * (changeCutSelectViewLineColor).
 */
public class HotelStarScreen extends LinearLayout {

    public TextView mCancel;
    public TextView mDetermine;
    public View mllHotelStraView;
    public CutSelectView mCutSelectView;
    public List<CutInfo> mCutInfos = new ArrayList<>();
    private final TextView mTitle;

    public HotelStarScreen(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.pop_hotel_distance, this);
        mCancel = (TextView) findViewById(R.id.pop_hotel_tv_distance_cancel);
        mDetermine = (TextView) findViewById(R.id.pop_hotel_tv_distance_determine);
        mllHotelStraView = findViewById(R.id.ll_hotel_stra_view);
        mTitle = (TextView) findViewById(R.id.pop_hotel_distance_title);
        for (String distance : new String[]{"1km", "3km", "5km", "10km", "不限"}) {
            mCutInfos.add(new CutInfo(distance));
        }
        mCutSelectView = new CutSelectView(context, mCutInfos, false);
        mCutSelectView.setClickPosition(mCutInfos.size() - 1);
        ((LinearLayout) findViewById(R.id.pop_hotel_distance_layout)).addView(mCutSelectView,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the notice why the distance does not apply, the line greyed. */
    public void changeCutSelectViewLineColor(String notice) {
        mTitle.setText(notice);
        mCutSelectView.setLineColor(Color.LTGRAY);
    }
}
