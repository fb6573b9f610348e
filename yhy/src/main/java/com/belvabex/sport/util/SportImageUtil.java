/*
 * Saves a Bitmap to a file path. Empty bitmaps and blank paths are rejected, the target is created
 * through SportFileUtil.createFileForce, and the image is compressed into memory and then written
 * out. The method returns null on any rejection or write failure and the File on success.
 */
package com.belvabex.sport.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SportImageUtil {

    private SportImageUtil() {

    }

    public static boolean isBitmapEmpty(Bitmap bitmap) {
        // A bitmap with zero width or zero height is treated the same as null.
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /**
     * 以不同的格式保存图片到指定的文件
     *
     * @param bitmap   图片数据
     * @param filePath 文件路径
     * @param format   图片格式
     * @param quality  压缩质量
     * @return 图片文件
     */
    public static File saveBitmap(Bitmap bitmap, String filePath, Bitmap.CompressFormat format,
                                  int quality) {
        if (isBitmapEmpty(bitmap)) {
            return null;
        }
        if (filePath == null || TextUtils.isEmpty(filePath.trim())) {
            return null;
        }
        File file = SportFileUtil.createFileForce(filePath);
        if (file == null) {
            return null;
        }

        // Quality outside 1–100 falls back to 100: 0 and 150 both become 100, while 80 stays 80.
        quality = (quality > 0 && quality <= 100) ? quality : 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encoding into memory first means the file stream is opened only once the full byte array
        // exists.
        bitmap.compress(format, quality, baos);
        byte[] bytes = baos.toByteArray();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(bytes);
            fos.flush();
        } catch (Exception e) {
            return null;
        } finally {
            // finally runs on both the success path and the null-return path, so the file stream
            // is closed either way; closing a ByteArrayOutputStream has no effect.
            closeQuietly(fos);
            closeQuietly(baos);
        }
        return file;
    }

    /**
     * Close errors are printed rather than thrown, so cleanup cannot replace the result that
     * saveBitmap returns.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
