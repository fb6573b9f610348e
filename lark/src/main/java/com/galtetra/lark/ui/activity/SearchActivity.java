/*
 * Shows the search box and a newest-first list of past keywords kept in the search_history SQLite
 * table, and opens SearchResultActivity with the chosen keyword and the cityId it was started
 * with. A typed keyword is rejected if it is blank or holds characters outside the allowed ranges;
 * otherwise it is sent on and stored once. Tapping a past entry sends that entry's name without
 * storing it again. The list is rebuilt from the table in onStart, so keywords stored while the
 * result screen was open appear on return.
 */
package com.galtetra.lark.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galtetra.lark.R;
import com.galtetra.lark.db.SQLiteHelper;
import com.galtetra.lark.models.SearchHistory;
import com.galtetra.lark.ui.adapter.SearchHistoryAdapter;
import com.umeng.analytics.MobclickAgent;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 搜索activity
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {
	private EditText etSearch;
	private TextView tvCancel;
	private Intent intent = null;
	private ArrayList<SearchHistory> historyList = null;
	private SearchHistoryAdapter adapter; // 适配器
	private ListView listViewHistory;
	private LinearLayout layoutSearch;
	/**
	 * Last keyword sent to the result screen, either typed or taken from a history row.
	 */
	private String keys;
	private SQLiteHelper helper;
	/**
	 * Footer holding the clear-all button; it sits below the history rows.
	 */
	private View viewFoot;
	private TextView tvDeleteHis;
	/**
	 * City to search in, forwarded unchanged to SearchResultActivity.
	 */
	private int cityId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		MobclickAgent.onEvent(SearchActivity.this, "search_page");

		// The footer is inflated before initUI, because initUI wires its delete button and
		// attaches it to the list.
		viewFoot = LayoutInflater.from(SearchActivity.this).inflate(
				R.layout.search_list_foot, null);
		tvDeleteHis = (TextView) viewFoot.findViewById(R.id.deleteHistoryId);
		// Falls back to 1 when the launching intent carries no cityId.
		cityId = getIntent().getIntExtra("cityId",1);
			helper = new SQLiteHelper(this);
			initUI();
			// setData attaches listeners to views found by initUI, so it must run after it.
			setData();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Rebuilding here rather than only in onCreate picks up rows inserted by
		// SearchResultActivity while this screen was in the background.
		refreshData();
	}

	/**
	 * 初始化
	 */
	private void initUI() {
		etSearch = (EditText) findViewById(R.id.etSearchId);
		tvCancel = (TextView) findViewById(R.id.tvCancelId);
		tvCancel.setOnClickListener(this);
		tvDeleteHis.setOnClickListener(this);

		// Waits 600 ms after setup before asking for the soft keyboard on the search box, so it
		// opens without a tap.
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				InputMethodManager inputManager = (InputMethodManager) etSearch
						.getContext().getSystemService(
								Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(etSearch, 0);
			}

		}, 600);
		listViewHistory = (ListView) findViewById(R.id.listViewHistoryId);
		// The footer is added as non-selectable and after the rows, so tapping it fires no item
		// click and row positions start at 0.
		listViewHistory.addFooterView(viewFoot, null, false);
	}

	private void setData() {
		etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {

					// Text is trimmed first, so input made only of spaces counts as empty and is
					// refused.
					if (TextUtils.isEmpty(etSearch.getText().toString().trim())
							|| etSearch.getText().toString().trim().length() == 0) {
						etSearch.requestFocus();
						Toast.makeText(SearchActivity.this, "请输入关键字",
								Toast.LENGTH_SHORT).show();
						return false;
					} else {
						// The untrimmed text is checked, so any rejected character anywhere in it
						// blocks the search.
						if( containsEmoji(etSearch.getText().toString())){
							Toast.makeText(SearchActivity.this, "关键字不能有表情符", Toast.LENGTH_SHORT).show();
							return false;
						}else{
							InputMethodManager imm = (InputMethodManager) etSearch
									.getContext().getSystemService(
											Context.INPUT_METHOD_SERVICE);
							// The keyboard is hidden before the result screen starts.
							imm.hideSoftInputFromWindow(getCurrentFocus()
									.getWindowToken(),
									InputMethodManager.HIDE_NOT_ALWAYS);
							keys = etSearch.getText().toString();
							intent = new Intent();
							intent.putExtra("keys", keys);
							intent.putExtra("cityId", cityId);
							intent.setClass(SearchActivity.this,
									SearchResultActivity.class);
							startActivity(intent);
							// The keyword is stored after the result screen is launched;
							// insertHistory skips names already in the table.
							if (!TextUtils.isEmpty(keys)) {

								insertHistory(keys);

							}

							// Returning true consumes the search action. Other IME actions, and
							// refused input, return false.
							return true;
						}
						
					}
				}

				return false;
			}
		});

		listViewHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position,
					long l) {

				// Because the footer is the only extra view and comes after the rows, position
				// indexes historyList directly.
				SearchHistory searchHistory = historyList.get(position);

				keys = searchHistory.getName();

				intent = new Intent();
				intent.putExtra("keys", keys);
				intent.putExtra("cityId", cityId);
				intent.setClass(SearchActivity.this, SearchResultActivity.class);
				startActivity(intent);

			}

		});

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
			public void afterTextChanged(Editable s) {

			}
		});

	}

	@Override
	public void onClick(View v) {
		// Dispatches both clickable views registered in initUI: cancel closes the screen, and the
		// footer button clears the history.
		switch (v.getId()) {
		case R.id.tvCancelId:
			finish();
			break;
		case R.id.deleteHistoryId:
			deleteAllHistory();
			break;
		default:
			break;
		}

	}

	private void refreshData() {
		// A new adapter is built from a fresh query each time rather than updating the old one.
		adapter = new SearchHistoryAdapter(searchList(), this);
		listViewHistory.setAdapter(adapter);
	}

	/**
	 * 查询数据
	 */
	private ArrayList<SearchHistory> searchList() {
		// Ordering by _id descending puts the most recently inserted keyword first.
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
		// An existing name leaves the table unchanged, so each keyword appears at most once.
		if (setFilter(name)) {
		} else {
			SQLiteDatabase db = helper.getWritableDatabase();
			// The name is bound as a parameter rather than spliced into the SQL text.
			db.execSQL("insert into search_history(name) values(?)", new Object[] { name });
			db.close();
		}

	}

	private void deleteHistory(int id) {
		SQLiteDatabase db = helper.getWritableDatabase();
		db.execSQL("delete from search_history where _id=?",
				new Object[] { id });
		db.close();
		refreshData();
	}

	private void deleteAllHistory() {
		SQLiteDatabase db = helper.getWritableDatabase();
		// Every row is read and then deleted by its _id one at a time; refreshData afterwards
		// shows the now-empty list.
		Cursor cursor = db.rawQuery("select _id,name from search_history ",
				null);
		while (cursor.moveToNext()) {
			db.execSQL("delete from search_history where _id=?",
					new Object[] { cursor.getInt(0) });
		}
		cursor.close();
		db.close();
		refreshData();
	}

	/**
	 * 判断搜索的关键字是否在本地数据库中有记录(如果有则不添加)
	 */
	private Boolean setFilter(String name) {
		// Compares each stored name with equals, so the match is exact and case-sensitive. It
		// stops at the first hit.
		Cursor cursor = helper.getReadableDatabase().rawQuery(
				"select _id,name from search_history", null);
		historyList = new ArrayList<SearchHistory>();
		while (cursor.moveToNext()) {
			if (cursor.getString(1).equals(name)) {
				cursor.close();
				return true;
			}
		}
		cursor.close();
		return false;
	}

	public static boolean containsEmoji(String source) {
        // Walks the string one UTF-16 char at a time and returns true as soon as one char falls
        // outside the ranges listed in isEmojiCharacter.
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
        // Allowed chars are NUL, tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD. Other control chars
        // and 0xFFFE/0xFFFF are refused. A character above 0xFFFF is held as two chars in
        // 0xD800–0xDFFF, outside every range, so it is refused too.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }

}
