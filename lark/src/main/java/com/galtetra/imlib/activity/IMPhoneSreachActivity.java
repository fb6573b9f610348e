/*
 * Searches users by phone number and lists each match with a follow, done or invite control.
 * Typing in the query box empties the results. startSreach replaces them with the server's matches
 * and shows the no-data layout when there are none. The adapter from getListAdapter names each row
 * by its address-book name, falling back to the nickname, and binds the controls by relation type.
 * A successful follow rewrites the row's type through attentionStateChange, so the redraw shows
 * the done label. Inviting sends a fixed text message to the row's phone.
 */
package com.galtetra.imlib.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.imlib.R;
import com.galtetra.imlib.activity.sreachbase.IMNetSearchActivity;
import com.galtetra.imlib.adapter.IMUserListBaseAdapter;
import com.galtetra.imlib.data.bean.IMRecommendFriendInfo;
import com.galtetra.imlib.data.bean.IMRelationInfo;
import com.galtetra.imlib.data.bean.IMRelationInfoListResponse;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMSreachDataChange;
import com.galtetra.imlib.utils.IMUserRelationInfoChange;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class IMPhoneSreachActivity extends IMNetSearchActivity implements TraceFieldInterface {
    /**
     * Rows shown by the adapter. They are emptied on each text change and by onDateClear, and
     * replaced by each successful search.
     */
    private List<IMRecommendFriendInfo> userList;

    @Override
    protected void initData() {
        super.initData();
        userList = new ArrayList<>();
        etQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit drops the previous query's rows at once and redraws, so old matches do
                // not stay on screen while the user types.
                userList.clear();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // No load-more listener is given. The search callback also hides the pull-load footer
        // after each result.
        lvResult.setPullLoadEnable(null);
    }

    /**
     * Only empties the rows; the adapter is not notified here.
     */
    @Override
    public void onDateClear() {
        userList.clear();
    }

    @Override
    protected void startSreach(int page, String key) {
        // A loading dialog covers the search until either callback dismisses it.
        showLoadingDialog();
        IMProcessProvider.getIMContactManager().searchPhoneUser(key, 1, new IMNetCallBack<IMRelationInfoListResponse, String>() {
            @Override
            public void onSuccess(IMRelationInfoListResponse respones, String input) {
                // The list is cleared and refilled rather than appended to, so each search shows
                // only its own matches.
                userList.clear();
                userList.addAll(respones.getData());
                // With no matches, the no-data layout is shown and the result list is hidden.
                if (userList.size() == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    lvResult.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();
                lvResult.hidePullLoad();
                dismissLoadingDialog();
            }

            @Override
            public void onError(int code, Exception ex) {
                // On failure only the dialog is closed, and the rows are left as they were.
                dismissLoadingDialog();
            }
        });

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        super.onItemClick(parent, view, position, id);
        IMRecommendFriendInfo user = (IMRecommendFriendInfo) parent.getAdapter().getItem(position);
        // The uid string is parsed as an int. An empty uid opens nothing, and a non-numeric one
        // makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(user.getUid())) {
            AppEntry.enterUserhomeActivity(IMPhoneSreachActivity.this, Integer.parseInt(user.getUid()));
        }
        NBSEventTraceEngine.onItemClickExit();
    }

    /*
    获得查找手机号的用户列表adapter

     */
    @Override
    protected BaseAdapter getListAdapter() {
        // Rows use the phone-search layout over userList. The name rule casts every row to
        // IMRecommendFriendInfo, so the list must hold only that type.
        IMUserListBaseAdapter mAdapter = new IMUserListBaseAdapter(this, R.layout.im_row_friend_phone_sreach, userList, new IMUserRelationInfoChange() {
            @Override
            public String getName(IMRelationInfo imRelationInfo) {
                // Example: an address-book name of "" or null falls back to the nickname; any
                // non-empty address-book name wins.
                return !TextUtils.isEmpty(((IMRecommendFriendInfo) imRelationInfo).getAddressBookName()) ? ((IMRecommendFriendInfo) imRelationInfo).getAddressBookName() : imRelationInfo.getNickname();
            }
        });
        mAdapter.setItemEx(new IMUserListBaseAdapter.IMUserListItemEx() {
            @Override
            public void getItem(final int position, final List list, View convertView, final IMSreachDataChange dataChange) {
                // Looks for a cached holder on the row; when none is found, the three controls are
                // fetched with findViewById.
                ViewHolder holder = (ViewHolder) convertView.getTag(R.string.IMPhoneSreachActivity);

                if (holder == null) {
                    holder = new ViewHolder();

                    holder.btnAttention = (TextView) convertView.findViewById(R.id.attention);
                    holder.btnAttentionComplete = (TextView) convertView.findViewById(R.id.attention_complete);
                    holder.btnInvite = (TextView) convertView.findViewById(R.id.invite);

                }
                final IMRecommendFriendInfo info = (IMRecommendFriendInfo) list.get(position);
                // Types 3 and 1 both show the done label, type 0 shows the invite button, and
                // every other type shows the follow button. The unused control is GONE, and the
                // done label is INVISIBLE where it should keep its space.
                if (dataChange.getType(list.get(position)) == 3) {
                    holder.btnAttention.setVisibility(View.GONE);
                    holder.btnAttentionComplete.setVisibility(View.VISIBLE);
                    holder.btnInvite.setVisibility(View.GONE);
                } else if (dataChange.getType(list.get(position)) == 1) {
                    holder.btnAttention.setVisibility(View.GONE);
                    holder.btnAttentionComplete.setVisibility(View.VISIBLE);
                    holder.btnInvite.setVisibility(View.GONE);
                } else if (dataChange.getType(list.get(position)) == 0) {
                    holder.btnAttention.setVisibility(View.GONE);
                    holder.btnAttentionComplete.setVisibility(View.INVISIBLE);
                    holder.btnInvite.setVisibility(View.VISIBLE);
                    holder.btnInvite.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            // Sends a fixed invitation text to this row's phone number through the
                            // contact manager.
                            IMProcessProvider.getIMContactManager().sendShortMessage(IMPhoneSreachActivity.this, info.getPhone(), "快来百灵鸟和我一起运动吧，百灵鸟，让运动更有趣！");
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                } else {
                    holder.btnAttention.setVisibility(View.VISIBLE);
                    holder.btnAttentionComplete.setVisibility(View.INVISIBLE);
                    holder.btnInvite.setVisibility(View.GONE);
                    holder.btnAttention.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            showLoadingDialog();
                            // Follows by the row's uid. On success the row's type is updated and
                            // the adapter redraws, so the control changes without a new search.
                            IMProcessProvider.getIMContactManager().followUser(info.getUid(), new IMNetCallBack() {
                                @Override
                                public void onSuccess(Object respones, Object input) {
                                    IMRecommendFriendInfo info = (IMRecommendFriendInfo) list.get(position);

                                    attentionStateChange(info);
                                    mAdapter.notifyDataSetChanged();
                                    dismissLoadingDialog();
                                }

                                @Override
                                public void onError(int code, Exception ex) {
                                    dismissLoadingDialog();
                                }
                            });
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }

                convertView.setTag(R.string.IMAddPhoneContactsFriendActivity, holder);
            }
        });
        return mAdapter;
    }

    /*
    关注状态改变

     */
    public void attentionStateChange(IMRecommendFriendInfo recommendFriendInfo) {
        // Only types 2 and 4 change. For example, a row of type 2 shows the follow button; after a
        // follow it becomes 3 and shows the done label. Type 4 becomes 1, which shows the same
        // label, and any other type is left as is.
        if (recommendFriendInfo.getRelationType() == 2) {
            recommendFriendInfo.setRelationType(3);
        } else if (recommendFriendInfo.getRelationType() == 4) {
            recommendFriendInfo.setRelationType(1);
        }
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
     * Caches a row's three controls between binds.
     */
    private class ViewHolder {

        private TextView btnAttention;
        private TextView btnAttentionComplete;
        private TextView btnInvite;

    }

}
