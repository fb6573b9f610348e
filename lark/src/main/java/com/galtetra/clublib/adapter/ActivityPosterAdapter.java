/*
 * Shows a grid of poster thumbnails followed by one extra add tile, inside an Activity used as a
 * picker. In normal mode, tapping a poster returns it as the Activity result and finishes the
 * Activity. After setEdit(true), checkboxes appear on posters with a nonzero club id, their poster
 * ids collect in choosePositions, and tvDelete shows the count. Tapping the add tile calls
 * OnAddListener.onAdd.
 */
package com.galtetra.clublib.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.httplib.models.obj.club.RespActivityPoster;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class ActivityPosterAdapter extends BaseAdapter{

	private Activity context;
	private ArrayList<RespActivityPoster> images;
	/**
	 * Holds poster ids, not list positions. getView matches rows against it by poster.getId().
	 */
	private ArrayList<Integer> choosePositions = new ArrayList<Integer>();
	private TextView tvDelete;
	private OnAddListener onAddListener;
	private boolean mEditAble = false;
	private RespActivityPoster chooseImage;
	
	public ActivityPosterAdapter(Activity context,ArrayList<RespActivityPoster> images,TextView tvDelete,OnAddListener onAddListener){
		this.context = context;
		this.images = images;
		this.tvDelete = tvDelete;
		this.onAddListener = onAddListener;
	}
	
	public ArrayList<Integer> getChoosePositions() {
		return choosePositions;
	}
	
	public void setEdit(boolean tag){
		mEditAble = tag;
		notifyDataSetChanged();
	}
	
	/**
	 * Clears the chosen ids without refreshing the grid or the tvDelete label.
	 */
	public void remove() {
		choosePositions.clear();
	}

	public RespActivityPoster getChooseImage(){
		return chooseImage;
	}
	
	@Override
	public int getCount() {		
		// One cell more than there are posters; the last position is the add tile.
		return images.size()+1;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = LinearLayout.inflate(context, R.layout.poster_adapter,null);
		}
		final ImageView image = ((ImageView) ViewFindUtils.find(convertView, R.id.img_poster));
		final CheckBox cbChoose = ((CheckBox) ViewFindUtils.find(convertView, R.id.checkbox_choose));
		
		// Every position below images.size() is a poster; position images.size() is the add tile.
		if(position != images.size()){
			final RespActivityPoster poster = images.get(position);
			// The checkbox shows only in edit mode and only for posters whose club id is nonzero,
			// so other posters can't be selected.
			if(mEditAble && poster.getClubId() != 0){
				cbChoose.setVisibility(View.VISIBLE);
			}else{
				cbChoose.setVisibility(View.GONE);
			}
			// The recycled checkbox may still carry the listener from a previous row. It is
			// detached before setChecked; otherwise restoring the state would fire that listener
			// and change the selection.
			cbChoose.setOnCheckedChangeListener(null);
			if(choosePositions.contains(poster.getId())){
				cbChoose.setChecked(true);
			}else{
				cbChoose.setChecked(false);
			}
			ImageUtils.loadRoundImage(context, 80, 60, images.get(position).getUrl(), 6, Constants.IMG_DEFAULT_BACKGROUND, image);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) image.getLayoutParams();
			// Height is a sixth of the screen width minus 60 px. For example, a 1080 px wide
			// screen gives (1080 - 60) / 6 = 170 px.
			params.height = (context.getWindowManager().getDefaultDisplay().getWidth() - 60)/6;
			image.setLayoutParams(params);
			
			cbChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					if(isChecked){
						if(!choosePositions.contains(poster.getId())){
							choosePositions.add(poster.getId());
						}
					}else{
						if(choosePositions.contains(poster.getId())){
							// Boxing to Integer makes remove take the object overload, so it
							// removes the id itself rather than the element at index id.
							Integer p = poster.getId();
							choosePositions.remove(p);
						}
					}
					if(choosePositions.size() != 0){
						// The label shows the count in parentheses; for example, three chosen
						// posters give "删除 (3)". With none chosen, it drops the count.
						tvDelete.setText("删除 ("+choosePositions.size()+")");
					}else{
						tvDelete.setText("删除");
					}
					notifyDataSetChanged();
				}
			});

			image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					NBSEventTraceEngine.onClickEventEnter(view, this);
					// In edit mode a tap on the image does nothing, so selection goes only through
					// the checkbox.
					if (!mEditAble) {
						Intent intent = new Intent();
						intent.putExtra("poster", poster);
						context.setResult(Activity.RESULT_OK, intent);
						context.finish();
					}
					NBSEventTraceEngine.onClickEventExit();
				}
			});
		}else{
			// The add tile never shows a checkbox, even in edit mode.
			cbChoose.setVisibility(View.GONE);
			Glide.with(context)
			.load(R.mipmap.bg_grey_add_photo)
			.dontAnimate()
			.placeholder(Constants.IMG_DEFAULT_POSTER)
			.centerCrop()
			.into(image);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) image.getLayoutParams();
		 	params.height = (context.getWindowManager().getDefaultDisplay().getWidth() - 60)/6;
		 	image.setLayoutParams(params);
			
		 	image.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					NBSEventTraceEngine.onClickEventEnter(view, this);
					onAddListener.onAdd();
					NBSEventTraceEngine.onClickEventExit();
				}
			});
		}
		 
		return convertView;
	}
	
	/**
	 * Callback for the add tile. The adapter calls it without arguments and leaves picking a new
	 * poster to the implementer.
	 */
	public interface OnAddListener{
		public void onAdd();
	}

}
