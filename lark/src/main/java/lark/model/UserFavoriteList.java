package lark.model;

import com.utils.api.ModelBaseCache;
import lark.model.obj.Page;
import lark.model.obj.RespUserIcon;

public class UserFavoriteList extends ModelBaseCache {

    private Page<RespUserIcon> data;

    @Override
    public String getKeyValue() {
        return "UserFavoriteList";
    }

    public Page<RespUserIcon> getData() {
        return data;
    }

    public void setData(Page<RespUserIcon> data) {
        this.data = data;
    }
}
