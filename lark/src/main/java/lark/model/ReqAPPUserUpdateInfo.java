package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.RespUserRegist;

public class ReqAPPUserUpdateInfo extends ModelBase {

    private RespUserRegist data;

    public RespUserRegist getData() {
        return data;
    }

    public void setData(RespUserRegist data) {
        this.data = data;
    }
}
