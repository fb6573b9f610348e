/*
 * Shows a master's profile header above a paged list of the activities they organised. initUI adds
 * the header view to the pull-to-refresh list, binds the adapter to the shared entities list and
 * requests the profile. When the VisitorUser reply arrives, setHeaderView fills the header and
 * asks for the first page. Each list reply advances pageNum and appends its items, and pulling
 * from the end asks for the next page. Tapping a row opens that activity's detail screen.
 */
package com.galtetra.uilib.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.galtetra.uilib.R;
import com.galtetra.uilib.user.adapter.DarenActivitiesAdapter;
import com.galtetra.uilib.user.adapter.RoundImageView;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.api.UserReqUtil;
import lark.model.MasterActiviteEntityList;
import lark.model.VisitorUser;
import lark.model.obj.RespActiveEntity;
import lark.model.obj.RespStationMaster;

import org.json.JSONException;
import org.json.JSONObject;

import picture.ImageCheckActivity;

public class DarenPageActivity extends BaseActivity implements View.OnClickListener, IApiCallback, AdapterView.OnItemClickListener {


    private PullToRefreshListView activities;//达人的活动列表
    private View headerView;//达人头部View
    /**
     * Shared with the adapter; items are only appended, so the adapter is told to redraw after
     * each non-empty page.
     */
    private List<RespActiveEntity> entities;
    private String headerUrl;
    private DarenActivitiesAdapter adapter;
    /**
     * Next page to ask for, starting at 1; onData advances it on every list reply.
     */
    private int pageNum=1;
    private int stationMasterId;//达人的用户id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daren_page);
        initUI();

    }

    private void initUI() {

        activities = (PullToRefreshListView) findViewById(R.id.daren_activity_list);
        // The header is inflated without a parent and added as the list's first row, which shifts
        // every item's list position by one.
        headerView = LayoutInflater.from(this).inflate(R.layout.daren_pager_header, null);
        activities.addHeaderView(headerView);
        // Only pulling from the end triggers the listener, so a refresh here always loads the next
        // page.
        activities.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        activities.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getEntities();
            }
        });
        entities=new ArrayList<>();
        adapter = new DarenActivitiesAdapter(this, entities);
        activities.setAdapter(adapter);
        activities.setOnItemClickListener(this);

        stationMasterId = getIntent().getIntExtra("stationMasterId", 0);
        try {
            JSONObject obj= new JSONObject();
            obj.put("currentUid",AppData.getInstance().getUserEntity().getId());
            obj.put("sourceUid",stationMasterId);
            obj.put("isMaster",1);
            // The reply reaches onData as a VisitorUser, whose master data fills the header.
            UserReqUtil.visitorUser(this,this,null,new VisitorUser(),"",obj,true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setHeaderView(RespStationMaster master) {
        ImageView back= (ImageView) headerView.findViewById(R.id.back);
        back.setOnClickListener(this);
        ImageView attention = (ImageView) headerView.findViewById(R.id.tv_daren_pager_attention);
        attention.setOnClickListener(this);
        RoundImageView header = (RoundImageView) headerView.findViewById(R.id.img_daren_pager_face);
        ImageLoader.getInstance().displayImage(master.getImage().getThumbnailUrl(), header);
        // The header shows the thumbnail, while the full image URL is kept for the viewer opened
        // by tapping the face.
        headerUrl = master.getImage().getImageUrl();
        header.setOnClickListener(this);
        TextView name = (TextView) headerView.findViewById(R.id.daren_name);
        name.setText(master.getNick());
        TextView sign = (TextView) headerView.findViewById(R.id.daren_sign);
        sign.setText(master.getBrief());
        TextView activityNum = (TextView) headerView.findViewById(R.id.organization_num);
        activityNum.setText("已组织" + master.getActivity() + "场次活动");
        TextView like = (TextView) headerView.findViewById(R.id.like);
        like.setText(master.getSupports()+"");
        TextView dislike = (TextView) headerView.findViewById(R.id.dislike);
        dislike.setText(master.getRejects()+"");
        // The first page is requested only once the profile has been shown, so the list always
        // loads after the header.
        getEntities();
    }

    private void getEntities() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("stationMasterId", stationMasterId);
            obj.put("pageNum", pageNum);
            // Pages hold 10 activities.
            obj.put("pageSize", 10);
            ActivityReqUtil.masterActiveEntityList(this, this, null, new MasterActiviteEntityList(), "", obj, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
                finish();
        } else if (id == R.id.tv_daren_pager_attention) {
            // no action for the follow button yet
        } else if (id == R.id.img_daren_pager_face) {
                ArrayList<String> url=new ArrayList<>();
                url.add(headerUrl);
                // The viewer gets a one-item list and starts at index 0.
                ImageCheckActivity.invokeStartActivity(this,url,0);
        }
    }

    @Override
    public void onData(Object output, Object input) {
        if(output instanceof VisitorUser){
            VisitorUser visitorUser= (VisitorUser) output;
            setHeaderView(visitorUser.getData().getRespStationMaster());
        }else if(output instanceof MasterActiviteEntityList){
            // pageNum moves forward before the item count is checked, so an empty page advances it
            // too.
            pageNum++;
            MasterActiviteEntityList masterActiviteEntityList = (MasterActiviteEntityList) output;
            // An empty page leaves the list as it is and shows an "all viewed" toast.
            if(masterActiviteEntityList.getData().getItems().size()!=0) {
                entities.addAll(masterActiviteEntityList.getData().getItems());
                adapter.notifyDataSetChanged();
            }else{
                EUtil.showToast(this,"已查看全部");
            }
            // Ends the pull indicator started by a pull from the end.
            if (activities.isRefreshing()) {
                activities.onRefreshComplete();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent it = new Intent();
            try {
                it.setClassName(this, "com.galtetra.lark.ui.activity.GameDetailActivity");
                // position - 1 skips the header row; for example, tapping the first activity gives
                // position 1, which maps to entities index 0.
                it.putExtra("activityId", entities.get(position-1).getId());
                startActivity(it);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
}
