/*
 * Draws a slide-to-unlock control: a rounded outline track, a centered label with a moving white
 * highlight, and a circular knob with a lock icon that is dragged to the right. Sizes and the
 * label gradient are recomputed on every layout pass. onTouchEvent moves the knob by changing
 * daltaX, and onDraw shifts the knob by daltaX and the gradient by tx. Releasing short of the end
 * animates the knob back to the start, and touches are ignored until that finishes; reaching the
 * end calls the listener and leaves the knob there. reset() returns the knob to the start and
 * starts the highlight sweep.
 */
package com.belvabex.sport.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belvabex.module_sport.R;

public class SportUnlockBtn extends View {
    private String txt = "向右滑动解锁";

    private int colorTxt;
    private int colorRing1, colorRing2;


    private Paint txtPaint;
    private Paint ringPaint, ringPaint2;
    private Rect textRect;

    private Drawable lockDrawable;
    private RectF ringOuter, innerRect;

    private float txtX, txtY;
    private float maxUnlockProgress;
    private float downX;
    /**
     * Horizontal offset of the knob in pixels, kept between 0 and maxUnlockProgress by
     * onTouchEvent; onDraw translates the knob by it.
     */
    private float daltaX;
    private float radius;
    private boolean isHit = false;
    private boolean isOnReleaseAnim = false;
    private boolean isOnShaderAnim = false;
    private boolean isUnlockFired = false;
    private ValueAnimator releaseAnimator, shadeAnimator;

    private Matrix mGradientMatrix;
    /**
     * Progress of the highlight sweep from 0 to 1, written by the shader animator; onDraw turns it
     * into a gradient shift of tx * 2 * width.
     */
    private float tx;

    private OnUnlockListener onUnlockListener;

    public SportUnlockBtn(Context context) {
        super(context);
        init();
    }

    public SportUnlockBtn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SportUnlockBtn(Context context, @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = 21)
    public SportUnlockBtn(Context context, @Nullable AttributeSet attrs,
                          int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        colorTxt = 0xff5b5e69;
        colorRing1 = 0xff4e505b;
        colorRing2 = 0xff5b5e69;
        float sd = getResources().getDisplayMetrics().scaledDensity;

        txtPaint = new Paint();
        txtPaint.setAntiAlias(true);
        txtPaint.setColor(colorTxt);
        txtPaint.setTextSize(sd * 18);

        // Copied from txtPaint, so the ring paints keep its anti-aliasing.
        ringPaint = new Paint(txtPaint);
        ringPaint.setColor(colorRing1);
        ringPaint.setStyle(Paint.Style.STROKE);

        ringPaint2 = new Paint(ringPaint);
        ringPaint2.setStyle(Paint.Style.FILL);
        ringPaint2.setColor(colorRing2);

        lockDrawable = getResources().getDrawable(R.drawable.sport_ic_lock);

        ringOuter = new RectF();
        innerRect = new RectF();
        textRect = new Rect();
        mGradientMatrix = new Matrix();

    }

    /**
     * Needs the paints and rects built in init(); it runs on every layout pass and replaces the
     * label shader each time.
     */
    private void initWithSize(int l, int t, int r, int b) {
        int w, h;

        w = r - l;
        h = b - t;

        float dens = getResources().getDisplayMetrics().density;

        ringPaint.setStrokeWidth(1 * dens);
        float offset = ringPaint.getStrokeWidth() / 2;

        // Inset by half the 1dp stroke so the outline is not clipped at the view edges.
        ringOuter.set(offset, offset, w - offset, h - offset);

        // The knob is an h-by-h square at the left end, and the lock icon is inset by a third of h
        // on every side, so it fills the middle third.
        innerRect.set(0, 0, h, h);
        int dp_w = h / 3;
        lockDrawable.setBounds(dp_w, dp_w, h - dp_w, h - dp_w);

        radius = h / 2;

        txtPaint.getTextBounds(txt, 0, txt.length(), textRect);
        // Centers the label horizontally; the baseline sits a third of the text height below the
        // vertical middle.
        txtX = w / 2 - textRect.width() / 2;
        txtY = radius + textRect.height() / 3;

        // The knob travels until its right side meets the view's right edge: for w = 600 and h =
        // 100 that is 500 pixels.
        maxUnlockProgress = w - h;

        // The gradient spans -w to 0, so with no shift the white band lies left of the view and
        // CLAMP paints the whole label in colorTxt. With w = 600 and tx = 0.5, onDraw shifts it by
        // 600, so it covers 0 to 600 with white from 120 to 480; at tx = 1 it has passed the right
        // edge.
        LinearGradient mLinearGradient = new LinearGradient(-w, 0, 0, 0,
                new int[]{colorTxt, 0xffffffff, 0xffffffff, 0xffffffff, colorTxt},
                new float[]{0f, 0.2f, 0.5f, 0.8f, 1.0f},
                Shader.TileMode.CLAMP);
        txtPaint.setShader(mLinearGradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(ringOuter, radius, radius, ringPaint);

        mGradientMatrix.setTranslate(tx * 2 * getWidth(), 0);
        txtPaint.getShader().setLocalMatrix(mGradientMatrix);
        canvas.drawText(txt, txtX, txtY, txtPaint);

        // Only the knob and icon are shifted; save and restore keep the track and label in place.
        canvas.save();
        canvas.translate(daltaX, 0);
        canvas.drawOval(innerRect, ringPaint2);
        lockDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the knob slides back, every event is declined, DOWN included, so no new drag can
        // start mid-animation.
        if (isOnReleaseAnim)
            return false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                // A drag only counts if it starts within the first h pixels, the knob's square at
                // rest.
                isHit = downX < getHeight();
                isUnlockFired = false;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // The knob springs back only from a partial drag; at 0 nothing moves, and at full
                // travel it stays until reset().
                if (daltaX > 0 && daltaX < maxUnlockProgress)
                    startReleaseAnim();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isHit)
                    break;
                float cx = event.getX();
                // Dragging left of the starting point pins the knob at the start.
                if (cx < downX) {
                    daltaX = 0f;
                    invalidate();
                } else {
                    daltaX = cx - downX;
                    // Clamped at full travel. The listener fires once per gesture, the first
                    // time the end is reached.
                    if (daltaX > maxUnlockProgress) {
                        daltaX = maxUnlockProgress;
                        if (onUnlockListener != null && !isUnlockFired) {
                            isUnlockFired = true;
                            onUnlockListener.onUnlock();
                        }
                    }
                }
                invalidate();
                break;
            default:
                break;
        }

        return true;
    }

    private void startReleaseAnim() {
        isOnReleaseAnim = true;
        // Duration scales with the distance left, 300 ms for full travel: with maxUnlockProgress
        // 500 and daltaX 250 it runs 150 ms.
        releaseAnimator = ValueAnimator.ofFloat(daltaX, 0)
                .setDuration((long) (daltaX * 300 / maxUnlockProgress));
        releaseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                daltaX = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        releaseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isOnReleaseAnim = false;
            }
        });
        releaseAnimator.start();
    }

    /**
     * Clearing isOnShaderAnim makes startShaderAnim start the sweep even if one was marked as
     * running; the knob's redraw at 0 comes from the sweep's updates.
     */
    public void reset() {
        daltaX = 0;
        isOnReleaseAnim = false;
        isOnShaderAnim = false;
        startShaderAnim();
    }

    private void startShaderAnim() {
        if (isOnShaderAnim)
            return;
        isOnShaderAnim = true;
        // The animator is built once and reused; each start plays 2400 ms and then repeats 3 more
        // times, about 9.6 s in all.
        if (shadeAnimator == null) {
            shadeAnimator = ValueAnimator.ofFloat(0f, 1f)
                    .setDuration(2400);
            shadeAnimator.setRepeatMode(ValueAnimator.RESTART);
            shadeAnimator.setRepeatCount(3);
            shadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    tx = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            shadeAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    isOnShaderAnim = false;
                    // With tx back at 0 the white band sits off the left edge, so the label rests
                    // in plain colorTxt.
                    tx = 0f;
                    invalidate();
                }
            });
        }
        shadeAnimator.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        initWithSize(left, top, right, bottom);
    }

    public interface OnUnlockListener {
        void onUnlock();
    }

    public void setOnUnlockListener(OnUnlockListener onUnlockListener) {
        this.onUnlockListener = onUnlockListener;
    }
}
