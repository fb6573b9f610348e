/*
 * Models one dynamic as returned by the server: author, time, place, counts, text, images,
 * comments, attachments, video and related activity data. It is filled either field by field
 * through setters or from the lighter RespNewsBaseInfo record by the converting constructor. That
 * constructor copies only the fields it maps and leaves the rest at Java defaults. Getters return
 * stored references directly, except getSmallList, which gives an empty list in place of null.
 */
package com.galtetra.httplib.models.obj.dynamic;

import com.galtetra.httplib.models.club.RespClubDynamicInfo;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.auction.RespDoyenActivity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 动态详情
 */
public class RespDynamicDetail implements Serializable {

    /**
     * A fixed ID keeps serialized instances readable across compatible edits of this class.
     */
    private static final long serialVersionUID = -5077774741904842904L;
	
    /**
     * 动态id 
     */
    private int id;

    /**
     * 用户ID
     */
    private int uid;

    /**
     * 用户头像
     */
    private Image userIcon;

    /**
     * 用户昵称
     */
    private String nickName;
    
    /**
     * 动态发送时间
     */
    private long createTime;

    /**
     * 实况地点
     */
    private String reportAddress;
    /**
     * 动态点赞总数
     */
    private int sumPraises;
    
    /**
     * 是否最新
     */
    private boolean isNowAll;

    /**
     * 点赞用户
     */
    private ArrayList<RespPraiseUser> praises;

    /**
     * Wraps the text body; of the three content holders here, only this one is set by the
     * converting constructor.
     */
    private RespDynamicDetailText respDynamicDetailText;

    private RespDynamicDetailActivity respDynamicDetailActivity;

    /**
     * Left null by the converting constructor, like respDynamicDetailActivity above.
     */
    private RespDynamicDetailRelationActivity respDynamicDetailRelationActivity;

    /**
     * 动态评论总数
     */
    private int sumDynamicComments;

    /**
     * 评论列表
     */
    private ArrayList<RespDynamicComment> dynamicComments;


    /**
     * 0:文字，1：图片，2：文字+图片,3:为图片在右侧的文字图片混排
     */
    private int type;

    /**
     * 动态相关图片
     */
    private ArrayList<Image> images;

    /**
     * 动态类型
     */
    private int dynamicType;

    /**
     * 动态的附件
     */
    private ArrayList<RespDynamicAttach> dynamicAttaches;

    /**
     * 互关标示, 0:默认, 1:已关注, 2:互相关注
     */
    private int isFollow;

    /**
     * 客户端是否点赞过该动态, 0:未点赞, 1:点赞过
     */
    private int isPraise;
    
    /**
     * 视频动态所需
     * 俱乐部id
     */
    private int clubId;
    
    /**
     * 0：此动态为实况图片动态
     * 1：此动态为实况视频动态
     */
    private int picOrVideo;
     
    /**
     * Holds the club-activity bean type nested in RespClubDynamicInfo rather than a type of its
     * own; it is null unless set.
     */
    private RespClubDynamicInfo.DataBean.ItemsBean.ClubActivityInfoBean respClubMovement;
    
    /**
     * "release_type" : 1 实况,2 活动,3 赛事
     */
    private int releaseType;
    
    /**
     * 有约活动id
     */
    private  int activityId;

    /**
     * 由二维码进入跳转链接
     */
    private String shareUrl;

    /**
     * Null unless set; reads go through getSmallList, which hides the null.
     */
    private ArrayList<String> smallList;

    private String topicName;

    private	RespVideo respVideo;

    private RespDoyenActivity doyenActivity;

    private int choiceFlg; // 是否是精选动态，0表示否，1表示是
    private long choiceTime; // 被设置精选的时间
    /**
     * Not set by the converting constructor, so a converted dynamic keeps topicName but has
     * topicId 0.
     */
    private int topicId;//话题ID
    public int getReleaseType() {
        return releaseType;
    }

    public RespVideo getRespVideo() {
        return respVideo;
    }

    public void setRespVideo(RespVideo respVideo) {
        this.respVideo = respVideo;
    }

    public void setReleaseType(int releaseType) {
        this.releaseType = releaseType;
    }

    /**
     * Never returns null. An unset list yields a fresh empty list that is not stored, so items
     * added to it are lost; call setSmallList first to keep additions.
     */
    public ArrayList<String> getSmallList() {
        if(smallList==null){
            return new ArrayList<>();
        }
        return smallList;
    }

    public void setSmallList(ArrayList<String> smallList) {
        this.smallList = smallList;
    }

    /**
     * Leaves every field at its default: numbers 0, booleans false, references null.
     */
    public RespDynamicDetail() {
    }

    /**
     * Maps the base record's getters onto this object's fields. eBaseInfo, its getInfo() and its
     * getItems() must be non-null, or this throws NullPointerException. praises, dynamicComments,
     * dynamicType, dynamicAttaches, clubId, releaseType, the video and the activity holders are
     * not touched and stay at their defaults.
     */
    public RespDynamicDetail(RespNewsBaseInfo eBaseInfo) {
        this.id = eBaseInfo.getId();
        this.uid = eBaseInfo.getUid();
        // The base record supplies only an icon URL string, so it is wrapped in a new Image.
        this.userIcon = new Image();
        this.userIcon.setImageUrl(eBaseInfo.getInfo().getIcon());
        this.nickName =  eBaseInfo.getInfo().getNick_name();
        this.createTime = eBaseInfo.getCreate_time();
        this.reportAddress = eBaseInfo.getPosition();
        this.sumPraises = eBaseInfo.getSum_praises();
        this.respDynamicDetailText = new RespDynamicDetailText();
        this.respDynamicDetailText.setContent(eBaseInfo.getContent());
        this.sumDynamicComments = eBaseInfo.getSum_comments();
        this.type = eBaseInfo.getType();
        // Follow state is always reset to 0 here; no follow value is read from the base record.
        this.isFollow = 0;
        this.isPraise = eBaseInfo.getIs_praise();
        this.isNowAll = eBaseInfo.isNowAll();
        this.topicName = eBaseInfo.getTopicName();
        // Builds one Image per item from its normal URL, keeping item order. For example, three
        // items give a three-entry list, and zero items give an empty, non-null list.
        this.images = new ArrayList<>();
        for (RespNewsBaseInfo.ItemsEntity respDynamicSimple : eBaseInfo.getItems()) {
            Image image = new Image();
            image.setImageUrl(respDynamicSimple.getNormal_url());
            this.images.add(image);
        }

    }


    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public int getPicOrVideo() {
        return picOrVideo;
    }

    public void setPicOrVideo(int picOrVideo) {
        this.picOrVideo = picOrVideo;
    }


    public RespClubDynamicInfo.DataBean.ItemsBean.ClubActivityInfoBean getRespClubMovement() {
        return respClubMovement;
    }

    public void setRespClubMovement(RespClubDynamicInfo.DataBean.ItemsBean.ClubActivityInfoBean respClubMovement) {
        this.respClubMovement = respClubMovement;
    }

    /**
     * The setter accepts any int; only the values listed on the field are given meaning.
     */
    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public Image getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(Image userIcon) {
        this.userIcon = userIcon;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getReportAddress() {
        return reportAddress;
    }

    public void setReportAddress(String reportAddress) {
        this.reportAddress = reportAddress;
    }

    /**
     * Null unless setPraises was called; the converting constructor copies sumPraises but not this
     * list.
     */
    public ArrayList<RespPraiseUser> getPraises() {
        return praises;
    }

    public void setPraises(ArrayList<RespPraiseUser> praises) {
        this.praises = praises;
    }

    public int getSumPraises() {
        return sumPraises;
    }

    public void setSumPraises(int sumPraises) {
        this.sumPraises = sumPraises;
    }

    /**
     * Read independently of dynamicComments: the total is not derived from the list, so a dynamic
     * with sumDynamicComments 12 may carry only 3 comments.
     */
    public int getSumDynamicComments() {
        return sumDynamicComments;
    }

    public ArrayList<RespDynamicAttach> getDynamicAttaches() {
        return dynamicAttaches;
    }

    public void setDynamicAttaches(ArrayList<RespDynamicAttach> dynamicAttaches) {
        this.dynamicAttaches = dynamicAttaches;
    }

    public void setSumDynamicComments(int sumDynamicComments) {
        this.sumDynamicComments = sumDynamicComments;
    }

    public ArrayList<RespDynamicComment> getDynamicComments() {
        return dynamicComments;
    }

    public void setDynamicComments(ArrayList<RespDynamicComment> dynamicComments) {
        this.dynamicComments = dynamicComments;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Unlike getSmallList, this has no empty-list fallback: it is null after the no-argument
     * constructor and non-null after the converting one.
     */
    public ArrayList<Image> getImages() {
        return images;
    }

    public void setImages(ArrayList<Image> images) {
        this.images = images;
    }

    public RespDynamicDetailText getRespDynamicDetailText() {
        return respDynamicDetailText;
    }

    public void setRespDynamicDetailText(RespDynamicDetailText respDynamicDetailText) {
        this.respDynamicDetailText = respDynamicDetailText;
    }

    public RespDynamicDetailActivity getRespDynamicDetailActivity() {
        return respDynamicDetailActivity;
    }

    public void setRespDynamicDetailActivity(RespDynamicDetailActivity respDynamicDetailActivity) {
        this.respDynamicDetailActivity = respDynamicDetailActivity;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public RespDynamicDetailRelationActivity getRespDynamicDetailRelationActivity() {
        return respDynamicDetailRelationActivity;
    }

    public void setRespDynamicDetailRelationActivity(RespDynamicDetailRelationActivity respDynamicDetailRelationActivity) {
        this.respDynamicDetailRelationActivity = respDynamicDetailRelationActivity;
    }

    /**
     * The accessor names spell the property shareURL, while the backing field is shareUrl.
     */
    public String getShareURL() {
        return shareUrl;
    }

    public void setShareURL(String shareURL) {
        this.shareUrl = shareURL;
    }

    public boolean isNowAll() {
        return isNowAll;
    }

    /**
     * Backs isNowAll(); the boolean accessors drop the field's is prefix.
     */
    public void setNowAll(boolean nowAll) {
        isNowAll = nowAll;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public RespDoyenActivity getDoyenActivity() {
        return doyenActivity;
    }

    public void setDoyenActivity(RespDoyenActivity doyenActivity) {
        this.doyenActivity = doyenActivity;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }
    /**
     * The setter takes any int; the field comment names 0 and 1 as the only meaningful values.
     */
    public int getChoiceFlg() {
        return choiceFlg;
    }

    public void setChoiceFlg(int choiceFlg) {
        this.choiceFlg = choiceFlg;
    }

    public long getChoiceTime() {
        return choiceTime;
    }

    public void setChoiceTime(long choiceTime) {
        this.choiceTime = choiceTime;
    }
}
