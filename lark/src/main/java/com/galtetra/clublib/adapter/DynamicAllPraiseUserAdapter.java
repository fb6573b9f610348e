/*
 * Lists the users who praised a post, each with a name, avatar, gender icon and follow control,
 * and lets the viewer follow or unfollow them. Follow state lives on each row's bean. A successful
 * follow or unfollow request sets isFollow and redraws, which moves the row between the follow
 * button and the followed/friend label. Taps made while not logged in open the login screen and
 * send no request.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.moduleapi.IMModuleApi;
import com.galtetra.clublib.R;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.club.RespClubDynamicPraiseList;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class DynamicAllPraiseUserAdapter extends BaseAdapter {
    private ArrayList<RespClubDynamicPraiseList.ClubDynamicPraiseListBean> list;
    private Context context;

    public DynamicAllPraiseUserAdapter(Context context, ArrayList<RespClubDynamicPraiseList.ClubDynamicPraiseListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.club_dynamic_all_praise_user_item, null);
        }

        LinearLayout layFollow = (LinearLayout) ViewFindUtils.hold(convertView, R.id.lay_follow);
        TextView tvFriend = (TextView) ViewFindUtils.hold(convertView, R.id.tv_friend);
        TextView tvUserName = (TextView) ViewFindUtils.hold(convertView, R.id.tv_user_name);
        ImageView imgGender = (ImageView) ViewFindUtils.hold(convertView, R.id.img_gender);
        ImageView imgAvatar = (ImageView) ViewFindUtils.hold(convertView, R.id.img_avatar);
        TextView view = (TextView) ViewFindUtils.hold(convertView, R.id.tv_distance);
        // The bean is final so that the click listeners below can capture it and change this row's
        // state.
        final RespClubDynamicPraiseList.ClubDynamicPraiseListBean respPraiseUser = list.get(position);
        tvUserName.setText(respPraiseUser.getNickName());
        // Gender 1 shows the male icon and 2 shows the female icon. Any other value hides the icon
        // so a recycled row does not keep an old one.
        if (respPraiseUser.getGender() == 1) {
            imgGender.setVisibility(View.VISIBLE);
            imgGender.setImageResource(R.mipmap.list_icon_male);
        } else if (respPraiseUser.getGender() == 2) {
            imgGender.setVisibility(View.VISIBLE);
            imgGender.setImageResource(R.mipmap.list_icon_female);
        } else {
            imgGender.setVisibility(View.GONE);
        }
        ImageUtils.loadCircleImage(context, 48, 48, list.get(position).getUserIcon(), Constants.IMG_DEFAULT_ROUND_AVATAR, imgAvatar);
        // The viewer's own row hides both the follow button and the label, so users cannot follow
        // themselves.
        if (DBManager.getInstance().getUserId() == respPraiseUser.getuId()) {
            tvFriend.setVisibility(View.GONE);
            layFollow.setVisibility(View.GONE);
        }else  if (respPraiseUser.getIsFollow() == 1) {
            tvFriend.setVisibility(View.VISIBLE);
            layFollow.setVisibility(View.GONE);
            if (respPraiseUser.getIsFriend() == 1) {
                tvFriend.setText("好友");
            } else {
                tvFriend.setText("已关注");
            }
        } else {
            tvFriend.setVisibility(View.GONE);
            // Users who are not followed show only the follow button.
            layFollow.setVisibility(View.VISIBLE);
        }

        // Listeners are attached again on every getView, so a recycled view always acts on the
        // bean of the position it now shows.
        layFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (DBManager.getInstance().isLogined()) {
                    // Only the data callback is handled. The bean and the view change only after
                    // the server reports success, and nothing is shown on failure.
                    IMModuleApi.getInstance().attentionUser(String.valueOf(respPraiseUser.getuId()), new IApiCallback() {
                        @Override
                        public void onData(Object o, Object o2) {
                            ToastUtils.show(context, "关注成功");
                            respPraiseUser.setIsFollow(1);
                            notifyDataSetChanged();
                        }
                    });
                }
                else {
                    AppEntry.enterLogin(context);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Tapping the followed or friend label unfollows that user.
        tvFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (DBManager.getInstance().isLogined()) {
                    IMModuleApi.getInstance().cancleAttentionUser(String.valueOf(respPraiseUser.getuId()), new IApiCallback() {
                        @Override
                        public void onData(Object o, Object o2) {
                            ToastUtils.show(context, "取消关注成功");
                            // Only isFollow is cleared. isFriend stays as it was, but it only
                            // matters once the row shows the label again.
                            respPraiseUser.setIsFollow(0);
                            notifyDataSetChanged();
                        }
                    });
                }
                else {
                    AppEntry.enterLogin(context);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });


        return convertView;
    }
}
