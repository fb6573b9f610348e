/*
 * Lets a club manager pick club members for a competition and then either sign them up at once or
 * hand the picks back to the caller. mMemberDataList holds every member fetched by getData, and
 * mDataList holds the picks. dealCheckState marks each member as signed, picked or free from these
 * two lists before the adapter is refilled. Picks change through the adapter's select and delect
 * callbacks or through the search screen's result, and resetView shows the pick count on the
 * title-bar button. That button signs up through SportVenueParams.quickPrepareSignUp when the
 * sign_up extra is true or missing, and otherwise returns mDataList as the result.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.android.volley.error.VolleyError;
import com.github.mzule.activityrouter.annotation.Router;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.reqbean.sportvenue.ReqClubUserMsg;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.sportvenue.SignUpMemberMsg;
import com.galtetra.httplib.models.sportvenue.ClubGameClubUserMsg;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.SportVenueParams;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.ClubGameSignUpMemberAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.event.CloseOfficialGameSignActivityEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：代俱乐部成员报名
 */
@Router(value = "matchSignUpClubMember", longParams = "gameId", intParams = {"clubId", "limitNum"})
public class ClubGameClubMemberActivity extends BaseActivity {
    // Request code for the search screen; onActivityResult acts only on this code together with
    // RESULT_OK.
    private static final int SIGN_UP_MEMBER = 1;
    private LinearLayout mTvSeach;
    private XListView mLvResult;
    private int mClubId;
    // Upper limit on picks, taken from the limitNum extra; it is 0 when the extra is absent.
    private int mSignUpCount;
    private long mGameId;
    // Members picked so far. The list is seeded from the sign_up_member extra and replaced by the
    // search screen's result, and it is matched against mMemberDataList only by userId.
    private List<SignUpMemberMsg> mDataList = new ArrayList<SignUpMemberMsg>();
    // All club members returned by the server; the adapter is filled from this list.
    private List<SignUpMemberMsg> mMemberDataList = new ArrayList<SignUpMemberMsg>();
    private ClubGameSignUpMemberAdapter mClubGameSignUpMemberAdapter;
    //报上名俱乐部成员个数
    private int mSignUpClubMemberNum = 0;
    private boolean mIsSignUp=true;//是否直接报名，否则点击右上角确定后返回所选成员

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_game_club_member, true);
        initView();
        // Registration is guarded because EventBus throws on a second register of the same
        // subscriber. onDestroy unregisters.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && requestCode == SIGN_UP_MEMBER) {
            mDataList.clear();
            // The search screen's list replaces the picks entirely. The check states and the count
            // are then recomputed before the adapter is refilled from mMemberDataList.
            mDataList.addAll((List<SignUpMemberMsg>) data.getSerializableExtra("sign_up_member"));
            dealCheckState();
            mClubGameSignUpMemberAdapter.clear();
            mClubGameSignUpMemberAdapter.addList(mMemberDataList);
            mClubGameSignUpMemberAdapter.notifyDataSetChanged();
            resetView();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseOfficialGameSignActivityEvent event){
        // A CloseOfficialGameSignActivityEvent, delivered on the main thread, closes this screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
}

    private void initView() {
        setTitle("代俱乐部成员报名");
        mTvSeach = (LinearLayout) findViewById(R.id.club_game_club_member_tv_seach);
        mLvResult = (XListView) findViewById(R.id.club_game_club_member_lv_result);
        mTvSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(ClubGameClubMemberActivity.this, ClubGameSeachActivity.class);
                // The search screen receives the game, club, limit and current picks, so it can
                // continue the selection and return it under the same key.
                intent.putExtra("seach_lark", false);
                intent.putExtra("gameId", mGameId);
                intent.putExtra("clubId", mClubId);
                intent.putExtra("limitNum", mSignUpCount);
                intent.putExtra("sign_up_member", (Serializable) mDataList);
                startActivityForResult(intent, SIGN_UP_MEMBER);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mClubGameSignUpMemberAdapter = new ClubGameSignUpMemberAdapter(this);
        mClubGameSignUpMemberAdapter.showLable();
        mClubGameSignUpMemberAdapter.setOnSelectListener(new ClubGameSignUpMemberAdapter.OnSelectListener() {
            @Override
            public boolean select(SignUpMemberMsg object) {
                boolean flag=true;
                // For example, with limitNum 3 and three picks, a fourth select returns false with
                // a toast that the limit is reached, and nothing is added. With no limitNum extra
                // the limit is 0, so every select is refused.
                if (mDataList.size() >= mSignUpCount) {
                    flag=false;
                    ToastUtils.show(ClubGameClubMemberActivity.this, "报名人数已达上限");
                } else {
                    // The counter is kept in step with each accepted pick so that resetView can
                    // show the new total at once.
                    mSignUpClubMemberNum++;
                    mDataList.add(object);
                    //刷新报名人数
                    resetView();
                }
                return flag;
            }

            @Override
            public void delect(SignUpMemberMsg object) {
                mSignUpClubMemberNum--;
                // Removal matches by userId, so a different object for the same user is still
                // removed.
                removeListData(mDataList, object);
                //刷新报名人数
                resetView();
            }
        });
        mLvResult.setAdapter(mClubGameSignUpMemberAdapter);
        mLvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                SignUpMemberMsg signUpMemberMsg = (SignUpMemberMsg) parent.getAdapter().getItem(position);
                // Rows in state 2 (already signed) ignore taps; every other row flips its
                // checkbox.
                if (signUpMemberMsg.getCheckState() != 2) {
                    CheckBox checkBox = (CheckBox) view.findViewById(R.id.club_game_sign_up_list_item_cb_check);
                    checkBox.setChecked(!checkBox.isChecked());
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        // Intent extras are read after the listeners are set but before resetView and getData,
        // which use mIsSignUp and the game and club ids.
        mGameId = getIntent().getLongExtra("gameId", 0);
        mClubId = getIntent().getIntExtra("clubId", 0);
        mSignUpCount = getIntent().getIntExtra("limitNum", 0);
        mIsSignUp=getIntent().getBooleanExtra("sign_up",true);
        if(null!=getIntent().getSerializableExtra("sign_up_member"))
        mDataList.addAll((List<SignUpMemberMsg>) getIntent().getSerializableExtra("sign_up_member"));
        resetView();
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if(!mIsSignUp){
                    Intent intent= new Intent();
                    intent.putExtra("sign_up_member", (Serializable) mDataList);
                    setResult(RESULT_OK,intent);
                    finish();
                }else{
                    // Only the picks' user ids are sent for direct sign-up.
                    List<Integer> userIds = new ArrayList<>();
                    for(SignUpMemberMsg msg:mDataList){
                        userIds.add(msg.getUserId());
                    }
                    SportVenueParams.quickPrepareSignUp(ClubGameClubMemberActivity.this,mGameId,mClubId,userIds);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        getData();
    }

    private void getData() {
        // Members are requested for this game and club.
        ReqClubUserMsg req = new ReqClubUserMsg(mGameId,mClubId, "");
        QCHttpRequestProxy.get().create(req, new AbsHttpRequestProxy.RequestListener<ClubGameClubUserMsg>() {
            @Override
            public void onSuccess(ClubGameClubUserMsg clubGameClubUserMsg) {
                dismissLoadingDialog();
                if (QCHttpRequestProxy.isRet(clubGameClubUserMsg)) {
                    if (null != clubGameClubUserMsg.getData()) {
                        // Members are appended to mMemberDataList rather than replacing it;
                        // getData is called once, from initView.
                        mMemberDataList.addAll(clubGameClubUserMsg.getData());
                        dealCheckState();
                        mClubGameSignUpMemberAdapter.clear();
                        mClubGameSignUpMemberAdapter.addList(mMemberDataList);
                        mClubGameSignUpMemberAdapter.notifyDataSetChanged();
                        resetView();
                    }
                } else if (clubGameClubUserMsg.getErrcode() == 9004 || clubGameClubUserMsg.getErrcode() == 9003) {
                    ToastUtils.show(ClubGameClubMemberActivity.this,clubGameClubUserMsg.getErrMsg());
                    mLvResult.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onFailed(VolleyError error) {
                dismissLoadingDialog();
                ToastUtils.show(KeelApplication.getApplicationConext(), "网络错误");
            }
        }).tag(this.toString()).cache(false).build().excute();
    }
    //移除一条数据
    private void removeListData(List<SignUpMemberMsg> datasfer, SignUpMemberMsg object) {
        for (SignUpMemberMsg bean : datasfer) {
            if (bean.getUserId() == object.getUserId()) {
                // The loop stops right after the remove, because continuing a for-each over an
                // ArrayList that was just modified would throw ConcurrentModificationException.
                datasfer.remove(bean);
                break;
            }
        }
    }

    /**
     * 如果已参赛则置灰 选中而且在报名列表中 checkstate==1
     */
    private void dealCheckState() {
        // The count is rebuilt from scratch, so it equals the number of unsigned fetched members
        // found in mDataList. For example, with picks 1, 2 and 5 and members 1 (signed), 2 and 3,
        // the states become 2, 1 and 0 and the count is 1.
        mSignUpClubMemberNum = 0;
        for (SignUpMemberMsg bean : mMemberDataList) {
            if (bean.getIsSigned() == 1) {
                bean.setCheckState(2);//1选中，2，灰色不可点击
            } else {
                bean.setCheckState(0);//默认就是0
                for (SignUpMemberMsg msg : mDataList) {
                    if (msg.getUserId() == bean.getUserId()) {
                        mSignUpClubMemberNum++;
                        bean.setCheckState(1);
                        break;
                    }
                }
            }
        }

    }
    private void resetView(){
        // With no picks the button reads "确定"; it is full white when returning picks but
        // translucent white in direct sign-up mode. With picks it is white and shows the count,
        // for example "确定(2)".
        if(mSignUpClubMemberNum <= 0){
            setRightStr("确定");
            if(!mIsSignUp)
                setRightColor("#ffffff");
            else
                setRightColor("#4dffffff");
        }else{
            setRightColor("#ffffff");
            setRightStr("确定" + "("+mSignUpClubMemberNum + ")");
        }
    }

}
