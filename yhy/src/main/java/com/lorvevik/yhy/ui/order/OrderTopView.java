package com.lorvevik.yhy.ui.order;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvevik.base.util.ScreenSize;

/**
 * The title bar of an order form: back (the form decides what it does, it may ask first) and
 * the title.
 */
public class OrderTopView extends LinearLayout {

    /** What the back button does. */
    public interface BackClickListener {
        void clickBack();
    }

    private final TextView mTitle;
    private BackClickListener mBackClickListener;

    public OrderTopView(Context context) {
        this(context, null);
    }

    public OrderTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int height = ScreenSize.convertDIP2PX(context, 48);
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBackClickListener != null) {
                    mBackClickListener.clickBack();
                }
            }
        });
        addView(back, new LayoutParams(height, height));
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setTextSize(18);
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(new View(context), new LayoutParams(height, height));
    }

    public void setOrderTopTitle(String title) {
        mTitle.setText(title);
    }

    public void setBackClickListener(BackClickListener backClickListener) {
        mBackClickListener = backClickListener;
    }
}
