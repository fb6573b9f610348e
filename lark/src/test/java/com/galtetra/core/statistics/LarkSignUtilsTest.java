package com.galtetra.core.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LarkSignUtilsTest {

    @Test
    public void signIsLowerHexMd5OfParamsAndSecretAndEmptyForNoParams() throws Exception {
        String sign = LarkSignUtils.getSign("a=1&b=2");
        assertEquals(32, sign.length());
        assertEquals(sign.toLowerCase(), sign);
        assertNotEquals(sign, LarkSignUtils.getSign("a=1&b=3"));
        // Leading zero bytes keep their two hex digits.
        String expected = String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest("a=1&b=2APP_SECRET_PLACEHOLDER".getBytes())));
        assertEquals(expected, sign);
        assertEquals("", LarkSignUtils.getSign(""));
        assertEquals("", LarkSignUtils.getSign(null));
    }
}
