/*
 * Argument bag for a push-message jump, reached through Jump.param. It covers many destinations at
 * once: clubs, activities, fixed-price events, game events, auctions, PK, orders, venues and
 * payment or group-booking records. Each message fills only the fields its kind needs, and the
 * rest keep their defaults of 0, 0.0 or null, so a reader must pick fields by the message's type
 * codes before trusting them. The nested Values and GameRound objects extend the set, and toString
 * prints every field, including the nested ones through their own toString.
 */
package com.galtetra.httplib.models.obj.notifymsg;

import com.galtetra.httplib.models.obj.sportvenue.GameRound;

import java.io.Serializable;

public class Param implements Serializable {
    /**
     * Fixed stream id. Java serialization of a Param also writes any non-null GameRound or Values
     * it holds, so those classes must be serializable too, or writing fails with
     * NotSerializableException.
     */
    private static final long serialVersionUID = -6219647337153932486L;

    /**
     * Kept as a String, unlike the int orderId further down. The two order references are separate
     * fields and are not interchangeable.
     */
    private String          orderNo;    //订单编号
    private String              groupId;        //群组id
    private int                 clubId;         //俱乐部id
    private int                 clubType;       //俱乐部类型
    /**
     * Several message kinds share this field, so the same number means different things. For a
     * club message, 1 is a result notice, while for a dynamic-jump message 1 is a PK score push.
     * Read it only together with the kind of message that carried it.
     */
    private int                 type;           //俱乐部类型 0为会员申请 1为通知申请结果 （1:成功，2:驳回）, 动态跳转类型(1 为pk得分推送 {type——1 为挑战发起者, type——2 为被悄悄地挑战}2: 为被拉圈子, 3: 为给予奖励(如果 type=="3"则检查itemType字段,有itemType字段代表货币需要查询,独特性货币没有itemType),  10: 为跳转至活动详情,  11: 精品体验人数变动, 100: 推荐运动场馆)
    /**
     * Compared as a String key. Per the notes it matters only alongside type 3, and it stays null
     * when the message omits it.
     */
    private String              itemType;       //类型识别key, 值为"demiurgic_virtual_cash"则代表,独特性货币, 值为"virtual_cash"则代表代币,
    /**
     * currentUid names the receiving user and uid names another user. Both are ints and read 0
     * when absent.
     */
    private int                 currentUid;     //接收消息的用户id
    private int                 uid;            //用户id
    private int                 activityId;     //活动id
    /**
     * The note gives -1 for absence, but a Param whose field was never set holds the long default,
     * 0.
     */
    private long                fixedPriceId;   //参加固定价格活动的ID，不存在的时候是-1
    private int                 categoryId;     //固定价格活动类型
    private String              activityName;     //活动名称
    /**
     * Declared long here, while Values.gameEventId is an int. Copying this id into Values needs a
     * narrowing cast, which loses high bits for any value above Integer.MAX_VALUE.
     */
    private long                gameEventId;    //跳转到约战详情
    /**
     * An unset value reads as 0, the same code as a single game event.
     */
    private int                 gameEventType;  //约战类型(0:单次约战, 1:长期约战)
    private String              nick;           //约战者昵称
    private int                 invitedUid;     //要邀请的用户id
    private int                 refuseUid;      //要拒绝的用户id
    /**
     * Values has a field of the same name. This one is read from Param directly, not through
     * values.
     */
    private int                 datesportId;    //精品体验id
    private int                 targetId;       //目标id
    /**
     * An unset status is 0, the same as the listed "no status" code.
     */
    private int                 status;         //动态状态(0:无, 1:禁言)
    private int                 auctionId;      //竞拍id
    private int                 pkId;           //PK id
    /**
     * Generic id whose meaning comes from its note: an auction result id, separate from auctionId
     * and pkId.
     */
    private int                 id;             //我的竞拍成交跳转详情,id为结果id
    private String              businessOrderNo; //获取结果或点赞id的订单编号, 通过订单编号获取对应订单，businessOrderNo——工单号
    private String              roleCode;       //roleCode——ws用户特权
    /**
     * An unset postType is 0, which is none of the listed codes 1 to 3.
     */
    private int                 postType;       //1文字图片2视频3pk
    /**
     * An unset pkType of 0 likewise matches none of the three listed jump targets.
     */
    private int                 pkType;         //1 跳转到竞拍界面 2 跳转到个人中心 3 跳转到我的交易所

    /**
     * Int order id, separate from the String references orderNo and businessOrderNo.
     */
    private int orderId; //订单ID

    private int dynamicDetailsId; //动态详情ID

    private String clubName ; //俱乐部名称
    private int placeId; //场馆ID
    private int position; //圈子界面扫码去当前那个场馆的位置
    /**
     * Nested object that stays null unless the message carries one. In toString its text comes
     * from its own toString.
     */
    private GameRound roundModel;

    /**
     * The fields from serialNo to recordTime describe a payment or group-booking record. The
     * amounts are doubles, which store binary fractions, so a value such as 0.1 is not exact and
     * comparisons should allow for rounding.
     */
    private String  serialNo; //异步交易单据
    private double  amount; //总金额
    private double  onlineAmount; //在线交易金额
    private double  offlineAmount; //线下交易金额
    private String  avatar; //交易方头像
    private String  incomeFrom; //交易方名称或者来源
    /**
     * Int head count; it reads 0 when the message omits it.
     */
    private int     numberOfPeople; //拼场人数
    /**
     * createTime and recordTime are plain longs. Nothing here fixes a unit or time zone for them.
     */
    private long    createTime; //拼场发起时间，时间戳
    private String  createrName; //拼场发起名称
    private long    recordTime; //交易时间
    private String  url;

    /**
     * Nested block of extra ids (city, club, event and more). It is null when the message omits
     * it, so read it only after a null check.
     */
    private Values values;  // cityId= 定位城市id, clubType= 俱乐部类型(动态的 ClubOrAllMonitorTypes 参考文件ClubOrAllMonitorTypes.java), gameEventId= 约战id

    /**
     * Static, so it returns the fixed stream id without needing an instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public int getClubType() {
        return clubType;
    }

    public void setClubType(int clubType) {
        this.clubType = clubType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public int getCurrentUid() {
        return currentUid;
    }

    public void setCurrentUid(int currentUid) {
        this.currentUid = currentUid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public long getFixedPriceId() {
        return fixedPriceId;
    }

    public void setFixedPriceId(long fixedPriceId) {
        this.fixedPriceId = fixedPriceId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public long getGameEventId() {
        return gameEventId;
    }

    public void setGameEventId(long gameEventId) {
        this.gameEventId = gameEventId;
    }

    public int getGameEventType() {
        return gameEventType;
    }

    public void setGameEventType(int gameEventType) {
        this.gameEventType = gameEventType;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getInvitedUid() {
        return invitedUid;
    }

    public void setInvitedUid(int invitedUid) {
        this.invitedUid = invitedUid;
    }

    public int getRefuseUid() {
        return refuseUid;
    }

    public void setRefuseUid(int refuseUid) {
        this.refuseUid = refuseUid;
    }

    public int getDatesportId() {
        return datesportId;
    }

    public void setDatesportId(int datesportId) {
        this.datesportId = datesportId;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }

    public int getPkId() {
        return pkId;
    }

    public void setPkId(int pkId) {
        this.pkId = pkId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBusinessOrderNo() {
        return businessOrderNo;
    }

    public void setBusinessOrderNo(String businessOrderNo) {
        this.businessOrderNo = businessOrderNo;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public int getPkType() {
        return pkType;
    }

    public void setPkType(int pkType) {
        this.pkType = pkType;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getDynamicDetailsId() {
        return dynamicDetailsId;
    }

    public void setDynamicDetailsId(int dynamicDetailsId) {
        this.dynamicDetailsId = dynamicDetailsId;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public GameRound getRoundModel() {
        return roundModel;
    }

    public void setRoundModel(GameRound roundModel) {
        this.roundModel = roundModel;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getOnlineAmount() {
        return onlineAmount;
    }

    public void setOnlineAmount(double onlineAmount) {
        this.onlineAmount = onlineAmount;
    }

    public double getOfflineAmount() {
        return offlineAmount;
    }

    public void setOfflineAmount(double offlineAmount) {
        this.offlineAmount = offlineAmount;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIncomeFrom() {
        return incomeFrom;
    }

    public void setIncomeFrom(String incomeFrom) {
        this.incomeFrom = incomeFrom;
    }

    public int getNumberOfPeople() {
        return numberOfPeople;
    }

    public void setNumberOfPeople(int numberOfPeople) {
        this.numberOfPeople = numberOfPeople;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreaterName() {
        return createrName;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Values getValues() {
        return values;
    }

    public void setValues(Values values) {
        this.values = values;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order. String fields are wrapped in single
        // quotes, so a null shows as orderNo='null', while ints show bare, as clubId=0. roundModel
        // and values print through their own toString, or as null.
        return "Param{" +
                "orderNo='" + orderNo + '\'' +
                ", groupId='" + groupId + '\'' +
                ", clubId=" + clubId +
                ", clubType=" + clubType +
                ", type=" + type +
                ", itemType='" + itemType + '\'' +
                ", currentUid=" + currentUid +
                ", uid=" + uid +
                ", activityId=" + activityId +
                ", fixedPriceId=" + fixedPriceId +
                ", categoryId=" + categoryId +
                ", activityName='" + activityName + '\'' +
                ", gameEventId=" + gameEventId +
                ", gameEventType=" + gameEventType +
                ", nick='" + nick + '\'' +
                ", invitedUid=" + invitedUid +
                ", refuseUid=" + refuseUid +
                ", datesportId=" + datesportId +
                ", targetId=" + targetId +
                ", status=" + status +
                ", auctionId=" + auctionId +
                ", pkId=" + pkId +
                ", id=" + id +
                ", businessOrderNo='" + businessOrderNo + '\'' +
                ", roleCode='" + roleCode + '\'' +
                ", postType=" + postType +
                ", pkType=" + pkType +
                ", orderId=" + orderId +
                ", dynamicDetailsId=" + dynamicDetailsId +
                ", clubName='" + clubName + '\'' +
                ", placeId=" + placeId +
                ", position=" + position +
                ", roundModel=" + roundModel +
                ", serialNo='" + serialNo + '\'' +
                ", amount=" + amount +
                ", onlineAmount=" + onlineAmount +
                ", offlineAmount=" + offlineAmount +
                ", avatar='" + avatar + '\'' +
                ", incomeFrom='" + incomeFrom + '\'' +
                ", numberOfPeople=" + numberOfPeople +
                ", createTime=" + createTime +
                ", createrName='" + createrName + '\'' +
                ", recordTime=" + recordTime +
                ", url='" + url + '\'' +
                ", values=" + values +
                '}';
    }
}
