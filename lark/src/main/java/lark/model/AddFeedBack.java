package lark.model;

import com.utils.api.ModelBase;

public class AddFeedBack extends ModelBase {
}
