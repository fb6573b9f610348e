/*
 * Handles an IM share jump: for jumpName "IMShareAuction" it reads auctionId from the values map
 * and opens the auction details web page.
 */
package com.galtetra.daren;

import android.app.Activity;
import android.content.Intent;

import com.jw.hybridkit.ui.activity.WebActivity;
import com.galtetra.baselib.moduleapi.IMShareInterface;
import com.galtetra.daren.activity.AuctionDetailActivity;

import java.util.Map;

/**
 * IM分享跳转处理
 * 
 */
public class IMShareAuctionImpl implements IMShareInterface {

	/**
	 * Returns true only when the page was started; a different jumpName, a null activity or map, a
	 * missing auctionId or non-numeric text such as "abc" returns false, while "42" opens
	 * auctionId=42.
	 */
	@Override
	public boolean jumpEvent(Activity mActivity, Map<String, String> values,
			String jumpName) {

		boolean result = false;
		if ("IMShareAuction".equals(jumpName)) {
			// 分享拍卖
			if (null == mActivity || null == values) {
				return result;
			}
			String auctionId = values.get("auctionId");
			if (null != auctionId) {
				try {
					// 进入拍卖详情
					int tarentoID = Integer.parseInt(auctionId);
					openAuctionDetailH5(mActivity, tarentoID);
					result = true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * 统一走H5打开拍卖详情
	 * 
	 * @param mActivity
	 * @param tarentoID
	 */
	private void openAuctionDetailH5(Activity mActivity, int tarentoID) {
		String loadUrl = "tarento/auction-details.html?auctionId="+tarentoID;
		WebActivity.startWeb(mActivity,loadUrl);
	}

	/**
	 * 走原生打开拍卖详情 如果原生Id 不一致，显示数据会有问题
	 * 
	 * @param mActivity
	 * @param tarentoID
	 */
	private void openAuctionDetailNative(Activity mActivity, int tarentoID) {
		Intent it = new Intent(mActivity, AuctionDetailActivity.class);
		// Passes the id under Constant.AUCTION_ID as an int extra.
		it.putExtra(Constant.AUCTION_ID, tarentoID);
		mActivity.startActivity(it);
	}

}
