package com.belvabex.card_invite_fight.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 叠加头像列表: lays its avatar children (SDCircleImageView, declared in the layout) in one row,
 * each one covering the left third of the one before it, vertically centred. The listener set
 * with setAvatarListListener is handed the avatars, in order, to fill.
 */
public class OverlayListLayout extends ViewGroup {

    /**
     * Fills the avatars that the layout holds (their images, borders, sizes).
     */
    public interface ShowAvatarListener {
        void showImageView(List<SDCircleImageView> avatarList);
    }

    public OverlayListLayout(Context context) {
        super(context);
    }

    public OverlayListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlayListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAvatarListListener(ShowAvatarListener listener) {
        List<SDCircleImageView> avatarList = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SDCircleImageView) {
                avatarList.add((SDCircleImageView) child);
            }
        }
        if (listener != null) {
            listener.showImageView(avatarList);
        }
        requestLayout();
    }

    /**
     * How far a child is drawn over the one before it: a third of its width.
     */
    private static int overlap(View child) {
        return child.getMeasuredWidth() / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width += child.getMeasuredWidth() - (first ? 0 : overlap(child));
            height = Math.max(height, child.getMeasuredHeight());
            first = false;
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int innerHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (!first) {
                left -= overlap(child);
            }
            int top = getPaddingTop() + (innerHeight - child.getMeasuredHeight()) / 2;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
            first = false;
        }
    }
}
