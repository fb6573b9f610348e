/*
 * Provides the home page content gather card: it parses the card's raw JSON into a
 * HomeGatherCardInfo, builds the horizontal goods adapter once, and later binds that info to the
 * card's views. wrapperCardInfo has to run before onAttach, because onAttach casts the info and
 * reads the noData flag, goods list and adapter set there. Empty JSON or JSON without goods only
 * flags the info as noData, and onAttach then skips binding. Each click on a goods item, the more
 * view or the card records an analytics event and opens a web page built from a stored URL prefix
 * and the ugcId.
 */
package com.belvabex.card_home_gather.card;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lorvevik.yhy.libanalysis.Analysis;
import com.belvabex.card_home_gather.R;
import com.belvabex.card_home_gather.adapter.HomeGatherGoodsAdapter;
import com.belvabex.card_home_gather.entity.HomeGatherCardInfo;
import com.belvabex.card_home_gather.entity.HomeGatherGoodsInfo;
import com.belvabex.common.beans.net.model.param.WebParams;
import com.belvabex.common.listener.OnItemMultiClickListener;
import com.belvabex.common.listener.OnMultiClickListener;
import com.belvabex.common.utils.DisplayUtils;
import com.belvabex.common.utils.SPUtils;
import com.belvabex.imageloader.ImageLoadManager;
import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcardanno.CardAnno;
import com.belvabex.router.YhyRouter;

import java.lang.reflect.Type;
import java.util.List;

@CardAnno(name = "内容聚合（首页用）", type = 32)
public class HomeGatherCard extends Card {

    @Override
    public View onCreateView(@NonNull Context context, @NonNull View parent) {
        // attachToRoot is false, so the parent's layout parameters are applied while the list, not
        // the inflater, adds the view.
        return LayoutInflater.from(context).inflate(R.layout.home_gather_card, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        return new ViewHolder(itemView);
    }

    @NonNull
    @Override
    public CardInfo wrapperCardInfo(@NonNull final CardInfo cardInfo) throws Exception {
        // The wrapper is created first so that every early return below still hands back a
        // HomeGatherCardInfo, flagged noData.
        final HomeGatherCardInfo gatherCardInfo = new HomeGatherCardInfo(cardInfo);
        String cardData = cardInfo.getCardData();
        // Null, empty or whitespace-only data counts as no data; "  " trims to length 0.
        if (null == cardData || cardData.trim().length() == 0) {
            // 后台数据不存在，适配异常情况
            gatherCardInfo.setNoData(true);
            return gatherCardInfo;
        }
        JsonParser parser = new JsonParser();
        // Malformed JSON, or a top-level value that is not an object, throws here; the exception
        // leaves through the throws clause instead of setting noData.
        final JsonObject cardJson = parser.parse(cardData).getAsJsonObject();
        if (null == cardJson) {
            // 后台数据不存在，适配异常情况
            gatherCardInfo.setNoData(true);
            return gatherCardInfo;
        }
        if (!cardJson.has("goodsList")) {
            // 后台数据不存在商品，适配异常情况
            gatherCardInfo.setNoData(true);
            return gatherCardInfo;
        }
        // The goods array is written back to text and read again by Gson; the anonymous TypeToken
        // subclass keeps the element type, which a plain List.class would lose to erasure.
        String goodsJson = cardJson.get("goodsList").toString();
        Type goodsType = new TypeToken<List<HomeGatherGoodsInfo>>() {
        }.getType();
        gatherCardInfo.setGoodsList((List<HomeGatherGoodsInfo>) new Gson().fromJson(goodsJson, goodsType));

        // A goodsList of null gives a null list and [] gives an empty one; both end as noData, so
        // an adapter is built only when there is at least one item.
        if (null == gatherCardInfo.getGoodsList() || gatherCardInfo.getGoodsList().size() <= 0) {
            // 后台数据中商品数据为空，适配异常情况
            gatherCardInfo.setNoData(true);
            return gatherCardInfo;
        }
        // The adapter is made once per card info and stored on it, so each later onAttach only
        // sets it on the RecyclerView.
        HomeGatherGoodsAdapter homeGatherGoodsAdapter = new HomeGatherGoodsAdapter(cardInfo.getActivity(), gatherCardInfo.getGoodsList());
        homeGatherGoodsAdapter.setOnItemClickListener(new OnItemMultiClickListener() {
            @Override
            public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                gotoArticleDetail(cardInfo.getActivity(), gatherCardInfo);
            }
        });
        gatherCardInfo.setGatherGoodsAdapter(homeGatherGoodsAdapter);

        // The remaining keys are optional, and a missing one leaves its field at its default. A
        // key whose value getAsLong or getAsString cannot convert throws and aborts the wrap.
        if (cardJson.has("id")) {
            gatherCardInfo.setId(cardJson.get("id").getAsLong());
        }
        if (cardJson.has("ugcId")) {
            gatherCardInfo.setUgcId(cardJson.get("ugcId").getAsLong());
        }
        if (cardJson.has("imgURL")) {
            gatherCardInfo.setImgURL(cardJson.get("imgURL").getAsString());
        }
        if (cardJson.has("title")) {
            gatherCardInfo.setTitle(cardJson.get("title").getAsString());
        }
        if (cardJson.has("author")) {
            gatherCardInfo.setAuthor(cardJson.get("author").getAsString());
        }

        if (cardJson.has("content")) {
            gatherCardInfo.setContent(cardJson.get("content").getAsString());
        }
        if (cardJson.has("operation")) {
            gatherCardInfo.setOperation(cardJson.get("operation").getAsString());
        }
        if (cardJson.has("operationContent")) {
            gatherCardInfo.setOperationContent(cardJson.get("operationContent").getAsString());
        }
        if (cardJson.has("moreOperation")) {
            gatherCardInfo.setMoreOperation(cardJson.get("moreOperation").getAsString());
        }
        if (cardJson.has("moreOperationContent")) {
            gatherCardInfo.setMoreOperationContent(cardJson.get("moreOperationContent").getAsString());
        }

        if (cardJson.has("cardName")) {
            gatherCardInfo.setCardName(cardJson.get("cardName").getAsString());
        }
        if (cardJson.has("cardTitle")) {
            gatherCardInfo.setCardTitle(cardJson.get("cardTitle").getAsString());
        }
        if (cardJson.has("cardSubTitle")) {
            gatherCardInfo.setCardSubTitle(cardJson.get("cardSubTitle").getAsString());
        }
        if (cardJson.has("cardOperation")) {
            gatherCardInfo.setCardOperation(cardJson.get("cardOperation").getAsString());
        }
        if (cardJson.has("cardOperationContent")) {
            gatherCardInfo.setCardOperationContent(cardJson.get("cardOperationContent").getAsString());
        }
        if (cardJson.has("cardExpandInfo")) {
            // toString keeps the raw JSON text: an object {"a":1} is stored as {"a":1}, and a
            // string "x" keeps its quotes.
            gatherCardInfo.setCardExpandInfo(cardJson.get("cardExpandInfo").toString());
        }

        return gatherCardInfo;
    }

    @Override
    public void onAttach(@NonNull final CardInfo cardInfo, @NonNull CardAdapter.VH viewHolder) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final HomeGatherCardInfo gatherCardInfo = (HomeGatherCardInfo) cardInfo;

        // Nothing is bound or reset for a noData card, so a recycled holder keeps what it showed
        // before.
        if (gatherCardInfo.isNoData()) {
            // 没有数据，不适配
            return;
        }
        ImageLoadManager.loadCircleImage(gatherCardInfo.getImgURL(), R.mipmap.ic_default_head_40_40, holder.ivGatherCover);
        holder.tvTitle.setText(gatherCardInfo.getTitle());
        holder.tvSubTitle.setText(gatherCardInfo.getAuthor());
        // Concatenating with "" turns the count into text: 4 items become "4", and a null list
        // shows "0".
        holder.tvGoodsNum.setText((gatherCardInfo.getGoodsList() == null ? 0 : gatherCardInfo.getGoodsList().size()) + "");
        if (null != gatherCardInfo.getGoodsList() && gatherCardInfo.getGoodsList().size() > 0) {
            holder.rycvGather.setAdapter(gatherCardInfo.getGatherGoodsAdapter());
        }
        // Listeners are set anew on each bind, replacing those of the card this holder showed
        // before; the more view and the whole card go to the same article as the goods items.
        holder.moreView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                gotoArticleDetail(cardInfo.getActivity(), gatherCardInfo);
            }
        });
        holder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                gotoArticleDetail(cardInfo.getActivity(), gatherCardInfo);
            }
        });
        // The divider is hidden only for the last item: with 5 items, index 4 gives 5 - 1 == 4 and
        // hides it, while indexes 0 to 3 show it.
        if (cardInfo.getCardAdapter().getItemCount() - 1 == cardInfo.getIndex()) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore(@NonNull CardInfo cardInfo) {

    }

    private void gotoArticleDetail(Context context, HomeGatherCardInfo gatherArticle) {
        // The event is pushed before the URL check, so a click is recorded even when no page
        // opens.
        eventPost(context, gatherArticle);
        String h5_url_QUANZI_ARTICLE = SPUtils.getURL_QUANZI_ARTICLE(context);
        if (TextUtils.isEmpty(h5_url_QUANZI_ARTICLE)) {
            return;
        }
        WebParams webParams = new WebParams();
        // The ugcId is appended with no separator: a prefix P and ugcId 42 give P followed
        // directly by 42.
        webParams.setUrl(h5_url_QUANZI_ARTICLE + gatherArticle.getUgcId());
        YhyRouter.getInstance().startWebViewActivity(context, webParams);
    }

    private void eventPost(Context context, HomeGatherCardInfo gatherCardInfo) {
        // The target joins operation and operationContent with an underscore, so "web" and "abc"
        // give "web_abc", and a null field appears as the text "null". The position is the card's
        // index and the location is always 0.
        Analysis.pushEvent(context, "Goods_a2Click", new Analysis.Builder().
                setName("内容聚合").setTarget(gatherCardInfo.getOperation() + "_" + gatherCardInfo.getOperationContent())
                .setPosition(gatherCardInfo.getIndex()).setLocation(0).setPage(gatherCardInfo.getPageCode()));
    }

    static class ViewHolder extends CardAdapter.VH {
        private ImageView ivGatherCover;
        private TextView tvTitle;
        private TextView tvSubTitle;
        private TextView tvGoodsNum;
        private LinearLayout llytDelate;
        private RecyclerView rycvGather;
        private View moreView;
        private View viewLine;

        public ViewHolder(View view) {
            super(view);
            ivGatherCover = (ImageView) view.findViewById(R.id.iv_gather_cover);
            tvTitle = (TextView) view.findViewById(R.id.tv_gather_title);
            tvSubTitle = (TextView) view.findViewById(R.id.tv_gather_subtitle);
            tvGoodsNum = (TextView) view.findViewById(R.id.tv_gather_goods_num);
            llytDelate = (LinearLayout) view.findViewById(R.id.llyt_delete);
            rycvGather = (RecyclerView) view.findViewById(R.id.rycv_gather);
            // A horizontal manager that refuses vertical scrolling, together with nested scrolling
            // turned off, leaves vertical drags to the outer card list.
            rycvGather.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rycvGather.setNestedScrollingEnabled(false);

            moreView = view.findViewById(R.id.layout_more);
            // The cast needs layout_more to sit in a RelativeLayout, or building the holder throws
            // ClassCastException. Its width matches the goods rows at 3/10 of the screen width.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) moreView.getLayoutParams();
            layoutParams.width = 3 * DisplayUtils.getScreenWidth(view.getContext()) / 10;
            moreView.setLayoutParams(layoutParams);
            viewLine = view.findViewById(R.id.view_line);
        }
    }
}
