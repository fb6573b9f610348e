package lark.model;

import com.utils.api.ModelBaseCache;
import lark.model.obj.Page;
import lark.model.obj.RespActiveEntity;

public class UserFavoriteActivityList extends ModelBaseCache {

    private Page<RespActiveEntity> data;

    @Override
    public String getKeyValue() {
        return "UserFavoriteActivityList";
    }

    public Page<RespActiveEntity> getData() {
        return data;
    }

    public void setData(Page<RespActiveEntity> data) {
        this.data = data;
    }
}
