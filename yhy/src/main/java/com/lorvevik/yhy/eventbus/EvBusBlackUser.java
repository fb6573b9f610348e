package com.lorvevik.yhy.eventbus;

/**
 * 对用户进行拉黑
 */
public class EvBusBlackUser {
}
