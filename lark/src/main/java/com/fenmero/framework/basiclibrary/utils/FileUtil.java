/*
 * Helper functions for files on Android storage. They check whether external storage is mounted
 * and how much space is free, and write a stream or byte array to a path after creating its parent
 * folders. They also read files or streams into bytes or text, copy and delete recursively, and
 * join path pieces with a single slash. The save helpers and readFileToString catch their own
 * failures and report them as false or null, while readFile, readStream and copyFolder pass
 * IOException to the caller.
 */
package com.fenmero.framework.basiclibrary.utils;

import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.fenmero.framework.basiclibrary.log.JLog;
import com.orhanobut.logger.Logger;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * @Description 文件操作工具类
 */
public class FileUtil {

    private static final String TAG = FileUtil.class.getSimpleName();

    /**
     * 判断SDCard是否可用
     */
    public static boolean avaiableSDCard() {
        String status = Environment.getExternalStorageState();
        // Only the fully mounted state counts; a read-only mount returns false.
        if (android.os.Environment.MEDIA_MOUNTED.equals(status)) {
            return true;
        } else {
            return false;
        }

    }


    /**
     * Deletes any existing file at fileName, then copies the stream in 1 KB chunks. Copy failures
     * are printed and give false; only a failing close throws. The input stream is left open.
     */
    public static boolean saveFile2SDCard(final String fileName, final InputStream inStream) throws IOException {
        boolean isSuccess = false;
        FileOutputStream fs = null;
        try {
            // An empty name or a null stream returns false without touching the disk.
            if (!TextUtils.isEmpty(fileName) && inStream != null) {
                File file = newFileWithPath(fileName.toString());
                if (file.exists()) {
                    file.delete();
                    Logger.t(TAG).d("文件已存在 则先删除: " + fileName.toString());
                }
                fs = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int len = -1;
                while ((len = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, len);
                }
                isSuccess = true;
                JLog.d("保存成功: ", fileName.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fs != null) {
                fs.close();
            }
        }
        return isSuccess;
    }

    /**
     * Writes the whole array in one call. An empty or null name returns false, and any write error
     * is swallowed into false.
     */
    public static boolean saveFile2SDCard(final String fileName, final byte[] dataBytes) throws IOException {
        boolean isSuccess = false;
        FileOutputStream fs = null;
        try {
            if (!TextUtils.isEmpty(fileName)) {
                File file = newFileWithPath(fileName.toString());
                if (file.exists()) {
                    file.delete();
                    Logger.t(TAG).d("文件已存在 则先删除: " + fileName.toString());
                }
                fs = new FileOutputStream(file);
                fs.write(dataBytes, 0, dataBytes.length);
                fs.flush();
                isSuccess = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fs != null) {
                fs.close();
            }
        }
        return isSuccess;
    }

    public static InputStream readFile(String path) throws IOException {
        Uri u = Uri.parse(path);
        InputStream in = new FileInputStream(new File(u.getScheme() == null ? path : u.getPath()));
        return in;
    }

    /**
     * Reads to end of stream into memory in 1 KB chunks; the caller still owns inStream.
     */
    public static byte[] readStream(InputStream inStream) throws IOException {
        ByteArrayOutputStream outstream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        while ((len = inStream.read(buffer)) != -1) {
            outstream.write(buffer, 0, len);
        }
        return outstream.toByteArray();
    }

    public static String readStreamToString(InputStream inStream) throws IOException {
        // Decodes with the platform default charset.
        InputStreamReader isr = new InputStreamReader(inStream);
        BufferedReader br = new BufferedReader(isr);
        String s = null;
        StringBuffer sb = new StringBuffer();
        // readLine strips line endings, so lines are joined with no separator: "a\nb" becomes
        // "ab".
        while ((s = br.readLine()) != null) {
            sb.append(s);
        }
        // Closing the reader also closes inStream.
        br.close();
        return sb.toString();
    }


    /**
     * Creates the missing parent folders of path; for /sdcard/a/b.txt that is /sdcard/a. When the
     * only separator is at index 0, the folder part is empty and nothing is created. A failed
     * mkdirs is only logged, and the File is still returned.
     */
    private static File newFileWithPath(String path) {
        File file = null;
        if (TextUtils.isEmpty(path)) {
            return file;
        }
        int pos = path.lastIndexOf(File.separator);
        if (pos != -1) {
            String dirPath = path.substring(0, pos);
            if (!TextUtils.isEmpty(dirPath)) {
                File dirFile = new File(dirPath.toString());
                if (!dirFile.exists()) {
                    if (!dirFile.isDirectory()) {
                        boolean mkdirs = dirFile.mkdirs();
                        if (mkdirs) {
                            Logger.t(TAG).d("创建文件夹成功：" + dirFile.getPath());
                        } else {
                            Logger.t(TAG).e("创建文件夹失败：" + dirFile.getPath());
                        }
                    }
                }
            }
        }
        file = new File(path);
        return file;
    }

    /*******************************************************************************
     * 复制文件或文件夹
     *
     * @param srcPath
     *            原文件路径 如：/sdcard/test.txt
     * @param destPath
     *            复制后路径 如：/sdcard/test2.txt
     */
    public static void copyFolder(File srcPath, File destPath, OnCopyFileListener onCopyFileListener) throws IOException {
        // Directories recurse entry by entry. mkdir makes only one level, so the parent of the top
        // destPath must already exist.
        if (srcPath.isDirectory()){
            if (!destPath.exists()){
                destPath.mkdir();
            }
            String[] files = srcPath.list();
            for (String file : files){
                File srcFile = new File(srcPath, file);
                File destFile = new File(destPath, file);
                copyFolder(srcFile, destFile, onCopyFileListener);

            }
            return;
        }
        // Plain files are copied byte for byte, overwriting destPath, and both streams are closed
        // even if the copy fails.
        InputStream in = new FileInputStream(srcPath);
        try {
            OutputStream out = new FileOutputStream(destPath);
            try {
                byte[] buffer = new byte[1024];
                int length;
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        // The listener fires once per copied file, never for a directory.
        if (onCopyFileListener!= null){
            onCopyFileListener.onCopyFileProgress();
        }
    }

    interface OnCopyFileListener{
        void onCopyFileProgress();
    }

    /**
     * 删除文件，可以是文件或文件夹
     *
     * @param fileName 要删除的文件名
     * @return 删除成功返回true，否则返回false
     */
    public static boolean delete(String fileName) {
        // Dispatches to deleteFile or deleteDirectory; a missing path is logged and returns false.
        File file = new File(fileName);
        if (!file.exists()) {
            Logger.t(TAG).e("删除文件失败：" + fileName + "文件不存在");
            return false;
        } else {
            if (file.isFile()) {
                return deleteFile(fileName);
            } else {
                return deleteDirectory(fileName);
            }
        }
    }

    /**
     * 删除单个文件
     *
     * @param fileName 被删除文件的文件名
     * @return 如果删除成功，则返回true，否则返回false
     */
    public static boolean deleteFile(String fileName) {
        File file = new File(fileName);
        // The checks run left to right, so delete is attempted only on an existing regular file.
        if (file.isFile() && file.exists() && file.delete()) {
            Logger.t(TAG).d("删除单个文件" + fileName + "成功！");
            return true;
        } else {
            Logger.t(TAG).e("删除单个文件" + fileName + "失败！");
            return false;
        }
    }

    /**
     * 删除目录及目录下的文件
     *
     * @param dir 要删除的目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    public static boolean deleteDirectory(String dir) {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }
        File dirFile = new File(dir);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            Logger.t(TAG).e("删除目录失败" + dir + "目录不存在！");
            return false;
        }
        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // Removes children depth first. The first failure stops the loop, leaving the remaining
        // entries and this directory in place.
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            } // 删除子目录
            else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        if (!flag) {
            Logger.t(TAG).e("删除目录失败");
            return false;
        }
        // 删除当前目录
        if (dirFile.delete()) {
            Logger.t(TAG).d("删除目录" + dir + "成功！");
            return true;
        } else {
            Logger.t(TAG).e("删除目录" + dir + "失败！");
            return false;
        }
    }
    /**
     * 转换一个文件为字符串
     */
    public static String readFileToString(final String filePath) {
        // Returns null for an empty path or when opening or reading fails. Otherwise it returns
        // the file's text with line breaks removed, because readStreamToString joins lines.
        String resultStr = null;
        if (TextUtils.isEmpty(filePath)) {
            return resultStr;
        }
        try {
            InputStream inStream = readFile(filePath);
            if (inStream != null) {
                resultStr = readStreamToString(inStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resultStr;
    }

    /**
     * 获取SD卡剩余存储空间
     */
    public static long getSDFreeSize() {
        String path = Environment.getExternalStorageDirectory().toString();
        return getSDFreeSize(path);
    }

    /**
     * 获取指定路径所在存储的剩余空间
     */
    public static long getSDFreeSize(String path) {
        // Multiplies block size by available blocks: 4096-byte blocks with 1000 free give
        // 4,096,000 bytes.
        StatFs fs = new StatFs(path);
        //获取单个数据块的大小(Byte)
        long nBlocSize = fs.getBlockSize();
        //获取空闲数据块的数量
        long nAvailaBlock = fs.getAvailableBlocks();

        return nBlocSize * nAvailaBlock;
    }

    /**
     * Joins two path pieces with exactly one slash at the seam: "a/"+"/b", "a"+"/b", "a/"+"b" and
     * "a"+"b" all give "a/b". When one side is empty the other is returned, and two empty sides
     * give "".
     */
    public static String splitJointPath(String path, String params) {
        String output;
        if (TextUtils.isEmpty(path) && TextUtils.isEmpty(params)) {
            output = "";
        } else if (!TextUtils.isEmpty(path) || TextUtils.isEmpty(params)) {
            if (!TextUtils.isEmpty(path) && TextUtils.isEmpty(params)) {
                output = path;
            } else if (path.endsWith("/")) {
                if (params.startsWith("/")) {
                    output = path + params.substring(1);
                } else {
                    output = path + params;
                }
            } else if (params.startsWith("/")) {
                output = path + params;
            } else {
                output = path + "/" + params;
            }
        } else {
            // Reached when path is empty and params is not, so params is returned as is.
            output = params;
        }
        return output;
    }

    interface OnDeleteFileListener{
        void onDeleteFileProgress();
    }
}
