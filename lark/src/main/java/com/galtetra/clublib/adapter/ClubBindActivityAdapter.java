/*
 * Shows club activities as rows with an image, the activity name, a time range and the address.
 * For the item at each position, getView turns the start and end times into labels: 今天, 明天 or 后天
 * relative to the current clock, otherwise month.day, always followed by the clock time. The end
 * label drops its date when the end falls on the same day as the start. The time line joins the
 * start label, the end label and the Chinese weekday of the start. The count falls back to zero
 * when the list is null.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.models.club.ItemsBean;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ClubBindActivityAdapter extends BaseAdapter {
    private ArrayList<ItemsBean> mList;
    private Context mContext;

    public ClubBindActivityAdapter(ArrayList<ItemsBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override public int getCount() {
        return  mList != null ? mList.size() :0;
    }

    @Override public Object getItem(int position) {
        return null;
    }

    @Override public long getItemId(int position) {
        // The id is the row position, so ids change when items are inserted or removed.
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_related_activity, null);
        }
        ImageView imgActivity = ViewFindUtils.hold(convertView, R.id.img_activity);
        TextView tvActivityName = ViewFindUtils.hold(convertView, R.id.tv_activity_name);
        TextView tvTime = ViewFindUtils.hold(convertView, R.id.tv_time);
        TextView tvLocation = ViewFindUtils.hold(convertView, R.id.tv_location);
        // The activity image is requested at 68 by 68, with the default background resource passed
        // for when there is no image.
        ImageUtils.loadImage(mContext, 68, 68, mList.get(position).getImageUrl(), Constants.IMG_DEFAULT_BACKGROUND, imgActivity);
        tvActivityName.setText(mList.get(position).getActivityName());
        String startDate;
        // The checks run in order, so a start that is none of the three relative days falls
        // through to the month.day form. For example, a start two days ahead at 09:00 reads "后天
        // 09:00".
        if (DateUtils.isToday(new Date(mList.get(position).getStartTime()), new Date())) {
            startDate = new SimpleDateFormat("今天 HH:mm", Locale.CHINA).format(new Date(mList.get(position).getStartTime()));
        } else if (DateUtils.isTomorrow(new Date(mList.get(position).getStartTime()), new Date())) {
            startDate = new SimpleDateFormat("明天 HH:mm", Locale.CHINA).format(new Date(mList.get(position).getStartTime()));
        } else if (DateUtils.isTheDateAfterTomorrow(new Date(mList.get(position).getStartTime()), new Date())) {
            startDate = new SimpleDateFormat("后天 HH:mm", Locale.CHINA).format(new Date(mList.get(position).getStartTime()));
        } else {
            startDate = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA).format(new Date(mList.get(position).getStartTime()));
        }

        // With Locale.CHINA the " E" pattern gives a short weekday beginning with 周, which the
        // replace turns into the 星期 form. The leading space separates it from the end label.
        String weekDate = new SimpleDateFormat(" E", Locale.CHINA).format(new Date(mList.get(position).getStartTime())).replace("周", "星期");
        String endDate;
        // When start and end share a day, only the end's clock time is shown, so a 09:00 to 11:00
        // event reads "09:00-11:00". Otherwise the end gets its own relative or month.day label,
        // worked out against the current time.
        if (DateUtils.isSameDay(mList.get(position).getStartTime(), mList.get(position).getEndTime())) {
            endDate = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(mList.get(position).getEndTime()));
        } else if (DateUtils.isSameDay(System.currentTimeMillis(), mList.get(position).getEndTime())) {
            endDate = new SimpleDateFormat("今天 HH:mm", Locale.CHINA).format(new Date(mList.get(position).getEndTime()));
        } else if (DateUtils.isTomorrow(new Date(mList.get(position).getEndTime()), new Date())) {
            endDate = new SimpleDateFormat("明天 HH:mm", Locale.CHINA).format(new Date(mList.get(position).getEndTime()));
        } else if (DateUtils.isTheDateAfterTomorrow(new Date(mList.get(position).getEndTime()), new Date())) {
            endDate = new SimpleDateFormat("后天 HH:mm", Locale.CHINA).format(new Date(mList.get(position).getEndTime()));
        } else {
            endDate = new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA).format(new Date(mList.get(position).getEndTime()));
        }

        // The result has the form "时间：" + start + "-" + end + weekday, for example "时间：明天
        // 09:00-11:00 星期六".
        tvTime.setText("时间：" + startDate + "-" + endDate + weekDate);
        tvLocation.setText(String.format("地点：%s", mList.get(position).getAddress()));
        return convertView;
    }
}
