/*
 * Dialog for entering an amount against a member's offline account, plus an optional note. On
 * confirm it validates the amount. Valid amounts go to OnOkListener with the unchanged feeType and
 * the note, and the dialog then dismisses itself. A deduction larger than the offline fund shows
 * the low-balance warning and red text instead, and the next edit clears that warning. The bill
 * icon opens the member's balance list for the club while the dialog stays open.
 */
package com.galtetra.clublib.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtetra.clublib.R;
import com.galtetra.clublib.activity.ClubBalanceListActivity;
import com.galtetra.commonlib.view.CircleImageView;
import com.galtetra.commonlib.view.CustomEditText;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.club.RespMemberAccount;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ToastUtils;

public class AccountOpDialog extends Dialog implements View.OnClickListener{

    private OnOkListener onOkListener;
    private Context context;
    private TextView tvLeft,tvRight,tvAccountLow;
    private EditText etContent;
    /**
     * 0 selects the recharge hint. In onClick, 1 adds the balance check, and any other value is
     * handled like 0.
     */
    private int feeType;

    private int clubId;
    private RespMemberAccount respMemberAccount;
    private CustomEditText edNote;

    /**
     * Only stores arguments; views are built in onCreate. respMemberAccount must be non-null
     * because onCreate and onClick read it.
     */
    public AccountOpDialog(Context context,int clubId, int feeType,RespMemberAccount respMemberAccount, OnOkListener onOkListener) {
        super(context, R.style.CustomDialog);
        this.onOkListener = onOkListener;
        this.context = context;
        this.respMemberAccount = respMemberAccount;
        this.feeType = feeType;
        this.clubId = clubId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_op_dialog);

        // The dialog width is 80% of the screen width from DBManager, truncated to int; a width of
        // 1080 gives 864.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = (int) (DBManager.getInstance().getScreenWidth() * 0.8);

        tvLeft = (TextView) findViewById(R.id.tv_left);
        etContent = (EditText) findViewById(R.id.et_content);
        tvRight = (TextView) findViewById(R.id.tv_right);

        CircleImageView imgAvatar = (CircleImageView) findViewById(R.id.img_avatar);
        TextView tvName = (TextView) findViewById(R.id.tv_name);
        TextView tvRole = (TextView) findViewById(R.id.tv_role);
        tvAccountLow = (TextView) findViewById(R.id.tv_balance_low);
        TextView tvOffline = (TextView) findViewById(R.id.tv_offline);
        tvName.setText(respMemberAccount.getName());
        Glide.with(context).load(respMemberAccount.getAvatar()).dontAnimate().centerCrop().placeholder(Constants.IMG_DEFAULT_ROUND_AVATAR).into(imgAvatar);
        // The offline fund is shown with two decimals, so 12.5 displays as "12.50".
        tvOffline.setText("线下账户: ¥"  + String.format("%.2f",respMemberAccount.getOfflineFund()));

        edNote = (CustomEditText) findViewById(R.id.ed_note);
        findViewById(R.id.img_bill).setOnClickListener(this);

        if(feeType == 0){
            etContent.setHint("充值金额");
        }else {
            etContent.setHint("扣费金额");
        }
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Any edit after a rejected deduction hides the warning and restores the normal text
            // color, so the warning only shows for the amount that was rejected.
            @Override
            public void afterTextChanged(Editable s) {
                if (tvAccountLow.getVisibility()==View.VISIBLE){
                    tvAccountLow.setVisibility(View.INVISIBLE);
                    etContent.setTextColor(Color.parseColor("#2d2d37"));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_right) {
            // Checks run in order: empty input, then a lone "." or zero, then above 1000000, and
            // only then the balance check for deductions.
            if (TextUtils.isEmpty(etContent.getText().toString())) {
                ToastUtils.show(context,"请输入金额");
            } else if(".".equals(etContent.getText().toString()) || Double.valueOf(etContent.getText().toString()) == 0){
                ToastUtils.show(context, "请正确输入金额");
            }else if(Double.valueOf(etContent.getText().toString())>1000000){
                ToastUtils.show(context, "充值金额超过限制");
            }
            else {
                if (feeType == 1) {
                    // Only amounts strictly above the offline fund are blocked. With a fund of
                    // 50.00, entering 50 passes and 60 shows the warning while the dialog stays
                    // open.
                    if (Double.valueOf(etContent.getText().toString())>respMemberAccount.getOfflineFund()) {
                        tvAccountLow.setVisibility(View.VISIBLE);
                        etContent.setTextColor(Color.parseColor("#ed4d4d"));
                    }else {
                        // The note comes from CustomEditText's inner editText and may be empty.
                        onOkListener.onOkClick(Double.valueOf(etContent.getText().toString()), feeType,edNote.editText.getText().toString());
                        dismiss();
                    }
                } else {
                    onOkListener.onOkClick(Double.valueOf(etContent.getText().toString()), feeType,edNote.editText.getText().toString());
                    dismiss();
                }
            }
        } else if (id == R.id.tv_left) {
            dismiss();
        } else if (id == R.id.img_bill) {
            // Passes the member's uid and the clubId as the extras "uid" and "clubId", and does
            // not dismiss the dialog.
            context.startActivity(new Intent(context, ClubBalanceListActivity.class).putExtra("uid",respMemberAccount.getUid()).putExtra("clubId",clubId));
        }
    }

    /**
     * Receives the parsed amount, the dialog's feeType and the note text after validation has
     * passed.
     */
    public interface OnOkListener {
        void onOkClick(double balance, int feeType,String note);
    }
}
