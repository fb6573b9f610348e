package com.galtetra.lark.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtetra.lark.R;

import java.util.List;

/**
 * The user home's sport-card pager: one page per card, showing the card's sport name, page i for
 * name i. The list is the caller's own.
 */
public class SportCardTitleAdapter extends PagerAdapter {

    private Context context;
    private List<String> names;

    public SportCardTitleAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.sport_card_title_item, container, false);
        ((TextView) page.findViewById(R.id.tv_sport_card_title)).setText(names.get(position));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
