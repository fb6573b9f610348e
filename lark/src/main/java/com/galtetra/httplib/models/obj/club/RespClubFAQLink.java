package com.galtetra.httplib.models.obj.club;

import java.io.Serializable;

public class RespClubFAQLink implements Serializable {
}
