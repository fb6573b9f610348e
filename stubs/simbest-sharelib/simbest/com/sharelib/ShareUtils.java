/*
 * Stand-in for simbest's sharelib (simbest.com.sharelib): shares a ShareModel to a platform
 * through umeng social. No share platform can be reached here, so nothing is shared: the
 * callback hears that the share failed, never that it succeeded.
 */
package simbest.com.sharelib;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareUtils {

    public ShareUtils(Activity activity) {
    }

    public void share(SHARE_MEDIA platform, ShareModel model, IShareCallback callback) {
        Log.i("ShareUtils", "no share service here; not shared to " + platform);
        if (callback != null) {
            callback.onFailed();
        }
    }
}
