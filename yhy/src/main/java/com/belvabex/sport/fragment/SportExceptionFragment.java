/*
 * Lists abnormal sport records for the sport type passed in the arguments and lets the user open
 * or delete them through a presenter. initVars builds the adapter and presenter first, and
 * initView then reads the type and attaches the adapter. initData asks the presenter to load, and
 * the presenter reports back through onDataLoaded and onDeleteFinished. Tapping a row opens the
 * after-sport screen with request code 34, and activity results are forwarded to the presenter.
 */
package com.belvabex.sport.fragment;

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
import com.belvabex.module_sport.R;
import com.belvabex.router.YhyRouter;
import com.belvabex.sport.adapter.SportRecordsAdapter;
import com.belvabex.sport.contract.ISportLocalRecordPresenter;
import com.belvabex.sport.contract.ISportLocalRecordView;
import com.belvabex.sport.model.LocalSportInfo;
import com.belvabex.sport.presenter.SportLocalRecordPresenter;
import com.belvabex.sport.util.BundleBuilder;
import com.belvabex.sport.util.SportAnalysis;

import java.util.List;

/**
 *  异常运动记录
 *
 */

public class SportExceptionFragment extends BaseNewFragment implements ISportLocalRecordView {

    private SportRecordsAdapter adapter;
    private ISportLocalRecordPresenter presenter;
    private String sportType;
    private BaseNewActivity activity;
    private View empty_view;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sport_exception_record;
    }

    @Override
    protected void initVars() {
        super.initVars();
        // The host activity is kept so onDataLoaded can skip updates once the activity is
        // finishing.
        activity = (BaseNewActivity) getActivity();
        adapter =
                new SportRecordsAdapter(getContext()) {
                    @Override
                    protected void onItemClick(int position) {
                        LocalSportInfo item = (LocalSportInfo) adapter.getItemData(position);
                        // A position with no item data opens nothing.
                        if (item == null) return;
                        // The record's sport id is boxed as a Long with Long.valueOf, and it
                        // travels with the type and subtype so the target screen can find the
                        // local record.
                        Bundle bundle = BundleBuilder.create(3)
                                .put("sport_local_sport_id", Long.valueOf(item.getSportId()))
                                .put("SPORT_TYPE", item.getType())
                                .put("UB_SPORT_TYPE", item.getSubType())
                                .build();
                        YhyRouter.getInstance().startSportAftActivity(getActivity(), bundle, 34);
                    }

                    @Override
                    protected void onDelete(int position) {
                        // The adapter row is not removed here; it goes only when onDeleteFinished
                        // reports success for the same position.
                        presenter.deleteRecord(position, (LocalSportInfo) adapter.getItemData(position));
                    }
                };
        // This presenter is created with this view; fillPresenter can later replace the field.
        presenter = new SportLocalRecordPresenter(this);

    }

    @Override
    protected void initView() {
        super.initView();

        // The fragment must be created with arguments, or getArguments() returns null and this
        // line throws.
        sportType = getArguments().getString("sportType");
        RecyclerView recyclerView = (RecyclerView) findFragmentViewById(R.id.rcv);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        empty_view = findFragmentViewById(R.id.ll_empty);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.loadLocalExceptions(sportType);
    }

    @Override
    public void fillPresenter(ISportLocalRecordPresenter presenter) {
        this.presenter = presenter;//异常运动presenter
    }

    @Override
    public void onDataLoaded(List<LocalSportInfo> recordInfos) {
        if (activity.isFinishing()) return;
        adapter.setData(recordInfos);

        // Both a null and an empty list show the empty view. Any other list hides it.
        if (recordInfos == null || recordInfos.size() == 0) {//没有运动数据
            empty_view.setVisibility(View.VISIBLE);
        } else {
            empty_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeleteFinished(int position, boolean success) {
        // The analytics event is pushed for every delete attempt, whether it failed or not.
        SportAnalysis.pushEvent(getContext(), "Notdate", "TabExceptionDel");
        if (success) {
            adapter.deleteItem(position);
        } else {
            Toast.makeText(getContext(), "删除失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFinishUpLoad(boolean success) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void handleMessage(Message msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the screen opened with request code 34 reach the presenter through this
        // call.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

}
