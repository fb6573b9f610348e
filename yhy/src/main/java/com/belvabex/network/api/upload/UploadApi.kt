/*
 * Builds a multipart form upload of local files and sends it asynchronously through one shared
 * OkHttp client, reporting back through an UploadCaller. makeMultipleUpload adds one part per
 * path, posts to the URL from getUploadUrls, and on an HTTP success parses the JSON into
 * UploadResp. It then matches each sent file name to its entry in the response data. Every result,
 * success or failure, is posted to the handler from getUiHandler, and exceptions thrown by the
 * caller are caught and printed.
 */
package com.belvabex.network.api.upload

import com.parkingwang.okhttp3.LogInterceptor.LogInterceptor
import com.belvabex.common.base.YHYBaseApplication
import com.belvabex.common.utils.JSONUtils
import com.belvabex.network.req.upload.UpLoadReq
import com.belvabex.network.resp.upload.UploadResp
import com.belvabex.network.utils.getUiHandler
import com.belvabex.network.utils.getUploadUrls
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 上传 Api
 *
 *
 */
class UploadApi {
    companion object {
        /**
         * Built once when the companion is first accessed, so YHYBaseApplication.getInstance()
         * must be usable by then; the logging interceptor is added only when the environment is
         * not online.
         */
        val uploadClient: OkHttpClient

        //初始化Http映射
        init {
            val builder = OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
            val mEnviroment = YHYBaseApplication.getInstance().yhyEnvironment
            //线上版本是否屏蔽log
            if (!mEnviroment.isOnline) builder.addNetworkInterceptor(LogInterceptor())
            uploadClient = builder.build()
        }
    }

    fun makeMultipleUpload(req: UpLoadReq, caller: UploadCaller) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        //添加当前上传图片名字的参数
        val nameList = ArrayList<String>()
        for (path in req.resourceList) {
            val file = File(path)
            // Every file is sent with the single req.mimeType, for example UploadCaller.IMAGES.
            val fileBody = RequestBody.create(MediaType.parse(req.mimeType), file)
            // The bare file name serves as both the field name and the filename, and it is the key
            // later read from resp.getData(); two paths with the same file name both map to one
            // key.
            builder.addFormDataPart(file.name, file.name, fileBody)
            nameList.add(file.name)
        }
        val request: Request = Request.Builder()
            .url(getUploadUrls())
            .post(builder.build()).build()
        uploadClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                getUiHandler().post(object : Runnable {
                    override fun run() {
                        try {
                            caller.onFailed();
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // A missing body (the !! throws) or a failed conversion becomes an IOException
                    // passed to onFailure, so the caller gets onFailed and the return skips
                    // onSuccess.
                    val resp = try {
                        val json = response.body()?.string()!!
                        JSONUtils.convertToObject(json, UploadResp::class.java) as UploadResp
                    } catch (e: Exception) {
                        onFailure(call, IOException(e))
                        return
                    }
                    val imagesList = ArrayList<String>()
                    // Names with no entry in the data are skipped, so imagesList follows
                    // nameList's order but can be shorter; sending a.jpg and b.jpg when only b.jpg
                    // comes back gives a one-element list.
                    for (name in nameList) {
                        if (resp.getData()?.get(name) != null) imagesList.add(
                            resp.getData()?.get(name) ?: throw NullPointerException()
                        )
                    }
                    getUiHandler().post(object : Runnable {
                        override fun run() {
                            try {
                                caller.onSuccess(imagesList, resp)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                } else {
                    // The body is never read on this path, so it is closed before the failure is
                    // reported.
                    response.body()?.close()
                    getUiHandler().post(object : Runnable {
                        override fun run() {
                            try {
                                caller.onFailed();
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                }
            }
        })
    }
}
