/*
 * Lists the clubs the current user manages so that one can be picked to manage a competition.
 * onCreate sets up the XListView and shows a loading dialog, then fetchManagerListFromServer
 * requests the list. Pull-to-refresh and load-more both call the same fetch after setting
 * mIsLoadMore. The callback checks the response and hands a RecommendClub to parseMyManagerClub,
 * which replaces or extends mClubList, sets the empty-view text, and creates or feeds the adapter.
 * Tapping a row opens match management for that club through OfficialGameEntry.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.venue.RespClubBaseInfo;
import com.galtetra.httplib.models.venue.RecommendClub;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.UniversalAdapter;
import com.galtetra.larkutillib.ViewHolder;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONObject;

/**
 * description：选择俱乐部
 */
public class ChooseClubActivity extends BaseActivity {

    private TextView mEmptyView;
    private XListView mListView;

    /**
     * This backing list is given to the adapter when the adapter is first built. It is cleared
     * before new clubs are added on any response that is not a load-more.
     */
    private List<RespClubBaseInfo> mClubList = new ArrayList<>();
    private UniversalAdapter<RespClubBaseInfo> mClubAdapter;
    /**
     * One builder is shared by every row bind in showClubDistrictInfo and is reset before each
     * use.
     */
    private StringBuilder mStringBuilder = new StringBuilder();
    /**
     * Set by the list's pull handlers just before a fetch. It defaults to false, so the first
     * fetch clears and fills the list.
     */
    private boolean mIsLoadMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_club, true);
        initUI();
        fetchManagerListFromServer();
    }


    //我管理的俱乐部列表
    private void fetchManagerListFromServer() {
        JSONObject paramsObj = LarkUtils.jsonObjectReq(this);
        // The request passes a fresh RecommendClub, the name "RecommendClub" and the JSON
        // parameters built by LarkUtils.jsonObjectReq from this activity.
        SportVenueReqUtil.myManageClubList(this, new IApiCallback() {
            @Override
            public void onData(Object resultObj, Object msgObj) {
                dismissLoadingDialog();
                // Both the refresh and load-more indicators are stopped on every answer, including
                // failures, since either gesture may have started this fetch.
                mListView.stopRefresh(new Date());
                mListView.stopLoadMore();
                if (resultObj == null) {
                    ToastUtils.show(KeelApplication.getApplicationConext(), "网络请求异常");
                    return;
                }
                BaseModel clubNewNetResp = (BaseModel) resultObj;
                // A response is parsed only when ret is set and errcode is 200. Either failure
                // shows the server's message instead.
                if (!clubNewNetResp.isRet()) {
                    ToastUtils.show(KeelApplication.getApplicationConext(), clubNewNetResp.getErrMsg());
                } else if (clubNewNetResp.getErrcode() != 200) {
                    ToastUtils.show(KeelApplication.getApplicationConext(), clubNewNetResp.getErrMsg());
                } else {
                    // Only a RecommendClub result is parsed; a result of any other type passes
                    // with no message.
                    if (resultObj instanceof RecommendClub) {
                        parseMyManagerClub((RecommendClub) resultObj);
                    }
                }
            }
        }, null, new RecommendClub(), "RecommendClub", paramsObj, true);
    }

    private void initUI() {
        setTitle("选择俱乐部");
        // The loading dialog is shown only here, for the first fetch. Later fetches rely on the
        // list's own indicators, while the callback dismisses the dialog every time.
        showLoadingDialog();
        mEmptyView = (TextView) findViewById(R.id.empty);
        mListView = (XListView) findViewById(R.id.xListView);
        mListView.setPullRefreshEnable(new IXListViewRefreshListener() {
            @Override
            public void onRefresh() {
                mIsLoadMore = false;
                fetchManagerListFromServer();
            }
        });

        mListView.setPullLoadEnable(new IXListViewLoadMore() {
            @Override
            public void onLoadMore() {
                mIsLoadMore = true;
                fetchManagerListFromServer();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // Positions include XListView's header row at index 0, so the row's index in the
                // shown list is position - 1.
                RespClubBaseInfo clubBaseInfo = mClubAdapter.getItem(position - 1);
                // The club's type, id and name are passed on to the match management screen.
                OfficialGameEntry.enterMatchManageActivity(ChooseClubActivity.this, clubBaseInfo.getClubType(), clubBaseInfo.getClubId(), clubBaseInfo.getClubName());
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        // The empty view appears whenever the list has no rows; its text is set in
        // parseMyManagerClub.
        mListView.setEmptyView(mEmptyView);
    }


    private void parseMyManagerClub(RecommendClub resultObj) {
        final List<RespClubBaseInfo> clubList = resultObj.getData();
        // An empty or null answer turns off further load-more only when it came from a load-more.
        // An empty refresh leaves load-more enabled.
        if (resultObj.getData() == null || clubList.size() <= 0) {
            if (mIsLoadMore) {
                mListView.disablePullLoadShowFooter();
            }
        }

        // A refresh, or the first load, drops the old clubs before adding the new ones. A
        // load-more keeps them and appends.
        if (!mIsLoadMore) {
            mClubList.clear();
        }
        if (clubList != null) {
            mClubList.addAll(clubList);
        }

        // For example, a refresh that returns no clubs empties mClubList, so the empty view says
        // that only club administrators can create this match.
        if (mClubList.size() == 0) {
            mEmptyView.setText("只有俱乐部管理员才能创建该比赛");
        } else {
            mEmptyView.setText("");
        }

        // The adapter is created once, over mClubList, on the first parsed response. Later
        // responses pass their own list to setData: the request asks for no page, so each answer
        // holds every club the user manages.
        if (mClubAdapter == null) {
            mClubAdapter = new UniversalAdapter<RespClubBaseInfo>(this, mClubList, R.layout.item_choose_club) {
                @Override
                public void convert(ViewHolder holder, RespClubBaseInfo clubBaseInfo, int position) {
                    showClubLogo(holder, clubBaseInfo);
                    showClubDistrictInfo(holder, clubBaseInfo);
                    // A null or empty club name is shown as an empty string.
                    holder.setText(R.id.tv_club_name, TextUtils.isEmpty(clubBaseInfo.getClubName()) ? "" : clubBaseInfo.getClubName());
                    // The level is prefixed with "LV", so level 3 shows as "LV3".
                    holder.setText(R.id.tv_club_level, "LV" + clubBaseInfo.getLevel());
                }
            };
            mListView.setAdapter(mClubAdapter);
        } else {
            mClubAdapter.setData(clubList);
        }

    }

    //显示俱乐部所属行政区域
    private void showClubDistrictInfo(ViewHolder holder, RespClubBaseInfo clubBaseInfo) {
        // City and district names are joined with no separator: city "A" and district "B" give
        // "AB". If either is missing or empty, only the other is shown; if both are, the text is
        // blank.
        mStringBuilder.setLength(0);
        if (clubBaseInfo.getCity() != null && !TextUtils.isEmpty(clubBaseInfo.getCity().getName())) {
            mStringBuilder.append(clubBaseInfo.getCity().getName());
        }
        if (clubBaseInfo.getDistrict() != null && !TextUtils.isEmpty(clubBaseInfo.getDistrict().getName())) {
            mStringBuilder.append(clubBaseInfo.getDistrict().getName());
        }
        holder.setText(R.id.tv_district, mStringBuilder.toString());
    }

    //显示俱乐部LOGO 没设置则显示默认LOGO
    private void showClubLogo(ViewHolder holder, RespClubBaseInfo clubBaseInfo) {
        // Only logo URLs containing "galtetra" get the image-processing suffix. Other URLs load
        // unchanged, and a load error falls back to the default logo.
        if (!TextUtils.isEmpty(clubBaseInfo.getClubLogo())) {
            Glide.with(this)
                    .load(clubBaseInfo.getClubLogo() + (clubBaseInfo.getClubLogo().contains("galtetra") ? "!column120/format/jpg/quality/65/compress/true/strip/true" : ""))
                    .centerCrop()
                    .error(Constants.IMG_DEFAULT_ROUND_CLUB)
                    .into((ImageView) holder.getView(R.id.rl_club_img));
        } else {
            // A club with no logo URL gets the default round club image directly, with no Glide
            // request.
            holder.setImageResource(R.id.rl_club_img, Constants.IMG_DEFAULT_ROUND_CLUB);
        }
    }
}
