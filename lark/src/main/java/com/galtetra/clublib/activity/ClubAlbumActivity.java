package com.galtetra.clublib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ClubAllAlbumAdapter;
import com.galtetra.clublib.event.ClubMediaAddEvent;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.club.ClubMediaListPage;
import com.galtetra.httplib.models.obj.club.RespClubMultimedia;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.pulltorefreshlib.PullToRefreshBase;
import com.galtetra.pulltorefreshlib.PullToRefreshGridView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 相册, in one of two modes.
 * <ul>
 * <li>With "imageList" (the pictures picked while creating a club, ClubCreateActivity): the
 * pictures can be selected and removed; leaving returns the remaining list as "imageList".</li>
 * <li>With "clubId" and "roleCode" (the club's album, ClubAlbumFragment): the club's pictures, 20
 * a page (AlbumRefreshListener); anyone but a plain member may select and delete them, after which
 * the album pages are told (ClubMediaAddEvent).</li>
 * </ul>
 * The delete button counts the selected pictures (AlbumDeleteChange*Listener).
 */
public class ClubAlbumActivity extends BaseActivity {
    private static final int PAGE_SIZE = 20;

    int page;
    TextView tvDelete;
    private PullToRefreshGridView gridView;
    private TextView tvEdit;
    private ClubAllAlbumAdapter adapter;
    private ArrayList<String> imageList;
    private ArrayList<RespClubMultimedia> mediaList = new ArrayList<>();
    private int clubId;
    private boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_album_activity);
        imageList = getIntent().getStringArrayListExtra("imageList");
        clubId = getIntent().getIntExtra("clubId", 0);
        String roleCode = getIntent().getStringExtra("roleCode");
        ((TextView) findViewById(R.id.tv_title)).setText("相册");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        gridView = (PullToRefreshGridView) findViewById(R.id.grid_view);
        tvEdit = (TextView) findViewById(R.id.tv_edit);
        tvDelete = (TextView) findViewById(R.id.tv_delete);
        tvDelete.setVisibility(View.GONE);
        if (imageList != null) {
            adapter = new ClubAllAlbumAdapter(this, imageList, false, new AlbumDeleteChangeSecondListener(this));
            gridView.setMode(PullToRefreshBase.Mode.DISABLED);
        } else {
            adapter = new ClubAllAlbumAdapter(this, false, mediaList, new AlbumDeleteChangeListener(this));
            gridView.setMode(PullToRefreshBase.Mode.BOTH);
            gridView.setOnRefreshListener(new AlbumRefreshListener(this));
            if (TextUtils.isEmpty(roleCode) || "ROLE_CLUB_MEMBER".equals(roleCode)) {
                tvEdit.setVisibility(View.GONE);
            }
        }
        gridView.setAdapter(adapter);
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEdit(!isEdit);
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
        if (imageList == null) {
            page = 0;
            getClubMedia();
        }
    }

    private void setEdit(boolean edit) {
        isEdit = edit;
        tvEdit.setText(edit ? "取消" : "编辑");
        tvDelete.setText(String.format("删除(%d)", 0));
        tvDelete.setVisibility(edit ? View.VISIBLE : View.GONE);
        adapter.updateState(edit);
    }

    /**
     * 获取俱乐部相册
     */
    void getClubMedia() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clubId", clubId);
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", PAGE_SIZE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().clubMediaList(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object data, Object reqObj) {
                gridView.onRefreshComplete();
                ClubMediaListPage mediaListPage = (ClubMediaListPage) data;
                if (!mediaListPage.isRet() || mediaListPage.getData() == null) {
                    ToastUtils.show(ClubAlbumActivity.this, mediaListPage.getErrMsg());
                    return;
                }
                if (page == 0) {
                    mediaList.clear();
                }
                mediaList.addAll(mediaListPage.getData().getItems());
                adapter.refreshMediaList(mediaList);
            }

            @Override
            public void onError(int type, Exception e) {
                gridView.onRefreshComplete();
                ToastUtils.show(ClubAlbumActivity.this, e.getMessage());
            }
        });
    }

    /**
     * Removes the selected pictures: from the picked list at once, from the club's album through
     * the server.
     */
    private void delete() {
        if (imageList != null) {
            imageList.removeAll(adapter.getCheckList());
            adapter.refreshList(imageList);
            setEdit(false);
            return;
        }
        final ArrayList<RespClubMultimedia> checked = adapter.getCheckMediaList();
        if (checked.isEmpty()) {
            ToastUtils.show(this, "请选择要删除的图片");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray ids = new JSONArray();
            for (RespClubMultimedia media : checked) {
                ids.put(media.getMultimediaId());
            }
            jsonObject.put("clubId", clubId);
            jsonObject.put("multimediaIds", ids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog();
        ClubManager.getInstance().clubMediaDelete(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object data, Object reqObj) {
                dismissLoadingDialog();
                BaseModel model = (BaseModel) data;
                if (model.isRet()) {
                    mediaList.removeAll(checked);
                    adapter.refreshMediaList(mediaList);
                    setEdit(false);
                    EventBus.getDefault().post(new ClubMediaAddEvent(mediaList, mediaList.size()));
                } else {
                    ToastUtils.show(ClubAlbumActivity.this, model.getErrMsg());
                }
            }

            @Override
            public void onError(int type, Exception e) {
                dismissLoadingDialog();
                ToastUtils.show(ClubAlbumActivity.this, e.getMessage());
            }
        });
    }

    private void back() {
        if (imageList != null) {
            setResult(RESULT_OK, new Intent().putExtra("imageList", imageList));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }
}
