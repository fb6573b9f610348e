package lark.model;

import com.utils.api.ModelBase;

public class MasterCreate extends ModelBase {

    private Status data;

    public Status getData() {
        return data;
    }

    public void setData(Status data) {
        this.data = data;
    }

    public static class Status implements java.io.Serializable {

        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
