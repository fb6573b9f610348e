package com.belvabex.sport.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.belvabex.module_sport.R;

/**
 * 描述：圆环. A ring of mMaxProgress degrees that starts at the top of the view and runs
 * counter-clockwise, the way SportScaleView lays its labels out. Subclasses add to initVar (read
 * attributes), init (make paints, after initVar) and initViewSize (sizes, on each size change).
 */
public class SportCircleView extends View
{
  protected float   mStrokeWidth;
  protected int     mBgColor;
  //圆环的角度
  protected float   mMaxProgress;
  protected Paint   mBgPaint;

  //圆环所在的矩形区域 (inset by half the stroke, so the stroke stays inside the view)
  protected RectF   mPaintRectF;
  protected PointF  mCenter;

  public SportCircleView(Context context)
  {
    this(context, null);
  }

  public SportCircleView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public SportCircleView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    initVar(context, attrs);
    init();
  }

  protected void initVar(Context context, AttributeSet attrs)
  {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SportCircle);
    mStrokeWidth = typedArray.getDimension(R.styleable.SportCircle_circleStrokeWidth, 16f);
    mBgColor = typedArray.getColor(R.styleable.SportCircle_circleBgColor, Color.LTGRAY);
    mMaxProgress = typedArray.getFloat(R.styleable.SportCircle_circleMaxProgress, 240f);
    typedArray.recycle();
  }

  protected void init()
  {
    mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mBgPaint.setStyle(Paint.Style.STROKE);
    mBgPaint.setStrokeWidth(mStrokeWidth);
    mBgPaint.setStrokeCap(Paint.Cap.ROUND);
    mBgPaint.setColor(mBgColor);
    mCenter = new PointF();
    mPaintRectF = new RectF();
  }

  protected void initViewSize()
  {
    float w = getWidth() - getPaddingLeft() - getPaddingRight();
    float h = getHeight() - getPaddingTop() - getPaddingBottom();
    mCenter = new PointF(getPaddingLeft() + w / 2f, getPaddingTop() + h / 2f);
    float radius = Math.min(w, h) / 2f - mStrokeWidth / 2f;
    mPaintRectF = new RectF(mCenter.x - radius, mCenter.y - radius, mCenter.x + radius, mCenter.y + radius);
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh)
  {
    super.onSizeChanged(w, h, oldw, oldh);
    initViewSize();
  }

  @Override protected void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    canvas.drawArc(mPaintRectF, -90f, -mMaxProgress, false, mBgPaint);
  }
}
