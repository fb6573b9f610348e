/*
 * Adapts a list of strings into tag_item views and reports taps on a tag's text to the listener
 * supplied at construction, passing the tag's index and text.
 */
package com.galtetra.commonlib.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.R;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

/**
 * Tag 适配器
 */
public class TagAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference; getCount and the click handler both read it.
     */
    private ArrayList<String> list;
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        void onTagClick(int index, String msg);
    }

    public TagAdapter(Context context, ArrayList<String> list,
                      OnTagClickListener onTagClickListener) {
        super();
        this.context = context;
        this.list = list;
        this.onTagClickListener = onTagClickListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        // A recycled convertView is reused with only its text and click handler replaced, so no
        // inflation happens for it.
        if (convertView == null) {
            view = LinearLayout.inflate(context, R.layout.tag_item, null);
        } else {
            view = convertView;
        }
        final TextView tvTag = ViewFindUtils.hold(view, R.id.tv_tag);
        tvTag.setText(list.get(position));

        // The handler is replaced on every bind so a recycled view reports its current position;
        // the listener must be non-null, since it is called without a check.
        tvTag.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                onTagClickListener.onTagClick(position, list.get(position));
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return view;
    }

}
