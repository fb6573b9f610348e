/*
 * Shows a nested group of child cards, fetched by business code and city, inside the parent card
 * list. wrapperCardInfo turns the raw JSON into a CardListCardInfo carrying the bizCode.
 * onLoadFirst first fills the children from a disk cache keyed by environment, bizCode and last
 * city code, then requests fresh data; a successful response is cached and refilled, and a failed
 * one is retried after 5 seconds through the info's handler. The cardData string is reused as a
 * "true"/"false" has-content flag that fillPage sets and onAttach turns into noData. onDestroy
 * cancels the request and any pending retry and unregisters the event bus.
 */
package com.belvabex.card_card_list;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.common.cache.ACache;
import com.belvabex.common.utils.AndroidUtils;
import com.belvabex.common.utils.JSONUtils;
import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardAdapter.VH;
import com.belvabex.libcard.CardCenter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcardanno.CardAnno;
import com.belvabex.location.LocationManager;
import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCode;
import com.belvabex.network.api.resourcecenter.ResourceCenterApi;
import com.belvabex.network.req.resourcecenter.GetCardListByCardReq;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.resourcecenter.GetCardListByCardResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@CardAnno(name = "为你推荐", type = 26)
public class CardListCard extends Card {

    @Override
    public final View onCreateView(@NonNull Context context, @NonNull View parent) {
        return LayoutInflater.from(context).inflate(R.layout.card_card_list, (ViewGroup) parent,
                false);
    }

    @Override
    public VH onCreateViewHolder(@NonNull View cardView) {
        return new ViewHolder(cardView);
    }

    @Override
    public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception {
        // new JSONObject throws on malformed data, and that exception propagates to the caller;
        // optString yields an empty string when "bizCode" is absent.
        String cardData = cardInfo.getCardData();
        JSONObject jsonObject = new JSONObject(cardData);

        CardListCardInfo cardListCardInfo = new CardListCardInfo(cardInfo);
        cardListCardInfo.setBizCode(jsonObject.optString("bizCode"));
        // Starts as "false" (no children yet) until fillPage finds at least one child; the earlier
        // card data is already parsed and no longer needed.
        cardListCardInfo.setCardData(Boolean.toString(false));
        // Registration lets CardListCardInfo.onEvent trigger a reload when an EvBusVenueCollect
        // event arrives.
        cardListCardInfo.registerEventBus();
        return cardListCardInfo;
    }

    @Override
    public void onLoadFirst(CardInfo info) {
        super.onLoadFirst(info);
        final CardListCardInfo cardListCardInfo = (CardListCardInfo) info;

        // 填充，首先读缓存
        String last_cityCode = LocationManager.getInstance().getStorage().getLast_cityCode();
        GetCardListByCardResp cache = getPageData(cardListCardInfo.getBizCode() + "_" +
                last_cityCode);
        // A cache miss yields null, which fillPage ignores, so the card stays as it was until the
        // network answers.
        fillPage(cardListCardInfo, cache);

        // 加载
        loadData(cardListCardInfo, last_cityCode);
    }

    @Override
    public void onAttach(CardInfo cardInfo, VH vh) {
        // Boolean.valueOf is true only for "true" (ignoring case); any other value, including
        // null, marks the card as having no data.
        cardInfo.setNoData(!Boolean.valueOf(cardInfo.getCardData()));
    }

    @Override
    public void onLoadMore(CardInfo info) {

    }

    @Override
    public void onDestroy(@NonNull CardInfo info) {
        super.onDestroy(info);
        final CardListCardInfo cardListCardInfo = (CardListCardInfo) info;
        // Cancelling the in-flight request keeps a late response from filling a destroyed card.
        if (cardListCardInfo.getGetCardListByCardCall() != null) {
            cardListCardInfo.getGetCardListByCardCall().cancel();
        }

        Handler handler = cardListCardInfo.getHandler();
        if (handler != null) {
            if (cardListCardInfo.getReloadRunnable() != null) {
                handler.removeCallbacks(cardListCardInfo.getReloadRunnable());
            }
        }
        // With the handler null, onFail schedules no further retries and loadData skips its
        // removeCallbacks step.
        cardListCardInfo.setHandler(null);
        cardListCardInfo.unRegisterEvBus();
    }

    // ----------------------------- private methods -----------------------------
    private void fillPage(final CardListCardInfo cardListCardInfo, GetCardListByCardResp resp) {
        if (resp == null) {
            return;
        }
        CardAdapter cardAdapter = cardListCardInfo.getCardAdapter();
        if (cardAdapter == null) {
            return;
        }

        // A null list is treated as empty, which leads to the "false" branch below.
        List<GetCardListByCardResp.Companion.CardBean> cardBeans = resp.getCardList();
        if (cardBeans == null) {
            cardBeans = new ArrayList<>();
        }

        List<CardInfo> newCardInfos = new ArrayList<>();
        for (GetCardListByCardResp.Companion.CardBean cardBean : cardBeans) {
            // Entries without a type are skipped, because makeCard takes a primitive int and
            // unboxing null would throw.
            if (cardBean.getCardType() == null) {
                continue;
            }
            CardInfo cardInfo = makeCard(cardListCardInfo, cardBean.getCardType(),
                    cardBean.getCardData(), cardBean.getBottomMargin());
            if (cardInfo != null) {
                newCardInfos.add(cardInfo);
            }
        }

        if (newCardInfos.size() > 0) {
            // The parent's bottom margin moves to the last child and is zeroed on the parent, so
            // the gap appears once below the whole group; with a parent margin of 10 and three
            // children, the third child gets 10 and the parent gets 0.
            newCardInfos.get(newCardInfos.size() - 1).setBottomMargin(cardListCardInfo.getBottomMargin());
            cardListCardInfo.setBottomMargin(0f);
            cardListCardInfo.setCardData(Boolean.toString(true));

            // The old children are copied before the shared list is cleared, so they can still be
            // passed as the removal set once the post runs.
            final List<CardInfo> removeList = new ArrayList<>(cardListCardInfo.getCardInfos());
            cardListCardInfo.getCardInfos().clear();
            cardListCardInfo.getCardInfos().addAll(newCardInfos);
            // Adapter changes and child loading are deferred through the RecyclerView's message
            // queue, so they run on the UI thread after the current work.
            cardListCardInfo.getRecyclerView().post(new Runnable() {
                @Override
                public void run() {
                    addAndRemoveCardInfoList(cardListCardInfo, cardListCardInfo.getCardInfos(),
                            removeList, true);
                    // Every child here came from makeCard, which already confirmed that CardCenter
                    // has a Card for its type.
                    for (CardInfo cardInfo : cardListCardInfo.getCardInfos()) {
                        CardCenter.getInstance().getCardByType(cardInfo.getCardType())
                                .onLoadFirst(cardInfo);
                    }
                }
            });
        } else {
            cardListCardInfo.setCardData(Boolean.toString(false));
        }

        // Runs on both branches, after the has-content flag in cardData has been set.
        refresh(cardListCardInfo);
    }

    private void savePageData(GetCardListByCardResp resp, String bizCode) {
        // The key is "biz_" + environment type + "_" + the caller's key (bizCode + "_" + city);
        // getPageData builds the same format, so each environment and city gets its own entry.
        getCache().put("biz_" + YHYBaseApplication.getInstance().getYhyEnvironment()
                .getEnvType() + "_" + bizCode, JSONUtils.toJson(resp));
    }

    private GetCardListByCardResp getPageData(String bizCode) {
        return JSONUtils.convertToObject(getCache().getAsString("biz_" + YHYBaseApplication
                .getInstance().getYhyEnvironment().getEnvType() + "_" + bizCode),
                GetCardListByCardResp.class);
    }

    private ACache getCache() {
        // All entries live in one ACache store named "cache_card_list".
        return ACache.get(YHYBaseApplication.getInstance(), "cache_card_list");
    }

    private CardInfo makeCard(CardListCardInfo parentCardInfo, int cardType, String cardData,
                              Float bottomMargin) {
        // Each child inherits the parent's adapter, RecyclerView, activity, page code and refresh
        // layout so it can render in the same list, and keeps a link to its parent.
        CardInfo cardInfo = new CardInfo();
        cardInfo.setCardType(cardType);
        cardInfo.setCardData(cardData);
        cardInfo.setBottomMargin(0f);
        cardInfo.setCardAdapter(parentCardInfo.getCardAdapter());
        cardInfo.setRecyclerView(parentCardInfo.getRecyclerView());
        cardInfo.setActivity(parentCardInfo.getActivity());
        cardInfo.setPageCode(parentCardInfo.getPageCode());
        cardInfo.setParent(parentCardInfo);
        cardInfo.setSmartRefreshLayout(parentCardInfo.getSmartRefreshLayout());

        // An unregistered type or a failing wrapperCardInfo yields null, which fillPage drops
        // instead of aborting the whole fill.
        try {
            Card card = CardCenter.getInstance().getCardByType(cardType);
            if (card == null) {
                return null;
            }
            return card.wrapperCardInfo(cardInfo);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void loadData(final CardListCardInfo cardListCardInfo, final String cityCode) {
        // Without an activity the card is not on screen, so no request is made.
        if (cardListCardInfo.getActivity() == null) {
            return;
        }

        // The earlier call is cancelled and its pending retry removed, so at most one request and
        // one scheduled retry exist per card.
        if (cardListCardInfo.getGetCardListByCardCall() != null) {
            cardListCardInfo.getGetCardListByCardCall().cancel();
            if (cardListCardInfo.getReloadRunnable() != null && cardListCardInfo.getHandler() != null) {
                cardListCardInfo.getHandler().removeCallbacks(cardListCardInfo.getReloadRunnable());
            }
        }
        cardListCardInfo.setGetCardListByCardCall(new ResourceCenterApi().getCardListByCard(new
                GetCardListByCardReq(new GetCardListByCardReq.Companion.P(cardListCardInfo
                .getBizCode(), cityCode, AndroidUtils.getVerName(YHYBaseApplication.getInstance()))),
                new YhyCallback<Response<GetCardListByCardResp>>() {
                    @Override
                    public void onSuccess(Response<GetCardListByCardResp> response) {
                        // Responses that arrive after the activity is gone are ignored.
                        if (cardListCardInfo.getActivity() == null) {
                            return;
                        }

                        // 存缓存
                        savePageData(response.getContent(), cardListCardInfo.getBizCode()
                                + "_" + cityCode);

                        // 重新填充页面
                        fillPage(cardListCardInfo, response.getContent());
                    }

                    @Override
                    public void onFail(YhyCode code, Exception e) {
                        if (cardListCardInfo.getActivity() == null) {
                            return;
                        }
                        // The handler is null only after onDestroy, so retries stop once the card
                        // is destroyed.
                        Handler handler = cardListCardInfo.getHandler();
                        if (handler != null) {
                            cardListCardInfo.setReloadRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    loadData(cardListCardInfo, cityCode);
                                }
                            });
                            // Each failure schedules another loadData after 5000 ms, so retries
                            // repeat every 5 seconds until a request succeeds or the card is
                            // destroyed.
                            handler.postDelayed(cardListCardInfo.getReloadRunnable(), 5000);
                        }
                    }
                }));
        // Results arrive asynchronously through the YhyCallback above.
        cardListCardInfo.getGetCardListByCardCall().execAsync();
    }

    public static class ViewHolder extends VH {

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
