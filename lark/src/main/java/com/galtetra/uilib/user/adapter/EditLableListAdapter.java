/*
 * Groups a flat list of labels into rows of four, three and four labels and shows each row as one
 * list item, so the labels form a staggered grid. The constructor cuts the rows once, as sublists
 * of the given list. getView picks the four-slot or three-slot layout from the row position modulo
 * 3, which matches that cut. Every label view sends its tap to the adapter's onClick, which reads
 * the label stored in the view's tag and hands it to the listener set with setOnLableClick. That
 * listener must be set before any label is tapped, because onClick calls it without a null check.
 */
package com.galtetra.uilib.user.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galtetra.uilib.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lark.model.obj.RespLabel;

public class EditLableListAdapter extends BaseAdapter implements View.OnClickListener{
	private Context mContext;
	/**
	 * Inflated row views keyed by position. getView ignores convertView and reuses only the view
	 * it made for the same position, so each row is inflated once and kept for the adapter's
	 * lifetime.
	 */
	private Map<Integer, View> mapView = new HashMap<Integer, View>();
	/**
	 * Rows built in the constructor. Each holds at most four labels, and row i holds at most three
	 * when i % 3 == 1, which getView relies on.
	 */
	public List<ItemData> listData = new ArrayList<ItemData>();
	private List<RespLabel> respLabelList;
	
	public EditLableListAdapter(Context context,List<RespLabel> respLabelList){
		this.mContext = context;
		this.respLabelList = respLabelList;
		// Serializes the whole label list to JSON on every construction, only for this info log.
		Log.i("EditLableListAdapter", new Gson().toJson(this.respLabelList));
		// Split the labels into rows of alternating size: 4, 3, 4, 4, 3, 4, ...
		int number = respLabelList.size();
		// curr is the index of the last label already placed and number is the count still left,
		// so each row is subList(curr + 1, curr + size + 1). Example with 9 labels: rows 0..4 and
		// 4..7, then number is 2, so the inner else takes 7..9 and returns, giving rows of 4, 3
		// and 2.
		int curr = -1;
		while (number - 4 >= 0) {
			ItemData itemDta1 = new ItemData();
			// subList returns a view backed by respLabelList, so each row reads through to that
			// list, and changing that list's size later leaves the rows undefined.
			itemDta1.datas = respLabelList.subList(curr + 1, curr + 4 + 1);
			listData.add(itemDta1);
			number -= 4;
			curr += 4;
			if (number - 3 >= 0) {
				ItemData itemDta2 = new ItemData();
				itemDta2.datas = respLabelList.subList(curr + 1, curr + 3 + 1);
				listData.add(itemDta2);
				number -= 3;
				curr += 3;
				if (number - 4 >= 0) {
					ItemData itemDta3 = new ItemData();
					itemDta3.datas = respLabelList.subList(curr + 1, curr + 4 + 1);
					listData.add(itemDta3);
					number -= 4;
					curr += 4;
				} else {
					ItemData itemDta3 = new ItemData();
					// A short last row takes whatever is left, which may be nothing: with 7 labels
					// the 4-row and the 3-row use them all, and this adds a row from subList(7,
					// 7).
					itemDta3.datas = respLabelList.subList(curr + 1, curr + number
							+ 1);
					listData.add(itemDta3);
					return;
				}
			} else {
				ItemData itemDta2 = new ItemData();
				itemDta2.datas = respLabelList.subList(curr + 1, curr + number + 1);
				listData.add(itemDta2);
				return;
			}
		}
		// Reached when the loop ends with fewer than four labels left, none included. An empty
		// input list therefore still yields one empty row, and getCount returns 1.
		ItemData itemDta4 = new ItemData();
		itemDta4.datas = respLabelList.subList(curr + 1, curr + number + 1);
		listData.add(itemDta4);
	}

	@Override
	public int getCount() {
		return listData.size();
	}

	@Override
	public Object getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		View returnView;
		if(mapView.get(position) ==null) {
			viewHolder = new ViewHolder();
			 returnView=  LayoutInflater.from(mContext).inflate(R.layout.edit_lable_list_item, null);
			 viewHolder.layoutThree = (LinearLayout) returnView.findViewById(R.id.edit_label_list_three_layout);
			 viewHolder.layoutFour = (LinearLayout) returnView.findViewById(R.id.edit_label_list_four_layout);
			 viewHolder.imgDivider=(ImageView) returnView.findViewById(R.id.edit_label_list_four_divider);
			 viewHolder.tvFour1 = (TextView) returnView.findViewById(R.id.edit_label_list_four_1);
			 viewHolder.tvFour2 = (TextView) returnView.findViewById(R.id.edit_label_list_four_2);
			 viewHolder.tvFour3 = (TextView) returnView.findViewById(R.id.edit_label_list_four_3);
			 viewHolder.tvFour4 = (TextView) returnView.findViewById(R.id.edit_label_list_four_4);
			 
			 viewHolder.tvThree1 = (TextView) returnView.findViewById(R.id.edit_label_list_three_1);
			 viewHolder.tvThree2 = (TextView) returnView.findViewById(R.id.edit_label_list_three_2);
			 viewHolder.tvThree3 = (TextView) returnView.findViewById(R.id.edit_label_list_three_3);
			 returnView.setTag(viewHolder);
			 mapView.put(position, returnView);
		} else {
			returnView = mapView.get(position);
			viewHolder = (ViewHolder) returnView.getTag();
		}
		// Listeners are set on all seven label views on every call; the label itself travels in
		// each view's tag, set below.
		viewHolder.tvFour1.setOnClickListener(this);
		viewHolder.tvFour2.setOnClickListener(this);
		viewHolder.tvFour3.setOnClickListener(this);
		viewHolder.tvFour4.setOnClickListener(this);
		viewHolder.tvThree1.setOnClickListener(this);
		viewHolder.tvThree2.setOnClickListener(this);
		viewHolder.tvThree3.setOnClickListener(this);
		
		// Rows repeat a 4-3-4 pattern, so position % 3 selects the layout: 0 and 2 use the
		// four-slot layout (2 also shows the divider), and 1 uses the three-slot layout.
		int temp = position%3;
		ItemData itemData = this.listData.get(position);
		int length = itemData.datas.size();
		
		switch (temp) {
		case 0:
			viewHolder.layoutThree.setVisibility(View.GONE);
			// Only as many slots as the row has labels are made visible and filled. For example, a
			// last row of 2 labels fills only the first two slots, and the rest keep the
			// visibility the layout gives them.
			for (int t = 0; t < length; t++) {
				if (t == 0) {
					viewHolder.tvFour1.setVisibility(View.VISIBLE);
					viewHolder.tvFour1.setText(itemData.datas.get(0).getName());
					viewHolder.tvFour1.setTag(itemData.datas.get(0));
				} else if (t == 1) {
					viewHolder.tvFour2.setVisibility(View.VISIBLE);
					viewHolder.tvFour2.setText(itemData.datas.get(1).getName());
					viewHolder.tvFour2.setTag(itemData.datas.get(1));
				} else if(t==2){
					viewHolder.tvFour3.setVisibility(View.VISIBLE);
					viewHolder.tvFour3.setText(itemData.datas.get(2).getName());
					viewHolder.tvFour3.setTag(itemData.datas.get(2));
				} else {
					viewHolder.tvFour4.setVisibility(View.VISIBLE);
					viewHolder.tvFour4.setText(itemData.datas.get(3).getName());
					viewHolder.tvFour4.setTag(itemData.datas.get(3));
				}
			}
			break;
		case 1:
			viewHolder.layoutFour.setVisibility(View.GONE);
			for (int t = 0; t < length; t++) {
				if (t == 0) {
					viewHolder.tvThree1.setVisibility(View.VISIBLE);
					viewHolder.tvThree1.setText(itemData.datas.get(0).getName());
					viewHolder.tvThree1.setTag(itemData.datas.get(0));
				} else if (t == 1) {
					viewHolder.tvThree2.setVisibility(View.VISIBLE);
					viewHolder.tvThree2.setText(itemData.datas.get(1).getName());
					viewHolder.tvThree2.setTag(itemData.datas.get(1));
				} else {
					viewHolder.tvThree3.setVisibility(View.VISIBLE);
					viewHolder.tvThree3.setText(itemData.datas.get(2).getName());
					viewHolder.tvThree3.setTag(itemData.datas.get(2));
				}
			}
			break;
		case 2:
			viewHolder.layoutThree.setVisibility(View.GONE);
			viewHolder.imgDivider.setVisibility(View.VISIBLE);
			for (int t = 0; t < length; t++) {
				if (t == 0) {
					viewHolder.tvFour1.setVisibility(View.VISIBLE);
					viewHolder.tvFour1.setText(itemData.datas.get(0).getName());
					viewHolder.tvFour1.setTag(itemData.datas.get(0));
				} else if (t == 1) {
					viewHolder.tvFour2.setVisibility(View.VISIBLE);
					viewHolder.tvFour2.setText(itemData.datas.get(1).getName());
					viewHolder.tvFour2.setTag(itemData.datas.get(1));
				} else if(t==2){
					viewHolder.tvFour3.setVisibility(View.VISIBLE);
					viewHolder.tvFour3.setText(itemData.datas.get(2).getName());
					viewHolder.tvFour3.setTag(itemData.datas.get(2));
				} else {
					viewHolder.tvFour4.setVisibility(View.VISIBLE);
					viewHolder.tvFour4.setText(itemData.datas.get(3).getName());
					viewHolder.tvFour4.setTag(itemData.datas.get(3));
				}
			}
			break;
		}
		return returnView;
	}
	
   class ViewHolder {
		 LinearLayout layoutThree;
		 LinearLayout layoutFour;
		 ImageView imgDivider;
		 TextView tvFour1;
		 TextView tvFour2;
		 TextView tvFour3;
		 TextView tvFour4;
		 TextView tvThree1;
		 TextView tvThree2;
		 TextView tvThree3;
	}
   
   @Override
	public void onClick(View v) {
		// The tag is the RespLabel that getView stored for this slot.
		RespLabel respLabel=(RespLabel) v.getTag();
		onClickLabelListener.OnLableClick(v, respLabel);
	}
   
   private OnClickLabelListener onClickLabelListener;
   public void setOnLableClick(OnClickLabelListener onClickLabelListener){
	   this.onClickLabelListener=onClickLabelListener;
   }
   
   public static interface OnClickLabelListener{
	   public void OnLableClick(View view,RespLabel respLabel);
   }
   
	/**
	 * One row's labels; the constructor replaces datas with a sublist of the full label list.
	 */
	public class ItemData {
		List<RespLabel> datas = new ArrayList<RespLabel>();
	}
}
