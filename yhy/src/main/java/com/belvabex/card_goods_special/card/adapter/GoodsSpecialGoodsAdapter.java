/*
 * Binds a horizontal row of goods for the banner card, with two row layouts chosen by each item's
 * isMore flag. Plain goods get a cover image, title, price and a struck-through original price,
 * while the trailing "more" entry uses its own layout and binds no data.
 */
package com.belvabex.card_goods_special.card.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.belvabex.card_goods_special.R;
import com.belvabex.card_goods_special.card.entity.GoodsSpecialGoodsInfo;
import com.belvabex.common.utils.PriceUtils;
import com.belvabex.imageloader.ImageLoadManager;

import java.util.List;

public class GoodsSpecialGoodsAdapter extends BaseQuickAdapter<GoodsSpecialGoodsInfo, BaseViewHolder> {
  private static final int GOODS_ITEM = 1;
  private static final int MORE = 2;

  public GoodsSpecialGoodsAdapter(Context context, List<GoodsSpecialGoodsInfo> goodsSpecialGoodsInfos) {
    super(goodsSpecialGoodsInfos);

    // The delegate must be set before registerItemType, because getMultiTypeDelegate returns this
    // instance and the registrations attach layouts to its types.
    setMultiTypeDelegate(new MultiTypeDelegate<GoodsSpecialGoodsInfo>() {
      @Override
      protected int getItemType(GoodsSpecialGoodsInfo goodsSpecialGoodsInfo) {
        return goodsSpecialGoodsInfo.isMore() ? MORE : GOODS_ITEM;
      }
    });

    getMultiTypeDelegate()
        .registerItemType(GOODS_ITEM, R.layout.goods_item)
        .registerItemType(MORE, R.layout.goods_more_item);
  }

  @Override
  protected void convert(BaseViewHolder helper, GoodsSpecialGoodsInfo goodsSpecialGoodsInfo) {
    switch (helper.getItemViewType()) {
      case GOODS_ITEM:
        ImageLoadManager.loadImage(goodsSpecialGoodsInfo.getImgURL(), R.mipmap.ic_default_110_110, (ImageView) helper.getView(R.id.iv_goods_cover), 0, true);
        helper.setText(R.id.tv_goods_title, goodsSpecialGoodsInfo.getTitle());
        helper.setText(R.id.tv_goods_price, "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(goodsSpecialGoodsInfo.getPrice()));
        // The price is formatted once, and the same string drives both the label and the zero
        // check below.
        String originPrice = PriceUtils.convertPriceNoSymbolExceptLastZero(goodsSpecialGoodsInfo.getOldPrice());
        helper.setText(R.id.tv_goods_origin_price, "¥" + originPrice);
        // 原价为0时隐藏原价
        helper.setVisible(R.id.tv_goods_origin_price, !"0".equals(originPrice));
        TextView originPriceView = helper.getView(R.id.tv_goods_origin_price);
        // The strike-through flag is OR-ed into the current paint flags so other flags stay set.
        // It is applied on every bind, including rows whose original price is hidden.
        originPriceView.getPaint().setFlags(originPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        break;
      // More rows need no binding: the layout alone is the content, and a click on them is handled
      // by the card through the item's operation.
      case MORE:
        // do nothing
        break;
    }
  }
}
