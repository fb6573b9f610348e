/*
 * Exposes native device features to a hybrid web page as the plugin named NSystem: dialing,
 * picking images or videos from a gallery, cropping images, uploading videos and images, copying
 * text and logging statistics events. Each public method takes the page's JSON request, reads its
 * "data" object and keeps the request in a field. Results go later to the JS function named by
 * that request's "callback" key, through mWebPage.callJs. Picker flows start an activity with a
 * request code and finish in handleActivityResult, which reads whichever request was stored last.
 * Upload flows count asynchronous per-file callbacks in shared fields and report when the expected
 * count is reached; a newer call of the same kind replaces the stored request and resets the
 * counters.
 */
package com.galtetra.commonlib.jsplugin;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.plugin.absPlugins.AbsBasePlugin;
import com.fenmero.framework.hybrid.utils.IActResultHandler;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.commonlib.bean.GalleryProxy;
import com.galtetra.commonlib.bean.VideoEntity;
import com.galtetra.commonlib.qcloud.BizService;
import com.galtetra.commonlib.qcloud.QCloudUploadUtils;
import com.galtetra.httplib.api.IUploadFileCallback;
import com.galtetra.httplib.models.obj.Video;
import com.galtetra.httplib.upyun.MUploadFile;
import com.galtetra.httplib.upyun.UploadPic;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request codes 1008, 1010, 103 and BUCKET_APPLY_DAREN_VIDEO_V2 tie each activity started here
 * back to its branch in handleActivityResult.
 */
public class NSystem extends AbsBasePlugin {

  private static final String IMAGE_SUFFIX = ".jpg";
  /**
   * Package names of the host app in which cropping uses its own intent action; isFromDarenBiz
   * compares the running package against both.
   */
  private static final String PACKAGE_NAME_DAREN_BIZ = "com.galtetra.daren.darenbiz";
  private static final String PACKAGE_NAME_DEBUG_DAREN_BIZ = "com.galtetra.daren.darenbiz.debug";

  /**
   * Request code for the multi-select video picker; handleActivityResult matches it to read a list
   * of VideoEntity instead of a single path.
   */
  public static final int BUCKET_APPLY_DAREN_VIDEO_V2 = 8000;

  public NSystem(IWebPage webPage) {
    super(webPage);
  }

  public NSystem(IWebPage webPage, IActResultHandler handler) {
    super(webPage, handler);
  }

  @Override
  public String getPluginName() {
    return "NSystem";
  }

  /**
   * 呼叫电话
   * 
   * @param object
   */
  public void callPhone(final JSONObject object) {
    // ACTION_DIAL only opens the dialer with the number filled in and does not place the call, so
    // the user still confirms it.
    JSONObject jsonData = object.optJSONObject("data");
    String phoneNumber = jsonData.optString("phoneNumber");
    JLog.i("testInfo", "H5调用了拨打电话方法。--  页面传递过来的电话号码为：" + phoneNumber);
    Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
    mWebPage.getContainerActivity().startActivity(phoneIntent);
  }

  /**
   * Request from the latest openAlbum call; it is read only when the cropped images come back
   * under request code 1010.
   */
  private JSONObject mOpenAlbumObjParam;

  /**
   * 打开相册
   * 
   * @param object
   */
  public void openAlbum(final JSONObject object) {
    JSONObject jsonData;
    if (null != object) {
      jsonData = object.optJSONObject("data");
      if (jsonData != null) {
        // optInt gives 0 when maxNum is missing, and the gallery receives that 0 as it is.
        int maxNum = jsonData.optInt("maxNum");
        Class imageGridClass;
        // Stored before the gallery class check, so the request is kept even when no gallery class
        // exists and nothing is started.
        mOpenAlbumObjParam = object;
        imageGridClass = GalleryProxy.getGalleryClass();
        if (null != imageGridClass) {
          Intent intent = new Intent(mWebPage.getContainerActivity(), imageGridClass);
          intent.putExtra("maxNum", maxNum);
          // Code 1008 sends the picked images on to cropping first; the page's callback fires only
          // after cropping returns with 1010.
          mWebPage.startActivityForResult(intent, 1008, this);
        }
      }

    }
  }

  /**
   * Shared by selectVideo and selectVideoV2, so whichever ran last owns the callback used for both
   * codes 103 and BUCKET_APPLY_DAREN_VIDEO_V2.
   */
  private JSONObject mSelectVideoObjParam;

  /**
   * 选择视频
   *
   * @param object
   */
  public void selectVideo(final JSONObject object) {
    if(null == object) {
      Log.e("NSystem","The params is null !");
    } else {
      JSONObject jsonData = object.optJSONObject("data");
      if(null == jsonData) {
        Log.e("NSystem","The jsonObject is null !");
      } else {
        // optInt gives 0 when maxSize is absent; the value is passed to the gallery unchanged.
        int maxSize = jsonData.optInt("maxSize");
        Class imageGridClass;
        mSelectVideoObjParam = object;
        imageGridClass = GalleryProxy.getGalleryVideoClass();

        if (null != imageGridClass) {
          Intent intent = new Intent(mWebPage.getContainerActivity(), imageGridClass);
          intent.putExtra("maxSize",maxSize);
          // Code 103 makes handleActivityResult read a single "path" extra and build its
          // thumbnail.
          mWebPage.startActivityForResult(intent, 103, this);
        } else {
          Log.e("NSystem","The [com.galtetra.commonlib.activity.ImageGridActivity] is null !");
        }
      }
    }
  }

  /**
   * 选择视频（多选）
   * @param object
   */
  public void selectVideoV2(final JSONObject object) {
    if(null == object) {
      Log.e("NSystem","The params is null !");
    } else {
      JSONObject jsonData = object.optJSONObject("data");
      if(null == jsonData) {
        Log.e("NSystem","The jsonObject is null !");
      } else {
        int maxSize = jsonData.optInt("maxSize");
        // Unlike selectVideo, maxNum is also passed, so the picker may return several videos.
        int maxNum = jsonData.optInt("maxNum");
        Class imageGridClass;
        mSelectVideoObjParam = object;
        imageGridClass = GalleryProxy.getGalleryVideoClass();

        if (null != imageGridClass) {
          Intent intent = new Intent(mWebPage.getContainerActivity(), imageGridClass);
          intent.putExtra("maxSize",maxSize);
          intent.putExtra("maxNum",maxNum);
          // The result comes back as a serializable "list" of VideoEntity rather than a single
          // path.
          mWebPage.startActivityForResult(intent, BUCKET_APPLY_DAREN_VIDEO_V2, this); // V2版本的requestCode
        } else {
          Log.e("NSystem","The [com.galtetra.commonlib.activity.ImageGridActivity] is null !");
        }
      }
    }
  }

  /**
   * Request of the latest uploadVideo or uploadVideoV2 call; its "callback" gets the final result
   * and, in uploadVideo, its "callback_uploading" gets progress.
   */
  private JSONObject mUploadVideoObjParam;
  /**
   * 上传视频到腾讯云（单个视频的上传）
   * @param object
   */
  public void uploadVideo(final JSONObject object){
    if(null != object) {
      JSONObject jsonData = object.optJSONObject("data");
      if(null == jsonData) {
        Log.e("NSystem","The jsonObject is null !");
      } else {
        mUploadVideoObjParam = object;
        String videoPath = jsonData.optString("videoPath");
        // An empty path, a missing file or a thrown exception only writes a log line; the page's
        // callback is not called in these cases.
        if(TextUtils.isEmpty(videoPath)) {
          Log.e("NSystem","The videoPath is empty !");
        } else {
          try {
            File fileVideo = new File(videoPath);
            if(!fileVideo.exists()) {
              Log.e("NSystem","The video file does not exist");
            } else {

              // BizService is initialised with the container activity before QCloudUploadUtils is
              // asked to upload.
              BizService.getInstance().init(mWebPage.getContainerActivity());

              QCloudUploadUtils.OnSuccess uploadVideoCallback = new QCloudUploadUtils.OnSuccess() {
                @Override
                public void onSuccess(Video video) {
                  processUploadVideoResult(true, video);
                }

                @Override
                public void onFailed(String msg, Video video) {
                  // A failure that still returns a Video is reported with uploadResult true; only
                  // a null video gives false.
                  processUploadVideoResult(null != video,video);
                }

                @Override
                public void onUpLoading(long precentage) {
                  // percentage（数字，上传百分比）
                  if(null == mUploadVideoObjParam || TextUtils.isEmpty(mUploadVideoObjParam.optString("callback_uploading"))) {
                    return ;
                  }
                  // Progress is sent only when the request names callback_uploading; one
                  // JSONObject is reused across calls, its percentage overwritten each time.
                  if(null == mJsonObjectUploading) {
                    mJsonObjectUploading = new JSONObject();
                  }
                  try {
                    mJsonObjectUploading.put("percentage",precentage);
                  } catch (JSONException e) {
                    e.printStackTrace();
                  }

                  mWebPage.callJs(mUploadVideoObjParam.optString("callback_uploading"), mJsonObjectUploading);
                }

                // Network loss sends nothing to the page in this single-video flow.
                @Override
                public void onNetWorkGG() {
                }
              };

              // 做后续上传的处理
              QCloudUploadUtils.getInstance(BizService.VIDEO_BUCKET_ONE_PRICE).onVideoSelectActivityResult(videoPath,
                  mWebPage.getContainerActivity(),
                  uploadVideoCallback);
            }
          } catch (Exception e) {
            // Exceptions from the file check or from starting the upload are only printed, and the
            // page gets no result.
            e.printStackTrace();
          }
        }
      }
    }
  }

  /**
   * 上传daren视频到腾讯云（多个视频一起上传）
   * @param object
   */
  public void uploadVideoV2(final JSONObject object){
    if(null != object) {
      JSONObject jsonData = object.optJSONObject("data");
      if(null == jsonData) {
        Log.e("NSystem","The jsonObject is null !");
      } else {

        mUploadVideoObjParam = object;
        JSONArray videoPathList = jsonData.optJSONArray("videoPathList");
        if(null == videoPathList || videoPathList.length() == 0) {
          Log.e("NSystem","The videoPath is empty !");
        } else {
          BizService.getInstance().init(mWebPage.getContainerActivity());
          // Reset on each call; the callback below compares mVideoCount with the list length to
          // decide when the batch is done.
          mVideoCount = 0;
          mUploadVideoFailed = false;
          mVideoArray = new ArrayList<>(videoPathList.length());
          try {

            // One callback instance serves every file of the batch. Example with 3 paths: each
            // success adds its Video and raises mVideoCount, and the third brings it to 3, so
            // uploadResult true is sent with all three videos if nothing failed.
            QCloudUploadUtils.OnSuccess uploadVideoCallback = new QCloudUploadUtils.OnSuccess() {
              @Override
              public void onSuccess(Video video) {
                mVideoArray.add(video);
                mVideoCount ++;
                if(mVideoCount == videoPathList.length() && !mUploadVideoFailed) {
                  processUploadVideoResultV2(true, mVideoArray);
                }
              }

              @Override
              public void onFailed(String msg, Video video) {
                // A failure without a Video marks the whole batch failed; a failure that still
                // carries a Video is counted like a success.
                if(null == video) {
                  mUploadVideoFailed = true;
                } else {
                  mVideoArray.add(video);
                  mVideoCount ++;
                }

                // Once mUploadVideoFailed is set, each later onFailed call sends false again,
                // while later successes send nothing because onSuccess checks the flag.
                if(mUploadVideoFailed) {
                  processUploadVideoResultV2(false, null);
                } else {
                  if(mVideoCount == videoPathList.length() && !mUploadVideoFailed) {
                    processUploadVideoResultV2(true, mVideoArray);
                  }
                }
              }

              @Override
              public void onUpLoading(long precentage) {
              }

              @Override
              public void onNetWorkGG() {
                // Network loss sends false with a "desc" message but does not set
                // mUploadVideoFailed.
                processUploadVideoResultV2(false,null,"网络异常，请稍后再试");
              }
            };

                // Paths are checked and started one at a time; a missing file sets the failure
                // flag, reports false and returns, while uploads already started for earlier paths
                // keep their callbacks.
                for(int i = 0; i < videoPathList.length(); i ++) {
                  String videoPath = videoPathList.getString(i);
                  File fileVideo = new File(videoPath);
                  if(!fileVideo.exists()) {
                    Log.e("NSystem","The video file does not exist");
                    mUploadVideoFailed = true;
                    processUploadVideoResultV2(false, null);
                    return;
                  } else {
                    // 后续上传的处理
                    QCloudUploadUtils.getInstance(BizService.VIDEO_BUCKET_ONE_PRICE).onVideoSelectActivityResult(videoPath,
                        mWebPage.getContainerActivity(),
                        uploadVideoCallback);
                  }
                }
          } catch (Exception e) {
            // Exceptions, including JSONException from getString, are only printed.
            e.printStackTrace();
          }
        }
      }
    }
  }

  /**
   * Batch state of uploadVideoV2 shared with its callback: results counted so far, the failure
   * flag and the Videos collected.
   */
  private int mVideoCount = 0;
  private boolean mUploadVideoFailed = false;
  private List<Video> mVideoArray;
  /**
   * Payload reused for every progress call of uploadVideo.
   */
  private JSONObject mJsonObjectUploading = null;
  /**
   * Sends {uploadResult, video}, where video is the Gson JSON of the Video as a string, or an
   * empty string when there is none.
   */
  private void processUploadVideoResult(Boolean upLoadResult, Video video) {
    if(mUploadVideoObjParam != null) {
      if(!TextUtils.isEmpty(mUploadVideoObjParam.optString("callback"))) {
        JSONObject jsonResult = new JSONObject();
        try {
          jsonResult.put("uploadResult",upLoadResult);
          String videoJsonStr = "";
          if(null != video) {
            Gson gson = new Gson();
            videoJsonStr = gson.toJson(video);
          }
          jsonResult.put("video",videoJsonStr);
        } catch (JSONException e) {
          e.printStackTrace();
        }

        mWebPage.callJs(mUploadVideoObjParam.optString("callback"), jsonResult);
      } else {
        Log.e("NSystem", "Please provide the callback !");
      }
    } else {
      Log.e("NSystem", "mOpenAlbumObjParam is null !");
    }
  }

  /**
   * Variant with no error description, so "desc" is never added.
   */
  private void processUploadVideoResultV2(Boolean upLoadResult, List<Video> videoList) {
    processUploadVideoResultV2(upLoadResult,videoList,null);
  }

  /**
   * Builds {uploadResult, videoList}, adding "desc" only when the result is false and the message
   * is not empty.
   */
  private void processUploadVideoResultV2(Boolean upLoadResult, List<Video> videoList, String msg) {
    if(mUploadVideoObjParam != null) {
      if(!TextUtils.isEmpty(mUploadVideoObjParam.optString("callback"))) {
        JSONObject jsonResult = new JSONObject();
        try {
          jsonResult.put("uploadResult",upLoadResult);

          JSONArray jsonArray = null;
          String videoJsonStr = "";
          // Without a list, jsonArray stays null and videoList is sent as an empty string rather
          // than an array.
          if(null != videoList) {
            Gson gson = new Gson();
            videoJsonStr = gson.toJson(videoList);
            jsonArray = new JSONArray(videoJsonStr); // 此处需要在videoList进行toJson转换才行，不然json转换后就是一个错误的json
          }

          jsonResult.put("videoList",(null == jsonArray)?videoJsonStr:jsonArray);
          if(!TextUtils.isEmpty(msg) && !upLoadResult) {
            jsonResult.put("desc",msg);
          }

        } catch (JSONException e) {
          e.printStackTrace();
        }

        mWebPage.callJs(mUploadVideoObjParam.optString("callback"), jsonResult);
      } else {
        Log.e("NSystem", "Please provide the callback !");
      }
    } else {
      Log.e("NSystem", "mOpenAlbumObjParam is null !");
    }
  }


  /**
   * Request of the latest uploadUpaiyun or uploadUpaiyunV2 call; both callback classes read its
   * "callback" key when they report.
   */
  private JSONObject uploadUpaiyunObjParam;

  /**
   * 上传又拍云
   * 
   * @param object
   */
  public void uploadUpaiyun(final JSONObject object) {
    JSONObject jsonData;
    if (object != null) {
      jsonData = object.optJSONObject("data");
      if (jsonData != null) {
        uploadUpaiyunObjParam = object;
        // imageList arrives as a string holding a JSON array of paths and is parsed with Gson, not
        // read as a JSON array field.
        String imageListStr = jsonData.optString("imageList");

        if (!TextUtils.isEmpty(imageListStr)) {
          List<String> imageList = new Gson().fromJson(imageListStr,
              new TypeToken<List<String>>() {}.getType());

          if (imageList != null) { // 添加一组图片
            // One UploadCallback is kept and reset by init for each batch, so results are matched
            // to a batch only by their count.
            if (mUploadCallback == null) {
              mUploadCallback = new UploadCallback();
            }

            mUploadCallback.init(imageList.size());
            for (int i = 0; i < imageList.size(); i++) {
              // The index i is passed with each file, but onData ignores it, so URLs are appended
              // in arrival order.
              UploadPic.uploadFile(imageList.get(i), i, mUploadCallback);
            }
          }
        }
      }
    }
  }

  /**
   * 内部实现类，上传又拍云回调
   */
  private class UploadCallback implements IUploadFileCallback {
    /**
     * receivedResult counts every onData call, successful or not, against totalTask.
     */
    private int receivedResult = 0;
    private int totalTask = 0;
    private List<String> urls = new ArrayList<>();
    private boolean isUploadPicFail = false;

    public void init(int totalTask) {
      this.totalTask = totalTask;
      receivedResult = 0;
      urls.clear();
      isUploadPicFail = false;
    }

    @Override
    public void onProgress(int percent) {
      Log.i("test", "---progress: " + percent);
    }

    @Override
    public void onData(Object output, Object input) {
      // Example with 3 images where the second fails: after the third result receivedResult is 3
      // but isUploadPicFail is true, so the page gets no callback and the user sees only the
      // toast.
      receivedResult ++;

      if(output instanceof MUploadFile) {
        final MUploadFile res = (MUploadFile) output;
        if (res.isResult()) {
          // The path returned by the upload is prefixed with a fixed host to form each URL sent
          // back.
          urls.add("http://images.example/" + res.getUrl());
        } else {
          // 图片上传失败了，以图片上传结果算
          if(mToast == null){
            // One Toast is created lazily and reused, so repeated failures update the same toast.
            mToast = Toast.makeText(mWebPage.getContainerActivity(), "上传失败", Toast.LENGTH_SHORT);
          }

          mToast.setText("上传失败");
          mToast.show();
          isUploadPicFail = true;
        }
      }

      // With an empty list no upload starts, so this is never reached and nothing is sent.
      if(receivedResult >= totalTask && !isUploadPicFail) { // 全部上传成功
        // 图片上传成功,返回地址给js
        if(uploadUpaiyunObjParam != null) {
          if(!TextUtils.isEmpty(uploadUpaiyunObjParam.optString("callback"))) {
            JSONObject jsonResult = new JSONObject();
            try {
              // images is a JSON array of URLs in the order the uploads finished.
              jsonResult.put("images",new JSONArray(urls));
            } catch (JSONException e) {
              e.printStackTrace();
            }

            mWebPage.callJs(uploadUpaiyunObjParam.optString("callback"), jsonResult);
          } else {
            Log.e("NSystem", "Please provide the callback !");
          }
        } else {
          Log.e("NSystem", "uploadUpaiyunObjParam is null !");
        }
      }

    }
  }

  private Toast mToast;
  private UploadCallback mUploadCallback;

  /**
   * 上传又拍云(包含图片是否传输成功信)
   * 
   * @param object
   */
  public void uploadUpaiyunV2(final JSONObject object) {
    JSONObject jsonData;
    if (object != null) {
      jsonData = object.optJSONObject("data");
      if (jsonData != null) {
        // Same flow as uploadUpaiyun but uses UploadCallbackV2, which also reports failures to the
        // page.
        uploadUpaiyunObjParam = object;
        String imageListStr = jsonData.optString("imageList");

        if (!TextUtils.isEmpty(imageListStr)) {
          List<String> imageList = new Gson().fromJson(imageListStr,
              new TypeToken<List<String>>() {}.getType());

          if (imageList != null) { // 添加一组图片
            if (mUploadCallbackV2 == null) {
              mUploadCallbackV2 = new UploadCallbackV2();
            }

            mUploadCallbackV2.init(imageList.size());
            for (int i = 0; i < imageList.size(); i++) {
              UploadPic.uploadFile(imageList.get(i), i, mUploadCallbackV2);
            }
          }
        }
      }
    }
  }

  /**
   * 内部实现类，上传又拍云回调
   */
  private class UploadCallbackV2 implements IUploadFileCallback {
    private int receivedResult = 0;
    private int totalTask = 0;
    private List<String> urls = new ArrayList<>();
    private boolean isUploadPicFail = false;

    public void init(int totalTask) {
      this.totalTask = totalTask;
      receivedResult = 0;
      urls.clear();
      isUploadPicFail = false;
    }

    @Override
    public void onProgress(int percent) {
      Log.i("test", "---progress: " + percent);
    }

    @Override
    public void onData(Object output, Object input) {

      receivedResult ++;
      if(output instanceof MUploadFile) {
        final MUploadFile res = (MUploadFile) output;
        if (res.isResult()) {
          urls.add("http://images.example/" + res.getUrl());
        } else {
          // 图片上传失败了，以图片上传结果算
          isUploadPicFail = true;

          // Each failed image sends uploadResult false with the URLs gathered so far, so one batch
          // can produce several false reports and then no true one.
          if(uploadUpaiyunObjParam != null) {
            if(!TextUtils.isEmpty(uploadUpaiyunObjParam.optString("callback"))) {
              JSONObject jsonResult = new JSONObject();
              try {
                jsonResult.put("uploadResult",false);
                jsonResult.put("images",new JSONArray(urls));
              } catch (JSONException e) {
                e.printStackTrace();
              }

              mWebPage.callJs(uploadUpaiyunObjParam.optString("callback"), jsonResult);
            } else {
              Log.e("NSystem", "Please provide the callback !");
            }
          } else {
            Log.e("NSystem", "uploadUpaiyunObjParam is null !");
          }
        }
      }

      // uploadResult true is sent once all totalTask results are in, and only if none of them
      // failed.
      if(receivedResult >= totalTask && !isUploadPicFail) { // 全部上传成功
        // 图片上传成功,返回地址给js
        if(uploadUpaiyunObjParam != null) {
          if(!TextUtils.isEmpty(uploadUpaiyunObjParam.optString("callback"))) {
            JSONObject jsonResult = new JSONObject();
            try {
              jsonResult.put("uploadResult",true);
              jsonResult.put("images",new JSONArray(urls));
            } catch (JSONException e) {
              e.printStackTrace();
            }

            mWebPage.callJs(uploadUpaiyunObjParam.optString("callback"), jsonResult);
          } else {
            Log.e("NSystem", "Please provide the callback !");
          }
        } else {
          Log.e("NSystem", "uploadUpaiyunObjParam is null !");
        }
      }

    }
  }

  private UploadCallbackV2 mUploadCallbackV2;

  @Override
  public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    // Cancelled activities and results without an Intent send nothing to the page.
    if (Activity.RESULT_OK == resultCode) {
      if (data != null) {
        if (1008 == requestCode) {
          // The picked paths go straight to cropping; no callback fires at this step.
          ArrayList<String> imageList = data.getStringArrayListExtra("imageList");
              // goto clip image
              this.goToClipImageActivity(imageList);

        } else if(1010 == requestCode) { // 经过裁剪过后的images path
          // Code 1010 carries the cropped image paths, sent as {album: [...]} to the callback of
          // the stored openAlbum request.
          try {
            JSONObject jsonAlbum = new JSONObject();
            ArrayList<String> imageList = data.getStringArrayListExtra("imageList");
            jsonAlbum.put("album",new JSONArray(imageList));
            if(mOpenAlbumObjParam == null) {
              Log.e("NSystem", "Please provide the mOpenAlbumObjParam !");
            } else {
              if(TextUtils.isEmpty(mOpenAlbumObjParam.optString("callback"))) {
                Log.e("NSystem", "Please provide the callback !");
              } else {
                mWebPage.callJs(mOpenAlbumObjParam.optString("callback"), jsonAlbum);
              }
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        } else if(103 == requestCode) { // 视频返回结果
          // Code 103 returns one path under the "path" extra.
          String videoPath = data.getStringExtra("path");
          if(TextUtils.isEmpty(videoPath)) {
            Log.e("NSystem","the video path is empty !");
          } else {
            try {

              // The thumbnail name comes from the current time in milliseconds; an empty thumbnail
              // path is sent as an empty string.
              String videoThumbPath = QCloudUploadUtils.getInstance(BizService.VIDEO_BUCKET_ONE_PRICE).getVideoThumbnailPath(videoPath,String.valueOf(System.currentTimeMillis()));

              JSONObject jsonObject = new JSONObject();
              jsonObject.put("videoPath",videoPath);
              jsonObject.put("videoThumbnailPath",TextUtils.isEmpty(videoThumbPath)?"":videoThumbPath);
              if(mSelectVideoObjParam == null) {
                Log.e("NSystem", "Please provide the mSelectVideoObjParam !");
              } else {
                if(TextUtils.isEmpty(mSelectVideoObjParam.optString("callback"))) {
                  Log.e("NSystem", "Please provide the callback !");
                } else {
                  mWebPage.callJs(mSelectVideoObjParam.optString("callback"), jsonObject);
                }
              }
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
        } else if(BUCKET_APPLY_DAREN_VIDEO_V2 == requestCode) { // 多个视频选择
          // The multi-select picker returns a serialized list of VideoEntity under the "list"
          // extra.
          @SuppressWarnings("unchecked")
          ArrayList<VideoEntity> videoEntities = (ArrayList<VideoEntity>) data.getSerializableExtra("list");
          if(null == videoEntities || videoEntities.size() == 0) {
            Log.e("NSystem","the video path is empty !");
          } else {
            try {
              List<String> videoPathList = new ArrayList<>(videoEntities.size());
              List<String> videoThumbPathList = new ArrayList<>(videoEntities.size());
              String videoPath = "";
              String videoThumbPath = "";
              VideoEntity  videoEntity;
              // Entries with no file path still add an empty string to both lists, so the two
              // arrays stay index-aligned with the picker's list. Example: entries [a, null] give
              // videoPathList [a, ""] and thumbnail list [thumbA, ""].
              for (int i = 0; i < videoEntities.size(); i++) {
                videoEntity = videoEntities.get(i);
                videoPath = "";
                videoThumbPath = "";
                if(null != videoEntity && !TextUtils.isEmpty(videoEntity.filePath)) {
                  videoPath = videoEntity.filePath;
                  videoThumbPath = QCloudUploadUtils.getInstance(BizService.VIDEO_BUCKET_ONE_PRICE).getVideoThumbnailPath(
                          videoEntity.filePath, String.valueOf(System.currentTimeMillis()));
                }

                // 无论视频文件（视频文件和视频封面有视频文件创建而来，也就是说如果视频文件是空视频文件也不会拿到视频封面，二者同空同有）有没有成功，都要加进去
                videoPathList.add(videoPath);
                videoThumbPathList.add(videoThumbPath);
              }

              // Sent as {videoPathList, videoThumbnailPathList} to the callback of the latest
              // select request.
              JSONObject jsonObject = new JSONObject();
              jsonObject.put("videoPathList",new JSONArray(videoPathList));
              jsonObject.put("videoThumbnailPathList",new JSONArray(videoThumbPathList));
              // 将视频返回的结果传送给js
              if(mSelectVideoObjParam == null) {
                Log.e("NSystem", "Please provide the mSelectVideoObjParam !");
              } else {
                if(TextUtils.isEmpty(mSelectVideoObjParam.optString("callback"))) {
                  Log.e("NSystem", "Please provide the callback !");
                } else {
                  mWebPage.callJs(mSelectVideoObjParam.optString("callback"), jsonObject);
                }
              }
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
        }
      } else {
        Log.e("NSystem", "the result Intent data is null !");
      }
    }
  }

  /**
   * 跳转到裁剪图片界面
   * 
   * @param imageList
   */
  private void goToClipImageActivity(ArrayList<String> imageList) {
    // The intent is implicit: the crop activity is found by its action, and a different action is
    // used when isFromDarenBiz is true.
    Intent intent = new Intent();
    if(isFromDarenBiz()) {
      intent.setAction("com.wq.photo.ImagesClipActivity.DarenBiz");
    } else {
      intent.setAction("com.wq.photo.ImagesClipActivity");
    }

    intent.putExtra("clipImageSource", imageList);
    // Code 1010 brings the cropped paths back to handleActivityResult.
    mWebPage.startActivityForResult(intent, 1010, this); // 1010
  }

  /**
   * True only when the host app's package equals one of the two package-name constants.
   */
  private boolean isFromDarenBiz() {

    Activity activity = mWebPage.getContainerActivity();
    String packageName = activity.getPackageName();
    if(PACKAGE_NAME_DAREN_BIZ.equals(packageName) || PACKAGE_NAME_DEBUG_DAREN_BIZ.equals(packageName)) {
      return true;
    }

    return false;
  }

  /**
   * 复制内容
   *
   * @param object
   */
  public void copyContent(final JSONObject object) {
    // Reads "text" straight from the request, not from a "data" object as the other methods do; a
    // missing key gives an empty string.
    String data = object.optString("text");

    //设置剪切板
    ClipboardManager cmb = (ClipboardManager) mWebPage.getContainerActivity().getSystemService(mWebPage.getContainerActivity().CLIPBOARD_SERVICE);
    // The text is trimmed before copying, and isSuccess true is sent without checking the copy.
    cmb.setText(data.trim());

    //返回
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("isSuccess", true);
      mWebPage.callJs(object.optString("callback"), jsonObject);
    } catch (JSONException e) {
      e.printStackTrace();
    }

  }

  // 事件统计

  /**
   * 普通接口
   *
   * @param object
   */
  public void event(final JSONObject object) {
    try {
      if (object == null) {
        JLog.e("statistics", "---object 参数为 null---");
        return;
      }

      JSONObject paramsJSON = object.optJSONObject("data");
      if (paramsJSON == null) {
        JLog.e("statistics", "---paramsJSON 参数为 null---");
        return;
      }
      // optString gives "" for a missing eventId, which the empty check below rejects.
      String eventId = paramsJSON.optString("eventId");

      if (eventId == null || "".equals(eventId)) {
        JLog.e("statistics", "---eventId 参数为 null---");
        return;
      }

      // Without usable attributes the event is logged by id alone; otherwise the string map goes
      // with it.
      Map<String, String> attributes = extractAttributes(paramsJSON);
      if (attributes == null) {
        StatisticsUtils.onEvent(eventId);
      } else {
        StatisticsUtils.onEvent(eventId, attributes);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * 从json取出属性集合
   *
   * @param paramsJSON
   * @return
   */
  private Map<String, String> extractAttributes(JSONObject paramsJSON) {
    if (paramsJSON == null) {
      return null;
    }

    // attributes must be a JSON object; any other type gives null and so an event logged by id
    // alone.
    JSONObject jo = paramsJSON.optJSONObject("attributes");

    return json2Map(jo);
  }

  /**
   * json2map
   *
   * @param jo
   * @return
   */
  private Map<String, String> json2Map(JSONObject jo) {
    if (jo == null) {
      return null;
    }

    // Each value is read with optString, so numbers and booleans become strings; an empty object
    // or any exception returns null instead of an empty map.
    Map<String, String> map = null;
    try {
      map = new HashMap<String, String>();
      Iterator<String> keys = jo.keys();
      while (keys.hasNext()) {
        try {
          String key = keys.next();
          map.put(key, jo.optString(key));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      if (map.size() <= 0) {
        map = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
      map = null;
    }
    return map;
  }
  // 事件统计相关end
}
