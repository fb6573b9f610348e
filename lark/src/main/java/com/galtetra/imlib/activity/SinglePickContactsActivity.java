/*
 * A contact list from which a single teammate is chosen and returned to the caller. Pages of users
 * come from the contact manager's group-invite list. onRefresh replaces the held response and
 * onLoadMore appends to it. onItemClick walks that held data list to set the checked flags, so it
 * has to stay aligned with the rows shown. A row tap checks the tapped user and unchecks every
 * other one, or unchecks it if it was already checked, while respUserIndex mirrors the current
 * pick. The title's right button returns the pick as the respUserIndex extra, or shows a toast
 * when nothing is picked.
 */
package com.galtetra.imlib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.hyphenate.easeui.ImUser;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galtetra.dao.user.UserRemark;
import com.galtetra.httplib.models.obj.RespUserIndex;
import com.galtetra.imlib.R;
import com.galtetra.imlib.data.bean.IMUserListResponse;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMSreachDataChange;
import com.galtetra.imlib.utils.IMUserListChange;
import com.galtetra.imlib.widget.IMSearchView;
import com.galtetra.larkutillib.ToastUtils;

/**
 * 类描述 : 单选联系人
 */
@NBSInstrumented
public class SinglePickContactsActivity extends  IMUserListBaseActivity implements TraceFieldInterface {

	/**
	 * Null whenever no user is picked; only onItemClick sets or clears it.
	 */
	RespUserIndex respUserIndex = null;
	/**
	 * Null until the first successful refresh; after that it holds every page loaded so far.
	 */
	IMUserListResponse imUserListResponse = null;

	@Override
	public void initView() {
		// 设置标题/按钮
		setTitle(getResources().getString(R.string.pick_contacts));
		titleBar.setRightText("确定");
		titleBar.setLeftText("取消");
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (respUserIndex != null) {
                    // Puts the pick into the activity's own starting intent and returns that
                    // intent, so any extras it was started with go back as well.
                    setResult(RESULT_OK, getIntent().putExtra("respUserIndex", respUserIndex));
                    finish();
                }else {
                    ToastUtils.show(getApplicationContext(),"请选择一个队友");
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
	}

	@Override
	public void initData() {
		// 设置搜索点击的内容
		IMSearchView imSearchView = getSearchView();
		imSearchView.setSearchActivity(IMContactsSreachActivity.class);
        // The search target is still configured, but the search bar stays hidden on this screen.
        imSearchView.setVisibility(View.GONE);
		initListData();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
		NBSEventTraceEngine.onItemClickEnter(view, position, this);
		super.onItemClick(parent, view, position, id);
		// The user is read from the adapter at the raw list position, while the checked flags
		// below are indexed from position - 1.
		final ImUser imUser = (ImUser) parent.getAdapter().getItem(position);
		for (int i = 0; i < imUserListResponse.getData().size(); i++) {
			// List position 3 matches data index 2. Every other index is unchecked, so at most one
			// user stays checked.
			if (position-1 == i) {
				if (!imUserListResponse.getData().get(i).isChecked()) {
					imUserListResponse.getData().get(i).setChecked(true);
					// The existing pick object is reused and overwritten rather than replaced.
					if (respUserIndex == null) {
						respUserIndex = new RespUserIndex();
					}
					// A uid that is not numeric makes parseInt throw a NumberFormatException.
					respUserIndex.setUid(Integer.parseInt(imUser.getUid()));
					respUserIndex.setNickName(imUser.getNickname());
					respUserIndex.setIcon(imUser.getHead());
					respUserIndex.setRemark(imUser.getRemark());
				} else {
					// Tapping the already-checked user again clears the pick, so confirming
					// afterwards shows the toast.
					respUserIndex = null;
					imUserListResponse.getData().get(i).setChecked(false);
				}
			}else {
				imUserListResponse.getData().get(i).setChecked(false);
			}
		}
		// Re-renders the whole list with the updated checked flags, passing the total along.
		resetData(imUserListResponse.getData(), imUserListResponse.getTotal());
		NBSEventTraceEngine.onItemClickExit();
	}

	@Override
	public int getListItemLayout() {
		return R.layout.em_row_contact_with_checkbox;
	}

	@Override
	protected IMSreachDataChange getDataChange() {
		return new IMUserListChange() {
			@Override
			public String getName(ImUser imUser) {
				// 优先显示备注
				// 这里需要从备注表中判断当前有没有这个好友的备注信息，如果没有则显示队友昵称，如果有则显示备注
				UserRemark userRemark = dbManager.getUserRemark(imUser.getUid());
				// A remark that is null or empty falls back to the nickname.
				return (userRemark == null || TextUtils.isEmpty(userRemark.getRemark())) ? imUser
						.getNickname() : userRemark.getRemark();
			}
		};
	}

	@Override
	public void onRefresh() {
		// Requests the first page with an empty string and start row 0. Success replaces the held
		// response, an error shows the exception's message, and both paths end the refresh UI.
		IMProcessProvider.getIMContactManager().getGroupInvitelist("", 0, new IMNetCallBack<IMUserListResponse, String>() {
			@Override
			public void onSuccess(IMUserListResponse respones, String code) {
				imUserListResponse = respones;
				resetData(respones.getData(), respones.getTotal());
				resetRefreshUI();
			}

			@Override
			public void onError(int errorCode, Exception aThrowable) {
				ToastUtils.show(getApplicationContext(), aThrowable.getMessage());
				resetRefreshUI();
			}
		});
	}

	@Override
	public void onLoadMore(int startRow) {
		// Requests the page beginning at startRow.
		IMProcessProvider.getIMContactManager().getGroupInvitelist("", startRow, new IMNetCallBack<IMUserListResponse, String>() {
			@Override
			public void onSuccess(IMUserListResponse respones, String code) {
				// Appending to the held response keeps the data indices in onItemClick in step
				// with the rows that addData adds to the list.
				imUserListResponse.getData().addAll(respones.getData());
				addData(respones.getData(), respones.getTotal());
				resetLoadMoreUI();
			}

			@Override
			public void onError(int errorCode, Exception aThrowable) {
				ToastUtils.show(getApplicationContext(), aThrowable.getMessage());
				resetLoadMoreUI();
			}
		});
	}

    /**
     * 调用搜索后的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search bar is hidden again after returning from the search screen.
        getSearchView().setVisibility(View.GONE);
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Each lifecycle override reports the class name to the monitoring agent before
        // delegating.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
