/*
 * Draws the text turned a quarter turn so it runs vertically. onMeasure swaps the text's width and
 * height when sizing the view and stores the paint that onDraw recolours and draws with, so
 * drawing depends on a measure pass having run first.
 */
package com.lorvevik.yhy.ui.tourguide.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.lorvevik.yhy.R;

public class RotateTextView extends TextView {

    private Rect bounds = new Rect();
    private TextPaint textPaint;

    int color = Color.parseColor("#000000");

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        this.setGravity(Gravity.CENTER);
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs,
                R.styleable.RotateTextView);
        styledAttrs.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        textPaint = getPaint();
        textPaint.getTextBounds((String) getText(), 0,
                getText().length(), bounds);
        // Width is the glyph height plus the descent below the baseline; height is the text width
        // plus 10 pixels, matching the rotated layout.
        setMeasuredDimension((int) (bounds.height() + textPaint.descent()),
                bounds.width() + 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        textPaint.setColor(color);
        // turn text 90 degree
        canvas.rotate(90, 0, 0);
        // draw text from down to upper
        canvas.drawText((String) getText(), 0, -5, textPaint);
    }

    /**
     * Takes a packed ARGB int, which onDraw applies on the redraw that invalidate requests.
     */
    public void setColor(int color){
        this.color = color;
        invalidate();
    }
}
