/*
 * Loads the after-service records of one order from the server and lists them in a vertical
 * RecyclerView. onCreate builds the request body from the order id and hands
 * FixedPriceReqUtil.loadAfterServiceDesc a callback, an empty ApplyAfterService and the name
 * "ApplyAfterService". The callback checks the BaseModel status before reading any data. It then
 * flags the records in the order the server returned them, and renderingDataToUI sorts and binds
 * them, so the flag follows server order rather than display order.
 */
package com.galtetra.daren.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.daren.R;
import com.galtetra.daren.adapter.MultipleItemAdapter;
import com.galtetra.daren.model.MJsonObject;
import com.galtetra.httplib.ReqUtil.FixedPriceReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.fixedprice.ApplyAfterService;
import com.galtetra.httplib.models.obj.fixedprice.AfterServiceInfo;
import com.galtetra.larkutillib.ToastUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;

/**
 * Shows the after-service complaint records of one order, newest first.
 */
public class BuyerComplaintFinishActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fixed_price_order_comment, true);
        setTitle("买家投诉");

        // Falls back to 0 when the intent has no order id.
        long orderId = getIntent().getLongExtra("extra_fixed_price_order_id", 0);

        MJsonObject jsonOjbect = MJsonObject.getInstance();
        try {
            // The order id goes into the request body under the key orderId. A JSONException is
            // only printed, and the request is still sent.
            jsonOjbect.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FixedPriceReqUtil.loadAfterServiceDesc(this, new IApiCallback() {
            @Override
            public void onData(Object output1, Object output2) {
                // A null result or ret false is ignored with no message. Only a non-200 errcode
                // shows the server message.
                if (output1 == null) {

                } else {
                    BaseModel baseModel = (BaseModel) output1;
                    if (!baseModel.isRet()) {
                    } else {
                        // ret being true is not enough: errcode must be exactly 200 before the
                        // data is read.
                        if (baseModel.getErrcode() != 200) {
                            ToastUtils.show(BuyerComplaintFinishActivity.this, baseModel.getErrMsg());
                        } else {
                            // A BaseModel that is not an ApplyAfterService is dropped silently,
                            // even with errcode 200.
                            if (output1 instanceof ApplyAfterService) {
                                ApplyAfterService applyAfterService = (ApplyAfterService) output1;
                                List<AfterServiceInfo> list = applyAfterService.getData().getInfo();
                                if(list != null && list.size() >= 0){
                                    // With records A, B, C in server order, A gets is_complainants
                                    // 1 and B and C get 0, before any sorting.
                                    for(int i = 0 ; i < list.size() ; i ++){
                                        AfterServiceInfo respAfterServiceInfo = list.get(i);
                                        //第一条标记为投诉方
                                        respAfterServiceInfo.setIs_complainants(i == 0 ? 1 : 0);
                                    }
                                }
                                // An empty list still reaches renderingDataToUI and gives an empty
                                // adapter. Only null is skipped.
                                if (list != null) {
                                    renderingDataToUI(list);
                                }
                            }
                        }
                    }
                }
            }
        }, null, new ApplyAfterService(), "ApplyAfterService", jsonOjbect, true);

    }

    private void renderingDataToUI(List<AfterServiceInfo> list) {
        // Sorts by create_time in descending order. Equal times compare as 0.
        Collections.sort(list, new Comparator<AfterServiceInfo>() {
            @Override
            public int compare(AfterServiceInfo lhs, AfterServiceInfo rhs) {
                // With create times 100 for lhs and 200 for rhs this returns 1, so the 200 record
                // is placed first.
                return lhs.getCreate_time() < rhs.getCreate_time() ? 1
                        : (lhs.getCreate_time() > rhs.getCreate_time() ? -1 : 0);
            }
        });

        // The layout manager and adapter are set only once data arrives, so the list shows nothing
        // until then.
        RecyclerView recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        MultipleItemAdapter multipleItemAdapter = new MultipleItemAdapter(this, list);
        recyclerview.setAdapter(multipleItemAdapter);

    }

}
