/*
 * Lists topics by name. When the isChecked flag is on, it shows a check mark beside each row whose
 * topic id equals topicId. refresh swaps the list, the flag and the id together and then redraws,
 * so the three always match.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.models.obj.dynamic.RespTopicListInfo;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class DynamicActivityAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<RespTopicListInfo> list;
    private boolean isChecked = false;
    private int topicId;


    public DynamicActivityAdapter(Context context, ArrayList<RespTopicListInfo> list, boolean isChecked, int topicId) {
        this.context = context;
        this.list = list;
        this.isChecked = isChecked;
        this.topicId=topicId;
    }

    public void refresh(ArrayList<RespTopicListInfo> list, boolean isChecked, int topicId) {
        this.list = list;
        this.isChecked = isChecked;
        this.topicId= topicId;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.show_activity_item, null);
        }
        TextView tvName = (TextView) ViewFindUtils.hold(convertView, R.id.tv_activity_top_name);
        ImageView imgCheck = (ImageView) ViewFindUtils.hold(convertView, R.id.img_activity_topic_checked);
        // Every path sets the check mark's visibility because rows are recycled and could
        // otherwise keep a stale mark.
        if (isChecked) {

            // Example: with topicId 5, a row whose topic id is 5 shows the mark and every other
            // row hides it.
            if (list.get(position).getTopic().getId() == topicId) {
                imgCheck.setVisibility(View.VISIBLE);
            } else {
                imgCheck.setVisibility(View.GONE);
            }
        } else {
            imgCheck.setVisibility(View.GONE);
        }
        tvName.setText(list.get(position).getTopic().getName());
        return convertView;
    }
}
