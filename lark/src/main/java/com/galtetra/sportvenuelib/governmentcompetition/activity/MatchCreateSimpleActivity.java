/*
 * Drives the second step of match creation by collecting match settings into one ReqMatchCreate
 * request and submitting it. onCreate copies the club and category ids from the intent and calls
 * getGameSystem, which fetches the systems, grade levels, categories and pay types. Only after a
 * successful reply do setData and init run, so the option lists and selector click handlers exist
 * before views are bound. Each handler writes its choice both to a label and to matchCreate, and
 * createMatch checks those fields in a fixed order before a confirmation dialog sends the request.
 * A successful create posts ActivityFinishEvent, opens MatchCreatedActivity and closes this
 * screen.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.moduleapi.ClubModuleApi;
import com.galtetra.commonlib.moduleapi.CommonModuleApi;
import com.galtetra.commonlib.view.CustomEditText;
import com.galtetra.commonlib.view.ToggleButton;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.obj.RespSearchPlaceInfo;
import com.galtetra.httplib.models.obj.club.RespActivityPoster;
import com.galtetra.httplib.models.obj.sportvenue.GameCategoryAndSystem;
import com.galtetra.httplib.models.obj.sportvenue.GameGradeLevel;
import com.galtetra.httplib.models.obj.sportvenue.MatchPayType;
import com.galtetra.httplib.models.obj.sportvenue.ReqMatchCreate;
import com.galtetra.httplib.models.obj.sportvenue.RespGameCategory;
import com.galtetra.httplib.models.obj.sportvenue.RespGameEvent;
import com.galtetra.httplib.models.obj.sportvenue.RespGameSystem;
import com.galtetra.httplib.models.sportvenue.MatchCreated;
import com.galtetra.httplib.models.sportvenue.SystemCategoryList;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.SportVenueParams;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.GameLevelRoleSelectView;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.TimeView.DatePick;
import com.galtetra.sportvenuelib.governmentcompetition.model.ActivityFinishEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchCreateSimpleActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Request code for the poster picker; onActivityResult matches it to read the chosen poster
	 * back.
	 */
	private static final int POSTER = 2;
	private int mGameTypeId;
	private int mCategoryId;
	private LinearLayout layoutAll;
	private LinearLayout layoutInner;

	/**
	 * Request body built up across the screen: intent extras in onCreate, category defaults in
	 * init, picker results in onClick and onActivityResult, and typed fields in createMatch.
	 */
	private ReqMatchCreate matchCreate;
	private TextView tvStartTime;
	private TextView tvEndTime;
	private TextView tvLevel;
	private TextView tvRole;
	private ToggleButton tvScope;
	private TextView tvBelong;
	private TextView tvSystem;
	private TextView tvFeeType;
	private TextView tvSignEndTime;
	private EditText edLimitNum;
	private EditText edFee;
	private EditText edMatchName;
	private EditText edMobile;
	private CustomEditText edNote;
	private ImageView imgPoster;
	private TextView tvNumTitle;
	private EditText edFeeInner;
	private TextView tvPayWay;
	private TextView tvTitle1;
	private TextView tvTitle2;
	private TextView tvTitle3;
	private TextView tvTitle4;

	private MatchCreated matchCreated;
	/**
	 * Option objects from getGameSystem. The system and grade level pickers read these lists at
	 * the same index the user picked from gameSystems and gameLevels, which setData builds in
	 * matching order.
	 */
	private ArrayList<RespGameSystem> respGameSystems = new ArrayList<RespGameSystem>();
	private ArrayList<GameGradeLevel> gameGradeLevels = new ArrayList<GameGradeLevel>();
	private ArrayList<RespGameCategory> gameCategories = new ArrayList<RespGameCategory>();
	private ArrayList<MatchPayType> payTypes = new ArrayList<MatchPayType>();
	private ArrayList<String> gameSystems = new ArrayList<String>();
	private ArrayList<String> gameLevels = new ArrayList<String>();
	/**
	 * Category names offered by the play picker; setData leaves out category type 19, which is set
	 * only when game system type 7 is chosen.
	 */
	private ArrayList<String> gameCategoryNames = new ArrayList<String>();
	/**
	 * Pay type names shown in the fee picker; getPayType maps a chosen name back to its code in
	 * payTypes.
	 */
	private ArrayList<String> payTypeStrings = new ArrayList<String>();

	private SystemCategoryList systemCategoryList;
	private GameCategoryAndSystem gameCategoryAndSystem;
	private String mClubName;
	/**
	 * Request code for the venue or place picker.
	 */
	private static final int MAP = 111;
	/**
	 * Last chosen place; it is passed back to the picker as the current selection and copied into
	 * matchCreate on return.
	 */
	RespSearchPlaceInfo mRespSearchPlaceInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.match_create_simple_activity, true);
		matchCreate = new ReqMatchCreate();
		// Missing extras fall back to 0. mCategoryId later picks the team or individual layout,
		// and mGameTypeId decides whether matchType 4 is forwarded after creation.
		mGameTypeId = getIntent().getIntExtra("gameType", 0);
		mCategoryId = getIntent().getIntExtra("categoryId", 0);
		mClubName = getIntent().getStringExtra("clubName");
		matchCreate.setClubId(getIntent().getIntExtra("clubId", 0));
		matchCreate.setCategoryId(mCategoryId);
		// Views are bound, and most listeners are set, only in the success callback of this
		// request.
		getGameSystem();
	}

	/**
	 * Binds the views, then applies category defaults: categories 1 and 3 count teams and start on
	 * the AA pay type, while the others count people and start as free with the fee row hidden.
	 */
	private void init() {
		setTitle("创建赛事（2/2）");
		tvStartTime = (TextView) findViewById(R.id.tv_start_time);
		tvEndTime = (TextView) findViewById(R.id.tv_end_time);
		tvLevel = (TextView) findViewById(R.id.tv_level);
		tvRole = (TextView) findViewById(R.id.tv_role);
		tvTitle1 = (TextView) findViewById(R.id.tv_title1);
		tvTitle2 = (TextView) findViewById(R.id.tv_title2);
		// The second title text is replaced before setTextRoom runs, so its middle characters are
		// painted too.
		if (mCategoryId == 3 || mCategoryId == 1) {
			tvTitle2.setText("人人制制");
		}
		tvTitle3 = (TextView) findViewById(R.id.tv_title3);
		tvTitle4 = (TextView) findViewById(R.id.tv_title4);
		tvBelong = (TextView) findViewById(R.id.tv_belong);
		tvSystem = (TextView) findViewById(R.id.tv_system);
		tvScope = (ToggleButton) findViewById(R.id.tv_scope);
		tvFeeType = (TextView) findViewById(R.id.tv_fee_type);
		edLimitNum = (EditText) findViewById(R.id.ed_num_limit);
		edFee = (EditText) findViewById(R.id.ed_fee);
		edMobile = (EditText) findViewById(R.id.ed_mobile);
		imgPoster = (ImageView) findViewById(R.id.img_poster);
		edNote = (CustomEditText) findViewById(R.id.ed_note);
		tvNumTitle = (TextView) findViewById(R.id.tv_num_title);
		edFeeInner = (EditText) findViewById(R.id.ed_fee_inner);
		tvPayWay = (TextView) findViewById(R.id.tv_pay_way);
		layoutAll = (LinearLayout) findViewById(R.id.layout_all);
		layoutInner = (LinearLayout) findViewById(R.id.layout_inner);
		tvSignEndTime = (TextView) findViewById(R.id.tv_sign_end_time);
		edMatchName = (EditText) findViewById(R.id.tv_match_name);
		edMatchName.setText(mClubName);
		// Masks the middle characters of the four section titles in the same way as setTitleRoom.
		setTextRoom();
		findViewById(R.id.layout_start_time).setOnClickListener(this);
		findViewById(R.id.layout_end_time).setOnClickListener(this);
		findViewById(R.id.layout_belong).setOnClickListener(this);
		findViewById(R.id.layout_sign_end_time).setOnClickListener(this);
		findViewById(R.id.layout_poster).setOnClickListener(this);
		findViewById(R.id.next).setOnClickListener(this);
		if (mCategoryId == 1 || mCategoryId == 3) {
			matchCreate.setPayType(1);
			tvFeeType.setText("AA制");
			tvNumTitle.setText("队队数数");
			setTitleRoom();
			edLimitNum.setHint("请输入队数");
			// The public toggle starts on and cannot be tapped itself; categories 1 and 3 also get
			// no scope row listener, so their matches stay at isVisible 1.
			tvScope.setToggleOn();
			tvScope.setClickable(false);
			matchCreate.setIsVisible(1);
			if (matchCreate.getPayType() == 0) {
				matchCreate.setPayType(1);
				tvFeeType.setText("AA制度");
			}
			layoutAll.setVisibility(View.VISIBLE);
			layoutInner.setVisibility(View.GONE);
		} else {
			matchCreate.setPayType(4);
			tvFeeType.setText("免费");
			// createMatch checks this row's visibility to decide whether to read a fee or send
			// 0.0.
			findViewById(R.id.layout_fee_cost).setVisibility(View.GONE);
			tvNumTitle.setText("人人数数");
			setTitleRoom();
			edLimitNum.setHint("请输入人数");
			// Only here does the scope row get a listener, so only categories other than 1 and 3
			// can switch visibility.
			findViewById(R.id.layout_scope).setOnClickListener(this);
			tvScope.setToggleOn();
			tvScope.setClickable(false);
			matchCreate.setIsVisible(1);
			layoutAll.setVisibility(View.VISIBLE);
			layoutInner.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker leaves the request and labels unchanged.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case POSTER:
				if (data != null && data.getSerializableExtra("poster") != null) {
					RespActivityPoster respActivityPoster = (RespActivityPoster) data
							.getSerializableExtra("poster");
					// The request stores the bare URL; the suffix is added only to the URL loaded
					// into the preview.
					Glide.with(this).load(respActivityPoster.getUrl() + "!column120").dontAnimate().centerCrop()
							.placeholder(Constants.IMG_DEFAULT_POSTER).into(imgPoster);
					matchCreate.setImage(respActivityPoster.getUrl());
				}
				break;
			case MAP:
			{
				mRespSearchPlaceInfo = (RespSearchPlaceInfo) data.getSerializableExtra("respSearchPlaceInfo");
				// A place picked on the map is sent as place id 0 with its coordinates and
				// address; createMatch checks the address to accept the venue.
				matchCreate.setPlaceId(0);
				matchCreate.setLat(mRespSearchPlaceInfo.getLocation().getLat());
				matchCreate.setLng(mRespSearchPlaceInfo.getLocation().getLng());
				matchCreate.setAddress(mRespSearchPlaceInfo.getAddress());
				tvBelong.setText(mRespSearchPlaceInfo.getName());
				break;
			}
			default:
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Every exit from onClick must call onClickEventExit to match this enter call, including
		// the early return for singles-only systems.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		int i = v.getId();
		if (i == R.id.layout_start_time) {
			// Each of the three date pickers is given the current time and stores the picked
			// millis; the label puts two spaces between date and time.
			DatePick datePick = new DatePick(MatchCreateSimpleActivity.this, System.currentTimeMillis(), 0,
					new DatePick.OnOkListener() {
						@Override
						public void onOkPressed(long time) {
							tvStartTime.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(new Date(time)));
							matchCreate.setStartTime(time);
						}
					});
			datePick.show();
		} else if (i == R.id.layout_end_time) {
			DatePick datePick = new DatePick(MatchCreateSimpleActivity.this, System.currentTimeMillis(), 0,
					new DatePick.OnOkListener() {
						@Override
						public void onOkPressed(long time) {
							tvEndTime.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(new Date(time)));
							matchCreate.setEndTime(time);
						}
					});
			datePick.show();
		} else if (i == R.id.layout_belong) {
			CommonModuleApi.startSelectVenueOrPlace(this, mRespSearchPlaceInfo, MAP);
		} else if (i == R.id.layout_level) {
			// Hides the keyboard so it does not cover the picker.
			hideSoft(tvLevel);
			GameLevelRoleSelectView roleSelectView = new GameLevelRoleSelectView(this, gameLevels,
					new GameLevelRoleSelectView.OnOkListener() {

						@Override
						public void onOkListener(int index) {
							tvLevel.setText(gameLevels.get(index));
							GameGradeLevel respGameGradeLevel = new GameGradeLevel();
							respGameGradeLevel.setDesc(gameGradeLevels.get(index).getDesc());
							respGameGradeLevel.setGradeLevelType(gameGradeLevels.get(index).getGradeLevelType());
							// Only the grade level type goes into the request; the label shows its
							// description.
							matchCreate.setGameGradeLevel(gameGradeLevels.get(index).getGradeLevelType());
						}
					});
			roleSelectView.show();
		} else if (i == R.id.layout_role) {
			hideSoft(tvRole);
			GameLevelRoleSelectView roleSelectView = new GameLevelRoleSelectView(this, gameSystems,
					new GameLevelRoleSelectView.OnOkListener() {

						@Override
						public void onOkListener(int index) {
							tvRole.setText(gameSystems.get(index));
							matchCreate.setGameSystemType(respGameSystems.get(index).getGameSystemType());
							// System type 7 forces an eight-person play: category type 19, a limit
							// of 8, and locked play and count fields, since type 19 is not offered
							// in the play picker.
							if (respGameSystems.get(index).getGameSystemType() == 7){
								tvSystem.setText("8人制");
								findViewById(R.id.layout_system).setClickable(false);
								matchCreate.setGameCategoryType(19);
								edLimitNum.setText("8");
								edLimitNum.setClickable(false);
								edLimitNum.setEnabled(false);
								tvNumTitle.setText("人人数数");
								setTitleRoom();
								edLimitNum.setHint("请输入人数");
							}else {
								// Leaving type 7 clears the play label only if the forced text is
								// still shown, so a play picked earlier is kept; the cleared label
								// makes createMatch ask for a new play.
								if (tvSystem.getText().toString().equals("8人制")){
									tvSystem.setText("");
								}
								findViewById(R.id.layout_system).setClickable(true);
								edLimitNum.setClickable(true);
								edLimitNum.setEnabled(true);
							}
						}
					});
			roleSelectView.show();
		} else if (i == R.id.layout_scope) {
			hideSoft(tvScope);
			// Toggle on maps to isVisible 1 and off maps to 0.
			if (tvScope.isToggleOn()) {
				matchCreate.setIsVisible(0);
				tvScope.setToggleOff();
			} else {
				matchCreate.setIsVisible(1);
				tvScope.setToggleOn();
			}
		} else if (i == R.id.layout_system) {
			hideSoft(tvSystem);
			// Game system types 5 and 6 block the play picker with a singles-only notice.
			if (matchCreate.getGameSystemType() == 5 || matchCreate.getGameSystemType() == 6) {
				ToastUtils.show(this, "该赛制只可以创建单打比赛。");
				NBSEventTraceEngine.onClickEventExit();
				return;
			}
			GameLevelRoleSelectView systemSelectView = new GameLevelRoleSelectView(this, gameCategoryNames,
					new GameLevelRoleSelectView.OnOkListener() {

						@Override
						public void onOkListener(int index) {
							tvSystem.setText(gameCategoryNames.get(index));
							RespGameCategory respGameCategory = new RespGameCategory();
							respGameCategory.setGameCategoryType(gameCategories.get(index).getGameCategoryType());
							respGameCategory.setName(gameCategories.get(index).getName());
							matchCreate.setGameCategoryType(gameCategories.get(index).getGameCategoryType());
							// The count label and hint follow isBigBall: teams for big ball
							// categories, people otherwise.
							if (!SportVenueParams.isBigBall(mCategoryId)) {
								tvNumTitle.setText("人人数数");
								setTitleRoom();
								edLimitNum.setHint("请输入人数");
							} else {
								tvNumTitle.setText("队队数数");
								setTitleRoom();
								edLimitNum.setHint("请输入队数");
							}
						}
					});
			systemSelectView.show();
		} else if (i == R.id.layout_fee_type) {
			hideSoft(tvFeeType);
			GameLevelRoleSelectView systemSelectView = new GameLevelRoleSelectView(this, payTypeStrings,
					new GameLevelRoleSelectView.OnOkListener() {
						@Override
						public void onOkListener(int index) {
							tvFeeType.setText(payTypeStrings.get(index));
							// Stores the code looked up by name; a name not found in payTypes
							// yields 0.
							matchCreate.setPayType(getPayType(payTypeStrings.get(index)));
							// The free name hides the fee row so createMatch sends 0.0; any other
							// type shows the row and requires a fee.
							if (payTypeStrings.get(index).equals("免费")) {
								findViewById(R.id.layout_fee_cost).setVisibility(View.GONE);
							} else {
								findViewById(R.id.layout_fee_cost).setVisibility(View.VISIBLE);
							}
						}
					});
			systemSelectView.show();
		} else if (i == R.id.next) {
			createMatch();
		} else if (i == R.id.layout_sign_end_time) {
			DatePick datePick = new DatePick(MatchCreateSimpleActivity.this, System.currentTimeMillis(), 0,
					new DatePick.OnOkListener() {
						@Override
						public void onOkPressed(long time) {
							tvSignEndTime.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm").format(new Date(time)));
							matchCreate.setSignEndTime(time);
						}
					});
			datePick.show();
		} else if (i == R.id.layout_poster) {
			// The chosen poster comes back through onActivityResult with the POSTER code.
			ClubModuleApi.getInstance().startSelectPoster(this, POSTER,
					matchCreate.getClubId(), matchCreate.getCategoryId(),
					"赛事海报");
		} else if (i == R.id.img_action) {
			CommonModuleApi.startBaseWebView(this, "STADIUM_STATIC_PAGE",
							"FORMAT_DESCRIPTION_AND");
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	/**
	 * Returns the code of the first entry in payTypes whose name equals name, or 0 if none does.
	 */
	private int getPayType(String name) {
		int payType = 0;
		for (MatchPayType payType1 : payTypes) {
			if (name.equals(payType1.getName())) {
				payType = payType1.getPayType();
				return payType;
			}
		}
		return payType;
	}

	/**
	 * Requests the option lists for the game type and category; the loading dialog stays up until
	 * the reply arrives.
	 */
	private void getGameSystem() {
		showLoadingDialog();
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("gameType", mGameTypeId);
			jsonObject.put("categoryId", mCategoryId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		SportVenueReqUtil.gameCategoryAndSystem(this, new IApiCallback() {
			@Override
			public void onData(Object output, Object input) {
				dismissLoadingDialog();
				// Only a non-null reply tagged gameCategoryAndSystem is handled; a null reply just
				// closes the loading dialog.
				if (output != null && "gameCategoryAndSystem".equals(input)) {
					systemCategoryList = (SystemCategoryList) output;
					if (systemCategoryList.isRet()) {
						gameCategoryAndSystem = systemCategoryList.getData();
						// A null system list counts as a failed fetch and closes the screen, while
						// a ret of false only shows the server message and leaves the views
						// unbound.
						if (gameCategoryAndSystem.getSystemList() != null) {
							respGameSystems.addAll(gameCategoryAndSystem.getSystemList());
							gameGradeLevels.addAll(gameCategoryAndSystem.getGradeLevelList());
							gameCategories.addAll(gameCategoryAndSystem.getCategoryList());
							if (gameCategoryAndSystem.getPayTypeList() != null) {
								payTypes.addAll(gameCategoryAndSystem.getPayTypeList());
							}
							// setData builds the name lists and attaches the selector listeners,
							// then init binds the views those handlers write to; both run in this
							// callback before any later click is delivered.
							setData();
							init();
						} else {
							ToastUtils.show(MatchCreateSimpleActivity.this, "获取赛事失败");
							finish();
						}
					} else {
						ToastUtils.show(MatchCreateSimpleActivity.this, systemCategoryList.getErrMsg());
					}

				}
			}
		}, null, new SystemCategoryList(), "gameCategoryAndSystem", jsonObject);
	}

	/**
	 * Builds the display name lists from the fetched objects, then enables the four selector rows
	 * whose handlers read them.
	 */
	private void setData() {
		for (RespGameSystem respGameSystem : respGameSystems) {
			gameSystems.add(respGameSystem.getName());
		}

		for (GameGradeLevel gameGradeLevel : gameGradeLevels) {
			gameLevels.add(gameGradeLevel.getDesc());
		}

		for (RespGameCategory gameCategory : gameCategories) {
			if (gameCategory.getGameCategoryType() != 19){
				gameCategoryNames.add(gameCategory.getName());
			}
		}

		for (MatchPayType payType : payTypes) {
			payTypeStrings.add(payType.getName());
		}

		findViewById(R.id.layout_role).setOnClickListener(this);
		findViewById(R.id.layout_level).setOnClickListener(this);
		findViewById(R.id.layout_system).setOnClickListener(this);
		findViewById(R.id.layout_fee_type).setOnClickListener(this);
	}

	/**
	 * Closes the soft keyboard for the window the given view belongs to.
	 */
	private void hideSoft(View view) {
		InputMethodManager m = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
		m.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Checks the form in a fixed order and shows the first failure as a toast. Time checks use
	 * strict comparisons, so equal times pass: a sign-up end of 09:00 with a start of 09:00 is
	 * accepted, but 10:00 with a start of 09:00 is rejected.
	 */
	private void createMatch() {
		if (TextUtils.isEmpty(edMatchName.getText().toString())) {
			ToastUtils.show(this, "请输入比赛名称");
		} else {
			matchCreate.setName(edMatchName.getText().toString());
			if (matchCreate.getSignEndTime() == 0){
				ToastUtils.show(this,"请选择报名截止时间");
			}else if (matchCreate.getSignEndTime() < System.currentTimeMillis()){
				ToastUtils.show(this,"报名截止时间必须在当前时间之后");
			}else if (matchCreate.getStartTime() != 0 && matchCreate.getSignEndTime() > matchCreate.getStartTime()){
				ToastUtils.show(this,"报名截止时间必须在比赛开始时间之前");
			}else if (matchCreate.getStartTime() == 0){
				ToastUtils.show(this, "请选择开始时间");
			}else if (matchCreate.getStartTime() < System.currentTimeMillis()){
				ToastUtils.show(this,"比赛开始时间必须在当前时间之后");
			}else if (matchCreate.getEndTime() == 0){
				ToastUtils.show(this, "请选择结束时间");
			}else if (matchCreate.getEndTime() < matchCreate.getStartTime()){
				ToastUtils.show(this,"比赛结束时间必须在开始时间之后");
			}else if (TextUtils.isEmpty(matchCreate.getAddress())) {
				ToastUtils.show(this, "请选择比赛场地");
			} else if (TextUtils.isEmpty(tvLevel.getText().toString())) {
				ToastUtils.show(this, "请选择赛事等级");
			} else if (TextUtils.isEmpty(tvRole.getText().toString())) {
				ToastUtils.show(this, "请选择赛制");
			} else if (TextUtils.isEmpty(tvSystem.getText().toString())) {
				ToastUtils.show(this, "请选择玩法");
			} else {
				// The empty-count message asks for people or teams according to isBigBall.
				if (!SportVenueParams.isBigBall(mCategoryId)) {
					if (TextUtils.isEmpty(edLimitNum.getText().toString())) {
						ToastUtils.show(this, "请输入人数");
						return;
					}
				} else {
					if (TextUtils.isEmpty(edLimitNum.getText().toString())) {
						ToastUtils.show(this, "请输入队数");
						return;
					}
				}
				// This runs only after the field is known to be non-empty. Text that is not an
				// integer is rejected here.
				try {
					// For example, 8 is stored as 8, while 8.5 or 9999999999 fails to parse and
					// shows the count prompt again.
					matchCreate.setTeamLimitNum(Integer.valueOf(edLimitNum.getText().toString()));
				} catch (NumberFormatException e) {
					ToastUtils.show(this, SportVenueParams.isBigBall(mCategoryId) ? "请输入队数" : "请输入人数");
					return;
				}
				// Both branches apply the same fee rule: a hidden fee row means a price of 0.0,
				// and a shown row needs a number such as 12.5, while abc brings back the fee
				// prompt.
				if (mCategoryId == 1
						|| mCategoryId == 3) {
					if (findViewById(R.id.layout_fee_cost).getVisibility() == View.GONE) {
						matchCreate.setPrice(0.0);
					} else if (TextUtils.isEmpty(edFee.getText().toString())) {
						ToastUtils.show(this, "请输入报名费用");
						return;
					} else {
						try {
							matchCreate.setPrice(Double.valueOf(edFee.getText().toString()));
						} catch (NumberFormatException e) {
							ToastUtils.show(this, "请输入报名费用");
							return;
						}
					}
				} else {
					// Outside categories 1 and 3, a hidden fee row ("免费") sends a price of 0.0. A
					// fee is read whenever the row is shown.
					if (findViewById(R.id.layout_fee_cost).getVisibility() == View.GONE) {
						matchCreate.setPrice(0.0);
					} else {
						if (TextUtils.isEmpty(edFee.getText().toString())) {
							ToastUtils.show(this, "请输入报名费用");
							return;
						}else {
							try {
								matchCreate.setPrice(Double.valueOf(edFee.getText().toString()));
							} catch (NumberFormatException e) {
								ToastUtils.show(this, "请输入报名费用");
								return;
							}
						}
					}
				}
				// The poster URL is set only by the poster picker result.
				if (TextUtils.isEmpty(matchCreate.getImage())) {
					ToastUtils.show(this, "请选择比赛海报");
				} else if (TextUtils.isEmpty(edMobile.getText().toString())) {
					ToastUtils.show(this, "请输入联系人电话");
				} else if (edMobile.getText().toString().length() != 11) {
					ToastUtils.show(this, "请输入正确的十一位手机号");
				} else {
					matchCreate.setHostMobile(edMobile.getText().toString());
					// Comments are optional and stay unset when the note is empty.
					if (!TextUtils.isEmpty(edNote.getText().toString())) {
						matchCreate.setComments(edNote.getText().toString());
					}
					// The loading dialog opens before the confirm dialog and is dismissed on cancel
					// or in the create callback.
					showLoadingDialog();
					new CustomDialog(this, new CustomDialog.OnClickListener() {
						@Override
						public void onLeftClick() {
							dismissLoadingDialog();
						}

						@Override
						public void onRightClick() {
							// The request is sent only from the confirm button, using the JSON
							// built from matchCreate at that moment.
							SportVenueReqUtil.createIntegrateGame(MatchCreateSimpleActivity.this, new IApiCallback() {
									@Override
									public void onData(Object output, Object input) {
										dismissLoadingDialog();
										// Replies are matched by the create tag; a null reply only
										// closes the loading dialog.
										if (output != null && "create".equals(input)) {
											matchCreated = (MatchCreated) output;
											if (matchCreated.isRet()) {
												// Posted before leaving so that subscribers to
												// ActivityFinishEvent learn of the new match.
												EventBus.getDefault().post(new ActivityFinishEvent());
												RespGameEvent gameEvent = matchCreated.getData();
												// Game type 4 also passes matchType 4; both paths
												// pass the new id and the returned event.
												if (mGameTypeId == 4) {
													startActivity(
															new Intent(
																	MatchCreateSimpleActivity.this,
																	MatchCreatedActivity.class).putExtra("matchType", 4)
																	.putExtra("id", matchCreated
																			.getData().getId())
																	.putExtra("gameEvent", gameEvent));
												} else {
													startActivity(
															new Intent(
																	MatchCreateSimpleActivity.this,
																	MatchCreatedActivity.class).putExtra("id", matchCreated
																	.getData().getId()).putExtra("gameEvent", gameEvent));
												}
												finish();
											} else {
												ToastUtils.show(MatchCreateSimpleActivity.this,
														matchCreated.getErrMsg());
											}

										}
									}
								}, null, new MatchCreated(), "create", matchCreate.getJson());
						}
					}).setTitle("比赛一旦确认系统即时对外发布成功，该比赛将不可再编辑、修改，你确认吗？").show();
				}
			}
		}
	}

	// Paints characters 1..3 of the title white so they are hidden.
	private void setTitleRoom() {
		SpannableStringBuilder titleBuilder = new SpannableStringBuilder(tvNumTitle.getText().toString());
		ForegroundColorSpan what = new ForegroundColorSpan(Color.WHITE);
		// The span end is exclusive, so in 人人数数 the characters at index 1 and 2 turn white and
		// only the first and last stay visible, still taking up four characters of width.
		titleBuilder.setSpan(what, 1, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		tvNumTitle.setText(titleBuilder);
	}

	/**
	 * Applies the same white span over index 1 and 2 to the four section titles, reusing one span
	 * object for all four builders.
	 */
	private void setTextRoom() {
		SpannableStringBuilder titleBuilder1 = new SpannableStringBuilder(tvTitle1.getText().toString());
		SpannableStringBuilder titleBuilder2 = new SpannableStringBuilder(tvTitle2.getText().toString());
		SpannableStringBuilder titleBuilder3 = new SpannableStringBuilder(tvTitle3.getText().toString());
		SpannableStringBuilder titleBuilder4 = new SpannableStringBuilder(tvTitle4.getText().toString());
		ForegroundColorSpan what = new ForegroundColorSpan(Color.WHITE);
		titleBuilder1.setSpan(what, 1, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		titleBuilder2.setSpan(what, 1, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		titleBuilder3.setSpan(what, 1, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		titleBuilder4.setSpan(what, 1, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		tvTitle1.setText(titleBuilder1);
		tvTitle2.setText(titleBuilder2);
		tvTitle3.setText(titleBuilder3);
		tvTitle4.setText(titleBuilder4);
	}
}
