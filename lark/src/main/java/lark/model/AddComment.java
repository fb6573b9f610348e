package lark.model;

import com.utils.api.ModelBase;

public class AddComment extends ModelBase {
}
