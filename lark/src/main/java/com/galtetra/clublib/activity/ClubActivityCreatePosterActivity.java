package com.galtetra.clublib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ActivityPosterAdapter;
import com.galtetra.httplib.ReqUtil.ClubReqUtil;
import com.galtetra.httplib.api.FileUploadHelper;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.api.IUploadFileCallback;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.club.ActivityPoster;
import com.galtetra.httplib.models.obj.club.RespActivityPoster;
import com.galtetra.httplib.upyun.MUploadFile;
import com.galtetra.larkutillib.ToastUtils;
import com.wq.photo.GalleryActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import me.corer.varyview.VaryViewHelper;

/**
 * 选择海报 ("clubId", "categoryId", "title"): the posters of the club's category; a tap returns
 * the poster ("poster", ActivityPosterAdapter). The add cell uploads a picture from the gallery as
 * a new poster; 编辑 lets the club's own posters be chosen and deleted. A failed load shows the
 * error view, whose button loads again (CreatePosterClickListener).
 */
public class ClubActivityCreatePosterActivity extends BaseActivity implements View.OnClickListener {

    private static final int REQUEST_GALLERY = 1;
    private static final String IMAGE_SUFFIX = ".jpg";
    private static final String MEDIA_URL = "http://media.example/";

    VaryViewHelper mVaryViewHelper;
    private int clubId;
    private int categoryId;
    private ArrayList<RespActivityPoster> posters = new ArrayList<>();
    private ActivityPosterAdapter adapter;
    private TextView tvEdit;
    private TextView tvDelete;
    private boolean editing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_activity_create_poster_activity);
        clubId = getIntent().getIntExtra("clubId", 0);
        categoryId = getIntent().getIntExtra("categoryId", 0);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(title == null ? "选择海报" : title);
        findViewById(R.id.img_back).setOnClickListener(this);
        tvEdit = (TextView) findViewById(R.id.tv_edit);
        tvEdit.setOnClickListener(this);
        tvDelete = (TextView) findViewById(R.id.tv_delete);
        tvDelete.setOnClickListener(this);
        GridView gridView = (GridView) findViewById(R.id.grid_view);
        adapter = new ActivityPosterAdapter(this, posters, tvDelete, new ActivityPosterAdapter.OnAddListener() {
            @Override
            public void onAdd() {
                startActivityForResult(new Intent(ClubActivityCreatePosterActivity.this, GalleryActivity.class)
                        .putExtra("maxNum", 1), REQUEST_GALLERY);
            }
        });
        gridView.setAdapter(adapter);
        mVaryViewHelper = new VaryViewHelper.Builder().setDataView(gridView)
                .setLoadingView(LinearLayout.inflate(this, R.layout.layout_loadingview, null))
                .setEmptyView(LinearLayout.inflate(this, R.layout.layout_venue_empty, null))
                .setErrorView(LinearLayout.inflate(this, R.layout.layout_errorview, null))
                .setRefreshListener(new CreatePosterClickListener(this))
                .build();
        mVaryViewHelper.showLoadingView();
        getPoster();
    }

    void getPoster() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clubId", clubId);
            jsonObject.put("categoryId", categoryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().activityPoster(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object output, Object input) {
                ActivityPoster activityPoster = (ActivityPoster) output;
                if (!activityPoster.isRet()) {
                    mVaryViewHelper.showErrorView();
                    return;
                }
                posters.clear();
                if (activityPoster.getData() != null && activityPoster.getData().getItems() != null) {
                    posters.addAll(activityPoster.getData().getItems());
                }
                adapter.notifyDataSetChanged();
                mVaryViewHelper.showDataView();
            }

            @Override
            public void onError(int errorState, Exception error) {
                mVaryViewHelper.showErrorView();
            }
        });
    }

    private void setEditing(boolean editing) {
        this.editing = editing;
        adapter.remove();
        adapter.setEdit(editing);
        tvEdit.setText(editing ? "完成" : "编辑");
        tvDelete.setText("删除");
        tvDelete.setVisibility(editing ? View.VISIBLE : View.GONE);
    }

    /** Deletes the chosen posters (ids from the adapter), then loads the list again. */
    private void deletePosters() {
        if (adapter.getChoosePositions().isEmpty()) {
            ToastUtils.show(this, "请选择要删除的海报");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clubId", clubId);
            jsonObject.put("ids", new JSONArray(adapter.getChoosePositions()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog();
        ClubReqUtil.deletePoster(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                dismissLoadingDialog();
                BaseModel result = (BaseModel) output;
                if (result != null && result.isRet()) {
                    setEditing(false);
                    getPoster();
                } else {
                    ToastUtils.show(context, result == null ? "删除失败" : result.getErrMsg());
                }
            }
        }, null, new BaseModel(), "deletePoster", jsonObject.toString());
    }

    /** Uploads the picked picture, then adds it as a poster of the club's category. */
    private void uploadPoster(String path) {
        showLoadingDialog();
        FileUploadHelper.startUploadFile(this, new IUploadFileCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onData(Object output, Object input) {
                if (output instanceof MUploadFile && ((MUploadFile) output).isResult()) {
                    addPoster(MEDIA_URL + ((MUploadFile) output).getUrl());
                } else {
                    dismissLoadingDialog();
                    ToastUtils.show(context, "上传失败");
                }
            }
        }, null, new MUploadFile(IMAGE_SUFFIX), null, path);
    }

    private void addPoster(String url) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clubId", clubId);
            jsonObject.put("categoryId", categoryId);
            jsonObject.put("url", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubReqUtil.uploadPoster(this, new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                dismissLoadingDialog();
                BaseModel result = (BaseModel) output;
                if (result != null && result.isRet()) {
                    getPoster();
                } else {
                    ToastUtils.show(context, result == null ? "上传失败" : result.getErrMsg());
                }
            }
        }, null, new BaseModel(), "uploadPoster", jsonObject);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("imageList");
            if (images != null && !images.isEmpty()) {
                uploadPoster(images.get(0));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.tv_edit) {
            setEditing(!editing);
        } else if (id == R.id.tv_delete) {
            deletePosters();
        }
    }
}
