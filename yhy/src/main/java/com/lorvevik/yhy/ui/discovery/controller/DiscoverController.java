package com.lorvevik.yhy.ui.discovery.controller;

import android.content.Context;
import android.os.Handler;

import com.lorvevik.base.BaseController;
import com.lorvevik.yhy.net.CacheManager;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.net.model.discover.TravelSpecialInfo;
import com.lorvevik.yhy.net.model.discover.TravelSpecialInfoList;
import com.lorvevik.yhy.net.model.discover.UgcInfoResultList;

/**
 * 发现（动态）的数据层：一页动态成功发 8195（UgcInfoResultList），失败发 8196；
 * 取消关注成功发 270341，失败发 270342；一页游记成功发 196609，失败发 196610（arg1 为错误码）。
 */
public class DiscoverController extends BaseController {

    public DiscoverController(Context context, Handler uiHandler) {
        super(context, uiHandler);
    }

    private OnResponseListener<UgcInfoResultList> ugcListListener() {
        return ugcListListener(null);
    }

    /**
     * cache: where the first page goes to be shown before the next fetch (null: not kept).
     */
    private OnResponseListener<UgcInfoResultList> ugcListListener(final CacheManager cache) {
        return new OnResponseListener<UgcInfoResultList>() {
            @Override
            public void onComplete(boolean isOk, UgcInfoResultList result, int errCode, String errMsg) {
                if (isOk && cache != null && result != null && result.pageNo <= 1) {
                    cache.saveLiveListCache(result);
                }
                if (isOk) {
                    sendMessage(8195, result == null ? new UgcInfoResultList() : result);
                } else {
                    sendMessage(8196, errCode, 0, errMsg);
                }
            }

            @Override
            public void onInternError(int errCode, String errMsg) {
                sendMessage(8196, errCode, 0, errMsg);
            }
        };
    }

    /**
     * type 1：全部动态（未登录时）；2：关注的人的动态
     */
    public void doGetUGCPageList(Context context, long topicId, int pageNo, int pageSize, int type) {
        NetManager.getInstance(context).doGetUGCPageList(topicId, pageNo, pageSize, type, ugcListListener());
    }

    /**
     * 热门动态
     */
    public void doGetUGCPageListAll(Context context, int pageNo, int pageSize) {
        NetManager.getInstance(context).doGetUGCPageList(0L, pageNo, pageSize, 0, ugcListListener(new CacheManager(context, null)));
    }

    public void doGetUGCListByUserId(Context context, long userId, int pageNo, int pageSize) {
        NetManager.getInstance(context).doGetUGCListByUserId(userId, pageNo, pageSize, ugcListListener());
    }

    public void doCancelAttention(Context context, long userId) {
        NetManager.getInstance(context).doCancelAttention(userId, new OnResponseListener<Boolean>() {
            @Override
            public void onComplete(boolean isOk, Boolean result, int errCode, String errMsg) {
                if (isOk) {
                    sendMessage(270341, result);
                } else {
                    sendMessage(270342, errCode, 0, errMsg);
                }
            }

            @Override
            public void onInternError(int errCode, String errMsg) {
                sendMessage(270342, errCode, 0, errMsg);
            }
        });
    }

    /**
     * 一页游记；第一页存入缓存，下次先显示
     */
    public void doGetTravelSpecialListPage(final Context context, final int pageNo, int pageSize) {
        NetManager.getInstance(context).doGetTravelSpecialListPage(pageNo, pageSize, new OnResponseListener<TravelSpecialInfoList>() {
            @Override
            public void onComplete(boolean isOk, TravelSpecialInfoList result, int errCode, String errMsg) {
                if (isOk) {
                    if (result == null) {
                        result = new TravelSpecialInfoList();
                    } else if (pageNo <= 1) {
                        new CacheManager(context, null).saveTravelNotesCache(result);
                    }
                    sendMessage(196609, result);
                } else {
                    sendMessage(196610, errCode, 0, errMsg);
                }
            }

            @Override
            public void onInternError(int errCode, String errMsg) {
                sendMessage(196610, errCode, 0, errMsg);
            }
        });
    }

    /**
     * 游记详情：成功发 196611（obj 为游记），失败发 196612（arg1 为错误码）
     */
    public void doGetTravelSpecialDetail(Context context, long id) {
        NetManager.getInstance(context).doGetTravelSpecialDetail(id, new OnResponseListener<TravelSpecialInfo>() {
            @Override
            public void onComplete(boolean isOk, TravelSpecialInfo result, int errCode, String errMsg) {
                if (isOk) {
                    sendMessage(196611, result);
                } else {
                    sendMessage(196612, errCode, 0, errMsg);
                }
            }

            @Override
            public void onInternError(int errCode, String errMsg) {
                sendMessage(196612, errCode, 0, errMsg);
            }
        });
    }
}
