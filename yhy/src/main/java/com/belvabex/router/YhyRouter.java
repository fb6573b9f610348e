package com.belvabex.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belvabex.common.base.BaseNewFragment;
import com.belvabex.common.beans.net.model.param.WebParams;
import com.belvabex.router.types.MainActivityFromType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 页面跳转：按路径（YhyRouteTable）经 ARouter 打开页面、取出碎片，并注入 @Autowired 字段。
 * 路径不在表中的页面不会打开。
 */
public class YhyRouter {
    /** 主页面 */
    public static final String MAIN_ACTIVITY = "/app/main";
    public static final String EXTRA_FROM_TYPE = "fromType";
    public static final String EXTRA_TAB_NAME = "tabName";
    public static final String EXTRA_TAB_EXTRA = "tabExtra";
    public static final String EXTRA_WEB_PARAMS = "webParams";

    private static final YhyRouter instance = new YhyRouter();

    public static YhyRouter getInstance() {
        return instance;
    }

    private YhyRouter() {
    }

    /**
     * 填充对象的 @Autowired 字段
     */
    public void inject(Object object) {
        ARouter.getInstance().inject(object);
    }

    private Object navigation(Context context, Postcard postcard) {
        return postcard.navigation(context);
    }

    /**
     * 打开主页面的某个页签
     *
     * @param tabName  页签：_APP_INDEX、SPORT、CIRCLE、MALL ...
     * @param tabExtra 页签的附加信息（商城的页面编码、跳转地址）
     */
    public void startMainActivity(Context context, MainActivityFromType fromType, String tabName, String tabExtra) {
        Postcard postcard = ARouter.getInstance().build(MAIN_ACTIVITY)
                .withSerializable(EXTRA_FROM_TYPE, fromType)
                .withString(EXTRA_TAB_NAME, tabName)
                .withString(EXTRA_TAB_EXTRA, tabExtra)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        navigation(context, postcard);
    }

    public void startWebViewActivity(Context context, WebParams params) {
        navigation(context, ARouter.getInstance().build("/web/webview").withSerializable(EXTRA_WEB_PARAMS, params));
    }

    /**
     * 登录页；requestCode 大于 0 且 context 是 Activity 时以 startActivityForResult 打开
     */
    public void startLoginActivity(Context context, Bundle bundle, int flags, int requestCode) {
        Postcard postcard = ARouter.getInstance().build("/user/login");
        if (bundle != null) {
            postcard.with(bundle);
        }
        if (flags != 0) {
            postcard.withFlags(flags);
        }
        if (requestCode > 0 && context instanceof Activity) {
            postcard.navigation((Activity) context, requestCode);
        } else {
            navigation(context, postcard);
        }
    }

    public void startActivity(Context context, String path) {
        navigation(context, ARouter.getInstance().build(path));
    }

    /**
     * 打开 path 的页面，extra 放在 "key" 中（目标页面从 "key" 读取）
     */
    public void startActivity(Context context, String path, String extra) {
        navigation(context, ARouter.getInstance().build(path).withString("key", extra));
    }

    public void startActivity(Context context, String path, long extra) {
        navigation(context, ARouter.getInstance().build(path).withLong("params", extra));
    }

    public void startCardListActivity(Context context, String pageCode, String cityCode, String ver) {
        navigation(context, ARouter.getInstance().build("/card/activity")
                .withString("pageCode", pageCode)
                .withString("cityCode", cityCode)
                .withString("ver", ver));
    }

    public void startMallSecondActivity(String parentPageCode, String pageCode, String title, String shareUrl) {
        ARouter.getInstance().build("/mall/mall_second_activity")
                .withString("parentPageCode", parentPageCode)
                .withString("pageCode", pageCode)
                .withString("title", title)
                .withString("shareUrl", shareUrl)
                .navigation();
    }

    public BaseNewFragment makeMallSecondFragment(String parentPageCode, String pageCode, String shareUrl, String title) {
        return (BaseNewFragment) ARouter.getInstance().build("/mall/main_second")
                .withString("parentPageCode", parentPageCode)
                .withString("pageCode", pageCode)
                .withString("shareUrl", shareUrl)
                .withString("title", title)
                .navigation();
    }

    public BaseNewFragment makeMallCommodityFragment(String pageCode, String title, boolean needCategory) {
        return (BaseNewFragment) ARouter.getInstance().build("/mall/commodity")
                .withString("pageCode", pageCode)
                .withString("title", title)
                .withBoolean("needCategory", needCategory)
                .navigation();
    }

    public BaseNewFragment makeSportMainFragment() {
        return (BaseNewFragment) ARouter.getInstance().build("/sport/main").navigation();
    }

    public BaseNewFragment makeSportInfoFragment() {
        return (BaseNewFragment) ARouter.getInstance().build("/sport/info").navigation();
    }

    public BaseNewFragment makeSportRankFragment(String sportType) {
        return (BaseNewFragment) ARouter.getInstance().build("/sport/fragment/rank").withString("sportType", sportType).navigation();
    }

    public BaseNewFragment makeSportCategoryFragment(String sportType) {
        return (BaseNewFragment) ARouter.getInstance().build("/sport/category").withString("SPORT_TYPE", sportType).navigation();
    }

    /**
     * 运动结束页
     *
     * @param fromWhichPage 来自哪个页面（31 运动中，32 ...）
     */
    public void startSportAftActivity(Activity activity, Bundle sportDetail, int fromWhichPage) {
        ARouter.getInstance().build("/sport/sportAfter")
                .withBundle("sportDetail", sportDetail)
                .withInt("fromWhichPage", fromWhichPage)
                .navigation(activity);
    }

    public void startSportAftActivity(Activity activity, Bundle sportDetail, int fromWhichPage, int requestCode) {
        ARouter.getInstance().build("/sport/sportAfter")
                .withBundle("sportDetail", sportDetail)
                .withInt("fromWhichPage", fromWhichPage)
                .navigation(activity, requestCode);
    }

    public void startSportingActivity(Context context, String sportType, String sportSubType, boolean needAnimation, long backupSportId) {
        navigation(context, ARouter.getInstance().build("/sport/sporting")
                .withString("sportType", sportType)
                .withString("sportSubType", sportSubType)
                .withBoolean("needAnimation", needAnimation)
                .withLong("backupSportId", backupSportId));
    }

    public void startCitySelectActivity(Context context, boolean isAround, Map<String, String> analysisArgs) {
        navigation(context, ARouter.getInstance().build("/city/select")
                .withBoolean("isAround", isAround)
                .withSerializable("analysisArgs", analysisArgs == null ? null : new HashMap<>(analysisArgs)));
    }

    public void startFollowListActivity(Context context, long userId, Serializable type) {
        navigation(context, ARouter.getInstance().build("/user/follow_list").withLong("userId", userId).withSerializable("type", type));
    }

    public void startHomePageActivity(Context context, long userId, boolean isMaster) {
        navigation(context, ARouter.getInstance().build("/master/homepage").withLong("userId", userId).withBoolean("isMaster", isMaster));
    }

    public void startMyDynamicActivity(Context context) {
        navigation(context, ARouter.getInstance().build("/user/my_dynamic"));
    }

    public void startMineQrCodeActivity(Context context, boolean isScan) {
        navigation(context, ARouter.getInstance().build("/user/qrcode").withBoolean("isScan", isScan));
    }

    public void startCaptureActivity(Context context) {
        navigation(context, ARouter.getInstance().build("/qrcode/capture"));
    }

    public void startChatAcitivity() {
        ARouter.getInstance().build("/im/chat").navigation();
    }

    public void startAppSettingActivity() {
        ARouter.getInstance().build("/app/setting").navigation();
    }

    public void startHotTopicListActivity(Context context) {
        navigation(context, ARouter.getInstance().build("/topic/hot_list"));
    }

    public void startTopicDetailActivity(Context context, String title, long topicId) {
        navigation(context, ARouter.getInstance().build("/topic/detail").withString("title", title).withLong("topicId", topicId));
    }
}
