package lark.model;

import com.utils.api.ModelBase;
import lark.model.obj.Page;
import lark.model.obj.RespGradeUser;

public class UserGradePage extends ModelBase {

    private Page<RespGradeUser> data;

    public Page<RespGradeUser> getData() {
        return data;
    }

    public void setData(Page<RespGradeUser> data) {
        this.data = data;
    }
}
