package com.lorvevik.yhy.ui.discovery.viewhelper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.lorvevik.yhy.R;
import com.lorvevik.yhy.eventbus.EvBusComplaintDynamic;
import com.lorvevik.yhy.net.model.discover.UgcInfoResult;
import com.lorvevik.yhy.ui.adapter.base.BaseAdapterHelper;
import com.lorvevik.yhy.ui.adapter.base.QuickAdapter;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import de.greenrobot.event.EventBus;

/**
 * The row of a post (R.layout.cell_live) in the discovery lists: the author, the time, the text,
 * the first picture, the like and comment counts, a follow button for authors the user does not
 * follow (not for the user's own posts), and a menu button that asks for the post's menu
 * (EvBusComplaintDynamic). commentType and supportType name the post kind for the comment and
 * like screens.
 */
public class LiveItemHelper {

    /** Told when the follow button of a row is tapped. */
    public interface AttentionClickOuter {
        void onAttentionClick(UgcInfoResult ugcInfoResult);
    }

    public static BaseAdapter setLiveAdapterMultiItem(final Activity activity, List<UgcInfoResult> data,
                                                      final String commentType, final String supportType,
                                                      final String source, final AttentionClickOuter outer) {
        return new QuickAdapter<UgcInfoResult>(activity, R.layout.cell_live, data) {
            @Override
            protected void convert(BaseAdapterHelper helper, UgcInfoResult item) {
                handleItem(activity, helper, item, commentType, supportType, true, source, outer);
            }
        };
    }

    public static void handleItem(final Activity activity, BaseAdapterHelper helper, final UgcInfoResult item,
                                  String commentType, String supportType, boolean showAttention, String source,
                                  final AttentionClickOuter outer) {
        boolean hasUser = item.userInfo != null;
        helper.setImageUrl(R.id.cell_live_user_head, hasUser ? item.userInfo.avatar : null, 80, 80, R.mipmap.icon_default_128_128);
        helper.setText(R.id.cell_live_user_name, hasUser && item.userInfo.nickname != null ? item.userInfo.nickname : "");
        helper.setText(R.id.cell_live_time, item.gmtCreated > 0
                ? new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(item.gmtCreated)) : "");
        helper.setText(R.id.cell_live_content, item.textContent == null ? "" : item.textContent);
        helper.setVisible(R.id.cell_live_content, !TextUtils.isEmpty(item.textContent));
        boolean hasPic = item.picList != null && !item.picList.isEmpty();
        helper.setVisible(R.id.cell_live_pic, hasPic);
        if (hasPic) {
            helper.setImageUrl(R.id.cell_live_pic, item.picList.get(0), 600, 400, R.mipmap.icon_default_310_180);
        }
        helper.setText(R.id.cell_live_support_num, String.valueOf(item.supportNum));
        helper.setText(R.id.cell_live_comment_num, String.valueOf(item.commentNum));
        boolean self = hasUser && SPUtils.isSelf(activity.getApplicationContext(), item.userInfo.userId);
        helper.setVisible(R.id.cell_live_attention, showAttention && hasUser && !self && item.type == 0);
        helper.setOnClickListener(R.id.cell_live_attention, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (outer != null) {
                    outer.onAttentionClick(item);
                }
            }
        });
        helper.setOnClickListener(R.id.cell_live_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EvBusComplaintDynamic(item));
            }
        });
    }

    /** The post list of one kind, each row with its follow button. */
    public static QuickAdapter<UgcInfoResult> setLiveAdapter(final Activity activity, List<UgcInfoResult> data,
                                                             final String commentType, final String supportType,
                                                             final AttentionClickOuter outer) {
        return new QuickAdapter<UgcInfoResult>(activity, R.layout.cell_live, data) {
            @Override
            protected void convert(BaseAdapterHelper helper, UgcInfoResult item) {
                handleItem(activity, helper, item, commentType, supportType, true, null, outer);
            }
        };
    }

    /** The small pictures of a post or comment (their URLs), filled by the caller. */
    public static QuickAdapter<String> setPicPreviewAdapter(Activity activity) {
        return new QuickAdapter<String>(activity, R.layout.imageview, new ArrayList<String>()) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                helper.setImageUrl(R.id.imageview, item, 200, 200, R.mipmap.icon_default_150_150);
            }
        };
    }

    /** A tap on one of a post's small pictures (post id) shows them all full size from it. */
    public static class PicGridItemClick implements AdapterView.OnItemClickListener {

        private final Activity mActivity;
        private final ArrayList<String> mPictures;
        private final long mId;

        public PicGridItemClick(Activity activity, ArrayList<String> pictures, long id) {
            mActivity = activity;
            mPictures = pictures;
            mId = id;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            NavUtils.gotoLookBigImage(mActivity, mPictures, position);
        }
    }
}
