package com.galtetra.userlib.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.userlib.R;
import com.galtetra.userlib.reqbean.ReqThirdBindInfo;
import com.galtetra.userlib.respbean.RespThirdBindInfo;

import java.util.List;

import me.corer.varyview.VaryViewHelper;

/**
 * The signed-in user's account bindings (route mhAccountBindingSetting): one row per kind of
 * account from api/user/login/bindingList, with the bound name or "未绑定". While the list loads
 * the loading view shows; a failed load shows the error view, whose tap loads again.
 */
public class SettingBindSetActivity extends BaseActivity {

    VaryViewHelper mvaryViewHelper;
    private LinearLayout mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_bind_set, true);
        setTitle("账号绑定");
        mList = (LinearLayout) findViewById(R.id.bind_set_list);
        mvaryViewHelper = new VaryViewHelper.Builder()
                .setDataView(mList)
                .setLoadingView(LayoutInflater.from(this).inflate(R.layout.bind_set_loading, null))
                .setErrorView(LayoutInflater.from(this).inflate(R.layout.bind_set_error, null))
                .setRefreshListener(new SettingBindSetReloadListener(this))
                .build();
        mvaryViewHelper.showLoadingView();
        reqDataInfo();
    }

    void reqDataInfo() {
        QCHttpRequestProxy.get().create(new ReqThirdBindInfo(), new AbsHttpRequestProxy.RequestListener<RespThirdBindInfo>() {
            @Override
            public void onSuccess(RespThirdBindInfo resp) {
                if (isFinishing()) {
                    return;
                }
                if (QCHttpRequestProxy.isRet(resp) && resp.getData() != null) {
                    showBindings(resp.getData());
                    mvaryViewHelper.showDataView();
                } else {
                    mvaryViewHelper.showErrorView();
                }
            }

            @Override
            public void onFailed(VolleyError volleyError) {
                if (!isFinishing()) {
                    mvaryViewHelper.showErrorView();
                }
            }
        }).build().excute();
    }

    private void showBindings(List<RespThirdBindInfo.BindInfo> bindings) {
        mList.removeAllViews();
        for (RespThirdBindInfo.BindInfo info : bindings) {
            View row = LayoutInflater.from(this).inflate(R.layout.bind_set_item, mList, false);
            ((TextView) row.findViewById(R.id.bind_set_item_type)).setText(typeName(info.getType()));
            ((TextView) row.findViewById(R.id.bind_set_item_state)).setText(info.getIsBind() == 1 ? info.getBindName() : "未绑定");
            mList.addView(row);
        }
    }

    static String typeName(String type) {
        if ("mobile".equals(type)) {
            return "手机号";
        } else if ("wechat".equals(type)) {
            return "微信";
        } else if ("qq".equals(type)) {
            return "QQ";
        } else if ("weibo".equals(type)) {
            return "微博";
        }
        return type;
    }
}
