/*
 * Shows one comment's text on a full-window screen with a tinted, partly transparent background,
 * closing when the surrounding space view is tapped.
 */
package com.galtetra.daren.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.daren.R;

import java.io.Serializable;

public class CommentDetailActivity extends BaseActivity {
    private TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_detail_layout);

        init();
    }

    private void init() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x88000000));

        findViewById(R.id.comment_detail_space).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click-trace enter and exit calls wrap finish() so the monitoring agent
                // records this tap.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        mTitle = (TextView) findViewById(R.id.comment_detail_title);

        // 获取评论
        Serializable s = getIntent().getSerializableExtra("comment");
        mTitle.setText(s.toString());
    }
}
