/*
 * Lists the user's own game events with pull-to-refresh and paged load-more. A pull on the
 * PtrFrameLayout header resets the paging state, and the adapter's load-more listener sets
 * isLoadMore; both then call queryClubGameEventList, which requests page page + 1 with PAGE_SIZE
 * items. The response either replaces or extends the adapter's items and advances page when the
 * page is not empty. A "no more" footer is added once a page comes back short or empty. The first
 * load starts 150 ms after creation through autoRefresh, so it takes the same path as a manual
 * pull.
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
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.SportVenueAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.LarkStyleHeader;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.StickyNavLayout;
import com.galtetra.sportvenuelib.governmentcompetition.entity.MultipleItem;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespClubGameEventListEntity;
import com.galtetra.sportvenuelib.governmentcompetition.requestBean.ReqMyMatchList;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import me.maxwin.view.XListViewFooter;

@Router("myMatchList")
public class MyMatchListActivity extends BaseActivity {
    /**
     * Page size sent to the server and given to the adapter's load-more; a response with fewer
     * items marks the last page.
     */
    private static final int PAGE_SIZE = 10;
    private StickyNavLayout mStickyNavLayout;
    private RecyclerView mRecyclerView;
    private PtrFrameLayout mPtrContainer;
    private TextView mEmptyViewContent;
    private SportVenueAdapter mAdapter;

    /**
     * 底部无更多提示View
     */
    private View notLoadingView;

    /**
     * 分页信息
     */
    private int page = -1;
    /**
     * True after a load-more request and false after a refresh; it decides whether the list is
     * cleared before sending and whether a response replaces or extends the items.
     */
    private boolean isLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_list, true);
        initView();

        initData();
    }

    private void initData() {
        // autoRefresh goes through the PtrHandler's onRefreshBegin, so the first load resets state
        // exactly as a pull does.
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
        setTitle("我的赛事");
        initRightButton();
    }

    private void initRightButton() {
        // The action view in the title bar is hidden but still takes its space, since it is
        // INVISIBLE rather than GONE.
        findViewById(R.id.tv_action).setVisibility(View.INVISIBLE);
    }

    private void findView() {
        mEmptyViewContent = (TextView) findViewById(R.id.empty_view_content);
        mPtrContainer = (PtrFrameLayout) findViewById(R.id.sptr_frame_match_main);
        mRecyclerView = (RecyclerView) findViewById(R.id.id_stickynavlayout_viewpager);
        mStickyNavLayout = (StickyNavLayout) findViewById(R.id.sticky_layout_match_main);
    }

    private void toast(String s){
        // Shows a short toast through the application context.
        Toast.makeText(getApplicationContext(),s,Toast.LENGTH_SHORT).show();
    }

    private void initListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new SportVenueAdapter(this, null);
        mRecyclerView.setAdapter(mAdapter);
        initRecyclerViewAndLoadMore();
    }

    private void initRecyclerViewAndLoadMore() {
        mAdapter.openLoadAnimation();
        mAdapter.openLoadMore(PAGE_SIZE);
        XListViewFooter loadingView = new XListViewFooter(this);
        loadingView.setState(2);
        mAdapter.setLoadingView(loadingView);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The flag must be set before requestData so that the response extends the list
                // rather than replacing it.
                isLoadMore = true;
                requestData();
            }
        });
    }

    private void onRefreshBefore() {
        if (mAdapter != null) {
            // Drops the "no more" footer of the previous list so that a fresh list can load more
            // again.
            mAdapter.removeAllFooterView();

        }
        isLoadMore = false;
        // With page at -1, the next request asks for page 0.
        page = -1;
    }

    private void loadComplete() {
        if (mAdapter != null) {
            mAdapter.loadComplete();
            // The footer is inflated once and reused; callers remove all footers first, so it is
            // never attached twice.
            if (notLoadingView == null) {
                notLoadingView = getLayoutInflater().inflate(R.layout.not_loading, (ViewGroup) mRecyclerView.getParent(), false);
            }
            mAdapter.addFooterView(notLoadingView);
        }
    }

    private void initPtrFrame() {
        final LarkStyleHeader header = new LarkStyleHeader(this);
        // -1 is MATCH_PARENT width; the header is also added as a UI handler so it follows the
        // pull progress.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setGravity(Gravity.CENTER);
        mPtrContainer.setHeaderView(header);
        mPtrContainer.addPtrUIHandler(header);

        mPtrContainer.setEnabledNextPtrAtOnce(true);
        mPtrContainer.setKeepHeaderWhenRefresh(true);
        mPtrContainer.setOffsetToKeepHeaderWhileLoading(DisplayUtil.dip2px(this, 55));
        // Keeps the header shown for at least 1000 ms, even when the response comes sooner.
        mPtrContainer.setLoadingMinTime(1000);


        mPtrContainer.setPtrHandler(new PtrHandler() {


            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onRefreshBefore();
                requestData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the sticky layout is scrolled to its top.
                return mStickyNavLayout.getScrollY() == 0;
            }
        });
    }

    private void requestData() {
        queryClubGameEventList();
    }

    private void queryClubGameEventList() {

        if (!isLoadMore) {
            // On a refresh the old items are cleared before sending, so the list is empty while
            // the request runs.
            mAdapter.setNewData(null);
            mAdapter.notifyDataSetChanged();
        }

        // page holds the last page received, so page + 1 is the next one. After a refresh page is
        // -1, so the request asks for 0; a full page of 10 sets page to 0, so the next load-more
        // asks for 1; if that returns 4 items, page becomes 1 and the "no more" footer is added.
        ReqMyMatchList reqMyMatchList = new ReqMyMatchList(page + 1, PAGE_SIZE);

        QCHttpRequestProxy.get().create(reqMyMatchList, new AbsHttpRequestProxy.RequestListener<RespClubGameEventListEntity>() {
            @Override
            public void onSuccess(RespClubGameEventListEntity respClubGameEventListEntity) {
                MyMatchListActivity.this.dismissLoadingDialog();
                if (QCHttpRequestProxy.isRet(respClubGameEventListEntity)) {
                    if (respClubGameEventListEntity.getData().getItems() == null || respClubGameEventListEntity.getData().getItems().size() == 0) {
                        // The empty view appears only when the adapter holds nothing; an empty
                        // load-more page keeps the earlier items and just ends paging.
                        if (mAdapter.getItemCount() <= 0) {
                            mEmptyViewContent.setVisibility(View.VISIBLE);
                            mAdapter.setNewData(null);
                        }
                        if (isLoadMore) {
                            mAdapter.removeAllFooterView();
                            loadComplete();
                        }
                    } else {
                        page ++;
                        mEmptyViewContent.setVisibility(View.GONE);

                        List<MultipleItem> list = new ArrayList<>();

                        List<GameEvent> items = respClubGameEventListEntity.getData().getItems();
                        for (GameEvent ge : items) {
                            list.add(new MultipleItem(ge));
                        }

                        if (isLoadMore) {
                            mAdapter.addData(list);
                        } else {
                            mAdapter.setNewData(list);
                        }
                        if (items.size() < PAGE_SIZE) {
                            mAdapter.removeAllFooterView();
                            loadComplete();
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A non-ret response shows the server's message and leaves both the list and
                    // page unchanged.
                    ToastUtils.show(KeelApplication.getApplicationConext(), respClubGameEventListEntity.getErrMsg());
                }
                // Reached on every success path, so the pull header is always released.
                mPtrContainer.refreshComplete();
            }

            @Override
            public void onFailed(VolleyError volleyError) {
                mPtrContainer.refreshComplete();
                // For a failed load-more only the adapter's loading state is ended; page is
                // unchanged, so the next load-more asks for the same page again.
                if (isLoadMore) {
                    mAdapter.loadComplete();
                }
                MyMatchListActivity.this.dismissLoadingDialog();
                ToastUtils.show(KeelApplication.getApplicationConext(), "网络错误");
            }
        }).tag(toString()).cache(false).build().excute();
    }

    /**
     * Replaces the content of destList with that of sourceList; a null source leaves destList
     * empty.
     */
    private void addData(List destList, List sourceList) {
        destList.clear();
        if (sourceList != null)
            destList.addAll(sourceList);
    }


}
