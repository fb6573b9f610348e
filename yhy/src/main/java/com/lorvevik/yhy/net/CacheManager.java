package com.lorvevik.yhy.net;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lorvevik.yhy.net.model.AppHomeData;
import com.lorvevik.yhy.net.model.TalentHomeData;
import com.lorvevik.yhy.net.model.discover.TravelSpecialInfoList;
import com.lorvevik.yhy.net.model.discover.UgcInfoResultList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 页面数据的本地缓存：最近一次取回的页面数据存在应用的缓存目录；
 * 载入时若有缓存，就以页面取数成功时的同一消息交给页面，先显示缓存再等网络。
 */
public class CacheManager {

    private static final String HOME_CACHE = "cache_home_page";
    private static final String MASTER_HOME_CACHE = "cache_master_home_page";
    private static final String LIVE_LIST_CACHE = "cache_live_list";
    private static final String TRAVEL_NOTES_CACHE = "cache_travel_notes";

    private final Context mContext;
    private final Handler mHandler;

    public CacheManager(Context context, Handler handler) {
        mContext = context.getApplicationContext();
        mHandler = handler;
    }

    public void loadHomeCache() {
        load(HOME_CACHE, 65540);
    }

    public void loadMasterHomeCache() {
        load(MASTER_HOME_CACHE, 65548);
    }

    /** The first page of the hot posts, as the post list's 8195. */
    public void loadLiveListCache() {
        load(LIVE_LIST_CACHE, 8195);
    }

    public void saveLiveListCache(UgcInfoResultList data) {
        save(LIVE_LIST_CACHE, data);
    }

    /** The first page of travel notes, as the travel notes list's 196609. */
    public void loadTravelNotesCache() {
        load(TRAVEL_NOTES_CACHE, 196609);
    }

    public void saveTravelNotesCache(TravelSpecialInfoList data) {
        save(TRAVEL_NOTES_CACHE, data);
    }

    public void saveHomeCache(AppHomeData data) {
        save(HOME_CACHE, data);
    }

    public void saveMasterHomeCache(TalentHomeData data) {
        save(MASTER_HOME_CACHE, data);
    }

    private File file(String name) {
        return new File(mContext.getCacheDir(), name);
    }

    private void load(String name, int what) {
        File file = file(name);
        if (mHandler == null || !file.exists()) {
            return;
        }
        Object data;
        try {
            FileInputStream fileIn = new FileInputStream(file);
            try {
                data = new ObjectInputStream(fileIn).readObject();
            } finally {
                fileIn.close();
            }
        } catch (Exception e) {
            // 旧版本或损坏的缓存不再使用
            file.delete();
            return;
        }
        mHandler.sendMessage(Message.obtain(mHandler, what, data));
    }

    private void save(String name, Serializable data) {
        try {
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(name)));
            try {
                out.writeObject(data);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            file(name).delete();
        }
    }
}
