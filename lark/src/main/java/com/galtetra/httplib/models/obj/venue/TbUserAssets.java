package com.galtetra.httplib.models.obj.venue;

import java.io.Serializable;

public class TbUserAssets implements Serializable {
}
