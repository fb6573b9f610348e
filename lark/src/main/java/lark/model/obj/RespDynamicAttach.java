package lark.model.obj;

import java.io.Serializable;

public class RespDynamicAttach implements Serializable {

    private static final long serialVersionUID = 1L;

}
