/*
 * Shows the rule details layout and attaches a one-time long-press on the first icon, which
 * overlays the text returned by LogUtils.readLog.
 */
package com.galtetra.daren.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.daren.R;
import com.galtetra.daren.model.LogUtils;
import com.galtetra.daren.utils.ToastAuction;

/**
 * Description : 规则详情界面
 */
public class RuleDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule_details, true);

        justDebug();
    }

    private void justDebug() {
        Log.i("test", "---Debug 信息，正式版请删除!!!---");
        try {
            final ViewGroup vg = (ViewGroup) ((ViewGroup) ((ViewGroup) findViewById(Window.ID_ANDROID_CONTENT)).getChildAt(0)).getChildAt(0);
            View imgIcon = findViewById(R.id.rule_details_iv_icon1);
            // A long press shows a toast, builds a padded white text view holding the log text,
            // and inserts it as the first child of the icon's grandparent.
            imgIcon.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ToastAuction.show("Attached");
                    TextView tv = new TextView(RuleDetailsActivity.this);
                    tv.setPadding(20, 20, 20, 20);
                    tv.setTextSize(15);
                    tv.setTextColor(0xFF333333);
                    tv.setBackgroundColor(Color.WHITE);
                    tv.setText(LogUtils.readLog());
                    ((ViewGroup) (v.getParent()).getParent()).addView(tv, 0);
                    // Clearing the listener limits this to a single insertion per screen.
                    v.setOnLongClickListener(null);
                    return true;
                }
            });
        }catch (Exception e){
            // Failures in the setup above, such as a failed view cast, are printed and the screen
            // still opens.
            e.printStackTrace();
        }
    }
}
