/*
 * Shows an account name in a text view and copies that text to the system clipboard when the copy
 * button is tapped. The clipboard service is looked up on the first tap and reused for later taps.
 */
package com.galtetra.uilib.user;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseActivity;

/**
 * 推荐微信号界面
 */
public class MyPagerSettingRecommendActivity extends BaseActivity {

    private TextView tvWeixinhao;
    private Button btnCopy;
    private ClipboardManager clipboardManager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pager_setting_recommend);
        showActionBar(true);
        setActionBarName("关注微信号");

        tvWeixinhao = (TextView) findViewById(R.id.tvMyPagerRecommendWeixinhao);
        btnCopy = (Button) findViewById(R.id.btnMyPagerRecommendCopy);

        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 复制内容到剪切板
                String weixinhao = tvWeixinhao.getText().toString();

                // Looked up lazily and kept in the field, so later taps reuse the same manager.
                if (clipboardManager == null) {
                    clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                }
                EUtil.showToast("复制成功");
                // The shown text is used as both the clip label and its content. The toast is
                // shown before the clip is set.
                ClipData clipData = ClipData.newPlainText(weixinhao,
                        weixinhao);

                clipboardManager.setPrimaryClip(clipData);

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
}
