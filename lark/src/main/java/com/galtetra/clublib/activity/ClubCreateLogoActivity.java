package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.ClubLogo;
import com.galtetra.httplib.models.obj.club.RespClubSystemLogo;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 选择俱乐部头像: the system's club logos; the picked one goes back as "clubLogo"
 * (CreateLogoItemClickListener).
 */
public class ClubCreateLogoActivity extends BaseActivity {

    ArrayList<RespClubSystemLogo> list = new ArrayList<>();
    private GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_create_logo_activity);
        ((TextView) findViewById(R.id.tv_title)).setText("选择头像");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gridView = (GridView) findViewById(R.id.grid_view);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Object getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = View.inflate(ClubCreateLogoActivity.this, R.layout.club_album_item, null);
                }
                ImageView image = (ImageView) convertView.findViewById(R.id.image);
                Glide.with(ClubCreateLogoActivity.this).load(list.get(position).getLogoUrl()).dontAnimate().centerCrop().into(image);
                return convertView;
            }
        });
        gridView.setOnItemClickListener(new CreateLogoItemClickListener(this));
        ClubManager.getInstance().clubLogo(new JSONObject(), new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object data, Object reqObj) {
                ClubLogo clubLogo = (ClubLogo) data;
                if (clubLogo.isRet() && clubLogo.getData() != null) {
                    list.clear();
                    list.addAll(clubLogo.getData());
                    ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
                } else {
                    ToastUtils.show(ClubCreateLogoActivity.this, clubLogo.getErrMsg());
                }
            }

            @Override
            public void onError(int type, Exception e) {
                ToastUtils.show(ClubCreateLogoActivity.this, e.getMessage());
            }
        });
    }
}
