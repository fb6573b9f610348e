/*
 * Lets the user search venues by keyword, with live suggestions while typing and a list of
 * previously picked venues. onCreate reads the launch extras and the saved city and location, then
 * initUI and initTitleBar wire the widgets. Each edit calls reqData, whose reply comes back
 * through onData and refills mVenues behind the suggestion list. onResume reloads the stored
 * history into mSearchHistoryList for lv_search_history. A tap on either list opens the venue
 * through VenueEntry or WebActivity and finishes, while the search action or the "确定" button hands
 * the keyword to SearchResultActivity.
 */
package com.galtetra.venuelib.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.ReqUtil.VenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.httplib.models.obj.venue.RespCategory;
import com.galtetra.httplib.models.venue.Venue;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.venuelib.R;
import com.galtetra.venuelib.SearchHistory;
import com.galtetra.venuelib.VenueEntry;
import com.galtetra.venuelib.adapter.ThinkSearchListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class VenueSearchActivity extends BaseActivity implements IApiCallback{
	/**
	 * 分页
	 */
	private int pageNum = 0;
	private int pageSize = 10;
	private int cityId = 0;
	private EditText etSearch;
	private TextView tvHistory,tvSearch,tvSearchCancel;
	private ListView lv_search_history;
	private String keys;
	private double lat, lng;
	/**
	 * Chooses the non-H5 target on a tap: 1 opens the native order screen through VenueEntry, any
	 * other value opens the venue web page. Defaults to 1 when the extra is missing.
	 */
	private int type;
	/**
	 * When true, taps open the member-buy web page instead, and requests also send isVip=1.
	 */
	private boolean isFromH5;
	/**
	 * 联想搜索结果列表
	 */
	private ListView thinkList;

	private ThinkSearchListAdapter thinkSearchListAdapter;

	/**
	 * Created on the first successful reply and then only cleared and refilled, because the
	 * suggestion adapter keeps this same list object.
	 */
	private List<RespBizPlaceBaseInfo> mVenues;

	private int totalSize;
	private SearchHistoryAdapter mSearchAdapter;
	/**
	 * Newest-first copy of history's list. Shown by lv_search_history and used for the duplicate
	 * check on a suggestion tap.
	 */
	private List<RespBizPlaceBaseInfo> mSearchHistoryList = new ArrayList<RespBizPlaceBaseInfo>();

	/**
	 * Mutable stored form of the history. Suggestion taps append to it, and the whole object is
	 * saved again as JSON.
	 */
	private SearchHistory history;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_venue_search);
		Intent intent = getIntent();
		type = intent.getIntExtra("type", 1);
		isFromH5 = intent.getBooleanExtra("isFromH5", false);
		cityId  = PreferencesUtils.getInt(this, "searchCityId", 1);
		// Double.parseDouble throws NumberFormatException if the stored string is not a number.
		// The defaults are used only when the key is absent.
		lat = Double.parseDouble(PreferencesUtils.getString(this, "latitude","39.915116"));
		lng = Double.parseDouble(PreferencesUtils.getString(this, "longitude", "116.403948"));
		initUI();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Clearing first keeps entries from doubling when the activity resumes more than once.
		mSearchHistoryList.clear();
		Gson gson = new Gson();
		history = new SearchHistory();
		String historyJson = PreferencesUtils.getString(this, "searchHistory");
		if (!TextUtils.isEmpty(historyJson)) {
			history = gson.fromJson(historyJson, SearchHistory.class);
			
			if (history.getHisList().size()>0) {
				// Walks the stored list backwards. Entries are appended when picked, so the most
				// recent pick ends up first in mSearchHistoryList.
				for (int i = history.getHisList().size()-1; i >= 0; i--) {
					mSearchHistoryList.add(history.getHisList().get(i));
				}
			}
			if (mSearchHistoryList.size() > 0) {
				tvHistory.setVisibility(View.VISIBLE);
			}else {
				tvHistory.setVisibility(View.GONE);
			}
			
			// Runs only when stored history exists. With no history the adapter is never created
			// and the history list stays empty.
			initHistorySearchRecord();
		}
	}

	/**
	 * 初始化控件
	 */

	private void initUI(){
		// The same view object is kept so the delete handler can remove exactly this footer later.
		final View footerView = LayoutInflater.from(this).inflate(R.layout.search_list_foot_layout, null);
		tvHistory = (TextView) findViewById(R.id.tvHistory);
		tvSearch = (TextView) findViewById(R.id.tvSearch);
		tvSearchCancel = (TextView) findViewById(R.id.tvSearchCancel);
		tvSearch.setVisibility(View.GONE);
		tvSearchCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		lv_search_history = (ListView) findViewById(R.id.lv_search_history);
		thinkList = (ListView) findViewById(R.id.thinkList);
		// Added here, before onResume calls setAdapter, which fits the older ListView rule that
		// footers must come before the adapter. The false flag makes the footer non-selectable.
		lv_search_history.addFooterView(footerView, null, false);
		TextView tvDelete = (TextView) findViewById(R.id.deleteHis);

		tvDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Acts only when history is stored, which is the case where onResume has normally
				// already created mSearchAdapter. Writing null empties the preference, and the
				// in-memory lists are cleared too so the screen matches it.
				if (!TextUtils.isEmpty(PreferencesUtils.getString(VenueSearchActivity.this, "searchHistory"))) {
					PreferencesUtils.putString(VenueSearchActivity.this, "searchHistory", null);
					history.getHisList().clear();
					mSearchHistoryList.clear();
					mSearchAdapter.notifyDataSetChanged();
					tvHistory.setVisibility(View.GONE);
					lv_search_history.removeFooterView(footerView);
				}
			}
		});
		java.util.Timer timer = new java.util.Timer();
		// Opens the keyboard 300 ms after start on the Timer's thread. initTitleBar below assigns
		// etSearch synchronously, so the field is set before this task runs.
		timer.schedule(new java.util.TimerTask() {

			@Override
			public void run() {
				InputMethodManager inputManager = (InputMethodManager) etSearch
						.getContext().getSystemService(
								Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(etSearch, 0);
			}

		}, 300);
		
		initTitleBar();
	}

	private void initTitleBar() {

		etSearch = (EditText) findViewById(R.id.venueSearch);

		etSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(final Editable s) {
				// Runs on every change, so the first keystroke swaps the cancel label for the
				// tvSearch button for the rest of the screen's life.
				tvSearchCancel.setVisibility(View.GONE);
				tvSearch.setVisibility(View.VISIBLE);
				int length = s.toString().length();
				if(length >0){
					tvSearch.setText("确定");
					// The trimmed text drives the suggestion request, so input of only spaces
					// still has length above 0 and sends empty keywords. Each keystroke sends a
					// new request and rebinds the click listener.
					keys = s.toString().trim();
					reqData();
					tvSearch.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (containsEmoji(s.toString())) {
								Toast.makeText(VenueSearchActivity.this, "关键字不能有表情符", Toast.LENGTH_SHORT).show();
							}else{
								InputMethodManager imm = (InputMethodManager) etSearch
										.getContext().getSystemService(
												Context.INPUT_METHOD_SERVICE);
								imm.hideSoftInputFromWindow(getCurrentFocus()
										.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); //隐藏键盘
					
								// Reads the field again untrimmed. The result screen gets the raw
								// text, unlike the suggestion request and the search-key path.
								keys = etSearch.getText().toString();
								Intent intent = new Intent(VenueSearchActivity.this,
										SearchResultActivity.class);
								intent.putExtra("keys", keys);
								intent.putExtra("cityId", cityId);
								intent.putExtra("type", type);
								intent.putExtra("isFromH5", isFromH5);
								startActivity(intent);
								StatisticsUtils.onEvent("venue_list_search", "keys", keys);
								finish();
							}


						}
					});
				}else{
					tvSearch.setText("取消");
					tvSearch.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							finish();
						}
					});
				}
				// The suggestion list replaces the history list after any edit, even when the
				// field has been emptied.
				lv_search_history.setVisibility(View.GONE);
				thinkList.setVisibility(View.VISIBLE);
			}
		});

		etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// Stays false unless a search is actually started. Returning false lets the editor
				// handle the action and any other action id in its default way.
				boolean flag = false;
				keys = etSearch.getText().toString().trim();
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					// Checks the trimmed text, so input of only spaces shows the "enter a keyword"
					// toast.
					if (!TextUtils.isEmpty(keys)) {
						if (containsEmoji(keys)) {
							Toast.makeText(VenueSearchActivity.this, "关键字不能有表情符", Toast.LENGTH_SHORT).show();
						}else{
							InputMethodManager imm = (InputMethodManager) etSearch
									.getContext().getSystemService(
											Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(getCurrentFocus()
									.getWindowToken(),
									InputMethodManager.HIDE_NOT_ALWAYS);
			
							Intent intent = new Intent(VenueSearchActivity.this,
									SearchResultActivity.class);
							intent.putExtra("keys", keys);
							intent.putExtra("cityId", cityId);
							intent.putExtra("type", type);
							intent.putExtra("isFromH5", isFromH5);
							startActivity(intent);
							finish();
							flag = true;
							
							StatisticsUtils.onEvent("venue_list_search","keys",keys);
						}

					}else {

						Toast.makeText(VenueSearchActivity.this, "请输入关键字",
								Toast.LENGTH_SHORT).show();

					}
				}
				return flag;
			}
		});

		thinkList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {

				// position indexes mVenues directly. thinkList has no header or footer, so rows
				// and list indexes line up.
				if (isFromH5) {
					// The venue name goes into the query URL-encoded.
					String url = "venue/member-buy.html?venueId="+mVenues.get(position).getId()+"&venueName="+Uri.encode(mVenues.get(position).getName());
					WebActivity.startWeb(VenueSearchActivity.this, url);
				}else {
					if (type==1) {
						// getCategorys().get(0) assumes the venue has at least one category. The
						// two zeros are passed as given.
						VenueEntry.enterOrderSelectActivity(VenueSearchActivity.this,
								mVenues.get(position).getId(),
								mVenues.get(position).getCategorys().get(0).getId(),
								0,0,
							    mVenues.get(position).getLat(),
								mVenues.get(position).getLng());
					}else {
						WebActivity.startWeb(VenueSearchActivity.this, getUrlToH5(position));
					}
					
				}

				boolean flag = false;
				// Matches on id against the displayed history. A venue already in it is not saved
				// again, so no id is stored twice.
				for (int i = 0; i < mSearchHistoryList.size(); i++) {
					if (mSearchHistoryList.get(i).getId() == mVenues.get(position).getId()) {
						flag = true;
					}
				}
				if (!flag) {
					// Appended at the end of the stored list, so after the reversal in onResume it
					// shows at the top.
					history.getHisList().add(mVenues.get(position));
					Gson gson = new Gson();
					PreferencesUtils.putString(VenueSearchActivity.this,
							"searchHistory", gson.toJson(history));
				}
				VenueSearchActivity.this
				.finish();

			}
		});

	}

	private void initHistorySearchRecord() {
		// Created once and reused across resumes. It holds mSearchHistoryList itself, so refilling
		// that list in onResume is enough for new data.
		if (mSearchAdapter==null) {
			mSearchAdapter = new SearchHistoryAdapter(VenueSearchActivity.this, mSearchHistoryList);
		}
		
		lv_search_history.setAdapter(mSearchAdapter);
		lv_search_history
		.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Mirrors the suggestion tap but reads mSearchHistoryList, whose indexes match the
				// rows because the footer sits after them. It does not touch the stored history.
				if (isFromH5) {
					String url = "venue/member-buy.html?venueId="+mSearchHistoryList.get(position).getId()+"&venueName="+Uri.encode(mSearchHistoryList.get(position).getName());
					WebActivity.startWeb(VenueSearchActivity.this, url);
				}else {
					if (type==1) {
						Log.i("info_info", position+"");
						Log.i("info_info", mSearchHistoryList.toString());
						VenueEntry.enterOrderSelectActivity(VenueSearchActivity.this,
								mSearchHistoryList.get(position).getId(),
								mSearchHistoryList.get(position).getCategorys().get(0).getId(),
								0,
								0,
							    mSearchHistoryList.get(position).getLat(),
								mSearchHistoryList.get(position).getLng());
					}else {
						WebActivity.startWeb(VenueSearchActivity.this, getHisUrlToH5(position));
					}
				}
				
				VenueSearchActivity.this.finish();
			}
		});
	}

	/**
	 * Shows name and address for each entry of the given list. It holds the caller's list object
	 * rather than a copy.
	 */
	class SearchHistoryAdapter extends BaseAdapter {
		private List<RespBizPlaceBaseInfo> list;
		private Context context;
		public SearchHistoryAdapter(Context context,List<RespBizPlaceBaseInfo> list){
			this.context = context;
			this.list = list;
		}
		@Override
		public int getCount() {
			// Shows at most 10 rows. With 14 stored entries, only the 10 newest appear, since the
			// list is newest-first.
			if (list.size()<=10) {
				return list.size();
			}
			return 10;
		}

		/**
		 * Returns null and 0 below because row data is read directly from list in getView.
		 */
		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}
		class ViewHolder {
			private TextView tv_Name;
			private TextView tv_Address;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			// Inflates a row only when no recycled view is supplied, and keeps its two TextViews
			// in the tag so reuse skips findViewById.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.item_listview_search_history,null);
				viewHolder.tv_Name = (TextView) convertView.findViewById(R.id.tv_Name);
				viewHolder.tv_Address = (TextView) convertView.findViewById(R.id.tv_Address);

				convertView.setTag(viewHolder);
			}else{
				viewHolder = (ViewHolder) convertView.getTag();
			}
			viewHolder.tv_Name.setText(list.get(position).getName());
			viewHolder.tv_Address.setText(list.get(position).getAddress());
			return convertView;
		}

	}

	/**
	 * Returns true at the first char that isEmojiCharacter rejects. For example, "ab" gives false,
	 * and any char in the UTF-16 surrogate range 0xD800 to 0xDFFF gives true. That range is how
	 * characters above U+FFFF, most emoji among them, appear in a Java String. Control chars other
	 * than tab, line feed and carriage return also return true.
	 */
	public static boolean containsEmoji(String source) {
		int len = source.length();
		for (int i = 0; i < len; i++) {
			char codePoint = source.charAt(i);
			if (!isEmojiCharacter(codePoint)) {
				// 如果不能匹配,则该字符是Emoji表情
				return true;
			}
		}
		return false;
	}

	/**
	 * 判断是否是非Emoji的普通字符
	 *
	 * @param codePoint 比较的单个字符
	 * @return 普通字符返回true
	 */
	private static boolean isEmojiCharacter(char codePoint) {
		// Takes a single UTF-16 char, so surrogate halves fall outside every range here and are
		// reported as not ordinary.
		return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA)
				|| (codePoint == 0xD)
				|| ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
				|| ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
				|| ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
	}
	/**
	 * 关键字 搜索
	 */
	private void reqData() {
		// Starts from the common request object from LarkUtils and adds the search fields to it. A
		// JSONException is only printed, and the request is still sent.
		JSONObject jsonObject = LarkUtils.jsonObjectReq(this);
		try {
			if (isFromH5) {
				jsonObject.put("isVip", 1);
			}
			jsonObject.put("cityId", cityId);
			jsonObject.put("keywords", keys);
			jsonObject.put("searchType", 1);
			jsonObject.put("pageNum", pageNum);
			jsonObject.put("pageSize", pageSize);
			jsonObject.put("lat", lat);
			jsonObject.put("lng", lng);
			jsonObject.put("isSign", 1);
			jsonObject.put("isShelves", 1);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The reply comes back through onData on this activity, with "placeSearch" as the action
		// tag.
		VenueReqUtil.getPlaceSearch(this, this, null, new Venue(), "placeSearch", jsonObject, true);
	}
	@Override
	public void onData(Object o, Object action) {
		// A null result is shown as a network error. Replies of any other type are ignored.
		if (o==null) {
			ToastUtils.show(this, "网络异常，请稍后重试");
		}else if(o instanceof Venue){
			Venue venue = (Venue) o;
			// Failures are reported in two layers: isRet false, then any errcode other than 200.
			// In both cases mVenues and the list stay as they were.
			if(!venue.isRet()){
				ToastUtils.show(this, venue.getErrMsg());
			}else{
				if(venue.getErrcode() != 200){
					ToastUtils.show(this, " "+venue.getErrMsg());
					return;
				}else{
					if(mVenues==null) {
						mVenues = new ArrayList<RespBizPlaceBaseInfo>();
					}
					//需要判空 否则崩溃
					if (venue.getData()==null) {
						mVenues.clear();
					}else {
						// The contents are replaced rather than the list object, so the adapter
						// built on mVenues sees each new reply. A reply without data leaves the
						// suggestion list empty.
						mVenues.clear();
						mVenues.addAll(venue.getData().getItems());
					}

					if (thinkSearchListAdapter == null) {
						// The first successful reply binds the adapter. Later replies only notify
						// it, because it already holds mVenues.
						thinkSearchListAdapter = new ThinkSearchListAdapter(this, mVenues);
						thinkList.setAdapter(thinkSearchListAdapter);
					}else {
						thinkSearchListAdapter.notifyDataSetChanged();
					}
				}

			}
		}
	}

	//向h5传递参数
	private String getUrlToH5(int position){
		StringBuilder stringBuilder;
		Gson gson;
		gson = new Gson();
		stringBuilder = new StringBuilder();
		stringBuilder.append("venue/venue-index.html");
		// Builds a relative page path plus query from the tapped suggestion, using the same cityId
		// and location sent in the search request.
		stringBuilder.append("?placeId="+mVenues.get(position).getId());
		stringBuilder.append("&categoryId="+mVenues.get(position).getCategorys().get(0).getId());
		stringBuilder.append("&cityId="+cityId);
		stringBuilder.append("&lat="+lat);
		stringBuilder.append("&lng="+lng);
		// The venue's Gson JSON is appended URL-encoded as the last value, followed by a trailing
		// '&'. Example: id 12, category 3, city 1 and the default location give
		// "venue/venue-index.html?placeId=12&categoryId=3&cityId=1&lat=39.915116&lng=116.403948&baseInfo=%7B...%7D&".
		stringBuilder.append("&baseInfo="+Uri.encode(gson.toJson(mVenues.get(position)).toString()));
		stringBuilder.append("&");
		return stringBuilder.toString();
	}
	//历史向h5传递参数
	private String getHisUrlToH5(int position){
		// Builds the same URL layout as getUrlToH5, including the encoded baseInfo JSON and
		// trailing '&', but from the tapped history entry.
		StringBuilder stringBuilder;
		Gson gson;
		gson = new Gson();
		stringBuilder = new StringBuilder();
		stringBuilder.append("venue/venue-index.html");
		stringBuilder.append("?placeId="+mSearchHistoryList.get(position).getId());
		stringBuilder.append("&categoryId="+mSearchHistoryList.get(position).getCategorys().get(0).getId());
		stringBuilder.append("&cityId="+cityId);
		stringBuilder.append("&lat="+lat);
		stringBuilder.append("&lng="+lng);
		stringBuilder.append("&baseInfo="+Uri.encode(gson.toJson(mSearchHistoryList.get(position)).toString()));
		stringBuilder.append("&");
		return stringBuilder.toString();
	}
}
