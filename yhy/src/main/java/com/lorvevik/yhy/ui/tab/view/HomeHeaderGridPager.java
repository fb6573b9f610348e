/*
 * A fragment that fills a two-row grid of showcase entries from a list passed in its arguments.
 * getInstance stores the list under "data", and initView reads it back and binds items 0 to 4 to
 * the first row's children and later items to the second row's children at index minus five.
 * Binding loads each entry's image and title and attaches a click listener. A click records an
 * analytics event with the one-based position and title, then passes the showcase and its
 * zero-based position to NavUtils for navigation.
 */
package com.lorvevik.yhy.ui.tab.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.ralvebex.utils.glide.ImageLoadManager;
import com.lorvevik.base.BaseFragment;
import com.lorvevik.yhy.R;
import com.belvabex.common.beans.net.model.RCShowcase;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeHeaderGridPager extends BaseFragment {
	private List<RCShowcase> rcShowcases;
	private LinearLayout mThemeLayout1;
	private LinearLayout mThemeLayout2;
	@Override
	protected void initView(View layout, Bundle bundle) {
		if(getArguments()!=null){
			// If there are no arguments, rcShowcases stays null and the grid is left unbound.
			rcShowcases = (List<RCShowcase>)getArguments().getSerializable("data");
		}
		mThemeLayout1 = (LinearLayout) layout.findViewById(R.id.fg_home_theme_layout1);
		mThemeLayout2 = (LinearLayout) layout.findViewById(R.id.fg_home_theme_layout2);
		if (rcShowcases != null) {
			int count = rcShowcases.size();
			// first five items go to the first row, the rest to the second
			for (int index = 0; index < count; index++) {
				if (index >= 5) {
					// Each row child is cast to a LinearLayout whose child 0 is the image and
					// child 1 the title. For example, index 7 binds to child 2 of the second row.
					setData((ImageView) ((LinearLayout) mThemeLayout2.getChildAt(index-5)).getChildAt(0),
							(TextView) ((LinearLayout) mThemeLayout2.getChildAt(index-5)).getChildAt(1),
							rcShowcases.get(index));
					mThemeLayout2.getChildAt(index-5)
							.setOnClickListener(new ViewClick(rcShowcases
									.get(index),index));
					
				} else {
					setData((ImageView) ((LinearLayout) mThemeLayout1.getChildAt(index)).getChildAt(0),
							(TextView) ((LinearLayout) mThemeLayout1.getChildAt(index)).getChildAt(1),
							rcShowcases.get(index));
					mThemeLayout1.getChildAt(index)
							.setOnClickListener(new ViewClick(rcShowcases
									.get(index),index));
				}
			}
		}
	}

	private void setData(ImageView imageView,TextView titleView,RCShowcase showcase){
		// Requests the image at 180 by 180 with the default 128 icon resource supplied to the
		// loader.
		ImageLoadManager.loadImage(showcase.imgUrl, R.mipmap.icon_default_128_128, 180, 180, imageView);
		// A null or empty title is shown as an empty string.
		titleView.setText(TextUtils.isEmpty(showcase.title)?"":showcase.title);
	}
	
	@Override
	public View onLoadContentView() {
		return View.inflate(getActivity(),R.layout.fg_home_theme_view,null);
	}

	public static Fragment getInstance(List<RCShowcase> rcShowcases){
		HomeHeaderGridPager gridPager=new HomeHeaderGridPager();
		Bundle bundle=new Bundle();
		// The cast requires the list's runtime class to be Serializable, or it throws
		// ClassCastException.
		bundle.putSerializable("data", (Serializable)rcShowcases);
		gridPager.setArguments(bundle);
		return gridPager;
	}

	private  class ViewClick implements View.OnClickListener {
		private RCShowcase mRCShowcase;
		private int position;

		public ViewClick(RCShowcase showcase, int position) {
			this.mRCShowcase = showcase;
			this.position = position;
		}
		@Override
		public void onClick(View v) {
			NBSEventTraceEngine.onClickEventEnter(v, this);
			Map<String, String> maps = new HashMap<String, String>();
			// Evaluation runs left to right, so the number is added before the string is joined:
			// position 0 becomes "1".
			maps.put("index", position + 1 + "");
			maps.put("name", mRCShowcase.title);
			TCEventHelper.onEvent(getActivity(), "Home_Classification", maps);
			// The original zero-based position is passed, not the one-based value sent to
			// analytics.
			NavUtils
					.depatchAllJump(getActivity(), mRCShowcase, position);
			NBSEventTraceEngine.onClickEventExit();
		}
	}

}
