package lark.model.obj;

import java.io.Serializable;

public class RespUserAssist implements Serializable {
}
