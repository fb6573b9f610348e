/*
 * Shows a club's game events as a paged list with pull-to-refresh and load-more, and gives
 * big-ball categories an entry to a create screen. onRefresh and onLoadMore both post the same
 * list request with a page size of 20, tagged "gameEventListRefresh" or "gameEventListMore".
 * onData gets that tag as its input and uses it to either replace or extend the shared list that
 * the adapter renders. pageNum is the cursor the two requests share. VaryViewHelper switches
 * between the loading, error and data views, and an EventBus subscription reloads the list when an
 * ActivityFinishEvent is posted.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.obj.sportvenue.RespGameEvent;
import com.galtetra.httplib.models.sportvenue.MatchList;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;
import com.galtetra.sportvenuelib.governmentcompetition.SportVenueParams;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.MatchManageAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.model.ActivityFinishEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;

import me.corer.varyview.VaryViewHelper;
import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchManageActivity extends BaseActivity
		implements View.OnClickListener, IXListViewLoadMore, IXListViewRefreshListener, IApiCallback {
	/**
	 * This is the same instance the adapter reads, so onData changes it in place and then calls
	 * notifyDataSetChanged.
	 */
	private ArrayList<RespGameEvent> list = new ArrayList<RespGameEvent>();
	private MatchList matchList;
	private XListView lvMatches;
	private MatchManageAdapter matchManageAdapter;
	private int clubId;

	private int categoryId;
	private LinearLayout layoutNone;
	private LinearLayout layoutData;
	/**
	 * Page number sent on the next request. Refresh resets it to 0, and every successful response
	 * advances it by one.
	 */
	private int pageNum;
	private VaryViewHelper mVaryViewHelper;
	private String mClubName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.match_manage_activity, true);
		// init must run before the builder below, because it assigns layoutData, which the builder
		// takes as the data view; init also sends the first-page request.
		init();

		mVaryViewHelper = new VaryViewHelper.Builder().setDataView(layoutData)
				.setLoadingView(LinearLayout.inflate(this, R.layout.layout_loadingview, null))
				.setErrorView(LinearLayout.inflate(this, R.layout.layout_errorview, null))
				.setRefreshListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Retry from the error view: sends a new first-page request and shows the
						// loading view until onData answers.
						onRefresh();
						mVaryViewHelper.showLoadingView();
					}
				}).build();
		mVaryViewHelper.showLoadingView();
	}

	private void init() {
		setTitle("赛事管理");
		// Missing extras default to 0 for both ids and to null for the club name.
		clubId = getIntent().getIntExtra("clubId", 0);
		categoryId = getIntent().getIntExtra("categoryId", 0);
		mClubName = getIntent().getStringExtra("clubName");
		// The create entry is shown and clickable only for categories that
		// SportVenueParams.isBigBall accepts, so onClick is reached only in that case.
		if (SportVenueParams.isBigBall(categoryId)) {
			findViewById(R.id.layout_create).setVisibility(View.VISIBLE);
			findViewById(R.id.layout_create).setOnClickListener(this);
		}
		lvMatches = (XListView) findViewById(R.id.lv_match);
		matchManageAdapter = new MatchManageAdapter(this, list);
		lvMatches.setAdapter(matchManageAdapter);
		layoutNone = (LinearLayout) findViewById(R.id.layout_no);
		lvMatches.setPullRefreshEnable(this);
		onRefresh();
		lvMatches.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position 0 is the list header
				RespGameEvent respGameEvent = list.get(position - 1);
				// Game type id 4 opens the official detail through OfficialGameEntry, and 5 opens
				// ClubGameDetailActivity with the event id as a long extra; tapping any other type
				// does nothing.
				if (respGameEvent.getGameType().getId() == 4) {
					OfficialGameEntry.enterInnerGameDetail(MatchManageActivity.this, respGameEvent.getId());
				} else if (respGameEvent.getGameType().getId() == 5) {
					Intent intent = new Intent(MatchManageActivity.this, ClubGameDetailActivity.class);
					intent.putExtra("gameEventId", (long) respGameEvent.getId());
					startActivity(intent);
				}
			}
		});
		layoutData = (LinearLayout) findViewById(R.id.data_view);
		// Stays hidden until a non-null response makes onData show it.
		layoutData.setVisibility(View.GONE);
		// Paired with the unregister in onDestroy, so events stop reaching this activity once it
		// is destroyed.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(this, "sport_management_create");
		OfficialGameEntry.enterMatchCreateSimpleActivity(this, clubId, categoryId, 5, "");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any OK result, such as one from the create screen, reloads the list from the first page.
		if (resultCode == Activity.RESULT_OK) {
			onRefresh();
		}
	}

	@Override
	public void onLoadMore() {
		// Unlike onRefresh, this starts from an empty JSONObject and keeps pageNum as it is; after
		// a refresh that succeeded, pageNum is 1, so this asks for pageNo 1.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("clubId", clubId);
			jsonObject.put("pageNo", pageNum);
			jsonObject.put("pageSize", 20);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		SportVenueReqUtil.gameEventList(this, this, null, new MatchList(), "gameEventListMore", jsonObject);
	}

	@Override
	public void onRefresh() {
		// pageNum is reset before the body is built, so the request asks for pageNo 0.
		JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
		pageNum = 0;
		try {
			jsonObject.put("clubId", clubId);
			jsonObject.put("pageNo", pageNum);
			jsonObject.put("pageSize", 20);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		SportVenueReqUtil.gameEventList(this, this, null, new MatchList(), "gameEventListRefresh", jsonObject);
	}

	@Override
	public void onData(Object output, Object input) {
		dismissLoadingDialog();
		if (output != null) {
			mVaryViewHelper.showDataView();
			layoutData.setVisibility(View.VISIBLE);
			// Advances only when isRet() is true.
			if (((MatchList) output).isRet()) {
				pageNum++;
			}
			// Refresh branch: a non-ret response, a missing page object or null items each show
			// the empty layout in place of the list.
			if ("gameEventListRefresh".equals(input)) {
				lvMatches.stopRefresh(new Date());
				matchList = (MatchList) output;
				if (matchList.isRet()) {
					list.clear();
					if (matchList.getData().getPageObj() != null) {
						if (matchList.getData().getPageObj().getItems() != null) {
							list.addAll(matchList.getData().getPageObj().getItems());
							// Load-more is switched on only when the first page comes back full,
							// with exactly 20 items.
							if (list.size() == 20) {
								lvMatches.setPullLoadEnable(this);
							}
							if (list.size() == 0) {
								layoutNone.setVisibility(View.VISIBLE);
								lvMatches.setVisibility(View.GONE);
							} else {
								layoutNone.setVisibility(View.GONE);
								lvMatches.setVisibility(View.VISIBLE);
							}
							matchManageAdapter.notifyDataSetChanged();
						} else {
							layoutNone.setVisibility(View.VISIBLE);
							lvMatches.setVisibility(View.GONE);
						}
					} else {
						layoutNone.setVisibility(View.VISIBLE);
						lvMatches.setVisibility(View.GONE);
					}
				} else {
					layoutNone.setVisibility(View.VISIBLE);
					lvMatches.setVisibility(View.GONE);
				}
			} else if ("gameEventListMore".equals(input)) {
				lvMatches.stopLoadMore();
				matchList = (MatchList) output;
				if (matchList.isRet()) {
					if (matchList.getData().getPageObj().getTotal() != 0) {
						list.addAll(matchList.getData().getPageObj().getItems());
						if (matchList.getData().getPageObj().getItems().size() != 20) {
							lvMatches.disablePullLoad();
						}
						matchManageAdapter.notifyDataSetChanged();
					} else {
						lvMatches.disablePullLoad();
					}
				}
			}
		} else {
			// Null output means the request failed: the error view is shown and the animation
			// named by the tag is stopped, with any tag other than the refresh one treated as
			// load-more.
			mVaryViewHelper.showErrorView();
			if ("gameEventListRefresh".equals(input)) {
				lvMatches.stopRefresh(new Date());
			} else {
				lvMatches.stopLoadMore();
			}
		}
	}

	/**
	 * Runs on the main thread, so it can touch the list directly; startRefresh reloads from the
	 * first page.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onFinishEvent(ActivityFinishEvent event) {
		lvMatches.startRefresh();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
