/*
 * Process-wide mutable state for the fixed-price flow, shared through static fields: the list and
 * reserve object start as fresh objects, while the local video path starts null until assigned.
 */
package com.galtetra.daren;

import com.galtetra.httplib.models.obj.club.RespActivitySearch;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 一口价全局参数<br>
 */
public class FixedPriceGlobalParams {

    public static List<RespActivitySearch> mClubActivityList = new ArrayList<>();
    public static ReserveInfo reserve = new ReserveInfo();
    public static String videoLocalUrl = null;
}
