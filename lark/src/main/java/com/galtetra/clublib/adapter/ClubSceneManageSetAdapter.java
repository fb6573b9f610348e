/*
 * Binds sign-up entries to read-only rows that show the result already recorded for each person.
 * The name uses the remark name when there is one, and the fee and gender come from numeric codes.
 * The sign-up type and manageType together decide between an avatar loaded through Glide and a
 * one-character badge. manageType is then shown as a status word, or as a red check icon for codes
 * 4 and 5.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtetra.clublib.R;
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.httplib.models.obj.club.RespSignUpInfo;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

/**
 * 签到页已设置列表适配
 */
public class ClubSceneManageSetAdapter extends BaseAdapter {

    private Context context;
    /**
     * Only getCount and getView read this list, and the adapter never changes it.
     */
    private ArrayList<RespSignUpInfo> respSignUpInfos;

    public ClubSceneManageSetAdapter(Context context, ArrayList<RespSignUpInfo> respSignUpInfos) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.club_scene_manage_setted_adapter, null);
        }


        RespSignUpInfo signUpItem = respSignUpInfos.get(position);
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
        // 状态
        TextView tvStatus = ViewFindUtils.find(convertView, R.id.tv_status);


        // A null or empty remark name falls back to the plain name.
        if(!TextUtils.isEmpty(signUpItem.getRemarkname())){
            tvName.setText(signUpItem.getRemarkname());
        }else{
            tvName.setText(signUpItem.getName());
        }

        // As in the manage list, codes outside the cases write nothing and leave the reused view's
        // old text.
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
        switch (signUpItem.getGender()) {
            case 1:
                tvSex.setText("男");
                break;
            case 2:
                tvSex.setText("女");
                break;
        }
        switch (signUpItem.getSignUpType()) {
            case 0:                 // 会员报名
                // A member row at code 5 gets the "补" badge in place of the avatar, so no image is
                // requested for it.
                if(signUpItem.getManageType() == 5){        // 补签到
                    tvReplace.setText("补");
                    tvReplace.setVisibility(View.VISIBLE);
                    imgAvatar.setVisibility(View.GONE);
                }else{
                    tvReplace.setVisibility(View.GONE);
                    imgAvatar.setVisibility(View.VISIBLE);

                    // A null avatar becomes an empty path. The "!avatarplus" suffix is appended
                    // only when the path contains "galtetra", so other paths load unchanged.
                    String path = signUpItem.getAvatar() != null ? signUpItem.getAvatar() : "";
                    // Glide is tied to the adapter's context, and the default round avatar shows
                    // until the image arrives.
                    Glide.with(context)
                            .load( path + (path.contains("galtetra") ? "!avatarplus" : ""))
                            .dontAnimate()
                            .centerCrop()
                            .placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR)
                            .into(imgAvatar);
                }

                break;
            case 1:                 // 线下被代报名
                // Proxy entries always show the "代" badge, whatever their manageType is.
                tvReplace.setText("代");
                tvReplace.setVisibility(View.VISIBLE);
                imgAvatar.setVisibility(View.GONE);
                break;
        }
        // The text codes clear the compound drawable because a reused view may still carry the
        // check icon from a code 4 or 5 row. For the same reason, codes 4 and 5 clear the text.
        switch (signUpItem.getManageType()) {
            case 0:                 // 未操作
                tvStatus.setText("未操作");
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(0,0,0, 0);
                break;
            case 1:
                tvStatus.setText("请假");
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(0,0,0, 0);
                break;
            case 2:                 // 补请假
                tvStatus.setText("补请假");
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(0,0,0, 0);
                break;
            case 3:                 // 缺席
                tvStatus.setText("缺席");
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(0,0,0, 0);
                break;
            case 4:                 // 签到
                tvStatus.setText("");
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_choose_red,0,0, 0);
                break;
            case 5:                 // 补签到
                tvStatus.setText("");
                tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_choose_red,0,0, 0);
                break;
        }
        return convertView;
    }
}
