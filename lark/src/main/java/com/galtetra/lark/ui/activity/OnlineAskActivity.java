/*
 * Shows the questions asked about one activity as a paged list, with a question box in the list
 * header, and submits new questions. List requests and question submissions share one callback. It
 * tells replies apart by the type of the returned object and by comparing its second argument with
 * the tag strings "firstIn", "onRefresh" and "onLoadMore". The request bodies objectList and
 * objRefer are reused across calls. pageNum is shared between onLoadMore and the callback so that
 * a failed load can step the page back. Rows are drawn from respActivityReferList, and each
 * inflated row view is cached by position in mapView.
 */
package com.galtetra.lark.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.lark.ui.customView.XCRoundImageViewByXfermode;
import com.galtetra.lark.utils.DateTimeUtil;
import com.galtetra.uilib.Entry;
import com.galtetra.uilib.user.UserHomeActivity;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.common.EditTextWordLengthWatcher;
import com.utils.image.DisplayImage;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lark.api.ActivityReqUtil;
import lark.model.ActivityRefer;
import lark.model.ActivityReferList;
import lark.model.obj.RespActivityRefer;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线咨询页面
 *
 */
public class OnlineAskActivity extends BaseActivity implements
		IXListViewRefreshListener, IXListViewLoadMore {
	private EditText etAskContent;// 问题
	private XListView listviewAsk;
	private AskListAdapter listAdapter;
	private View headerView;
	/**
	 * Holds the last list reply; onLoadMore reads its total to decide whether more pages remain,
	 * and it stays null until a list reply arrives.
	 */
	private ActivityReferList activityReferList;
	private int activityId; // 请求的活动id
	/**
	 * Request body for list calls; it is reused, so each put overwrites the key sent in the
	 * previous request.
	 */
	private JSONObject objectList = new JSONObject();
	/**
	 * Request body for submissions, reused across them; lat and lng are only ever added, so values
	 * from an earlier submission stay when the saved location is later empty.
	 */
	private JSONObject objRefer = new JSONObject();

	/**
	 * Backing data for the adapter: refresh clears it, load-more appends to it, and a successful
	 * submission inserts at index 0.
	 */
	private List<RespActivityRefer> respActivityReferList = new ArrayList<RespActivityRefer>();

	private int pageNum = 1; // 请求的页码

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_online_ask);
		showActionBar(true);
		setActionBarName("在线提问");
		// Falls back to 0 when the launching intent carries no activityId extra.
		activityId = getIntent().getIntExtra("activityId", 0);
		// The "firstIn" tag matches neither the refresh nor the load-more branch in the callback,
		// so the first page is simply appended to the empty list.
		requestData("firstIn");
		showLoadingDialog();
		initView();
	}

	private void initView() {
		headerView = getLayoutInflater().inflate(
				R.layout.online_ask_list_header, null);
		etAskContent = (EditText) headerView
				.findViewById(R.id.online_ask_question);
		listviewAsk = (XListView) findViewById(R.id.online_ask_listview);
		listviewAsk.addHeaderView(headerView);
		listAdapter = new AskListAdapter();
		listviewAsk.setAdapter(listAdapter);
		listviewAsk.setOverScrollMode(View.OVER_SCROLL_NEVER);
		// Only pull-to-refresh is turned on here; pull-to-load is turned on by the callback after
		// a list reply that has data.
		listviewAsk.setPullRefreshEnable(this);
		// Caps the question at 255 characters.
		etAskContent.addTextChangedListener(new EditTextWordLengthWatcher(255,
				etAskContent, this));
		getActionBarRightTXT("提交").setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (AppData.getInstance().hasLogin()) {
					if (etAskContent.getText() != null
							&& etAskContent.getText().toString().length() > 0) {

						try {
							objRefer.put("activityId", activityId);
							objRefer.put("uid", AppData.getInstance()
									.getUserEntity().getId());
							objRefer.put("content", etAskContent.getText()
									.toString());
							SharedPreferences sp = OnlineAskActivity.this
									.getSharedPreferences("location",
											MODE_PRIVATE);
							// Coordinates are attached only when both saved strings are non-empty,
							// and each is parsed with new Double.
							if (sp.getString("latitude", "").length() > 0
									&& sp.getString("longitude", "").length() > 0) {
								objRefer.put("lat",
										new Double(
												sp.getString("latitude", "")));
								objRefer.put("lng",
										new Double(sp.getString("longitude",
												"")));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

						// The reply comes back to iApiCallback and is recognised there as an
						// ActivityRefer.
						ActivityReqUtil.activityRefer(OnlineAskActivity.this,
								iApiCallback, null, new ActivityRefer(),
								"OnlineAskActivity", objRefer, true);
						showLoadingDialog();
					} else {
						EUtil.showToast("请输入内容");

					}
				} else {

					Entry.startValidateActivity(OnlineAskActivity.this, 1);
				}
			}
		});
	}

	/**
	 * Always asks for page 1 with 10 items, whatever pageNum holds; the tag is passed along so the
	 * callback knows whether to clear the list first.
	 */
	private void requestData(String requestParam) {
		try {
			objectList.put("activityId", activityId);
			objectList.put("pageNum", 1);
			objectList.put("pageSize", 10);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		ActivityReqUtil.activityReferList(this, iApiCallback, null,
				new ActivityReferList(), requestParam, objectList, true);
	}

	/**
	 * Handles both list replies and submission replies.
	 */
	IApiCallback iApiCallback = new IApiCallback() {

		@Override
		public void onData(Object out, Object in) {
			if (isLoadingDialogShowing()) {
				dismissLoadingDialog();
			}
			// Ends the pull animation that matches the request tag before the result is checked.
			if (in.equals("onRefresh")) {
				listviewAsk.stopRefresh(new Date());
			} else if (in.equals("onLoadMore")) {
				listviewAsk.stopLoadMore();
			}
			// A null result counts as a failure. For load-more the counter is stepped back, e.g.
			// pageNum 2 was sent as 3 and returns to 2, so the next pull asks for the same page
			// again.
			if (out == null) {
				if (in.equals("onLoadMore")) {
					pageNum--;
				}
				EUtil.showToast("网络异常");
			} else {

				if (out instanceof ActivityReferList) {
					activityReferList = (ActivityReferList) out;
					if (activityReferList.getData() != null) {
						List<RespActivityRefer> newList = activityReferList
								.getData().getItems();
						// Refresh replaces the rows and drops the cached row views, so views built
						// for old rows are not returned for the new data.
						if (in.equals("onRefresh")) {
							respActivityReferList.clear();
							mapView.clear();
						}
						respActivityReferList.addAll(newList);
						listAdapter.notifyDataSetChanged();

						// Re-enabled after every list reply that has data.
						listviewAsk
								.setPullLoadEnable(OnlineAskActivity.this);

					} else {
						// A reply without data ends the refresh animation and turns off further
						// loading.
						listviewAsk.stopRefresh( new Date());
						listviewAsk.disablePullLoad();
					}
				}

				if (out instanceof ActivityRefer) {
					ActivityRefer activityRefer = (ActivityRefer) out;
					if (activityRefer.isRet()) {
						EUtil.showToast("咨询成功");
						// The new question is shown at the top from the local input text, without
						// reloading the list. The text must be read before the input is cleared on
						// the following lines.
						RespActivityRefer respActivityRefer = new RespActivityRefer();
						respActivityRefer.setUserEntity(AppData.getInstance()
								.getUserEntity());
						respActivityRefer.setReferContent(etAskContent
								.getText().toString());
						respActivityRefer.setReferTime(new Date().getTime());
						etAskContent.setText(""); // 提交完之后清空输入框
						respActivityReferList.add(0, respActivityRefer);
						listAdapter.notifyDataSetChanged();
					} else {
						EUtil.showToast("操作失败,请重试");
					}
				}
			}
		}
	};

	@Override
	public void onRefresh() {

		// Resets paging so that the next load-more sends page 2.
		pageNum = 1;
		requestData("onRefresh");
	}

	@Override
	public void onLoadMore() {
		if (activityReferList.getData() != null) {
			// Loads another page only while fewer rows are held than the server's total; e.g. 10
			// rows held of 23 sends page 2.
			if (respActivityReferList.size() < activityReferList.getData().getTotal()) {
				try {
					objectList.put("activityId", activityId);
					// Pre-increment advances the page before it is sent. A failed request steps it
					// back.
					objectList.put("pageNum", ++pageNum);
					objectList.put("pageSize", 10);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				ActivityReqUtil.activityReferList(this, iApiCallback, null,
						new ActivityReferList(), "onLoadMore",
						objectList, true);
			} else {
				EUtil.showToast("已加载全部数据");
				listviewAsk.disablePullLoad();
			}
		} else {
			EUtil.showToast("暂无数据");
			listviewAsk.disablePullLoad();
		}

	}
	/**
	 * Row views keyed by list position. Each position inflates once, and the same view is returned
	 * for that position afterwards; convertView is not used.
	 */
	private Map<Integer, View> mapView = new HashMap<Integer, View>();

	class AskListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return respActivityReferList.size();
		}

		@Override
		public Object getItem(int position) {
			return respActivityReferList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position also serves as the item id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			View thisV = mapView.get(position);
			if (null == thisV) {
				viewHolder = new ViewHolder();
				thisV = getLayoutInflater().inflate(
						R.layout.online_ask_list_item, null);
				viewHolder.imgPhoto = (XCRoundImageViewByXfermode) thisV
						.findViewById(R.id.online_ask_user_photo);
				viewHolder.tvUserName = (TextView) thisV
						.findViewById(R.id.online_ask_user_name);
				viewHolder.tvTime = (TextView) thisV
						.findViewById(R.id.online_ask_user_time);
				viewHolder.tvUserQuestion = (TextView) thisV
						.findViewById(R.id.online_ask_user_question);
				viewHolder.tvDarenName = (TextView) thisV
						.findViewById(R.id.online_ask_daren_name);
				viewHolder.tvHuifu = (TextView) thisV
						.findViewById(R.id.online_ask_huifu);
				viewHolder.tvDarenAnswer = (TextView) thisV
						.findViewById(R.id.online_ask_daren_answer);
				viewHolder.layoutDarenReplay = (LinearLayout) thisV
						.findViewById(R.id.online_ask_daren_huifu_layout);
				thisV.setTag(viewHolder);
				mapView.put(position, thisV);
			} else {
				viewHolder = (ViewHolder) thisV.getTag();
			}
			// A new listener on every bind captures the current position.
			viewHolder.imgPhoto.setOnClickListener(new ImgItemClick(position));
			// The photo and nickname are set only when the row has a user; otherwise the cached
			// view keeps what it showed before.
			if(respActivityReferList.get(position).getUserEntity() !=null){
				DisplayImage.displayImage(viewHolder.imgPhoto,respActivityReferList.get(position).getUserEntity().getImage().getImageUrl(), DisplayImage.ThumbnailType.COLUMN3, R.mipmap.defualt_touxiang
						,R.mipmap.defualt_touxiang);
				viewHolder.tvUserName.setText(respActivityReferList.get(position).getUserEntity().getNick());
			}
			viewHolder.tvTime.setText(DateTimeUtil.getOnlineTime(respActivityReferList.get(position).getReferTime()));
			viewHolder.tvUserQuestion.setText(respActivityReferList.get(position).getReferContent());
			// The master's nickname is likewise set only when present.
			if(respActivityReferList.get(position).getStationMaster() !=null){
				viewHolder.tvDarenName.setText(respActivityReferList.get(position).getStationMaster().getNick());
			}
			if (respActivityReferList.get(position).getReplyContent() != null) {
				viewHolder.tvDarenAnswer.setText(respActivityReferList.get(position).getReplyContent());
				// cached views are keyed by position and may have been hidden for another item
				viewHolder.layoutDarenReplay.setVisibility(View.VISIBLE);
			} else {
				viewHolder.layoutDarenReplay.setVisibility(View.GONE);
			}

			return thisV;
		}

	}

	/**
	 * Child views of one row, stored as that row's tag so a cached view can be rebound without
	 * lookups.
	 */
	class ViewHolder {
		private XCRoundImageViewByXfermode imgPhoto;
		private TextView tvUserName;
		private TextView tvTime;
		private TextView tvUserQuestion;
		private TextView tvDarenName;
		private TextView tvHuifu;
		private TextView tvDarenAnswer;
		private LinearLayout layoutDarenReplay;
	}

	/**
	 * Opens the home page of the user for the row at the captured index; nothing happens for rows
	 * without a user.
	 */
	class ImgItemClick implements View.OnClickListener {
		int index = 0;

		public ImgItemClick(int Index) {
			index = Index;
		}

		@Override
		public void onClick(View v) {
			if (respActivityReferList.get(index).getUserEntity() != null) {
				UserHomeActivity.invokeStartActivity(OnlineAskActivity.this,respActivityReferList.get(index).getUserEntity().getId());
			}
		}
	}
}
