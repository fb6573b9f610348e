/*
 * Shows a user's medals as a three-column grid loaded from the server, and opens a detail dialog
 * when a medal is tapped. The type, user id and category id come from the fragment arguments that
 * newInstance stores, are read in onCreateView, and are sent in the list request that initData
 * makes on every onStart or refresh tap. The callback checks the response, refills the shared
 * mMedalList and then attaches a new adapter that reads that list. VaryViewHelper switches between
 * loading, empty, error and data layouts as the request goes on. Tapping a cell makes a second
 * request by medal id and builds the dialog from its rules.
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

public class NotAwardedHonorFragment extends BaseFragment {

    private int mType;  // 0游泳 1打卡
    private int mCurrentUid;  //用户id
    private int mCategoryId;  //报名项目id===startId

    private VaryViewHelper mVaryViewHelper;  //状态变换布局
    List<RespUserMedal> mMedalList;    //勋章墙数据
    /**
     * Grid of medal cells; it gets a new layout manager and adapter after each non-empty load.
     */
    RecyclerView mRecyclerView;

    /**
     * Builds the fragment with its three ids stored in arguments; the keys must match the ones
     * onCreateView reads back, and the argument bundle is kept when the system re-creates the
     * fragment.
     */
    public static NotAwardedHonorFragment newInstance(int type,int currentUid,int categoryId) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("currentUid", currentUid);
        args.putInt("categoryId", categoryId);
        NotAwardedHonorFragment notAwardedHonorFragment = new NotAwardedHonorFragment();
        notAwardedHonorFragment.setArguments(args);
        return notAwardedHonorFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_not_awarded_honor, container, false);

        Bundle args = getArguments();
        // Without arguments the three ids keep their default of 0 and are sent as 0 in the
        // request.
        if (args != null) {
            mType = args.getInt("type");
            mCurrentUid = args.getInt("currentUid");
            mCategoryId = args.getInt("categoryId");
        }

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerview_honor_wall);

        // Wraps the RecyclerView so that only one of four layouts is visible at a time; the
        // refresh listener reruns the list request and switches back to the loading layout.
        mVaryViewHelper = new VaryViewHelper.Builder()
                .setDataView(mRecyclerView)  // 设置正常的数据界面
                .setLoadingView(inflater.inflate(R.layout.layout_loadingview,null)) //设置正在加载中的布局界面
                .setEmptyView(inflater.inflate(R.layout.lay_empty_honor,null))//设置空数据的布局界面
                .setErrorView(inflater.inflate(R.layout.layout_errorview,null))//设置出错的布局界面
                .setRefreshListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        initData();
                        mVaryViewHelper.showLoadingView();
                    }
                })
                .build();

        return rootView;
    }

    @Override
    public void onStart() {
        // Runs on each start, so returning to the fragment shows the loading layout and fetches
        // the list again; the helper built in onCreateView must exist by this point.
        super.onStart();
        // 显示正在加载中的布局并加载数据
        mVaryViewHelper.showLoadingView();
        initData();
    }

    private void initData() {
        // Builds the request body from the common request object plus the three ids, then calls
        // the medal list API; the answer arrives in the callback.
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.put("type",mType); //0游泳 1打卡
            jsonObject.put("currentUid",mCurrentUid);
            jsonObject.put("categoryId",mCategoryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IApiCallback apiCallback = new IApiCallback() {
            @Override
            public void onData(Object outData, Object subscribeData) {
                // Failure checks run in order: no data or a false ret flag shows the error layout,
                // and an errcode other than 200 first shows the server message as a toast.
                if (outData == null) {
                    mVaryViewHelper.showErrorView();
                    return;
                }
                BaseModel baseModel = (BaseModel) outData;
                if (!baseModel.isRet()) {
                    mVaryViewHelper.showErrorView();
                    return;
                }
                if (baseModel.getErrcode() != 200) {
                    ToastUtils.show(getActivity(), baseModel.getErrMsg());
                    mVaryViewHelper.showErrorView();
                    return;
                }
                // Only a MedalList answer updates the screen; any other type leaves the current
                // layout as it is.
                if (outData instanceof MedalList) {
                    MedalList medalList = (MedalList) outData;

                    // The list is created once and cleared on later loads, so the adapter reads
                    // only the latest result and never a mix of old and new items.
                    if (mMedalList == null) {
                        mMedalList = new ArrayList<>();
                    } else {
                        mMedalList.clear();
                    }
                    mMedalList.addAll(medalList.getData());

                    // An empty result shows the empty layout and attaches no adapter.
                    if(mMedalList.size() == 0){
                        mVaryViewHelper.showEmptyView();
                        return;
                    }

                    mVaryViewHelper.showDataView();
                    // A new three-column layout manager and a fresh adapter are set on every
                    // non-empty load; for example, seven medals fill rows of 3, 3 and 1.
                    mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                    mRecyclerView.setAdapter(new ChooseCityAdatper());
                }
            }
        };
        UserReqUtil.medalList(getActivity(), apiCallback, null, new MedalList(), "MedalList", jsonObject, true);
    }

    /**
     * Adapter for the medal grid; it reads mMedalList directly, so it must be attached only after
     * that list is non-null, as initData does.
     */
    private class ChooseCityAdatper extends RecyclerView.Adapter<ChooseCityAdatper.MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            MyViewHolder holder = null;
            try {
                holder = new MyViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_recycler_medal, parent, false));
            } catch(InflateException e) {
                // do nothing
            }
            return holder;
        }

        //更新 UI
        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Each cell shows the medal name, its empty icon, a star bar sized by maxStar and
            // filled to the start level, and progress text; an own value of 3 with a goal of 10
            // shows 3/10.
            final RespUserMedal respUserMedal = mMedalList.get(position);
            holder.tv_medal_name.setText(respUserMedal.getName());
            Glide.with(NotAwardedHonorFragment.this).load(respUserMedal.getEmptyIcon()).into(holder.img_medal);
            holder.ratingBar.setNumStars(respUserMedal.getMaxStar() );
            holder.ratingBar.setRating(respUserMedal.getMedalStartLevel() );
            holder.tv_metal_sort.setText(respUserMedal.getOwnValue()+"/"+respUserMedal.getGoalValue());
            // Each bind replaces the click listener, so a tap always refers to the medal that this
            // holder currently shows.
            holder.ll_root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requests the medal detail by id; nothing is shown on a null, failed or
                    // non-200 answer, and the non-200 case only shows the message as a toast.
                    JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
                    try {
                        jsonObject.put("medalId",respUserMedal.getMedalId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    IApiCallback apiCallback = new IApiCallback() {
                        @Override
                        public void onData(Object outData, Object subscribeData) {
                            if (outData == null) {
                                return;
                            }
                            BaseModel baseModel = (BaseModel) outData;
                            if (!baseModel.isRet()) {
                                return;
                            }
                            if (baseModel.getErrcode() != 200) {
                                ToastUtils.show(getActivity(), baseModel.getErrMsg());
                                return;
                            }
                            if(outData instanceof MedalDetail){
                                MedalDetail medalDetail = (MedalDetail) outData;
                                RespUserMedalRule data = medalDetail.getData();
                                //动态加载布局
                                LinearLayout item_recycler_medal_detail = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_recycler_medal_detail,null);
                                ImageView img_medal = (ImageView) item_recycler_medal_detail.findViewById(R.id.img_medal);
                                TextView tv_medal_name = (TextView) item_recycler_medal_detail.findViewById(R.id.tv_medal_name);
                                ListView lv_medal = (ListView) item_recycler_medal_detail.findViewById(R.id.lv_medal);
                                //设置数据更新 UI
                                Glide.with(NotAwardedHonorFragment.this).load(data.getIcon()).error(R.mipmap.default_pic).into(img_medal);
                                tv_medal_name.setText(data.getName());
                                // Each rule row shows its description and one to three star images
                                // matching its star count; a count outside 1 to 3 changes no star
                                // visibility.
                                lv_medal.setAdapter(new UniversalAdapter<RuleList>(getActivity(),data.getRuleList(),R.layout.item_recycler_medal_detail_star) {
                                    @Override
                                    public void convert(ViewHolder vh, RuleList item, int position) {
                                        vh.setText(R.id.tv_medal_desc,item.getDesc());
                                        // For a star count of 2, the first two images show and the
                                        // third is set to GONE, so it takes no space.
                                        if(item.getStar() == 1){
                                            vh.setVisible(R.id.img_star1, View.VISIBLE);
                                            vh.setVisible(R.id.img_star2, View.GONE);
                                            vh.setVisible(R.id.img_star3, View.GONE);
                                        }else if(item.getStar() == 2){
                                            vh.setVisible(R.id.img_star1, View.VISIBLE);
                                            vh.setVisible(R.id.img_star2, View.VISIBLE);
                                            vh.setVisible(R.id.img_star3, View.GONE);
                                        }else if(item.getStar() == 3){
                                            vh.setVisible(R.id.img_star1, View.VISIBLE);
                                            vh.setVisible(R.id.img_star2, View.VISIBLE);
                                            vh.setVisible(R.id.img_star3, View.VISIBLE);
                                        }
                                    }
                                });
                                lv_medal.setDivider(null);

                                new AlertDialog.Builder(getActivity()).setView(item_recycler_medal_detail).show();
                            }
                        }
                    };
                    UserReqUtil.medalGet(getActivity(), apiCallback, null, new MedalDetail(), "MedalDetail", jsonObject, true);

                }
            });
        }

        /**
         * The count follows mMedalList, which initData clears and refills before it sets this
         * adapter.
         */
        @Override
        public int getItemCount() {
            return mMedalList.size();
        }

        /**
         * Looks up the cell's child views once per holder so binding does no lookups; each id must
         * exist in the item_recycler_medal layout.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            ImageView img_medal;
            TextView tv_medal_name;
            RatingBar ratingBar;
            TextView tv_metal_sort;
            LinearLayout ll_root_view;

            public MyViewHolder(View view) {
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
