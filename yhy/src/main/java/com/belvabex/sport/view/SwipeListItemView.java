/*
 * Turns a FrameLayout into a list row whose content slides left to reveal a back view behind it.
 * The two children are found by the ids swipe_content and swipe_back and are always moved together
 * by giving them the same translationX. dispatchTouchEvent drags them while the finger moves,
 * onReleaseTouch snaps to closed or open on release, and animRelease animates the snap. curState
 * tracks closed, open or animating, and touches are swallowed while animating. Taps on the content
 * toggle the row, and a tap on the back view reports a delete and closes it.
 */
package com.belvabex.sport.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.belvabex.module_sport.R;

public class SwipeListItemView extends FrameLayout {
    /**
     * curState is STATE_CLOSE at translation 0, STATE_OPEN at -maxSwipeDistance, and STATE_SWIPING
     * while animRelease runs.
     */
    private static final int STATE_CLOSE = 1;
    private static final int STATE_OPEN = 2;
    private static final int STATE_SWIPING = 3;
    private View contentView;
    private View backView;

    /**
     * Drag distance below which events still reach the children normally; set to 5dp in init().
     */
    private int minSwipeDistance;
    /**
     * Measured width of the back view, the furthest the content can slide left.
     */
    private int maxSwipeDistance;
    /**
     * Signed drag since DOWN, clamped per state.
     */
    private float delta;

    private float downX;
    private float moveX;
    private int curState = STATE_CLOSE;
    private boolean isClickSwitchEnable = true;
    private OnDeleteListener onDeleteListener;
    private View.OnClickListener onContentClickListener;

    public SwipeListItemView(@NonNull Context context) {
        super(context);
    }

    public SwipeListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeListItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SwipeListItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setOnContentClickListener(View.OnClickListener onContentClickListener) {
        this.onContentClickListener = onContentClickListener;
    }

    public void setClickSwitchEnable(boolean clickSwitchEnable) {
        isClickSwitchEnable = clickSwitchEnable;
    }

    /**
     * Runs on every layout pass, so the views are looked up, listeners set and maxSwipeDistance
     * re-read each time; both ids must be present among the children.
     */
    private void init() {
        contentView = findViewById(R.id.swipe_content);
        backView = findViewById(R.id.swipe_back);
        contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onContentClickListener != null) {
                    onContentClickListener.onClick(v);
                }
                // The content listener is called even when toggling is off; toggling acts only on
                // a settled row, never during STATE_SWIPING.
                if (!isClickSwitchEnable) {
                    return;
                }
                if (curState == STATE_CLOSE) {
                    swipeOpen();
                } else if (curState == STATE_OPEN) {
                    swipeClose();
                }
            }
        });
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete();
                }
                swipeClose();
            }
        });
        maxSwipeDistance = backView.getMeasuredWidth();
        // Rounds 5dp to whole pixels: at density 2 this gives 10.5, truncated to 10.
        minSwipeDistance = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void onDelete();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        init();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return super.dispatchTouchEvent(ev);
        }
        // While a snap animation runs, every event is consumed and nothing reaches the children.
        if (curState == STATE_SWIPING) {
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                delta = 0;
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                onReleaseTouch();
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = ev.getX();
                delta = moveX - downX;
                // From closed, only leftward drags count, clamped at -maxSwipeDistance; from open,
                // only rightward drags count, starting from -maxSwipeDistance. With
                // maxSwipeDistance 200, an open row dragged 50 to the right sits at -150.
                if (curState == STATE_CLOSE) {
                    if (delta < -maxSwipeDistance) {
                        delta = -maxSwipeDistance;
                    } else if (delta > 0) {
                        delta = 0;
                    }
                    swipe(delta);
                } else if (curState == STATE_OPEN) {
                    if (delta > maxSwipeDistance) {
                        delta = maxSwipeDistance;
                    } else if (delta < 0) {
                        delta = 0;
                    }
                    swipe(delta - maxSwipeDistance);
                }
                break;
            default:
                break;
        }
        // Past 5dp of drag, the children get a cancel instead, so a swipe never ends as a click on
        // the content or delete view. On UP, delta still holds the last move.
        if (Math.abs(delta) < minSwipeDistance) {
            return super.dispatchTouchEvent(ev);
        }
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    public void swipeClose() {
        animRelease(contentView.getTranslationX(), 0);
    }

    public void swipeOpen() {
        animRelease(contentView.getTranslationX(), -maxSwipeDistance);
    }

    /**
     * Both children move by the same amount, so the back view keeps its place relative to the
     * content.
     */
    private void swipe(float delta) {
        contentView.setTranslationX(delta);
        backView.setTranslationX(delta);
    }

    /**
     * A release exactly at either end only records the state; otherwise the row snaps to the
     * nearer end. With maxSwipeDistance 200, -80 closes and -130 opens; the halfway mark uses
     * integer division.
     */
    private void onReleaseTouch() {
        float translationX = contentView.getTranslationX();
        if (translationX == 0) {
            curState = STATE_CLOSE;
            return;
        } else if (translationX == -maxSwipeDistance) {
            curState = STATE_OPEN;
            return;
        }
        if (Math.abs(translationX) < maxSwipeDistance / 2) {
            if (curState == STATE_CLOSE) {
                animRelease(translationX, 0);
            } else if (curState == STATE_OPEN) {
                animRelease(translationX, 0);
            }
        } else {
            animRelease(translationX, -maxSwipeDistance);
        }
    }

    private void animRelease(float from, float to) {
        curState = STATE_SWIPING;
        // Duration scales with distance, 300 ms for the full width: from -80 to 0 with
        // maxSwipeDistance 200 it is 120 ms.
        long d = (long) (Math.abs(to - from) * 300 / maxSwipeDistance);
        ValueAnimator animator = ValueAnimator.ofFloat(from, to)
                .setDuration(d);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                contentView.setTranslationX(value);
                backView.setTranslationX(value);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The state is read from where the content ended up, which clears STATE_SWIPING
                // once it rests at either end and lets touches through again.
                float translationX = contentView.getTranslationX();
                if (translationX == 0) {
                    curState = STATE_CLOSE;
                } else if (translationX == -maxSwipeDistance) {
                    curState = STATE_OPEN;
                }
            }
        });
        animator.start();
    }
}
