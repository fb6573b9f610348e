package com.galtetra.httplib.models.obj;

import java.io.Serializable;

/**
 * 类描述：ApplePay 支付时，记录订单生成与支付订单消息
 */
public class RespApplePay implements Serializable {
}
