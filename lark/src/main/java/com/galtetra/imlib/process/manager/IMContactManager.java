/*
 * Wraps the contact-related HTTP calls of IMHttpClient (relation lists, follow and unfollow,
 * remarks, blacklist, address-book upload, searches, recommendations, short links) and keeps local
 * copies in step. Remarks live in DBManager, contacts in IMDBManager, and the address-book digest
 * in IMPreferenceManager. Most methods pass IMHelper's app context, a fresh response model and the
 * caller's IMNetCallBack wrapped in IApiBaseHandleCallback; several override onHandle to update
 * local data or relabel list items. Local contact reads return empty results unless EMClient
 * reports an earlier login. sendShortMessage chains getShareShortLink into sending an SMS from an
 * activity.
 */
package com.galtetra.imlib.process.manager;

import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.ImUser;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.imlib.R;
import com.galtetra.imlib.data.bean.IMAllRelationListResponse;
import com.galtetra.imlib.data.bean.IMFollowAndFansNumber;
import com.galtetra.imlib.data.bean.IMFunnyPlayerListResponse;
import com.galtetra.imlib.data.bean.IMPeopleMayKnowListResponse;
import com.galtetra.imlib.data.bean.IMRecommendFriendInfo;
import com.galtetra.imlib.data.bean.IMRelationInfoListResponse;
import com.galtetra.imlib.data.bean.IMShareShortLink;
import com.galtetra.imlib.data.bean.IMUserListResponse;
import com.galtetra.imlib.data.bean.IMUserRelationInfoListResponse;
import com.galtetra.imlib.data.bean.IMUserRelationInfoResponse;
import com.galtetra.imlib.data.callback.IApiBaseHandleCallback;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.data.manager.IMDBManager;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.imlib.data.net.IMHttpClient;
import com.galtetra.imlib.utils.IMHelper;
import com.galtetra.imlib.utils.IMUtils;
import com.galtetra.larkutillib.ContactBookPeople;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 联系人，获取联系人列表
 * 修改备注
 * 添加黑名单
 */
public class IMContactManager {

    private IMContactManager(){}

    /**
     * Holder class: the instance is created once, on the first getInstance call, through JVM class
     * initialisation.
     */
    private static class Instance{ private static IMContactManager mIMContactManager = new IMContactManager();}

    public static IMContactManager getInstance(){
        return Instance.mIMContactManager;
    }

    /**
     * Holds the last list read by getContactMapByDB; only that method assigns it.
     */
    private List<ImUser> contactList ;

    /**
     * This public overload fixes the relation type to 1; getAttentionList uses 2 and getFansList
     * uses 4.
     */
    public void getAllContactsFromServer(int pagenum,final IMNetCallBack callBack){
        getAllContactsFromServer(1,pagenum,callBack);
    }

    /**
     * Refreshes the cached list from IMDBManager and returns it. When EMClient has no earlier
     * login, it returns a new empty list and leaves the cache untouched.
     */
    public List<ImUser> getContactMapByDB(){
        if (EMClient.getInstance().isLoggedInBefore()){
            contactList = IMDBManager.getInstance().getContactList();
            return contactList;
        }else {
            return new ArrayList<>();
        }
    }

    /**
     * Returns null when there was no earlier login; otherwise returns whatever IMDBManager holds
     * for id.
     */
    public ImUser getContactUserByDB(String id){
        if (EMClient.getInstance().isLoggedInBefore()){
           return IMDBManager.getInstance().getContact(id);
        }else {
            return null;
        }
    }

    /**
     * 粉丝
     * @param pagenum
     * @param callBack
     */
    public void getFansList(int pagenum,final IMNetCallBack callBack){
        getAllContactsFromServer(4,pagenum,callBack);
    }

    /**
     * 关注
     * @param pagenum
     * @param callBack
     */
    public void getAttentionList(int pagenum,final IMNetCallBack callBack){
        getAllContactsFromServer(2,pagenum,callBack);
    }

    /**
     * 联系人列表
     * @param type
     * @param pagenum
     */
    private void getAllContactsFromServer(int type,int pagenum,final IMNetCallBack callBack) {
        IMAllRelationListResponse listResponse = new IMAllRelationListResponse();
        IMHttpClient.getInstance().getAllRelationList(IMHelper.getInstance().getAppContext(),listResponse,type,pagenum,new IApiBaseHandleCallback(callBack) {
            @Override
            public void onHandle(Object output, Object input) {

            }
        });
    }

    /**
     * 关注用户
     * @param userId
     * @param callback
     */
    public void followUser(String userId,final IApiCallback callback){
        IMHttpClient.getInstance().followUser(IMHelper.getInstance().getAppContext(),new BaseModel(),userId,callback);
    }

    /**
     * 取消关注用户
     * @param userId
     * @param callback
     */
    public void cancleFollowUser(final String userId, final IApiCallback callback){
        IMHttpClient.getInstance().cancleFollowUser(IMHelper.getInstance().getAppContext(),new BaseModel(),userId, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                if (!IMHttpClient.isError((BaseModel)output)){
                    DBManager.getInstance().delUserRemark(userId);
                }
                callback.onData(output,input);
            }
        });
    }

    /**
     * 关注用户
     * @param userId
     * @param callback
     */
    public void followUser(String userId,final IMNetCallBack callback){
        IMHttpClient.getInstance().followUser(IMHelper.getInstance().getAppContext(),new BaseModel(),userId,new IApiBaseHandleCallback(callback));
    }

    /**
     * 取消关注
     * @param userId
     * @param callback
     */
    public void cancleFollowUser(final String userId,final IMNetCallBack callback){
        IMHttpClient.getInstance().cancleFollowUser(IMHelper.getInstance().getAppContext(),new BaseModel(),userId,new IApiBaseHandleCallback(callback){
            @Override
            public void onHandle(Object output, Object input) {
                super.onHandle(output, input);
                DBManager.getInstance().delUserRemark(userId);
            }
        });
    }

    /**
     * 修改用户备注
     * @param friendNickNameList
     * @param userRemark
     * @param callback
     */
    public void setFriendNickNameList(final String friendNickNameList, final String userRemark,final IMNetCallBack callback){
        IMHttpClient.getInstance().setFriendNickNameList(IMHelper.getInstance().getAppContext(),new BaseModel(),friendNickNameList,userRemark,new IApiBaseHandleCallback(callback){
            @Override
            public void onHandle(Object output, Object input) {
                super.onHandle(output, input);
                ImUser imUser =IMDBManager.getInstance().getContact(friendNickNameList);
                if (imUser!=null){
                    imUser.setRemark(userRemark);
                    IMDBManager.getInstance().saveContact(imUser);
                }
            }
        });
    }

    /**
     * 添加黑名单
     * @param memberNickNameList
     * @param callback
     */
    public void addBlackList(String memberNickNameList,final IMNetCallBack callback){
        IMHttpClient.getInstance().addBlackList(IMHelper.getInstance().getAppContext(),new BaseModel(),memberNickNameList,new IApiBaseHandleCallback(callback));
    }

    /**
     * 获取好友详情信息
     * @param uid
     * @param callback
     */
    public void getUserRelationInfo(final String uid, final IMNetCallBack callback){
        IMHttpClient.getInstance().getUserRelationInfo(IMHelper.getInstance().getAppContext(), new IMUserRelationInfoResponse(), uid, new IApiBaseHandleCallback(callback){
            @Override
            public void onHandle(Object output, Object input) {
                IMUserRelationInfoResponse response  = (IMUserRelationInfoResponse) output;
                ImUser imUser = IMDBManager.getInstance().getContact(uid);
                if (imUser!=null){
                    imUser.setHead(response.getData().getAvatar());
                    imUser.setNickname(response.getData().getNickname());
                    imUser.setRemark(response.getData().getRemark());
                    IMDBManager.getInstance().saveContact(imUser);
                }
            }
        });
    }

    /**
     * 移除黑名单
     * @param memberNickNameList
     * @param callback
     */
    public void removeBlackList(String memberNickNameList,final IMNetCallBack callback){
        IMHttpClient.getInstance().removeBlackList(IMHelper.getInstance().getAppContext(),new BaseModel(),memberNickNameList,new IApiBaseHandleCallback(callback));
    }

    /**
     * 获取新的好友列表
     * @param pageNum
     * @param callBack
     */
    public void getNewFriendList(int pageNum,final IMNetCallBack<IMUserRelationInfoListResponse,String> callBack){
        final long begintime = IMPreferenceManager.getInstance().getClearNewFriend();
        IMHttpClient.getInstance().getNewRelationInfoList(IMHelper.getInstance().getAppContext()
                , new IMUserRelationInfoListResponse()
                , begintime
                , pageNum
                , new IApiBaseHandleCallback(callBack));
    }

    /**
     * 上传手机通讯录
     * @param list
     * @param callback
     */
    public void uploadAddressList(List<ContactBookPeople> list,final IMNetCallBack callback){
        JSONObject rootObj = IMUtils.phoneContactsToJson(list);
        final String md5 = rootObj.optString("addressListSecret","");
        String locationMD5 = IMPreferenceManager.getInstance().getPhoneContactsMD5();
        if (TextUtils.isEmpty(locationMD5)||!locationMD5.equals(md5)){
            IMHttpClient.getInstance().uploadAddressList(IMHelper.getInstance().getAppContext(), new BaseModel(),rootObj, new IApiBaseHandleCallback(callback){
                @Override
                public void onHandle(Object output, Object input) {
                    super.onHandle(output, input);
                    IMPreferenceManager.getInstance().setPhoneContactsMD5(md5);
                }
            });
        }else {
            BaseModel model = new BaseModel();
            model.setErrcode(-100);
            callback.onSuccess(model,"本地没有更新，无需请求");
        }

    }

    /**
     * 获取群可见用户列表
     * @param groupId
     * @param callBack
     */
    public void getGroupInvitelist(String groupId, int pageNum, final IMNetCallBack<IMUserListResponse,String> callBack){
        IMHttpClient.getInstance().getGroupInvitelist(IMHelper.getInstance().getAppContext()
                , new IMUserListResponse()
                , groupId
                ,pageNum
                , new IApiBaseHandleCallback(callBack));
    }

    /**
     * 关注多个用户
     * @param idList
     * @param callBack
     */
    public void followUserList(List<String> idList,IMNetCallBack<BaseModel,String> callBack){
        // A null list is replaced by an empty one, so the request is still made.
        if (idList==null){
            idList = new ArrayList<>();
        }
        IMHttpClient.getInstance().followUserList(IMHelper.getInstance().getAppContext()
                , new BaseModel()
                , idList
                , new IApiBaseHandleCallback(callBack));
    }

    /**
     * 获取手机通讯录好友
     *
     * @param callBack
     */
    public void getAddressListRelation(final IMNetCallBack<IMPeopleMayKnowListResponse,String> callBack) {
        final IMPeopleMayKnowListResponse response = new IMPeopleMayKnowListResponse();
        IMHttpClient.getInstance().getAddressListRelation(IMHelper.getInstance().getAppContext(), response, new IApiBaseHandleCallback(callBack){
            @Override
            public void onHandle(Object output, Object input) {
                super.onHandle(output, input);
                Log.e("message","通讯录好友数据预处理");
                IMPeopleMayKnowListResponse response  = (IMPeopleMayKnowListResponse) output;
                List<IMRecommendFriendInfo> list = response.getData();
                for (int i = 0 ; i < list.size(); i++) {
                    if(list.get(i).getIsRegister() == 1) {
                        list.get(i).setHeadTag("添加好友");
                    } else {
                        list.get(i).setHeadTag("邀请好友");
                    }
                }
            }
        });
    }

    /**
     * 搜索多个用户
     * @param term 用户名或手机号码
     * @param type
     * @param callBack
     */
    public void searchUser(String term, int type, IMNetCallBack<IMUserListResponse,String> callBack){
        IMHttpClient.getInstance().searchUser(IMHelper.getInstance().getAppContext()
        ,new IMUserListResponse()
        ,term
        ,type
        ,new IApiBaseHandleCallback(callBack)
        );
    }

    /**
     * 搜索手机用户
     * @param term
     * @param type
     * @param callBack
     */
    public void searchPhoneUser(String term, int type, IMNetCallBack<IMRelationInfoListResponse,String> callBack){
        IMHttpClient.getInstance().searchUser(IMHelper.getInstance().getAppContext()
        ,new IMRelationInfoListResponse()
                ,term
        , type
        , new IApiBaseHandleCallback(callBack)
        );
    }

    /**
     * 点有趣
     * @param typeid
     * @param callBack
     */
    public void funnyPlayer(String typeid ,final IMNetCallBack<IMFunnyPlayerListResponse,String> callBack){

        IMHttpClient.getInstance().funnyPlayer(IMHelper.getInstance().getAppContext(), new IMFunnyPlayerListResponse(), typeid, new IApiBaseHandleCallback(callBack) {

            @Override
            public void onHandle(Object output, Object input) {
                super.onHandle(output, input);
                List<IMRecommendFriendInfo> listTemp = new ArrayList<>();
                List<IMRecommendFriendInfo> list = ((IMFunnyPlayerListResponse) output).getData();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setHeadTag(IMHelper.getInstance().getAppContext().getResources().getString(R.string.interested_people));
                    list.get(i).setType(1);
                    listTemp.add(list.get(i));
                }
                list.clear();
                list.addAll(listTemp);
            }
        });
    }

    /**
     * 推荐
     * @param callBack
     */
    public void getPeopleMayKnow(final IMNetCallBack<IMPeopleMayKnowListResponse,String> callBack){
        IMHttpClient.getInstance().getPeopleMayKnow(IMHelper.getInstance().getAppContext(), new IMPeopleMayKnowListResponse(), new IApiBaseHandleCallback(callBack) {

            @Override
            public void onHandle(Object output, Object input) {
                super.onHandle(output, input);
                List<IMRecommendFriendInfo> listTemp = new ArrayList<>();
                List<IMRecommendFriendInfo> list = ((IMPeopleMayKnowListResponse) output).getData();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setHeadTag(IMHelper.getInstance().getAppContext().getResources().getString(R.string.know_people));
                    list.get(i).setType(2);
                    listTemp.add(list.get(i));
                }
                list.clear();
                list.addAll(listTemp);
            }
        });
    }

    /**
     * 关注列表和粉丝列表计数接口
     * @param callBack
     */
    public void getFollowAndFansNumber(final IMNetCallBack<IMFollowAndFansNumber,String> callBack){
        IMHttpClient.getInstance().getFollowAndFansNumber(IMHelper.getInstance().getAppContext(), new IMFollowAndFansNumber(), new IApiBaseHandleCallback(callBack));
    }

    /**
     * 短链生成
     * @param callBack
     */
    public void getShareShortLink(final IMNetCallBack<IMShareShortLink,String> callBack){
        IMHttpClient.getInstance().getShortLink(IMHelper.getInstance().getAppContext(), new IMShareShortLink(), new IApiBaseHandleCallback(callBack));
    }

    /**
     * Shows the activity's loading dialog, then requests a short link. On success with a non-empty
     * short URL, it sends an SMS to the number with all spaces removed ("12 34" becomes "1234"),
     * with the short URL appended to message. An empty URL shows a 网络异常 toast instead. On error
     * the exception message is toasted. The dialog is dismissed on each of these paths.
     */
    public void sendShortMessage(final BaseActivity activity , final String phoneNumber, final String message){
        activity.showLoadingDialog();
        getShareShortLink(new IMNetCallBack<IMShareShortLink,String>() {
            @Override
            public void onSuccess(IMShareShortLink respones, String input) {
                if (!TextUtils.isEmpty(respones.getUrl_short())){
                    LarkUtils.doSendSMSTo(activity,phoneNumber.replace(" ",""),message+respones.getUrl_short());
                }else {
                    ToastUtils.show(activity,"网络异常");
                }
                activity.dismissLoadingDialog();
            }

            @Override
            public void onError(int code, Exception ex) {
                activity.dismissLoadingDialog();
                ToastUtils.show(activity,ex.getMessage());

            }
        });

    }
}
