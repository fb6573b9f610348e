package lark.model.obj;

import java.io.Serializable;

public class RespProductUserPayInfo implements Serializable {

    private static final long serialVersionUID = 1L;

}
