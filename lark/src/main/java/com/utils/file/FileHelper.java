package com.utils.file;

import java.io.File;

/**
 * File helpers of the older screens.
 */
public class FileHelper {

    /**
     * Deletes everything inside the directory at path (files and sub-directories, all the way
     * down) and keeps the directory itself. A path that is no directory is left alone.
     */
    public static void deleteDirectoryAllFile(String path) {
        File directory = new File(path);
        File[] children = directory.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteDirectoryAllFile(child.getPath());
            }
            child.delete();
        }
    }
}
