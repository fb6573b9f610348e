/*
 * Loads recommended content for a CircleRecommendContract view: getNetData wraps the paging query
 * in a GetRecommendPageListReq and sends it asynchronously through SnsCenterApi. The callback
 * passes the response content or a no-data error screen to the view. The constructor registers
 * this presenter with the view, and release clears the context and view.
 */
package com.belvabex.circle.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.belvabex.circle.R;
import com.belvabex.circle.contract.CircleRecommendContract;
import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCode;
import com.belvabex.network.api.snscenter.SnsCenterApi;
import com.belvabex.network.req.snscenter.GetRecommendPageListReq;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.snscenter.GetRecommendPageListResp;

public class CircleRecommendPresenter implements CircleRecommendContract.Presenter {
    private Context context;
    private CircleRecommendContract.View view;

    public CircleRecommendPresenter(Context context, @NonNull CircleRecommendContract.View view) {
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void process() {

    }

    @Override
    public void release() {
        this.context = null;
        this.view = null;
    }

    @Override
    public void getCacheData() {

    }

    @Override
    public void getNetData(GetRecommendPageListReq.Companion.P p) {
        // No context check comes before the request, so it is sent even after release; the view
        // null checks in the callbacks then leave the view untouched.
        YhyCallback callback = new YhyCallback<Response<GetRecommendPageListResp>>() {
            @Override
            public void onSuccess(Response<GetRecommendPageListResp> response) {
                if (view != null) view.showData(response.getContent());
            }

            @Override
            public void onFail(YhyCode yhyCode, Exception e) {
                if (view != null) view.showErrorView(R.mipmap.default_page_lists, context.getString(R.string.circle_no_data), "");
            }
        };

        new SnsCenterApi().getRecommendPageList(new GetRecommendPageListReq(p), callback).execAsync();
    }
}
