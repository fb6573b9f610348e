package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

public class RespUserRadarChart implements Serializable {
}
