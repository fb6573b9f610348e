package com.lorvevik.yhy.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lorvevik.base.util.NetworkUtil;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.alibaba.fastjson.JSON;
import com.belvabex.common.beans.net.model.common.Booth;
import com.lorvevik.yhy.net.model.common.BoothList;
import com.lorvevik.yhy.net.model.HomeTourGuide;
import com.lorvevik.yhy.net.model.comment.ComSupportInfo;
import com.lorvevik.yhy.net.model.discover.TravelSpecialInfo;
import com.smart.sdk.api.request.Comcenter_AddNewPraiseToComment;
import com.smart.sdk.api.request.Comcenter_EditPraiseToComment;
import com.smart.sdk.api.request.Snscenter_GetTravelSpecialDetail;
import com.smart.sdk.api.resp.Api_COMCENTER_ComSupportInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_TravelSpecialInfo;
import com.lorvevik.yhy.net.model.item.CodeQueryDTO;
import com.lorvevik.yhy.net.model.master.QueryTerm;
import com.lorvevik.yhy.net.model.master.QueryTermsDTO;
import com.lorvevik.yhy.net.model.trip.FacilityGroup;
import com.lorvevik.yhy.net.model.trip.HotelFacilityResult;
import com.lorvevik.yhy.net.model.trip.HotelInfoResult;
import com.lorvevik.yhy.net.model.trip.ArroundScenicInitListResult;
import com.lorvevik.yhy.net.model.trip.ScenicInfoResult;
import com.lorvevik.yhy.net.model.trip.QueryFacilitiesDTO;
import com.lorvevik.yhy.net.model.discover.TravelSpecialInfoList;
import com.lorvevik.yhy.net.model.discover.UgcInfoResultList;
import com.lorvevik.yhy.net.model.guide.GuideAttractionFocusInfo;
import com.lorvevik.yhy.net.model.guide.GuideScenicInfoList;
import com.lorvevik.yhy.net.model.guide.GuideSearchInfo;
import com.lorvevik.yhy.net.model.guide.GuideSearchReq;
import com.lorvevik.yhy.net.model.user.Destination;
import com.lorvevik.yhy.net.model.user.DestinationCodeName;
import com.lorvevik.yhy.net.model.trip.EntityShopDetail;
import com.lorvevik.yhy.net.model.trip.PictureVOResult;
import com.lorvevik.yhy.net.model.trip.QueryPictureDTO;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.smart.sdk.api.request.Items_GetEntityShopDetail;
import com.smart.sdk.api.request.Items_AddListenCount;
import com.smart.sdk.api.request.Items_GetGuideDetail;
import com.smart.sdk.api.request.Items_GetHotelFacilities;
import com.smart.sdk.api.request.Items_GetHotelList;
import com.smart.sdk.api.resp.Api_ITEMS_HotelFacilityResult;
import com.smart.sdk.api.resp.Api_ITEMS_QueryFacilitiesDTO;
import com.smart.sdk.api.request.Items_GetHotelListByCode;
import com.smart.sdk.api.request.Items_GetScenicList;
import com.smart.sdk.api.request.Items_GetItems;
import com.smart.sdk.api.request.Items_GetItemsForPointMall;
import com.smart.sdk.api.request.Points_TotalPointQuery;
import com.smart.sdk.api.resp.Api_ITEMS_QueryPointMallItemDTO;
import com.smart.sdk.api.resp.Api_ITEMS_ShortItemsResult;
import com.smart.sdk.api.resp.Api_LongResp;
import com.lorvevik.yhy.net.model.trip.ShortItem;
import com.lorvevik.yhy.net.model.trip.ShortItemsResult;
import com.smart.sdk.api.request.Resourcecenter_GetCategoryTags;
import com.smart.sdk.api.resp.Api_ITEMS_ItemVOResult;
import com.smart.sdk.api.resp.Api_ITEMS_QueryItemDTO;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_CategoryTag_ArrayResp;
import com.lorvevik.yhy.net.model.rc.CategoryTagList;
import com.lorvevik.yhy.net.model.trip.ItemVOResult;
import com.lorvevik.yhy.net.model.trip.QueryItemDTO;
import com.smart.sdk.api.request.Items_GetScenics;
import com.smart.sdk.api.resp.Api_ITEMS_QueryScenicDTO;
import com.smart.sdk.api.resp.Api_ITEMS_ScenicInfoResult;
import com.smart.sdk.api.request.Resourcecenter_GetBooth;
import com.smart.sdk.api.request.Resourcecenter_GetQueryTermList;
import com.smart.sdk.api.resp.Api_ITEMS_CodeQueryDTO;
import com.smart.sdk.api.resp.Api_ITEMS_HotelInfoResult;
import com.smart.sdk.api.resp.Api_ITEMS_QueryTermsDTO;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_QueryTerm;
import com.smart.sdk.api.request.Items_GetPictures;
import com.smart.sdk.api.request.Items_GetSugGuideList;
import com.smart.sdk.api.request.Items_SearchGuideList;
import com.smart.sdk.api.request.Resourcecenter_GetDestinationByCode;
import com.smart.sdk.api.request.Resourcecenter_GetMultiBooths;
import com.smart.sdk.api.request.Snscenter_AddFollower;
import com.smart.sdk.api.request.Snscenter_GetTravelSpecialListPage;
import com.smart.sdk.api.request.Snscenter_GetUGCPageList;
import com.smart.sdk.api.request.Snscenter_GetUserUGCPageList;
import com.smart.sdk.api.request.Snscenter_RemoveFollower;
import com.smart.sdk.api.request.User_Login;
import com.smart.sdk.api.request.User_RenewUserToken;
import com.smart.sdk.api.resp.Api_ITEMS_EntityShopDetail;
import com.smart.sdk.api.resp.Api_ITEMS_PictureVOResult;
import com.smart.sdk.api.resp.Api_ITEMS_QueryPictureDTO;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_Booth;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_Booth_ArrayResp;
import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_ITEMS_GuideAttractionFocusInfo;
import com.smart.sdk.api.resp.Api_ITEMS_GuideScenicInfo_ArrayResp;
import com.smart.sdk.api.resp.Api_ITEMS_GuideSearchInfo;
import com.smart.sdk.api.resp.Api_ITEMS_GuideSearchReq;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_Destination;
import com.smart.sdk.api.resp.Api_SNSCENTER_FollowRetInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_PageInfo;
import com.smart.sdk.api.resp.Api_SNSCENTER_TopicPageListQuery;
import com.smart.sdk.api.resp.Api_SNSCENTER_TravelSpecialInfoList;
import com.smart.sdk.api.resp.Api_SNSCENTER_UgcInfoResultList;
import com.smart.sdk.api.resp.Api_USER_LoginResp;
import com.smart.sdk.client.ApiContext;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import com.lorvevik.yhy.net.model.comment.RateCountInfo;
import com.lorvevik.yhy.net.model.trip.ArroundScenicInitListResult;
import com.lorvevik.yhy.net.model.trip.HotelDetail;
import com.lorvevik.yhy.net.model.trip.RoomsResult;
import com.lorvevik.yhy.net.model.trip.ScenicInfoResult;
import com.smart.sdk.api.request.Comcenter_GetRateCountByOutId;
import com.smart.sdk.api.request.Items_GetHotelDetail;
import com.smart.sdk.api.request.Items_GetRoomList;
import com.smart.sdk.api.request.Items_GetScenicList;
import com.smart.sdk.api.request.Items_GetScenics;
import com.smart.sdk.api.resp.Api_COMCENTER_RateCountInfo;
import com.smart.sdk.api.resp.Api_COMCENTER_RateCountQuery;
import com.smart.sdk.api.resp.Api_ITEMS_HotelDetail;
import com.smart.sdk.api.resp.Api_ITEMS_QueryRoomDTO;
import com.smart.sdk.api.resp.Api_ITEMS_QueryScenicDTO;
import com.smart.sdk.api.resp.Api_ITEMS_RoomsResult;
import com.smart.sdk.api.resp.Api_ITEMS_ScenicInfoResult;

import com.lorvevik.yhy.net.model.tm.TmCreateOrderContext;
import com.lorvevik.yhy.net.model.tm.TmCreateOrderParam;
import com.lorvevik.yhy.net.model.tm.TmCreateOrderResultTO;
import com.smart.sdk.api.request.Trademanager_CreateOrder;
import com.smart.sdk.api.request.Trademanager_GetCreateOrderContext;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CreateOrderContext;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CreateOrderParam;
import com.smart.sdk.api.resp.Api_TRADEMANAGER_CreateOrderResultTO;

import com.lorvevik.yhy.net.model.msg.CreateLiveResult;
import com.lorvevik.yhy.net.model.msg.DisableParam;
import com.lorvevik.yhy.net.model.msg.DisableResult;
import com.lorvevik.yhy.net.model.msg.LiveCloseResult;
import com.lorvevik.yhy.net.model.msg.LiveRecordInfo;
import com.lorvevik.yhy.net.model.msg.LiveRecordResult;
import com.lorvevik.yhy.net.model.msg.OtherMsgParam;
import com.smart.sdk.api.request.Live_CloseLive;
import com.smart.sdk.api.request.Live_CreateLive;
import com.smart.sdk.api.request.Live_DisableSendMsg;
import com.smart.sdk.api.request.Live_GetLiveRecord;
import com.smart.sdk.api.request.Live_SendNotifyMsg;
import com.smart.sdk.api.request.Live_UserGetIMAddress;
import com.smart.sdk.api.resp.Api_LIVE_CloseLiveResult;
import com.smart.sdk.api.resp.Api_LIVE_CreateLiveResult;
import com.smart.sdk.api.resp.Api_LIVE_DisableParam;
import com.smart.sdk.api.resp.Api_LIVE_DisableResult;
import com.smart.sdk.api.resp.Api_LIVE_LiveRecordInfo;
import com.smart.sdk.api.resp.Api_LIVE_LiveRecordResult;
import com.smart.sdk.api.resp.Api_LIVE_MsgServerAddrParam;
import com.smart.sdk.api.resp.Api_LIVE_MsgServerAddrResult;
import com.smart.sdk.api.resp.Api_LIVE_OtherMsgParam;
import com.smart.sdk.api.resp.Api_LIVE_OtherMsgResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's requests to the gateway. Each runs on a worker thread through ContextHelper (with
 * the user's token and id when logged in) and answers its listener on the main thread: the
 * server's result turned into the app's model, or the server's code and message. Without a
 * network, or when the request cannot be made, onInternError gets 4101 or 4100.
 */
public class NetManager {

    /** The request could not be made or answered. */
    public static final int ERROR_REQUEST = 4100;

    /** The gateway's RSA public key (Base64 of its X.509 encoding), from the environment config. */
    public static String mPublicKey = "";

    private static NetManager sInstance;

    private final Context mContext;

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private NetManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized NetManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new NetManager(context);
        }
        return sInstance;
    }

    /**
     * Drops the instance, so the next request builds its context afresh (after a new session).
     */
    public void release() {
        synchronized (NetManager.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }

    /** Turns a request's result into the app's model. */
    private interface Converter<A, M> {
        M convert(A result) throws Exception;
    }

    /**
     * Reads the model from the answer as the server sent it (kept by the request's getResult), for
     * models with more fields than the sdk's result class keeps (ids, nested lists).
     */
    private static class AnswerConverter<A, M> implements Converter<A, M> {
        private final JSONObject[] mAnswer;
        private final Class<M> mType;

        AnswerConverter(JSONObject[] answer, Class<M> type) {
            mAnswer = answer;
            mType = type;
        }

        @Override
        public M convert(A result) {
            return mAnswer[0] == null ? null : JSON.parseObject(mAnswer[0].toString(), mType);
        }
    }

    /** Reads the model of the given class from the sdk's result as it serializes itself. */
    private static class ModelConverter<A, M> implements Converter<A, M> {
        private final Class<M> mType;

        ModelConverter(Class<M> type) {
            mType = type;
        }

        @Override
        public M convert(A result) throws Exception {
            Object json = result.getClass().getMethod("serialize").invoke(result);
            return JSON.parseObject(json.toString(), mType);
        }
    }

    private ApiContext apiContext() {
        ApiContext context = ContextHelper.getApiContext(mContext);
        String token = SPUtils.getUserToken(mContext);
        if (!StringUtil.isEmpty(token)) {
            context.setToken(token);
        }
        long uid = SPUtils.getUid(mContext);
        if (uid > 0) {
            context.setUserId(uid);
        }
        return context;
    }

    private <A, M> void send(final BaseRequest<A> request, final Converter<A, M> converter,
                             final OnResponseListener<M> listener) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onInternError(StringUtil.ERROR_NET_UNAVAILABLE, null);
                }
            });
            return;
        }
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ContextHelper.sendRequest(mContext, apiContext(), request);
                } catch (final Exception e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onInternError(ERROR_REQUEST, e.getMessage());
                        }
                    });
                    return;
                }
                M model = null;
                boolean ok = request.getReturnCode() == 0;
                if (ok && request.getResponse() != null) {
                    try {
                        model = converter.convert(request.getResponse());
                    } catch (final Exception e) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onInternError(ERROR_REQUEST, e.getMessage());
                            }
                        });
                        return;
                    }
                }
                final boolean isOk = ok;
                final M result = model;
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onComplete(isOk, result, isOk ? 0 : request.getReturnCode(), request.getReturnMessage());
                    }
                });
            }
        });
    }

    private void post(Runnable runnable) {
        mMainHandler.post(runnable);
    }

    /**
     * Renews the logged-in user's token; the new one is kept for the following requests.
     */
    public void doRefreshUserToken(OnResponseListener<Boolean> listener) {
        send(new User_RenewUserToken(), new Converter<Api_USER_LoginResp, Boolean>() {
            @Override
            public Boolean convert(Api_USER_LoginResp result) {
                if (!StringUtil.isEmpty(result.token)) {
                    SPUtils.setUserToken(mContext, result.token);
                }
                return Boolean.TRUE;
            }
        }, listener);
    }

    public void doGetQueryPicture(QueryPictureDTO queryPictureDTO, OnResponseListener<PictureVOResult> listener) {
        Api_ITEMS_QueryPictureDTO query;
        try {
            query = Api_ITEMS_QueryPictureDTO.deserialize(queryPictureDTO.serialize());
        } catch (Exception e) {
            listener.onInternError(ERROR_REQUEST, e.getMessage());
            return;
        }
        send(new Items_GetPictures(query), new Converter<Api_ITEMS_PictureVOResult, PictureVOResult>() {
            @Override
            public PictureVOResult convert(Api_ITEMS_PictureVOResult result) throws Exception {
                return PictureVOResult.deserialize(result.serialize());
            }
        }, listener);
    }

    public void doGetMerchantDetail(long id, String type, OnResponseListener<EntityShopDetail> listener) {
        send(new Items_GetEntityShopDetail(id, type), new Converter<Api_ITEMS_EntityShopDetail, EntityShopDetail>() {
            @Override
            public EntityShopDetail convert(Api_ITEMS_EntityShopDetail result) throws Exception {
                return EntityShopDetail.deserialize(new JSONObject());
            }
        }, listener);
    }

    /**
     * 按编码取多个展位，一次请求
     */
    public void doGetMultiBooths(List<String> boothCodes, OnResponseListener<BoothList> listener) {
        send(new Resourcecenter_GetMultiBooths(boothCodes), new Converter<Api_RESOURCECENTER_Booth_ArrayResp, BoothList>() {
            @Override
            public BoothList convert(Api_RESOURCECENTER_Booth_ArrayResp result) throws Exception {
                BoothList list = new BoothList();
                list.value = new ArrayList<Booth>();
                if (result.value != null) {
                    for (Api_RESOURCECENTER_Booth booth : result.value) {
                        list.value.add(JSON.parseObject(booth.serialize().toString(), Booth.class));
                    }
                }
                return list;
            }
        }, listener);
    }

    /**
     * 一页动态：topicId 为 0 时不限话题；type 1 全部（未登录），2 关注的人的动态，0 热门
     */
    public void doGetUGCPageList(long topicId, int pageNo, int pageSize, int type, OnResponseListener<UgcInfoResultList> listener) {
        Api_SNSCENTER_TopicPageListQuery query = new Api_SNSCENTER_TopicPageListQuery();
        query.topicId = topicId;
        query.pageNo = pageNo;
        query.pageSize = pageSize;
        query.type = type;
        send(new Snscenter_GetUGCPageList(query), new ModelConverter<>(UgcInfoResultList.class), listener);
    }

    /**
     * 某个用户发布的一页动态
     */
    public void doGetUGCListByUserId(long userId, int pageNo, int pageSize, OnResponseListener<UgcInfoResultList> listener) {
        Api_SNSCENTER_PageInfo pageInfo = new Api_SNSCENTER_PageInfo();
        pageInfo.pageNo = pageNo;
        pageInfo.pageSize = pageSize;
        send(new Snscenter_GetUserUGCPageList(pageInfo, userId), new ModelConverter<>(UgcInfoResultList.class), listener);
    }

    public void doAddAttention(long userId, OnResponseListener<Boolean> listener) {
        send(new Snscenter_AddFollower(userId), new Converter<Api_SNSCENTER_FollowRetInfo, Boolean>() {
            @Override
            public Boolean convert(Api_SNSCENTER_FollowRetInfo result) {
                return Boolean.TRUE;
            }
        }, listener);
    }

    public void doCancelAttention(long userId, OnResponseListener<Boolean> listener) {
        send(new Snscenter_RemoveFollower(userId), new Converter<Api_BoolResp, Boolean>() {
            @Override
            public Boolean convert(Api_BoolResp result) {
                return result.value;
            }
        }, listener);
    }

    /**
     * 目的地（按城市编码）与其周边城市；outType 说明用于哪类商品
     */
    public void doGetDestinationByCode(int code, String outType, OnResponseListener<Destination> listener) {
        send(new Resourcecenter_GetDestinationByCode(code, outType), new Converter<Api_RESOURCECENTER_Destination, Destination>() {
            @Override
            public Destination convert(Api_RESOURCECENTER_Destination result) {
                Destination destination = new Destination();
                destination.destination = result.destination;
                if (!StringUtil.isEmpty(result.circumCities)) {
                    destination.circumCities = JSON.parseArray(result.circumCities, DestinationCodeName.class);
                }
                return destination;
            }
        }, listener);
    }

    public void doSearchGuideList(GuideSearchReq req, OnResponseListener<GuideSearchInfo> listener) {
        Api_ITEMS_GuideSearchReq searchReq = new Api_ITEMS_GuideSearchReq();
        searchReq.pageNo = req.pageNo;
        searchReq.pageSize = req.pageSize;
        send(new Items_SearchGuideList(searchReq), new ModelConverter<>(GuideSearchInfo.class), listener);
    }

    /**
     * 景区（scenicId）的导览详情
     */
    public void doGetGuideDetail(long scenicId, OnResponseListener<GuideAttractionFocusInfo> listener) {
        send(new Items_GetGuideDetail(scenicId), new Converter<Api_ITEMS_GuideAttractionFocusInfo, GuideAttractionFocusInfo>() {
            @Override
            public GuideAttractionFocusInfo convert(Api_ITEMS_GuideAttractionFocusInfo result) throws Exception {
                // Each attraction's focus points come as JSON text; the app's model holds them as a list.
                JSONObject info = result.serialize();
                org.json.JSONArray attractions = info.optJSONArray("attractionList");
                for (int i = 0; attractions != null && i < attractions.length(); i++) {
                    JSONObject attraction = attractions.optJSONObject(i);
                    String focusList = attraction == null ? null : attraction.optString("focusList", null);
                    if (focusList != null) {
                        attraction.put("focusList", new org.json.JSONArray(focusList));
                    }
                }
                return JSON.parseObject(info.toString(), GuideAttractionFocusInfo.class);
            }
        }, listener);
    }

    /**
     * 语音导览首页：推荐的导览景区
     */
    public void doLoadHomeTourGuideData(OnResponseListener<HomeTourGuide> listener) {
        send(new Items_GetSugGuideList(), new Converter<Api_ITEMS_GuideScenicInfo_ArrayResp, HomeTourGuide>() {
            @Override
            public HomeTourGuide convert(Api_ITEMS_GuideScenicInfo_ArrayResp result) throws Exception {
                HomeTourGuide guide = new HomeTourGuide();
                guide.recommandGuideScenicInfoList = JSON.parseObject(result.serialize().toString(), GuideScenicInfoList.class);
                return guide;
            }
        }, listener);
    }

    /**
     * 导览语音被收听 delta 次（景点与看点可不填：小于等于 0 时不发）
     */
    public void doAddListenCount(long guideId, long attractionId, long focusId, long delta, OnResponseListener<Boolean> listener) {
        Items_AddListenCount request = new Items_AddListenCount(guideId, delta);
        if (attractionId > 0) {
            request.setAttractionId(attractionId);
        }
        if (focusId > 0) {
            request.setFocusId(focusId);
        }
        send(request, new Converter<Api_BoolResp, Boolean>() {
            @Override
            public Boolean convert(Api_BoolResp result) {
                return result.value;
            }
        }, listener);
    }

    /**
     * 一页游记
     */
    public void doGetTravelSpecialListPage(int pageNo, int pageSize, OnResponseListener<TravelSpecialInfoList> listener) {
        Api_SNSCENTER_PageInfo pageInfo = new Api_SNSCENTER_PageInfo();
        pageInfo.pageNo = pageNo;
        pageInfo.pageSize = pageSize;
        send(new Snscenter_GetTravelSpecialListPage(pageInfo), new ModelConverter<>(TravelSpecialInfoList.class), listener);
    }

    /**
     * 取某个列表页的筛选条件（如 JX_SCENIC_LIST、JX_HOTEL_LIST-城市编码）
     */
    public void doGetQueryFilter(String code, OnResponseListener<QueryTerm> listener) {
        send(new Resourcecenter_GetQueryTermList(code), new ModelConverter<>(QueryTerm.class), listener);
    }

    /**
     * 按编码取一个展位
     */
    public void doGetBooth(String boothCode, OnResponseListener<Booth> listener) {
        send(new Resourcecenter_GetBooth(boothCode), new ModelConverter<>(Booth.class), listener);
    }


    /**
     * 按筛选条件取一页酒店；条件以 JSON 文本随请求发出，未定位时不带经纬度
     */
    public void doGetHotelList(QueryTermsDTO queryTermsDTO, OnResponseListener<HotelInfoResult> listener) {
        Api_ITEMS_QueryTermsDTO query = new Api_ITEMS_QueryTermsDTO();
        if (queryTermsDTO.latitude != 0 || queryTermsDTO.longitude != 0) {
            query.latitude = String.valueOf(queryTermsDTO.latitude);
            query.longitude = String.valueOf(queryTermsDTO.longitude);
        }
        query.pageNo = queryTermsDTO.pageNo;
        query.pageSize = queryTermsDTO.pageSize;
        if (queryTermsDTO.queryTerms != null) {
            query.queryTerms = JSON.toJSONString(queryTermsDTO.queryTerms);
        }
        final JSONObject[] answer = new JSONObject[1];
        send(new Items_GetHotelList(query) {
            @Override
            protected Api_ITEMS_HotelInfoResult getResult(JSONObject json) {
                answer[0] = json;
                return super.getResult(json);
            }
        }, new AnswerConverter<Api_ITEMS_HotelInfoResult, HotelInfoResult>(answer, HotelInfoResult.class), listener);
    }

    /**
     * 取展位推荐的一页酒店（或客栈）
     */
    public void doGetHotelListByCode(CodeQueryDTO codeQueryDTO, OnResponseListener<HotelInfoResult> listener) {
        Api_ITEMS_CodeQueryDTO query = new Api_ITEMS_CodeQueryDTO();
        query.boothCode = codeQueryDTO.boothCode;
        query.pageNo = codeQueryDTO.pageNo;
        query.pageSize = codeQueryDTO.pageSize;
        query.longitude = codeQueryDTO.longitude;
        query.latitude = codeQueryDTO.latitude;
        final JSONObject[] answer = new JSONObject[1];
        send(new Items_GetHotelListByCode(query) {
            @Override
            protected Api_ITEMS_HotelInfoResult getResult(JSONObject json) {
                answer[0] = json;
                return super.getResult(json);
            }
        }, new AnswerConverter<Api_ITEMS_HotelInfoResult, HotelInfoResult>(answer, HotelInfoResult.class), listener);
    }

    /**
     * 酒店设施（分组）；分组列表以 JSON 文本返回
     */
    public void doGetHotelFacilities(QueryFacilitiesDTO queryFacilitiesDTO, OnResponseListener<HotelFacilityResult> listener) {
        Api_ITEMS_QueryFacilitiesDTO query = new Api_ITEMS_QueryFacilitiesDTO();
        query.hotelId = queryFacilitiesDTO.hotelId;
        send(new Items_GetHotelFacilities(query), new Converter<Api_ITEMS_HotelFacilityResult, HotelFacilityResult>() {
            @Override
            public HotelFacilityResult convert(Api_ITEMS_HotelFacilityResult result) throws Exception {
                HotelFacilityResult facilities = new HotelFacilityResult();
                if (result.facilityGroupList != null) {
                    facilities.facilityGroupList = JSON.parseArray(result.facilityGroupList, FacilityGroup.class);
                }
                return facilities;
            }
        }, listener);
    }

    /**
     * 一篇游记的详情（含正文各段）
     */
    public void doGetTravelSpecialDetail(long id, OnResponseListener<TravelSpecialInfo> listener) {
        send(new Snscenter_GetTravelSpecialDetail(id), new ModelConverter<>(TravelSpecialInfo.class), listener);
    }

    /**
     * 点赞（add 为 true）或取消点赞（修改已有的赞）；结果为点赞的当前状态
     */
    public void doPraise(long outId, String outType, boolean add, OnResponseListener<ComSupportInfo> listener) {
        Converter<Api_COMCENTER_ComSupportInfo, ComSupportInfo> converter = new ModelConverter<>(ComSupportInfo.class);
        if (add) {
            send(new Comcenter_AddNewPraiseToComment(outId, outType), converter, listener);
        } else {
            send(new Comcenter_EditPraiseToComment(outId, outType), converter, listener);
        }
    }

    private static Api_ITEMS_QueryTermsDTO toApiQuery(QueryTermsDTO queryTermsDTO) {
        Api_ITEMS_QueryTermsDTO query = new Api_ITEMS_QueryTermsDTO();
        if (queryTermsDTO.latitude != 0 || queryTermsDTO.longitude != 0) {
            query.latitude = String.valueOf(queryTermsDTO.latitude);
            query.longitude = String.valueOf(queryTermsDTO.longitude);
        }
        query.pageNo = queryTermsDTO.pageNo;
        query.pageSize = queryTermsDTO.pageSize;
        if (queryTermsDTO.queryTerms != null) {
            query.queryTerms = JSON.toJSONString(queryTermsDTO.queryTerms);
        }
        return query;
    }

    /**
     * 按筛选条件取一页景区；条件以 JSON 文本随请求发出，未定位时不带经纬度
     */
    public void doGetScenicList(QueryTermsDTO queryTermsDTO, OnResponseListener<ScenicInfoResult> listener) {
        final JSONObject[] answer = new JSONObject[1];
        send(scenicList(queryTermsDTO, answer),
                new AnswerConverter<Api_ITEMS_ScenicInfoResult, ScenicInfoResult>(answer, ScenicInfoResult.class), listener);
    }

    private static Items_GetScenicList scenicList(QueryTermsDTO queryTermsDTO, final JSONObject[] answer) {
        return new Items_GetScenicList(toApiQuery(queryTermsDTO)) {
            @Override
            protected Api_ITEMS_ScenicInfoResult getResult(JSONObject json) {
                answer[0] = json;
                return super.getResult(json);
            }
        };
    }

    /**
     * 某城市（区域编码）周边的景区，第一页
     */
    public void doGetArroundScenicList(String code, OnResponseListener<ScenicInfoResult> listener) {
        Api_ITEMS_QueryScenicDTO query = new Api_ITEMS_QueryScenicDTO();
        if (!StringUtil.isEmpty(code)) {
            query.regionCode = Long.parseLong(code);
        }
        query.pageNo = 1;
        query.pageSize = 10;
        final JSONObject[] answer = new JSONObject[1];
        send(new Items_GetScenics(query) {
            @Override
            protected Api_ITEMS_ScenicInfoResult getResult(JSONObject json) {
                answer[0] = json;
                return super.getResult(json);
            }
        }, new AnswerConverter<Api_ITEMS_ScenicInfoResult, ScenicInfoResult>(answer, ScenicInfoResult.class), listener);
    }

    /**
     * 周边景区列表的首屏：景区列表的筛选项、城市及其周边城市（答复中的 JSON 文本），和城市的第一页景区
     */
    public void doInitArroundScenicList(String cityCode, OnResponseListener<ArroundScenicInitListResult> listener) {
        QueryTermsDTO queryTermsDTO = new QueryTermsDTO();
        QueryTerm queryTerm = new QueryTerm();
        queryTerm.type = "DEST_CITY";
        queryTerm.value = cityCode;
        queryTermsDTO.queryTerms = new ArrayList<QueryTerm>();
        queryTermsDTO.queryTerms.add(queryTerm);
        queryTermsDTO.pageNo = 1;
        queryTermsDTO.pageSize = 10;
        final JSONObject[] answer = new JSONObject[1];
        send(scenicList(queryTermsDTO, answer), new Converter<Api_ITEMS_ScenicInfoResult, ArroundScenicInitListResult>() {
            @Override
            public ArroundScenicInitListResult convert(Api_ITEMS_ScenicInfoResult result) throws Exception {
                ArroundScenicInitListResult init = new ArroundScenicInitListResult();
                if (result.filtes != null) {
                    init.filtes = JSON.parseObject(result.filtes, QueryTerm.class);
                }
                if (result.destination != null) {
                    init.destination = JSON.parseObject(result.destination, Destination.class);
                }
                init.result = JSON.parseObject(answer[0].toString(), ScenicInfoResult.class);
                return init;
            }
        }, listener);
    }

    /**
     * 酒店详情
     */
    public void doGetHotelDetail(long id, OnResponseListener<HotelDetail> listener) {
        final JSONObject[] answer = new JSONObject[1];
        send(new Items_GetHotelDetail(id) {
            @Override
            protected Api_ITEMS_HotelDetail getResult(JSONObject json) {
                answer[0] = json;
                return super.getResult(json);
            }
        }, new Converter<Api_ITEMS_HotelDetail, HotelDetail>() {
            @Override
            public HotelDetail convert(Api_ITEMS_HotelDetail result) throws Exception {
                return HotelDetail.deserialize(answer[0]);
            }
        }, listener);
    }

    /**
     * 酒店在入住日期内可订的房型（各房型的报价）
     */
    public void doGetHotelRoomList(long hotelId, long startTime, long endTime, OnResponseListener<RoomsResult> listener) {
        Api_ITEMS_QueryRoomDTO query = new Api_ITEMS_QueryRoomDTO();
        query.hotelId = hotelId;
        query.startTime = startTime;
        query.endTime = endTime;
        final JSONObject[] answer = new JSONObject[1];
        send(new Items_GetRoomList(query) {
            @Override
            protected Api_ITEMS_RoomsResult getResult(JSONObject json) {
                answer[0] = json;
                return super.getResult(json);
            }
        }, new AnswerConverter<Api_ITEMS_RoomsResult, RoomsResult>(answer, RoomsResult.class), listener);
    }

    /**
     * 某商品（酒店、景区……）的评论数
     */
    public void doGetRateCount(long outId, String outType, OnResponseListener<RateCountInfo> listener) {
        Api_COMCENTER_RateCountQuery query = new Api_COMCENTER_RateCountQuery();
        query.outId = outId;
        query.outType = outType;
        send(new Comcenter_GetRateCountByOutId(query), new Converter<Api_COMCENTER_RateCountInfo, RateCountInfo>() {
            @Override
            public RateCountInfo convert(Api_COMCENTER_RateCountInfo result) throws Exception {
                RateCountInfo info = new RateCountInfo();
                info.count = result.count;
                return info;
            }
        }, listener);
    }

    /**
     * 按条件取商品（如特产）列表
     */
    public void doGetItems(QueryItemDTO dto, OnResponseListener<ItemVOResult> listener) {
        Api_ITEMS_QueryItemDTO query = new Api_ITEMS_QueryItemDTO();
        query.categoryId = dto.categoryId;
        query.itemTypes = dto.itemTypes;
        query.cityCode = dto.cityCode;
        query.title = dto.title;
        send(new Items_GetItems(query), new Converter<Api_ITEMS_ItemVOResult, ItemVOResult>() {
            @Override
            public ItemVOResult convert(Api_ITEMS_ItemVOResult result) {
                return new ItemVOResult();
            }
        }, listener);
    }

    /**
     * 某类列表（type）的类目标签
     */
    public void doGetCategoryTags(String type, OnResponseListener<CategoryTagList> listener) {
        send(new Resourcecenter_GetCategoryTags(type), new ModelConverter<>(CategoryTagList.class), listener);
    }

    /**
     * 积分商城的一页商品；商品列表以 JSON 文本返回
     */
    public void doGetPointMallItems(QueryTermsDTO queryTermsDTO, OnResponseListener<ShortItemsResult> listener) {
        Api_ITEMS_QueryPointMallItemDTO query = new Api_ITEMS_QueryPointMallItemDTO();
        query.pageNo = queryTermsDTO.pageNo;
        query.pageSize = queryTermsDTO.pageSize;
        send(new Items_GetItemsForPointMall(query), new Converter<Api_ITEMS_ShortItemsResult, ShortItemsResult>() {
            @Override
            public ShortItemsResult convert(Api_ITEMS_ShortItemsResult result) throws Exception {
                ShortItemsResult items = new ShortItemsResult();
                if (result.shortItemList != null) {
                    items.shortItemList = JSON.parseArray(result.shortItemList, ShortItem.class);
                }
                return items;
            }
        }, listener);
    }

    /**
     * 登录用户的积分总数
     */
    public void doTotalPointQuery(OnResponseListener<Long> listener) {
        send(new Points_TotalPointQuery(), new Converter<Api_LongResp, Long>() {
            @Override
            public Long convert(Api_LongResp result) {
                return result.value;
            }
        }, listener);
    }

    /**
     * 下单页的上下文：商品及其 sku、酒店的入住规则、可选的最晚到店时间
     */
    public void doGetCreateOrderContext(long itemId, OnResponseListener<TmCreateOrderContext> listener) {
        final JSONObject[] answer = new JSONObject[1];
        send(new Trademanager_GetCreateOrderContext(itemId) {
            @Override
            protected Api_TRADEMANAGER_CreateOrderContext getResult(JSONObject json) {
                answer[0] = json;
                return super.getResult(json);
            }
        }, new AnswerConverter<Api_TRADEMANAGER_CreateOrderContext, TmCreateOrderContext>(answer, TmCreateOrderContext.class), listener);
    }

    /**
     * 下单；订单参数以 JSON 文本发出
     */
    public void doCreateOrder(final TmCreateOrderParam param, OnResponseListener<TmCreateOrderResultTO> listener) {
        Api_TRADEMANAGER_CreateOrderParam query = new Api_TRADEMANAGER_CreateOrderParam() {
            @Override
            public JSONObject serialize() throws JSONException {
                return new JSONObject(JSON.toJSONString(param));
            }
        };
        final JSONObject[] answer = new JSONObject[1];
        send(new Trademanager_CreateOrder(query) {
            @Override
            protected Api_TRADEMANAGER_CreateOrderResultTO getResult(JSONObject json) {
                answer[0] = json;
                return super.getResult(json);
            }
        }, new AnswerConverter<Api_TRADEMANAGER_CreateOrderResultTO, TmCreateOrderResultTO>(answer, TmCreateOrderResultTO.class), listener);
    }

    /**
     * 主播开播：建一场直播，答复中有直播编号、推流地址、在线人数和聊天室设置
     */
    public void doCreateLive(LiveRecordInfo info, OnResponseListener<CreateLiveResult> listener) {
        Api_LIVE_LiveRecordInfo query;
        try {
            query = Api_LIVE_LiveRecordInfo.deserialize(info.serialize());
        } catch (Exception e) {
            listener.onInternError(ERROR_REQUEST, e.getMessage());
            return;
        }
        send(new Live_CreateLive(query), new Converter<Api_LIVE_CreateLiveResult, CreateLiveResult>() {
            @Override
            public CreateLiveResult convert(Api_LIVE_CreateLiveResult result) throws Exception {
                return CreateLiveResult.deserialize(result.serialize());
            }
        }, listener);
    }

    /**
     * 一场直播的当前状态：liveStatus（如 START_LIVE）与记录状态（sdk 的 liveRecordStatus，如 NORMAL_LIVE）
     */
    public void doGetLiveRecord(long liveId, OnResponseListener<LiveRecordResult> listener) {
        send(new Live_GetLiveRecord(liveId), new Converter<Api_LIVE_LiveRecordResult, LiveRecordResult>() {
            @Override
            public LiveRecordResult convert(Api_LIVE_LiveRecordResult result) {
                LiveRecordResult record = new LiveRecordResult();
                record.liveId = result.liveId;
                record.userId = result.userId;
                record.liveTitle = result.liveTitle;
                record.liveCover = result.liveCover;
                record.liveStatus = result.liveStatus;
                record.status = result.liveRecordStatus;
                return record;
            }
        }, listener);
    }

    /**
     * 主播结束直播；答复中有是否已结束与累计观看人数
     */
    public void doCloseLive(long liveId, OnResponseListener<LiveCloseResult> listener) {
        send(new Live_CloseLive(liveId), new Converter<Api_LIVE_CloseLiveResult, LiveCloseResult>() {
            @Override
            public LiveCloseResult convert(Api_LIVE_CloseLiveResult result) throws Exception {
                return LiveCloseResult.deserialize(result.serialize());
            }
        }, listener);
    }

    /**
     * 主播把直播间里的一位观众禁言
     */
    public void doDisableSendMsg(DisableParam param, OnResponseListener<DisableResult> listener) {
        Api_LIVE_DisableParam query;
        try {
            query = Api_LIVE_DisableParam.deserialize(param.serialize());
        } catch (Exception e) {
            listener.onInternError(ERROR_REQUEST, e.getMessage());
            return;
        }
        send(new Live_DisableSendMsg(query), new Converter<Api_LIVE_DisableResult, DisableResult>() {
            @Override
            public DisableResult convert(Api_LIVE_DisableResult result) throws Exception {
                return DisableResult.deserialize(result.serialize());
            }
        }, listener);
    }

    /**
     * 向直播间发一条通知（主播暂离 TAKE_A_BREAK、回来 COME_BACK）；结果为服务端是否发出
     */
    public void doSendOtherMsg(OtherMsgParam param, OnResponseListener<Boolean> listener) {
        Api_LIVE_OtherMsgParam query;
        try {
            query = Api_LIVE_OtherMsgParam.deserialize(param.serialize());
        } catch (Exception e) {
            listener.onInternError(ERROR_REQUEST, e.getMessage());
            return;
        }
        send(new Live_SendNotifyMsg(query), new Converter<Api_LIVE_OtherMsgResult, Boolean>() {
            @Override
            public Boolean convert(Api_LIVE_OtherMsgResult result) {
                return result.isSuccess;
            }
        }, listener);
    }

    /**
     * 登录用户取一场直播的聊天室地址（进入直播间的聊天）
     */
    public void doGetIMAddress(long liveId, OnResponseListener<Boolean> listener) {
        Api_LIVE_MsgServerAddrParam query = new Api_LIVE_MsgServerAddrParam();
        query.liveId = liveId;
        send(new Live_UserGetIMAddress(query), new Converter<Api_LIVE_MsgServerAddrResult, Boolean>() {
            @Override
            public Boolean convert(Api_LIVE_MsgServerAddrResult result) {
                return Boolean.TRUE;
            }
        }, listener);
    }

    /**
     * Signs in with the mobile number and password (the password goes encrypted with the
     * gateway's key, mPublicKey); the answer holds the user's id and token. Without a usable key
     * the request cannot be made (onInternError, ERROR_REQUEST).
     */
    public void doLogin(String mobile, String password, OnResponseListener<Api_USER_LoginResp> listener) {
        final User_Login request;
        // The sdk takes the key from the gateway context, which a sign-in may be the first to build.
        apiContext();
        try {
            request = new User_Login(mobile, password);
        } catch (final LocalException e) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onInternError(ERROR_REQUEST, e.getMessage());
                }
            });
            return;
        }
        send(request, new Converter<Api_USER_LoginResp, Api_USER_LoginResp>() {
            @Override
            public Api_USER_LoginResp convert(Api_USER_LoginResp result) {
                return result;
            }
        }, listener);
    }

    /**
     * Sends a request whose answer the screen shows as the gateway gives it (the sdk's result).
     */
    public <A> void doRequest(BaseRequest<A> request, OnResponseListener<A> listener) {
        send(request, new Converter<A, A>() {
            @Override
            public A convert(A result) {
                return result;
            }
        }, listener);
    }
}
