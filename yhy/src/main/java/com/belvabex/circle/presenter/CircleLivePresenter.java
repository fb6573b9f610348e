/*
 * Queries live-stream pages for a CircleLiveContract view. getNetData fills the caller's query
 * object in place and then sends it asynchronously; the callback shows the content or a no-data
 * error screen. The fields it sets are a category from the logged-in user's sport hobby when
 * isFromCourt is true, a new trace id, the LIVE record type and fixed status filters. The
 * constructor binds to the view and runs the router injection that supplies userService, and
 * release clears the context and view, after which getNetData does nothing.
 */
package com.belvabex.circle.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.belvabex.circle.R;
import com.belvabex.circle.contract.CircleLiveContract;
import com.belvabex.common.beans.user.User;
import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCode;
import com.belvabex.network.api.snscenter.SnsCenterApi;
import com.belvabex.network.req.snscenter.QueryHomeLivePageListReq;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.snscenter.QueryHomeLivePageListResp;
import com.belvabex.router.YhyRouter;
import com.belvabex.service.IUserService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CircleLivePresenter implements CircleLiveContract.Presenter {
    private Context context;
    private CircleLiveContract.View view;
    /**
     * Set once in the constructor; when true, the query's live category is overwritten from the
     * user's profile.
     */
    private boolean isFromCourt;

    @Autowired
    IUserService userService;

    public CircleLivePresenter(Context context, @NonNull CircleLiveContract.View view, boolean isFromCourt) {
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);
        this.isFromCourt = isFromCourt;
        YhyRouter.getInstance().inject(this);
    }

    @Override
    public void release() {
        this.context = null;
        this.view = null;
    }

    @Override
    public void process() {

    }

    @Override
    public void getCacheData() {

    }

    @Override
    public void getNetData(QueryHomeLivePageListReq.Companion.Q q) {
        if (context != null){
            if (isFromCourt){
                // Reached only when isFromCourt is true; if no user info comes back, the category
                // set by the caller is left as it was.
                User user = userService.getUserInfo(userService.getLoginUserId());
                if (user != null){
                    q.setLiveCategoryCode(user.getSportHobby());
                }
            }

            YhyCallback callback = new YhyCallback<Response<QueryHomeLivePageListResp>>() {
                @Override
                public void onSuccess(Response<QueryHomeLivePageListResp> response) {
                    if (view != null) view.showData(response.getContent());
                }

                @Override
                public void onFail(YhyCode yhyCode, Exception e) {
                    if (view != null) view.showErrorView(R.mipmap.default_page_video, context.getString(R.string.circle_no_data), "");
                }
            };

            // These setters overwrite whatever the caller set for the trace id, the record type
            // and both status lists, so these fields of q are always replaced.
            q.setTraceId(UUID.randomUUID().toString());
            q.setRecordType("LIVE");
            List<String> recordStatus = new ArrayList<>();
            recordStatus.add("NORMAL_LIVE");
            q.setLiveRecordStatusList(recordStatus);
            List<String> iveStatusList = new ArrayList<>();
            iveStatusList.add("START_LIVE");
            iveStatusList.add("REPLAY_LIVE");
            q.setLiveStatusList(iveStatusList);
            new SnsCenterApi().queryHomeLivePageList(new QueryHomeLivePageListReq(q), callback).execAsync();
        }
    }
}
