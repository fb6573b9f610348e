/*
 * Shows a list of users with photo, nickname, gender and master marks and a relationship button,
 * and lets the user open a profile or toggle the relationship from a row. getView binds each
 * RespUserIcon to a recycled row and gives the photo and the button fresh listeners that hold that
 * item. Tapping the button starts an animation and sends an add-or-delete request through
 * UserReqUtil, with the AddClickListener as the request's input. iApiCallback gets that listener
 * back, changes the item's type on success and redraws, so the button image follows the new type.
 */
package com.galtetra.uilib.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.galtetra.uilib.user.MasterHomeActivity;
import com.galtetra.uilib.user.UserHomeActivity;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.image.DisplayImage;

import java.util.List;

import lark.api.UserReqUtil;
import lark.model.AddOrDelFriend;
import lark.model.obj.RespUserIcon;

import org.json.JSONException;
import org.json.JSONObject;

public class FocusFansListAdapter extends BaseAdapter{
	
	private LayoutInflater inflater;
	private Context mContext;
	private List<RespUserIcon> respUserIconList;
	/**
	 * Request body. Each button tap replaces it with a fresh object before filling it, so a key
	 * such as ismaster from an earlier tap is not carried over.
	 */
	private JSONObject jsonObject =new JSONObject();

	public FocusFansListAdapter(Context context,List<RespUserIcon> respUserIcon){
		this.mContext=context;
		inflater=LayoutInflater.from(mContext);
		this.respUserIconList=respUserIcon;
	}
	
	/**
	 * Replaces the list reference. A request still in flight then updates the item it was sent for,
	 * even if the new list no longer holds it.
	 */
	public void reFreshData(List<RespUserIcon> respUserIcon){
		this.respUserIconList=respUserIcon;
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return respUserIconList.size();
	}

	@Override
	public Object getItem(int position) {
		return respUserIconList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder=null;
		if(convertView==null){
			viewHolder=new ViewHolder();
			convertView=inflater.inflate(R.layout.focus_or_fans_list_item, null);
			viewHolder.imgPhoto=(ImageView) convertView.findViewById(R.id.focus_fans_user_photo);
			viewHolder.tvNick=(TextView) convertView.findViewById(R.id.focus_fans_user_nick);
			viewHolder.imgSex=(ImageView) convertView.findViewById(R.id.focus_fans_user_sex);
			viewHolder.imgMaster=(ImageView) convertView.findViewById(R.id.focus_fans_user_master);
			viewHolder.imgAdd=(ImageView) convertView.findViewById(R.id.focus_fans_user_add);
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(ViewHolder) convertView.getTag();
		}
		
		RespUserIcon respUserIcon =respUserIconList.get(position);
		
		// The photo's tag holds the URL it last loaded. When a recycled row already shows the same
		// URL the load is skipped, but the click listener is still replaced because the item may
		// differ.
		if(viewHolder.imgPhoto.getTag()!=null && viewHolder.imgPhoto.getTag().equals(respUserIcon.getImage().getImageUrl())){
			viewHolder.imgPhoto.setOnClickListener(new PhotoClickListener(respUserIcon));
		}else{
			DisplayImage.displayImage(viewHolder.imgPhoto, respUserIcon.getImage().getImageUrl(),DisplayImage.ThumbnailType.COLUMN3,R.drawable.morentouxiang,R.drawable.morentouxiang);
			viewHolder.imgPhoto.setOnClickListener(new PhotoClickListener(respUserIcon));
			viewHolder.imgPhoto.setTag(respUserIcon.getImage().getImageUrl());
		}
		
		viewHolder.tvNick.setText(respUserIcon.getNick());
		
		// Gender 2 and 1 pick the two gender icons, and any other value hides the icon, so a
		// recycled row never keeps the previous user's icon.
		if (respUserIcon.getGender()==2) {
			viewHolder.imgSex.setVisibility(View.VISIBLE);
			viewHolder.imgSex.setImageResource(R.drawable.icon_baomingnv);
		} else if(respUserIcon.getGender()==1){
			viewHolder.imgSex.setVisibility(View.VISIBLE);
			viewHolder.imgSex.setImageResource(R.drawable.icon_baomingnan);
		} else {
			viewHolder.imgSex.setVisibility(View.GONE);
		}
		
		if(respUserIcon.getIsMaster()==1){
			viewHolder.imgMaster.setVisibility(View.VISIBLE);
		}else{
			viewHolder.imgMaster.setVisibility(View.GONE);
		}
		
		// The type selects the button image: 0 and 3 share one image, 1 and 2 each have their own,
		// and 4 hides the button. A type outside 0 to 4 changes nothing here, so the button keeps
		// the state of the row it was recycled from.
		if(respUserIcon.getType()==0){
			viewHolder.imgAdd.setVisibility(View.VISIBLE);
			viewHolder.imgAdd.setImageResource(R.drawable.button_tianjiahaoyou);
		}else if(respUserIcon.getType()==1){
			viewHolder.imgAdd.setVisibility(View.VISIBLE);
			viewHolder.imgAdd.setImageResource(R.drawable.button_yiguanzhu);
		}else if(respUserIcon.getType()==2){
			viewHolder.imgAdd.setVisibility(View.VISIBLE);
			viewHolder.imgAdd.setImageResource(R.drawable.button_huxiang);
		}else if(respUserIcon.getType()==3){
			viewHolder.imgAdd.setVisibility(View.VISIBLE);
			viewHolder.imgAdd.setImageResource(R.drawable.button_tianjiahaoyou);
		}else if(respUserIcon.getType()==4){
			viewHolder.imgAdd.setVisibility(View.GONE);
		}
		// A new listener per bind holds the current item, so a tap acts on the user the row shows
		// now, even after recycling.
		viewHolder.imgAdd.setOnClickListener(new AddClickListener(respUserIcon));
		return convertView;
	}
	
	class ViewHolder{
		private ImageView imgPhoto;
		private TextView tvNick;
		private ImageView imgSex;
		private ImageView imgMaster;
		private ImageView imgAdd;
	}
	
	class PhotoClickListener implements View.OnClickListener{
		private RespUserIcon respUserPhoto;
		public PhotoClickListener(RespUserIcon respUserIcon){
			this.respUserPhoto=respUserIcon;
		}
		@Override
		public void onClick(View v) {
			// isMaster 0 opens the user home screen and 1 opens the master home screen, both by
			// user id; other values do nothing.
			if(respUserPhoto.getIsMaster()==0){
				UserHomeActivity.invokeStartActivity(mContext,respUserPhoto.getId());
			}else if(respUserPhoto.getIsMaster()==1){
				MasterHomeActivity.invokeStartActivity(mContext,respUserPhoto.getId());
			}
		}
	}
	
	/**
	 * Each click's request carries its listener, so the reply updates that row's item and stops the
	 * animation of the button that was tapped.
	 */
	class AddClickListener implements View.OnClickListener{
		private RespUserIcon respUserAdd;
		private View animView;
		public AddClickListener(RespUserIcon respUserIcon){
			this.respUserAdd=respUserIcon;
		}
		@Override
		public void onClick(View v) {
			animView=v;
			Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.add_delere_friend_animation);
			LinearInterpolator lin = new LinearInterpolator();
			operatingAnim.setInterpolator(lin);
			if (operatingAnim != null) {
				animView.startAnimation(operatingAnim);
			}

			jsonObject=new JSONObject();
			// Types 1 and 2 send request type 2, and types 0 and 3 send request type 1. Both carry
			// the current user's id and the friend's id, and ismaster 1 is added only for master
			// users.
			if(respUserAdd.getType()==1 || respUserAdd.getType()==2){
				try {
					jsonObject.put("uid", AppData.getInstance().getUserEntity().getId());
					jsonObject.put("friendId", respUserAdd.getId());
					jsonObject.put("type", 2);
					if(respUserAdd.getIsMaster()==1){
						jsonObject.put("ismaster", 1);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}else if(respUserAdd.getType()==0||respUserAdd.getType()==3){
				try {
					jsonObject.put("uid", AppData.getInstance().getUserEntity().getId());
					jsonObject.put("friendId", respUserAdd.getId());
					jsonObject.put("type", 1);
					if(respUserAdd.getIsMaster()==1){
						jsonObject.put("ismaster", 1);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			UserReqUtil.addOrDelFriend(mContext, iApiCallback, null,new AddOrDelFriend() , this, jsonObject, true);
		}
	}

	IApiCallback iApiCallback=new IApiCallback() {
		@Override
		public void onData(Object output, Object input) {
			AddClickListener sender=(AddClickListener)input;
			RespUserIcon respUserIcon=sender.respUserAdd;
			View animView=sender.animView;
			// A null output counts as a network failure: a toast is shown and the animation stops,
			// and the type stays unchanged.
			if(output==null){
				EUtil.showToast("网络异常");
				animView.clearAnimation();
			}else if(output instanceof AddOrDelFriend){
				AddOrDelFriend respRet=(AddOrDelFriend)output;
				if(respRet.isRet()){
					// On success, 0 and 2 swap and 1 and 3 swap: types 0 and 3 sent request type 1
					// and become 2 and 1, while types 1 and 2 sent request type 2 and become 3 and
					// 0. The change is made on the item object itself, and notifyDataSetChanged
					// redraws the button.
					if(respUserIcon.getType()==0){
						respUserIcon.setType(2);
					}else if(respUserIcon.getType()==1){
						respUserIcon.setType(3);
					}else if(respUserIcon.getType()==2){
						respUserIcon.setType(0);
					}else if(respUserIcon.getType()==3){
						respUserIcon.setType(1);
					}else if(respUserIcon.getType()==4){
						
					}
					animView.clearAnimation();
					notifyDataSetChanged();
					
				}else{
					animView.clearAnimation();
					EUtil.showToast("操作失败");
				}
			}
		}
	};
}
