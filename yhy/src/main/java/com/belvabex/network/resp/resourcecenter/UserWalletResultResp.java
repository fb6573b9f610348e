/*
 * Wallet summary kept in public fields: integer counts and balances, plus one balance held as a
 * string.
 */
package com.belvabex.network.resp.resourcecenter;

public class UserWalletResultResp {
 public int cardCoupons;
 public int pointNum;
 public int pointNumId;
public int placeCardBalance;

public int placeCardNum;
// 余额
public String rechargeBalance;
}
