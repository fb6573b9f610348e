/*
 * Page indicator row. Up to nine pages show one dot per page with the current dot activated, more
 * than nine pages show a single current/total text, and one page or fewer shows nothing. setTotal
 * must run before setIndex, because setIndex ignores indexes outside the last total.
 */
package com.wq.photo;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.larkutillib.ScreenUtils;

public class IndicatorView extends LinearLayout {

	public IndicatorView(Context context) {
		super(context);
		init(context);
	}

	public IndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private static final int 			SHOW_NUMBER_THRESHOLD = 9;
	private int 						mTotal;

	private void init(Context context) {
	}

	public void setTotal(int total) {
		// A negative total is clamped to 0, which leaves the row empty.
		mTotal = total < 0 ? 0 : total;
		createIndicator(mTotal);
	}

	public void setIndex(int index) {
		// With a total of 0 no index passes the check, so nothing updates.
		if (index >= 0 && index <= mTotal - 1) {
			updateIndex(index);
		}
	}

	private void createIndicator(int total) {
		removeAllViews();
		if (total > 1) {
			if (total > SHOW_NUMBER_THRESHOLD) {
				TextView textView = new TextView(getContext());
				textView.setTextColor(Color.WHITE);
				textView.setShadowLayer(3, 3, 3, 0xCC000000);
				textView.setTextSize(18);
				// Placeholder text shown until setIndex is first called.
				textView.setText("0/0");
				addView(textView);
			} else {
				final int padding = ScreenUtils.dpToPxInt(getContext(), 5f);
				for (int i = 0, size = total; i < size; i++) {
					ImageView v = new ImageView(getContext());
					v.setPadding(padding, padding, padding, padding);
					v.setImageResource(R.drawable.indicator_bg);
					addView(v);
				}
			}
		}
	}

	private void updateIndex(int index) {
		if (mTotal > 1) {
			if (mTotal > SHOW_NUMBER_THRESHOLD) {
				View v = getChildAt(0);
				// The index is zero-based, so index 2 of 12 pages reads 3/12.
				if (v instanceof TextView)
					((TextView) v).setText(index + 1 + "/" + mTotal);
			} else {
				int indicatorCount = getChildCount();
				for (int i = 0; i < indicatorCount; i++) {
					// Only the dot at the given index is activated; all other dots are cleared.
					if (index == i) {
						getChildAt(i).setActivated(true);
					} else {
						getChildAt(i).setActivated(false);
					}
				}
			}
		}
	}
}
