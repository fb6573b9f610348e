package com.galtetra.commonlib.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import me.corer.varyview.VaryViewHelper;

/**
 * Builds the VaryViewHelper of a list: loading, empty and network-error views in the list's
 * place; a tap on the error or empty view calls reloadListener.
 */
public class VaryViewHelperUtil {

    public VaryViewHelper getVaryViewHelper(View replacedView, View.OnClickListener reloadListener) {
        Context context = replacedView.getContext();
        return new VaryViewHelper.Builder()
                .setDataView(replacedView)
                .setLoadingView(loadingView(context))
                .setEmptyView(textView(context, "暂无数据"))
                .setErrorView(textView(context, "网络异常，点击重试"))
                .setRefreshListener(reloadListener)
                .build();
    }

    private static View loadingView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(Color.GRAY);
        layout.addView(text);
        return layout;
    }

    private static View textView(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setText(text);
        return view;
    }
}
