/*
 * Loads GIF images by URL from a disk cache file named after the URL's MD5, downloading into that
 * file when the cache misses. A lazily created singleton holds the application context and the
 * cache directory; the shared static HttpUtils is assigned only in getInstance. Every public
 * downLoadGif overload ends in the four-argument version. That version shows an optional
 * placeholder, tries the cached file, and otherwise starts an asynchronous download. The download
 * callback decodes the GIF, then notifies the listener and the view.
 */
package com.ralderio.nb.camera.gif;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.belvabex.common.FileConstants;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lorvevik.base.util.MD5Utils;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * gif 加载类
 */
public class DownLoadGif {

	private static final String TAG = DownLoadGif.class.getSimpleName();

	private Context mContext;

	private static HttpUtils httpUtils;

	private File file;

	private static volatile DownLoadGif instance;

	/**
	 * Double-checked locking on the class with a volatile field; only the first call's context is
	 * stored, and later calls ignore their argument.
	 */
	public static DownLoadGif getInstance(Context context) {
		if (instance == null) {
			synchronized (DownLoadGif.class) {
				if (instance == null) {
					DownLoadGif created = new DownLoadGif();
					created.setContext(context);
					httpUtils = new HttpUtils();
					instance = created;
				}
			}
		}
		return instance;
	}

	/**
	 * Keeps the application context rather than the one passed in, then makes sure the cache
	 * directory exists.
	 */
	public void setContext(Context context) {
		mContext = context.getApplicationContext();
		checkDisk();
	}

	/**
	 * Creates the directory File once, then calls mkdir whenever it is missing; mkdir creates only
	 * the last path segment. Runs before every cache path lookup.
	 */
	public void checkDisk() {
		if (file == null) {
			file = new File(FileConstants.getImageDirPath(mContext));
		}
		if (!file.exists()) {
			file.mkdir();
		}
	}

	/**
	 * Cache path is the directory joined with MD5Utils.toMD5 of the URL, so the same URL gives the
	 * same file name.
	 */
	public String getCheckDiskPath(String url) {
		checkDisk();
		return file + File.separator + MD5Utils.toMD5(url);
	}

	/**
	 * 网络下载gif 没设置控件
	 * 
	 * @param url
	 * @param loadListener
	 * @return
	 */
	public String downLoadGif(String url, GifDownLoadListener loadListener) {
		// With no listener, nothing is loaded and an empty string is returned; otherwise it
		// reports the start, then delegates with no view or placeholder.
		String path = "";
		if (loadListener != null) {
			loadListener.onLoadingStarted(url);
			path = downLoadGif(url, loadListener, null, null);
		}
		return path;
	}

	/**
	 * 网络下载gif 默认gif图
	 * 
	 * @param url
	 * @param gifImageView
	 * @param defaultDrawble
	 * @return
	 */
	public String downLoadGif(String url, final GifImageView gifImageView,
			Drawable defaultDrawble) {
		return downLoadGif(url, null, gifImageView, defaultDrawble);
	}

	/**
	 * 网络下载gif
	 * 
	 * @param url
	 * @param loadListener
	 * @param gifImageView
	 * @param defaultDrawble
	 * @return
	 */
	public String downLoadGif(final String url,
			final GifDownLoadListener loadListener,
			final GifImageView gifImageView, Drawable defaultDrawble) {
		// A non-null placeholder needs a non-null gifImageView, or this throws.
		if (defaultDrawble != null) {
			gifImageView.setImageDrawable(defaultDrawble);
		}
		final String tag = getCheckDiskPath(url);
		// 先查本地磁盘
		GifDrawable gifFromPath = null;
		// An IOException while decoding the cache file leaves gifFromPath null, which sends
		// control to the download branch.
		try {
			gifFromPath = new GifDrawable(tag);
		} catch (IOException e) {

		}
		// 磁盘没有就下载生成
		if (gifFromPath == null) {
			Log.d(TAG, "down load netWork");
			// Downloads to the same cache path as tag, so a later call for this URL finds the file
			// on disk.
			loadNetGifImage(getCheckDiskPath(url), url, gifImageView,
					loadListener);
		} else {// 磁盘有 直接加载显示
			Log.d(TAG, "down load disk");
			if (gifImageView != null) {
				gifImageView.setImageDrawable(gifFromPath);
			}
			if (loadListener != null) {
				loadListener.onLoadingComplete(url, gifImageView, gifFromPath);
			}
		}
		// Returns the cache path at once, before any asynchronous download has finished.
		return tag;
	}

	private void loadNetGifImage(final String tag, final String url,
			final GifImageView gifImageView,
			final GifDownLoadListener loadListener) {
		httpUtils.download(url, tag, new RequestCallBack<File>() {

			@Override
			public void onSuccess(ResponseInfo<File> responseInfo) {
				try {
					// The listener is notified before the view is set; any exception while
					// decoding is reported as a load failure.
					if (responseInfo.result != null) {
						GifDrawable gifFromPath = new GifDrawable(
								responseInfo.result);
						// 监听gif 加载完成回调
						if (loadListener != null) {
							loadListener.onLoadingComplete(url, gifImageView,
									gifFromPath);
						}
						if (gifImageView != null) {
							gifImageView.setImageDrawable(gifFromPath);
						}
					}
				} catch (Exception e) {
					// gif 加载失败回调
					if (loadListener != null) {
						loadListener.onLoadingFailed(url);
					}
					e.printStackTrace();
				}
			}

			// An HTTP failure only calls onLoadingFailed; the view keeps any placeholder it
			// already shows.
			@Override
			public void onFailure(HttpException error, String msg) {
				// gif 加载失败回调
				if (loadListener != null) {
					loadListener.onLoadingFailed(url);
				}
			}

		});
	}

}
