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

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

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
