/*
 * Same share-jump pattern for jumpName "IMShareOnePrice": a numeric onepriceId opens the
 * fixed-price order details web page with opt 1 and returns true, and every other case returns
 * false.
 */
package com.galtetra.daren;

import android.app.Activity;

import com.galtetra.baselib.moduleapi.IMShareInterface;

import java.util.Map;

/**
 * IM分享跳转处理
 * 
 */
public class IMShareOnePriceImpl implements IMShareInterface {

	@Override
	public boolean jumpEvent(Activity mActivity, Map<String, String> values,
			String jumpName) {
		boolean result = false;
		if ("IMShareOnePrice".equals(jumpName)) {
			// 分享一口价
			if (null == mActivity || null == values) {
				return result;
			}
			String onepriceId = values.get("onepriceId");
			if (null != onepriceId) {
				try {
					// 进入一口价详情
					int tarentoID = Integer.parseInt(onepriceId);
					// The parsed int widens to the long orderId parameter.
					FixedPriceMainEntry.enterFixedPriceBuyerDetailActivityH5(mActivity, tarentoID, 1);
					result = true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

}
