/*
 * Shows one activity order and lets the user call support, share it or ask for a refund. The order
 * comes either as an intent extra or from an order-detail request keyed by orderNo and uid.
 * setData fills the views, and only after it (directly or from onData) does reqLocaData ask for
 * the activity detail, because that request needs the activityId that setData sets. Every server
 * reply comes back through onData, which picks the branch by the reply's type. The default config
 * supplies the service phone, the share url and the refund reasons that the refund dialog needs.
 */
package com.galtetra.uilib.user;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.galtetra.uilib.R;
import com.galtetra.uilib.user.adapter.SpinnerAdapter;
import com.utils.api.IApiCallback;
import com.utils.common.DateTimeFormateUtil;
import com.utils.common.EUtil;
import com.utils.image.DisplayImage;
import com.utils.ui.base.BaseActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.api.PayReqUtil;
import lark.model.ActivityDetail;
import lark.model.DefaultConfig;
import lark.model.GetActivityProductAndPlaceList;
import lark.model.OrderDetail;
import lark.model.OrderRefundCheck;
import lark.model.obj.Image;
import lark.model.obj.RespActiveDetail;
import lark.model.obj.RespMyOrderEntity;
import lark.model.obj.RespPlaceAndProductInfo;
import lark.model.obj.RespQCode;
import lark.model.obj.RespSignUserExtendInfo;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailActivity extends BaseActivity implements IApiCallback{
	/** 微信二维码url*/
	private final static String ZXINGURL ="https://weixin.sportsapp.example";
	/**
	 * activityIsExpired is compared with this value, and when they are equal, taps on the activity
	 * row are ignored.
	 */
	private int EXPRIED_END = 1;
	private boolean BMSG = true;
	/** 默认配置*/
	private DefaultConfig defaultConfig;
	/**Http请求客服MObile**/
	private String serviceMObile;
	/**页面数据**/
	private TextView tvName,tvState,tvTime,tvLocation,tvLocationDe,tvApplicants,tvPeople,tvNo,tvMoney,
	tvNDPay,tvFactPay,tvPayTime,tvOk,tvCancel,tvAcState,tvBeizhu;
	/** 请求参数**/
	private int activityId,masterId,activityIsExpired,Num,NDMoney,districtId,factMoney,orderMoney,pId;
	/**
	 * orderNo and uid are built with ""+, so a missing extra becomes the text "null" rather than
	 * null. Tel is the organiser's phone that setData copies. refundMoney is the pay fee as text,
	 * shown in the refund dialog.
	 */
	private String orderNo,uid,Tel,refundReson,refundMoney;
	/** 下拉框**/
	private String []m;
	/**listview**/
	private ListView listViewBMSG;
	/**
	 * layoutMoney and layoutNDMoney are hidden whenever NDMoney is zero.
	 */
	private RelativeLayout layout_2,layoutQRCode,layoutMoney,layoutNDMoney;
	/**
	 * Assigned only in MyDialog.onCreate, so refundMoney() can read its selection only after the
	 * dialog has been shown once.
	 */
	private Spinner spinner;
	/**
	 * Filled by the ActivityDetail reply and null until then, so the location tap shows the
	 * network toast before that reply arrives.
	 */
	private RespActiveDetail activeDetail;
	private OrderDetail orderDetailReq;
	/**url*/
	private String url;
	private String zxingCode;
	private StringBuilder shareUrl = new StringBuilder();
	private StringBuilder codeUrl = new StringBuilder();
	/**场馆**/
	private List<RespPlaceAndProductInfo> respPlaceAndProductInfo = new ArrayList<RespPlaceAndProductInfo>();
	/** 序列化**/
	private RespMyOrderEntity  respMyOrderEntity;
	/**
	 * Only the first entry is shown on screen.
	 */
	private List<RespSignUserExtendInfo> respSignUserExtendInfos;
	/**
	 * Views of the refund dialog are bound in MyDialog.onCreate; the screen's own views are bound
	 * in initView.
	 */
	private TextView tvDialogRefundMoney,tvDialogRefundND,tvRefundTime,tvRefundMsg,tvRefundGo,tvBName,tvBCard,
	tvBGender,tvBGroup,tvBSize,tvBCountry,tvBUName,tvBUPhone;
	private LinearLayout layoutBMSGS,layoutBMSG;
	/**
	 * Set to the order's first code, or null when it has none; null sends setData and the share
	 * tap down their no-refund and not-shareable paths.
	 */
	private RespQCode respQCode;
	private ImageView imgTel;
	private ImageView imgPic;
	private String imgUrl;
	/** 默认配置加载完成后是否弹出退款弹窗*/
	private boolean isRefundTrue = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_detail);
		showActionBar(true);
		setActionBarName("活动订单");
		//默认配置
		defaultConfig = (DefaultConfig) ActivityReqUtil.defaultConfig(this, this, null, new DefaultConfig(), "defaultConfig", false);
		Intent intent = getIntent();
		// Extras must be present; a missing entity selects the fetch path below.
		respMyOrderEntity = (RespMyOrderEntity) intent.getExtras().get("respMyOrderEntity");
		orderNo = ""+intent.getExtras().get("orderNo");
		uid =  ""+intent.getExtras().get("uid");
		initView();
		//经度纬度
		SharedPreferences sp = getSharedPreferences("location", 0);
		// Both coordinates are stored as strings with "0.0" as the default, and they must be set
		// before reqLocaData puts them into its request.
		lat =Double.parseDouble( sp.getString("latitude","0.0"));
		lng =Double.parseDouble(sp.getString("longitude","0.0"));
		if(respMyOrderEntity==null){
			reqData();
		}else{
			setData(respMyOrderEntity);
			// Runs after setData so that activityId is already filled. On the fetch path it runs
			// from onData once the order has arrived.
			reqLocaData();
		}
		/**活动详情*/
		layout_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(activityIsExpired != EXPRIED_END ){//当前时间大于活动结束时间，不执行
					Intent intent = new Intent();
					ComponentName componentName =null;
					// Num above 1 opens the place selection screen with the current time and
					// district; otherwise the game detail opens in introduction mode. Num can be
					// replaced later by the ActivityDetail reply.
					if(Num > 1){
						componentName = new ComponentName(OrderDetailActivity.this, "com.galtetra.lark.ui.activity.SelectPlaceActivity");
						/**参数：1.活动Id 2.起始时间 3.区县Id**/
						intent.putExtra("startTime", System.currentTimeMillis());
						intent.putExtra("districtId",districtId);
					}else{
						componentName = new ComponentName(OrderDetailActivity.this, "com.galtetra.lark.ui.activity.GameDetailActivity");
						intent.putExtra("isIntroduction", true);
					}
					// The target is named by class string, so starting it is wrapped in a try and
					// a failure is only printed.
					try {
						intent.putExtra("activityId", activityId);
						intent.setComponent(componentName);
						startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
		findViewById(R.id.layoutOrderDetailLocation).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(activeDetail==null){
					EUtil.showToast("网络异常");
				}else{
					ComponentName componentName = new ComponentName(OrderDetailActivity.this,"com.galtetra.lark.ui.activity.LocationMapActivity");
					Intent intent = new Intent();
					intent.putExtra("respActivityDetail", activeDetail);
					intent.setComponent(componentName);
					startActivity(intent);
				}
			}
		});
		findViewById(R.id.tvOrderDetailRefundKefu).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// serviceMObile is set only by deploy, so until the Android config has been
				// applied this tap just shows the toast.
				if(TextUtils.isEmpty(serviceMObile)){
					EUtil.showToast("网络异常");
					return;
				}
				// ACTION_CALL dials directly and needs the call-phone permission.
				startActivity(new Intent(Intent.ACTION_CALL,Uri.parse("tel:" + serviceMObile)));
			}
		});
		findViewById(R.id.tvOrderDetailRefundBKefu).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(TextUtils.isEmpty(serviceMObile)){
					EUtil.showToast("网络异常");
					return;
				}
				startActivity(new Intent(Intent.ACTION_CALL,Uri.parse("tel:" + serviceMObile)));
			}
		});
		tvRefundGo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without the Android config the refund reasons are missing, so the tap sets
				// isRefundTrue, shows loading and requests the config again; onData then opens the
				// dialog. Otherwise the handler opens the dialog at once.
				if(defaultConfig==null||defaultConfig.getData().getRespAndroidDefaultConfig()==null){
					isRefundTrue = true;
					showLoadingDialog();
					ActivityReqUtil.defaultConfig(OrderDetailActivity.this, OrderDetailActivity.this, null, new DefaultConfig(), "defaultConfig", true);
				}else{
					handler.sendEmptyMessage(0);
				}
			}
		});
		tvPeople.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// masterId comes from setData.
				MasterHomeActivity.invokeStartActivity(OrderDetailActivity.this, masterId);
			}
		});
		//团长联系电话
		imgTel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_CALL,Uri.parse("tel:" + Tel)));
			}
		});
		layoutQRCode.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Passes whichever entity is held: the intent extra or the one stored by onData.
				Intent in = new Intent();
				in.putExtra("RespMyOrderEntity", respMyOrderEntity);
				in.setClass(OrderDetailActivity.this, ActivityQRCodeActivity.class);
				startActivity(in);
			}
		});
	}
	/**
	 * 短缓存
	 */
	private void readCache(){
		// Uses the value that orderDetail returns as cached data; if it has no data, or anything
		// throws, it shows loading and falls back to reqData.
		try{
			JSONObject obj = new JSONObject();
			try {
				obj.put("orderNo", orderNo);
				obj.put("uid", uid);
				orderDetailReq = (OrderDetail) PayReqUtil.orderDetail(this, this, null, new OrderDetail(), "orderDetail", obj, true);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if(orderDetailReq==null||orderDetailReq.getData()==null){
				showLoadingDialog();
				reqData();
			}
		}catch(Exception e){
			showLoadingDialog();
			reqData();
		}
	}
	/**
	 * Http请求
	 */
	private void reqData(){
		// The reply arrives in onData as OrderDetail; exceptions are only printed, so a failed
		// request leaves the screen unfilled.
		try{
			JSONObject obj = new JSONObject();
			obj.put("orderNo", orderNo);
			obj.put("uid", uid);
			PayReqUtil.orderDetail(this, this, null, new OrderDetail(),"orderDetail", obj, true);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Http请求
	 */
	private void reqLocaData(){
		// activityId must already be set by setData. The reply arrives in onData as
		// ActivityDetail.
		JSONObject object = new JSONObject();
		try {
			object.put("activityId",activityId);
			object.put("uid",uid);
			object.put("lat",lat);
			object.put("lng",lng);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		ActivityReqUtil.activityDetail(this,this, null, new ActivityDetail(), "ActivityReqUtil", object, true);
	}
	/**
	 * The reason is the text at the spinner's selected index in m, both of which the refund dialog
	 * sets up. The result comes back as OrderRefundCheck.
	 */
	private void refundMoney(){
		try{
			JSONObject obj = new JSONObject();
			obj.put("orderNo", orderNo);
			obj.put("uid", uid);
			obj.put("reason",m[spinner.getSelectedItemPosition()]);
			PayReqUtil.orderRefundCheck(this, this, null, new OrderRefundCheck(), "orderRefundCheck", obj, true);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Treated as milliseconds: setData divides differences by 1000 to get seconds and then by 3600
	 * to get hours.
	 */
	long startTime;
	long endTime;
	private String acCode;
	private String address;
	private Double lat;
	private Double lng;
	private ArrayAdapter<String> arrayAdapter;
	/**
	 * Built fresh on each share tap and passed to the share screen.
	 */
	RespActiveDetail respActiveDetail;
	/**
	 * 设置数据
	 * @param orderEntity
	 */
	private void setData(RespMyOrderEntity orderEntity){
		// Closes any loading dialog left by readCache or the refund path before the views are
		// filled.
		dismissLoadingDialog();
		// Expects the product entity, its active entity, image and place info all to be present,
		// since each is dereferenced without a check.
		masterId = orderEntity.getRespProductEntity().getStationMasterUid();
		activityId = orderEntity.getRespProductEntity().getActiveEntity().getId();
		pId = orderEntity.getRespProductEntity().getId();
		activityIsExpired = orderEntity.getRespProductEntity().getActiveEntity().getActivityIsExpired();
		Num = orderEntity.getRespProductEntity().getActiveEntity().getActivity();
		districtId = orderEntity.getRespProductEntity().getUnitBaseInfo().getPlaceBaseInfo().getDistrictId();
		imgUrl = orderEntity.getRespProductEntity().getActiveEntity().getImage().getImageUrl();
		address = orderEntity.getRespProductEntity().getUnitBaseInfo().getPlaceBaseInfo().getAddress();
		//battle信息
		if(orderEntity.getSignUserExtendInfos()!=null){
			
			// An empty list hides the sign-up section just as null does; otherwise only entry 0 is
			// displayed.
			if(orderEntity.getSignUserExtendInfos().size()==0){
				layoutBMSGS.setVisibility(View.GONE);
			}else{
				layoutBMSGS.setVisibility(View.VISIBLE);
				respSignUserExtendInfos = orderEntity.getSignUserExtendInfos();
				tvBName.setText(respSignUserExtendInfos.get(0).getContactName());
				tvBCard.setText(respSignUserExtendInfos.get(0).getIdCard());
				// Gender 1 shows male, and any other value shows female.
				if(respSignUserExtendInfos.get(0).getGender()==1){
					tvBGender.setText("男");
				}else{
					tvBGender.setText("女");
				}
				tvBGroup.setText(respSignUserExtendInfos.get(0).getBloodType());
				tvBSize.setText(respSignUserExtendInfos.get(0).getClotheSize());
				tvBCountry.setText(respSignUserExtendInfos.get(0).getNation());
				tvBUName.setText(respSignUserExtendInfos.get(0).getEmergencyContact());
				tvBUPhone.setText(respSignUserExtendInfos.get(0).getEmergencyContactPhone());
			}
		}else{
			layoutBMSGS.setVisibility(View.GONE);
		}
		// An empty image url falls back to the bundled drawable.
		if(TextUtils.isEmpty(orderEntity.getRespProductEntity().getActiveEntity().getImage().getImageUrl())){
			imgPic.setImageResource(R.drawable.u25);
		}else{
			DisplayImage.displayImage(imgPic, orderEntity.getRespProductEntity().getActiveEntity().getImage().getImageUrl(), DisplayImage.ThumbnailType.COLUMN3);
		}
	// The server's current time, not the device clock, is the reference for every status below.
	long sysTime = orderEntity.getRespProductEntity().getCurrentTime();
		startTime = orderEntity.getRespProductEntity().getStartTime();
		endTime = orderEntity.getRespProductEntity().getEndTime();
		String time = DateTimeFormateUtil.getAnotherDay(sysTime, startTime, endTime);
		tvName.setText(orderEntity.getRespProductEntity().getActiveEntity().getTitle());
		if(TextUtils.isEmpty(orderEntity.getRespProductEntity().getProductNote())){
			tvRefundTime.setVisibility(View.GONE);
		}else{
			tvRefundTime.setVisibility(View.VISIBLE);
			tvRefundTime.setText(orderEntity.getRespProductEntity().getProductNote());//退款时间
		}
		// Seconds since start, negative before start. For example, with start three hours ahead,
		// sortTime is -10800.
		long sortTime = (sysTime-startTime)/1000;
		// Positive only once the end time has passed.
		long sortTimeEnd = (sysTime-endTime)/1000;
		tvLocation.setText(address);
		//场馆
		tvLocationDe.setText(orderEntity.getRespProductEntity().getUnitBaseInfo().getPlaceBaseInfo().getBizPlaceName());
		tvTime.setText(time);
		// orderMoney and factMoney keep only the integer part of the fees; the dialog shows the
		// full pay fee text.
		refundMoney = ""+orderEntity.getPayFee();
		orderMoney = orderEntity.getOrderFee().intValue();
		factMoney = orderEntity.getPayFee().intValue();
		// Displayed as currency divided by 10 and as a count in the refund dialog.
		NDMoney = orderEntity.getCostAccumulate();
		if(NDMoney==0){
			layoutMoney.setVisibility(View.GONE);
			layoutNDMoney.setVisibility(View.GONE);
		}else{
			layoutMoney.setVisibility(View.VISIBLE);
			layoutNDMoney.setVisibility(View.VISIBLE);
		}
		tvMoney.setText("￥ "+orderEntity.getOrderFee());
		double  doubleND = NDMoney/10.0;
		DecimalFormat df =new DecimalFormat("######0.00");   
		// Both branches give two decimals for non-negative values: 25 is formatted to "2.50", and
		// 7 is built by hand as "0.70".
		if(NDMoney>=10){
			tvNDPay.setText("-￥ "+df.format(doubleND));
		}else{
			tvNDPay.setText("-￥ 0."+NDMoney+"0");
		}
		tvFactPay.setText("￥ "+orderEntity.getPayFee());
		tvNo.setText(""+orderEntity.getOrderNo());
		tvPayTime.setText(DateTimeFormateUtil.getPayTime(orderEntity.getPayTime()));

		//团长信息
		tvPeople.setText(orderEntity.getRespProductEntity().getContactName());
		Tel = orderEntity.getRespProductEntity().getContactMobile();
		//备注
		if(TextUtils.isEmpty(orderEntity.getRespProductEntity().getTips())){
			findViewById(R.id.layoutOrderDetailBeizhu).setVisibility(View.GONE);
		}else{
			findViewById(R.id.layoutOrderDetailBeizhu).setVisibility(View.VISIBLE);
			tvBeizhu.setText(orderEntity.getRespProductEntity().getTips());
		}
		// getqCodes() must not be null; an empty list leaves respQCode null.
		int size = orderEntity.getqCodes().size();
		if(size==0){
			respQCode = null;
		}else{
			respQCode = orderEntity.getqCodes().get(0);
		}
		/**  活动状态  */
		if(respQCode==null){
			//活动状态
			tvAcState.setText("已失效");
			// With no code, the status reads as invalid, and the refund button, refund time and
			// applicant row are hidden.
			tvRefundGo.setVisibility(View.GONE);
			tvRefundTime.setVisibility(View.GONE);
			//进组团人数
			findViewById(R.id.layoutOrderDetailApplicants).setVisibility(View.GONE);
			tvRefundMsg.setText("此订单为微信订单，不支持退款．");
		}else{
			// The applicant row shows members over the limit, for example 12/20.
			findViewById(R.id.layoutOrderDetailApplicants).setVisibility(View.VISIBLE);
			//进组团人数
			int member = orderEntity.getRespProductEntity().getMemberNum();
			int limit = orderEntity.getRespProductEntity().getLimitNum();
			tvApplicants.setText(member+"/"+limit+"人报名");
			//签到和签到时间
			int state = respQCode.getState();
			if(state==0 ){
				tvAcState.setText("未签到");
			}else if(state==1){
				tvAcState.setText("已签到");
			}else if(sortTimeEnd>0){
				tvAcState.setText("已过期");
			}
			//退款时间
			long hour = -sortTime/3600;
			int refundPeroid  = orderEntity.getRespProductEntity().getActiveEntity().getRefundPeroid();
			// When the order says it can be refunded, the button stays visible unless the code is
			// used. The message names refundPeroid.
			boolean flag =  orderEntity.isCanRefund();
			if(flag){
				if(state==1){
					tvAcState.setText("已签到");
					tvRefundGo.setVisibility(View.GONE);
					tvRefundMsg.setText("活动码已使用，不支持退款．");
				}else{
					tvRefundMsg.setText("活动开始前"+refundPeroid+"小时内，不支持退款．");
				}
			}else{
				// Checked in order: a used code, then an ended activity, then enough hours left.
				// For example, with refundPeroid 2, a start 3 hours away keeps the button, and a
				// start 1.5 hours away (hour 1) hides it.
				if(state==1){
					tvRefundGo.setVisibility(View.GONE);
					tvRefundMsg.setText("活动码已使用，不支持退款．");
				}else if(sortTimeEnd>0){
					tvRefundGo.setVisibility(View.GONE);
					tvRefundMsg.setText("活动已结束，不支持退款．");
					tvAcState.setText("已过期");
					findViewById(R.id.layoutOrderDetailAc).setBackgroundResource(R.drawable.shape_back);
				}else if(hour>=refundPeroid){
					tvRefundMsg.setText("活动开始前，可向组织者申请退款．");
				}else{
					tvRefundGo.setVisibility(View.GONE);
					tvRefundMsg.setText("活动已开始，不支持退款．");
				}
			}
			// Order state 4 overrides the refund text and status set above.
			if(orderEntity.getOrderState()==4){
				tvState.setText("已退款");
				tvAcState.setText("已失效");
				tvRefundGo.setVisibility(View.GONE);
				tvRefundTime.setVisibility(View.GONE);
				tvRefundMsg.setText("退款以支付宝/微信支付退款时间为准");
			}
		}
		// Runs after the code branches, so its visibility wins: a not-yet-started order shows the
		// refund time and message again even if an earlier branch hid them.
		if(sortTime<0){
			tvState.setText("未开始");
			tvRefundTime.setVisibility(View.VISIBLE);
			tvRefundMsg.setVisibility(View.VISIBLE);
		}else if(sortTime>=0&&sortTimeEnd<=0){
			tvState.setText("进行中");
			tvRefundMsg.setVisibility(View.GONE);
			tvRefundTime.setVisibility(View.GONE);
			tvRefundGo.setVisibility(View.GONE);
		}
		// Checked independently of the chain above, so an ended activity always ends with this
		// status and hides the refund time.
		if(sortTimeEnd>0){
			tvState.setText("已结束");
			tvRefundTime.setVisibility(View.GONE);
		}
		// Registered on every setData call; it opens the signed-up list for product pId.
		findViewById(R.id.layoutOrderDetailApplicants).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ComponentName componentName = new ComponentName(OrderDetailActivity.this, "com.galtetra.lark.ui.activity.SingleHaveSignedActivity");
				Intent memberIntent = new Intent();
				memberIntent.putExtra("productId",pId);
				memberIntent.setComponent(componentName);
		        startActivity(memberIntent);
			}
		});
		//deploy
		if(defaultConfig==null){
			ActivityReqUtil.defaultConfig(this, this, null, new DefaultConfig(), "defaultConfig", true);
		}else{
			deploy(defaultConfig);
		}
		// Sharing needs a code and the url from deploy; with an empty url the tap does nothing.
		// The activity fields come from what setData stored.
		getActionBarRightImage(R.mipmap.icon_fenxiang).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(respQCode==null){
					EUtil.showToast("此订单为微信端订单，不可分享");
				}else{
					if(!TextUtils.isEmpty(url)){
						respActiveDetail = new RespActiveDetail();
						respActiveDetail.setTitle(tvName.getText().toString());
						respActiveDetail.setStartTime(startTime);
						respActiveDetail.setEndTime(endTime);
						respActiveDetail.setBizPlaceName(address);
						respActiveDetail.setShareUrl(url);
						respActiveDetail.setProductId(pId);
						Image image = new Image();
						image.setImageUrl(imgUrl);
						respActiveDetail.setImage(image);
						
						ComponentName componentName = new ComponentName(OrderDetailActivity.this, "com.galtetra.lark.ui.activity.ShareActivity");
						Intent shareIntent = new Intent();
						shareIntent.setComponent(componentName);
						shareIntent.putExtra("respActivityDetail", respActiveDetail);
						shareIntent.putExtra("invite", -4);
						startActivity(shareIntent);
					}
				}
			}
		});
	}

	/**
	 * Replies with a null output are ignored; each type check is independent. A successful order
	 * reply stores the entity, fills the views and only then requests the activity detail, because
	 * that request needs the activityId.
	 */
	@Override
	public void onData(Object output, Object input) {		
		if(output!=null){
			if(output instanceof OrderDetail){
				orderDetailReq = (OrderDetail) output;
				if(orderDetailReq.isRet()){
					respMyOrderEntity = orderDetailReq.getData();
					setData(orderDetailReq.getData());
					reqLocaData();
				}
			}
			if(output instanceof OrderRefundCheck){
				OrderRefundCheck refundCheck = (OrderRefundCheck) output;
				if(refundCheck.isRet()){
					// Duration 0 is Toast.LENGTH_SHORT. A successful refund check closes the
					// screen.
					Toast.makeText(getApplicationContext(), "退款申请提交成功", 0).show();
					finish();
				}else{
					Toast.makeText(getApplicationContext(),refundCheck.getErrmsg(), 0).show();
				}
			}
			// Replies without data are dropped. When a refund tap is waiting, the flag is cleared
			// and the dialog opens only if the Android section is present. deploy runs for every
			// reply that has data.
			if(output instanceof DefaultConfig){
				DefaultConfig config = (DefaultConfig) output;
				if(config.getData()!=null){
					if(isRefundTrue){
						isRefundTrue = false;
						dismissLoadingDialog();
						defaultConfig = config;
						if(config.getData().getRespAndroidDefaultConfig()!=null){
							handler.sendEmptyMessage(0);
						}else{
							EUtil.showToast("网络异常");
						}
					}else{
						defaultConfig = config;
					}
					deploy(config);
				}
			}
			// Items are kept, or set to null when the reply or its items are missing.
			if(output instanceof GetActivityProductAndPlaceList){
				GetActivityProductAndPlaceList list = (GetActivityProductAndPlaceList) output;
				if(list.getData()!=null){
					if(list.getData().getItems()!=null){
						respPlaceAndProductInfo = list.getData().getItems();
					}else{
						respPlaceAndProductInfo = null;
					}
				}else{
					respPlaceAndProductInfo = null;
				}
			}
			// Num is replaced by the activity's value, which changes where the activity row tap
			// leads. A reply without data clears activeDetail.
			if(output instanceof ActivityDetail) {
				ActivityDetail detail = (ActivityDetail)output;
				if(detail.getData() != null) {
					 activeDetail = detail.getData();
					 Num = activeDetail.getActivity();
				}else{
					activeDetail = null;
				}
			}
		}
	}
	
	/**
	 * Requires getData to be non-null; without the Android config nothing is set. The service phone
	 * and share url stay null until this runs with that config present.
	 */
	private void deploy(DefaultConfig defaultConfig){
		// Without the Android section the fields keep their earlier values, null on first use.
		if(defaultConfig.getData().getRespAndroidDefaultConfig()==null){
			return;
		}
		serviceMObile = defaultConfig.getData().getRespAndroidDefaultConfig().getServiceMobile();
		url = defaultConfig.getData().getRespAndroidDefaultConfig().getOrderShareUrl();
	}
	/**
	 * Must run before setData, which writes into these views; onCreate calls it before either
	 * branch.
	 */
	private void initView(){
		imgPic = (ImageView)findViewById(R.id.imgOrderDetailViewId);
		tvName = (TextView)findViewById(R.id.tvOrderDetailName);
		tvState = (TextView)findViewById(R.id.tvOrderDetailState);
		tvTime = (TextView)findViewById(R.id.tvOrderDetailTime);
		tvLocation = (TextView)findViewById(R.id.tvOrderDetailLocation);
		tvLocationDe = (TextView)findViewById(R.id.tvOrderDetailLocationDe);
		tvApplicants = (TextView)findViewById(R.id.tvOrderDetailApplicants);
		tvPeople = (TextView)findViewById(R.id.tvOrderDetailPeople);
		imgTel = (ImageView)findViewById(R.id.imgOrderDetailTel);
		tvBeizhu = (TextView)findViewById(R.id.tvOrderDetailBeizhu);
		//battle信息
		layoutBMSGS = (LinearLayout) findViewById(R.id.layoutOrderDetailBMSGS);
		layoutBMSG = (LinearLayout) findViewById(R.id.layoutOrderDetailBMSG);
		listViewBMSG = (ListView) findViewById(R.id.listViewOrderDetailBMSG);
		tvBName = (TextView) findViewById(R.id.tvOrderDetailBName);
		tvBCard = (TextView) findViewById(R.id.tvOrderDetailBCard);
		tvBGender = (TextView) findViewById(R.id.tvOrderDetailBGender);
		tvBGroup = (TextView) findViewById(R.id.tvOrderDetailBGroup);
		tvBSize = (TextView) findViewById(R.id.tvOrderDetailBSize);
		tvBCountry = (TextView) findViewById(R.id.tvOrderDetailBCountry);
		tvBUName = (TextView) findViewById(R.id.tvOrderDetailBUName);
		tvBUPhone = (TextView) findViewById(R.id.tvOrderDetailBUPhone);
		tvRefundMsg = (TextView)findViewById(R.id.tvOrderDetailRefundMsg);
		//退款
		tvRefundGo = (TextView)findViewById(R.id.tvOrderDetailRefundGo);
		tvRefundTime = (TextView)findViewById(R.id.tvOrderDetailRefundTime);
		//活动状态
		tvAcState = (TextView)findViewById(R.id.tvQRCodeState);
		//订单号
		tvNo = (TextView)findViewById(R.id.tvOrderDetailNo);
		//金额
		tvMoney = (TextView)findViewById(R.id.tvOrderDetailMoney);
		tvNDPay= (TextView)findViewById(R.id.tvOrderDetailNDPay);
		tvFactPay = (TextView)findViewById(R.id.tvOrderDetailFactPay);
		//支付时间
		tvPayTime = (TextView)findViewById(R.id.tvOrderDetailPayTime);
		layoutQRCode = (RelativeLayout) findViewById(R.id.layoutOrderDetailQRCode);
		layout_2 = (RelativeLayout) findViewById(R.id.layoutOrderDetail);
		layoutMoney = (RelativeLayout) findViewById(R.id.layoutOrderDetailMoney);
		layoutNDMoney = (RelativeLayout) findViewById(R.id.layoutOrderDetailNDMoney);
	}

	// 生成短址
	public void generateShortUrl(String url) {
		// Performs a blocking network call, so it must run off the main thread. It posts the url
		// form-encoded, reads "tinyurl" from the JSON reply and builds a share object around the
		// short url. Any failure is printed and leaves codeString unchanged.
		HttpPost httpost;
		DefaultHttpClient client = new DefaultHttpClient();
		httpclient = client;
		try {
			httpost = new HttpPost("http://dwz.cn/create.php");
			// 加入参数
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("url", url));
			httpost.setEntity(new UrlEncodedFormEntity(params,"utf-8"));
			HttpResponse response = client.execute(httpost);
			String jsonStr = EntityUtils.toString(response.getEntity(),"utf-8");
			JSONObject obj = new JSONObject(jsonStr);
			codeString = obj.getString("tinyurl");
			
			if(!TextUtils.isEmpty(codeString)){
				respActiveDetail = new RespActiveDetail();
				respActiveDetail.setTitle(tvName.getText().toString());
				respActiveDetail.setStartTime(startTime);
				respActiveDetail.setEndTime(endTime);
				respActiveDetail.setShareUrl(codeString);
				/**新建图片对象**/
				Image image = new Image();
				image.setImageUrl(imgUrl);
				respActiveDetail.setImage(image);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs even on failure, so httpclient keeps a reference to a client that is already
			// shut down.
			client.getConnectionManager().shutdown();
		}
	}
	public DefaultHttpClient httpclient;
	private String codeString;
	/**
	 * Created with the activity on the main thread, so messages run there. Any message, whatever
	 * its what, opens a new refund dialog.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
		super.handleMessage(msg);
		MyDialog dialog = new MyDialog(OrderDetailActivity.this);
		dialog.show();
		}
	};
	/**
	 * “退款”弹窗
	 */
	class MyDialog extends AlertDialog{
		public MyDialog(Context context) {
			super(context);
		}
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			// Requires defaultConfig with its Android section, because the refund reasons are read
			// without a check and cast to ArrayList. It fills m and spinner, which refundMoney()
			// later reads.
			super.onCreate(savedInstanceState);
			setContentView(R.layout.dialog_refund);
			spinner = (Spinner) findViewById(R.id.spinnerdialogRefund);
			tvDialogRefundMoney = (TextView)findViewById(R.id.dialogRefundMoney);
			tvDialogRefundND= (TextView)findViewById(R.id.dialogRefundND);
			tvDialogRefundMoney.setText("￥ "+refundMoney);
			tvDialogRefundND.setText(NDMoney+"个");
			tvCancel = (TextView) findViewById(R.id.cancelId);
			tvOk= (TextView) findViewById(R.id.okId);
			//服务器请求
			ArrayList<String> arrayList = (ArrayList<String>) defaultConfig.getData().getRespAndroidDefaultConfig().getRefundReason();
			// m keeps the same order as the list, so the spinner index maps straight to the reason
			// text.
			m =arrayList.toArray(new String[arrayList.size()]);
			arrayAdapter = new SpinnerAdapter(OrderDetailActivity.this, m);
			arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner.setAdapter(arrayAdapter);
			spinner.setVisibility(View.VISIBLE);
			tvCancel.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					MyDialog.this.dismiss();
				}
			});
			tvOk.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The dialog is closed before the request is sent; the outcome is reported by
					// onData as an OrderRefundCheck toast.
					MyDialog.this.dismiss();
					refundMoney();
					Toast.makeText(getApplicationContext(), "提交退款申请", 0).show();
				}
			});
		}		
	}
}
