package com.belvabex.module_mall.fragment;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvabex.common.utils.DisplayUtils;
import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardCenter;
import com.belvabex.libcard.CardFragment;
import com.belvabex.libcard.CardInfo;
import com.belvabex.module_mall.R;
import com.belvabex.module_mall.utils.MallCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reached through the router by this path. pageCode, needCategory and title come from the fragment
 * arguments under keys of the same names.
 */
@Route(path = "/mall/commodity")
public class CommodityFragment extends CardFragment {

    @Autowired
    String pageCode;

    @Autowired
    boolean needCategory;

    @Autowired
    String title;


    @Override
    protected void initView() {
        super.initView();
        View recyclerView = findFragmentViewById(R.id.recyclerView);
        // Only the top padding is replaced, with 5dp. The left, right and bottom padding set
        // elsewhere stay as they are.
        int dp2px = DisplayUtils.dp2px(getContext(),5);
        recyclerView.setPadding(recyclerView.getPaddingLeft(),dp2px,recyclerView.getPaddingRight(),recyclerView.getPaddingBottom());


        View view = findFragmentViewById(R.id.refreshLayoutFoot);
        view.setBackgroundColor(Color.parseColor("#f9f9f9"));

        View headerView = findFragmentViewById(R.id.refreshLayoutHeader);
        headerView.setBackgroundColor(getResources().getColor(R.color.white));

        refreshLayout.setBackgroundColor(Color.parseColor("#f9f9f9"));
    }

    @Override
    protected String getPageCode() {
        return pageCode;
    }

    /**
     * Gives no header (null) when needCategory is false or no category JSON is cached for
     * pageCode. It also gives null when no card is registered for type -8.
     */
    @Override
    protected CardInfo getRecyclerHeaderCard() {

        String categoryJson = MallCache.getCategoryJsonByPageCode(pageCode);
        if (!needCategory || TextUtils.isEmpty(categoryJson)) {
            return null;
        }

        // categoryJson goes in as a plain string under "data", so the card receives it as an
        // escaped string, not a nested object.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageCode", pageCode);
            jsonObject.put("title", title);
            jsonObject.put("data", categoryJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        CardInfo cardInfo = new CardInfo();
        // 商城分类头部卡片
        cardInfo.setCardType(-8);
        cardInfo.setCardData(jsonObject.toString());
        cardInfo.setCardAdapter(cardAdapter);
        cardInfo.setRecyclerView(recyclerView);
        cardInfo.setActivity(getActivity());
        cardInfo.setPageCode(pageCode);
        cardInfo.setSmartRefreshLayout(refreshLayout);
        // The card is looked up by the type set just above. If -8 is not registered, the page
        // shows no header.
        Card card = CardCenter.getInstance().getCardByType(cardInfo.getCardType());
        if (card == null) {
            return null;
        }
        // If wrapping throws, the unwrapped cardInfo is still returned.
        try {
            cardInfo = card.wrapperCardInfo(cardInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cardInfo;
    }


    @Override
    protected void onTabClick(int position, int currentPosition, @Nullable Object data) {
        super.onTabClick(position, currentPosition, data);

        // Only a tap on the tab that is already selected reloads this page. Moving between tabs
        // leaves the data as it is.
        if (position != currentPosition) {
            return;
        }
        // 需要刷新
        reloadData();
    }
}
