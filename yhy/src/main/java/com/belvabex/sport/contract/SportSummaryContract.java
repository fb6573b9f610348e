/*
 * Pairs the summary screen's view and presenter. The presenter fetches statistics by date type,
 * traces by sport type, subtype, year and month, and the pending uploads, and the view renders
 * each result.
 */
package com.belvabex.sport.contract;

import android.content.Context;

import com.belvabex.common.base.BaseView;
import com.belvabex.sport.model.SportSummaryStatisModel;
import com.belvabex.sport.model.resp.SaveSportDetailResp;
import com.belvabex.sport.presenter.SportBasePresenter;

import java.util.List;

public interface SportSummaryContract {

    interface View extends BaseView<Presenter> {

        void showSummary(SportSummaryStatisModel summary);
        void showStatisList(List<SportSummaryStatisModel> statisItems);
        void showTraceList(List<SaveSportDetailResp> traces);
        /**
         * Reports the end of a page load: whether more data remains, which list it was for, and
         * whether it succeeded.
         */
        void loadMoreFinished(boolean hasMoreData, int which, boolean success);
        void showEmptyTraceView();
        void showLoadingView();
        void dismissLoadingView();
        void showUploadRecordView(int count);
        Context getSummaryContext();

    }

    interface Presenter extends SportBasePresenter {

        void fetchSummaryStatis(String userId, int dateType);
        void fetchSportTraces(String userId, long sportType, long sportSubype, int year, int month);
        void checkUploadRecords(Context context, String userId);

    }
}
