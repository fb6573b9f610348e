package com.galtetra.httplib.models.obj.auction;

import java.io.Serializable;

public class RespGetUserActivity implements Serializable {
}
