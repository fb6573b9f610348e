package lark.model.obj;

import java.io.Serializable;

public class PageUserMemberInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private RespProductMemberInfo items;
    private int total;

    public RespProductMemberInfo getItems() {
        return items;
    }

    public void setItems(RespProductMemberInfo items) {
        this.items = items;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
