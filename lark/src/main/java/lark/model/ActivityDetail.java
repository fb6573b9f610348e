package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.RespActiveDetail;

public class ActivityDetail extends ModelBase {

    private RespActiveDetail data;

    public RespActiveDetail getData() {
        return data;
    }

    public void setData(RespActiveDetail data) {
        this.data = data;
    }
}
