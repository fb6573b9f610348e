/*
 * Shows, for one activity date, a horizontal strip of districts above an expandable list in which
 * each group is a place and its children are the products offered there, loaded from the server
 * twenty at a time. requestData asks for page 1 with the tag "onRefresh" and onLoadMore asks for
 * the next page with "onLoadMore"; iApiCallback uses that tag to decide whether to clear the list
 * and the cached row views before it appends the new items. Tapping a district reloads for that
 * district, and tapping a place opens a map screen. Tapping a product checks whether it is joined,
 * full or past its deadline before it opens the order screen, whose result is handed on to the
 * host activity, which then finishes. The first load runs when the page first becomes visible to
 * the user.
 */
package com.galtetra.lark.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.lark.ui.activity.EnsureOrderActivity;
import com.galtetra.lark.ui.activity.LocationMapActivity;
import com.galtetra.lark.ui.adapter.PlaceRecyclerAdapter;
import com.galtetra.lark.utils.DateTimeUtil;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.ui.base.BaseFragment_v4;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lark.api.ActivityReqUtil;
import lark.model.GetActivityProductAndPlaceList;
import lark.model.obj.RespActiveDetail;
import lark.model.obj.RespActivityDateAndDistrictInfo;
import lark.model.obj.RespDistrict;
import lark.model.obj.RespPlaceAndProductInfo;
import lark.model.obj.RespProductEntity;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lint's ValidFragment check is suppressed because the only constructor takes arguments; the
 * activity info, the districts and the coordinates come in through it and are kept only in fields.
 */
@SuppressLint("ValidFragment")
public class SelectLocationFragment extends BaseFragment_v4 implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, IXListViewRefreshListener, IXListViewLoadMore {

    /**
     * Sent as the "index" extra to LocationMapActivity when a place group is tapped.
     */
    public static int SELECTLOCATION = 9;


    /**
     * Horizontal district strip; it lives inside headerView, not in the fragment's own layout.
     */
    private RecyclerView recyclerViewPlace;
    /**
     * Pull-to-refresh list whose groups are places and whose children are products.
     */
    private XExpandableListView listSelectLocation;

    private View view;
    private PlaceRecyclerAdapter placeRecyclerAdapter;
    private SelectLocationAdapter selectLocationAdapter;
    /**
     * Backing data for SelectLocationAdapter, which reads it directly. Each page is appended to
     * it, and it is cleared only when a response tagged "onRefresh" arrives.
     */
    private List<RespPlaceAndProductInfo> respPlaceAndProductInfoList = new ArrayList<>();

    /**
     * Place that was tapped last, set in onGroupClick just before the map screen opens.
     */
    private RespPlaceAndProductInfo respPlaceAndProductInfo;
    /**
     * Id of the current user, read once in onCreate and sent with every list request.
     */
    private int uid;
    /**
     * Set on the first visible load so that showing the page again does not fetch the list a
     * second time.
     */
    private boolean mHasLoadedOnce = false;

    // 获取活动活动产品列表接口返回值
    private GetActivityProductAndPlaceList getActivityProductAndPlaceList;

    /**
     * Placeholder for an empty result. It is shown when a response has no data or no items, and
     * hidden again at the start of each requestData.
     */
    private RelativeLayout noLayout;

    // 初始页码
    private int pageNum = 1;

    /**
     * Starts as the id of the first district and changes when a district in the strip is tapped.
     * It is sent as a filter with each request.
     */
    private int districtId = 0;

    /**
     * Single callback for both kinds of request. input is compared against the tags that
     * requestData and onLoadMore pass to the request, and output is null when the call failed.
     */
    IApiCallback iApiCallback = new IApiCallback() {

        @Override
        public void onData(Object output, Object input) {
            if (isLoadingDialogShowing()) {
                dismissLoadingDialog();
            }
            // A refresh response, even a failed one, clears the list and both view caches, so page
            // 1 replaces the old rows instead of being added after them.
            if (input.equals("onRefresh")) {

                groupchildMap.clear();
                groupMap.clear();
                respPlaceAndProductInfoList.clear();
                selectLocationAdapter.notifyDataSetChanged();
                listSelectLocation.stopRefresh(new Date());
            } else if (input.equals("onLoadMore")) {
                listSelectLocation.stopLoadMore();
            }
            if (output == null) {
                if (input.equals("onLoadMore")) {
                    // onLoadMore raised pageNum before sending, so a failed call lowers it again.
                    // For example, 2 goes to 3 for the request and back to 2 on failure, and the
                    // next load-more asks for page 3 again.
                    pageNum--;
                }
                EUtil.showToast("网络异常");
            } else if (output instanceof GetActivityProductAndPlaceList) {
                // 获取活动产品列表接口

                getActivityProductAndPlaceList = (GetActivityProductAndPlaceList) output;
                if (getActivityProductAndPlaceList.getData() != null) {
                    if (getActivityProductAndPlaceList.getData().getItems() != null) {
                        List<RespPlaceAndProductInfo> newRespPlaceAndProductInfoList =
                                getActivityProductAndPlaceList.getData().getItems();
                        // Pages accumulate here; onLoadMore compares this size with the server's
                        // total to decide whether more pages exist.
                        respPlaceAndProductInfoList.addAll(newRespPlaceAndProductInfoList);
                        selectLocationAdapter.notifyDataSetChanged();
                        // The load-more listener is registered only after a page with items has
                        // arrived, and doing so again re-enables loading after disablePullLoad was
                        // called.
                        listSelectLocation.setPullLoadEnable(SelectLocationFragment.this);

                        // 展开所有分组
                        for (int i = 0; i < selectLocationAdapter.getGroupCount(); i++) {
                            // Each group is expanded so that products are visible without a tap.
                            // onGroupClick returns true, so the user cannot collapse or expand a
                            // group.
                            listSelectLocation.expandGroup(i);
                        }
                    } else {
                        // The placeholder is shown whenever a response has no items, including a
                        // load-more response, and further paging is turned off.
                        noLayout.setVisibility(View.VISIBLE);
                        listSelectLocation.stopRefresh(new Date());
                        listSelectLocation.disablePullLoad();
                    }
                } else {
                    noLayout.setVisibility(View.VISIBLE);
                    listSelectLocation.stopRefresh(new Date());
                    listSelectLocation.disablePullLoad();
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both adapters are created here, before the view exists. The district adapter shares
        // districtList, which the constructor filled.
        selectLocationAdapter = new SelectLocationAdapter(getActivity());
        placeRecyclerAdapter = new PlaceRecyclerAdapter(getActivity(), districtList);
        uid = AppData.getInstance().getUserEntity().getId();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //判断这个fragment是否是最新显示的那个fragment，且未加载数据
        if (isVisibleToUser && !mHasLoadedOnce && respPlaceAndProductInfoList.size() == 0) {
            mHasLoadedOnce = true;

            requestData();
            // The loading dialog is dismissed in iApiCallback when the response arrives.
            showLoadingDialog();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fra_ac_select_location, null);
        headerView = inflater.inflate(R.layout.select_place_list_grid_header, null);
        // The district strip is found inside the header layout, not in the fragment layout.
        recyclerViewPlace = (RecyclerView) headerView.findViewById(R.id.select_place_recuclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewPlace.setLayoutManager(linearLayoutManager);
        recyclerViewPlace.setHasFixedSize(true);
        recyclerViewPlace.setAdapter(placeRecyclerAdapter);
        placeRecyclerAdapter.setOnRecyclerItemClickLitener(new PlaceRecyclerAdapter.OnRecyclerItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Choosing a district reloads from page 1 with the "onRefresh" tag, so the list is
                // replaced by that district's places.
                districtId = districtList.get(position).getId();
                requestData();
                showLoadingDialog();
            }
        });
        listSelectLocation = (XExpandableListView) view.findViewById(R.id.select_place_vertical_list);
        noLayout = (RelativeLayout) view.findViewById(R.id.select_place_no_layout);
        // The header is added before setAdapter, which ListView needs on older Android versions.
        listSelectLocation.addHeaderView(headerView);
        listSelectLocation.setAdapter(selectLocationAdapter);
        listSelectLocation.setOnGroupClickListener(this);
        listSelectLocation.setOnChildClickListener(this);
        listSelectLocation.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Pull-to-refresh calls onRefresh through this listener. Load-more is enabled later, in
        // iApiCallback.
        listSelectLocation.setPullRefreshEnable(this);
        return view;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The checks run in the same order as the status label in getChildView: already joined,
        // then no places left (limit minus members at or below 0; a limit of 10 with 10 members
        // gives 0), then a sign-up deadline before the entity's own getCurrentTime value rather
        // than the device clock.
        if (respPlaceAndProductInfoList.get(groupPosition).getProductEntities().get(childPosition).getIsJoin() == 1) {
            EUtil.showToast("您已报名此活动");
        } else if (respPlaceAndProductInfoList.get(groupPosition).getProductEntities().get(childPosition).getLimitNum() -
                respPlaceAndProductInfoList.get(groupPosition).getProductEntities().get(childPosition).getMemberNum() <= 0) {
            EUtil.showToast("报名人数已达上限");
        } else if (respPlaceAndProductInfoList.get(groupPosition).getProductEntities().get(childPosition).getSignDeadLine() <
                respPlaceAndProductInfoList.get(groupPosition).getProductEntities().get(childPosition).getCurrentTime()) {
            EUtil.showToast("该活动已截止报名");
        } else {
            Intent intent = new Intent(getActivity(), EnsureOrderActivity.class);
            intent.putExtra("productId", respPlaceAndProductInfoList.get(groupPosition).getProductEntities().get(childPosition).getId());
            // Request code 5001. onActivityResult does not check it and acts on any result that
            // carries data.
            startActivityForResult(intent, 5001);
        }
        // Returning true marks every child tap as handled, including the taps that only show a
        // toast.
        return true;
    }

    /**
     * Public way to reload from page 1 with a loading dialog; unlike a pull-to-refresh it shows
     * the dialog.
     */
    public void refreshData() {
        requestData();
        showLoadingDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent with data is repacked: orderNo and isPrivate default to 0 when
        // missing. It is then set as the host activity's result with code 5001, and the host
        // finishes, so the data leaves this screen.
        if (data != null) {
            Long orderNo = data.getLongExtra("orderNo", 0L);
            int isPrivate = data.getIntExtra("isPrivate", 0);
            RespActiveDetail respActiveDetail = (RespActiveDetail) data.getSerializableExtra("respActivityDetail");
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putLong("orderNo", orderNo);
            bundle.putInt("isPrivate", isPrivate);
            bundle.putSerializable("respActivityDetail", respActiveDetail);
            intent.putExtras(bundle);
            getActivity().setResult(5001, intent);
            getActivity().finish();
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        Intent intent = new Intent(getActivity(), LocationMapActivity.class);
        intent.putExtra("index", SELECTLOCATION);
        // The map opens only when places are loaded. The method returns true in either case, so
        // group taps never expand or collapse groups.
        if (respPlaceAndProductInfoList.size() > 0) {
            respPlaceAndProductInfo = respPlaceAndProductInfoList.get(groupPosition);
            intent.putExtra("respPlaceAndProductInfo", respPlaceAndProductInfo);
            startActivity(intent);
        }
        return true;
    }

    // 下拉刷新
    @Override
    public void onRefresh() {
        // requestData also sets pageNum to 1; it is reset here as well so the page count is right
        // before the request goes out.
        pageNum = 1;
        requestData();
    }

    // 上拉加载更多
    @Override
    public void onLoadMore() {
        // Does nothing until a first response has arrived. Paging stops when the loaded count
        // reaches the server's total: with a total of 45, pages 2 and 3 are requested after 20 and
        // 40 rows, and after 45 the "no more" footer shows.
        if (getActivityProductAndPlaceList != null) {
            if (getActivityProductAndPlaceList.getData() != null) {
                if (respPlaceAndProductInfoList.size() < getActivityProductAndPlaceList.getData().getTotal()) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("activityId", respActivityDateAndDistrictInfo.getActivityId());
                        object.put("uid", uid);
                        object.put("startDate", DateTimeUtil.getLongTime(respActivityDateAndDistrictInfo.getActivityDate()));
                        object.put("districtId", districtId);
                        object.put("lat", lat);
                        object.put("lng", lng);
                        // The pre-increment moves pageNum to the page being requested.
                        // iApiCallback lowers it again if the call fails.
                        object.put("pageNum", ++pageNum);
                        // Must match requestData's pageSize, or the page numbers would skip or
                        // repeat rows.
                        object.put("pageSize", 20);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The "onLoadMore" tag makes iApiCallback append the page instead of clearing
                    // the list first.
                    ActivityReqUtil.getActivityProductAndPlaceList(getActivity(), iApiCallback, null,
                            new GetActivityProductAndPlaceList(), "onLoadMore", object, true);
                } else {
                    EUtil.showToast("没有更多了哦");
                    listSelectLocation.disablePullLoadShowFooter();
                }
            } else {
                EUtil.showToast("暂无数据");
                listSelectLocation.disablePullLoad();
            }
        }
    }

    /**
     * Builds the page-1 request for the current activity, date, district and location. lat and lng
     * are boxed Doubles, so put takes its Object overload, and when no location is stored the null
     * removes those keys instead of throwing.
     */
    private void requestData() {
        pageNum = 1;
        if (noLayout != null) {
            noLayout.setVisibility(View.GONE);
        }
        JSONObject object = new JSONObject();
        try {
            object.put("activityId", respActivityDateAndDistrictInfo.getActivityId());
            object.put("uid", uid);
            object.put("startDate", DateTimeUtil.getLongTime(respActivityDateAndDistrictInfo.getActivityDate()));
            object.put("districtId", districtId);
            object.put("lat", lat);
            object.put("lng", lng);
            // Page 1 is fixed here to match the reset of pageNum above.
            object.put("pageNum", 1);
            object.put("pageSize", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The "onRefresh" tag makes the response replace the list. A district tap, the first
        // visible load and refreshData all reach this method.
        ActivityReqUtil.getActivityProductAndPlaceList(getActivity(), iApiCallback, null,
                new GetActivityProductAndPlaceList(), "onRefresh", object, true);
    }

    /**
     * Reads groups and children straight from respPlaceAndProductInfoList. Instead of recycling
     * convertView, it keeps one inflated row per position in groupMap and groupchildMap, which are
     * cleared on refresh.
     */
    class SelectLocationAdapter extends BaseExpandableListAdapter {

        private LayoutInflater inflater;
        private Context mContext;

        public SelectLocationAdapter(Context context) {
            mContext = context;
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getGroupCount() {
            return respPlaceAndProductInfoList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Each group's children are the product entities of that place.
            return respPlaceAndProductInfoList.get(groupPosition).getProductEntities().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return respPlaceAndProductInfoList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return respPlaceAndProductInfoList.get(groupPosition).getProductEntities().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are just positions, which is why hasStableIds returns false.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupViewHolder groupViewHolder;
            View groupItemView;
            // A cached row is reused by group position; otherwise a row is inflated, given its
            // holder as a tag and cached, and convertView is ignored.
            if (groupMap.get(groupPosition) == null) {
                groupViewHolder = new GroupViewHolder();
                groupItemView = inflater.inflate(R.layout.select_place_list_groud_item, null);
                groupViewHolder.tvName = (TextView) groupItemView.findViewById(R.id.select_place_name);
                groupViewHolder.tvAddress = (TextView) groupItemView.findViewById(R.id.select_place_address);
                groupViewHolder.imgFenge = (ImageView) groupItemView.findViewById(R.id.select_place_fengedian);
                groupViewHolder.tvArea = (TextView) groupItemView.findViewById(R.id.select_place_area);
                groupViewHolder.tvDistance = (TextView) groupItemView.findViewById(R.id.select_place_distance);
                groupItemView.setTag(groupViewHolder);
                groupMap.put(groupPosition, groupItemView);
            } else {
                groupItemView = groupMap.get(groupPosition);
                groupViewHolder = (GroupViewHolder) groupItemView.getTag();
            }
            RespPlaceAndProductInfo rppi = respPlaceAndProductInfoList.get(groupPosition);
            groupViewHolder.tvName.setText(rppi.getBizPlaceName());
            // The address is hidden when it is null, empty or only whitespace; for example "  "
            // passes isEmpty but fails after trim.
            if (!TextUtils.isEmpty(rppi.getAddress())) {
                if (!TextUtils.isEmpty(rppi.getAddress().trim())) {
                    groupViewHolder.tvAddress.setText(rppi.getAddress());
                } else {
                    groupViewHolder.tvAddress.setVisibility(View.GONE);
                }
            } else {
                groupViewHolder.tvAddress.setVisibility(View.GONE);
            }

            // The sub-name and its imgFenge marker are shown only when a sub-name is present.
            if (rppi.getSubName() != null) {
                groupViewHolder.imgFenge.setVisibility(View.VISIBLE);
                groupViewHolder.tvArea.setVisibility(View.VISIBLE);
                groupViewHolder.tvArea.setText(rppi.getSubName());
            }
            // The distance is divided by 1000 and shown with a km suffix: 1234 becomes "1.23km",
            // and 60000 gives 60, which shows ">50km".
            double distance = rppi.getDistance() / 1000.0;
            if (distance > 50) {
                groupViewHolder.tvDistance.setText(">50km");
            } else {
                groupViewHolder.tvDistance.setText(new DecimalFormat("#0.00").format(distance) + "km");
            }
            return groupItemView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                 ViewGroup parent) {
            ChildViewHolder childViewHolder;
            View childItemView;
            RespProductEntity respProductEntity =
                    respPlaceAndProductInfoList.get(groupPosition).getProductEntities().get(childPosition);
            // Cached child rows are looked up first by group position and then by child position.
            // When none exists, a row is inflated, tagged with its holder and stored under that
            // group.
            if (groupchildMap.get(groupPosition) == null) {
                childViewHolder = new ChildViewHolder();
                childItemView = inflater.inflate(R.layout.select_place_list_child_item, null);
                childViewHolder.layout = (LinearLayout) childItemView.findViewById(R.id.select_place_divider);
                childViewHolder.tvTime = (TextView) childItemView.findViewById(R.id.select_place_time);
                childViewHolder.tvTimeEnd = (TextView) childItemView.findViewById(R.id.select_place_time_end);
                childViewHolder.tvPrice = (TextView) childItemView.findViewById(R.id.select_place_price);
                childViewHolder.tvLeave = (TextView) childItemView.findViewById(R.id.select_place_leave);
                childViewHolder.tvBaoming = (TextView) childItemView.findViewById(R.id.select_place_baoming);
                childViewHolder.tvCount = (TextView) childItemView.findViewById(R.id.tv_unsign_signId);
                childItemView.setTag(childViewHolder);
                Map<Integer, View> childMap = new HashMap<>();
                childMap.put(childPosition, childItemView);
                groupchildMap.put(groupPosition, childMap);
            } else {
                if (groupchildMap.get(groupPosition).get(childPosition) == null) {
                    childViewHolder = new ChildViewHolder();
                    childItemView = inflater.inflate(R.layout.select_place_list_child_item, null);
                    childViewHolder.layout = (LinearLayout) childItemView.findViewById(R.id.select_place_divider);
                    childViewHolder.tvTime = (TextView) childItemView.findViewById(R.id.select_place_time);
                    childViewHolder.tvTimeEnd = (TextView) childItemView.findViewById(R.id.select_place_time_end);
                    childViewHolder.tvPrice = (TextView) childItemView.findViewById(R.id.select_place_price);
                    childViewHolder.tvLeave = (TextView) childItemView.findViewById(R.id.select_place_leave);
                    childViewHolder.tvBaoming = (TextView) childItemView.findViewById(R.id.select_place_baoming);
                    childViewHolder.tvCount = (TextView) childItemView.findViewById(R.id.tv_unsign_signId);
                    childItemView.setTag(childViewHolder);
                    Map<Integer, View> childMap = new HashMap<>();
                    childMap.put(childPosition, childItemView);
                    groupchildMap.put(groupPosition, childMap);
                } else {
                    childItemView = groupchildMap.get(groupPosition).get(childPosition);
                    childViewHolder = (ChildViewHolder) childItemView.getTag();
                }
            }
            // The divider layout is made visible only under the last product of a group.
            if (isLastChild) {
                childViewHolder.layout.setVisibility(View.VISIBLE);
            }
            // Products that start and end on the same day show only hours and minutes; others also
            // show the month and day.
            if (DateTimeUtil.getIsSameDay(respProductEntity.getStartTime(), respProductEntity.getEndTime())) {
                childViewHolder.tvTime.setText("开始：" + DateTimeUtil.getHourMinute(respProductEntity.getStartTime()));
                childViewHolder.tvTimeEnd.setText("结束：" + DateTimeUtil.getHourMinute(respProductEntity.getEndTime()));
            } else {
                childViewHolder.tvTime.setText("开始：" + DateTimeUtil.getMonthDayHourMinute(respProductEntity.getStartTime()));
                childViewHolder.tvTimeEnd.setText("结束：" + DateTimeUtil.getMonthDayHourMinute(respProductEntity.getEndTime()));
            }
            childViewHolder.tvPrice.setText("￥" + respProductEntity.getSellPrice());
            // 标记已报名
            if (respProductEntity.getIsJoin() == 1) {
                childViewHolder.tvBaoming.setText("已报名");
                childViewHolder.tvBaoming.setBackgroundResource(R.mipmap.select_place_baoming_no_back);
            } else if (respProductEntity.getLimitNum() - respProductEntity.getMemberNum() <= 0) {
                childViewHolder.tvBaoming.setText("已报满");
                childViewHolder.tvBaoming.setBackgroundResource(R.mipmap.select_place_baoming_baoman);
            } else if (respProductEntity.getSignDeadLine() < respProductEntity.getCurrentTime()) {
                childViewHolder.tvBaoming.setText("已截止");
                childViewHolder.tvBaoming.setBackgroundResource(R.mipmap.select_place_baoming_no_back);
            }
            // When no places are left, the count text is emptied and the remaining-places text
            // shows zero. Otherwise the count reads members/limit, for example 7/10.
            if (respProductEntity.getLimitNum() - respProductEntity.getMemberNum() <= 0) {
                childViewHolder.tvLeave.setText("0人可报");
                childViewHolder.tvCount.setText("");
            } else {
                childViewHolder.tvCount.setText(respProductEntity.getMemberNum() + "/"
                        + respProductEntity.getLimitNum());
                // Gender limits: when both are 0 there is no note, when only one is set the
                // product is limited to that gender, and when both are set each gender's remaining
                // places are shown, for example male limit 5 with 3 joined and female limit 5 with
                // 1 joined gives 2 and 4.
                if (respProductEntity.getLimitFemaleNum() == 0 && respProductEntity.getLimitMaleNum() == 0) {
                    childViewHolder.tvLeave.setText("");
                } else if (respProductEntity.getLimitFemaleNum() != 0 && respProductEntity.getLimitMaleNum() == 0) {
                    childViewHolder.tvLeave.setText("(限女生)");
                } else if (respProductEntity.getLimitFemaleNum() == 0 && respProductEntity.getLimitMaleNum() != 0) {
                    childViewHolder.tvLeave.setText("(限男生)");
                } else {
                    childViewHolder.tvLeave.setText("(" + (respProductEntity.getLimitMaleNum() - respProductEntity.getMaleMemberNum())
                            + "男" + (respProductEntity.getLimitFemaleNum() - respProductEntity.getFemaleMemberNum()) + "女可报)");
                }
            }

            return childItemView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children must be selectable for onChildClick to be called.
            return true;
        }

    }

    /**
     * Stored as the tag of each cached group row so its child views are looked up only once.
     */
    class GroupViewHolder {
        private ImageView imgFenge;
        private TextView tvName;
        private TextView tvAddress;
        private TextView tvArea;
        private TextView tvDistance;
    }

    /**
     * Stored as the tag of each cached product row.
     */
    class ChildViewHolder {
        private LinearLayout layout;
        private TextView tvTime, tvTimeEnd;
        private TextView tvPrice;
        private TextView tvLeave;
        private TextView tvBaoming;
        private TextView tvCount;
    }

    /**
     * Row view caches keyed by group position (and child position for products). Both are cleared
     * whenever a response tagged "onRefresh" arrives.
     */
    private Map<Integer, Map<Integer, View>> groupchildMap = new HashMap<>();
    private Map<Integer, View> groupMap = new HashMap<>();

    /**
     * Supplies the activity id, the activity date and the district list for every request.
     */
    private RespActivityDateAndDistrictInfo respActivityDateAndDistrictInfo;
    private List<RespDistrict> districtList;
    private View headerView;

    /**
     * Both stay null when no location is stored; the requests then omit them.
     */
    private Double lat;
    private Double lng;

    /**
     * districtList must hold at least one entry, since the first district is preselected. The
     * coordinates come from the "location" preferences and are parsed only when both strings are
     * non-empty; a non-numeric string makes the Double constructor throw NumberFormatException.
     */
    public SelectLocationFragment(RespActivityDateAndDistrictInfo respActivityDateAndDistrictInfo, Context context) {
        this.respActivityDateAndDistrictInfo = respActivityDateAndDistrictInfo;
        districtList = respActivityDateAndDistrictInfo.getDistrictList();
        districtId = districtList.get(0).getId();
        getActivity();
        SharedPreferences sp = context.getSharedPreferences("location", Context.MODE_PRIVATE);
        if (sp.getString("latitude", "").length() > 0 && sp.getString("longitude", "").length() > 0) {
            lat = new Double(sp.getString("latitude", ""));
            lng = new Double(sp.getString("longitude", ""));
        }
    }
}
