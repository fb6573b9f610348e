/*
 * Lays out one horizontal row for a multi-image message: a text label that fills the free width on
 * the left and a fixed square thumbnail on the right, both built in code by init. The row's id is
 * stored in a private field instead of the View id.
 */
package com.galtetra.lark.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MessageSubImageView extends LinearLayout{
    private TextView mTextView;

    private ImageView mImageView;
    
    private int mId;

    public MessageSubImageView(Context context) {
        super(context);
        init(context);
    }

    public MessageSubImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override  
    public void setId(int id) {  
    	// The value is kept only in mId and never passed to the superclass, so getId returns it
    	// but View lookups by id do not see it.
    	mId = id;
    }

    @Override  
    public int getId() {  
        return mId;
    }
    
    public ImageView getIconImageView() {
        return mImageView;
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        int padding = dp2px(8);
        setPadding(dp2px(12), padding, padding, padding);
        
        // Zero width with weight 1 makes the text take whatever width is left by the 48dp image
        // and the padding.
        LayoutParams params = new LayoutParams(0, dp2px(48));
        params.weight = 1;
        params.gravity = Gravity.CENTER_VERTICAL;
        mTextView = new TextView(context);
        mTextView.setPadding(0, 0, dp2px(27), 0);
        mTextView.setTextColor(0xff2d2d37);
        mTextView.setTextSize(15);
    	mTextView.setGravity(Gravity.CENTER_VERTICAL);
    	mTextView.setMaxLines(2);
    	mTextView.setEllipsize(TextUtils.TruncateAt.END);
    	mTextView.setLayoutParams(params);
        addView(mTextView);
        
        params = new LayoutParams(dp2px(48), dp2px(48));
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImageView.setLayoutParams(params);
        addView(mImageView);
    }

    private int dp2px(int dp) {
        // Truncates rather than rounds: at density 2.75, 27dp gives 74.25 and becomes 74 pixels.
        return (int) (getResources().getDisplayMetrics().density * dp);
    }
}
