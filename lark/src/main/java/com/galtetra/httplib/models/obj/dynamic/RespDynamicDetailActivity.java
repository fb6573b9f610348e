package com.galtetra.httplib.models.obj.dynamic;

import java.io.Serializable;

public class RespDynamicDetailActivity implements Serializable {
}
