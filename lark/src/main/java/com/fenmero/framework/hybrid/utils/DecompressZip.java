package com.fenmero.framework.hybrid.utils;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 解压zip（来自assets的流或者本地文件）到指定目录，已有的同名文件被覆盖
 */
public class DecompressZip {
    private static final String TAG = DecompressZip.class.getSimpleName();

    /**
     * unzip() 成功时的返回值
     */
    public static final String SUCCESS = "0";

    private InputStream zipStream;
    private String zipPath;
    private final String outputPath;

    public DecompressZip(InputStream zipStream, String outputPath) {
        this.zipStream = zipStream;
        this.outputPath = outputPath;
    }

    public DecompressZip(String zipPath, String outputPath) {
        this.zipPath = zipPath;
        this.outputPath = outputPath;
    }

    /**
     * 解压
     *
     * @return "0" 表示成功，否则为失败原因
     */
    public String unzip() {
        InputStream in = zipStream;
        try {
            if (in == null) {
                if (zipPath == null) {
                    return "no zip given";
                }
                in = new FileInputStream(zipPath);
            }
            File outDir = new File(outputPath);
            if (!outDir.isDirectory() && !outDir.mkdirs()) {
                return "cannot create " + outputPath;
            }
            String outCanonical = outDir.getCanonicalPath() + File.separator;
            ZipInputStream zin = new ZipInputStream(in);
            int count = 0;
            byte[] buffer = new byte[8192];
            for (ZipEntry entry; (entry = zin.getNextEntry()) != null; ) {
                File target = new File(outDir, entry.getName());
                // An entry that would land outside the output directory is refused.
                if (!target.getCanonicalPath().startsWith(outCanonical)
                        && !target.getCanonicalPath().equals(outDir.getCanonicalPath())) {
                    return "bad entry " + entry.getName();
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                OutputStream out = new FileOutputStream(target);
                try {
                    for (int n; (n = zin.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                }
                count++;
            }
            if (count == 0) {
                return "empty zip";
            }
            return SUCCESS;
        } catch (IOException e) {
            Logger.t(TAG).e("unzip failed: " + e);
            return "unzip failed: " + e.getMessage();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
