package com.belvabex.module_mall.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belvabex.common.base.BaseNewFragment;
import com.belvabex.network.resp.resourcecenter.GetShopPageListResp;

import java.util.List;

/**
 * 商城的分类页：每个分类一页，标题为分类名
 */
public class MallFragmentAdapter extends FragmentPagerAdapter {
    private List<BaseNewFragment> fragmentList;
    private List<GetShopPageListResp.Companion.PageNode> titles;

    public MallFragmentAdapter(FragmentManager fm, List<BaseNewFragment> fragmentList, List<GetShopPageListResp.Companion.PageNode> titles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getPageName();
    }
}
