/*
 * Lists the client-side states of an auction subscription, each with a Chinese description, and
 * converts the server's integer status codes into these states. transformServerAuctionStatus is
 * the entry point from server data, and toString renders a constant with its description for
 * logging.
 */
package com.galtetra.daren.model;

import android.util.Log;

/**
 * 拍卖认购的状态
 */
public enum AuctionStatus {

    /**
     * Serves both as the initial value and as the fallback for any server code the mapping does
     * not know.
     */
    STATUS_AUCTION_NULL("初始状态，用于值的初始化"),
    STATUS_AUCTION_READY("竞拍准备好，未开始"),

    STATUS_FORCE_CLOSE("竞拍产品被强制下架"),
    STATUS_FORCE_CLOSE_REIMBURSING("竞拍产品被强制下架，退款中"),
    STATUS_FORCE_CLOSE_REIMBURSED("竞拍产品被强制下架，已退款"),

    STATUS_GUARANTEE("未交保证金"),                                      // 未交保证金，等待交保证金
    STATUS_GUARANTEE_TIMEOUT("竞拍时间结束，未交保证金"),                    // 竞拍时间结束，未交保证金，拍卖终态

    STATUS_ADD_PRICE("竞拍竞价，加价，未出价"),
    STATUS_ADD_PRICE_TIMEOUT_REIMBURSING("竞拍竞价，未出价，超时，退款中"),
    STATUS_ADD_PRICE_TIMEOUT_REIMBURSED("竞拍竞价，未出价，超时，已退款"),
    STATUS_ADD_PRICE_ALREADY_HIGHEST("竞拍竞价，已出价，且为最高价"),
    STATUS_ADD_PRICE_ALREADY_NOT_HIGHEST("竞拍竞价，已出价，但不是最高价"),
    STATUS_ADD_PRICE_ALREADY_NOT_HIGHEST_TIMEOUT_REIMBURSING("竞拍竞价，已出价，但不是最高价，竞拍时间结束，退款中"),
    STATUS_ADD_PRICE_ALREADY_NOT_HIGHEST_TIMEOUT_REIMBURSED("竞拍竞价，已出价，但不是最高价，竞拍时间结束，已退款"),

    STATUS_AUCTION_SUCCESS_NO_PAY("竞拍成功，未支付，等待支付尾款"),
    STATUS_AUCTION_SUCCESS_PAY_TIMEOUT("竞拍成功，支付超时"),
    STATUS_PAY_SUCCESS("竞拍成功，支付成功"),
	STATUS_PAY_SUCCESS_REMIND("竞拍成功，支付成功，设置了提醒 倒计时"),

    STATUS_TASK_RUNNING("活动进行中"),
    STATUS_TASK_COMPLETED("活动结束"),
    STATUS_TASK_COMPLAIN_HANDLING("投诉处理中，不要求退款"),
    STATUS_TASK_COMPLAIN_HANDLING_NEED_REFUND("投诉处理中，要求退款"),
    STATUS_TASK_COMPLAIN_COMPLETED_NO_REFUND("投诉已处理，无退款"),
    STATUS_TASK_COMPLAIN_COMPLETED_REFUNDING("投诉已处理，退款中"),
    STATUS_TASK_COMPLAIN_COMPLETED_REFUNDED("投诉已处理，已退款"),
    STATUS_TASK_ALREADY_COMMENT("已评论"),
    STATUS_TASK_ALREADY_COMMENT_AUTO("系统自动评论");

    private String mDescription = "";
    
    private AuctionStatus(String description) {
        this.mDescription = description;
    }
    
    public String getDescription() {
        return mDescription;
    }


    /**
     * Maps server codes 100 to 120 one-to-one onto constants, and any other value, including
     * negatives, stays STATUS_AUCTION_NULL. The code order does not follow declaration order: 115
     * gives STATUS_FORCE_CLOSE_REIMBURSING while 117 gives STATUS_FORCE_CLOSE. So never derive a
     * state from ordinal() or from arithmetic on codes. Constants such as
     * STATUS_ADD_PRICE_ALREADY_HIGHEST and STATUS_PAY_SUCCESS_REMIND are never returned here.
     */
    public static AuctionStatus transformServerAuctionStatus(int serverAuctionStatus) {
        // Starting from this default means the method never returns null, whatever the input.
        AuctionStatus res = STATUS_AUCTION_NULL;
        switch (serverAuctionStatus) {
            case 100:
                res = STATUS_AUCTION_READY;
                break;
            case 101:
                res = STATUS_GUARANTEE;
                break;
            case 102:
                res = STATUS_ADD_PRICE;
                break;
            case 103:
                res = STATUS_GUARANTEE_TIMEOUT;
                break;
            case 104:
                res = STATUS_ADD_PRICE_ALREADY_NOT_HIGHEST_TIMEOUT_REIMBURSING;
                break;
            case 105:
                res = STATUS_ADD_PRICE_ALREADY_NOT_HIGHEST_TIMEOUT_REIMBURSED;
                break;
            case 106:
                res = STATUS_AUCTION_SUCCESS_NO_PAY;
                break;
            case 107:
                res = STATUS_AUCTION_SUCCESS_PAY_TIMEOUT;
                break;
            case 108:
                res = STATUS_PAY_SUCCESS;
                break;
            case 109:
                res = STATUS_TASK_COMPLETED;
                break;
            case 110:
                res = STATUS_TASK_ALREADY_COMMENT;
                break;
            case 111:
                res = STATUS_TASK_ALREADY_COMMENT_AUTO;
                break;
            case 112:
                res = STATUS_TASK_RUNNING;
                break;
            case 113:
                res = STATUS_TASK_COMPLAIN_HANDLING;
                break;
            case 114:
                res = STATUS_TASK_COMPLAIN_COMPLETED_NO_REFUND;
                break;
            case 115:
                res = STATUS_FORCE_CLOSE_REIMBURSING;
                break;
            case 116:
                res = STATUS_FORCE_CLOSE_REIMBURSED;
                break;
            case 117:
                res = STATUS_FORCE_CLOSE;
                break;
            case 118:
                res = STATUS_TASK_COMPLAIN_COMPLETED_REFUNDING;
                break;
            case 119:
                res = STATUS_TASK_COMPLAIN_COMPLETED_REFUNDED;
                break;
            case 120:
                res = STATUS_TASK_COMPLAIN_HANDLING_NEED_REFUND;
                break;
            default:
                break;
        }
        // Every call logs the raw code and the chosen constant at info level. For example, 104
        // logs before : 104 and then after :
        // {STATUS_ADD_PRICE_ALREADY_NOT_HIGHEST_TIMEOUT_REIMBURSING='…'} through toString.
        Log.i("AuctionStatus", "---before : " + serverAuctionStatus);
        Log.i("AuctionStatus", "---after : " + res);

        return res;
    }

    @Override
    public String toString() {
        // Produces {NAME='description'}, for example {STATUS_PAY_SUCCESS='竞拍成功，支付成功'}.
        return "{" + name() + "='" + mDescription + "'}";
    }
}
