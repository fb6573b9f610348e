/*
 * Lets a user sign members up for a club game on their behalf. The current picks live in
 * mPickDataList and are shown in a horizontal strip through ClubGameSignUpAdapter. Past members
 * fetched from the server live in mHistoryMemberDataList, and dealCheckState derives their check
 * marks from the picks. Three child screens, all launched with SIGN_UP_MEMBER, return a new pick
 * list that replaces the old one. The confirm button either returns the picks as a result in
 * create-match mode or passes their user ids to SportVenueParams.quickPrepareSignUp, and a
 * CloseOfficialGameSignActivityEvent on EventBus finishes the screen.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.github.mzule.activityrouter.annotation.Router;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.reqbean.sportvenue.ReqSignUpHistory;
import com.galtetra.commonlib.view.ScrollListView;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.models.obj.sportvenue.SignUpMemberMsg;
import com.galtetra.httplib.models.sportvenue.ClubGameSignUpHistory;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.SportVenueParams;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.ClubGameSignUpAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.ClubGameSignUpMemberAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.event.CloseOfficialGameSignActivityEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 类说明：俱乐部活动报名
 */
@Router(value = "matchSignUpMain", intParams = {"clubId", "limitNum"}, longParams = "gameId")
public class ClubGameSignUpActivity extends BaseActivity implements View.OnClickListener {
    // Request code shared by all three child screens, so onActivityResult handles their results
    // the same way.
    private static final int SIGN_UP_MEMBER = 1;
	// The history request asks for a single page of this size, starting at mCurrentPage.
	private static final int PAGE_SIZE = 20;
    private LinearLayout mLlMemberContain;
    private LinearLayout mLlHistoryContain;
    private RecyclerView mRvMember;
    private ScrollListView mLvHistory;
    private ClubGameSignUpAdapter mClubGameSignUpAdapter;
    private ClubGameSignUpMemberAdapter mClubGameSignUpMemberAdapter;
    // The picked members that drive the strip, the count on the confirm button and the check marks
    // on history rows.
    private List<SignUpMemberMsg> mPickDataList = new ArrayList<>();
    // Server history rows, appended on success; their check state is recomputed from the picks by
    // dealCheckState.
    private List<SignUpMemberMsg> mHistoryMemberDataList = new ArrayList<>();
    private TextView mTvAll;
    private TextView mTvSignUpLark;
    private TextView mTvSignUpClub;
    private int mClubId;
    private long mGameId;
    private int mCurrentPage=0;
	// Read from limitNum and 0 when absent; with 0, select always refuses because a size of 0 is
	// already >= 0.
	private int mSignUpCount =0;//报名人数上限
	// Set only in create-match mode, so otherwise it stays 0 and is never checked.
	private int mSignUpMinCount = 0;//最少报名人数
	private boolean mIsCreateMatch = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_game_sign_up,true);
        initView();
        // The guard keeps a second register call from happening for the same instance.
        if(!EventBus.getDefault().isRegistered(this)){
        	EventBus.getDefault().register(this);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// The returned list replaces the picks outright rather than merging; the child screen must
    	// put sign_up_member in the result.
    	if(resultCode == Activity.RESULT_OK&&requestCode ==SIGN_UP_MEMBER){
    		mPickDataList.clear();
    		mPickDataList.addAll((List<SignUpMemberMsg>) data.getSerializableExtra("sign_up_member"));
    		mClubGameSignUpAdapter.clear();
    		mClubGameSignUpAdapter.addList(mPickDataList);
    		mClubGameSignUpAdapter.notifyDataSetChanged();
    		resetView();
    		// History rows are re-marked so that members dropped in the child screen lose their
    		// check.
    		resetHistoryList();
    	}
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseOfficialGameSignActivityEvent event){
    	finish();	
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// Balances the register call in onCreate.
    	EventBus.getDefault().unregister(this);
    }
    /**初始化控件*/
	private void initView(){
		setTitle("代报名");
		mLlMemberContain = (LinearLayout) findViewById(R.id.club_game_sign_up_ll_member_contain);
		mRvMember = (RecyclerView) findViewById(R.id.club_game_sign_up_rv_member);
		mTvAll = (TextView) findViewById(R.id.club_game_sign_up_tv_all);
		mTvSignUpLark = (TextView) findViewById(R.id.club_game_sign_up_tv_lark);
		mTvSignUpClub = (TextView) findViewById(R.id.club_game_sign_up_tv_club);
		mLlHistoryContain = (LinearLayout) findViewById(R.id.club_game_sign_up_ll_history_contain);
		mLvHistory = (ScrollListView) findViewById(R.id.club_game_sign_up_lv_history);
		mTvAll.setOnClickListener(this);
		mTvSignUpLark.setOnClickListener(this);
		mTvSignUpClub.setOnClickListener(this);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRvMember.setLayoutManager(linearLayoutManager);
		mClubGameSignUpAdapter = new ClubGameSignUpAdapter(this);
		mClubGameSignUpAdapter.setOnSelectListener(new ClubGameSignUpAdapter.OnSelectListener() {
			
			@Override
			public void delect(SignUpMemberMsg object) {
				// List.remove matches by equals here, unlike removeListData, which matches by user
				// id.
				mPickDataList.remove(object);
				mClubGameSignUpAdapter.clear();
        		mClubGameSignUpAdapter.addList(mPickDataList);
        		mClubGameSignUpAdapter.notifyDataSetChanged();
        		resetView();
				// Rebuilds the history list so the removed member's row shows as unchecked again.
				resetHistoryList();
			}
		});
		mRvMember.setAdapter(mClubGameSignUpAdapter);
		mIsCreateMatch = getIntent().getBooleanExtra("create_match", false);
		mClubId = getIntent().getIntExtra("clubId", 0);
		mGameId = getIntent().getLongExtra("gameId", 0);
		// Only create-match mode preloads picks and reads a minimum; otherwise the screen starts
		// empty with only the upper limit.
		if(mIsCreateMatch){
			mPickDataList.addAll((List<SignUpMemberMsg>) getIntent().getSerializableExtra("sign_up_member"));
    		mClubGameSignUpAdapter.clear();
    		mClubGameSignUpAdapter.addList(mPickDataList);
    		mClubGameSignUpAdapter.notifyDataSetChanged();
    		mSignUpCount = getIntent().getIntExtra("limitNum", 0);
    		mSignUpMinCount = getIntent().getIntExtra("sign_up_min_num", 0);
		}else{
			mSignUpCount = getIntent().getIntExtra("limitNum", 0);
		}
		// Runs after any preload so that the strip visibility and the button count match the
		// loaded picks.
		resetView();
		tvAction.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// With nothing picked the click does nothing, but the trace exit still runs before
				// returning.
				if(mPickDataList.size()<=0){
					NBSEventTraceEngine.onClickEventExit();
					return;
				}
				if(mIsCreateMatch){//是创建比赛的报名就直接传递过去result
					// For example, with a minimum of 3 and 2 picked, 2 < 3 shows a toast and
					// nothing is returned.
					if(mPickDataList.size()<mSignUpMinCount){
						ToastUtils.show(ClubGameSignUpActivity.this, "至少要选择"+mSignUpMinCount+"人");
						NBSEventTraceEngine.onClickEventExit();
						return;
					}
					Intent intent = new Intent();
					intent.putExtra("sign_up_member", (Serializable)mPickDataList);
					setResult(Activity.RESULT_OK, intent);
					finish();
				}else{
					// Only user ids are sent, in pick order.
					List<Integer> list = new ArrayList<>();
			    	for(SignUpMemberMsg signUpMemberMsg:mPickDataList){
			    		list.add(signUpMemberMsg.getUserId());
			    	}
					SportVenueParams.quickPrepareSignUp(ClubGameSignUpActivity.this, mGameId, mClubId, list);
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		mClubGameSignUpMemberAdapter = new ClubGameSignUpMemberAdapter(this);
		mClubGameSignUpMemberAdapter.setOnSelectListener(new ClubGameSignUpMemberAdapter.OnSelectListener() {
			
			@Override
			public void delect(SignUpMemberMsg object) {
				// Matches by user id because history rows and picks can be different objects for
				// the same member.
				removeListData(mPickDataList,object);
        		mClubGameSignUpAdapter.clear();
        		mClubGameSignUpAdapter.addList(mPickDataList);
        		mClubGameSignUpAdapter.notifyDataSetChanged();
        		// Only the strip and the button are refreshed here; the history list is not
        		// rebuilt.
        		resetView();
			}

			@Override
			public boolean select(SignUpMemberMsg object) {
				// Refuses the add and returns false once the limit is reached; for example, with a
				// limit of 5 and 5 picked, 5 >= 5 is refused.
				if(mPickDataList.size() >= mSignUpCount){
					ToastUtils.show(ClubGameSignUpActivity.this, "报名人数已达上限");
					return false;
				}
				mPickDataList.add(object);
        		mClubGameSignUpAdapter.clear();
        		mClubGameSignUpAdapter.addList(mPickDataList);
        		mClubGameSignUpAdapter.notifyDataSetChanged();
        		resetView();
				return true;
			}
		});
		mLvHistory.setAdapter(mClubGameSignUpMemberAdapter);
		mLvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				NBSEventTraceEngine.onItemClickEnter(view, position, this);
				SignUpMemberMsg signUpMemberMsg = (SignUpMemberMsg) parent.getAdapter().getItem(position);
				// 已报名(2)的成员不能切换选中状态
				if(signUpMemberMsg.getCheckState()!=2){
					CheckBox checkBox = (CheckBox) view.findViewById(R.id.club_game_sign_up_list_item_cb_check);
					checkBox.setChecked(!checkBox.isChecked());
				}
				NBSEventTraceEngine.onItemClickExit();
			}
		});
		getSignUpHistory();
	}
    
    // Removes the first entry with the same user id; the break also stops the for-each loop from
    // advancing after a structural change, which would throw ConcurrentModificationException.
    private void removeListData(List<SignUpMemberMsg> list,SignUpMemberMsg signUpMemberMsg){
    	for(SignUpMemberMsg signUpMemberMsg2:list){
    		if(signUpMemberMsg2.getUserId() == signUpMemberMsg.getUserId()){
    			list.remove(signUpMemberMsg2);
    			break;
    		}
    	}
    }
    
    // Re-marks the rows first, then reloads them into the adapter so the checkboxes show the new
    // states.
    private void resetHistoryList(){
    	dealCheckState();
		mClubGameSignUpMemberAdapter.clear();
		mClubGameSignUpMemberAdapter.addList(mHistoryMemberDataList);
		mClubGameSignUpMemberAdapter.notifyDataSetChanged();
    }
    
    private void resetView(){
    	// With no picks the strip is hidden and the button is dimmed; with 3 picks the button
    	// reads "确定(3)" in white.
    	if(mPickDataList.size()<=0){
    		mLlMemberContain.setVisibility(View.GONE);
    		setRightStr("确定");
    		setRightColor("#4dffffff");
    	}else{
    		mLlMemberContain.setVisibility(View.VISIBLE);
    		setRightStr("确定("+mPickDataList.size()+")");
    		setRightColor("#ffffff");
    	}
    }
	
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		int id = v.getId();
		if (id == R.id.club_game_sign_up_tv_all) {
			// Opens the screen of already-added members with the current picks, to be edited and
			// returned.
			Intent intent = new Intent(ClubGameSignUpActivity.this, ClubGameSignUpMemberAcivity.class);
			intent.putExtra("sign_up_member",(Serializable)mPickDataList);
			startActivityForResult(intent, SIGN_UP_MEMBER);
		} else if (id == R.id.club_game_sign_up_tv_lark) {
			// Opens the search screen, flagged by seach_lark, with the game, the limit and the
			// current picks.
			Intent intent1  = new Intent(ClubGameSignUpActivity.this,ClubGameSeachActivity.class);
			intent1.putExtra("seach_lark", true);
			intent1.putExtra("gameId", mGameId);
			intent1.putExtra("limitNum", mSignUpCount);
			intent1.putExtra("sign_up_member",(Serializable)mPickDataList);
			startActivityForResult(intent1,SIGN_UP_MEMBER);
		} else if (id == R.id.club_game_sign_up_tv_club) {
			// Opens the club member list with the game, club, limit and current picks, and sign_up
			// set to false.
			Intent intent2 = new Intent(ClubGameSignUpActivity.this,ClubGameClubMemberActivity.class);
			intent2.putExtra("gameId", mGameId);
			intent2.putExtra("clubId", mClubId);
			intent2.putExtra("limitNum", mSignUpCount);
			intent2.putExtra("sign_up_member",(Serializable)mPickDataList);
			intent2.putExtra("sign_up", false);
			startActivityForResult(intent2, SIGN_UP_MEMBER);
		}
		NBSEventTraceEngine.onClickEventExit();
	}
    
	/**获取报名历史接口*/
	private void getSignUpHistory(){
		// Uses mClubId and mGameId from the intent, so it has to run after they are read in
		// initView.
		QCHttpRequestProxy.get().create(new ReqSignUpHistory(mClubId, mGameId, mCurrentPage, PAGE_SIZE), new AbsHttpRequestProxy.RequestListener<ClubGameSignUpHistory>() {

			@Override
			public void onFailed(VolleyError error) {
			}

			@Override
			public void onSuccess(ClubGameSignUpHistory object) {
				if(QCHttpRequestProxy.isRet(object)){
					// An empty or missing item list leaves the history container's visibility
					// untouched.
					if(object.getData() != null && object.getData().getItems() != null && object.getData().getItems().size()>0){
						mLlHistoryContain.setVisibility(View.VISIBLE);
						mHistoryMemberDataList.addAll(object.getData().getItems());
						// Marks the rows before they reach the adapter so the first render shows
						// the right checks.
						dealCheckState();
						mClubGameSignUpMemberAdapter.clear();
						mClubGameSignUpMemberAdapter.addList(mHistoryMemberDataList);
						mClubGameSignUpMemberAdapter.notifyDataSetChanged();
					}
				}else{
					// Only errors 9003 and 9004 react: the server message is shown, then the
					// screen closes 2000 ms later so the toast can be read; other errors are
					// silent.
					if (object.getErrcode() == 9004||object.getErrcode() == 9003) {
						ToastUtils.show(ClubGameSignUpActivity.this, object.getErrMsg());
						new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
							@Override
							public void run() {
								finish();
							}
						}, 2000);
					}
				}
			}
		}).tag(this.toString()).cache(false).build().excute();
	}
    
	// A signed row gets 2, a row whose user id is among the picks gets 1, and any other row gets
	// 0; for example, unsigned user 7 with 7 picked gets 1.
	private void dealCheckState(){
		for(SignUpMemberMsg signUpMemberMsg:mHistoryMemberDataList){
			if(signUpMemberMsg.getIsSigned() == 1){
				signUpMemberMsg.setCheckState(2);
			}else{
				signUpMemberMsg.setCheckState(0);
				for(SignUpMemberMsg signUpMemberMsg2:mPickDataList){
					if(signUpMemberMsg2.getUserId() == signUpMemberMsg.getUserId()){
						signUpMemberMsg.setCheckState(1);
						break;
					}
				}
			}
		}
	}
}
