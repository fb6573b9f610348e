/*
 * Fills the horizontal series strip using two row layouts, chosen per entry by its isMore flag.
 * Flagged entries use goods_more_item; every other entry uses series_item. convert binds only
 * series rows (cover image, title and subtitle), so the "more" cell shows its layout as inflated.
 */
package com.belvabex.card_series_special.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.belvabex.card_series_special.R;
import com.belvabex.card_series_special.entity.SeriesSpecialSeriesInfo;
import com.belvabex.imageloader.ImageLoadManager;

import java.util.List;

public class SeriesSpecialSeriesAdapter extends BaseQuickAdapter<SeriesSpecialSeriesInfo, BaseViewHolder> {
    private static final int SERIES_ITEM = 1; // 系列 布局类型
    private static final int MORE = 2; // 更多cell 布局类型

    public SeriesSpecialSeriesAdapter(Context context, List<SeriesSpecialSeriesInfo> list) {
        super(list);
        setMultiTypeDelegate(new MultiTypeDelegate<SeriesSpecialSeriesInfo>() {
            @Override
            protected int getItemType(SeriesSpecialSeriesInfo entity) {
                // Only the isMore flag decides the row type, which in turn decides the layout
                // registered below.
                return entity.isMore() ? MORE : SERIES_ITEM;
            }
        });
        getMultiTypeDelegate().registerItemType(SERIES_ITEM, R.layout.series_item)
                .registerItemType(MORE, R.layout.goods_more_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final SeriesSpecialSeriesInfo item) {
        // The view type set by the delegate routes binding; the MORE case falls through to default
        // and binds nothing.
        switch (baseViewHolder.getItemViewType()) {
            case SERIES_ITEM:
                ImageLoadManager.loadImage(item.getImgURL(), R.mipmap.ic_default_110_110, (ImageView) baseViewHolder.getView(R.id.iv_series_cover), 0, true);
                baseViewHolder.setText(R.id.tv_series_title, item.getTitle());
                baseViewHolder.setText(R.id.tv_series_subtitle, item.getContent());
                break;
            default:
                break;
        }
    }
}
