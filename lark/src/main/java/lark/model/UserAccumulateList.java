package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.BirdEggList;

public class UserAccumulateList extends ModelBase {

    private BirdEggList data;

    public BirdEggList getData() {
        return data;
    }

    public void setData(BirdEggList data) {
        this.data = data;
    }
}
