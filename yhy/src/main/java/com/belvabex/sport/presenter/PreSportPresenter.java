/*
 * Loads and shows the sport start screen: the view given to the constructor receives this
 * presenter, and every result goes back through the view contract. fetchSportConfig asks for index
 * data and aligns the local clock with server time. It then chains into fetchRecommend for the
 * first post id and fetchTopics for the non-blank topic titles, trimming those lists to three and
 * five items. Whether GPS is needed depends on the sport type and subtype, and whether to prompt
 * for it is a flag in SharedPreferences, read at construction and again in fetchLocalInfoCount.
 * The recommendation cursor fields carry state from one fetchRecommend call to the next.
 */
package com.belvabex.sport.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvabex.common.beans.user.User;
import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCode;
import com.belvabex.network.api.snscenter.SnsCenterApi;
import com.belvabex.network.req.snscenter.GetRecommendPageListReq;
import com.belvabex.network.resp.Response;
import com.belvabex.network.resp.snscenter.GetRecommendPageListResp;
import com.belvabex.router.YhyRouter;
import com.belvabex.sport.apiservice.SnsApi;
import com.belvabex.sport.apiservice.SportApi;
import com.belvabex.sport.contract.PreSportPresenterContract;
import com.belvabex.sport.contract.PreSportViewContract;
import com.belvabex.sport.model.DataManager;
import com.belvabex.sport.model.SportRealm;
import com.belvabex.sport.model.TrackSportConfigInfo;
import com.belvabex.sport.model.TrackSportTotalStatis;
import com.belvabex.sport.model.TrackSportWeeklyStatisRanking;
import com.belvabex.sport.model.TrackUserInfo;
import com.belvabex.sport.model.req.BatchGetTopicInfoListReq;
import com.belvabex.sport.model.req.GetSportIndexDataReq;
import com.belvabex.sport.model.req.GetSportUserInfoRep;
import com.belvabex.sport.model.resp.BatchGetTopicInfoListResp;
import com.belvabex.sport.model.resp.GetSportIndexDataResp;
import com.belvabex.sport.model.resp.GetSportUserInfoResp;
import com.belvabex.sport.util.DeviceUtils;
import com.belvabex.sport.util.MapUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class PreSportPresenter implements PreSportPresenterContract {

    /**
     * 数据视图
     */
    private final PreSportViewContract mView;

    /**
     * 上下文内容
     */
    private final Context mContext;

    /**
     * Opened lazily by readSP under the name "sport_setting_sp"; the constructor calls readSP, so
     * this is non-null by the time cancelOpenGpsDialog writes to it.
     */
    private SharedPreferences mSharedPreferences;

    private String mSportType;
    private String mSportSubType;

    /**
     * First post id from the latest sport config; stays 0 until a config with post ids arrives,
     * and is what gotoNewsPage opens.
     */
    private long mPostId;

    /**
     * Topic titles from the config with empty entries dropped, rebuilt on each config response
     * that has topics.
     */
    private List<String> mTops;

    /**
     * 是否弹出框提示打开 GPS 信号
     */
    private boolean mCanOpenGpsDialog;


    /**
     * Paging cursor for fetchRecommend: both start at 0, take the bounds of the last non-empty
     * page, and fall back to 0 when a response is null or has no items.
     */
    private long mMinSeqNo = 0;
    private long mMaxSeqNo = 0;
    private int mPageSize = 3;
    /**
     * Operation type sent with the recommendation request: 3 on the first request, set to 2 once a
     * non-empty page has come back, and not reset afterwards.
     */
    private int mOpType = 3;

    public PreSportPresenter(PreSportViewContract view) {
        this.mView = view;
        // Hands the view this presenter; the context is then read from the view's activity and
        // kept for the presenter's lifetime.
        this.mView.fillPresenter(this);

        this.mContext = mView.getActivity();

        // Loads the saved prompt flag, which also opens the preferences that cancelOpenGpsDialog
        // later writes to.
        this.mCanOpenGpsDialog = readSP();
    }

    private boolean readSP() {
        if (mSharedPreferences == null) {
            mSharedPreferences = mContext.getSharedPreferences("sport_setting_sp", Context.MODE_PRIVATE);
        }

        // Defaults to true, so the GPS prompt is allowed until the user has cancelled it once.
        return mSharedPreferences.getBoolean("canOpenGpsDialog", true);
    }

    @Override
    public void updateType(String sportType) {
        this.mSportType = sportType;
        // Only riding refreshes the GPS hint here; other types leave the hint as it was.
        if ("RIDING".equals(mSportType)) {
            mView.showToOpenGPSView(!checkGPSIsOpen());
        }
    }

    @Override
    public void updateSubType(String sportSubType) {
        // The hint is refreshed only when the subtype actually changes: indoor always hides it,
        // and any other subtype shows it while GPS is off.
        if (!TextUtils.equals(mSportSubType, sportSubType)) {
            if ("INDOOR".equals(sportSubType)) {
                mView.showToOpenGPSView(false);
            } else {
                mView.showToOpenGPSView(!checkGPSIsOpen());
            }
        }
        this.mSportSubType = sportSubType;
    }

    @Override
    public void fetchUserInfo() {
        User user = DataManager.SportData.getUser();
        // No request is made without a logged-in user with a positive id.
        if (user == null || user.getUserId() <= 0) {
            return;
        }
        SportApi api = new SportApi();
        GetSportUserInfoRep req = new GetSportUserInfoRep();
        YhyCallback<Response<GetSportUserInfoResp>> callback = new YhyCallback<Response<GetSportUserInfoResp>>() {
            @Override
            public void onSuccess(Response<GetSportUserInfoResp> response) {
                if (response == null) {
                    return;
                }
                GetSportUserInfoResp content = response.getContent();

                if (content == null) {
                    return;
                }

                TrackUserInfo userInfo = content.getUserInfo();
                if (userInfo != null) {
                    // The saved flag is set only when user info came back, but updateUserInfo
                    // below is called with whatever was returned, null included.
                    DataManager.SportData.saveUserInfo(true);
                }

                DataManager.SportData.updateUserInfo(userInfo);
            }

            // Failures are ignored, leaving the cached user data unchanged.
            @Override
            public void onFail(YhyCode code, Exception error) {

            }
        };
        api.getSportUserInfo(req, callback).execAsync();
    }

    @Override
    public void fetchSportConfig() {
        GetSportIndexDataReq.P p = new GetSportIndexDataReq.P();
        p.setNeedTips(true)
                .setNeedPost(true)
                .setNeedTopic(true)
                .setSportTypes(mSportType);
        // Request start time, paired with the response time and the server's clock so
        // MapUtil.alignServerTime can correct local time.
        final long start = System.currentTimeMillis();
        SportApi api = new SportApi();
        GetSportIndexDataReq req = new GetSportIndexDataReq(p);
        YhyCallback<Response<GetSportIndexDataResp>> callback = new YhyCallback<Response<GetSportIndexDataResp>>() {
            @Override
            public void onSuccess(Response<GetSportIndexDataResp> response) {
                long end = System.currentTimeMillis();
                // A missing response or content hides all optional sections through doViewGone.
                if (response == null) {
                    doViewGone();
                    return;
                }

                long serverCurTime = response.getSysTime();
                //矫正时间
                MapUtil.alignServerTime(start, end, serverCurTime);

                GetSportIndexDataResp content = response.getContent();
                if (content == null) {
                    doViewGone();
                    return;
                }

                // Starts empty so a config without sport info still reaches the welcome branch
                // with a non-null list; getTips may still replace it with null.
                List<String> tips = new ArrayList<>();
                TrackSportConfigInfo sportConfigInfo = content.getSportConfigInfo();
                if (sportConfigInfo != null) {
                    tips = sportConfigInfo.getTips();

                    //处理帖子信息
                    long[] postIds = sportConfigInfo.getPostIds();
                    if (postIds == null || postIds.length == 0) {
                        mView.inVisibleNewsView();
                    } else {
                        // Only the first post id is used; it is stored for gotoNewsPage and also
                        // used to load the recommended posts.
                        mPostId = postIds[0];
                        fetchRecommend(mPostId);
                    }

                    //处理话题
                    List<String> topics = sportConfigInfo.getTopics();
                    if (topics == null || topics.isEmpty()) {
                        mView.inVisibleTopicView();
                    } else {
                        mTops = new ArrayList<>();
                        // Blank titles are skipped; if every title is blank the topic request
                        // still goes out with an empty list.
                        for (String title : topics) {
                            if (TextUtils.isEmpty(title)) {
                                continue;
                            }
                            mTops.add(title);
                        }
                        fetchTopics(mTops);
                    }
                } else {
                    mView.inVisibleNewsView();
                    mView.inVisibleTopicView();
                }

                String tip = null;
                if (tips == null || tips.isEmpty()) {
                } else {
                    // Picks one tip at random: with three tips nextInt(3) yields index 0, 1 or 2.
                    // With no tips the total view gets a null tip.
                    int index = new Random().nextInt(tips.size());
                    tip = tips.get(index);
                }

                //处理欢迎信息
                TrackSportTotalStatis sportTotalStatis = content.getSportTotalStatis();
                if (sportTotalStatis != null) {
                    int mileage = sportTotalStatis.getMileage();
                    // Mileage is divided by 1000 and shown with two decimals: 1500 becomes 1.5,
                    // shown as "1.50". Zero or negative mileage shows the welcome view with all
                    // tips instead.
                    if (mileage > 0) {
                        mView.updateTotalView(String.format("%.02f", mileage * 1.0f / 1000), tip);
                    } else {
                        mView.updateWelcomeView(tips);
                    }
                } else {
                    mView.updateWelcomeView(tips);
                }

                //更新本周数据
                TrackSportWeeklyStatisRanking weeklyStatisRanking = content.getSportWeeklyStatisRanking();
                // Without weekly ranking data the rank section is hidden.
                if (weeklyStatisRanking != null) {
                    mView.updateRankingView(weeklyStatisRanking);
                } else {
                    mView.inVisibleRankView();
                }
            }

            @Override
            public void onFail(YhyCode code, Exception error) {
                //异常不展示
                doViewGone();
            }
        };
        api.getSportIndexData(req, callback).execAsync();
    }

    /**
     * Hides every optional section at once; used when the config request fails or returns nothing.
     */
    private void doViewGone() {
        mView.inVisibleRankView();
        mView.inVisibleTopicView();
        mView.inVisibleNewsView();
        mView.inVisibleNoMoreView();
    }

    @Override
    public void onRefresh() {
        // Reloads the server config and recounts local records for the current sport type, which
        // also rereads the GPS prompt flag.
        fetchSportConfig();
        fetchLocalInfoCount(mSportType);
    }

    @Override
    public void gotoSportingPage(String sportType, String sportSubType) {
        YhyRouter.getInstance().startSportingActivity(mContext, sportType, sportSubType, true, 0);
    }

    @Override
    public void checkGpsSetting(String sportType, String sportSubType) {
        // sportType must not be null, since switching on a null String throws
        // NullPointerException. Unknown types do nothing.
        switch (sportType) {
            case "RUNING":
                // Indoor running starts at once; outdoor running asks for GPS only while the
                // prompt flag is set, otherwise it starts even with GPS off.
                if ("INDOOR".equals(sportSubType)) {
                    gotoSportingPage(sportType, sportSubType);
                } else {
                    if (mCanOpenGpsDialog) {
                        if (!checkGPSIsOpen()) {
                            mView.showToOpenGPSDialog(true);
                        } else {
                            gotoSportingPage(sportType, sportSubType);
                        }
                    } else {
                        gotoSportingPage(sportType, sportSubType);
                    }
                }
                break;
            case "RIDING":
                // Riding always needs GPS: it starts only when GPS is on, and its dialog is shown
                // with false, unlike the true passed for running and walking.
                if (checkGPSIsOpen()) {
                    gotoSportingPage(sportType, sportSubType);
                } else {
                    mView.showToOpenGPSDialog(false);
                }
                break;
            case "WALKING":
                // Walking ignores the subtype and follows the same prompt rule as outdoor running.
                if (mCanOpenGpsDialog) {
                    if (!checkGPSIsOpen()) {
                        mView.showToOpenGPSDialog(true);
                    } else {
                        gotoSportingPage(sportType, sportSubType);
                    }
                } else {
                    gotoSportingPage(sportType, sportSubType);
                }
                break;
            default:
                break;
        }
    }

    private boolean checkGPSIsOpen() {
        // Without a context GPS is reported as off.
        if (mContext == null) return false;
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSOpen = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isGPSOpen;
    }

    @Override
    public void gotoNewsPage() {
        mView.openNewsPage(mPostId);
    }

    @Override
    public void fetchLocalInfoCount(String sportType) {
        // A user with a positive id counts records by sport type, user id and Android id; no user
        // or a non-positive id counts by sport type and Android id only.
        User user = DataManager.SportData.getUser();
        if (user != null) {
            long userId = user.getUserId();
            if (userId > 0) {
                long count = SportRealm.obtainLocalInfoCount(sportType, userId, DeviceUtils.obtainAndroidId(mContext));
                mView.updateLocalInfoCount(count);
            } else {
                long count = SportRealm.obtainLocalInfoCount(sportType, DeviceUtils.obtainAndroidId(mContext));
                mView.updateLocalInfoCount(count);
            }
        } else {
            long count = SportRealm.obtainLocalInfoCount(sportType, DeviceUtils.obtainAndroidId(mContext));
            mView.updateLocalInfoCount(count);
        }

        // Rereads the stored prompt flag and refreshes the GPS hint by the same rule as
        // updateSubType, whether or not the subtype changed.
        this.mCanOpenGpsDialog = readSP();
        if ("INDOOR".equals(mSportSubType)) {
            mView.showToOpenGPSView(false);
        } else {
            mView.showToOpenGPSView(!checkGPSIsOpen());
        }
    }

    @Override
    public void cancelOpenGpsDialog() {
        // Saving false turns off the prompt for outdoor running and walking, also for later
        // presenters that read the same preference. It then starts the sport with the type and
        // subtype last passed to updateType and updateSubType.
        this.mCanOpenGpsDialog = false;
        mSharedPreferences.edit().putBoolean("canOpenGpsDialog", mCanOpenGpsDialog).apply();
        gotoSportingPage(mSportType, mSportSubType);
    }

    @Override
    public void gotoSummaryPage(String items) {
        YhyRouter.getInstance().startActivity(mContext, "/sport/summary", items);
    }

    @Override
    public void gotoRankPage(String params) {
        YhyRouter.getInstance().startActivity(mContext, "/sport/activity/rank", params);
    }

    @Override
    public void gotoSettingPage() {
        YhyRouter.getInstance().startActivity(mContext, "/sport/setting");
    }

    @Override
    public void gotoRecordPage() {
        // Unlike the other navigation methods this builds the route with ARouter directly, passing
        // the current sport type as the "sportType" string extra.
        ARouter.getInstance().build("/sport/upload/record").withString("sportType", mSportType).navigation(mContext);
    }

    private void fetchTopics(List<String> topics) {
        BatchGetTopicInfoListReq.P p = new BatchGetTopicInfoListReq.P();
        // Requests the first page of up to five topics, with a fresh random trace id on each call.
        p.setPageNo(0)
                .setPageSize(5)
                .setTraceId(UUID.randomUUID().toString())
                .setTopicTitles(topics);
        SnsApi api = new SnsApi();
        BatchGetTopicInfoListReq req = new BatchGetTopicInfoListReq(p);
        YhyCallback<Response<BatchGetTopicInfoListResp>> callback = new YhyCallback<Response<BatchGetTopicInfoListResp>>() {
            @Override
            public void onSuccess(Response<BatchGetTopicInfoListResp> response) {
                if (response == null) {
                    mView.inVisibleTopicView();
                    return;
                }

                BatchGetTopicInfoListResp content = response.getContent();
                if (content == null) {
                    mView.inVisibleTopicView();
                    return;
                }

                List topicInfoResultList = content.getTopicInfoResultList();
                if (topicInfoResultList != null) {
                    int size = topicInfoResultList.size();
                    // Keeps at most five results: with eight results, indices 0 to 4 are copied
                    // and the loop stops at i == 4. A null list is passed to the view unchanged.
                    if (size > 5) {
                        List infoResults = new ArrayList<>(5);
                        for (int i = 0; i < size; i++) {
                            infoResults.add(topicInfoResultList.get(i));
                            if (i == 4)
                                break;
                        }
                        topicInfoResultList = infoResults;
                    }
                }
                mView.updateTopicView(topicInfoResultList);
            }

            @Override
            public void onFail(YhyCode code, Exception error) {
                //异常不展示
                mView.inVisibleTopicView();
            }
        };
        api.batchGetTopicInfoList(req, callback).execAsync();
    }

    private void fetchRecommend(long postId) {
        // Page size 3, with the current op type and sequence bounds, so each call continues from
        // the cursor left by the previous response.
        GetRecommendPageListReq.Companion.P p = new GetRecommendPageListReq.Companion.P(
                UUID.randomUUID().toString(),
                0,
                mPageSize,
                mOpType,
                mMinSeqNo,
                mMaxSeqNo,
                postId
        );
        SnsCenterApi api = new SnsCenterApi();
        GetRecommendPageListReq req = new GetRecommendPageListReq(p);
        YhyCallback<Response<GetRecommendPageListResp>> callback = new YhyCallback<Response<GetRecommendPageListResp>>() {
            @Override
            public void onSuccess(Response<GetRecommendPageListResp> response) {
                if (response == null) {
                    mMinSeqNo = 0;
                    mMaxSeqNo = 0;
                    return;
                }

                GetRecommendPageListResp content = response.getContent();
                if (content == null) {
                    mMinSeqNo = 0;
                    mMaxSeqNo = 0;
                    return;
                }

                // Null or empty results reset the cursor to 0 but leave the news view as it is.
                if (content.list == null || content.list.isEmpty()) {
                    mMinSeqNo = 0;
                    mMaxSeqNo = 0;
                    return;
                }

                // A non-empty page switches later requests to op type 2 and stores the returned
                // bounds as the next cursor.
                mOpType = 2;
                mMinSeqNo = content.minSeqNo;
                mMaxSeqNo = content.maxSeqNo;

                List list = null;
                int size;
                if (content.list == null) {
                } else if ((size = content.list.size()) > 3) {
                    list = new ArrayList<>(3);
                    for (int i = 0; i < size; i++) {
                        list.add(content.list.get(i));
                        if (i == 2)
                            break;
                    }
                } else {
                    list = content.list;
                }
                mView.updateMessageView(list);
            }

            // A failed request hides the news section but keeps the current cursor.
            @Override
            public void onFail(YhyCode code, Exception error) {
                //异常不展示
                mView.inVisibleNewsView();
            }
        };
        api.getRecommendPageList(req, callback).execAsync();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    @Override
    public void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {

    }
}
