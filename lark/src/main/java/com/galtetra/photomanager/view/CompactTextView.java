/*
 * TextView that, in compact mode (on by default), moves its left and right compound drawables into
 * the text itself as ImageSpans, so the icons sit right beside the words instead of at the view's
 * edges. setText keeps the caller's text and shows a rebuilt copy wrapped in placeholder spans;
 * setCompoundDrawables remembers the side drawables, and a guard flag stops the internal clearing
 * call from wiping them. setActivated and setEnabled rebuild the text so the spans pick up the new
 * drawable state.
 */
package com.galtetra.photomanager.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class CompactTextView extends TextView 
{
	/**
	 * Text as last passed to setText, before spans were added; setActivated and setEnabled rebuild
	 * from it.
	 */
	private CharSequence mOriginalCharSequence;
	/**
	 * Field initializers run after the superclass constructor, so any setText made by TextView's
	 * constructor sees false here; init then reapplies the text once this is true.
	 */
	private boolean mCompactMode = true;
	/**
	 * 
	 * 此属性仅在 {@link #mCompactMode} 属性为 <code>true</code>
	 * 时生效
	 */
	private Drawable mLeftDrawable = null;
	/**
	 * Remembered right drawable, kept after it has been removed from the view's own compound
	 * drawables.
	 */
	private Drawable mRightDrawable = null;
	public CompactTextView(Context context) {
		super(context);
		init();
	}
	public CompactTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	public CompactTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	/**
	 * 是否使用紧凑的绘制方式</br>
	 * 使此标志位<code>true</code>时，此TextView会将左右两侧的drawable效果去除，
	 * 然后与文字重新绘制来达到一个紧凑的效果。<br>
	 * 当此标志位设置为<code>false</code>时，绘制效果和普通TextView无异
	 * @param enabled
	 */
	public void setCompactMode(boolean enabled){
		// Only affects later setText calls; the text already shown is not rebuilt here.
		this.mCompactMode = enabled;
	}
	
	@Override
	public void setText(CharSequence text, BufferType type) {
		if(mCompactMode){
			mOriginalCharSequence = text;
			text = compactDrawableText(text);
		}
		super.setText(text, type);
	}
	
	/**
	 * Set only while compactDrawableText clears the side drawables, so that call does not
	 * overwrite the remembered left and right drawables with null.
	 */
	private boolean tempProtected = false;
	@Override
	public void setCompoundDrawables(Drawable left, Drawable top,
			Drawable right, Drawable bottom) {
		if(!tempProtected){
			mLeftDrawable = left;
			mRightDrawable = right;
		}
		super.setCompoundDrawables(left, top, right, bottom);
	}
	@Override
	public void setActivated(boolean activated) {
		super.setActivated(activated);
		// Rebuilding sets each drawable's state from the new drawable state, e.g. so an activated
		// icon variant is shown.
		if(mCompactMode)
			setText(mOriginalCharSequence, BufferType.NORMAL);
	}
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if(mCompactMode)
			setText(mOriginalCharSequence, BufferType.NORMAL);
	}
	private void init(){
		// Re-runs setText now that compact mode is true, turning any text and XML drawables from
		// construction into the span form.
		setText(getText(), BufferType.NORMAL);
	}
	
	private CharSequence compactDrawableText(CharSequence text){
		// Reading from the view recovers drawables set from XML in the superclass constructor,
		// since the field initializers then reset the remembered ones to null; after compaction
		// the view's sides are null and the remembered drawables are used instead.
		Drawable[] ds = this.getCompoundDrawables();//获取4个设置的图片，如果没有设置图片会返回null
		if(ds[0] != null)
			mLeftDrawable = ds[0];
		if(ds[2] != null)
			mRightDrawable = ds[2];
		if(mLeftDrawable!=null || mRightDrawable!=null){
			tempProtected = true;
			// Keeps top and bottom drawables on the view; left and right now live only inside the
			// text.
			this.setCompoundDrawables(null, ds[1], null, ds[3]);//只有top和bottom的方式绘制
			tempProtected = false;
			SpannableStringBuilder ssb = new SpannableStringBuilder();
			if(mLeftDrawable != null){
				mLeftDrawable.setState(getDrawableState());
				String prefix = "*prefix- ";
				ssb.append(prefix);
				// The span covers the first eight placeholder characters and leaves the trailing
				// space, which becomes the gap between the icon and the text.
				ssb.setSpan(new ImageSpan(mLeftDrawable, ImageSpan.ALIGN_BOTTOM), 0, prefix.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			}
			
			ssb.append(text);
			
			if(mRightDrawable != null){
				mRightDrawable.setState(getDrawableState());
				String suffix = " *suffix-";
				ssb.append(suffix);
				// Example: text "ab" gives 9 prefix chars, then 2, then the 9-char suffix, 20 in
				// all; the span runs from 20 - 9 + 1 = 12 to 20, skipping the suffix's leading
				// space.
				ssb.setSpan(new ImageSpan(mRightDrawable, ImageSpan.ALIGN_BOTTOM), ssb.length() - suffix.length() + 1, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			}
			text = ssb;
		}
		return text;
	}
}
