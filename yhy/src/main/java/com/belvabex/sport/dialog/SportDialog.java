/*
 * A two-button confirmation dialog whose texts come either from strings or from resource ids; the
 * constructor or setText records which kind is in use through useRes. onCreate inflates the layout
 * and applies whichever kind was stored, and a setText call after onCreate also updates the views
 * directly. Each button dismisses the dialog and then calls a hook that subclasses implement.
 */
package com.belvabex.sport.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.belvabex.module_sport.R;

public abstract class SportDialog extends Dialog implements View.OnClickListener{

    /***内容文字*/
    private String content_str;
    private int content_resId;
    private TextView tv_content;

    /***取消文字*/
    private String cancel_str;
    private int cancel_resId;
    private TextView tv_cancel;

    /***确定文字*/
    private String goon_str;
    private int goon_resId;
    private TextView tv_goon;

    /***是否使用资源*/
    private boolean useRes;

    /***
     * 初始化
     * @param context
     */
    public SportDialog(@NonNull Context context, String content, String cancel, String goon) {
        super(context, R.style.SportDialog);
        this.content_str = content;
        this.cancel_str = cancel;
        this.goon_str = goon;
        useRes = false;
    }

    /***
     * 初始化
     * @param context
     */
    public SportDialog(@NonNull Context context, int content, int cancel, int goon) {
        super(context, R.style.SportDialog);
        this.content_resId = content;
        this.cancel_resId = cancel;
        this.goon_resId = goon;
        useRes = true;
    }

    /**
     * 设置文字
     * @param content
     * @param cancel
     * @param goon
     */
    public void setText(String content, String cancel, String goon){
        this.content_str = content;
        this.cancel_str = cancel;
        this.goon_str = goon;
        useRes = false;
        // The views exist only after onCreate; before that, the stored values are applied there
        // instead. All three are found together, so checking one covers the others.
        if (tv_content != null){
            tv_content.setText(content);
            tv_cancel.setText(cancel);
            tv_goon.setText(goon);
        }
    }

    /**
     * 设置文字
     * @param content
     * @param cancel
     * @param goon
     */
    public void setText(int content, int cancel, int goon){
        this.content_resId = content;
        this.cancel_resId = cancel;
        this.goon_resId = goon;
        useRes = true;
        if (tv_content != null){
            tv_content.setText(content);
            tv_cancel.setText(cancel);
            tv_goon.setText(goon);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sport_dialog);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_goon = findViewById(R.id.tv_goon);
        tv_cancel.setOnClickListener(this);
        tv_goon.setOnClickListener(this);
        // Only the set matching the last constructor or setText call is applied; the other set's
        // fields may hold old or default values.
        if (useRes){
            tv_content.setText(content_resId);
            tv_cancel.setText(cancel_resId);
            tv_goon.setText(goon_resId);
        }else {
            tv_content.setText(content_str);
            tv_cancel.setText(cancel_str);
            tv_goon.setText(goon_str);
        }
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before each hook runs; clicks on any other view are ignored.
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
            onCancelClicked();
        } else if (id == R.id.tv_goon) {
            dismiss();
            onGoonClicked();
        }
    }

    /**
     * Called after the cancel button has dismissed the dialog.
     */
    protected abstract void onCancelClicked() ;

    protected abstract void onGoonClicked();

}
