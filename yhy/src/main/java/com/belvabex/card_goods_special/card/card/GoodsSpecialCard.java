/*
 * Card type 19 shows a banner image above a horizontally scrolling goods list, plus header texts
 * and a trailing "more" entry. wrapperCardInfo runs first: it parses the card's JSON into a
 * GoodsSpecialCardInfo, marks it noData when required parts are missing or there are too few
 * goods, and otherwise builds the goods adapter with its click handler. onAttach later binds that
 * prepared info to a recycled ViewHolder, loading the banner and plugging in the adapter. Both
 * click paths log an analytics event first and then jump. The ViewHolder fixes the layout once per
 * view, so per-card work stays in onAttach.
 */
package com.belvabex.card_goods_special.card.card;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.belvabex.card_goods_special.R;
import com.belvabex.card_goods_special.card.adapter.GoodsSpecialGoodsAdapter;
import com.belvabex.card_goods_special.card.entity.GoodsSpecialBannerInfo;
import com.belvabex.card_goods_special.card.entity.GoodsSpecialCardInfo;
import com.belvabex.card_goods_special.card.entity.GoodsSpecialGoodsInfo;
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

@CardAnno(type = 19, name = "banner+商品横滑")
public class GoodsSpecialCard extends Card {
  @Override
  public View onCreateView(@NonNull Context context, @NonNull View parent) {
    return LayoutInflater.from(context).inflate(R.layout.goods_special_card, (ViewGroup) parent, false);
  }

  @Override
  public CardAdapter.VH onCreateViewHolder(@NonNull View view) {
    return new ViewHolder(view);
  }

  /**
   * 卡片封装数据业务方法
   * <li>解析Json字符串并生成商品适配器</li>
   *
   * @param cardInfo 卡片基础数据
   */
  @Override
  public CardInfo wrapperCardInfo(@NonNull final CardInfo cardInfo) throws Exception {
    final GoodsSpecialCardInfo goodsSpecialCardInfo = new GoodsSpecialCardInfo(cardInfo);
    // Every early return below leaves the later keys unparsed, so a noData card carries no header
    // texts either.
    String jsonObj = cardInfo.getCardData();
    if (jsonObj == null || jsonObj.trim().length() == 0) {     // 无数据
      goodsSpecialCardInfo.setNoData(true);
      return goodsSpecialCardInfo;
    }
    // A body that is not a JSON object makes getAsJsonObject throw, and the exception leaves this
    // method through its throws clause.
    JsonObject rootObject = new JsonParser().parse(jsonObj).getAsJsonObject();
    if (rootObject == null) {                                   // 无数据
      goodsSpecialCardInfo.setNoData(true);
      return goodsSpecialCardInfo;
    }

    // The banner key is required: without it the card is marked noData and nothing after it is
    // read.
    String key = "banner";
    if (rootObject.has(key)) {
      String bannerString = rootObject.get(key).toString();
      goodsSpecialCardInfo.setBanner(new Gson().fromJson(bannerString, GoodsSpecialBannerInfo.class));
    } else {                                                      // 后台返回null
      goodsSpecialCardInfo.setNoData(true);
      return goodsSpecialCardInfo;
    }

    // The more keys are read before the list because the sentinel item built below copies them.
    key = "moreOperation";
    if (rootObject.has(key)) {
      goodsSpecialCardInfo.setMoreOperation(rootObject.get(key).getAsString());
    }

    key = "moreOperationContent";
    if (rootObject.has(key)) {
      goodsSpecialCardInfo.setMoreOperationContent(rootObject.get(key).getAsString());
    }

    key = "list";
    if (rootObject.has(key)) {
      String listString = rootObject.get(key).toString();
      Type type = new TypeToken<List<GoodsSpecialGoodsInfo>>() {
      }.getType();
      goodsSpecialCardInfo.setList(new Gson().<List<GoodsSpecialGoodsInfo>>fromJson(listString, type));
    } else {                                                      // 后台返回null
      goodsSpecialCardInfo.setNoData(true);
      return goodsSpecialCardInfo;
    }
    // Example: three goods pass this check and become four rows once the sentinel is appended. Two
    // or fewer goods, or a null list, hide the card.
    if (goodsSpecialCardInfo.getList() == null || goodsSpecialCardInfo.getList().size() <= 2) {
      goodsSpecialCardInfo.setNoData(true);   // 商品不超过2个时不显示该卡片
      return goodsSpecialCardInfo;
    } else {
      // The sentinel has isMore set to true, so the adapter gives it the more layout, and a click
      // on it uses the card's more operation.
      GoodsSpecialGoodsInfo goodsSpecialGoodsInfo = new GoodsSpecialGoodsInfo();
      goodsSpecialGoodsInfo.setOperation(goodsSpecialCardInfo.getMoreOperation());
      goodsSpecialGoodsInfo.setOperationContent(goodsSpecialCardInfo.getMoreOperationContent());
      goodsSpecialGoodsInfo.setMore(true);
      goodsSpecialCardInfo.getList().add(goodsSpecialGoodsInfo);

      final GoodsSpecialGoodsAdapter goodsSpecialGoodsAdapter = new GoodsSpecialGoodsAdapter(cardInfo.getActivity(), goodsSpecialCardInfo.getList());

      // The position indexes the adapter's list, which includes the sentinel, so a click on the
      // last row logs and jumps with the more operation.
      goodsSpecialGoodsAdapter.setOnItemClickListener(new OnItemMultiClickListener() {
        @Override
        public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
          // 统计点击事件
          eventPost(cardInfo.getActivity(), goodsSpecialCardInfo, goodsSpecialGoodsAdapter.getItem(position).getOperation(), goodsSpecialGoodsAdapter.getItem(position).getOperationContent());
          // 跳转
          handleJump(cardInfo.getActivity(), goodsSpecialGoodsAdapter.getItem(position).getOperation(), goodsSpecialGoodsAdapter.getItem(position).getOperationContent());
        }
      });

      goodsSpecialCardInfo.setGoodsSpecialGoodsAdapter(goodsSpecialGoodsAdapter);
    }
    key = "cardName";
    if (rootObject.has(key)) {
      goodsSpecialCardInfo.setCardName(rootObject.get(key).getAsString());
    }

    key = "cardTitle";
    if (rootObject.has(key)) {
      goodsSpecialCardInfo.setCardTitle(rootObject.get(key).getAsString());
    }

    key = "cardSubTitle";
    if (rootObject.has(key)) {
      goodsSpecialCardInfo.setCardSubTitle(rootObject.get(key).getAsString());
    }

    key = "cardOperation";
    if (rootObject.has(key)) {
      goodsSpecialCardInfo.setCardOperation(rootObject.get(key).getAsString());
    }

    key = "cardOperationContent";
    if (rootObject.has(key)) {
      goodsSpecialCardInfo.setCardOperationContent(rootObject.get(key).getAsString());
    }

    key = "cardExpandInfo";
    if (rootObject.has(key)) {
      // Unlike the other keys, this keeps the raw JSON text: an object stays as its JSON, and a
      // string keeps its surrounding quotes.
      goodsSpecialCardInfo.setCardExpandInfo(rootObject.get(key).toString());
    }

    return goodsSpecialCardInfo;
  }

  /**
   * 视图附加方法
   * <li>加载banner图片，设置点击事件和商品适配器</li>
   *
   * @param cardInfo 卡片基础数据
   * @param vh       复用卡片视图持有者
   */
  @Override
  public void onAttach(@NonNull CardInfo cardInfo, @NonNull CardAdapter.VH vh) {
    final ViewHolder viewHolder = (ViewHolder) vh;
    final GoodsSpecialCardInfo goodsSpecialCardInfo = (GoodsSpecialCardInfo) cardInfo;
    // noData cards have no adapter and may lack a banner, so this call returns without touching
    // the views.
    if (goodsSpecialCardInfo.isNoData()) {
      return;
    }

    final ImageView view = viewHolder.ivBanner;
    view.setTag(R.id.isCompress, false);
    ImageLoadManager.loadImage(goodsSpecialCardInfo.getBanner().getImgURL(), R.mipmap.ic_default_414_160, view);
    // Each attach replaces the previous listener, so a recycled view always jumps with the current
    // card's banner operation.
    view.setOnClickListener(new OnMultiClickListener() {
      @Override
      public void onMultiClick(View v) {
        // 统计点击事件
        eventPost(cardInfo.getActivity(), goodsSpecialCardInfo, goodsSpecialCardInfo.getBanner().getOperation(), goodsSpecialCardInfo.getBanner().getOperationContent());
        // 跳转
        handleJump(cardInfo.getActivity(), goodsSpecialCardInfo.getBanner().getOperation(), goodsSpecialCardInfo.getBanner().getOperationContent());
      }
    });

    // The adapter was built in wrapperCardInfo, so attaching reuses it and its click handler
    // instead of recreating them.
    viewHolder.rycvGoods.setAdapter(goodsSpecialCardInfo.getGoodsSpecialGoodsAdapter());
  }

  private void eventPost(Context context, GoodsSpecialCardInfo goodsSpecialCardInfo, String operation, String operationContent) {
    // The target joins operation and content with an underscore: for example, "goods" and "12"
    // give "goods_12", and a null part is written as "null". The position is the card's index on
    // the page, and the location is always 0.
    Analysis.pushEvent(context, "Goods_b_gClick",
        new Analysis.Builder().setName("banner+商品横滑")
            .setTarget(operation + "_" + operationContent)
            .setPosition(goodsSpecialCardInfo.getIndex())
            .setLocation(0)
            .setPage(goodsSpecialCardInfo.getPageCode()));
  }

  /**
   * Left empty, so a load-more request does nothing for this card.
   */
  @Override
  public void onLoadMore(@NonNull CardInfo cardView) {
  }


  static class ViewHolder extends CardAdapter.VH {
    private ImageView ivBanner;
    private HorizontalScrollView hsvList;
    private RecyclerView rycvGoods;

    public ViewHolder(View itemView) {
      super(itemView);
      hsvList = (HorizontalScrollView) itemView.findViewById(R.id.hsv_list);
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hsvList.getLayoutParams();
      // The top margin scales with screen width at 145/552 using integer division: a 1080 px wide
      // screen gives 1080*145/552 = 283 px.
      layoutParams.topMargin = DisplayUtils.getScreenWidth(itemView.getContext()) * 145 / 552;
      hsvList.setLayoutParams(layoutParams);
      rycvGoods = (RecyclerView) itemView.findViewById(R.id.rycv_goods);
      // The layout manager and divider are set once per view here, because adding the decoration
      // on each bind would stack dividers.
      rycvGoods.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
      rycvGoods.addItemDecoration(new YhyRecyclerDivider(itemView.getResources(), R.color.color_F0F0F0, R.dimen.yhy_size_0_5px, 0, 0));
      ivBanner = (ImageView) itemView.findViewById(R.id.iv_special_bg);
    }
  }
}
