/*
 * Routes video upload work to one cloud UploadManager held by a lazily created singleton. Callers
 * get the instance, call init(context) to build the manager, and then pass tasks to upload,
 * resume, pause, cancel or sendCommand. Each routing method checks the task's file type and hands
 * only Video tasks to the manager. A null task or any other type returns false without a call. The
 * static VIDEO_SIGN is shared state: updateSign writes it, and command senders read it as the
 * task's auth string.
 */
package com.galtetra.commonlib.qcloud;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.upload.Const;
import com.tencent.upload.UploadManager;
import com.tencent.upload.task.CommandTask;
import com.tencent.upload.task.UploadTask;

public class BizService {

    /**
     * Used as the app id when init builds the upload manager.
     */
    public static String APP_ID = "YOUR_QCLOUD_APP_ID";
    public static String VIDEO_SIGN = "";
    /**
     * Bucket names that callers compare against or pass as the upload target.
     */
    public static String VIDEO_BUCKET = "testroom";
    public static String VIDEO_BUCKET_AUCTION = "v1auction";
    public static String VIDEO_BUCKET_ONE_PRICE= "v1oneprice";

    /**
     * Debug,Origin,Normal
     */
    public static Const.ServerEnv ENVIRONMENT;

    /**
     * Opened in init from the "cloud_sign" preferences file.
     */
    private SharedPreferences mSharedPreferences;

    /**
     * 上传管理器 (视频)
     */
    private UploadManager mVideoUploadManager;


    private static BizService sInstance = null;

    /**
     * Zero-length array used only as a monitor object for the inner lock in getInstance.
     */
    private static final byte[] INSTANCE_LOCK = new byte[0];

    /**
     * Builds the instance on the first call only, and every later call returns that same object.
     * init must still be called before any task method, because the manager is created there and
     * not in the constructor.
     */
    public static synchronized BizService getInstance() {
        if (null == sInstance) {
            synchronized (INSTANCE_LOCK) {
                if (null == sInstance) {
                    sInstance = new BizService();
                }
            }
        }
        return sInstance;
    }

    /**
     * Runs once per created instance, so any ENVIRONMENT value set before the first getInstance
     * call is replaced with NORMAL.
     */
    private BizService() {
        ENVIRONMENT = Const.ServerEnv.NORMAL;
    }

    public void init(Context context) {
        // Mode 0 opens the preferences privately to this application.
        mSharedPreferences = context.getSharedPreferences("cloud_sign",0);
        // Each init call builds a new Video manager and replaces the previous one, so tasks sent
        // before that call belong to the old manager.
        mVideoUploadManager = new UploadManager(context, APP_ID, Const.FileType.Video,null);
    }

    /**
     * 更新Sign
     */
    public void updateSign(String sign) {
        // Static, so every caller shares the latest sign, and it remains in place across later
        // getInstance calls.
        VIDEO_SIGN = sign;
    }

    /**
     * 上传
     * @param task
     * @return
     */
    public boolean upload(UploadTask task) {
        boolean ret = false;
        if (task != null) {
            // Only the Video case reaches the manager. Every other file type leaves ret as false.
            switch (task.getFileType()) {
                case   Video:
                    ret = mVideoUploadManager.upload(task);
                    break;
                default:
                    break;
            }
        }
        return ret;
    }

    /**
     * Resume
     * @param task
     * @return
     */
    public boolean resume(UploadTask task) {
        boolean ret = false;
        if (task != null) {
            switch (task.getFileType()) {
                case Video:
                    // resume, pause and cancel pass only the task id, so the manager must already
                    // know that task from an earlier upload call.
                    ret = mVideoUploadManager.resume(task.getTaskId());
                    break;
                default:
                    break;
            }
        }
        return ret;
    }

    /**
     * Pause
     * @param task
     * @return
     */
    public boolean pause(UploadTask task) {
        boolean ret = false;
        if (task != null) {
            switch (task.getFileType()) {
                case Video:
                    ret = mVideoUploadManager.pause(task.getTaskId());
                    break;
                default:
                    break;
            }
        }
        return ret;
    }

    /**
     * 取消上传
     */
    public boolean cancel(UploadTask task) {
        boolean ret = false;
        if (task != null) {
            switch (task.getFileType()) {
                case Video:
                    ret = mVideoUploadManager.cancel(task.getTaskId());
                    break;
                default:
                    break;
            }
        }
        return ret;
    }

    /**
     *  发送非上传命令
     * @param task
     * @return
     */
    public boolean sendCommand(CommandTask task) {

        boolean ret = false;
        if (task != null) {
            switch (task.getFileType()) {

                case Video:
                    // Unlike the other routing methods, the whole command task is passed on.
                    // Callers put the auth sign on the task before this call.
                    ret = mVideoUploadManager.sendCommand(task);
                    break;
                default:
                    break;
            }
        }
        return ret;
    }

    /**
     * 指定关闭UploadManager
     */
    public void uploadManagerClose(Const.FileType fileType) {
        // Switching on a null enum throws NullPointerException, so fileType must not be null here
        // or in uploadManagerClear.
        switch(fileType) {
            case Video:
                this.mVideoUploadManager.close();
                break;
            default:
                break;
        }
    }

    /**
     * 指定清空UploadManager缓存
     */
    public boolean uploadManagerClear(Const.FileType fileType) {
        boolean ret = false;
        switch(fileType) {
            case Video:
                // Returns whatever the manager reports for the clear. Non-Video types return
                // false.
                ret = this.mVideoUploadManager.clear();
                break;
            default:
                break;
        }
        return ret;
    }
}
