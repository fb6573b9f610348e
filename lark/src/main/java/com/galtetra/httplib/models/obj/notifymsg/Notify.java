/*
 * Fieldless marker held by Payload.notify; its toString is Object's default.
 */
package com.galtetra.httplib.models.obj.notifymsg;

import java.io.Serializable;

public class Notify implements Serializable {
    private static final long serialVersionUID = 1876458600890186231L;
    //代表是“通知栏消息“，会在前台展现的效果。
}
