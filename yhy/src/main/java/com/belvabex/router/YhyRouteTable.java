package com.belvabex.router;

import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * 路由表：每个 @Route 的路径与它的类（ARouter 的注解处理器与注册插件生成的就是这张表）。
 * register() 像注册插件那样把它交给 ARouter（LogisticsCenter.register），须在 ARouter.init 之前调用。
 * 类按名字加载，找不到的类不登记。
 */
public final class YhyRouteTable {
    private static final String TAG = "YhyRouteTable";

    /** 路径、类型、类名 */
    static final String[][] ROUTES = {
            {"/libcommon/service", "PROVIDER", "com.belvabex.common.config.ConfigService"},
            {"/yhy/service/json", "PROVIDER", "com.belvabex.router.JsonServiceImpl"},
            {"/user/service", "PROVIDER", "com.belvabex.service.impl.UserService"},
            {"/im/service", "PROVIDER", "com.belvabex.service.impl.IMService"},
            {"/splash_ad/service", "PROVIDER", "com.belvabex.splash_ad.AdService"},
            {"/mall_service/service", "PROVIDER", "com.belvabex.module_mall.service.MallService"},
            {"/app/main", "ACTIVITY", "com.belvabex.main.MainActivity"},
            {"/card/activity", "ACTIVITY", "com.belvabex.libcard.CardListActivity"},
            {"/mall/mall_second_activity", "ACTIVITY", "com.belvabex.module_mall.activity.MallSecondActivity"},
            {"/mall/main", "FRAGMENT", "com.belvabex.module_mall.fragment.MallFragment"},
            {"/mall/main_second", "FRAGMENT", "com.belvabex.module_mall.fragment.MallSecondFragment"},
            {"/mall/commodity", "FRAGMENT", "com.belvabex.module_mall.fragment.CommodityFragment"},
            {"/mall/commodity_second", "FRAGMENT", "com.belvabex.module_mall.fragment.CommoditySecondFragment"},
            {"/module_my/fragment", "FRAGMENT", "com.belvabex.module_my.MyFragment"},
            {"/H5/SelectContacts", "ACTIVITY", "com.example.module_contact.SelectContactsActivity"},
            {"/sport/sporting", "ACTIVITY", "com.belvabex.sport.activity.SportingActivity"},
            {"/sport/activity/rank", "ACTIVITY", "com.belvabex.sport.activity.SportRankActivity"},
            {"/sport/summary", "ACTIVITY", "com.belvabex.sport.activity.SportSummaryActivity"},
            {"/sport/setting", "ACTIVITY", "com.belvabex.sport.activity.SportSettingActivity"},
            {"/sport/upload/record", "ACTIVITY", "com.belvabex.sport.activity.SportLocalRecordsActivity"},
            {"/sport/main_activity", "ACTIVITY", "com.belvabex.sport.activity.SportMainActivity"},
            {"/sport/sport_share", "ACTIVITY", "com.belvabex.sport.activity.SportShareActivity"},
            {"/sport/sportAfter", "ACTIVITY", "com.belvabex.sport.activity.SportRunAftActivity"},
            {"/sport/home", "FRAGMENT", "com.belvabex.sport.fragment.SportHomeFragment"},
            {"/sport/main", "FRAGMENT", "com.belvabex.sport.fragment.SportMainFragment"},
            {"/sport/fragment/rank", "FRAGMENT", "com.belvabex.sport.fragment.SportRankFragment"},
            {"/sport/info", "FRAGMENT", "com.belvabex.sport.fragment.SportUserInfoFragment"},
            {"/sport/category", "FRAGMENT", "com.belvabex.sport.fragment.SportSummaryTypeFragment"},
            {"/user/login", "ACTIVITY", "com.lorvevik.yhy.ui.login.LoginActivity"},
            {"/user/follow_list", "ACTIVITY", "com.lorvevik.yhy.ui.master.activity.AttentionListActivity"},
            {"/user/my_dynamic", "ACTIVITY", "com.lorvevik.yhy.ui.master.activity.MyDynamicActivity"},
            {"/user/qrcode", "ACTIVITY", "com.lorvevik.yhy.ui.personal.MineQrActivity"},
            {"/web/webview", "ACTIVITY", "com.lorvevik.yhy.ui.common.WebViewActivity"},
            {"/app/setting", "ACTIVITY", "com.lorvevik.yhy.ui.common.AppSettingsActivity"},
            {"/city/select", "ACTIVITY", "com.lorvevik.yhy.ui.common.city.CitySelectActivity"},
            {"/im/chat", "ACTIVITY", "com.brivazo.tt.ui.activity.ChatAcitivity"},
            {"/qrcode/capture", "ACTIVITY", "com.belvabex.module.qrcode.CaptureActivity"},
            {"/topic/detail", "ACTIVITY", "com.lorvevik.yhy.ui.discovery.TopicDetailsActivity"},
            {"/master/homepage", "ACTIVITY", "com.lorvevik.yhy.ui.master.activity.MasterHomepageActivity"},
    };

    /** 服务接口与它的路径（按类型取服务时用） */
    static final String[][] PROVIDERS = {
            {"com.alibaba.android.arouter.facade.service.SerializationService", "/yhy/service/json"},
            {"com.belvabex.common.config.IConfigService", "/libcommon/service"},
            {"com.belvabex.service.IUserService", "/user/service"},
            {"com.belvabex.service.IIMService", "/im/service"},
            {"com.belvabex.service.IAdService", "/splash_ad/service"},
            {"com.belvabex.service.IMallService", "/mall_service/service"},
    };

    private YhyRouteTable() {
    }

    /**
     * ARouter 自身的服务（自动注入、拦截器）与本表，依次登记
     */
    public static void register() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
            register.invoke(null, Root.class.getName());
            register.invoke(null, Providers.class.getName());
        } catch (Exception e) {
            Log.e(TAG, "register routes failed", e);
        }
    }

    static String groupOf(String path) {
        return path.substring(1, path.indexOf('/', 1));
    }

    static RouteMeta meta(String[] route) {
        try {
            Class<?> destination = Class.forName(route[2]);
            return RouteMeta.build(RouteType.valueOf(route[1]), destination, route[0], groupOf(route[0]), -1, Integer.MIN_VALUE);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    static void loadGroup(String group, Map<String, RouteMeta> atlas) {
        for (String[] route : ROUTES) {
            if (groupOf(route[0]).equals(group)) {
                RouteMeta meta = meta(route);
                if (meta != null) {
                    atlas.put(route[0], meta);
                }
            }
        }
    }

    /** 各分组 */
    public static class Root implements IRouteRoot {
        @Override
        public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
            routes.put("libcommon", Libcommon.class);
            routes.put("yhy", Yhy.class);
            routes.put("user", User.class);
            routes.put("im", Im.class);
            routes.put("splash_ad", SplashAd.class);
            routes.put("mall_service", MallService.class);
            routes.put("app", App.class);
            routes.put("card", Card.class);
            routes.put("mall", Mall.class);
            routes.put("module_my", ModuleMy.class);
            routes.put("H5", H5.class);
            routes.put("sport", Sport.class);
            routes.put("web", Web.class);
            routes.put("city", City.class);
            routes.put("qrcode", Qrcode.class);
            routes.put("topic", Topic.class);
            routes.put("master", Master.class);
        }
    }

    public static class Providers implements IProviderGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> providers) {
            for (String[] provider : PROVIDERS) {
                for (String[] route : ROUTES) {
                    if (route[0].equals(provider[1])) {
                        RouteMeta meta = meta(route);
                        if (meta != null) {
                            providers.put(provider[0], meta);
                        }
                    }
                }
            }
        }
    }

    public static class Libcommon implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            loadGroup("libcommon", atlas);
        }
    }

    public static class Yhy implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            loadGroup("yhy", atlas);
        }
    }

    public static class User implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            loadGroup("user", atlas);
        }
    }

    public static class Im implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            loadGroup("im", atlas);
        }
    }

    public static class SplashAd implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            loadGroup("splash_ad", atlas);
        }
    }

    public static class MallService implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            loadGroup("mall_service", atlas);
        }
    }

    public static class App implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            loadGroup("app", atlas);
        }
    }

    public static class Card implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            loadGroup("card", atlas);
        }
    }

    public static class Mall implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            loadGroup("mall", atlas);
        }
    }

    public static class ModuleMy implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            loadGroup("module_my", atlas);
        }
    }

    public static class H5 implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            loadGroup("H5", atlas);
        }
    }

    public static class Sport implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            loadGroup("sport", atlas);
        }
    }

    public static class Web implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            loadGroup("web", atlas);
        }
    }

    public static class City implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            loadGroup("city", atlas);
        }
    }

    public static class Qrcode implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            loadGroup("qrcode", atlas);
        }
    }

    public static class Topic implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            loadGroup("topic", atlas);
        }
    }

    public static class Master implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            loadGroup("master", atlas);
        }
    }
}
