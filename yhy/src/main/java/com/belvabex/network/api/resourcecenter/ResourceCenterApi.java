/*
 * Groups the resource-center requests behind typed methods. Each method forwards its request and
 * callback to makeRequest on the instance's ApiImp, adding the response class that fixes the data
 * type. The generic return type ties the callback's Response type to that same class, so a
 * mismatched callback fails to compile. No request is altered and no state is kept beyond the api
 * field.
 */
package com.belvabex.network.api.resourcecenter;

import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCaller;
import com.belvabex.network.api.Api;
import com.belvabex.network.api.ApiImp;
import com.belvabex.network.req.resourcecenter.AddCrashReq;
import com.belvabex.network.req.resourcecenter.GetBoothReq;
import com.belvabex.network.req.resourcecenter.GetCardListByCardReq;
import com.belvabex.network.req.resourcecenter.GetMainSquareUserInfoReq;
import com.belvabex.network.req.resourcecenter.GetMainUserToolsInfoReq;
import com.belvabex.network.req.resourcecenter.GetMainUserToolsInfoWithoutLoginReq;
import com.belvabex.network.req.resourcecenter.GetOnlineUpgradeReq;
import com.belvabex.network.req.resourcecenter.GetPageDataReq;
import com.belvabex.network.req.resourcecenter.GetShopPageListReq;
import com.belvabex.network.req.resourcecenter.GetSystemConfigReq;
import com.belvabex.network.req.resourcecenter.MainSquareUserWalletQueryReq;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.resourcecenter.AddCrashResp;
import com.belvabex.network.resp.resourcecenter.GetBoothResp;
import com.belvabex.network.resp.resourcecenter.GetCardListByCardResp;
import com.belvabex.network.resp.resourcecenter.GetMainSquareUserInfoResp;
import com.belvabex.network.resp.resourcecenter.GetMainUserToolsInfoResp;
import com.belvabex.network.resp.resourcecenter.GetOnlineUpgradeResp;
import com.belvabex.network.resp.resourcecenter.GetPageDataResp;
import com.belvabex.network.resp.resourcecenter.GetShopPageListResp;
import com.belvabex.network.resp.resourcecenter.GetSystemConfigResp;
import com.belvabex.network.resp.resourcecenter.JarGetMainUserToolsInfoResp;
import com.belvabex.network.resp.resourcecenter.JarGetMainUserToolsInfoWithoutLoginResp;
import com.belvabex.network.resp.resourcecenter.UserWalletResultResp;

public class ResourceCenterApi {
    /**
     * Each ResourceCenterApi builds its own ApiImp, and every method below sends through it.
     */
    private Api api = new ApiImp();

    public YhyCaller<Response<GetMainSquareUserInfoResp>, GetMainSquareUserInfoResp> getMainSquareUserInfo(GetMainSquareUserInfoReq req, YhyCallback<Response<GetMainSquareUserInfoResp>> callback) {
        return api.makeRequest(req, callback, GetMainSquareUserInfoResp.class);
    }

    /**
     * Same forwarding pattern; the request and response types are the only difference from the
     * other methods.
     */
    public YhyCaller<Response<AddCrashResp>, AddCrashResp> addCrash(AddCrashReq req, YhyCallback<Response<AddCrashResp>> callback) {
        return api.makeRequest(req, callback, AddCrashResp.class);
    }

    public YhyCaller<Response<GetSystemConfigResp>, GetSystemConfigResp> getSystemConfig(GetSystemConfigReq req, YhyCallback<Response<GetSystemConfigResp>> callback) {
        return api.makeRequest(req, callback, GetSystemConfigResp.class);
    }

    public YhyCaller<Response<GetBoothResp>, GetBoothResp> getBooth(GetBoothReq req, YhyCallback<Response<GetBoothResp>> callback) {
        return api.makeRequest(req, callback, GetBoothResp.class);
    }

    /**
     * Shares GetMainUserToolsInfoWithoutLoginReq with getMainUserToolsInfoWithoutLogin but reads
     * the reply as JarGetMainUserToolsInfoWithoutLoginResp, so the chosen method decides only how
     * the result is parsed.
     */
    public YhyCaller<Response<JarGetMainUserToolsInfoWithoutLoginResp>, JarGetMainUserToolsInfoWithoutLoginResp> jarGetMainUserToolsInfoWithoutLogin(GetMainUserToolsInfoWithoutLoginReq req, YhyCallback<Response<JarGetMainUserToolsInfoWithoutLoginResp>> callback) {
        return api.makeRequest(req, callback, JarGetMainUserToolsInfoWithoutLoginResp.class);
    }

    /**
     * Takes the same GetMainUserToolsInfoReq as getMainUserToolsInfo; only the response class,
     * JarGetMainUserToolsInfoResp here, differs.
     */
    public YhyCaller<Response<JarGetMainUserToolsInfoResp>, JarGetMainUserToolsInfoResp> jarGetMainUserToolsInfo(GetMainUserToolsInfoReq req, YhyCallback<Response<JarGetMainUserToolsInfoResp>> callback) {
        return api.makeRequest(req, callback, JarGetMainUserToolsInfoResp.class);
    }

    public YhyCaller<Response<GetMainUserToolsInfoResp>, GetMainUserToolsInfoResp> getMainUserToolsInfo(GetMainUserToolsInfoReq req, YhyCallback<Response<GetMainUserToolsInfoResp>> callback) {
        return api.makeRequest(req, callback, GetMainUserToolsInfoResp.class);
    }

    /**
     * Reads the without-login request's reply as GetMainUserToolsInfoResp, the same response type
     * that getMainUserToolsInfo uses, so callers can share handling for both.
     */
    public YhyCaller<Response<GetMainUserToolsInfoResp>, GetMainUserToolsInfoResp> getMainUserToolsInfoWithoutLogin(GetMainUserToolsInfoWithoutLoginReq req, YhyCallback<Response<GetMainUserToolsInfoResp>> callback) {
        return api.makeRequest(req, callback, GetMainUserToolsInfoResp.class);
    }

    public YhyCaller<Response<GetPageDataResp>, GetPageDataResp> getPageData(GetPageDataReq req, YhyCallback<Response<GetPageDataResp>> callback) {
        return api.makeRequest(req, callback, GetPageDataResp.class);
    }

    public YhyCaller<Response<GetCardListByCardResp>, GetCardListByCardResp> getCardListByCard(GetCardListByCardReq req, YhyCallback<Response<GetCardListByCardResp>> callback) {
        return api.makeRequest(req, callback, GetCardListByCardResp.class);
    }

    public YhyCaller<Response<GetShopPageListResp>, GetShopPageListResp> getShopPageList(GetShopPageListReq req, YhyCallback<Response<GetShopPageListResp>> callback) {
        return api.makeRequest(req, callback, GetShopPageListResp.class);
    }

    /**
     * The method name, request class and response class differ here: MainSquareUserWalletQueryReq
     * goes in and UserWalletResultResp comes back.
     */
    public YhyCaller<Response<UserWalletResultResp>, UserWalletResultResp> getMainSquareUserWalletInfo(MainSquareUserWalletQueryReq req, YhyCallback<Response<UserWalletResultResp>> callback) {
        return api.makeRequest(req, callback, UserWalletResultResp.class);
    }

    /**
     * Forwards GetOnlineUpgradeReq and parses the reply as GetOnlineUpgradeResp.
     */
    public YhyCaller<Response<GetOnlineUpgradeResp>, GetOnlineUpgradeResp> getOnlineUpgrade(GetOnlineUpgradeReq req, YhyCallback<Response<GetOnlineUpgradeResp>> callback) {
        return api.makeRequest(req, callback, GetOnlineUpgradeResp.class);
    }
}
