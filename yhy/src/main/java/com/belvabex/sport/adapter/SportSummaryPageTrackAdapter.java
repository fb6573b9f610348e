/*
 * Binds each saved sport record to a list row showing a date header, start time and subtype,
 * distance, duration, calories, a sport-specific third metric and a rounded trace image. The sport
 * type, set in the constructor or through setSportType, decides both that third metric and the
 * placeholder drawable. The placeholder comes from getPlaceHolderRes and is stored in the shared
 * Glide options, so the two must change together. The date type, fixed at construction, only
 * controls whether the per-date total header is shown.
 */
package com.belvabex.sport.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belvabex.common.config.ContextHelper;
import com.belvabex.imageloader.GlideRoundTransform;
import com.belvabex.module_sport.R;
import com.belvabex.sport.model.resp.SaveSportDetailResp;
import com.belvabex.sport.util.MapUtil;
import com.belvabex.sport.util.SportConstant;
import com.belvabex.sport.util.SportDateTimeUtil;

import java.io.File;

public class SportSummaryPageTrackAdapter extends BaseRecyclerViewAdapter<SaveSportDetailResp> {
    private String mSportType;
    private final RequestOptions mGlideOptions;
    /**
     * Loaded once per adapter from an asset whose path comes from a string resource, then applied
     * to every distance view.
     */
    private final Typeface typeface;
    private final int mDateType;
    /**
     * Kept in step with mSportType. It is both Glide's placeholder and the image loaded when a
     * record has no trace image.
     */
    private int mPlaceHolderRes;

    public SportSummaryPageTrackAdapter(Context context, String sportType, int dateType) {
        super(context);
        this.typeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.typeface_DINCondensedBold));
        this.mSportType = sportType;
        this.mDateType = dateType;
        // Must run after mSportType is assigned, since getPlaceHolderRes reads it, and before the
        // options are built, because they capture the result.
        mPlaceHolderRes = getPlaceHolderRes();
        mGlideOptions = new RequestOptions()
                .transform(new GlideRoundTransform(getContext(), 2))
                .placeholder(mPlaceHolderRes);
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.list_item_sport_detail;
    }

    @Override
    public void convert(RecyclerViewHolder holder, SaveSportDetailResp saveSportDetail, int position) {
        TextView tv_date_total_meter = (TextView) holder.getView(R.id.tv_date_total_meter);
        // date type 1 hides the per-date total mileage header
        if (mDateType == 1) {
            // INVISIBLE rather than GONE keeps the header's space, so rows keep the same layout in
            // both date modes.
            tv_date_total_meter.setVisibility(View.INVISIBLE);
        } else {
            tv_date_total_meter.setVisibility(View.VISIBLE);
            String text = getContext().getResources().getString(R.string.sport_summary_detail_title,
                    saveSportDetail.getTimeInfo(),
                    MapUtil.formatMeter2KiloMeter(saveSportDetail.getTotalMileage()));
            tv_date_total_meter.setText(text);
        }

        String timeFormatter = SportDateTimeUtil.format(saveSportDetail.getStartTime(), "HH:mm");
        String timeSqrtPowerType = timeFormatter + "  " + SportConstant.getSportSubTypeTitle(getContext(), saveSportDetail.getSubType());
        holder.setText(R.id.tv_track_time, timeSqrtPowerType);

        TextView tvKilometer = (TextView) holder.getView(R.id.tv_track_kilometer);
        tvKilometer.setTypeface(typeface);

        String kmFormatter = MapUtil.formatMeter2KiloMeter(saveSportDetail.getMileage());
        tvKilometer.setText(kmFormatter);

        String timer = SportDateTimeUtil.formatDuration(saveSportDetail.getDuration());
        holder.setText(R.id.tv_track_duration, timer);

        String calorieFormatter = getContext().getResources().getString(R.string.calorie_formatter, saveSportDetail.getCalorie());
        holder.setText(R.id.tv_track_calorie, calorieFormatter);

        TextView tvSpeedOrStep = (TextView) holder.getView(R.id.tv_track_step);
        // Running shows pace: 1000 divided by the average speed, truncated to a long. For example,
        // a speed of 2.5 gives 400, which formatSymbolDuration renders. A zero or negative speed
        // skips the division and shows 0.
        if ("RUNING".equals(mSportType)) {
            long min_km_time = 0;
            if (saveSportDetail.getSpeedArg() > 0) {
                min_km_time = (long) (1000 / saveSportDetail.getSpeedArg());
            }
            tvSpeedOrStep.setText(SportDateTimeUtil.formatSymbolDuration(min_km_time));
            tvSpeedOrStep.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sport_ic_record_speed, 0, 0, 0);
        } else if ("WALKING".equals(mSportType)) {
            tvSpeedOrStep.setText(getContext().getResources().getString(R.string.step_formatter, saveSportDetail.getStep()));
            tvSpeedOrStep.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sport_shoes, 0, 0, 0);
        } else if ("RIDING".equals(mSportType)) {
            String speed = getContext().getResources().getString(R.string.speed_formatter, MapUtil.formatMeter2KiloMeter(Math.round(saveSportDetail.getSpeedArg() * 3600)));
            tvSpeedOrStep.setText(speed);
            tvSpeedOrStep.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sport_ic_record_speed, 0, 0, 0);
        }

        ImageView imageView = (ImageView) holder.getView(R.id.iv_track_image);
        // A record with a trace image loads it from the image base URL joined to the image name.
        // Otherwise the placeholder itself is loaded through the same options, which also replaces
        // any image a recycled row still held.
        if (!TextUtils.isEmpty(saveSportDetail.getTraceImg())) {
            Glide.with(getContext())
                    .load(ContextHelper.getImageUrl() + File.separator + saveSportDetail.getTraceImg())
                    .apply(mGlideOptions)
                    .into(imageView);
        } else {
            Glide.with(getContext())
                    .load(mPlaceHolderRes)
                    .apply(mGlideOptions)
                    .into(imageView);
        }
    }

    /**
     * A null or unmatched sport type falls back to the image-loader module's generic cover
     * drawable.
     */
    private int getPlaceHolderRes() {
        if ("RUNING".equals(mSportType)) {
            return R.drawable.sport_run_place_holder;
        } else if ("WALKING".equals(mSportType)) {
            return R.drawable.sport_walk_place_holder;
        } else if ("RIDING".equals(mSportType)) {
            return R.drawable.sport_ride_place_holder;
        }
        return com.belvabex.imageloader.R.drawable.live_cover;
    }

    /**
     * The placeholder call's return value is ignored, which the CheckResult suppression allows.
     * This relies on Glide's RequestOptions changing itself in place. Rows already bound keep
     * their old look until they are rebound.
     */
    @SuppressLint("CheckResult")
    public void setSportType(String sportType) {
        this.mSportType = sportType;
        mPlaceHolderRes = getPlaceHolderRes();
        mGlideOptions.placeholder(mPlaceHolderRes);
    }
}
