/*
 * Binds each GatherGoodsInfo to a gather_goods_item row in a BaseQuickAdapter list. Each item is
 * sized to three tenths of the screen width and shows a cover image, a title and a price, plus a
 * points-deduction line only when that amount is positive.
 */
package com.belvabex.card_gather.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvabex.card_gather.R;
import com.belvabex.card_gather.entity.GatherGoodsInfo;
import com.belvabex.common.utils.DisplayUtils;
import com.belvabex.common.utils.PriceUtils;
import com.belvabex.imageloader.ImageLoadManager;

import java.util.List;

/**
 * @desc 商品聚合适配器
 */
public class GatherGoodsAdapter extends BaseQuickAdapter<GatherGoodsInfo, BaseViewHolder> {
    /**
     * Kept only to read the screen width in convert.
     */
    private Context context;

    public GatherGoodsAdapter(Context context, List<GatherGoodsInfo> datas) {
        super(R.layout.gather_goods_item, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GatherGoodsInfo item) {
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        // Multiplying before dividing keeps integer precision: a 1080 px screen gives 1080*3/10 =
        // 324, whereas computing 3/10 first would give 0.
        params.width = DisplayUtils.getScreenWidth(context) * 3 / 10;
        helper.itemView.setLayoutParams(params);

        ImageLoadManager.loadImage(item.getImgURL(),
                R.mipmap.ic_default_100_100,
                (ImageView) helper.getView(R.id.iv_gather_goods_cover), 0, true);

        helper.setText(R.id.tv_gather_goods_title, item.getTitle());
        // A zero or negative deduction hides the label, which also clears it from a recycled row
        // that showed one before.
        if (item.getPointsDeduction() > 0) {
            helper.setVisible(R.id.tv_goods_score, true);
            helper.setText(R.id.tv_goods_score, "积分可抵 ￥" + PriceUtils.convertPriceNoSymbolExceptLastZero(item.getPointsDeduction()));
        } else {
            helper.setVisible(R.id.tv_goods_score, false);
        }
        helper.setText(R.id.tv_gather_goods_price, "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(item.getPrice()));
    }
}
