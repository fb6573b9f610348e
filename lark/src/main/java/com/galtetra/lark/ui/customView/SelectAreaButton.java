/*
 * Button that opens a dropdown popup holding a caller-supplied view and switches its own look
 * between a normal and a pressed state. Only the two-argument constructor, used for XML inflation,
 * reads the popupbtn attributes, sets the padding and records the screen size. setPopupView
 * installs the click handler, which builds the popup on the first click and reuses it afterwards.
 * Any dismissal restores the normal icon and tells the listener the popup is hidden.
 */
package com.galtetra.lark.ui.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.galtetra.lark.R;
import com.galtetra.lark.ui.customView.popButton.inter.PopupButtonListener;

public class SelectAreaButton extends Button implements  PopupWindow.OnDismissListener {

	private Context context;
	private PopupWindow popupWindow;
	private int normalBg, pressBg;
	private int normalIcon, pressIcon;
	private int screenWidth;
	private int screenHeight;
	private int paddingLeft, paddingRight,paddingTop,paddingBottom;
	private PopupButtonListener listener;
	public SelectAreaButton(Context context) {
		super(context);
		this.context = context;
	}

	public SelectAreaButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initAttrs(context, attrs);
		initBtn(context);
	}

	public SelectAreaButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	private void initAttrs(Context ctx, AttributeSet attrs) {
		TypedArray ta = ctx.obtainStyledAttributes(attrs, R.styleable.popupbtn);
		// Indices 0–3 follow the popupbtn styleable order. -1 marks a missing resource, and
		// setNormal and setPress then skip that part.
		normalBg = ta.getResourceId(0, -1);
		pressBg = ta.getResourceId(1, -1);
		normalIcon = ta.getResourceId(2, -1);
		pressIcon = ta.getResourceId(3, -1);
		ta.recycle();
	}

	private void initBtn(Context context) {
		// Top, left and bottom padding are raw pixels, while right padding is 20dp scaled by
		// density, for example 60 px at density 3.
		paddingTop = 20;
		paddingLeft = 30;
		paddingRight =  (int) (20 * getResources().getDisplayMetrics().density);
		paddingBottom = 20;
		setNormal();
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);		
		// The screen size is read once here and later becomes the popup's window size.
		screenWidth = wm.getDefaultDisplay().getWidth();
		screenHeight = wm.getDefaultDisplay().getHeight();
	}
	
	public void hidePopup() {
		if (popupWindow != null && popupWindow.isShowing())
			popupWindow.dismiss();
	}
	
	public void setListener(PopupButtonListener listener) {
		this.listener = listener;
	}

	public void setPopupView(final View view) {
		setOnClickListener(new OnClickListener() {

			@SuppressWarnings("deprecation")
			public void onClick(View v) {
				// The popup is built on the first click only, so later clicks show the same popup
				// and content view.
				if (popupWindow == null) {
					LinearLayout root = new LinearLayout(context);				
					// The content view is 380dp tall, for example 1140 px at density 3. The window
					// itself spans the whole screen size, so the root's background colour fills
					// the space below the content.
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,(int) (380 * getResources().getDisplayMetrics().density));
		            view.setLayoutParams(params);
		            root.addView(view);
					root.setBackgroundColor(getResources().getColor(R.color.textcolor6));

					popupWindow = new PopupWindow(root, screenWidth, screenHeight);
					popupWindow.setFocusable(true);
					// A non-null background together with outside touchable lets a touch outside
					// the popup dismiss it.
					popupWindow.setBackgroundDrawable(new BitmapDrawable());
					popupWindow.setOutsideTouchable(true);
					popupWindow.setOnDismissListener(SelectAreaButton.this);
					// Clicks on the part of the root that the content view does not consume close
					// the popup.
					root.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							popupWindow.dismiss();
						}
					});
				}
				// The listener hears onShow before the pressed style is applied and the popup
				// appears below this button.
				if(listener != null)
					listener.onShow();
				setPress();
				popupWindow.showAsDropDown(SelectAreaButton.this);
			}
		});

	}

	/**
	 * The pressed background, padding and orange text are applied only when a pressed background
	 * was given; the icon changes on its own check.
	 */
	private void setPress() {
		if (pressBg != -1) {
			setBackgroundResource(pressBg);
			setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
			setTextColor(getResources().getColor(R.color.txt_orange));
		}
		if (pressIcon != -1) {
			Drawable drawable = getResources().getDrawable(pressIcon);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			this.setCompoundDrawables(null,null, drawable, null);
		}
	}

	private void setNormal() {
		if (normalBg != -1) {
			setBackgroundResource(normalBg);
			setTextColor(getResources().getColor(R.color.timeText));
			setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
		}
		if (normalIcon != -1) {
			Drawable drawable = getResources().getDrawable(normalIcon);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			this.setCompoundDrawables(null, null, drawable, null);
		}
	}

	/**
	 * Runs for every dismissal, whether from hidePopup, a root click or an outside touch. It swaps
	 * back the normal right-hand icon and then notifies the listener.
	 */
	public void onDismiss() {
		if (normalIcon != -1) {
			Drawable drawable = getResources().getDrawable(normalIcon);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			this.setCompoundDrawables(null, null, drawable, null);
		}
		if(listener != null)
			listener.onHide();
	}
}
