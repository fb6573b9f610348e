/*
 * Shows the pairings of one competition round, grouped by group number in an expandable list, and
 * lets the user record scores, pick a venue for a match, and end the round. init reads the round
 * from the intent, wires the views and adapter, then calls getData. Later changes loop back
 * through getData: a pull-down refresh, a RESULT_OK return from the venue screen, or a successful
 * score record. Both the list request and the score request report to onData, which tells them
 * apart by the tag string passed back as userData. Ending the round sets mIsNeedRefresh, so
 * leaving the screen returns RESULT_OK to the caller.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.reqbean.match.ReqMatchRoundFinish;
import com.galtetra.commonlib.view.NumberUtils;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.ComplistParent;
import com.galtetra.httplib.models.obj.sportvenue.GameRound;
import com.galtetra.httplib.models.obj.sportvenue.GameSchedule;
import com.galtetra.httplib.models.sportvenue.GameScheduleShow;
import com.galtetra.httplib.models.sportvenue.ScoreRecord;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.pulltorefreshlib.PullToRefreshBase;
import com.galtetra.pulltorefreshlib.PullToRefreshScrollView;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.CompListAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.MExpandListView;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.ScoreDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe：本轮对战表
 */
public class MatchCompListActivity extends BaseActivity implements
		IApiCallback, View.OnClickListener {

	/**
	 * Groups rebuilt from gameSchedules in onData; the adapter is given this same list instance,
	 * so it is cleared and refilled in place, never replaced.
	 */
	private ArrayList<ComplistParent> complistParents = new ArrayList<>();
	/**
	 * 日程集合
	 */
	private ArrayList<GameSchedule> gameSchedules = new ArrayList<>();
	private CompListAdapter compListAdapter;

	private TextView tvName;
	private TextView tvNum;
	private MExpandListView lvSchedule;

	/** 比赛信息 **/
	private GameRound gameRound;
	/** 比赛id **/
	private int eventId;
	private int clubId;
	/** 第几轮 **/
	private int position;
	private int changeId;
	private String changeResult;
	private int changeIsWin;
	private int gameSystemId;
	/**
	 * 场地Id
	 */
	private int placeId;
	private TextView tvStatus;
	private GameScheduleShow gameScheduleShow;

	private PullToRefreshScrollView layoutPull;
	/**
	 * Set only after a successful finishRound and read only in onBackPressed.
	 */
	private boolean mIsNeedRefresh = false; // 判断在本页面是否有提交本轮，有则刷新前个页面

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.match_complist_activity, true);
		init();
	}

	private void init() {
		setTitle("对战表");
		// The "gameRound" extra is required: the following lines dereference it at once.
		gameRound = (GameRound) getIntent().getSerializableExtra("gameRound");
		eventId = (int) gameRound.getGameEvent().getId();
		gameSystemId = gameRound.getGameEvent().getGameSystem()
				.getGameSystemType();
		clubId = getIntent().getIntExtra("clubId", 1);
		placeId = getIntent().getIntExtra("placeId", 0);
		position = getIntent().getIntExtra("position", 0);
		tvStatus = (TextView) findViewById(R.id.status);
		Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC);
		tvStatus.setTypeface(font);
		// Only isEnd 1 shows the ended label; any other value shows the round as in progress.
		if (gameRound.getIsEnd() == 1) {
			tvStatus.setText("已结束");
		} else {
			tvStatus.setText("进行中");
		}
		// The finish button appears only when the pairings are generated (isGenerate 1) and the
		// round is still open (isEnd 0). The back-icon listener is attached in this same branch
		// only.
		if (gameRound.getIsGenerate() == 1 && gameRound.getIsEnd() == 0) {
			findViewById(R.id.tv_finish).setVisibility(View.VISIBLE);
			findViewById(R.id.tv_finish).setOnClickListener(this);
			findViewById(R.id.img_back).setOnClickListener(this);
		} else {
			findViewById(R.id.tv_finish).setVisibility(View.GONE);
		}

		lvSchedule = (MExpandListView) findViewById(R.id.lv_game_schedule);
		tvName = (TextView) findViewById(R.id.tv_name);
		// position is zero-based, so an intent position of 0 is shown as round 1.
		tvName.setText("第" + NumberUtils.getStringNum(position + 1) + "轮"
				+ gameRound.getName());
		tvNum = (TextView) findViewById(R.id.tv_num);
		tvNum.setText(gameRound.getJoinNum() + "人参加/" + gameRound.getRankNum()
				+ "人晋级");
		layoutPull = (PullToRefreshScrollView) findViewById(R.id.layout_pull);
		// Only pull-from-start is enabled, which is why onPullUpToRefresh can stay empty.
		layoutPull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		layoutPull
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						getData();

					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {

					}
				});

		compListAdapter = new CompListAdapter(this, complistParents, clubId,
				gameRound.getIsEnd(), placeId,
				new CompListAdapter.onGroundClick() {
					@Override
					public void onGround(final int id , final int unitId , final int gameScheduleId) {
						// A venue can be chosen only while the round is open. The chosen result
						// comes back through onActivityResult under request code 1111.
						if (gameRound.getIsEnd() == 0) {
							MobclickAgent.onEvent(MatchCompListActivity.this, "sport_management_schedule_select_place");
							startActivityForResult(new Intent(MatchCompListActivity.this,
									MatchApplyGroundActivity.class).putExtra(
									"placeId", id).putExtra("unitId", unitId).putExtra(
									"isSingle", true).putExtra("clubId",
									clubId).putExtra("gameScheduleId", gameScheduleId), 1111);

						}
					}

					@Override
					public void onScore(GameSchedule gameSchedule) {
						ScoreDialog scoreDialog = new ScoreDialog(
								MatchCompListActivity.this, gameSchedule,
								new ScoreDialog.onConfirm() {
									@Override
									public void onConfirm(String s, int id,
											int position) {
										changeId = id;
										changeResult = s;
										changeIsWin = position;
										// The loading dialog shown here is dismissed in onData
										// when the score reply arrives.
										setScore(s, id, position);
										MatchCompListActivity.this.showLoadingDialog();
									}
								});
						scoreDialog.show();
					}

				});
		lvSchedule.setAdapter(compListAdapter);

		getData();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any request code with RESULT_OK reloads the pairings; the request code is not checked.
		if (resultCode == RESULT_OK) {
			getData();
		}
	}

	private void setScore(String result, int id, int position) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("gameScheduleId", id);
			jsonObject.put("gameEventId", eventId);
			// type is fixed at 1, and the dialog's third value is sent as isWin.
			jsonObject.put("type", 1);
			jsonObject.put("isWin", position);
			jsonObject.put("scores", result);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The tag "recordGameScheduleResult" comes back as userData, which is how onData tells
		// this reply from the list reply.
		SportVenueReqUtil.recordGameScheduleResult(this, this, null,
				new ScoreRecord(), "recordGameScheduleResult", jsonObject);
	}

	private void getData() {
		showLoadingDialog();
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("gameRoundId", gameRound.getId());
			jsonObject.put("gameEventId", eventId);
			// Every list load from this screen asks with isArrange 0.
			jsonObject.put("isArrange", 0);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		SportVenueReqUtil.generateCompList(this, this, null,
				new GameScheduleShow(), "generateCompList", jsonObject);

	}

	@Override
	public void onData(Object o, Object userData) {
		// The spinner and loading dialog are cleared before the null check, so a null response
		// still stops both.
		this.layoutPull.onRefreshComplete();
		this.dismissLoadingDialog();
		if (o != null) {

			if ("generateCompList".equals(userData)) {
				gameScheduleShow = (GameScheduleShow) o;
				if (gameScheduleShow.isRet()) {
					gameSchedules.clear();
					gameSchedules.addAll(gameScheduleShow.getData());

					// 按组号分组
					ArrayList<Integer> ids = new ArrayList<>();
					for (GameSchedule gameSchedule : gameSchedules) {
						if (!ids.contains(gameSchedule.getGroup())) {
							ids.add(gameSchedule.getGroup());
						}
					}
					complistParents.clear();
					// Each group rescans the whole schedule list, so this takes groups times
					// schedules steps.
					for (Integer id : ids) {
						ComplistParent complistParent = new ComplistParent();
						ArrayList<GameSchedule> schedules = new ArrayList<>();
						for (GameSchedule gameSchedule : gameSchedules) {
							if (gameSchedule.getGroup() == id) {
								schedules.add(gameSchedule);
							}
						}
						complistParent.setGameSchedules(schedules);
						complistParents.add(complistParent);
					}

					compListAdapter.notifyDataSetChanged();

					// Every group is expanded after the data change, so the whole table is visible
					// without taps.
					for (int i = 0; i < complistParents.size(); i++) {
						lvSchedule.expandGroup(i, false);
					}
				}else{
					ToastUtils.show(this, gameScheduleShow.getErrMsg());
				}

			} else if ("recordGameScheduleResult".equals(userData)) {
				ScoreRecord scoreRecord = (ScoreRecord) o;
				if (scoreRecord.isRet()) {
					MobclickAgent.onEvent(this, "sport_management_schedule_recordScore");
					// After a successful save the whole table is reloaded, so the shown results
					// come from the server rather than from the dialog input.
					getData();
				}else{
					ToastUtils.show(this, scoreRecord.getErrMsg());
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		int id = v.getId();
		if (id == R.id.tv_finish) {
			finishRound();
		} else if (id == R.id.img_back) {
			onBackPressed();
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	@Override
	public void onBackPressed() {
		// When the round was ended here, RESULT_OK is set before closing so the previous screen
		// can refresh.
		if (mIsNeedRefresh) {
			setResult(RESULT_OK);
			finish();
		}
		super.onBackPressed();
	}

	/**
	 * 结束本轮请求
     */
	private void finishRound() {
		showLoadingDialog();
		// The button is made unclickable while the request is in flight, which blocks a second
		// submit. Both callbacks make it clickable again.
		findViewById(R.id.tv_finish).setClickable(false);
		QCHttpRequestProxy.get().create(new ReqMatchRoundFinish((int)gameRound.getGameEvent().getId(), gameRound.getId())
		, new AbsHttpRequestProxy.RequestListener<BaseModel>() {
			@Override
			public void onSuccess(BaseModel baseModel) {
				MatchCompListActivity.this.dismissLoadingDialog();
				findViewById(R.id.tv_finish).setClickable(true);
				if (QCHttpRequestProxy.isRet(baseModel)) {
					ToastUtils.show(MatchCompListActivity.this, "已成功结束本轮");
					// After success the button is hidden, so the round cannot be submitted as
					// finished again from this screen.
					findViewById(R.id.tv_finish).setVisibility(View.GONE);
					mIsNeedRefresh = true;
				} else {
					ToastUtils.show(MatchCompListActivity.this, baseModel.getErrMsg());
				}
			}

			@Override
			public void onFailed(VolleyError volleyError) {
				MatchCompListActivity.this.dismissLoadingDialog();
				findViewById(R.id.tv_finish).setClickable(true);
				ToastUtils.show(MatchCompListActivity.this, "系统繁忙，请稍后重试");
			}
		}
		).cache(false).tag(toString()).build().excute();
	}
}
