package com.belvabex.card_gymnasium;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/**
 * 文字前的标签：getDrawable 给出底图（已设好大小），getIconName 的文字以白色居中画在上面
 */
public abstract class IconSpannable extends DynamicDrawableSpan {
    private final Context context;

    public IconSpannable(Context context) {
        super(ALIGN_BASELINE);
        this.context = context;
    }

    public abstract String getIconName();

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Rect bounds = drawable.getBounds();
        canvas.save();
        int transY = bottom - bounds.bottom - paint.getFontMetricsInt().descent;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        Paint textPaint = new Paint(paint);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(bounds.height() * 0.7f);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = bounds.height() / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(getIconName(), bounds.width() / 2f, baseline, textPaint);
        canvas.restore();
    }

    protected Context getContext() {
        return context;
    }
}
