package lark.model;

import com.utils.api.ModelBase;

public class OrderRefundCheck extends ModelBase {
}
