/*
 * Provides a TextView that either folds long text behind a clickable expand or collapse link, or
 * paints several text segments itself on top of the normal text. Folded text keeps the full string
 * in mOriginalString and toggles between the cut and full forms. The segment mode clears the
 * normal text, keeps the segments in texts, and onDraw paints the first one left-aligned and the
 * others packed from the right edge. Each segment may start with a smaller currency sign and may
 * take its colour from a span on its first character.
 */
package com.galtetra.daren.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.daren.R;

public class XTextView extends TextView {

    /**
     * Folded text keeps this many characters, while setTextEllipsis only folds text longer than
     * 60.
     */
    private static final int MAX_NUMBER = 55;
    private static final String MONEY_SYMBOL = "\uffe5";
    private CharSequence mOriginalString = null;
    private boolean toggleOn = false;
    private SpannableString mExpand = null;         //"展开"
    private SpannableString mCollapse = null;       //"收起"

    private CharSequence[] texts = null;

    private Paint mPaint = null;                    //画笔

    private boolean mNeedClearTexts = false;        //清空绘制的内容

    private boolean mSupportSpan = true;

    private int mTextSpace = 50;

    public XTextView(Context context) {
        super(context);
        init();
    }

    public XTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    private void init() {
        initPaint();
    }

    //超过60字的文字，截取前55字并加上 “展开”功能
    public void setTextEllipsis(CharSequence s) {
        // The links are built lazily on first use, which also installs LinkMovementMethod so the
        // span can receive taps.
        if (mExpand == null) {
            initEllipsis();
        }
        // A new string always starts folded, whatever state the previous string was left in.
        toggleOn = false;
        if (s != null) {
            if (s.length() <= 60) {
                setText(s);
            } else {
                ellipsisText(s);
            }
        } else {
            setText(null);
        }
    }

    private void ellipsisText(CharSequence s) {
        if (s != null) {
            mOriginalString = s;
            // Called only for strings over 60 characters, so the 55-character cut is always in
            // range.
            CharSequence c = mOriginalString.subSequence(0, MAX_NUMBER);
            setText(c);
            append(mExpand);
        }
    }

    private void initEllipsis() {
        ClickableSpan cs = new ClickableSpan() {
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                toggleEllipsis();
                NBSEventTraceEngine.onClickEventExit();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xFF11AAFF);
            }
        };

        mExpand = new SpannableString(getResources().getString(R.string.expand));
        // The span starts at index 1, so the first character of the link text is not clickable.
        // One span instance serves both links.
        mExpand.setSpan(cs, 1, mExpand.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mCollapse = new SpannableString(getResources().getString(R.string.collapse));
        mCollapse.setSpan(cs, 1, mCollapse.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void toggleEllipsis() {
        // toggleOn true means the full text is showing, so the next tap folds it again.
        if (toggleOn) {
            ellipsisText(mOriginalString);
        } else {
            setText(mOriginalString);
            append(mCollapse);
        }
        toggleOn = !toggleOn;
    }

    /**
     * 设置要绘制的多段文字：第一段靠左绘制，其余各段从右往左排列
     *
     * @param strings
     */
    public void setTexts(CharSequence... strings) {
        // Clearing the normal text stops it from drawing underneath the segments; the caller's
        // array is kept, not copied.
        setText(null);
        //保存/写入 要重绘的内容
        this.texts = strings;
        invalidate();
    }

    /**
     * 以字符串资源设置要绘制的多段文字，为空时清空绘制内容
     *
     * @param strings
     */
    public void setTexts(int... strings) {
        // Null or empty clears both the normal text and the segments.
        if (strings == null || strings.length == 0) {
            setText(null);
            this.texts = null;
            clearText();
            return;
        }
        String[] s = new String[strings.length];
        for (int i = 0; i < strings.length; i++) {
            s[i] = getResources().getString(strings[i]);
        }
        setTexts(s);
    }

    public void clearText() {
        // The flag is consumed by the next drawText. texts is reset too, so later draws paint
        // nothing until texts are set again.
        mNeedClearTexts = true;
        this.texts = null;
        invalidate();
    }

    /**
     * 段间距
     *
     * @param dpSpace dp
     */
    public void setSegmentSpace(int dpSpace) {
        // Negative values are ignored; the new space is used on the next draw.
        if (dpSpace >= 0) {
            this.mTextSpace = dpSpace;
        }
    }


    public void setSupportSpan(boolean supportSpan) {
        this.mSupportSpan = supportSpan;
    }

    /**
     * Size and colour are copied from the view at construction, so later changes to the view's
     * text size or colour do not affect the segments.
     */
    public void initPaint() {
        mPaint = new Paint();
        mPaint.setTextSize(getPaint().getTextSize());
        mPaint.setColor(getCurrentTextColor());
        mPaint.setAntiAlias(true);
    }

    /**
     * 获取字符串宽度
     *
     * @param text text
     * @return float
     */
    private float getTextWidth(CharSequence text) {
        float width = 0;
        if (text == null) {
            return 0;
        }
        width = mPaint.measureText(text, 0, text.length());
        return width;
    }

    /**
     * 字符串高度
     *
     * @param text
     * @return height
     */
    private float getTextHeight(CharSequence text) {
        float height = 0;
        if (text == null || text.length() == 0) {
            return 0;
        }
        Rect bounds = new Rect();  //文字边
        // Only the first character is measured, so the result is one glyph's height, not the
        // line's.
        mPaint.getTextBounds(text.toString(), 0, 1, bounds);
        height = bounds.height();
        return height;
    }

    /**
     * 获取对应的Drawable的宽度
     *
     * @param index 0,1,2,3
     * @return 宽度（含CompoundDrawablePadding）
     */
    private float getDrawableWidth(int index) {
        Drawable[] drawables = getCompoundDrawables();
        // Index 0 is the left drawable and 2 the right, matching the padding on each side in
        // drawText.
        return drawables[index] == null ? 0 : drawables[index].getIntrinsicWidth() + getCompoundDrawablePadding();
    }

    private int dp2px(float dp) {
        return (int) (getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * 获取ForegroundColor
     *
     * @param charSequence
     * @return
     */
    private int getTextSpanColor(CharSequence charSequence) {
        int defaultColor = getCurrentTextColor();
        if (charSequence instanceof SpannableString) {
            try {
                // If there is no colour span at the first character, spans[0] throws and the catch
                // keeps the view's text colour.
                ForegroundColorSpan[] spans = ((SpannableString) charSequence).getSpans(0, 1, ForegroundColorSpan.class);
                defaultColor = spans[0].getForegroundColor();
            } catch (Exception ignored) {
            }
        }
        return defaultColor;
    }

    /**
     * 处理￥符号
     *
     * @param canvas
     * @param text
     * @param start
     * @param end
     * @param x
     * @param y
     * @param paint
     * @return int 已绘制的符号长度
     */
    private int just4MoneySymbol(Canvas canvas, CharSequence text, int start, int end, float x, float y, Paint paint) {
        int symbolLength = 0;
        // Only text that starts with the sign and has something after it gets the smaller sign;
        // the return is then 1, otherwise 0.
        if (text != null && text.length() > 1 && text.toString().indexOf(MONEY_SYMBOL) == 0) {
            float oldSize = getPaint().getTextSize();
            paint.setTextSize(oldSize - dp2px(5));
            canvas.drawText(MONEY_SYMBOL, 0, MONEY_SYMBOL.length(), x, y, paint);
            paint.setTextSize(oldSize);
            symbolLength = MONEY_SYMBOL.length();
        }
        return symbolLength;
    }

    /**
     * 绘制一段
     *
     * @param canvas
     * @param text
     * @param start
     * @param end
     * @param x
     * @param y
     * @param paint
     */
    private void drawTextWithSpan(Canvas canvas, CharSequence text, int start, int end, float x, float y, Paint paint) {
        if (mSupportSpan) {
            //第一个字符有颜色的区别
            paint.setColor(getTextSpanColor(text));
            int temp = just4MoneySymbol(canvas, text, start, end, x, y, paint);
            //处理￥
            float offset = getTextWidth("0") * temp + 5;
            canvas.drawText(text, temp, end, x + offset, y, paint);
            // The paint is shared across segments, so its colour is reset for the next one.
            paint.setColor(getCurrentTextColor());
        } else {
            canvas.drawText(text, start, end, x, y, paint);
        }
    }


    /**
     * 绘制内容
     *
     * @param canvas
     */
    private void drawText(Canvas canvas) {
        // One draw is skipped after clearText, and texts is already null then, so nothing more is
        // painted until new segments are set.
        if (mNeedClearTexts) {
            mNeedClearTexts = false;
            canvas.drawColor(0);
            return;
        }
        if (texts != null) {
            canvas.drawColor(0);
            if (texts.length <= 0) {
                return;
            }
            float width = getMeasuredWidth();               //宽
            int height = getMeasuredHeight();               //高
            // Centres the baseline: with a height of 100 and a glyph height of 30, y is (100 + 30)
            // / 2 - 3 = 62.
            float y = (int) ((height + getTextHeight("中文")) / 2) - 3;                   //y轴座标，可以绘制文字的基准线
            float leftOffset = getPaddingLeft() + getDrawableWidth(0);
            float rightOffset = getPaddingRight() + getDrawableWidth(2);
            float x = width;                                //从右开始。绘制
            // Walks backwards so each right-side segment can be placed left of the one drawn
            // before it.
            for (int i = texts.length - 1; i >= 0; i--) {
                CharSequence text = texts[i];                  //要绘制的内容
                if (text == null) {
                    continue;
                }
                if (i == 0) {
                    float w = width - dp2px(10) - leftOffset;
                    if (getTextWidth(text) > w) {
                        float tempW = getTextWidth("中");
                        // Cuts to a count of wide characters that fit: with w 250 and a glyph
                        // width of 40, 250 / 40 gives 6, minus 1 leaves 5 characters before the
                        // "...".
                        int textLength = (int) (w / tempW) - 1;
                        text = new SpannableString(TextUtils.concat(text.subSequence(0, textLength), "..."));
                    }
                    drawTextWithSpan(canvas, text, 0, text.length(), leftOffset, y, mPaint);
                } else {
                    float w = getTextWidth(text);
                    // The last segment sits against the right padding and drawable; each earlier
                    // one is placed mTextSpace dp further left.
                    float offset = (i == texts.length - 1 ? rightOffset : dp2px(mTextSpace)) + w;      //第一个文字的偏移，多出一个图片
                    drawTextWithSpan(canvas, text, 0, text.length(), x - offset, y, mPaint);
                    x = x - offset;
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Segments are painted after the superclass draws, so they appear on top of any normal
        // text.
        drawText(canvas);
    }

}
