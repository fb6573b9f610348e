package com.galtetra.commonlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A square picture with rounded corners (type 2) or cut to a circle (type 1); type 0 draws it
 * as it is. The height follows the width.
 */
public class RoundSquareImageView extends ImageView {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_CIRCLE = 1;
    public static final int TYPE_ROUND = 2;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private int type = TYPE_ROUND;

    public RoundSquareImageView(Context context) {
        super(context);
    }

    public RoundSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (type != TYPE_NONE && getWidth() > 0) {
            bounds.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            float radius = type == TYPE_CIRCLE ? Math.min(getWidth(), getHeight()) / 2f
                    : 4 * getResources().getDisplayMetrics().density;
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
