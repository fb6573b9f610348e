package com.lorvevik.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

public class PriceDateUtilTest {

    @Test
    public void pricesInFenShowAsYuanWithoutTrailingZeros() {
        assertEquals("123", StringUtil.convertPriceNoSymbolExceptLastZero(12300));
        assertEquals("123.5", StringUtil.convertPriceNoSymbolExceptLastZero(12350));
        assertEquals("0.05", StringUtil.convertPriceNoSymbolExceptLastZero(5));
        assertEquals("¥1000", StringUtil.convertPriceNoSymbolExceptLastZeroWithFlag(null, 100000));
    }

    @Test
    public void emptyTextAndErrorCodes() {
        assertTrue(StringUtil.isEmpty(" "));
        assertTrue(StringUtil.isEmpty("null"));
        assertEquals("网络不可用，请检查网络设置", StringUtil.handlerErrorCode(null, 4101));
        assertEquals("请求失败，请稍后重试", StringUtil.handlerErrorCode(null, 500));
    }

    @Test
    public void hotelNightsCountCalendarDays() {
        Calendar in = Calendar.getInstance();
        in.set(2026, Calendar.MARCH, 30, 23, 50, 0);
        Calendar out = Calendar.getInstance();
        out.set(2026, Calendar.APRIL, 1, 0, 10, 0);
        assertEquals(2, DateUtil.getDaysBetween(out.getTimeInMillis(), in.getTimeInMillis()));
        assertEquals(2, DateUtil.differDay(in.getTime(), out.getTime()));
        assertEquals("2026-03-30", DateUtil.getZHyyyyMMdd(new Date(in.getTimeInMillis())));
    }
}
