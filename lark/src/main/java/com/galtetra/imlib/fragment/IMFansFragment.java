/*
 * Shows a paged list of the user's fans in a pull-to-refresh list, fetched twenty per page through
 * the IM contact manager. A refresh resets the page counter to 0 and replaces the rows through
 * resetData; a load-more requests the current page and appends through addData. Both paths share
 * mDataList, page and the page-size constant, and each uses the server's fan total to decide
 * whether to turn off further loading. Tapping a fan opens a one-to-one chat with that user and
 * closes the host activity.
 */
package com.galtetra.imlib.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.hyphenate.easeui.ImUser;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.dao.user.UserRemark;
import com.galtetra.imlib.R;
import com.galtetra.imlib.adapter.IMUserListBaseAdapter;
import com.galtetra.imlib.data.bean.IMAllRelationListResponse;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMUserListChange;
import com.galtetra.imlib.utils.StartActivityHelp;
import com.galtetra.imlib.utils.VaryViewHelperFactory;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.corer.varyview.VaryViewHelper;
import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

public class IMFansFragment extends BaseFragment {

	private XListView vList;
	private RelativeLayout listEmpty;
	private FrameLayout listLayout;
	protected IMUserListBaseAdapter adapter;
	private List mDataList;
	private EaseTitleBar titleBar;
	private boolean isOnCreated;
	private VaryViewHelper mVaryViewHelper;
	/**
	 * Index of the next page to request: 0 before the first refresh, 1 after resetData, then
	 * incremented by each successful append.
	 */
	private int page = 0;
	/**
	 * Page size used to turn the server's fan total into a page count.
	 */
	private static final int offter = 20;
	private int mTotal;

	public IMFansFragment(){
		
	}
	
	public IMFansFragment(EaseTitleBar titleBar){
		this.titleBar = titleBar;
		isOnCreated = false;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.im_fragment_fans_list, container,
				false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		vList = (XListView) getView().findViewById(R.id.list);
		listEmpty = (RelativeLayout) getView().findViewById(R.id.list_empty);

		listLayout = (FrameLayout) getView().findViewById(
				R.id.content_container);

		// The click handler given to the helper switches back to the list view and starts a fresh
		// refresh.
		mVaryViewHelper = VaryViewHelperFactory.getNewVaryViewHelper(
				listLayout, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NBSEventTraceEngine.onClickEventEnter(v, this);
						mVaryViewHelper.showDataView();
						vList.startRefresh();
						NBSEventTraceEngine.onClickEventExit();
					}
				});

		vList.setPullLoadEnable(new IXListViewLoadMore() {
			@Override
			public void onLoadMore() {
				// Requests whatever page the counter holds now; page advances only inside addData,
				// so a failed request leaves it unchanged and the same page is asked for next
				// time.
				IMProcessProvider.getIMContactManager().getFansList(page, new IMNetCallBack<IMAllRelationListResponse, String>() {
					@Override
					public void onSuccess(IMAllRelationListResponse respones, String input) {
						addData(respones.getFansList(), respones.getFansTotal());
						vList.stopLoadMore();
					}

					@Override
					public void onError(int code, Exception e) {
						if (getActivity() != null) {
							ToastUtils.show(getActivity().getApplicationContext(),
									e.getMessage());
						}
						vList.stopLoadMore();
					}
				});
			}
		});

		vList.setPullRefreshEnable(new IXListViewRefreshListener() {
			@Override
			public void onRefresh() {
				// Resetting before the request makes resetData compare its page count against 0,
				// and the footer shows its disabled form until the first page arrives.
				page = 0;
				vList.showPullLoadDisableFooter();
				IMProcessProvider.getIMContactManager().getFansList(page, new IMNetCallBack<IMAllRelationListResponse, String>() {
					@Override
					public void onSuccess(IMAllRelationListResponse respones, String input) {
						resetData(respones.getFansList(), respones.getFansTotal());
						vList.stopRefresh(new Date());
						// The empty state is chosen from the server total, not from the size of
						// the returned list.
						if (respones.getFansTotal() > 0) {
							mVaryViewHelper.showDataView();
						} else {
							mVaryViewHelper.showEmptyView();
						}
					}

					@Override
					public void onError(int code, Exception e) {
						if (getActivity() != null) {
							ToastUtils.show(getActivity().getApplicationContext(),
									e.getMessage());
						}
						vList.stopRefresh(new Date());
						mVaryViewHelper.showErrorView();
					}
				});
			}
		});

		
		// Created before the adapter so that the adapter is built over this list; addData and
		// resetData change it in place and then notify the adapter.
		mDataList = new ArrayList();

		adapter = new IMUserListBaseAdapter(getActivity(),
				R.layout.im_row_friend_with_sex, mDataList,
				new IMUserListChange() {

					@Override
					public String getName(ImUser t) {
						// Prefers a non-empty remark stored locally for this uid, falling back to
						// the user's nickname.
						UserRemark userRemark = dbManager.getUserRemark(t.getUid());
					    if(userRemark != null  && !TextUtils.isEmpty(userRemark.getRemark())){
							return userRemark.getRemark();
						}else{
							return t.getNickname();
						}
					}
				});
		vList.setAdapter(adapter);

		vList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View arg1,int position, long id) {
				NBSEventTraceEngine.onItemClickEnter(arg1, position, this);
				// Positions reported by the list include its header rows, so the header count is
				// subtracted to index the adapter's data.
				ImUser imUser = (ImUser) adapter.getItem(position
						- vList.getHeaderViewsCount());
				// Opens a chat of type 7 and passes this fragment's arguments along, then finishes
				// the host activity.
				StartActivityHelp.startChatActivity(getActivity(), 7, imUser.getUid(), imUser.getNickname(),getArguments());
				getActivity().finish();
				NBSEventTraceEngine.onItemClickExit();
			}

		});
		vList.startRefresh();
		
		isOnCreated = true;

	}
	
	
	
	
	/**
	 * Appends one page and decides whether more pages exist: the page count is total / 20 with
	 * integer division, and loading is disabled when it equals the page just appended. For a total
	 * of 45 the count is 2; appending page 1 leaves loading on and moves page to 2, and appending
	 * page 2 matches and disables it. A total of 0 counts as one page. A null list changes
	 * nothing, including the page counter.
	 */
	public void addData(List list,int total){

		if (list != null) {
		
			mDataList.addAll(list);
			vList.stopLoadMore();
			int count = 0;
			if(total == 0){
				count = 1;
			}else{
				count = total / offter;
			}
			if (count == page) {
				vList.disablePullLoadShowFooter();
			} 
			page++;
			adapter.notifyDataSetChanged();
		}

	}
	
	/**
	 * Replaces the rows with the first page after a refresh. With page still 0, loading is turned
	 * off when total / 20 is 0, that is for 1 to 19 fans; page is then set to 1 so that the next
	 * load-more asks for the second page. A total of 0 only swaps the list layout for the empty
	 * layout and leaves the old rows and the page counter as they were.
	 */
	public void resetData(List list,int total){

		if (list != null) {

			// 没有数据
			if (total == 0) {
				listLayout.setVisibility(View.GONE);
				listEmpty.setVisibility(View.VISIBLE);
				// 有数据
			} else {
				listLayout.setVisibility(View.VISIBLE);
				listEmpty.setVisibility(View.GONE);

				mDataList.clear();
				mDataList.addAll(list);
				int count = 0;
				if(total == 0){
					count = 1;
				}else{
					count = total / offter;
				}
				if (count == page) {
					vList.disablePullLoadShowFooter();
				} 
				page = 1;
				adapter.notifyDataSetChanged();
			}
		}

	}

	

}
