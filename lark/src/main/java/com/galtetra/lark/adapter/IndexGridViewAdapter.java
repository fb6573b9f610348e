/*
 * Binds a grid of feed posts. Each cell shows a cover taken from the post's first image, the
 * author's name and avatar, a title with an optional highlighted topic, a marker for type 1 posts,
 * and a like count that also toggles the like. Cells cache their views in a ViewHolder stored as
 * the view's tag. A like tap by a logged-in user disables the like view and calls praise or
 * cancelPraise. On success these change the post's like flag and count in place and refresh, and
 * on error they only re-enable the view. A tap by a user who is not logged in opens the login
 * screen instead.
 */
package com.galtetra.lark.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.view.RoundedImageView.RoundedImageView;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.manage.DynamicManager;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.dynamic.RespDynamicDetail;
import com.galtetra.lark.R;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IndexGridViewAdapter extends BaseAdapter {
    private List<RespDynamicDetail> lists;
    private Context context;

    public IndexGridViewAdapter(Context context, List<RespDynamicDetail> lists) {
        this.context = context;
        this.lists = lists;

    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up once, when a cell is inflated, then reused through the tag when the
        // cell is recycled.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.indext_master_dynamic_grid_item, null);
            holder.imageView = (RoundedImageView) convertView.findViewById(R.id.img_cover);
            holder.tvName = (TextView) convertView.findViewById(R.id.masterName);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.headImg = (ImageView) convertView.findViewById(R.id.img_avatar);
            holder.statusImg = (ImageView) convertView.findViewById(R.id.status_img);
            holder.tvPraise = (TextView) convertView.findViewById(R.id.tv_praise);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final RespDynamicDetail dynamicDetail = lists.get(position);
        // A cover is loaded only when the image list is non-empty and its first entry is non-null.
        // Otherwise the default is set, so a recycled cell never shows the previous post's cover.
        // Both sizes are half the screen width, so a 1080-wide screen requests 540 by 540.
        if (dynamicDetail.getImages() != null && dynamicDetail.getImages().size() != 0 && dynamicDetail.getImages().get(0) != null) {
            ImageUtils.loadImage(context, DBManager.getInstance().getScreenWidth() / 2,
                    DBManager.getInstance().getScreenWidth() / 2, dynamicDetail.getImages().get(0).getImageUrl(),
                    Constants.IMG_DEFAULT_DYNAMIC, holder.imageView);
        } else
            holder.imageView.setImageResource(Constants.IMG_DEFAULT_DYNAMIC);


        holder.tvName.setText(dynamicDetail.getNickName());
        // A topic is wrapped in # marks and highlighted as a span, then the content is appended
        // after it. For example, the topic "cats" gives "#cats#" followed by the text.
        if (!TextUtils.isEmpty(dynamicDetail.getTopicName())) {
            String topicName = "#" + dynamicDetail.getTopicName() + "#";
            holder.tvTitle.setText(LarkUtils.highLight(topicName, topicName, "#828384"), TextView.BufferType.SPANNABLE);
            holder.tvTitle.append(dynamicDetail.getRespDynamicDetailText().getContent());
        } else
            holder.tvTitle.setText(dynamicDetail.getRespDynamicDetailText().getContent());

        // With no user icon the default avatar is set, so a recycled cell never keeps the previous
        // author's avatar.
        if (dynamicDetail.getUserIcon() != null)
            ImageUtils.loadCircleImage(context, 38, 38, dynamicDetail.getUserIcon().getImageUrl(), Constants
                    .IMG_DEFAULT_ROUND_AVATAR, holder.headImg);
        else
            holder.headImg.setImageResource(Constants.IMG_DEFAULT_ROUND_AVATAR);

        // Only type 1 shows the status marker, and every other type hides it.
        if (dynamicDetail.getType() == 1)
            holder.statusImg.setVisibility(View.VISIBLE);
        else
            holder.statusImg.setVisibility(View.GONE);

        // isPraise 0 gets the unliked icon and color, and any other value gets the liked pair.
        if (dynamicDetail.getIsPraise() == 0) {
            holder.tvPraise.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_home_like, 0, 0, 0);
            holder.tvPraise.setTextColor(Color.parseColor("#ffffff"));

        } else {
            holder.tvPraise.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_home_like_p, 0, 0, 0);
            holder.tvPraise.setTextColor(Color.parseColor("#ed4d4d"));

        }
        String sumPraise;
        // Counts below 10000 are shown whole. From 10000 up, the count is divided by 1000 and
        // shown with one decimal and a "k", so 12345 shows as 12.3k and 10000 as 10.0k.
        // String.format uses the default locale, so the decimal separator follows it.
        if (dynamicDetail.getSumPraises() < 10000) {
            sumPraise = String.valueOf(dynamicDetail.getSumPraises());
        } else {
            double number = (double) dynamicDetail.getSumPraises() / (double) 1000;
            sumPraise = String.format("%.1fk", number);
        }

        // A count of zero shows empty text, leaving only the icon.
        holder.tvPraise.setText(dynamicDetail.getSumPraises() == 0 ? "" : sumPraise);
        // A final copy is taken so the click listener can capture the holder.
        final ViewHolder finalHolder = holder;
        holder.tvPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (DBManager.getInstance().isLogined()) {
                    // The like view stays unclickable until the request's callback runs, so
                    // repeated taps cannot send overlapping requests from this cell.
                    finalHolder.tvPraise.setClickable(false);
                    if (dynamicDetail.getIsPraise() == 0) {
                        praise(dynamicDetail, finalHolder.tvPraise);
                        // The statistics event is recorded only when a like is added, not when it
                        // is removed.
                        StatisticsUtils.onEvent("index_hot_dynamic_detail_like");
                    } else
                        cancelPraise(dynamicDetail, finalHolder.tvPraise);
                } else
                    AppEntry.enterLogin(context);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    class ViewHolder {
        private RoundedImageView imageView;
        private TextView tvName;
        private TextView tvTitle;
        private ImageView headImg;
        private ImageView statusImg;
        private TextView tvPraise;
    }

    /**
     * 赞
     */
    private void praise(final RespDynamicDetail dynamicDetail, final View view) {
        // The request body is the shared base object plus the post id under "dynamicDetailsId". If
        // accumulate throws, the request is still sent.
        JSONObject jsonObject = LarkUtils.jsonObjectReq(context);
        try {
            jsonObject.accumulate("dynamicDetailsId", dynamicDetail.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DynamicManager.getInstance().dynamicPraise(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object result, Object input) {
                // The flag and count change only after the server confirms, and the refresh
                // redraws the icon and number. For example, 9999 becomes 10000 and then shows as
                // 10.0k.
                dynamicDetail.setIsPraise(1);
                dynamicDetail.setSumPraises(dynamicDetail.getSumPraises() + 1);
                notifyDataSetChanged();
                view.setClickable(true);
            }

            @Override
            public void onError(int code, Exception e) {
                // A failed like only re-enables the view, with no message shown.
                view.setClickable(true);
            }
        });
    }

    /**
     * 取消赞
     */
    private void cancelPraise(final RespDynamicDetail dynamicDetail, final View view) {
        JSONObject jsonObject = LarkUtils.jsonObjectReq(context);
        try {
            jsonObject.accumulate("dynamicDetailsId", dynamicDetail.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DynamicManager.getInstance().dynamicCancelPraise(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object result, Object input) {
                dynamicDetail.setIsPraise(0);
                // Reverses praise: the flag returns to 0 and the count drops by one before the
                // refresh.
                dynamicDetail.setSumPraises(dynamicDetail.getSumPraises() - 1);
                notifyDataSetChanged();
                view.setClickable(true);
            }

            @Override
            public void onError(int code, Exception e) {
                view.setClickable(true);
                // Unlike praise, a failed unlike also shows the exception's message in a toast.
                ToastUtils.show(context, e.getMessage());
            }
        });
    }
}
