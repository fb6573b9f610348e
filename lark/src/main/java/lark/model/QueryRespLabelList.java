package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.Page;
import lark.model.obj.RespLabel;

public class QueryRespLabelList extends ModelBase {

    private Page<RespLabel> data;

    public Page<RespLabel> getData() {
        return data;
    }

    public void setData(Page<RespLabel> data) {
        this.data = data;
    }
}
