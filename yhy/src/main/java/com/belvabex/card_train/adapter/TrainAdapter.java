/*
 * Binds recommended training organizations into train_item rows for TrainCard's list. Each row
 * shows a cover image, title, star score, starting price, district, categories and distance, plus
 * a nested list of that organization's courses driven by CourseAdapter. Optional parts are hidden
 * when their data is zero or empty. Tapping a course opens its detail page in the web view by
 * filling a URL template kept in SPUtils.
 */
package com.belvabex.card_train.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvabex.card_train.R;
import com.belvabex.card_train.entity.TrainInfo;
import com.belvabex.common.beans.net.model.param.WebParams;
import com.belvabex.common.listener.OnItemMultiClickListener;
import com.belvabex.common.utils.DistanceUtils;
import com.belvabex.common.utils.PriceUtils;
import com.belvabex.common.utils.SPUtils;
import com.belvabex.common.utils.ToastUtil;
import com.belvabex.imageloader.ImageLoadManager;
import com.belvabex.module_ui_common.view.StarBar;
import com.belvabex.router.YhyRouter;

import java.util.List;

public class TrainAdapter extends BaseQuickAdapter<TrainInfo, BaseViewHolder> {

    private Context context;

    public TrainAdapter(Context context, List<TrainInfo> trainInfoList) {
        super(R.layout.train_item, trainInfoList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TrainInfo trainInfo) {
        // The separator line shows above every row except the first; setVisible with false makes
        // the line invisible but keeps its space in the layout.
        helper.setVisible(R.id.view_line, helper.getLayoutPosition() != 0);

        ImageLoadManager.loadImage(trainInfo.getImgURL(), R.mipmap.ic_default_100_84,
                (ImageView) helper.getView(R.id.iv_train_cover), 2, true);

        helper.setText(R.id.tv_train_title, trainInfo.getTitle());
        // A score of 0 or less hides both the star bar and its number; setGone with true shows the
        // views, and with false removes them from the layout.
        if (trainInfo.getScore() > 0) {
            helper.setGone(R.id.star_bar, true)
                    .setGone(R.id.tv_train_star, true);
            StarBar starBar = helper.getView(R.id.star_bar);
            starBar.setStarMark(trainInfo.getScore());
            // Appending an empty string prints the float the way Java does, so a score of 4.5
            // shows as "4.5" and a score of 4 shows as "4.0".
            helper.setText(R.id.tv_train_star, trainInfo.getScore() + "");
        } else {
            helper.setGone(R.id.star_bar, false)
                    .setGone(R.id.tv_train_star, false);
        }

        // The lowest price gets a ¥ prefix and the 起 suffix; a price of 0 or less makes the view
        // invisible while keeping its space.
        if (trainInfo.getPrice() > 0) {
            helper.setVisible(R.id.tv_train_price, true)
                    .setText(R.id.tv_train_price, "¥" + PriceUtils.convertPriceNoSymbolExceptLastZero(trainInfo.getPrice()) + "起");
        } else {
            helper.setVisible(R.id.tv_train_price, false);
        }

        // The district text and its divider are shown or removed together, so the divider never
        // appears without a district.
        if (TextUtils.isEmpty(trainInfo.getDistrictName())) {
            helper.setGone(R.id.tv_train_address, false)
                    .setGone(R.id.tv_div, false);
        } else {
            helper.setGone(R.id.tv_train_address, true)
                    .setGone(R.id.tv_div, true)
                    .setText(R.id.tv_train_address, trainInfo.getDistrictName());
        }

        helper.setText(R.id.tv_train_types, trainInfo.getCatagoryNames())
                .setText(R.id.tv_train_distance, DistanceUtils.converDistanceKeepOne(trainInfo.getDistance()));

        helper.getView(R.id.llyt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.showToast(context, "删除需要id吧");
            }
        });

        RecyclerView recyclerViewCourse = helper.getView(R.id.rycv_course);
        // A null or empty course list removes the nested list. Otherwise a new layout manager and
        // CourseAdapter are set on every bind, because the row view may have been recycled from
        // another organization.
        if (trainInfo.getCourseList() != null && trainInfo.getCourseList().size() > 0) {
            recyclerViewCourse.setVisibility(View.VISIBLE);
            recyclerViewCourse.setLayoutManager(new LinearLayoutManager(context));
            CourseAdapter courseAdapter = new CourseAdapter(context, trainInfo.getCourseList());
            recyclerViewCourse.setAdapter(courseAdapter);

            courseAdapter.setOnItemClickListener(new OnItemMultiClickListener() {
                @Override
                public void onMultiClick(BaseQuickAdapter adapter, View view, int position) {
                    String url = SPUtils.getURL_TRAIN_COURSE_DETAIL(context);
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    // The template's ":courseId" token is replaced by the tapped course's id; for
                    // example, an id of 42 puts "42" in its place. An empty template from SPUtils
                    // ends the tap without navigation.
                    url = url.replace(":courseId", String.valueOf(trainInfo.getCourseList().get(position).getCourseId()));
                    WebParams webParams = new WebParams();
                    webParams.setUrl(url);
                    YhyRouter.getInstance().startWebViewActivity(context, webParams);
                }
            });

        } else {
            recyclerViewCourse.setVisibility(View.GONE);
        }
    }
}
