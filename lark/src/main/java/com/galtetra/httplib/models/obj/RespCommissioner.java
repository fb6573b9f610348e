package com.galtetra.httplib.models.obj;

import java.io.Serializable;

public class RespCommissioner implements Serializable {
}
