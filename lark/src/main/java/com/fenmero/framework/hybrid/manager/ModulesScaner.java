/*
 * Verifies module files against MD5 values listed in an RSA-encrypted manifest. loadManifest runs
 * on the caller's thread: it records the current module, decrypts that module's manifest.json and
 * fills a map from file path to expected MD5. It does nothing when EnvManager disables MD5 checks.
 * onLoadResource queues each loaded URL to a private HandlerThread, which looks the URL up in that
 * map and reports any mismatch to the registered ModulesScanListener. loadALLRes and getFileMD5
 * read the same map directly, and close stops the thread and drops the singleton.
 */
package com.fenmero.framework.hybrid.manager;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.fenmero.framework.basiclibrary.utils.FileUtil;
import com.fenmero.framework.basiclibrary.utils.MD5;
import com.fenmero.framework.basiclibrary.utils.RSA;
import com.fenmero.framework.hybrid.entity.ModuleInfo;
import com.fenmero.framework.hybrid.listener.ModulesScanListener;
import com.fenmero.framework.hybrid.utils.EnvManager;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class ModulesScaner {
    private final static String TAG = ModulesScaner.class.getSimpleName();

    private final static int HANDLER_DO_LOADMANIFEST = 0;
    private final static int HANDLER_DO_ONLOADRESOURCE = 1;

    private static ModulesScaner sInstance;
    /**
     * Entries are added for every manifest loaded and are never removed, so paths from earlier
     * modules stay checkable. The map is read both on the scanner thread and by callers of
     * getFileMD5 and loadALLRes.
     */
    private HashMap<String, String> manifestMD5Map = new HashMap<String, String>();
    private ModulesScanListener modulesScanListener;
    private Looper mScanerLooper;
    private ScanerHandler mScanerHandler;
    private ModuleInfo mCurrentModule; //当前模块

    private ModulesScaner() {
        HandlerThread handlerThread = new HandlerThread(ModulesScaner.class.getSimpleName());
        handlerThread.setName("ModulesScaner");
        // The thread must be started before getLooper is called, since getLooper waits for the
        // thread to create its looper.
        handlerThread.start();
        mScanerLooper = handlerThread.getLooper();
        mScanerHandler = new ScanerHandler(mScanerLooper);
    }



    public static ModulesScaner getInstance() {
        if (sInstance == null) {
            synchronized (ModulesScaner.class) {
                if (sInstance == null) {
                    sInstance = new ModulesScaner();
                }
            }
        }
        return sInstance;
    }

    public void close() {
        if (mScanerLooper != null) {
            mScanerLooper.quit();
            mScanerLooper = null;
            // Clearing the singleton makes the next getInstance build a new thread, an empty map
            // and a scanner with no listener.
            sInstance = null;
        }
    }

    /**
     * 加载要校验的MD5数据,耗时操作,必须在工作线程中调用
     */
    public void loadManifest(ModuleInfo m) throws Exception {
        if (EnvManager.getInstance().isCheckMD5()) {
            // The module is kept so that resource checks can tell whether a failing URL lies under
            // its directory.
            mCurrentModule = m;
            doLoadManifest(mCurrentModule);
        }
    }

    /**
     * 当加载资源时调用
     *
     * @param url
     */
    public void onLoadResource(String url) {
        // The handler runs on the scanner thread, so the file hashing in doOnLoadResource stays
        // off the caller's thread.
        Message msg = Message.obtain(mScanerHandler);
        msg.what = HANDLER_DO_ONLOADRESOURCE;
        msg.obj = url;
        msg.sendToTarget();
    }

    public ModulesScanListener getModulesScanListener() {
        return modulesScanListener;
    }

    public void setModulesScanListener(ModulesScanListener listener) {
        this.modulesScanListener = listener;
    }

    /**
     * 移除监听，必须是同一个监听才能移除掉
     *
     * @param listener
     */
    public void removeModulesScanListener(ModulesScanListener listener) {
        if (modulesScanListener != null && modulesScanListener == listener) {
            modulesScanListener = null;
        }
    }

    private void doLoadManifest(ModuleInfo m) throws Exception {
        String fPath;
        fPath = m.getAbsolutePath("/manifest.json");

        //初始化整个manifest文件
        String json;
        long time = System.currentTimeMillis();
        json = readManifest(fPath);
        Logger.t(TAG).i("readManifest time:" + (System.currentTimeMillis() - time) + "  " + fPath);


        // An empty manifest file yields null here, so no entries are added and no resource of this
        // module is checked later.
        if (json != null) {
            parseManifest(json, m);
        }
    }

    /**
     * 读取并用公钥解密得到json数据
     *
     * @param fPath
     * @return
     */
    private String readManifest(String fPath) throws Exception {
        String json;
        try {
            String md5 = FileUtil.readFileToString(fPath);
            // The file content is trimmed and decrypted as a whole. Any read or decryption
            // exception is rethrown to loadManifest's caller.
            if (!TextUtils.isEmpty(md5)) {
                RSAPublicKey key = RSA.getPublicKey("111241345598792187418400151662844351198553678200202951163037941456984883707999265998210997799745521621598622746952605807391505566803076189249576338784431410161012041778144294557511560779410745782302679867290472368657989185469943399782969260933431872810872967691988895582054535490907866746507114689860515367673",
                        "65537");
                json = RSA.decryptByPublicKey(md5.trim(), key);
            } else {
                json = null;
            }
        } catch (Exception e) {
            throw e;
        }
        return json;
    }

    private void parseManifest(String json, ModuleInfo m) throws Exception {
        try {
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(json);
            Iterator iterators = jsonObject.keys();
            if (iterators != null) {
                while (iterators.hasNext()) {
                    // Each key is stored under the path that m.getFileAbsolutePath returns for it,
                    // so a resource URL only matches when it has exactly that form. A repeated key
                    // overwrites the earlier value.
                    String key = "" + iterators.next();
                    String value = jsonObject.optString(key);
                    manifestMD5Map.put(m.getFileAbsolutePath(key), value);
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }

    private void doOnLoadResource(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        //去掉url参数
        if (url.contains("?")) {
            url = url.substring(0, url.indexOf("?"));
        }

        String md5;
        md5 = manifestMD5Map.get(url);

        // Files without a manifest entry are only logged and never reported.
        if (TextUtils.isEmpty(md5)) {//未能找到对应的md5值
            Logger.t(TAG).v("文件清单中，找不到该文件的MD5值，则认为该文件不需要校验MD5:" + url);
        } else {//校验资源
            String fileMD5 = calculationMD5(url);
            Logger.t(TAG).d("manifestMD5：" + md5);
            Logger.t(TAG).d("计算的MD5：" + fileMD5);
            if (!md5.equals(fileMD5)) {//资源篡改了
                Logger.t(TAG).w("资源被篡改：" + url);
                if (modulesScanListener != null) {
                    // A mismatching URL under the current module's directory is reported with that
                    // module. Any other mismatching URL is reported with a null module.
                    if (url.startsWith(mCurrentModule.getAbsolutePath(""))) {//常规模块资源
                        modulesScanListener.onModuleScanException(ModulesScanListener.CODE_RESOURCE_FAIL, "资源被篡改", mCurrentModule, url);
                    } else {
                        modulesScanListener.onModuleScanException(ModulesScanListener.CODE_RESOURCE_FAIL, "资源被篡改", null, url);
                    }
                }

            } else {//安全的资源
                Logger.t(TAG).i("资源扫描安全：" + url);
            }
        }
    }

    /**
     * 计算MD5方法外部需要计算MD5时调用
     *
     * @param fPath
     * @return
     */
    public String calculationMD5(String fPath) {
        if (fPath.startsWith("file://")) {
            fPath = fPath.replaceFirst("file://", "");
        }

        String md5 = "";
        InputStream is = null;
        try {
            is = FileUtil.readFile(fPath);
            byte[] buffer = FileUtil.readStream(is);
            md5 = MD5.GetMD5Code(buffer);
        } catch (IOException e) {
            // After an IOException the stack trace is printed and the empty result is returned,
            // which never equals a non-empty manifest value.
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return md5;
    }

    /**
     * 获取某个文件的md5
     *
     * @param fileRelateivePath
     * @return
     */
    public String getFileMD5(String fileRelateivePath) {
        // The argument must match a key exactly as parseManifest stored it; otherwise the result
        // is null.
        if (manifestMD5Map == null) {
            return null;
        }
        return manifestMD5Map.get(fileRelateivePath);
    }

    /**
     * 获取MD5有变化的文件
     *
     * @return
     */
    public List<String> loadALLRes() {
        try {
            List<String> list = new ArrayList<>();
            if (manifestMD5Map != null) {
                // Keys are copied first, and then each listed file is read from disk and hashed
                // again.
                Iterator tmp = manifestMD5Map.keySet().iterator();
                while (tmp.hasNext()) {
                    String temp = tmp.next().toString();
                    list.add(temp);
                }
            }
            List<String> path = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                //路径
                String jsonPath = list.get(i);
                String jsonMd5 = manifestMD5Map.get(jsonPath);
                String fileMd5 = calculationMD5(jsonPath);
                //判断配置中的md5和本地文件的md5是否一致
                if (!jsonMd5.equals(fileMd5)) {
                    // Reached for each file whose fresh hash differs from its manifest value. An
                    // unreadable file hashes to "", so it lands here unless its manifest value is
                    // empty too.
                    path.add(jsonPath);
                }
            }
            return path;
        } catch (Exception e) {
            // Any exception discards the partial list and returns null.
            return null;
        }
    }

    public final class ScanerHandler extends Handler {
        public ScanerHandler(Looper l) {
            super(l);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only resource checks are handled, and other message codes are ignored.
            switch (msg.what) {
                case HANDLER_DO_ONLOADRESOURCE:
                    // Each queued resource is checked in turn, so a burst of loads verifies every file.
                    doOnLoadResource(msg.obj + "");
                    break;
            }
        }
    }
}
