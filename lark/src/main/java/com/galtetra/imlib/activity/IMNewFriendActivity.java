/*
 * Shows a pageable list of new-friend relations on top of the shared user-list page. The base
 * page's pull-refresh and load-more call onRefresh and onLoadMore. These fetch pages from the
 * contact manager, hand the rows back through resetData or addData, and then end the spinner. Each
 * row shows a follow button or a friend label chosen by its relation type. A follow that succeeds
 * sets that type to 3, so the redraw shows the label. The search bar is kept hidden, and the title
 * bar's right action stores a clear time and reloads.
 */
package com.galtetra.imlib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.imlib.R;
import com.galtetra.imlib.data.bean.IMRelationInfo;
import com.galtetra.imlib.data.bean.IMUserRelationInfoListResponse;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMSreachDataChange;
import com.galtetra.imlib.utils.IMUserRelationInfoChange;
import com.galtetra.imlib.widget.IMSearchView;
import com.galtetra.larkutillib.ToastUtils;

import java.util.List;

/**
 * 新朋友列表页
 */
@NBSInstrumented
public class IMNewFriendActivity extends IMUserListBaseActivity implements TraceFieldInterface {

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        initListData();
        setTitle("新朋友");
        titleBar.setRightText("清空");
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Stores the current time in whole seconds (milliseconds divided by 1000) through
                // saveClearNewFriend, then restarts the list refresh so the page loads again.
                IMPreferenceManager.getInstance().saveClearNewFriend(System.currentTimeMillis() / 1000);
                ToastUtils.show(getApplicationContext(), "清空成功");
                initListData();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        IMSearchView view = getSearchView();
        view.setSearchActivity(IMContactsSreachActivity.class);
        // The base page makes the search bar visible in onActivityResult, so this page hides it
        // here and again in its own onActivityResult.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore(int page) {
        // Asks for the page counter kept by the base page. It is 1 after a successful reset and
        // grows by one on each addData, so page 0 is never fetched twice.
        IMProcessProvider.getIMContactManager().getNewFriendList(page, new IMNetCallBack<IMUserRelationInfoListResponse, String>() {
            @Override
            public void onSuccess(IMUserRelationInfoListResponse respones, String input) {
                // resetLoadMoreUI runs in both callbacks, so the load-more state ends even when
                // the request fails or addData gets a null list.
                addData(respones.getData(), respones.getTotal());
                resetLoadMoreUI();
            }

            @Override
            public void onError(int code, Exception ex) {
                ToastUtils.show(getApplicationContext(), ex.getMessage());
                resetLoadMoreUI();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Refresh always asks for page 0; the base page has already reset its counter and result
        // flags before calling here.
        IMProcessProvider.getIMContactManager().getNewFriendList(0, new IMNetCallBack<IMUserRelationInfoListResponse, String>() {
            @Override
            public void onSuccess(IMUserRelationInfoListResponse respones, String input) {
                // resetData either replaces the rows or, on a zero total, shows the empty view.
                // resetRefreshUI then picks the state view from the flags resetData left and stops
                // the refresh.
                resetData(respones.getData(), respones.getTotal());
                resetRefreshUI();
            }

            @Override
            public void onError(int code, Exception ex) {
                // resetData is skipped on failure, so the result flag cleared before the refresh
                // stays false and resetRefreshUI shows the error view.
                ToastUtils.show(getApplicationContext(), ex.getMessage());
                resetRefreshUI();
            }
        });
    }

    @Override
    public int getListItemLayout() {
        return R.layout.im_row_new_friend;
    }

    @Override
    public IMSreachDataChange getDataChange() {
        // Rows are read through this helper; its getType and getid drive the row binding below.
        return new IMUserRelationInfoChange();
    }

    /**
     * Binds one row. Its two views are cached in a ViewHolder stored on the row under a key of its
     * own, so the lookup runs only the first time a row view is bound.
     */
    @Override
    public void getItem(final int position, final List list, View convertView, final IMSreachDataChange dataChange) {
        super.getItem(position, list, convertView, dataChange);
        ViewHolder holder = (ViewHolder) convertView.getTag(R.string.IMNewFriendActivity);
        if (holder == null) {
            holder = new ViewHolder();
            holder.tvAttention = (TextView) convertView.findViewById(R.id.tv_attention);
            holder.tvFrind = (TextView) convertView.findViewById(R.id.tv_friend);
            convertView.setTag(R.string.IMNewFriendActivity, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.string.IMNewFriendActivity);
        }
        // The listener is replaced on every bind, so a reused row always follows with the position
        // and list of its current data.
        holder.tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                showLoadingDialog();
                // The id comes from the data-change helper. On success the row's type becomes 3
                // and the adapter redraws, which hides the button and shows the friend label.
                IMProcessProvider.getIMContactManager().followUser(dataChange.getid(list.get(position)), new IMNetCallBack() {
                    @Override
                    public void onSuccess(Object respones, Object input) {
                        ((IMRelationInfo) list.get(position)).setRelationType(3);
                        adapter.notifyDataSetChanged();
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(int code, Exception ex) {
                        ToastUtils.show(getApplicationContext(), ex.getMessage());
                        dismissLoadingDialog();
                    }
                });
                NBSEventTraceEngine.onClickEventExit();
            }

        });

        Object obj = list.get(position);
        // Type 2 shows the follow button and type 3 the friend label. Any other type shows
        // neither: the button is INVISIBLE and keeps its space, while the label is GONE.
        if (dataChange.getType(obj) == 2) {
            holder.tvAttention.setVisibility(View.VISIBLE);
            holder.tvFrind.setVisibility(View.GONE);
        } else if (dataChange.getType(obj) == 3) {
            holder.tvAttention.setVisibility(View.INVISIBLE);
            holder.tvFrind.setVisibility(View.VISIBLE);
        } else {
            holder.tvAttention.setVisibility(View.INVISIBLE);
            holder.tvFrind.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base call shows the search bar, so the hide must follow it or the bar would stay
        // visible.
        super.onActivityResult(requestCode, resultCode, data);
        getSearchView().setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        super.onItemClick(parent, view, position, id);
        // The uid string is parsed as an int. An empty uid opens nothing, and a non-numeric one
        // makes parseInt throw NumberFormatException.
        IMRelationInfo imUser = (IMRelationInfo) parent.getAdapter().getItem(position);
        if (!TextUtils.isEmpty(imUser.getUid())) {
            AppEntry.enterUserhomeActivity(IMNewFriendActivity.this, Integer.parseInt(imUser.getUid()));
        }
        NBSEventTraceEngine.onItemClickExit();
    }

    /**
     * These lifecycle overrides report to the tracing agent before passing on to the base class.
     */
    @Override
    public void onPostCreate(Bundle bundle) {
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

    /**
     * Caches a row's two views so later binds skip findViewById.
     */
    class ViewHolder {
        TextView tvAttention;
        TextView tvFrind;
    }
}
