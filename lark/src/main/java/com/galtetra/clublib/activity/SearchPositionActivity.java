package com.galtetra.clublib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.larkutillib.LarkUtils;

/**
 * 自定义位置 of the club's dynamic publishing: the user types a place (at most 20 words,
 * SearchPositionActivityTextWatcher); the typed place goes back to the caller as "position".
 */
public class SearchPositionActivity extends BaseActivity {

    EditText etSearch;
    ImageButton imgSearchClear;
    TextView tvStatus;
    TextView tvAddress;
    LinearLayout layContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_position);
        etSearch = (EditText) findViewById(R.id.et_search);
        imgSearchClear = (ImageButton) findViewById(R.id.img_search_clear);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        layContent = (LinearLayout) findViewById(R.id.lay_content);
        tvStatus.setText("取消");
        imgSearchClear.setVisibility(View.INVISIBLE);
        layContent.setVisibility(View.GONE);
        etSearch.addTextChangedListener(new SearchPositionActivityTextWatcher(this));
        imgSearchClear.setOnClickListener(new SearchPositionActivityClearClickListener(this));
        layContent.setOnClickListener(new SearchPositionActivityCallbackClickListener(this));
        tvStatus.setOnClickListener(new SearchPositionActivityConfirmClickListener(this));
    }

    /** Hands the typed place back and closes. */
    void doCallBack(String position) {
        LarkUtils.closeKeybord(etSearch, this);
        setResult(RESULT_OK, new Intent().putExtra("position", position));
        finish();
    }
}
