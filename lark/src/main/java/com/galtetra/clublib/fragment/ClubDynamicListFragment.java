package com.galtetra.clublib.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.error.VolleyError;
import com.galtetra.clublib.R;
import com.galtetra.clublib.activity.ClubDynamicListActivity;
import com.galtetra.clublib.activity.PublishDynamicActivity;
import com.galtetra.clublib.adapter.ClubDynamicListAdapter;
import com.galtetra.clublib.event.ClubDynamicCreateEvent;
import com.galtetra.clublib.event.ClubDynamicEvent;
import com.galtetra.clublib.event.ClubNumChangeEvent;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.bean.ClubHttpRequestProxy;
import com.galtetra.commonlib.reqbean.club.ReqClubDynamicFragment;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.models.club.RespClubDynamicInfo;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClubDynamicListFragment extends BaseFragment {

    private ListView mListView;
    private LinearLayout mLayEmpty;
    private int mClubId;
    private ArrayList<RespClubDynamicInfo.DataBean.ItemsBean> mList;
    private ClubDynamicListAdapter adapter;
    private String mRoleCode;
    private TextView mTvEmpty;
    /**
     * Only three dynamics are shown here; the footer leads to the full list.
     */
    private final int PAGE_SIZE = 3;
    /**
     * Never changed in this class, so every request fetches the first page.
     */
    private int pageNum = 0;
    private TextView mTvPublish;


    public static ClubDynamicListFragment newInstance(Bundle bundle){
        ClubDynamicListFragment memberFragment = new ClubDynamicListFragment();
        memberFragment.setArguments(bundle);
        return memberFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.club_dynamic_fragment, container, false);
        mListView = (ListView)view.findViewById(R.id.id_stickynavlayout_innerscrollview);
        mLayEmpty = (LinearLayout) view.findViewById(R.id.lay_empty);
        mTvEmpty = (TextView) view.findViewById(R.id.tv_activity_empty);
        mTvPublish = (TextView) view.findViewById(R.id.tv_publish);

        // Added in onCreateView, before onViewCreated sets the adapter, so the footer always
        // follows the loaded items.
        final LinearLayout footerView = (LinearLayout)inflater.inflate(R.layout.club_dynamic_footer_view,null);
        mListView.addFooterView(footerView);

        mTvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty role code means the user is not a member, so a notice is shown instead
                // of the publish screen; any non-empty role can publish.
                if(TextUtils.isEmpty(mRoleCode)){
                    ToastUtils.show(getActivity(), "您还不是本俱乐部成员，不能发布本俱乐部动态哦！");
                }else{
                    Intent intent = new Intent(getContext(), PublishDynamicActivity.class);
                    intent.putExtra("clubId", mClubId);
                    startActivity(intent);
                }
            }
        });

        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ClubDynamicListActivity.class);
                intent.putExtra("clubId", mClubId);
                intent.putExtra("roleCode",mRoleCode);
                startActivity(intent);
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses 0 when no clubId argument was passed.
        mClubId = getArguments().getInt("clubId");
        mRoleCode = getArguments().getString("roleCode");
        mList = new ArrayList<>();

        // The adapter holds the same list object, so changes to mList appear after
        // notifyDataSetChanged.
        adapter = new ClubDynamicListAdapter(mList, getActivity(),mRoleCode,mClubId);
        mListView.setAdapter(adapter);

        reqClubDynamicList();
    }

    private void reqClubDynamicList() {

        ReqClubDynamicFragment reqClubDynamicFragment = new ReqClubDynamicFragment();
        ReqClubDynamicFragment.ParamMapBean paramMapBean = new ReqClubDynamicFragment.ParamMapBean();
        paramMapBean.setClubId(mClubId);
        reqClubDynamicFragment.setPageNum(pageNum);
        reqClubDynamicFragment.setPageSize(PAGE_SIZE);
        reqClubDynamicFragment.setParamMap(paramMapBean);

        // The request is tagged with this fragment's toString and is not cached, so each call goes
        // to the server.
        ClubHttpRequestProxy
                .get()
                .create(reqClubDynamicFragment, new AbsHttpRequestProxy.RequestListener<RespClubDynamicInfo>() {

                    @Override
                    public void onSuccess(final RespClubDynamicInfo response) {
                        // Only a response that passes isRet touches the list; otherwise the old
                        // items stay shown.
                        if(ClubHttpRequestProxy.isRet(response)) {
                            // The list and the adapter's stored image sizes are reset together,
                            // before the new items are added.
                            mList.clear();
                            adapter.clearImageSizes();
                            if(response.getData()!=null){
                                mList.addAll(response.getData().getItems());
                                adapter.notifyDataSetChanged();
                            }

                            // A null data block or an empty item list both show the empty layout
                            // and hide the list.
                            if(response.getData() != null && mList.size()!=0){
                                mListView.setVisibility(View.VISIBLE);
                                mLayEmpty.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                            }else{
                                mListView.setVisibility(View.GONE);
                                mLayEmpty.setVisibility(View.VISIBLE);
                            }


                        }
                    }
                    // Failures are ignored, leaving the current items or the empty state
                    // unchanged.
                    @Override
                    public void onFailed(VolleyError error) {

                    }
                })
                .tag(this.toString())
                .cache(false)
                .build()
                .excute();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(ClubDynamicCreateEvent event) {
        reqClubDynamicList();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(ClubNumChangeEvent event) {
        // After a member-count change the user is treated as a plain member, so the publish check
        // passes from then on.
        mRoleCode = "ROLE_CLUB_MEMBER";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(ClubDynamicEvent event){
        // The event carries its values as Intent extras. Missing counts default to -1, a missing
        // index to 0, and a missing type to -1, which matches no case.
        Intent intent = event.getData();
        int index = intent.getIntExtra("index",0);
        int sumPraise = intent.getIntExtra("sumPraise",-1);
        boolean isPraise = intent.getBooleanExtra("isPraise", false);
        int sumComment = intent.getIntExtra("sumComment",-1);
        boolean isFollow = intent.getBooleanExtra("isFollow",false);
        int type = intent.getIntExtra("type", -1);

        // Types 1 and 5 reload the page, 2 sets the praise count and flag, 3 sets the comment
        // count, and 4 sets the follow flag. For example, type 3 with index 1 and sumComment 7
        // sets item 1's comment count to 7. The index must lie within mList.
        switch (type) {
            case 1:
                reqClubDynamicList();
                break;
            case 2:
                mList.get(index).setSumPraises(sumPraise);
                mList.get(index).setPraise(isPraise);
                break;
            case 3:
                mList.get(index).setSumComments(sumComment);
                break;
            case 4:
                mList.get(index).setFollowed(isFollow);
                break;
            case 5:
                reqClubDynamicList();
                break;
            default:
                break;
        }

        // Runs for every type, so patched fields show at once; the reload cases redraw the current
        // items until their response arrives.
        adapter.notifyDataSetChanged();
    }
}
