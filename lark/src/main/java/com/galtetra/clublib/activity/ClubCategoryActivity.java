package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ClubType;
import com.galtetra.httplib.models.obj.club.RespClubType;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 创建俱乐部, first step: the club types; a picked type opens ClubCreateActivity
 * (CategoryItemClickListener, request 1234). A club created there closes this screen too.
 */
public class ClubCategoryActivity extends BaseActivity {

    ArrayList<RespClubType> list = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ArrayList<String> names = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_category_activity);
        ((TextView) findViewById(R.id.tv_title)).setText("选择俱乐部类型");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView listView = (ListView) findViewById(R.id.list_view);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CategoryItemClickListener(this));
        ClubManager.getInstance().clubType(new JSONObject(), new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object data, Object reqObj) {
                ClubType clubType = (ClubType) data;
                if (clubType.isRet() && clubType.getData() != null) {
                    list.clear();
                    names.clear();
                    list.addAll(clubType.getData());
                    for (RespClubType type : list) {
                        names.add(type.getClubTypeName());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(ClubCategoryActivity.this, clubType.getErrMsg());
                }
            }

            @Override
            public void onError(int type, Exception e) {
                ToastUtils.show(ClubCategoryActivity.this, e.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
