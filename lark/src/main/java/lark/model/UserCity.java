package lark.model;

import com.utils.api.ModelBaseCache;
import java.util.List;
import lark.model.obj.RespCity;

public class UserCity extends ModelBaseCache {

    private List<RespCity> data;

    @Override
    public String getKeyValue() {
        return "UserCity";
    }

    public List<RespCity> getData() {
        return data;
    }

    public void setData(List<RespCity> data) {
        this.data = data;
    }
}
