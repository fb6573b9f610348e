package com.galtetra.baselib.event;

/**
 * 刷新我的票的数量
 */
public class RreshTicketNum {
}
