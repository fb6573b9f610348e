/*
 * List adapter for map search results that shows each item's extra info text with its <em>-tagged
 * parts in red. getSreachView recycles rows through a ViewHolder and asks the
 * MapSreachDataProvider for the text. getHighlight turns that text into a SpannableString.
 */
package com.galtetra.commonlib.search.impl;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtetra.commonlib.R;
import com.galtetra.commonlib.search.BaseSreachAdapter;
import com.galtetra.commonlib.search.SreachUtil;

import java.util.List;

public class MapBaseSreachAdapter<T> extends BaseSreachAdapter {
	/**
	 * Same object as the provider given to the superclass, kept under its map-specific type so
	 * getSreachExInfo can be called.
	 */
	private MapSreachDataProvider mDataChange;

	public MapBaseSreachAdapter(Context context, List datalist,
								MapSreachDataProvider dataProvider) {
		super(context, R.layout.layout_sreach_map, datalist, dataProvider);
		mDataChange = dataProvider;
	}

	@Override
	public View getSreachView(int position, View convertView,
							  ViewGroup parent) {
		ViewHolder holder;
		// Only a fresh row is inflated and looked up; a recycled row reuses the TextView stored in
		// its tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = getmLayoutInflater().inflate(getmResource(), null);
			holder.mTvSreachExInfo = (TextView) convertView
					.findViewById(R.id.map_sreach_ex_info);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// 获得数据，设置数据
		Object itemObj = getItem(position);
		holder.mTvSreachExInfo.setText(getHighlight(mDataChange.getSreachKey(itemObj),mDataChange.getSreachExInfo(itemObj)));
		return convertView;
	}

	class ViewHolder {
		TextView mTvSreachExInfo;
	}



	@Override
	public SpannableString getHighlight(String key, String sreachResult) {
		// The key argument isn't read; ranges come only from <em> tags, so a<em>bc</em>d becomes
		// a, char 0, bc, char 1, d with the red span [1, 4).
		String sreachStr = SreachUtil
				.getTagStringFromSreachResult(sreachResult);
		int[][] mKeyIndex = SreachUtil.getTagFromSreachResult(sreachStr);
		// Both markers are now char 0, which keeps the string length unchanged so the indexes
		// found above still line up.
		sreachStr = sreachStr.replace("\1", "\0");
		SpannableString msp = new SpannableString(sreachStr);
		for (int i = 0; i < mKeyIndex.length; i++) {
			// Pairs whose close index is at or before the open index are skipped.
			if (mKeyIndex[i][1] > mKeyIndex[i][0])
				msp.setSpan(
						new ForegroundColorSpan(
								getmContext().getResources().getColor(R.color.sreach_red)),
						mKeyIndex[i][0], mKeyIndex[i][1],
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return msp;

	}
}
