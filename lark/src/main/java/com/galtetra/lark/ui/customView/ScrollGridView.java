/*
 * Grid view that measures itself to the full height of all its rows, so it can sit inside a
 * scrolling parent without being cut to a small height.
 */
package com.galtetra.lark.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class ScrollGridView extends GridView {

	public ScrollGridView(Context context) {
		super(context);
	}
	
	public ScrollGridView(Context context, AttributeSet att){
		super(context, att);
	}
	
	public ScrollGridView(Context context, AttributeSet att,int defstyle){
		super(context, att, defstyle);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec holds, since its top two bits
		// carry the mode. AT_MOST lets the grid take all the height its rows need.
		int mExpandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, mExpandSpec);
	}
}
