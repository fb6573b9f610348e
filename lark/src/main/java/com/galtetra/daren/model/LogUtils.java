/*
 * Appends timestamped text to one file, tempLog.log, in the external storage root, and can read it
 * back or delete it. Each method checks ENABLE_LOG and whether storage is mounted, then rebuilds
 * the same path, so the file is the only shared state. Failures are printed or ignored, never
 * thrown to the caller.
 */
package com.galtetra.daren.model;

import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogUtils {
    /**
     * While this constant is true every method proceeds; if false, appendLog and clearLog return
     * at once and readLog returns an empty string.
     */
    private final static boolean ENABLE_LOG = true;
    private static boolean isEnableLog() {
        return ENABLE_LOG;
    }
    
    private final static String LOG_FILE_NAME = "tempLog.log";
    
    private LogUtils() {
        
    }
    
    public static void appendLog(String log) {
        if(!isEnableLog()) {
            return;
        }
        
        boolean hasSDCard = android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState());
        if (hasSDCard) {
            RandomAccessFile raf = null;
            try {
                File logFile = new File(android.os.Environment.getExternalStorageDirectory(),
                        LOG_FILE_NAME);
                if (!logFile.exists()) {
                    logFile.createNewFile();
                }
                raf = new RandomAccessFile(logFile, "rw");
                //将写入的开始位置移到文件最后
                raf.seek(raf.length());
                // Each entry is a newline, a yyyy-MM-dd HH:mm:ss timestamp and another newline,
                // then the message, all in the platform default charset. A null log throws after
                // the timestamp is written, and that exception is only printed.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                String date = "\n" + sdf.format(new Date()) + "\n";
                raf.write(date.getBytes());
                raf.write(log.getBytes());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (raf != null) {
                    try {
                        raf.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
    
    public static void clearLog() {
        if(!isEnableLog()) {
            return;
        }
        
        boolean hasSDCard = android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState());
        if (hasSDCard) {
            try {
                File logFile = new File(android.os.Environment.getExternalStorageDirectory(),
                        LOG_FILE_NAME);
                if (!logFile.exists()) {
                    return;
                }
                // The result of delete is ignored and exceptions are swallowed, so the caller
                // cannot tell whether removal succeeded.
                logFile.delete();
            } catch (Exception e) {
            }
        }
    }
    
    /**
     * Returns an empty string when disabled, when storage is unmounted or on a read error, since
     * text is appended only after the loop; returns a fixed message when the file is missing;
     * otherwise returns the whole file decoded with the default charset.
     */
    public static String readLog() {
        if(!isEnableLog()) {
            return "";
        }
        
        StringBuffer sb = new StringBuffer();
        boolean hasSDCard = android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState());
        if (hasSDCard) {
            RandomAccessFile raf = null;
            try {
                File logFile = new File(android.os.Environment.getExternalStorageDirectory(),
                        LOG_FILE_NAME);
                if (!logFile.exists()) {
                    return "There is no log file.";
                }
                raf = new RandomAccessFile(logFile, "rw");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[2048];
                int len = 0;
                // Reads in 2048-byte chunks until -1, so the entire log is held in memory.
                while (-1 != (len = raf.read(buffer))) {
                    bytes.write(buffer, 0, len);
                }
                sb.append(new String(bytes.toByteArray()));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (raf != null) {
                    try {
                        raf.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        
        return sb.toString();
    }
}
