/*
 * Shows club members in a ListView grouped by the first character of each member's index string,
 * using SectionIndexer to find where each group starts. getView asks getSectionForPosition for the
 * row's character and getPositionForSection for the first row with that character. It shows the
 * group title only when the two positions match, so the list must already be sorted by that
 * character. Each row also shows gender, role badge, balance, avatar and display name. Tapping a
 * row's click area passes its member to the OnTextClicked callback, and updateListView swaps in a
 * new list and redraws.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.httplib.models.obj.club.RespManageClubMember;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class MemberAdapter extends BaseAdapter implements SectionIndexer {
    private Context                      context;
    private ArrayList<RespManageClubMember>     respManageClubMembers;

    private OnTextClicked onTextClikced;

    public MemberAdapter(Context context, ArrayList<RespManageClubMember> respManageClubMembers, OnTextClicked onTextClikced) {
        this.context = context;
        this.respManageClubMembers = respManageClubMembers;
        this.onTextClikced = onTextClikced;
    }

    /**
     * Replaces the list reference without copying it, then notifies the ListView so that getCount
     * and getView read the new rows.
     */
    public void updateListView(ArrayList<RespManageClubMember> respManageClubMembers)
    {
        this.respManageClubMembers = respManageClubMembers;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return respManageClubMembers.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Sets every field again on a possibly recycled row. The avatar URL gets the "!avatar" suffix
     * only when it contains the literal checked on the Glide line. getAvatar must not return null,
     * since contains is called on it. The balance is shown with a yuan sign in front.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if(null==convertView){
            convertView= LinearLayout.inflate(context, R.layout.member_adapter,null);
        }

        TextView tvName     =(TextView)      ViewFindUtils.find(convertView, R.id.tv_name);
        TextView tvBalance  =(TextView)      ViewFindUtils.find(convertView, R.id.tv_balance);
        CircleImageView imgAvatar=(CircleImageView) ViewFindUtils.find(convertView, R.id.img_avatar);
        ImageView imgSex    =(ImageView)     ViewFindUtils.find(convertView,R.id.img_sex);
        TextView tvTitle    =(TextView)      ViewFindUtils.find(convertView, R.id.tv_title);
        TextView tvRole     =(TextView)      ViewFindUtils.find(convertView,R.id.tv_role);


        // 根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);
        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if(position == getPositionForSection(section)){
            // Example: index strings "A", "A", "B" give row 1 the section 65, whose first row is
            // 0. So row 1 hides its title, while rows 0 and 2 show "A" and "B".
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(respManageClubMembers.get(position).getIndexCharToUserName());
        }else{
            tvTitle.setVisibility(View.GONE);
        }

        //性别图标
        if(respManageClubMembers.get(position).getGender() == 2) {
            imgSex.setBackgroundResource(R.mipmap.list_icon_female);
        } else {
            imgSex.setBackgroundResource(R.mipmap.list_icon_male);
        }

        // Reset to visible first because a recycled row may still have its badge hidden. Only the
        // three role codes below keep it shown.
        tvRole.setVisibility(View.VISIBLE);
        if("ROLE_CLUB_PRESIDENT".equals(respManageClubMembers.get(position).getRoleCode())){
            tvRole.setText("主席");
            tvRole.setBackgroundResource(R.drawable.background_round_ed4d4d);
        }else if("ROLE_CLUB_FINANCIAL".equals(respManageClubMembers.get(position).getRoleCode())){
            tvRole.setText("财务管理员");
            tvRole.setBackgroundResource(R.drawable.background_round_7f000000);
        }else if("ROLE_CLUB_ADMIN".equals(respManageClubMembers.get(position).getRoleCode())){
            tvRole.setText("管理员");
            tvRole.setBackgroundResource(R.drawable.background_round_7f000000);
        }else{
            tvRole.setVisibility(View.GONE);
        }

        //余额
        tvBalance.setText("¥" +respManageClubMembers.get(position).getUsableMoney());
        //头像
        Glide.with(context).load(respManageClubMembers.get(position).getAvatar() + (respManageClubMembers.get(position).getAvatar().contains("galtetra") ? "!avatar" : ""))
                .dontAnimate()
                .centerCrop()
                .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                .into(imgAvatar);

        //名字
        if(!TextUtils.isEmpty(respManageClubMembers.get(position).getRemarkname())){
            // A non-empty remark name takes precedence over the username.
            tvName.setText(respManageClubMembers.get(position).getRemarkname());
        }else {
            tvName.setText(respManageClubMembers.get(position).getUsername());
        }

        // The listener is set again on every bind, so a recycled row reports the member now at its
        // final position rather than the one it showed before.
        ViewFindUtils.find(convertView, R.id.layout_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls wrap the callback for the event-trace engine.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                onTextClikced.onTextClicked(respManageClubMembers.get(position));
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

    /**
     * Offers no section labels; the grouping in getView relies only on the two position methods
     * below.
     */
    public Object[] getSections() {
        return new Object[0];
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int sectionIndex) {
        // Scans from the top, so each call costs up to getCount steps, and getView runs it for
        // every row. Upper-cases the stored string before taking its first character, and returns
        // -1 when no row matches. Every index string must be non-empty, or charAt(0) throws.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = respManageClubMembers.get(i).getIndexCharToUserName();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the row's first index character as its char code without changing case, e.g. 'B'
        // gives 66. The index string must be non-empty.
        return respManageClubMembers.get(position).getIndexCharToUserName().charAt(0);
    }

    public interface OnTextClicked{
        void onTextClicked(RespManageClubMember mRespPurseDetail);
    }
}
