package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.Page;
import lark.model.obj.RespActivityRefer;

public class ActivityReferList extends ModelBase {

    private Page<RespActivityRefer> data;

    public Page<RespActivityRefer> getData() {
        return data;
    }

    public void setData(Page<RespActivityRefer> data) {
        this.data = data;
    }
}
