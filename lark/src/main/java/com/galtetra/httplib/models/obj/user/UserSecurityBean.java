package com.galtetra.httplib.models.obj.user;

import java.io.Serializable;

public class UserSecurityBean implements Serializable {
}
