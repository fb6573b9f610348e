/*
 * Shows a product's photo album as a grid that loads ten images per page. onCreate sends the first
 * request. The first onData answer stores the product, its image list and its total count, then
 * builds the views; later answers append to that list. Pulling up at the grid's end asks for the
 * next page until the loaded count reaches the total, and tapping an image opens every loaded URL
 * in ImageCheckActivity.
 */
package com.galtetra.lark.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.galtetra.lark.R;
import com.galtetra.lark.ui.adapter.PicDetailGridAdapter;
import com.galtetra.lark.utils.DateTimeUtil;
import com.utils.api.IApiCallback;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.ProductImageList;
import lark.model.obj.Image;
import lark.model.obj.RespProductImage;

import org.json.JSONObject;

import picture.ImageCheckActivity;

public class ActivityPicDetailActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener ,IApiCallback{

	private int productId;
	private PullToRefreshGridView gridViewPicDetail;
	private RespProductImage productImage;
	private TextView tvTime;
	private TextView tvAddress;
	private List<Image> images;
	private PicDetailGridAdapter picDetailGridAdapter;
	/**
	 * 1-based page index sent with each request; it is raised by one before each further page is
	 * requested.
	 */
	private int pageNum = 1;
	/**
	 * Total image count from the first answer; paging stops once images holds this many.
	 */
	private int totalSize;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activity_pic_detail);
		showActionBar(true);
		setActionBarName("相册详情");
		productId = getIntent().getIntExtra("productId", 0);
		showLoadingDialog();
		reqData();
	}

	
	/**
	 * Runs once, after the first answer has set productImage, because it reads the times and place
	 * from that object.
	 */
	private void initView (){
		tvTime=(TextView)findViewById(R.id.activity_pic_detail_time);
		tvAddress=(TextView)findViewById(R.id.activity_pic_detail_address);
		
		long startTime = productImage.getStartTime();
		long endTime = productImage.getEndTime();
		// Shows the start day, then the start and end hour:minute joined by a tilde.
		tvTime.setText(DateTimeUtil.getFutureTime(startTime) + " "
				+ DateTimeUtil.getHourMinute(startTime) + "~" + DateTimeUtil.getHourMinute(endTime));
		tvAddress.setText(productImage.getBizPlaceExtendName());
		
		gridViewPicDetail=(PullToRefreshGridView)findViewById(R.id.activity_pic_detail_gridview);
		setGridData();
		gridViewPicDetail.setOnItemClickListener(this);
		// Only pulling from the bottom is enabled, so a refresh here always means loading more.
		gridViewPicDetail.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		gridViewPicDetail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() {

			@Override
			public void onRefresh(PullToRefreshBase<GridView> refreshView) {
				// Example: with a total of 25, the pages hold 10, 10 and 5 items, so pages 2 and 3
				// are requested; once 25 are loaded the else branch ends the pull.
				if (images.size() < totalSize) {
					pageNum ++ ;
					reqData();
				}else{
					// Waits two seconds before closing the pull indicator and showing that
					// everything is loaded.
					gridViewPicDetail.postDelayed(new Runnable() {
						@Override
						public void run() {
							gridViewPicDetail.onRefreshComplete();
							Toast.makeText(ActivityPicDetailActivity.this, "已全部加载完毕", Toast.LENGTH_SHORT)
									.show();
						}
					}, 2000);
				}
				
			}
		});
		
	}
	
	
	@Override
	public void onClick(View v) {
		v.getId();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		 
		// Collects the URLs of all loaded images in grid order, so position points at the tapped
		// image in the list handed to the viewer.
		ArrayList<String> lists = new ArrayList<String>();
		for (int i = 0; i < images.size(); i++) {
			lists.add(images.get(i).getImageUrl());
		}
		ImageCheckActivity.invokeStartActivity(ActivityPicDetailActivity.this,
				lists, position);
		
	}
	
	
	
	private void reqData() {
		try {
			JSONObject obj = new JSONObject();
			obj.put("productId", productId);
			obj.put("pageNum", pageNum);
			obj.put("pageSize", 10);
			// 发送请求
			ActivityReqUtil.getpProductImageList(this, this, null,
					new ProductImageList() , "activityImageList", obj, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onData(Object output, Object input) {
		if (output != null) {
			// Any non-null answer closes the loading dialog, whether it holds the first page or a
			// later one.
			dismissLoadingDialog();
			if (output instanceof ProductImageList) {
				// The grid stays null until initView has run, so a null grid marks the first
				// answer.
				if (gridViewPicDetail==null) {
					ProductImageList productImageList = (ProductImageList)output;
					// If the first answer has no data, initView is skipped and the grid stays
					// null, so the next answer is again treated as the first.
					if (productImageList.getData()!=null) {
						productImage=productImageList.getData();
						images=productImage.getPageImage().getItems();
						totalSize=productImage.getPageImage().getTotal();
						initView();
					}
				}else {
					ProductImageList productImageList = (ProductImageList)output;
					if (productImageList.getData()!=null) {
						gridViewPicDetail.onRefreshComplete();
						List<Image> newImages = productImageList.getData().getPageImage().getItems();
						// New items go onto the same list the first page filled, and then the
						// existing adapter is notified.
						images.addAll(newImages);
						setGridData();
					}
				}
			}
		}
	}
	private void setGridData() {
		// Creates the adapter only once, over images; later calls just notify it that the list has
		// grown.
		if (picDetailGridAdapter == null) {
			picDetailGridAdapter = new PicDetailGridAdapter(this,
					images);
			gridViewPicDetail.setAdapter(picDetailGridAdapter);
		} else {
			picDetailGridAdapter.notifyDataSetChanged();
		}
	}
}
