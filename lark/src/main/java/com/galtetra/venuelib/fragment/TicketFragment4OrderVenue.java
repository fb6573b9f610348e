package com.galtetra.venuelib.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.Gson;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.venue.RespPlaceTicketInfo;
import com.galtetra.httplib.models.obj.venue.RespPlaceTicketInfoVo;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.venuelib.R;
import com.galtetra.venuelib.adapter.TicketListAdapter;
import com.jw.hybridkit.ui.activity.WebActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 门票: the ticket tab of OrderSelectActivity. It lists the ticket rules of the plan the screen
 * loaded (TicketListAdapter: a check box and a count per rule), sums the chosen tickets for the
 * screen's footer and, on submit, opens the ticket pay page with them. A member (the plan holds
 * cards) sees and pays the member price.
 */
public class TicketFragment4OrderVenue extends BaseFragment {

    private ListView mListView;
    private View mNoDataView;
    private TicketListAdapter mAdapter;
    private List<RespPlaceTicketInfoVo> mTickets = new ArrayList<>();
    private boolean isMember;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticket_order_venue, container, false);
        mListView = (ListView) view.findViewById(R.id.ticket_list);
        mNoDataView = view.findViewById(R.id.ticket_no_data);
        if (mAdapter != null) {
            showList();
        }
        return view;
    }

    /** Shows the ticket rules of a new plan; every rule starts with count 1 and only the first chosen. */
    public void setListData(RespPlaceTicketInfo data) {
        mTickets = data.getPlaceTicketInfo() != null ? data.getPlaceTicketInfo() : new ArrayList<RespPlaceTicketInfoVo>();
        isMember = data.getRespCardInfos() != null && data.getRespCardInfos().size() > 0;
        mAdapter = new TicketListAdapter(context, mTickets, isMember);
        if (mListView != null) {
            showList();
        }
    }

    /** The plan could not be loaded: nothing can be chosen. */
    public void setNoDataView() {
        mTickets = new ArrayList<>();
        mAdapter = null;
        if (mListView != null) {
            mListView.setAdapter(null);
            mListView.setVisibility(View.GONE);
            mNoDataView.setVisibility(View.VISIBLE);
        }
    }

    private void showList() {
        mListView.setAdapter(mAdapter);
        mListView.setVisibility(mTickets.isEmpty() ? View.GONE : View.VISIBLE);
        mNoDataView.setVisibility(mTickets.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The number of tickets chosen: the counts of the checked rules. */
    public int initTicketNum() {
        int num = 0;
        if (mAdapter == null) return 0;
        for (int i = 0; i < mTickets.size(); i++) {
            if (mAdapter.getIsSelected().get(i)) {
                num += mAdapter.getNumPickEt().get(i);
            }
        }
        return num;
    }

    /** What the chosen tickets cost: each checked rule's price (member price for members) times its count. */
    public double initTicketPrice() {
        BigDecimal total = BigDecimal.ZERO;
        if (mAdapter == null) return 0;
        for (int i = 0; i < mTickets.size(); i++) {
            if (mAdapter.getIsSelected().get(i)) {
                total = total.add(unitPrice(mTickets.get(i)).multiply(new BigDecimal(mAdapter.getNumPickEt().get(i))));
            }
        }
        return total.doubleValue();
    }

    private BigDecimal unitPrice(RespPlaceTicketInfoVo ticket) {
        BigDecimal price = isMember ? ticket.getMemberPrice() : ticket.getPrice();
        return price != null ? price : BigDecimal.ZERO;
    }

    /**
     * Opens the ticket pay page for the chosen tickets of the venue on the chosen day, with the
     * plan's pay types, member cards and coupon, as the venue tab opens its pay page.
     */
    public void initSelectTicket(int cityId, String placeName, int placeId, int categoryId, String categoryName, long date, RespPlaceTicketInfo data) {
        JSONArray tickets = new JSONArray();
        for (int i = 0; i < mTickets.size(); i++) {
            if (!mAdapter.getIsSelected().get(i)) continue;
            RespPlaceTicketInfoVo ticket = mTickets.get(i);
            JSONObject jo = new JSONObject();
            try {
                jo.put("salePlanId", ticket.getSalePlanId());
                jo.put("ticketName", ticket.getTicketName());
                jo.put("price", unitPrice(ticket));
                jo.put("ticketCount", mAdapter.getNumPickEt().get(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            tickets.put(jo);
        }
        Gson gson = new Gson();
        String url = "venue/venue-ticket-pay.html"
                + "?placeName=" + Uri.encode(placeName)
                + "&placeId=" + placeId
                + "&cityId=" + cityId
                + "&categoryId=" + categoryId
                + "&categoryName=" + Uri.encode(categoryName)
                + "&orderDate=" + DateUtils.longToString(date, "yyyy-MM-dd")
                + "&orderAmount=" + initTicketPrice()
                + "&ticketCount=" + initTicketNum()
                + "&tickets=" + Uri.encode(tickets.toString())
                + "&uId=" + DBManager.getInstance().getUserId()
                + "&platformType=" + 2
                + "&payInfos=" + Uri.encode(gson.toJson(data.getPayTypeInfo()))
                + "&cardInfos=" + Uri.encode(gson.toJson(data.getRespCardInfos()))
                + "&respOrderCoupon=" + Uri.encode(gson.toJson(data.getRespOrderCoupon()))
                + "&";
        WebActivity.startWeb(getActivity(), url);
    }
}
