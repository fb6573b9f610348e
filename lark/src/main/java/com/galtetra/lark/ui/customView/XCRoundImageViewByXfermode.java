package com.galtetra.lark.ui.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn as a circle (a user's photo): the picture is drawn into a layer and cut to
 * the largest centred circle with an SRC_IN Xfermode.
 */
public class XCRoundImageViewByXfermode extends ImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PorterDuffXfermode srcIn = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public XCRoundImageViewByXfermode(Context context) {
        super(context);
    }

    public XCRoundImageViewByXfermode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (getDrawable() == null || width == 0 || height == 0) {
            super.onDraw(canvas);
            return;
        }
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        super.onDraw(new Canvas(picture));
        int layer = canvas.saveLayer(0, 0, width, height, null);
        paint.setXfermode(null);
        canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, paint);
        paint.setXfermode(srcIn);
        canvas.drawBitmap(picture, 0, 0, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(layer);
        picture.recycle();
    }
}
