/*
 * Drives the time-picking list on the create-PK screen: each string becomes a time row, followed
 * by an add-time row while fewer than three times are present. The caller supplies an
 * OnAddTimeClickListenter; tapping the add row calls addTimeClick and tapping a time calls
 * updateTimeClick with that row's position, so the caller can edit its list and pass it back
 * through refreshData. The cached size field decides the row count, while getView rereads the
 * list's size to choose each row's layout.
 */
package com.galtetra.sportvenuelib.governmentcompetition.pk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.larkutillib.ViewFindUtils;
import com.galtetra.sportvenuelib.R;

import java.util.List;

/**
 * Description: 创建PK界面选择PK时间
 */
public class PKCreateTimeListAdapter extends BaseAdapter {

    private Context mContext;

    private List<String> stringList;

    private int size = 0;
    private OnAddTimeClickListenter onAddTimeClickListenter;

    /**
     * The list must be non-null because its size is read at once, and the listener must be
     * non-null because both click handlers call it without a check.
     */
    public PKCreateTimeListAdapter(Context context, List<String> list,OnAddTimeClickListenter onAddTimeClickListenter) {
        this.mContext = context;
        this.stringList = list;
        this.size = stringList.size();
        this.onAddTimeClickListenter = onAddTimeClickListenter;
    }

    public void refreshData(List<String> list) {
        this.stringList = list;
        this.size = stringList.size();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One time gives two rows, the time plus the add row; any other size gives three, e.g. two
        // times plus the add row, or three times and no add row.
        return size == 1 ? 2 : 3;
    }

    @Override
    public Object getItem(int position) {
        return stringList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pk_create_competition_time_listview_item, null);
        }
        TextView tvTimeTxt = ViewFindUtils.find(convertView, R.id.pk_create_competition_time_listview_item_txt);
        TextView tvTime = ViewFindUtils.find(convertView, R.id.pk_create_competition_time_listview_item_time);
        RelativeLayout timeLayout = ViewFindUtils.find(convertView, R.id.pk_create_competition_time_listview_item_layout);
        LinearLayout addTimeLayout = ViewFindUtils.find(convertView, R.id.pk_create_competition_time_listview_item_addtime);

        // Every branch sets the visibility of both the time layout and the add layout, because
        // convertView may come from a row of the other kind.
        int size = stringList.size();
        if (size == 1) {
            if (position == 0) {
                timeLayout.setVisibility(View.VISIBLE);
                tvTimeTxt.setVisibility(View.VISIBLE);
                tvTime.setText(stringList.get(0));
                addTimeLayout.setVisibility(View.GONE);
            }
            else if (position == 1) {
                addTimeLayout.setVisibility(View.VISIBLE);
                timeLayout.setVisibility(View.GONE);
            }
        } else if(size == 2){
            if (position == 0) {
                timeLayout.setVisibility(View.VISIBLE);
                tvTimeTxt.setVisibility(View.VISIBLE);
                tvTime.setText(stringList.get(0));
                addTimeLayout.setVisibility(View.GONE);
            }else if (position == 1) {
                timeLayout.setVisibility(View.VISIBLE);
                addTimeLayout.setVisibility(View.GONE);
                tvTime.setText(stringList.get(1));
                tvTimeTxt.setVisibility(View.GONE);
            }
            else if (position == 2) {
                timeLayout.setVisibility(View.GONE);
                addTimeLayout.setVisibility(View.VISIBLE);
            }
        }
        else if (size == 3) {
            if (position == 0) {
                timeLayout.setVisibility(View.VISIBLE);
                tvTime.setText(stringList.get(0));
                tvTimeTxt.setVisibility(View.VISIBLE);
                addTimeLayout.setVisibility(View.GONE);
            }
            else if (position == 1) {
                timeLayout.setVisibility(View.VISIBLE);
                addTimeLayout.setVisibility(View.GONE);
                tvTime.setText(stringList.get(1));
                tvTimeTxt.setVisibility(View.GONE);
            }
            else if (position == 2) {
                timeLayout.setVisibility(View.VISIBLE);
                tvTime.setText(stringList.get(2));
                tvTimeTxt.setVisibility(View.GONE);
                addTimeLayout.setVisibility(View.GONE);
            }
        }

        // Listeners are attached again on every bind so a recycled view reports the row now being
        // bound, not the one it was first built for.
        addTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddTimeClickListenter.addTimeClick();

            }
        });

        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final position is captured per bind; for every row that shows a time it
                // equals the index of that string in stringList.
                onAddTimeClickListenter.updateTimeClick(position);
            }
        });
        return convertView;
    }

    /**
     * Callbacks to the screen that owns the list: addTimeClick for the add row, updateTimeClick
     * with the row index for a tapped time.
     */
    public interface OnAddTimeClickListenter{
        void addTimeClick();
        void updateTimeClick(int position);
    }
}
