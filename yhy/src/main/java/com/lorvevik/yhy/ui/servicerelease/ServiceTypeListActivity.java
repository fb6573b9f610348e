/*
 * Shows a list of service types in which each row binds an icon and a title from a
 * ServiceTypeBean. Screens open it through gotoServiceTypeListActivity, which passes an optional
 * type and title in the Intent. initView reads both extras back and puts the title into the
 * navigation bar that onLoadNavView created.
 */
package com.lorvevik.yhy.ui.servicerelease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.base.BaseListViewActivity;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.servicerelease.bean.ServiceTypeBean;

import java.util.List;

public class ServiceTypeListActivity extends BaseListViewActivity<ServiceTypeBean> {

    private BaseNavView mBaseNavView;

    private String mType;
    private String mTitle;

    /**
     * Each extra is added only when it is non-empty, so the activity reads null from
     * getStringExtra for any value that was left out.
     */
    public static void gotoServiceTypeListActivity(Context context, String type, String title) {
        Intent intent = new Intent(context, ServiceTypeListActivity.class);
        if (!StringUtil.isEmpty(type)) {
            intent.putExtra("type", type);
        }
        if (!StringUtil.isEmpty(title)) {
            intent.putExtra(SPUtils.EXTRA_TITLE, title);
        }
        context.startActivity(intent);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // datas
        mType = getIntent().getStringExtra("type");
        // The title uses the same SPUtils.EXTRA_TITLE key as the launcher, so the two must stay in
        // step.
        mTitle = getIntent().getStringExtra(SPUtils.EXTRA_TITLE);

        // navView
        if (!StringUtil.isEmpty(mTitle)) {
            // mBaseNavView is assigned only in onLoadNavView, so that method must have run before
            // this line or the call throws.
            mBaseNavView.setTitleText(mTitle);
        }

    }

    @Override
    public void convertItem(BaseAdapterHelper helper, ServiceTypeBean item) {
        // Loads the bean's icon URL at 50 by 50 and passes the 128 default mipmap as the fallback
        // image.
        helper.setImageUrl(R.id.item_icon, item.icon, 50, 50, R.mipmap.icon_default_128_128);
        helper.setText(R.id.tv_title, item.title);
    }

    @Override
    public void fetchData(int pageIndex) {

    }

    @Override
    public int setItemLayout() {
        // This row layout must contain the item_icon and tv_title ids that convertItem fills.
        return R.layout.item_service_type;
    }

    @Override
    public void dispatchMessage(Message msg) {

    }

    @Nullable
    @Override
    public List<String> setTabStrings() {
        // Null is allowed here by the @Nullable contract, so this screen supplies no tab strings.
        return null;
    }

    @Nullable
    @Override
    public List<View> setPopViews() {
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tracing enter and exit calls bracket the click, and no other work is done between
        // them.
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        NBSEventTraceEngine.onItemClickExit();
    }

    @Override
    public View onLoadNavView() {
        mBaseNavView = new BaseNavView(this);
        return mBaseNavView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }
}
