/*
 * Shows the discovery tab's paged list of travel notes in a pull-to-refresh list and keeps it in
 * step with the server. Requests go through DiscoverController, which is given mHandler, so
 * results come back into handleMessage; a CacheManager built in onCreate with the same handler
 * also reports there. isRefresh is set by startLoadDataNormal from the requested page number and
 * decides whether a result replaces the rows or is appended. Pull-down resets mPageIndex to 1 and
 * pull-up increments it; a failed later-page load rolls it back. onCreate has to run before the
 * first request in onActivityCreated, because that request needs mController.
 */
package com.lorvevik.yhy.ui.tab.discoverychildfragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lorvevik.base.BaseFragment;
import com.lorvevik.base.baseenum.IActionTitleBar;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshBase;
import com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshListView;
import com.lorvevik.base.yminterface.ErrorViewClick;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.CacheManager;
import com.lorvevik.yhy.net.model.discover.TravelSpecialInfo;
import com.lorvevik.yhy.net.model.discover.TravelSpecialInfoList;
import com.lorvevik.yhy.ui.GonaActivity;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;
import com.lorvevik.yhy.ui.discovery.controller.DiscoverController;
import com.lorvevik.yhy.ui.tab.homepage.travelnoteslist.TravelNotesListItemHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现-游记列表
 */
public class DiscChildTravelNotesFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView>,AdapterView.OnItemClickListener {

	/*页面参数*/
	private int mPageIndex = 1;
	/**
	 * True while the request in flight is for page 1; handleMessage uses it to choose replace or
	 * append, and to decide whether a failure rolls mPageIndex back.
	 */
	private boolean isRefresh = true;
	@ViewInject(R.id.pull_to_refresh_listview) private PullToRefreshListView mPullToRefreshListView;
	private DiscoverController mController;
	private QuickAdapter<TravelSpecialInfo> mAdapter;	
	/**
	 * onActivityResult only acts on results that carry this request code.
	 */
	public static final int REQUESET_CODE_TRAVELNOTES = 103;
	public static final int TRAVEL_TYPE_HOME = 1;
	public static final int TRAVEL_TYPE_DISCOVERY = 2;
	private ListView mListView;

	/**
	 * Creates the fragment with an empty arguments bundle.
	 */
	public static DiscChildTravelNotesFragment getInstance() {
		DiscChildTravelNotesFragment mFragment = new DiscChildTravelNotesFragment();
		Bundle args = new Bundle();
		mFragment.setArguments(args);
		return mFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Whatever this cache load posts reaches handleMessage through mHandler, just as network
		// results do.
		CacheManager mCacheManager = new CacheManager(getActivity(), mHandler);
		mCacheManager.loadTravelNotesCache();
		mController = new DiscoverController(getActivity(), mHandler);

	}

	@Override
	public View onLoadContentView() {
		return View.inflate(getActivity(),R.layout.base_pull_refresh_layout_listview, null);
	}

	@Override
	protected void initView(View view, Bundle savedInstanceState) {
		ViewUtils.inject(this,view);
	}

	/**
	 * 获取下拉刷新列表控件
	 */
	public PullToRefreshListView getPullToRefreshListView() {
		return mPullToRefreshListView == null ? null : mPullToRefreshListView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mPullToRefreshListView.setScrollingWhileRefreshingEnabled(!mPullToRefreshListView.isScrollingWhileRefreshingEnabled());
		// Everything below acts on the inner ListView, not on the pull-to-refresh wrapper.
		mListView = mPullToRefreshListView.getRefreshableView();
		// The adapter starts empty; handleMessage fills it with replaceAll or addAll.
		mAdapter = TravelNotesListItemHelper.setAdapter(getActivity(), new ArrayList<TravelSpecialInfo>(), TRAVEL_TYPE_DISCOVERY);
		// Sets a 10 dp gap between rows, converted to pixels for this device.
		mListView.setDividerHeight(ScreenSize.convertDIP2PX(getActivity().getApplicationContext(), 10));
		mListView.setAdapter(mAdapter);
		mPullToRefreshListView.setOnRefreshListener(this);
		mListView.setOnItemClickListener(this);
		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch(scrollState){
				case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
					break;
				case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
					break;
				case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
					break;
				default:
					break;
				}
			}
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
								 int visibleItemCount, int totalItemCount) {

			}
		});
		// Requests the first page, which sets isRefresh so that the result replaces the empty
		// list.
		startLoadDataNormal(1);
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case REQUESET_CODE_TRAVELNOTES:// 游记
			if (Activity.RESULT_OK == resultCode) {
				if (data != null) {
					TravelSpecialInfo dataTravelSpecialInfo = (TravelSpecialInfo) data.getSerializableExtra("data");
					if (dataTravelSpecialInfo != null) {
						List<TravelSpecialInfo> list = mAdapter.getData();
						// The returned note is matched to a row by id. If no row matches, the list
						// is left as it was, but notifyDataSetChanged still runs.
						int index = -1;
						for (TravelSpecialInfo travelSpecialInfo : list) {
							if (travelSpecialInfo.id == dataTravelSpecialInfo.id) {
								index = list.indexOf(travelSpecialInfo);
								break;
							}
						}
						// Removing and then inserting at the same index keeps the row where it
						// was; for example, an edited note at index 3 stays at index 3.
						if (index >= 0) {
							list.remove(index);
							list.add(index, dataTravelSpecialInfo);
						}
						mAdapter.notifyDataSetChanged();
					}
				}
			}
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}


	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// For every message, success or failure, the parent's loading view, the refresh spinner
		// and this fragment's loading and error views are all cleared before the result is
		// handled.
		if(getActivity() != null) {
			((GonaActivity) getActivity()).hideLoadingView_parent();
		}
		mPullToRefreshListView.onRefreshComplete();
		hideLoadingView();
		hideErrorView(null);
		switch (msg.what) {
		// The payload is a TravelSpecialInfoList. A null payload leaves both the rows and
		// isDataInitial untouched.
		case 196609:
			TravelSpecialInfoList travelSpecialInfoList = (TravelSpecialInfoList) msg.obj;
			if (travelSpecialInfoList != null) {
				isDataInitial = true;
				handleTravelNotesList(travelSpecialInfoList);
			}
			break;
		case 196610:
			// A failed pull-up undoes its page increment. For example, a failure while loading
			// page 3 resets mPageIndex to 2, so the next pull-up asks for page 3 again.
			if (!isRefresh && mPageIndex > 1) {
				mPageIndex--;
			}
			if(getActivity() != null) {
				// The error page appears only when the list is empty; if rows are already shown,
				// they stay and only a toast reports the error code.
				if (mAdapter.getCount() == 0) {
					showErrorPage(msg.arg1);
				}
				ToastUtil.showToast(getActivity().getApplicationContext(), StringUtil.handlerErrorCode(getActivity().getApplicationContext(), msg.arg1));
			}
			break;
		default:
			break;
		}
	}
	
	private void handleTravelNotesList(TravelSpecialInfoList travelSpecialInfoList) {
		// For page 1, a non-empty result replaces all rows, while an empty or missing list clears
		// them and shows the no-data page. For later pages, a non-empty result is appended and an
		// empty one only shows a toast.
		if (isRefresh) {
			if(travelSpecialInfoList.travelSpecialInfoList != null && travelSpecialInfoList.travelSpecialInfoList.size() >0){
				mAdapter.replaceAll(travelSpecialInfoList.travelSpecialInfoList);
			}else{
				mAdapter.clear();
				showNoDataPage();
			}
		} else {
			if(travelSpecialInfoList.travelSpecialInfoList != null && travelSpecialInfoList.travelSpecialInfoList.size() >0){
				mAdapter.addAll(travelSpecialInfoList.travelSpecialInfoList);
			}else{
				ToastUtil.showToast(getActivity().getApplicationContext(), getResources().getString(R.string.scenic_hasnodata));
			}
		}
	}

	/**
	 * Loads page 1 only until a first non-null list has arrived (isDataInitial), and only once
	 * mController exists, which is after onCreate.
	 */
	public void startLoadData() {
		if (!isDataInitial) {
			if((null != mController)) {
				mPageIndex = 1;
				startLoadDataNormal(1);
			}
		}
	}

	public void startLoadDataNormal(int pageindex) {
		// Page 1 counts as a refresh and any other page as a load-more; every request asks for a
		// page size of 10.
		if (1 == pageindex) {
			isRefresh = true;
		} else {
			isRefresh = false;
		}
		mController.doGetTravelSpecialListPage(getActivity(), pageindex, 10);
	}

	@Override
	public void onItemClick(AdapterView<?> p, View v, int pos, long id) {
		// Click positions include header views, so the header count is subtracted to get the
		// adapter index; taps on headers do nothing.
		int tabCount = mListView.getHeaderViewsCount();
		if (pos >= tabCount) {
			TravelSpecialInfo travelSpecialInfo = mAdapter.getItem(pos - tabCount);
			// Records a tap event carrying the note id, then opens the note's detail through the
			// parent fragment.
			TCEventHelper.onEvent(getActivity(), "Find_TravelsSee", ""+travelSpecialInfo.id);
			NavUtils.gotoTravelNotesListDetail(getParentFragment(), travelSpecialInfo.title, travelSpecialInfo.id);
		}
	}


	private void showNoDataPage() {
		showErrorView(null, IActionTitleBar.ErrorType.EMPTYVIEW, getString(R.string.label_nodata_travelnotes_list), getString(R.string.label_nodata_travelnotes_list_message), "", null);
	}

	private void showErrorPage(int errorCode) {
		// ERROR_NET_UNAVAILABLE gets the net-unavailable layout and any other code gets the
		// generic network error; tapping retry reloads page 1.
		showErrorView(null, StringUtil.ERROR_NET_UNAVAILABLE==errorCode?IActionTitleBar.ErrorType.NETUNAVAILABLE:IActionTitleBar.ErrorType.ERRORNET, "", "", "", new ErrorViewClick() {
			@Override
			public void onClick(View view) {
				startLoadDataNormal(1);
			}
		});
	}

	/*
	 * 下拉刷新，重新加载第一页
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		mPageIndex = 1;
		startLoadDataNormal(mPageIndex);
	}

	/*
	 * 上拉加载下一页
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The page number is incremented before the request, so handleMessage can roll it back if
		// the load fails.
		mPageIndex++;
		startLoadDataNormal(mPageIndex);
	}
}
