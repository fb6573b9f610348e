/*
 * Lists the locally stored sport records of one type, read from the "sportType" argument. A record
 * can be opened, deleted, or uploaded together with all the others, through an
 * ISportLocalRecordPresenter. The presenter's results come back through onDataLoaded,
 * onDeleteFinished, onFinishUpLoad, showLoading and hideLoading. After a successful delete or
 * upload, the fragment posts a SportLocalRecordEvent on EventBus with the sport type and the
 * remaining count, which is 0 after an upload. A successful upload also reloads the list and flags
 * the home page for refresh. Activity results are forwarded to the presenter.
 */
package com.belvabex.sport.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.belvabex.common.base.BaseNewActivity;
import com.belvabex.common.base.BaseNewFragment;
import com.belvabex.common.utils.ToastUtil;
import com.belvabex.module_sport.R;
import com.belvabex.router.YhyRouter;
import com.belvabex.sport.adapter.SportRecordsAdapter;
import com.belvabex.sport.contract.ISportLocalRecordPresenter;
import com.belvabex.sport.contract.ISportLocalRecordView;
import com.belvabex.sport.event.SportLocalRecordEvent;
import com.belvabex.sport.model.LocalSportInfo;
import com.belvabex.sport.presenter.SportLocalRecordPresenter;
import com.belvabex.sport.util.BundleBuilder;
import com.belvabex.sport.util.SportAnalysis;
import com.belvabex.sport.util.SportSetting;

import de.greenrobot.event.EventBus;

import java.util.List;

public class SportRecordFragment extends BaseNewFragment implements ISportLocalRecordView {
    /**
     * Cast from the host in initVars; it expects the host to be a BaseNewActivity.
     */
    private BaseNewActivity activity;
    private SportRecordsAdapter adapter;
    /**
     * Created in initVars and replaceable through fillPresenter; every later call goes to
     * whichever instance is current.
     */
    private ISportLocalRecordPresenter presenter;
    private View btn_upload;
    private View empty_view;
    //Fragment 显示类型
    private String sportType;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sport_upload_record;
    }

    @Override
    protected void initVars() {
        super.initVars();
        activity = (BaseNewActivity) getActivity();
        // The adapter is built here, so initView can attach it to the RecyclerView.
        adapter = new SportRecordsAdapter(getContext()) {
            @Override
            protected void onItemClick(int position) {
                LocalSportInfo info = (LocalSportInfo) adapter.getItemData(position);
                if (info == null) return;
                // Opening a record passes its sport id (boxed as Long), type and subtype in a
                // bundle; 33 and 165 are passed to the router as they stand.
                Bundle bundle = BundleBuilder.create(3)
                        .put("sport_local_sport_id", Long.valueOf(info.getSportId()))
                        .put("SPORT_TYPE", info.getType())
                        .put("UB_SPORT_TYPE", info.getSubType())
                        .build();

                YhyRouter.getInstance().startSportAftActivity(getActivity(), bundle, 33, 165);

            }

            // The position goes to the presenter with the record and comes back in
            // onDeleteFinished, so that row can be removed.
            @Override
            protected void onDelete(int position) {
                //点击删除按钮
                presenter.deleteRecord(position, (LocalSportInfo) adapter.getItemData(position));
            }
        };
        presenter = new SportLocalRecordPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // sportType is read here, and initData and the delete and upload callbacks use it.
        sportType = getArguments().getString("sportType");
        RecyclerView rcv = (RecyclerView) findFragmentViewById(R.id.rcv);
        rcv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rcv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rcv.setAdapter(adapter);
        btn_upload = findFragmentViewById(R.id.tv_all_upload);
        btn_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadAllRecords();
            }
        });
        empty_view = findFragmentViewById(R.id.ll_empty);

    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the stored records for this fragment's sport type; they arrive in onDataLoaded.
        presenter.loadLocalRecords(sportType);
    }

    /**
     * 全部上传
     */
    private void uploadAllRecords() {
        // The analytics event is pushed even when there is nothing to upload; an empty or null
        // list then returns without calling the presenter.
        SportAnalysis.pushEvent(getContext(), "Notdate", "Tabsaveall");
        List<LocalSportInfo> list = adapter.getAllDatas();
        if (list == null || list.size() <= 0) {
            return;
        }
        presenter.uploadAllRecords(list);
    }

    @Override
    public void handleMessage(Message msg) {

    }

    //-----------interface ISportLocalRecordView of MVP
    @Override
    public void fillPresenter(ISportLocalRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDataLoaded(List<LocalSportInfo> list) {
        adapter.setData(list);
        // A null or empty list hides the upload button with INVISIBLE, which keeps its layout
        // space, and shows the empty view.
        if (list == null || list.size() == 0) {
            btn_upload.setVisibility(View.INVISIBLE);
            empty_view.setVisibility(View.VISIBLE);
        } else {
            btn_upload.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeleteFinished(int position, boolean success) {
        // The event is pushed whether or not the delete succeeded. On success, the row is removed
        // and the remaining count is posted; with 3 rows, deleting one posts 2.
        SportAnalysis.pushEvent(getContext(), "Notdate", "TabNotedateDel");
        if (success) {
            adapter.deleteItem(position);
            //通知剩余记录数
            EventBus.getDefault().post(new SportLocalRecordEvent(sportType,adapter.getItemCount()));
        } else {
            Toast.makeText(getContext(), "删除失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFinishUpLoad(boolean success) {
        // The loading overlay is hidden first on both outcomes. On success the list reloads from
        // storage, the home refresh flag and type are set, and a count of 0 is posted.
        hideLoading();
        if (success) {
            presenter.loadLocalRecords(sportType);
            //首页需刷新
            SportSetting.getInstance(getContext()).setHomeNeedRefresh(true);
            SportSetting.getInstance(getContext()).setRefreshType(sportType);
            EventBus.getDefault().post(new SportLocalRecordEvent(sportType, 0));
            ToastUtil.showToast(getContext(),"上传成功");


        } else {
            ToastUtil.showToast(getContext(),"上传失败");

        }

    }

    @Override
    public void showLoading() {
        Activity activity = getActivity();
        // Skipped when the host is gone or finishing; the cast expects a BaseNewActivity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ((BaseNewActivity) activity).showLoadingView("上传中...");
    }

    @Override
    public void hideLoading() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ((BaseNewActivity) activity).hideLoadingView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens opened by this fragment are handled by the presenter.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

}
