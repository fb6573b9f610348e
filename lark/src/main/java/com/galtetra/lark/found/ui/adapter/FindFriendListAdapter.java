/*
 * Backs a list of users from a friend search, with one row per user showing photo, nickname,
 * gender, follow button, shared tags, distance, shared activities and contact-book name. The
 * constructor and reFreshData wrap each RespFriend in a RespFriendLocal, which also holds per-row
 * click and animation state, and getView binds rows from that wrapper list. Tapping the follow
 * button animates it, blocks repeat taps and sends a request through UserReqUtil. iApiCallback
 * then finds the item by uid, flips its type, stops the animation and refreshes the list.
 */
package com.galtetra.lark.found.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.lark.found.ui.R;
import com.galtetra.uilib.user.UserHomeActivity;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.image.DisplayImage;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import lark.api.UserReqUtil;
import lark.model.AddOrDelFriend;
import lark.model.obj.RespFriend;
import lark.model.obj.RespFriendLocal;

import org.json.JSONException;
import org.json.JSONObject;

public class FindFriendListAdapter extends BaseAdapter{
	/**
	 * Raw server list; PhotoClick indexes into it, which matches respFriendLocalList because both
	 * lists are built in the same order.
	 */
	private List<RespFriend> respFriendList;
	/**
	 * Wrapper list that getCount, getItem and getView read; it is rebuilt whole by the constructor
	 * and reFreshData.
	 */
	private List<RespFriendLocal> respFriendLocalList = new ArrayList<RespFriendLocal>();
	/**
	 * Reused by every follow tap; the three keys are overwritten on each send, not cleared.
	 */
	private JSONObject jsonObject = new JSONObject();
    /**
     * Reassigned on each bound row, so it only refers to the adapter most recently created in
     * getView.
     */
    private SameTagGridAdapter sameTagGridAdapter;
    private SameActivityGridAdapter sameActivityGridAdapter;
	/**
	 * One Animation instance shared by every follow button that is pending a response.
	 */
	private Animation animation;
	private LayoutInflater inflater;
	private Context mContext;
	
	/**
	 * 再次刷新数据
	 * @param respFriendList 获取到的请求数据
	 */
	public void reFreshData(List<RespFriend> respFriendList){
		this.respFriendList = respFriendList;
		if(respFriendLocalList.size()>0){
			respFriendLocalList.clear();
		}
		for(RespFriend respFriend : this.respFriendList){
			RespFriendLocal respFriendLocal = new RespFriendLocal();
			respFriendLocal.setRespFriend(respFriend);
			respFriendLocalList.add(respFriendLocal);
		}
		notifyDataSetChanged();
	}
	
	/**
	 * Constructor
	 * @param context
	 * @param respFriendList 获取到的请求数据
	 */
	public FindFriendListAdapter(Context context, List<RespFriend> respFriendList) {
		// Builds the wrapper list the same way reFreshData does, then loads the shared animation
		// and gives it a linear interpolator so it runs at a constant rate.
		mContext = context;
		inflater = LayoutInflater.from(mContext);
		this.respFriendList = respFriendList;
		if(respFriendLocalList.size()>0){
			respFriendLocalList.clear();
		}
		for(RespFriend respFriend : this.respFriendList){
			RespFriendLocal respFriendLocal = new RespFriendLocal();
			respFriendLocal.setRespFriend(respFriend);
			respFriendLocalList.add(respFriendLocal);
		}
		animation = AnimationUtils.loadAnimation(mContext,R.anim.add_delere_friend_animation);
		LinearInterpolator lin = new LinearInterpolator();  
	    animation.setInterpolator(lin);
	}
	
	@Override
	public int getCount() {
		return respFriendLocalList.size();
	}

	@Override
	public Object getItem(int position) {
		return respFriendLocalList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they are not stable across reFreshData.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Inflates and wires the row only when no recycled view is given; both RecyclerViews get
		// horizontal layout managers once here, and later binds reuse them from the tag.
		if(convertView == null){
			viewHolder = new ViewHolder();
		    convertView = inflater.inflate(R.layout.find_friend_list_item, null);
			viewHolder.imgPhoto = (ImageView)convertView.findViewById(R.id.find_friend_list_user_photo);
			viewHolder.tvNick = (TextView)convertView.findViewById(R.id.find_friend_list_user_nick);
			viewHolder.imgSex = (ImageView)convertView.findViewById(R.id.find_friend_list_user_sex);
			viewHolder.imgAddUser = (ImageView)convertView.findViewById(R.id.find_friend_list_add_user);
			viewHolder.layoutSameTag = (LinearLayout)convertView.findViewById(R.id.find_friend_list_same_tag_layout);
			viewHolder.recyclerViewSameTag = (RecyclerView)convertView.findViewById(R.id.find_friend_list_same_tag_recyclerview);
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
			linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			viewHolder.recyclerViewSameTag.setLayoutManager(linearLayoutManager);
			viewHolder.layoutNear = (LinearLayout)convertView.findViewById(R.id.find_friend_list_near_layout);
			viewHolder.tvDistance = (TextView)convertView.findViewById(R.id.find_friend_list_near_distance);
			viewHolder.layoutSameActivity = (LinearLayout)convertView.findViewById(R.id.find_friend_list_same_activty_layout);
			viewHolder.recyclerViewSameActivity = (RecyclerView)convertView.findViewById(R.id.find_friend_list_same_activty_recyclerview);
			LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
			linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
			viewHolder.recyclerViewSameActivity.setLayoutManager(linearLayoutManager2);
			viewHolder.layoutContact = (LinearLayout)convertView.findViewById(R.id.find_friend_list_contact_book_layout);
			viewHolder.tvContactName = (TextView)convertView.findViewById(R.id.find_friend_list_contact_book_name);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder)convertView.getTag();
		}
		
		RespFriendLocal respFriendlocal = respFriendLocalList.get(position);
		// The photo view's tag caches the URL it last loaded, so a recycled row showing the same
		// URL skips reloading. The click listener is reset in both branches because the row's
		// position may have changed.
		if(viewHolder.imgPhoto.getTag() != null && viewHolder.imgPhoto.getTag().equals(respFriendlocal.getRespFriend().getIcon().getImageUrl())){
			viewHolder.imgPhoto.setOnClickListener(new PhotoClick(position));
		}else{
			DisplayImage.displayImage(viewHolder.imgPhoto, respFriendlocal.getRespFriend().getIcon().getImageUrl(), DisplayImage.ThumbnailType.COLUMN3,R.mipmap.defualt_touxiang,R.mipmap.defualt_touxiang);
			viewHolder.imgPhoto.setOnClickListener(new PhotoClick(position));
			viewHolder.imgPhoto.setTag(respFriendlocal.getRespFriend().getIcon().getImageUrl());
		}
		viewHolder.tvNick.setText(respFriendlocal.getRespFriend().getNickName());
		if(respFriendlocal.getRespFriend().getGender() == 1){
			viewHolder.imgSex.setVisibility(View.VISIBLE);
			viewHolder.imgSex.setImageResource(R.drawable.icon_baomingnan);
		}else if(respFriendlocal.getRespFriend().getGender() == 2){
			viewHolder.imgSex.setVisibility(View.VISIBLE);
			viewHolder.imgSex.setImageResource(R.drawable.icon_baomingnv);
		}else{
			viewHolder.imgSex.setVisibility(View.GONE);
		}
		// The wrapper keeps the button it was last bound to. The callback and AddUserClick animate
		// or clear that view, so after recycling they act on whichever row currently holds it.
		respFriendlocal.setAddImageView(viewHolder.imgAddUser);
		// Reapplies the pending-request animation on rebind, so a recycled button shows the state
		// of its current item rather than the previous one.
		if(respFriendlocal.isScrolling()){
			if(animation != null){
				respFriendlocal.getAddImageView().startAnimation(animation);
			}
		}else{
			respFriendlocal.getAddImageView().clearAnimation();
		}
		// Type 0 and 3 show the same button_tianjiahaoyou image, 1 and 2 show their own images,
		// and 4 hides the button. Any other value leaves visibility and image as the recycled view
		// had them.
		if(respFriendlocal.getRespFriend().getType() == 0){
			viewHolder.imgAddUser.setVisibility(View.VISIBLE);
			viewHolder.imgAddUser.setImageResource(R.drawable.button_tianjiahaoyou);
		}else if(respFriendlocal.getRespFriend().getType() == 1){
			viewHolder.imgAddUser.setVisibility(View.VISIBLE);
			viewHolder.imgAddUser.setImageResource(R.drawable.button_yiguanzhu);
		}else if(respFriendlocal.getRespFriend().getType() == 2){
			viewHolder.imgAddUser.setVisibility(View.VISIBLE);
			viewHolder.imgAddUser.setImageResource(R.drawable.button_huxiang);
		}else if(respFriendlocal.getRespFriend().getType() == 3){
			viewHolder.imgAddUser.setVisibility(View.VISIBLE);
			viewHolder.imgAddUser.setImageResource(R.drawable.button_tianjiahaoyou);
		}else if(respFriendlocal.getRespFriend().getType() == 4){
			viewHolder.imgAddUser.setVisibility(View.GONE);
		}
		viewHolder.imgAddUser.setOnClickListener(new AddUserClick(respFriendlocal));
		// Runs after the type branch, so the current user's own row never shows the button
		// whatever its type.
		if(respFriendlocal.getRespFriend().getUid() == AppData.getInstance().getUserEntity().getId()){
			viewHolder.imgAddUser.setVisibility(View.GONE);
		}
		// Null and empty tag lists both hide the section; otherwise a new SameTagGridAdapter is
		// made on every bind.
		if(respFriendlocal.getRespFriend().getUserLabels() == null){
			viewHolder.layoutSameTag.setVisibility(View.GONE);
		}else if(respFriendlocal.getRespFriend().getUserLabels().size() == 0){
			viewHolder.layoutSameTag.setVisibility(View.GONE);
		}else{
			viewHolder.layoutSameTag.setVisibility(View.VISIBLE);
			sameTagGridAdapter = new SameTagGridAdapter(mContext, respFriendlocal.getRespFriend().getUserLabels());
	        viewHolder.recyclerViewSameTag.setAdapter(sameTagGridAdapter);
		}
		if(respFriendlocal.getRespFriend().getDistance() != null){
			viewHolder.layoutNear.setVisibility(View.VISIBLE);
			// The distance is divided by 1000 to give km. For example, 1234 gives 1.234 and is
			// shown as "1.23km", 500 gives "0.50km", and 60000 gives 60, which shows ">50km".
			// Exactly 50000 still prints "50.00km" because the test is strictly greater.
			double distance = respFriendlocal.getRespFriend().getDistance() / 1000.0;
			if(distance > 50){
				viewHolder.tvDistance.setText(">50km");
			}else{
				DecimalFormat decimalFormat=new DecimalFormat("#0.00");
		        viewHolder.tvDistance.setText(decimalFormat.format(distance) + "km");
			}
		}else{
			viewHolder.layoutNear.setVisibility(View.GONE);
		}
		if(respFriendlocal.getRespFriend().getActivities() == null){
			viewHolder.layoutSameActivity.setVisibility(View.GONE);
		}else if(respFriendlocal.getRespFriend().getActivities().size() == 0){
			viewHolder.layoutSameActivity.setVisibility(View.GONE);
		}else{
			viewHolder.layoutSameActivity.setVisibility(View.VISIBLE);
			sameActivityGridAdapter = new SameActivityGridAdapter(mContext, respFriendlocal.getRespFriend().getActivities());
			viewHolder.recyclerViewSameActivity.setAdapter(sameActivityGridAdapter);
		}
		// The contact name section shows only when getName is neither null nor empty.
		if(TextUtils.isEmpty(respFriendlocal.getRespFriend().getName())){
			viewHolder.layoutContact.setVisibility(View.GONE);
		}else{
			viewHolder.layoutContact.setVisibility(View.VISIBLE);
			viewHolder.tvContactName.setText(respFriendlocal.getRespFriend().getName());
		}
		return convertView;
	}
	
	// 点击图片
	class PhotoClick implements View.OnClickListener {
		/**
		 * Position captured when the row was bound; it is used to look up the uid in
		 * respFriendList on tap.
		 */
		private int index = 0;

		public PhotoClick(int position) {
			this.index = position;
		}

		@Override
		public void onClick(View v) {
			UserHomeActivity.invokeStartActivity(mContext, respFriendList.get(index).getUid());
		}
	}
	
	//添加好友
	class AddUserClick implements View.OnClickListener{
		private RespFriendLocal friLocal;
		public AddUserClick(RespFriendLocal respFriendLocal){
			this.friLocal = respFriendLocal;
		}
		@Override
		public void onClick(View v) {
			// isClickable stays false until iApiCallback resets it, so repeat taps are ignored
			// while a request is pending.
			if(friLocal.isClickable()){
				friLocal.setIsClickable(false);
				if(animation != null){
					friLocal.getAddImageView().startAnimation(animation);
					friLocal.setIsScrolling(true);
				}
				// Types 1 and 2 send request type 2, and types 0 and 3 send request type 1. The
				// uid fields come from the logged-in user and the tapped row.
				if(friLocal.getRespFriend().getType() == 1 || friLocal.getRespFriend().getType() == 2){
					try {
						jsonObject.put("uid", AppData.getInstance().getUserEntity().getId());
						jsonObject.put("friendId", friLocal.getRespFriend().getUid());
						jsonObject.put("type", 2);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}else if(friLocal.getRespFriend().getType() == 0 || friLocal.getRespFriend().getType() == 3){
					try {
						jsonObject.put("uid", AppData.getInstance().getUserEntity().getId());
						jsonObject.put("friendId", friLocal.getRespFriend().getUid());
						jsonObject.put("type", 1);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				// The row's uid is passed alongside the body, and the callback expects the request
				// object to turn into that uid.
				UserReqUtil.addOrDelFriend(mContext, iApiCallback, null, new AddOrDelFriend(), friLocal.getRespFriend().getUid(), jsonObject, true);
			}
		}
	}
	
	IApiCallback iApiCallback = new IApiCallback() {
		@Override
		public void onData(Object response, Object request) {
			// Finds the wrapper by parsing the request object as an integer uid. A non-numeric
			// request would throw NumberFormatException, and a uid not in the current list, such
			// as after reFreshData, makes the callback return with no change.
			RespFriendLocal respFriendLocal = null;
			for(int j = 0; j < respFriendLocalList.size(); j++){
				if(Integer.parseInt(String.valueOf(request)) == respFriendLocalList.get(j).getRespFriend().getUid()){
					respFriendLocal = respFriendLocalList.get(j);
					break;
				}
			}
			if(respFriendLocal == null){
				return;
			}
			// A null response is treated as a network error. It stops the animation and re-enables
			// the button without changing the type.
			if(response == null){
				EUtil.showToast("网络异常");
				respFriendLocal.getAddImageView().clearAnimation();
				respFriendLocal.setIsScrolling(false);
				respFriendLocal.setIsClickable(true);
			}else if(response instanceof AddOrDelFriend){
				AddOrDelFriend addOrDelFriend = (AddOrDelFriend)response;
				// On success the type flips 0→2, 1→3, 2→0, 3→1, and 4 is left as is.
				// notifyDataSetChanged then redraws the button image to match.
				if(addOrDelFriend.isRet()){
					if(respFriendLocal.getRespFriend().getType() == 0){
						respFriendLocal.getRespFriend().setType(2);
					}else if(respFriendLocal.getRespFriend().getType() == 1){
						respFriendLocal.getRespFriend().setType(3);
					}else if(respFriendLocal.getRespFriend().getType() == 2){
						respFriendLocal.getRespFriend().setType(0);
					}else if(respFriendLocal.getRespFriend().getType() == 3){
						respFriendLocal.getRespFriend().setType(1);
					}else if(respFriendLocal.getRespFriend().getType() == 4){
					}
					respFriendLocal.getAddImageView().clearAnimation();
					respFriendLocal.setIsScrolling(false);
					respFriendLocal.setIsClickable(true);
					notifyDataSetChanged();
				}else{
					respFriendLocal.getAddImageView().clearAnimation();
					respFriendLocal.setIsScrolling(false);
					respFriendLocal.setIsClickable(true);
					EUtil.showToast("操作失败");
				}
			}
		}
	};
	
	/**
	 * Holds the row's child views, found once at inflate time and stored as the convertView tag so
	 * recycled rows skip findViewById.
	 */
	class ViewHolder{
		//头像
		private ImageView imgPhoto;
		//昵称
		private TextView tvNick;
		//性别
		private ImageView imgSex;
		//添加用户图标
		private ImageView imgAddUser;
		//相同的标签布局
		private LinearLayout layoutSameTag;
		//标签RecyclerView
		private RecyclerView recyclerViewSameTag;
		//附近距离布局
		private LinearLayout layoutNear;
		//相差距离
		private TextView tvDistance;
		//相同的活动布局
		private LinearLayout layoutSameActivity;
		//相同的活动RecyclerView
		private RecyclerView recyclerViewSameActivity;
		//通讯录布局
		private LinearLayout layoutContact;
		//通讯录昵称
		private TextView tvContactName;
	}
}
