package com.lorvevik.yhy.ui.base.utils;

import static org.junit.Assert.assertEquals;

import com.dalriro.puhser.PushStreamActivity;
import com.lorvevik.pedometer.PedoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageNameUtilsTest {

    /** A page of the table gets its label; one without a branch (the push screen) its class name. */
    @Test
    public void listedPageGetsItsLabelOthersTheirClassName() {
        assertEquals("计步器首页", PageNameUtils.getChineseName(new PedoActivity()));
        assertEquals("com.dalriro.puhser.PushStreamActivity", PageNameUtils.getChineseName(new PushStreamActivity()));
    }
}
