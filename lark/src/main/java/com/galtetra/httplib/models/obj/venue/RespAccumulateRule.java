package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

public class RespAccumulateRule implements Serializable {
}
