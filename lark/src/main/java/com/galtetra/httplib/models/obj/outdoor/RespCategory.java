package com.galtetra.httplib.models.obj.outdoor;

import java.io.Serializable;

public class RespCategory implements Serializable {
}
