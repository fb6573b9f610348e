package com.galtetra.httplib.models.obj.sportvenue;

import java.io.Serializable;

/**
 * 赛制类型
 *
 */
public class RespGameSystemTypeMap implements Serializable {
}
