/*
 * Draws a circular button fitted into the largest centered square of the view: an optional
 * background drawable, a ring made from two ovals, and centered text. Touch events set touchState
 * and start a ValueAnimator that writes ratio and invalidates. onDraw then calls calculatePath,
 * which turns touchState and ratio into the ring rectangles and, during release, the background
 * bounds. The OnSingleTapListener is called only when the release animation ends, so a tap is
 * reported after the full press-and-release cycle.
 */
package com.belvabex.sport.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belvabex.module_sport.R;

public class SportControlBtn extends View {
    /**
     * Touch phases that select how calculatePath sizes the ring. STATE_RELEASE is kept after the
     * release animation finishes, and at ratio 1 it gives the same geometry as STATE_NONE.
     */
    private static final int STATE_NONE = 0;
    private static final int STATE_RELEASE = 2;
    private static final int STATE_PRESS = 1;
    private int touchState = STATE_NONE;

    /**
     * Ring thickness and the gap outside it, in pixels. Both are set from the screen density in
     * initWithSize, so they are zero until the first layout.
     */
    private int ringWidth;
    private int margin;
    //动画进度,[0-1]
    private float ratio;

    private Paint ringPaint;
    private Paint txtPaint;

    private Drawable btnBg;
    private Rect textRect;
    private RectF ringOuter;
    private RectF ringInner;
    private Path ringPath;

    public SportControlBtn(Context context) {
        super(context);
        init(null);
    }

    public SportControlBtn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SportControlBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SportControlBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        int strokeColor = 0xFF35546C;
        int txtColor = 0xFFFFFFFF;

        //如果传入了自定义属性
        float size = 20;
        // This local size is the text size in pixels, separate from the field of the same name
        // that holds the square side; without attrs, text stays null and there is no background.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.SportControlBtn);

            txtColor = typedArray.getColor(R.styleable.SportControlBtn_textColor, 0xFFFFFFFF);
            strokeColor = typedArray.getColor(R.styleable.SportControlBtn_ringColor, 0xFF35546C);
            text = typedArray.getString(R.styleable.SportControlBtn_text);
            btnBg = typedArray.getDrawable(R.styleable.SportControlBtn_btnBg);
            size = typedArray.getDimensionPixelSize(R.styleable.SportControlBtn_textSize, 20);
            typedArray.recycle();
        }

        ringPath = new Path();
        ringOuter = new RectF();
        ringInner = new RectF();
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(strokeColor);


        txtPaint = new Paint(ringPaint);
        txtPaint.setColor(txtColor);
        txtPaint.setTextSize(size);

        textRect = new Rect();
        // Bounds are measured once, relative to the text origin, so onDraw can center the text by
        // subtracting their center from the square's center.
        if (text != null) txtPaint.getTextBounds(text, 0, text.length(), textRect);
    }

    private int size;//SportControlBtn的宽高,是正方形
    private int offsetX;
    private int offsetY;
    private OnSingleTapListener onSingleTapListener;

    /**
     * Runs on every layout. For a 300x200 view, size is 200 and offsetX is (300-200)/2 = 50. With
     * density 2, ringWidth is (int)8.5 = 8 and margin is (int)12.5 = 12, so the background inset
     * is 8 + 2*12 = 32 and its bounds run from 32 to 168.
     */
    private void initWithSize(int left, int top, int right, int bottom) {
        float density = getResources().getDisplayMetrics().density;
        ringWidth = (int) (density * 4 + 0.5f);
        margin = (int) (density * 6 + 0.5f);

        int width = right - left;
        int height = bottom - top;
        //设置offset值,是位置矫正,防止设置的长宽不是正方形
        if (width > height) {
            size = height;
            offsetX = (width - height) / 2;
            offsetY = 0;
        } else if (width < height) {
            size = width;
            offsetX = 0;
            offsetY = (height - width) / 2;
        } else {
            size = width;
            offsetX = 0;
            offsetY = 0;
        }

        int bgMargin = ringWidth + 2 * margin;
        // Without the btnBg attribute there is no background; only the ring and text are drawn.
        if (btnBg != null) btnBg.setBounds(bgMargin, bgMargin, size - bgMargin, size - bgMargin);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action, including moves, returns true; returning true on ACTION_DOWN is what keeps
        // the rest of the gesture coming to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchState = STATE_PRESS;
                //按下
                startPressAnim();
                return true;

            // A cancelled gesture returns to the idle ring without firing onSingleTap.
            case MotionEvent.ACTION_CANCEL:
                // With STATE_NONE, calculatePath uses fixed insets, so the ring snaps back to idle
                // whatever ratio the press animator left.
                if (pressAnimator != null) pressAnimator.cancel();
                touchState = STATE_NONE;
                invalidate();
                return true;

            case MotionEvent.ACTION_UP:
                touchState = STATE_RELEASE;
                //抬起
                startReleaseAnim();
                return true;
        }

        return true;
    }

    private ValueAnimator pressAnimator;//按下时的动画
    private ValueAnimator releaseAnimator;//抬起时的动画
    private String text;

    /**
     * One animator is built lazily and reused for every press. It drives ratio from 1 to 0, so the
     * outer inset margin*ratio shrinks to zero and the ring grows outward to the square's edge.
     */
    private void startPressAnim() {
        if (pressAnimator == null) {
            pressAnimator = ValueAnimator.ofFloat(1, 0);
            pressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ratio = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }
        pressAnimator.setDuration(400).start();
    }

    private void startReleaseAnim() {
        if (releaseAnimator == null) {
            releaseAnimator = ValueAnimator.ofFloat(0, 1)
                                           .setDuration(400);
            releaseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ratio = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            releaseAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (onSingleTapListener != null) {
                        onSingleTapListener.onSingleTap();
                    }
                }
            });
        }
        // The press animator is stopped so that two animators don't both write ratio. Release
        // restarts from 0, which is the inset the press animation ends at.
        if (pressAnimator != null) pressAnimator.cancel();
        releaseAnimator.start();

    }

    public void setOnSingleTapListener(OnSingleTapListener onSingleTapListener) {
        this.onSingleTapListener = onSingleTapListener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputing on each layout also resets the background bounds that a release animation
        // may have changed.
        initWithSize(left, top, right, bottom);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //计算一下ringOuter,ringInner的rect值
        calculatePath();


        canvas.save();
        canvas.translate(offsetX, offsetY);//矫正位置

        if (btnBg != null) btnBg.draw(canvas);
        // The ovals wind in opposite directions, so under the path's default non-zero winding fill
        // the inner oval cuts a hole and only the band between them is painted.
        ringPath.reset();
        ringPath.addOval(ringOuter, Path.Direction.CCW);//逆时针
        ringPath.addOval(ringInner, Path.Direction.CW);//顺时针
        canvas.drawPath(ringPath, ringPaint);

        //绘制文字
        if (text != null)
            canvas.drawText(text, size / 2 - textRect.centerX(), size / 2 - textRect.centerY(),
                    txtPaint);
        canvas.restore();
    }


    private void calculatePath() {
        float length;
        //这里计算一下内圈,外圈的path值
        switch (touchState) {
            case STATE_NONE:
                length = margin;
                ringOuter.set(length, length, size - length, size - length);
                length = ringWidth + margin;
                ringInner.set(length, length, size - length, size - length);
                break;

            case STATE_PRESS:
                // While pressed, only the outer edge moves; the inner edge keeps its idle inset,
                // so the ring thickens outward.
                length = margin * ratio;
                ringOuter.set(length, length, size - length, size - length);

                length = ringWidth + margin;
                ringInner.set(length, length, size - length, size - length);

                break;

            case STATE_RELEASE:
                //释放
                //ringOuter
                length = margin * ratio;
                ringOuter.set(length, length, size - length, size - length);
                //ringInner
                float alpha;
                // alpha rises from 0 to 1 over the first half of the release and falls back to 0,
                // so the inner edge moves inward by up to ringWidth and then returns. At ratio
                // 0.25, alpha is 0.5; with ringWidth 8 and margin 12, the inner inset is 8+12+4 =
                // 24 and the background inset is 8+24+4 = 36.
                if (ratio < 0.5f) {
                    alpha = ratio * 2;
                } else {
                    alpha = (1 - ratio) * 2;
                }

                length = ringWidth + margin + ringWidth * alpha;
                ringInner.set(length, length, size - length, size - length);
                int bgMargin = (int) (ringWidth + 2 * margin + ringWidth * alpha);
                // The background shrinks together with the inner edge, so the gap between them
                // stays margin wide.
                if (btnBg != null) btnBg.setBounds(bgMargin, bgMargin, size - bgMargin, size - bgMargin);
                break;

            default:
                break;
        }
    }

    /**
     * 单击事件
     */
    public interface OnSingleTapListener {
        void onSingleTap();
    }

}
