package com.lorvevik.yhy.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A page-state panel (loading, empty, network error): a picture, a title, a line of detail and
 * an optional button. show fills it and makes it visible; parts given as null stay hidden.
 */
public class NetWorkErrorView extends LinearLayout {

    private final ImageView mImage;
    private final TextView mTitle;
    private final TextView mContent;
    private final Button mButton;

    public NetWorkErrorView(Context context) {
        this(context, null);
    }

    public NetWorkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mImage = new ImageView(context);
        addView(mImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.DKGRAY);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mContent = new TextView(context);
        mContent.setTextColor(Color.GRAY);
        addView(mContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mButton = new Button(context);
        addView(mButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void show(int imageRes, String title, String content, String buttonText, OnClickListener buttonClick) {
        mImage.setImageResource(imageRes);
        mTitle.setText(title);
        mTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        mContent.setText(content);
        mContent.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        mButton.setText(buttonText);
        mButton.setOnClickListener(buttonClick);
        mButton.setVisibility(TextUtils.isEmpty(buttonText) ? GONE : VISIBLE);
        setVisibility(VISIBLE);
    }
}
