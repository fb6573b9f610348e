/*
 * Turns an update response into one action: nothing, opening an app market page, downloading the
 * apk, or opening the URL in a WebActivity. The JSONObject overload maps the JSON to a
 * RespUpdateBean with Gson and passes it to the bean overload. That overload asks getType for the
 * action and dispatches on it. The market path picks the first installed market through
 * getAvailableMarketPackageName and isAppInstalled, and falls back to downloading when that fails.
 * The download path shows a toast instead when the named package is already installed.
 */
package com.galtetra.lark.diversion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InstallApkUtil {

    private static final int TYPE_OPEN_IN_HYBRID_PAGE = 0;//跳H5
    private static final int TYPE_MARKET = 1;//跳应用市场
    private static final int TYPE_APP_INNER = 2;//三方地址
    private static final int TYPE_NO_UPDATE = 3;//无更新

    public static void installApk(Activity act, JSONObject object) {
        Gson gson = new Gson();
        RespUpdateBean da = null;
        String val = "";
        // Because the parameter is declared JSONObject, any non-null argument takes the else
        // branch.
        if (!(object instanceof JSONObject)) {
            val = object.toString();
        } else {
            val = NBSJSONObjectInstrumentation.toString(object);
        }
        // Likewise gson is always a Gson, so parsing goes through NBSGsonInstrumentation.fromJson
        // into a RespUpdateBean.
        da = !(gson instanceof Gson) ? gson.fromJson(val, RespUpdateBean.class) : NBSGsonInstrumentation.fromJson(gson, val, RespUpdateBean.class);
        installApk(act, da);
    }

    public static void installApk(Activity act, RespUpdateBean bean) {
        int type = getType(bean);
        switch (type) {
            case TYPE_NO_UPDATE://没有更新
                break;
            case TYPE_MARKET:
                // goMarket throws JSONException when no listed market is installed; the catch also
                // covers a failing startActivity, and in either case the apk is downloaded
                // instead.
                try {
                    goMarket(act, bean);
                } catch (Exception e) {
                    e.printStackTrace();
                    downloadAndInstallApk(act, bean);
                }
                break;
            case TYPE_APP_INNER:
                downloadAndInstallApk(act, bean);
                break;
            case TYPE_OPEN_IN_HYBRID_PAGE:
                openH5(act, bean);
                break;
        }
    }

    /**
     * 下载并安装apk
     */
    private static void downloadAndInstallApk(Activity act, RespUpdateBean  bean){
        // An empty package name cannot be checked, so in that case the download always starts.
        if (!TextUtils.isEmpty(bean.getAndroidPkgName()) && isAppInstalled(act.getApplicationContext(), bean.getAndroidPkgName())) {
            Toast.makeText(act.getApplicationContext(), "应用程序已安装", Toast.LENGTH_LONG).show();
        } else {
            new DownloadAndInstallApk(act, bean.getAndroidUrl()).start();
        }
    }

    /**
     * 得到跳转类型
     */
    private static int getType(RespUpdateBean bean) {
        // Every path below assigns defType, so this default is always overwritten.
        int defType = TYPE_OPEN_IN_HYBRID_PAGE;

        if (bean != null && bean.getAndroidUpdate() != 0) {//有更新
            // The market wins only when a package name and a non-empty market list are both
            // present; otherwise the URL decides.
            if (!TextUtils.isEmpty(bean.getAndroidPkgName()) && bean.getMarketList() != null && bean.getMarketList().size() != 0) {
                defType = TYPE_MARKET;
            } else {
                if (!TextUtils.isEmpty(bean.getAndroidUrl())) {
                    Uri uri = Uri.parse(bean.getAndroidUrl());
                    // A URL such as .../app.apk?openInHybridPage=true opens in the web page; a
                    // missing parameter, or the value false or 0, gives TYPE_APP_INNER and a
                    // download.
                    if (uri.getBooleanQueryParameter("openInHybridPage", false)) {
                        defType = TYPE_OPEN_IN_HYBRID_PAGE;
                    } else {
                        defType = TYPE_APP_INNER;
                    }
                } else {
                    defType = TYPE_NO_UPDATE;
                }
            }
        } else {
            defType = TYPE_NO_UPDATE;
        }
        return defType;
    }

    private static void openH5(Activity act, RespUpdateBean bean) {
        WebActivity.startWeb(act, bean.getAndroidUrl());
    }

    /**
     * 进入市场
     *
     * @param act
     * @param bean
     * @throws JSONException
     */
    private static void goMarket(Activity act, RespUpdateBean bean) throws JSONException {
        String appPackageName = bean.getAndroidPkgName();
        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        final Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
        String availableMarketPackageName = getAvailableMarketPackageName(act, bean.getMarketList());
        if (availableMarketPackageName == null) {
            throw new JSONException("");
        }
        marketIntent.setPackage(availableMarketPackageName);
        marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        act.startActivity(marketIntent);
    }

    /**
     * 从给出的 marketPackageNames 列表中挑选出第一个本机有安装的
     *
     * @param act               context
     * @param marketPackageName 待判断安装状态的 marketPackageNames 列表
     * @return 返回列表中第一个本机已安装的包名，否则返回 {@code null}。
     */
    public static String getAvailableMarketPackageName(Activity act, List<String> marketPackageName) throws JSONException {
        String determineTargetPkgName = null;
        // List order sets priority: the first installed entry wins, and an empty list returns
        // null.
        for (int i = 0; i < marketPackageName.size(); i++) {
            if (isAppInstalled(act, marketPackageName.get(i))) {
                determineTargetPkgName = marketPackageName.get(i);
                break;
            }
        }
        return determineTargetPkgName;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            // Flags 0 asks only for basic info; an unknown package throws NameNotFoundException,
            // which is reported as not installed.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        return packageInfo != null;
    }
}
