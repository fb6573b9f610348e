/*
 * Shows a flat list of club members with the same row layout and binding as MemberAdapter, but
 * without group titles. getView sets the gender icon, role badge, balance, avatar and display name
 * for each row. Tapping a row's click area passes that member to OnTextClicked. The list passed to
 * the constructor is kept by reference and never replaced by this class.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.httplib.models.obj.club.RespManageClubMember;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class MemberSearchAdapter extends BaseAdapter{
    private Context                      context;
    private ArrayList<RespManageClubMember>     respManageClubMembers;

    private OnTextClicked onTextClikced;

    public MemberSearchAdapter(Context context, ArrayList<RespManageClubMember> respManageClubMembers, OnTextClicked onTextClikced) {
        this.context = context;
        this.respManageClubMembers = respManageClubMembers;
        this.onTextClikced = onTextClikced;
    }


    @Override
    public int getCount() {
        // The count follows the kept list's size.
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if(null==convertView){
            convertView= LinearLayout.inflate(context, R.layout.member_adapter,null);
        }

        TextView tvName=(TextView) ViewFindUtils.find(convertView, R.id.tv_name);
        TextView tvBalance=(TextView) ViewFindUtils.find(convertView, R.id.tv_balance);
        CircleImageView imgAvatar=(CircleImageView) ViewFindUtils.find(convertView, R.id.img_avatar);
        ImageView imgSex    =(ImageView)     ViewFindUtils.find(convertView,R.id.img_sex);
        TextView tvTitle    =(TextView)      ViewFindUtils.find(convertView, R.id.tv_title);
        TextView tvRole     =(TextView)      ViewFindUtils.find(convertView,R.id.tv_role);

        // The shared row layout has a group title; it is always hidden here because this list is
        // not grouped.
        tvTitle.setVisibility(View.GONE);

        //性别图标
        if(respManageClubMembers.get(position).getGender() == 2) {
            // Gender code 2 gives the female icon; every other value gives the male one.
            imgSex.setBackgroundResource(R.mipmap.list_icon_female);
        } else {
            imgSex.setBackgroundResource(R.mipmap.list_icon_male);
        }

        // Made visible first so that a recycled row whose badge was hidden shows it again for one
        // of the three roles. Any other code, including null, hides it.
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
            // The remark name wins when it is non-empty; otherwise the username is shown. The
            // avatar above gets a suffix only when its URL contains the checked literal, and
            // getAvatar must not return null.
            tvName.setText(respManageClubMembers.get(position).getRemarkname());
        }else {
            tvName.setText(respManageClubMembers.get(position).getUsername());
        }

        // Registered again on every bind so the callback receives the member at this row's current
        // position after recycling.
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


    public interface OnTextClicked{
        void onTextClicked(RespManageClubMember mRespPurseDetail);
    }
}
