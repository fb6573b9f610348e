/*
 * Lists venue units as checkbox rows and lets the user pick any number of them, or exactly one
 * when isSingle is set. The adapter keeps the caller's unit list, id list and count label, and
 * changes the two lists in place, so the caller reads the selection through its own lists or
 * getIds. Each row takes its checked state from the unit's choose flag. A click swaps that unit
 * for a fresh copy with the new flag, updates ids and writes ids.size() into tvNum; in single mode
 * onSingleChoose rewrites every unit and rebinds all rows.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.sportvenue.PlaceUnitInfo;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;
import com.galtetra.sportvenuelib.R;

import java.util.ArrayList;

public class MatchApplyGroundAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<PlaceUnitInfo> placeUnitInfos;
	private ArrayList<Integer> ids;
	private TextView tvNum;
	private boolean isSingle;

	public ArrayList<Integer> getIds() {
		return ids;
	}

	public MatchApplyGroundAdapter(Context context, ArrayList<PlaceUnitInfo> placeUnitInfos, ArrayList<Integer> ids,
			TextView tvNum, boolean isSingle) {
		this.context = context;
		this.placeUnitInfos = placeUnitInfos;
		this.ids = ids;
		this.tvNum = tvNum;
		this.isSingle = isSingle;
	}

	@Override
	public int getCount() {
		return placeUnitInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Views are looked up and a new click listener is attached on every bind, so a recycled row
	 * always acts on the position and unit it now shows, not the ones it was inflated for.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LinearLayout.inflate(context, R.layout.apply_ground, null);
		}
		final int p = position;
		final PlaceUnitInfo placeUnitInfo = placeUnitInfos.get(position);
		final TextView tvName = ViewFindUtils.find(convertView, R.id.tv_name);
		final ImageView imgCheck = ViewFindUtils.find(convertView, R.id.img_check);
		final CheckBox cbChoose = ViewFindUtils.find(convertView, R.id.checkbox_choose);
		tvName.setText(placeUnitInfo.getUnitName());
		// Both the checkbox and the check image are set on every bind because a recycled row still
		// shows the previous unit's state.
		if (placeUnitInfo.isChoose() == 1) {
			imgCheck.setVisibility(View.VISIBLE);
			cbChoose.setChecked(true);
		} else {
			imgCheck.setVisibility(View.GONE);
			cbChoose.setChecked(false);
		}
		cbChoose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				if (!isSingle) {
					// 多选 如果选择 就加进去 如果删除 就移除它
					if (cbChoose.isChecked()) {
						imgCheck.setVisibility(View.VISIBLE);
						// The replacement copies only the unit name and place unit id from the
						// original, plus the new choose flag.
						PlaceUnitInfo placeUnitInfo2 = new PlaceUnitInfo();
						placeUnitInfo2.setUnitName(placeUnitInfo.getUnitName());
						placeUnitInfo2.setPlaceUnitId(placeUnitInfo.getPlaceUnitId());
						placeUnitInfo2.setChoose(1);
						placeUnitInfos.remove(p);
						placeUnitInfos.add(p, placeUnitInfo2);
						ids.add(placeUnitInfo.getPlaceUnitId());
					} else {
						imgCheck.setVisibility(View.GONE);
						PlaceUnitInfo placeUnitInfo2 = new PlaceUnitInfo();
						placeUnitInfo2.setUnitName(placeUnitInfo.getUnitName());
						placeUnitInfo2.setPlaceUnitId(placeUnitInfo.getPlaceUnitId());
						placeUnitInfo2.setChoose(0);
						placeUnitInfos.remove(p);
						placeUnitInfos.add(p, placeUnitInfo2);
						for (int i = 0; i < ids.size(); i++) {
							if (ids.get(i) == placeUnitInfo.getPlaceUnitId()) {
								ids.remove(i);
							}
						}
					}
				} else {
					// 单选，选择之后其他的为未选状态，并且把选择的加到id中
					if (cbChoose.isChecked()) {
						// Clearing first leaves ids empty, so onSingleChoose skips its toast
						// branch and appends the newly chosen id.
						ids.clear();
						onSingleChoose(placeUnitInfo.getPlaceUnitId(), 1);
					} else {
						onSingleChoose(placeUnitInfo.getPlaceUnitId(), 0);
					}
				}
				// This runs after both modes, so the label matches the id count after every click.
				tvNum.setText(ids.size() + "");
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		return convertView;
	}

	/**
	 * If ids already starts with this id, the click is an uncheck of the current choice, so a
	 * toast refuses it and no unit changes. notifyDataSetChanged then rebinds that row from its
	 * still-set flag, which puts the checkbox back to checked. Otherwise the matching unit gets
	 * the given flag and its id appended to ids, and every other unit is reset to 0.
	 */
	private void onSingleChoose(int id, int choose) {
		if (ids.size() != 0 && id == ids.get(0)) {
			ToastUtils.show(KeelApplication.getApplicationConext(), "选择场地不能为空,请尝试选择其他场地");
		} else {
			for (int i = 0; i < placeUnitInfos.size(); i++) {
				if (id == placeUnitInfos.get(i).getPlaceUnitId()) {
					PlaceUnitInfo placeUnitInfo = new PlaceUnitInfo();
					placeUnitInfo.setUnitName(placeUnitInfos.get(i).getUnitName());
					placeUnitInfo.setPlaceUnitId(placeUnitInfos.get(i).getPlaceUnitId());
					placeUnitInfo.setChoose(choose);
					placeUnitInfos.remove(i);
					placeUnitInfos.add(i, placeUnitInfo);
					ids.add(placeUnitInfos.get(i).getPlaceUnitId());
				} else {
					PlaceUnitInfo placeUnitInfo = new PlaceUnitInfo();
					placeUnitInfo.setUnitName(placeUnitInfos.get(i).getUnitName());
					placeUnitInfo.setPlaceUnitId(placeUnitInfos.get(i).getPlaceUnitId());
					placeUnitInfo.setChoose(0);
					placeUnitInfos.remove(i);
					placeUnitInfos.add(i, placeUnitInfo);
				}
			}
		}
		this.notifyDataSetChanged();
	}

}
