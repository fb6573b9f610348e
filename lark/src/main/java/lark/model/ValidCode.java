package lark.model;

import com.utils.api.ModelBase;

public class ValidCode extends ModelBase {
}
