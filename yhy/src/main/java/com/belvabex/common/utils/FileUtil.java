package com.belvabex.common.utils;

import java.io.File;

public class FileUtil {

    /**
     * The name of the file at the given path: what follows its last separator.
     */
    public static String getFileName(String path) {
        return new File(path).getName();
    }
}
