package com.belvabex.sport.util;

import java.io.File;
import java.io.IOException;

/**
 * 运动图片等文件的创建与检查
 */
public class SportFileUtil {

    private SportFileUtil() {
    }

    /**
     * 建出文件（没有的上级目录一并建出，已有的同名文件先删掉），失败得到 null
     */
    public static File createFileForce(String filePath) {
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return null;
        }
        if (file.exists() && !file.delete()) {
            return null;
        }
        try {
            return file.createNewFile() ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 文件存在、是文件且有内容
     */
    public static boolean isLegalFile(File file) {
        return file != null && file.exists() && file.isFile() && file.length() > 0;
    }
}
