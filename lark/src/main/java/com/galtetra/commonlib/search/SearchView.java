/*
 * Shows a tappable search bar; a tap hides the bar, or a layout chosen by id, and starts the
 * configured search activity for a result with request code SEACHER_DATA. Callers must call
 * setSearchActivity before any tap. setSreachDataProvider and setIntentParam optionally add extras
 * to the launch Intent. setSearchLayoutId sends every later setVisibility call to another view
 * instead of this one.
 */
package com.galtetra.commonlib.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.R;

public class SearchView extends FrameLayout implements View.OnClickListener {
    private TextView tvSearch; // 输入的搜索字符串以及textView的文字（提示文字）
    private Class mClass; //跳转到另一个页面的class
    /**
     * Resolves to the nested SearchView.SreachDataProvider, which shadows the generic top-level
     * interface of the same name in this package.
     */
    private SreachDataProvider dataProvider; // 实现该接口，在activity执行startActivity前添加数据
    /**
     * Request code for startActivityForResult, so the host Activity can pick out the search result
     * in onActivityResult.
     */
    public static int SEACHER_DATA = 101;
    private Intent intentParam; //携带的内容
    private View mSearchLayout; // 点击的搜索layout区域
    public SearchView(Context context) {
        super(context);
        init(context);
    }
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    /************************************************************************
     * 方法说明：设置控件的基本属性
     * 返回值： void
     ***********************************************************************/
    public void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.sreach_bar, this);
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // the listener and the lookup below act on the whole bar.
        layout.setOnClickListener(this);
        tvSearch = (TextView) layout.findViewById(R.id.header);
    }

    @Override
    public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // A tap before setSearchActivity fails; the trace is closed before throwing so the
            // event engine isn't left inside an unfinished click.
            if (mClass == null) {
                RuntimeException e = new RuntimeException("没有设置跳转的activity，请调用setSearchActivity（）方法设置");
                NBSEventTraceEngine.onClickEventExit();
                throw e;
            }
            // Goes through the overridden setVisibility, so it hides mSearchLayout instead when
            // one was set.
            this.setVisibility(GONE);
            // The view's Context must be an Activity, since it is cast to one below to start the
            // search screen and set its transition.
            Intent intent = new Intent(getContext(), mClass);
            if (dataProvider != null) {
                dataProvider.SreachData(intent);
            }
            // Added after the provider runs, so extras in intentParam replace provider extras that
            // share a key.
            if (intentParam != null) {
                intent.putExtras(intentParam.getExtras());
            }
            ((Activity) getContext()).startActivityForResult(intent, SEACHER_DATA);
            ((Activity)getContext()).overridePendingTransition(R.anim.fade_in_search, R.anim.fade_out_search);
            NBSEventTraceEngine.onClickEventExit();
    }

    /************************************************************************
     * 方法说明：设置intentParam数据
     ***********************************************************************/
    public void setIntentParam(Intent intentParam) {
        this.intentParam = intentParam;
    }
    /************************************************************************
     * 方法说明：设置控件的textview的显示信息
     ***********************************************************************/
    public void setTextStr(String hintStr) {
        this.tvSearch.setText(hintStr);
    }
    /************************************************************************
     * 方法说明：设置搜索完成后的activity
     ***********************************************************************/
    public void setSearchActivity(Class<? extends NetBaseSearchActivity> claz) {
        this.mClass = claz;
    }
    /************************************************************************
     * 方法说明：设置数据提供者
     ***********************************************************************/
    public void setSreachDataProvider(SreachDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    /************************************************************************
     * 方法说明：另外启一个activity进行查找,该方法设置隐藏控件布局
     ***********************************************************************/
    public void setSearchLayoutId(int layoutId) {
        // Searches from the top of the current hierarchy, so call it after this view is attached;
        // if no view has the id, mSearchLayout is null and visibility stays on this bar.
        mSearchLayout = getRootView().findViewById(layoutId);
    }

    /**
     * 设置可见状态要一起set 隐藏/现实 搜索框控件
     */
    @Override
    public void setVisibility(int visibility) {
        // While a search layout is set, only that layout changes and this view's own visibility is
        // left as it was.
        if(mSearchLayout == null) {
            super.setVisibility(visibility);
        }else {
            mSearchLayout.setVisibility(visibility);
        }
    }

    /**
     * Receives the launch Intent before it is started, so extras the search activity reads can be
     * added.
     */
    public interface SreachDataProvider {
        void SreachData(Intent intent);
    }
}
