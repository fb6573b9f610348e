package com.jw.hybridkit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fenmero.framework.hybrid.HybridTestEnv;
import com.fenmero.framework.hybrid.utils.EnvManager;
import com.galtetra.httplib.KeelApplication;
import com.jw.hybridkit.R;
import com.jw.hybridkit.ui.activity.base.HeaderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class SetupDialogFragmentTest {

    @Before
    public void setUp() throws Exception {
        HybridTestEnv.reset();
    }

    @Test
    public void showsTheEnvironmentAndSavesTheChoicesOnConfirm() {
        HeaderActivity activity = Robolectric.buildActivity(HeaderActivity.class).setup().get();
        SetupDialogFragment setup = new SetupDialogFragment();
        // As MineFragment opens it.
        setup.show(activity.getFragmentManager(), "setupDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = setup.getDialog();
        String info = ((TextView) dialog.findViewById(R.id.tv_common_info)).getText().toString();
        assertTrue(info, info.contains("当前环境: QA"));
        assertTrue(info, info.contains("H5资源初始版本号: 0000"));

        ((CheckBox) dialog.findViewById(R.id.checkbox_is_online_for_h5)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.et_base_url_online)).setText("http://127.0.0.1:8877");
        dialog.findViewById(R.id.btn_confirm).performClick();

        assertTrue(EnvManager.getInstance().isOnlineForH5());
        assertEquals("http://127.0.0.1:8877", EnvManager.getInstance().getBaseUrlForH5());
    }
}
