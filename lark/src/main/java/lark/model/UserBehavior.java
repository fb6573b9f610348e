package lark.model;

import com.utils.api.ModelBase;

public class UserBehavior extends ModelBase {
}
