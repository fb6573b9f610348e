/*
 * Draws the image as a circle sized to the smaller measured side, with an optional stroked ring on
 * top. Each image setter turns the image into a bitmap, and calculate builds a bitmap shader
 * scaled to the circle. onMeasure supplies the radius and forces a rebuild. The hasCalculate flag
 * keeps the shader from being built before a radius exists. With no bitmap, the plain ImageView
 * drawing is used.
 */
package com.belvabex.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.belvabex.common.R;

/**
 * 圆形图片
 */
@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {
    /**
     * mPaint fills the circle through the bitmap shader; ringPaint stays null, and no ring is
     * drawn, until setRing runs.
     */
    private Paint mPaint, ringPaint;
    private int mRadius;
    private float mScale;
    private Bitmap bitmap;
    /**
     * True means calculate skips work; starting true means nothing is built before onMeasure gives
     * a radius.
     */
    private boolean hasCalculate = true;
    private float ringWidth;

    public RoundImageView(Context context) {
        super(context);
        init(null);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (null != attrs) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RoundImageView);
            // setRing runs whenever attributes exist, so views inflated from XML get a ring: 2
            // pixels wide and white unless the attributes set it.
            setRing(ta.getDimension(R.styleable.RoundImageView_ringWidth, 2),
                    ta.getColor(R.styleable.RoundImageView_ringColor, Color.WHITE));
            ta.recycle();
        }
        // mPaint is created last, so image setters called during the superclass constructor stop
        // at calculate's null check; onMeasure builds the shader later.
        mPaint = new Paint();
    }

    public void setRing(float width, int color) {
        ringWidth = width;
        if (null == ringPaint) {
            ringPaint = new Paint();
            ringPaint.setAntiAlias(true);
            ringPaint.setStyle(Paint.Style.STROKE);
        }
        ringPaint.setStrokeWidth(width);
        ringPaint.setColor(color);
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        super.setImageResource(resId);
        parseBitmap();
        calculate();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        parseBitmap();
        calculate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        this.bitmap = bm;
        // If no radius is known yet the flag stays true, so calculate waits for onMeasure.
        hasCalculate = mRadius <= 0;
        calculate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For a 200x120 measurement the radius is 60, so the circle spans the left 120x120 square.
        mRadius = Math.min(getMeasuredWidth(), getMeasuredHeight()) / 2;
        hasCalculate = false;
        calculate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (null == bitmap) {
            super.onDraw(canvas);
        } else {
            // The circle is centred at (mRadius, mRadius); the ring is inset by half its stroke so
            // the whole stroke stays inside the circle.
            canvas.drawCircle(mRadius, mRadius, mRadius, mPaint);
            if (null != ringPaint)
                canvas.drawCircle(mRadius, mRadius, mRadius - ringWidth / 2, ringPaint);
        }
    }

    private void parseBitmap() {
        hasCalculate = mRadius <= 0;
        Drawable drawable = getDrawable();
        if (null == drawable) {
            bitmap = null;
            return;
        }
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            bitmap = drawableToBitmap(drawable);
        }
    }

    // 根据实际的宽度设定缩放比例
    private void calculate() {
        // Returns without a shader when there is no bitmap, no known radius, or init has not yet
        // created mPaint.
        if (null == bitmap || hasCalculate || null == mPaint) {
            return;
        }
        /*设置画笔材质*/
        BitmapShader bitmapShader = new BitmapShader(
                bitmap,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        /*计算缩放比例*/
        mScale = ((float) (mRadius << 1)) / Math.min(bitmap.getHeight(), bitmap.getWidth());
        // mScale maps the bitmap's shorter side onto the diameter: radius 60 with a 300x200 bitmap
        // gives 120/200 = 0.6, making it 180x120 with the left part shown.
        Matrix matrix = new Matrix();
        matrix.setScale(mScale, mScale);
        bitmapShader.setLocalMatrix(matrix);
        mPaint.setShader(bitmapShader);
        hasCalculate = true;
    }

    @Nullable
    private Bitmap drawableToBitmap(Drawable drawable) {
        try {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Drawables with no intrinsic size, such as a plain colour, are drawn into a 32x32
            // bitmap instead.
            if (width <= 0) {
                width = 32;
            }
            if (height <= 0) {
                height = 32;
            }
            // Opaque drawables use RGB_565, which has no alpha and half the memory per pixel; the
            // others keep transparency with ARGB_8888.
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                            : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
