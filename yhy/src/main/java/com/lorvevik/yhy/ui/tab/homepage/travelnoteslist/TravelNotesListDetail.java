/*
 * Shows one travel special: a header with cover image, title, preface, date, author and praise and
 * view counts, then a list of sections, each with text, a two-column photo grid and an optional
 * place line. It starts with an id passed in the intent, asks DiscoverController for the detail,
 * and fills both header and list from that single reply. Both controllers get mHandler, and their
 * replies are handled in dispatchMessage: detail loaded, detail failed, praise toggled and praise
 * failed. The praise button in the nav bar needs a login, sends a toggle through ClubController
 * and updates the icon and count locally. On finish the current detail is returned to the caller
 * under the extra "data".
 */
package com.lorvevik.yhy.ui.tab.homepage.travelnoteslist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralderio.nb.camera.ImageUtils;
import com.ralderio.nb.camera.TimeUtil;
import com.ralvebex.utils.glide.ImageLoadManager;
import com.lorvevik.base.BaseListViewActivity;
import com.lorvevik.base.baseenum.IActionTitleBar;
import com.lorvevik.base.util.DateUtil;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.base.view.BaseNavView;
import com.lorvevik.base.view.customview.pulltorefresh.PullToRefreshBase;
import com.lorvevik.base.yminterface.ErrorViewClick;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.comment.ComSupportInfo;
import com.lorvevik.yhy.net.model.discover.TravelJsonInfo;
import com.lorvevik.yhy.net.model.discover.TravelSpecialInfo;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;
import com.lorvevik.yhy.ui.club.clubcontroller.ClubController;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;
import com.lorvevik.yhy.ui.discovery.controller.DiscoverController;
import com.lorvevik.yhy.view.JustifyTextView;

import java.util.ArrayList;
import java.util.List;

public class TravelNotesListDetail extends BaseListViewActivity<TravelJsonInfo> {

    private ImageView mHeaderImage, mHeaderUserImg;

    private TextView mHeaderUserName;

    private TextView mHeaderTitle;

    private JustifyTextView mHeaderTravelBrief;

    private TextView mHeaderTime;

    private TextView mPraiseNum, mLookNum;

    private DiscoverController mDiscoverController;

    private ClubController mClubController;

    /**
     * Latest loaded detail, null until the first success. Praise replies change its count and
     * state in place, and finish() hands it back to the caller.
     */
    private TravelSpecialInfo mTravelSpecialInfo;

    private BaseNavView mBaseNavView;

    /**
     * Pixel width of each grid photo: half of the screen width after 140 px is taken off.
     */
    private int width;

    /**
     * One instance is shared by every photo cell in every row, so all grid photos get the same
     * size.
     */
    private LinearLayout.LayoutParams mLayoutParams;

    /**
     * Stays -1 when the id extra is missing, and getData then sends no request.
     */
    private long mTravelId;

    /**
     * Set by the first detail that arrives, so the list rows are filled only once.
     */
    private boolean isInitData = false;

    /**
     * The result comes back under REQUESET_CODE_TRAVELNOTES and carries the detail put there in
     * finish().
     */
    public static void gotoTravelDetailActivity(Activity context, String title, long id) {
        Intent intent = new Intent(context, TravelNotesListDetail.class);
        intent.putExtra(SPUtils.EXTRA_TITLE, title);
        intent.putExtra(SPUtils.EXTRA_ID, id);
        context.startActivityForResult(intent, TravelNoteCodeConstans.REQUESET_CODE_TRAVELNOTES);
    }

    /**
     * Fragment variant: the result goes to the fragment with request code 103.
     */
    public static void gotoTravelDetailActivity(Fragment context, String title, long id) {
        Intent intent = new Intent(context.getActivity(), TravelNotesListDetail.class);
        intent.putExtra(SPUtils.EXTRA_TITLE, title);
        intent.putExtra(SPUtils.EXTRA_ID, id);
        context.startActivityForResult(intent, 103);
    }

    /**
     * Plain Context variant: the caller gets no result back.
     */
    public static void gotoTravelDetailActivity(Context context, String title, long id) {
        Intent intent = new Intent(context, TravelNotesListDetail.class);
        intent.putExtra(SPUtils.EXTRA_TITLE, title);
        intent.putExtra(SPUtils.EXTRA_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mDiscoverController = new DiscoverController(this, mHandler);
        mClubController = new ClubController(this, mHandler);
        mTravelId = getIntent().getLongExtra(SPUtils.EXTRA_ID, -1);
        // For example, a 1080 px wide screen gives (1080 - 140) / 2 = 470 px wide and 470 / 1.75 =
        // 268 px tall after the int cast.
        width = (ScreenSize.getScreenWidth(getApplicationContext()) - 140) / 2;
        mLayoutParams = new LinearLayout.LayoutParams(width, ((int) (width / 1.75)));
        // Pulling is disabled; the rows come from the detail response and not from paging.
        getBaseDropListView().getPullRefreshView().setMode(PullToRefreshBase.Mode.DISABLED);
        // Header views are looked up here, before getData, so they exist when the detail reply
        // fills them.
        addHearView(getBaseDropListView().getPullRefreshView().getRefreshableView());
        getData();
    }

    @Override
    public void finish() {
        // Reuses the launching intent as the result. "data" is null if the detail never loaded,
        // and RESULT_OK is set in every case.
        Intent intent = getIntent();
        intent.putExtra("data",mTravelSpecialInfo);
        setResult(RESULT_OK,intent);
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through finish() so the result is set. Only back is reported as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getData() {
        showLoadingView(getString(R.string.loading_text));
        // With no id only a toast is shown and no request goes out.
        if (-1 != mTravelId) {
            mDiscoverController.doGetTravelSpecialDetail(this,mTravelId);
        } else {
            ToastUtil.showToast(this, getString(R.string.error_params));
        }
    }

    private void addHearView(ListView listView) {
        View header = getLayoutInflater().inflate(R.layout.travellist_detail_header, null);
        listView.addHeaderView(header);
        mHeaderImage = (ImageView) header.findViewById(R.id.travellist_detail_top_img);
        mHeaderUserImg = (ImageView) header.findViewById(R.id.travellist_detail_userhead);
        mHeaderUserName = (TextView) header.findViewById(R.id.cell_travelnotes_user);
        mHeaderTitle = (TextView) header.findViewById(R.id.travellist_detail_title);
        mHeaderTravelBrief = (JustifyTextView) header.findViewById(R.id.travellist_detail_content);
        mHeaderTime = (TextView) header.findViewById(R.id.cell_travelnotes_time);
        mPraiseNum = (TextView) header.findViewById(R.id.cell_travelnotes_praisenum);
        mLookNum = (TextView) header.findViewById(R.id.cell_travelnotes_looknum);

        mHeaderUserImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored before the detail loads or when it has no author info.
                if (mTravelSpecialInfo != null && mTravelSpecialInfo.userInfo != null) {
                    NavUtils.gotoMasterHomepage(TravelNotesListDetail.this, mTravelSpecialInfo.userInfo.userId);
                }
            }
        });
    }

    @Override
    public View onLoadNavView() {
        mBaseNavView = new BaseNavView(this);
        mBaseNavView.setTitleText(R.string.title_travelnotes_detail);
        mBaseNavView.setRightImg(R.mipmap.navi_top_praise_unselected);
        mBaseNavView.setRightImgClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that TimeUtil reports as a fast double click are ignored.
                if (TimeUtil.isFastDoubleClick()) {
                    return;
                }
                if (SPUtils.isLogin(getApplicationContext())) {
                    if (mTravelSpecialInfo != null) {
                        if (mTravelSpecialInfo != null) {
                            // A current state of DELETED logs the like event and sends 0; any
                            // other state logs the cancel event and sends 1. The reply is handled
                            // in dispatchMessage under the praise cases.
                            TCEventHelper.onEvent(TravelNotesListDetail.this, "DELETED".equals(mTravelSpecialInfo.isSupport) ? "Find_TravelsLike" : "Find_TravelsCancel", mTravelSpecialInfo.id + "");
                            showLoadingView("");
                            mClubController.doAddNewPraiseToComment(TravelNotesListDetail.this, mTravelSpecialInfo.id, "TRAVELSPECIALSUP", "DELETED".equals(mTravelSpecialInfo.isSupport) ? 0 : 1);
                        }
                    } else {
                        // Nothing to praise until the detail has loaded.
                    }
                } else {
                    // Guests are sent to login and no praise request is sent.
                    NavUtils.gotoLoginActivity(TravelNotesListDetail.this);
                }
            }
        });
        return mBaseNavView;
    }

    @Override
    public boolean isTopCover() {
        return false;
    }

    /**
     * Left empty because all rows arrive at once inside the detail response.
     */
    @Override
    public void fetchData(int pageIndex) {
    }

    @Override
    public int setItemLayout() {
        return R.layout.cell_travel_notes;
    }

    @Nullable
    @Override
    public List<String> setTabStrings() {
        return null;
    }

    @Nullable
    @Override
    public List<View> setPopViews() {
        return null;
    }

    @Override
    public void convertItem(BaseAdapterHelper helper, TravelJsonInfo item) {
        // Rows are recycled, so the grid may already hold an adapter from an earlier item. The
        // adapter is built once per grid and only refilled after that.
        final GridView picGridView = helper.getView(R.id.noscroll_gridview);
        picGridView.setNumColumns(2);
        List<String> picString = item.travelImg;
        if (picGridView.getAdapter() == null) {

            QuickAdapter<String> adapter = new QuickAdapter<String>(this, R.layout.simpledraweeview, picString) {
                @Override
                protected void convert(BaseAdapterHelper helper, String item) {
                    ImageView simpledraweeview = helper.getView(R.id.simpledraweeview);
                    simpledraweeview.setLayoutParams(mLayoutParams);
                    helper.setFrescoImageUrl(R.id.simpledraweeview, item, 500, 300, R.mipmap.icon_default_215_150);
                }

            };
            picGridView.setAdapter(adapter);
        } else {
            // A row without photos clears the photos left from the previous row instead of keeping
            // them.
            if (picString != null) {
                ((QuickAdapter) picGridView.getAdapter()).replaceAll(picString);
            } else {
                ((QuickAdapter) picGridView.getAdapter()).clear();
            }

        }
        // Set again on each bind. It reads the grid's current adapter data, turns each path into a
        // full URL and opens the viewer at the tapped position.
        picGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> pics = (ArrayList<String>) ((QuickAdapter) picGridView.getAdapter()).getData();
                List<String> tmpList = new ArrayList<String>();
                for (String pic : pics) {
                    tmpList.add(ImageUtils.getImageFullUrl(pic));
                }
                NavUtils.gotoLookBigImage(TravelNotesListDetail.this, (ArrayList<String>) tmpList, position);
            }
        });
        JustifyTextView textView = helper.getView(R.id.cell_travel_detail_content);
        textView.setText(item.travelDes);

        // The place line shows only when the row has a POI with non-empty detail text.
        if (item.poiInfo != null && !TextUtils.isEmpty(item.poiInfo.detail)) {
            helper.setVisibleOrInVisible(R.id.cell_travel_detail_location, true);
            helper.setText(R.id.cell_travel_detail_location, item.poiInfo.detail);
        } else {
            helper.setVisibleOrInVisible(R.id.cell_travel_detail_location, false);
        }


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    /**
     * Fills the header from a detail reply and ignores null. It also sets the praise icon from the
     * reply's isSupport.
     */
    private void handleTravelNotesDetail(TravelSpecialInfo travelSpecialInfo) {

        if (travelSpecialInfo != null) {
            updateTheStatePraise(travelSpecialInfo.isSupport);

            ImageLoadManager.loadImage(travelSpecialInfo.backImg, R.mipmap.icon_default_215_150, mHeaderImage);
            mHeaderTitle.setText(travelSpecialInfo.title);
            mHeaderTravelBrief.setText(TextUtils.isEmpty(travelSpecialInfo.preface) ? "" : travelSpecialInfo.preface);
            mHeaderTime.setText(DateUtil.getRequestDate(travelSpecialInfo.gmtCreated, "yy.MM.dd"));
            // Counts above 999 show as 999+. For example, 1000 shows "999+" and 999 shows "999";
            // the view count uses the same rule.
            mPraiseNum.setText(travelSpecialInfo.supportNum > 999 ? "999+" : travelSpecialInfo.supportNum + "");
            mLookNum.setText(travelSpecialInfo.redNum > 999 ? "999+" : travelSpecialInfo.redNum + "");
            if (travelSpecialInfo.userInfo != null) {
                ImageLoadManager.loadCircleImage(travelSpecialInfo.userInfo.avatar, R.mipmap.icon_default_avatar, 300, 300, mHeaderUserImg);
                mHeaderUserName.setText(TextUtils.isEmpty(travelSpecialInfo.userInfo.nickname) ? "" : travelSpecialInfo.userInfo.nickname);
            }
            // Later replies refresh only the header, and the rows already shown stay. A null
            // content list leaves the list empty.
            if (!isInitData) {
                isInitData = true;
                List<TravelJsonInfo> travelContentJsonList = travelSpecialInfo.travelContentJsonList;
                if (travelContentJsonList != null) {
                    getBaseDropListView().getQuickAdapter().replaceAll(travelContentJsonList);
                }
            }
        }


    }

    /**
     * Only AVAILABLE shows the selected icon. Any other value, null included, shows the unselected
     * one.
     */
    private void updateTheStatePraise(String isSupport) {
        if ("AVAILABLE".equals(isSupport)) {
            mBaseNavView.setRightImg(R.mipmap.navi_top_praise_selected_gray);
        } else {
            mBaseNavView.setRightImg(R.mipmap.navi_top_praise_unselected);
        }

    }

    @Override
    public void dispatchMessage(Message msg) {
        // Every reply first clears the loading and error views, so each case starts from the plain
        // list.
        hideLoadingView();
        hideErrorView(null);
        switch (msg.what) {
            // travel special detail loaded
            case 196611:
                TravelSpecialInfo travelSpecialInfo = (TravelSpecialInfo) msg.obj;
                mTravelSpecialInfo = travelSpecialInfo;
                handleTravelNotesDetail(mTravelSpecialInfo);
                break;
            // travel special detail failed
            case 196612:
                // The network-unavailable code gets its own error type and any other code shows
                // the general net error. A tap on the error view runs getData again.
                showErrorView(null, StringUtil.ERROR_NET_UNAVAILABLE == msg.arg1 ? IActionTitleBar.ErrorType.NETUNAVAILABLE : IActionTitleBar.ErrorType.ERRORNET, "", "", "", new ErrorViewClick() {
                    @Override
                    public void onClick(View view) {
                        getData();
                    }
                });
                break;
            // praise toggled
            case 7:
                ComSupportInfo comSupportInfo = (ComSupportInfo) msg.obj;
                if (comSupportInfo != null) {
                    updateTheStatePraise(comSupportInfo.isSupport);
                    // The count moves by one toward the new state. For example, 41 becomes 42 on
                    // AVAILABLE and 40 on any other state. The stored state is then replaced, so
                    // the next tap sends the opposite value.
                    mTravelSpecialInfo.supportNum = "AVAILABLE".equals(comSupportInfo.isSupport) ? mTravelSpecialInfo.supportNum + 1 : mTravelSpecialInfo.supportNum - 1;
                    mTravelSpecialInfo.isSupport = comSupportInfo.isSupport;
                    mPraiseNum.setText(mTravelSpecialInfo.supportNum > 999 ? "999+" : mTravelSpecialInfo.supportNum + "");
                } else {
                    // An empty reply leaves the icon, count and stored state unchanged.
                    ToastUtil.showToast(this, getString(R.string.error_return_data));
                }
                break;
            // praise failed
            case 8:
                // The error code in arg1 is turned into the toast text, and the praise state is
                // left as it was.
                ToastUtil.showToast(this, StringUtil.handlerErrorCode(getApplicationContext(), msg.arg1));
                break;


        }
    }
}
