/*
 * A dimmed overlay search screen that subclasses fill in. onCreate inflates the layout and binds
 * the query box, clear button, status button, result list and no-data panel. It then calls the
 * initView and initData hooks, and only afterwards asks getListAdapter for the adapter and
 * attaches it with load-more and item-click handling. Typing shows the result list and clear
 * button for non-empty text and hides them when the text is empty; every edit also hides the
 * no-data panel. The status button hides the keyboard and closes the screen, and each finish call
 * on this activity fades out.
 */
package com.galtetra.imlib.activity.sreachbase;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.imlib.R;
import com.galtetra.imlib.activity.BaseActivity;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.XListView;

public abstract class IMBaseSearchActivity extends BaseActivity implements IXListViewLoadMore, AdapterView.OnItemClickListener {

    protected TextView tvStatus;//取消或确定按钮
    protected EditText etQuery;   //搜索输入框
    protected ImageButton btnClearSearch;//清空输入框按钮
    protected XListView lvResult; //显示结果的listView

    /**
     * Null until getListAdapter runs in onCreate, which happens after initView and initData, so
     * those hooks cannot use it.
     */
    protected BaseAdapter mAdapter;

    protected RelativeLayout noDataLayout;  //无数据的显示框

    public static final String RESPONSE_KEY_DATA = "response_key_data";
    public static final int RESPONSE_CODE = 1001;

    protected abstract BaseAdapter getListAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // #80000000 is black at half alpha (0x80 of 0xFF), so the screen underneath shows through
        // dimmed.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        setContentView(R.layout.activity_im_base_seacher);

        // 搜索UI
        lvResult = (XListView) findViewById(R.id.seacher_activity_lv_result);
        etQuery = (EditText) findViewById(R.id.query);
        btnClearSearch = (ImageButton) findViewById(R.id.search_clear);
        tvStatus = (TextView) findViewById(R.id.seacher_activity_tv_status);
        noDataLayout = (RelativeLayout) findViewById(R.id.list_no_data);
        // The button starts as 取消; subclasses may relabel it or replace its listener in initView.
        tvStatus.setText("取消");

        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                hideSoftKeyboard();
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });


        etQuery.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // This runs on every edit, including clearing. An empty box therefore reduces the
                // screen to the input field alone.
                if (s.length() > 0) {
                    btnClearSearch.setVisibility(View.VISIBLE);
                    lvResult.setVisibility(View.VISIBLE);
                } else {
                    btnClearSearch.setVisibility(View.INVISIBLE);
                    lvResult.setVisibility(View.GONE);
                }
                noDataLayout.setVisibility(View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        btnClearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Clearing the text fires the watcher above, which hides the list and the clear
                // button.
                etQuery.getText().clear();
                etQuery.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etQuery, 2);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Hooks run after every view is bound, so subclasses can use the fields but not mAdapter.
        initView();
        initData();
        // The adapter comes from the subclass only after initData, so it can depend on data
        // prepared there.
        mAdapter = getListAdapter();
        lvResult.setAdapter(mAdapter);
        // Passes this activity as the list's IXListViewLoadMore callback, so subclasses
        // implementing onLoadMore serve the list's load-more requests.
        lvResult.setPullLoadEnable(this);
        lvResult.setOnItemClickListener(this);

    }

    /**
     * Empty by default; subclasses override it to configure views and should call super.
     */
    protected void initView() {

    }

    protected void initData() {

    }


    @Override
    public void finish() {
        super.finish();
        // Applied right after super.finish so that the closing uses the fade animations.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only records the click trace; subclasses override it to act on a tap.
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        NBSEventTraceEngine.onItemClickExit();
    }


}
