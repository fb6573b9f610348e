package com.galtetra.httplib.models.obj.auction;

import java.io.Serializable;

public class RespDoyenActivity implements Serializable {
}
