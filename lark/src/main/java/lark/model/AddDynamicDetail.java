package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.RespDynamicDetail;

public class AddDynamicDetail extends ModelBase {

    private RespDynamicDetail data;

    public RespDynamicDetail getData() {
        return data;
    }

    public void setData(RespDynamicDetail data) {
        this.data = data;
    }
}
