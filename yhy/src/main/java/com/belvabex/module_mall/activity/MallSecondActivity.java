/*
 * Hosts the second-level mall page: a title bar with a back button and a hidden share icon above a
 * MallSecondFragment. The four route fields arrive as intent extras, copied in by
 * MallSecondActivity$$ARouter$$Autowired. initView passes them on to the fragment built by
 * YhyRouter, which then fills the content container.
 */
package com.belvabex.module_mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvabex.common.base.BaseNewActivity;
import com.belvabex.module_mall.R;
import com.belvabex.module_mall.fragment.MallSecondFragment;
import com.belvabex.router.YhyRouter;

/**
 * @ClassName: MallSecondActivity
 * @Description: 商城二级页面，内容由 MallSecondFragment 展示。
 */
@Route(path = "/mall/mall_second_activity")
public class MallSecondActivity extends BaseNewActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvTitle;
    private ImageView ivShare;
    private MallSecondFragment fragment;

    /**
     * Filled from the intent extra named "parentPageCode", so renaming the field needs a matching
     * key.
     */
    @Autowired
    String parentPageCode;
    @Autowired
    String pageCode;
    @Autowired
    String title;
    @Autowired
    String shareUrl;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mall_second_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        mImmersionBar.fitsSystemWindows(true).transparentStatusBar().statusBarDarkFont(true).init();

        ivBack = findViewById(R.id.back);
        ivBack.setOnClickListener(this);

        tvTitle = findViewById(R.id.mall_second_title);
        // String.valueOf keeps a missing title from throwing, but the bar then shows the text
        // "null".
        tvTitle.setText(String.valueOf(title));

        ivShare = findViewById(R.id.mall_second_share);
        // INVISIBLE hides the icon but keeps its space in the layout; shareUrl is handed only to
        // the fragment.
        ivShare.setVisibility(View.INVISIBLE);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The router returns a general fragment type, and this cast requires it to be a
        // MallSecondFragment.
        fragment = (MallSecondFragment) YhyRouter.getInstance().makeMallSecondFragment(parentPageCode,pageCode,shareUrl,title);
        transaction.replace(R.id.content, fragment);
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon has this listener attached, so no other click reaches here.
        if (v.equals(ivBack)) {
            finishActivity();
        }
    }
}
