/*
 * Registers the web bridge's plugin classes and its URL-to-container maps with three framework
 * singletons, triggered by the static initializer the first time this class is initialized.
 * register() passes the plugin class array to PluginManager, then the activity map to
 * WebActivityRegister and the fragment map to WebFragmentRegister. Both maps are built as
 * anonymous HashMap subclasses whose initializer blocks hold no put calls, so they are registered
 * with no entries.
 */
package com.galtetra.lark.hybrid;

import com.jw.hybridkit.plugins.NRouter;
import com.jw.hybridkit.ui.WebActivityRegister;
import com.jw.hybridkit.ui.WebFragmentRegister;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.jw.hybridkit.ui.fragment.web.WebFragment;
import com.fenmero.framework.hybrid.plugin.manager.PluginManager;
import com.galtetra.commonlib.jsplugin.NClubActivityHandle;
import com.galtetra.commonlib.jsplugin.NNetWork;
import com.galtetra.commonlib.jsplugin.NPayMent;
import com.galtetra.commonlib.jsplugin.NSystem;
import com.galtetra.commonlib.jsplugin.NVenueHandle;
import com.galtetra.daren.jsplugin.NAuctionHandle;
import com.galtetra.daren.jsplugin.NChatHandle;
import com.galtetra.daren.jsplugin.NPopupPhotoBrowser;
import com.galtetra.daren.jsplugin.NPopupVideoPlayer;
import com.galtetra.daren.jsplugin.NPopupWindow;
import com.galtetra.daren.jsplugin.NUserDefault;
import com.galtetra.lark.jsplugin.NActionSheet;
import com.galtetra.lark.jsplugin.NCustumer;
import com.galtetra.lark.jsplugin.NEvent;
import com.galtetra.lark.jsplugin.NUI;

import java.util.HashMap;
import java.util.Map;

public class HybridRegisterManager {

    static {
        // Runs once per class loader, at the first use that initializes the class. Registration
        // therefore happens before any static access to the class completes and is not repeated.
        register();
    }

    // 初始化协议和数据
    private static void register() {
        // Plugins are handed over as classes, not instances. NUser, NHandleNativePage and NLogin
        // come from this package, so they have no import lines.
        PluginManager.getInstance().addPlugin(getHandlesNeedRegister());
        WebActivityRegister.getInstance().registerWebActivity(getUrlToWebActivityMap());
        WebFragmentRegister.getInstance().registerWebFragment(getUrlToWebFragmentMap());
    }

    // 获取所有协议方法
    private static Class[] getHandlesNeedRegister() {
        // A new array is built on each call. Since register() runs only once, in practice it is
        // built a single time.
        return new Class[]{
                NRouter.class,// 界面跳转
                NUI.class,// 提供ActionBar, Menu, 弹窗 等协议
                NPayMent.class,// 支付相关
                NNetWork.class,// 网络相关
                NAuctionHandle.class,// 竞拍相关
                NPopupWindow.class,// 原生弹窗相关
                NUser.class,// 用户相关
                NVenueHandle.class,// 场馆相关
                NSystem.class,// 系统相关
                NPopupPhotoBrowser.class,// 原生弹窗-图片浏览器
                NPopupVideoPlayer.class,// 原生弹窗-视频播放器
                NChatHandle.class,// 聊天
                NActionSheet.class,// 原生选项弹窗
                NUserDefault.class,// 系统UserDefault
                NHandleNativePage.class,//h5--native 跳转
                NClubActivityHandle.class,//俱乐部活动操作
                NLogin.class,//原生登录H5回调
                NEvent.class,//发送监听事件
                NCustumer.class,//客服相关
        };
    }

    // 获取WebFragment映射表
    private static Map<String, Class<WebFragment>> getUrlToWebFragmentMap() {
        // The double-brace form makes an anonymous HashMap subclass. Any URL-to-fragment entries
        // would go as put calls inside the inner braces; with none, an empty map is registered.
        HashMap<String, Class<WebFragment>> fragmentHashMap = new HashMap<String, Class<WebFragment>>() {
            {
            }
        };
        return fragmentHashMap;
    }

    // 获取WebActivity映射表
    private static Map<String, Class<WebActivity>> getUrlToWebActivityMap() {
        // Built the same way as the fragment map. Its empty initializer block means
        // WebActivityRegister receives no URL mappings from here.
        HashMap<String, Class<WebActivity>> activityHashMap = new HashMap<String, Class<WebActivity>>() {
            {
            }
        };

        return activityHashMap;
    }

}
