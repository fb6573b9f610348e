/*
 * A compound view that inflates a tag label and a RatingBar into itself. It exposes setters for
 * the label's text, color and visibility, and reads and writes the rating.
 */
package com.galtetra.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galtetra.commonlib.R;

public class CommentRatingbar extends LinearLayout {

    private TextView mTag;
    private RatingBar mRatingbar;

    public CommentRatingbar(Context context) {
        super(context);
        init(context);
    }

    public CommentRatingbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommentRatingbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.comment_ratingbar_layout,
                CommentRatingbar.this, true);
        mTag = (TextView) mView.findViewById(R.id.comment_tag);
        mRatingbar = (RatingBar) mView.findViewById(R.id.comment_ratingbar);
    }

    /**
     * Removes the tag label from the layout (GONE); no method here shows it again.
     */
    public void setVisibile() {
        mTag.setVisibility(View.GONE);
    }

    /**
     * resId is a string resource id.
     */
    public void setRatingTag(int resId) {
        mTag.setText(resId);
    }

    public void setRatingTag(CharSequence text) {
        mTag.setText(text);
    }

    public float getRating() {
        return mRatingbar.getRating();
    }

    public void setRating(float nums) {
        mRatingbar.setRating(nums);
    }

    /**
     * color is a color int such as 0xFF333333, not a color resource id.
     */
    public void setTagColor(int color) {
        mTag.setTextColor(color);
    }
}
