/*
 * Searches the activity list API for the passed keyword and cityId, pages through the results ten
 * at a time, and opens a detail screen for a tapped item. reqData sends the request with this
 * activity as the callback. onData receives the response, updates lists and totalSize, and posts
 * to handler, which binds or refreshes the adapter. isRefresh and pageNum decide whether a
 * response replaces the list or extends it. A new search sets them to true and 1, while onLoadMore
 * sets isRefresh to false and advances the page. Keywords typed here go into the same
 * search_history table the search screen reads.
 */
package com.galtetra.lark.ui.activity;

import com.galtetra.lark.activity.MainActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galtetra.lark.R;
import com.galtetra.lark.db.SQLiteHelper;
import com.galtetra.lark.models.SearchHistory;
import com.galtetra.lark.ui.adapter.ListViewAdapter;
import com.galtetra.lark.utils.DateUtils;
import com.utils.api.IApiCallback;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.GetActivityList;
import lark.model.obj.RespActiveEntity;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.XListView;

import org.json.JSONObject;

/***
 * 
 * 搜索展示结果列表界面
 * 
 */

public class SearchResultActivity extends BaseActivity implements
		IApiCallback, AdapterView.OnItemClickListener, IXListViewLoadMore {

	private XListView listView;
	private ListViewAdapter adapter;
	private ImageView imgClear;
	private EditText editText;
	private String keys;
	/**
	 * Items shown in the list. A refresh replaces the whole list with the response's list, and
	 * load-more appends to it.
	 */
	private List<RespActiveEntity> lists = new ArrayList<RespActiveEntity>();
	private TextView tvCancel;
	private LinearLayout tvNull;
	/**
	 * Total match count reported by the server. onLoadMore compares it with lists.size() to decide
	 * whether another page exists.
	 */
	private int totalSize;
	private View viewFooter;
	/**
	 * 1-based page number sent with each request. It is reset to 1 on a new search and rolled back
	 * when a load-more response is null.
	 */
	private int pageNum = 1;
	/**
	 * True while the next response should replace the list; false while it should be appended as a
	 * further page.
	 */
	private Boolean isRefresh = true;
	private SQLiteHelper helper;
	private ArrayList<SearchHistory> historyList = null;
	private int cityId;
	private TextView tvNoMore;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_result);
		// 添加listview footer 视图
		viewFooter = LayoutInflater.from(SearchResultActivity.this).inflate(
				R.layout.single_listview_footer, null);

		Intent intent = getIntent();
		keys = intent.getStringExtra("keys");
		cityId = intent.getIntExtra("cityId", 1);
		helper = new SQLiteHelper(this);
		initUI();
		// The first request uses the keyword from the intent with isRefresh true and pageNum 1, so
		// it fills the list from scratch.
		reqData(keys);
		listView.setOnItemClickListener(this);
		listView.setOverScrollMode(View.OVER_SCROLL_NEVER);

	}

	@Override
	public void onResume() {
		super.onResume();

	};

	@Override
	public void onPause() {
		super.onPause();

	};

	/**
	 * 网络请求数据
	 */
	private void reqData(String keywords) {
		// A refresh shows the loading dialog. If results were already bound, it also empties the
		// list and turns off load-more until handler decides again.
		if (isRefresh) {
			showLoadingDialog();
			if (null != adapter) {
				lists.clear();
				adapter.notifyDataSetChanged();
				listView.disablePullLoad();
			}
		}
		// 获取经纬度
		SharedPreferences sharedPre = getSharedPreferences("location",
				MODE_PRIVATE);
		// Coordinates are stored as strings. If either is missing, both stay 0 and are still sent.
		String strlat = sharedPre.getString("latitude", "");
		String strlng = sharedPre.getString("longitude", "");
		double lat = 0;
		double lng = 0;

		if (!TextUtils.isEmpty(strlat) && !TextUtils.isEmpty(strlng)) {
			lat = Double.parseDouble(strlat);
			lng = Double.parseDouble(strlng);
		}

		try {
			JSONObject param = new JSONObject();
			param.put("cityId", cityId);
			param.put("lng", lng);
			param.put("lat", lat);
			param.put("key", keywords);
			param.put("pageNum", pageNum);
			// The fixed page size of 10 sets how many load-more calls are needed: with totalSize
			// 25, pages 1–3 hold 10, 10 and 5 items.
			param.put("pageSize", 10);
			param.put("isIncludeExpired", 0);
			// The response comes back through onData on this activity.
			ActivityReqUtil.getActivityList(this, this, null,
					new GetActivityList(), "getActivityList", param, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initUI() {
		imgClear = (ImageView) findViewById(R.id.imgClear);
		editText = (EditText) findViewById(R.id.etResultId);
		listView = (XListView) findViewById(R.id.resultListId);
		tvCancel = (TextView) findViewById(R.id.tvResultCancelId);
		tvNull = (LinearLayout) findViewById(R.id.tvSearchResultNull);
		// The footer text is later shown by onLoadMore once every result has been loaded.
		listView.addFooterView(viewFooter);
		tvNoMore = (TextView) viewFooter.findViewById(R.id.single_listview_footer);
		setData();
	}

	private void setData() {

		imgClear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				editText.setText("");

			}
		});

		tvCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closes this screen and opens MainActivity instead of returning to the search
				// screen.
				finish();
				Intent intent = new Intent(SearchResultActivity.this,
						MainActivity.class);
				startActivity(intent);
			}
		});

		editText.setText(keys);
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
				// The text is read on every editor action, so keys changes even when the action is
				// not a search.
				keys = editText.getText().toString();

				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					// Only an empty string is refused here; the text is not trimmed first.
					if (TextUtils.isEmpty(keys)) {
						Toast.makeText(SearchResultActivity.this, "请输入关键字",
								Toast.LENGTH_SHORT).show();
						return false;
					} else {
						if (containsEmoji(keys)) {
							Toast.makeText(SearchResultActivity.this,
									"关键字不能有表情符", Toast.LENGTH_SHORT).show();
							return false;
						} else {

							// Storing the keyword, clearing the empty and no-more views, and
							// setting isRefresh true with pageNum 1 must all happen before
							// reqData, so the new search replaces the old list from page 1.
							insertHistory(keys);
							listView.setVisibility(View.VISIBLE);
							tvNull.setVisibility(View.GONE);
							tvNoMore.setVisibility(View.GONE);
							isRefresh = true;
							pageNum = 1;
							reqData(keys);
							InputMethodManager imm = (InputMethodManager) editText
									.getContext().getSystemService(
											Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(getCurrentFocus()
									.getWindowToken(),
									InputMethodManager.HIDE_NOT_ALWAYS);

							return true;
						}

					}
				}

				return false;
			}
		});
	}

	@Override
	public void onData(Object data, Object param) {
		// A non-null response is handled by mode: a refresh replaces the list, and a load-more
		// appends to it.
		if (data != null) {
			if (isRefresh) {
				if (data instanceof GetActivityList) {
					GetActivityList back = (GetActivityList) data;
					// A first page with no data or no items shows the empty view instead of the
					// list.
					if (back.getData() == null
							|| back.getData().getItems().size() == 0) {
						dismissLoadingDialog();
						listView.setVisibility(View.GONE);
						tvNull.setVisibility(View.VISIBLE);
					} else {
						// The response's list becomes lists itself, and totalSize is taken from
						// the same response.
						lists = back.getData().getItems();
						totalSize = back.getData().getTotal();
						handler.sendEmptyMessage(0);
					}
				}
			} else {
				if (data instanceof GetActivityList) {

					GetActivityList back = (GetActivityList) data;
					// The load-more spinner is stopped whether or not the page brought items;
					// handler then refreshes the adapter.
					listView.stopLoadMore();
					if (back.getData() != null && back.getData().getItems() != null) {
						List<RespActiveEntity> morelisList = back.getData()
								.getItems();
						lists.addAll(morelisList);
					}
					handler.sendEmptyMessage(0);

				}

			}
			// Whichever branch ran, an empty list together with a zero total shows the empty view.
			if (lists.size() == 0 && totalSize == 0) {
				dismissLoadingDialog();
				listView.setVisibility(View.GONE);
				 tvNull.setVisibility(View.VISIBLE);
			}

		} else {

			// A null response dismisses the loading dialog. On load-more it also stops the spinner
			// and restores pageNum. The current list stays as it is.
			if (!isRefresh) {
				listView.stopLoadMore();
				// Rolling pageNum back means the next onLoadMore asks for the same page again.
				pageNum--;
			}
			handler.sendEmptyMessage(1);

		}

	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// For a refresh, a new adapter is bound to the current lists. For a load-more, the
			// existing adapter is told that items were added.
			case 0:
				if (isRefresh) {
					adapter = new ListViewAdapter(SearchResultActivity.this,
							lists);
					listView.setAdapter(adapter);
					dismissLoadingDialog();
				} else {
					dismissLoadingDialog();
					adapter.notifyDataSetChanged();
				}

				// Load-more is switched on only when at least three items are shown. With one or
				// two, pulling up does nothing.
				if (lists.size() >= 3)// 数据不少于三条时才开启加载更多
				{
					listView.setPullLoadEnable(SearchResultActivity.this);
				}
				break;
			case 1:
				dismissLoadingDialog();
				break;
			default:
				break;
			}
		}

	};

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
		// The position is reduced by one before indexing lists, so position 1 opens lists[0].
		// Positions that land at or past lists.size(), such as the footer, are ignored.
		int pos = position - 1;
		if (pos < lists.size()) {

			RespActiveEntity entity = lists.get(pos);
			Intent intent;
			// Items whose getActivity() value is above 1 open SelectPlaceActivity with the current
			// date as startTime. All others open GameDetailActivity. Both screens receive the item
			// id.
			if (entity.getActivity() > 1) {
				intent = new Intent(this, SelectPlaceActivity.class);
				intent.putExtra("activityId", entity.getId());
				intent.putExtra("startTime", DateUtils
						.getStringToDate(DateUtils.getCurrentDate()));
			} else {
				intent = new Intent(this, GameDetailActivity.class);
				intent.putExtra("activityId", entity.getId());
			}

			startActivity(intent);

		}
	}

	/**
	 * 查询数据
	 */
	private ArrayList<SearchHistory> searchList() {
		Cursor cursor = helper.getReadableDatabase().rawQuery(
				"select _id,name from search_history order by _id desc", null);
		historyList = new ArrayList<SearchHistory>();
		while (cursor.moveToNext()) {
			SearchHistory entity = new SearchHistory();
			entity.setId(cursor.getInt(0));
			entity.setName(cursor.getString(1));
			historyList.add(entity);
		}
		cursor.close();
		return historyList;
	}

	private void insertHistory(String name) {
		if (setFilter(name)) {
		} else {
			SQLiteDatabase db = helper.getWritableDatabase();
			db.execSQL("insert into search_history(name) values(?)", new Object[] { name });
			db.close();
		}

	}

	/**
	 * 判断搜索的关键字是否在本地数据库中有记录(如果有则不添加)
	 */
	private Boolean setFilter(String name) {
		// Scans every stored name with an exact, case-sensitive equals and returns true at the
		// first match, so insertHistory adds each keyword at most once.
		Boolean flag = false;
		Cursor cursor = helper.getReadableDatabase().rawQuery(
				"select _id,name from search_history", null);
		historyList = searchList();
		while (cursor.moveToNext()) {
			if (cursor.getString(1).equals(name)) {
				cursor.close();
				return true;
			}
		}
		cursor.close();
		return flag;
	}

	@Override
	public void onLoadMore() {
		// Another page is requested only while fewer items are held than the server total. For
		// example, with totalSize 25, the call after 10 items asks for page 2, and the call after
		// 25 items shows "no more" and turns load-more off.
		if (lists.size() < totalSize) {
			isRefresh = false;
			pageNum++;

			reqData(keys);
		} else {
			listView.stopLoadMore();
			listView.disablePullLoad();
			tvNoMore.setVisibility(View.VISIBLE);
			Toast.makeText(SearchResultActivity.this, "没有更多了哦~",
					Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Same check as on the search screen: true once any char falls outside the ranges accepted by
	 * isEmojiCharacter, which includes every character above 0xFFFF.
	 */
	public static boolean containsEmoji(String source) {
		int len = source.length();
		for (int i = 0; i < len; i++) {
			char codePoint = source.charAt(i);
			if (!isEmojiCharacter(codePoint)) { // 如果不能匹配,则该字符是Emoji表情
				return true;
			}
		}
		return false;
	}

	private static boolean isEmojiCharacter(char codePoint) {
		return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA)
				|| (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
				|| ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
				|| ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
	}

}
