package com.galtetra.httplib.upyun;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.FileUploadHelper;
import com.galtetra.httplib.api.IUploadFileCallback;
import com.galtetra.httplib.log.LLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploads pictures to the image bucket; each answer reaches the callback as an MUploadFile with
 * the tag as input.
 */
public class UploadPic {

    /** Longest side of a compressed picture, in pixels. */
    static final int MAX_SIDE = 1280;
    static final int JPEG_QUALITY = 80;
    private static final String IMAGE_SUFFIX = ".jpg";
    private static final String MEDIA_URL = "http://media.example/";

    /** The end of an uploadAll. */
    public interface AllUploadedListener {
        /** Every picture is up; urls are their media URLs, in the order of the paths. */
        void onUploaded(List<String> urls);

        /** A picture failed to go up; the ones after it were not sent. */
        void onFailed();
    }

    public static void uploadFile(String path, int tag, IUploadFileCallback callback) {
        FileUploadHelper.startUploadFile(KeelApplication.getApplicationConext(), callback, null,
                new MUploadFile(".jpg"), tag, path);
    }

    /**
     * Scales the picture down to MAX_SIDE and recompresses it as JPEG before the upload; a
     * picture that can't be decoded is uploaded as it is.
     */
    public static void uploadFileWithCompress(Context context, String path, int tag, IUploadFileCallback callback) {
        FileUploadHelper.startUploadFile(context, callback, null, new MUploadFile(".jpg"), tag,
                compress(context, path));
    }

    /** Uploads the pictures (as they are) one after another; the first failure stops the chain. */
    public static void uploadAll(Context context, List<String> paths, AllUploadedListener listener) {
        uploadNext(context, paths, new ArrayList<String>(), listener);
    }

    private static void uploadNext(final Context context, final List<String> paths, final List<String> urls,
                                   final AllUploadedListener listener) {
        if (urls.size() == paths.size()) {
            listener.onUploaded(urls);
            return;
        }
        FileUploadHelper.startUploadFile(context, new IUploadFileCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onData(Object output, Object input) {
                if (output instanceof MUploadFile && ((MUploadFile) output).isResult()) {
                    urls.add(MEDIA_URL + ((MUploadFile) output).getUrl());
                    uploadNext(context, paths, urls, listener);
                } else {
                    listener.onFailed();
                }
            }
        }, null, new MUploadFile(IMAGE_SUFFIX), null, paths.get(urls.size()));
    }

    static String compress(Context context, String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int side = Math.max(options.outWidth, options.outHeight);
            if (side <= 0) {
                return path;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (side / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return path;
            }
            File out = new File(context.getCacheDir(), "upload_" + System.nanoTime() + ".jpg");
            FileOutputStream stream = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
            stream.close();
            bitmap.recycle();
            return out.getAbsolutePath();
        } catch (Exception e) {
            LLog.e(e);
            return path;
        }
    }
}
