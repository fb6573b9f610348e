/*
 * Binds each sign-up entry of a list to a row showing its 1-based number, name, fee channel,
 * gender and either a badge or the avatar view, plus two check boxes for marking leave or sign-in.
 * The manageType code of each entry picks which boxes show and which one is checked. Tapping a box
 * writes a new code back by replacing the entry in the same ArrayList the caller passed in, so the
 * caller can read the marks from its own list. Checking one box unchecks the other, so at most one
 * is checked at a time. Row views are recycled, so every bind sets visibility and checked state
 * again from the entry.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.httplib.models.obj.club.RespSignUpInfo;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

/**
 * 签到页管理列表适配
 */
public class ClubSceneManageAdapter extends BaseAdapter {

    private Context context;
    /**
     * The adapter keeps the caller's ArrayList itself, not a copy. The click handlers call set()
     * on it, so their changes show up in the caller's list, and getCount always reports its
     * current size.
     */
    private ArrayList<RespSignUpInfo> respSignUpInfos;

    public ClubSceneManageAdapter(Context context, ArrayList<RespSignUpInfo> respSignUpInfos) {
        this.context = context;
        this.respSignUpInfos = respSignUpInfos;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return respSignUpInfos.size();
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
        // A recycled row comes back with the previous entry's state. Every view state below must
        // be set again on each bind, or the row keeps that old look.
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.club_scene_manage_adapter, null);
        }

        final RespSignUpInfo signUpItem = respSignUpInfos.get(position);
        final CheckBox cbLeave = ViewFindUtils.find(convertView, R.id.checkbox_leave);
        final CheckBox cbSign = ViewFindUtils.find(convertView, R.id.checkbox_sign);

        TextView tvNum = ViewFindUtils.find(convertView, R.id.tv_num);
        // 姓名
        TextView tvName = ViewFindUtils.find(convertView, R.id.tv_name);
        // 费用类型
        TextView tvFee = ViewFindUtils.find(convertView, R.id.tv_fee);
        // 性别
        TextView tvSex = ViewFindUtils.find(convertView, R.id.tv_sex);
        // 代报
        TextView tvReplace = ViewFindUtils.find(convertView, R.id.tv_replace);
        // 头像
        CircleImageView imgAvatar = ViewFindUtils.find(convertView, R.id.img_avatar);
        // 未完结活动
        TextView tvNotReach = ViewFindUtils.find(convertView, R.id.tv_not_reach);

        // The row number is the position plus one, so position 0 shows "1".
        tvNum.setText((position + 1) + "");
        tvName.setText(signUpItem.getName());
        // Only channels 0, 1 and 2 write text. Any other value leaves whatever text the reused
        // view held before.
        switch (signUpItem.getPayChannel()) {
            case 0:
                tvFee.setText("线上");
                break;
            case 1:
                tvFee.setText("线下");
                break;
            case 2:
                tvFee.setText("退款");
                break;
        }
        // Gender values other than 1 and 2 likewise write nothing.
        switch (signUpItem.getGender()) {
            case 1:
                tvSex.setText("男");
                break;
            case 2:
                tvSex.setText("女");
                break;
        }
        // Type 0 shows the avatar view and hides the badge, and type 1 does the reverse. No image
        // is loaded into the avatar here.
        switch (signUpItem.getSignUpType()) {
            case 0:
                tvReplace.setVisibility(View.GONE);
                imgAvatar.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvReplace.setVisibility(View.VISIBLE);
                imgAvatar.setVisibility(View.GONE);
                break;
        }
        // Codes map to box state as follows: 1 hides both boxes and shows the not-reached label, 2
        // checks leave, 4 checks sign, and 0 and 3 show both boxes unchecked. The click handlers
        // below only ever write 2, 3 or 4.
        switch (signUpItem.getManageType()) {
            case 0:
                cbLeave.setVisibility(View.VISIBLE);
                cbSign.setVisibility(View.VISIBLE);
                tvNotReach.setVisibility(View.GONE);
                cbLeave.setChecked(false);
                cbSign.setChecked(false);

                break;
            case 1:
                cbLeave.setVisibility(View.GONE);
                cbSign.setVisibility(View.GONE);
                tvNotReach.setVisibility(View.VISIBLE);
                cbLeave.setChecked(false);
                cbSign.setChecked(false);
                break;
            case 2:
                cbLeave.setVisibility(View.VISIBLE);
                cbSign.setVisibility(View.VISIBLE);
                tvNotReach.setVisibility(View.GONE);
                cbLeave.setChecked(true);
                cbSign.setChecked(false);

                break;
            case 3:
                cbLeave.setVisibility(View.VISIBLE);
                cbSign.setVisibility(View.VISIBLE);
                tvNotReach.setVisibility(View.GONE);
                cbLeave.setChecked(false);
                cbSign.setChecked(false);
                break;
            case 4:
                cbLeave.setVisibility(View.VISIBLE);
                cbSign.setVisibility(View.VISIBLE);
                tvNotReach.setVisibility(View.GONE);
                cbLeave.setChecked(false);
                cbSign.setChecked(true);
                break;
        }

        // Listeners are set again on every bind so the captured position and signUpItem belong to
        // the row now shown. When onClick runs, isChecked() already reflects the tap, because a
        // CheckBox flips its state before it calls click listeners.
        cbLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (cbLeave.isChecked()) {
                    // toggle() changes the state without a click, so the sign box's own listener
                    // does not run here. The entry only gets code 2 from the lines below.
                    if (cbSign.isChecked()) {
                        cbSign.toggle();
                    }
                    // A new object replaces the list entry instead of editing signUpItem, and only
                    // the fields set here carry over into it. Values are always copied from the
                    // signUpItem captured at bind time, so repeated taps before a rebind copy the
                    // same data.
                    RespSignUpInfo respSignUpInfo = new RespSignUpInfo();
                    respSignUpInfo.setSignUpType(signUpItem.getSignUpType());
                    respSignUpInfo.setActivityId(signUpItem.getActivityId());
                    respSignUpInfo.setClubId(signUpItem.getClubId());
                    respSignUpInfo.setUid(signUpItem.getUid());
                    respSignUpInfo.setName(signUpItem.getName());
                    respSignUpInfo.setSignUpType(signUpItem.getSignUpType());
                    respSignUpInfo.setMobile(signUpItem.getMobile());
                    respSignUpInfo.setGender(signUpItem.getGender());
                    respSignUpInfo.setAvatar(signUpItem.getAvatar());
                    respSignUpInfo.setPayChannel(signUpItem.getPayChannel());

                    // With leave checked, a row at code 0 becomes 2. A row at code 4 also becomes
                    // 2, because the sign box was just unchecked.
                    respSignUpInfo.setManageType(2);
                    respSignUpInfos.set(position, respSignUpInfo);
                } else {
                    RespSignUpInfo respSignUpInfo = new RespSignUpInfo();
                    respSignUpInfo.setSignUpType(signUpItem.getSignUpType());
                    respSignUpInfo.setActivityId(signUpItem.getActivityId());
                    respSignUpInfo.setClubId(signUpItem.getClubId());
                    respSignUpInfo.setUid(signUpItem.getUid());
                    respSignUpInfo.setName(signUpItem.getName());
                    respSignUpInfo.setSignUpType(signUpItem.getSignUpType());
                    respSignUpInfo.setMobile(signUpItem.getMobile());
                    respSignUpInfo.setGender(signUpItem.getGender());
                    respSignUpInfo.setAvatar(signUpItem.getAvatar());
                    respSignUpInfo.setPayChannel(signUpItem.getPayChannel());

                    // Unchecking leave gives code 3, with both boxes clear.
                    respSignUpInfo.setManageType(3);
                    respSignUpInfos.set(position, respSignUpInfo);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Mirrors the leave handler: a checked sign box gives code 4 and clears the leave box, and
        // an unchecked one gives code 3.
        cbSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (cbSign.isChecked()) {
                    if (cbLeave.isChecked()) {
                        cbLeave.toggle();
                    }
                    RespSignUpInfo respSignUpInfo = new RespSignUpInfo();
                    respSignUpInfo.setSignUpType(signUpItem.getSignUpType());
                    respSignUpInfo.setActivityId(signUpItem.getActivityId());
                    respSignUpInfo.setClubId(signUpItem.getClubId());
                    respSignUpInfo.setUid(signUpItem.getUid());
                    respSignUpInfo.setName(signUpItem.getName());
                    respSignUpInfo.setSignUpType(signUpItem.getSignUpType());
                    respSignUpInfo.setMobile(signUpItem.getMobile());
                    respSignUpInfo.setGender(signUpItem.getGender());
                    respSignUpInfo.setAvatar(signUpItem.getAvatar());
                    respSignUpInfo.setPayChannel(signUpItem.getPayChannel());

                    respSignUpInfo.setManageType(4);
                    respSignUpInfos.set(position, respSignUpInfo);
                } else {
                    RespSignUpInfo respSignUpInfo = new RespSignUpInfo();
                    respSignUpInfo.setSignUpType(signUpItem.getSignUpType());
                    respSignUpInfo.setActivityId(signUpItem.getActivityId());
                    respSignUpInfo.setClubId(signUpItem.getClubId());
                    respSignUpInfo.setUid(signUpItem.getUid());
                    respSignUpInfo.setName(signUpItem.getName());
                    respSignUpInfo.setSignUpType(signUpItem.getSignUpType());
                    respSignUpInfo.setMobile(signUpItem.getMobile());
                    respSignUpInfo.setGender(signUpItem.getGender());
                    respSignUpInfo.setAvatar(signUpItem.getAvatar());
                    respSignUpInfo.setPayChannel(signUpItem.getPayChannel());

                    respSignUpInfo.setManageType(3);
                    respSignUpInfos.set(position, respSignUpInfo);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }
}
