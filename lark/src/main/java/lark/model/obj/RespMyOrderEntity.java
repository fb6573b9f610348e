/*
 * Carries one order: the product, order number, order and paid amounts, state codes, order and pay
 * times, pay channel id, refund flag, codes, a default assist value, accumulate counts and extra
 * sign-up info. It is a Serializable holder. Money is held as BigDecimal, the codes and counts as
 * unchecked ints, and the times as longs that read 0 when unset.
 */
package lark.model.obj;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RespMyOrderEntity implements Serializable {

	/**
	 * Fixed stream version for Java serialization; changing it breaks reading of instances written
	 * before the change.
	 */
	private static final long serialVersionUID = -8466153394061449174L;

	private RespProductEntity respProductEntity;
	/**
	 * Held as int, while RespOrderSubmit holds its order number as long, so moving a value from
	 * there to here needs a narrowing cast.
	 */
	private int orderNo;
	/**
	 * Null until set. Compare amounts with compareTo rather than equals: equals also compares
	 * scale, so 2.0 and 2.00 are unequal under equals but compareTo returns 0.
	 */
	private BigDecimal orderFee;
	private BigDecimal payFee;
	/**
	 * An unchecked int code, as is payState; both default to 0.
	 */
	private int orderState;
	private int payState;
	/**
	 * Defaults to 0 when unset, as does payTime.
	 */
	private long orderTime;
	private long payTime;
	/**
	 * Same int type as RespPayInfo.payId.
	 */
	private int payId;
	/**
	 * Defaults to false.
	 */
	private boolean canRefund;
	/**
	 * The accessors are named getqCodes and setqCodes, with a lower-case q.
	 */
	private List<RespQCode> qCodes;
	private RespUserAssist userAssist;//情侣拆红包默认值

	/**
	 * Independent of costAccumulate; nothing here checks one against the other.
	 */
	private int ownAccumulate;//用户手机的可兑换
	private int costAccumulate;//该订单所花的红包

	private List<RespSignUserExtendInfo> signUserExtendInfos;//维修有奖的二维码

	public RespProductEntity getRespProductEntity() {
		return respProductEntity;
	}

	public void setRespProductEntity(RespProductEntity respProductEntity) {
		this.respProductEntity = respProductEntity;
	}

	public int getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
	}

	public BigDecimal getOrderFee() {
		return orderFee;
	}

	public void setOrderFee(BigDecimal orderFee) {
		this.orderFee = orderFee;
	}

	public BigDecimal getPayFee() {
		return payFee;
	}

	public void setPayFee(BigDecimal payFee) {
		this.payFee = payFee;
	}

	public int getOrderState() {
		return orderState;
	}

	public void setOrderState(int orderState) {
		this.orderState = orderState;
	}

	public int getPayState() {
		return payState;
	}

	public void setPayState(int payState) {
		this.payState = payState;
	}

	public long getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(long orderTime) {
		this.orderTime = orderTime;
	}

	public long getPayTime() {
		return payTime;
	}

	public void setPayTime(long payTime) {
		this.payTime = payTime;
	}

	public int getPayId() {
		return payId;
	}

	public void setPayId(int payId) {
		this.payId = payId;
	}

	public boolean isCanRefund() {
		return canRefund;
	}

	public void setCanRefund(boolean canRefund) {
		this.canRefund = canRefund;
	}

	public List<RespQCode> getqCodes() {
		return qCodes;
	}

	public void setqCodes(List<RespQCode> qCodes) {
		this.qCodes = qCodes;
	}

	public RespUserAssist getUserAssist() {
		return userAssist;
	}

	public void setUserAssist(RespUserAssist userAssist) {
		this.userAssist = userAssist;
	}

	public int getOwnAccumulate() {
		return ownAccumulate;
	}

	public void setOwnAccumulate(int ownAccumulate) {
		this.ownAccumulate = ownAccumulate;
	}

	public int getCostAccumulate() {
		return costAccumulate;
	}

	public void setCostAccumulate(int costAccumulate) {
		this.costAccumulate = costAccumulate;
	}

	public List<RespSignUserExtendInfo> getSignUserExtendInfos() {
		return signUserExtendInfos;
	}

	public void setSignUserExtendInfos(List<RespSignUserExtendInfo> signUserExtendInfos) {
		this.signUserExtendInfos = signUserExtendInfos;
	}

	@Override
	public String toString() {
		// The BigDecimal amounts print through their toString, so an unset amount shows as null.
		return "RespMyOrderEntity{" +
				"respProductEntity=" + respProductEntity +
				", orderNo=" + orderNo +
				", orderFee=" + orderFee +
				", payFee=" + payFee +
				", orderState=" + orderState +
				", payState=" + payState +
				", orderTime=" + orderTime +
				", payTime=" + payTime +
				", payId=" + payId +
				", canRefund=" + canRefund +
				", qCodes=" + qCodes +
				", userAssist=" + userAssist +
				", ownAccumulate=" + ownAccumulate +
				", costAccumulate=" + costAccumulate +
				", signUserExtendInfos=" + signUserExtendInfos +
				'}';
	}
}
