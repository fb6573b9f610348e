/*
 * Shows a paged leaderboard of either users or clubs, with a header for the top three and a
 * scrolling list below, filtered nationwide or to the user's own city. Checking a tab sets `type`
 * (0 for users, 1 for clubs), resets `pageNum` to zero and requests the first page. User pages go
 * through `SportVenueReqUtil` and come back to `iApiCallback` with a tag string. Club pages go
 * through `ClubManager` and come back to this activity's `onSuccess`/`onError`. A first page
 * resets the accumulated list and rebuilds the header, and each later page is appended; `type`,
 * `pageNum`, `selectArea` and one shared adapter are the state all these paths read and write.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.baselib.view.ActionItem;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.moduleapi.ClubModuleApi;
import com.galtetra.commonlib.moduleapi.CommonModuleApi;
import com.galtetra.commonlib.view.TitlePopupWindow;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ClubListPage;
import com.galtetra.httplib.models.obj.club.RespClubDetail;
import com.galtetra.httplib.models.obj.sportvenue.RespPKGameRank;
import com.galtetra.httplib.models.obj.sportvenue.RespQueryPKGameRankList;
import com.galtetra.httplib.models.sportvenue.QueryPKGameRankList;
import com.galtetra.larkutillib.GlobalParams;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.pk.adapter.RankingListViewAdaper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the club request's callback (`onSuccess`/`onError`) and as the club list's load-more
 * listener; user requests use the separate `iApiCallback` field instead.
 */
public class RankingActivity extends BaseActivity implements View.OnClickListener, IApiNetCallBack<Object, Object>, IXListViewLoadMore {

	private RadioGroup radioGroup;
	private RadioButton radioButtonUser, radioButtonClub;
	private TextView tvAddress;
	private ImageView imgBack, imgAddressDown;
	private LinearLayout layoutAddress;
	private XListView listView;

	private ImageView imgLogo1, imgSex1, imgLogo2, imgSex2, imgLogo3, imgSex3;
	private TextView tvName1, tvLevel1, tvAddress1, tvName2, tvLevel2, tvAddress2, tvName3, tvLevel3, tvAddress3;
	private TextView tvBottom, tvPersonalIntro, tvClubIntro, tvScore1, tvScore2, tvScore3;
	private RelativeLayout layoutBottom;
	private RankingListViewAdaper rankingListViewAdaper;
	/**
	 * Accumulated rows across all loaded pages; the user list and the club list are kept apart,
	 * but both feed the same adapter.
	 */
	private List<RespPKGameRank> respPKGameRankList = new ArrayList<RespPKGameRank>();
	private List<RespClubDetail> respClubDetailList = new ArrayList<RespClubDetail>();
	/**
	 * `pageNum` is zero-based and goes up by one per load-more; `type` is 0 for users and 1 for
	 * clubs; `categoryId` is sent only with user ranking requests.
	 */
	private int pageNum = 0, type, categoryId;
	// 1:全国 2:本城
	private int selectArea = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ranking);
		// Any extra value other than 1, including a missing one (default 0), opens on the user
		// tab.
		type = getIntent().getIntExtra("type", 0);
		categoryId = getIntent().getIntExtra("categoryId", 0);
		initView();
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		imgBack = (ImageView) findViewById(R.id.ranking_actionbar_back);
		imgBack.setOnClickListener(this);
		imgAddressDown = (ImageView) findViewById(R.id.ranking_actionbar_address_img);
		layoutBottom = (RelativeLayout) findViewById(R.id.ranking_bottom_layout);
		tvBottom = (TextView) findViewById(R.id.ranking_bottom_layout_txt);
		tvPersonalIntro = (TextView) findViewById(R.id.personal_jifen_intro);
		tvPersonalIntro.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		tvPersonalIntro.setOnClickListener(this);
		tvPersonalIntro.getPaint().setAntiAlias(true);

		tvClubIntro = (TextView) findViewById(R.id.club_jifen_intro);
		tvClubIntro.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		tvClubIntro.setOnClickListener(this);
		tvClubIntro.getPaint().setAntiAlias(true);
		tvName1 = (TextView) findViewById(R.id.ranking_people1_name);
		tvName2 = (TextView) findViewById(R.id.ranking_people2_name);
		tvName3 = (TextView) findViewById(R.id.ranking_people3_name);
		tvLevel1 = (TextView) findViewById(R.id.ranking_people1_level);
		tvLevel2 = (TextView) findViewById(R.id.ranking_people2_level);
		tvLevel3 = (TextView) findViewById(R.id.ranking_people3_level);
		tvScore1 = (TextView) findViewById(R.id.ranking_people1_score);
		tvScore2 = (TextView) findViewById(R.id.ranking_people2_score);
		tvScore3 = (TextView) findViewById(R.id.ranking_people3_score);
		tvAddress1 = (TextView) findViewById(R.id.ranking_people1_address);
		tvAddress2 = (TextView) findViewById(R.id.ranking_people2_address);
		tvAddress3 = (TextView) findViewById(R.id.ranking_people3_address);
		imgLogo1 = (ImageView) findViewById(R.id.ranking_people1_photo);
		imgLogo2 = (ImageView) findViewById(R.id.ranking_people2_photo);
		imgLogo3 = (ImageView) findViewById(R.id.ranking_people3_photo);
		imgSex1 = (ImageView) findViewById(R.id.ranking_people1_sex);
		imgSex2 = (ImageView) findViewById(R.id.ranking_people2_sex);
		imgSex3 = (ImageView) findViewById(R.id.ranking_people3_sex);
		radioGroup = (RadioGroup) findViewById(R.id.ranking_actionbar_radiogroup);
		radioButtonUser = (RadioButton) findViewById(R.id.ranking_actionbar_radiobutton_personal);
		radioButtonUser.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The listener also fires when this button loses its check; only gaining it starts
				// a fresh first-page request.
				if (isChecked) {
					type = 0;
					pageNum = 0;
					reqUserDataList("onRefresh");
					showLoadingDialog();
				}
			}
		});
		radioButtonClub = (RadioButton) findViewById(R.id.ranking_actionbar_radiobutton_club);
		radioButtonClub.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					MobclickAgent.onEvent(RankingActivity.this, "pk_rank_club");
					type = 1;
					pageNum = 0;
					getClubRanking();
					showLoadingDialog();
				}
			}
		});
		// `setChecked` fires the listener registered above, so this line is what sends the initial
		// request; the listeners must be attached before it runs.
		if (type == 1)
			radioButtonClub.setChecked(true);
		else
			radioButtonUser.setChecked(true);
		tvAddress = (TextView) findViewById(R.id.ranking_actionbar_address_text);
		layoutAddress = (LinearLayout) findViewById(R.id.ranking_actionbar_address_layout);
		layoutAddress.setOnClickListener(this);
		listView = (XListView) findViewById(R.id.ranking_listview);
	}

	/**
	 * 获取用户排行榜数据
	 */
	private void reqUserDataList(String reqStr) {
		JSONObject jsonObject = new JSONObject();
		try {
			// Fixed page size of 20; the city id is added only in own-city mode (`selectArea ==
			// 2`) and comes from stored preferences.
			jsonObject.put("pageNum", pageNum);
			jsonObject.put("pageSize", 20);
			jsonObject.put("categoryId", categoryId);
			if (selectArea == 2) {
				jsonObject.put("cityId", PreferencesUtils.getInt(getApplicationContext(), "cityId"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// `reqStr` travels with the request and comes back as `input` in `onData`, which is how a
		// refresh is told apart from a load-more.
		SportVenueReqUtil.queryPKGameRankList(this, iApiCallback, null, new QueryPKGameRankList(), reqStr, jsonObject, true);
	}

	IApiCallback iApiCallback = new IApiCallback() {

		@Override
		public void onData(Object output, Object input) {
			// Runs for user ranking responses; the dialog is closed first so every return path
			// below leaves it dismissed.
			if (isLoadingDialogShowing())
				dismissLoadingDialog();
			// A null result empties the header, and if it answered a load-more, the list footer's
			// loading state is stopped as well.
			if (output == null) {
				clearTopThree();
				if (input.equals("onLoadMore"))
					listView.stopLoadMore();
				return;
			}

			// Responses that arrive after switching to the club tab (`type` 1) are dropped here,
			// so they can't overwrite club data.
			if (output instanceof QueryPKGameRankList && type == 0) {
				QueryPKGameRankList queryPKGameRankList = (QueryPKGameRankList) output;
				RespQueryPKGameRankList respQueryPKGameRankList = queryPKGameRankList.getData();
				if (respQueryPKGameRankList == null) {
					return;
				}
				layoutBottom.setVisibility(View.VISIBLE);
				tvPersonalIntro.setVisibility(View.VISIBLE);
				tvClubIntro.setVisibility(View.GONE);
				// A rank of zero or below is shown as "no rank yet" rather than as a number.
				if (respQueryPKGameRankList.getOwnRank() <= 0) {
					tvBottom.setText("我的排名：暂无排名");
				} else
					tvBottom.setText("我的排名：" + respQueryPKGameRankList.getOwnRank());
				if (respQueryPKGameRankList.getPageObj() == null) {
					return;
				}
				List<RespPKGameRank> newPKGameRankList = respQueryPKGameRankList.getPageObj().getItems();
				// An empty page turns off pull-to-load. A non-empty page installs a fresh
				// load-more listener, which bumps `pageNum` and asks for the next page tagged
				// "onLoadMore". A null item list also turns it off and leaves the current rows
				// untouched.
				if (newPKGameRankList != null) {
					if (newPKGameRankList.size() <= 0) {
						listView.disablePullLoad();
					} else {
						listView.setPullLoadEnable(new IXListViewLoadMore() {

							@Override
							public void onLoadMore() {
								pageNum++;
								reqUserDataList("onLoadMore");
							}
						});
					}
				} else {
					listView.disablePullLoad();
					return;
				}
				// A refresh drops the old rows and rebuilds the header from this page's first
				// three entries. Then rows are appended: for example, a 20-row first page gives 20
				// rows, and a 20-row load-more brings it to 40.
				if (input.equals("onRefresh")) {
					respPKGameRankList.clear();
					clearTopThree();
					setUserTopThree(newPKGameRankList);
				} else if (input.equals("onLoadMore")) {
					listView.stopLoadMore();
				}
				respPKGameRankList.addAll(newPKGameRankList);
				setUserListData();
			}
		}
	};

	/**
	 * 设置用户listview数据
	 */
	private void setUserListData() {
		// The adapter is built only once, with whichever list arrives first; later calls hand the
		// current list to `refreshData`.
		if (rankingListViewAdaper == null) {
			rankingListViewAdaper = new RankingListViewAdaper<RespPKGameRank>(this, respPKGameRankList);
			listView.setAdapter(rankingListViewAdaper);
			// The item click only records an analytics event; it does not navigate.
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					NBSEventTraceEngine.onItemClickEnter(view, position, this);
					MobclickAgent.onEvent(RankingActivity.this, "pk_rank_personalDetail");
					NBSEventTraceEngine.onItemClickExit();
				}
			});
		} else {
			rankingListViewAdaper.refreshData(respPKGameRankList);
		}
	}

	/**
	 * 获取俱乐部排行榜数据
	 */
	private void getClubRanking() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("pageNum", pageNum);
			jsonObject.put("pageSize", 20);
			JSONObject obj = new JSONObject();
			// Club filters are nested under `paramMap`. The sport comes from the global
			// last-selected category, not from `categoryId`, and `type` here carries the area
			// scope, not the tab.
			obj.put("sportTypeId", GlobalParams.lastSelectedSportCategoryId);
			obj.put("type", selectArea);// 1:全国 2:本城
			if (selectArea == 2) {
				obj.put("cityId", PreferencesUtils.getInt(getApplicationContext(), "cityId"));
			}
			jsonObject.put("paramMap", obj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The reply arrives in this activity's `onSuccess` or `onError`.
		ClubManager.getInstance().clubRanking(jsonObject, this);
	}

	/**
	 * 设置俱乐部listview数据
	 */
	private void setClubListData() {
		if (rankingListViewAdaper == null) {
			rankingListViewAdaper = new RankingListViewAdaper<RespClubDetail>(this, respClubDetailList);
			listView.setAdapter(rankingListViewAdaper);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					NBSEventTraceEngine.onItemClickEnter(view, position, this);
					MobclickAgent.onEvent(RankingActivity.this, "pk_rank_clubDetail");
					NBSEventTraceEngine.onItemClickExit();
				}
			});
		} else {
			rankingListViewAdaper.refreshData(respClubDetailList);
		}
	}

	@Override
	public void onClick(View v) {
		// The enter/exit tracing calls bracket the whole handler, so an early return added in
		// between would leave them unpaired.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		if (v.getId() == R.id.ranking_actionbar_back) {
			finish();
		} else if (v.getId() == R.id.ranking_actionbar_address_layout) {
			MobclickAgent.onEvent(this, "pk_rank_areaSelection");
			// The arrow points up while the area popup is open; the dismiss listener set below
			// turns it back down.
			imgAddressDown.setImageResource(R.mipmap.icon_triangle_up);
			final TitlePopupWindow titlePopup = new TitlePopupWindow(this, RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
			// 给title popup添加items
			titlePopup.addAction(new ActionItem(this, "全国排行榜", R.drawable.drawable_null));
			titlePopup.addAction(new ActionItem(this, "本市排行榜", R.drawable.drawable_null));
			titlePopup.setItemOnClickListener(new TitlePopupWindow.OnItemOnClickListener() {
				@Override
				public void onItemClick(ActionItem item, int position) {
					// Item 0 means nationwide (`selectArea` 1) and any other item means own city
					// (2). Either way paging restarts at zero and the current tab is re-requested
					// as a refresh.
					if (position == 0) {
						selectArea = 1;
						pageNum = 0;
						tvAddress.setText("全国");
					} else {
						selectArea = 2;
						pageNum = 0;
						tvAddress.setText("本市");
					}
					if (type == 0) {
						reqUserDataList("onRefresh");
					} else if (type == 1) {
						getClubRanking();
					}
					showLoadingDialog();
				}
			});
			titlePopup.show(v);
			titlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

				@Override
				public void onDismiss() {
					imgAddressDown.setImageResource(R.mipmap.icon_triangle_down);
				}
			});
		} else if (v.getId() == R.id.personal_jifen_intro) {
			CommonModuleApi.startBaseWebView(this, "STADIUM_STATIC_PAGE", "PERSONAL_INTEGRATION_AND");
		} else if (v.getId() == R.id.club_jifen_intro) {
			CommonModuleApi.startBaseWebView(this, "CLUB_STATIC_PAGE", "CLUB_INTEGRATION_AND");
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	@Override
	public void onSuccess(Object response, Object input) {
		// Only club ranking replies reach this method, so the bottom line is blanked and the club
		// points-rules link replaces the personal one.
		dismissLoadingDialog();
		tvBottom.setText("");
		tvPersonalIntro.setVisibility(View.GONE);
		tvClubIntro.setVisibility(View.VISIBLE);
		ClubListPage listPage = (ClubListPage) response;
		// A full page of exactly 20 rows suggests more may follow, so pull-to-load is enabled with
		// this activity as listener. For example, 20 rows keep it on, while 13 rows mark the last
		// page and turn it off.
		if (listPage.getData().getItems().size() == 20) {
			listView.setPullLoadEnable(this);
		} else {
			listView.disablePullLoad();
		}
		// `pageNum` 0 marks a first page (tab switch or area change), so old rows and the header
		// are reset before appending.
		if (pageNum == 0) {
			respClubDetailList.clear();
			clearTopThree();
			setClubTopThree(listPage.getData().getItems());
		}
		respClubDetailList.addAll(listPage.getData().getItems());
		setClubListData();
	}

	@Override
	public void onError(int iRspCode, Exception ex) {
		// A failed club request hides the bottom bar, blanks the header and shows the exception
		// message as a toast.
		layoutBottom.setVisibility(View.GONE);
		clearTopThree();
		dismissLoadingDialog();
		ToastUtils.show(this, ex.getMessage());
	}

	/**
	 * 加载排行榜前三俱乐部
	 * 
	 * @param list
	 */
	private void setClubTopThree(List<RespClubDetail> list) {
		// Club entries carry no gender, so all three gender icons stay hidden.
		imgSex1.setVisibility(View.GONE);
		imgSex2.setVisibility(View.GONE);
		imgSex3.setVisibility(View.GONE);
		// Each header slot is filled only if the page has that many entries; with two clubs, slot
		// three keeps the blank state set by `clearTopThree`. Logo clicks are given click type 1
		// with the club id and club type.
		if (list.size() > 0) {
			Glide.with(KeelApplication.getApplicationConext()).load(list.get(0).getClubLogo()).dontAnimate().centerCrop().placeholder(R.mipmap.round_club_default).into(imgLogo1);
			imgLogo1.setOnClickListener(new ClickRankingImgListener(1, list.get(0).getClubId(), list.get(0).getClubType()));
			tvName1.setText(list.get(0).getClubName());
			// Level renders as, for example, "LV.5" for a level of 5.
			tvLevel1.setText(String.format("LV.%d", list.get(0).getLevel()));
			tvScore1.setText(String.valueOf(list.get(0).getIntegral()));
			tvAddress1.setText(list.get(0).getCity().getName());
		}
		if (list.size() > 1) {
			Glide.with(KeelApplication.getApplicationConext()).load(list.get(1).getClubLogo()).dontAnimate().centerCrop().placeholder(R.mipmap.round_club_default).into(imgLogo2);
			imgLogo2.setOnClickListener(new ClickRankingImgListener(1, list.get(1).getClubId(), list.get(1).getClubType()));
			tvName2.setText(list.get(1).getClubName());
			tvLevel2.setText(String.format("LV.%d", list.get(1).getLevel()));
			tvScore2.setText(String.valueOf(list.get(1).getIntegral()));
			tvAddress2.setText(list.get(1).getCity().getName());
		}
		if (list.size() > 2) {
			Glide.with(KeelApplication.getApplicationConext()).load(list.get(2).getClubLogo()).dontAnimate().centerCrop().placeholder(R.mipmap.round_club_default).into(imgLogo3);
			imgLogo3.setOnClickListener(new ClickRankingImgListener(1, list.get(2).getClubId(), list.get(2).getClubType()));
			tvName3.setText(list.get(2).getClubName());
			tvLevel3.setText(String.format("LV.%d", list.get(2).getLevel()));
			tvScore3.setText(String.valueOf(list.get(2).getIntegral()));
			tvAddress3.setText(list.get(2).getCity().getName());
		}
	}

	/**
	 * 加载排行榜前三用户
	 * 
	 * @param list
	 */
	private void setUserTopThree(List<RespPKGameRank> list) {
		// User slots pass click type 0 with the user id. The club type argument is -1, because the
		// user branch of the listener never reads it.
		if (list.size() > 0) {
			Glide.with(KeelApplication.getApplicationConext()).load(list.get(0).getUser().getIcon()).dontAnimate().centerCrop().placeholder(R.mipmap.round_avatar_default).into(imgLogo1);
			imgLogo1.setOnClickListener(new ClickRankingImgListener(0, list.get(0).getUser().getUid(), -1));
			tvName1.setText(list.get(0).getUser().getNickName());
			tvLevel1.setText(list.get(0).getGrade());
			tvScore1.setText(String.valueOf(list.get(0).getScore()));
			// The city is written only when present; otherwise the slot keeps the empty text set
			// by `clearTopThree` before this call.
			if (list.get(0).getUser().getRespCity() != null)
				tvAddress1.setText(list.get(0).getUser().getRespCity().getName());
			setSexLogo(imgSex1, list.get(0).getUser().getGender());
		}
		if (list.size() > 1) {
			Glide.with(KeelApplication.getApplicationConext()).load(list.get(1).getUser().getIcon()).dontAnimate().centerCrop().placeholder(R.mipmap.round_avatar_default).into(imgLogo2);
			imgLogo2.setOnClickListener(new ClickRankingImgListener(0, list.get(1).getUser().getUid(), -1));
			tvName2.setText(list.get(1).getUser().getNickName());
			tvLevel2.setText(list.get(1).getGrade());
			tvScore2.setText(String.valueOf(list.get(1).getScore()));
			if (list.get(1).getUser().getRespCity() != null)
				tvAddress2.setText(list.get(1).getUser().getRespCity().getName());
			setSexLogo(imgSex2, list.get(1).getUser().getGender());
		}
		if (list.size() > 2) {
			Glide.with(KeelApplication.getApplicationConext()).load(list.get(2).getUser().getIcon()).dontAnimate().centerCrop().placeholder(R.mipmap.round_avatar_default).into(imgLogo3);
			imgLogo3.setOnClickListener(new ClickRankingImgListener(0, list.get(2).getUser().getUid(), -1));
			tvName3.setText(list.get(2).getUser().getNickName());
			tvLevel3.setText(list.get(2).getGrade());
			tvScore3.setText(String.valueOf(list.get(2).getScore()));
			if (list.get(2).getUser().getRespCity() != null)
				tvAddress3.setText(list.get(2).getUser().getRespCity().getName());
			setSexLogo(imgSex3, list.get(2).getUser().getGender());
		}
	}

	/**
	 * 清空排行榜前三
	 */
	private void clearTopThree() {
		tvName1.setText("");
		tvName2.setText("");
		tvName3.setText("");
		tvLevel1.setText("");
		tvLevel2.setText("");
		tvLevel3.setText("");
		tvScore1.setText("");
		tvScore2.setText("");
		tvScore3.setText("");
		tvAddress1.setText("");
		tvAddress2.setText("");
		tvAddress3.setText("");
		// Logos fall back to the avatar placeholder, even on the club tab, until new images load.
		imgLogo1.setImageResource(R.mipmap.round_avatar_default);
		imgLogo2.setImageResource(R.mipmap.round_avatar_default);
		imgLogo3.setImageResource(R.mipmap.round_avatar_default);
		imgSex1.setVisibility(View.GONE);
		imgSex2.setVisibility(View.GONE);
		imgSex3.setVisibility(View.GONE);
	}

	/**
	 * Gender 1 shows the male icon and 2 the female icon; 0 or any other value hides the icon.
	 */
	private void setSexLogo(ImageView img, int gender) {
		img.setVisibility(View.VISIBLE);
		switch (gender) {
		case 0:
			img.setVisibility(View.GONE);
			break;
		case 1:
			img.setImageResource(R.mipmap.profile_navi_icon_male);
			break;
		case 2:
			img.setImageResource(R.mipmap.profile_navi_icon_female);
			break;
		default:
			img.setVisibility(View.GONE);
			break;
		}
	}

	/**
	 * Holds the navigation target of one header logo, fixed when the header is filled, so each of
	 * the three logos opens its own entry.
	 */
	class ClickRankingImgListener implements View.OnClickListener {

		int clickType;
		int id, clubType;

		public ClickRankingImgListener(int clickType, int id, int clubType) {
			this.clickType = clickType;
			this.id = id;
			this.clubType = clubType;
		}

		@Override
		public void onClick(View v) {
			NBSEventTraceEngine.onClickEventEnter(v, this);
			// Type 0 opens the user's home page with `id`, type 1 opens the club page with `id`
			// and `clubType`; any other value only records the trace calls.
			switch (clickType) {
			case 0:
				MobclickAgent.onEvent(RankingActivity.this, "pk_rank_personalIcon");
				AppEntry.enterUserhomeActivity(RankingActivity.this, id);
				break;
			case 1:
				MobclickAgent.onEvent(RankingActivity.this, "pk_rank_clubIcon");
				ClubModuleApi.getInstance().startClubIndex(RankingActivity.this, id, clubType);
				break;
			}
			NBSEventTraceEngine.onClickEventExit();
		}

	}

	/**
	 * Registered only for the club list, from `onSuccess`; the user list uses its own anonymous
	 * load-more listener instead.
	 */
	@Override
	public void onLoadMore() {
		pageNum++;
		getClubRanking();
	}
}
