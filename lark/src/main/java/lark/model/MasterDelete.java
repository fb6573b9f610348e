package lark.model;

import com.utils.api.ModelBase;

/** The answer of masterDelete: its status, as MasterCreate's (1 is done). */
public class MasterDelete extends ModelBase {

    private MasterCreate.Status data;

    public MasterCreate.Status getData() {
        return data;
    }

    public void setData(MasterCreate.Status data) {
        this.data = data;
    }
}
