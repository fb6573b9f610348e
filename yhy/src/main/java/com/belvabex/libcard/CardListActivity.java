/*
 * Routed activity that hosts a DefaultCardFragment and passes it the injected pageCode, ver and
 * cityCode as fragment arguments under the same keys.
 */
package com.belvabex.libcard;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvabex.common.base.BaseNewActivity;

/**
 * @Description: 卡片展示界面
 */
@Route(path = "/card/activity")
public class CardListActivity extends BaseNewActivity {

    @Autowired
    String pageCode;
    @Autowired
    String ver;
    @Autowired
    String cityCode;

    @Override
    protected int setLayoutId() {
        return R.layout.card_activity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new fragment replaces the container content on every onCreate, including after the
        // activity is recreated.
        DefaultCardFragment defaultCardFragment = new DefaultCardFragment();

        Bundle bundle = new Bundle();
        bundle.putString("pageCode", pageCode);
        bundle.putString("cityCode", cityCode);
        bundle.putString("ver", ver);

        defaultCardFragment.setArguments(bundle);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, defaultCardFragment)
                .commit();
    }

}
