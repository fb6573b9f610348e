/*
 * Shows a list of contacts where each row has a photo, two names and a button that adds or removes
 * a follow relation with that user. getView draws the button from the row's type and tags it with
 * the row position. A tap spins the button, fills the shared jsonObject with uid, friendId and a
 * request type, and sends it through UserReqUtil.addOrDelFriend. Each reply passes through a
 * per-tap callback that puts that tap's row and view back into addIndex and animView, and only
 * then calls the shared iApiCallback, which flips the row's type, stops the spin and redraws.
 * freshFocusNum recounts the rows whose type is neither 1 nor 2 and reports that number to the
 * FocusNumListener, once at construction and again after each successful change.
 */
package com.galtetra.lark.found.ui.adapter;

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

import com.galtetra.lark.found.ui.R;
import com.galtetra.uilib.user.UserHomeActivity;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.image.DisplayImage;

import java.util.ArrayList;
import java.util.List;

import lark.api.UserReqUtil;
import lark.model.AddOrDelFriend;
import lark.model.obj.RespUserIcon;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactBookListAdapter extends BaseAdapter {
	/**
	 * Index of the row whose reply is being applied. Each request sets it, together with animView,
	 * just before its own reply is handled.
	 */
	private int							addIndex;
	/**
	 * One request body is reused by every tap; a tap on a row of type 0 to 3 overwrites its uid,
	 * friendId and type keys before the request goes out.
	 */
	private JSONObject					jsonObject			= new JSONObject();
	private List<RespUserIcon>			respUserIconList;
	private Context						mContext;
	private LayoutInflater				inflater;
	/**
	 * Scratch list that freshFocusNum rebuilds; only its size is passed on.
	 */
	private List<RespUserIcon> userIconFocuList = new ArrayList<RespUserIcon>();
	    
	/**
	 * Receives the count from freshFocusNum; it must be non-null when the constructor runs,
	 * because the constructor already calls freshFocusNum.
	 */
	FocusNumListener					callBack;
	/**
	 * Shared reply handler that reads addIndex and animView, so it is only reached through a
	 * per-tap callback that sets both fields first.
	 */
	IApiCallback						iApiCallback		= new IApiCallback() {

		@Override
		public void onData(Object output, Object input) {
			// With no output the spin stops and the row keeps its type.
			if (output == null) {
				EUtil.showToast("网络异常");
				animView.clearAnimation();
			}else if(output instanceof AddOrDelFriend){
				AddOrDelFriend obj = (AddOrDelFriend)output;
				if(obj.isRet()){
					// On success the type toggles in pairs: 0 and 2 swap, 1 and 3 swap, and 4
					// stays as it is. For example, a row of type 0 is sent with request type 1,
					// becomes type 2 and is then drawn with the button_huxiang image.
					if(respUserIconList.get(addIndex).getType() == 0){
						 respUserIconList.get(addIndex).setType(2);
					 }else if(respUserIconList.get(addIndex).getType() == 1){
						 respUserIconList.get(addIndex).setType(3);
					 }else if(respUserIconList.get(addIndex).getType() == 2){
						 respUserIconList.get(addIndex).setType(0);
					 }else if(respUserIconList.get(addIndex).getType() == 3){
						 respUserIconList.get(addIndex).setType(1);
					 }else if(respUserIconList.get(addIndex).getType() == 4){
						 
					 }
					// The type is changed first, so both the redraw and the recount see the new
					// value.
					animView.clearAnimation();
					notifyDataSetChanged();
					freshFocusNum();
				}else{
					animView.clearAnimation();
					EUtil.showToast("操作失败");
				}
			}
		}

	};
	private View	animView;

	public ContactBookListAdapter(Context context, ContactBookListAdapter.FocusNumListener callBack, List<RespUserIcon> respUserIconList) {
		this.mContext = context;
		this.inflater = LayoutInflater.from(mContext);
		this.callBack = callBack;
		this.respUserIconList = respUserIconList;
		// Sends the starting count to the listener straight away.
		freshFocusNum();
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
		// The position also serves as the id, so an id only stays stable while the list order does
		// not change.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.contact_book_friend_list_item, null);
			viewHolder.imgUserPhoto = (ImageView) convertView.findViewById(R.id.contact_book_friend_user_photo);
			viewHolder.tvNick = (TextView) convertView.findViewById(R.id.contact_book_friend_nick);
			viewHolder.tvName = (TextView) convertView.findViewById(R.id.contact_book_friend_name);
			viewHolder.imgAdd = (ImageView) convertView.findViewById(R.id.contact_book_friend_add_btn);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		final RespUserIcon respUserIcon = respUserIconList.get(position);
		viewHolder.imgUserPhoto.setOnClickListener(new PhotoClick(respUserIcon));
		DisplayImage.displayImage(viewHolder.imgUserPhoto, respUserIcon.getImage().getImageUrl(), DisplayImage.ThumbnailType.COLUMN3, R.mipmap.defualt_touxiang,  R.mipmap.defualt_touxiang);
		viewHolder.tvNick.setText(respUserIcon.getNick());
		viewHolder.tvName.setText(respUserIcon.getMobileNickName());
		viewHolder.imgAdd.setOnClickListener(new UserAddListener(respUserIcon));
		// UserAddListener.onClick reads this tag back as the row index, so it must match the
		// position used to fetch respUserIcon above.
		viewHolder.imgAdd.setTag(position);
		// recycled rows may have had the button hidden
		viewHolder.imgAdd.setVisibility(View.VISIBLE);
	     // Types 0 and 3 share the same add image, and type 4 hides the button.
	     if(respUserIcon.getType() ==0){
	    	 viewHolder.imgAdd.setImageResource(R.drawable.button_tianjiahaoyou);		    	 
	     }else if(respUserIcon.getType() ==1){
	    	 viewHolder.imgAdd.setImageResource(R.drawable.button_yiguanzhu);
	     }else if(respUserIcon.getType() ==2){
	    	 viewHolder.imgAdd.setImageResource(R.drawable.button_huxiang);
	     }else if(respUserIcon.getType() == 3){
	    	 viewHolder.imgAdd.setImageResource(R.drawable.button_tianjiahaoyou);
	     }else if(respUserIcon.getType() == 4){
	    	 viewHolder.imgAdd.setVisibility(View.GONE);
	     }
	     //判断是否为当前用户
	     if(respUserIcon.getId() ==  AppData.getInstance().getUserEntity().getId()){
	    	 viewHolder.imgAdd.setVisibility(View.GONE);
	     }
		return convertView;
	}

	class ViewHolder {
		private ImageView	imgUserPhoto;
		private TextView	tvNick;
		private TextView	tvName;
		private ImageView	imgAdd;

	}

	/**
	 * Told how many rows fall outside types 1 and 2.
	 */
	public interface FocusNumListener {
		void freshNum(int num);
	}

	class PhotoClick implements View.OnClickListener {
		private RespUserIcon userIconPhoto;

		public PhotoClick(RespUserIcon userIcon) {
			userIconPhoto = userIcon;
		}

		@Override
		public void onClick(View v) {
			UserHomeActivity.invokeStartActivity(mContext, userIconPhoto.getId());
		}
	}

	class UserAddListener implements View.OnClickListener {
		private			RespUserIcon		respUserIcon;
		public UserAddListener(RespUserIcon respUserIcon) {
			this.respUserIcon = respUserIcon;
			
		}

		@Override
		public void onClick(View v) {
                //动画
			addIndex = (Integer) v.getTag();
			 animView = v;
			// This tap keeps its own copies of the index and view for its reply, because later
			// taps may change the fields before the reply arrives.
			final int tapIndex = addIndex;
			final View tapView = v;
			Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.add_delere_friend_animation);
			LinearInterpolator lin = new LinearInterpolator();
			animation.setInterpolator(lin);
			if (animation != null) {
				animView.startAnimation(animation);
			}

			// Types 1 and 2 send request type 2, and types 0 and 3 send request type 1; this
			// matches the pairwise flip that is applied on success.
			if( respUserIcon.getType() == 1 || respUserIcon.getType() == 2){
				try {
					jsonObject.put("uid", AppData.getInstance().getUserEntity().getId());
					jsonObject.put("friendId", respUserIcon.getId());
					jsonObject.put("type", 2);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}else if( respUserIcon.getType() == 0 || respUserIcon.getType() == 3){
				try {
					jsonObject.put("uid", AppData.getInstance().getUserEntity().getId());
					jsonObject.put("friendId", respUserIcon.getId());
					jsonObject.put("type", 1);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			// Puts this tap's row and view back into the shared fields just before delegating, so
			// the shared handler updates the row that was tapped.
			IApiCallback rowCallback = new IApiCallback() {

				@Override
				public void onData(Object output, Object input) {
					addIndex = tapIndex;
					animView = tapView;
					iApiCallback.onData(output, input);
				}

			};
			UserReqUtil.addOrDelFriend(mContext, rowCallback, null, new AddOrDelFriend(), "ContactBookListAdapter", jsonObject, true);
		}

	}
   /**
    * Clears and refills userIconFocuList, then reports its size. For example, rows of types 0, 1,
    * 2 and 3 give a count of 2.
    */
   private void freshFocusNum(){
	   if(userIconFocuList != null){
		   userIconFocuList.clear();
	   }
	   for(RespUserIcon user:respUserIconList){
		   if(user.getType()!=1&&user.getType()!=2){
			   userIconFocuList.add(user);
		   }
	   }
	   callBack.freshNum(userIconFocuList.size());
   }
}
