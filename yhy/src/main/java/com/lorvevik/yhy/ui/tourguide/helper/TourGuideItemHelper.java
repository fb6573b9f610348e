/*
 * Builds list adapters for the tour guide screens: one for scenic cards, one for attraction rows,
 * and one for the audio focus entries nested inside each attraction row. Each adapter's convert
 * step delegates to a public static bind method, so the same binding can be reused outside an
 * adapter. An attraction row takes one colour from its attraction number and applies it to the
 * number circle, the timeline and the distance label. It then builds a fresh focus adapter for
 * that row, attaches it to the row's inner list and fills it. Focus rows both read and drive one
 * shared AudioService, so their icons and taps follow and change whichever audio is playing. The
 * last-row check relies on the static GuideAttractionInfoSize, which callers must set to the list
 * size before rows are bound.
 */
package com.lorvevik.yhy.ui.tourguide.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.common.CommonUrl;
import com.lorvevik.yhy.net.model.guide.GuideAttractionInfo;
import com.lorvevik.yhy.net.model.guide.GuideFocusInfo;
import com.lorvevik.yhy.net.model.guide.GuideScenicInfo;
import com.belvabex.common.beans.net.model.param.WebParams;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;
import com.lorvevik.yhy.ui.tourguide.AudioService;
import com.lorvevik.yhy.ui.tourguide.view.RotateTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only static members are declared, so every adapter built here shares the two static fields
 * below.
 */
public class TourGuideItemHelper {

    /**
     * Holds the focus adapter of the most recently bound attraction row; every bind replaces it.
     */
    static QuickAdapter<GuideFocusInfo> mAdapterlistview;
    /**
     * 判断是不是最后一个景点
     */
    public static int GuideAttractionInfoSize = 0;

    /**
     * 推荐攻略详情列表Adapter
     *
     * @param context
     * @param datas
     * @param audioService
     * @return
     */
    public static QuickAdapter<GuideAttractionInfo> setAdapter(final Context context, List<GuideAttractionInfo> datas, final AudioService audioService, final long scenicId) {
        // Each attraction row gets its circle colour from its own no, so colours follow the
        // attraction number rather than the row position.
        QuickAdapter<GuideAttractionInfo> adapter = new QuickAdapter<GuideAttractionInfo>(context, R.layout.item_tourduide_details_list, datas) {
            @Override
            protected void convert(final BaseAdapterHelper helper, final GuideAttractionInfo item) {
                // Every attraction row receives the same AudioService and scenicId, and both are
                // handed on to the focus adapter built for that row.
                handlerAttractionData(context, helper, item, audioService, scenicId, datas.size());
            }
        };
        return adapter;
    }

    /**
     * Besides writing the row's views through the helper, this reassigns the static
     * mAdapterlistview and reads the static GuideAttractionInfoSize.
     */
    public static void handlerAttractionData(final Context context, final BaseAdapterHelper helper, final GuideAttractionInfo item, AudioService audioService, final long scenicId, int listSize) {
        //更改圆圈里面数字的颜色
        int mColor = Color.parseColor(changeColour(item.no));

        // The cast requires the circle view's background in the layout to be a shape drawable.
        GradientDrawable mGrad = (GradientDrawable) ((TextView) helper.getView(R.id.iv_change_color)).getBackground();
        // The parsed colour fills the circle. For example, item.no 17 gives 17 % 15 = 2, which
        // changeColour maps to "#fd4b46", and the same colour is reused below for the distance
        // label and both timeline segments.
        mGrad.setColor(mColor);

        // Concatenating with an empty string passes the number as a String, so no 3 is shown as
        // "3".
        helper.setText(R.id.iv_change_color, "" + item.no);

        //更改往右的reorup的颜色
        ((RotateTextView) helper.getView(R.id.rtv_tourduide_details_distance)).setColor(mColor);

        //更改左侧时间轴的颜色
        helper.setBackgroundColor(R.id._tourduide_details_upper, mColor);
        // Both timeline segments take the circle colour, so the line above and below the circle
        // matches it.
        helper.setBackgroundColor(R.id._tourduide_details_lower, mColor);

        //景点图片
        helper.setImageUrl(R.id.iv_tourduide_pic, item.img, 210, 158, R.mipmap.icon_default_150_150);
        // An empty name, title or tourTime leaves its TextView untouched, so the view keeps
        // whatever text it showed before instead of being cleared.
        if (!StringUtil.isEmpty(item.name)) {
            helper.setText(R.id.iv_tourduide_name, item.name);
        }
        if (!StringUtil.isEmpty(item.title)) {
            helper.setText(R.id.iv_tourduide_title, "看点：" + item.title);
        }
        if (!StringUtil.isEmpty(item.tourTime)) {
            helper.setText(R.id.iv_tourduide_time, "游览时间：" + item.tourTime);
        }
        // Distances under 1000 are shown in metres; otherwise they are scaled to km, e.g. 2500
        // becomes 2.5 before formatting.
        if (item.distance < 1000) {
            ((RotateTextView) helper.getView(R.id.rtv_tourduide_details_distance)).setText(item.distance + "m");
        } else {
            ((RotateTextView) helper.getView(R.id.rtv_tourduide_details_distance)).setText(StringUtil.subZeroAndDot((item.distance * .001)) + "km");
        }
        //每个景点焦点列表
        mAdapterlistview = TourGuideItemHelper.setAdapterFocusInfo(context, new ArrayList<>(), audioService, scenicId, item.guideId);
        // A new focus adapter, starting with an empty list, is created on every bind. It is
        // attached to the row's inner list first and then filled with item.focusList through
        // replaceAll.
        helper.setAdapter(R.id.base_listview, mAdapterlistview);
        mAdapterlistview.replaceAll(item.focusList);

        //当是最后一个时去掉左侧时间轴
        if (helper.getPosition() == GuideAttractionInfoSize - 1) {
            ((RotateTextView) helper.getView(R.id.rtv_tourduide_details_distance)).setVisibility(View.GONE);
            // For example, with GuideAttractionInfoSize 5 the row at position 4 hides its distance
            // label and both timeline segments. While the size is left at 0 the test compares
            // against -1, so every row keeps them.
            helper.setVisible(R.id._tourduide_details_upper, false);
            helper.setVisible(R.id._tourduide_details_lower, false);
        } else {
            ((RotateTextView) helper.getView(R.id.rtv_tourduide_details_distance)).setVisibility(View.VISIBLE);
            // Visibility is set back explicitly here so that a row view which earlier showed the
            // last item does not stay hidden when it shows another one.
            helper.setVisible(R.id._tourduide_details_upper, true);
            helper.setVisible(R.id._tourduide_details_lower, true);
        }
        helper.setOnClickListener(R.id.rl_tourduide_title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click body runs between the enter and exit calls, and any new click logic
                // belongs between them.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                WebParams wp = new WebParams();
                // The detail page URL is the configured suffix with the attraction id appended.
                wp.setUrl(CommonUrl.getItemDetailUrlSuffix(context, "URL_GUIDE_SCENIC_INTRODUCE") + item.id);
                wp.setShowTitle(false);
                NavUtils.openBrowser(context, wp);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * 攻略推荐详情中焦点列表
     *
     * @param context
     * @param datas
     * @return
     */
    public static QuickAdapter<GuideFocusInfo> setAdapterFocusInfo(final Context context, List<GuideFocusInfo> datas, final AudioService audioService, final long scenicId, final long guideId) {
        // Each focus row is bound with the AudioService, scenicId and guideId captured here, and
        // guideId is forwarded to playUrl when a row is tapped.
        QuickAdapter<GuideFocusInfo> adapter = new QuickAdapter<GuideFocusInfo>(context, R.layout.item_tourduide_details_voice_list, datas) {
            @Override
            protected void convert(final BaseAdapterHelper helper, final GuideFocusInfo item) {
                handlerFocusInfoData(context, helper, item, audioService, scenicId, guideId);
            }
        };
        return adapter;
    }

    /**
     * Binds one audio focus row. Its icon and click behaviour depend on the shared AudioService's
     * current player state.
     */
    public static void handlerFocusInfoData(final Context context, final BaseAdapterHelper helper, final GuideFocusInfo item, final AudioService audioService, final long scenicId, final long guideId) {
        helper.setText(R.id.iv_tourguide_focus_name, item.name);
        helper.setText(R.id.iv_tourguide_focus_time, StringUtil.secToTime(item.audioTime));
        // The stop icon appears only while the player is playing and its URL equals this item's
        // audioName. That row's progress bar and icon are then handed to the service so it can
        // keep updating them.
        if (audioService.player != null && audioService.player.isPlaying()) {
            if (audioService.getUrl().equals(item.audioName)) {
                helper.setBackgroundRes(R.id.iv_tourguide_logo_pic, R.mipmap.icon_tourguide_stoping);
                audioService.setPlsyImgAndSeekBar((ProgressBar) helper.getView(R.id.music_progress), (ImageView) helper.getView(R.id.iv_tourguide_logo_pic));
            } else {
                helper.setBackgroundRes(R.id.iv_tourguide_logo_pic, R.mipmap.icon_tourguide_play_item);
            }
        } else {
            helper.setBackgroundRes(R.id.iv_tourguide_logo_pic, R.mipmap.icon_tourguide_play_item);
        }
        // The tap decides from the player state at tap time, not at bind time, so a row bound
        // while nothing was playing can still stop a track that started later.
        helper.setOnClickListener(R.id.click_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                //更改列表中播放音频的播放状态
                if (audioService.player != null && audioService.player.isPlaying()) {
                    // Rows are matched by their ProgressBar view rather than by audioName. Tapping
                    // the row that owns the playing progress bar stops it, and tapping any other
                    // row logs a listen event and switches playback to this item.
                    if (audioService.isSameSeekBar((ProgressBar) helper.getView(R.id.music_progress))) {
                        audioService.stop();
                    } else {
                        // tcEvent runs only on taps that go on to call playUrl, so taps that stop
                        // playback are not logged.
                        tcEvent(context, item, scenicId);
                        audioService.playUrl(item.audioName, (ProgressBar) helper.getView(R.id.music_progress), (ImageView) helper.getView(R.id.iv_tourguide_logo_pic), scenicId, guideId, item.id);
                    }
                } else {
                    // When no player exists, the tap logs the event and starts this item. When a
                    // player exists but is not playing, the tap calls stop instead of starting
                    // playback.
                    if (null == audioService.player) {
                        tcEvent(context, item, scenicId);
                        audioService.playUrl(item.audioName, (ProgressBar) helper.getView(R.id.music_progress), (ImageView) helper.getView(R.id.iv_tourguide_logo_pic), scenicId, guideId, item.id);
                    } else {
                        audioService.stop();
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Tracking payload: sid is the scenic id, gid the focus item's attractionId, wid and wname the
     * focus item's own id and name.
     */
    private static void tcEvent(Context context, GuideFocusInfo item, long scenicId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("sid", scenicId + "");
        map.put("gid", item.attractionId + "");
        map.put("wid", item.id + "");
        map.put("wname", item.name);
        TCEventHelper.onEvent(context, "Guide_Detail_Watch_Listen", map);
    }

    /**
     * 攻略推荐列表Adapter
     *
     * @param context
     * @param datas
     * @return
     */
    public static QuickAdapter<GuideScenicInfo> setAdapter(final Context context, List<GuideScenicInfo> datas) {
        // This overload takes only a context and a list, because scenic rows use neither an
        // AudioService nor a scenic id.
        QuickAdapter<GuideScenicInfo> adapter = new QuickAdapter<GuideScenicInfo>(context, R.layout.item_tourguide_list, datas) {
            @Override
            protected void convert(final BaseAdapterHelper helper, final GuideScenicInfo item) {
                handlerGuideScenicData(context, helper, item);
            }
        };
        return adapter;
    }

    /**
     * Binds one scenic card. The subtitle is "level|city" when both are present, either one alone
     * when only one is, and blank when neither is.
     */
    public static void handlerGuideScenicData(final Context context, final BaseAdapterHelper helper, final GuideScenicInfo item) {
        helper.setImageUrl(R.id.iv_tourguide_img, item.listImg, 750, 360, R.mipmap.icon_default_750_420);
        helper.setText(R.id.iv_tourguide_title, item.scenicName);
        if (!StringUtil.isEmpty(item.cityName) ) {
            if (!StringUtil.isEmpty(item.level)) {
                helper.setText(R.id.iv_tourguide_content, item.level + "|" + item.cityName);
            }else{
                helper.setText(R.id.iv_tourguide_content, item.cityName);
            }
        } else {
            if (!StringUtil.isEmpty(item.level)) {
                helper.setText(R.id.iv_tourguide_content, item.level + "");
            }else{
                // An empty string is set here rather than skipping the call, so text left over
                // from an earlier bind of the same view is cleared.
                helper.setText(R.id.iv_tourguide_content,"");
            }
        }
        // listenCount is passed to setText unchanged.
        helper.setText(R.id.iv_tourguide_audience, item.listenCount);
    }

    //改变圆圈颜色Id
    public static String changeColour(int mPosition) {
        // The remainder cycles through the 15 colours: 0, 15 and 30 all give "#ffaf00", and 14
        // gives "#b0ca00". A negative input leaves a negative remainder, which matches no branch.
        mPosition = mPosition % 15;
        // str stays empty when no branch matches, which happens only for negative input.
        String str = "";
        if (0 == mPosition) {
            str = "#ffaf00";
        } else if (1 == mPosition) {
            str = "#ff7f00";
        } else if (2 == mPosition) {
            str = "#fd4b46";
        } else if (3 == mPosition) {
            str = "#ec244a";
        } else if (4 == mPosition) {
            str = "#ff309d";
        } else if (5 == mPosition) {
            str = "#ce51de";
        } else if (6 == mPosition) {
            str = "#ec64f5";
        } else if (7 == mPosition) {
            str = "#8743ff";
        } else if (8 == mPosition) {
            str = "#5e44e7";
        } else if (9 == mPosition) {
            str = "#008ef2";
        } else if (10 == mPosition) {
            str = "#1ab9ff";
        } else if (11 == mPosition) {
            str = "#00c7b0";
        } else if (12 == mPosition) {
            str = "#11d36c";
        } else if (13 == mPosition) {
            str = "#5dd100";
        } else if (14 == mPosition) {
            str = "#b0ca00";
        }
        return str;
    }

}
