package lark.model;

import com.utils.api.ModelBase;

public class UserOrderPay extends ModelBase {
}
