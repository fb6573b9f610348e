/*
 * Shows the ac_knowledge_home layout beneath a nav bar that is created without a title. Callers
 * open it through gotoKnowledgeHomeActivity, whose intent carries only the target class.
 */
package com.lorvevik.yhy.ui.consult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvevik.base.BaseActivity;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.yhy.R;

public class KnowledgeHomeActivity extends BaseActivity {
    private BaseNavView baseNavView;

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public View onLoadContentView() {
        // Inflated with a null parent, so the layout root's own layout parameters are ignored and
        // the base activity's container decides its sizing.
        return LayoutInflater.from(this).inflate(R.layout.ac_knowledge_home, null);
    }

    @Override
    public View onLoadNavView() {
        baseNavView = new BaseNavView(this);
        return baseNavView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    public static void gotoKnowledgeHomeActivity(Context context, long userId) {
        Intent intent = new Intent(context, KnowledgeHomeActivity.class);
        context.startActivity(intent);
    }
}
