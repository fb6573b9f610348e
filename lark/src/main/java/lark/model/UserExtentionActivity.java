package lark.model;

import com.utils.api.ModelBase;

public class UserExtentionActivity extends ModelBase {
}
