/*
 * Shows the seven weekdays, Monday through Sunday, as a toggle list for a weekly repeat. The
 * selected days are kept as the strings "1" to "7" (position plus one). They are seeded from the
 * constructor list, merged by setNewList and toggled on tap. An adapter built as not editable only
 * shows a toast on tap. chosedList and getRange read the current selection back as integers or as
 * a comma-joined string.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class WeekRangeAdapter extends BaseAdapter {


	//adapter内部私有一个数组
	private Context      context;
	/**
	 * Index 0 is Monday, so a row's day number is its position plus one, and getCount is fixed at
	 * 7.
	 */
	private String[]     ranges     = {"每周一", "每周二", "每周三", "每周四", "每周五", "每周六", "每周日"};
	private boolean      mEditAble  = true;

	/**
	 * Because the days are stored as strings, remove takes the object overload and drops the value
	 * rather than treating it as an index.
	 */
	private ArrayList<String> chosedList = new ArrayList<>();       //内部私有一个记录选择的数组记录选中数字
	public WeekRangeAdapter(Context context, ArrayList<Integer> chosedList) {
		this.context = context;
		for (Integer integer : chosedList) {
			this.chosedList.add(integer + "");
		}
	}

	public WeekRangeAdapter(Context context, ArrayList<Integer> chosedList, boolean editAble) {
		this.context = context;
		mEditAble = editAble;
		for (Integer integer : chosedList) {
			this.chosedList.add(integer + "");
		}
	}

	/**
	 * Only adds days that are missing; days already chosen stay selected even when the new list
	 * leaves them out.
	 */
	public void setNewList(ArrayList<Integer> chosedList) {
		for (Integer integer : chosedList) {
			if (!this.chosedList.contains(integer + "")) {
				this.chosedList.add(integer + "");
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return ranges.length;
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
			convertView = LinearLayout.inflate(context, R.layout.activity_create_range_item, null);
		}

		TextView tvName = ViewFindUtils.find(convertView, R.id.tv_item_name);

		final ImageView imgChoose = ViewFindUtils.find(convertView, R.id.icon_choose);

		tvName.setText(ranges[position]);

		if (chosedList.contains((position + 1) + "")) {
			imgChoose.setVisibility(View.VISIBLE);
		} else {
			imgChoose.setVisibility(View.GONE);
		}

		ViewFindUtils.find(convertView, R.id.click).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// A non-editable adapter rejects every toggle, and the trace exit call is made
				// before the early return to keep the enter/exit pair balanced.
				if (!mEditAble) {
					ToastUtils.show(context, "周循环活动的子活动不支持修改循环日期");
					NBSEventTraceEngine.onClickEventExit();
					return;
				}
				// Updates the icon directly instead of redrawing, and the change in chosedList
				// keeps later binds of this row consistent.
				if (chosedList.contains((position + 1) + "")) {
					chosedList.remove((position + 1) + "");
					imgChoose.setVisibility(View.GONE);
				} else {
					chosedList.add((position + 1) + "");
					imgChoose.setVisibility(View.VISIBLE);
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		return convertView;
	}

	//返回记录选择数字的数组
	public ArrayList<Integer> chosedList() {
		ArrayList<Integer> list;
		// Returns null for an empty selection instead of an empty list. The order follows
		// selection order rather than weekday order, so choosing Friday then Monday gives [5, 1].
		if (chosedList.size() == 0) {
			list = null;
		} else {
			list = new ArrayList<>();
			for (String s : chosedList) {
				list.add(Integer.valueOf(s));
			}
		}
		return list;
	}

	public String getRange() {
		ArrayList<Integer> list = chosedList();
		if (list == null) {
			return "";
		}
		// Strips the brackets and spaces from the list's text, so [5, 1] becomes "5,1" and no
		// selection gives "".
		return list.toString().replace("[", "").replace("]", "").replace(" ", "");
	}
}
