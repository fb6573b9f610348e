package com.lorvevik.yhy.ui.line;

import com.lorvevik.base.BaseTextListActivity;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.NetManager;
import com.smart.sdk.api.request.Items_GetItem;
import com.smart.sdk.api.resp.Api_ITEMS_ItemVO;

import java.util.ArrayList;
import java.util.List;

/**
 * A product (a route, a consult service, a points item ...): its title above and, fetched by id
 * (items.getItem), its subtitle, price, seller and description. Opened by
 * NavUtils.gotoProductDetail with the product's type ("item_type"), id ("id") and title
 * ("title"): the home tab's consult and experience sections, the consultant tab's route and
 * consult sections and their lists.
 */
public class CommodityDetailActivity extends BaseTextListActivity<String[]> {

    @Override
    protected String getScreenTitle() {
        return getString(R.string.label_title_commodity_detail);
    }

    @Override
    protected void fetch() {
        setHead(getIntent().getStringExtra("title"));
        NetManager.getInstance(this).doRequest(new Items_GetItem(getIntent().getLongExtra("id", 0)), new RowsListener<Api_ITEMS_ItemVO>() {
            @Override
            protected List<String[]> rows(Api_ITEMS_ItemVO item) {
                if (!StringUtil.isEmpty(item.title)) {
                    setHead(item.title);
                }
                List<String[]> rows = new ArrayList<>();
                add(rows, R.string.label_commodity_subtitle, item.subTitle);
                add(rows, R.string.label_commodity_price, item.marketPrice > 0
                        ? StringUtil.convertPriceNoSymbolExceptLastZeroWithFlag(CommodityDetailActivity.this, item.marketPrice) : null);
                add(rows, R.string.label_commodity_seller, item.sellerName);
                add(rows, R.string.label_commodity_description, item.description);
                return rows;
            }
        });
    }

    private void add(List<String[]> rows, int label, String value) {
        if (!StringUtil.isEmpty(value)) {
            rows.add(new String[]{getString(label), value});
        }
    }

    @Override
    protected CharSequence rowTitle(String[] item) {
        return item[0];
    }

    @Override
    protected CharSequence rowDesc(String[] item) {
        return item[1];
    }
}
