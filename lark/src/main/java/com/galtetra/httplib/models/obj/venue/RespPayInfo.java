package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

public class RespPayInfo implements Serializable {
}
