package com.lorvevik.base.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.yhy.view.SearchEditText;

/**
 * The title bar of a screen: a back button on the left that finishes the activity, the title in
 * the middle (or, for a search screen, a search box in its place), and an optional text and
 * image on the right.
 */
public class BaseNavView extends LinearLayout {

    protected ImageView mLeftImg;
    protected TextView mTitleText;
    protected TextView mRightText;
    protected ImageView mRightImg;
    protected ImageView mShareView;
    protected SearchEditText mSearchBox;

    public BaseNavView(Context context) {
        this(context, null);
    }

    public BaseNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int height = ScreenSize.convertDIP2PX(context, 48);
        setMinimumHeight(height);

        mLeftImg = new ImageView(context);
        mLeftImg.setImageResource(android.R.drawable.ic_media_previous);
        addView(mLeftImg, new LayoutParams(height, height));
        mLeftImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });

        mTitleText = new TextView(context);
        mTitleText.setGravity(Gravity.CENTER);
        mTitleText.setTextColor(Color.BLACK);
        mTitleText.setTextSize(18);
        addView(mTitleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mSearchBox = new SearchEditText(context);
        mSearchBox.setVisibility(GONE);
        addView(mSearchBox, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mRightText = new TextView(context);
        mRightText.setVisibility(GONE);
        addView(mRightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mShareView = new ImageView(context);
        mShareView.setVisibility(GONE);
        addView(mShareView, new LayoutParams(height, height));

        mRightImg = new ImageView(context);
        mRightImg.setVisibility(GONE);
        addView(mRightImg, new LayoutParams(height, height));
    }

    public void setTitleText(String title) {
        mTitleText.setText(title);
    }

    public void setTitleText(int resId) {
        mTitleText.setText(resId);
    }

    public TextView getTitleText() {
        return mTitleText;
    }

    public void setTitleTextColor(int color) {
        mTitleText.setTextColor(color);
    }

    public void setTitleVisible(int visibility) {
        mTitleText.setVisibility(visibility);
    }

    public ImageView getLeftImg() {
        return mLeftImg;
    }

    public ImageView getShareView() {
        return mShareView;
    }

    public void setRightImg(int resId) {
        mRightImg.setImageResource(resId);
        mRightImg.setVisibility(VISIBLE);
    }

    public void setRightImgClick(OnClickListener listener) {
        mRightImg.setOnClickListener(listener);
    }

    public void setRightText(String text) {
        mRightText.setText(text);
        mRightText.setVisibility(VISIBLE);
    }

    public void setRightText(int resId) {
        mRightText.setText(resId);
        mRightText.setVisibility(VISIBLE);
    }

    /** colorResId: a colour resource (R.color.*), as the screens pass it. */
    public void setRightTextColor(int colorResId) {
        mRightText.setTextColor(getResources().getColor(colorResId));
    }

    public void setRightTextClick(OnClickListener listener) {
        mRightText.setOnClickListener(listener);
    }

    public void setRightTextAndImg(String text, int resId) {
        setRightText(text);
        setRightImg(resId);
    }

    public void setRightTextAndImg(int textResId, int resId) {
        setRightTextAndImg(getContext().getString(textResId), resId);
    }

    public void setRightTextAndImgClick(OnClickListener listener) {
        mRightText.setOnClickListener(listener);
        mRightImg.setOnClickListener(listener);
    }

    /** Shows the search box with its hint in place of the title (show), or the title again. */
    public void showSeachView(boolean show, String hint) {
        mSearchBox.setHint(hint);
        mSearchBox.setVisibility(show ? VISIBLE : GONE);
        mTitleText.setVisibility(show ? GONE : VISIBLE);
    }

    public SearchEditText getSearchBox() {
        return mSearchBox;
    }
}
