package com.galtetra.lark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.lark.messagebean.OnMessageElementClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One message of the message centre: its time above the message's own card (getContentView).
 * A click on the card reports the view's id (the list position) as onElementClick; a click on one
 * of the card's own buttons or rows reports onCustomButtonClick with its position
 * (getCustomViewPosition) and text.
 */
public abstract class BaseMessageView extends LinearLayout {

    private TextView mTime;
    private View mContent;
    private OnMessageElementClickListener mListener;
    /** Rows and buttons kept for reuse when the view shows another message. */
    private final List<View> mViewCache = new ArrayList<View>();

    private final OnClickListener mElementClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onElementClick(getId());
            }
        }
    };

    private final OnClickListener mCustomButtonClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
                mListener.onCustomButtonClick(getId(), getCustomViewPosition(v), text);
            }
        }
    };

    public BaseMessageView(Context context) {
        super(context);
        init(context);
    }

    public BaseMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        mTime = new TextView(context);
        mTime.setGravity(Gravity.CENTER);
        mTime.setTextSize(12);
        mTime.setTextColor(0xFF828384);
        addView(mTime, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mContent = getContentView(context);
        addView(mContent);
        // With the default handler the whole message is the click target, else only its card.
        (useDefaultClickHandler() ? this : mContent).setOnClickListener(mElementClickListener);
    }

    /** The message's card, found and kept by the subclass. */
    protected abstract View getContentView(Context context);

    /** Whether the whole view, time included, reports the element click. */
    protected boolean useDefaultClickHandler() {
        return true;
    }

    /** The position that a click on the card's own view v reports. */
    protected int getCustomViewPosition(View v) {
        return mViewCache.indexOf(v);
    }

    protected OnClickListener getCustomButtonClickListener() {
        return mCustomButtonClickListener;
    }

    /** Keeps a row or button for reuse (getViewFromCache). */
    protected void cacheView(View view) {
        if (!mViewCache.contains(view)) {
            mViewCache.add(view);
        }
    }

    /** The view kept at pos, or null. */
    protected View getViewFromCache(int pos) {
        return pos >= 0 && pos < mViewCache.size() ? mViewCache.get(pos) : null;
    }

    public void setTime(String time) {
        mTime.setText(time);
    }

    public void setOnMessageElementClickListener(OnMessageElementClickListener l) {
        mListener = l;
    }
}
