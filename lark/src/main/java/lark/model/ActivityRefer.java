package lark.model;

import com.utils.api.ModelBase;

public class ActivityRefer extends ModelBase {
}
