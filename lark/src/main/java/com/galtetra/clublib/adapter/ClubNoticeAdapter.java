/*
 * Lists club announcements from a list the caller supplies, showing title, publisher, publish time
 * and content in each row, with a delete icon that is visible only in edit mode. Tapping the icon
 * opens a confirmation dialog. Confirming sends a delete request with the announcement id through
 * ClubManager. On success the adapter calls the caller's OnListRefresh, posts a ClubNoticeEvent on
 * the default EventBus and shows a toast. The adapter never removes the item from its own list, so
 * the row goes away only when the refresh callback reloads the data.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.clublib.R;
import com.galtetra.clublib.event.ClubNoticeEvent;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.obj.club.RespClubAnnouncement;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ClubNoticeAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<RespClubAnnouncement> list;
    /**
     * Controls only whether the delete icon is visible; the click listener is attached in both
     * modes.
     */
    private boolean isEdit;//是否支持编辑
    /**
     * Called without a null check when a delete succeeds, so it must be set whenever deleting is
     * possible.
     */
    private OnListRefresh onListRefresh;

    public ClubNoticeAdapter(Context context, ArrayList<RespClubAnnouncement> list, boolean isEdit, OnListRefresh onListRefresh) {
        this.context = context;
        this.list = list;
        this.isEdit = isEdit;
        this.onListRefresh = onListRefresh;
    }

    @Override
    public int getCount() {
        // The row count follows the shared list directly, so changes the caller makes to the list
        // show up on the next refresh.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(final int position) {
        return 0;
    }

    @Override
    public View getView(int p, View view, ViewGroup viewGroup) {
        // Recycled rows are reused as they are, so every field below, including icon visibility
        // and the listener, is rewritten on each bind to clear data left from an earlier position.
        if (view == null) {
            view = LinearLayout.inflate(context, R.layout.club_notice_item, null);
        }
        TextView tv_notice_title = ViewFindUtils.hold(view, R.id.tv_notice_title);
        TextView tv_name = ViewFindUtils.hold(view, R.id.tv_name);
        TextView tv_time = ViewFindUtils.hold(view, R.id.tv_time);
        TextView tv_content = ViewFindUtils.hold(view, R.id.tv_content);
        ImageView img_delete = ViewFindUtils.hold(view, R.id.img_delete);
        // Declared final so the click listener captures this row's announcement at bind time.
        final RespClubAnnouncement respClubAnnouncement = list.get(p);
        tv_notice_title.setText(respClubAnnouncement.getTitle());
        tv_name.setText(respClubAnnouncement.getPublishName());
        // The publish date is a long timestamp rendered as year.month.day followed by 24-hour
        // hour:minute.
        tv_time.setText(DateUtils.longToString(respClubAnnouncement.getPublishDate(), "yyyy.MM.dd HH:mm"));
        tv_content.setText(respClubAnnouncement.getContent());
        if (isEdit) {
            img_delete.setVisibility(View.VISIBLE);
        } else {
            img_delete.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on every bind, so a recycled view deletes the
        // announcement it currently shows.
        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                //确认删除
                new CustomDialog(context, new CustomDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                       deleteNotice(respClubAnnouncement.getId());
                    }
                }).setTitle("确认删除?").show();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return view;
    }

    /**
     * 删除群公告
     */
    private void deleteNotice(final int announcementId) {

        try {
            // The request body has a single field, for example {"announcementId": 12}.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("announcementId", announcementId);
            ClubManager.getInstance().deleteNotice(jsonObject, new IApiNetCallBack<Object, Object>() {
                @Override
                public void onSuccess(Object response, Object input) {
                    // The caller's list reloads first, other subscribers are notified next, and
                    // the toast is shown last.
                    onListRefresh.onListRefresh();
                    EventBus.getDefault().post(new ClubNoticeEvent());
                    ToastUtils.show(context, "删除成功");
                }

                @Override
                public void onError(int errorcode, Exception e) {
                    // The toast shows the exception's message as the error text.
                    ToastUtils.show(context, e.getMessage());
                }
            });
        } catch (JSONException e) {
            // If building the JSON fails, the error is only logged and no request is sent.
            e.printStackTrace();
        }

    }

    /**
     * Implemented by the owner of the adapter to reload announcements after a successful delete.
     */
    public interface OnListRefresh {
        void onListRefresh();

    }
}
