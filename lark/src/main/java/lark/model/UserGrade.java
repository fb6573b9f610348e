package lark.model;

import com.utils.api.ModelBase;

public class UserGrade extends ModelBase {
}
