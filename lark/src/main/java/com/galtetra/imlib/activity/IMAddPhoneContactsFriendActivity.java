package com.galtetra.imlib.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.commonlib.AppEntry;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.imlib.R;
import com.galtetra.imlib.adapter.IMUserListBaseAdapter;
import com.galtetra.imlib.data.bean.IMPeopleMayKnowListResponse;
import com.galtetra.imlib.data.bean.IMRecommendFriendInfo;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMSreachDataChange;
import com.galtetra.imlib.utils.VaryViewHelperFactory;
import com.galtetra.imlib.widget.IMSearchView;
import com.galtetra.larkutillib.ContactBookUtil;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import me.corer.varyview.VaryViewHelper;
import me.maxwin.view.XListView;

/**
 * 手机通讯录好友: uploads the phone book, then lists its people as the server relates them to
 * the user: registered ones ("添加好友", with follow, followed or friend on each row and a
 * follow-all header on the first) and the others ("邀请好友", with an invite button that sends
 * an SMS).
 */
public class IMAddPhoneContactsFriendActivity extends BaseActivity {

    IMUserListBaseAdapter mAdapter;
    private final List<IMRecommendFriendInfo> mList = new ArrayList<>();
    private XListView mListView;
    private VaryViewHelper mVaryViewHelper;

    /** The buttons of one row, kept on the row view. */
    class ViewHolder {
        RelativeLayout attentionHead;
        TextView btnAttention;
        TextView btnAttentionComplete;
        TextView btnFriend;
        TextView btnInvite;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list_base);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("手机通讯录");
        titleBar.setLeftImageResource(R.mipmap.set_icon_return);
        titleBar.setLeftLayoutClickListener(new BackClickListener(this));
        IMSearchView searchView = (IMSearchView) findViewById(R.id.search_bar_view);
        searchView.setSearchActivity(IMPhoneSreachActivity.class);

        mListView = (XListView) findViewById(R.id.list);
        mListView.disablePullRefresh();
        mListView.disablePullLoad();
        mAdapter = new IMUserListBaseAdapter(this, R.layout.im_row_friend_phone_sreach, mList, new ContactDataChange(this));
        mAdapter.setItemEx(new ContactItemEx(this));
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new ContactItemClickListener(this));
        mVaryViewHelper = VaryViewHelperFactory.getNewVaryViewHelper((FrameLayout) findViewById(R.id.content_container),
                new RetryClickListener(this));
        getNetWorkData();
    }

    /**
     * Uploads the phone book (skipped by the manager when it has not changed) and then loads the
     * people of it as the server relates them to the user.
     */
    void getNetWorkData() {
        mVaryViewHelper.showLoadingView();
        IMProcessProvider.getIMContactManager().uploadAddressList(ContactBookUtil.getInstance().getPhoneContacts(this),
                new IMNetCallBack() {
                    @Override
                    public void onSuccess(Object respones, Object input) {
                        loadRelations();
                    }

                    @Override
                    public void onError(int code, Exception e) {
                        mVaryViewHelper.showErrorView();
                    }
                });
    }

    private void loadRelations() {
        IMProcessProvider.getIMContactManager().getAddressListRelation(new IMNetCallBack<IMPeopleMayKnowListResponse, String>() {
            @Override
            public void onSuccess(IMPeopleMayKnowListResponse respones, String input) {
                mList.clear();
                mList.addAll(respones.getData());
                if (mList.isEmpty()) {
                    mVaryViewHelper.showEmptyView();
                } else {
                    mAdapter.notifyDataSetChanged();
                    mVaryViewHelper.showDataView();
                }
            }

            @Override
            public void onError(int code, Exception e) {
                mVaryViewHelper.showErrorView();
            }
        });
    }

    /**
     * After a follow: relation type 2 (the contact follows the user) becomes 3 (friends) and 4
     * (no relation) becomes 1 (followed). Other values stay.
     */
    void attentionStateChange(IMRecommendFriendInfo recommendFriendInfo) {
        if (recommendFriendInfo.getRelationType() == 2) {
            recommendFriendInfo.setRelationType(3);
        } else if (recommendFriendInfo.getRelationType() == 4) {
            recommendFriendInfo.setRelationType(1);
        }
    }

    /**
     * Back button handler that closes the activity. The click is wrapped in trace enter and exit
     * calls.
     */
    private static class BackClickListener implements View.OnClickListener {
        final IMAddPhoneContactsFriendActivity activity;

        BackClickListener(IMAddPhoneContactsFriendActivity activity) {
            this.activity = activity;
        }

        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            activity.finish();
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * Retry handler that reloads the contact data from the network through getNetWorkData.
     */
    private static class RetryClickListener implements View.OnClickListener {
        final IMAddPhoneContactsFriendActivity activity;

        RetryClickListener(IMAddPhoneContactsFriendActivity activity) {
            this.activity = activity;
        }

        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            activity.getNetWorkData();
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * Maps a phone contact record to the name, avatar, letter, sex, type and id fields that the user
     * list adapter reads.
     */
    private static class ContactDataChange
            implements IMSreachDataChange<IMRecommendFriendInfo> {
        ContactDataChange(IMAddPhoneContactsFriendActivity activity) {
        }

        public String getAvater(IMRecommendFriendInfo info) {
            return info.getAvatar();
        }

        public String getInitialLetter(IMRecommendFriendInfo info) {
            return info.getHeadTag();
        }

        public String getName(IMRecommendFriendInfo info) {
            return info.getAddressBookName();
        }

        // Contacts that are not registered report -1
        public int getSex(IMRecommendFriendInfo info) {
            return info.getIsRegister() == 1 ? info.getGender() : -1;
        }

        /**
         * Follows the same rule as getSex: an unregistered contact gets type -1, which makes the row
         * show the invite button.
         */
        public int getType(IMRecommendFriendInfo info) {
            return info.getIsRegister() == 1 ? info.getRelationType() : -1;
        }

        public String getid(IMRecommendFriendInfo info) {
            return info.getUid();
        }
    }

    /**
     * Binds each contact row's buttons by type: 3 shows the friend label, 1 the followed label, -1 the
     * invite button, and any other value the follow button.
     */
    private static class ContactItemEx
            implements IMUserListBaseAdapter.IMUserListItemEx {
        final IMAddPhoneContactsFriendActivity activity;

        ContactItemEx(IMAddPhoneContactsFriendActivity activity) {
            this.activity = activity;
        }

        public void getItem(int position, List list, View convertView, IMSreachDataChange dataChange) {
            // The holder is cached on the row view under a resource key, so recycled views skip the
            // findViewById lookups. It is stored back at the end.
            ViewHolder holder = (ViewHolder) convertView.getTag(R.string.IMAddPhoneContactsFriendActivity);
            if (holder == null) {
                holder = this.activity.new ViewHolder();
                holder.attentionHead = ((RelativeLayout) convertView.findViewById(R.id.attention_head));
                holder.btnAttention = ((TextView) convertView.findViewById(R.id.attention));
                holder.btnAttentionComplete = ((TextView) convertView.findViewById(R.id.attention_complete));
                holder.btnFriend = ((TextView) convertView.findViewById(R.id.friend));
                holder.btnInvite = ((TextView) convertView.findViewById(R.id.invite));
            }
            // The follow-all header belongs only to the first row, and only when that row is a
            // registered contact. Recycled views hide it for every other row.
            if (position == 0) {
                if (dataChange.getType(list.get(position)) != -1) {
                    holder.attentionHead.setVisibility(View.VISIBLE);
                    holder.attentionHead.setOnClickListener(new FollowAllClickListener(this, list,
                            dataChange));
                } else {
                    holder.attentionHead.setVisibility(View.GONE);
                }
            } else {
                holder.attentionHead.setVisibility(View.GONE);
            }
            // Every branch sets all four buttons, so a recycled row keeps no button state from its
            // previous item.
            if (dataChange.getType(list.get(position)) == 3) {
                holder.btnFriend.setVisibility(View.VISIBLE);
                holder.btnAttention.setVisibility(View.GONE);
                // INVISIBLE keeps the followed label's layout space, unlike the other hidden buttons,
                // which use GONE.
                holder.btnAttentionComplete.setVisibility(View.INVISIBLE);
                holder.btnInvite.setVisibility(View.GONE);
            } else if (dataChange.getType(list.get(position)) == 1) {
                holder.btnFriend.setVisibility(View.GONE);
                holder.btnAttention.setVisibility(View.GONE);
                holder.btnAttentionComplete.setVisibility(View.VISIBLE);
                holder.btnInvite.setVisibility(View.GONE);
            } else if (dataChange.getType(list.get(position)) == -1) {
                holder.btnFriend.setVisibility(View.GONE);
                holder.btnAttention.setVisibility(View.GONE);
                holder.btnAttentionComplete.setVisibility(View.INVISIBLE);
                holder.btnInvite.setVisibility(View.VISIBLE);
                // Listeners are attached again on every bind because each one captures this row's
                // position.
                holder.btnInvite.setOnClickListener(new InviteClickListener(this, list, position));
            } else {
                holder.btnFriend.setVisibility(View.GONE);
                holder.btnAttention.setVisibility(View.VISIBLE);
                holder.btnAttentionComplete.setVisibility(View.INVISIBLE);
                holder.btnInvite.setVisibility(View.GONE);
                holder.btnAttention.setOnClickListener(new FollowClickListener(this, dataChange, list,
                        position));
            }
            convertView.setTag(R.string.IMAddPhoneContactsFriendActivity, holder);
        }

        /**
         * Handler for the follow-all header, which only ever appears on the first row.
         */
        private static class FollowAllClickListener
                implements View.OnClickListener {
            final ContactItemEx itemEx;
            final List list;
            final IMSreachDataChange dataChange;

            FollowAllClickListener(ContactItemEx itemEx, List list, IMSreachDataChange dataChange) {
                this.itemEx = itemEx;
                this.list = list;
                this.dataChange = dataChange;
            }

            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                ArrayList<String> idList = new ArrayList<>();
                int i = 0;
                while (i < this.list.size()) {
                    // Collects every registered contact whose type is not -1. Rows already followed or
                    // already friends are included, since only -1 is filtered out.
                    if (this.dataChange.getType(this.list.get(i)) != -1) {
                        idList.add(this.dataChange.getid(this.list.get(i)));
                    }
                    i += 1;
                }
                // The dialog is shown before the request starts, and both callbacks dismiss it.
                this.itemEx.activity.showLoadingDialog();
                IMProcessProvider.getIMContactManager().followUserList(idList, new FollowAllCallback(this));
                NBSEventTraceEngine.onClickEventExit();
            }

            /**
             * Callback for the bulk follow request started from the follow-all header.
             */
            private static class FollowAllCallback
                    implements IMNetCallBack<BaseModel, String> {
                final FollowAllClickListener listener;

                FollowAllCallback(FollowAllClickListener listener) {
                    this.listener = listener;
                }

                /**
                 * On failure no row changes and only the dialog closes.
                 */
                public void onError(int code, Exception e) {
                    this.listener.itemEx.activity.dismissLoadingDialog();
                }

                public void onSuccess(BaseModel response, String input) {
                    int i = 0;
                    while (i < this.listener.list.size()) {
                        // Uses the same type != -1 filter that built the id list, so unregistered contacts are
                        // left untouched. The list refreshes once, after the loop.
                        if (this.listener.dataChange.getType(this.listener.list.get(i)) != -1) {
                            this.listener.itemEx.activity.attentionStateChange((IMRecommendFriendInfo) this.listener.list.get(i));
                        }
                        i += 1;
                    }
                    this.listener.itemEx.activity.mAdapter.notifyDataSetChanged();
                    this.listener.itemEx.activity.dismissLoadingDialog();
                }
            }
        }

        /**
         * Invite button for an unregistered contact. It sends a fixed invitation text as a short message
         * to the contact's phone number.
         */
        private static class InviteClickListener
                implements View.OnClickListener {
            final ContactItemEx itemEx;
            final List list;
            final int position;

            InviteClickListener(ContactItemEx itemEx, List list, int position) {
                this.itemEx = itemEx;
                this.list = list;
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The position is captured when the row is bound. The click reads whatever entry sits at
                // that index at click time.
                IMRecommendFriendInfo info = (IMRecommendFriendInfo) this.list.get(this.position);
                IMProcessProvider.getIMContactManager().sendShortMessage(this.itemEx.activity, info.getPhone(), "快来乐跑星和我一起运动吧，乐跑星，让运动更有趣！");
                NBSEventTraceEngine.onClickEventExit();
            }
        }

        /**
         * Follow button for a registered contact whose type is neither 1, 3 nor -1.
         */
        private static class FollowClickListener
                implements View.OnClickListener {
            final ContactItemEx itemEx;
            final IMSreachDataChange dataChange;
            final List list;
            final int position;

            FollowClickListener(ContactItemEx itemEx, IMSreachDataChange dataChange, List list, int position) {
                this.itemEx = itemEx;
                this.dataChange = dataChange;
                this.list = list;
                this.position = position;
            }

            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                this.itemEx.activity.showLoadingDialog();
                // Sends the id returned by dataChange.getid. The loading dialog is dismissed in either
                // callback.
                IMProcessProvider.getIMContactManager().followUser(this.dataChange.getid(this.list.get(this.position)), new FollowCallback(this));
                NBSEventTraceEngine.onClickEventExit();
            }

            /**
             * Callback for following a single contact from its row button.
             */
            private static class FollowCallback
                    implements IMNetCallBack {
                final FollowClickListener listener;

                FollowCallback(FollowClickListener listener) {
                    this.listener = listener;
                }

                public void onError(int code, Exception e) {
                    this.listener.itemEx.activity.dismissLoadingDialog();
                }

                public void onSuccess(Object response, Object input) {
                    // Reads the row by its bound index and refreshes the whole list. On error only the dialog
                    // closes.
                    IMRecommendFriendInfo info = (IMRecommendFriendInfo) this.listener.list.get(this.listener.position);
                    this.listener.itemEx.activity.attentionStateChange(info);
                    this.listener.itemEx.activity.mAdapter.notifyDataSetChanged();
                    this.listener.itemEx.activity.dismissLoadingDialog();
                }
            }
        }
    }

    /**
     * Opens the user home page for a tapped contact row.
     */
    private static class ContactItemClickListener
            implements AdapterView.OnItemClickListener {
        final IMAddPhoneContactsFriendActivity activity;

        ContactItemClickListener(IMAddPhoneContactsFriendActivity activity) {
            this.activity = activity;
        }

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            NBSEventTraceEngine.onItemClickEnter(view, position, this);
            IMRecommendFriendInfo info = (IMRecommendFriendInfo) parent.getAdapter().getItem(position);
            // Rows with an empty uid are ignored. Any other uid is parsed as an int for the home page
            // call.
            if (!TextUtils.isEmpty(info.getUid())) {
                AppEntry.enterUserhomeActivity(this.activity, Integer.parseInt(info.getUid()));
            }
            NBSEventTraceEngine.onItemClickExit();
        }
    }
}
