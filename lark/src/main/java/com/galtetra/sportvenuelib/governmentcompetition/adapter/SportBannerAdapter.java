/*
 * Feeds a looping image banner. It reports an effectively endless page count and maps each page
 * index onto the banner list by remainder. Each page loads its banner's image and, on tap, opens
 * either a web page or a routed screen. setList replaces the contents and refreshes, and
 * getItemPosition makes the pager rebuild every page once the list is empty.
 */
package com.galtetra.sportvenuelib.governmentcompetition.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.github.mzule.activityrouter.router.Routers;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.view.banner.RecyclingPagerAdapter;
import com.galtetra.httplib.models.obj.dynamic.RespSubjectObj;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.sportvenuelib.R;

import java.util.ArrayList;
import java.util.List;

public class SportBannerAdapter extends RecyclingPagerAdapter {
    private Activity context;
    /**
     * Filled by copying, so later changes to the caller's list do not reach the banner; only
     * setList replaces the contents.
     */
    private List<RespSubjectObj> mList = new ArrayList<>();
    /**
     * Passed as the height argument to ImageUtils.getNetWorkImageUrl, with 0 as the width.
     */
    private int dpHeight;

    public SportBannerAdapter(Activity context, List<RespSubjectObj> list, int height) {
        this.context = context;
        this.mList.addAll(list);
        this.dpHeight = height;
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages let the pager scroll without reaching an end, and getView wraps
        // each index back into the list.
        return Integer.MAX_VALUE;
    }

    static class ViewHolder {
        ImageView imageView;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // The view passed in is one of a page the pager has dropped, handed back for reuse.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.index_viewpager_item, null);
            holder.imageView = (ImageView) view.findViewById(R.id.image);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // With an empty list, the recycled view is returned unchanged, with no image or click
        // handler set.
        if (mList.size() > 0) {
            // Wraps the page index: with 3 banners, page 7 shows banner 1, since 7 % 3 is 1.
            final RespSubjectObj respGameBanner = mList.get(i % mList.size());

            // Resets the view to the gray default first, so a banner with no image URL does not
            // keep the previous page's picture.
            holder.imageView.setImageResource(Constants.IMG_DEFAULT_FIXED_PRICE_GRAY);

            if (!TextUtils.isEmpty(respGameBanner.getImgurl())) {
                Glide.with(context).load(ImageUtils.getNetWorkImageUrl(context, 0, dpHeight,
                        respGameBanner.getImgurl()))
                        .placeholder(Constants.IMG_DEFAULT_BACKGROUND)
                        .centerCrop()
                        .dontAnimate()
                        .into(holder.imageView);
            }

            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (!TextUtils.isEmpty(respGameBanner.getPageurl())) {
                        // Page type "0" opens the URL in the web screen. Any other type routes to
                        // the URL with a slash and the sport type appended, as url/sportType.
                        // getPagetype must be non-null here.
                        if (respGameBanner.getPagetype().equals("0")) {

                            WebActivity.startWeb(context, respGameBanner.getPageurl());
                        } else {
                            Routers.open(context, respGameBanner.getPageurl() + "/" + respGameBanner.getSportType());
                        }
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }

            });
        }


        return view;
    }


    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page when the list is empty tells the pager its
        // current pages are gone, so they are destroyed on refresh.
        if (mList != null && mList.size() == 0) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    public void setList(List<RespSubjectObj> list) {
        // Clears first, so a null or empty list leaves the banner empty.
        mList.clear();
        if (null != list && list.size() > 0) {
            mList.addAll(list);
        }
        super.notifyDataSetChanged();
    }
}
