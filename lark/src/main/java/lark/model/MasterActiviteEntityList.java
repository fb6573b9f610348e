package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.Page;
import lark.model.obj.RespActiveEntity;

public class MasterActiviteEntityList extends ModelBase {

    private Page<RespActiveEntity> data;

    public Page<RespActiveEntity> getData() {
        return data;
    }

    public void setData(Page<RespActiveEntity> data) {
        this.data = data;
    }
}
