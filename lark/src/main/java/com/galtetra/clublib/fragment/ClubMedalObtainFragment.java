/*
 * Shows a club's obtained medals in a grid, and a tap opens a MedalDialog for the chosen medal id.
 * onCreateView reads the clubId argument, binds the adapter to its list, and asks the medal
 * service for type 1. On success the list contents are replaced, the grid is refreshed, and an
 * empty result shows the no-result layout instead. A failure only produces a toast with the error
 * message.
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

public class ClubMedalObtainFragment extends BaseFragment {


    private LinearLayout layNoResult;
    private GridView gridView;
    private ClubAllMedalAdapter adapter;
    private ArrayList<RespClubMedal> list;
    private int clubId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.club_medal_obtain, container, false);
        layNoResult = (LinearLayout) view.findViewById(R.id.lay_no_result);
        gridView = (GridView) view.findViewById(R.id.grid_view);

        // Uses club id 0 if no clubId argument was given.
        clubId = getArguments().getInt("clubId");
        list = new ArrayList<>();
        // The third adapter argument is 1, matching the type sent in the request.
        adapter = new ClubAllMedalAdapter(getActivity(), list, 1);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position maps directly into list because the grid has no header.
                new MedalDialog(getActivity(), list.get(position).getMedalId()).show();
            }
        });


        // Fetching happens in onCreateView, so every new view triggers a fresh request.
        getMedalList();

        return view;
    }


    private void getMedalList() {

        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("clubId", clubId);
            jsonObject.put("type", 1);      //1已获得，2未获得

            ClubManager.getInstance().medalList(jsonObject, new IApiNetCallBack<Object, Object>() {
                @Override
                public void onSuccess(Object data, Object tag) {
                    // Assumes the result is a MedalList whose getData is not null.
                    MedalList medalList = (MedalList) data;
                    // Clearing first keeps a repeated load from doubling the medals.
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
                    // Only a toast is shown; the grid and its visibility stay as they were.
                    ToastUtils.show(getActivity(), exception.getMessage());
                }
            });
        } catch (JSONException e) {
            // If building the JSON fails, no request is sent, since the network call follows the
            // puts in the same try block.
            e.printStackTrace();
        }
    }
}
