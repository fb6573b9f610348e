/*
 * Loads one page of user videos for a CircleCoffeeVideoContract view: getNetData wraps the query
 * in a request and sends it asynchronously through SnsCenterApi. The callback then pushes either
 * the response content or a no-data error screen to the view. The constructor binds itself to the
 * view and runs router injection, and release drops the context and view so that later callbacks
 * skip the view.
 */
package com.belvabex.circle.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.belvabex.circle.R;
import com.belvabex.circle.contract.CircleCoffeeVideoContract;
import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCode;
import com.belvabex.network.api.snscenter.SnsCenterApi;
import com.belvabex.network.req.snscenter.GetUserVideoPageListReq;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.snscenter.GetUserVideoPageListResp;
import com.belvabex.router.YhyRouter;
import com.belvabex.service.IUserService;

public class CircleCoffeeVideoPresenter implements CircleCoffeeVideoContract.Presenter {
    private Context context;
    private CircleCoffeeVideoContract.View view;

    @Autowired
    IUserService userService;

    public CircleCoffeeVideoPresenter(Context context, @NonNull CircleCoffeeVideoContract.View view) {
        this.context = context;
        this.view = view;
        this.view.setPresenter(this);
        // Runs after setPresenter, so userService is still unset while the view's setPresenter
        // executes.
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
    public void getNetData(GetUserVideoPageListReq.Companion.P p) {
        YhyCallback callback = new YhyCallback<Response<GetUserVideoPageListResp>>() {
            @Override
            public void onSuccess(Response<GetUserVideoPageListResp> response) {
                // The null check covers callbacks that arrive after release has cleared the view.
                if (view != null) view.showData(response.getContent());
            }

            @Override
            public void onFail(YhyCode yhyCode, Exception e) {
                // The error message, the third argument, is passed as an empty string.
                if (view != null) view.showErrorView(R.mipmap.default_page_video, context.getString(R.string.circle_no_data), "");
            }
        };

        new SnsCenterApi().getUserVideoPageList(new GetUserVideoPageListReq(p), callback).execAsync();
    }
}
