/*
 * Describes one member card as delivered to the client: its identity, type code, purchase method,
 * money and count balances, validity window, status codes, weekday limits and a linked card-type
 * object. Every member is a plain field with a matching getter and setter. None of the values are
 * computed, converted or range-checked here, so the codes carry whatever the sender put in them.
 */
package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

/**
 * 会员卡
 * 常用模型, Serializable  implements 实现序列化
 */
public class RespTicketCardInfo implements Serializable {

	/**
	 * Static accessor that returns the class's serialization version constant.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	// 防止序列化版本不一致的问题
	private static final long serialVersionUID = -8058129639692142122L;
	
	private String innerCardNo;//内部卡号
    /**
     * The seven commented codes are not enforced, and an unset card reads as 0, which lies outside
     * the listed 1 to 7.
     */
    private int cardType;//卡分类：1:按张计,2:按次计,3:按天计,4:按月计,5:按时计,6:按年计,7:按金额计
    private String cardName;//会员卡名
    private int payId;//买法id
    private String payType;//买法名
    /**
     * Stored independently of surplusAmount and surplusGiveAmount. Nothing in this class keeps the
     * commented sum in step, so changing one field leaves the others as they were.
     */
    private double balance;//金额=已支付金额+赠送金额
    private double surplusAmount;//剩余金额(充值金额)
    private double surplusGiveAmount;//赠送金额
    /**
     * Kept as a double exactly as sent, with no scale applied or checked here.
     */
    private double discount;//折扣比例(原价)
    /**
     * The start and end are plain strings whose commented length of 16 is not enforced, and this
     * class never parses or compares them.
     */
    private String availableStartTime;//可用日期时间start String(16)
    private String availableEndTime;//可用日期时间end String(16)
    /**
     * states and state are two distinct fields with their own accessors and toString entries, so a
     * change to one never shows in the other.
     */
    private int states;//状态：0正常（启用）,1停用,2,过期,3注销 int(2) 不用了
    private int surplusNumbers;//剩余数量
    /**
     * A plain int id; an unset card reports 0.
     */
    private int ticketId;//券id，前端更改金额需要传 int(11)
    private int isSupportTickets;//是否支持会员卡：1=支持,0=不支持
    private int sourceType;//来源 1会员卡 2团课 3月定场
    private int state;//会员卡状态：正常 | 停用 | 注销 会员卡状态，该字段有效。0=正常，1=停用 2=过期 3=注销(包含注销和升级注销)
    private int isOldMember;//是否为老会员卡1=老会员 0= 新会员
    /**
     * startWeek and endWeek are ints, with no check that start comes before end or that either
     * lies in a weekday range.
     */
    private int startWeek;//会员卡可用星期限制开始时间
    private int endWeek;//会员卡可用星期限制结束时间

    /**
     * The card-type object is returned as stored, and toString prints it through its own toString.
     */
    private TbBizPlaceMemberCardType tbBizPlaceMemberCardType;


	public String getInnerCardNo() {
		return innerCardNo;
	}

	public void setInnerCardNo(String innerCardNo) {
		this.innerCardNo = innerCardNo;
	}

	public int getCardType() {
		return cardType;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public int getPayId() {
		return payId;
	}

	public void setPayId(int payId) {
		this.payId = payId;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public double getBalance() {
		return balance;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public double getSurplusAmount() {
		return surplusAmount;
	}

	public void setSurplusAmount(double surplusAmount) {
		this.surplusAmount = surplusAmount;
	}

	public double getSurplusGiveAmount() {
		return surplusGiveAmount;
	}

	public void setSurplusGiveAmount(double surplusGiveAmount) {
		this.surplusGiveAmount = surplusGiveAmount;
	}

	public double getDiscount() {
		return discount;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public String getAvailableStartTime() {
		return availableStartTime;
	}

	public void setAvailableStartTime(String availableStartTime) {
		this.availableStartTime = availableStartTime;
	}

	public String getAvailableEndTime() {
		return availableEndTime;
	}

	public void setAvailableEndTime(String availableEndTime) {
		this.availableEndTime = availableEndTime;
	}

	public int getStates() {
		return states;
	}

	public void setStates(int states) {
		this.states = states;
	}

	public int getSurplusNumbers() {
		return surplusNumbers;
	}

	public void setSurplusNumbers(int surplusNumbers) {
		this.surplusNumbers = surplusNumbers;
	}

	public int getTicketId() {
		return ticketId;
	}

	public void setTicketId(int ticketId) {
		this.ticketId = ticketId;
	}

	public int getIsSupportTickets() {
		return isSupportTickets;
	}

	public void setIsSupportTickets(int isSupportTickets) {
		this.isSupportTickets = isSupportTickets;
	}

	public int getSourceType() {
		return sourceType;
	}

	public void setSourceType(int sourceType) {
		this.sourceType = sourceType;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getIsOldMember() {
		return isOldMember;
	}

	public void setIsOldMember(int isOldMember) {
		this.isOldMember = isOldMember;
	}

	public int getStartWeek() {
		return startWeek;
	}

	public void setStartWeek(int startWeek) {
		this.startWeek = startWeek;
	}

	public int getEndWeek() {
		return endWeek;
	}

	public void setEndWeek(int endWeek) {
		this.endWeek = endWeek;
	}

	public TbBizPlaceMemberCardType getTbBizPlaceMemberCardType() {
		return tbBizPlaceMemberCardType;
	}

	public void setTbBizPlaceMemberCardType(TbBizPlaceMemberCardType tbBizPlaceMemberCardType) {
		this.tbBizPlaceMemberCardType = tbBizPlaceMemberCardType;
	}

	@Override
	public String toString() {
		// Builds one line holding every field, quoting the string fields and passing the nested
		// card type to its own toString.
		return "RespTicketCardInfo{" +
				"innerCardNo='" + innerCardNo + '\'' +
				", cardType=" + cardType +
				", cardName='" + cardName + '\'' +
				", payId=" + payId +
				", payType='" + payType + '\'' +
				", balance=" + balance +
				", surplusAmount=" + surplusAmount +
				", surplusGiveAmount=" + surplusGiveAmount +
				", discount=" + discount +
				", availableStartTime='" + availableStartTime + '\'' +
				", availableEndTime='" + availableEndTime + '\'' +
				", states=" + states +
				", surplusNumbers=" + surplusNumbers +
				", ticketId=" + ticketId +
				", isSupportTickets=" + isSupportTickets +
				", sourceType=" + sourceType +
				", state=" + state +
				", isOldMember=" + isOldMember +
				", startWeek=" + startWeek +
				", endWeek=" + endWeek +
				", tbBizPlaceMemberCardType=" + tbBizPlaceMemberCardType +
				'}';
	}
}
