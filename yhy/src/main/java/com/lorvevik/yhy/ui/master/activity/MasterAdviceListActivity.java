package com.lorvevik.yhy.ui.master.activity;

import com.alibaba.fastjson.JSON;
import com.lorvevik.base.BaseTextListActivity;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.model.trip.ShortItem;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.smart.sdk.api.request.Items_GetConsultItemList;
import com.smart.sdk.api.resp.Api_ITEMS_QueryTermsDTO;
import com.smart.sdk.api.resp.Api_ITEMS_ShortItemsResult;
import com.smart.sdk.client.BaseRequest;

import java.util.List;

/**
 * The masters' consult services (items.getConsultItemList): a row is a service, its master and
 * price; a tap opens the service (CONSULT). The home tab's consult section opens it with its
 * "more" (NavUtils.gotoMasterAdviceListActivity).
 */
public class MasterAdviceListActivity extends BaseTextListActivity<ShortItem> {

    private static final int PAGE_SIZE = 20;

    @Override
    protected String getScreenTitle() {
        return getString(R.string.label_title_master_advice);
    }

    @Override
    protected void fetch() {
        Api_ITEMS_QueryTermsDTO query = new Api_ITEMS_QueryTermsDTO();
        query.pageNo = 1;
        query.pageSize = PAGE_SIZE;
        NetManager.getInstance(this).doRequest(request(query), new RowsListener<Api_ITEMS_ShortItemsResult>() {
            @Override
            protected List<ShortItem> rows(Api_ITEMS_ShortItemsResult result) {
                return StringUtil.isEmpty(result.shortItemList) ? null : JSON.parseArray(result.shortItemList, ShortItem.class);
            }
        });
    }

    /** The request for the first page of the services. */
    protected BaseRequest<Api_ITEMS_ShortItemsResult> request(Api_ITEMS_QueryTermsDTO query) {
        return new Items_GetConsultItemList(query);
    }

    @Override
    protected CharSequence rowTitle(ShortItem item) {
        return item.title;
    }

    @Override
    protected CharSequence rowDesc(ShortItem item) {
        String master = item.userInfo == null || StringUtil.isEmpty(item.userInfo.nickname) ? "" : item.userInfo.nickname + "  ";
        return master + StringUtil.convertPriceNoSymbolExceptLastZeroWithFlag(this, item.price);
    }

    @Override
    protected void onRowClick(ShortItem item) {
        NavUtils.gotoProductDetail(this, "CONSULT", item.id, item.title);
    }
}
