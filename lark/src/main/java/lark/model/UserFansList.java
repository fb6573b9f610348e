package lark.model;

import com.utils.api.ModelBaseCache;
import lark.model.obj.Page;
import lark.model.obj.RespUserIcon;

public class UserFansList extends ModelBaseCache {

    private Page<RespUserIcon> data;

    @Override
    public String getKeyValue() {
        return "UserFansList";
    }

    public Page<RespUserIcon> getData() {
        return data;
    }

    public void setData(Page<RespUserIcon> data) {
        this.data = data;
    }
}
