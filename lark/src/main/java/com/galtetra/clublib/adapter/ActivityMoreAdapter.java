/*
 * Shows a list of label strings as toggleable tag cells and tracks which labels are selected. Two
 * parallel structures hold the state: tags keeps one checked flag per row index of mList, and
 * tempList keeps the selected label strings themselves. A click, setNewList and clear() each
 * update both structures before refreshing the list. Callers read the result through getChoose or
 * getMulChoose.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.clublib.activity.ClubActivityCreateActivity;
import com.galtetra.clublib.view.CheckTextView;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class ActivityMoreAdapter extends BaseAdapter{

	private Context context;
	private ArrayList<String> mList;
	/**
	 * One flag per entry of mList, in the same order. Both constructors fill it with false so
	 * getView can index it for every row.
	 */
	private ArrayList<Boolean> tags = new ArrayList<Boolean>();
	private int count;
	private ArrayList<String> tempList = new ArrayList<String>();
	private boolean editable = true;
	
	public ActivityMoreAdapter(Context context,ArrayList<String> list,int count) {
		this.context = context;
		mList = list;
		for(int i=0;i<list.size();i++){
			tags.add(false);
		}
	}
	
	/**
	 * Same as the other constructor, but lets the caller lock the selection. With editable false,
	 * a click only shows a toast saying registration info can't be changed while editing an
	 * activity.
	 */
	public ActivityMoreAdapter(Context context,ArrayList<String> list,int count,boolean editable) {
		this.context = context;
		mList = list;
		this.editable = editable;
		for(int i=0;i<list.size();i++){
			tags.add(false);
		}
	}

	@Override
	public int getCount() {
		return mList.size();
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
		final CheckTextView tvTags;
		if(convertView == null){
			convertView = LinearLayout.inflate(context, R.layout.layout_tags,
  					null);
		}
		 tvTags = ((CheckTextView)ViewFindUtils.hold(convertView,R.id.tv_tag));
		 tvTags.setText(mList.get(position));
		 // Views are recycled, so the checked state is reapplied from tags on every bind rather
		 // than kept in the view.
		 tvTags.setChecked(tags.get(position));
		 tvTags.setOnClickListener(new View.OnClickListener() {
			 	@Override
			 	public void onClick(View view) {
			 		NBSEventTraceEngine.onClickEventEnter(view, this);
			 		if(editable){
			 			clear(position);
						notifyDataSetChanged();
			 		}else{
			 			ToastUtils.show(context, "编辑活动时不可修改报名信息");
			 		}
					NBSEventTraceEngine.onClickEventExit();
				}
		});
		 return convertView;
	}
	
	/**
	 * Toggles the row. A label already in tempList is unselected; otherwise it is selected. For
	 * example, clicking "A" twice leaves tags[position] false and "A" out of tempList. Duplicate
	 * labels in mList share one membership test.
	 */
	private void clear(int position){
		if(tempList.contains(mList.get(position))){
			tags.set(position, false);
			tempList.remove(mList.get(position));
		}else{
			tags.set(position, true);
			tempList.add(mList.get(position));
		}
	}
	
	/**
	 * Replaces the selection with a copy of the given labels, then rebuilds tags from
	 * ClubActivityCreateActivity.mRequireField. Flag i turns on when mRequireField[i] is in the
	 * list, so that array's order is taken as the row order. Labels not in that array stay in
	 * tempList but set no flag.
	 */
	public void setNewList(ArrayList<String> list){
		tempList.clear();
		for(String s:list){
			tempList.add(s);
		}
		for(int i=0;i<tags.size();i++){
			tags.set(i, false);
		}
		for(int i=0;i<ClubActivityCreateActivity.mRequireField.length;i++){
			if(tempList.contains(ClubActivityCreateActivity.mRequireField[i])){
				tags.set(i, true);
			}
		}
		notifyDataSetChanged();
	}
	
    public void clear(){
		tempList.clear();
		tags.clear();
		for(int i=0;i<mList.size();i++){
			tags.add(false);
		}
		notifyDataSetChanged();
    }
    
    
    /**
     * Returns the first selected label parsed as an int, or -1 when nothing is selected. The label
     * must be a decimal integer string for parseInt to succeed.
     */
    public int getChoose(){
  		if(tempList.size() != 0){
  			return Integer.parseInt(tempList.get(0));
  		}else{
  			return -1;
  		}
  	}
    
    /**
     * Returns the live selection list, so later toggles and clears show up in the caller's
     * reference.
     */
    public ArrayList<String> getMulChoose(){
    	return tempList;
    } 
}
