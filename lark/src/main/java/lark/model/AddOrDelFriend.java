package lark.model;

import com.utils.api.ModelBase;

public class AddOrDelFriend extends ModelBase {
}
