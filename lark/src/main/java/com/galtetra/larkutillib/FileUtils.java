package com.galtetra.larkutillib;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtils {

    /** Creates the folders above filePath; true when they exist afterwards. */
    public static boolean makeDirs(String filePath) {
        File folder = new File(filePath).getParentFile();
        if (folder == null) {
            return false;
        }
        return (folder.exists() && folder.isDirectory()) || folder.mkdirs();
    }

    /** The file's size in bytes; -1 when there is no such file. */
    public static long getFileSize(String path) {
        File file = new File(path);
        return file.exists() && file.isFile() ? file.length() : -1;
    }
}
