package lark.model;

import com.utils.api.ModelBase;

public class UserFavoriteActivityAdd extends ModelBase {
}
