package lark.model;

import com.utils.api.ModelBase;

public class UserLabelDel extends ModelBase {
}
