/*
 * TabLayout whose tabs are replaced, after setupWithViewPager, by EditText custom views holding
 * the pager adapter's page titles, so tab labels can be renamed in place. enableEditMode switches
 * every tab's EditText between editable and inert, and focuses the selected tab. Each EditText
 * restores its previous text if it loses focus while blank and otherwise trims it. getTabs and
 * setTabs read and write the labels through those custom views.
 */
package com.galtetra.photomanager.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import com.wq.photo.R;

import java.util.List;

/**
 * 可编辑的 {@link TabLayout} <br>
 * <br>
 * 调用 {@link #setupWithViewPager(ViewPager)}
 * 方法必须在设置{@link ViewPager#setAdapter(PagerAdapter)}之后，
 * 否则将会出现异常 <br>
 * <br>
 * 进入编辑模式：{@link #enableEditMode(boolean)} <br>
 * 获取所有tab显示文字：{@link #getTabs()} <br>
 * 设置所有tab显示文字：{@link #setTabs(List)}
 *
 */
public class EditTabLayout extends TabLayout {
	/**
	 * Also decides whether newly created tab EditTexts start editable.
	 */
	private boolean mIsEditMode = false;

	public EditTabLayout(Context context) {
		super(context);
		init(context);
	}

	public EditTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public EditTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {

	}

	/**
	 * 设置view可编辑或不可编辑 <br>
	 * 此方法主要用于设置EditText
	 * @param v
	 * @param enable
	 */
	private void enableEditText(View v, boolean enable){
		// Turning off enabled, focus and click handling makes the EditText act like a plain label,
		// so taps fall through to tab selection.
		v.setEnabled(enable);
		v.setFocusable(enable);
		v.setFocusableInTouchMode(enable);
		v.setClickable(enable);
		v.setLongClickable(enable);
		if(Build.VERSION.SDK_INT >= 23){
			// setContextClickable exists only from API 23, hence the version check.
			v.setContextClickable(enable);
		}
	}

	/**
	 * 创建一个 EditText
	 * @param text
	 * @return
	 */
	private View createEditText(CharSequence text){
		EditText et = new EditText(this.getContext());
		et.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Removing the default background drops the EditText's own underline; insteadEditText sets
		// a background on the tab instead.
		et.setBackgroundDrawable(null);
		// The 8 is in raw pixels, not dp.
		et.setPadding(0, 8, 0, 0);
		et.setTextColor(0xff333333);
		et.setText(text);
		et.setGravity(Gravity.CENTER);
		this.enableEditText(et, mIsEditMode);
		et.setOnFocusChangeListener(new OnFocusChangeListener() {

			// Each EditText has its own listener, so this buffer holds only that tab's text from
			// when it last gained focus.
			private SpannableStringBuilder oldText = new SpannableStringBuilder();//失去和获取焦点时保存修改前的文字

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(v instanceof EditText){
					EditText e = (EditText)v;
					if(hasFocus){
						oldText.clear();
						oldText.append(e.getText());
					} else {
						Editable e2 = e.getText();
						if(e2 == null){
							e.setText(oldText);
						} else {
							// Example: "  " trims to empty, so the saved text comes back; " Cats "
							// is stored as "Cats".
							String s = e2.toString().trim();
							if(s.length() == 0){
								e.setText(oldText);
							} else {
								e.setText(s);
							}
						}
					}
				}
			}
		});
		return et;
	}

	/**
	 * 替换所有的tab为 {@link EditText}
	 * {@link #setupWithViewPager} 必须在设置{@link ViewPager#setAdapter(PagerAdapter)}之后</br>
	 * (也就是在外部调用 {@link ViewPager#setAdapter(PagerAdapter)} 方法之后)
	 * 调用，否则会报异常
	 * @param viewPager
	 */
	private void insteadEditText(ViewPager viewPager){
		if(viewPager != null){
			PagerAdapter pagerAdapter = viewPager.getAdapter();
			int count = this.getTabCount();
			for(int i=0;i<count;i++){
				// Precondition: the pager has an adapter with at least getTabCount pages, or
				// getPageTitle fails here.
				View v = this.createEditText(pagerAdapter.getPageTitle(i));//使用自定义view
				this.getTabAt(i).setCustomView(v);//修改display为自定义view

				//设置文本背景的处理（默认直接使用EditText的背景话，编辑状态下体验不佳，所以另外添加了背景）
				ViewParent p = v.getParent();
				// After setCustomView the EditText's parent is the tab's own view, so the
				// background goes on the whole tab.
				if(p instanceof View){
					View pv = (View) p;
					pv.setBackgroundResource(R.drawable.photo_white_btn_bg);
				}
			}
		}
	}

	@Override
	public void setupWithViewPager(@Nullable ViewPager viewPager) {
		// The superclass creates the tabs first; only then can they be swapped for EditTexts.
		super.setupWithViewPager(viewPager);
		this.insteadEditText(viewPager);
	}
	/**
	 * 返回是否是编辑模式
	 * @return
	 */
	public boolean isEditMode(){
		return mIsEditMode;
	}

	/**
	 * 设置是否进入编辑模式（即是否可编辑tab的显示文字）
	 * @param enable
	 */
	public void enableEditMode(boolean enable){
		// Repeating the current mode does nothing, so the selected tab is not re-focused.
		if(enable != mIsEditMode){
			int count = this.getTabCount();
			for(int i=0;i<count;i++){
				View v = this.getTabAt(i).getCustomView();
				if(v != null){
					this.enableEditText(v, enable);
					if(enable){
						if(this.getSelectedTabPosition() == i){//自动获取选中的tab上文字的焦点
							// Requesting focus also saves that tab's current text through its
							// focus listener.
							v.requestFocus();
						}
					}
				}
			}
			// Updated after the loop so EditTexts created later start in the same mode.
			mIsEditMode = enable;
		}
	}

	/**
	 * 获取所有的 tab 显示的文字
	 */
	public String[] getTabs(){
		int count = this.getTabCount();
		String[] tabs = new String[count];
		for(int i=0;i<count;i++){
			// Requires every tab to hold a TextView custom view, as setupWithViewPager leaves
			// them; EditText is a TextView.
			TextView t = (TextView)this.getTabAt(i).getCustomView();
			CharSequence ss = t.getText();
			if(ss != null){
				tabs[i] = ss.toString();
			} else {
				tabs[i] = "";
			}
		}
		return tabs;
	}

	/**
	 * 设置tab文字 顺序（从左到右）如果 <code>tabs == null</code> 则不做修改
	 * @param tabs
	 */
	public void setTabs(List<String> tabs){
		if(tabs != null) {
			int cc = this.getTabCount();//当前的tab数
			// Only the first min(tab count, list size) labels change, e.g. 3 tabs and 5 strings
			// set the first 3.
			for (int i = 0; i < cc && i < tabs.size(); i++) {
				TextView t = (TextView) this.getTabAt(i).getCustomView();
				t.setText(tabs.get(i));
			}
		}
	}
}
