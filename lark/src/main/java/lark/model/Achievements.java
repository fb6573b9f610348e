package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.RespAchievement;

public class Achievements extends ModelBase {

    private RespAchievement data;

    public RespAchievement getData() {
        return data;
    }

    public void setData(RespAchievement data) {
        this.data = data;
    }
}
