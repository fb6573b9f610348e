/*
 * Searches the server's groups by name as the user types and lists the matches under a search box
 * placed as the list header. Each text change clears the list, then a background thread fetches
 * every group from the server and keeps those whose names contain the query. The matches return to
 * the UI thread through the handler together with the query that produced them, and they are
 * dropped if the box no longer holds that query. Tapping a result opens the group detail screen
 * with the member count, name and id, then closes this screen.
 */
package com.galtetra.lark.im.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.easemob.EMValueCallBack;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.galtetra.lark.im.ui.adapter.IMGroupListAdapter;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class IMFindGroupActivity extends BaseActivity{

	private EditText etSearch;
	private IMGroupListAdapter adapter;
	/**
	 * The adapter is built on this same list, so edits to it appear once refreshList is called.
	 */
	private List<EMGroup> resultList = null;
	private EMGroup group;
	/**
	 * Created on the UI thread. Message 1 carries the matches that onSuccess found on the SDK's
	 * callback thread; they replace resultList only if they answer the box's current text.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// Late answers are dropped: if "ab" is answered after the box already reads "abc",
				// its matches are discarded.
				if (msg.getData().getString("input").equals(etSearch.getText().toString().trim())) {
					resultList.clear();
					// msg.obj is the matches list built in onSuccess, hence the cast.
					resultList.addAll((List<EMGroup>) msg.obj);
					adapter.refreshList(resultList);
				}
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_findgroup);

		View searchView = LayoutInflater.from(this).inflate(R.layout.view_im_search, null);
		etSearch = (EditText) searchView.findViewById(R.id.search_edittext);

		ListView listviewResultList = (ListView) findViewById(R.id.result_listview);
		// Header added before setAdapter, which older Android versions require; it also shifts
		// result positions by one.
		listviewResultList.addHeaderView(searchView);

		resultList = new ArrayList<EMGroup>();
		adapter = new IMGroupListAdapter(this,resultList);
		listviewResultList.setAdapter(adapter);

		etSearch.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The list is emptied at once, but the adapter is refreshed only when a matching
				// answer arrives.
				resultList.clear();
				searchGroup(s.toString().trim());
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		listviewResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reads through the parent's adapter, which wraps the header, so position maps to
				// the right group.
				EMGroup group = (EMGroup) parent.getAdapter().getItem(position);
				Intent intent = new Intent(IMFindGroupActivity.this,IMGroupDetailActivity.class);
				intent.putExtra("mumbersCount", group.getMembers().size());
				intent.putExtra("groupName",group.getGroupName());
				intent.putExtra("groupId",group.getGroupId());
				startActivity(intent);
				finish();
			}
		});
	}
	
	private void searchGroup(String inputStr){
		// Tests the box's raw text, not inputStr; spaces alone pass, and an empty query matches
		// every group because contains("") is true.
		if (!TextUtils.isEmpty(etSearch.getText())) {
			final ProgressDialog pd = new ProgressDialog(this);
			pd.setMessage("查找中...");
			// The dialog cannot be cancelled; only onSuccess or onError close it.
			pd.setCancelable(false);
			pd.show();
			
			new Thread(new Runnable(){
				@Override
				public void run() {
					// The SDK reports on its own thread, which is why results go through the
					// handler.
					EMGroupManager.getInstance().asyncGetGroupsFromServer(new EMValueCallBack<List<EMGroup>>() {
						
						public void onSuccess(List<EMGroup> value) {
							pd.dismiss();
							if (value != null) {
								List<EMGroup> matches = new ArrayList<EMGroup>();
								for (int i = 0; i < value.size(); i++) {
									// Plain case-sensitive substring test on each group name.
									if (value.get(i).getGroupName().contains(inputStr)) {
										matches.add(value.get(i));
									}
								}
								Message msg = handler.obtainMessage(1, matches);
								// The query goes with the message so the handler can compare it
								// with the box's current text.
								msg.getData().putString("input", inputStr);
								handler.sendMessage(msg);
							} else {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Toast.makeText(IMFindGroupActivity.this, "无匹配的结果", Toast.LENGTH_SHORT).show();
									}
								});
							}
						}
						// Errors only close the dialog; no message is shown.
						public void onError(int error, String errorMsg) {
							pd.dismiss();
						}
					});
				}
			}).start();
			
		}
	}
	
}
