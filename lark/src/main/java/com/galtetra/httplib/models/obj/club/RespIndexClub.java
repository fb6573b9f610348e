package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespIndexClub implements Serializable {
}
