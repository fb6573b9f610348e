package com.lorvevik.yhy.ui.common.city;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lorvevik.base.BaseTextListActivity;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.model.user.DestinationCodeName;
import com.lorvevik.yhy.ui.common.city.bean.AddressBean;
import com.smart.sdk.api.request.Resourcecenter_QueryDestinationTree;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_Destination;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_Destination_ArrayResp;

import java.util.List;

/**
 * The destination picker of a kind of product ("type": LINE, SCENIC ...): the destinations of
 * that kind (resourcecenter.queryDestinationTree) and the cities around each; the one tapped goes
 * back to the opener as "select_city" (an AddressBean with its name). The home tab's search opens
 * it for package tours, under the opener's "title".
 */
public class DestinationSelectActivity extends BaseTextListActivity<Api_RESOURCECENTER_Destination> {

    @Override
    protected String getScreenTitle() {
        String title = getIntent().getStringExtra("title");
        return StringUtil.isEmpty(title) ? getString(R.string.label_title_select_destination) : title;
    }

    @Override
    protected void fetch() {
        NetManager.getInstance(this).doRequest(new Resourcecenter_QueryDestinationTree(getIntent().getStringExtra("type")),
                new RowsListener<Api_RESOURCECENTER_Destination_ArrayResp>() {
                    @Override
                    protected List<Api_RESOURCECENTER_Destination> rows(Api_RESOURCECENTER_Destination_ArrayResp result) {
                        return result.value;
                    }
                });
    }

    @Override
    protected CharSequence rowTitle(Api_RESOURCECENTER_Destination item) {
        return item.destination;
    }

    @Override
    protected CharSequence rowDesc(Api_RESOURCECENTER_Destination item) {
        if (StringUtil.isEmpty(item.circumCities)) {
            return null;
        }
        StringBuilder names = new StringBuilder();
        for (DestinationCodeName city : JSON.parseArray(item.circumCities, DestinationCodeName.class)) {
            names.append(names.length() > 0 ? "、" : "").append(city.name);
        }
        return names;
    }

    @Override
    protected void onRowClick(Api_RESOURCECENTER_Destination item) {
        AddressBean destination = new AddressBean();
        destination.setName(item.destination);
        setResult(Activity.RESULT_OK, new Intent().putExtra("select_city", destination));
        finish();
    }
}
