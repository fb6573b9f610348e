/*
 * Feeds a color-capable tab pager. Each page is the fragment at that index, and its tab title and
 * title color come from the page node at the same index. The two lists must line up, and titles
 * needs at least as many entries as fragmentList because the count comes from the fragments.
 */
package com.belvabex.module_mall.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.flyco.tablayout.ColorFragmentPagerAdapter;
import com.belvabex.common.base.BaseNewFragment;
import com.belvabex.network.resp.resourcecenter.GetShopPageListResp;

import java.util.List;

public class MallColorFragmentAdapter extends ColorFragmentPagerAdapter {
    private List<BaseNewFragment> fragmentList;
    private List<GetShopPageListResp.Companion.PageNode> titles;

    public MallColorFragmentAdapter(FragmentManager fm, List<BaseNewFragment> fragmentList, List<GetShopPageListResp.Companion.PageNode> titles) {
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

    @Override
    public int getPageTitleColor(int position) {
        // The node's color string is parsed by Color.parseColor, for example "#282828"; a string
        // it cannot parse throws IllegalArgumentException.
        return Color.parseColor(titles.get(position).getColor());
    }
}
