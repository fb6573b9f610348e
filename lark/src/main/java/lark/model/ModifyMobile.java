package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.RespUserEntity;

public class ModifyMobile extends ModelBase {

    private RespUserEntity data;

    public RespUserEntity getData() {
        return data;
    }

    public void setData(RespUserEntity data) {
        this.data = data;
    }
}
