package com.lorvevik.yhy.ui.line.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvevik.base.util.ScreenSize;

/**
 * A list screen's top bar: back (finishes the screen), the title, which opens the city choice,
 * and a search button.
 */
public class NaviTopSearchView extends LinearLayout {

    /** What the bar's title (city choice) and search button do. */
    public interface OnNavTopClickListener {
        void onStartCitySelect();

        void onStartSearch();
    }

    private final TextView mTitleText;
    private OnNavTopClickListener mListener;

    public NaviTopSearchView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int height = ScreenSize.convertDIP2PX(context, 48);
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        addView(back, new LayoutParams(height, height));
        mTitleText = new TextView(context);
        mTitleText.setGravity(Gravity.CENTER);
        mTitleText.setTextColor(Color.BLACK);
        mTitleText.setTextSize(18);
        mTitleText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onStartCitySelect();
                }
            }
        });
        addView(mTitleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ImageView search = new ImageView(context);
        search.setImageResource(android.R.drawable.ic_menu_search);
        search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onStartSearch();
                }
            }
        });
        addView(search, new LayoutParams(height, height));
    }

    public void setOnNavTopListener(OnNavTopClickListener listener) {
        mListener = listener;
    }

    public void setTitleText(String title) {
        mTitleText.setText(title);
    }
}
