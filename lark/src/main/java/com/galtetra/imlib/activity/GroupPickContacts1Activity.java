package com.galtetra.imlib.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.galtetra.commonlib.view.ImageHorizontalShowView;
import com.galtetra.imlib.R;
import com.galtetra.imlib.data.bean.IMGroupResponse;
import com.galtetra.imlib.data.bean.IMUserListResponse;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMSreachDataChange;
import com.galtetra.imlib.utils.StartActivityHelp;
import com.galtetra.larkutillib.ToastUtils;
import com.hyphenate.easeui.IMGroup;
import com.hyphenate.easeui.ImUser;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 选择群成员: the users the user may invite (getGroupInviteList), each with a check box. A tap
 * picks a user into the avatar strip above the list (pickUser) or drops it again; a tap on an
 * avatar in the strip drops it too (GroupPickUserListener). 确定 then creates a group of the
 * picked users and opens its chat ("intent_value_type" 0; "intent_value_userid_arrays" are picked
 * beforehand) or adds them to the group "intent_value_groupid" (type 1), whose members show
 * checked and cannot be picked.
 */
public class GroupPickContacts1Activity extends IMUserListBaseActivity {

    ImageHorizontalShowView pickUser;
    private int type;
    private String groupId;
    /** The users passed in to show picked once they arrive. */
    private final Set<String> pickedIds = new HashSet<>();
    private final Set<String> memberIds = new HashSet<>();

    @Override
    public void initView() {
        type = getIntent().getIntExtra("intent_value_type", 0);
        groupId = getIntent().getStringExtra("intent_value_groupid");
        String[] uids = getIntent().getStringArrayExtra("intent_value_userid_arrays");
        if (uids != null) {
            pickedIds.addAll(Arrays.asList(uids));
        }
        if (type == 1) {
            for (ImUser member : IMProcessProvider.getIMGroupsManager().getGroupByDB(groupId).getMembers()) {
                memberIds.add(member.getUid());
            }
        }
        setTitle(type == 0 ? "发起群聊" : "添加群成员");
        titleBar.setLeftLayoutClickListener(new GroupPickBackListener(this));
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                confirm();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        pickUser = new ImageHorizontalShowView(this);
        pickUser.setOnItemLitener(new GroupPickUserListener(this));
        pickUser.setVisibility(View.GONE);
        View list = findViewById(R.id.content_container);
        ViewGroup root = (ViewGroup) list.getParent();
        root.addView(pickUser, root.indexOfChild(list),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        modifyTitleBar();
    }

    @Override
    public void initData() {
        getSearchView().setVisibility(View.GONE);
        initListData();
    }

    @Override
    public int getListItemLayout() {
        return R.layout.em_row_contact_with_checkbox;
    }

    /** 确定, with the number picked. */
    void modifyTitleBar() {
        int count = pickUser.getPickList().size();
        titleBar.setRightText(count == 0 ? "确定" : "确定(" + count + ")");
    }

    @Override
    public void getItem(int position, List list, View convertView, IMSreachDataChange sreachDataChange) {
        ImUser user = (ImUser) list.get(position);
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
        checkBox.setChecked(user.getIsGroupMember() != 0);
        checkBox.setEnabled(user.getIsGroupMember() != 2);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        Object item = parent.getAdapter().getItem(position);
        if (item instanceof ImUser && ((ImUser) item).getIsGroupMember() != 2) {
            ImUser user = (ImUser) item;
            if (user.getIsGroupMember() == 1) {
                pickUser.remove(user);
                user.setIsGroupMember(0);
            } else {
                pickUser.addItem(user);
                user.setIsGroupMember(1);
            }
            pickUser.setVisibility(pickUser.getPickList().isEmpty() ? View.GONE : View.VISIBLE);
            adapter.notifyDataSetChanged();
            modifyTitleBar();
        }
        NBSEventTraceEngine.onItemClickExit();
    }

    /** Marks the group's members and the users picked; a picked user takes its strip place anew. */
    private List<ImUser> mark(List<ImUser> users) {
        if (users == null) {
            return null;
        }
        List pickList = pickUser.getPickList();
        for (ImUser user : users) {
            if (memberIds.contains(user.getUid())) {
                user.setIsGroupMember(2);
            } else if (pickedIds.remove(user.getUid())) {
                user.setIsGroupMember(1);
                pickUser.addItem(user);
            } else {
                for (int i = pickList.size() - 1; i >= 0; i--) {
                    if (user.getUid().equals(((ImUser) pickList.get(i)).getUid())) {
                        pickUser.remove(pickList.get(i));
                        user.setIsGroupMember(1);
                        pickUser.addItem(user);
                    }
                }
            }
        }
        pickUser.setVisibility(pickList.isEmpty() ? View.GONE : View.VISIBLE);
        modifyTitleBar();
        return users;
    }

    private String inviteGroupId() {
        return groupId == null ? "" : groupId;
    }

    @Override
    public void onRefresh() {
        IMProcessProvider.getIMContactManager().getGroupInvitelist(inviteGroupId(), 0, new IMNetCallBack<IMUserListResponse, String>() {
            @Override
            public void onSuccess(IMUserListResponse respones, String code) {
                resetData(mark(respones.getData()), respones.getTotal());
                resetRefreshUI();
            }

            @Override
            public void onError(int errorCode, Exception e) {
                ToastUtils.show(getApplicationContext(), e.getMessage());
                resetRefreshUI();
            }
        });
    }

    @Override
    public void onLoadMore(int page) {
        IMProcessProvider.getIMContactManager().getGroupInvitelist(inviteGroupId(), page, new IMNetCallBack<IMUserListResponse, String>() {
            @Override
            public void onSuccess(IMUserListResponse respones, String code) {
                addData(mark(respones.getData()), respones.getTotal());
                resetLoadMoreUI();
            }

            @Override
            public void onError(int errorCode, Exception e) {
                ToastUtils.show(getApplicationContext(), e.getMessage());
                resetLoadMoreUI();
            }
        });
    }

    /** Creates the group of the picked users (named after them) or adds them to the group. */
    private void confirm() {
        final List<ImUser> picked = new ArrayList<ImUser>(pickUser.getPickList());
        if (picked.isEmpty()) {
            ToastUtils.show(getApplicationContext(), "请选择联系人");
            return;
        }
        if (type == 1) {
            IMProcessProvider.getIMGroupsManager().addUsersToGroup(groupId, picked, new IMNetCallBack() {
                @Override
                public void onSuccess(Object respones, Object input) {
                    finish();
                }

                @Override
                public void onError(int code, Exception e) {
                    ToastUtils.show(getApplicationContext(), e.getMessage());
                }
            });
            return;
        }
        List<String> names = new ArrayList<>();
        for (ImUser user : picked) {
            names.add(user.getNickname());
        }
        final String groupName = TextUtils.join("、", names);
        IMProcessProvider.getIMGroupsManager().createGroup(groupName, picked, new IMNetCallBack<IMGroupResponse, String>() {
            @Override
            public void onSuccess(IMGroupResponse respones, String input) {
                List<IMGroup> groups = respones.getGroupInfo();
                if (!groups.isEmpty()) {
                    IMGroup group = groups.get(0);
                    StartActivityHelp.startChatActivity(GroupPickContacts1Activity.this, 1, group.getGroupId(),
                            TextUtils.isEmpty(group.getGroupName()) ? groupName : group.getGroupName());
                }
                finish();
            }

            @Override
            public void onError(int code, Exception e) {
                ToastUtils.show(getApplicationContext(), e.getMessage());
            }
        });
    }
}
