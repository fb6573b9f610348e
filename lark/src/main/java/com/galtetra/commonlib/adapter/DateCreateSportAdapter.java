/*
 * Feeds a recycling pager with one page per sport, each page showing an image resource and a
 * label. Labels come from a fixed name array and images from the passed resource list, both read
 * by the same position.
 */
package com.galtetra.commonlib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.commonlib.R;
import com.galtetra.commonlib.view.banner.RecyclingPagerAdapter;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;
import java.util.List;

public class DateCreateSportAdapter extends RecyclingPagerAdapter {

    private Context mContext;
    private List<Integer> mList;
    /**
     * Indexed by page position alongside mList, so the resource at index i must belong to the name
     * at index i.
     */
    protected String[] sports = {"足球", "篮球", "网球", "羽毛球", "跑步", "骑行",
            "户外"};

    public DateCreateSportAdapter(Context context, ArrayList<Integer> resource) {
        mList = resource;
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // Inflates only when no recycled page is handed in. Otherwise the old view is
            // refilled.
            convertView = LinearLayout.inflate(mContext, R.layout.item, null);
        }
        ImageView imageView = (ImageView) ViewFindUtils.hold(convertView, R.id.image);
        TextView tv = (TextView) ViewFindUtils.hold(convertView, R.id.tv);
        // The page's position is stored on the image so click handlers can tell which sport was
        // chosen.
        imageView.setTag(position);
        tv.setText(sports[position]);
        imageView.setImageResource(mList.get(position));
        return convertView;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

}
