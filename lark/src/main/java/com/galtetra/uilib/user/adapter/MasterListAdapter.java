/*
 * Shows station master records as list rows with an avatar, nickname, support and reject counts
 * and an activity count. getView keeps each row view it inflates in viewMap, keyed by position,
 * and rebinds that same view whenever the position is shown again instead of using convertView.
 */
package com.galtetra.uilib.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.utils.image.DisplayImage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lark.model.obj.RespStationMaster;

public class MasterListAdapter extends BaseAdapter {
	/**
	 * Holds one view for each position ever shown; nothing in this class removes entries, so a
	 * shifted list rebinds the view first built for each position.
	 */
	Map<Integer, View> viewMap = new HashMap<Integer, View>();
	private Context mContext;
	private List<RespStationMaster> lists ;

	
	public MasterListAdapter(Context context,List<RespStationMaster> masterList) {
		this.mContext = context;
		this.lists = masterList;
	
	}

	

	@Override
	public int getCount() {return lists.size();}

	@Override
	public Object getItem(int position) {return null;}

	@Override
	public long getItemId(int position) {return position;}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		ViewHolder holder = null;
		if(viewMap.get(position) == null){
			holder = new ViewHolder();
			// Inflated with a null parent, so the root's layout parameters are not taken from the
			// list.
			view = LayoutInflater.from(mContext).inflate(R.layout.master_list_item, null);
			holder.imgPic = (ImageView)view.findViewById(R.id.master_picId);
			holder.tvName = (TextView)view.findViewById(R.id.master_nameId);
			holder.tvAcNum = (TextView)view.findViewById(R.id.master_acId);
			
			holder.tvGoodNum = (TextView)view.findViewById(R.id.xihuan_num);
			holder.tvBadNum = (TextView)view.findViewById(R.id.beiti_num);
			view.setTag(holder);
			viewMap.put(position, view);
		}else{
			view  = viewMap.get(position);
			holder = (ViewHolder) view.getTag();
		}
		
		RespStationMaster master = lists.get(position);
	
		// getImage must be non-null here; an empty URL shows the default avatar without loading.
		if(!TextUtils.isEmpty(master.getImage().getImageUrl())){
			DisplayImage.displayImage(holder.imgPic, master.getImage().getImageUrl(),DisplayImage.ThumbnailType.COLUMN3,R.drawable.defualt_touxiang, R.drawable.defualt_touxiang);
		}else{
			holder.imgPic.setImageResource(R.drawable.defualt_touxiang);
		}
		
		// An empty nickname leaves the name view holding the text it already had.
		if(!TextUtils.isEmpty(master.getNick())){
			holder.tvName.setText(master.getNick());
		}
		
		holder.tvGoodNum.setText(master.getSupports()+ "");
		holder.tvBadNum.setText(master.getRejects()+ "");
		holder.tvAcNum.setText("已组织"+master.getActivity()+ "场活动");
		return view;
	}
	
	
	class ViewHolder{
		private 
		TextView tvAcNum,tvBadNum, tvGoodNum;
		private ImageView imgPic;
		private TextView tvName;
	}

}
