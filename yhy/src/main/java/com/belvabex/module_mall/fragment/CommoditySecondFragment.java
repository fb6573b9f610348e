package com.belvabex.module_mall.fragment;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardCenter;
import com.belvabex.libcard.CardFragment;
import com.belvabex.libcard.CardInfo;
import com.belvabex.module_mall.R;
import com.belvabex.module_mall.utils.MallCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reached through the router by this path. pageCode, needCategory and title are filled from the
 * fragment arguments by key name.
 */
@Route(path = "/mall/commodity_second")
public class CommoditySecondFragment extends CardFragment {

    @Autowired
    String  pageCode;

    @Autowired
    boolean needCategory;

    @Autowired
    String title;

    @Override
    protected void initView() {
        super.initView();
        View view = findFragmentViewById(R.id.refreshLayoutFoot);
        view.setBackgroundColor(Color.parseColor("#fbfbfb"));
    }

    @Override
    protected String getPageCode() {
        return pageCode;
    }

    /**
     * Returns null, meaning no header, when needCategory is false, when no category JSON is cached
     * for pageCode, or when no card handles type -8.
     */
    @Override
    protected CardInfo getRecyclerHeaderCard() {
        String categoryJson = MallCache.getCategoryJsonByPageCode(pageCode);
        if (!needCategory || TextUtils.isEmpty(categoryJson)) {
            return null;
        }

        // The cached category JSON is stored as a string value, so the card must parse "data"
        // again itself.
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
        Card card = CardCenter.getInstance().getCardByType(cardInfo.getCardType());
        if (card == null) {
            return null;
        }
        // A failure while wrapping is only logged, and the unwrapped cardInfo is returned.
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
        // A repeat tap on the current tab refreshes this page. A tap that switches tabs does not.
        if (position != currentPosition) {
            return;
        }
        // 需要刷新
        reloadData();
    }

}
