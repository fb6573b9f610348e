package com.galtetra.httplib.upyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.IUploadFileCallback;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class UploadPicTest {

    private final List<Object[]> results = new ArrayList<Object[]>();
    private final List<Integer> progress = new ArrayList<Integer>();

    private final IUploadFileCallback callback = new IUploadFileCallback() {
        @Override
        public void onProgress(int percent) {
            progress.add(percent);
        }

        @Override
        public void onData(Object output, Object input) {
            results.add(new Object[]{output, input});
        }
    };

    private File picture() throws Exception {
        File file = new File(KeelApplication.getApplicationConext().getCacheDir(), "p.jpg");
        FileOutputStream out = new FileOutputStream(file);
        out.write("not really a jpeg".getBytes("UTF-8"));
        out.close();
        return file;
    }

    @Test
    public void aPictureIsPostedToTheBucketAndItsSavedPathReachesTheCallbackWithItsTag() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/lark-images", "{\"code\":200,\"message\":\"ok\",\"url\":\"/20261216/abc.jpg\"}");
            UploadPic.uploadFile(picture().getAbsolutePath(), 3, callback);
            Wait.until(() -> !results.isEmpty());

            MUploadFile uploaded = (MUploadFile) results.get(0)[0];
            assertTrue(uploaded.isResult());
            assertEquals("20261216/abc.jpg", uploaded.getUrl());
            assertEquals(3, results.get(0)[1]);
            assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
            LarkBackend.Request sent = backend.lastRequest("/lark-images");
            assertTrue(sent.headers.get("content-type").startsWith("multipart/form-data"));
            assertTrue(sent.body.contains("not really a jpeg"));
            assertTrue(sent.body.contains("name=\"policy\""));
        }
    }

    /** A large picture's progress follows what the bucket takes in: while the bucket reads nothing, the upload is not done. */
    @Test
    public void theProgressFollowsTheBytesTheBucketTakesIn() throws Exception {
        File file = new File(KeelApplication.getApplicationConext().getCacheDir(), "big.jpg");
        Files.write(file.toPath(), new byte[8 << 20]);
        try (ServerSocket bucket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(bucket.getLocalPort()));
            UploadPic.uploadFile(file.getAbsolutePath(), 1, callback);
            bucket.setSoTimeout(20000);
            Socket request = bucket.accept();
            Wait.turns(200);
            assertFalse(progress.contains(100));

            // The bucket reads the request and answers it.
            DataInputStream in = new DataInputStream(request.getInputStream());
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                head.append((char) in.readByte());
            }
            Matcher length = Pattern.compile("(?i)content-length: (\\d+)").matcher(head);
            in.readFully(new byte[length.find() ? Integer.parseInt(length.group(1)) : 0]);
            byte[] answer = "{\"code\":200,\"message\":\"ok\",\"url\":\"/20261216/big.jpg\"}".getBytes("UTF-8");
            request.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: "
                    + answer.length + "\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
            request.getOutputStream().write(answer);
            Wait.until(() -> !results.isEmpty());
            request.close();

            assertTrue(((MUploadFile) results.get(0)[0]).isResult());
            assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    @Test
    public void aRefusedUploadReportsNoResultSoTheCallerCanRetry() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/lark-images", "{\"code\":401,\"message\":\"signature error\"}");
            UploadPic.uploadFile(picture().getAbsolutePath(), 0, callback);
            Wait.until(() -> !results.isEmpty());

            MUploadFile uploaded = (MUploadFile) results.get(0)[0];
            assertFalse(uploaded.isResult());
            assertEquals("signature error", uploaded.getMessage());
            assertTrue(uploaded.getFile().endsWith("p.jpg"));
        }
    }
}
