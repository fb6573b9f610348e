/*
 * Empty serializable type with no fields, used as the type of the unionPay slot in RespPreOrder.
 */
package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespUnionPay implements Serializable {
}
