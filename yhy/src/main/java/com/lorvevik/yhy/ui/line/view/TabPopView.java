package com.lorvevik.yhy.ui.line.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.yhy.net.model.master.QueryTerm;
import com.lorvevik.yhy.ui.line.lineinterface.DropMenuInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter tab's pop view: the tab's options in a list (the chosen one marked); an option with
 * children opens them in a second list beside it. Each choice goes to the DropMenuInterface.
 */
public class TabPopView extends LinearLayout {

    private final ListView mListViewFirst;
    private final ListView mListViewSecond;
    private final OptionAdapter mAdapterFirst;
    private final OptionAdapter mAdapterSecond;
    private DropMenuInterface<QueryTerm> mDropMenuInterface;

    public TabPopView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        mListViewFirst = new ListView(context);
        mListViewSecond = new ListView(context);
        mListViewSecond.setVisibility(GONE);
        int height = ScreenSize.convertDIP2PX(context, 300);
        addView(mListViewFirst, new LayoutParams(0, height, 1));
        addView(mListViewSecond, new LayoutParams(0, height, 1));
        mAdapterFirst = new OptionAdapter(context);
        mAdapterSecond = new OptionAdapter(context);
        mListViewFirst.setAdapter(mAdapterFirst);
        mListViewSecond.setAdapter(mAdapterSecond);
        mListViewFirst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QueryTerm item = mAdapterFirst.getItem(position);
                mAdapterFirst.select(position);
                if (item.queryTermList != null && item.queryTermList.size() > 0) {
                    mAdapterSecond.bind(item.queryTermList, -1);
                    mListViewSecond.setVisibility(VISIBLE);
                } else {
                    mListViewSecond.setVisibility(GONE);
                }
                if (mDropMenuInterface != null) {
                    mDropMenuInterface.onFirstItemSelect(item);
                }
            }
        });
        mListViewSecond.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapterSecond.select(position);
                if (mDropMenuInterface != null) {
                    mDropMenuInterface.onSecondItemSelect(mAdapterSecond.getItem(position));
                }
            }
        });
    }

    /**
     * The options; the one whose value is selectedValue (or, failing that, whose text is
     * selectedText) is marked, else the first.
     */
    public void bindViewData(List<QueryTerm> datas, String selectedValue, String selectedText) {
        int selected = -1;
        if (datas != null) {
            for (int i = 0; i < datas.size() && selected < 0; i++) {
                if (!TextUtils.isEmpty(selectedValue) && selectedValue.equals(datas.get(i).value)) {
                    selected = i;
                }
            }
            for (int i = 0; i < datas.size() && selected < 0; i++) {
                if (!TextUtils.isEmpty(selectedText) && selectedText.equals(datas.get(i).text)) {
                    selected = i;
                }
            }
        }
        mAdapterFirst.bind(datas, selected);
    }

    /** The options; the one whose value is the number selectedId is marked, else the first. */
    public void bindViewData(List<QueryTerm> datas, long selectedId) {
        bindViewData(datas, selectedId > 0 ? String.valueOf(selectedId) : null, null);
    }

    /** Marks the option at index of the first list (text: the tab's text for it). */
    public void setCurrentSelectedIndexFirst(int index, String text) {
        mAdapterFirst.select(index);
        mListViewSecond.setVisibility(GONE);
    }

    public void setOnItemClickInterface(DropMenuInterface<QueryTerm> onItemClickInterface) {
        mDropMenuInterface = onItemClickInterface;
    }

    private static class OptionAdapter extends ArrayAdapter<QueryTerm> {

        private int mSelected = -1;

        OptionAdapter(Context context) {
            super(context, 0, new ArrayList<QueryTerm>());
        }

        void bind(List<QueryTerm> datas, int selected) {
            clear();
            if (datas != null) {
                addAll(datas);
            }
            mSelected = selected;
            notifyDataSetChanged();
        }

        void select(int position) {
            mSelected = position;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            int padding = ScreenSize.convertDIP2PX(getContext(), 12);
            text.setPadding(padding, padding, padding, padding);
            text.setGravity(Gravity.CENTER_VERTICAL);
            text.setText(getItem(position).text);
            boolean selected = position == mSelected || (mSelected < 0 && position == 0);
            text.setTextColor(selected ? Color.rgb(255, 175, 0) : Color.DKGRAY);
            return text;
        }
    }
}
