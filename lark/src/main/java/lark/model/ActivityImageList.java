package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.Page;
import lark.model.obj.RespProductImage;

public class ActivityImageList extends ModelBase {

    private Page<RespProductImage> data;

    public Page<RespProductImage> getData() {
        return data;
    }

    public void setData(Page<RespProductImage> data) {
        this.data = data;
    }
}
