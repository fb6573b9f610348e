/*
 * Binds a list of activity records to recycler rows and sends taps on those rows to other screens.
 * onBindViewHolder fills each row's text, works out a distance from the location saved in the
 * "location" preferences, and stores in view tags everything the shared onClick handler needs
 * later: the activity id, a place object, the enrol state and product id, and an enrolled-count
 * flag. onClick reads those tags back by view id and either starts a screen named by a class
 * string or shows a toast. The distance helpers treat the ground as flat around the saved latitude
 * and scale longitude degrees by the cosine of that latitude.
 */
package com.galtetra.uilib.user.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.utils.common.DateTimeFormateUtil;
import com.utils.common.EUtil;

import java.math.BigDecimal;
import java.util.List;

import lark.model.obj.RespIndexMasterActivity;
import lark.model.obj.RespPlaceAndProductInfo;

/**
 * The adapter is the click listener for all four tappable views in every row, so onClick must tell
 * them apart by view id and can rely only on the tags set for that row.
 */
public class MasterHomeAdapter extends RecyclerView.Adapter<MasterHomeAdapter.MyViewHolder> implements
        View.OnClickListener {
	
	/**
	 * Held by reference; getItemCount treats a null list as empty.
	 */
	List<RespIndexMasterActivity> statisticses;
	
    private OnItemClickLitener mOnItemClickLitener;
    
	Context context;
	// 赤道长度
		double equator_size = 40076710.00;
		// 赤道每度的长度
		double real_size = equator_size / 360;

	public MasterHomeAdapter(List<RespIndexMasterActivity> statisticses,
			Context context) {
		super();
		this.statisticses = statisticses;
		this.context = context;
	}

	public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
	

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.master_activitise_item, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
	}

	@Override
	public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
		if(statisticses.get(i).getActivityName()!=null && !"".equals(statisticses.get(i).getActivityName())){
			myViewHolder.name.setText("活动： "+statisticses.get(i).getActivityName());
		}else{
			myViewHolder.name.setText("活动： ");
		}
		
		// A start and end of 0 together mean no time was given; any other pair goes to the
		// formatter, even when only one of them is 0.
		if(statisticses.get(i).getStartDate()==0 && statisticses.get(i).getEndDate()==0){
			myViewHolder.time.setText("时间： ");
		}else{
			myViewHolder.time.setText("时间： "+DateTimeFormateUtil.getSignedTime
				(statisticses.get(i).getStartDate(), statisticses.get(i).getEndDate()));
		}
		
		if(statisticses.get(i).getExtendName()!=null && !"".equals(statisticses.get(i).getExtendName())){
			myViewHolder.placeName.setText(statisticses.get(i).getExtendName());
		}else{
			myViewHolder.placeName.setText("");
		}
		
		if(statisticses.get(i).getPlaceName()!=null && !"".equals(statisticses.get(i).getPlaceName())){
			myViewHolder.address.setText(statisticses.get(i).getPlaceName());
		}else{
			myViewHolder.address.setText("");
		}
		
		if(statisticses.get(i).getSellPrice()==null || "".equals(statisticses.get(i).getSellPrice())){
			myViewHolder.price.setText("价格： ");
		}else{
			myViewHolder.price.setText("价格： ￥"+statisticses.get(i).getSellPrice());
		}
		
		// Counts are shown as given, e.g. 3 of 10 gives 3/10.
		myViewHolder.num.setText("报名： "+statisticses.get(i).getCurNum()+"/"+statisticses.get(i).getLimitNum()+"人报名");
		
		if(statisticses.get(i).getTips()==null || "".equals(statisticses.get(i).getTips())){
			myViewHolder.hint.setText("备注： ");
		}else{
			myViewHolder.hint.setText("备注： "+statisticses.get(i).getTips());
		}
		
		// Distance is shown only when the item has both coordinates. A 0 in either counts as no
		// location, and the distance view is then cleared.
		if(statisticses.get(i).getLat() !=0 && statisticses.get(i).getLng()!=0){
			// The user's position is stored as strings; a missing key falls back to "0.0", so the
			// distance is then measured from latitude 0, longitude 0.
			SharedPreferences sp = context.getSharedPreferences(
					"location",
					context.MODE_PRIVATE);
			Double latitude= Double.parseDouble(sp.getString("latitude","0.0"));;
			Double longitude =Double.parseDouble(sp.getString("longitude","0.0"));
			
			// Example: at a saved latitude of 60°, one degree of longitude is about 111324 × cos
			// 60° ≈ 55662 m, so an item 0.01° east and 0.01° north is about √(556.6² + 1113.2²) ≈
			// 1245 m away.
			double dis=Math.sqrt(calDistanceSquare(latitude,
					longitude, statisticses.get(i).getLat(), statisticses.get(i).getLng()));
			// Below 1000 m the value is truncated to whole metres, so 999.9 shows as 999m.
			if(dis<1000){
				myViewHolder.distance.setText((int)dis+"m");
			}else{
				// Larger distances are rounded half up to one decimal in km, e.g. 1245 m gives
				// 1.245, which shows as 1.2km, and 1250 m shows as 1.3km.
				BigDecimal   b   =   new   BigDecimal(dis/1000);
				double   f1   =   b.setScale(1,   BigDecimal.ROUND_HALF_UP).doubleValue(); 
				myViewHolder.distance.setText(f1+"km");
			}
		}else{
			myViewHolder.distance.setText("");
		}
		

		myViewHolder.activityLayout.setOnClickListener(this);
		// onClick casts this tag to Integer, so the id must be boxed as an Integer.
		myViewHolder.activityLayout.setTag(statisticses.get(i).getActivityId());
		
		
		myViewHolder.addressLayout.setOnClickListener(this);
		// A new place object is built on each bind so the map opens with this row's name, address
		// and coordinates; an empty name or address stays unset.
		RespPlaceAndProductInfo place = new RespPlaceAndProductInfo();
		if(statisticses.get(i).getPlaceName()!=null && !"".equals(statisticses.get(i).getPlaceName())){
			place.setAddress(statisticses.get(i).getPlaceName());
		}
		if(statisticses.get(i).getExtendName()!=null && !"".equals(statisticses.get(i).getExtendName())){
			place.setBizPlaceName(statisticses.get(i).getExtendName());
		}
		place.setLat(statisticses.get(i).getLat());
		place.setLng(statisticses.get(i).getLng());
		myViewHolder.addressLayout.setTag(place);
		
		
		myViewHolder.enroll.setOnClickListener(this);
		// The code read by onClick is 0 open, 1 full, 2 past the sign-up deadline, 3 ended. The
		// checks run in that order and each later match overwrites the text, background and code,
		// so an activity that has ended shows as ended even when it is also full.
		int enrollSign = 0;
		
		// Reset first because a recycled holder still shows the previous row's state.
		myViewHolder.enroll.setText("报名");
		myViewHolder.enroll.setBackgroundResource(R.mipmap.select_place_baoming);
	
		// Full means exactly equal counts.
		if (statisticses.get(i).getLimitNum() == statisticses.get(i).getCurNum()) {
			myViewHolder.enroll.setText("已报满");
			myViewHolder.enroll.setBackgroundResource(R.mipmap.select_place_baoming_man);
			enrollSign = 1;
		}
		// Both times are compared with System.currentTimeMillis, so they are read as epoch
		// milliseconds.
		if (statisticses.get(i).getSignDeadLine() < System.currentTimeMillis()) {
			myViewHolder.enroll.setText("已截止");
			myViewHolder.enroll.setBackgroundResource(R.mipmap.select_place_baoming_man);
			enrollSign = 2;
		}
		if (statisticses.get(i).getEndDate() < System.currentTimeMillis()) {
			myViewHolder.enroll.setText("已结束");
			myViewHolder.enroll.setBackgroundResource(R.mipmap.select_place_baoming_no);
			enrollSign = 3;
		}
		
		myViewHolder.enroll.setTag(R.id.tag_enrol_sign, enrollSign);
		myViewHolder.enroll.setTag(R.id.tag_enrol_product_id, statisticses.get(i).getProductId());
		
		
		myViewHolder.enrollNumLayout.setOnClickListener(this);
		// With nobody enrolled only the flag 0 is set; onClick reads the product id tag only when
		// the flag is 1.
		if(statisticses.get(i).getCurNum()!=0){
			myViewHolder.enrollNumLayout.setTag(R.id.tag_enrol_product_id, statisticses.get(i).getProductId());
			myViewHolder.enrollNumLayout.setTag(R.id.tag_enrol_num, 1);
		}else{
			myViewHolder.enrollNumLayout.setTag(R.id.tag_enrol_num, 0);
		}
			
	}

	@Override
	public int getItemCount() {
		return statisticses==null?0:statisticses.size();
	}
	
	 /**
	  * Looks up each row's child views once per inflated row so binding does not search the layout
	  * again.
	  */
	 class MyViewHolder extends RecyclerView.ViewHolder {

	        TextView name;
	        TextView time;
	        TextView placeName;
	        TextView address;
	        TextView distance;
	        TextView price;
	        TextView num;
	        TextView hint;
	        TextView enroll;
	        
	        RelativeLayout activityLayout;
	        RelativeLayout addressLayout;
	        RelativeLayout enrollNumLayout;
	        
	        
	        public MyViewHolder(View itemView) {
	            super(itemView);
	            name = (TextView) itemView.findViewById(R.id.activity_name);
	            time = (TextView) itemView.findViewById(R.id.activity_time);
	            placeName = (TextView) itemView.findViewById(R.id.activity_place_name);
	            address = (TextView) itemView.findViewById(R.id.activity_address);
	            distance = (TextView) itemView.findViewById(R.id.distance);
	            price = (TextView) itemView.findViewById(R.id.activity_price);
	            num = (TextView) itemView.findViewById(R.id.enroll_num);
	            hint = (TextView) itemView.findViewById(R.id.activity_hint);
	            enroll = (TextView) itemView.findViewById(R.id.enroll);
	            
	            activityLayout= (RelativeLayout) itemView.findViewById(R.id.activity_layout);
	            addressLayout = (RelativeLayout) itemView.findViewById(R.id.address_layout);
	            enrollNumLayout = (RelativeLayout) itemView.findViewById(R.id.enroll_num_layout);
	            
	        }
	    }


	    public static interface OnItemClickLitener {
	        void onItemClick(View view, int position);

	        void onItemLongClick(View view, int position);
	    }


	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.activity_layout) {
			// Reads back the activity id stored in onBindViewHolder.
			int id =(Integer) v.getTag();
			ComponentName component = new ComponentName(context,
					"com.galtetra.lark.ui.activity.GameDetailActivity");
			Intent intent = new Intent();
			intent.putExtra("activityId", id);
			intent.putExtra("isIntroduction", true);
			intent.setComponent(component);
			context.startActivity(intent);
		}else if (v.getId() == R.id.address_layout) {
			RespPlaceAndProductInfo place = (RespPlaceAndProductInfo) v.getTag();
			ComponentName component = new ComponentName(context,
					"com.galtetra.lark.ui.activity.LocationMapActivity");
			Intent intent = new Intent();
			intent.putExtra("respPlaceAndProductInfo", place);
			intent.putExtra("index", 9);
			intent.setComponent(component);
			context.startActivity(intent);
		}else if (v.getId() == R.id.enroll) {
			int productId = (Integer) v.getTag(R.id.tag_enrol_product_id);
			int enrolSign = (Integer) v.getTag(R.id.tag_enrol_sign);
			// Only state 0 opens the order screen, and only with a non-zero product id; a 0 id
			// gets an error toast instead.
			if (enrolSign == 0) {
				if(productId !=0){
					ComponentName component = new ComponentName(context,
							"com.galtetra.lark.ui.activity.EnsureOrderActivity");
					Intent intent = new Intent();
                    intent.putExtra("productId", productId);
                    intent.setComponent(component);
                    context.startActivity(intent);
				}else{
					EUtil.showToast("该活动信息有误，请联系相关人员");
				}
			}else if (enrolSign == 1) {
				EUtil.showToast("该活动已报满");
			}else if (enrolSign == 2) {
				EUtil.showToast("该活动已截止");
			}else if (enrolSign == 3) {
				EUtil.showToast("该活动已结束");
			}
		}else if (v.getId() == R.id.enroll_num_layout) {
			// Flag 1 is set only together with a product id tag, so the unboxing below has a
			// value.
			if((Integer)v.getTag(R.id.tag_enrol_num)==1){
				ComponentName component = new ComponentName(context,
						"com.galtetra.lark.ui.activity.SingleHaveSignedActivity");
				Intent intent = new Intent();
				intent.putExtra("productId", ((Integer)v.getTag(R.id.tag_enrol_product_id)).intValue());
				intent.setComponent(component);
				context.startActivity(intent);
			}else{
				EUtil.showToast("暂无人报名");
			}
		}
	}
	
	
	/**
	 * 计算平方距离<br>
	 * 
	 * @param latitude1
	 *            纬度1
	 * @param longitude1
	 *            经度1
	 * @param latitude2
	 *            纬度2
	 * @param longitude2
	 *            经度2
	 * @return
	 */
	private double calDistanceSquare(double latitude1, double longitude1,
			double latitude2, double longitude2) {
		// Longitude is scaled at the first point's latitude only, which is the saved user latitude
		// when called from onBindViewHolder.
		double landscape_size = calLandscapeSize(latitude1);
		return calDistanceSquare(latitude1, longitude1, latitude2, longitude2,
				landscape_size);
	}

	/**
	 * 计算平方距离<br>
	 * 
	 * @param latitude1
	 *            纬度1
	 * @param longitude1
	 *            经度1
	 * @param latitude2
	 *            纬度2
	 * @param longitude2
	 *            经度2
	 * @param landscape_size
	 *            当前纬度上每度经度的长度
	 * @return
	 */
	private double calDistanceSquare(double latitude1, double longitude1,
			double latitude2, double longitude2, double landscape_size) {
		// Each degree difference is turned into metres and the two are combined by Pythagoras; the
		// caller takes the square root.
		double y_distance = (latitude1 - latitude2) * real_size;
		double x_distance = (longitude1 - longitude2) * landscape_size;
		return x_distance * x_distance + y_distance * y_distance;
	}

	/**
	 * 计算当前纬度上每度经度的长度<br>
	 * 
	 * @param latitude
	 *            纬度
	 * @return
	 */
	private double calLandscapeSize(double latitude) {
		latitude = Math.abs(latitude);
		// Gives real_size at the equator, about half of it at 60° and 0 at the poles.
		return real_size * Math.cos(latitude / 180 * Math.PI);
	}

}
