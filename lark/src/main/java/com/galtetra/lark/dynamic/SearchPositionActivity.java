package com.galtetra.lark.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.tendcloud.tenddata.ab;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * 自定义位置: the user types a place (at most 20 words, SearchTextWatcher); the typed
 * place goes back to the caller as "position".
 */
public class SearchPositionActivity extends BaseActivity {

    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.img_search_clear)
    ImageButton imgSearchClear;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.lay_content)
    LinearLayout layContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_position);
        ButterKnife.bind(this);
        tvStatus.setText("取消");
        imgSearchClear.setVisibility(android.view.View.INVISIBLE);
        layContent.setVisibility(android.view.View.GONE);
        etSearch.addTextChangedListener(new SearchTextWatcher(this));
        imgSearchClear.setOnClickListener(new ClearClickListener(this));
        layContent.setOnClickListener(new CallbackClickListener(this));
        tvStatus.setOnClickListener(new ConfirmClickListener(this));
    }

    /** Hands the typed place back and closes. */
    void doCallBack(String position) {
        LarkUtils.closeKeybord(etSearch, this);
        Intent intent = new Intent();
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    private static class SearchTextWatcher implements TextWatcher {
        final SearchPositionActivity activity;

        SearchTextWatcher(SearchPositionActivity activity) {
            this.activity = activity;
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
            int selectionStart = activity.etSearch.getSelectionStart();
            int selectionEnd = activity.etSearch.getSelectionEnd();
            // Detached while trimming so the deletions below do not re-enter this method. It is
            // re-added at the end.
            activity.etSearch.removeTextChangedListener(this);

            // While the word count exceeds 20, removes the character before the cursor along with any
            // selection and moves the cursor back one place per pass, then shows a toast once.
            boolean trimmed = false;
            while (LarkUtils.getWordCount(s.toString()) > 20) {
                trimmed = true;
                s.delete(selectionStart - 1, selectionEnd);
                selectionStart = selectionStart - 1;
                selectionEnd = selectionEnd - 1;
            }
            if (trimmed) {
                ToastUtils.show(ab.mContext, "\u5df2\u5230\u8fbe\u6700\u5927\u8f93\u5165\u957f\u5ea6");
                ((InputMethodManager) activity.getSystemService("input_method")).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }

            // Puts the cursor where trimming stopped.
            activity.etSearch.setSelection(selectionStart);
            activity.etSearch.addTextChangedListener(this);
            if (s.length() > 0) {
                activity.tvStatus.setText("\u6dfb\u52a0");
                activity.tvAddress.setText(String.format("添加自定义地址：%s", s));
                // INVISIBLE keeps the clear button's space, and GONE collapses the content row.
                activity.imgSearchClear.setVisibility(View.VISIBLE);
                activity.layContent.setVisibility(View.VISIBLE);
            } else {
                activity.tvStatus.setText("\u53d6\u6d88");
                activity.imgSearchClear.setVisibility(View.INVISIBLE);
                activity.layContent.setVisibility(View.GONE);
            }
        }
    }

    private static class ClearClickListener implements View.OnClickListener {
        final SearchPositionActivity activity;

        ClearClickListener(SearchPositionActivity activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // Clearing fires the text watcher, which switches the screen to its empty state.
            activity.etSearch.getText().clear();
            LarkUtils.closeKeybord(activity.etSearch, activity);
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    private static class CallbackClickListener implements View.OnClickListener {
        final SearchPositionActivity activity;

        CallbackClickListener(SearchPositionActivity activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // Passes the text as it is, even when it is empty.
            activity.doCallBack(activity.etSearch.getText().toString());
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    private static class ConfirmClickListener implements View.OnClickListener {
        final SearchPositionActivity activity;

        ConfirmClickListener(SearchPositionActivity activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // Empty input closes the keyboard and leaves without a callback. Otherwise the text is
            // passed on as the chosen address.
            if (TextUtils.isEmpty(activity.etSearch.getText().toString())) {
                LarkUtils.closeKeybord(activity.etSearch, activity);
                activity.finish();
            } else {
                activity.doCallBack(activity.etSearch.getText().toString());
            }

            NBSEventTraceEngine.onClickEventExit();
        }
    }
}
