/*
 * Turns the raw JSON of a mall content-aggregation card into a GatherCardInfo and binds it into a
 * row with an article cover, title, author, goods count and a horizontal goods list.
 * wrapperCardInfo parses the data with Gson and flags the info as noData when the data is blank or
 * the goods list is missing or empty. Otherwise it builds the goods adapter once and copies the
 * optional article fields. onAttach skips noData cards, fills the views and wires the "more" view
 * and the whole row to gotoArticleDetail, the same target the goods adapter's item clicks use.
 * gotoArticleDetail posts an analytics event and, when an article URL format is stored, opens the
 * article web page and reports a play.
 */
package com.belvabex.card_gather.card;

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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lorvevik.yhy.libanalysis.Analysis;
import com.belvabex.card_gather.R;
import com.belvabex.card_gather.adapter.GatherGoodsAdapter;
import com.belvabex.card_gather.entity.GatherCardInfo;
import com.belvabex.card_gather.entity.GatherGoodsInfo;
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
import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCode;
import com.belvabex.network.api.activitycenter.ActivityCenterApi;
import com.belvabex.network.req.activitycenter.PlayReq;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.activitycenter.PlayResp;
import com.belvabex.router.YhyRouter;

import java.lang.reflect.Type;
import java.util.List;

/**
 * @desc 内容聚合单元(商城用)
 */
@CardAnno(name = "内容聚合（商城用）", type = 22)
public class GatherCard extends Card {

    /**
     * The parent is cast to ViewGroup before inflating, so callers must pass a ViewGroup or the
     * cast throws.
     */
    @Override
    public View onCreateView(@NonNull Context context, @NonNull View parent) {
        // Inflated with attachToRoot false, so the card adapter attaches the view itself.
        return LayoutInflater.from(context).inflate(R.layout.gather_card, (ViewGroup) parent, false);
    }

    @Override
    public CardAdapter.VH onCreateViewHolder(@NonNull View itemView) {
        // The holder looks up and configures its views once; every later onAttach only rebinds
        // data into them.
        return new ViewHolder(itemView);
    }

    /**
     * Returns the same GatherCardInfo on every path, with noData as the only signal of an unusable
     * card. Example: data {"goodsList":[]} yields an empty list, so the method returns early with
     * noData set and never reads id, title or any other article field.
     */
    @Override
    public CardInfo wrapperCardInfo(@NonNull CardInfo cardInfo) throws Exception {
        final GatherCardInfo gatherCardInfo = new GatherCardInfo(cardInfo);
        String cardData = cardInfo.getCardData();

        // A null, empty or whitespace-only payload such as "   " is flagged noData before any
        // parsing.
        if (cardData == null || cardData.trim().length() == 0) {
            gatherCardInfo.setNoData(true);
            return gatherCardInfo;
        }
        // Malformed JSON makes the parser throw, and data that is valid JSON but not an object
        // makes getAsJsonObject throw. Either exception leaves this method, since it declares
        // throws Exception.
        JsonElement element = new JsonParser().parse(cardData);
        JsonObject cardJsonObject = element.getAsJsonObject();

        if (cardJsonObject == null) {
            gatherCardInfo.setNoData(true);
            return gatherCardInfo;
        }
        if (cardJsonObject.has("goodsList")) {
            JsonElement goodsListArray = cardJsonObject.get("goodsList");
            // The goodsList element is turned back into JSON text so Gson can map it to the typed
            // list below. A JSON null here becomes the text "null", which Gson maps to a null
            // list, and the check below then flags noData.
            String goodsListArrayStr = goodsListArray.toString();

            // The TypeToken keeps the generic element type. Without it Gson would not produce
            // GatherGoodsInfo elements.
            Type type = new TypeToken<List<GatherGoodsInfo>>() {
            }.getType();
            Gson gson = new Gson();
            List<GatherGoodsInfo> goodsList = gson.fromJson(goodsListArrayStr, type);
            gatherCardInfo.setGoodsList(goodsList);

            // The early return means the article fields below are read only for cards that have at
            // least one goods item.
            if (gatherCardInfo.getGoodsList() == null || gatherCardInfo.getGoodsList().size() <= 0) {
                gatherCardInfo.setNoData(true);
                return gatherCardInfo;
            } else {
                // The adapter is built once at wrap time and stored in the info. Every attach
                // reuses the same instance.
                GatherGoodsAdapter gatherGoodsAdapter = new GatherGoodsAdapter(cardInfo.getActivity(), gatherCardInfo.getGoodsList());

                // Any goods item opens the same article detail. The clicked position is not used.
                gatherGoodsAdapter.setOnItemClickListener(new OnItemMultiClickListener() {
                    @Override
                    public void onMultiClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        //商品跳转至文章详情
                        gotoArticleDetail(cardInfo.getActivity(), gatherCardInfo);
                    }
                });
                // Storing the adapter in the info ties it to this card's data, so a reused holder
                // shows the right goods once the adapter is set again in onAttach.
                gatherCardInfo.setGatherGoodsAdapter(gatherGoodsAdapter);

            }

        } else {
            // A payload without a goodsList key is treated the same as an empty list.
            gatherCardInfo.setNoData(true);
            return gatherCardInfo;
        }

        //文章的相关数据
        if (cardJsonObject.has("id")) {
            // getAsLong throws if "id" is not numeric. The same holds for "ugcId".
            gatherCardInfo.setId(cardJsonObject.get("id").getAsLong());
        }
        if (cardJsonObject.has("ugcId")) {
            gatherCardInfo.setUgcId(cardJsonObject.get("ugcId").getAsLong());
        }

        if (cardJsonObject.has("imgURL")) {
            gatherCardInfo.setImgURL(cardJsonObject.get("imgURL").getAsString());
        }

        if (cardJsonObject.has("title")) {
            gatherCardInfo.setTitle(cardJsonObject.get("title").getAsString());
        }

        if (cardJsonObject.has("author")) {
            gatherCardInfo.setAuthor(cardJsonObject.get("author").getAsString());
        }

        if (cardJsonObject.has("content")) {
            gatherCardInfo.setContent(cardJsonObject.get("content").getAsString());
        }

        // operation and operationContent are joined with an underscore to form the analytics
        // target in eventPost.
        if (cardJsonObject.has("operation")) {
            gatherCardInfo.setOperation(cardJsonObject.get("operation").getAsString());
        }

        if (cardJsonObject.has("operationContent")) {
            gatherCardInfo.setOperationContent(cardJsonObject.get("operationContent").getAsString());
        }
        if (cardJsonObject.has("moreOperation")) {
            gatherCardInfo.setMoreOperation(cardJsonObject.get("moreOperation").getAsString());
        }

        if (cardJsonObject.has("moreOperationContent")) {
            gatherCardInfo.setMoreOperationContent(cardJsonObject.get("moreOperationContent").getAsString());
        }
        if (cardJsonObject.has("cardName")) {
            gatherCardInfo.setCardName(cardJsonObject.get("cardName").getAsString());
        }

        if (cardJsonObject.has("cardTitle")) {
            gatherCardInfo.setCardTitle(cardJsonObject.get("cardTitle").getAsString());
        }

        if (cardJsonObject.has("cardSubTitle")) {
            gatherCardInfo.setCardSubTitle(cardJsonObject.get("cardSubTitle").getAsString());
        }

        if (cardJsonObject.has("cardOperation")) {
            gatherCardInfo.setCardOperation(cardJsonObject.get("cardOperation").getAsString());
        }

        if (cardJsonObject.has("cardOperationContent")) {
            gatherCardInfo.setCardOperationContent(cardJsonObject.get("cardOperationContent").getAsString());
        }
        // cardExpandInfo is kept as raw JSON text through toString rather than getAsString, so an
        // object or array value is stored whole instead of throwing.
        if (cardJsonObject.has("cardExpandInfo")) {
            gatherCardInfo.setCardExpandInfo(cardJsonObject.get("cardExpandInfo").toString());
        }

        return gatherCardInfo;
    }

    /**
     * Binds a wrapped card into a possibly reused holder. The click listeners are set again on
     * each attach so they capture the current card info rather than the one previously bound to
     * this holder.
     */
    @Override
    public void onAttach(@NonNull CardInfo cardInfo, @NonNull CardAdapter.VH holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final GatherCardInfo gatherCardInfo = (GatherCardInfo) cardInfo;

        // Nothing is bound for cards flagged noData by wrapperCardInfo.
        if (gatherCardInfo.isNoData()) {
            return;
        }
        //文章图片
        ImageLoadManager.loadCircleImage(
                gatherCardInfo.getImgURL(),
                R.mipmap.ic_default_head_40_40,
                viewHolder.ivGatherCover);
        // The title and author come straight from the wrapped fields. A key absent from the
        // payload leaves whatever default GatherCardInfo holds.
        viewHolder.tvTitle.setText(gatherCardInfo.getTitle());
        viewHolder.tvSubTitle.setText(gatherCardInfo.getAuthor());
        // The count is turned into a String because setText(int) would treat the number as a
        // resource id.
        viewHolder.tvGoodsNum.setText(gatherCardInfo.getGoodsList() == null ? 0 + "" : gatherCardInfo.getGoodsList().size() + "");

        // The adapter built in wrapperCardInfo is attached only when there are goods to show.
        if (gatherCardInfo.getGoodsList() != null && gatherCardInfo.getGoodsList().size() > 0) {
            viewHolder.rycvGather.setAdapter(gatherCardInfo.getGatherGoodsAdapter());
        }
        // The "more" view and the whole row both lead to the same article detail as a goods item
        // click.
        viewHolder.moreView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //文章详情
                gotoArticleDetail(cardInfo.getActivity(), gatherCardInfo);
            }
        });
        viewHolder.itemView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //文章详情
                gotoArticleDetail(cardInfo.getActivity(), gatherCardInfo);
            }
        });
        //最后一个元素不显示分割线
        if (cardInfo.getCardAdapter().getItemCount() - 1 == cardInfo.getIndex()) {
            // Both branches set visibility because the holder may be reused at another position.
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The analytics event is posted before the URL check, so a click is counted even when nothing
     * opens. With no article URL format stored, neither the web page nor the play report happens.
     */
    private void gotoArticleDetail(Context context, GatherCardInfo gatherCardInfo) {
        // The event is posted first so that every click is counted, including clicks that stop at
        // the empty-URL check below.
        eventPost(context, gatherCardInfo);
        //跳转到文章详情
        String articleDetailUrlFormat = SPUtils.getURL_QUANZI_ARTICLE(context);
        if (TextUtils.isEmpty(articleDetailUrlFormat)) return;
        WebParams webParams = new WebParams();
        // The article URL is the stored format string followed directly by ugcId.
        webParams.setUrl(articleDetailUrlFormat + gatherCardInfo.getUgcId());
        // The web page opens before the play report is sent, and the report does not wait for the
        // page.
        YhyRouter.getInstance().startWebViewActivity(context, webParams);

        //文章埋点
        doPlay(gatherCardInfo.getUgcId());
    }

    /**
     * Reports a play of the article as SNS_ARTICLE. Both callbacks are empty, so success and
     * failure are both ignored.
     */
    public void doPlay(Long ugcId) {
        // Both overrides are left empty, so the callback exists only to satisfy the API call.
        YhyCallback yhyCallback = new YhyCallback<Response<PlayResp>>() {

            @Override
            public void onSuccess(Response<PlayResp> repsonse) {
            }

            @Override
            public void onFail(YhyCode code, Exception ex) {
            }
        };
        ActivityCenterApi activityCenterApi = new ActivityCenterApi();
        // execAsync sends the request without blocking the click handler.
        activityCenterApi.play(new PlayReq(new PlayReq.Companion.P(ugcId, "SNS_ARTICLE")), yhyCallback).execAsync();
    }

    /**
     * Builds a Goods_aClick event. The target is operation and operationContent joined by "_", so
     * operation "web" with content "x" gives "web_x", and a null field appears as the text "null".
     * The position is the card index and the location is always 0.
     */
    private void eventPost(Context context, GatherCardInfo gatherCardInfo) {
        //内容聚合点击埋点
        Analysis.pushEvent(context,
                "Goods_aClick",
                new Analysis.Builder()
                        .setName("内容聚合")
                        .setTarget(gatherCardInfo.getOperation() + "_" + gatherCardInfo.getOperationContent())
                        .setPosition(gatherCardInfo.getIndex())
                        .setLocation(0)
                        .setPage(gatherCardInfo.getPageCode()));
    }


    /**
     * The card loads no further pages, so this does nothing.
     */
    @Override
    public void onLoadMore(@NonNull CardInfo cardInfo) {

    }

    /**
     * Caches the views of one aggregation row and sets up the inner goods list and the "more" view
     * width once per holder.
     */
    static class ViewHolder extends CardAdapter.VH {
        private ImageView ivGatherCover;
        private TextView tvTitle;
        private TextView tvSubTitle;
        private TextView tvGoodsNum;
        private LinearLayout llytDelate;
        private RecyclerView rycvGather;
        private View moreView;
        private View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ivGatherCover = (ImageView) itemView.findViewById(R.id.iv_gather_cover);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_gather_title);
            tvSubTitle = (TextView) itemView.findViewById(R.id.tv_gather_subtitle);
            tvGoodsNum = (TextView) itemView.findViewById(R.id.tv_gather_goods_num);
            llytDelate = (LinearLayout) itemView.findViewById(R.id.llyt_delete);
            rycvGather = (RecyclerView) itemView.findViewById(R.id.rycv_gather);

            // A horizontal list with vertical scrolling disabled, so vertical drags go to the
            // outer card list.
            rycvGather.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false) {
                // Always returning false stops the horizontal list from claiming vertical
                // gestures.
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            // Nested scrolling is turned off so the inner list does not take part in the outer
            // list's scrolling.
            rycvGather.setNestedScrollingEnabled(false);
            moreView = itemView.findViewById(R.id.layout_more);

            // The cast requires moreView's parent in the layout to be a RelativeLayout, otherwise
            // it throws here.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) moreView.getLayoutParams();
            // The "more" view uses the same 30% screen width as each goods item, so it lines up
            // with them in the row.
            params.width = DisplayUtils.getScreenWidth(itemView.getContext()) * 3 / 10;
            // Multiplying before dividing keeps integer precision. Example: width 1079 gives
            // 1079*3/10 = 323, while dividing first would give 107*3 = 321.
            moreView.setLayoutParams(params);
            viewLine = itemView.findViewById(R.id.view_line);
        }
    }
}
