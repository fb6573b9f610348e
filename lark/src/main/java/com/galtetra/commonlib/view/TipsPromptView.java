/*
 * Compound banner that inflates its layout into itself and shows a prompt text with a close icon.
 * Construction runs initView, which looks up the group, text and icon views; both setPromptContent
 * overloads only write to the text view. Tapping the icon hides the inner group rather than this
 * view, so the view stays attached and keeps its own visibility.
 */
package com.galtetra.commonlib.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.R;

public class TipsPromptView extends LinearLayout {

    private TextView tvPrompt;
    private ImageView ivClose;
    private LinearLayout llGroup;

    public TipsPromptView(Context context) {
        this(context, null);
    }

    public TipsPromptView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipsPromptView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Passing this as root attaches the inflated children directly to this layout, so the
        // findViewById calls below must run after it.
        LayoutInflater.from(getContext()).inflate(R.layout.tips_prompt_view, this);
        llGroup = (LinearLayout) findViewById(R.id.tips_prompt_view_ll_group);
        tvPrompt = (TextView) findViewById(R.id.tips_prompt_view_tv_prompt);
        ivClose = (ImageView) findViewById(R.id.tips_prompt_view_iv_close);
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Nothing in this class shows the group again, so text set after a close stays
                // hidden.
                llGroup.setVisibility(View.GONE);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public void setPromptContent(String text){
        tvPrompt.setText(text);
    }

    public void setPromptContent(SpannableStringBuilder content) {
        tvPrompt.setText(content);
    }
}
