package com.belvabex.common.utils;

import java.io.File;

public class FileUtil {

    public static String getFileName(File file) {
        return file.getName();
    }
}
