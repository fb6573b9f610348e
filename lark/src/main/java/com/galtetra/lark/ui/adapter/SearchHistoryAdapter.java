/*
 * Lists the names of at most the first ten search history entries, using the list and context held
 * by ParentAdapter.
 */
package com.galtetra.lark.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.lark.models.SearchHistory;

import java.util.ArrayList;

public class SearchHistoryAdapter extends ParentAdapter<SearchHistory> {

    public SearchHistoryAdapter(ArrayList<SearchHistory> products, Context context) {
        super(products, context);
    }

    @Override
    public int getCount() {
        // The count is capped at ten: 15 entries show 10, 4 show 4, and a null list shows none.
        return products == null ? 0 : (products.size() > 10 ? 10 : products.size());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.search_history_item, null);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.his_nameId);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            viewHolder.tvName.setText("");
        }
        // Since getCount is capped, position is always one of the first ten entries.
        SearchHistory history = products.get(position);
        viewHolder.tvName.setText(history.getName());
        return convertView;
    }

    class ViewHolder {
        public TextView tvName;
    }
}
