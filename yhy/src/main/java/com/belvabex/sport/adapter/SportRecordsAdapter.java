/*
 * Shows saved walking, riding and running sessions in swipeable rows with date, subtype, distance,
 * duration, calories and a step, speed or pace figure. The deleteEnable flag fixed at construction
 * goes to each row's setClickSwitchEnable. A tap on the row content calls onItemClick only when
 * that flag is false. Delete and content taps reach the empty hooks onDelete and onItemClick with
 * the adapter position, for subclasses to override.
 */
package com.belvabex.sport.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvabex.module_sport.R;
import com.belvabex.sport.model.LocalSportInfo;
import com.belvabex.sport.util.MapUtil;
import com.belvabex.sport.util.SportConstant;
import com.belvabex.sport.util.SportDateTimeUtil;
import com.belvabex.sport.view.SwipeListItemView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 运动记录列表Adapter
 */
public class SportRecordsAdapter extends BaseRecyclerAdapter<LocalSportInfo> {

    /**
     * Fixed at construction and read by each holder as it is created.
     */
    private boolean isDeleteEnable = false;//Item是否允许删除
    /**
     * Used to look up the subtype title while binding.
     */
    private Context context;

    public SportRecordsAdapter(Context context) {
        this(context, false);
    }

    public SportRecordsAdapter(Context context, boolean deleteEnable) {
        this.isDeleteEnable = deleteEnable;
        this.context = context;
    }

    @Override
    public View createItemView(@NonNull ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_sport_records, parent, false);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MYHolder(createItemView(parent, viewType));
    }


    private class MYHolder extends BaseRecyclerViewHolder<LocalSportInfo> {

        private SwipeListItemView root;
        private TextView tv_distance;
        private TextView tv_item_time;
        private TextView tv_item_calorie;
        private TextView tv_item_speed;
        private TextView tv_date_type;
        private ImageView iv_type_icon;
        private ImageView iv_speed_label;

        public MYHolder(View view) {
            super(view);
        }

        @Override
        protected void initWithView(View view) {
            // The layout root must be a SwipeListItemView, or this cast throws.
            root = (SwipeListItemView) view;
            iv_speed_label = root.findViewById(R.id.iv_speed_label);
            tv_date_type = root.findViewById(R.id.tv_date_type);
            iv_type_icon = root.findViewById(R.id.iv_type_icon);
            tv_distance = root.findViewById(R.id.tv_distance);
            tv_item_time = root.findViewById(R.id.tv_item_time);
            tv_item_speed = root.findViewById(R.id.tv_item_speed);
            tv_item_calorie = root.findViewById(R.id.tv_item_calorie);

            root.setClickSwitchEnable(isDeleteEnable);
            root.setOnDeleteListener(new SwipeListItemView.OnDeleteListener() {
                @Override
                public void onDelete() {
                    // getAdapterPosition can be -1 if the row is no longer bound to a position.
                    SportRecordsAdapter.this.onDelete(getAdapterPosition());
                }
            });

            if (!isDeleteEnable) {
                root.setOnContentClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SportRecordsAdapter.this.onItemClick(getAdapterPosition());
                    }
                });
            }
        }

        @Override
        protected void onBindData(BindDataGetter<LocalSportInfo> dataGetter) {

            // Any exception while binding is printed and swallowed, so the row keeps whatever its
            // recycled views last showed.
            try {
                final int index = getAdapterPosition();
                final LocalSportInfo item = dataGetter.getItemData(index);

                // A null type throws here and ends up in the catch. Any other unmatched type
                // leaves the icons and the speed text as they were.
                switch (item.getType()) {
                    case "WALKING":// 走路,根据步数计算
                        iv_speed_label.setImageResource(R.drawable.sport_shoes);
                        iv_type_icon.setImageResource(R.drawable.sport_ic_walk);
                        tv_item_speed.setText(tv_item_speed.getContext().getResources().getString(R.string.step_formatter, item.getStep()));
                        break;
                    case "RIDING":   // 骑行
                        iv_speed_label.setImageResource(R.drawable.sport_ic_record_speed);
                        iv_type_icon.setImageResource(R.drawable.sport_ic_bike);
                        // aveSpeed times 3600, rounded, goes to formatMeter2KiloMeter; for
                        // example, 5 becomes 18000.
                        tv_item_speed.setText(tv_item_speed.getContext().getResources().getString(R.string.speed_formatter, MapUtil.formatMeter2KiloMeter(Math.round(item.getAveSpeed() * 3600.0))));
                        break;
                    case "RUNING": // 跑步
                        iv_speed_label.setImageResource(R.drawable.sport_ic_record_speed);
                        iv_type_icon.setImageResource(R.drawable.sport_ic_run);
                        // Pace is 60 / aveSpeed minutes, e.g. 10 gives 6. An aveSpeed that is not
                        // positive shows a pace of 0.
                        tv_item_speed.setText(String.valueOf(SportDateTimeUtil.formatSymbolDuration(item.getAveSpeed() > 0 ? Math.round(60.0 / item.getAveSpeed()) : 0L)));//单位：分钟
                        break;
                }
                // A new formatter is built on every bind, using the default time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("M月d日 HH:mm");
                // Uses stopTime as epoch milliseconds.
                String date = sdf.format(new Date(item.getStopTime()));
                tv_date_type.setText(String.format("%s %s", date, SportConstant.getSportSubTypeTitle(context, item.getSubType())));
                //计算公里
                double km = item.getTotalDistance() / 1000.0;
                // Shows one decimal, so 5432 becomes 5.432 and is shown as "5.4".
                tv_distance.setText(String.format("%.01f", km));
                // The duration is the stop time minus the start time, in milliseconds.
                tv_item_time.setText(buildTimeStr(item.getStopTime() - item.getStartTime()));
                tv_item_calorie.setText(MapUtil.formatCalorie(item.getCalorie()) + tv_item_calorie.getContext().getString(R.string.sport_calorie));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 按照HH:mm:ss格式，格式化时间（不足一天的部分）
     *
     * @param timer 单位：ms
     */
    public String buildTimeStr(long timer) {
        // Whole days are dropped: 90061000 ms is 1 day plus 3661000 ms, which gives "01:01:01".
        long day = timer / (24 * 60 * 60 * 1000);
        long time = timer - day * (24 * 60 * 60 * 1000);
        long hour = time / (60 * 60 * 1000);
        long hourTime = time - hour * 60 * 60 * 1000;
        long minute = hourTime / (60 * 1000);
        long second = (hourTime - minute * 60 * 1000) / 1000;
        // Pads each part to two digits, so 5 becomes "05".
        String hourStr = hour < 10 ? ("0" + hour) : "" + hour;
        String minuteStr = minute < 10 ? ("0" + minute) : "" + minute;
        String secondStr = second < 10 ? ("0" + second) : "" + second;
        String timeStr = String.format("%s:%s:%s", hourStr, minuteStr, secondStr);

        return timeStr;
    }

    /**
     * Empty hook called with the position of the row whose delete action fired.
     */
    protected void onDelete(int index) {
    }

    /**
     * Empty hook called for a content tap, but only when deletion is disabled.
     */
    protected void onItemClick(int index) {
    }
}
