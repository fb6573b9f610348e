package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.RespUserLogin;

public class UserLogin extends ModelBase {

    private RespUserLogin data;

    public RespUserLogin getData() {
        return data;
    }

    public void setData(RespUserLogin data) {
        this.data = data;
    }
}
