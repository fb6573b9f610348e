package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.RespAccumulateInfo;

public class UserShare extends ModelBase {

    private RespAccumulateInfo data;

    public RespAccumulateInfo getData() {
        return data;
    }

    public void setData(RespAccumulateInfo data) {
        this.data = data;
    }
}
