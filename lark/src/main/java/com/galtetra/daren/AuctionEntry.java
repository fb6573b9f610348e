/*
 * Static helpers that open auction screens: three start native activities with a plain Intent, two
 * open the same auction-details web page through WebActivity, and one opens another user's auction
 * list with that user's id and name as extras.
 */
package com.galtetra.daren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jw.hybridkit.ui.activity.WebActivity;
import com.galtetra.daren.activity.AuctionManageActivity;
import com.galtetra.daren.activity.AuctionShowActivity;
import com.galtetra.daren.activity.MyAuctionActivity;
import com.galtetra.daren.activity.NewCreateAuctionActivity;

/**
 * 拍卖相关入口统一管理
 * 
 */
public class AuctionEntry {


	/**
	 * 进入发布拍品
	 * 
	 * @param context
	 */
	public static void enterCreateAuctionActivity(Context context) {
		Intent intent = new Intent(context, NewCreateAuctionActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * 进入我的拍卖-包含我参与的拍卖，和报名
	 * @param context
	 */
	public static void enterMyAuctionActivity(Context context){
		Intent intent = new Intent(context, MyAuctionActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * 进入拍卖管理
	 * @param context
	 */
	public static void enterAuctionManagerActivity(Context context){
		Intent intent = new Intent(context, AuctionManageActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * 进入拍品
	 * @param context
	 */
	public static void enterAuctionDetails(Context context,int url) {
	
		
		// A non-Activity context makes the cast throw ClassCastException; the catch logs it
		// and nothing opens.
		try {
			// The int parameter is the auction id: url 42 gives
			// "tarento/auction-details.html?auctionId=42".
			String loadUrl = "tarento/auction-details.html?auctionId="+url;
			WebActivity.startWeb((Activity)context, loadUrl);
		} catch (Exception e) {
			Log.e("AuctionEntry", "Failed to open auction details", e);
		}
	}
	/**
	 * 卖家进入拍品
	 * @param context
	 * @param url
	 */
	public static void enterAuctionSellerDetails(Context context,int url) {
		try {
			// Builds the same page as enterAuctionDetails; only the logged message differs.
			String loadUrl = "tarento/auction-details.html?auctionId="+url;
			WebActivity.startWeb((Activity)context, loadUrl);
		} catch (Exception e) {
			Log.e("AuctionEntry", "Failed to open auction seller details", e);
		}
	}
	
	//浏览他人的拍品
	public static void enterLookTAAuction(Context context,int uid,String name){
		Intent intent=new Intent(context, AuctionShowActivity.class);
		// Keys come from Constant, so the receiving screen must read them with the same constants.
		intent.putExtra(Constant.AUCTION_USER_ID, uid);
		intent.putExtra(Constant.AUCTION_USER_NAME, name);
		context.startActivity(intent);
	}	
}
