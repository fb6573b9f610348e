package lark.model;

import com.utils.api.ModelBaseCache;
import java.util.List;
import lark.model.obj.RespCategoryEntity;

public class CategoryList extends ModelBaseCache {

    private List<RespCategoryEntity> data;

    @Override
    public String getKeyValue() {
        return "CategoryList";
    }

    public List<RespCategoryEntity> getData() {
        return data;
    }

    public void setData(List<RespCategoryEntity> data) {
        this.data = data;
    }
}
