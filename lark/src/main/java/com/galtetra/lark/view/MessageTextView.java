/*
 * Renders a text message card with an icon, a title, optional nickname and body lines, a
 * check-detail marker and a container for extra text rows. getContentView inflates the layout and
 * binds the views, so it runs before any setter. The nickname and body setters only ever show
 * their views; resetBaseView is what hides them again. A reused card should therefore be reset
 * before it is filled.
 */
package com.galtetra.lark.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.lark.R;

public class MessageTextView extends BaseMessageView {
    private ImageView mImageView;

    private TextView mTextView;
    
    private TextView mNickname;
    
    private TextView mBody;
    
    private View mCheckDetail;
    
    private ViewGroup mTextContainer;

    public MessageTextView(Context context) {
        super(context);
    }

    public MessageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View getContentView(Context context) {
        // Not attached here; the base class receives the returned root.
        View root = LayoutInflater.from(context).inflate(R.layout.message_text_layout, this, false);
        
        mImageView = (ImageView)root.findViewById(R.id.image);
        mTextView = (TextView)root.findViewById(R.id.text);
        mNickname = (TextView)root.findViewById(R.id.nick_name);
        mBody = (TextView)root.findViewById(R.id.body);
        mCheckDetail = root.findViewById(R.id.check_detail);
        mTextContainer = (ViewGroup)root.findViewById(R.id.text_container);
        return root;
    }

    @Override
    protected boolean useDefaultClickHandler() {
        return false;
    }
    
    protected void addAdditionalText(TextView textView) {
        // Null text views are ignored; others are appended after any rows already in the
        // container.
        if (textView != null) {
            mTextContainer.addView(textView);
        }
    }
    
    protected ViewGroup.LayoutParams getAdditionalViewLayoutParams() {
        // LinearLayout params with full width and wrapped height, for rows passed to
        // addAdditionalText.
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected void clearAdditionalText() {
        mTextContainer.removeAllViews();
    }

    protected View getBaseTextView() {
        return mTextView;
    }

    public ImageView getIconImageView() {
        return mImageView;
    }

    public void setTitle(CharSequence text) {
        mTextView.setText(text);
    }
    
    public void setNickname(CharSequence nickname){
    	// Null or empty input leaves the view as it was, so text from an earlier bind stays
    	// visible unless resetBaseView ran first.
    	if(nickname != null && nickname.length() > 0){
    		mNickname.setText(nickname);
    		mNickname.setVisibility(View.VISIBLE);
    	}
    }

	public void setBody(CharSequence body) {
		if (body != null && body.length() > 0) {
			mBody.setText(body);
			mBody.setVisibility(View.VISIBLE);
		}
	}

    public void resetBaseView() {
        mNickname.setVisibility(View.GONE);
        mBody.setVisibility(View.GONE);
    }
    
    public void setSingleLine(boolean singleLine) {
        // Ellipsize is set to END whichever value is passed.
        mTextView.setSingleLine(singleLine);
        mTextView.setEllipsize(TextUtils.TruncateAt.END);
    }
    
    public void setEnableCheckDetail(boolean enable){
        mCheckDetail.setVisibility(enable ? View.VISIBLE : View.GONE);
    }
    
}
