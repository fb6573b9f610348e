package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.Page;
import lark.model.obj.RespIndexMasterActivity;

public class MasterActivityList extends ModelBase {

    private Page<RespIndexMasterActivity> data;

    public Page<RespIndexMasterActivity> getData() {
        return data;
    }

    public void setData(Page<RespIndexMasterActivity> data) {
        this.data = data;
    }
}
