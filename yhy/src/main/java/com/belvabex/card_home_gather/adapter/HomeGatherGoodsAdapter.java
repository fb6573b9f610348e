/*
 * Binds home gather goods items to rows of a horizontal list. Each row is sized from the screen
 * width, loads the cover image, shows the title and price, and shows a points deduction line only
 * when there is one. The context kept at construction is used only to read the screen width.
 */
package com.belvabex.card_home_gather.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvabex.card_home_gather.R;
import com.belvabex.card_home_gather.entity.HomeGatherGoodsInfo;
import com.belvabex.common.utils.DisplayUtils;
import com.belvabex.common.utils.PriceUtils;
import com.belvabex.imageloader.ImageLoadManager;

import java.util.List;

public class HomeGatherGoodsAdapter extends BaseQuickAdapter<HomeGatherGoodsInfo, BaseViewHolder> {

    private Context context;

    public HomeGatherGoodsAdapter(Context context, List<HomeGatherGoodsInfo> goodsList) {
        super(R.layout.home_gather_goods_item, goodsList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGatherGoodsInfo dataItem) {
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // Multiplying before dividing keeps integer precision: on a 1080 px screen 3 * 1080 / 10 =
        // 324, while computing 3 / 10 first would give 0.
        layoutParams.width = 3 * DisplayUtils.getScreenWidth(context) / 10;
        helper.itemView.setLayoutParams(layoutParams);

        ImageView ivGoodsCover = helper.getView(R.id.iv_gather_goods_cover);
        ImageLoadManager.loadImage(dataItem.getImgURL(), R.mipmap.ic_default_100_100, ivGoodsCover, 0, true);
        helper.setText(R.id.tv_gather_goods_title, dataItem.getTitle());
        // Visibility is set in both branches because rows are recycled; a row reused from an item
        // with a deduction would otherwise keep showing it.
        if (dataItem.getPointsDeduction() > 0) {
            helper.setVisible(R.id.tv_goods_score, true);
            helper.setText(R.id.tv_goods_score, "积分可抵 ￥" + PriceUtils.convertPriceNoSymbolExceptLastZero(dataItem.getPointsDeduction()));
        } else {
            helper.setVisible(R.id.tv_goods_score, false);
        }
        helper.setText(R.id.tv_gather_goods_price, "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(dataItem.getPrice()));
    }
}
