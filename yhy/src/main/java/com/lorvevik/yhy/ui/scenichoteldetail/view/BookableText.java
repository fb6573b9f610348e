/*
 * Draws a TextView on a blue background shaped as a rectangle whose right edge has a triangular
 * notch cut into it, with the notch depth taken from a styled attribute. init widens the right
 * padding by that depth so the text stays clear of the notch. onDraw paints the shape before the
 * normal text drawing.
 */
package com.lorvevik.yhy.ui.scenichoteldetail.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorvevik.yhy.R;

public class BookableText extends TextView {

    /**
     * Notch depth in pixels. It stays 25 only when the view is built in code without attributes,
     * because an attribute set lacking the value reads as 0.
     */
    private int mTriangleApex = 25;

    public BookableText(Context context) {
        super(context);
        init(context, null);
    }

    public BookableText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BookableText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BookableText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context,AttributeSet attrs){
        if(attrs != null){
            TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.BookableText);
            mTriangleApex = a.getInteger(0,0);
            a.recycle();
        }
        // Extra right padding equal to the notch depth keeps the text out of the cut-away area.
        setPadding(getPaddingLeft(),getPaddingTop(),getPaddingRight()+mTriangleApex,getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(getResources().getColor(R.color.neu_57b6e2));

        canvas.save();

        Path path = new Path();
        // With width 200, height 40 and depth 25, the path runs (0,0), (0,40), (200,40), (175,20),
        // (200,0), so the notch tip sits 25 px in from the right edge at mid-height.
        path.moveTo(0, 0);
        path.lineTo(0, getMeasuredHeight());
        path.lineTo(getMeasuredWidth(), getMeasuredHeight());
        path.lineTo(getMeasuredWidth() - mTriangleApex, getMeasuredHeight()/2);
        path.lineTo(getMeasuredWidth(), 0);
        path.close();

        canvas.drawPath(path, mPaint);
        canvas.restore();

        // Called after the fill so the text is drawn on top of the shape.
        super.onDraw(canvas);

    }
}
