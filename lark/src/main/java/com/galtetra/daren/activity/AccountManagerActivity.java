/*
 * Shows the user's payout account. On creation it binds the logo, name and account views, then
 * requests the account info with this activity as the callback. The reply arrives in onData, which
 * fills those views only when the request succeeded and carried data.
 */
package com.galtetra.daren.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.daren.R;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.auction.UserAccountInfo;
import com.galtetra.larkutillib.LarkUtils;

/**
 * Function: 账户管理 Activity
 */

public class AccountManagerActivity extends BaseActivity implements IApiCallback {

    private ImageView ivLogo;
    private TextView tvName;
    private TextView tvAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manager,true);
        initView();
    }

    private void initView() {
        setTitle("账户管理");
        ivLogo = (ImageView) findViewById(R.id.account_manager_iv_logo);
        tvName = (TextView) findViewById(R.id.account_manager_tv_name);
        tvAccount = (TextView) findViewById(R.id.account_manager_tv_account);

            // The views must be bound before this call, because onData writes to them when the
            // reply arrives.
            AuctionReqUtil.getUserAccountInfo(this, this, null, new UserAccountInfo(), null, LarkUtils.jsonObjectReq(this));

    }

    @Override
    public void onData(Object task, Object data) {
        // The parsed result comes in task, not data. Any other type, a false ret, a code other
        // than 200 or null data leaves the views unchanged.
        if(null != task && task instanceof UserAccountInfo){
            UserAccountInfo info = (UserAccountInfo) task;
            if(info.isRet() && info.getErrcode()==200 && null != info.getData()){ //正常返回
                // Type 1 picks the Alipay icon. Every other value falls back to the WeChat icon.
                if(info.getData().getAccountType() == 1){ //支付宝
                    ivLogo.setImageResource(R.mipmap.icon_alipay_payment);
                }else{
                    ivLogo.setImageResource(R.mipmap.icon_wechat_payment);
                }
                tvName.setText(info.getData().getAccountName());
                tvAccount.setText(info.getData().getAccount());

            }
        }
    }
}
