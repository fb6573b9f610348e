/*
 * Lists the medals a club has not yet obtained in a grid, and tapping a cell opens a MedalDialog
 * for that medal's id. onCreateView reads the clubId argument, binds the adapter to a list, and
 * requests the medal list with type 2. The callback replaces the list contents, refreshes the
 * grid, and switches to the no-result layout when nothing comes back. Errors are shown as a toast.
 */
package com.galtetra.clublib.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ClubAllMedalAdapter;
import com.galtetra.clublib.view.MedalDialog;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.MedalList;
import com.galtetra.httplib.models.obj.club.RespClubMedal;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ClubMedalNotObtainFragment extends BaseFragment {


    private LinearLayout layNoResult;
    private GridView gridView;
    private ClubAllMedalAdapter adapter;
    private ArrayList<RespClubMedal> list;
    private int clubId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.club_medal_not_obtain, container, false);
        layNoResult = (LinearLayout) view.findViewById(R.id.lay_no_result);
        gridView = (GridView) view.findViewById(R.id.grid_view);

        // Falls back to club id 0 when the argument is missing.
        clubId = getArguments().getInt("clubId");
        list = new ArrayList<>();
        // Passes 2 to the adapter, the same value this fragment sends as the request type.
        adapter = new ClubAllMedalAdapter(getActivity(), list, 2);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid has no header, so position indexes list directly.
                new MedalDialog(getActivity(), list.get(position).getMedalId()).show();
            }
        });


        // The request starts inside onCreateView, so each time the view is recreated the medals
        // are fetched again.
        getMedalList();

        return view;
    }


    private void getMedalList() {

        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("clubId", clubId);
            jsonObject.put("type", 2);      //1已获得，2未获得

            ClubManager.getInstance().medalList(jsonObject, new IApiNetCallBack<Object, Object>() {
                @Override
                public void onSuccess(Object data, Object tag) {
                    // The result is cast straight to MedalList; its getData is expected to be
                    // non-null here.
                    MedalList medalList = (MedalList) data;
                    // Clearing before adding replaces the previous contents instead of appending
                    // to them.
                    list.clear();
                    list.addAll(medalList.getData());
                    adapter.notifyDataSetChanged();


                    if (list.size() == 0) {
                        gridView.setVisibility(View.GONE);
                        layNoResult.setVisibility(View.VISIBLE);
                    } else {
                        gridView.setVisibility(View.VISIBLE);
                        layNoResult.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onError(int what, Exception exception) {
                    // The exception's message is shown, and the grid keeps its current contents.
                    ToastUtils.show(getActivity(), exception.getMessage());
                }
            });
        } catch (JSONException e) {
            // A failed put skips the request entirely, because the medalList call sits inside the
            // same try block.
            e.printStackTrace();
        }
    }
}
