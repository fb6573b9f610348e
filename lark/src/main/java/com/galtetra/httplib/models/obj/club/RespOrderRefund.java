/*
 * Holds a refund's status and three refunded amounts, in points, balance and third-party money,
 * and isNone reports whether all three amounts are zero.
 */
package com.galtetra.httplib.models.obj.club;

public class RespOrderRefund {
	private int refundStatus;
    private long refundAccumulateAmount;
    private double refundBalanceAmount;
    private double refundThirdPartyAmount;
    /**
     * Package-private field written by setNone; isNone below computes its answer from the three
     * amounts and does not return this field.
     */
    boolean isNone;
    
    public boolean isNone() {
    	// Returns true only when all three amounts are zero, whatever refundStatus holds. For
    	// example, points 0, balance 0.0 and third party 12.5 give false, because one amount is
    	// non-zero; a negative amount also counts as non-zero.
    	if(refundAccumulateAmount == 0 && refundBalanceAmount==0 && refundThirdPartyAmount == 0)
    		return true;
		return false;
	}

	public void setNone(boolean isNone) {
		this.isNone = isNone;
	}

	public long getRefundAccumulateAmount() {
		return refundAccumulateAmount;
	}

	public void setRefundAccumulateAmount(long refundAccumulateAmount) {
		this.refundAccumulateAmount = refundAccumulateAmount;
	}

	public double getRefundBalanceAmount() {
		return refundBalanceAmount;
	}

	public void setRefundBalanceAmount(double refundBalanceAmount) {
		this.refundBalanceAmount = refundBalanceAmount;
	}

	public int getRefundStatus() {
		return refundStatus;
	}

	public void setRefundStatus(int refundStatus) {
		this.refundStatus = refundStatus;
	}

	public double getRefundThirdPartyAmount() {
		return refundThirdPartyAmount;
	}

	public void setRefundThirdPartyAmount(double refundThirdPartyAmount) {
		this.refundThirdPartyAmount = refundThirdPartyAmount;
	}
}
