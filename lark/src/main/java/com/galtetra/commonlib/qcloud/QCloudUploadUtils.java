/*
 * Uploads one local video to a cloud bucket and reports progress and the result through an
 * OnSuccess callback. onVideoSelectActivityResult stores the context and callback, loads the
 * stored sign for the bucket's line into BizService and calls doUploadVideo. doUploadVideo names
 * the remote file and starts doUploadProcess. When the upload succeeds, or when the file turns out
 * to exist already, a Video record is built with its duration, a local thumbnail and the MD5. The
 * thumbnail is then uploaded before onSuccess fires. Sign-related errors fetch a fresh sign and
 * restart the upload. The singleton keeps the bucket, context, callback and videoAttr in fields,
 * so a new call replaces values that an earlier upload's callbacks still read.
 */
package com.galtetra.commonlib.qcloud;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.IUploadFileCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.club.Sign;
import com.galtetra.httplib.models.obj.Video;
import com.galtetra.httplib.upyun.MUploadFile;
import com.galtetra.httplib.upyun.UploadPic;
import com.galtetra.larkutillib.ToastUtils;
import com.tencent.upload.Const;
import com.tencent.upload.task.Dentry;
import com.tencent.upload.task.ITask;
import com.tencent.upload.task.VideoAttr;
import com.tencent.upload.task.impl.ObjectStatTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;

import org.json.JSONException;
import org.json.JSONObject;

public class QCloudUploadUtils {
    private static QCloudUploadUtils sInstance;
    /**
     * Replaced with a new data layer on every doUploadProcess call.
     */
    private static QCloudDataLayer mQCloudDataLayer;
    /**
     * Remote directory prefix. When it is empty, getCurPath falls back to the root "/".
     */
    private String mCurPath;
    /**
     * Built per upload in doUploadVideo. Its title is the remote file name read later by the
     * callbacks, check and getVideoSign.
     */
    private VideoAttr videoAttr;
    private String bucket;
    private OnSuccess onsuccess;
    public Context context;

    private QCloudUploadUtils() {
    }

    /**
     * The bucket is overwritten on every call, even when the instance already exists, so the last
     * caller's bucket applies to any upload started afterwards.
     */
    public static QCloudUploadUtils getInstance(String bucket) {
        if (sInstance == null) {
            sInstance = new QCloudUploadUtils();
        }
        sInstance.bucket = bucket;
        return sInstance;
    }

    /**
     * 上传视频
     *
     * @param videoRelatPath
     * @param context
     * @param onsuccess
     */
    public void onVideoSelectActivityResult(String videoRelatPath, Context context, OnSuccess onsuccess) {
        this.context = context;
        this.onsuccess = onsuccess;
        if (BizService.VIDEO_BUCKET_AUCTION.equals(bucket)) {
            BizService.getInstance().updateSign(DBManager.getInstance().getVideoSign(101));
        }else
        {
            BizService.getInstance().updateSign(DBManager.getInstance().getVideoSign(102));
        }
        try {
            if (!TextUtils.isEmpty(videoRelatPath)) {
                doUploadVideo(new File(videoRelatPath));
            } else {
                // An empty or null path only shows a toast, and the OnSuccess callback is not
                // invoked.
                Toast.makeText(context, "选择视频路径为空", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传视频
     *
     * @param file
     */
    public void doUploadVideo(File file) {
        // A missing file also only toasts. The toast needs the context stored by
        // onVideoSelectActivityResult.
        if (null == file || !file.exists()) {
            Toast.makeText(context, "视频不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        videoAttr = new VideoAttr();

        String srcPath = file.getAbsolutePath();

        // For example, with mCurPath empty and a file named clip.mp4, destPath becomes
        // "/clip.mp4".
        String destPath = getCurPath() + file.getName();

        // 上传字段
        videoAttr.isCheck = false;
        // The same content uploaded from the same device gets the same remote name. That is why an
        // "already exists" failure is resolved through check instead of being reported as an
        // error.
        videoAttr.title = getFileMD5(file) + DBManager.getInstance().getDsn() + ".mp4";
        videoAttr.desc = "cos-video-desc-" + file.getName();

        doUploadProcess(srcPath, new Dentry(3).setPath(destPath).setName(videoAttr.title), videoAttr);
    }

    public void doUploadProcess(String srcPath, Dentry dentry, Object extern) {

        // onsuccess must be set before this point, since both the no-network path and every
        // listener callback call it.
        if (!checkNetworkState()) {
            onsuccess.onNetWorkGG();
            return;
        }

        mQCloudDataLayer = new QCloudDataLayer(context, Const.FileType.Video);
        // Config options are loaded before asyncUploadFile so the upload runs with them.
        mQCloudDataLayer.loadConfigOption();

        mQCloudDataLayer.asyncUploadFile(bucket, srcPath, dentry, extern, new QCloudDataLayer.IUploadListener() {

            @Override
            public void onUploadStateChange(ITask.TaskState state) {

            }

            @Override
            public void onUploadProgress(long totalSize, long sendSize) {
                // The percentage is computed with a float divisor. For example, 512 of 2048 bytes
                // gives 51200 / 2048.0 = 25. A totalSize of 0 divides by zero in float and does
                // not throw.
                long p = (long) (sendSize * 100L / (totalSize * 1.0f));
                onsuccess.onUpLoading(p);
                Log.e("------", "onUploadProgress: " + p);
            }

            @Override
            public void onUploadSucceed(Dentry dentry) {

                // The duration probe and the thumbnail extraction run synchronously inside this
                // callback, before the thumbnail upload starts.
                Video video = new Video();
                video.setVideoUrl(dentry.accessUrl);
                video.setPublishTime(System.currentTimeMillis());
                video.setBrief(videoAttr.title);
                video.setDuration(getVideoDruation(srcPath));
                video.setImageLocalUrl(getVideoThumbnailPath(srcPath, videoAttr.title));
                video.setVideoMd5(getFileMD5(new File(srcPath)));

                // onSuccess is called only after the thumbnail upload answers, never directly from
                // here.
                sentVideoThumbnail(video);
            }

            @Override
            public void onUploadFailed(int errCode, String errMsg) {

                String info = "上传失败:" + srcPath;
                info += "  errcode:" + errCode + " errmsg:" + errMsg;
                // These two codes are sent to check. check stats the remote object by its title
                // and reports success if the object is found.
                if (errCode == -4018 || errCode == -177) {
                    //文件已存在
                    check(srcPath);
                }else
                {
                    // signVerify returns false for sign or auth errors. Those errors fetch a new
                    // sign and restart the upload. Any other code reaches onFailed with a null
                    // Video.
                    if (!signVerify(errCode)) {
                        getVideoSign(srcPath);
                    } else {
                        onsuccess.onFailed(info,null);
                    }
                }
            }
        });
    }

    /**
     * 判断sign是否过期
     */
    private boolean signVerify(int errCode) {
        // Listed codes return false, meaning the failure should be retried with a new sign. Every
        // unlisted code returns true, meaning the failure is final.
        switch (errCode) {
            case -96:   //SIGN校验错误，待上传文件不存在或者已经被删除
            case -70:   //SIGN 校验错误，请去云平台重新获取Sign串授权
            case -63:   //签名已经过期了
            case -61://签名无效
            case -97:   //鉴权错误
            case -98://请求资源不存在
            case -5998: //上传失败：3次校验文件一致性失败。文件可能已损坏
            case -81://上传失败：已取消。SDK上传分片失败，有3个以上分片上传失败、不支持跨bucket移动文件、用户多次暂停上传等
                return false;
        }

        return true;
    }

    /**
     * 上传失败 则查看文件是否存在
     *
     * @param srcPath
     */
    private void check(String srcPath) {
        // The object is looked up at "/" + title in the bucket's root. This path does not use
        // mCurPath.
        ObjectStatTask task = new ObjectStatTask(Const.FileType.Video, bucket, "/" + videoAttr.title,
                3, new ObjectStatTask.IListener() {

            @Override
            public void onSuccess(ObjectStatTask.CmdTaskRsp cmdTaskRsp) {
                Dentry dentry = cmdTaskRsp.inode;
                String info = "name:" + dentry.name;
                info += " sha:" + dentry.sha;
                info += " path:" + dentry.path;
                info += " type:" + dentry.type;
                info += " accessUrl:" + dentry.accessUrl;
                info += " attribute:" + dentry.attribute;
                info += " fileSize:" + dentry.fileSize;
                info += " fileLength:" + dentry.fileLength;
                info += " createTime:" + dentry.createTime;
                info += " modifyTime:" + dentry.modifyTime;
                Log.i("Demo", info);

                // Builds the same Video record as a normal successful upload, so callers cannot
                // tell the two paths apart.
                Video video = new Video();
                video.setVideoUrl(dentry.accessUrl);
                video.setPublishTime(System.currentTimeMillis());
                video.setBrief(videoAttr.title);
                video.setDuration(getVideoDruation(srcPath));
                video.setImageLocalUrl(getVideoThumbnailPath(srcPath, videoAttr.title));
                video.setVideoMd5(getFileMD5(new File(srcPath)));

                sentVideoThumbnail(video);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // On a failed stat, only the MD5 is filled in on the Video passed to onFailed.
                Video video = new Video();
                video.setVideoMd5(getFileMD5(new File(srcPath)));
                onsuccess.onFailed(errMsg,video);
            }
        });

        // Authorises the command with the shared sign in BizService and routes it through
        // BizService's Video manager.
        task.setAuth(BizService.VIDEO_SIGN);
        BizService.getInstance().sendCommand(task);
    }

    /**
     * 获取视屏签名
     *
     * @param srcPath
     */
    private void getVideoSign(final String srcPath) {
        int line = 101;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("projectName", "百灵鸟V1视频空间");
            jsonObject.put("bucketName", bucket);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (BizService.VIDEO_BUCKET_AUCTION.equals(bucket)) {
            line = 101;
        }else
        {
            line = 102;
        }
        final int finalLine = line;
        UserReqUtil.sign(context, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                if (output != null) {
                    Sign videoSignResult = (Sign) output;
                    if (videoSignResult.isRet()) {
                        Log.e("0----videoSignResult", videoSignResult.getErrMsg());
                        // The new sign and its fetch time are stored in DBManager under the chosen
                        // line.
                        DBManager.getInstance().setVideoSign(videoSignResult.getData(), finalLine);
                        DBManager.getInstance().setVideoUpdateTime(System.currentTimeMillis(), finalLine);
                        // Restarts the upload with an empty directory path and the same title and
                        // videoAttr.
                        doUploadProcess(srcPath, new Dentry(3).setPath("").setName(videoAttr.title), videoAttr);
                    } else {
                        // On a rejected request, only a toast is shown and no OnSuccess method is
                        // called. A null output also ends with no callback.
                        ToastUtils.show(context, videoSignResult.getErrMsg());
                    }
                }
            }
        }, null, new Sign(), "sign", jsonObject);

    }

    /**
     * Uploads the local thumbnail. On failure, the Video gets a fixed default image URL instead,
     * so onSuccess is called in both cases.
     */
    public void sentVideoThumbnail(final Video video) {
        UploadPic.uploadFileWithCompress(context, video.getImageLocalUrl(), 0, new IUploadFileCallback() {

            @Override
            public void onProgress(int currentProgress) {

            }

            @Override
            public void onData(Object output, Object input) {
                MUploadFile res = (MUploadFile) output;
                if (res.isResult()) {
                    video.setImageUrl("http://app-bucket.example/" + res.getUrl());
                } else {
                    video.setImageUrl("http://media-bucket.example/2016/08/27/upload_6c9cbec3c27688fa37d2d51d4bd0651d.png");
                }
                onsuccess.onSuccess(video);
            }
        });
    }

    /**
     * 获取当前路径
     */
    private String getCurPath() {
        if (TextUtils.isEmpty(mCurPath)) {
            return getRootPath();
        }

        int pathSize = mCurPath.length();

        if (mCurPath.charAt(pathSize - 1) == '/') {
            return mCurPath;
        } else {
            int endIndex = mCurPath.lastIndexOf("/");
            if (endIndex < 0) {
                return getRootPath();
            } else {
                return mCurPath.substring(0, endIndex + 1);
            }
        }
    }

    /**
     * 设置当前路径
     */
    private void setCurPath(String curPath) {
        this.mCurPath = curPath;
    }

    /**
     * 根路径
     */
    private String getRootPath() {
        return "/";
    }

    /**
     * 获取文件MD5
     *
     * @param file
     * @return
     */
    public static String getFileMD5(File file) {

        // Returns null for a missing path or a directory, and also when reading or hashing throws.
        if (!file.isFile()) {
            return null;
        }

        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;

        String  mdmd5 = null;

        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Reads the file in 1024-byte chunks, so large videos are hashed without being loaded
            // whole.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();

            BigInteger bigInt = new BigInteger(1, digest.digest());
            // The signum 1 keeps the value positive. The text is base 32, not the usual hex, and
            // leading zeros are dropped, so its length can vary.
            mdmd5 = bigInt.toString(32);


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return mdmd5;
    }

    /**
     * 获取图片
     *
     * @param videoPath
     * @return
     */
    public Bitmap getVideoThumbnail(String videoPath) {
        String url = "http://media-bucket.example/2016/08/27/upload_6c9cbec3c27688fa37d2d51d4bd0651d.png";
        // If no frame can be taken from the video, a default image is downloaded on the calling
        // thread instead.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 1);
        if (null == bitmap) {
            try {
                URL picurl = new URL(url);
                // 获得连接
                URLConnection conn = NBSInstrumentation.openConnection(picurl.openConnection());
                conn.connect();
                InputStream is = conn.getInputStream();
                bitmap = NBSBitmapFactoryInstrumentation.decodeStream(is);
                is.close();
                System.out.println("w" + bitmap.getWidth());
                System.out.println("h" + bitmap.getHeight());
                // Both paths scale the result to 512x384 and recycle the unscaled bitmap. An
                // IOException during the download returns null.
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, 512, 384, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                return bitmap;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

        }
        System.out.println("w" + bitmap.getWidth());
        System.out.println("h" + bitmap.getHeight());
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, 512, 384, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }

    /**
     * 保存图片
     *
     * @param videoPath
     * @param videoMd5
     * @return
     */
    public String getVideoThumbnailPath(String videoPath, String videoMd5) {
        // Callers pass the upload title as videoMd5. For example, "t.mp4" gives
        // "/sdcard/t.mp4.jpg", which splits at the last dot into "t.mp4" and ".jpg", giving
        // "/sdcard/bigFan/video/t.mp4_cropped.jpg".
        Bitmap bitmap = getVideoThumbnail(videoPath);
        String path = "/sdcard/" + videoMd5 + ".jpg";
        File file = new File("/sdcard/bigFan/video");
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(path.trim());
        String fileName = file.getName();
        String mName = fileName.substring(0, fileName.lastIndexOf("."));
        String sName = fileName.substring(fileName.lastIndexOf("."));
        String newFilePath = "/sdcard/bigFan/video/" + mName + "_cropped" + sName;
        file = new File(newFilePath);
        FileOutputStream fos = null;
        try {
            file.createNewFile();
            fos = new FileOutputStream(file);
            // When the bitmap is null, an empty file is still created. The path is returned even
            // if writing fails.
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            }
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return newFilePath;
    }

    /**
     * 获取video的时长
     *
     * @param path
     * @return
     */
    public long getVideoDruation(String path) {
        // Returns the duration MediaPlayer reports in milliseconds. A new player is created and
        // released on each call.
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        long duration = mediaPlayer.getDuration();
        mediaPlayer.release();
        return duration;
    }

    /**
     * Needs the stored context. Returns false when there is no active network.
     */
    private boolean checkNetworkState() {
        boolean flag = false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager.getActiveNetworkInfo() != null) {
            flag = manager.getActiveNetworkInfo().isAvailable();
        }
        return flag;
    }

    /**
     * onFailed gets a null Video for upload failures, and a Video carrying only the MD5 when the
     * existence check fails. onUpLoading receives a 0–100 percentage.
     */
    public interface OnSuccess {
        void onSuccess(Video video);

        void onFailed(String errmsg, Video video);

        void onNetWorkGG();

        void onUpLoading(long percentage);
    }
}
