/*
 * Feeds a wrap-around banner pager from a list of RespSubjectObj, sizing each image request to a
 * strip three sevenths of the screen width high. getView binds a new or recycled page to the item
 * at position modulo list size and loads its image with Glide. A click routes by page type to a
 * web page, to a web page with optional hidden navigation, or to DynamicListActivity, and then
 * records a statistics event.
 */
package com.galtetra.lark.banner;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.fenmero.framework.hybrid.utils.HybridConstant;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.commonlib.view.banner.RecyclingPagerAdapter;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.dynamic.RespSubjectObj;
import com.galtetra.lark.R;
import com.galtetra.lark.dynamic.DynamicListActivity;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.ImageUtils;

import java.util.List;

public class ViewPagerAdapter extends RecyclingPagerAdapter {
    /**
     * Held by reference rather than copied, and must not be null; changes to the caller's list are
     * seen on the next bind.
     */
    private List<RespSubjectObj> lists;
    private Activity activity;

    public ViewPagerAdapter(List<RespSubjectObj> lists, Activity activity) {
        this.lists = lists;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A near endless count keeps the pager scrolling; getView wraps positions onto the list.
        return Integer.MAX_VALUE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        ViewHolder holder = null;
        // A new page is inflated once and its ImageView is cached in the tag, so a recycled page
        // reuses that holder.
        if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(activity).inflate(R.layout.index_viewpager_item, null);
                holder.imageView = (ImageView) convertView.findViewById(R.id.image);
                convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An empty list leaves the page as it is, with no image or click handler set.
        if (lists.size() > 0) {
            // With 4 banners, position 9 maps to item 1 (9 % 4 = 1).
            final RespSubjectObj subject = lists.get(position % lists.size());
            int sw = DisplayUtil.getScreenWidth(KeelApplication.getApplicationConext());
            // Integer math evaluated as (sw * 3) / 7: a width of 1080 px gives 3240 / 7 = 462.
            // Grouping 3/7 first would give 0.
            int sh = sw * 3/7;
            // The pixel height is converted to dip before it goes to ImageUtils.
            String url = ImageUtils.getNetWorkImageUrl(KeelApplication.getApplicationConext(), 0, DisplayUtil.px2dip(KeelApplication.getApplicationConext(), sh), subject.getImgurl());
            Glide.with(activity).load(url)
                    .placeholder(Constants.IMG_DEFAULT_BACKGROUND)
                    .placeholder(Constants.IMG_DEFAULT_BACKGROUND)
                    .dontAnimate()
                    .centerCrop()
                    .dontAnimate()
                    .into(holder.imageView);

            // Replaced on each bind so a recycled page acts on the banner it now shows.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    String statisticsLabel = null;
                    if (subject.getPagetype().equals("0")) {
                        WebActivity.startWeb(activity, subject.getPageurl());
                        statisticsLabel = subject.getPageurl();

    	            }
    	            else if (subject.getPagetype().equals("1")) {
                        // Only the exact string "1" hides navigation; null or any other value
                        // keeps it.
                        boolean isHiddenNavigation = "1".equals(subject.getHide_nav()) ? true : false;
                        WebActivity.startWeb(activity, subject.getPageurl(), HybridConstant.HOME_MODULE_NAME, "", false , isHiddenNavigation);
                        statisticsLabel = subject.getPageurl();

                    }
    	            else if (subject.getPagetype().equals("3")) {
    	            	// This type has no URL, so the statistics label is the screen name
    	            	// instead.
    	            	activity.startActivity(new Intent(activity, DynamicListActivity.class));
    	            	statisticsLabel = "DynamicListActivity";

                    }
                    else {
                        // unknown page type: nothing to open or record
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }
                    // Reached only by the three handled types; the label is the opened URL or the
                    // screen name.
                    StatisticsUtils.onEvent("daren_main_banner", "url", statisticsLabel);
                    NBSEventTraceEngine.onClickEventExit();

                }
                });

        }
        return convertView;
    }

     class ViewHolder {
        ImageView imageView;
    }
}
