/*
 * Shows a paged, pull-to-refresh list of game events filtered by the `sportType` route parameter
 * and the city saved in preferences. `onCreate` builds the views and then posts an automatic
 * refresh. The refresh handler resets paging and calls `requestData`, and the adapter's load-more
 * listener sets `isLoadMore` and calls `requestData` as well. `queryClubGameEventList` asks for
 * page `page` + 1 of size `PAGE_SIZE`. On success it either replaces or appends the rows and
 * advances `page`, and it adds a "no more" footer once a page comes back short, or comes back
 * empty during load-more. `page` and `isLoadMore` are the state shared between the refresh and
 * load-more paths.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.error.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mzule.activityrouter.annotation.Router;
import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.bean.QCHttpRequestProxy;
import com.galtetra.core.http.AbsHttpRequestProxy;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.sportvenue.GameEvent;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.SportVenueAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.LarkStyleHeader;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.StickyNavLayout;
import com.galtetra.sportvenuelib.governmentcompetition.entity.MultipleItem;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespClubGameEventListEntity;
import com.galtetra.sportvenuelib.governmentcompetition.requestBean.ReqQueryClubGameEventList;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListViewFooter;

/**
 * 根据类型筛选赛事列表
 */
@Router(value = {"filteredMatchList/:sportType"}, intParams = "sportType")
public class MatchListActivity extends BaseActivity {

    private SportVenueAdapter mAdapter;
    private TextView mEmptyViewContent;
    private PtrFrameLayout mPtrContainer;
    private RecyclerView mRecyclerView;
    private StickyNavLayout mStickyNavLayout;
    private View notLoadingView;

    // Used both as the request size and in the adapter's load-more setup. A page shorter than this
    // is treated as the last one.
    private final static int PAGE_SIZE = 10;
    // Set from preferences in `initView`, defaulting to 1, before any request is sent.
    private int cityId = -1;
    private int districtId = 0;
    private int categoryId = 0;
    private int gameType = -1;
    private int time = -1;
    // Index of the last page loaded successfully. -1 means none, so the next request asks for page
    // 0.
    private int page = -1;
    // When true, results are appended; when false, they replace the list.
    private boolean isLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_list, true);
        initView();
        initData();
    }

    private void initData() {
        districtId = 0;
        // Taken from the router's int parameter, or 0 when it is absent.
        categoryId = getIntent().getIntExtra("sportType", 0);
        gameType = -1;
        time = -1;
        // `autoRefresh` triggers `onRefreshBegin`, which resets paging and loads the first page.
        // It is posted 150 ms later instead of being called directly.
        mPtrContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrContainer.autoRefresh();
            }
        }, 150);
    }

    private void initView() {
        findView();
        initPtrFrame();
        initListView();
        setTitle("赛事");
        initRightButton();
        // Runs before `initData` queues the refresh, so the first request already has the saved
        // city.
        cityId = PreferencesUtils.getInt(KeelApplication.getApplicationConext(), "cityId", 1);
    }

    private void initRightButton() {
        // The title bar's right action is hidden on this screen.
        findViewById(R.id.tv_action).setVisibility(View.INVISIBLE);
    }

    private void findView() {
        mEmptyViewContent = (TextView) findViewById(R.id.empty_view_content);
        mPtrContainer = (PtrFrameLayout) findViewById(R.id.sptr_frame_match_main);
        mRecyclerView = (RecyclerView) findViewById(R.id.id_stickynavlayout_viewpager);
        mStickyNavLayout = (StickyNavLayout) findViewById(R.id.sticky_layout_match_main);
    }

    private void toast(String string) {
        Toast.makeText(getApplicationContext(), string, Toast.LENGTH_SHORT).show();
    }

    /**
     * 初始化列表
     */
    private void initListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));//添加LayoutManager
        // The adapter starts with no data. Rows arrive only through `setNewData` or `addData` in
        // the request callback.
        mAdapter = new SportVenueAdapter(this, null);
        mRecyclerView.setAdapter(mAdapter);
        initRecyclerViewAndLoadMore();
    }

    /**
     * 加载更多
     */
    private void initRecyclerViewAndLoadMore() {
        mAdapter.openLoadAnimation();
        mAdapter.openLoadMore(PAGE_SIZE);
        XListViewFooter loadingView = new XListViewFooter(this);
        loadingView.setState(2);
        mAdapter.setLoadingView(loadingView);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Must be set before `requestData`, so that the response is appended rather than
                // replacing the list.
                isLoadMore = true;
                requestData();
            }
        });
    }

    // Drops any "no more" footer and sets `page` back to -1, so a pull-to-refresh always requests
    // page 0 again.
    private void onRefreshBefore() {
        if (mAdapter != null) {
            mAdapter.removeAllFooterView();
        }
        isLoadMore = false;
        page = -1;
    }

    // Ends the adapter's load-more state and appends the end-of-list footer. The footer is
    // inflated once and reused, and callers clear existing footers first so it is never added
    // twice.
    private void loadComplete(){
        if (mAdapter != null){
            mAdapter.loadComplete();
            if (notLoadingView == null) {
                notLoadingView = getLayoutInflater()
                        .inflate(R.layout.not_loading, (ViewGroup)mRecyclerView.getParent(), false);
            }
            mAdapter.addFooterView(notLoadingView);
        }
    }

    private void initPtrFrame() {
        LarkStyleHeader header = new LarkStyleHeader(this);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setGravity(Gravity.CENTER);
        mPtrContainer.setHeaderView(header);
        mPtrContainer.addPtrUIHandler(header);
        mPtrContainer.setEnabledNextPtrAtOnce(true);
        // Keeps the header 55 dp open while loading, and holds it for at least 1000 ms even if the
        // response is faster.
        mPtrContainer.setKeepHeaderWhenRefresh(true);
        mPtrContainer.setOffsetToKeepHeaderWhileLoading(DisplayUtil.dip2px(this, 55));
        mPtrContainer.setLoadingMinTime(1000);
        mPtrContainer.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefreshBefore();
                //下拉刷新逻辑
                requestData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the sticky layout is scrolled back to its top.
                return mStickyNavLayout.getScrollY() == 0;
            }
        });
    }



    private void requestData() {
        queryClubGameEventList();
    }

    private void queryClubGameEventList() {
        // A refresh empties the list before sending the request. This lets the item-count check in
        // `onSuccess` show the empty view when the first page has no rows.
        if (!isLoadMore) {
            mAdapter.setNewData(null);
            mAdapter.notifyDataSetChanged();
        }

        // The request asks for `page` + 1. For example, after a reset `page` is -1 so page 0 is
        // fetched; after one successful page `page` is 0 and load-more fetches page 1.
        QCHttpRequestProxy.get().create(new ReqQueryClubGameEventList(cityId, districtId, categoryId, gameType, time, page + 1, PAGE_SIZE), new AbsHttpRequestProxy.RequestListener<RespClubGameEventListEntity>() {

            @Override
            public void onSuccess(RespClubGameEventListEntity respClubGameEventListEntity) {
                dismissLoadingDialog();

                // A response that fails `isRet` shows the server's error message and leaves the
                // list and `page` unchanged.
                if (QCHttpRequestProxy.isRet(respClubGameEventListEntity)) {
                    // Treats a missing item list the same as an empty one.
                    if (respClubGameEventListEntity.getData().getItems() == null || respClubGameEventListEntity.getData().getItems().size() == 0) {
                        // The empty view appears only when the adapter holds nothing, so an empty
                        // load-more page keeps the existing rows.
                        if (mAdapter.getItemCount() <= 0) {
                            mEmptyViewContent.setVisibility(View.VISIBLE);
                            mAdapter.setNewData(null);
                        }
                        // An empty load-more page ends paging by showing the end-of-list footer.
                        if (isLoadMore) {
                            mAdapter.removeAllFooterView();
                            loadComplete();
                        }
                    } else {
                        // `page` advances only when items arrive, so an empty or failed request
                        // leaves the same page to be asked for next time.
                        page++;
                        mEmptyViewContent.setVisibility(View.GONE);
                        List<MultipleItem> list = new ArrayList<>();
                        List<GameEvent> items = respClubGameEventListEntity.getData().getItems();

                        for (GameEvent ge : items){
                            list.add(new MultipleItem(ge));
                        }

                        if (isLoadMore){
                            mAdapter.addData(list);
                        }else{
                            mAdapter.setNewData(list);
                        }
                        // A short page ends paging. For example, 7 items with `PAGE_SIZE` 10 shows
                        // the footer and stops further load-more.
                        if (items.size() < PAGE_SIZE) {
                            mAdapter.removeAllFooterView();
                            loadComplete();
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(KeelApplication.getApplicationConext(), respClubGameEventListEntity.getErrMsg());
                }
                // Runs in both success branches, so the pull header always closes once a response
                // arrives.
                mPtrContainer.refreshComplete();
            }

            @Override
            public void onFailed(VolleyError error) {
                // On a network failure, the header closes and any load-more spinner stops. `page`
                // is kept, so retrying repeats the same page.
                mPtrContainer.refreshComplete();
                if (isLoadMore) {
                    mAdapter.loadComplete();
                }
                dismissLoadingDialog();
                ToastUtils.show(KeelApplication.getApplicationConext(), "网络错误");
            }
        }).tag(this.toString()).cache(false).build().excute();
    }

    // Replaces the contents of `destList` with those of `sourceList`. A null source leaves
    // `destList` empty.
    private void addData(List destList, List sourceList) {
        destList.clear();
        if (sourceList != null) {
            destList.addAll(sourceList);
        }
    }

}
