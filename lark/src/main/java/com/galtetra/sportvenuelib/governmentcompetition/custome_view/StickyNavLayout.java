package com.galtetra.sportvenuelib.governmentcompetition.custome_view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.galtetra.sportvenuelib.R;

/**
 * A vertical layout whose top view (id_stickynavlayout_topview) scrolls away before the list under
 * it (id_stickynavlayout_viewpager) scrolls, so the views between them stick at the top. A drag up
 * first hides the top view; a drag down shows it again once the list is back at its first row.
 * The scroll listener hears scrollUp() when the layout leaves its top and scrollDown() when it
 * comes back.
 */
public class StickyNavLayout extends LinearLayout {

    public interface ScrollListener {
        void scrollUp();

        void scrollDown();
    }

    private View mTop;
    private View mContent;
    private int mTopViewHeight;
    private ScrollListener mScrollListener;
    private final int mTouchSlop;
    private float mLastY;
    private boolean mDragging;
    private boolean mScrolledUp;

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setScrollListener(ScrollListener scrollListener) {
        mScrollListener = scrollListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTop = findViewById(R.id.id_stickynavlayout_topview);
        mContent = findViewById(R.id.id_stickynavlayout_viewpager);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mContent != null && mTop != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // The list fills what is left once the top view has scrolled away.
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int others = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mTop && child != mContent && child.getVisibility() != GONE) {
                    others += child.getMeasuredHeight();
                }
            }
            mContent.getLayoutParams().height = Math.max(0, height - others);
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + mTop.getMeasuredHeight(), MeasureSpec.EXACTLY));
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mTopViewHeight = mTop == null ? 0 : mTop.getMeasuredHeight();
    }

    /** Whether the list under the top view shows its first row from its start. */
    private boolean isContentAtTop() {
        if (mContent instanceof RecyclerView) {
            return !mContent.canScrollVertically(-1);
        }
        if (mContent instanceof AbsListView) {
            AbsListView list = (AbsListView) mContent;
            return list.getChildCount() == 0
                    || (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop());
        }
        return mContent == null || !mContent.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                if (Math.abs(dy) > mTouchSlop) {
                    boolean topShown = getScrollY() < mTopViewHeight;
                    if ((topShown && dy < 0) || (dy > 0 && getScrollY() > 0 && isContentAtTop())) {
                        mDragging = true;
                        mLastY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mLastY;
                mLastY = event.getY();
                scrollBy(0, (int) -dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void scrollTo(int x, int y) {
        if (y < 0) {
            y = 0;
        }
        if (y > mTopViewHeight) {
            y = mTopViewHeight;
        }
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
        if (mScrollListener != null) {
            if (y > 0 && !mScrolledUp) {
                mScrolledUp = true;
                mScrollListener.scrollUp();
            } else if (y == 0 && mScrolledUp) {
                mScrolledUp = false;
                mScrollListener.scrollDown();
            }
        }
    }
}
