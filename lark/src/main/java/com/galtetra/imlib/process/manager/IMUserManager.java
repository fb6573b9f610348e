/*
 * Singleton that gives the current user's ids and syncs user remark data from the server into
 * DBManager. synRemarkTime throttles getUserRemarkList, and clearRemarkTime resets it so the next
 * call fetches again.
 */
package com.galtetra.imlib.process.manager;

import com.hyphenate.chat.EMClient;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.imlib.data.bean.IMUserRemarkListResponse;
import com.galtetra.imlib.data.callback.IApiBaseHandleCallback;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.data.net.IMHttpClient;
import com.galtetra.imlib.utils.IMHelper;

public class IMUserManager {
    /**
     * 0 means never synced or cleared. It is set only in the success handler, so a failed request
     * does not start the throttle window.
     */
    private long synRemarkTime = 0;

    private IMUserManager() {
    }

    private static class Instance{
        private static IMUserManager mIMUserManager = new IMUserManager();
    }

    public static IMUserManager getInstance(){
        return IMUserManager.Instance.mIMUserManager;
    }


    public String getCurrentHxId(){
        return EMClient.getInstance().getCurrentUser();
    }

    public String getCurrentUserId(){
        // Local user id from DBManager turned into a string, separate from the EMClient id
        // returned by getCurrentHxId.
        return DBManager.getInstance().getUserId()+"";
    }

    /**
     * 获取全部的用户备注信息
     * @param callback
     */
    public void getUserRemarkList(final IMNetCallBack callback){
        // 距离上次同步不足 10 小时则不请求网络
        if (synRemarkTime!=0
                &&(System.currentTimeMillis()  - synRemarkTime < 36000000L)){
            // Example: five hours after a sync the call reports code -3 instead of fetching; with
            // a null callback it does nothing at all.
            if (callback!=null) {
                callback.onError(-3, new Exception("更新时间过短，不请求网络"));
            }
        }else{
            IMHttpClient.getInstance().getRemarkList(IMHelper.getInstance().getAppContext(), new IMUserRemarkListResponse(), new IApiBaseHandleCallback(callback){
                @Override
                public void onHandle(Object output, Object input) {
                    super.onHandle(output, input);
                    DBManager.getInstance().saveUserRemarkList(((IMUserRemarkListResponse)output).getData());
                    synRemarkTime = System.currentTimeMillis();
                }
            });
        }
    }

    /**
     * 清空备注信息刷新标记
     */
    public void clearRemarkTime() {
        synRemarkTime = 0;
    }
}
