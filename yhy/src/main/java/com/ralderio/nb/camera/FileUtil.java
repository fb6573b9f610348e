package com.ralderio.nb.camera;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers: making folders and writing a text file.
 */
public class FileUtil {

    public static boolean mkdirs(String dir) {
        File file = new File(dir);
        return file.exists() || file.mkdirs();
    }

    /**
     * Writes content to the file at path as UTF-8, replacing what it held and making its folder
     * first. Returns false when it cannot be written.
     */
    public static boolean writeContent(String path, String content) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file, false);
            fos.write(content.getBytes("utf-8"));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
