package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.RespOrderSubmit;

public class OrderSubmit extends ModelBase {

    private RespOrderSubmit data;

    public RespOrderSubmit getData() {
        return data;
    }

    public void setData(RespOrderSubmit data) {
        this.data = data;
    }
}
