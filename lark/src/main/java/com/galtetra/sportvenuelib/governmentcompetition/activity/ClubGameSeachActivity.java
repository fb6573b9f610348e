/*
 * Lets the user build a sign-up list for a game by searching either club members by nickname or
 * users by phone number, as chosen by the "seach_lark" extra. The selection arrives in the
 * "sign_up_member" extra and is copied into mDataList. The adapter's select and delete callbacks
 * then change it, with select capped at "limitNum". Back and cancel both return the list with
 * RESULT_OK. A search runs from the keyboard search action or the error view's refresh. Each
 * result gets a checkState of 0, 1 or 2, from its isSigned flag and whether its userId is already
 * in mDataList, before the adapter shows it.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.commonlib.reqbean.sportvenue.ReqClubUserMsg;
import com.galtetra.commonlib.reqbean.sportvenue.ReqUserMsg;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.models.obj.sportvenue.SignUpMemberMsg;
import com.galtetra.httplib.models.sportvenue.ClubGameClubUserMsg;
import com.galtetra.httplib.models.sportvenue.ClubGameUserMsg;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.ClubGameSeachAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.corer.varyview.VaryViewHelper;

public class ClubGameSeachActivity extends BaseActivity {

    private EditText mEtSeach;
    private ImageView mIvClear;
    private TextView mTvCancel;
    private ListView mLvResult;
    private TextView mTvPrompt;

    /**
     * True selects the phone-number user search, false the club-member nickname search; it also
     * sets the hint, input type and empty prompt in initData.
     */
    private boolean mIsSeachLark = false;
    private String mKeyword;
    private long mGameId;
    private int mClubId;
    /**
     * Cap on mDataList's size. With the default 0, every select is refused.
     */
    private int mSignUpCount;

    private VaryViewHelper mVaryViewHelper;
    private ClubGameSeachAdapter mClubGameSeachAdapter;
    /**
     * The selection being edited, which is returned to the caller unchanged in order.
     */
    private List<SignUpMemberMsg> mDataList = new ArrayList<>();
    /**
     * Latest club search results, cleared and refilled on each successful club search.
     */
    private List<SignUpMemberMsg> mSeachList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_game_seach);
        // initView must run first, because initData writes the hint, input type and prompt into
        // views that initView finds, including mTvPrompt.
        initView();
        initData();
    }

    @Override
    public void onBackPressed() {
        // Back returns the edited selection as RESULT_OK instead of cancelling, the same as the
        // cancel button.
        Intent intent = new Intent();
        intent.putExtra("sign_up_member", (Serializable) mDataList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void initData() {
        mIsSeachLark = getIntent().getBooleanExtra("seach_lark",false);
        mGameId = getIntent().getLongExtra("gameId", 0);
        mClubId = getIntent().getIntExtra("clubId",0);
        mSignUpCount = getIntent().getIntExtra("limitNum", 0);
        // The caller must put a list under "sign_up_member", because addAll on a null extra throws
        // NullPointerException.
        mDataList.addAll((List<SignUpMemberMsg>) getIntent().getSerializableExtra("sign_up_member"));

        if (mIsSeachLark) {
            mEtSeach.setHint("请输入手机号搜索百灵鸟用户");
            // Limits the keyboard to digits for phone-number search.
            mEtSeach.setInputType(InputType.TYPE_CLASS_NUMBER);
            mTvPrompt.setText("该用户不存在");
        } else {
            mEtSeach.setHint("请输入昵称搜索俱乐部成员");
            mTvPrompt.setText("未匹配到结果");
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        mEtSeach = (EditText) findViewById(R.id.club_game_seach_et_search);
        mIvClear = (ImageView) findViewById(R.id.club_game_seach_iv_clear);
        mTvCancel = (TextView) findViewById(R.id.club_game_seach_tv_cancel);
        mLvResult = (ListView) findViewById(R.id.club_game_seach_lv_result);
        mClubGameSeachAdapter = new ClubGameSeachAdapter(this);
        // select adds the member and returns true only while under the cap, so the false return
        // signals a rejected pick. delete removes by userId.
        mClubGameSeachAdapter.setOnSelectListener(new ClubGameSeachAdapter.OnSelectListener() {
            @Override
            public boolean select(SignUpMemberMsg object) {
                // For example, with limitNum 5 and five members already chosen, a sixth pick shows
                // the limit toast and returns false.
                if (mDataList.size() >= mSignUpCount) {
                    ToastUtils.show(ClubGameSeachActivity.this, "报名人数已达上限");
                    return false;
                } else {
                    mDataList.add(object);
                    return true;
                }
            }

            @Override
            public void delete(SignUpMemberMsg object) {
                // Matches on userId rather than object identity, so a row from a fresh search
                // removes the matching entry that came from the caller's list.
                removeListData(mDataList, object);
            }
        });
        mLvResult.setAdapter(mClubGameSeachAdapter);

        LarkUtils.openKeybord(mEtSeach, this);

        mEtSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The result list and clear icon show only while there is text; emptying the field
                // hides the list.
                if (s.length() > 0) {
                    mIvClear.setVisibility(View.VISIBLE);
                    mLvResult.setVisibility(View.VISIBLE);
                } else {
                    mIvClear.setVisibility(View.INVISIBLE);
                    mLvResult.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean result = false;
                // Only the search action is handled and consumed. An empty keyword just closes the
                // keyboard without sending a request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    LarkUtils.closeKeybord(mEtSeach, ClubGameSeachActivity.this);
                    mKeyword = mEtSeach.getText().toString();
                    if (!TextUtils.isEmpty(mKeyword)) {
                        searchMember();
                    }
                    result = true;
                }
                return result;
            }
        });

        mIvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing fires onTextChanged with empty text, which hides the list and the clear
                // icon.
                mEtSeach.getText().clear();
                LarkUtils.closeKeybord(mEtSeach, ClubGameSeachActivity.this);
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LarkUtils.closeKeybord(mEtSeach, ClubGameSeachActivity.this);
                Intent intent = new Intent();
                intent.putExtra("sign_up_member", (Serializable) mDataList);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        View emptyView = LinearLayout.inflate(this, R.layout.club_game_seach_empty, null);
        // The prompt lives in the inflated empty view, not the activity layout, so it is looked up
        // on emptyView.
        mTvPrompt = (TextView) emptyView.findViewById(R.id.club_game_seach_empty_tv_prompt);

        // VaryViewHelper swaps mLvResult for the loading, empty or error view. A refresh click
        // retries searchMember with the last stored mKeyword.
        mVaryViewHelper = new VaryViewHelper.Builder().setDataView(mLvResult).setLoadingView(View.inflate(this, R.layout.layout_loadingview, null)).setEmptyView(emptyView).setErrorView(View.inflate(this, R.layout.layout_errorview, null)).setRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchMember();
            }
        }).build();
    }

    /**
     * 搜索成员：俱乐部/百灵鸟用户
     */
    private void searchMember() {
        if (mIsSeachLark) {
            searchMoblileMember();
        } else {
            searchClubMember();
        }
    }

    /**
     * Removes only the first entry with a matching userId. The break right after remove is needed,
     * because continuing a for-each loop after remove would throw ConcurrentModificationException.
     */
    private void removeListData(List<SignUpMemberMsg> list, SignUpMemberMsg user) {
        for (SignUpMemberMsg temp : list) {
            if (temp.getUserId() == user.getUserId()) {
                list.remove(temp);
                break;
            }
        }
    }

    /**
     * 搜索百灵鸟用户
     */
    private void searchMoblileMember() {
        // Looks up a single user by game id and keyword. The request is tagged with this
        // activity's string and has caching off, so each search goes to the server.
        QCHttpRequestProxy.get().create(new ReqUserMsg(mGameId,mKeyword), new AbsHttpRequestProxy.RequestListener<ClubGameUserMsg>() {
            @Override
            public void onSuccess(ClubGameUserMsg clubGameMobiliUserMsg) {
                dismissLoadingDialog();
                // A result counts only when isRet passes and a member object is present; otherwise
                // the empty view shows the "user does not exist" prompt.
                if (QCHttpRequestProxy.isRet(clubGameMobiliUserMsg) && clubGameMobiliUserMsg.getSignUpMemberMsg() != null) {
                    mVaryViewHelper.showDataView();

                    //处理数据
                    SignUpMemberMsg clubGameMemberMsg = clubGameMobiliUserMsg.getSignUpMemberMsg();
                    // Applies the same rules as dealCheckState to the single returned user. For
                    // example, with isSigned 0 and a userId already in mDataList, the state
                    // becomes 1.
                    if(clubGameMemberMsg.getIsSigned() != 1) {
                        //未报名
                        clubGameMemberMsg.setCheckState(0);

                        for (SignUpMemberMsg temp : mDataList) {
                            if (temp.getUserId() == clubGameMemberMsg.getUserId()) {
                                clubGameMemberMsg.setCheckState(1);
                                break;
                            }
                        }
                    }else {
                        clubGameMemberMsg.setCheckState(2);
                    }
                    // Replaces the adapter's rows with just this one user.
                    mClubGameSeachAdapter.clear();
                    mClubGameSeachAdapter.addItem(clubGameMobiliUserMsg.getSignUpMemberMsg());
                    mClubGameSeachAdapter.notifyDataSetChanged();
                } else {
                    mVaryViewHelper.showEmptyView();
                }
            }

            @Override
            public void onFailed(VolleyError volleyError) {
                // On a network failure the error view appears, and its refresh repeats the search.
                mVaryViewHelper.showErrorView();
            }
        }).tag(this.toString()).cache(false).build().excute();
    }

    /**
     * 搜索俱乐部成员
     */
    private void searchClubMember() {
        QCHttpRequestProxy.get().create(new ReqClubUserMsg(mGameId,mClubId,mKeyword), new AbsHttpRequestProxy.RequestListener<ClubGameClubUserMsg>() {
            @Override
            public void onSuccess(ClubGameClubUserMsg clubGameClubUserMsg) {
                dismissLoadingDialog();
                // An empty data list is treated the same as no match and shows the empty view.
                if (QCHttpRequestProxy.isRet(clubGameClubUserMsg) && clubGameClubUserMsg.getData() != null && clubGameClubUserMsg.getData().size() > 0) {
                    mVaryViewHelper.showDataView();
                    // Copying into mSeachList lets dealCheckState mark the results against the
                    // current mDataList before display.
                    mSeachList.clear();
                    mSeachList.addAll(clubGameClubUserMsg.getData());
                    //处理数据
                    dealCheckState();
                    mClubGameSeachAdapter.clear();
                    mClubGameSeachAdapter.addList(mSeachList);
                    mClubGameSeachAdapter.notifyDataSetChanged();
                } else {
                    mVaryViewHelper.showEmptyView();
                }
            }

            @Override
            public void onFailed(VolleyError volleyError) {
                mVaryViewHelper.showErrorView();
            }
        }).tag(this.toString()).cache(false).build().excute();
    }

    /**
     * CheckState 0:未报名and未选择
     * CheckState 1:未报名and已选择
     * CheckState 2:已报名
     */
    private void dealCheckState() {
        // A signed-up user always gets 2, whether selected or not. Otherwise the state is 1 if the
        // userId is in mDataList and 0 if it is not. For example, isSigned 0 with no match in
        // mDataList gives 0.
        for (SignUpMemberMsg temp : mSeachList) {
            if (temp.getIsSigned() == 1) {
                //用户已报名
                temp.setCheckState(2);
            } else {
                //用户未报名
                temp.setCheckState(0);
                for (SignUpMemberMsg user : mDataList) {
                    if (user.getUserId() == temp.getUserId()) {
                        temp.setCheckState(1);
                        break;
                    }
                }
            }
        }
    }
}
