/*
 * Shows a screen titled 全部活动 with a list backed by DarenActivityAdapter, and a back arrow that
 * closes the screen.
 */
package com.galtetra.lark.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.lark.ui.adapter.DarenActivityAdapter;
import com.utils.ui.base.BaseActivity;

public class AllActivity extends BaseActivity implements View.OnClickListener {
	private ImageView imgBack;
	private TextView tvTitle;
	private ListView listView;
	private DarenActivityAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_activity);
		initUI();
	}

	/**
	 * The views must be found before setData, because setData attaches the listener, the title and
	 * the adapter to them.
	 */
	private void initUI() {
		imgBack = (ImageView) findViewById(R.id.title_top_backId);
		tvTitle = (TextView) findViewById(R.id.title_top_textId);
		listView = (ListView) findViewById(R.id.allListViewId);
		setData();
	}

	private void setData() {
		imgBack.setOnClickListener(this);
		tvTitle.setText("全部活动");
		
		// The adapter gets null as its first argument; this screen loads no items of its own.
		adapter = new DarenActivityAdapter(null, this);
		listView.setAdapter(adapter);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_top_backId:
			// The back arrow finishes the activity and returns to the previous screen.
			finish();
			break;

		default:
			break;
		}

	}
}
