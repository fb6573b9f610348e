/*
 * A search-bar placeholder that hides itself when tapped and starts the configured search activity
 * for a result, filling the Intent from an optional provider callback and then from an optional
 * preset Intent. setSearchActivity must be called before the first tap. The provider and the
 * preset Intent are optional.
 */
package com.galtetra.imlib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.imlib.Constant;
import com.galtetra.imlib.R;
import com.galtetra.imlib.activity.sreachbase.IMBaseSearchActivity;

/**
 * 搜索栏控件，点击后跳转到设置的搜索页面
 *
 */
public class IMSearchView extends FrameLayout implements View.OnClickListener {
    /**
     * Target search activity. onClick throws if it is still null.
     */
    private Class mClass;
    private Intent intentParam;
    private SreachDataProvider dataProvider;

    public interface SreachDataProvider {
        void SreachData(Intent mIntent);
    }

    public IMSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IMSearchView(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {
        // Inflating with this view as root attaches the layout and returns this frame itself, so
        // the whole bar receives the click.
        View mSreachView = LayoutInflater.from(context).inflate(R.layout.im_widget_sreach_bar, this);
        mSreachView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The trace exit runs before the throw so that each enter call stays paired with an exit.
        if (mClass == null) {
            RuntimeException e = new RuntimeException("没有设置跳转的activity，请调用setSearchActivity（）方法设置");
            NBSEventTraceEngine.onClickEventExit();
            throw e;
        }
        // The bar hides itself, and nothing in this class shows it again, so the host has to
        // restore it.
        setVisibility(GONE);
        // getContext() must be an Activity, because it is cast to one to start the search with
        // request code Constant.SEACHER_DATA and to apply the fade transition.
        Intent mIntent = new Intent(getContext(), mClass);
        // The provider writes into the Intent first, then the preset extras are merged and replace
        // any keys with the same name.
        if (dataProvider != null) {
            dataProvider.SreachData(mIntent);
        }
        if (intentParam != null) {
            mIntent.putExtras(intentParam.getExtras());
        }
        ((Activity) getContext()).startActivityForResult(mIntent, Constant.SEACHER_DATA);
        ((Activity) getContext()).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        NBSEventTraceEngine.onClickEventExit();
    }

    public void setIntentParam(Intent mIntent) {
        this.intentParam = mIntent;
    }

    public void setSearchActivity(Class<? extends IMBaseSearchActivity> clazz) {
        this.mClass = clazz;
    }

    public void setSreachDataProvider(SreachDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }
}
