package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.Page;
import lark.model.obj.RespDynamicComment;

public class DynamicCommentsPage extends ModelBase {

    private Page<RespDynamicComment> data;

    public Page<RespDynamicComment> getData() {
        return data;
    }

    public void setData(Page<RespDynamicComment> data) {
        this.data = data;
    }
}
