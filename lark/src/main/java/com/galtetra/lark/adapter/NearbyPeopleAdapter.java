/*
 * Lists nearby users with an avatar, a name with a gender icon, up to two interest labels, a
 * distance with the time since the user was located, and a follow button. A follow-button click
 * reads the row position from the button's tag. It calls IMModuleApi to follow or unfollow, and on
 * success updates that user's relationtype and redraws. The click path casts the context to
 * NearbyPeopleActivity to show and dismiss its loading dialog. The server time is set once through
 * setServiceTime and then used for every "time ago" label.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.MinuserInfo;
import com.galtetra.lark.R;
import com.galtetra.lark.activity.user.NearbyPeopleActivity;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NearbyPeopleAdapter extends BaseAdapter implements View.OnClickListener{
	private List<MinuserInfo> list = new ArrayList<MinuserInfo>();
	private Context context;
	private List<View> viewList = new ArrayList<View>();
	private String[] label = {
			"",
			"足球",
			"篮球",
			"网球",
			"羽毛球",
			"跑步",
			"骑行",
			"户外"
	};
	/**
	 * Starts at -1 until setServiceTime stores the first non-negative value. Each row subtracts
	 * the user's locate time from it, in seconds.
	 */
	private int serviceTime = -1;
	private boolean isRequesting = false;

	public NearbyPeopleAdapter(Context context) {
		this.context = context;
	}
	public NearbyPeopleAdapter(Context context, List<MinuserInfo> list) {
		this.context = context;
		this.list.addAll(list);
	}

	public void addItem(List<MinuserInfo> list) {
		this.list.addAll(list);
	}

	public void clearAllItem() {
		this.list.clear();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position,View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView==null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.nearby_people_item, null);
			holder = new ViewHolder();
			holder.ivAvatar= (ImageView) convertView.findViewById(R.id.nearby_people_item_iv_avatar);
			holder.tvName= (TextView) convertView.findViewById(R.id.nearby_people_item_tv_name);
			holder.tvAutograph= (TextView) convertView.findViewById(R.id.nearby_people_item_tv_autograph);
			holder.tvLabel1= (TextView) convertView.findViewById(R.id.nearby_people_item_tv_label1);
			holder.tvLabel2= (TextView) convertView.findViewById(R.id.nearby_people_item_tv_label2);
			holder.tvDistance= (TextView) convertView.findViewById(R.id.nearby_people_item_tv_distance);
			holder.tvFollow= (TextView) convertView.findViewById(R.id.nearby_people_item_tv_follow);
			// The button listener is attached only when a row is inflated. Recycled rows keep it,
			// and the tag set on each bind tells onClick which item is meant.
			holder.tvFollow.setOnClickListener(this);
			convertView.setTag(holder);
			viewList.add(convertView);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}

		MinuserInfo info = (MinuserInfo) getItem(position);

		ImageUtils.loadCircleImage(context, 70, 70, info.getIcon(), Constants.IMG_DEFAULT_ROUND_AVATAR, holder.ivAvatar);

		// A new listener is created on every bind so that a recycled row opens the profile of the
		// user it now shows.
		holder.ivAvatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NBSEventTraceEngine.onClickEventEnter(view, this);
				AppEntry.enterUserhomeActivity(context, info.getUid());
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		holder.tvName.setText(info.getNickname());
		// Gender 2 gets the female icon; every other value gets the male icon.
		if (info.getGender()==2) {
			holder.tvName.setCompoundDrawablesWithIntrinsicBounds(null,null,
					context.getResources().getDrawable(R.mipmap.list_icon_female),null);
		}else{
			holder.tvName.setCompoundDrawablesWithIntrinsicBounds(null,null,
					context.getResources().getDrawable(R.mipmap.list_icon_male),null);
		}
		holder.tvAutograph.setText(info.getSign());

		// Both labels are hidden first because rows are reused. One interest shows only the first
		// label, and two or more show the first two.
		holder.tvLabel1.setVisibility(View.INVISIBLE);
		holder.tvLabel2.setVisibility(View.INVISIBLE);
		if (info.getInterestInfo()!=null&&info.getInterestInfo().size()==1) {
			holder.tvLabel1.setText(info.getInterestInfo().get(0).getName());
			holder.tvLabel1.setVisibility(View.VISIBLE);
		}else if (info.getInterestInfo()!=null&&info.getInterestInfo().size()>=2) {
			holder.tvLabel1.setText(info.getInterestInfo().get(0).getName());
			holder.tvLabel1.setVisibility(View.VISIBLE);
			holder.tvLabel2.setText(info.getInterestInfo().get(1).getName());
			holder.tvLabel2.setVisibility(View.VISIBLE);
		}

		// Cleared first for the same reuse reason; a distance of zero or less leaves the text
		// empty.
		holder.tvDistance.setText("");
		if (info.getDistance()>0) {
			// The distance is divided by 1000 and shown in km. For example, 1250 gives 1.25, which
			// rounds half up to "1.3km". Any value from 1 to 100 shows as 0.1.
			holder.tvDistance.setText((info.getDistance()>100?new BigDecimal(info.getDistance()/1000d).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue():0.1)+"km "+"• "+timeToString(serviceTime-info.getLocateTime()));
		}

		holder.tvFollow.setTag(position);
		// Relation type 1 or 3 is shown as already followed, in gray. Any other value shows the
		// red follow prompt.
		if (info.getRelationtype()==1||info.getRelationtype()==3) {
			holder.tvFollow.setText("已关注");
			holder.tvFollow.setTextColor(Color.parseColor("#828384"));
			holder.tvFollow.setBackgroundResource(R.drawable.nearby_people_item_follow_deafult_bg);
		}else{
			holder.tvFollow.setText("＋ 关注");
			holder.tvFollow.setTextColor(Color.parseColor("#ed4d4d"));
			holder.tvFollow.setBackgroundResource(R.drawable.nearby_people_item_follow_bg);
		}

		return convertView;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		int id = v.getId();
		final MinuserInfo info = (MinuserInfo) getItem((int)v.getTag());
		if (id==R.id.nearby_people_item_tv_follow) {//关注
			// Types 2 and 4 send a follow request, and every other type sends an unfollow. The
			// loading dialog opens before the request and closes in the callback.
			if (info.getRelationtype()==2||info.getRelationtype()==4) {
				((NearbyPeopleActivity)context).showLoadingDialog();
				IMModuleApi.getInstance().attentionUser(""+info.getUid(), new IApiCallback() {

					@Override
					public void onData(Object output, Object input) {
						((NearbyPeopleActivity)context).dismissLoadingDialog();
						BaseModel model=(BaseModel)output;
						// Success needs both isRet() and error code 200. It then sets relationtype
						// to 1 after a follow or 2 after an unfollow, so the button text flips on
						// redraw.
						if(model.isRet()&&model.getErrcode()==200){
							ToastUtils.show(context, "关注成功");
							info.setRelationtype(1);
							notifyDataSetChanged();
						}else{
							ToastUtils.show(context, model.getErrMsg());
						}
					}
				});
			}else{//取消关注
				((NearbyPeopleActivity)context).showLoadingDialog();
				IMModuleApi.getInstance().cancleAttentionUser(""+info.getUid(), new IApiCallback() {

					@Override
					public void onData(Object output, Object input) {
						((NearbyPeopleActivity)context).dismissLoadingDialog();
						BaseModel model=(BaseModel)output;
						if (model.isRet()&&model.getErrcode()==200){
							ToastUtils.show(context, "取消关注成功");
							info.setRelationtype(2);
							notifyDataSetChanged();
						}else{
							ToastUtils.show(context, model.getErrMsg());
						}
					}
				});
			}
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	/**
	 * Any time with a full hour shows hours, otherwise minutes. For example, 7300 seconds gives
	 * "2小时前" and 1500 gives "25分钟前".
	 */
	private String timeToString(int time){
		int hour = time/3600;
		int minute = time%3600/60;
		if(hour > 0 ){
			return hour + "小时前";
		}else{
			return minute+"分钟前";
		}

	}

	/**
	 * 设置服务器时间
	 */
	public void setServiceTime(int serviceTime) {
		// Only the first call while the field is still negative takes effect.
		if (this.serviceTime<0){
			this.serviceTime = serviceTime;
		}
	}

	class ViewHolder {
		ImageView ivAvatar;
		TextView tvName;
		TextView tvAutograph;
		TextView tvLabel1;
		TextView tvLabel2;
		TextView tvDistance;
		TextView tvFollow;
	}
}
