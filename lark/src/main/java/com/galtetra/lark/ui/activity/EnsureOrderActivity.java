/*
 * Shows the order-confirmation screen for one product and takes the user from sign-up data to
 * payment. The signin response reaches onData, which calls initView to pick the form type, price,
 * pay options and egg (鸟蛋) deduction. Tapping Submit validates each participant form into a JSON
 * array and checks the egg entry, then reqData posts the order. The OrderSubmit response in onData
 * then starts Alipay or WeChat, or finishes at once when eggs cover the total. payMethod, the
 * entry counts and canUsAccumulate are shared by these steps and feed setPersonNumIdAndPayMoney,
 * which prices the order.
 */
package com.galtetra.lark.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.R;
import com.galtetra.lark.pay.alipay.PayResult;
import com.galtetra.lark.ui.customView.OrderInfoUserInformationView;
import com.galtetra.lark.utils.DateTimeUtil;
import com.galtetra.uilib.Entry;
import com.galtetra.uilib.user.OrderDetailActivity;
import com.galtetra.uilib.user.TriUrlActivity;
import com.galtetra.uilib.user.adapter.SpinnerAdapter;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.image.DisplayImage;
import com.utils.share.ShareManager;
import com.utils.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.api.PayReqUtil;
import lark.model.DefaultConfig;
import lark.model.OrderSubmit;
import lark.model.Signin;
import lark.model.UserOrderPay;
import lark.model.obj.Image;
import lark.model.obj.RespActiveDetail;
import lark.model.obj.RespOrderSubmit;
import lark.model.obj.RespProductSignInfo;
import lark.model.obj.RespUserEntity;
import lark.model.obj.RespWXPay;
import lark.model.obj.SpinnerObj;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 确认并支付
 */
public class EnsureOrderActivity extends BaseActivity implements
		View.OnClickListener, IApiCallback,
		RadioGroup.OnCheckedChangeListener {
	private ImageView imageViewId;
	private TextView tvNameId, tvAdressId, tvDateId, tvSubmitType,
			tvSubmitPrice, allMoneyId;
	private TextView tvOk;
	private TextView tvAddInfo;
	private TextView tvDelete;
	private LinearLayout infoLinear;
	/**
	 * One form view per participant, in the same order as the views in infoLinear; each form's
	 * delete button is tagged with its index in this list, so every removal must be followed by
	 * setViewTag.
	 */
	private List<OrderInfoUserInformationView> infoLists;
	/**
	 * Remaining male places (limit minus current male members), set by initSexMax and compared
	 * with entryManNum in isManFull.
	 */
	private int maxManNum;

	/**
	 * Names for the blood, clothes and nation spinners, filled by initSpinnerData; onClick reads
	 * them by each spinner's selected position, so array order must match adapter order.
	 */
	private String[] blood;
	private Spinner bloodSpinner;
	private ArrayAdapter<String> bloodArrayAdapter;

	private String[] clothes;
	private Spinner clothesSpinner;
	private ArrayAdapter<String> clothesArrayAdapter;

	private String[] nationnality;
	private Spinner nationnalitySpinner;
	private ArrayAdapter<String> nationnalityArratAdapter;

	/**
	 * Remaining female places, the counterpart of maxManNum, used by isWomanFull.
	 */
	private int maxWomanNum;
	/**
	 * Participant counts per sex, raised through addEntryManNum/addEntryWomanNum and lowered on
	 * delete; their sum is the head count that setPersonNumIdAndPayMoney multiplies by the unit
	 * price.
	 */
	private int entryManNum;
	private int entryWomanNum;
	/**
	 * Reset to 0 in onCreate; within this class it is read by the Alipay success log.
	 */
	public int personCount;// 总人数
	public int limitMaleNum;// 总男生
	public int limitFemaleNum;// 总女生
	private JSONArray array = null;
	/**
	 * Form types chosen in initView from the apply-info flags: ALL needs ID card and gender,
	 * NO_IDCARD gender only, NO_IDCARD_NO_SEX neither, NO_SEX ID card only, and OTHER_REQ applies
	 * whenever extra fields are required.
	 */
	private int NO_IDCARD_NO_SEX = 3;
	private int NO_SEX = 4;
	private int NO_IDCARD = 2;
	private int OTHER_REQ = 5;
	private int ALL = 1;
	/**
	 * Starts as ALL and is replaced when initView reads the signin response.
	 */
	private int type = ALL;
	/**
	 * Cap on the number of participant forms; stays 0 when replacement is not allowed, in which
	 * case the add button is hidden.
	 */
	private int maxReplace = 0;
	private double money;
	/**
	 * Tracks whether the first form's delete button is showing; addInfo and the delete branch
	 * toggle it so a lone form cannot be removed.
	 */
	private boolean isVisibility = true;
	public int productId;
	private String url;
	public DefaultHttpClient httpclient;
	/**
	 * Created in onCreate when no user is logged in.
	 */
	private MyDialog loginDialog;

	private int uid;
	private int payId;
	private RadioButton aliButton;

	private RadioButton weixinButton;

	/**
	 * Message code used by the Alipay thread when posting its result to mHandler.
	 */
	private static final int SDK_PAY_FLAG = 1;
	/**
	 * Filled from the server's WeChat prepay data in onData before sendPayReq sends it.
	 */
	PayReq req;
	/** 微信支付 */
	final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
	/**
	 * Order number from the submit response; passed to OrderDetailActivity on each success path
	 * and sent by upPayStatus.
	 */
	public long orderNo;
	private RespWXPay wxPay = null;
	private JSONObject userPayInfo;

	private Signin signin;
	private RespOrderSubmit orderSubmit;
	private RespProductSignInfo signInfo;

	private ImageView onePayImage;
	private RelativeLayout payRelativeLayout, onePayRelativeLayout;
	private TextView tvaliPay;
	private TextView tvweixinPay;
	private RadioButton oneRadioButton;
	private TextView tvOnePay;
	// 鸟蛋支付：0；支付宝支付：1； 微信支付：3；
	private static int EGGPAY = 0, ALIPAY = 1, WXPAY = 3;
	private TextView orderNote;
	private RadioGroup radioGroup;
	/**
	 * Usable-accumulate value copied from the signin response.
	 */
	private long accumulate;
	private BigDecimal sellPrice;
	private long startTime, endTime;
	private DefaultConfig defaultConfig;
	private ImageView imghelp;
	// 积分
	private EditText etEgg;
	private TextView tvEgg;
	/**
	 * Eggs allowed for this order: total eggs times the usable percentage over 100, computed in
	 * initView.
	 */
	private long canUsAccumulate;
	/**
	 * Sent to the server as payId; EGGPAY is set by setPersonNumIdAndPayMoney when the deduction
	 * brings the total to zero.
	 */
	private int payMethod = ALIPAY;
	private String imgUrl;
	private RespUserEntity userEntity = null;
	/**
	 * Cleared in onStop, so onResume acts on payOk only after the screen has come back from being
	 * stopped, not on its first resume.
	 */
	private boolean isFirst = true;
	
	/**
	 * Token from the signin response, echoed back in the order-submit request.
	 */
	private String orderToken;
	
	private LinearLayout tishiLinear;//鸟蛋规则提示框
	private TextView tvTishiTitle;//鸟蛋规则提示title
	private TextView tvPrompt;//鸟蛋规则提示

	/**
	 * Records the page view, then either requests signin data for the logged-in user and product,
	 * or shows the login dialog. The page content is built later, when the signin response reaches
	 * onData.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ensure_order);
		MobclickAgent.onEvent(this, "ensure_order_page");
		showActionBar(true);
		personCount = 0;
		req = new PayReq();
		// 0 when the extra is missing; onData later replaces it with the id in the signin
		// response.
		productId = getIntent().getIntExtra("productId", 0);
		findUI();
		infoLists = new ArrayList<OrderInfoUserInformationView>();

		if (AppData.getInstance().hasLogin()) {
			uid = AppData.getInstance().getUserEntity().getId();
			try {
				JSONObject json = new JSONObject();
				json.put("uid", uid);
				json.put("productId", productId);
				// The response arrives as a Signin in onData, which builds the screen and
				// dismisses the loading dialog shown next.
				PayReqUtil.signin(this, this, null, new Signin(), "signin", json,
						true);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			showLoadingDialog();
		} else {
			// Cancel and the back key both dismiss the dialog and close this activity.
			loginDialog = new MyDialog(this);
			loginDialog.setCancelable(true);
			loginDialog.setCanceledOnTouchOutside(false);
			loginDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					loginDialog.dismiss();
					finish();
				}
			});
			loginDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK
							&& event.getRepeatCount() == 0) {
						loginDialog.dismiss();
						finish();
					}
					// Returning false leaves the key to the dialog's own handling after finish has
					// been requested.
					return false;
				}
			});
			loginDialog.show();
		}
	}

	/**
	 * payOk is an application-wide flag; once it is set and this screen has been stopped at least
	 * once, resuming opens the order detail for orderNo and closes this page.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (!isFirst && KeelApplication.getApp().payOk) {
			Intent intent = new Intent(this, OrderDetailActivity.class);
			intent.putExtra("uid", AppData.getInstance().getUserEntity().getId());
			intent.putExtra("orderNo", orderNo);
			startActivity(intent);
			finish();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		isFirst = false;
	}
	
	/**
	 * Clears payOk so a later order page does not treat this payment as already done.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		KeelApplication.getApp().payOk = false;
	}

	/**
	 * Checks resultCode, not requestCode: 5001 repeats the signin request if a user is now logged
	 * in; 5000 closes the page.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if(resultCode == 5001){
			if (AppData.getInstance().hasLogin()) {
				uid = AppData.getInstance().getUserEntity().getId();
				try {
					JSONObject json = new JSONObject();
					json.put("uid", uid);
					json.put("productId", productId);
					PayReqUtil.signin(this, this, null, new Signin(), "signin", json,
							true);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				showLoadingDialog();
			}
		}else if(resultCode == 5000){
			finish();
		}
	}

	/**
	 * 初始化
	 */
	private void findUI() {
		// Binds the views that exist before any data arrives; the rest are looked up in initView
		// once the signin response is in.
		setActionBarName(getResources().getString(R.string.ensure_order));

		radioGroup = (RadioGroup) this
				.findViewById(R.id.ensure_pay_radio_group);
		// Selection changes update payMethod through onCheckedChanged.
		radioGroup.setOnCheckedChangeListener(this);

		payRelativeLayout = (RelativeLayout) this
				.findViewById(R.id.payRealativeLayoutId);
		onePayRelativeLayout = (RelativeLayout) this
				.findViewById(R.id.onePayRelativeId);
		onePayImage = (ImageView) this.findViewById(R.id.onePayImageId);
		tvOnePay = (TextView) this.findViewById(R.id.tvOnePayId);
		oneRadioButton = (RadioButton) this
				.findViewById(R.id.oneRadioButtonId);

		aliButton = (RadioButton) this
				.findViewById(R.id.ensure_pay_sign_zhifubao);
		weixinButton = (RadioButton) this
				.findViewById(R.id.ensure_pay_sign_weixin);

		tvaliPay = (TextView) this.findViewById(R.id.tvaliPayId);
		tvweixinPay = (TextView) this.findViewById(R.id.tvweixinPayId);
		orderNote = (TextView) this.findViewById(R.id.orderIntroduceId);
	}

	/**
	 * 初始化界面
	 */
	private void initView(Signin signin) {
		// otherEventsRequired is tested first, so it wins over the ID-card and gender flags; the
		// types that use gender also compute the remaining places per sex.
		if (signin.getData().getApplyInfo().isOtherEventsRequired()) {
			type = OTHER_REQ;
			// initSpinnerData reads the signin field, not this parameter, so onData must assign
			// the field before calling initView.
			initSpinnerData();
			initSexMax(signin);
		} else if (signin.getData().getApplyInfo().isIdCard()
				&& signin.getData().getApplyInfo().isGender()) {
			type = ALL;
			initSexMax(signin);
		} else if (!signin.getData().getApplyInfo().isIdCard()
				&& signin.getData().getApplyInfo().isGender()) {
			type = NO_IDCARD;
			initSexMax(signin);
		} else if (!signin.getData().getApplyInfo().isIdCard()
				&& !signin.getData().getApplyInfo().isGender()) {
			type = NO_IDCARD_NO_SEX;
		} else if (!signin.getData().getApplyInfo().isGender()
				&& signin.getData().getApplyInfo().isIdCard()) {
			type = NO_SEX;
		}

		limitMaleNum = signin.getData().getProductEntity().getLimitMaleNum();// 男生人限制
		limitFemaleNum = signin.getData().getProductEntity().getLimitFemaleNum();

		// Kept as BigDecimal for pricing; money holds the same price as a double.
		sellPrice = signin.getData().getProductEntity().getSellPrice();
		money = sellPrice.doubleValue();
		tvAddInfo = (TextView) findViewById(R.id.new_add_personId);
		// When replacement is allowed, maxReplace caps how many forms the add button can create.
		if (!signin.getData().getApplyInfo().isCanReplace()) {
			tvAddInfo.setVisibility(View.GONE);
		} else {
			tvAddInfo.setVisibility(View.VISIBLE);
			tvAddInfo.setOnClickListener(this);
			maxReplace = signin.getData().getApplyInfo().getMaxReplace();
		}

		// 封面
		imgUrl = signin.getData().getProductEntity().getActiveEntity()
				.getImage().getImageUrl();
		imageViewId = (ImageView) findViewById(R.id.ensure_order_imageViewId);
		DisplayImage.displayImage(imageViewId, imgUrl,
				DisplayImage.ThumbnailType.COLUMN3);

		// 名称
		tvNameId = (TextView) findViewById(R.id.tvNameId);
		tvNameId.setText(signin.getData().getProductEntity().getActiveEntity()
				.getTitle());

		// 地址
		tvAdressId = (TextView) findViewById(R.id.ensure_order_tvAdressId);
		tvAdressId.setText(signin.getData().getProductEntity()
				.getUnitBaseInfo().getPlaceBaseInfo().getBizPlaceName());

		// 活动时间
		tvDateId = (TextView) findViewById(R.id.ensure_order_tvDateId);

		startTime = signin.getData().getProductEntity().getStartTime();
		endTime = signin.getData().getProductEntity().getEndTime();
		tvDateId.setText(DateTimeUtil.getSignedTime(startTime, endTime));

		// 报名类型和单价
		tvSubmitType = (TextView) findViewById(R.id.tvSubmitType);
		tvSubmitPrice = (TextView) findViewById(R.id.tvSubmitPrice);

		// 判断是否为包场
		if (signin.getData().getProductEntity().getIsPrivate() == 0) {
			tvSubmitType.setText("单人：");
		} else {
			tvSubmitType.setText("包场：");
		}

		// Shows the unit price with two decimals, e.g. 12.5 becomes ￥12.50.
		tvSubmitPrice.setText("￥"
				+ new DecimalFormat("#0.00").format(sellPrice.doubleValue()));
		// 底部按钮
		tvOk = (TextView) findViewById(R.id.pay_submit_id);
		tvOk.setOnClickListener(this);

		// 新增的动态列表
		infoLinear = (LinearLayout) findViewById(R.id.addLinearId);

		// 应该付的钱
		allMoneyId = (TextView) findViewById(R.id.all_money_id);

		// 新增项
		addInfo();
		// 请求焦点
		EditText name = infoLists.get(0).getNickEd();
		// The first form gets focus and, for a logged-in user, is prefilled with their nickname
		// and mobile with the cursor placed at the end.
		name.requestFocus();
		EditText phoneNum = infoLists.get(0).getPhoneNumEd();
		if (AppData.getInstance().hasLogin()) {
			name.setText(AppData.getInstance().getUserEntity().getNick());
			name.setSelection(name.getText().length());
			phoneNum.setText(AppData.getInstance().getUserEntity().getMobile());
			phoneNum.setSelection(phoneNum.getText().length());
		}

		// addInfo ran before these adapters existed, so the first form's spinners are wired here;
		// later forms reuse the same adapters inside addInfo.
		if (type == OTHER_REQ) {
			bloodSpinner = infoLists.get(0).getBloodSpinner();
			clothesSpinner = infoLists.get(0).getClothesSpinner();
			nationnalitySpinner = infoLists.get(0).getNationnalitySpinner();

			bloodArrayAdapter = new SpinnerAdapter(this, blood);
			bloodArrayAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			bloodSpinner.setAdapter(bloodArrayAdapter);
			bloodSpinner.setVisibility(View.VISIBLE);

			clothesArrayAdapter = new SpinnerAdapter(this, clothes);
			clothesArrayAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			clothesSpinner.setAdapter(clothesArrayAdapter);
			clothesSpinner.setVisibility(View.VISIBLE);

			nationnalityArratAdapter = new SpinnerAdapter(this, nationnality);
			nationnalityArratAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			nationnalitySpinner.setAdapter(nationnalityArratAdapter);
			nationnalitySpinner.setVisibility(View.VISIBLE);
		}

		// The result of the call made with false is cast and read at once; if it has no share URL
		// or the call throws, the same request is sent with true and its result is handled in
		// onData.
		try {
			defaultConfig = (DefaultConfig) ActivityReqUtil.defaultConfig(
					this, this, null, new DefaultConfig(), "defaultConfig",
					false);
			if (defaultConfig.getData().getRespAndroidDefaultConfig()
					.getOrderShareUrl() != null) {
				url = defaultConfig.getData().getRespAndroidDefaultConfig()
						.getOrderShareUrl();

				// codeUrl carries the source, type 0 and the product id, e.g.
				// "&source=exampleappqrcode&type=0&content=42" for product 42; it is appended to
				// the play URL inside shareUrl's codeString.
				codeUrl.append("&source=exampleappqrcode").append("&type=0")
						.append("&content=" + productId);
				// Query parameters for the share page: cover image, title, place, the displayed
				// time text, the publisher's nickname and the code string.
				shareUrl.append("id=138")
						.append("&imageUrl="
								+ signin.getData().getProductEntity()
										.getActiveEntity().getImage()
										.getImageUrl())
						.append("&name="
								+ signin.getData().getProductEntity()
										.getActiveEntity().getTitle())
						.append("&address="
								+ signin.getData().getProductEntity()
										.getUnitBaseInfo().getPlaceBaseInfo()
										.getBizPlaceName())
						.append("&time=" + tvDateId.getText().toString())
						.append("&publishName=" + name.getText())
						.append("&codeString="
								+ defaultConfig.getData()
										.getRespAndroidDefaultConfig()
										.getUserActivityToPlayUrl() + "?id=138"
								+ codeUrl);

				// generateShortUrl does blocking network I/O, so it runs on a new thread; the
				// whole shareUrl is encoded as a single value after "?".
				new Thread() {
					public void run() {
						super.run();
						generateShortUrl(url
								+ "?"
								+ URLEncoder.encode(""
										+ String.valueOf(shareUrl)));
					}
				}.start();
			} else {
				showLoadingDialog();
				ActivityReqUtil.defaultConfig(this, this, null,
						new DefaultConfig(), "defaultConfig", true);
			}
		} catch (Exception e) {
			e.printStackTrace();
			showLoadingDialog();
			ActivityReqUtil.defaultConfig(this, this, null, new DefaultConfig(),
					"defaultConfig", true);
		}

		// 支付方式
		if (defaultConfig != null) {
			// Fallbacks: 1 (WeChat only) when the config carries no data, 2 (both choices) when no
			// config was obtained.
			if (defaultConfig.getData() != null) {
				defaultPayType = defaultConfig.getData()
						.getRespAndroidDefaultConfig().getDefaultPayType();
			} else {
				defaultPayType = 1;
			}
		} else {
			defaultPayType = 2;
		}

		// 0 shows a single Alipay option, 1 a single WeChat option, 2 both radio buttons with
		// Alipay checked; any other value shows that payment is unavailable and hides the single
		// option's button and icon.
		if (defaultPayType == 0) {
			oneRadioButton.setChecked(true);
			onePayImage.setBackgroundResource(R.mipmap.icon_zhifubao);
			tvOnePay.setText("支付宝支付");
			payMethod = ALIPAY;
		} else if (defaultPayType == 1) {
			oneRadioButton.setChecked(true);
			onePayImage.setBackgroundResource(R.mipmap.button_weixin);
			tvOnePay.setText("微信钱包");
			payMethod = WXPAY;
		} else if (defaultPayType == 2) {
			payRelativeLayout.setVisibility(View.VISIBLE);
			onePayRelativeLayout.setVisibility(View.GONE);
			aliButton.setChecked(true);
			payMethod = ALIPAY;
		} else {
			tvOnePay.setText("支付暂不可用");
			oneRadioButton.setVisibility(View.GONE);
			onePayImage.setVisibility(View.GONE);
		}

		// Example: 500 eggs with 20 usable gives 500 × 20 / 100 = 100 eggs, worth 10 yuan at ten
		// eggs per yuan.
		canUsAccumulate = (long) signin.getData().getUserPayInfo().getTotalAccumulate()
				* signin.getData().getUserPayInfo().getUsableAccumulate() / 100;
		imghelp = (ImageView) findViewById(R.id.imghelpId);

		imghelp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EnsureOrderActivity.this,
						TriUrlActivity.class);
				intent.putExtra("triNum", 3);
				startActivity(intent);
			}
		});
		// 积分
		etEgg = (EditText) findViewById(R.id.et_lark_egg);
		tvEgg = (TextView) findViewById(R.id.tv_lark_egg);

		// Three cases: no eggs at all, eggs but none allowed for this order, or allowed eggs; the
		// first two hide the input and price the order with no deduction.
		if (signin.getData().getUserPayInfo().getTotalAccumulate() == 0) {
			etEgg.setVisibility(View.GONE);
			tvEgg.setText("无鸟蛋可抵扣");
			setPersonNumIdAndPayMoney(0);
		} else {
			// 鸟蛋
			if (canUsAccumulate == 0) {
				etEgg.setVisibility(View.GONE);
				tvEgg.setText("本单不可用");
				((TextView) findViewById(R.id.larkEggId))
						.setVisibility(View.GONE);
				setPersonNumIdAndPayMoney(0);
			} else {
				// Below 0.1 yuan the price is worth less than one egg at ten eggs per yuan, so the
				// deduction is switched off.
				if (sellPrice.doubleValue() >= 0.1) {
					// 活动价格大于可用鸟蛋 用全部可用鸟蛋
					if ((sellPrice.doubleValue() * 10) > canUsAccumulate) {
						// Fills the smaller of the allowed eggs and price × 10. Example: a price
						// of 8.50 needs 85 eggs; with 40 allowed the field shows 40 and deducts
						// 4.0, with 100 allowed it shows 85 and deducts 8.5.
						etEgg.setText("" + canUsAccumulate);
						etEgg.setSelection(etEgg.getText().length());
						tvEgg.setText("鸟蛋抵扣" + (canUsAccumulate / 10.0) + "元");
						setPersonNumIdAndPayMoney((canUsAccumulate / 10.0));
					} else {
						// 可用鸟蛋足够 按活动价格抵扣
						etEgg.setText("" + (int) (sellPrice.doubleValue() * 10));
						etEgg.setSelection(etEgg.getText().length());
						tvEgg.setText("鸟蛋抵扣"
								+ (Integer.valueOf(etEgg.getText().toString()) / 10.0)
								+ "元");
						setPersonNumIdAndPayMoney((Integer.valueOf(etEgg
								.getText().toString()) / 10.0));
					}
					// Reprices on every edit; the typed value is not capped here, the limits are
					// applied when Submit is tapped.
					etEgg.addTextChangedListener(new TextWatcher() {

						@Override
						public void onTextChanged(CharSequence s, int start,
								int before, int count) {
							if (s.length() > 0) {
								// Ten eggs per yuan: typing 25 deducts 2.5.
								int eggNum = Integer.parseInt(s.toString());
								if (eggNum > 0) {
									double price = eggNum / 10.0;
									tvEgg.setText("鸟蛋抵扣" + price + "元");
									setPersonNumIdAndPayMoney(price);
								} else {
									tvEgg.setText("鸟蛋抵扣0.00元");
									setPersonNumIdAndPayMoney(0);
								}
							} else {
								tvEgg.setText("鸟蛋抵扣0.0元");
								setPersonNumIdAndPayMoney(0);
							}
						}

						@Override
						public void beforeTextChanged(CharSequence s,
								int start, int count, int after) {
						}

						@Override
						public void afterTextChanged(Editable s) {
						}
					});
				} else {
					etEgg.setVisibility(View.GONE);
					tvEgg.setText("本单不可用");
					((TextView) findViewById(R.id.larkEggId))
							.setVisibility(View.GONE);
					setPersonNumIdAndPayMoney(0);
				}
			}
		}
		//鸟蛋规则提示
		tishiLinear=(LinearLayout)findViewById(R.id.tishiLinearId);
		tvTishiTitle=(TextView)findViewById(R.id.promptTitleId);
		tvPrompt=(TextView)findViewById(R.id.promptId);
		// The rule panel is made visible when the response carries non-empty rule text.
		if(!TextUtils.isEmpty(signin.getData().getAccumulateRule())){
			tishiLinear.setVisibility(View.VISIBLE);
			tvPrompt.setText(signin.getData().getAccumulateRule());	
		}
		
		
		// Product note from the signin response, shown in the note view bound in findUI.
		orderNote.setText(signin.getData().getProductEntity().getProductNote());

	}

	/**
	 * Remaining places per sex, e.g. a male limit of 10 with 7 men already signed up leaves
	 * maxManNum at 3.
	 */
	private void initSexMax(Signin signin) {
		maxManNum = signin.getData().getProductEntity().getLimitMaleNum()
				- signin.getData().getProductEntity().getMaleMemberNum();
		maxWomanNum = signin.getData().getProductEntity().getLimitFemaleNum()
				- signin.getData().getProductEntity().getFemaleMemberNum();
	}

	/**
	 * Handles the add-person, submit and delete buttons; delete buttons carry their form index as
	 * a tag.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.new_add_personId:
			// maxReplace counts forms, including the first, prefilled one.
			if (infoLists.size() < maxReplace) {
				addInfo();
			} else {
				EUtil.showToast(EnsureOrderActivity.this,
						getResources().getString(R.string.more_than_max_replace));
			}
			break;
		case R.id.pay_submit_id:
			// Each form's isWrite code is checked in order: 0 adds its data to array; the other
			// listed codes show a toast naming the empty or invalid field, and the break stops the
			// loop at that form, leaving isFull false so nothing is submitted. These breaks exit
			// the for loop, not the switch.
			boolean isFull = true;
			array = new JSONArray();
			for (int i = 0; i < infoLists.size(); i++) {
				if (infoLists.get(i).isWrite() == 0) {
					userPayInfo = new JSONObject();
					try {
						userPayInfo.put("nickName", infoLists.get(i)
								.getNickStr()); // 用户的昵称
						userPayInfo.put("contactName", infoLists.get(i)
								.getNameStr()); // 用户的姓名
						userPayInfo.put("contactMobile", infoLists.get(i)
								.getPhoneNumStr()); // 用户的手机号码
						userPayInfo.put("gender", infoLists.get(i).getSex()); // 用户的性别
						userPayInfo.put("idCard", infoLists.get(i)
								.getIdCardStr()); // 用户身份证信息
						// For OTHER_REQ, nation, blood type and clothes size are sent as names
						// looked up by each spinner's selected position.
						if (type == OTHER_REQ) {
							userPayInfo
									.put("nation",
											nationnality[infoLists.get(i).getNationnalitySpinner()
													.getSelectedItemPosition()]); // 用户民族
							userPayInfo.put("emergencyContact", infoLists.get(
									i).getUrgentName());// 紧急联系人姓名
							userPayInfo.put("emergencyContactPhone", infoLists
									.get(i).getUrgentPhone()); // 紧急联系人手机号码
							userPayInfo.put("bloodType",
									blood[infoLists.get(i).getBloodSpinner().getSelectedItemPosition()]); // 血型
							userPayInfo
									.put("clothSize",
											clothes[infoLists.get(i).getClothesSpinner()
													.getSelectedItemPosition()]);
						} else {
							// org.json removes a key when put with null, so for other types these
							// fields are left out of the request rather than sent as null.
							userPayInfo.put("nation", null); // 用户民族
							userPayInfo.put("emergencyContact", null);// 紧急联系人姓名
							userPayInfo.put("emergencyContactPhone", null); // 紧急联系人手机号码
							userPayInfo.put("bloodType", null); // 血型
							userPayInfo.put("clothSize", null);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					array.put(userPayInfo);
				} else {
					if (infoLists.get(i).isWrite() == 1) {
						isFull = false;
						if (infoLists.size() == 1 && infoLists.get(i).isWrite() == 1) {
							Toast.makeText(EnsureOrderActivity.this, "昵称为空", Toast.LENGTH_SHORT).show();
							break;
						} else {
							// With several forms the toast gives the position, e.g. the third form
							// shows 第3位.
							Toast.makeText(EnsureOrderActivity.this, "第" + (i + 1) + "位昵称为空", Toast.LENGTH_SHORT).show();
							break;
						}
					} else if (infoLists.get(i).isWrite() == 2) {
						isFull = false;
						if (infoLists.size() == 1) {
							Toast.makeText(EnsureOrderActivity.this, "手机号填写错误", Toast.LENGTH_SHORT).show();
							break;
						} else {
							Toast.makeText(EnsureOrderActivity.this, "第" + (i + 1) + "位手机号格式不正确", Toast.LENGTH_SHORT).show();
							break;
						}
					} else if (infoLists.get(i).isWrite() == 5) {
						isFull = false;
						Toast.makeText(EnsureOrderActivity.this, "紧急联系人姓名为空", Toast.LENGTH_SHORT).show();
						break;
					} else if (infoLists.get(i).isWrite() == 7) {
						isFull = false;
						Toast.makeText(EnsureOrderActivity.this, "紧急联系人手机号填写有误", Toast.LENGTH_SHORT).show();
						break;
					} else if (infoLists.get(i).isWrite() == 4) {
						isFull = false;
						if (infoLists.size() == 1) {
							Toast.makeText(EnsureOrderActivity.this, "姓名为空", Toast.LENGTH_SHORT).show();
							break;
						} else {
							Toast.makeText(EnsureOrderActivity.this, "第" + (i + 1) + "位姓名为空", Toast.LENGTH_SHORT).show();
							break;
						}
					} else if (infoLists.get(i).isWrite() == 3) {
						isFull = false;
						if (infoLists.size() == 1) {
							Toast.makeText(EnsureOrderActivity.this, "身份证信息为空", Toast.LENGTH_SHORT).show();
							break;
						} else {
							Toast.makeText(EnsureOrderActivity.this, "第" + (i + 1) + "位身份证信息为空", Toast.LENGTH_SHORT).show();
							break;
						}
					}
				}
			}
			// 鸟蛋逻辑
			if (isFull) {
				// Egg checks run after every form has passed. Each branch that corrects the egg
				// field returns, so the user sees the corrected deduction and must tap Submit
				// again.
				if (sellPrice.doubleValue() >= 0.1 || canUsAccumulate > 0) {
					// 判断鸟蛋有没有输入
					if (!TextUtils.isEmpty(etEgg.getText().toString())) {
						// 判断输入鸟蛋有没有大于可使用鸟蛋
						int eggNum = Integer.parseInt(etEgg.getText()
								.toString());
						// Too many eggs while the allowance is below the price: e.g. price 5.00
						// (50 eggs), 30 allowed and 40 typed resets the field to 30 and deducts
						// 3.0.
						if (eggNum > canUsAccumulate
								&& canUsAccumulate < (int) (sellPrice
										.doubleValue() * 10)) {
							double price = (canUsAccumulate / 10.0);
							tvEgg.setText("鸟蛋抵扣" + price + "元");
							setPersonNumIdAndPayMoney(price);
							etEgg.setText("" + (int) canUsAccumulate);
							etEgg.setSelection(etEgg.getText().length());
							Toast.makeText(getApplicationContext(),
									"您本单可使用鸟蛋为" + (int) canUsAccumulate,
									Toast.LENGTH_SHORT).show();
							return;
						} else {
							// Otherwise the entry is capped at price × 10: with price 5.00 and 100
							// allowed, typing 80 resets it to 50 and deducts the full 5.0.
							if (Integer.valueOf(etEgg.getText().toString()) > (int) (sellPrice
									.doubleValue() * 10)) {
								etEgg.setText(""
										+ (int) (sellPrice.doubleValue() * 10));
								etEgg.setSelection(etEgg.getText().length());
								tvEgg.setText("鸟蛋抵扣"
										+ (Integer.valueOf(etEgg.getText()
												.toString()) / 10.0) + "元");
								setPersonNumIdAndPayMoney((Integer.valueOf(etEgg
										.getText().toString()) / 10.0));
								Toast.makeText(
										getApplicationContext(),
										"本单只需使用"
												+ (int) (sellPrice.doubleValue() * 10)
												+ "鸟蛋", Toast.LENGTH_SHORT)
										.show();
								return;
							}
						}
					} else {
						setPersonNumIdAndPayMoney(0);
					}
				} else {
					setPersonNumIdAndPayMoney(0);
				}

				// The order is sent for the three known pay types; others get an unavailable
				// toast.
				if (defaultPayType == 0 || defaultPayType == 1
						|| defaultPayType == 2) {
					reqData(array);
				} else {
					Toast.makeText(getApplicationContext(), "暂时不可支付，敬请期待！",
							Toast.LENGTH_SHORT).show();
				}
			}
			break;
		// Lowers the count for the removed form's sex (2 for female, anything else male), not
		// going below 0, then removes its view and list entry.
		case R.id.deleteItemId:
			if (infoLists.get((Integer) v.getTag()).getSex() == 2) {
				if (entryWomanNum > 0) {
					entryWomanNum--;
				} else {
					entryWomanNum = 0;
				}
			} else {
				if (entryManNum > 0) {
					entryManNum--;
				} else {
					entryManNum = 0;
				}
			}
			infoLinear.removeView(infoLists.get((Integer) v.getTag())
					.getView());
			infoLists.remove(infoLists.get((Integer) v.getTag()));

			// When one form remains its delete button is hidden again.
			if (infoLists.size() == 1 && isVisibility) {
				infoLists.get(0).getDelete().setVisibility(View.GONE);
				isVisibility = false;
			}
			// Later forms have shifted down by one; renumbering keeps each delete tag equal to its
			// form's new index so later deletes hit the right form.
			setViewTag();
			break;
		}
	}

	/**
	 * 新增一个用户信息
	 */
	private void addInfo() {
		// Creates a form, appends its view and list entry, and tags its delete button with the new
		// index. The first form's delete button is hidden; adding a second shows it again, so
		// forms can be removed while two or more exist.
		final OrderInfoUserInformationView information = new OrderInfoUserInformationView();
		infoLinear.addView(information.initInformationView(this));
		infoLists.add(information);
		TextView delete = information.getDelete();
		delete.setTag(infoLists.size() - 1);
		delete.setOnClickListener(this);
		// The shared adapters exist after initView has created them, so this wires every form
		// added later; the first form is wired in initView itself.
		if (type == OTHER_REQ && bloodArrayAdapter != null) {
			information.getBloodSpinner().setAdapter(bloodArrayAdapter);
			information.getBloodSpinner().setVisibility(View.VISIBLE);
			information.getClothesSpinner().setAdapter(clothesArrayAdapter);
			information.getClothesSpinner().setVisibility(View.VISIBLE);
			information.getNationnalitySpinner().setAdapter(nationnalityArratAdapter);
			information.getNationnalitySpinner().setVisibility(View.VISIBLE);
		}

		if (infoLists.size() == 1 && isVisibility) {
			delete.setVisibility(View.GONE);
			isVisibility = false;
			return;
		}

		if (infoLists.size() > 1 && !isVisibility) {
			infoLists.get(0).getDelete().setVisibility(View.VISIBLE);
			isVisibility = true;
		}
	}

	/**
	 * 设置tag
	 */
	private void setViewTag() {
		for (int i = 0; i < infoLists.size(); i++) {
			infoLists.get(i).getDelete().setTag(i);
		}
	}

	/**
	 * Expose the form-type codes and the current type to callers outside this class.
	 */
	public int getNO_IDCARD_NO_SEX() {
		return NO_IDCARD_NO_SEX;
	}

	public int getNO_SEX() {
		return NO_SEX;
	}

	public int getOTHER_REQ() {
		return OTHER_REQ;
	}

	public int getNO_IDCARD() {
		return NO_IDCARD;
	}

	public int getALL() {
		return ALL;
	}

	public int getType() {
		return type;
	}

	/**
	 * 男生+1
	 */
	public void addEntryManNum(boolean isRemove) {
		// Counts a new male participant; with isRemove true the form is switching from female, so
		// the female count drops by one.
		entryManNum++;
		if (isRemove) {
			entryWomanNum--;
		}
	}

	/**
	 * 女生+1
	 * 
	 */
	public void addEntryWomanNum(boolean isRemove) {
		// Mirror of addEntryManNum: with isRemove true the form is switching from male, so the
		// male count drops by one.
		entryWomanNum++;
		if (isRemove) {
			entryManNum--;
		}
	}

	/**
	 * 判断男生的名额是否已经满
	 * 
	 */
	public boolean isManFull() {
		// Full once the entered men reach the remaining places, e.g. with maxManNum 3 it is full
		// when entryManNum is 3.
		if (maxManNum <= entryManNum) {
			return true;
		}
		return false;
	}

	/**
	 * 判断女生的名额是否已经满
	 * 
	 */
	public boolean isWomanFull() {
		if (maxWomanNum <= entryWomanNum) {
			return true;
		}
		return false;
	}

	/**
	 * Pay-option layout taken from the config in initView: 0 Alipay only, 1 WeChat only, 2 both.
	 */
	private int defaultPayType;

	/**
	 * 设置人数和支付金额
	 */
	private void setPersonNumIdAndPayMoney(double egg) {
		// 单人费用
		double price = sellPrice.setScale(2, BigDecimal.ROUND_CEILING)
				.doubleValue();
		// 除去鸟蛋实际付款
		double factMoney = (entryManNum + entryWomanNum) * price - egg;

		// The total is head count × unit price rounded up to cents, minus the egg deduction,
		// floored at 0. Example: two people at 30.005 give 2 × 30.01 = 60.02; with 50 eggs (5.0)
		// it shows ￥55.02.
		if (factMoney <= 0) {
			factMoney = 0;
		}

		// A positive total re-enables the pay choices and, if eggs had covered everything,
		// restores a method: Alipay for type 0, WeChat for 1; for type 2 aliButton is checked and
		// its listener sets ALIPAY.
		if (factMoney > 0) {
			if (defaultPayType == 0) {
				oneRadioButton.setEnabled(true);
				oneRadioButton.requestFocus();
				if (payMethod == EGGPAY) {
					oneRadioButton.setChecked(true);
					payMethod = ALIPAY;
				}
				tvOnePay.setTextColor(getResources().getColor(
						R.color.timeText));
			} else if (defaultPayType == 1) {
				oneRadioButton.setEnabled(true);
				oneRadioButton.requestFocus();
				if (payMethod == EGGPAY) {
					oneRadioButton.setChecked(true);
					payMethod = WXPAY;
				}
				tvOnePay.setTextColor(getResources().getColor(
						R.color.timeText));
			} else if (defaultPayType == 2) {
				aliButton.setEnabled(true);
				weixinButton.setEnabled(true);
				aliButton.requestFocus();
				if (payMethod == EGGPAY) {
					aliButton.setChecked(true);
				}
				tvaliPay.setTextColor(getResources()
						.getColor(R.color.timeText));
				tvweixinPay.setTextColor(getResources().getColor(
						R.color.timeText));
			}

			allMoneyId.setText("￥"
					+ new DecimalFormat("#0.00").format(factMoney));

		} else {
			// A zero total disables and unchecks the pay choices and switches to EGGPAY, so the
			// submit completes without an external payment.
			if (defaultPayType == 0) {
				tvOnePay.setTextColor(getResources().getColor(
						R.color.txt_999999));
				oneRadioButton.requestFocus();
				oneRadioButton.setEnabled(false);
				oneRadioButton.setChecked(false);
				payMethod = EGGPAY;
			} else if (defaultPayType == 1) {
				tvOnePay.setTextColor(getResources().getColor(
						R.color.txt_999999));
				oneRadioButton.requestFocus();
				oneRadioButton.setEnabled(false);
				oneRadioButton.setChecked(false);
				payMethod = EGGPAY;
			} else if (defaultPayType == 2) {
				// clearCheck reports -1 to onCheckedChanged, which matches neither button, so
				// payMethod is left for the EGGPAY assignment below.
				radioGroup.clearCheck();
				aliButton.setEnabled(false);
				weixinButton.setEnabled(false);

				payMethod = EGGPAY;
				tvaliPay.setTextColor(getResources().getColor(
						R.color.txt_999999));
				tvweixinPay.setTextColor(getResources().getColor(
						R.color.txt_999999));
			}
			allMoneyId.setText("￥" + "0.0");
		}
	}

	/**
	 * Posts the order with the user, product, payMethod as payId, the egg amount, orderToken and
	 * the participant array; the OrderSubmit response is handled in onData.
	 */
	private void reqData(JSONArray signUserInfoList) {
		showLoadingDialog();
		// 请求网络和返回
		try {
			JSONObject obj = new JSONObject();
			obj.put("uid", uid);
			obj.put("productId", productId);
			// payMethod codes: 0 eggs, 1 Alipay, 3 WeChat.
			obj.put("payId", payMethod);

			// Mirrors initView: with no allowed eggs or a price under 0.1 the egg field is ignored
			// and 0 is sent; an empty field also sends 0.
			if (canUsAccumulate == 0 || sellPrice.doubleValue() < 0.1) {
				obj.put("accumulate", 0);
			} else {
				if (!TextUtils.isEmpty(etEgg.getText().toString())) {
					obj.put("accumulate",
							Integer.valueOf(etEgg.getText().toString()).intValue());
				} else {
					obj.put("accumulate", 0);
				}
			}
			obj.put("orderToken", orderToken);
			obj.put("signUserInfoList", signUserInfoList);
			PayReqUtil.orderSubmit(this, this, null, new OrderSubmit(),
					"orderSubmit", obj, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Receives every API response: DefaultConfig builds the share link, Signin builds the screen,
	 * OrderSubmit starts the chosen payment. A null output closes the page with a network error
	 * toast.
	 */
	@Override
	public void onData(Object output, Object input) {
		if (output != null) {
			if (output instanceof DefaultConfig) {
				if (isLoadingDialogShowing()) {
					dismissLoadingDialog();
				}
				defaultConfig = (DefaultConfig) output;
				// This path reads signin, so it needs the signin response first; the request that
				// lands here is sent from initView, which runs after that response.
				if (defaultConfig.getData() != null) {
					url = defaultConfig.getData().getRespAndroidDefaultConfig()
							.getOrderShareUrl();

					codeUrl.append("&source=exampleappqrcode")
							.append("&type=0")
							.append("&content=" + productId);
					shareUrl.append("id=138")
							.append("&imageUrl="
									+ signin.getData().getProductEntity()
											.getActiveEntity().getImage()
											.getImageUrl())
							.append("&name="
									+ signin.getData().getProductEntity()
											.getActiveEntity().getTitle())
							.append("&address="
									+ signin.getData().getProductEntity()
											.getUnitBaseInfo()
											.getPlaceBaseInfo()
											.getBizPlaceName())
							.append("&time=" + tvDateId.getText().toString())
							.append("&publishName="
									+ AppData.getInstance().getUserEntity()
											.getNick())
							.append("&codeString="
									+ defaultConfig.getData()
											.getRespAndroidDefaultConfig()
											.getUserActivityToPlayUrl()
									+ "?id=138" + codeUrl);
					new Thread() {
						public void run() {
							super.run();
							generateShortUrl(url
									+ "?"
									+ URLEncoder.encode(""
											+ String.valueOf(shareUrl)));
						}
					}.start();
				}
			}

			// 報名時獲取後臺的配置接口
			if (output instanceof Signin) {
				// 繼續執行加載內容
				signin = (Signin) output;
				// The field is assigned before initView because initSpinnerData reads it.
				dismissLoadingDialog();
				initView((Signin) output);
				signInfo = signin.getData();
				// Replaces the intent's productId with the response's, used by later requests.
				productId = signin.getData().getProductEntity().getId();
				accumulate = signin.getData().getUserPayInfo().getUsableAccumulate();
				orderToken = signin.getData().getOrderToken();
			}

			// 提交訂單的接口
			if (output instanceof OrderSubmit) {
				// A submit response without data shows its errmsg and stays on the page.
				OrderSubmit respOrderSubmit = (OrderSubmit) output;
				orderSubmit = respOrderSubmit.getData();
				if (orderSubmit != null) {
					orderNo = orderSubmit.getOrderNo();
					if (payMethod == ALIPAY) {
						dismissLoadingDialog();
						pay();
					} else if (payMethod == WXPAY) {
						// WeChat payment needs the installed client; otherwise a toast asks the
						// user to install it.
						if (ShareManager.getInstance(this).isWeixin()) {
							wxPay = respOrderSubmit.getData().getWxPay();
							req.appId = wxPay.getAppid();
							req.partnerId = wxPay.getPartnerid();
							req.prepayId = wxPay.getPrepayid();
							// packageValue is a fixed string; the other fields come from the
							// server's prepay data.
							req.packageValue = "Sign=WXPay";
							req.nonceStr = wxPay.getNoncestr();
							req.timeStamp = wxPay.getTimestamp();
							req.sign = wxPay.getSign();
							dismissLoadingDialog();
							sendPayReq();
						} else {
							dismissLoadingDialog();
							Toast.makeText(this, "请先安装微信客户端！",
									Toast.LENGTH_SHORT).show();
						}
					} else if(payMethod == EGGPAY) {
						// Eggs covered the total, so no external payment runs: payOk is set and
						// the order detail opens directly.
						MobclickAgent.onEvent(this, "egg_pay");
						KeelApplication.getApp().payOk = true;
						Intent intent = new Intent(this, OrderDetailActivity.class);
						intent.putExtra("uid", AppData.getInstance().getUserEntity().getId());
						intent.putExtra("orderNo", orderNo);
						startActivity(intent);
						finish();
					}
				} else {
					dismissLoadingDialog();
					Toast.makeText(this, respOrderSubmit.getErrmsg(),
							Toast.LENGTH_SHORT).show();
				}
			}
		} else {
			dismissLoadingDialog();
			finish();
			Toast.makeText(this, "网络错误，请稍后重试！", Toast.LENGTH_SHORT).show();
		}
	}

	private int code;
	/**
	 * Passed to the paid-status request in upPayStatus; its handleMessage defers to the base
	 * class.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
		};
	};

	/**
	 * 修改支付的状态
	 */
	private void upPayStatus() {
		// Reports the order as paid by sending orderNo to userOrderPayed.
		try {
			JSONObject obj = new JSONObject();
			obj.put("orderNo", orderNo);
			PayReqUtil.userOrderPayed(this, this, handler, new UserOrderPay(),
					"userOrderPayed", obj, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * 支付宝支付
	 */
	public void pay() {
		// 订单信息
		final String payInfo = orderSubmit.getAliPay();
		// PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread and posts its
		// result string to mHandler, which handles it on the main thread.
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				PayTask alipay = new PayTask(EnsureOrderActivity.this);
				String result = alipay.pay(payInfo);
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * Built on the main thread with the activity, so results arrive there. Status "9000" opens the
	 * order detail and closes this page, "8000" reports that the result is being confirmed, and
	 * every other status is reported as a failure.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				PayResult payResult = new PayResult((String) msg.obj);
				// 同步返回需要验证的信息
				payResult.getResult();
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					Log.i("info1234============", orderNo+","+personCount);
					MobclickAgent.onEvent(EnsureOrderActivity.this, "ali_pay");
					KeelApplication.getApp().payOk = true;
					Intent intent = new Intent(getApplicationContext(), OrderDetailActivity.class);
					intent.putExtra("uid", AppData.getInstance().getUserEntity().getId());
					intent.putExtra("orderNo", orderNo);
					startActivity(intent);
					finish();
					Toast.makeText(EnsureOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
				} else {
					// "8000"代表支付结果还在确认中
					if (TextUtils.equals(resultStatus, "8000")) {
						Toast.makeText(EnsureOrderActivity.this, "支付结果确认中",
								Toast.LENGTH_SHORT).show();
					} else {
						// 其他值均按支付失败处理
						Toast.makeText(EnsureOrderActivity.this, "支付失败",
								Toast.LENGTH_SHORT).show();
					}
				}
				break;
			}
			default:
				break;
			}
		};
	};

	/**
	 * Share data built by generateShortUrl; codeString holds the short link from the reply.
	 */
	RespActiveDetail respActiveDetail;
	private StringBuilder shareUrl = new StringBuilder();
	private StringBuilder codeUrl = new StringBuilder();
	private String codeString;

	/*
	 * 微信支付
	 */
	private void sendPayReq() {
		// Registers the app id before sending; this class does not read the WeChat result itself,
		// and onResume reacts to payOk when the user comes back.
		msgApi.registerApp("YOUR_WX_APP_ID");
		msgApi.sendReq(req);
	}

	/**
	 * Maps the two radio buttons to ALIPAY and WXPAY; any other id, including -1 from clearCheck,
	 * leaves payMethod unchanged.
	 */
	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		if (checkedId == R.id.ensure_pay_sign_zhifubao) {
			payMethod = ALIPAY;
		} else if (checkedId == R.id.ensure_pay_sign_weixin) {
			payMethod = WXPAY;
		}
	}

	// 返回键直接关闭页面
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Every back key event finishes the activity, and the event is still passed to the base
		// class afterwards.
		switch (event.getKeyCode()) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			break;
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Posts the long URL as a form field to a short-link service, reads "tinyurl" from the JSON
	 * reply and, when non-empty, builds a RespActiveDetail with title, times, image and short
	 * link. Runs on a worker thread; failures are printed and the connection manager is shut down
	 * in finally.
	 */
	public void generateShortUrl(String url) {
		DefaultHttpClient client = new DefaultHttpClient();
		httpclient = client;
		try {
			HttpPost httpost = new HttpPost("http://dwz.cn/create.php");

			// 添加请求参数
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("url", url));
			httpost.setEntity(new UrlEncodedFormEntity(params, "utf-8"));
			HttpResponse response = client.execute(httpost);

			String jsonStr = EntityUtils
					.toString(response.getEntity(), "utf-8");
			// getString throws when the reply lacks tinyurl, which ends in the catch.
			codeString = new JSONObject(jsonStr).getString("tinyurl");
			if (!TextUtils.isEmpty(codeString)) {
				respActiveDetail = new RespActiveDetail();
				respActiveDetail.setTitle(tvNameId.getText().toString());
				respActiveDetail.setStartTime(signInfo.getProductEntity()
						.getStartTime());
				respActiveDetail.setEndTime(signInfo.getProductEntity()
						.getEndTime());
				respActiveDetail.setShareUrl(codeString);
				Image image = new Image();
				image.setImageUrl(imgUrl);
				respActiveDetail.setImage(image);
				Log.i("info-+info", codeString+""); 
				Log.i("info-++info", respActiveDetail.toString()+"");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
	}

	/**
	 * Copies names from the server's lists into arrays in the same order, so a spinner position
	 * indexes the matching name directly.
	 */
	private void initSpinnerData() {
		List<SpinnerObj> bloodList = signin.getData().getRespApplyExtendInfo()
				.getBloodTypeList();
		blood = new String[bloodList.size()];

		List<SpinnerObj> clothesList = signin.getData()
				.getRespApplyExtendInfo().getClotheSizeList();
		clothes = new String[clothesList.size()];

		List<SpinnerObj> nationnalityList = signin.getData()
				.getRespApplyExtendInfo().getNationList();
		nationnality = new String[nationnalityList.size()];
		
		for (int i = 0; i < bloodList.size(); i++) {
			blood[i] = bloodList.get(i).getName();
		}

		for (int i = 0; i < clothesList.size(); i++) {
			clothes[i] = clothesList.get(i).getName();
		}

		for (int i = 0; i < nationnalityList.size(); i++) {
			nationnality[i] = nationnalityList.get(i).getName();
		}
	}

	/**
	 * Login prompt: its cancel button closes this activity, its confirm button starts validation
	 * with 5001, and onActivityResult acts on the returned result code.
	 */
	class MyDialog extends AlertDialog {

		public MyDialog(Context context) {
			super(context);
		}

		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Views come from the dialog's own layout, so they are looked up after setContentView.
			setContentView(R.layout.dialog_login);
			TextView buttonXQ = (TextView) findViewById(R.id.cancelId);
			buttonXQ.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MyDialog.this.dismiss();
					finish();
				}
			});
			TextView buttonQD = (TextView) findViewById(R.id.okId);
			buttonQD.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MyDialog.this.dismiss();
					Entry.startValidateActivity(EnsureOrderActivity.this, 5001);
				}
			});
		}

	}
}
