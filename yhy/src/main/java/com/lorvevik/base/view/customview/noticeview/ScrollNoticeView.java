package com.lorvevik.base.view.customview.noticeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.belvabex.common.beans.net.model.RCShowcase;

import java.util.List;

/**
 * A headline strip: an image, the notices' titles turning over one by one, and a sign-in
 * button. A tap on the strip reports the position of the notice shown.
 */
public class ScrollNoticeView extends LinearLayout {

    /** Told which notice was tapped. */
    public interface ScrollNoticeInterface {
        void onNoticeClick(int position);
    }

    private final ImageView mImage;
    private final ViewFlipper mFlipper;
    private final TextView mSign;
    private ScrollNoticeInterface mNoticeClick;

    public ScrollNoticeView(Context context) {
        this(context, null);
    }

    public ScrollNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xffffffff);
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        mImage = new ImageView(context);
        addView(mImage, new LayoutParams(size, size));
        mFlipper = new ViewFlipper(context);
        mFlipper.setFlipInterval(3000);
        addView(mFlipper, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mSign = new TextView(context);
        mSign.setText("签到");
        mSign.setPadding(size / 3, 0, size / 3, 0);
        addView(mSign, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mFlipper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNoticeClick != null && mFlipper.getChildCount() > 0) {
                    mNoticeClick.onNoticeClick(mFlipper.getDisplayedChild());
                }
            }
        });
    }

    public void setScrollNoticeClick(ScrollNoticeInterface noticeClick) {
        mNoticeClick = noticeClick;
    }

    public void setOnSignClick(OnClickListener listener) {
        mSign.setOnClickListener(listener);
    }

    public void setImage(int resId) {
        mImage.setImageResource(resId);
    }

    /**
     * Shows the notices' titles, turning over while there is more than one.
     */
    public void bindNotices(List<RCShowcase> notices) {
        mFlipper.stopFlipping();
        mFlipper.removeAllViews();
        if (notices == null) {
            return;
        }
        for (RCShowcase notice : notices) {
            TextView title = new TextView(getContext());
            title.setSingleLine(true);
            title.setText(notice.title);
            mFlipper.addView(title);
        }
        if (notices.size() > 1) {
            mFlipper.startFlipping();
        }
    }
}
