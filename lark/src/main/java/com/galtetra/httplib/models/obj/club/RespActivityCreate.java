package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespActivityCreate implements Serializable {
}
