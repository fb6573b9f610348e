/*
 * Shows the user's orders as a list of their products so one can be linked to a post. onCreate
 * shows a loading dialog and requests the first page of orders. onData maps each order item to its
 * product entity and hands the list to showData, which builds the adapter once and refreshes it
 * afterwards. A tap returns the chosen item's activity title and id to the caller through the
 * launching intent and closes the screen.
 */
package com.galtetra.lark.found.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.lark.found.ui.adapter.RelationActivityAdapter;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import lark.api.PayReqUtil;
import lark.model.OrderList;
import lark.model.obj.RespMyOrderEntity;
import lark.model.obj.RespProductEntity;

import org.json.JSONObject;

/**
 * 关联活动的页面
 * 
 * 
 */
public class RelationActivity extends BaseActivity implements IApiCallback {

	private ListView listView;
	private TextView tvNullData;
	private List<RespProductEntity> list;
	private RelationActivityAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_relation_activity);
		showActionBar(true);
		setActionBarName("关联活动");
		listView = (ListView) findViewById(R.id.relation_activity_listview);
		tvNullData = (TextView) findViewById(R.id.data_null);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The list is refreshed with the tapped position before the result is set.
				showData(list, position);
				Intent intent = getIntent();
				intent.putExtra("activityTitle", list.get(position)
						.getActiveEntity().getTitle());
				intent.putExtra("activityId", list.get(position).getActiveEntity()
						.getId());
				setResult(RESULT_OK, intent);
				finish();
			}
		});

		showLoadingDialog();
		reqOrderList();
	}

	@Override
	public void onData(Object output, Object input) {
		dismissLoadingDialog();
		// Responses that are null or not an OrderList are ignored, leaving the views unchanged.
		if (output != null && output instanceof OrderList) {
			OrderList orderList = (OrderList) output;
			// Only a null data block shows the empty view; an empty item list still shows the
			// list, with no rows.
			if (orderList.getData() != null) {
				tvNullData.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
				list = new ArrayList<RespProductEntity>();
				int size = orderList.getData().getItems().size();
				for (int i = 0; i < size; i++) {
					list.add(orderList.getData().getItems().get(i)
							.getRespProductEntity());
				}
				showData(list, -1);
			} else {
				tvNullData.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			}
		}
	}

	private void showData(List<RespProductEntity> list, int position) {

		// The first call creates and attaches the adapter; later calls pass the list and position
		// to refreshList instead.
		if (adapter == null) {
			adapter = new RelationActivityAdapter(this, list);
			listView.setAdapter(adapter);
		} else {
			adapter.refreshList(this, list, position);
		}

	}

	/**
	 * 请求订单列表
	 */
	private void reqOrderList() {

		try {
			JSONObject obj;
			obj = new JSONObject();
			obj.put("uid", AppData.getInstance().getUserEntity().getId());
			// A null value makes org.json drop the key, so the request carries no orderState.
			obj.put("orderState", null);
			// Only the first page is requested.
			obj.put("pageNum", 1);
			PayReqUtil.orderList(RelationActivity.this,
					RelationActivity.this, null, new OrderList(),
					"orderList", obj, true);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
