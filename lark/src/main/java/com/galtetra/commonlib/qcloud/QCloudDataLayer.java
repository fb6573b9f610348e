package com.galtetra.commonlib.qcloud;

import android.content.Context;

import com.tencent.upload.Const;
import com.tencent.upload.task.Dentry;
import com.tencent.upload.task.ITask;
import com.tencent.upload.task.VideoAttr;
import com.tencent.upload.task.impl.VideoUploadTask;

/**
 * The screens' side of a cloud upload: builds the upload task for one file and hands it to
 * BizService's upload manager (BizService.init must have run), signed with the current
 * BizService.VIDEO_SIGN, and passes the task's progress and result on to an IUploadListener.
 * One upload at a time: isUploading is true from asyncUploadFile until the task ends.
 */
public class QCloudDataLayer {

    public interface IUploadListener {
        void onUploadStateChange(ITask.TaskState state);

        void onUploadProgress(long totalSize, long sendSize);

        void onUploadSucceed(Dentry dentry);

        void onUploadFailed(int errCode, String errMsg);
    }

    private final Context mContext;
    private final Const.FileType mFileType;
    private boolean mUploading;

    public QCloudDataLayer(Context context, Const.FileType fileType) {
        mContext = context;
        mFileType = fileType;
    }

    /** The server the uploads go to, as BizService names it (NORMAL unless set). */
    public void loadConfigOption() {
        if (BizService.ENVIRONMENT == null) {
            BizService.ENVIRONMENT = Const.ServerEnv.NORMAL;
        }
    }

    public boolean isUploading() {
        return mUploading;
    }

    /**
     * Uploads srcPath to the dentry's path in the bucket; extern is the VideoAttr of a video. A
     * task the manager refuses ends at once in onUploadFailed.
     */
    public void asyncUploadFile(String bucket, String srcPath, Dentry dentry, Object extern, final IUploadListener listener) {
        VideoAttr attr = extern instanceof VideoAttr ? (VideoAttr) extern : new VideoAttr();
        VideoUploadTask task = new VideoUploadTask(bucket, srcPath, dentry, attr, new VideoUploadTask.IListener() {
            @Override
            public void onUploadSucceed(Dentry result) {
                mUploading = false;
                listener.onUploadSucceed(result);
            }

            @Override
            public void onUploadFailed(int errorCode, String errorMsg) {
                mUploading = false;
                listener.onUploadFailed(errorCode, errorMsg);
            }

            @Override
            public void onUploadProgress(long totalSize, long sendSize) {
                listener.onUploadProgress(totalSize, sendSize);
            }

            @Override
            public void onUploadStateChange(ITask.TaskState state) {
                listener.onUploadStateChange(state);
            }
        });
        task.setAuth(BizService.VIDEO_SIGN);
        mUploading = true;
        if (!BizService.getInstance().upload(task)) {
            mUploading = false;
            listener.onUploadFailed(-1, "upload not started");
        }
    }
}
