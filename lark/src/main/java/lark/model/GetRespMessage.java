package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.Page;
import lark.model.obj.RespMessage;

public class GetRespMessage extends ModelBase {

    private Page<RespMessage> data;

    public Page<RespMessage> getData() {
        return data;
    }

    public void setData(Page<RespMessage> data) {
        this.data = data;
    }
}
