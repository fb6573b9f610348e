/*
 * TextView that, on top of its normal drawing, paints its own list of strings on one baseline. The
 * first string sits after the left padding and left drawable; the others are placed right to left,
 * the last ending at the right padding and right drawable, each earlier one ending 50dp before the
 * next begins. Each string's color comes from a ForegroundColorSpan at its first character, if
 * any. setTexts clears the ordinary TextView text so only these strings show, and clearText drops
 * them.
 */
package com.galtetra.photomanager.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 自定义文字绘制的TextView<br>
 * <br>
 * 使用此view，会将使用 {@link #setText(CharSequence)}方法设置
 * 的文字全部清空，然后使用 {@link #setTexts(CharSequence...)}
 * 方法配置的文字
 */
public class MTextView extends TextView {

	/**
	 * Strings drawn by onDraw, in left-to-right order; null means none.
	 */
	private CharSequence[] texts = null;

	private Paint mPaint = null;

	public MTextView(Context context) {
		super(context);
		init();
	}
	public MTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	public MTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init(){
		this.initPaint();
	}

	/**
	 * 设置多个要显示的文字<br>
	 * <br>
	 * 此方法会清空{@link #setText(CharSequence)}原有的文字
	 */
	public void setTexts(CharSequence... strings){
		// Clears the TextView's own text so it does not overlap the drawn strings.
		this.setText(null);
		this.texts = strings;
		this.invalidate();
	}

	/**
	 * 设置多个要显示的文字
	 * @param resIds 字符串的id数组，传入 <code>null</code> 或
	 *               长度为0的数组时清空要绘制的文字
	 */
	public void setTexts(int... resIds){
		if(resIds == null || resIds.length == 0){
			this.setText(null);
			this.texts = null;
			this.clearText();
		} else {
			String[] s = new String[resIds.length];
			for (int i = 0; i < resIds.length; i++)
				s[i] = this.getResources().getString(resIds[i]);
			this.setTexts(s);
		}
	}

	/**
	 * 清除文字 (且此方法不会修改{@link #setText(CharSequence)}
	 * 的内容)
	 */
	public void clearText(){
		mNeedClearTexts = true;
		this.texts = null;
		this.invalidate();
	}

	private void initPaint(){
		mPaint = new Paint();
		// Size and color are copied once at construction; later changes to the TextView's text
		// size do not reach this paint.
		mPaint.setTextSize(this.getPaint().getTextSize());
		mPaint.setColor(this.getCurrentTextColor());
		mPaint.setAntiAlias(true);
	}

	private float getTextWidth(CharSequence text){
		return text == null ? 0 : mPaint.measureText(text, 0, text.length());
	}

	private float getTextHeight(CharSequence text){
		if(text == null || text.length() == 0)
			return 0;
		Rect rect = new Rect();
		// Measures only the first character, so height follows that character's glyph bounds.
		mPaint.getTextBounds(text.toString(), 0, 1, rect);
		int h = rect.height();
		return h;
	}

	private float getDrawableWidth(int index){
		Drawable[] ds = this.getCompoundDrawables();
		// Index 0 is the left drawable and 2 the right; width includes the compound padding, and
		// an absent drawable counts as 0.
		return ds[index] == null ? 0 : ds[index].getIntrinsicWidth() + this.getCompoundDrawablePadding();
	}

	private int dp2px(float dp){
		// Adds 0.5 before truncating to round to nearest, e.g. density 1.33 and 50dp gives 66.5 +
		// 0.5 = 67.
		return (int) (this.getResources().getDisplayMetrics().density * dp + 0.5f);
	}

	private int getTextSpanColor(CharSequence charSequence){
		int color = this.getCurrentTextColor();
		if(charSequence instanceof SpannableString){
			try{
				// If no span starts at the first character, indexing the empty array throws and
				// the catch keeps the current text color.
				color = ((SpannableString) charSequence).getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor();
			} catch (Exception e){}
		}
		return color;
	}

	private boolean mNeedClearTexts = false;

	private void drawText(Canvas canvas){
		// The draw right after clearText paints none of the strings, then resets the flag.
		if(mNeedClearTexts) {
			mNeedClearTexts = false;
			// texts has been reset, so later draws show nothing until texts are set again.
			canvas.drawColor(Color.TRANSPARENT);
		} else if(texts != null) {
			canvas.drawColor(Color.TRANSPARENT);
			if (texts.length > 0) {
				int offsetRight = 50;//dp，每个字符串距离下一个字符串的距离
				float x = this.getMeasuredWidth();
				float h = this.getMeasuredHeight();
				float mDrawableLeftW = this.getPaddingLeft() + this.getDrawableWidth(0);
				float mDrawableRightW = this.getPaddingRight() + this.getDrawableWidth(2);
				// Walks backwards so each string's x is derived from the left edge of the string
				// after it.
				for (int i = texts.length - 1; i >= 0; i--) {
					CharSequence t = texts[i];
					if(t == null) continue;
					int textColor = this.getTextSpanColor(t);
					mPaint.setColor(textColor);
					float textHeight = this.getTextHeight(t);
					// Centres the glyph height vertically, e.g. height 100 and text height 30 give
					// baseline (130) >> 1 = 65.
					float y = (int)(h + textHeight) >> 1;
					//根据文字之间的间距计算出紧接着下一个文字能绘制的起始x坐标
					if (i == 0) {//当前字符串为第一个字符串
						canvas.drawText(t, 0, t.length(), mDrawableLeftW, y, mPaint);
					} else {//每个字符串距离下一个字符串的距离
						//计算出文字所占第一个文字到前一个文字的尽头之间的距离再加上当前文字宽度
						float textW = this.getTextWidth(t);
						// Example: width 400, right inset 20, three strings with widths 30 and 40
						// for the last two: the last starts at 400 - (20 + 40) = 340, the middle
						// at 340 - (50dp + 30). A null string is skipped without moving x.
						x -= (i == texts.length - 1 ? mDrawableRightW : this.dp2px(offsetRight)) + textW;
						canvas.drawText(t, 0, t.length(), x, y, mPaint);
					}
				}
			}//end of "if(texts.length > 0)"
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Drawing after the superclass puts the strings over the background and compound
		// drawables.
		super.onDraw(canvas);
		this.drawText(canvas);
	}
}
