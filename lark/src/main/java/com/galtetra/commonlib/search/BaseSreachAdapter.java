/*
 * Binds a list of search results to row views and highlights where the key occurs in each result.
 * getView lets the subclass build or reuse the row through getSreachView. It then caches the row's
 * map_sreach_text TextView in a holder stored under a fixed tag id, and fills it with text from
 * the SreachDataProvider. getHighlight asks SreachUtil for index pairs and colors each range with
 * sreach_red.
 */
package com.galtetra.commonlib.search;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtetra.commonlib.R;

import java.util.List;

public abstract class BaseSreachAdapter extends BaseAdapter {
    /**
     * A resource id used as the tag key. It keeps the holder apart from any plain tag a subclass
     * sets on its rows.
     */
    private static final int mTag = com.galtetra.commonlib.R.string.sreachAdapter;
    private Context mContext;
    private int mResource;
    private List mList;
    private SreachDataProvider mDataChange;
    private LayoutInflater mLayoutInflater;

    public BaseSreachAdapter(Context ctx, int resource, List list, SreachDataProvider dataChange) {
        this.mContext = ctx;
        this.mResource = resource;
        this.mList = list;
        this.mDataChange = dataChange;
        this.mLayoutInflater = LayoutInflater.from(ctx);
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        // The incoming view is kept because a new holder is built only when the list passed no
        // view to reuse. That rule holds even when getSreachView returns a different view.
        final View convertViewTemp = convertView;
        convertView = getSreachView(position, convertView, viewGroup);
        ViewHolder holder;
        if (convertViewTemp == null) {
            holder = new ViewHolder();

            holder.mTvSreachText = (TextView) convertView.findViewById(R.id.map_sreach_text);
            convertView.setTag(mTag, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(mTag);
        }
        Object obj = getItem(position);
        // The provider supplies both the key and the result text for each item, so each row is
        // highlighted against its own key.
        holder.mTvSreachText.setText(getHighlight(mDataChange.getSreachKey(obj), mDataChange.getSreachResult(obj)));

        return convertView;
    }

    /**
     * 返回列表项视图，视图中需包含 map_sreach_text
     */
    public abstract View getSreachView(int position, View convertView, ViewGroup viewGroup);

    public static int getmTag() {
        return mTag;
    }

    public Context getmContext() {
        return mContext;
    }

    /**
     * Each row of the index array holds a start and an end offset into sreachResult. An empty
     * array leaves the text without any span.
     */
    public SpannableString getHighlight(String key, String sreachResult) {
        int[][] mKeyIndex = SreachUtil.getKeyIndexFromSreachResult(key, sreachResult);
        SpannableString msp = new SpannableString(sreachResult);
        for (int i = 0; i < mKeyIndex.length; i++) {
            // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the end of a range takes the color,
            // but text inserted at its start does not.
            msp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.sreach_red)), mKeyIndex[i][0], mKeyIndex[i][1], Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return msp;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public int getmResource() {
        return mResource;
    }

    public void setmResource(int mResource) {
        this.mResource = mResource;
    }

    public List getmList() {
        return mList;
    }

    public void setmList(List mList) {
        this.mList = mList;
    }

    public SreachDataProvider getmDataChange() {
        return mDataChange;
    }

    public void setmDataChange(SreachDataProvider mDataChange) {
        this.mDataChange = mDataChange;
    }

    public LayoutInflater getmLayoutInflater() {
        return mLayoutInflater;
    }

    public void setmLayoutInflater(LayoutInflater mLayoutInflater) {
        this.mLayoutInflater = mLayoutInflater;
    }

    class ViewHolder {
        TextView mTvSreachText;
    }

}
