/*
 * Card type 20 shows a banner above a horizontally scrolled series list. wrapperCardInfo parses
 * the card JSON into a SeriesSpecialCardInfo holding the banner, the optional "more" operation
 * fields, the series list and the header fields. It also appends a "more" entry and builds the
 * list adapter with its click handler once. onAttach loads the banner image, wires the banner
 * click and attaches that prebuilt adapter. Both kinds of click post an analytics event first and
 * then call handleJump with the clicked item's operation and operation content.
 */
package com.belvabex.card_series_special.card;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lorvevik.yhy.libanalysis.Analysis;
import com.belvabex.card_series_special.R;
import com.belvabex.card_series_special.adapter.SeriesSpecialSeriesAdapter;
import com.belvabex.card_series_special.entity.SeriesSpecialBannerInfo;
import com.belvabex.card_series_special.entity.SeriesSpecialCardInfo;
import com.belvabex.card_series_special.entity.SeriesSpecialSeriesInfo;
import com.belvabex.common.listener.OnItemMultiClickListener;
import com.belvabex.common.listener.OnMultiClickListener;
import com.belvabex.common.utils.DisplayUtils;
import com.belvabex.imageloader.ImageLoadManager;
import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcardanno.CardAnno;
import com.belvabex.module_ui_common.YhyRecyclerDivider;

import java.lang.reflect.Type;
import java.util.List;

/**
 * series special card
 */
@CardAnno(
        name = "banner+系列横滑",
        type = 20
)
public class SeriesSpecialCard extends Card {
    @Override
    public View onCreateView(@NonNull Context context, @NonNull View parentView) {
        return LayoutInflater.from(context).inflate(R.layout.series_special_card, (ViewGroup) parentView, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View cardView) {
        return new ViewHolder(cardView);
    }

    @Override
    public CardInfo wrapperCardInfo(@NonNull final CardInfo cardInfo) throws Exception {
        // The returned object is this wrapper, which onAttach later casts back to
        // SeriesSpecialCardInfo.
        final SeriesSpecialCardInfo seriesSpecialCardInfo = new SeriesSpecialCardInfo(cardInfo);
        String cardData = cardInfo.getCardData();
        // The data is trimmed before the check, so whitespace-only data also counts as empty.
        if (null == cardData || TextUtils.isEmpty(cardData.trim())) {
            seriesSpecialCardInfo.setNoData(true);
            return seriesSpecialCardInfo;
        }

        JsonParser jsonParser = new JsonParser();
        JsonObject cardJsonObject = jsonParser.parse(cardData).getAsJsonObject();
        if (null == cardJsonObject) {
            seriesSpecialCardInfo.setNoData(true);
            return seriesSpecialCardInfo;
        }

        // A card without a banner is treated as empty, even if it has a list.
        if (!cardJsonObject.has("banner")) {
            seriesSpecialCardInfo.setNoData(true);
            return seriesSpecialCardInfo;
        }

        // banner信息
        String bannerStr = cardJsonObject.get("banner").toString();
        Gson gson = new Gson();
        SeriesSpecialBannerInfo seriesSpecialBannerInfo = gson.fromJson(bannerStr, SeriesSpecialBannerInfo.class);
        seriesSpecialCardInfo.setBanner(seriesSpecialBannerInfo);

        // The more-operation fields are read before the list so the appended "more" entry can copy
        // them. When a key is absent, the setter is not called.
        if (cardJsonObject.has("moreOperation")) {
            seriesSpecialCardInfo.setMoreOperation(cardJsonObject.get("moreOperation").getAsString());
        }
        if (cardJsonObject.has("moreOperationContent")) {
            seriesSpecialCardInfo.setMoreOperationContent(cardJsonObject.get("moreOperationContent").getAsString());
        }

        // A missing list also marks no data, after the banner has already been stored.
        if (!cardJsonObject.has("list")) {
            seriesSpecialCardInfo.setNoData(true);
            return seriesSpecialCardInfo;
        }

        // series list info
        String seriesListStr = cardJsonObject.get("list").toString();

        Type listType = new TypeToken<List<SeriesSpecialSeriesInfo>>() {
        }.getType();
        List<SeriesSpecialSeriesInfo> seriesList = gson.fromJson(seriesListStr, listType);

        seriesSpecialCardInfo.setList(seriesList);
        // The check counts only server entries, before the "more" entry is added. For example, 2
        // series gives no data, while 3 series are shown with a fourth "more" cell.
        if (null == seriesSpecialCardInfo.getList() || seriesSpecialCardInfo.getList().size() <= 2) {
            seriesSpecialCardInfo.setNoData(true);
            return seriesSpecialCardInfo;
        }

        // 加入一个更多
        SeriesSpecialSeriesInfo moreSeries = new SeriesSpecialSeriesInfo();
        moreSeries.setOperation(seriesSpecialCardInfo.getMoreOperation());
        moreSeries.setOperationContent(seriesSpecialCardInfo.getMoreOperationContent());
        moreSeries.setMore(true);
        // The entry is appended to the same list the adapter is built from, so the "more" cell
        // always renders last.
        seriesSpecialCardInfo.getList().add(moreSeries);

        final SeriesSpecialSeriesAdapter seriesSpecialSeriesAdapter = new SeriesSpecialSeriesAdapter(cardInfo.getActivity(), seriesSpecialCardInfo.getList());
        // The click reads operation data from the entry at the tapped position. The "more" entry
        // carries the moreOperation values, so tapping it posts those values and passes them to
        // handleJump.
        seriesSpecialSeriesAdapter.setOnItemClickListener(new OnItemMultiClickListener() {
            @Override
            public void onMultiClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                eventPost(cardInfo.getActivity(), seriesSpecialCardInfo, seriesSpecialSeriesAdapter.getItem(position).getOperation(),
                        seriesSpecialSeriesAdapter.getItem(position).getOperationContent());
                handleJump(cardInfo.getActivity(),
                        seriesSpecialSeriesAdapter.getItem(position).getOperation(),
                        seriesSpecialSeriesAdapter.getItem(position).getOperationContent());
            }
        });
        seriesSpecialCardInfo.setSeriesSpecialSeriesAdapter(seriesSpecialSeriesAdapter);

        // The header fields are read after the adapter is built, and none of them affect the
        // no-data state.
        if (cardJsonObject.has("cardName")) {
            seriesSpecialCardInfo.setCardName(cardJsonObject.get("cardName").getAsString());
        }
        if (cardJsonObject.has("cardTitle")) {
            seriesSpecialCardInfo.setCardTitle(cardJsonObject.get("cardTitle").getAsString());
        }
        if (cardJsonObject.has("cardSubTitle")) {
            seriesSpecialCardInfo.setCardSubTitle(cardJsonObject.get("cardSubTitle").getAsString());
        }
        if (cardJsonObject.has("cardOperation")) {
            seriesSpecialCardInfo.setCardOperation(cardJsonObject.get("cardOperation").getAsString());
        }
        if (cardJsonObject.has("cardOperationContent")) {
            seriesSpecialCardInfo.setCardOperationContent(cardJsonObject.get("cardOperationContent").getAsString());
        }
        if (cardJsonObject.has("cardExpandInfo")) {
            // cardExpandInfo is kept as raw JSON text via toString rather than read as a string
            // value.
            seriesSpecialCardInfo.setCardExpandInfo(cardJsonObject.get("cardExpandInfo").toString());
        }

        return seriesSpecialCardInfo;
    }

    @Override
    public void onAttach(@NonNull final CardInfo cardInfo, @NonNull final CardAdapter.VH holder) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final SeriesSpecialCardInfo seriesSpecialCardInfo = (SeriesSpecialCardInfo) cardInfo;
        final Context context = viewHolder.itemView.getContext();

        // A card marked as no data binds nothing, so the holder's banner and list keep their
        // previous state.
        if (seriesSpecialCardInfo.isNoData()) {
            return;
        }

        final ImageView ivBanner = viewHolder.ivBanner;
        ivBanner.setTag(R.id.isCompress, false);
        ImageLoadManager.loadImage(seriesSpecialCardInfo.getBanner().getImgURL(), R.mipmap.ic_default_414_160, ivBanner);
        ivBanner.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                eventPost(context, seriesSpecialCardInfo, seriesSpecialCardInfo.getBanner().getOperation(),
                        seriesSpecialCardInfo.getBanner().getOperationContent());
                handleJump(context, seriesSpecialCardInfo.getBanner().getOperation(),
                        seriesSpecialCardInfo.getBanner().getOperationContent());
            }
        });

        // The same adapter built in wrapperCardInfo is reattached on each attach, so its click
        // handler and list come from wrap time.
        viewHolder.rycvSeries.setAdapter(seriesSpecialCardInfo.getSeriesSpecialSeriesAdapter());
    }

    /**
     * 事件埋点
     */
    private void eventPost(Context context, SeriesSpecialCardInfo seriesSpecialCardInfo, String operation, String operationContent) {
        // The target joins operation and content with an underscore, for example "a" and "b" give
        // "a_b". A null operation yields the text "null". Location is always 0, so banner clicks
        // and series clicks differ only by target.
        Analysis.pushEvent(context,
                "Goods_b_sClick",
                new Analysis.Builder()
                        .setName("banner+系列横滑")
                        .setTarget(operation + "_" + operationContent)
                        .setPosition(seriesSpecialCardInfo.getIndex())
                        .setLocation(0)
                        .setPage(seriesSpecialCardInfo.getPageCode()));
    }

    /**
     * This card never loads more data.
     */
    @Override
    public void onLoadMore(@NonNull final CardInfo cardInfo) {
    }

    static class ViewHolder extends CardAdapter.VH {
        private ImageView ivBanner;
        private HorizontalScrollView hsvList;
        private RecyclerView rycvSeries;

        public ViewHolder(View itemView) {
            super(itemView);
            hsvList = (HorizontalScrollView) itemView.findViewById(R.id.hsv_list);

            // 列表顶部间距按屏幕宽度比例计算
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) hsvList.getLayoutParams();
            // The multiplication is done before the division to keep integer precision. For
            // example, a width of 1080 gives 1080 × 145 = 156600, and 156600 / 552 = 283 px.
            params.topMargin = DisplayUtils.getScreenWidth(itemView.getContext()) * 145 / 552;
            hsvList.setLayoutParams(params);

            rycvSeries = (RecyclerView) itemView.findViewById(R.id.rycv_series);
            // The list scrolls horizontally, and each item gets a 0.5px divider in the F0F0F0
            // color.
            rycvSeries.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            rycvSeries.addItemDecoration(new YhyRecyclerDivider(itemView.getResources(), R.color.color_F0F0F0, R.dimen.yhy_size_0_5px, 0, 0));
            ivBanner = (ImageView) itemView.findViewById(R.id.iv_special_bg);
        }
    }
}
