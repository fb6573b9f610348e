/*
 * Draws the image clipped by a rounded-rectangle mask whose rounded sides are chosen by a type
 * attribute. onDraw scales the drawable into a view-sized buffer, keeps only the pixels under the
 * mask, and caches the result in a weak reference. Later draws reuse that buffer until it is
 * collected or recycled. invalidate drops the buffer and recycles the mask, so a change of radius
 * or type rebuilds both on the next draw.
 */
package com.galtetra.commonlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.galtetra.commonlib.R;

import java.lang.ref.WeakReference;

/**
 * 部分圆角图片，使用自定义图片处理或有问题的需要使用此图片
 */
public class HalfRoundImageView extends ImageView {

    private int mRoundBorderRadius;
    /**
     * Held weakly so the garbage collector can reclaim the rendered image; onDraw rebuilds it when
     * the reference is cleared.
     */
    private WeakReference<Bitmap> mBufferBitmap;
    private Bitmap mMaskBitmap;
    /**
     * Fallback radius in pixels, used when the radius attribute is absent.
     */
    private static final int DEFAULT_ROUND_BORDER_RADIUS = 4;
    private Paint mPaint;
    /**
     * DST_IN keeps the already drawn image only where the mask drawn over it is opaque.
     */
    private Xfermode mXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    /**
     * One of LEFT to ALL. Any value outside that range draws the full rounded rectangle, the same
     * as ALL.
     */
    private int mType;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;
    private static final int TOP = 3;
    private static final int BOTTOM = 4;
    private static final int ALL = 5;

    public HalfRoundImageView(Context context) {
        this(context, null);
    }

    public HalfRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HalfRoundImageView);
        mRoundBorderRadius = ta.getDimensionPixelSize(R.styleable.HalfRoundImageView_radius,
                DEFAULT_ROUND_BORDER_RADIUS);
        mType = ta.getInt(R.styleable.HalfRoundImageView_half, ALL);
        ta.recycle();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmal = mBufferBitmap == null ? null : mBufferBitmap.get();
        // A null or recycled buffer means the cached image is gone and has to be redrawn.
        if (bitmal == null || bitmal.isRecycled()) {
            Drawable tempDrawable = getDrawable();
            int dwidth = 0, dheight = 0;
            if (tempDrawable != null) {
                dwidth = tempDrawable.getIntrinsicWidth();
                dheight = tempDrawable.getIntrinsicHeight();
            }
            Log.v("czm", "dwidth=" + dwidth + ",width=" + getWidth());
            // Without a drawable, nothing is drawn and no buffer is cached.
            if (tempDrawable != null) {
                bitmal = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
                Canvas drawableCanvas = new Canvas(bitmal);
                //给图片划定一个摆放的区域，这个区域代表的就是原始这张图。
                float scale = Math.max(getWidth() * 1.0f / dwidth, getHeight() * 1.0f / dheight);//取大值放大
                Log.v("czm", "scale=" + scale);
                //根据画布的尺寸，能划出一个适合宽度的区域。
                tempDrawable.setBounds(0, 0, (int) (dwidth * scale), (int) (dheight * scale));
                tempDrawable.draw(drawableCanvas);
                // The mask is built once and reused until invalidate recycles it.
                if (mMaskBitmap == null || mMaskBitmap.isRecycled()) {
                    mMaskBitmap = getDrawBitmap();
                }
                mPaint.reset();
                mPaint.setFilterBitmap(false);
                mPaint.setXfermode(mXfermode);
                drawableCanvas.drawBitmap(mMaskBitmap, 0, 0, mPaint);
                // Clears the transfer mode so the shared paint no longer masks when it draws
                // later.
                mPaint.setXfermode(null);
                canvas.drawBitmap(bitmal, 0, 0, null);
                mBufferBitmap = new WeakReference<>(bitmal);
            }
        } else {
            mPaint.setXfermode(null);
            canvas.drawBitmap(bitmal, 0, 0, mPaint);
        }
    }

    /**
     * Builds a black rounded-rectangle mask at view size. For RIGHT and BOTTOM, a radius-wide
     * strip squares off the left or top corners. For LEFT and TOP, the mask is cropped by the
     * radius on the right or bottom. Because a masked draw touches only pixels under the mask,
     * that uncovered strip keeps the image with square corners.
     */
    private Bitmap getDrawBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(bitmap);

        RectF rect = new RectF(0, 0, getWidth(), getHeight());

        Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setColor(Color.BLACK);
        canvas.drawRoundRect(rect, mRoundBorderRadius, mRoundBorderRadius, bitmapPaint);
        switch (mType) {
            case LEFT:
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, getWidth() - mRoundBorderRadius, getHeight());
                break;
            case RIGHT:
                canvas.drawRect(0, 0, mRoundBorderRadius, getHeight(), bitmapPaint);
                break;
            case TOP:
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, getWidth(), getHeight() - mRoundBorderRadius);
                break;
            case BOTTOM:
                canvas.drawRect(0, 0, getWidth(), mRoundBorderRadius, bitmapPaint);
                break;
            default:
                break;
        }
        return bitmap;
    }

    /**
     * Every invalidate, including those from the setters, discards both caches, so frequent calls
     * rebuild the buffer and mask on each draw.
     */
    @Override
    public void invalidate() {
        mBufferBitmap = null;
        if (mMaskBitmap != null) {
            mMaskBitmap.recycle();
            mMaskBitmap = null;
        }
        super.invalidate();
    }

    public int getRoundBorderRadius() {
        return mRoundBorderRadius;
    }

    public void setRoundBorderRadius(int mRoundBorderRadius) {
        // An equal value skips invalidate, which keeps the cached buffer.
        if (this.mRoundBorderRadius != mRoundBorderRadius) {
            this.mRoundBorderRadius = mRoundBorderRadius;
            invalidate();
        }
    }

    public int getType() {
        return mType;
    }

    public void setType(int mType) {
        if (this.mType != mType) {
            this.mType = mType;
            invalidate();
        }
    }
}
