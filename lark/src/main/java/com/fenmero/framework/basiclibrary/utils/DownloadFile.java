/*
 * Downloads a URL by streaming it into a temp file in a given directory, then renaming that file
 * onto the target, so the target appears only after the whole body is written. IO failures are
 * rethrown as unchecked RuntimeException. The copy helpers move bytes in fixed-size chunks until
 * end of stream and leave both streams open for the caller.
 */
package com.fenmero.framework.basiclibrary.utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * @Description 下载文件
 */
public class DownloadFile {

    private static final String TAG = DownloadFile.class.getSimpleName();

    public static void download(String url, File output, File tmpDir) {
        InputStream input = null;
        OutputStream output1 = null;
        File tmp = null;
        try {
            // renameTo generally fails across file systems, which would end in the IOException
            // below, so tmpDir is where placement matters.
            tmp = File.createTempFile("download", ".tmp", tmpDir);
            input = new URL(url).openStream();
            output1 = new BufferedOutputStream(new FileOutputStream(tmp));
            copyStream(input, output1);
            output1.close();
            // Nulling the stream after a successful close stops the finally block from closing it
            // again.
            output1 = null;
            if (!tmp.renameTo(output)) {
                throw new IOException("Could not rename " + tmp + " to " + output);
            }
            tmp = null;
        } catch (IOException e) {
            // Callers see only an unchecked exception, which is why download declares no
            // IOException.
            throw new RuntimeException(e);
        } finally {
            // Reached with tmp set only when the copy, close or rename failed, so only an
            // unused temp file is removed.
            if (tmp != null) {
                try {
                    tmp.delete();
                } catch (Exception ignored) {
                    ;
                }
            }

            if (input != null) {
                try {
                    input.close();
                } catch (Exception ignored) {
                    ;
                }
            }

            if (output1 != null) {
                try {
                    output1.close();
                } catch (Exception ignored) {
                    ;
                }
            }

        }

    }

    /**
     * Chunk size used by the two-argument copyStream.
     */
    private static final int BUFFER_SIZE = 8192;

    public static void copyStream(InputStream input, OutputStream output)
            throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        copyStream(input, output, buffer, BUFFER_SIZE);
    }

    public static void copyStream(InputStream input, OutputStream output, byte[] buffer, int bufferSize)
            throws IOException {
        try {
            int len;
            // read may return fewer bytes than requested, so each pass writes only len bytes,
            // until read returns -1 at end of stream.
            while ((len = input.read(buffer, 0, bufferSize)) != -1) {
                output.write(buffer, 0, len);
            }
        } catch (IOException e) {
            throw e;
        }
    }

    public static void copyStreamFromIntent(InputStream input, OutputStream output, byte[] buffer, int bufferSize)
            throws IOException, InterruptedException {
        try {
            int len;
            while (true) {
                // Sleeping one millisecond before every read slows large copies, and an interrupt
                // ends the copy with InterruptedException.
                Thread.sleep(1);
                len = input.read(buffer, 0, bufferSize);
                if (len == -1) {
                    break;
                }
                output.write(buffer, 0, len);

            }
        } catch (IOException e) {
            throw e;
        }

    }

}
