/*
 * Shows a paged list of one user's auctions, either in progress or finished, in a pull-to-refresh
 * XListView. Refresh resets the page to 0 and load-more advances it; both call getData, which
 * sends the request with the current mode string as its tag. That tag comes back as `in` in
 * onData, which stops the matching spinner and then replaces or appends adapter items. Failed
 * loads roll the page counter back. Visibility changes, resumes and adapter callbacks all trigger
 * refreshes through the list view.
 */
package com.galtetra.daren.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.bumptech.glide.Glide;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.fenmero.framework.basiclibrary.log.JLog;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.daren.R;
import com.galtetra.daren.activity.AuctionShowActivity;
import com.galtetra.daren.adapter.AuctionShowAdapter;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.auction.UserAuctionList;
import com.galtetra.httplib.models.obj.auction.RespAuctionListInfo;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import java.util.Date;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

public class AuctionShowFragment extends BaseFragment implements IApiCallback, IXListViewRefreshListener, IXListViewLoadMore {
	/**
	 * Read from the arguments; it selects the request state (2 when true, 1 otherwise) and is
	 * passed to the adapter.
	 */
	private boolean mIsFinished = false;
	private AuctionShowAdapter mAdapter;
	private XListView mListView;
	private int mAuctionUserId;

	public static final int PAGE_SIZE = 10;       // 请求条数
	private int mCurrentPageNum = 0; 	          // 当前页数
	// 刷新或加载
	public static final String REFRESH = "refresh";
	public static final String LOAD = "load";
	/**
	 * Holds the mode of the request in flight. It is sent as the request tag and decides in onData
	 * whether items are replaced or appended.
	 */
	private String mRefreshOrLoad = LOAD;

	private int mCurrentState = 1; // 进行中：1 已结束：2	；

	private View emptyView;

	/** 判断是否为第一次请求 **/
	private boolean isFirstRequest = true;

	/**
	 * Set only by the adapter's refresh callback and cleared when a REFRESH response arrives, so
	 * repeated adapter requests don't stack refreshes.
	 */
	private boolean mIsRequestIng = false;//是否正在请求中
	/**
	 * setUserVisibleHint can run before onCreateView. This flag keeps startRefresh from being
	 * called before mListView exists.
	 */
	private boolean mInitOver = false;
	private boolean mIsVisibleToUser = false;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_auction_show, container, false);
		init(rootView);
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// mAdapter is created in init, so this assumes onCreateView has run.
		mAdapter.stopAllTimer();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		mIsVisibleToUser = isVisibleToUser;
		if (mInitOver && isVisibleToUser) {
			mListView.startRefresh();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshes on every resume while the fragment is marked visible. Unlike
		// setUserVisibleHint, it does not check mInitOver.
		if (mIsVisibleToUser) {
			mListView.startRefresh();
		}
	}

	private void init(View rootView) {
		Bundle bundle = getArguments();
		if (bundle != null) {
			mIsFinished = bundle.getBoolean("isFinished", false);
			mAuctionUserId = bundle.getInt("auction_user_id");
		}

		if (mIsFinished) {
			mCurrentState = 2;
		} else {
			mCurrentState = 1;
		}

		mListView = (XListView) rootView.findViewById(R.id.auction_show_lv_auction);
		emptyView = rootView.findViewById(R.id.auction_show_empty);

		mListView.setPullRefreshEnable(this);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 列表带有下拉刷新头部，位置需减一
				RespAuctionListInfo mRespAuctionListInfo = (RespAuctionListInfo) mAdapter.getItem(position - 1);
				// Detail page path built from the tapped auction's id plus the value from
				// LarkUtils.getDSN.
				String url = "tarento/auction-details.html?auctionId=" + mRespAuctionListInfo.getAuctionBaseInfo().getId() + "&uniqId=" + LarkUtils.getDSN(KeelApplication.getApplicationConext());
				JLog.i("testInfo", "跳转的H5界面URL =" + url);
				WebActivity.startWeb(getActivity(), url);
			}
		});

		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Glide requests are paused while the list scrolls or flings and resumed once it
				// is idle.
				if (scrollState == SCROLL_STATE_IDLE) {
					Glide.with(getActivity()).onStart();
				} else {
					Glide.with(getActivity()).onStop();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});

		mAdapter = new AuctionShowAdapter(getActivity(), mIsFinished);
		mAdapter.setOnRefreshListener(new AuctionShowAdapter.OnRefreshListener() {
			@Override
			public void refresh() {
				// Ignores the callback while an adapter-triggered refresh is still pending.
				if (!mIsRequestIng) {
					mIsRequestIng = true;
					mListView.startRefresh();
				}
			}
		});
		mListView.setAdapter(mAdapter);
		mInitOver = true;
	}

	private void getData() {
		// mRefreshOrLoad is passed as the tag that onData later receives as `in`.
		AuctionReqUtil.getUserAuctionList(KeelApplication.getApplicationConext(), this, null, new UserAuctionList(), mRefreshOrLoad, getJsonObject(mCurrentPageNum, PAGE_SIZE, mCurrentState));
	}

	private JSONObject getJsonObject(int currentPage, int pageSize, int state) {
		// Starts from the common request JSON and adds the paging fields. On a JSONException the
		// trace is printed and the partly filled object is still sent.
		JSONObject requestJson = LarkUtils.jsonObjectReq(KeelApplication
				.getApplicationConext());

		try {
			requestJson.put("uid", mAuctionUserId);   // 大人ID
			requestJson.put("pageNum", currentPage);  // 当前页数
			requestJson.put("pageSize", pageSize);    // 每页显示的条数
			requestJson.put("type", state);           // 1：进行中，2：已结束 ；
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return requestJson;
	}

	@Override
	public void onLoadMore() {
		mRefreshOrLoad = LOAD;
		// The page advances before the request. If the load fails, onData steps it back, e.g. page
		// 2 becomes 3 and returns to 2.
		mCurrentPageNum++;
		getData();
	}

	@Override
	public void onRefresh() {
		mRefreshOrLoad = REFRESH;
		// A refresh always starts again from page 0.
		mCurrentPageNum = 0;
		getData();
	}

	@Override
	public void onData(Object out, Object in) {
		// Drops the response if the activity is gone. API 17 and later use isDestroyed; older
		// versions check the support fragment manager.
		if (getActivity() == null || (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1 ? getActivity().isDestroyed() : getActivity().getSupportFragmentManager() == null || getActivity().getSupportFragmentManager().isDestroyed())) {
			return;
		}
		// REFRESH stops the header spinner and releases mIsRequestIng. Every other tag stops the
		// footer.
		if (in.equals(REFRESH)) {
			mIsRequestIng = false;
			mListView.stopRefresh(new Date());
		} else {
			mListView.stopLoadMore();
		}
		if (out == null) {
			// Network failure: an unsuccessful load-more gives back its page increment, but page 0
			// is never decremented.
			if (in.equals(LOAD) && mCurrentPageNum > 0) {
				mCurrentPageNum--;
			}
			ToastUtils.show(KeelApplication.getApplicationConext(), "网络错误");
			return;
		} else {
			if (out instanceof UserAuctionList) {
				UserAuctionList userAuctionList = (UserAuctionList) out;
				// The empty view is attached on the first response, and again on each response
				// until a successful refresh.
				if (isFirstRequest) {
					mListView.setEmptyView(emptyView);
				}
				if (userAuctionList.isRet()) {
					if (userAuctionList.getErrcode() == 200) {
						if (in.equals(REFRESH)) {
							isFirstRequest = false;

							mAdapter.clearAllItem();
							mAdapter.addItem(userAuctionList.getData().getItems());
							// Load-more is enabled only when a full page arrives, e.g. 10 items
							// enables it and 7 does not.
							if (userAuctionList.getData().getItems() != null && userAuctionList.getData().getItems().size() >= PAGE_SIZE) {
								mListView.setPullLoadEnable(this);
							}
							// For a non-empty page, the first item's server time and the current
							// elapsedRealtime give the adapter a reference point for its timers.
							// The host activity's score label is also set from the first item,
							// which assumes the host is an AuctionShowActivity.
							if (userAuctionList.getData().getItems() != null && userAuctionList.getData().getItems().size() > 0) {
								mAdapter.setServiceTime(userAuctionList.getData().getItems().get(0).getAuctionBaseInfo().getCurrentTime());
								mAdapter.setRequstNetTime(SystemClock.elapsedRealtime());
								((AuctionShowActivity) getActivity()).tvScore.setText("平均分" + userAuctionList.getData().getItems().get(0).getAuctionBaseInfo().getAuctionUserInfo().getScore());
							}
							mAdapter.notifyDataSetChanged();
						}
						if(in.equals(LOAD)){
							if( userAuctionList.getData().getItems() != null && userAuctionList.getData().getItems().size() > 0 ){
								mAdapter.addItem(userAuctionList.getData().getItems());
								mAdapter.notifyDataSetChanged();
							}else{
								// An empty load-more page means the end of the list, so the footer
								// is turned off.
								mListView.disablePullLoad();
								ToastUtils.show(KeelApplication.getApplicationConext(), "没有更多数据了");
							}
						}
					} else {
						// A response with ret set but an error code other than 200 is treated like
						// a failed request and rolls back the load-more page.
						if (in.equals(LOAD) && mCurrentPageNum > 0) {
							mCurrentPageNum--;
						}
						ToastUtils.show(KeelApplication.getApplicationConext(), userAuctionList.getErrMsg());
					}
				} else {
					if (in.equals(LOAD) && mCurrentPageNum > 0) {
						mCurrentPageNum--;
					}
					ToastUtils.show(KeelApplication.getApplicationConext(), userAuctionList.getErrMsg());
				}
			}
		}
	}
}
