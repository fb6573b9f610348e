/*
 * Shows a paged grid of point-mall items in a pull-to-refresh scroll view, and keeps the user's
 * point total up to date. initView wires the views and adapter, then requests page 1.
 * IntegralmallController replies through mHandler, and handleMessage receives them. pageIndex is
 * the shared paging state: it is reset to 1 by a pull-down, advanced by a pull-up, rolled back
 * when a later page fails, and reset again when nothing is shown. Whenever the user is logged in,
 * onResume and a retry also ask for the point total, which is saved through SPUtils. Tapping a
 * grid item opens its product detail.
 */
package com.lorvevik.yhy.ui.integralmall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.baseenum.IActionTitleBar;
import com.lorvevik.base.util.LocalUtils;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.BaseTransparentNavView;
import com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshBase;
import com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshScrollView;
import com.lorvevik.base.yminterface.ErrorViewClick;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.master.QueryTerm;
import com.lorvevik.yhy.net.model.master.QueryTermsDTO;
import com.lorvevik.yhy.net.model.trip.ShortItem;
import com.lorvevik.yhy.net.model.trip.ShortItemsResult;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;
import com.lorvevik.yhy.ui.integralmall.integralmallcontroller.IntegralmallController;
import com.lorvevik.yhy.view.NetWorkErrorView;

import java.util.ArrayList;
import java.util.List;

public class IntegralmallHomeActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ScrollView> {

	@ViewInject(R.id.trasparent_topbar_left)
	private ImageView mTopLeft;
	@ViewInject(R.id.trasparent_topbar_right)
	private ImageView mTopRightImg;
	@ViewInject(R.id.trasparent_topbar_title)
	private TextView mTopTitle;
	@ViewInject(R.id.base_pullrefresh_gridview)
	private GridView mGridview;
	@ViewInject(R.id.integralmall_pull_scroll_view)
	private PullToRefreshScrollView mPullScrollView;

	private int currIndex = 0;
	/**
	 * 1-based number of the page last requested; it is sent as pageNo in startLoadData.
	 */
	private int pageIndex = 1;
	/**
	 * Number of items asked for per request.
	 */
	private static int PAGESIZE = 10;

	IntegralmallController integralmallController;
	private QuickAdapter materialAdapter;
	@ViewInject(R.id.layout_error_view)
	private LinearLayout layout_error_view;
	private BaseTransparentNavView mBaseTransparentNavView;
	private NetWorkErrorView errorView;


	public static void gotoIntegralmallHomeActivity(Context mContext) {
		Intent intent = new Intent(mContext, IntegralmallHomeActivity.class);
		mContext.startActivity(intent);
	}


	@Override
	public boolean isTopCover() {
		return false;
	}

	@Override
	public View onLoadNavView() {
		mBaseTransparentNavView = new BaseTransparentNavView(this);
		return mBaseTransparentNavView;
	}

	@Override
	public View onLoadContentView() {
		return View.inflate(this, R.layout.ac_integralmall_home, null);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		ViewUtils.inject(this);
		// The controller posts its replies to mHandler, so they arrive in handleMessage; it must
		// exist before startLoadData runs below.
		integralmallController = new IntegralmallController(this, mHandler);
		mTopTitle.setVisibility(View.VISIBLE);
		mTopTitle.setText(R.string.label_integralmall_title);
		mTopTitle.setTextColor(getResources().getColor(R.color.color_norm_000000));
		mTopLeft.setImageResource(R.mipmap.arrow_back_gray);
		mTopRightImg.setVisibility(View.GONE);
		((ImageView) findViewById(R.id.trasparent_topbar_right_share)).setVisibility(View.GONE);
		// The adapter starts empty and is filled only by handleMessage. Each ShortItem is bound as
		// a picture at 300x300 (with a default image), a title and a price formatted through the
		// points string.
		materialAdapter = new QuickAdapter<ShortItem>(this, R.layout.item_integralmall_product, new ArrayList<ShortItem>()) {
			@Override
			protected void convert(BaseAdapterHelper helper, ShortItem item) {
				helper.setImageUrl(R.id.iv_integralmall_pic, item.mainPicUrl, 300, 300, R.mipmap.icon_default_150_150);
				helper.setText(R.id.tv_integralmall_title, item.title);
				helper.setText(R.id.tv_integralmall_price, getString(R.string.label_integralmall_points, item.price));
			}
		};
		mGridview.setAdapter(materialAdapter);
		mGridview.setOnItemClickListener(this);
		// BOTH enables pull-down and pull-up; onRefresh tells them apart by the current mode.
		mPullScrollView.setMode(PullToRefreshBase.Mode.BOTH);
		mPullScrollView.setOnRefreshListener(this);
		// This must be created before startLoadData, whose first step calls errorView.show.
		errorView = new NetWorkErrorView(this);
		showLoadingView(getString(R.string.loading_text));
		startLoadData(true);

	}


	@Override
	public void onResume() {
		super.onResume();
		// Runs every time the screen returns to the front, so the point total is queried again;
		// the reply arrives as message 196611.
		if (SPUtils.isLogin(IntegralmallHomeActivity.this)) {
			isMallLogin(false);
			integralmallController.doTotalPointQuery(this);
		} else {
			isMallLogin(true);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// For request code 10, a RESULT_OK reply takes the same path as a logged-in onResume and
		// reloads the point total.
		case 10:
			if (RESULT_OK == resultCode) {
				isMallLogin(false);
				integralmallController.doTotalPointQuery(this);

			}
			break;

		}
	}

	public void isMallLogin(boolean isLogin) {
	}

	/**
	 * With true, page 1 is requested and its result replaces the grid; with false, the next page
	 * is requested and appended. For example, after pages 1 and 2, a pull-up sends pageNo 3.
	 */
	private void startLoadData(boolean isLoading) {
		errorView.show(R.drawable.ic_loading, getString(R.string.loading_text), null, null, null);
		if (isLoading) {
			pageIndex = 1;
		} else {
			pageIndex++;
		}

		if (materialAdapter.getCount() == 0) {
			errorView.show(R.drawable.ic_loading, getString(R.string.loading_text), null, null, null);

		}
		QueryTermsDTO params = new QueryTermsDTO();
		params.pageNo = pageIndex;
		params.pageSize = PAGESIZE;
		// The query carries a single term, which limits results to ITEM_TYPE POINT_MALL.
		List<QueryTerm> queryTerms = new ArrayList<>();
		QueryTerm term = new QueryTerm();
		term.type = "ITEM_TYPE";
		term.value = "POINT_MALL";
		queryTerms.add(term);
		params.queryTerms = queryTerms;
		integralmallController.doGetIntegralmallList(this, params);
	}


	@Override
	public void handleMessage(Message msg) {
		// Every reply first clears the loading view, the error view and the children of
		// layout_error_view, so states from earlier replies do not stack up.
		hideLoadingView();
		hideErrorView(null);
		layout_error_view.removeAllViews();
		layout_error_view.setVisibility(View.GONE);

		switch (msg.what) {
			case 196609:
				mPullScrollView.onRefreshComplete();
				if (msg.obj != null) {
					ShortItemsResult shortItemsResult = (ShortItemsResult) msg.obj;
					if (shortItemsResult.shortItemList != null && shortItemsResult.shortItemList.size() > 0) {
						// Page 1 replaces what is shown; any later page is appended to it.
						if (pageIndex == 1) {
							materialAdapter.replaceAll(shortItemsResult.shortItemList);
						} else {
							materialAdapter.addAll(shortItemsResult.shortItemList);
						}
					} else if (materialAdapter.getCount() != 0) {
						if (pageIndex != 1) {
							ToastUtil.showToast(IntegralmallHomeActivity.this, R.string.scenic_hasnodata);
						} else {
							materialAdapter.clear();

						}
					}
				}

				// Also reached when page 1 is empty and the grid was already empty. The no-data
				// view appears, and paging restarts from page 1.
				if (materialAdapter.getCount() == 0) {
					showNoDataPageView();
					pageIndex = 1;
				}

				break;
			case 196610:
				mPullScrollView.onRefreshComplete();
				// A next page that failed is asked for again by the next pull-up.
				if (pageIndex > 1) {
					pageIndex--;
				}
				// With nothing on screen, a full error view with a retry button is shown; arg1
				// decides between the network-unavailable and generic error types. Otherwise a
				// toast is shown and the items already loaded stay.
				if (materialAdapter.getCount() == 0) {
					showErrorView(null,
							StringUtil.ERROR_NET_UNAVAILABLE == msg.arg1 ? IActionTitleBar.ErrorType.NETUNAVAILABLE : IActionTitleBar.ErrorType.ERRORNET, "", "", "", new ErrorViewClick() {
								@Override
								public void onClick(View view) {
									NBSEventTraceEngine.onClickEventEnter(view, this);
									// Retry repeats the onResume point check and then reloads page
									// 1.
									if (SPUtils.isLogin(IntegralmallHomeActivity.this)) {
										isMallLogin(false);
										integralmallController.doTotalPointQuery(IntegralmallHomeActivity.this);
									} else {
										isMallLogin(true);
									}
									startLoadData(true);
									NBSEventTraceEngine.onClickEventExit();
								}
							});
				} else {
					LocalUtils.showToastCenter(IntegralmallHomeActivity.this, StringUtil.handlerErrorCode(IntegralmallHomeActivity.this, msg.arg1));
				}
				break;

			// Message 196611 carries the point total as a Long; it leaves the list state alone.
			case 196611:
				if (msg.obj != null) {
					Long score = (Long) msg.obj;
					SPUtils.setScore(this, score);
				}
				break;
		}
	}

	@Override
	public void onClick(View v) {
		// The NBS enter and exit calls bracket the handler, so exit must stay after the switch.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		switch (v.getId()) {
			// 返回
			case R.id.trasparent_topbar_left_layout:
				onBackPressed();
				break;
			default:
				break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NBSEventTraceEngine.onItemClickEnter(view,position,this);
		// The item is read from the grid's adapter at the tapped position and opened as a
		// POINT_MALL product.
		ShortItem shortItem = (ShortItem) mGridview.getAdapter().getItem(position);
		NavUtils.gotoProductDetail(this, "POINT_MALL", shortItem.id, shortItem.title);
		NBSEventTraceEngine.onItemClickExit();
	}


	@Override
	public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
		// A pull from the top reloads page 1; a pull from the bottom loads the next page.
		if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
			startLoadData(true);
		} else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
			startLoadData(false);
		}
	}


	/**
	 * Shows the empty-state view inside layout_error_view rather than over the whole screen.
	 */
	private void showNoDataPageView() {
		layout_error_view.setVisibility(View.VISIBLE);
		showErrorView(layout_error_view, IActionTitleBar.ErrorType.EMPTYVIEW,
				getString(R.string.error_text_signed_nodata), " ", "", null);
	}

	/**
	 * The retry hides layout_error_view and reloads from page 1.
	 */
	private void showErrorPageView() {
		layout_error_view.setVisibility(View.VISIBLE);
		showErrorView(layout_error_view, IActionTitleBar.ErrorType.ERRORTOP,
				getString(R.string.error_view_network_loaderror_title),
				getString(R.string.error_view_network_loaderror_content), "aaa", new ErrorViewClick() {
					@Override
					public void onClick(View view) {
						NBSEventTraceEngine.onClickEventEnter(view, this);
						layout_error_view.setVisibility(View.GONE);
						startLoadData(true);
						NBSEventTraceEngine.onClickEventExit();
					}
				});
	}
}
