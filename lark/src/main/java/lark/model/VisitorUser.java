package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.RespVisitorUser;

public class VisitorUser extends ModelBase {

    private RespVisitorUser data;

    public RespVisitorUser getData() {
        return data;
    }

    public void setData(RespVisitorUser data) {
        this.data = data;
    }
}
