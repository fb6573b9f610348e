package com.galtetra.lark.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.LarkUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * 自定义位置: the user types a place (at most 20 words, SearchPositionActivity$1); the typed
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
        etSearch.addTextChangedListener(new SearchPositionActivity$1(this));
        imgSearchClear.setOnClickListener(new SearchPositionActivity$2(this));
        layContent.setOnClickListener(new SearchPositionActivity$3(this));
        tvStatus.setOnClickListener(new SearchPositionActivity$4(this));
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
}
