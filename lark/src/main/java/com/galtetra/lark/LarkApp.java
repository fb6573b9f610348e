/*
 * Sets up the application process at launch. Hybrid web pages, share keys and venue data are set
 * up only in the main process. Every process then starts analytics, HTTP, push, customer support,
 * the local databases, location, maps, IM and the image loader, in that order. The static
 * singleton is assigned during onCreate, so getInstance returns null before then. The app is also
 * the default handler for uncaught exceptions: it logs the error and exits after a two-second
 * pause. It offers helpers for the push client id and for location requests.
 */
package com.galtetra.lark;

import android.app.ActivityManager;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import cn.udesk.UdeskSDKManager;

import com.baidu.mapapi.SDKInitializer;
import com.github.mzule.activityrouter.annotation.Modules;
import com.hyphenate.chat.EMClient;
import com.igexin.sdk.PushManager;
import com.jw.hybridkit.app.AppUtil;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.galtetra.commonlib.util.LocationUtils;
import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.log.LLog;
import com.galtetra.imlib.data.manager.IMDBManager;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.imlib.utils.IMHelper;
import com.galtetra.imlib.utils.IMUtils;
import com.galtetra.lark.hybrid.HybridRegisterManager;
import com.galtetra.lark.logger.LoggerUtils;
import com.galtetra.larkutillib.FileConstants;
import com.galtetra.larkutillib.LarkChannelUtil;
import com.galtetra.sportvenuelib.governmentcompetition.SportVenueDataSourceImpl;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;

import java.io.File;

/**
 * Lists, by name, the route modules whose routes the activity router merges for this app.
 */
@Modules(value = { "club", "sportvenue", "user", "hybrid" })
public class LarkApp extends KeelApplication implements
		Thread.UncaughtExceptionHandler {

	// Assigned in onCreate in every process, after the main-process-only setup; null until then.
	private static LarkApp singleton;

	@Override
	public void onCreate() {
		super.onCreate();
        // A false result also covers a process whose name could not be found, so this setup is
        // skipped then.
        if (isMainProcess()) {
            AppUtil.init(this, "lark", HybridRegisterManager.class);
            initShareSdkKeys();
            initDataCenter();
        }
		singleton = this;
        initUMChannel();
        HttpRequestManager.getInstance().init(this);
		PushManager.getInstance().initialize(this.getApplicationContext());
		UdeskSDKManager.getInstance().initApiKey(getApplicationContext());
        initDBManager();
        LocationUtils.initBaiduLocation();
		SDKInitializer.initialize(this);

        initIM();
		// Installed after the SDK setup above, so a crash during that setup does not reach
		// uncaughtException.
		Thread.setDefaultUncaughtExceptionHandler(this);

		// ImageLoader 初始化
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY)
				.cacheOnDisk(true).build();

		// The image cache directory comes from the shared file constants, and the disk cache below
		// writes into it.
		File cacheDir = StorageUtils.getOwnCacheDirectory(
				getApplicationContext(), FileConstants.getImageSaveFilePath());

		// Uses three loader threads at priority 3 (NORM_PRIORITY 5 minus 2) and LIFO order, so the
		// most recently requested images load first. The memory size is 2 * 1024 * 1024 =
		// 2,097,152 bytes, and the disk size is 50 * 1024 * 1024 = 52,428,800 bytes over at most
		// 100 files.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext()).threadPoolSize(3)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.memoryCache(new WeakMemoryCache()).memoryCacheSize(2 * 1024 * 1024)
				.memoryCacheSizePercentage(13) // 内存缓存大小占比
				
				.diskCache(new UnlimitedDiskCache(cacheDir)) // 配置硬盘缓存路径
				.diskCacheSize(50 * 1024 * 1024) // 设置50M硬盘缓存
				.diskCacheFileCount(100)
				.diskCacheFileNameGenerator(new HashCodeFileNameGenerator()) // 设置硬盘缓存文件名的生成类
				.defaultDisplayImageOptions(options).writeDebugLogs().build();

		ImageLoader.getInstance().init(config);
        LLog.i("获取渠道名称："+LarkChannelUtil.getChannel(getApplicationContext()));

	}



	public static LarkApp getInstance() {
		return singleton;
	}

    private void initDataCenter(){
        new SportVenueDataSourceImpl().init();
    }

    private void initDBManager(){
        //本地数据库初始化
        DBManager.getInstance().init(this);
        DBManager.getInstance().initMsgDatabase(this);
    }
	
	private void initUMChannel(){
        String channelName = LarkChannelUtil.getChannel(this);

        // An empty channel falls back to v_1001. The channels v_1006 and v_1032 return early, so
        // analytics is never started for them. Any other name is passed through unchanged.
        if(TextUtils.isEmpty(channelName)){
            channelName = "v_1001";
        }else{
            if("v_1006".equals(channelName) || "v_1032".equals(channelName)){
                return;
            }
        }
        MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(this, "YOUR_UMENG_APP_KEY", channelName));
	}

	// Only the package name com.galtetra.lark gets the first WeChat pair; any other package name
	// gets the second.
	private void initShareSdkKeys() {
		if("com.galtetra.lark".equals(getPackageName())){
			PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID",
					"YOUR_WEIXIN_APP_SECRET");
		}else{
			PlatformConfig.setWeixin("YOUR_WEIXIN_DEBUG_APP_ID",
					"YOUR_WEIXIN_DEBUG_APP_SECRET");
		}

		PlatformConfig.setSinaWeibo("YOUR_SINA_WEIBO_APP_KEY",
				"YOUR_SINA_WEIBO_APP_SECRET");
		PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
		
	}

    private void initIM(){
        // Any exception during IM setup is printed and swallowed, so the rest of onCreate still
        // runs.
        try {
            IMHelper.getInstance().init(this);
            com.galtetra.lark.im.helper.IMHelper.initSDK();
        String uid=""+DBManager.getInstance().getUserId();
			if (!TextUtils.isEmpty(uid)) {
				IMDBManager.getInstance().init(getApplicationContext(), uid);
			}
			// The saved user name prefix is restored into IMUtils only for an account that has
			// logged in before.
			if (EMClient.getInstance().isLoggedInBefore()) {
				IMUtils.setmHxUserNamePre(IMPreferenceManager.getInstance()
						.getHxUserNamePre());
			}
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    // Reads the client id from the push SDK that onCreate initialises.
    public static String getCId(Context context) {
		String cid = PushManager.getInstance().getClientid(context);
		return cid;
	}

	@Override
	public void AppExit() {
		super.AppExit();
	}

	@Override
	protected void attachBaseContext(Context base) {
		// MultiDex is installed right after the base context is attached and before onCreate, so
		// classes in secondary dex files can load during startup.
		super.attachBaseContext(base);
		MultiDex.install(this);
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		DBManager.getInstance().close();
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// A Throwable that is not an Exception, such as an Error, is wrapped so the logger can
		// take it. The sleep then gives two seconds before AppExit ends the app.
		LLog.e(ex instanceof Exception ? (Exception) ex : new Exception(ex));
		try {
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		AppExit();
	}

	/**
	 * 判断是否是主进程
	 */
	private boolean isMainProcess() {
		String currentProcessName = getCurProcessName(this);
		LoggerUtils.d("currentProcessName", currentProcessName);
		// Only the release and debug package names count as the main process. A null name or a
		// suffixed name, for example com.galtetra.lark:remote, gives false.
		return "com.galtetra.lark".equals(currentProcessName) || "com.galtetra.lark.debug".equals(currentProcessName);
	}

	// Scans the running app processes for the one whose pid equals this process's pid and returns
	// its name, or null if none matches.
	private String getCurProcessName(Context context) {
		int pid = android.os.Process.myPid();
		ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
			if (appProcess.pid == pid) {
				return appProcess.processName;
			}
		}
		return null;
	}

    // Both location helpers forward to LocationUtils, which initBaiduLocation set up in onCreate.
    public void stopLocationClient(){
        LocationUtils.stopLocationClient();
    }
    public void requestLocationInfo(){
        LocationUtils.requestLocationInfo();
    }
}
