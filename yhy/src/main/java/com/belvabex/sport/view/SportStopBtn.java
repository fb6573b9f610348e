/*
 * Draws a square "hold to end" button that fires OnStopListener when it is held through a full
 * one-second press animation. A touch down starts pressAnimator, which moves ratio from 1 to 0
 * while onDraw sweeps a ring clockwise from the top; when ratio reaches 0, onStop is posted, and
 * when the animation ends the release animation takes over. Lifting or cancelling the touch
 * cancels the press and runs releaseAnimator, which moves ratio from 0 to 1 while onDraw grows the
 * background from a three-margin inset back to its resting inset. touchState tells onDraw which
 * meaning ratio has at the moment, and layout must run before any touch because both animations
 * depend on size and margin.
 */
package com.belvabex.sport.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.belvabex.module_sport.R;

public class SportStopBtn extends View
{
  private String txt1 = "长按";
  private String txt2 = "结束";
  private int size, margin;
  private int offsetX, offsetY;
  private RectF ring;
  private OnStopListener onStopListener;
  private Paint txtPaint, ringPaint;
  private Rect textRect;
  private Drawable stopBg;

  private ValueAnimator pressAnimator;
  private ValueAnimator releaseAnimator;
  /**
   * One animation value shared by both animations: it runs from 1 to 0 during the press and from 0
   * to 1 during the release.
   */
  private float ratio;

  private int touchState = STATE_NONE;
  private static final int STATE_NONE = 0;
  private static final int STATE_PRESS_ANIM = 1;
  private static final int STATE_RELEASE_ANIM = 2;

  public SportStopBtn(Context context)
  {
    super(context);
    init(null);
  }

  public SportStopBtn(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    init(attrs);
  }

  public SportStopBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP) public SportStopBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(attrs);
  }

  private void init(AttributeSet attrs)
  {
    // When there are no attributes, the text keeps these defaults of -1 for the colour and 20
    // pixels for the size.
    int textColor = -1;
    float textSize = 20;
    if (attrs != null)
    {
      TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SportControlBtn);
      textColor = ta.getColor(R.styleable.SportControlBtn_textColor, Color.WHITE);
      textSize = ta.getDimensionPixelSize(R.styleable.SportControlBtn_textSize, 20);
      ta.recycle();
    }

    ring = new RectF();
    ringPaint = new Paint();
    ringPaint.setAntiAlias(true);
    ringPaint.setColor(Color.WHITE);
    ringPaint.setStyle(Paint.Style.STROKE);

    // Copying ringPaint carries over its anti-aliasing before the text-specific style is set.
    txtPaint = new Paint(ringPaint);
    txtPaint.setStyle(Paint.Style.FILL);
    txtPaint.setColor(textColor);
    txtPaint.setTextSize(textSize);
    textRect = new Rect();
    // The bounds of txt1's two characters are measured once and then reused in onDraw to centre
    // both text lines.
    txtPaint.getTextBounds(txt1, 0, 2, textRect);

    stopBg = getResources().getDrawable(R.drawable.sport_shape_stop_btn);
  }

  private void initWithSize(int left, int top, int right, int bottom)
  {
    // Six dp rounded to whole pixels, for example 12 at density 2; this value sets the stroke
    // width and the ring and background insets below.
    margin = ((int) (6 * getResources().getDisplayMetrics().density + 0.5f));
    int w = right - left;
    int h = bottom - top;

    // The drawing area is the largest square that fits, centred in the view: for a 200 by 120
    // view, size is 120 and offsetX is 40.
    if (w > h)
    {
      size = h;
      offsetX = (w - h) / 2;
      offsetY = 0;
    } else if (w < h)
    {
      size = w;
      offsetX = 0;
      offsetY = (h - w) / 2;
    } else
    {
      size = w;
      offsetX = 0;
      offsetY = 0;
    }

    int margin2x = margin * 2;
    int margin3x = margin * 3;
    // The stroke width is half the margin, using integer division.
    ringPaint.setStrokeWidth(margin / 2);
    // At rest the background is inset by two margins and the ring by three, so the ring is drawn
    // inside the background.
    stopBg.setBounds(margin2x, margin2x, size - margin2x, size - margin2x);
    ring.set(margin3x, margin3x, size - margin3x, size - margin3x);
  }

  @Override public boolean onTouchEvent(MotionEvent event)
  {
    switch (event.getAction())
    {
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        startReleaseAnim();
        break;
      case MotionEvent.ACTION_DOWN:
        startPressAnim();
        break;
    }
    // Returning true claims the gesture, so the later UP or CANCEL event is delivered here; all
    // other actions are ignored.
    return true;
  }

  private void startPressAnim()
  {
    if (pressAnimator == null)
    {
      // The animator is built once and reused; the accelerating curve makes the ring sweep slowly
      // at first.
      pressAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(1000);
      pressAnimator.setInterpolator(new AccelerateInterpolator(0.5f));
      pressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
      {
        @Override public void onAnimationUpdate(ValueAnimator animation)
        {
          ratio = (float) animation.getAnimatedValue();
          invalidate();
          // Only the final frame gives exactly 0, so the listener fires once per completed press;
          // posting it runs the callback after this frame update instead of inside it.
          if (ratio == 0f && onStopListener != null)
          {
            post(new Runnable()
            {
              @Override public void run()
              {
                onStopListener.onStop();
              }
            });
          }
        }
      });
      pressAnimator.addListener(new AnimatorListenerAdapter()
      {
        @Override public void onAnimationEnd(Animator animation)
        {
          // Runs when the press animation finishes and also when it is cancelled, and hands the
          // button over to the release animation.
          startReleaseAnim();
        }
      });
    }
    if (releaseAnimator != null)
    {
      releaseAnimator.cancel();
    }
    touchState = STATE_PRESS_ANIM;
    pressAnimator.start();
    // While the button is pressed, the background grows outward to an inset of one margin.
    stopBg.setBounds(margin, margin, size - margin, size - margin);
  }

  private void startReleaseAnim()
  {
    if (releaseAnimator == null)
    {
      releaseAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(400);
      releaseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
      {
        @Override public void onAnimationUpdate(ValueAnimator animation)
        {
          ratio = (float) animation.getAnimatedValue();
          invalidate();
        }
      });
    }
    if (pressAnimator != null)
    {
      pressAnimator.cancel();
    }
    touchState = STATE_RELEASE_ANIM;
    releaseAnimator.start();
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    super.onLayout(changed, left, top, right, bottom);
    initWithSize(left, top, right, bottom);
  }

  @Override protected void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);

    canvas.save();
    canvas.translate(offsetX, offsetY);

    if (touchState == STATE_RELEASE_ANIM)
    {
      // m falls from three margins to two as ratio rises, so the background starts smaller than at
      // rest and grows back to the two-margin resting inset; it stays there afterwards because
      // touchState remains STATE_RELEASE_ANIM with ratio 1.
      int m = (int) (margin * (3f - ratio));
      stopBg.setBounds(m, m, size - m, size - m);
    }
    stopBg.draw(canvas);
    if (touchState == STATE_PRESS_ANIM)
    {
      // The sweep is (1 - ratio) of a full turn starting from the top, for example 180 degrees
      // when ratio is 0.5.
      canvas.drawArc(ring, -90, (1f - ratio) * 360f, false, ringPaint);
    }
    // Text bounds lie mostly above the baseline, so centerY is negative; the first line's baseline
    // therefore sits above the square's centre, and the second line's baseline sits one text
    // height below it.
    canvas.drawText(txt1, size / 2 - textRect.centerX(), size / 2 + textRect.centerY(), txtPaint);
    canvas.drawText(txt2, size / 2 - textRect.centerX(), size / 2 + textRect.height(), txtPaint);
    canvas.restore();
  }

  public void setOnStopListener(OnStopListener onStopListener)
  {
    this.onStopListener = onStopListener;
  }

  public interface OnStopListener
  {
    void onStop();
  }
}
