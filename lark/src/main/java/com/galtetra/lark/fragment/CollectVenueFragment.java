/*
 * Shows the user's collected venues in a paged pull-to-refresh list, with an empty-state layout
 * and a delete bar for removing checked entries. Refresh and load-more both set pageNum and call
 * reqData, whose response reaches onData only if it belongs to the latest request. onData then
 * clears or extends listVenue, updates paging and visibility, and posts a VenueDataEvent. The
 * delete bar sends the adapter's checked ids to the cancel endpoint and refreshes from page zero
 * on success. EventBus registration follows the start, resume and pause cycle, so checkbox changes
 * restyle the delete bar only between onStart and onPause.
 */
package com.galtetra.lark.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.httplib.ReqUtil.VenueReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.httplib.models.venue.VenueCollect;
import com.galtetra.lark.R;
import com.galtetra.lark.activity.user.MyCollectActivity;
import com.galtetra.lark.adapter.CollectVenueAdapter;
import com.galtetra.lark.event.CollectChooseEvent;
import com.galtetra.lark.event.VenueDataEvent;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;
import java.util.Date;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectVenueFragment extends BaseFragment implements IApiCallback,IXListViewRefreshListener,IXListViewLoadMore {

    @Bind(R.id.listviewCollect) XListView listView;
    @Bind(R.id.img_no_result) ImageView imgNoResult;
    @Bind(R.id.tv_no_result) TextView tvNoResult;
    @Bind(R.id.lay_no_result) LinearLayout layNoResult;
    @Bind(R.id.lay_delete) LinearLayout layDelete;
    @Bind(R.id.tv_delete) TextView tvDelete;
    @Bind(R.id.img_delete) ImageView imgDelete;

    private CollectVenueAdapter collectVenueAdapter;
    /**
     * Zero-based index of the page last requested. Refresh resets it to 0, load-more raises it,
     * and a failed response rolls it back.
     */
    private int pageNum = 0;
    /**
     * Counts requests issued by reqData, so an older response still in flight can be recognised
     * and dropped.
     */
    private int reqSeq = 0;
    /**
     * Backing data for the adapter. onData clears it on page 0 and appends each later page to it
     * before notifying the adapter.
     */
    private ArrayList<RespBizPlaceBaseInfo> listVenue = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.listview_taskcenter,container, false);
        ButterKnife.bind(this, view);
        listView.setVisibility(View.VISIBLE);
        // Pull-to-refresh calls back into onRefresh. Load-more stays off until onData receives a
        // full page.
        listView.setPullRefreshEnable(this);
        tvNoResult.setText("您还没有收藏场馆");
        imgNoResult.setImageResource(R.mipmap.my_collection_icon_venue_none);
        collectVenueAdapter = new CollectVenueAdapter(getActivity(),listVenue);
        listView.setAdapter(collectVenueAdapter);
        listView.startRefresh();

        layDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Nothing is sent when no entries are checked, and the loading dialog appears only
                // when a request will actually be made.
                if(collectVenueAdapter.isCheckMapVenue.size()>0){
                    showLoadingDialog();
                    JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
                    JSONArray jsonArray = new JSONArray();
                    // The checked map's keys are the venue ids sent for removal.
                    for (int id : collectVenueAdapter.isCheckMapVenue.keySet()) {
                        jsonArray.put(id);
                    }
                    try {
                        // accumulate on a key that is not yet present stores the value as put
                        // would.
                        jsonObject.accumulate("uid", dbManager.getUserId());
                        jsonObject.accumulate("ids", jsonArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    VenueReqUtil.cancelPlaces(getActivity(), new IApiCallback() {
                        @Override
                        public void onData(Object output, Object input) {
                            dismissLoadingDialog();
                            if(output!=null){
                                BaseModel baseModel = (BaseModel)output;
                                if(baseModel.isRet()){
                                    // On success the host activity's static flag is cleared and
                                    // listeners are told the venue data changed, before the list
                                    // reloads.
                                    MyCollectActivity.isVenue=false;
                                    EventBus.getDefault().post(new VenueDataEvent(0));
                                    // The reply can arrive after onDestroyView has unbound the
                                    // views, leaving layDelete null. Returning here avoids
                                    // touching a view that is gone.
                                    if(layDelete==null){
                                        return;
                                    }
                                    layDelete.setVisibility(View.GONE);
                                    // Reloads from page 0 so removed entries disappear and paging
                                    // restarts.
                                    onRefresh();
                                }else{
                                    ToastUtils.show(getActivity(),baseModel.getErrMsg());
                                }
                            }
                        }
                    },null,new BaseModel(),"CancelPlaces",jsonObject,true);

                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return view;
    }

    /**
     * Builds a 20-item page request for pageNum using the stored location, falling back to fixed
     * coordinates when none is saved, and sends it. Each call takes a new sequence number. For
     * example, a refresh (seq 1) followed quickly by a load-more (seq 2) leaves reqSeq at 2, so
     * the refresh's late reply is ignored.
     */
    private void reqData(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("uid", dbManager.getUserId());
            jsonObject.accumulate("pageSize",20);
            jsonObject.accumulate("pageNum",pageNum);
            jsonObject.accumulate("lat",Double.parseDouble(PreferencesUtils.getString(getActivity(),"latitude","39.915116")));
            jsonObject.accumulate("lng",Double.parseDouble(PreferencesUtils.getString(getActivity(),"longitude","116.403948")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final int seq = ++reqSeq;
        VenueReqUtil.collectList(getActivity(),new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                if(seq==reqSeq){
                    CollectVenueFragment.this.onData(output, input);
                }
            }
        },null,new VenueCollect(),"VenueCollect",jsonObject,true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so any callback that lands after this sees null views.
        ButterKnife.unbind(this);
    }

    @Override
    public void onLoadMore() {
        // Requests the next page; if it fails, onData rolls pageNum back.
        pageNum++;
        reqData();
    }

    @Override
    public void onRefresh() {
        pageNum = 0;
        reqData();
    }

    @Override
    public void onData(Object output, Object input) {
        // Handles the reply only while the activity is alive. Above API 17, Activity.isDestroyed
        // is used; otherwise the support fragment manager's destroyed state stands in for it.
        if(getActivity()!=null&&( Build.VERSION.SDK_INT>17?!getActivity().isDestroyed():(getActivity().getSupportFragmentManager()!=null&&!getActivity().getSupportFragmentManager().isDestroyed()))){
            if(output==null){
                listView.stopRefresh(new Date());listView.stopLoadMore();
                // A failed page is un-counted so the next load-more retries it. Failing at pageNum
                // 2 sets it back to 1, and onLoadMore raises it to 2 again.
                if(pageNum>0){
                    pageNum--;
                }
                ToastUtils.show(getActivity(),"网络异常");
            }
            // A non-null output of any other type falls through with no change.
            if(output!=null&&output instanceof VenueCollect){
                VenueCollect venueCollect = (VenueCollect) output;
                if(venueCollect.getData()!=null){
                    // Page 0 replaces the list and ends the refresh indicator. Later pages append
                    // and end the load-more indicator.
                    if(pageNum==0){
                        listVenue.clear();
                        listView.stopRefresh(new Date());
                    }else{
                        listView.stopLoadMore();
                    }
                    // With no item list, the early return keeps the old visibility and paging
                    // state and skips the VenueDataEvent.
                    if(venueCollect.getData().getItems()==null){
                        collectVenueAdapter.notifyDataSetChanged();
                        return;
                    }
                    listVenue.addAll(venueCollect.getData().getItems());
                    collectVenueAdapter.notifyDataSetChanged();
                    // Exactly 20 items, the requested page size, means more may follow, so
                    // load-more is enabled; a shorter page ends paging. A final page of exactly 20
                    // leaves load-more on until the next request returns fewer.
                    if(venueCollect.getData().getItems().size()==20){
                        listView.setPullLoadEnable(this);
                    }else{
                        listView.disablePullLoad();
                    }
                    // Visibility follows the whole accumulated list, not just this page.
                    if(listVenue.size()!=0){
                        listView.setVisibility(View.VISIBLE);
                        layNoResult.setVisibility(View.GONE);
                    }else{
                        listView.setVisibility(View.GONE);
                        layNoResult.setVisibility(View.VISIBLE);
                    }
                }else{
                    // A reply without data shows the empty layout but leaves listVenue as it was.
                    listView.setVisibility(View.GONE);
                    layNoResult.setVisibility(View.VISIBLE);
                }
                // Posted after every VenueCollect reply that gets this far, whether or not it had
                // data.
                EventBus.getDefault().post(new VenueDataEvent(0));
            }
        }
    }

    /**
     * True when no venues are loaded, including before the first reply.
     */
    public boolean noData(){
        return listVenue.size()==0;
    }

    /**
     * Shows or hides the delete bar. Call it only while the views are bound.
     */
    public void edit(boolean edit){
        layDelete.setVisibility(edit?View.VISIBLE:View.GONE);
    }


    public void notifyDataSetChanged(){
        collectVenueAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onPause, so events arrive only between onStart and
        // onPause.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When resume follows onStart, the fragment is already registered. A pause followed by
        // resume without a stop skips onStart, so this check re-registers only in that case,
        // because EventBus rejects registering the same subscriber twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(CollectChooseEvent event){
        // Runs on the main thread. The delete icon shows and the label changes color only when at
        // least one entry is checked.
        if(collectVenueAdapter.isCheckMapVenue.size()==0){
            imgDelete.setVisibility(View.GONE);
            tvDelete.setTextColor(Color.parseColor("#828384"));
        }else{
            imgDelete.setVisibility(View.VISIBLE);
            tvDelete.setTextColor(Color.parseColor("#ed4d4d"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }
}
