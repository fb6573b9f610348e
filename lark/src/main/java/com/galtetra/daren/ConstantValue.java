/*
 * Fixed-price status values, Intent extra keys and error codes. Shelf statuses run 1 to 6,
 * reservation order states run 1 to 6 through payment and completion with 7 and 8 for the refund
 * stage, and error codes are negative and named after their absolute value, so ERROR_CODE_14003 is
 * -14003.
 */
package com.galtetra.daren;

public class ConstantValue {


    public static final int SHELF_STATUS_CREATE = 1;//新建
    public static final int SHELF_STATUS_ADDED = 2;//可预订
    public static final int SHELF_STATUS_OUT_OF_STOCK = 3;//已下架
    public static final int SHELF_STATUS_NOT_PASS = 4;//审核未通过
    public static final int SHELF_STATUS_PASS = 5;//审核通过
    public static final int SHELF_STATUS_VIOLATION = 6;//违规

    /*create category and cities*/
    public static final String Fixed_Price_Create_Category_List = "Fixed_Price_Create_Category_List";
    /**
     * Each of these two keys is the same text as its constant's name.
     */
    public static final String Fixed_Price_Create_City_List = "Fixed_Price_Create_City_List";

    /*FixedPriceDetailActivity RespFixedPriceDetailInfo*/
    public static final String EXTRA_FIXED_PRICE = "extra_fixed_price";

    /**
     * FixedPriceMainEntry.enterCommentListActivity stores its orderId argument under
     * EXTRA_FIXED_PRICE_ID, and enterBuyerComplaintActivity uses EXTRA_FIXED_PRICE_ORDER_ID.
     */
    public static final String EXTRA_FIXED_PRICE_ID = "extra_fixed_price_id";
    public static final String EXTRA_FIXED_PRICE_ORDER_ID = "extra_fixed_price_order_id";

    /**
     * FixedPriceMainEntry stores either a fixed-price id or an order id under this key and adds an
     * isNeedOrderInfo flag, true for an order and false for a fixed-price item, to tell which.
     */
    public static final String EXTRA_FIXED_PRICE_OR_ORDER_ID = "extra_fixed_price_or_order_id";

    /*reserve info step*/
    public static final int RESERVE_ORDER_STATE_OBLIGATION = 1;//待付款

    public static final int RESERVE_ORDER_STATE_PAID = 2;//已经付了钱
    public static final int RESERVE_ORDER_STATE_PAY_TIMEOUT = 3;//超时未付款

    public static final int RESERVE_ORDER_READY_START = 4;//待开拍
    public static final int RESERVE_ORDER_STATE_ING = 5;//进行中
    public static final int RESERVE_ORDER_FINISH = 6;//完成

    //以下是退款阶段的状态
    public static final int RESERVE_ORDER_STATE_APPLY_REFUND = 7;//申请退款
    public static final int RESERVE_ORDER_STATE_REFUND_END = 8;//退款结束

    public static final int ERROR_CODE_14000 = -14000;//申请失败！
    public static final int ERROR_CODE_14001 = -14001;//发布失败！
    public static final int ERROR_CODE_14002 = -14002;//下架失败！
    public static final int ERROR_CODE_14003 = -14003;//已预约，不能下架
    public static final int ERROR_CODE_14004 = -14004;//开始日期不能小于当前日期+3天历史日期！
    public static final int ERROR_CODE_14005 = -14005;//联系电话有误！
    public static final int ERROR_CODE_14006 = -14006;//类别不能为空！
    public static final int ERROR_CODE_14007 = -14007;//城市不能为空！
    public static final int ERROR_CODE_14008 = -14008;//结束日期大于订金梯度结束日期1
    public static final int ERROR_CODE_14009 = -14009;//活动不能为空！
    public static final int ERROR_CODE_14010 = -14010;//订金梯度开始日期应大于当前日期+3天
    public static final int ERROR_CODE_14011 = -14011;//服务项目不能超过十个！
    public static final int ERROR_CODE_14012 = -14012;//超过时间上限
    public static final int ERROR_CODE_14013 = -14013;//订金梯度结束日期应大于开始日期
    public static final int ERROR_CODE_14014 = -14014;//订金梯度不连续
}
