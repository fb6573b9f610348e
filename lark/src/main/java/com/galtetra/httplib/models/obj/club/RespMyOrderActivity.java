/*
 * Describes one order together with its activity: the activity detail, sign-up entries, payment
 * figures such as the amount paid, coupon and points, several timestamps, status codes, the order
 * number and a refund record. The class only holds fields behind getters and setters. The
 * getRespClubActivity and getRespClubActivityDetail accessor pairs both read and write the same
 * respClubActivity field, so a value set through either pair is seen through both.
 */
package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @category ${} 订单中的活动详情
 */
public class RespMyOrderActivity implements Serializable {

    /**
     * Backing field for both the getRespClubActivity/setRespClubActivity pair and the
     * getRespClubActivityDetail/setRespClubActivityDetail pair.
     */
    private RespClubActivityDetail respClubActivity;
    private ArrayList<RespSignUpInfo> signUpInfo;
    private int payId;                  //线下支付id
    private double payAmount;           //我的支付金额
    private double clubPersonMoney;     //群成员所出金额
    private double exchangeRMB;         //团队兑换人民币金额
    private long accumulate;            //积分的数量
    private long payTime;               //费用支付时间
    /**
     * An int flag rather than a boolean; it reads 0 when never set, which its comment treats as
     * not paid.
     */
    private int isSign;//是否支付报名费 0 否 1 是
    /**
     * Holds whatever value was set, or 0; nothing in this class reads a clock.
     */
    private long curTime;
    private double couponAmount;  //优惠券金额
    /**
     * Stays null when no refund record was set, and its getter returns it unchanged, so a caller
     * must check for null before calling isNone on it.
     */
    private RespOrderRefund resAASettlementRefundDetail;//退款情况
    
    private int activityStatus;//当前的活动状态
    /**
     * orderCreateTime, orderStatus and activityStatus are raw values, and this class does no
     * mapping or checks on them.
     */
    private long orderCreateTime;
    private int orderStatus;
    private String businessOrderNo;//订单号
    
    
    

    public double getCouponAmount() {
		return couponAmount;
	}

	public void setCouponAmount(double couponAmount) {
		this.couponAmount = couponAmount;
	}

	public RespOrderRefund getResAASettlementRefundDetail() {
		return resAASettlementRefundDetail;
	}

	public void setResAASettlementRefundDetail(
			RespOrderRefund resAASettlementRefundDetail) {
		this.resAASettlementRefundDetail = resAASettlementRefundDetail;
	}

	public long getCurTime() {
		return curTime;
	}

	public void setCurTime(long curTime) {
		this.curTime = curTime;
	}

	public RespClubActivityDetail getRespClubActivity() {
        return respClubActivity;
    }

    public void setRespClubActivity(RespClubActivityDetail respClubActivity) {
        this.respClubActivity = respClubActivity;
    }

    public int getIsSign() {
		return isSign;
	}

	public void setIsSign(int isSign) {
		this.isSign = isSign;
	}

	public double getExchangeRMB() {
        return exchangeRMB;
    }

    public void setExchangeRMB(double exchangeRMB) {
        this.exchangeRMB = exchangeRMB;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public long getAccumulate() {
        return accumulate;
    }

    public void setAccumulate(long accumulate) {
        this.accumulate = accumulate;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public double getClubPersonMoney() {
        return clubPersonMoney;
    }

    public void setClubPersonMoney(double clubPersonMoney) {
        this.clubPersonMoney = clubPersonMoney;
    }

    public ArrayList<RespSignUpInfo> getSignUpInfo() {
		return signUpInfo;
	}

	public void setSignUpInfo(ArrayList<RespSignUpInfo> signUpInfo) {
		this.signUpInfo = signUpInfo;
	}

	public int getPayId() {
        return payId;
    }

    public void setPayId(int payId) {
        this.payId = payId;
    }

    /**
     * Second accessor pair over respClubActivity: setting through this pair replaces what
     * getRespClubActivity returns, and the reverse also holds.
     */
    public RespClubActivityDetail getRespClubActivityDetail() {
        return respClubActivity;
    }

    public void setRespClubActivityDetail(RespClubActivityDetail respClubActivityDetail) {
        this.respClubActivity = respClubActivityDetail;
    }

	public int getActivityStatus() {
		return activityStatus;
	}

	public void setActivityStatus(int activityStatus) {
		this.activityStatus = activityStatus;
	}

	public long getOrderCreateTime() {
		return orderCreateTime;
	}

	public void setOrderCreateTime(long orderCreateTime) {
		this.orderCreateTime = orderCreateTime;
	}

	public int getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getBusinessOrderNo() {
		return businessOrderNo;
	}

	public void setBusinessOrderNo(String businessOrderNo) {
		this.businessOrderNo = businessOrderNo;
	}
}
