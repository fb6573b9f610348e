package lark.model;

import com.utils.api.ModelBase;

public class DelDynamicDetail extends ModelBase {
}
