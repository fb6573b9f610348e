package com.lorvevik.yhy.ui.master.activity;

import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.trip.ShortItem;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.smart.sdk.api.request.Items_GetItemList;
import com.smart.sdk.api.resp.Api_ITEMS_QueryTermsDTO;
import com.smart.sdk.api.resp.Api_ITEMS_ShortItemsResult;
import com.smart.sdk.client.BaseRequest;

/**
 * The masters' routes (items.getItemList): a row is a route, its master and price, as
 * MasterAdviceListActivity lists them; a tap opens the route by its own type. The consultant tab's
 * route section opens it with its header (NavUtils.gotoLineMasterActivity).
 */
public class LineMasterActivity extends MasterAdviceListActivity {

    @Override
    protected String getScreenTitle() {
        return getString(R.string.label_title_line_master);
    }

    @Override
    protected BaseRequest<Api_ITEMS_ShortItemsResult> request(Api_ITEMS_QueryTermsDTO query) {
        return new Items_GetItemList(query);
    }

    @Override
    protected void onRowClick(ShortItem item) {
        NavUtils.gotoProductDetail(this, item.itemType, item.id, item.title);
    }
}
