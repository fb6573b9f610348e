/*
 * Draws a ring-shaped scale on top of the circle view it extends, and can label that scale with
 * seven pace marks that run from fast to slow. initVar reads the text style attributes, and init
 * builds the label list and the text paint from them. initViewSize works out the point the labels
 * are placed from, using the inherited stroke rectangle. onDraw then rotates the canvas step by
 * step around mCenter and writes one label at each step.
 */
package com.belvabex.sport.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.belvabex.module_sport.R;
import com.belvabex.sport.util.SportUtil;

/**
 * 描述：带刻度的圆环
 */
public class SportScaleView extends SportCircleView
{
  private float mTextSize;
  private int   mTextColor;
  private float mTextMargin;
  private boolean mTextBold;
  private boolean mTextScaleShow;
  private String[] mContents;
  protected Paint mTextPaint;

  //刻度盘矩形区域
  private RectF   mParentRect;

  //开始刻度的坐标
  private PointF   mStartPoints[];

  public SportScaleView(Context context)
  {
    super(context);
  }

  public SportScaleView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public SportScaleView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void init()
  {
    super.init();
    initContent();
    //初始化绘制中的刻度线
    initTickPaint();
  }

  private void initContent()
  {
    // There are seven labels, so onDraw spaces them six equal steps apart.
    mContents = new String[] {"快", "3'", "4'", "5'", "6'", "7'", "慢"};
  }

  @Override protected void initViewSize()
  {
    super.initViewSize();
    // Moving each edge in by half the stroke width puts the rectangle edges on the middle of the
    // stroke, so the radius passed below follows the stroke's centre line.
    float buffer = mStrokeWidth * 0.5f;
    mParentRect = new RectF(mPaintRectF.left + buffer, mPaintRectF.top + buffer, mPaintRectF.right - buffer, mPaintRectF.bottom - buffer);
    mStartPoints = SportUtil.getIntersectionPoints(mCenter, (mParentRect.right - mParentRect.left) / 2f, 0.0);
  }

  @Override protected void initVar(Context context, AttributeSet attrs)
  {
    super.initVar(context, attrs);

    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SportScale);

    mTextColor = typedArray.getColor(R.styleable.SportScale_scaleTextColor, Color.GRAY);
    mTextSize = typedArray.getDimension(R.styleable.SportScale_scaleTextSize, 32f);
    mTextMargin = typedArray.getDimension(R.styleable.SportScale_scaleTextMargin, 16f);
    mTextBold = typedArray.getBoolean(R.styleable.SportScale_scaleTextBold, true);

    mTextScaleShow = typedArray.getBoolean(R.styleable.SportScale_scaleTextScaleShow, false);

    typedArray.recycle();
  }

  //初始化绘制中的刻度线
  private void initTickPaint()
  {
    // The paint uses mTextColor, mTextSize and mTextBold as they are when this runs, so initVar
    // must have filled them before init.
    mTextPaint = new Paint();
    mTextPaint.setColor(mTextColor);
    mTextPaint.setTextSize(mTextSize);
    mTextPaint.setFakeBoldText(mTextBold);
  }

  @Override protected void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    //不显示比例直接返回
    if (!mTextScaleShow)
    {
      return;
    }

    int len = mContents.length;
    // itemRotate divides mMaxProgress evenly between the six gaps, so with mMaxProgress 240 each
    // gap is 40 degrees.
    float itemRotate = mMaxProgress / (len - 1);
    for (int i = 0; i < len; i++)
    {
      if (i != 0)
      {
        // The rotations are never undone inside the loop, so they add up and label i is drawn i *
        // itemRotate counter-clockwise from the first label.
        canvas.rotate(-itemRotate, mCenter.x, mCenter.y);
      }
      String content = mContents[i];
      float width = mTextPaint.measureText(content);
      // The first label is shifted left by one and a half text widths and the last is shifted
      // right by half a width, so both end labels sit outside the scale ends; the other labels are
      // centred on the anchor point.
      float startX = i == 0 ? mStartPoints[0].x - Math.round(width * 1.5f) : (i == len - 1 ? mStartPoints[0].x + width / 2 : mStartPoints[0].x - width / 2);
      // The baseline sits above the anchor point by the stroke width plus mTextMargin.
      canvas.drawText(content, startX, mStartPoints[0].y - mStrokeWidth - mTextMargin, mTextPaint);
    }
  }
}
