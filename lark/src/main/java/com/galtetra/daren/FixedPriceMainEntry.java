package com.galtetra.daren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jw.hybridkit.ui.activity.WebActivity;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galtetra.daren.activity.BuyerComplaintStartActivity;
import com.galtetra.daren.activity.FixedPriceCommentListActivity;
import com.galtetra.daren.activity.FixedPriceCommentStartActivity;
import com.galtetra.daren.activity.FixedPriceOrderAndDetailActivity;
import com.galtetra.daren.activity.GoodsShelfAndOrderManagerActivity;
import com.galtetra.daren.activity.GoodsShelfDetailActivity;
import com.galtetra.daren.activity.OrderDetailActivity;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;
import com.galtetra.httplib.models.obj.fixedprice.RespReservePlaceOrder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述: 一口价所有页面的进入管理.(如果不是该图中的layout一律放到MainEntry)<br>
 */
public class FixedPriceMainEntry {
	
	/**
	 * Sent as showWhichPage only by enterFixedPriceOrderListActivity;
	 * enterFixedPriceManagerActivity opens the same activity with no such extra.
	 */
	private static final int GO_TO_ORDER_LIST_PAGE = 1;
	/*
	买家：1.订单详情   2.评论列表（蓝图可查阅）
	卖家：1.评论列表（蓝图可查阅）  2.详情（图_1）3.订单详情（订单处于“已通过”状态，可查阅，图_6）4.下架-->详情改变
	*/
	
	//作为卖家参与的一口价的详情  图_1: 卖家  --> 作为卖家，参与的一口价活动的列表  --> 一口价详情
    public static void enterFixedPriceGoodShelfDetailActivity(Context context, long fixedPriceId) {
        Intent newIntent = new Intent(context, GoodsShelfDetailActivity.class);
        // The same extra key holds a fixed-price id here and an order id in
        // enterFixedPriceDetailActivity.
        newIntent.putExtra("reserve_info_primary_id", fixedPriceId);
        context.startActivity(newIntent);
    }
    //一口价列表  卖家订单管理(或者我的一口价)
    public static void enterFixedPriceOrderListActivity(Context context) {
	        Intent newIntent = new Intent(context, GoodsShelfAndOrderManagerActivity.class);
	        newIntent.putExtra("showWhichPage", GO_TO_ORDER_LIST_PAGE);
	        context.startActivity(newIntent);
	 }
  //作为卖家，参与的一口价 订单的列表  -->  Fixed_Price_Activity_...  单条订单详情(不改变)如图_6
    public static void enterFixedPriceDetailActivity(Context context, long orderId) {
	        Intent newIntent = new Intent(context, OrderDetailActivity.class);
	        newIntent.putExtra("reserve_info_primary_id", orderId);
	        newIntent.putExtra("shouldShowEditIcon", false);
	        // opt is always 2 from this helper, and the edit icon flag is always false.
	        newIntent.putExtra("opt", 2);
	        context.startActivity(newIntent);
    }  
    //买家订单详情 Fixed_Price_Buyer_Detail_... 图_6
    public static void enterFixedPriceBuyerOrderDetailActivity(Context context, long orderId) {
        Intent newIntent = new Intent(context, FixedPriceOrderAndDetailActivity.class);
        newIntent.putExtra(ConstantValue.EXTRA_FIXED_PRICE_OR_ORDER_ID, orderId);
        newIntent.putExtra("isNeedOrderInfo", true);
        context.startActivity(newIntent);
    }
    //买家 一口价 商品详情  FixedPriceOrderDetail  图_4
    public static void enterFixedPriceBuyerDetailActivity(Context context, long fixedPriceId) {
        Intent newIntent = new Intent(context, FixedPriceOrderAndDetailActivity.class);
        newIntent.putExtra(ConstantValue.EXTRA_FIXED_PRICE_OR_ORDER_ID, fixedPriceId);
        newIntent.putExtra("isNeedOrderInfo", false);
        context.startActivity(newIntent);
    }
    /**
     * 买家订单详情,h5
     * 
     * @param activity
     * @param orderId
     * @param opt
     */
    public static void enterFixedPriceBuyerDetailActivityH5(Activity activity, long orderId,
            int opt) {
        // Values are appended as is: orderId 7 with opt 1 gives
        // "tarento/order-details.html?id=7&uid=" plus the current user id from DBManager, then
        // "&opt=1".
        String loadUrl = "tarento/order-details.html?" + "id=" + orderId + "&uid="
                + DBManager.getInstance().getUserId() + "&opt=" + opt;
        WebActivity.startWeb(activity, loadUrl);
    }
    //买家投诉甚解 Fixed_Price_Activity_Buyer_Complaint_  图_8
    public static void enterBuyerComplaintActivity(Context context,long orderId){
        Intent newIntent = new Intent(context,BuyerComplaintStartActivity.class);
        newIntent.putExtra(ConstantValue.EXTRA_FIXED_PRICE_ORDER_ID, orderId);
        context.startActivity(newIntent);
    }
    //买家评论  Fixed_Price_Activity_Buyer_Comment_ 图_7
    public static void enterBuyerCommentActivity(Context context,ReserveInfo reserveInfo){
    	
    	Intent newIntent = new Intent(context,FixedPriceCommentStartActivity.class);
    	// The activity receives the whole ReserveInfo object under the "reserveInfo" key rather
    	// than an id.
    	newIntent.putExtra("reserveInfo", reserveInfo);
        context.startActivity(newIntent);
    }
    public static void enterBuyerCommentActivityH5(Activity activity,ReserveInfo reserveInfo){
    	try {
			JSONObject postJson = new JSONObject();
			// reserveInfo.toString() must be JSON object text; it is parsed and nested under
			// "info", so the page receives {"info":{...}}.
			postJson.put("info", NBSJSONObjectInstrumentation.init(reserveInfo.toString()));
			
			String loadUrl = "tarento/comment.html?comeFrom=onePrice&data=" + NBSJSONObjectInstrumentation.toString(postJson);
			WebActivity.startWeb(activity,loadUrl);
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }
    
    
    //作为买家或者卖家的评价列表  图_2
    public static void enterCommentListActivity(Context context,long orderId,boolean shouldShowList) {
    	Intent newIntent = new Intent(context, FixedPriceCommentListActivity.class);
        newIntent.putExtra(ConstantValue.EXTRA_FIXED_PRICE_ID, orderId);
        // orderId goes under EXTRA_FIXED_PRICE_ID, and shouldShowList is passed through unchanged.
        newIntent.putExtra("shouldShowList", shouldShowList);
        context.startActivity(newIntent);
    }

    /*一口价管理*/
	public static void enterFixedPriceManagerActivity(Context context) {
		Intent newIntent = new Intent(context, GoodsShelfAndOrderManagerActivity.class);
        context.startActivity(newIntent);
	}
    //支付订单
	public static void enterFixedPricePayActivityH5(Activity activity, RespReservePlaceOrder data) {
		try {
			// Unlike the comment page, the parsed order is sent as the top-level object, not
			// wrapped under a key.
			JSONObject postJson = NBSJSONObjectInstrumentation.init(data.toString());
			String loadUrl = "tarento/pay.html?comeFrom=onePrice&data=" + NBSJSONObjectInstrumentation.toString(postJson);
			WebActivity.startWeb(activity,loadUrl);
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }
}
