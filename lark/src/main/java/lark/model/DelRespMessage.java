package lark.model;

import com.utils.api.ModelBase;

public class DelRespMessage extends ModelBase {
}
