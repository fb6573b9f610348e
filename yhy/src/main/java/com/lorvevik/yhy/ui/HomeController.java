package com.lorvevik.yhy.ui;

import android.content.Context;
import android.os.Handler;

import com.belvabex.common.beans.net.model.common.Booth;
import com.lorvevik.base.BaseController;
import com.lorvevik.yhy.net.CacheManager;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.net.model.AppHomeData;
import com.lorvevik.yhy.net.model.TalentHomeData;
import com.lorvevik.yhy.net.model.common.BoothList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页与咨询师页的数据层：一次取回页面的各展位，组成页面数据后存入缓存并交给页面。
 * 首页成功发 65540（AppHomeData），咨询师页成功发 65548（TalentHomeData），失败都发 65541（arg1 为错误码）。
 */
public class HomeController extends BaseController {

    public static final String BOOTH_HOME_BANNER = "JX_HOME_BANNER";
    public static final String BOOTH_HOME_SIX_BLOCKS = "JX_HOME_SIX_BLOCKS";
    public static final String BOOTH_HOME_HEADLINE = "JX_HOME_HEADLINE";
    public static final String BOOTH_HOME_FIVE_BLOCKS = "JX_HOME_FIVE_BLOCKS";
    public static final String BOOTH_HOME_THREE_BLOCKS = "JX_HOME_THREE_BLOCKS";
    public static final String BOOTH_HOME_BALL = "JX_HOME_BALL";
    public static final String BOOTH_HOME_RECOMMEND = "JX_HOME_RECOMMEND";
    public static final String BOOTH_HOME_LIVE = "JX_HOME_LIVE";
    public static final String BOOTH_HOME_LIVE_MORE = "JX_HOME_LIVE_MORE";
    public static final String BOOTH_HOME_CONSULT_MORE = "JX_HOME_CONSULT_MORE";

    public static final String BOOTH_MASTER_BANNER = "JX_MASTER_BANNER";
    public static final String BOOTH_MASTER_RECOMMEND1 = "JX_MASTER_RECOMMEND1";
    public static final String BOOTH_MASTER_RECOMMEND2 = "JX_MASTER_RECOMMEND2";

    public HomeController(Context context, Handler uiHandler) {
        super(context, uiHandler);
    }

    public void doGetHomePageData(final Context context) {
        List<String> codes = Arrays.asList(BOOTH_HOME_BANNER, BOOTH_HOME_SIX_BLOCKS, BOOTH_HOME_HEADLINE,
                BOOTH_HOME_FIVE_BLOCKS, BOOTH_HOME_THREE_BLOCKS, BOOTH_HOME_BALL, BOOTH_HOME_RECOMMEND,
                BOOTH_HOME_LIVE, BOOTH_HOME_LIVE_MORE, BOOTH_HOME_CONSULT_MORE);
        NetManager.getInstance(context).doGetMultiBooths(new ArrayList<String>(codes), new OnResponseListener<BoothList>() {
            @Override
            public void onComplete(boolean isOk, BoothList result, int errCode, String errMsg) {
                if (!isOk) {
                    sendMessage(65541, errCode, 0, errMsg);
                    return;
                }
                Map<String, Booth> booths = toMap(result);
                AppHomeData data = new AppHomeData();
                data.mBanner = booths.get(BOOTH_HOME_BANNER);
                data.mSixBlocks = booths.get(BOOTH_HOME_SIX_BLOCKS);
                data.mLorveVikHeader = booths.get(BOOTH_HOME_HEADLINE);
                data.mFiveBlocks = booths.get(BOOTH_HOME_FIVE_BLOCKS);
                data.mThreeBlocks = booths.get(BOOTH_HOME_THREE_BLOCKS);
                data.mBall = booths.get(BOOTH_HOME_BALL);
                data.mLorveVikRecommand = booths.get(BOOTH_HOME_RECOMMEND);
                data.mLorveVikLive = booths.get(BOOTH_HOME_LIVE);
                data.mLorveVikLiveMoreClick = booths.get(BOOTH_HOME_LIVE_MORE);
                data.mMasterConsultMoreClick = booths.get(BOOTH_HOME_CONSULT_MORE);
                new CacheManager(context, null).saveHomeCache(data);
                sendMessage(65540, data);
            }

            @Override
            public void onInternError(int errCode, String errMsg) {
                sendMessage(65541, errCode, 0, errMsg);
            }
        });
    }

    public void doGetMasterHomePageData(final Context context) {
        List<String> codes = Arrays.asList(BOOTH_MASTER_BANNER, BOOTH_MASTER_RECOMMEND1, BOOTH_MASTER_RECOMMEND2);
        NetManager.getInstance(context).doGetMultiBooths(new ArrayList<String>(codes), new OnResponseListener<BoothList>() {
            @Override
            public void onComplete(boolean isOk, BoothList result, int errCode, String errMsg) {
                if (!isOk) {
                    sendMessage(65541, errCode, 0, errMsg);
                    return;
                }
                Map<String, Booth> booths = toMap(result);
                TalentHomeData data = new TalentHomeData();
                data.mBanner = booths.get(BOOTH_MASTER_BANNER);
                data.mRecommandBooth1 = booths.get(BOOTH_MASTER_RECOMMEND1);
                data.mRecommandBooth2 = booths.get(BOOTH_MASTER_RECOMMEND2);
                new CacheManager(context, null).saveMasterHomeCache(data);
                sendMessage(65548, data);
            }

            @Override
            public void onInternError(int errCode, String errMsg) {
                sendMessage(65541, errCode, 0, errMsg);
            }
        });
    }

    /**
     * 展位按编码取用；同一编码出现两次时后者为准
     */
    private static Map<String, Booth> toMap(BoothList list) {
        Map<String, Booth> map = new HashMap<String, Booth>();
        if (list != null && list.value != null) {
            for (Booth booth : list.value) {
                if (booth != null) {
                    map.put(booth.code, booth);
                }
            }
        }
        return map;
    }
}
