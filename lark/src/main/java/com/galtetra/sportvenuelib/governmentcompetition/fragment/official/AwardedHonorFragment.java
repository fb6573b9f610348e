/*
 * Fetches and shows one user's medals, and opens a detail dialog for a tapped medal. newInstance
 * puts type, user and category into the arguments. onCreateView reads them back and builds a
 * VaryViewHelper that switches between the grid, loading, empty and error views. Each onStart
 * shows the loading view and calls initData, whose medalList callback refills mMedalList and
 * attaches a three-column grid adapter. That adapter reads mMedalList by position. A tap on a cell
 * sends a medalGet request, and its response fills an AlertDialog with the medal's icon, name and
 * star rules.
 */
package com.galtetra.sportvenuelib.governmentcompetition.fragment.official;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.sportvenue.RespUserMedal;
import com.galtetra.httplib.models.obj.sportvenue.RespUserMedalRule;
import com.galtetra.httplib.models.obj.sportvenue.RuleList;
import com.galtetra.httplib.models.sportvenue.MedalDetail;
import com.galtetra.httplib.models.sportvenue.MedalList;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.UniversalAdapter;
import com.galtetra.larkutillib.ViewHolder;
import com.galtetra.sportvenuelib.R;

import java.util.ArrayList;
import java.util.List;

import me.corer.varyview.VaryViewHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a user's medals in a three-column grid, with loading, empty and error states managed by
 * VaryViewHelper. Tapping a medal fetches its detail and shows its star rules in a dialog.
 */
public class AwardedHonorFragment extends BaseFragment {
    /**
     * These values come from the arguments set by newInstance, so each instance requests its own
     * type, user and category.
     */
    private int mType;
    /**
     * Sent as "currentUid" in the medal list request. It stays 0 when the fragment has no
     * arguments.
     */
    private int mCurrentUid;
    private int mCategoryId;

    /**
     * Shared by the medalList callback, which fills it, and ChooseCityAdatper, which reads it by
     * position. It is null until the first successful list response.
     */
    List<RespUserMedal> mMedalList;
    /**
     * The grid of medals, registered as the data view of mVaryViewHelper. Its layout manager and
     * adapter are set again on every non-empty load.
     */
    RecyclerView mRecyclerView;
    /**
     * Built in onCreateView, so onStart and the retry listener depend on onCreateView having run
     * first.
     */
    private VaryViewHelper mVaryViewHelper;

    /**
     * Use this instead of the constructor, because only this method sets the values that
     * initData sends.
     */
    public static AwardedHonorFragment newInstance(final int type, final int currentUid, final int categoryId) {
        // The arguments Bundle is the only place the three values are kept until onCreateView
        // copies them into fields.
        final AwardedHonorFragment fragment = new AwardedHonorFragment();
        final Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("currentUid", currentUid);
        args.putInt("categoryId", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final Bundle args = getArguments();
        // Without arguments the three fields keep their default of 0, and initData sends those
        // zeros.
        if (args != null) {
            mType = args.getInt("type");
            mCurrentUid = args.getInt("currentUid");
            mCategoryId = args.getInt("categoryId");
        }
        // The view is inflated against container but not attached, so the fragment's own lifecycle
        // adds it.
        final View root = inflater.inflate(R.layout.fragment_awarded_honor, container, false);
        mRecyclerView = (RecyclerView) root.findViewById(R.id.recyclerview_honor_wall);

        // Each inflated state view, loading, empty and error, is passed in ready-made. The refresh
        // listener runs when the error view's retry is clicked.
        mVaryViewHelper = new VaryViewHelper.Builder()
                .setDataView(mRecyclerView)
                .setLoadingView(inflater.inflate(R.layout.layout_loadingview, null))
                .setEmptyView(inflater.inflate(R.layout.lay_empty_honor, null))
                .setErrorView(inflater.inflate(R.layout.layout_errorview, null))
                .setRefreshListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        // The request is sent first and the loading view is shown next. Whatever
                        // view the response later chooses replaces the loading view.
                        initData();
                        // 重新尝试之后，就显示加载页面
                        mVaryViewHelper.showLoadingView();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                })
                .build();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every onStart, so returning to the screen shows the loading view and
        // fetches the medals again.
        mVaryViewHelper.showLoadingView();
        initData();
    }

    /**
     * Sends the medal list request and decides which VaryViewHelper view to show from the
     * response.
     */
    private void initData() {
        // The common request object from LarkUtils is extended with the type, user and category
        // chosen in newInstance.
        final JSONObject jsenjObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsenjObject.put("type", mType);
            jsenjObject.put("currentUid", mCurrentUid);
            jsenjObject.put("categoryId", mCategoryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 获取奖牌列表
        UserReqUtil.medalList(getActivity(), new IApiCallback() {
            @Override
            public void onData(final Object output, final Object input) {

                // A null output and a false ret both show the error view without a toast. A
                // non-200 errcode also shows the server message.
                if (null == output) {
                    mVaryViewHelper.showErrorView();
                } else {
                    // Every non-null output is cast to BaseModel before its type is checked, so
                    // ret and errcode can be read for any response.
                    final BaseModel result = (BaseModel) output;
                    if (!result.isRet()) {
                        mVaryViewHelper.showErrorView();
                    } else {
                        if (result.getErrcode() != 200) {
                            mVaryViewHelper.showErrorView();
                            ToastUtils.show(getActivity(), result.getErrMsg());
                        } else if (output instanceof MedalList) {
                            final MedalList medalList = (MedalList) output;

                            // The list is created once and then cleared, so a reload replaces the
                            // previous medals instead of appending to them.
                            if (mMedalList == null) {
                                mMedalList = new ArrayList<>();
                            } else {
                                mMedalList.clear();
                            }
                            // Each medal from the response is appended to the list that was just
                            // cleared. For example, a reload that returns 5 medals leaves exactly
                            // 5 cells.
                            mMedalList.addAll(medalList.getData());
                            // 数据为空
                            if (mMedalList.size() == 0) {
                                mVaryViewHelper.showEmptyView();
                            } else {

                                mVaryViewHelper.showDataView();
                                // 为RecyclerView设置适配器，进行数据绑定
                                mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                                mRecyclerView.setAdapter(new ChooseCityAdatper());
                            }
                        }
                    }
                }
            }
        }, null, new MedalList(), "MedalList", jsenjObject, true);
    }


    /**
     * Binds each medal's name, icon, star rating and progress into a grid cell, and turns a tap on
     * the cell into a detail request.
     */
    private class ChooseCityAdatper extends RecyclerView.Adapter<ChooseCityAdatper.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            MyViewHolder myViewHolder = null;
            try {
                myViewHolder = new MyViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_recycler_medal, parent, false));
            } catch (final InflateException e) {
            }
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // The adapter position indexes mMedalList directly, because the grid has no header
            // cell.
            final RespUserMedal respUserMedal = mMedalList.get(position);
            holder.tv_medal_name.setText(respUserMedal.getName());
            Glide.with(AwardedHonorFragment.this).load(respUserMedal.getIcon()).into(holder.img_medal);
            // The star count comes from maxStar and the filled stars come from medalStartLevel.
            holder.ratingBar.setNumStars(respUserMedal.getMaxStar());
            holder.ratingBar.setRating(respUserMedal.getMedalStartLevel());
            // Shows progress as owned over goal, e.g. 3/10.
            holder.tv_metal_sort.setText(respUserMedal.getOwnValue() + "/" + respUserMedal.getGoalValue());

            // The listener is set again at every bind. A recycled holder therefore opens the medal
            // now bound at that position, through the captured respUserMedal.
            holder.ll_root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // 获取勋章详情
                    final JSONObject jsenjObject1 = LarkUtils.jsonObjectReq(getActivity());
                    try {
                        jsenjObject1.put("medalId", respUserMedal.getMedalId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The response to the detail request builds and shows the dialog. Nothing else
                    // in the fragment changes.
                    UserReqUtil.medalGet(getActivity(), new IApiCallback() {
                        @Override
                        public void onData(final Object output, final Object input) {

                            // A null output or a false ret is ignored silently. A non-200 errcode
                            // only shows a toast.
                            if (null != output) {
                                final BaseModel result = (BaseModel) output;
                                if (result.isRet()) {
                                    if (result.getErrcode() != 200) {
                                        ToastUtils.show(getActivity(), result.getErrMsg());
                                    } else if (output instanceof MedalDetail) {
                                        final MedalDetail medalDetail = (MedalDetail) output;

                                        // The detail holds the icon, name and rule list used
                                        // below. The icon and name may differ from the grid cell,
                                        // because they come from this response.
                                        final RespUserMedalRule data = medalDetail.getData();

                                        // Inflated with no parent, because the layout becomes the
                                        // dialog's content view rather than part of the fragment's
                                        // view tree.
                                        final LinearLayout item_recycler_medal_detail = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_recycler_medal_detail, null);

                                        final ImageView img_medal = (ImageView) item_recycler_medal_detail.findViewById(R.id.img_medal);  // 奖牌图标
                                        final TextView tv_medal_name = (TextView) item_recycler_medal_detail.findViewById(R.id.tv_medal_name);  // 奖牌名字
                                        final ListView lv_medal = (ListView) item_recycler_medal_detail.findViewById(R.id.lv_medal);  // 奖牌星级

                                        // If the icon fails to load, default_pic is shown instead.
                                        Glide.with(AwardedHonorFragment.this).load(data.getIcon()).error(R.mipmap.default_pic).into(img_medal);
                                        tv_medal_name.setText(data.getName());


                                        // Each RuleList entry becomes one row of
                                        // item_recycler_medal_detail_star in lv_medal. Each row
                                        // shows the rule's description and its star images.
                                        UniversalAdapter<RuleList> adapter = new UniversalAdapter<RuleList>(getActivity(), data.getRuleList(), R.layout.item_recycler_medal_detail_star) {
                                            @Override
                                            public void convert(final ViewHolder vh, final RuleList item, final int position) {
                                                vh.setText(R.id.tv_medal_desc, item.getDesc());

                                                // A star value of 1 to 3 shows that many star
                                                // images. Any other value changes no star
                                                // visibility.
                                                if (item.getStar() == 1) {
                                                    // For example, a rule with star 1 shows only the
                                                    // first star image and hides the other two. A rule
                                                    // with star 3 shows all three.
                                                    vh.setVisible(R.id.img_star1, View.VISIBLE);
                                                    vh.setVisible(R.id.img_star2, View.GONE);
                                                    vh.setVisible(R.id.img_star3, View.GONE);
                                                } else if (item.getStar() == 2) {
                                                    vh.setVisible(R.id.img_star1, View.VISIBLE);
                                                    vh.setVisible(R.id.img_star2, View.VISIBLE);
                                                    vh.setVisible(R.id.img_star3, View.GONE);
                                                } else if (item.getStar() == 3) {
                                                    vh.setVisible(R.id.img_star1, View.VISIBLE);
                                                    vh.setVisible(R.id.img_star2, View.VISIBLE);
                                                    vh.setVisible(R.id.img_star3, View.VISIBLE);
                                                }
                                            }
                                        };

                                        lv_medal.setAdapter(adapter);
                                        // Removes the divider line between rule rows.
                                        lv_medal.setDivider(null);

                                        // The dialog uses the inflated detail layout as its whole
                                        // content.
                                        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(item_recycler_medal_detail);
                                        // show creates and displays the dialog in one step. Each
                                        // tap that gets a successful response opens a new dialog.
                                        builder.show();
                                    }
                                }
                            }
                        }
                    }, null, new MedalDetail(), "MedalDetail", jsenjObject1, true);
                    // Pairs with the enter call at the top of onClick. It runs as soon as the
                    // request call returns.
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }

        /**
         * Matches the number of medals copied from the latest successful list response.
         */
        @Override
        public int getItemCount() {
            // mMedalList is filled before this adapter is attached, so it is non-null here.
            return mMedalList.size();
        }

        /**
         * Looks up each cell's child views once, when the cell is inflated, so onBindViewHolder
         * only sets their content.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView img_medal;
            TextView tv_medal_name;
            RatingBar ratingBar;
            TextView tv_metal_sort;
            LinearLayout ll_root_view;

            /**
             * The RatingBar is found under ratingBar_medal and the progress text under
             * tv_metal_sort. The whole cell, ll_root_view, is the click target.
             */
            public MyViewHolder(final View view) {
                super(view);
                img_medal = (ImageView) view.findViewById(R.id.img_medal);
                tv_medal_name = (TextView) view.findViewById(R.id.tv_medal_name);
                ratingBar = (RatingBar) view.findViewById(R.id.ratingBar_medal);
                tv_metal_sort = (TextView) view.findViewById(R.id.tv_metal_sort);
                ll_root_view = (LinearLayout) view.findViewById(R.id.ll_root_view);
            }
        }
    }
}
