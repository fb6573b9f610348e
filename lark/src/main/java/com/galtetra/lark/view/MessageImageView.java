/*
 * Builds a message card that shows one image with a description or, once rows are added, a stack
 * of image rows with thin dividers between them. getContentView inflates the layout and binds
 * every child view the other methods use, so it must run first. Rows come from
 * createMessageSubImageView, which reuses a cached row for a position when there is one, and go in
 * through addSubItem. clearSubItem returns the card to single-image mode.
 */
package com.galtetra.lark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.lark.R;

public class MessageImageView extends BaseMessageView {
    private ImageView mImageView;	 
    
    private TextView mTitle;
    
    private TextView mTitleFloat; 
    
    private TextView mDescription; 
    
    private ViewGroup mSubItemContainer;
    
    private View mDivider;
    
    private View mTipButton;

    public MessageImageView(Context context) {
        super(context);
    }

    public MessageImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View getContentView(Context context) {
    	// Inflated without attaching, passing false, so the base class decides where the returned
    	// root goes.
    	View root = LayoutInflater.from(context).inflate(R.layout.message_image_layout, this, false);
    	mTitle = (TextView)root.findViewById(R.id.title);
    	mTitleFloat = (TextView)root.findViewById(R.id.title_float);
    	mImageView = (ImageView)root.findViewById(R.id.image);
    	mDescription = (TextView)root.findViewById(R.id.description);
    	mDivider = root.findViewById(R.id.divider);
    	mTipButton = root.findViewById(R.id.tip);
    	mSubItemContainer = (ViewGroup)root.findViewById(R.id.container);
    	setMultiImageMode(false);
        return root;
    }

    public void clearSubItem() {
        setMultiImageMode(false);
        mSubItemContainer.removeAllViews();
    }

    public void addSubItem(MessageSubImageView view) {
        if (view != null) {
            // Each added row hides the description. A divider goes in before every row, including
            // the first, so n rows give 2n children.
            setMultiImageMode(true);
            view.setOnClickListener(getCustomButtonClickListener());
            mSubItemContainer.addView(generateDivider());
            mSubItemContainer.addView(view);
            cacheView(view);
        }
    }

    public MessageSubImageView createMessageSubImageView(int pos) {
        View msiv = getViewFromCache(pos);
        // A null or non-row cache entry fails instanceof, so the cast below only ever sees a
        // MessageSubImageView. Fresh rows get the item background, and reused ones keep theirs.
        if (!(msiv instanceof MessageSubImageView)) {
            msiv = new MessageSubImageView(getContext());
            msiv.setBackgroundResource(R.drawable.message_subitem_background);
        }
        return (MessageSubImageView) msiv;
    }

    @Override
    protected boolean useDefaultClickHandler() {
        return false;
    }

    @Override
    protected int getCustomViewPosition(View v) {
        // Uses the row's own id, which MessageSubImageView keeps in its own field. A row with id 0
        // maps to position 1, and a null view maps to 0.
        return v != null ? v.getId() + 1 : 0;
    }

    public void setTitle(CharSequence text) {
        mTitleFloat.setText(text);
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public void setDescription(CharSequence text) {
        mDescription.setText(text);
    }

    private void setMultiImageMode(boolean isMultiImageMode) {
        // Divider and tip are hidden in both modes; only the description depends on the mode.
        mDivider.setVisibility(View.GONE);
        mTipButton.setVisibility(View.GONE);
        mDescription.setVisibility(isMultiImageMode ? View.GONE : View.VISIBLE);
    }

    private View generateDivider() {
        View v = new View(getContext());
        // The height is 1 raw pixel, not dp, so the line stays one pixel thick on every screen
        // density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        v.setBackgroundColor(0xffe8e8e8);
        v.setLayoutParams(layoutParams);
        return v;
    }

}
