/*
 * Confirms one activity fee for a club member. onCreate shows the member's avatar, name and role
 * badge, plus a fee chosen by the activity's fee type and the member's gender. When isCash is
 * false it also shows the usable balance. On confirm, that balance is checked against the fee, and
 * the shown fee text is parsed back into a double for the listener. Cancel only dismisses.
 */
package com.galtetra.clublib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.R;
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.club.RespClubActivityDetail;
import com.galtetra.httplib.models.obj.club.RespManageClubMember;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ToastUtils;

public class SupplementaryPriceDialog extends Dialog implements View.OnClickListener {
    private TextView tvRight;
    private TextView tvLeft;
    private TextView tvBalance;
    private TextView etContent;
    private LinearLayout layoutBalance;
    private OnOkListener onOkListener;
    private TextView tvTitle;
    private View view;

    private Context context;

    private boolean oneBtn = false;
    private int inputType = 0;
    private RespManageClubMember respManageClubMember;
    private RespClubActivityDetail activityDetail;
    /**
     * True by default, so the four-argument constructor keeps cash mode and hides the balance row.
     */
    private boolean isCash = true;


    public SupplementaryPriceDialog(Context context, RespManageClubMember respManageClubMember, RespClubActivityDetail activityDetail, OnOkListener onOkListener) {
        super(context, R.style.dialog);
        this.onOkListener = onOkListener;
        this.context = context;
        this.respManageClubMember = respManageClubMember;
        this.activityDetail = activityDetail;

    }

    public SupplementaryPriceDialog(Context context, RespManageClubMember respManageClubMember, RespClubActivityDetail activityDetail, boolean isCash, OnOkListener onOkListener) {
        super(context, R.style.dialog);
        this.onOkListener = onOkListener;
        this.context = context;
        this.respManageClubMember = respManageClubMember;
        this.activityDetail = activityDetail;
        this.isCash = isCash;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.supplementary_dialog);
        ViewGroup.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (DBManager.getInstance().getScreenWidth() * 0.8);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        layoutBalance = (LinearLayout) findViewById(R.id.layout_balance);
        etContent = (TextView) findViewById(R.id.et_content);
        tvRight = (TextView) findViewById(R.id.tv_right);
        view = findViewById(R.id.view);
        if (!isCash) {
            layoutBalance.setVisibility(View.VISIBLE);
            // "%.0f" rounds half up to a whole number: a balance of 12.5 shows "13".
            tvBalance.setText(String.format("%.0f", respManageClubMember.getUsableMoney()));
        } else {
            layoutBalance.setVisibility(View.GONE);
        }

        CircleImageView imgAvatar = (CircleImageView) findViewById(R.id.img_avatar);
        TextView tvName = (TextView) findViewById(R.id.tv_name);
        TextView tvRole = (TextView) findViewById(R.id.tv_role);
        // Fee type 0 charges everyone the AA fee. Any other type picks by gender: gender 2 gets
        // the female fee and every other value gets the male fee.
        if (activityDetail.getFeeType() == 0) { //AA
            // The shown fee is rounded, and onClick parses this same text, so the amount confirmed
            // is the rounded one: an AA fee of 30.6 shows "31" and the listener gets 31.0.
            etContent.setText(String.format("%.0f", activityDetail.getAaFee()));
        } else {
            if (respManageClubMember.getGender() == 2) {//女
                etContent.setText(String.format("%.0f", activityDetail.getFemaleMemberFee()));
            } else {//男
                etContent.setText(String.format("%.0f", activityDetail.getMaleMemberFee()));
            }
        }

        // "!avatarplus" is appended only to avatar URLs containing "galtetra". A null avatar throws
        // here.
        Glide.with(context).load(respManageClubMember.getAvatar() + (respManageClubMember.getAvatar().contains("galtetra") ? "!avatarplus" : "")).dontAnimate().centerCrop().placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(imgAvatar);
        tvName.setText(respManageClubMember.getUsername());
        // Equals is called on the constant, so a null role code reaches the last branch and the
        // badge is hidden.
        if ("ROLE_CLUB_PRESIDENT".equals(respManageClubMember.getRoleCode())) {//社长
            tvRole.setText("主席");
            tvRole.setBackgroundResource(R.drawable.background_round_ed4d4d);
        } else if ("ROLE_CLUB_FINANCIAL".equals(respManageClubMember.getRoleCode())) {//财务
            tvRole.setText("财务管理员");
            tvRole.setBackgroundResource(R.drawable.background_round_1affffff);
        } else if ("ROLE_CLUB_ADMIN".equals(respManageClubMember.getRoleCode())) {//管理员
            tvRole.setText("管理员");
            tvRole.setBackgroundResource(R.drawable.background_round_1affffff);
        } else {
            tvRole.setVisibility(View.GONE);
        }


        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.tv_right) {
            // Only when isCash is false, the unrounded balance is compared with the shown fee: a
            // balance of 20 against "31" shows the toast and keeps the dialog open.
            if (!isCash && respManageClubMember.getUsableMoney() < Double.valueOf(etContent.getText().toString())) {
                ToastUtils.show(context, "账户资金不足以支付本次活动费用，请选择现金支付");
                // The exit call comes before the early return so that each enter call is paired
                // with an exit.
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            // The listener gets the amount before the dialog closes.
            onOkListener.onOkClick(Double.valueOf(etContent.getText().toString()));
            dismiss();
        } else if (id == R.id.tv_left) {
            dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    public interface OnOkListener {
        void onOkClick(double amount);
    }


}
