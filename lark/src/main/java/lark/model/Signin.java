package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.RespProductSignInfo;

public class Signin extends ModelBase {

    private RespProductSignInfo data;

    public RespProductSignInfo getData() {
        return data;
    }

    public void setData(RespProductSignInfo data) {
        this.data = data;
    }
}
