/*
 * Fetches a page of UGC posts for a CircleFollowContract view. getNetData builds a PageInfo from a
 * fresh random trace string and the page number and size, wraps it in a Query with the constant 2,
 * and sends it asynchronously. The callback shows the content or a no-data error screen. Unlike
 * the sibling presenters, it keeps the last YhyCaller in a field, and release clears the context
 * and view.
 */
package com.belvabex.circle.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.belvabex.circle.R;
import com.belvabex.circle.contract.CircleFollowContract;
import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCaller;
import com.belvabex.network.YhyCode;
import com.belvabex.network.api.snscenter.SnsCenterApi;
import com.belvabex.network.req.snscenter.GetUgcPageListReq;
import com.belvabex.network.req.snscenter.GetUgcPageListReq.Companion.PageInfo;
import com.belvabex.network.req.snscenter.GetUgcPageListReq.Companion.Query;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.snscenter.UgcPageListResp;

import java.util.UUID;

public class CircleFollowPresenter implements CircleFollowContract.Presenter {
    private Context context;
    private CircleFollowContract.View view;
    /**
     * Holds the caller of the most recent request; each getNetData call replaces it.
     */
    private YhyCaller<Response<UgcPageListResp>, UgcPageListResp> caller;

    public CircleFollowPresenter(Context context, @NonNull CircleFollowContract.View view) {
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
    public void getNetData(int pageNo, int pageSize) {
        // After release the context is null, so any call made after release sends nothing.
        if (context != null){
            // Example: getNetData(1, 10) builds a PageInfo with a new UUID string, page 1 and size
            // 10.
            PageInfo pageInfo = new PageInfo(UUID.randomUUID().toString(), pageNo, pageSize);
            Query query = new Query(pageInfo, 2);

            caller = new SnsCenterApi().getUgcPageList(new GetUgcPageListReq(query), new YhyCallback<Response<UgcPageListResp>>() {
                @Override
                public void onSuccess(Response<UgcPageListResp> response) {
                    if (view != null) view.showData(response.getContent());
                }

                @Override
                public void onFail(YhyCode yhyCode, Exception e) {
                    if (view != null) view.showErrorView(R.mipmap.default_page_lists, context.getString(R.string.circle_no_data), "", v -> {

                    });
                }
            });

            caller.execAsync();
        }
    }
}
