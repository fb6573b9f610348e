package lark.model.obj;

import java.io.Serializable;

public class RespDateEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String dateDesc;
    private long startDate;

    public String getDateDesc() {
        return dateDesc;
    }

    public void setDateDesc(String dateDesc) {
        this.dateDesc = dateDesc;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }
}
