package com.galtetra.lark.activity.user;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.lark.R;
import com.galtetra.lark.bean.ReqTakeEgg;
import com.galtetra.lark.bean.ReqTakeEggInfo;
import com.galtetra.lark.bean.RespTakeEgg;
import com.galtetra.lark.bean.RespTakeEggInfo;
import com.galtetra.lark.event.TakeEggEvent;
import com.galtetra.lark.fragment.TaskCenterDailyFragment;
import com.galtetra.lark.fragment.TaskCenterNewFragment;
import com.galtetra.lark.popwindow.TakeOutEggDialog;
import com.galtetra.larkutillib.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import butterknife.Bind;
import butterknife.ButterKnife;
import me.corer.varyview.VaryViewHelper;

/**
 * 任务中心: the seven-day egg strip (the day's eggs are taken with the egg button) over two task
 * tabs, daily tasks and newcomer tasks. MineFragment passes the newcomer task state as "new";
 * while it is 1 the newcomer tab opens first.
 */
public class TaskCenterActivity extends BaseActivity {

    @Bind(R.id.tabs_task_center)
    TabLayout tabsTaskCenter;
    @Bind(R.id.viewpager_task_center)
    ViewPager viewpagerTaskCenter;
    @Bind(R.id.img_take_egg)
    ImageView mImgTakeEgg;
    @Bind(R.id.tv_day1)
    TextView mTvDay1;
    @Bind(R.id.tv_day2)
    TextView mTvDay2;
    @Bind(R.id.tv_day3)
    TextView mTvDay3;
    @Bind(R.id.tv_day4)
    TextView mTvDay4;
    @Bind(R.id.tv_day5)
    TextView mTvDay5;
    @Bind(R.id.tv_day6)
    TextView mTvDay6;
    @Bind(R.id.tv_day7)
    TextView mTvDay7;
    @Bind(R.id.tv_egg1)
    TextView mTvEgg1;
    @Bind(R.id.tv_egg2)
    TextView mTvEgg2;
    @Bind(R.id.tv_egg3)
    TextView mTvEgg3;
    @Bind(R.id.tv_egg4)
    TextView mTvEgg4;
    @Bind(R.id.tv_egg5)
    TextView mTvEgg5;
    @Bind(R.id.tv_egg6)
    TextView mTvEgg6;
    @Bind(R.id.tv_egg7)
    TextView mTvEgg7;
    @Bind(R.id.img_back)
    ImageView mImgBack;
    @Bind(R.id.tv_action)
    TextView mTvAction;
    @Bind(R.id.tv_egg_take_times)
    TextView mTvEggTakeTimes;

    private static final String[] TITLES = {"每日任务", "新手任务"};

    /** Stands in for the egg strip while it loads or failed; a tap on the error view retries. */
    VaryViewHelper mVaryViewHelper;

    /** Whether today's eggs are still to take (the current day's item is not obtained). */
    boolean canTakeEgg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_center);
        ButterKnife.bind(this);
        mTvAction.setText("任务中心");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewpagerTaskCenter.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new TaskCenterDailyFragment() : new TaskCenterNewFragment();
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        tabsTaskCenter.setupWithViewPager(viewpagerTaskCenter);
        if (getIntent().getIntExtra("new", 0) == 1) {
            viewpagerTaskCenter.setCurrentItem(1);
        }
        mImgTakeEgg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeEgg();
            }
        });
        LayoutInflater inflater = LayoutInflater.from(this);
        mVaryViewHelper = new VaryViewHelper.Builder()
                .setDataView(findViewById(R.id.lay_task_egg))
                .setLoadingView(inflater.inflate(R.layout.layout_loadingview, null))
                .setErrorView(inflater.inflate(R.layout.layout_errorview, null))
                .setRefreshListener(new TaskCenterRetryClickListener(this))
                .build();
        reqData();
    }

    void reqData() {
        QCHttpRequestProxy.get().create(new ReqTakeEggInfo(), new AbsHttpRequestProxy.RequestListener<RespTakeEggInfo>() {
            @Override
            public void onSuccess(RespTakeEggInfo info) {
                if (QCHttpRequestProxy.isRet(info) && info.getData() != null) {
                    setEggInfo(info.getData());
                    mVaryViewHelper.showDataView();
                } else {
                    mVaryViewHelper.showErrorView();
                }
            }

            @Override
            public void onFailed(VolleyError volleyError) {
                mVaryViewHelper.showErrorView();
            }
        }).tag(this.toString()).cache(false).build().excute();
    }

    /** Fills the strip: "今天" marks the current day, each day shows its eggs ("+num"). */
    void setEggInfo(RespTakeEggInfo.TakeEggInfoBean info) {
        TextView[] days = {mTvDay1, mTvDay2, mTvDay3, mTvDay4, mTvDay5, mTvDay6, mTvDay7};
        TextView[] eggs = {mTvEgg1, mTvEgg2, mTvEgg3, mTvEgg4, mTvEgg5, mTvEgg6, mTvEgg7};
        ArrayList<RespTakeEggInfo.RespTaskEggItem> items = info.getEggItems();
        int obtainedDays = 0;
        canTakeEgg = false;
        for (int i = 0; i < days.length; i++) {
            RespTakeEggInfo.RespTaskEggItem item = items != null && i < items.size() ? items.get(i) : null;
            int day = item == null ? i + 1 : item.getDay();
            days[i].setText(day == info.getCurDay() ? "今天" : "第" + day + "天");
            eggs[i].setText(item == null ? "" : "+" + item.getNum());
            if (item != null && item.getObtained() == 1) {
                obtainedDays++;
            }
            if (item != null && day == info.getCurDay() && item.getObtained() != 1) {
                canTakeEgg = true;
            }
        }
        mTvEggTakeTimes.setText(String.format("已连续领取%d天", obtainedDays));
        mImgTakeEgg.setEnabled(canTakeEgg);
    }

    void takeEgg() {
        if (!canTakeEgg) {
            ToastUtils.show(this, "今天的蛋已经领过了");
            return;
        }
        showLoadingDialog();
        QCHttpRequestProxy.get().create(new ReqTakeEgg(), new AbsHttpRequestProxy.RequestListener<RespTakeEgg>() {
            @Override
            public void onSuccess(RespTakeEgg result) {
                dismissLoadingDialog();
                if (QCHttpRequestProxy.isRet(result) && result.getData() != null && result.getData().getOpResult() == 1) {
                    EventBus.getDefault().post(new TakeEggEvent());
                    new TakeOutEggDialog(TaskCenterActivity.this, result.getData().getAddedNum(), new TakeOutEggDialog.OnInvite() {
                        @Override
                        public void onInvite() {
                        }
                    }).show();
                    reqData();
                } else {
                    ToastUtils.show(TaskCenterActivity.this, result == null ? "网络异常" : result.getErrMsg());
                }
            }

            @Override
            public void onFailed(VolleyError volleyError) {
                dismissLoadingDialog();
                ToastUtils.show(TaskCenterActivity.this, "网络异常");
            }
        }).tag(this.toString()).cache(false).build().excute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
