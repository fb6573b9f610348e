/*
 * Lists venue search results, numbering each name from 1 and highlighting the current keyword in
 * the name and the address when one is set. setKeyword swaps the keyword and redraws every row.
 * Tapping a row passes its position to the onClick callback, and the caller maps that position
 * back to its own venue list because getItem returns null.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.larkutillib.StringUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class VenueSearchAdapter extends BaseAdapter {

	private Context                   context;
	/**
	 * Held by reference, so the caller updates the results in this list and then notifies the
	 * adapter.
	 */
	private ArrayList<RespBizPlaceBaseInfo> mVenues;
	private VenueSearchAdapter.onClick onClick;
	private String                    keyword;

	public VenueSearchAdapter(Context context, ArrayList<RespBizPlaceBaseInfo> mVenues, onClick onClick, String keyword) {
		this.context = context;
		this.mVenues = mVenues;
		this.onClick = onClick;
		this.keyword = keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mVenues.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LinearLayout.inflate(context, R.layout.venue_adapter, null);
		}

		RespBizPlaceBaseInfo placeBaseInfo = mVenues.get(position);

		TextView tvName = ViewFindUtils.find(convertView, R.id.tv_name);
		TextView tvAddress = ViewFindUtils.find(convertView, R.id.tv_address);

		// Positions start at zero, so the first venue reads "1.Name"; the number prefix becomes
		// part of the text that is highlighted.
		String orTxt = (position + 1) + "." + placeBaseInfo.getName();

		// A null or empty keyword shows plain text; any other keyword sends both the name and the
		// address through StringUtils.highlight.
		if (TextUtils.isEmpty(keyword)) {
			tvName.setText(orTxt);
			tvAddress.setText(placeBaseInfo.getAddress());
		} else {
			SpannableStringBuilder textString1 = StringUtils.highlight(orTxt, keyword);
			tvName.setText(textString1);
			SpannableStringBuilder textString2 = StringUtils.highlight(placeBaseInfo.getAddress(), keyword);
			tvAddress.setText(textString2);
		}

		// Rebound on every bind because a recycled row would otherwise report the position it had
		// before.
		ViewFindUtils.find(convertView, R.id.layout_turn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				onClick.onClick(position);
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		return convertView;
	}

	public interface onClick {
		void onClick(int position);
	}
}
