/*
 * Draws its image clipped to a rounded rectangle. Each image setter captures a Bitmap, either
 * unwrapped from a BitmapDrawable or rendered from another Drawable, and marks the shader and draw
 * rect as stale. onDraw rebuilds them on the next draw. It then fills the padded rect with a
 * shader that stretches the bitmap to the full view size. Without a bitmap it falls back to normal
 * ImageView drawing.
 */
package com.belvabex.sport.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.belvabex.module_sport.R;

/**
 * 自定义圆角ImageView
 *
 */
@SuppressLint("AppCompatCustomView")
public class RoundCornerImageView extends ImageView {
    /**
     * 着色器与绘制区域是否已计算
     */
    private boolean hasCalculate = true;
    /**
     * 位图
     */
    private Bitmap bitmap;
    /**
     * 绘制区域
     */
    private RectF rect;
    /**
     * 半径
     */
    private int mRadius;
    /**
     * 画笔
     */
    private Paint mPaint;

    public RoundCornerImageView(Context context) {
        super(context);
        init(null);
    }

    public RoundCornerImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RoundCornerImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoundCornerImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Any image change re-reads the bitmap and clears the flag, so the next onDraw builds a shader
     * for the new image.
     */
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        this.parseBitmap();
        this.hasCalculate = false;
    }

    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        this.parseBitmap();
        this.hasCalculate = false;
    }

    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // A Bitmap is stored directly, so parseBitmap's drawable conversion is not needed here.
        this.bitmap = bitmap;
        this.hasCalculate = false;
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A new measurement can change getWidth/getHeight, which feed both the shader scale and
        // the draw rect, so both are recomputed on the next draw.
        this.hasCalculate = false;
    }

    protected void onDraw(Canvas canvas) {
        // With no bitmap (no drawable, or conversion failed), the plain ImageView drawing runs and
        // no corners are rounded.
        if (this.bitmap != null) {
            if (!this.hasCalculate) {
                this.calculate();
            }
            // mRadius serves as both the x and y corner radius, so a radius of 0 gives square
            // corners.
            canvas.drawRoundRect(this.rect, (float)this.mRadius, (float)this.mRadius, this.mPaint);
        } else {
            super.onDraw(canvas);
        }

    }

    private void init(AttributeSet attributeSet) {
        // 获取自定义属性
        if (attributeSet != null) {
            // The radius comes from the DotIndicator styleable's radius attribute; the code-only
            // constructor passes null, so the radius stays 0 there.
            TypedArray ta = this.getContext().obtainStyledAttributes(attributeSet, R.styleable.DotIndicator);
            this.mRadius = ta.getDimensionPixelSize(R.styleable.DotIndicator_radius, 0);
            ta.recycle();
        }

        // 设置抗锯齿
        this.mPaint = new Paint();
        this.mPaint.setAntiAlias(true);

        // 实例化绘制区域
        this.rect = new RectF();
    }

    private void parseBitmap() {
        Drawable drawable = this.getDrawable();
        // Cleared first so that a null drawable leaves no bitmap from an earlier image.
        this.bitmap = null;
        if (drawable != null) {
            if (drawable instanceof BitmapDrawable) {
                this.bitmap = ((BitmapDrawable)drawable).getBitmap();
            } else {
                this.bitmap = this.drawableToBitmap(drawable);
            }
        }
    }

    private void calculate() {
        if (this.bitmap != null && !this.hasCalculate && this.mPaint != null) {
            BitmapShader bitmapShader = new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // The bitmap is stretched to the whole view, ignoring aspect ratio; e.g. a 100x50
            // bitmap in a 200x200 view scales by 2.0 and 4.0. Padding is not subtracted, so the
            // padded rect shows only the inner part of the stretched image.
            float scaleWidth = (float)this.getWidth() * 1.0F / (float)this.bitmap.getWidth();
            float scaleHeight = (float)this.getHeight() * 1.0F / (float)this.bitmap.getHeight();
            Matrix mMatrix = new Matrix();
            mMatrix.setScale(scaleWidth, scaleHeight);
            bitmapShader.setLocalMatrix(mMatrix);
            this.mPaint.setShader(bitmapShader);
            // 设置绘制区域
            this.rect.set((float)this.getPaddingLeft(), (float)this.getPaddingTop(), (float)(this.getWidth() - this.getPaddingRight()), (float)(this.getHeight() - this.getPaddingBottom()));
            this.hasCalculate = true;
        }

    }

    /**
     * Drawable to Bitmap
     *
     * @param drawable resource
     * @return bitmap
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        try {
            // Drawables with no intrinsic size report a value of 0 or less and are rendered at
            // 32x32 pixels, which the shader then stretches to the view.
            int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 32;
            int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 32;
            // Opacity -1 is PixelFormat.OPAQUE, so opaque drawables get RGB_565 without alpha and
            // all others get ARGB_8888.
            Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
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
