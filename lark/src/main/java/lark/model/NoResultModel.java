package lark.model;

import com.utils.api.ModelBase;

public class NoResultModel extends ModelBase {
}
