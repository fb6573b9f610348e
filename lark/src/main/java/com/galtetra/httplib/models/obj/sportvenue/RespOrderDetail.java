/*
 * A mutable bean holding one order's identifiers, amounts, status codes and timestamps, with a
 * getter and setter per field and no validation or derived values. Amounts are floats except
 * accumulate, which is a long; the time fields are longs, while payWait is an int. Each value is
 * stored and returned exactly as set, so any meaning of the status and flag codes has to be
 * applied by the caller.
 */
package com.galtetra.httplib.models.obj.sportvenue;

/**
 * Does not implement Serializable, unlike the other sportvenue beans, so Java serialization of an
 * object that holds one fails unless that field is transient.
 */
public class RespOrderDetail {
    //订单号
    private long             id;
    //支付流水号
    private String           tradeOrderNo;
    //订单id
    private String           gameOrderNo;
    //订单类型 1:单报2：双报
    private int             type;
    //下单前单车还是组队 1：单车 2：组队
    private int             gameTeamType;
    //用户id
    private long             uid;
    //俱乐部id
    private long             clubid;
    //赛事id
    private long            gameEventId;
    //赛事名称，可以为null
    private String gameName;
    // 订单金额
    private float orderAmount;
    // 为实际支付金额
    private float payAmount;
    // 剔除积分抵扣费用，其它平台折扣后的费用
    private long accumulate;
    //俱乐部优惠码折扣后的费用
    private float clubAmount;
    //订单最后有效日
    private long deadTime;
    //下单时间
    private long orderTime;
    //用户支付等待时间
    private int payWait;
    // 订单状态
    // "1","等待支付"),
    // "2","订单失效"),
    // "3","待处理"),
    // "4","已处理 "),  11：免支付直接进入第二阶段处理"),
    // "5","退款审核中"),
    // "6","已支付"),
    // "7","已退款");
    private int orderStatus;
    //是否关闭：1：是 0：否
    private int isClose;
    //创建时间
    private long createTime;
    //支付时间
    private long payTime;
    //更新时间
    private long updateTime;

    /**
     * The field has no initializer, so this is null until setGameName is called; callers that
     * display it must handle null.
     */
    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    /**
     * Returns 0 until setPayTime is called, since primitive long fields start at 0.
     */
    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTradeOrderNo() {
        return tradeOrderNo;
    }

    public void setTradeOrderNo(String tradeOrderNo) {
        this.tradeOrderNo = tradeOrderNo;
    }

    public String getGameOrderNo() {
        return gameOrderNo;
    }

    public void setGameOrderNo(String gameOrderNo) {
        this.gameOrderNo = gameOrderNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGameTeamType() {
        return gameTeamType;
    }

    public void setGameTeamType(int gameTeamType) {
        this.gameTeamType = gameTeamType;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getClubid() {
        return clubid;
    }

    public void setClubid(long clubid) {
        this.clubid = clubid;
    }

    public long getGameEventId() {
        return gameEventId;
    }

    public void setGameEventId(long gameEventId) {
        this.gameEventId = gameEventId;
    }

    /**
     * Amounts are float, so values such as 0.1 are held only approximately; summing or comparing
     * them with == can drift by small fractions.
     */
    public float getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(float orderAmount) {
        this.orderAmount = orderAmount;
    }

    public float getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(float payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * Unlike the float amounts, this is a long and cannot carry a fractional part; a value of 12.5
     * cannot be stored here.
     */
    public long getAccumulate() {
        return accumulate;
    }

    public void setAccumulate(long accumulate) {
        this.accumulate = accumulate;
    }

    public float getClubAmount() {
        return clubAmount;
    }

    public void setClubAmount(float clubAmount) {
        this.clubAmount = clubAmount;
    }

    public long getDeadTime() {
        return deadTime;
    }

    public void setDeadTime(long deadTime) {
        this.deadTime = deadTime;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * An int, unlike the other time-related fields, which are longs, so it cannot hold a
     * millisecond timestamp past about 24.8 days.
     */
    public int getPayWait() {
        return payWait;
    }

    public void setPayWait(int payWait) {
        this.payWait = payWait;
    }

    /**
     * A raw int code with no enum mapping; compare it against the codes listed on the field.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * Stores any int without a range check, so codes outside the documented set pass through
     * unchanged.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * An int flag rather than a boolean; values other than 0 and 1 are kept as given.
     */
    public int getIsClose() {
        return isClose;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
