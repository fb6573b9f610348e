/*
 * Lists an activity's shared photo sets in an XListView, ten per page. onCreate sends the first
 * request and sets up the list. The first onData answer stores the items and the total and creates
 * the adapter; later answers append to the same list. Each load-more requests the next page until
 * the loaded count reaches the total, and then turns loading off.
 */
package com.galtetra.lark.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.galtetra.lark.R;
import com.galtetra.lark.ui.adapter.ShowPicListAdapter;
import com.utils.api.IApiCallback;
import com.utils.ui.base.BaseActivity;

import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.ActivityImageList;
import lark.model.obj.RespProductImage;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.XListView;

import org.json.JSONObject;

public class ActivityShowPicActivity extends BaseActivity implements
		View.OnClickListener, IApiCallback ,IXListViewLoadMore{

	private XListView listViewShowPic;
	private int activityId;
	private List<RespProductImage> imageList;
	private ShowPicListAdapter showPicListAdapter;
	private int pageNum = 1;
	private int totalSize;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activity_show_pic);
		showActionBar(true);
		// Reads the id from the extra named activity, or 0 if it is absent.
		activityId=getIntent().getIntExtra("activity", 0);
		showLoadingDialog();
		reqData();
		initView();
	}

	
	private void initView (){ 
		listViewShowPic=(XListView)findViewById(R.id.show_pic_list);
		// Registers this activity for load-more events, which onLoadMore handles.
		listViewShowPic.setPullLoadEnable(this);
		listViewShowPic.setOverScrollMode(View.OVER_SCROLL_NEVER);
		setActionBarName("活动晒图");
		
	}
	
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

	
	private void reqData() {
		try {
			JSONObject obj = new JSONObject();
			obj.put("activityId", activityId);
			obj.put("pageNum", pageNum);
			obj.put("pageSize", 10);
			// 发送请求
			ActivityReqUtil.getActivityImageList(this, this, null,
					new ActivityImageList() , "activityImageList", obj, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onData(Object output, Object input) {
		if (output != null) {
			// A null adapter marks the first answer, and only that answer closes the loading
			// dialog.
			if (showPicListAdapter==null) {
				dismissLoadingDialog();
				if (output instanceof ActivityImageList) {
					ActivityImageList activityImageList = (ActivityImageList)output;
					if (activityImageList.getData().getItems() != null) {
						imageList=activityImageList.getData().getItems();
						totalSize=activityImageList.getData().getTotal();
						showPicListAdapter=new ShowPicListAdapter(this,
								imageList);
						listViewShowPic.setAdapter(showPicListAdapter);
					}
				}
			}else {
				if (output instanceof ActivityImageList) {
					ActivityImageList activityImageList = (ActivityImageList)output;
					if (activityImageList.getData().getItems() != null) {
						// Ends the load-more state only when a page with items arrives.
						listViewShowPic.stopLoadMore();
						List<RespProductImage> moreList = activityImageList.getData().getItems();
						imageList.addAll(moreList);
						showPicListAdapter.notifyDataSetChanged();
					}
				}
			}
		}
	}


	@Override
	public void onLoadMore() {
		// A load-more that comes before the first page has arrived only ends the spinner.
		if (imageList == null) {
			listViewShowPic.stopLoadMore();
			return;
		}
		// Example: a total of 23 gives pages of 10, 10 and 3; after 20 items a third request is
		// sent, and at 23 pull loading is disabled.
		if (imageList.size()<totalSize) {
			pageNum++;
			reqData();
		}else{
			listViewShowPic.stopLoadMore();
			listViewShowPic.disablePullLoad();
			Toast.makeText(getApplicationContext(), "已全部加载完毕",
					Toast.LENGTH_SHORT).show();
		}
	}
}
