/*
 * Builds a second-level mall screen: a ViewPager of commodity fragments with a sliding tab bar,
 * one page per child node cached under parentPageCode, plus a drop-down category dialog listing
 * the same nodes. The route arguments choose the cached node list (parentPageCode) and the page
 * selected at start (pageCode). Page changes and dialog picks end in selectNewTab, which moves the
 * selected flag between nodes, logs an analytics event and shows or hides the host activity's
 * share button for the chosen node. The adapter, the dialog and selectNewTab share the titles
 * list, so its indices match the pager's.
 */
package com.belvabex.module_mall.fragment;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorvevik.yhy.libanalysis.Analysis;
import com.belvabex.common.base.BaseNewFragment;
import com.belvabex.module_mall.R;
import com.belvabex.module_mall.adapter.MallFragmentAdapter;
import com.belvabex.module_mall.dialog.CommodityCategoryDialog;
import com.belvabex.module_mall.utils.MallCache;
import com.belvabex.module_share.share.ShareUtils;
import com.belvabex.network.resp.resourcecenter.GetShopPageListResp;
import com.belvabex.router.YhyRouter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mall/main_second")
public class MallSecondFragment extends BaseNewFragment
        implements View.OnClickListener, CommodityCategoryDialog.OnCategorySelectedListener {
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private ImageView ivDown;
    private View mall_second_shadow;

    private MallFragmentAdapter mallFragmentAdapter;

    /**
     * Parallel lists: entry i of fragmentList is the page built for node i of titles.
     */
    private List<BaseNewFragment> fragmentList = new ArrayList<>();
    private List<GetShopPageListResp.Companion.PageNode> titles = new ArrayList<>();

    /**
     * Index in titles of the node whose selected flag is set; it starts at 0 and is overwritten by
     * the pageCode match in initView.
     */
    private int lastSelectedIndex = 0;
    private List<GetShopPageListResp.Companion.PageNode> pageNodes;

    private CommodityCategoryDialog commodityCategoryDialog;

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
        return R.layout.fragment_commodity_second_layout;
    }

    @Override protected void initView() {
        super.initView();
        tabLayout = findFragmentViewById(R.id.mall_second_navigation_bar);
        viewPager = findFragmentViewById(R.id.mall_second_viewpager);
        commodityCategoryDialog = findFragmentViewById(R.id.mall_commodity_category_dialog);
        commodityCategoryDialog.setOnCategorySelectedListener(this);

        ivDown = findFragmentViewById(R.id.mall_second_down);
        mall_second_shadow = findFragmentViewById(R.id.mall_second_shadow);
        ivDown.setOnClickListener(this);

        // When the cache lookup yields null, no pages are built and the pager stays empty.
        pageNodes = MallCache.getCategoryByPageCode(parentPageCode);

        if (pageNodes != null) {
            int index = 0;
            for (GetShopPageListResp.Companion.PageNode node : pageNodes) {
                // pageCode must be non-null here; if several nodes share it the last match wins,
                // and with no match the first page stays selected.
                if (pageCode.equals(node.getPageCode())) {
                    lastSelectedIndex = index;
                }
                index++;
                titles.add(node);

                BaseNewFragment fragment = YhyRouter.getInstance()
                        .makeMallCommodityFragment(node.getPageCode(), node.getPageName(), false);
                fragmentList.add(fragment);
            }
        }

        mallFragmentAdapter =
                new MallFragmentAdapter(getChildFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(mallFragmentAdapter);
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selectNewTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Keeps two pages on each side of the current one alive, so neighbouring commodity
        // fragments are not rebuilt on every swipe.
        viewPager.setOffscreenPageLimit(2);


        // The arrow and its shadow only show with more than five nodes: six nodes show them, five
        // hide them.
        if (pageNodes == null || pageNodes.size() <= 5) {
            ivDown.setVisibility(View.GONE);
            mall_second_shadow.setVisibility(View.GONE);
        }

        commodityCategoryDialog.setData(titles);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int tabPosition) {
                // Reselecting the current tab passes the tap on to that page's fragment, with the
                // position as both arguments.
                BaseNewFragment fragment = fragmentList.get(tabPosition);
                if (tabLayout != null && fragment != null) {
                    fragment.sendTabClickMessage(tabPosition, tabPosition);
                }
            }
        });

        // When the start index is 0 the pager is already on that page, so no page-selected
        // callback runs and the next call applies the selection itself; the isEmpty guard avoids
        // indexing an empty titles list.
        tabLayout.setCurrentTab(lastSelectedIndex);
        if (lastSelectedIndex == 0 && !titles.isEmpty()) {
            selectNewTab(lastSelectedIndex);
        }

    }

    @Override
    public void onClick(View view) {
        if (view.equals(ivDown)) {
            switchCategoryDialogVisibility();
        }
    }

    /**
     * Any state other than VISIBLE, such as INVISIBLE or GONE, counts as hidden and leads to
     * show().
     */
    private void switchCategoryDialogVisibility() {
        if (commodityCategoryDialog.getVisibility() != View.VISIBLE) {
            commodityCategoryDialog.show();
        } else {
            commodityCategoryDialog.hide();
        }
    }

    /**
     * index must be a valid position in titles. The share button lives in the host activity's
     * layout, so getActivity() must be non-null and must contain that view.
     */
    private void selectNewTab(int index) {
        Analysis.pushEvent(getContext(), "Tab2Click", new Analysis.Builder().setName(titles.get(index).getPageName()).setPosition(index).setLocation(0).setTab1(title).setPage(titles.get(index).getPageCode()));
        titles.get(lastSelectedIndex).setSelected(false);
        titles.get(index).setSelected(true);
        lastSelectedIndex = index;

        GetShopPageListResp.Companion.PageNode node = titles.get(index);

        // The share button is hidden when the node has no share flag, a flag equal to 0, or an
        // empty share URL; otherwise its click handler is bound again to this node.
        if (node.getShareFlag() == null ||
                node.getShareFlag().equals(0) ||
                TextUtils.isEmpty(node.getShareURL())) {
            getActivity().findViewById(R.id.mall_second_share).setVisibility(View.INVISIBLE);
        } else {
            getActivity().findViewById(R.id.mall_second_share).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.mall_second_share).setOnClickListener(v -> {
                // The share title is the fixed mall name alone, or the mall name joined to the
                // page name when the page name is non-empty.
                String title = TextUtils.isEmpty(node.getPageName()) ? "示例商城" : "示例商城-" + node.getPageName();
                ShareUtils.showShareBoard(getActivity(), title, "诚心推荐来自全世界的美好，不用费心挑选，品质保证，尽在示例商城。",
                        node.getShareURL(), node.getImgURL());
                Analysis.pushEvent(getActivity(), "ShoppingmallShare", new Analysis.Builder());
            });
        }
    }

    @Override
    public void onCategorySelected(GetShopPageListResp.Companion.PageNode pageNode) {
        // Toggling here closes the dialog when it is showing.
        switchCategoryDialogVisibility();
        // indexOf depends on PageNode equality with the node the dialog returns; the dialog was
        // given this same titles list in initView.
        int index = titles.indexOf(pageNode);
        // Moving to another page fires onPageSelected, which calls selectNewTab; when the picked
        // page is already current no callback fires, so it is called directly.
        boolean samePage = index == viewPager.getCurrentItem();
        viewPager.setCurrentItem(index);
        if (samePage) {
            selectNewTab(index);
        }
    }
}
