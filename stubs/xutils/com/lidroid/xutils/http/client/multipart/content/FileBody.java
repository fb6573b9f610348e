/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no served registry has: a file part of a
 * multipart body, sent with the given content type. xUtils' own is a copy of Apache httpmime's,
 * which this extends.
 */
package com.lidroid.xutils.http.client.multipart.content;

import java.io.File;

public class FileBody extends org.apache.http.entity.mime.content.FileBody {

    public FileBody(File file, String mimeType) {
        super(file, mimeType);
    }
}
