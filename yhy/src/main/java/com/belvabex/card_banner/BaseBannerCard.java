/*
 * Shared behavior for the banner cards: wrapperCardInfo turns the card's JSON into a list of
 * BannerBean stored under the key data. onAttach later feeds that list to the YhyBanner in the
 * holder and wires taps to analytics and navigation. Subclasses choose the layout and supply the
 * analytics event and name, and the holder starts and stops autoplay with the lifecycle.
 */
package com.belvabex.card_banner;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lorvevik.yhy.libanalysis.Analysis;
import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardInfo;
import com.youth.banner.listener.OnBannerListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告条
 */
public abstract class BaseBannerCard extends Card {

    /**
     * Default layout; each banner card subclass shown replaces it with its own.
     */
    @Override
    public View onCreateView(Context context, View parent) {
        return LayoutInflater.from(context)
                .inflate(R.layout.card_banner_layout, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new MyHolder(itemView);
    }

    /**
     * Looks up the banner by id in the inflated layout, so every subclass layout needs a YhyBanner
     * with that id. As a lifecycle observer, it resumes autoplay on start and pauses it on stop.
     */
    class MyHolder extends CardAdapter.VH implements LifeObserver {
        private YhyBanner yhyBanner;

        public MyHolder(View itemView) {
            super(itemView);
            yhyBanner = (YhyBanner) itemView.findViewById(R.id.card_banner_banner);
        }

        @Override
        public void onStart(LifecycleOwner owner) {
            yhyBanner.startAutoPlay();
        }

        @Override
        public void onStop(LifecycleOwner owner) {
            yhyBanner.stopAutoPlay();
        }
    }

    /**
     * Expects a JSON object whose list field is an array of banner items. Null or blank data
     * leaves the data map unset, which onAttach then treats as no data.
     */
    @Override
    public CardInfo wrapperCardInfo(CardInfo info) throws Exception {
        String data = info.getCardData();

        if (data != null && data.trim().length() != 0) {
            Log.i("BANNER","http:"+data);
            Log.i("CARD_TYPE","type:"+info.getCardType());

            JsonObject root = new JsonParser().parse(data).getAsJsonObject();
            JsonElement list = null;
            if (root != null) {
                list = root.get("list");
            } else {
                info.setNoData(true); // 无数据
                return info;
            }

            String s = list.toString();
            // Re-serializes the array and parses it again with Gson into BannerBean objects.
            List<BannerBean> bannerBeans = new Gson().fromJson(s, new TypeToken<List<BannerBean>>(){}.getType());

            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("data", bannerBeans);
            info.setCardDataMap(dataMap);
        }

        return info;
    }

    @Override
    public void onAttach(final CardInfo cardInfo, final CardAdapter.VH vh) {
        if (cardInfo.getCardDataMap() == null) {
            cardInfo.setNoData(true); // 无数据
            return;
        }

        // The cast holds because onCreateViewHolder returns a MyHolder for this card.
        MyHolder h = (MyHolder) vh;

        final List<BannerBean> bannerBeans = (List<BannerBean>) cardInfo.getCardDataMap().get("data");
        if (bannerBeans == null || bannerBeans.size() == 0) {
            cardInfo.setNoData(true); // 无数据
        } else {
            cardInfo.setNoData(false);

            h.yhyBanner.setData(bannerBeans);
            // The listener captures the list from this bind, so the tapped position indexes the
            // same list that was passed to setData.
            h.yhyBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    BannerBean bannerBean = bannerBeans.get(position);
                    // Reports the tap with the card's index, the slide position and the page code,
                    // using a target made of operation and content joined by an underscore, then
                    // hands both values to handleJump.
                    Analysis.pushEvent(cardInfo.getActivity(),
                            getAnalysisEvent(),
                            new Analysis.Builder()
                                    .setName(getAnalysisName())
                                    .setTarget(bannerBean.getOperation() + "_" + bannerBean.getOperationContent())
                                    .setPosition(cardInfo.getIndex())
                                    .setLocation(position)
                                    .setPage(cardInfo.getPageCode()));
                    handleJump(cardInfo.getActivity(), bannerBean.getOperation(), bannerBean.getOperationContent());
                }
            });
        }
    }

    /**
     * Event name pushed to analytics when a slide is tapped.
     */
    protected abstract String getAnalysisEvent();

    /**
     * Display name sent with that event.
     */
    protected abstract String getAnalysisName();

    @Override
    public void onLoadMore(CardInfo cardInfo) {}

    @Override
    public void onDestroy(CardInfo cardInfo) {
        super.onDestroy(cardInfo);
    }
}
