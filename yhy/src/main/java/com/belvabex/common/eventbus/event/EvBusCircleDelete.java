/*
 * The only payload is the long id, which stays public and writable.
 */
package com.belvabex.common.eventbus.event;

/**
 * 圈子删除成功通知
 */
public class EvBusCircleDelete {

    public long id;

    public EvBusCircleDelete(long id) {
        this.id = id;
    }
}
