package com.lorvevik.yhy.view;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvevik.base.util.ScreenSize;

/**
 * One line of a travel card: the icon of its kind (meal, sight, stay) and its text, whose
 * tappable names (spans) take taps.
 */
public class CellIncelltravel extends LinearLayout {

    private final ImageView mIcon;
    private final TextView mText;

    public CellIncelltravel(Context context) {
        this(context, null);
    }

    public CellIncelltravel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = ScreenSize.convertDIP2PX(context, 16);
        mIcon = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(size, size);
        iconParams.rightMargin = size / 2;
        addView(mIcon, iconParams);
        mText = new TextView(context);
        mText.setTextColor(Color.DKGRAY);
        mText.setMovementMethod(LinkMovementMethod.getInstance());
        addView(mText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setIcon(int resId) {
        mIcon.setImageResource(resId);
    }

    public void setTextSpnnable(CharSequence text) {
        mText.setText(text);
    }
}
