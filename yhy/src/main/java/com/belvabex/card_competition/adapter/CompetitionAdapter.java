/*
 * Binds each recommended competition to one list row: a divider, the cover image, the title, a
 * status badge chosen by the numeric status, the sport label and icon from the category, the
 * participant count and a start–end date range. The row layout is supplied to the base adapter,
 * which calls convert once for each visible row.
 */
package com.belvabex.card_competition.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvabex.card_competition.R;
import com.belvabex.card_competition.entity.CompetitionInfo;
import com.belvabex.imageloader.ImageLoadManager;
import com.belvabex.module_ui_common.utils.SportTypeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class CompetitionAdapter extends BaseQuickAdapter<CompetitionInfo, BaseViewHolder> {

    public CompetitionAdapter(Context context, List<CompetitionInfo> competitionInfos) {
        super(R.layout.competition_item, competitionInfos);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CompetitionInfo item) {
        // The divider is hidden only for the row at layout position 0, so dividers appear only
        // between rows and never above the first one.
        helper.setVisible(R.id.view_line, helper.getLayoutPosition() != 0);
        ImageLoadManager.loadImage(item.getImgURL(), R.mipmap.ic_default_50_50, (ImageView) helper.getView(R.id.iv_competition_cover), 4, true);
        helper.setText(R.id.tv_competition_name, item.getTitle());
        // Statuses 1 to 4 each show their own badge image, and any other value hides the badge.
        // Every branch hides llyt_competition_online.
        switch (item.getStatus()) {
            case 1://招募中
                helper.setVisible(R.id.iv_competition_status, true);
                helper.setVisible(R.id.llyt_competition_online, false);
                helper.setImageResource(R.id.iv_competition_status, R.mipmap.ic_competition_apply);
                break;
            case 2://准备中
                helper.setVisible(R.id.iv_competition_status, true);
                helper.setVisible(R.id.llyt_competition_online, false);
                helper.setImageResource(R.id.iv_competition_status, R.mipmap.ic_competition_ready);
                break;
            case 3://比赛中
                helper.setVisible(R.id.iv_competition_status, true);
                helper.setVisible(R.id.llyt_competition_online, false);
                helper.setImageResource(R.id.iv_competition_status, R.mipmap.ic_competition_ing);
                break;
            case 4://结束
                helper.setVisible(R.id.iv_competition_status, true);
                helper.setVisible(R.id.llyt_competition_online, false);
                helper.setImageResource(R.id.iv_competition_status, R.mipmap.ic_competition_end);
                break;
            default:
                helper.setVisible(R.id.iv_competition_status, false);
                helper.setVisible(R.id.llyt_competition_online, false);
                break;
        }
        // The same category value, converted to an Integer, picks both the sport label here and
        // the sport icon on the next line, so the two always match.
        helper.setText(R.id.tv_play_type, SportTypeUtils.transformProjectType(Integer.valueOf(item.getCatagory())));
        helper.setImageResource(R.id.iv_play_type, SportTypeUtils.getProjectTypeIcon(Integer.valueOf(item.getCatagory())));
        helper.setText(R.id.tv_play_num, item.getJoinPeople());
        // Both times are formatted as yyyy/MM/dd and joined with "-", giving a day-level range
        // with no time of day.
        helper.setText(R.id.tv_competition_time, dateFormate(item.getStartTime()) + "-" + dateFormate(item.getEndTime()));
        helper.getView(R.id.llyt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * 格式化时间
     */
    private String dateFormate(long date) {
        // A new formatter is built on each call with the default locale and time zone. The long is
        // boxed, and DateFormat.format(Object) treats a Number as milliseconds since the epoch.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(date);
    }
}
