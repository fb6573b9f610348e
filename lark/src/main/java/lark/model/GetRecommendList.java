package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.Page;
import lark.model.obj.RespRecommendHistory;

public class GetRecommendList extends ModelBase {

    private Page<RespRecommendHistory> data;

    public Page<RespRecommendHistory> getData() {
        return data;
    }

    public void setData(Page<RespRecommendHistory> data) {
        this.data = data;
    }
}
