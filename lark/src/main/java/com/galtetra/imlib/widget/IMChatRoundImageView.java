/*
 * Draws the view's drawable scaled to fill the view and clipped to a circle, rounded rectangle or
 * oval chosen by the inherited mType, then keeps the finished bitmap behind a WeakReference so
 * later draws can reuse it. onDraw renders the drawable into an off-screen ARGB_4444 bitmap,
 * composites a black shape mask from getDrawBitmap onto it with the inherited transfer mode, and
 * draws the result onto the view's canvas. The mask is built once and reused until it is recycled.
 */
package com.galtetra.imlib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import com.galtetra.commonlib.view.RoundImageView;

import java.lang.ref.WeakReference;

/**
 * 聊天中使用的圆形/圆角图片控件，绘制结果缓存在弱引用的位图中
 */
public class IMChatRoundImageView extends RoundImageView {

    public IMChatRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMChatRoundImageView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A buffer that has been collected or recycled falls through to a full redraw; otherwise
        // the cached pixels are drawn as they are.
        Bitmap bitmap = mBufferBitmap == null ? null : mBufferBitmap.get();
        if (bitmap == null || bitmap.isRecycled()) {
            Drawable dDrawable = getDrawable();

            int mWidth = 0;
            int mHeight = 0;
            if (dDrawable != null) {
                mWidth = dDrawable.getIntrinsicWidth();
                mHeight = dDrawable.getIntrinsicHeight();
            }
            Log.v("czm", "dwidth=" + mWidth + ",width=" + getWidth());
            if (dDrawable != null) {
                // Reached only when a drawable is set; without one nothing is drawn and nothing is
                // cached. The view must be laid out, because Bitmap.createBitmap rejects a zero
                // width or height.
                bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Config.ARGB_4444);
                Canvas drawCanvas = new Canvas(bitmap);
                /*计算缩放比例*/
                float scale = 1.0f;
                if (mType == 1) {
                    // Circle mode scales the drawable's shorter side to the view width. For
                    // example, a 600x300 drawable in a 150-wide view gives 150 / 300 = 0.5, so it
                    // is drawn at 300x150.
                    scale = getWidth() * 1.0f / Math.min(mWidth, mHeight);
                } else if (mType == 2 || mType == 3) {  //画圆角和椭圆的时候，图片应该可以填满空间
                    // Rounded-rectangle and oval modes take the larger of the two axis ratios so
                    // the image covers the whole view. For example, a 400x300 drawable in a
                    // 200x100 view gives max(0.5, 0.333) = 0.5, so it is drawn at 200x150.
                    scale = Math.max(getWidth() * 1.0f / mWidth, getHeight() * 1.0f / mHeight);
                }
                Log.v("czm", "scale=" + scale);
                /*根据缩放比例，设置bounds，相当于缩放图片*/
                int left = (getWidth() - (int) (scale * mWidth)) / 2;
                int top = (getHeight() - (int) (scale * mHeight)) / 2;
                dDrawable.setBounds(left, top, left + (int) (scale * mWidth), top + (int) (scale * mHeight));
                dDrawable.draw(drawCanvas);

                // The mask is sized from the view on first use and kept afterwards, so it keeps
                // that first size.
                if (mMaskBitmap == null || mMaskBitmap.isRecycled()) {
                    mMaskBitmap = getDrawBitmap();
                }
                // Draw bitmap.
                mPaint.reset();
                mPaint.setFilterBitmap(false);
                mPaint.setXfermode(mXfermode);
                // The mask has to be composited before the buffer reaches the screen, so the
                // cached copy is already clipped to the shape.
                drawCanvas.drawBitmap(mMaskBitmap, 0, 0, mPaint);
                // paint the bitmap with mask into the original onDraw Canvas
                mPaint.setXfermode(null);
                canvas.drawBitmap(bitmap, 0, 0, null);
                // A weak reference lets the garbage collector reclaim the buffer under memory
                // pressure; the next draw then rebuilds it.
                mBufferBitmap = new WeakReference<Bitmap>(bitmap);
            }
        } else {
            mPaint.setXfermode(null);
            canvas.drawBitmap(bitmap, 0, 0, mPaint);
        }
    }

    private Bitmap getDrawBitmap() {
        // Paints the clipping shape in opaque black on a transparent bitmap the size of the view.
        // For an mType other than 1, 2 or 3 the bitmap stays fully transparent.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        if (mType == 1) {
            // The circle uses the width alone for its centre and radius, so it fills a square
            // view.
            canvas.drawCircle(getWidth() / 2, getWidth() / 2, getWidth() / 2,
                    paint);
        } else if (mType == 2) {
            canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()),
                    mRoundBorderRadius, mRoundBorderRadius, paint);
        } else if (mType == 3) {
            canvas.drawOval(new RectF(0, 0, getWidth(), getHeight()), paint);
        }
        return bitmap;
    }
}
