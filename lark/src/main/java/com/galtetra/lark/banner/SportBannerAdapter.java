/*
 * Feeds a banner pager with one image page per RespSubjectObj, wrapping around the list so the
 * pager can scroll on without end. getView binds a new or recycled page to the item at position
 * modulo list size, loads its image and sets a click that opens the item's page URL in
 * WebActivity. setList swaps the list, and because getItemPosition returns POSITION_NONE, the
 * pager then rebuilds its pages.
 */
package com.galtetra.lark.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.view.banner.RecyclingPagerAdapter;
import com.galtetra.httplib.models.obj.dynamic.RespSubjectObj;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner广告
 */
public class SportBannerAdapter extends RecyclingPagerAdapter {
    /**
     * The adapter's own copy of the banners; the constructor and setList copy items in, so later
     * edits to a caller's list show only after setList.
     */
    private List<RespSubjectObj> mList = new ArrayList<RespSubjectObj>();
    private Activity context;
    /**
     * Height passed to ImageUtils when each image URL is built.
     */
    private int dpHeight;

    /**
     * The given list must not be null, since its items are copied with addAll.
     */
    public SportBannerAdapter(Activity context, List<RespSubjectObj> list, int dpHeight) {
        this.context = context;
        this.mList.addAll(list);
        this.dpHeight = dpHeight;
    }

    @Override
    public int getCount() {
        // A near endless count lets the pager keep scrolling forward; getView maps each position
        // back onto the list.
        return Integer.MAX_VALUE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        ViewHolder holder = null;
        View view;

        // Reuse comes from convertView, which the recycler hands back from destroyed pages.
        if (convertView == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.index_viewpager_item, null);
                holder.imageView = (ImageView) view.findViewById(R.id.image);
                view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // With an empty list the page is returned as inflated or recycled, with no image load and
        // no new click handler.
        if (mList.size() > 0) {
            // Positions wrap around the list: with 3 banners, position 7 shows item 1 (7 % 3 = 1).
            final RespSubjectObj respGameBanner = mList.get(position % mList.size());
            // Reset first so a recycled page never keeps the previous banner's image while
            // loading, or when this banner has no image URL.
            holder.imageView.setImageResource(Constants.IMG_DEFAULT_FIXED_PRICE_GRAY);
            if (!TextUtils.isEmpty(respGameBanner.getImgurl())) {
                String url = ImageUtils.getNetWorkImageUrl(context, 0, dpHeight, respGameBanner.getImgurl());
                Glide.with(context).load(url).placeholder(Constants.IMG_DEFAULT_BACKGROUND).centerCrop().dontAnimate().into(holder.imageView);
            }
            // Set on every bind so a recycled page opens the banner it now shows, which the
            // listener captures.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // A null or empty page URL makes the click do nothing.
                    if (!TextUtils.isEmpty(respGameBanner.getPageurl())) {
                        WebActivity.startWeb(context, respGameBanner.getPageurl());
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild its current pages on
        // notifyDataSetChanged, so they show the current list.
        if (mList != null) {
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }

    public void setList(List<RespSubjectObj> list) {
        mList.clear();
        // Null or empty input leaves the list empty, so pages are then bound to no item.
        if (list != null && list.size() > 0) {
            this.mList.addAll(list);
        }
        super.notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView imageView;
    }
}
