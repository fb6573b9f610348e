/*
 * Runs once at module startup to fetch the mall's page tree from the resource center and cache it.
 * loadData sends the app version name in the request. On success it stores the top-level page
 * codes, asks CardDataCache to load each page's card configuration for the last stored city code,
 * and saves each page's children as its second-level categories. It then posts
 * EvBusMallCategoryLoaded so listeners know the cache is filled. A failed call or a null page list
 * goes to reload, which schedules loadData again after ten seconds, so attempts repeat until one
 * returns a list.
 */
package com.belvabex.module_mall;

import com.belvabex.common.base.ModuleApplication;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.common.utils.AndroidUtils;
import com.belvabex.common.utils.threadpool.ThreadUtils;
import com.belvabex.libcard.utils.CardDataCache;
import com.belvabex.location.LocationManager;
import com.belvabex.module_mall.event.EvBusMallCategoryLoaded;
import com.belvabex.module_mall.utils.MallCache;
import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCode;
import com.belvabex.network.api.resourcecenter.ResourceCenterApi;
import com.belvabex.network.req.resourcecenter.GetShopPageListReq;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.resourcecenter.GetShopPageListResp;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * @ClassName: MallModuleApplication
 * @Description: 模块初始化
 */
public class MallModuleApplication implements ModuleApplication {

    @Override
    public void onCreate(YHYBaseApplication application) {
        // Startup only starts the asynchronous request; the cache stays empty until the callback
        // runs.
        loadData(application);
    }

    private void loadData(YHYBaseApplication application) {
        GetShopPageListReq req = new GetShopPageListReq(new GetShopPageListReq.Companion.P(AndroidUtils.getVerName(YHYBaseApplication.getInstance())));
        new ResourceCenterApi().getShopPageList(req, new YhyCallback<Response<GetShopPageListResp>>() {
            @Override
            public void onSuccess(Response<GetShopPageListResp> response) {
                List<GetShopPageListResp.Companion.PageNode> pageNodeList = response.getContent().getPageNodeList();
                // A null list is handled like a failed call and retried, while an empty list
                // counts as success and still posts the loaded event.
                if (pageNodeList == null) {
                    reload();
                    return;
                }
                MallCache.savePageCode(pageNodeList);
                for (GetShopPageListResp.Companion.PageNode pageNode : pageNodeList) {
                    // 获取首页所有配置
                    CardDataCache.loadData(pageNode.getPageCode(), LocationManager.getInstance().getStorage().getLast_cityCode(), AndroidUtils.getVerName(application));
                    // 保存二级分类
                    List<GetShopPageListResp.Companion.PageNode> children = pageNode.getChildren();
                    MallCache.saveCategory(pageNode.getPageCode(), children);
                }
                // Posted only after every page has been saved, so subscribers can read all
                // categories from MallCache.
                EventBus.getDefault().post(new EvBusMallCategoryLoaded());
            }

            @Override
            public void onFail(YhyCode code, Exception e) {
                reload();
            }
        }).execAsync();
    }

    private void reload() {
        // The retry goes through the application singleton and waits 10000 ms before calling
        // loadData again.
        ThreadUtils.submitDelay(() -> {
            loadData(YHYBaseApplication.getInstance());
        }, 10000L);
    }
}
