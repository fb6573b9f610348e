/*
 * Shows one sport category's level card: grade icon, score, level label, remark, games played,
 * wins and win rate, plus an optional button to re-rate oneself. updateData picks the next step
 * from the cached grade entry: with no entry it fetches the user's grades, with an entry not yet
 * set it fetches level explanations, and otherwise setData draws the card. Every response comes
 * back through onData, which caches the entry, opens SportLevelDialog with the levels in the
 * user's range, and after a successful self-score refetches the grades so the card is redrawn.
 */
package com.galtetra.userlib.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.view.RoundImageView;
import com.galtetra.httplib.ReqUtil.SportVenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespGetGradeIntegralExplain;
import com.galtetra.httplib.models.obj.sportvenue.RespUserGradeIntegralList;
import com.galtetra.httplib.models.sportvenue.GetGradeIntegralExplain;
import com.galtetra.httplib.models.sportvenue.GetUserGradeIntegral;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.userlib.R;
import com.galtetra.userlib.activity.SportsLevelActivity;
import com.galtetra.userlib.view.SportLevelDialog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/*
*运动约球水平碎片
*/
@SuppressLint("ValidFragment")
public class SportLevelFragment extends BaseFragment implements View.OnClickListener, IApiCallback {
    private RoundImageView roundImageView;
    private TextView tvScore;
    private TextView tvOrder;
    private TextView tvWinNum;
    private TextView tvWinPercent;
    private TextView tvRescore;
    private TextView tvLevel;
    private TextView tvRemark;
    /**
     * The category this fragment serves; it is sent with every request and used to pick the
     * matching entry from the grade list.
     */
    private int mCategoryId;
    /**
     * The cached grade entry; it may start null and is replaced whenever the grade list is
     * fetched.
     */
    private RespUserGradeIntegralList respUserGradeIntegralListBean;
    /**
     * Explanation entries whose level lies within the entry's min to max range; cleared on each
     * explanation response and handed to the dialog.
     */
    private ArrayList<RespGetGradeIntegralExplain> respGetGradeIntegralExplainsReal = new ArrayList<>();
    private SportLevelDialog sportLevelDialog;

    /**
     * The grade item may be null, in which case updateData fetches it.
     */
    public SportLevelFragment(int categoryId, RespUserGradeIntegralList respUserGradeIntegralListItem) {
        mCategoryId = categoryId;
        respUserGradeIntegralListBean = respUserGradeIntegralListItem;
    }

    public void updateData() {
        if (respUserGradeIntegralListBean == null) {
            getUserGradeIntegral();
        } else {
            if (!respUserGradeIntegralListBean.isSetted())
                getGradeIntegralExplain();
            else
                setData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sport_level, null);
        roundImageView = (RoundImageView) view.findViewById(R.id.img_sport_level);
        tvScore = (TextView) view.findViewById(R.id.tv_score_sport_level);
        tvOrder = (TextView) view.findViewById(R.id.tv_order_sport_level);
        tvWinNum = (TextView) view.findViewById(R.id.tv_win_num_sport_level);
        tvWinPercent = (TextView) view.findViewById(R.id.tv_win_percent_sport_level);
        tvRescore = (TextView) view.findViewById(R.id.tv_rescore_sport_level);
        tvLevel = (TextView) view.findViewById(R.id.tv_lable_sport_level);
        tvRemark = (TextView) view.findViewById(R.id.tv_remark_sport_level);

        tvRescore.setOnClickListener(this);
        // Only the fragment whose category matches SportsLevelActivity.categoryId loads when its
        // view is created; other instances load only when updateData is called on them.
        if (SportsLevelActivity.categoryId == mCategoryId) {
            updateData();
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Re-rating starts by fetching explanations; onData dismisses the loading dialog whatever
        // response arrives.
        if (view.getId() == R.id.tv_rescore_sport_level) {
            getGradeIntegralExplain();
            showLoadingDialog();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * The task tags passed to these requests identify the replies in onData. A JSONException is
     * only printed, and the request is still sent.
     */
    private void getUserGradeIntegral() {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.put("categoryId", mCategoryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.getUserGradeIntegral(getActivity(), this, null, new GetUserGradeIntegral(),
                "getUserGradeIntegral", jsonObject);
    }

    private void getGradeIntegralExplain() {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.put("categoryId", mCategoryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.getGradeIntegralExplain(getActivity(), this, null, new GetGradeIntegralExplain(),
                "getGradeIntegralExplain", jsonObject);
    }

    /**
     * Sends the score chosen in the dialog as a string.
     */
    private void evalOwnFLScore(String score) {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.put("categoryId", mCategoryId);
            jsonObject.put("score", score);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SportVenueReqUtil.evalOwnFLScore(getActivity(), this, null, new BaseModel(),
                "evalOwnFLScore", jsonObject);
    }

    @SuppressLint("NewApi")
    private void setData() {
        // Does nothing while no entry is cached.
        if (respUserGradeIntegralListBean != null) {
            ImageUtils.loadCircleImage(getActivity(), 200, 200, respUserGradeIntegralListBean.getGradeIcon(),
                    R.mipmap.navi_bar_icon_badminton_gray, roundImageView);

            // isEval 1 shows the re-rate button and attaches the listener; any other value hides
            // the button and detaches the listener.
            if (respUserGradeIntegralListBean.getIsEval() == 1) {
                tvRescore.setOnClickListener(this);
                tvRescore.setVisibility(View.VISIBLE);
            } else {
                tvRescore.setOnClickListener(null);
                tvRescore.setVisibility(View.GONE);
            }
            tvScore.setText(respUserGradeIntegralListBean.getIntegral() + "");
            // isReal 1 draws the score in the dark colour, otherwise in grey.
            if (respUserGradeIntegralListBean.getIsReal() == 1) {
                tvScore.setTextColor(getActivity().getResources().getColor(R.color.color_2d2d37));
            } else {
                tvScore.setTextColor(getActivity().getResources().getColor(R.color.txt_828384));
            }
            // Category 2 truncates the level to an int before appending 级 and the label; other
            // categories print getLevel() unchanged.
            if (mCategoryId == 2) {
                tvLevel.setText((int) (respUserGradeIntegralListBean.getLevel()) + "级  (" + respUserGradeIntegralListBean.getLable() + ")");
            } else {
                tvLevel.setText(respUserGradeIntegralListBean.getLevel() + "级  (" + respUserGradeIntegralListBean.getLable() + ")");
            }
            tvRemark.setText(respUserGradeIntegralListBean.getRemark());
            tvOrder.setText(String.valueOf(respUserGradeIntegralListBean.getGameScheduleNum()));
            tvWinNum.setText(String.valueOf(respUserGradeIntegralListBean.getWinGameScheduleNum()));
            // The win rate is treated as a fraction and truncated, so 0.756 shows as 75%.
            tvWinPercent.setText((int) (respUserGradeIntegralListBean.getWinRate() * 100) + "%");
        }
    }

    @Override
    public void onData(Object o, Object task) {
        // The loading dialog is closed before any handling, so every kind of response ends it.
        if (isLoadingDialogShowing()) {
            dismissLoadingDialog();
        }

        if (o != null) {
            if (o instanceof GetUserGradeIntegral) {
                GetUserGradeIntegral getUserGradeIntegral = (GetUserGradeIntegral) o;
                // Takes the first entry for this category and stops; if none matches, nothing
                // changes and nothing is drawn.
                for (RespUserGradeIntegralList respUserGradeIntegral : getUserGradeIntegral.getData().getUserGradeIntegralList()) {
                    if (respUserGradeIntegral.getCategoryId() == mCategoryId) {
                        respUserGradeIntegralListBean = respUserGradeIntegral;
                        if (!respUserGradeIntegralListBean.isSetted()) {
                            getGradeIntegralExplain();
                        } else {
                            setData();
                        }
                        break;
                    }
                }
            }
            if (o instanceof GetGradeIntegralExplain) {
                GetGradeIntegralExplain getGradeIntegralExplain = (GetGradeIntegralExplain) o;
                respGetGradeIntegralExplainsReal.clear();
                for (RespGetGradeIntegralExplain respGetGradeIntegral : getGradeIntegralExplain.getData()) {
                    // This relies on the cached entry already being set to bound the range. With
                    // min 2 and max 4, explanation levels 1 to 6 keep only 2, 3 and 4.
                    if (respGetGradeIntegral.getLevel() >= respUserGradeIntegralListBean.getMinLevel()
                            && respGetGradeIntegral.getLevel() <= respUserGradeIntegralListBean.getMaxLevel()) {
                        respGetGradeIntegralExplainsReal.add(respGetGradeIntegral);
                    }
                }
                // An empty filtered list shows an error toast instead of the dialog. The dialog
                // starts at the current integral if the entry is already set, and otherwise at the
                // limit value of the first kept level.
                if (respGetGradeIntegralExplainsReal.size() > 0) {
                    // Confirm sends the score and leaves the dialog open until the server accepts
                    // it. Cancel closes the dialog and redraws the card from the cached entry.
                    sportLevelDialog = new SportLevelDialog(getActivity(), new SportLevelDialog.OnEnsureClickListener() {
                        @Override
                        public void onEnsureClick(String score) {
                            evalOwnFLScore(score);
                        }

                        @Override
                        public void onCancelClick() {
                            sportLevelDialog.dismiss();
                            setData();
                        }
                    }, respUserGradeIntegralListBean.isSetted() ?
                            respUserGradeIntegralListBean.getIntegral() : respGetGradeIntegralExplainsReal.get(0).getLimitValue(),
                            respUserGradeIntegralListBean.getLevel(), respGetGradeIntegralExplainsReal, mCategoryId);
                    sportLevelDialog.show();
                } else {
                    ToastUtils.show(getActivity(), "数据有误");
                }
            }
            // This reply is matched by task tag rather than by type, because its model is a plain
            // BaseModel.
            if (task.equals("evalOwnFLScore")) {
                BaseModel baseModel = (BaseModel) o;
                if (baseModel.isRet()) {
                    sportLevelDialog.dismiss();
                    // Refetching runs the grade branch above again, which calls setData if the
                    // entry now reports set and reopens the dialog if not.
                    getUserGradeIntegral();
                } else {
                    ToastUtils.show(getActivity(), baseModel.getErrMsg());
                }
            }
        }
    }
}
