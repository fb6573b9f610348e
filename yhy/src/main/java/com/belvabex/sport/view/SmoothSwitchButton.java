/*
 * A two-sided toggle in which a highlight half the control's width sits at x 0 (left) or x width/2
 * (right). Dragging moves the highlight directly through layout(). On release, a Scroller slides
 * it to a side chosen by a tap on the other half or by a quarter-width threshold. computeScroll
 * moves the highlight each frame and, once the scroll ends, sets Left or Right from the final x,
 * recolors the labels and notifies the listener. buttonState is StateMoving during a slide. A
 * setButtonState call made before the first layout is held in pendingState until onLayout.
 */
package com.belvabex.sport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.belvabex.module_sport.R;

/**
 * 顺滑开关控件
 *
 */
public class SmoothSwitchButton extends ViewGroup {
    /**
     * 定义控件状态枚举
     */
    public enum  ButtonState {
        StateLeft,
        StateRight,
        /**
         * StateMoving marks a slide in progress; computeScroll replaces it with a side when the
         * scroll finishes.
         */
        StateMoving,
    };

    /**
     * 控件状态
     */
    private ButtonState buttonState = ButtonState.StateLeft;

    /**
     * A state set before the first layout, applied once the width is known.
     */
    private ButtonState pendingState;

    /**
     * 顺滑控件
     */
    private Scroller scroller;

    /**
     * 是否第一次布局
     */
    private boolean isFirstLayout = true;

    /**
     * 按钮移动起点坐标
     */
    private int startX;

    /**
     * 按钮布局起点
     */
    private int startLeft;

    /**
     * 控件对象
     */
    private View viewHighlight;
    private TextView tvLeft;
    private TextView tvRight;

    /**
     * 监听器
     */
    private OnSwitchStateChangedListener onSwitchStateChangedListener;

    /**
     * 按钮事件状态监听
     */
    public interface OnSwitchStateChangedListener {
        /**
         * 状态变化回调
         * @param buttonState ButtonState
         */
        void onSwitchStateChanged(ButtonState buttonState);
    }

    public SmoothSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 加载布局
        View view = LayoutInflater.from(getContext()).inflate(R.layout.smooth_switch_button_layout, this);
        viewHighlight = view.findViewById(R.id.switch_button_view_highlight);
        tvLeft = (TextView) view.findViewById(R.id.switch_button_text_left);
        tvRight = (TextView) view.findViewById(R.id.switch_button_text_right);
        // The Scroller only computes positions; computeScroll applies them to the highlight.
        scroller = new Scroller(context);
    }

    public void setOnSwitchStateChangedListener(OnSwitchStateChangedListener onSwitchStateChangedListener) {
        this.onSwitchStateChangedListener = onSwitchStateChangedListener;
        // The listener hears the current state immediately, and a null listener throws a
        // NullPointerException here.
        this.onSwitchStateChangedListener.onSwitchStateChanged(buttonState);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children get the same specs as the button, so the inflated root can match its size.
        measureChildren(widthMeasureSpec,heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the first child, the inflated root, is placed; it positions the labels and
        // highlight inside itself.
        View childView = getChildAt(0);
        childView.layout(0,0,childView.getMeasuredWidth(),
                childView.getMeasuredHeight());
        /* 首次布局时将左右文字和高亮块的宽度设为控件宽度的一半 */
        if (isFirstLayout){
            // The cast requires these views to have FrameLayout params. Halving is done once, e.g.
            // width 300 gives 150 each, so later size changes keep the first widths.
            FrameLayout.LayoutParams layoutParamsLeft = (FrameLayout.LayoutParams) tvLeft.getLayoutParams();
            FrameLayout.LayoutParams layoutParamsRight = (FrameLayout.LayoutParams) tvRight.getLayoutParams();
            FrameLayout.LayoutParams layoutParamsHighlight = (FrameLayout.LayoutParams) viewHighlight.getLayoutParams();

            layoutParamsLeft.width = (int)(getMeasuredWidth()/2.0f);
            layoutParamsRight.width = (int)(getMeasuredWidth()/2.0f);
            layoutParamsHighlight.width = (int)(getMeasuredWidth()/2.0f);

            viewHighlight.setLayoutParams(layoutParamsHighlight);
            tvLeft.setLayoutParams(layoutParamsLeft);
            tvRight.setLayoutParams(layoutParamsRight);
            isFirstLayout = false;
        }
        // pendingState is cleared before the call; if the width were still 0, setButtonState would
        // store it again.
        if (pendingState != null) {
            ButtonState state = pendingState;
            pendingState = null;
            setButtonState(state);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stopping the running slide lets the drag start from wherever the highlight was
                // last laid out.
                if (scroller.computeScrollOffset())
                    scroller.abortAnimation();
                startX = (int) event.getX();
                startLeft = viewHighlight.getLeft();
                break;
            case MotionEvent.ACTION_MOVE:
                // The drag clamps the highlight's left between 0 and half the width; e.g. width
                // 300 gives 0..150.
                int dt = (int)(event.getX() - startX);
                int left = startLeft+dt;
                if (left > getWidth()/2)
                    left = getWidth()/2;
                else if (left < 0)
                    left = 0;
                viewHighlight.layout(left,viewHighlight.getTop(),viewHighlight.getWidth()+left,viewHighlight.getBottom());

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Movement under 10 px since ACTION_DOWN counts as a tap, which is checked against
                // the half where the finger went down.
                int dx = Math.abs((int)(event.getX() - startX));
                if (buttonState == ButtonState.StateLeft && startX > getWidth() / 2 && dx < 10) {
                    scroller.startScroll(viewHighlight.getLeft(), 0, getWidth()/2-viewHighlight.getLeft(), 0, 1000);
                    buttonState = ButtonState.StateMoving;
                } else if (buttonState == ButtonState.StateRight && startX < getWidth() / 2 && dx < 10) {
                    scroller.startScroll(viewHighlight.getLeft(), 0, -viewHighlight.getLeft(), 0, 1000);
                    buttonState = ButtonState.StateMoving;
                } else if (viewHighlight.getLeft() <= getWidth() / 4 && viewHighlight.getLeft() >= 0) {
                    scroller.startScroll(viewHighlight.getLeft(), 0, -viewHighlight.getLeft(), 0, 1000);
                    buttonState = ButtonState.StateMoving;
                } else if (viewHighlight.getLeft() > getWidth() / 4 && viewHighlight.getLeft() <= getWidth() / 2) {
                    scroller.startScroll(viewHighlight.getLeft(), 0, getWidth()/2-viewHighlight.getLeft(), 0, 1000);
                    buttonState = ButtonState.StateMoving;
                }

                // The listener gets StateMoving here if a slide started; the final side is
                // reported from computeScroll.
                if (onSwitchStateChangedListener !=null)
                    onSwitchStateChangedListener.onSwitchStateChanged(buttonState);
                // invalidate leads to a draw, which calls computeScroll and starts stepping the
                // scroller.
                invalidate();
                break;
        }
        return true;
    }

    /**
     * 设置控件状态
     * @param buttonState ButtonState
     */
    public void setButtonState(ButtonState buttonState) {
        // StateMoving is ignored, since only a side can be requested.
        if (buttonState != ButtonState.StateLeft && buttonState != ButtonState.StateRight)
            return;
        // Before the first layout the width is 0 and the right side has no position yet.
        if (getWidth() == 0) {
            // Stored and applied by onLayout once the width is known.
            pendingState = buttonState;
            return;
        }
        // Label colors change at once, before the 1000 ms slide finishes.
        if (buttonState == ButtonState.StateLeft){
            //设置TV颜色标记
            tvLeft.setTextColor(0xffffffff);
            tvRight.setTextColor(0xff999999);
            //状态切换进行
            scroller.startScroll(viewHighlight.getLeft(),0,-viewHighlight.getLeft(),0,1000);
        }else if (buttonState == ButtonState.StateRight){
            //设置TV颜色标记
            tvLeft.setTextColor(0xff999999);
            tvRight.setTextColor(0xffffffff);
            //状态切换进行
            scroller.startScroll(viewHighlight.getLeft(),0,getWidth()/2-viewHighlight.getLeft(),0,1000);
        }
        // The parameter shadows the field, so the field is marked moving separately. The
        // field becomes StateLeft or StateRight in computeScroll once the scroll ends.
        buttonState = ButtonState.StateMoving;
        this.buttonState = ButtonState.StateMoving;

        // The listener receives StateMoving, because the parameter was overwritten above.
        if (onSwitchStateChangedListener!=null)
            onSwitchStateChangedListener.onSwitchStateChanged(buttonState);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // While the scroller runs, each frame moves the highlight to currX and invalidates to
        // request the next frame.
        if (scroller.computeScrollOffset()) {
            viewHighlight.layout(scroller.getCurrX(), viewHighlight.getTop(),scroller.getCurrX()+viewHighlight.getWidth(), viewHighlight.getBottom());
            invalidate();
        } else if (scroller.getFinalX() <= getWidth() / 4) {
            boolean settled = buttonState == ButtonState.StateMoving;
            buttonState = ButtonState.StateLeft;
            tvLeft.setTextColor(0xffffffff);
            tvRight.setTextColor(0xff999999);

            if (settled && onSwitchStateChangedListener!=null)
                onSwitchStateChangedListener.onSwitchStateChanged(buttonState);
        } else if (scroller.getFinalX() > getWidth() / 4) {
            boolean settled = buttonState == ButtonState.StateMoving;
            buttonState = ButtonState.StateRight;
            tvLeft.setTextColor(0xff999999);
            tvRight.setTextColor(0xffffffff);

            if (settled && onSwitchStateChangedListener !=null)
                onSwitchStateChangedListener.onSwitchStateChanged(buttonState);
        }
    }
}
