/*
 * Fills member rows for supplementary sign-ups, taking the name, payment channel, gender and
 * check-box state from each RespSignUpInfo. Each row is marked with the replacement label and has
 * its avatar hidden. The manageType switch decides whether the row shows a check box, a
 * not-reached label or a red icon. Because views are recycled, most cases set visibility and check
 * state again, and the click listener is cleared before the switch so only case 2 rows end up with
 * one.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.httplib.models.obj.club.RespSignUpInfo;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class ClubSupplementManageAdapter extends BaseAdapter {

    private Context                   context;
    private ArrayList<RespSignUpInfo> respSignUpInfos;

    public ClubSupplementManageAdapter(Context context, ArrayList<RespSignUpInfo> respSignUpInfos) {
        this.context = context;
        this.respSignUpInfos = respSignUpInfos;
    }

    @Override
    public int getCount() {
        // Assumes a non-null list; getItem returns null for every position, so code needing the
        // record must read the list it passed in.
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

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.member_list_child, null);
        }
        final RespSignUpInfo signUpItem = respSignUpInfos.get(position);
        final CheckBox cbSign = ViewFindUtils.find(convertView, R.id.checkbox_sign);
        TextView tvName = ViewFindUtils.find(convertView, R.id.tv_name);
        TextView tvFee = ViewFindUtils.find(convertView, R.id.tv_fee);
        TextView tvSex = ViewFindUtils.find(convertView, R.id.tv_sex);
        TextView tvReplace = ViewFindUtils.find(convertView, R.id.tv_replace);
        CircleImageView imgAvatar = ViewFindUtils.find(convertView, R.id.img_avatar);
        TextView tvNotReach = ViewFindUtils.find(convertView, R.id.tv_not_reach);

        // The remark name wins when it is non-empty; an empty or null remark falls back to the
        // plain name.
        if (!TextUtils.isEmpty(signUpItem.getRemarkname())) {
            tvName.setText(signUpItem.getRemarkname());
        } else {
            tvName.setText(signUpItem.getName());
        }
        // Pay channels 0, 1 and 2 map to online, offline and refund; any other value sets no text
        // and leaves what the recycled view last showed.
        switch (signUpItem.getPayChannel()) {
            case 0: {
                tvFee.setText("线上");
                break;
            }
            case 1: {
                tvFee.setText("线下");
                break;
            }
            case 2: {
                tvFee.setText("退款");
                break;
            }
        }

        // Gender 1 shows male and 2 female; any other value leaves the previous text in place.
        switch (signUpItem.getGender()) {
            case 1: {
                tvSex.setText("男");
                break;
            }
            case 2: {
                tvSex.setText("女");
                break;
            }
        }
        tvReplace.setVisibility(View.VISIBLE);
        tvReplace.setText("补");
        imgAvatar.setVisibility(View.GONE);
        // Clearing the listener first stops a recycled case 2 row from keeping its toast listener
        // under another manage type.
        cbSign.setOnClickListener(null);
        switch (signUpItem.getManageType()) {
            case 0: {
                cbSign.setVisibility(View.VISIBLE);
                tvNotReach.setVisibility(View.GONE);
                cbSign.setChecked(false);
                // 这个属性的意思是：子控件的状态跟随父节点的变化
                cbSign.setDuplicateParentStateEnabled(true);
                break;
            }
            case 1: {
                cbSign.setVisibility(View.GONE);
                tvNotReach.setVisibility(View.VISIBLE);
                // Drops the red icon that a row recycled from type 5 carries.
                tvNotReach.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                cbSign.setChecked(false);
                // 这个属性的意思是：子控件的状态跟随父节点的变化
                cbSign.setDuplicateParentStateEnabled(true);
                break;
            }
            case 2: {
                cbSign.setVisibility(View.VISIBLE);
                tvNotReach.setVisibility(View.GONE);
                cbSign.setChecked(false);
                // 这个属性的意思是：子控件的状态跟随父节点的变化
                cbSign.setDuplicateParentStateEnabled(false);
                cbSign.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // A tap always ends unticked, so this row can never be selected, and the
                        // toast tells the user that the main registrant is on leave.
                        cbSign.setChecked(false);
                        ToastUtils.show(context, "主信息人已请假");
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                break;
            }
            case 3: {
                cbSign.setVisibility(View.VISIBLE);
                tvNotReach.setVisibility(View.GONE);
                cbSign.setChecked(false);
                // 这个属性的意思是：子控件的状态跟随父节点的变化
                cbSign.setDuplicateParentStateEnabled(true);
                break;
            }
            case 4: {
                cbSign.setVisibility(View.VISIBLE);
                tvNotReach.setVisibility(View.GONE);
                cbSign.setChecked(true);
                // 这个属性的意思是：子控件的状态跟随父节点的变化
                cbSign.setDuplicateParentStateEnabled(true);
                break;
            }
            // Case 5 hides the box, clears the label text and shows the red icon; it leaves the
            // hidden box's checked state as the previous row set it.
            case 5: {
                cbSign.setVisibility(View.GONE);
                tvNotReach.setVisibility(View.VISIBLE);
                tvNotReach.setText("");
                tvNotReach.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_choose_red, 0, 0, 0);
                break;
            }

        }

        return convertView;
    }

}
