package com.galtetra.imlib.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.imlib.R;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.IMGroup;
import com.hyphenate.easeui.ImUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 群详情: the group of a group chat ("groupId"): its name and member count in the title, then a
 * grid of its owner and members (avatar and name) followed by an add tile. A member opens their
 * home page, the add tile the member picker for this group (GroupDetailsItemClickListener).
 */
public class GroupDetailsActivity extends BaseActivity {

    EMGroup group;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_group_details);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setLeftImageResource(R.mipmap.set_icon_return);
        titleBar.setLeftLayoutClickListener(new GroupDetailsBackListener(this));
        String groupId = getIntent().getStringExtra("groupId");
        group = EMClient.getInstance().groupManager().getGroup(groupId);
        if (group == null) {
            titleBar.setTitle("群详情");
            TextView content = (TextView) findViewById(R.id.content);
            content.setVisibility(View.VISIBLE);
            content.setText("群不存在");
            return;
        }
        titleBar.setTitle(group.getGroupName() + "(" + group.getMemberCount() + ")");
        List<ImUser> members = getMembers(groupId);
        GridView gridView = (GridView) findViewById(R.id.gridview);
        gridView.setAdapter(new MembersAdapter(members));
        gridView.setOnItemClickListener(new GroupDetailsItemClickListener(this, members));
    }

    /**
     * The owner, then the other members, as the chat client lists them; each hx id becomes the
     * contact kept for that user, else the member kept with the stored group, else a user with
     * only the uid.
     */
    private List<ImUser> getMembers(String groupId) {
        List<String> hxIds = new ArrayList<>();
        hxIds.add(group.getOwner());
        for (String member : group.getMembers()) {
            if (!hxIds.contains(member)) {
                hxIds.add(member);
            }
        }
        IMGroup stored = IMProcessProvider.getIMGroupsManager().getGroupByDBHasNull(groupId);
        List<ImUser> members = new ArrayList<>();
        for (String hxId : hxIds) {
            String uid = IMUtils.hxIdToUserId(hxId);
            ImUser user = IMProcessProvider.getIMContactManager().getContactUserByDB(uid);
            if (user == null && stored != null) {
                for (ImUser member : stored.getMembers()) {
                    if (uid.equals(member.getUid())) {
                        user = member;
                    }
                }
            }
            members.add(user != null ? user : new ImUser(uid));
        }
        return members;
    }

    /** One tile per member, then the add tile. */
    private class MembersAdapter extends BaseAdapter {
        private final List<ImUser> members;

        MembersAdapter(List<ImUser> members) {
            this.members = members;
        }

        @Override
        public int getCount() {
            return members.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position < members.size() ? members.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(GroupDetailsActivity.this).inflate(R.layout.item_grid_groupmumbers, parent, false);
            }
            ImageView head = (ImageView) convertView.findViewById(R.id.iv_head);
            TextView name = (TextView) convertView.findViewById(R.id.tv_name);
            if (position < members.size()) {
                ImUser user = members.get(position);
                head.setImageResource(R.mipmap.im_single_icon);
                EaseUserUtils.setUserAvatar(GroupDetailsActivity.this, user.getHead(), head, LarkUtils.FileType.TYPE_IMAGE_AVATAR);
                name.setText(!TextUtils.isEmpty(user.getRemark()) ? user.getRemark()
                        : !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : user.getUid());
                name.setVisibility(View.VISIBLE);
            } else {
                head.setImageResource(R.mipmap.im_add_mumbers_btn);
                name.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }
    }
}
