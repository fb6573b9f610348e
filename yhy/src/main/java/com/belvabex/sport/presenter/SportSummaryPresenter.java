/*
 * Loads sport statistics for one sport type at day, week, month or year level and turns them into
 * summary models for the view. It also pages through trace lists and counts local records not yet
 * uploaded. Each fetch shows the loading view and sends an asynchronous request through SportApi;
 * both callbacks dismiss that view before passing data, or the empty state, to the view. The four
 * converters share one pattern: find the largest mileage, scale each row against it, build a label
 * and a date string, and set the period's start and end times. The view is held from construction
 * until release, which clears it and cancels the stored callers.
 */
package com.belvabex.sport.presenter;

import android.content.Context;

import com.belvabex.common.beans.user.User;
import com.belvabex.module_sport.R;
import com.belvabex.network.YhyCallback;
import com.belvabex.network.YhyCaller;
import com.belvabex.network.YhyCode;
import com.belvabex.network.resp.Response;
import com.belvabex.sport.apiservice.SportApi;
import com.belvabex.sport.contract.SportSummaryContract;
import com.belvabex.sport.model.DataManager;
import com.belvabex.sport.model.SportRealm;
import com.belvabex.sport.model.SportSummaryStatisModel;
import com.belvabex.sport.model.TrackSportDailyStatis;
import com.belvabex.sport.model.TrackSportMonthlyStatis;
import com.belvabex.sport.model.TrackSportWeeklyStatis;
import com.belvabex.sport.model.TrackSportYearlyStatis;
import com.belvabex.sport.model.req.GetSportDailyStatisReq;
import com.belvabex.sport.model.req.GetSportDailyStatisesPageReq;
import com.belvabex.sport.model.req.GetSportMonthlyStatisesReq;
import com.belvabex.sport.model.req.GetSportWeeklyStatisesReq;
import com.belvabex.sport.model.req.GetSportYearlyStatisesReq;
import com.belvabex.sport.model.resp.GetSportDailyStatisResp;
import com.belvabex.sport.model.resp.GetSportDailyStatisesPageResp;
import com.belvabex.sport.model.resp.GetSportMonthlyStatisesResp;
import com.belvabex.sport.model.resp.GetSportWeeklyStatisesResp;
import com.belvabex.sport.model.resp.GetSportYearlyStatisesResp;
import com.belvabex.sport.model.resp.SaveSportDetailResp;
import com.belvabex.sport.util.DeviceUtils;
import com.belvabex.sport.util.MapUtil;
import com.belvabex.sport.util.SportDateTimeUtil;
import com.belvabex.sport.util.SportUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class SportSummaryPresenter extends SportLifecyclePresenter implements SportSummaryContract.Presenter {
    // 运动数据统计View
    private SportSummaryContract.View view;

    /**
     * One caller per request kind is kept, and each new fetch of that kind overwrites it, so
     * release cancels only the most recent request of each kind.
     */
    private YhyCaller mDailyCaller;
    private YhyCaller mWeeklyCaller;
    private YhyCaller mMonthlyCaller;
    private YhyCaller mYearlyCaller;
    private YhyCaller mTracesCaller;

    /**
     * The presenter registers itself with the view here, so the view can call into it as soon as
     * it exists.
     */
    public SportSummaryPresenter(SportSummaryContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    /**
     * Does nothing; data loads only through fetchSummaryStatis, fetchSportTraces and
     * checkUploadRecords.
     */
    @Override
    public void start() {
    }

    // Presenter override method:
    // 拉取对应运动类型的统计（1 日、2 周、3 月、4 年）
    @Override
    public void fetchSummaryStatis(String sportType, int summaryType) {
        // Values other than 1 to 4 match no case, so nothing is fetched and no loading view is
        // shown.
        switch (summaryType) {
            case 1:
                fetchDailyStatis(sportType);
                break;
            case 2:
                fetchWeekStatis(sportType);
                break;
            case 3:
                fetchMonthStatis(sportType);
                break;
            case 4:
                fetchYearStatis(sportType);
                break;
        }
    }


    // 拉取日统计数据
    private void fetchDailyStatis(final String sportType) {
        // 显示加载框
        view.showLoadingView();

        // The daily range runs from the fixed constant below up to the current time returned by
        // MapUtil.
        GetSportDailyStatisReq.P params = new GetSportDailyStatisReq.P();
        params.setDayStart(1530925200000L);
        params.setDayEnd(MapUtil.getCurrentTime());
        GetSportDailyStatisReq req = new GetSportDailyStatisReq(sportType, params);
        // The caller is stored before execAsync so that release can cancel it while the request is
        // in flight.
        mDailyCaller = new SportApi().getSportDailyStatis(req, new YhyCallback<Response<GetSportDailyStatisResp>>() {
            @Override
            public void onSuccess(Response<GetSportDailyStatisResp> t) {
                // 关闭加载框
                view.dismissLoadingView();

                // getContent().getValue() holds the daily rows; the converter returns null when
                // there are none or the largest mileage is zero or less, and that null goes
                // straight to showStatisList.
                view.showStatisList(convertDailyStatis(sportType, t.getContent().getValue()));
            }

            @Override
            public void onFail(YhyCode code, Exception e) {
                // 关闭加载框
                view.dismissLoadingView();

                // Every failure ends on the empty view; the code and exception are not passed on.
                view.showEmptyTraceView();
            }
        });
        mDailyCaller.execAsync();
    }

    // 拉取周统计数据
    private void fetchWeekStatis(final String sportType) {
        // 显示加载框
        view.showLoadingView();

        // Weekly, monthly and yearly requests pass null where the daily request passes its params,
        // so they carry no time range built here.
        GetSportWeeklyStatisesReq req = new GetSportWeeklyStatisesReq(sportType, null);
        mWeeklyCaller = new SportApi().getSportWeeklyStatises(req, new YhyCallback<Response<GetSportWeeklyStatisesResp>>() {
            @Override
            public void onSuccess(Response<GetSportWeeklyStatisesResp> t) {
                // 关闭加载框
                view.dismissLoadingView();

                view.showStatisList(convertWeeklyStatis(sportType, t.getContent().getValue()));
            }

            @Override
            public void onFail(YhyCode code, Exception e) {
                // 关闭加载框
                view.dismissLoadingView();

                view.showEmptyTraceView();
            }
        });
        mWeeklyCaller.execAsync();
    }

    // 拉取月统计数据
    private void fetchMonthStatis(final String sportType) {
        // 显示加载框
        view.showLoadingView();

        GetSportMonthlyStatisesReq req = new GetSportMonthlyStatisesReq(sportType, null);
        mMonthlyCaller = new SportApi().getSportMonthlyStatis(req, new YhyCallback<Response<GetSportMonthlyStatisesResp>>() {
            @Override
            public void onSuccess(Response<GetSportMonthlyStatisesResp> t) {
                // 关闭加载框
                view.dismissLoadingView();

                view.showStatisList(convertMonthlyStatis(sportType, t.getContent().getValue()));
            }

            @Override
            public void onFail(YhyCode code, Exception e) {
                // 关闭加载框
                view.dismissLoadingView();

                view.showEmptyTraceView();
            }
        });
        mMonthlyCaller.execAsync();
    }

    // 拉取年统计数据
    private void fetchYearStatis(final String sportType) {
        // 显示加载框
        view.showLoadingView();

        GetSportYearlyStatisesReq req = new GetSportYearlyStatisesReq(sportType, null);
        mYearlyCaller = new SportApi().getSportYearlyStatis(req, new YhyCallback<Response<GetSportYearlyStatisesResp>>() {
            @Override
            public void onSuccess(Response<GetSportYearlyStatisesResp> t) {
                // 关闭加载框
                view.dismissLoadingView();

                view.showStatisList(convertYearlyStatis(sportType, t.getContent().getValue()));
            }

            @Override
            public void onFail(YhyCode code, Exception e) {
                // 关闭加载框
                view.dismissLoadingView();

                view.showEmptyTraceView();
            }
        });
        mYearlyCaller.execAsync();
    }

    // 拉取对应运动类型的运动轨迹列表
    @Override
    public void fetchSportTraces(final String sportType, long startTime, long endTime, final int pageNo, int pageSize) {
        // Only the first page drives the loading view; later pages report through loadMoreFinished
        // instead.
        if (pageNo == 1) {
            // 首页查询，显示加载框
            view.showLoadingView();
        }

        // Unlike the summary requests, the sport type goes inside the params together with the
        // time range and paging values.
        GetSportDailyStatisesPageReq.P params = new GetSportDailyStatisesPageReq.P();
        params.setType(sportType);
        params.setStartTime(startTime);
        params.setEndTime(endTime);
        params.setPageNo(pageNo);
        params.setPageSize(pageSize);

        GetSportDailyStatisesPageReq req = new GetSportDailyStatisesPageReq(params);
        mTracesCaller = new SportApi().getSportDailyStatisesPage(req, new YhyCallback<Response<GetSportDailyStatisesPageResp>>() {
            @Override
            public void onSuccess(Response<GetSportDailyStatisesPageResp> t) {
                if (pageNo == 1) {
                    // 首页查询，关闭加载框
                    view.dismissLoadingView();
                }
                else {
                    // 分页加载完成
                    List<SaveSportDetailResp> list = t.getContent().getValue();
                    // The last argument marks the end of the data: it is true when the page is
                    // null, empty or shorter than pageSize, e.g. pageSize 20 with 12 rows
                    // returned.
                    view.loadMoreFinished(true, pageNo, SportUtil.isListNullOrEmpty(list) || list.size() < pageSize);
                }

                // Runs for every page, so the view gets each page's rows, including a null or
                // empty list.
                view.showTraceList(t.getContent().getValue());
            }

            @Override
            public void onFail(YhyCode code, Exception e) {
                // A failed first page shows the empty view; a failed later page reports pageNo -
                // 1, the last page that did load, with the end flag false.
                if (pageNo == 1) {
                    // 首页查询，关闭加载框
                    view.dismissLoadingView();

                    view.showEmptyTraceView();
                }
                else {
                    // 加载失败
                    view.loadMoreFinished(false, pageNo - 1, false);
                }
            }
        });
        mTracesCaller.execAsync();
    }

    @Override
    public void checkUploadRecords(Context context, String sportType) {
        // When no user is stored, nothing is shown.
        User user = DataManager.SportData.getUser();
        if (user != null) {
            // 查询本地未上传的轨迹个数
            long count = SportRealm.obtainLocalInfoCount(sportType, user.getUserId(), DeviceUtils.obtainAndroidId(context));
            // The long count, looked up by sport type, user id and the device id from DeviceUtils,
            // is narrowed to int for the view.
            view.showUploadRecordView((int) count);
        }
    }

    @Override
    public void release() {
        view = null;
        // Each caller is cancelled only if a request of that kind was ever started.
        if (mDailyCaller != null) {
            mDailyCaller.cancel();
        }
        if (mWeeklyCaller != null) {
            mWeeklyCaller.cancel();
        }
        if (mMonthlyCaller != null) {
            mMonthlyCaller.cancel();
        }
        if (mYearlyCaller != null) {
            mYearlyCaller.cancel();
        }
        if (mTracesCaller != null) {
            mTracesCaller.cancel();
        }
    }

    //--------------------------------------------------  自定义方法  --------------------------------------------------//

    // 日数据
    private List<SportSummaryStatisModel> convertDailyStatis(String sportType, List<TrackSportDailyStatis> list) {
        // Returns null rather than an empty list, here and again when the largest mileage is zero
        // or less.
        if (list == null || list.size() == 0) {
            // 无数据
            return null;
        }

        int count = list.size();
        List<SportSummaryStatisModel> summaries = new ArrayList<>(count);
        // The comparator orders by mileage alone, so max is a row with the greatest mileage.
        TrackSportDailyStatis max = Collections.max(list, new Comparator<TrackSportDailyStatis>() {
            @Override
            public int compare(TrackSportDailyStatis o1, TrackSportDailyStatis o2) {
                if (o1.getMileage() < o2.getMileage()) {
                    return -1;
                }
                else if (o1.getMileage() == o2.getMileage()) {
                    return 0;
                }
                else {
                    return 1;
                }
            }
        });

        int maxValue = max.getMileage();
        // Guards the ratio below against dividing by a max of zero or a negative max.
        if (maxValue <= 0) {
            // 无数据
            return null;
        }

        // Each row's ratio is mileage / maxValue, so the largest row gets 1.0; e.g. mileages 2000
        // and 5000 give 0.4 and 1.0.
        for (TrackSportDailyStatis statis : list) {
            // 日期处理
            SportSummaryStatisModel bean = new SportSummaryStatisModel(
                    SportDateTimeUtil.format(statis.getDay(), "M.d"),
                    (float) statis.getMileage() / maxValue
            );

            bean.setMileage(statis.getMileage());
            bean.setTimes(statis.getTimes());
            bean.setCostTime(statis.getCostTime());
            bean.setCalorie(statis.getCalorie());
            // 日期
            bean.setDate(view.getSummaryContext().getString(getDateResId(sportType), SportDateTimeUtil.format(statis.getDay(), "M.d")));
            bean.setStartTime(statis.getDay());
            // The end is one day after the start: 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits
            // in an int and is then added to the long day.
            bean.setEndTime(statis.getDay() + 24 * 60 * 60 * 1000);
            summaries.add(bean);
        }

        return summaries;
    }

    // 周数据
    private List<SportSummaryStatisModel> convertWeeklyStatis(String sportType, List<TrackSportWeeklyStatis> list) {
        if (list == null || list.size() == 0) {
            // 无数据
            return null;
        }

        int count = list.size();
        List<SportSummaryStatisModel> summaries = new ArrayList<>(count);
        TrackSportWeeklyStatis max = Collections.max(list, new Comparator<TrackSportWeeklyStatis>() {
            @Override
            public int compare(TrackSportWeeklyStatis o1, TrackSportWeeklyStatis o2) {
                if (o1.getMileage() < o2.getMileage()) {
                    return -1;
                }
                else if (o1.getMileage() == o2.getMileage()) {
                    return 0;
                }
                else {
                    return 1;
                }
            }
        });

        int maxValue = max.getMileage();
        if (maxValue <= 0) {
            // 无数据
            return null;
        }

        for (TrackSportWeeklyStatis statis : list) {
            // 日期处理
            String item = String.format("%s-%s", SportDateTimeUtil.format(statis.getWeekStart(), "M.d"), SportDateTimeUtil.format(statis.getWeekEnd(), "M.d"));
            SportSummaryStatisModel bean = new SportSummaryStatisModel(item,(float) statis.getMileage() / maxValue);
            bean.setMileage(statis.getMileage());
            bean.setTimes(statis.getTimes());
            bean.setCostTime(statis.getCostTime());
            bean.setCalorie(statis.getCalorie());
            // 日期
            bean.setDate(view.getSummaryContext().getString(getDateResId(sportType), String.format("%s-%s", SportDateTimeUtil.format(statis.getWeekStart(), "M.d"), SportDateTimeUtil.format(statis.getWeekEnd(), "M.d"))));
            // Week bounds are taken as sent, with no rounding, unlike the month and year bounds.
            bean.setStartTime(statis.getWeekStart());
            bean.setEndTime(statis.getWeekEnd());
            summaries.add(bean);
        }

        return summaries;
    }

    // 月数据
    private List<SportSummaryStatisModel> convertMonthlyStatis(String sportType, List<TrackSportMonthlyStatis> list) {
        if (list == null || list.size() == 0) {
            // 无数据
            return null;
        }

        int count = list.size();
        List<SportSummaryStatisModel> summaries = new ArrayList<>(count);
        TrackSportMonthlyStatis max = Collections.max(list, new Comparator<TrackSportMonthlyStatis>() {
            @Override
            public int compare(TrackSportMonthlyStatis o1, TrackSportMonthlyStatis o2) {
                if (o1.getMileage() < o2.getMileage()) {
                    return -1;
                }
                else if (o1.getMileage() == o2.getMileage()) {
                    return 0;
                }
                else {
                    return 1;
                }
            }
        });

        int maxValue = max.getMileage();
        if (maxValue <= 0) {
            // 无数据
            return null;
        }

        // One Calendar is reused for all rows; each set call overwrites year through second, but
        // the millisecond field keeps the value from getInstance, which roundTime strips.
        Calendar calendar = Calendar.getInstance();

        for (TrackSportMonthlyStatis statis : list) {
            // 日期处理
            String month = String.format(Locale.US, "%d月", statis.getMonth() + 1);
            SportSummaryStatisModel bean = new SportSummaryStatisModel(month, (float) statis.getMileage() / maxValue);
            bean.setMileage(statis.getMileage());
            bean.setTimes(statis.getTimes());
            bean.setCostTime(statis.getCostTime());
            bean.setCalorie(statis.getCalorie());
            // 日期
            bean.setDate(view.getSummaryContext().getString(getDateResId(sportType), String.format(Locale.US, "%d月", statis.getMonth() + 1)));

            // 获取月开始时间、结束时间的时间戳（毫秒数）
            calendar.set(statis.getYear(), statis.getMonth(), 1, 0, 0, 1);
            // The month starts on day 1 at 00:00:01 local time.
            long start = calendar.getTimeInMillis();
            // Calendar is lenient by default, so day 0 of month + 1 is the last day of this month,
            // and month 11 + 1 = 12 gives December 31 of the same year.
            calendar.set(statis.getYear(), statis.getMonth() + 1, 0, 23, 59, 59);
            long end = calendar.getTimeInMillis();

            // Both bounds are cut to whole seconds so the leftover Calendar milliseconds do not
            // reach the view.
            bean.setStartTime(roundTime(start));
            bean.setEndTime(roundTime(end));
            summaries.add(bean);
        }

        return summaries;
    }

    // 将毫秒单位时间精确到秒，去掉毫秒尾数
    private long roundTime(long time) {
        // For a positive time this cuts back to the whole second, e.g. 1,000,123 gives 1,000,000;
        // for a negative time the remainder is negative, so it moves to the second nearer zero.
        long offset = time % 1000;
        return time - offset;
    }

    // 年数据
    private List<SportSummaryStatisModel> convertYearlyStatis(String sportType, List<TrackSportYearlyStatis> list) {
        if (list == null || list.size() == 0) {
            // 无数据
            return null;
        }

        int count = list.size();
        List<SportSummaryStatisModel> summaries = new ArrayList<>(count);
        // Same maximum search as the other converters, comparing mileage only.
        TrackSportYearlyStatis max = Collections.max(list, new Comparator<TrackSportYearlyStatis>() {
            @Override
            public int compare(TrackSportYearlyStatis o1, TrackSportYearlyStatis o2) {
                if (o1.getMileage() < o2.getMileage()) {
                    return -1;
                }
                else if (o1.getMileage() == o2.getMileage()) {
                    return 0;
                }
                else {
                    return 1;
                }
            }
        });

        int maxValue = max.getMileage();
        if (maxValue <= 0) {
            // 无数据
            return null;
        }

        // As in the monthly converter, one Calendar is reused and its leftover milliseconds are
        // removed by roundTime.
        Calendar calendar = Calendar.getInstance();

        for (TrackSportYearlyStatis statis : list) {
            // 日期处理
            SportSummaryStatisModel bean = new SportSummaryStatisModel(String.valueOf(statis.getYear()), (float) statis.getMileage() / maxValue);
            bean.setMileage(statis.getMileage());
            bean.setTimes(statis.getTimes());
            bean.setCostTime(statis.getCostTime());
            bean.setCalorie(statis.getCalorie());
            // 日期
            bean.setDate(view.getSummaryContext().getString(getDateResId(sportType), String.format(Locale.US, "%d年", statis.getYear())));

            // 获取年开始时间、结束时间的时间戳（毫秒数）
            calendar.set(statis.getYear(), 0, 1, 0, 0, 1);
            long start = calendar.getTimeInMillis();
            // The year spans January 1 00:00:01 to December 31 23:59:59 local time; month 11 is
            // December in Calendar.
            calendar.set(statis.getYear(), 11, 31, 23, 59, 59);
            long end = calendar.getTimeInMillis();

            bean.setStartTime(roundTime(start));
            bean.setEndTime(roundTime(end));
            summaries.add(bean);
        }

        return summaries;
    }

    // 根据不同运动类型，明确具体展示内容，主要帮助通用型承载
    private int getDateResId(String sportType) {
        // Picks the string resource used for each row's date text by sport type; any other type
        // gets -1.
        switch (sportType) {
            case "RUNING":
                // 跑步：跑步里程
                return R.string.run_total_meters;
            case "WALKING":
                // 健走：健走里程
                return R.string.walk_total_meters;
            case "RIDING":
                // 骑行：骑行里程
                return R.string.bike_total_meters;
            default:
                return -1;
        }
    }
}
