/*
 * Card page fragment that reads its page code, city code and template version from its arguments,
 * and uses the parent's city and version when those arguments are empty. When the title view is
 * set up, it builds a top bar card of type -73 inside that view. On each page fill it writes the
 * response's page name into that card's data map as the title, re-attaches the card, and then lets
 * the parent fill the page. Selecting a different tab reloads the data.
 */
package com.belvabex.libcard;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.belvabex.network.resp.resourcecenter.GetPageDataResp;

import java.util.HashMap;

/**
 * 模板呈现
 */
public class DefaultCardFragment extends CardFragment {

    /**
     * 置顶卡片
     */
    private Card        topBarCard;
    /**
     * Stays null when no card is registered for type -73 or wrapping throws; fillPage then skips
     * the title update.
     */
    private CardInfo    topBarCardInfo;
    private CardAdapter.VH vh;
    /**
     * 路由pageCode
     */
    private String         pageCode;
    /**
     * 城市编码
     */
    private String      cityCode;
    /**
     * 模板版本号
     */
    private String      ver;

    @Override
    protected void initView() {
        super.initView();
        // Expects the fragment to be created with an arguments bundle, since getArguments() is
        // used without a null check.
        pageCode = getArguments().getString("pageCode");
        cityCode = getArguments().getString("cityCode");
        ver = getArguments().getString("ver");
    }

    @Override
    protected String getPageCode() {
        return pageCode;
    }

    @Override
    public String getCityCode() {
        return TextUtils.isEmpty(cityCode) ? super.getCityCode() : cityCode;
    }

    @Override
    protected String getVersionName() {
        return TextUtils.isEmpty(ver) ? super.getVersionName() : ver;
    }

    @Override
    protected void initTitleView(Context context) {
        super.initTitleView(context);
        initTopBar();
    }

    @SuppressWarnings("unchecked")
	private void initTopBar() {
        /** 初始化卡片 */
        CardInfo cardInfo = new CardInfo();
        cardInfo.setCardType(-73);
        cardInfo.setCardAdapter(cardAdapter);
        cardInfo.setRecyclerView(recyclerView);
        cardInfo.setActivity(getActivity());
        cardInfo.setSmartRefreshLayout(refreshLayout);
        cardInfo.setPageCode(pageCode);

        // Null when CardCenter has no card for this type; the top bar is then not built at all.
        topBarCard = CardCenter.getInstance().getCardByType(cardInfo.getCardType());
        if (topBarCard == null) {
            return;
        }

        try {
            topBarCardInfo = topBarCard.wrapperCardInfo(cardInfo);
            // 头部主题、标题以及是否支持分享透传
            topBarCardInfo.setCardDataMap(new HashMap<String, Object>());
            topBarCardInfo.getCardDataMap().put("title", "");
            topBarCardInfo.getCardDataMap().put("isShare", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without an attached context no view or holder is made, so vh stays null.
        if (getContext()!=null){
            View view = topBarCard.onCreateView(getContext(), titleView);
            vh = topBarCard.onCreateViewHolder(view);
            topBarCard.onAttach(topBarCardInfo, vh);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean fillPage(GetPageDataResp resp) {
        if (topBarCardInfo == null) {
            return super.fillPage(resp);
        }
        // For a response whose page name is "Home" the title becomes "Home"; a null response or an
        // empty name clears it.
        if (resp != null && !TextUtils.isEmpty(resp.getPageName())) {
            topBarCardInfo.getCardDataMap().put("title", resp.getPageName()); // 更新标题
        } else {
            topBarCardInfo.getCardDataMap().put("title", ""); // 清空标题
        }
        topBarCardInfo.getCardDataMap().put("isShare", false);

        if (getContext()!=null){
            // Binds the updated map again to the holder created in initTopBar, so the title view
            // shows the new title.
            topBarCard.onAttach(topBarCardInfo, vh);
        }

        return super.fillPage(resp);
    }

    @Override
    protected void onTabClick(int currentIndex, int newIndex, Object obj) {
        super.onTabClick(currentIndex, newIndex, obj);
        // Tapping the tab that is already selected does not reload.
        if (currentIndex != newIndex) {
            reloadData();
        }
    }
}
