/*
 * Shows activity categories in a grid, plus two shortcut links. onCreate first calls
 * getCategoryList without a handler and shows the returned list at once if it is not empty. If the
 * list is empty, or any step throws, it shows a loading dialog and requests the list again with a
 * handler. Answers arriving in onData rebuild the grid, and tapping a category opens
 * SingleOutSports for it in the current city.
 */
package com.galtetra.lark.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.galtetra.lark.R;
import com.galtetra.lark.ui.adapter.SortGridAdapter;
import com.utils.api.IApiCallback;
import com.utils.api.ModelBase;
import com.utils.ui.base.BaseActivity;

import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.CategoryList;
import lark.model.obj.RespCategoryEntity;

public class AllSortActivity extends BaseActivity implements View.OnClickListener ,IApiCallback{
	
	private TextView tvNearActivity, tvAllLove;
	private GridView gridView;
	/**
	 * Closes the loading dialog whenever any message arrives; this handler is passed to the retry
	 * requests below.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			dismissLoadingDialog();
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_all_sort_layout);
		showActionBar(true);
		setActionBarName("分类");
		// City id from the starter, or 0 if absent; it is forwarded to SingleOutSports on category
		// taps.
		cityId = getIntent().getIntExtra("cityId", 0);
		
		gridView = (GridView) findViewById(R.id.sort_gridViewId);
		tvNearActivity = (TextView) findViewById(R.id.nearActivityId);
		tvAllLove = (TextView) findViewById(R.id.allLoveActivityId);
		tvNearActivity.setOnClickListener(this);
		tvAllLove.setOnClickListener(this);
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				Intent intent = new Intent(AllSortActivity.this, SingleOutSports.class);
				intent.putExtra("req", 1002);
				intent.putExtra("cityId", cityId);
				// position indexes lists directly because the grid adapter is built over that same
				// list.
				intent.putExtra("name", lists.get(position).getName());
				intent.putExtra("id", lists.get(position).getId());
				startActivity(intent);
			}
		});
		gridView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		try {
			// The return value is cast and read at once; a null return or null data throws and
			// lands in the catch, which falls back to a loading request.
			categoryList = (CategoryList) ActivityReqUtil.getCategoryList(this, this, null, new CategoryList(), "CategoryList", true);
			if (categoryList.getData().size() != 0) {
				lists = categoryList.getData();
				setGridviewData();
			}else {
				showLoadingDialog();
				ActivityReqUtil.getCategoryList(this, this, handler, new CategoryList(), "CategoryList", true);
			}
		} catch (Exception e) {
			showLoadingDialog();
			ActivityReqUtil.getCategoryList(this, this, handler, new CategoryList(), "CategoryList", true);
		}
	}
	
	private void setGridviewData() {
		// Builds a new adapter on every call, so each answer replaces the grid contents.
		sortGridAdapter = new SortGridAdapter(this, lists);
		gridView.setAdapter(sortGridAdapter);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.nearActivityId:
			Intent intent = new Intent(this, TopicListActivity.class);
			intent.putExtra("req", 1005);
			// Both shortcuts open TopicListActivity with req 1005; type is 2001 here and 2002
			// below, and name carries the title.
			intent.putExtra("type", 2001);
			intent.putExtra("name", "附近的活动");
			startActivity(intent);
			break;
		case R.id.allLoveActivityId:
			Intent intents = new Intent(this, TopicListActivity.class);
			intents.putExtra("req", 1005);
			intents.putExtra("type", 2002);
			intents.putExtra("name", "大家都爱玩");
			startActivity(intents);
			break;

		default:
			break;
		}
	}
	
	private int cityId;
	private SortGridAdapter sortGridAdapter;
	private List<RespCategoryEntity> lists;
	private CategoryList categoryList;
	@Override
	public void onData(Object output, Object input) {
		if (output != null) {
			// A failed answer parses to a CategoryList without data and goes to the toast below.
			if (output instanceof CategoryList && ((CategoryList) output).getData() != null) {
				dismissLoadingDialog();
				CategoryList categoryList  = (CategoryList) output;
				// Every answer with data replaces the list and rebuilds the adapter.
				lists = categoryList.getData();
				setGridviewData();
			}
			else {
				// Any other non-null answer is shown as its error message; this cast expects every
				// output to be a ModelBase.
				Toast.makeText(getApplicationContext(), ((ModelBase) output).getErrmsg(), Toast.LENGTH_SHORT).show();
			}
		}
	}
}
