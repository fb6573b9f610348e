/*
 * Asks the hybrid framework to initialise web resources, then reports the outcome to the app as a
 * broadcast. Run through run(): initRes starts the framework task, and its callback maps the
 * framework's result code to one of three result codes with a message. sendMsgDelay either sends
 * the broadcast at once or from a short-lived thread after a pause based on the time since
 * construction. The callback clears the updater's initialising flag whichever outcome it reports.
 */
package com.jw.hybridkit.services;

import android.content.Context;
import android.content.Intent;

import com.fenmero.framework.hybrid.Hybrid;
import com.fenmero.framework.hybrid.manager.callback.OnUpdateFinishedListener;
import com.fenmero.framework.hybrid.manager.update.ModuleResourceUpdater;
import com.fenmero.framework.hybrid.manager.update.ModuleUtil;
import com.orhanobut.logger.Logger;

public class AppInitThread implements Runnable{

    private static final String TAG = "AppInitThread";

    private final Context mContext;
    /**
     * Construction time in milliseconds; sendMsgDelay measures elapsed time from it, so one
     * instance should be run only once.
     */
    private long time;

    public AppInitThread(Context context) {
        this.mContext = context;
        this.time = System.currentTimeMillis();
    }

    @Override
    public void run() {
        initRes();
    }

    private void initRes() {
        Logger.t("AppInitThread").i("initRes start");

        Hybrid.getInstance().initResTask(mContext, new OnUpdateFinishedListener() {
            @Override
            public void onUpdateFinished(int code, String msg,Object data) {
                Logger.t("AppInitThread").i("资源初始化结果,code：" + code + " ,msg:" + msg);
                // Framework code 2 gives 1001 (check failed); any code other than 3, when the home
                // module is initialised, gives 1003 (success); everything else gives 1002 (ask the
                // user to restart).
                if (code == 2) {
                    sendMsgDelay(1001,
                            "资源检查初始化失败");
                } else if(code!= 3&&ModuleUtil.isHomeModuleInit()) {
                    sendMsgDelay(1003,
                            "初始化成功");

                }else {
                    sendMsgDelay(1002,
                            "初始化失败 请重新启动应用");
                }
                // Runs right after sendMsgDelay returns, so when the broadcast is delayed the flag
                // is cleared before the receivers hear the result.
                ModuleResourceUpdater.setIsInitializingResource(false);
            }
        });
    }

    private void sendMsgDelay(final int code,final String msg) {
        // The broadcast is delayed only when 0 < t <= 3000 ms, and the pause equals t itself. For
        // example, built at 10,000 and called back at 11,200 gives t = 1200, so the broadcast goes
        // out about 1200 ms after the callback. At t = 0 or above 3000 it is sent at once on the
        // calling thread.
        final long t = System.currentTimeMillis() - time;
        if(time != 0 && t > 0 && t <= 3000L){
            Logger.t("AppInitThread").i("需要等 " + t + " 毫秒");
            Thread theThread = new Thread(){
                @Override
                public void run() {
                    super.run();
                    try {
                        sleep(t);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        // Inside finally, so an interrupted sleep still delivers the result
                        // instead of losing it.
                        sendResultMsg(code,msg);
                    }
                }
            };
            theThread.start();
        }else{
            sendResultMsg(code,msg);
        }
    }

    private void sendResultMsg(int code,String msg){
        // Receivers match on this action string and read the code and message under these two
        // extra keys.
        Intent intent = new Intent("BROADCAST_RES_INIT_FINISHED");
        intent.putExtra("KEY_INIT_RESULT_CODE", code);
        intent.putExtra("KEY_INIT_RESULT_MSG", msg);
        mContext.sendBroadcast(intent);
    }
}
