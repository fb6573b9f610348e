/*
 * Checks whether a module needs an update by downloading the remote update JSON and comparing the
 * module's current version with the advertised latest one. It reports a result code through two
 * callbacks, which callers set before execute because every outcome calls one of them; a null
 * action becomes Action.DEFAULT. execute either short-circuits outer page modules or issues a GET.
 * Both the network and the parsing paths end in onFinished, which routes codes 0 to 2 to the
 * success action and -1 or 3 to the error action. parseEntity and its helpers hold a second,
 * map-based parse of a "data" object keyed by version.
 */
package com.fenmero.framework.hybrid.manager.update;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.entity.ModuleInfo;
import com.fenmero.framework.hybrid.entity.ModuleVersionEntity;
import com.fenmero.framework.hybrid.manager.ModulesManager;
import com.fenmero.framework.hybrid.manager.callback.Action;
import com.fenmero.framework.hybrid.utils.EnvManager;
import com.fenmero.framework.hybrid.utils.HybridConstant;
import com.fenmero.okhttp.OkHttpUtils;
import com.fenmero.okhttp.callback.JsonCallback;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateJsonDownloadWork implements IWork<ModuleVersionEntity> {
    /**
     * Result codes passed as the first argument to the actions; onFinished sends the first and the
     * last of these to the error action and the rest to the success action.
     */
    public static final int NET_EXCEPTION_MODULE_UPDATE = -1; //网络异常
    public static final int NO_NEW_MODULE_UPDATE = 0; //当前已是最新版本，不需要升级
    public static final int SUGGEST_MODULE_UPDATE = 1; //建议升级
    public static final int FORCE_MODULE_UPDATE = 2; // 强制升级
    public static final int MODULE_REQUEST_EXCEPTION = 3; // 下载更新json异常

    /**
     * The module being checked: its mid decides the outer-module shortcut, and its version is the
     * current version compared against the remote one.
     */
    private ModuleInfo mModule;
    private Action mSuccessAction;
    private Action mErrorAction;
    private static final String TAG = "UpdateJsonDownloadWork";

    public UpdateJsonDownloadWork(ModuleInfo mid) {
        mModule = mid;
    }

    @Override
    public UpdateJsonDownloadWork success(Action action) {
        mSuccessAction = action == null ? Action.DEFAULT : action;
        return this;
    }

    @Override
    public UpdateJsonDownloadWork error(Action action) {
        mErrorAction = action == null ? Action.DEFAULT : action;
        return this;
    }

    @Override
    public void execute() {
        // Outer page modules are reported as up to date without any request, with the module info
        // itself as the payload instead of a ModuleVersionEntity.
        if (ModulesManager.getInstance().isOuterModule(mModule.getMid())) {
            Logger.t(TAG).w("要检测更新的模块为外部页面模块,不需要更新");
            mSuccessAction.doAction(NO_NEW_MODULE_UPDATE, "要检测更新的模块为外部页面模块,不需要更新", mModule);
        } else {
            OkHttpUtils.get().url(getUpdateUrl()).build().execute(new JsonCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Network failures become code -1, which onFinished sends to the error action
                    // with the exception message.
                    JsonResult jsonResult = new JsonResult();
                    jsonResult.code = -1;
                    jsonResult.msg = e.getMessage();
                    onFinished(jsonResult);
                }

                @Override
                public void onResponse(Call call, JSONObject moduleJson, int id) {
                    try {
                        // Any exception while parsing or comparing, such as a non-numeric version,
                        // is reported as MODULE_REQUEST_EXCEPTION instead of escaping the
                        // callback.
                        updateIfNeed(moduleJson);
                    } catch (Exception e) {
                        e.printStackTrace();
                        JsonResult jsonResult = new JsonResult();
                        jsonResult.code = MODULE_REQUEST_EXCEPTION;
                        jsonResult.msg = e.getMessage();
                        onFinished(jsonResult);
                    }
                }
            });
        }
    }

    private void updateIfNeed(JSONObject moduleJson) throws Exception {
        Gson gson = new Gson();
        String moduleJsonText;
        if (!(moduleJson instanceof JSONObject)) {
            moduleJsonText = moduleJson.toString();
        } else {
            moduleJsonText = NBSJSONObjectInstrumentation.toString(moduleJson);
        }
        // The response is turned back into text so that Gson can map it onto UpdateResourceJson's
        // fields.
        UpdateResourceJson updateResourceJson = NBSGsonInstrumentation.fromJson(gson, moduleJsonText, UpdateResourceJson.class);
        String curVersion;
        // A module without a version is treated as "0000", which parses to 0, so any positive
        // remote version counts as newer.
        curVersion = mModule.getVersion() == null ? "0000" : mModule.getVersion();

        JsonResult jsonResult = new JsonResult();
        // A missing latest version is a configuration error, routed to the error action with no
        // entity.
        if (TextUtils.isEmpty(updateResourceJson.getLastVersion())) {
            jsonResult.code = MODULE_REQUEST_EXCEPTION;
            jsonResult.msg = "模块更新json，配置内容异常，没有配置最新版本";
        } else if (Long.parseLong(curVersion) >= Long.parseLong(updateResourceJson.getLastVersion())) {
            jsonResult.code = NO_NEW_MODULE_UPDATE;
            jsonResult.msg = "模块更新json，当前已是最新版本，不需要更新";
        } else {
            //获取当前版本对应的更新信息，没有则使用最新版本的信息
            Data updateInfo = getUpdateInfo(updateResourceJson, curVersion);
            // When no per-version entry matches, the top-level url, md5 and latest version are
            // used, so every outdated version is still offered an update.
            if (updateInfo == null) {
                updateInfo = new Data();
                updateInfo.setUrl(updateResourceJson.getUrl());
                updateInfo.setMd5(updateResourceJson.getMd5());
                updateInfo.setVersion(updateResourceJson.getLastVersion());
            }
            // This path always suggests and never forces, and it names the home module whichever
            // module was checked; the entity's latest version comes from the top-level field even
            // when a per-version entry was chosen.
            jsonResult.code = SUGGEST_MODULE_UPDATE;
            jsonResult.msg = "建议升级";
            jsonResult.entity = new ModuleVersionEntity();
            jsonResult.entity.setModulesName(HybridConstant.HOME_MODULE_NAME);
            jsonResult.entity.setMd5(updateInfo.getMd5());
            jsonResult.entity.setUpdateUrl(updateInfo.getUrl());
            jsonResult.entity.setIsForce(false);
            jsonResult.entity.setLastVersion(updateResourceJson.getLastVersion());
        }
        onFinished(jsonResult);
    }

    private Data getUpdateInfo(UpdateResourceJson updateResourceJson, String curVersion) {
        List<Data> versionEntities = updateResourceJson.getData();
        // Matching is exact string equality, so "3" does not match an entry for "0003"; the first
        // match in list order wins.
        for (Iterator<Data> iter = versionEntities.iterator(); iter.hasNext(); ) {
            Data dataModel = iter.next();
            if (curVersion.equals(dataModel.getVersion())) {
                return dataModel;
            }
        }
        return null;
    }

    /**
     * 获取模块更新url,用于拼接jsonUrl检测更新
     */
    public static String getUpdateUrl() {
        // The t parameter is the current millis, so each check requests a distinct URL.
        String jsonUrl = EnvManager.getInstance().getUpdateResourceBaseUrl() + "?t=" + System.currentTimeMillis();
        JLog.d(TAG, "jsonUrl " + jsonUrl);
        return jsonUrl;
    }

    /**
     * Mutable carrier from the parsing paths to onFinished; lastVersion, isForce and moduleJson
     * are read only by parseEntity.
     */
    private class JsonResult {
        int code;
        String msg;
        String lastVersion = "";
        ModuleVersionEntity entity;
        boolean isForce = false;
        public JSONObject moduleJson;
    }

    private void onFinished(JsonResult jsonResult) {
        switch (jsonResult.code) {
            case NO_NEW_MODULE_UPDATE:
            case SUGGEST_MODULE_UPDATE:
            case FORCE_MODULE_UPDATE:
                mSuccessAction.doAction(jsonResult.code, jsonResult.msg, jsonResult.entity);
                break;
            case NET_EXCEPTION_MODULE_UPDATE:
            case MODULE_REQUEST_EXCEPTION:
                mErrorAction.doAction(jsonResult.code, jsonResult.msg, null);
                break;
            // Codes outside the five constants call neither action.
            default:
                break;
        }
    }

    /**
     * Fills jsonResult in place: each failed check sets a code and message and returns early, and
     * only a full pass sets an entity. The checks run in order: a parseable "data" object, a
     * "0000" entry, a non-empty latest version, current below latest, then a usable entry for the
     * current version.
     */
    private void parseEntity(JsonResult jsonResult) {
        Map<String, JSONObject> jsonVersionEntities = null;
        try {
            jsonVersionEntities = parseJson2Map(jsonResult.moduleJson);
        } catch (JSONException e) {
            jsonResult.code = MODULE_REQUEST_EXCEPTION;
            jsonResult.msg = "模块更新json，解析异常";
            e.printStackTrace();
            return;
        }
        if (!jsonVersionEntities.containsKey("0000")) {
            jsonResult.code = MODULE_REQUEST_EXCEPTION;
            jsonResult.msg = "模块更新json，配置内容异常，不包含0000的资源版本配置";
            return;
        }

        String curVersion = mModule.getVersion() == null ? "0000" : mModule.getVersion();

        // The entry is looked up before the version checks but is used only after they pass.
        ModuleVersionEntity moduleVersionEntity = getEntityByVersion(curVersion, jsonVersionEntities);
        if (TextUtils.isEmpty(jsonResult.lastVersion)) {
            jsonResult.code = MODULE_REQUEST_EXCEPTION;
            jsonResult.msg = "模块更新json，配置内容异常，没有配置最新版本";
            return;
        }

        if (Long.parseLong(curVersion) >= Long.parseLong(jsonResult.lastVersion)) {
            jsonResult.code = NO_NEW_MODULE_UPDATE;
            jsonResult.msg = "模块更新json，当前已是最新版本，不需要更新";
            return;
        } else if (moduleVersionEntity == null) {
            jsonResult.code = MODULE_REQUEST_EXCEPTION;
            jsonResult.msg = "模块更新json，配置内容异常，没有找到可以供选择的版本";
            return;
        }


        // The force flag carried in jsonResult picks code 2 or 1 and is copied onto the entity.
        jsonResult.code = jsonResult.isForce ? FORCE_MODULE_UPDATE : SUGGEST_MODULE_UPDATE;
        jsonResult.msg = jsonResult.isForce ? "强制升级" : "建议升级";
        moduleVersionEntity.setIsForce(jsonResult.isForce);
        jsonResult.entity = moduleVersionEntity;
    }

    private ModuleVersionEntity getEntityByVersion(String curVersion, Map<String, JSONObject> jsonVersionEntities) {
        if (jsonVersionEntities == null || curVersion == null) {
            return null;
        }
        // Exact-key lookup that falls back to the "0000" entry as the default for versions without
        // their own entry.
        JSONObject jsonObject = jsonVersionEntities.get(curVersion);
        if (jsonObject == null) {
            jsonObject = jsonVersionEntities.get("0000");
        }
        return parse2VersionEntity(jsonObject);
    }

    private Map<String, JSONObject> parseJson2Map(JSONObject moduleJson) throws JSONException {
        // Every value under "data" must itself be an object; otherwise getJSONObject throws and
        // the whole map fails.
        JSONObject dataJson = moduleJson.getJSONObject("data");
        Iterator<String> keys = dataJson.keys();
        Map<String, JSONObject> jsonVersionEntities = new HashMap<>();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject updateJsonInfo = dataJson.getJSONObject(key);
            jsonVersionEntities.put(key, updateJsonInfo);
        }
        return jsonVersionEntities;
    }

    private ModuleVersionEntity parse2VersionEntity(JSONObject updateInfo) {
        if (updateInfo == null) {
            return null;
        }
        try {
            // updateUrl and md5 are required: a missing one throws, is caught, and the method
            // returns null; modulesName falls back to the home module and lastVersion to "0".
            String updateUrl = updateInfo.getString("updateUrl");
            String remoteModuleName = updateInfo.optString("modulesName", HybridConstant.HOME_MODULE_NAME);
            String md5 = updateInfo.getString("md5");
            String lastVersion = updateInfo.optString("lastVersion", "0");
            return new ModuleVersionEntity(remoteModuleName, "", updateUrl, lastVersion, md5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }




}
