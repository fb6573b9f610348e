/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no served registry has: its multipart form
 * body for HttpClient posts. xUtils' own is a copy of Apache httpmime's, which this extends
 * (addPart(name, body), written as multipart/form-data).
 */
package com.lidroid.xutils.http.client.multipart;

public class MultipartEntity extends org.apache.http.entity.mime.MultipartEntity {
}
