package com.galtetra.clublib.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ClubCreateAlbumAdapter;
import com.galtetra.clublib.models.CityData;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.api.IUploadFileCallback;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.club.ClubProperty;
import com.galtetra.httplib.models.club.ClubSituation;
import com.galtetra.httplib.models.obj.club.RespClubCity;
import com.galtetra.httplib.models.obj.club.RespClubProperty;
import com.galtetra.httplib.models.obj.club.RespClubPropertyChild;
import com.galtetra.httplib.models.obj.club.RespClubProvince;
import com.galtetra.httplib.upyun.MUploadFile;
import com.galtetra.httplib.upyun.UploadPic;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 创建俱乐部 of the type picked in ClubCategoryActivity ("categoryId", "sportName"): logo
 * (ClubCreateLogoActivity), name, city and district (the cities of api/club/system/situation, the
 * district through DistrictPickActivity), one choice per club property (api/club/system/property),
 * up to three pictures (ClubCreateAlbumAdapter; GalleryActivity adds, ClubAlbumActivity removes)
 * and an introduction. The pictures are uploaded first; the club is created with their
 * addresses and the screen closes with RESULT_OK.
 */
public class ClubCreateActivity extends BaseActivity {
    private static final int REQUEST_LOGO = 1111;
    private static final int REQUEST_GALLERY = 2222;
    private static final int REQUEST_ALBUM = 3333;
    private static final int REQUEST_DISTRICT = 4444;
    private static final int MAX_PICTURES = 3;

    ClubSituation clubSituation;
    ClubProperty clubProperty;
    ArrayList<String> imageList = new ArrayList<>();
    private int categoryId;
    private String clubLogo;
    private CityData cityData;
    private ArrayList<RespClubCity> cities = new ArrayList<>();
    private ArrayList<RadioGroup> propertyGroups = new ArrayList<>();
    private ArrayList<String> uploadedUrls = new ArrayList<>();
    private ImageView imgLogo;
    private EditText etName;
    private EditText etIntro;
    private TextView tvCity;
    private LinearLayout layoutProperty;
    private ClubCreateAlbumAdapter albumAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_create_activity);
        categoryId = getIntent().getIntExtra("categoryId", 0);
        ((TextView) findViewById(R.id.tv_title)).setText("创建俱乐部");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_sport)).setText(getIntent().getStringExtra("sportName"));
        imgLogo = (ImageView) findViewById(R.id.img_logo);
        etName = (EditText) findViewById(R.id.et_name);
        etIntro = (EditText) findViewById(R.id.et_intro);
        tvCity = (TextView) findViewById(R.id.tv_city);
        layoutProperty = (LinearLayout) findViewById(R.id.layout_property);
        imgLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(ClubCreateActivity.this, ClubCreateLogoActivity.class), REQUEST_LOGO);
            }
        });
        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCity();
            }
        });
        GridView gridAlbum = (GridView) findViewById(R.id.grid_album);
        albumAdapter = new ClubCreateAlbumAdapter(this, imageList);
        gridAlbum.setAdapter(albumAdapter);
        gridAlbum.setOnItemClickListener(new CreateActivityAlbumItemClickListener(this));
        findViewById(R.id.tv_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                create();
            }
        });
        ClubManager.getInstance().clubRegion(new JSONObject(), new CreateActivitySituationCallBack(this));
        ClubManager.getInstance().clubProperty(new JSONObject(), new CreateActivityPropertyCallBack(this));
    }

    /**
     * 城市筛选: every city of every province, in the server's order.
     */
    void initCityAndDistrictFilter() {
        cities.clear();
        if (clubSituation == null || clubSituation.getData() == null || clubSituation.getData().getProvinceList() == null) {
            return;
        }
        for (RespClubProvince province : clubSituation.getData().getProvinceList()) {
            if (province.getCityList() != null) {
                cities.addAll(province.getCityList());
            }
        }
    }

    /** A city picked from the list goes on to its districts. */
    private void chooseCity() {
        if (cities.isEmpty()) {
            ToastUtils.show(this, "暂无城市数据");
            return;
        }
        String[] names = new String[cities.size()];
        for (int i = 0; i < cities.size(); i++) {
            names[i] = cities.get(i).getName();
        }
        new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivityForResult(new Intent(ClubCreateActivity.this, DistrictPickActivity.class)
                        .putExtra("city", cities.get(which)).putExtra("cityData", cityData), REQUEST_DISTRICT);
            }
        }).show();
    }

    /**
     * 俱乐部属性: one row of single choices per property.
     */
    void initClubProperty() {
        layoutProperty.removeAllViews();
        propertyGroups.clear();
        if (clubProperty == null || clubProperty.getData() == null) {
            return;
        }
        for (RespClubProperty property : clubProperty.getData()) {
            TextView name = new TextView(this);
            name.setText(property.getClubPropertyName());
            layoutProperty.addView(name);
            RadioGroup group = new RadioGroup(this);
            group.setOrientation(RadioGroup.HORIZONTAL);
            if (property.getList() != null) {
                for (RespClubPropertyChild child : property.getList()) {
                    RadioButton button = new RadioButton(this);
                    button.setId(child.getClubPropertyChildrenId());
                    button.setText(child.getClubPropertyChildrenName());
                    group.addView(button);
                }
            }
            layoutProperty.addView(group);
            propertyGroups.add(group);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_LOGO) {
            clubLogo = data.getStringExtra("clubLogo");
            Glide.with(this).load(clubLogo).dontAnimate().centerCrop().into(imgLogo);
        } else if (requestCode == REQUEST_DISTRICT) {
            cityData = (CityData) data.getSerializableExtra("city");
            tvCity.setText(cityData.getCityName() + cityData.getDistrictName());
        } else if (requestCode == REQUEST_GALLERY && data.getStringArrayListExtra("imageList") != null) {
            for (String path : data.getStringArrayListExtra("imageList")) {
                if (imageList.size() < MAX_PICTURES) {
                    imageList.add(path);
                }
            }
            albumAdapter.refreshList(imageList);
        } else if (requestCode == REQUEST_ALBUM && data.getStringArrayListExtra("imageList") != null) {
            imageList = data.getStringArrayListExtra("imageList");
            albumAdapter.refreshList(imageList);
        }
    }

    private void create() {
        if (TextUtils.isEmpty(clubLogo)) {
            ToastUtils.show(this, "请选择俱乐部头像");
        } else if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtils.show(this, "请输入俱乐部名称");
        } else if (cityData == null) {
            ToastUtils.show(this, "请选择所在地");
        } else {
            showLoadingDialog();
            uploadedUrls.clear();
            upload(0);
        }
    }

    /** Uploads the pictures one after another, then creates the club. */
    private void upload(final int index) {
        if (index >= imageList.size()) {
            sendCreate();
            return;
        }
        UploadPic.uploadFile(imageList.get(index), index, new IUploadFileCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onData(Object output, Object input) {
                if (output instanceof MUploadFile && ((MUploadFile) output).isResult()) {
                    uploadedUrls.add(((MUploadFile) output).getUrl());
                    upload(index + 1);
                } else {
                    dismissLoadingDialog();
                    ToastUtils.show(ClubCreateActivity.this, "图片上传失败，请重试");
                }
            }
        });
    }

    private void sendCreate() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clubName", etName.getText().toString().trim());
            jsonObject.put("clubLogo", clubLogo);
            jsonObject.put("clubType", categoryId);
            jsonObject.put("cityId", cityData.getCityId());
            jsonObject.put("districtId", cityData.getDistrictId());
            jsonObject.put("introduction", etIntro.getText().toString().trim());
            JSONArray properties = new JSONArray();
            for (RadioGroup group : propertyGroups) {
                if (group.getCheckedRadioButtonId() != View.NO_ID) {
                    properties.put(group.getCheckedRadioButtonId());
                }
            }
            jsonObject.put("clubPropertyIds", properties);
            jsonObject.put("images", new JSONArray(uploadedUrls));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().createClub(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object data, Object reqObj) {
                dismissLoadingDialog();
                BaseModel model = (BaseModel) data;
                if (model.isRet()) {
                    ToastUtils.show(ClubCreateActivity.this, "创建成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.show(ClubCreateActivity.this, model.getErrMsg());
                }
            }

            @Override
            public void onError(int type, Exception e) {
                dismissLoadingDialog();
                ToastUtils.show(ClubCreateActivity.this, e.getMessage());
            }
        });
    }
}
