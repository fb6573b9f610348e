package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.uilib.R;

import lark.model.obj.RespMyOrderEntity;
import lark.model.obj.RespProductEntity;
import lark.model.obj.RespQCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ActivityQRCodeActivityTest {

    /** An order's first sign-in code shows with its contact; not yet signed in, no badge shows, and the QR picture is drawn. */
    @Test
    public void showsOrderCodeAndContact() {
        RespQCode code = new RespQCode();
        code.setCode("A1B2C3");
        code.setContactName("王芳");
        code.setContactMobile("13900001111");
        code.setGender(2);
        code.setState(0);
        RespProductEntity product = new RespProductEntity();
        product.setCurrentTime(1000);
        product.setEndTime(5000);
        RespMyOrderEntity order = new RespMyOrderEntity();
        order.setOrderNo(66);
        order.setRespProductEntity(product);
        order.setqCodes(Collections.singletonList(code));

        ActivityQRCodeActivity activity = Robolectric.buildActivity(ActivityQRCodeActivity.class,
                new Intent().putExtra("RespMyOrderEntity", order)).setup().get();
        assertEquals("A1B2C3", ((TextView) activity.findViewById(R.id.tvQRCodeCode)).getText().toString());
        assertEquals("王芳  女", ((TextView) activity.findViewById(R.id.tvQRCodeName)).getText().toString());
        assertEquals("手机:13900001111", ((TextView) activity.findViewById(R.id.tvQRCodeTel)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tvQRCodeState).getVisibility());
        assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.tvQRCodeCodes)).getDrawable()).getBitmap());
    }
}
