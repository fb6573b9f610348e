/*
 * Shows a dialog-sized window after payment, offering to view the activity code, to share the
 * activity, or to close. For private activities (isPrivate 1) it also offers to invite friends
 * through InviteFriendsAA. onCreate reads isPrivate, orderNo and respActivityDetail from the
 * launching extras, sizes the window, then wires the buttons. Every button that opens another
 * screen also finishes this one.
 */
package com.galtetra.lark.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.uilib.user.OrderDetailActivity;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;

import lark.model.obj.RespActiveDetail;

public class PayOkActivity extends Activity implements View.OnClickListener, IApiCallback{

	private TextView tvLookCode;
	private TextView tvInviteAA;
	private TextView tvInviteFriends;
	private ImageView imgClose;
	private int isPrivate;
	private long orderNo;
	private RespActiveDetail respActiveDetail;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_pay_ok);
		Intent intent= getIntent();
		// The launching intent must carry extras, since the bundle is read without a null check.
		Bundle bundle = intent.getExtras();
		this.isPrivate = bundle.getInt("isPrivate");
		this.orderNo = bundle.getLong("orderNo");
		respActiveDetail = (RespActiveDetail) bundle.getSerializable("respActivityDetail");
		// Sizes are in dp scaled by density; on a 2.0 density screen, 300 by 400 becomes 600 by
		// 800 pixels.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		WindowManager.LayoutParams params= getWindow().getAttributes();
		if(isPrivate == 0){// 公开活动window
			params.x=0;
			params.y=0;
			params.width=(int)(300*dm.density);
			params.height=(int)(400*dm.density);
			getWindow().setAttributes(params);
		}else{//私密活动window
			 params.x=0;
	         params.y=0;
	         params.width=(int)(300*dm.density);
	         params.height=(int)(480*dm.density);
	         getWindow().setAttributes(params);

		}
		initView();
	}

	private void initView(){
		// The AA invite button is found and shown only for private activities, so tvInviteAA stays
		// null otherwise.
		if(isPrivate == 1){
			tvInviteAA = (TextView) findViewById(R.id.invite_aaId);
			tvInviteAA.setVisibility(View.VISIBLE);
			tvInviteAA.setOnClickListener(this);
		}
		imgClose = (ImageView) findViewById(R.id.pay_closeId);
		imgClose.setOnClickListener(this);
		tvLookCode = (TextView) findViewById(R.id.look_codeId);
		tvLookCode.setOnClickListener(this);
		tvInviteFriends = (TextView) findViewById(R.id.inviteId);
		tvInviteFriends.setOnClickListener(this);
		tvLookCode.setText("查看活动码");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.pay_closeId:
			finish();
			break;
		case R.id.look_codeId:
			// Opens the order details for the current user's id and this order number.
			Intent intent = new Intent(PayOkActivity.this, OrderDetailActivity.class);
			intent.putExtra("uid", AppData.getInstance().getUserEntity().getId());
			intent.putExtra("orderNo", orderNo);
			startActivity(intent);
			finish();
			break;
		case R.id.inviteId:
			Intent intent3 = new Intent(PayOkActivity.this, ShareActivity.class);
			intent3.putExtra("respActivityDetail",respActiveDetail);
			intent3.putExtra("invite", -2);
			startActivity(intent3);
			// The share screen slides in, and this screen gets no exit animation.
			PayOkActivity.this.overridePendingTransition(R.anim.share_pop_in,
					0);
			finish();
			break;
		case R.id.invite_aaId:
			// The order number goes on the intent directly and the activity detail goes through a
			// separate bundle; the receiving screen can read both from its extras.
			Intent intent2 = new Intent(PayOkActivity.this,InviteFriendsAA.class);
			Bundle bundle = new Bundle();
			intent2.putExtra("orderNo", orderNo);
			bundle.putSerializable("respActivityDetail", respActiveDetail);
			intent2.putExtras(bundle);
			startActivity(intent2);
			finish();
			break;

		default:
			break;
		}
	}

	/**
	 * Replies are ignored.
	 */
	@Override
	public void onData(Object out, Object in) {

	}

	@Override
	public void finish() {
		super.finish();
	}




}
