package com.galtetra.sportvenuelib.governmentcompetition.custome_view.SmoothListView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.adapter.FilterOneAdapter;
import com.galtetra.sportvenuelib.governmentcompetition.model.FilterData;
import com.galtetra.sportvenuelib.governmentcompetition.model.FilterEntity;

/**
 * The game list's filter bar: venue (position 0), game state (1) and "mine" (2, the
 * iv_filter_arrow check box). A tap tells the filter-click listener its position; showFilterLayout
 * opens the venue or state choices under the bar, and a choice goes to the item listeners.
 */
public class FilterView2 extends LinearLayout {

    public interface OnFilterClickListener {
        void onFilterClick(int position);
    }

    public interface OnItemStatusClickListener {
        void onItemStatusClick(FilterEntity entity);
    }

    public interface OnItemVenueClickListener {
        void onItemCategoryClick(FilterEntity entity);
    }

    private final TextView tvCategory;
    private final TextView tvSort;
    private final CheckBox cbMine;
    private final ListView lvChoices;

    private FilterData filterData;
    private FilterOneAdapter venuesAdapter;
    private FilterOneAdapter statusAdapter;
    private boolean isStickyTop;
    private int shownPosition = -1;

    private OnFilterClickListener onFilterClickListener;
    private OnItemStatusClickListener onItemStatusClickListener;
    private OnItemVenueClickListener onItemVenueClickListener;

    public FilterView2(Context context) {
        this(context, null);
    }

    public FilterView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        tvCategory = tab("场馆", 0);
        tvSort = tab("报名中", 1);
        cbMine = new CheckBox(context);
        cbMine.setId(R.id.iv_filter_arrow);
        cbMine.setText("我的");
        // The screen's listener sets the box itself, so a tap only reports the position.
        cbMine.setClickable(false);
        LinearLayout mine = new LinearLayout(context);
        mine.setGravity(Gravity.CENTER);
        mine.addView(cbMine);
        mine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(2);
                }
            }
        });
        bar.addView(tvCategory, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(tvSort, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(mine, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        lvChoices = new ListView(context);
        lvChoices.setVisibility(GONE);
        lvChoices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FilterOneAdapter adapter = (FilterOneAdapter) parent.getAdapter();
                FilterEntity entity = adapter.getItem(position);
                adapter.setSelectedEntity(entity);
                hideFilterLayout();
                if (adapter == venuesAdapter && onItemVenueClickListener != null) {
                    onItemVenueClickListener.onItemCategoryClick(entity);
                } else if (adapter == statusAdapter && onItemStatusClickListener != null) {
                    onItemStatusClickListener.onItemStatusClick(entity);
                }
            }
        });
        addView(lvChoices, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView tab(String text, final int position) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#333333"));
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFilterClickListener != null) {
                    onFilterClickListener.onFilterClick(position);
                }
            }
        });
        return view;
    }

    public TextView getTvSort() {
        return tvSort;
    }

    public TextView getTvCategory() {
        return tvCategory;
    }

    public void setFilterData(Activity activity, FilterData filterData) {
        this.filterData = filterData;
        statusAdapter = filterData.getSorts() == null ? null : new FilterOneAdapter(activity, filterData.getSorts());
    }

    public FilterOneAdapter getVenuesAdapter() {
        return venuesAdapter;
    }

    /** Builds the venue choices from the filter data's venues. */
    public void setVenueAdapter() {
        if (filterData != null && filterData.getCategory() != null) {
            venuesAdapter = new FilterOneAdapter(getContext(), filterData.getCategory());
        }
    }

    /** Opens the choices of position (0 venues, 1 states) under the bar, or closes them when open. */
    public void showFilterLayout(int position) {
        if (position == shownPosition) {
            hideFilterLayout();
            return;
        }
        if (position == 0 && venuesAdapter == null) {
            setVenueAdapter();
        }
        FilterOneAdapter adapter = position == 0 ? venuesAdapter : position == 1 ? statusAdapter : null;
        if (adapter == null) {
            hideFilterLayout();
            return;
        }
        lvChoices.setAdapter(adapter);
        lvChoices.setVisibility(VISIBLE);
        shownPosition = position;
    }

    public void hideFilterLayout() {
        lvChoices.setVisibility(GONE);
        shownPosition = -1;
    }

    /** Whether the bar stands at the top of the screen; the choices close when it leaves. */
    public void setStickyTop(boolean stickyTop) {
        isStickyTop = stickyTop;
        if (!stickyTop) {
            hideFilterLayout();
        }
    }

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        onFilterClickListener = listener;
    }

    public void setOnItemStatusClickListener(OnItemStatusClickListener listener) {
        onItemStatusClickListener = listener;
    }

    public void setOnItemVenueClickListener(OnItemVenueClickListener listener) {
        onItemVenueClickListener = listener;
    }
}
