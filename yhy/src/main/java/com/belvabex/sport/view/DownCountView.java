/*
 * Draws a full-screen countdown that shows each number from a starting value down to 1 and then
 * "GO". Each one pops in, pulses and shrinks away, with a spoken cue for 3, 2, 1 and GO.
 * startCountDown chains three animators that all write the shared scale field and invalidate. The
 * third either decrements curNum and restarts the chain, or, once curNum is 0, runs playEndAnim,
 * which animates a circle and then removes the view from its parent. onDraw reads scale, curNum,
 * isOnEndAnim and endProgress, and sizes are worked out lazily on the first draw. setVoicePool has
 * to be called before the countdown starts, since the sound and unload calls use voicePool without
 * a null check.
 */
package com.belvabex.sport.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.belvabex.module_sport.R;
import com.belvabex.sport.util.VoicePool;

/**
 * “倒数” View
 */
public class DownCountView extends View
{

    private Drawable bg;
    private float scale;//缩放比例
    private VoicePool voicePool;
    /**
     * Width of "1", used to centre every positive number whatever its digits.
     */
    private float txtW1;
    /**
     * Width of "GO", used for 0 and any non-positive value.
     */
    private float txtW2;
    /**
     * Bounds height of "GO", used to vertically centre all text.
     */
    private float txtH;
    private float textSize;
    private ValueAnimator animator1;
    private ValueAnimator animator2;
    private ValueAnimator animator3;
    private OnEndListener onEndListener;
    /**
     * Progress of the end animation, 0 to 1; drives the circle's centre, radius and alpha.
     */
    private float endProgress;
    /**
     * Y the circle's centre travels to: 100dp above the bottom edge.
     */
    private float endY;
    private float startRadius;
    private float endRadius;
    private float px;
    private float py;
    private Paint paint;
    private Paint paint2;
    /**
     * When true, onDraw paints the moving circle instead of the background drawable.
     */
    private boolean isOnEndAnim = false;
    /**
     * Set once by calculateSize on the first draw.
     */
    private boolean hasCalculate = false;
    /**
     * Number currently shown; -1 until startCountDown runs, in which case getStr yields an empty
     * string.
     */
    private int curNum = -1;

    public DownCountView(Context context)
    {
        super(context);
        init();
    }

    public DownCountView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public DownCountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DownCountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init()
    {
        Context context = getContext();
        // 200sp converted to pixels with scaledDensity, so the text follows the user's font scale;
        // the local copy is then applied to the paint.
        float textSize = this.textSize = 200 * context.getResources().getDisplayMetrics().scaledDensity;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "DINCondensedBold.ttf");
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setTypeface(typeface);
        bg = getResources().getDrawable(R.drawable.sport_downcount_bg);
        // paint2 copies the white text paint and is recoloured for the end circle.
        paint2 = new Paint(paint);
        paint2.setColor(0xff2695ed);

        txtW1 = paint.measureText("1");
        txtW2 = paint.measureText("GO");
        Rect rect = new Rect();
        paint.getTextBounds("GO", 0, 2, rect);
        txtH = rect.height();
    }

    public void setVoicePool(VoicePool voicePool)
    {
        this.voicePool = voicePool;
    }


    /**
     * @param numsFromLarge2Small 倒数的起始数字  假如从3、2、1、GO倒计时 参数为3
     */
    public void startCountDown(int numsFromLarge2Small)
    {
        // Negative input is ignored; 0 goes straight to "GO".
        if (numsFromLarge2Small < 0)
            return;
        // Reset so nothing is drawn before the first pop updates scale.
        scale = 0;
        isOnEndAnim = false;
        curNum = numsFromLarge2Small;
        // Per number: pop 0→1.1 in 200ms, pulse 400ms, shrink to 0 in 200ms. For 3: the first pop
        // waits 500ms, then 3, 2, 1 and GO each take 800ms with 200ms gaps, so 500+3200+600 =
        // 4300ms before the 400ms end animation.
        animator1 = ValueAnimator.ofFloat(0, 1.1f).setDuration(200);
        animator2 = ValueAnimator.ofFloat(1.1f, 1.0f, 1.1f, 1.0f).setDuration(400);
        animator3 = ValueAnimator.ofFloat(1.0f, 0).setDuration(200);
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                scale = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                scale = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                scale = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });

        animator1.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                animator2.start();
            }

            @Override
            public void onAnimationStart(Animator animation)
            {
                // The cue is chosen when each pop starts, after curNum has already been
                // decremented; numbers above 3 play nothing.
                switch (curNum)
                {
                    case 0:
                        voicePool.startPlaySingle("Eg_9_go.mp3");
                        break;
                    case 1:
                        voicePool.startPlaySingle("N001.mp3");
                        break;
                    case 2:
                        voicePool.startPlaySingle("N002.mp3");
                        break;
                    case 3:
                        voicePool.startPlaySingle("N003.mp3");
                        break;
                }
            }
        });
        animator2.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                animator3.start();
            }
        });
        animator3.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                // Counting down: step curNum and start the next pop after a 200ms gap. When GO (0)
                // finishes, the end animation runs instead.
                if (curNum > 0)
                {
                    curNum--;
                    postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            animator1.start();
                        }
                    }, 200);
                } else
                {
                    playEndAnim();
                }
            }
        });

        // The first number appears 500ms after the call.
        postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                animator1.start();
            }
        }, 500);
    }

    private void playEndAnim()
    {
        // Hides the text, since onDraw only draws it while scale exceeds 0.1.
        scale = 0;
        isOnEndAnim = true;
        endProgress = 0;
        // 400ms with an accelerating curve, so the circle speeds up toward its end point.
        ValueAnimator endAnim = ValueAnimator.ofFloat(0, 1).setDuration(400);
        endAnim.setInterpolator(new AccelerateInterpolator());
        endAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                endProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        endAnim.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                ((ViewGroup) getParent()).removeView(DownCountView.this);
                // Runs after the view has left its parent; the listener is optional.
                voicePool.unloadThePreLoad();
                if (onEndListener != null)
                {
                    onEndListener.onEnd();
                }
            }
        });
        endAnim.start();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // Deferred to the first draw because width and height are 0 before layout; it is done only
        // once, so later size changes aren't picked up.
        if (!hasCalculate)
        {
            calculateSize();
        }
        if (isOnEndAnim)
        {
            float cx = px;
            // Centre moves straight down from the middle to endY. For example, py 960, endY 1700
            // and progress 0.5 give cy 1330.
            float cy = py + (endY - py) * endProgress;
            float radius = startRadius - (startRadius - endRadius) * endProgress;
            // Fades in as it shrinks: progress 0.5 gives alpha 127.
            paint2.setAlpha((int) (0xff * endProgress));
            canvas.drawCircle(cx, cy, radius, paint2);
        } else
        {
            bg.draw(canvas);
        }
        // Skips text that is nearly invisible at the start of a pop and the end of a shrink.
        if (scale > 0.1f)
        {
            canvas.save();
            // Scales about the view centre so the text grows and shrinks in place.
            canvas.scale(scale, scale, px, py);
            // x is the left edge of the centred text; y is a baseline half the "GO" height below
            // centre, which roughly centres the glyphs vertically.
            canvas.drawText(getStr(), px - getTxtW() / 2, py + txtH / 2, paint);
            canvas.restore();
        }
    }

    private void calculateSize()
    {
        py = getHeight() * 1f / 2;
        px = getWidth() * 1f / 2;
        float density = getResources().getDisplayMetrics().density;
        // 100dp above the bottom, with 0.5 added for rounding.
        endY = getHeight() - 100 * density + 0.5f;
        // Half the diagonal, so the starting circle covers the whole view. For 1080x1920, px 540
        // and py 960 give about 1101; endRadius is then 108.
        startRadius = (float) Math.sqrt(px * px + py * py);
        endRadius = 0.2f * px;
        hasCalculate = true;
        // Background fills the view.
        bg.setBounds(0, 0, getWidth(), getHeight());
    }

    private String getStr()
    {
        if (curNum > 0)
        {
            return "" + curNum;
        } else if (curNum == 0)
        {
            return "GO";
        } else
        {
            return "";
        }
    }

    /**
     * Zero and below use the "GO" width, matching getStr.
     */
    private float getTxtW()
    {
        if (curNum > 0)
        {
            return txtW1;
        } else
            return txtW2;
    }


    public interface OnEndListener
    {
        void onEnd();
    }

    public void setOnEndListener(OnEndListener onEndListener)
    {
        this.onEndListener = onEndListener;
    }
}
