package com.galtetra.imlib.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.commonlib.view.ClipViewPager;
import com.galtetra.imlib.R;
import com.galtetra.imlib.data.bean.IMChatRoomInfo;
import com.galtetra.imlib.data.bean.IMChatRoomListResponse;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.maxwin.view.XListView;

/**
 * 聊天室: the public chat rooms of the user's city, one label (sport) per page of the pager above
 * the list; the list loads by pages of 20 (getChatRoomList), a pull refreshes it, and a room
 * tapped is joined (IMChatRoomItemClickListener).
 */
public class IMChatRoomActivity extends BaseActivity {

    /** The pager's labels; 全部 sends no labelId. The ids are the app's sport types. */
    static final String[] LABELS = {"全部", "足球", "篮球", "网球", "羽毛球", "健身", "游泳", "乒乓球", "其他"};

    String[] mLabelIdArr = {null, "3", "1", "4", "2", "11", "10", "8", "12"};
    String mLabelId;
    String mCityId;
    int page = 1;
    int totalPage;
    final List<IMChatRoomInfo> dateList = new ArrayList<>();
    BaseAdapter adapter;
    XListView vListView;
    private TextView footView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_chat_room);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("聊天室");
        titleBar.setLeftImageResource(R.mipmap.set_icon_return);
        titleBar.setLeftLayoutClickListener(new IMChatRoomBackClickListener(this));
        // The city the app is set to (the venue screens keep it under "cityId").
        mCityId = String.valueOf(PreferencesUtils.getInt(this, "cityId", 1));
        mLabelId = mLabelIdArr[0];

        vListView = (XListView) findViewById(R.id.list);
        footView = new TextView(this);
        footView.setGravity(Gravity.CENTER);
        footView.setPadding(0, 30, 0, 30);
        footView.setVisibility(View.GONE);
        vListView.addFooterView(footView, null, false);
        adapter = new ChatRoomAdapter();
        vListView.setAdapter(adapter);
        vListView.setOnItemClickListener(new IMChatRoomItemClickListener(this));
        vListView.setPullRefreshEnable(new IMChatRoomRefreshListener(this));
        vListView.disablePullLoad();

        ClipViewPager viewPager = (ClipViewPager) findViewById(R.id.vp_chat_room_label);
        viewPager.setAdapter(new LabelPagerAdapter());
        viewPager.setSelectCallBack(new IMChatRoomPageSelectListener(this));
        vListView.startRefresh();
    }

    /** Loads the first page of the current label again; the rooms shown are replaced. */
    void refresh() {
        page = 1;
        IMProcessProvider.getIMGroupsManager().getChatRoomList(mCityId, mLabelId, page,
                new IMNetCallBack<IMChatRoomListResponse, String>() {
                    @Override
                    public void onSuccess(IMChatRoomListResponse respones, String input) {
                        page = respones.getPagenum();
                        totalPage = (respones.getTotal() + respones.getOffset() - 1) / respones.getOffset();
                        dateList.clear();
                        if (respones.getChatRooms() != null) {
                            dateList.addAll(IMUtils.charRoomInfoMapToList(respones.getChatRooms()));
                        }
                        adapter.notifyDataSetChanged();
                        vListView.stopRefresh(new Date());
                        if (page < totalPage) {
                            vListView.setPullLoadEnable(new IMChatRoomLoadMoreListener(IMChatRoomActivity.this));
                        } else {
                            vListView.disablePullLoad();
                        }
                        showFoot();
                    }

                    @Override
                    public void onError(int code, Exception e) {
                        ToastUtils.show(IMChatRoomActivity.this, e.getMessage());
                        vListView.stopRefresh(new Date());
                    }
                });
    }

    /** Under the list: that there is no room, or that the last page is shown. */
    void showFoot() {
        if (dateList.isEmpty()) {
            footView.setText("暂无聊天室");
            footView.setVisibility(View.VISIBLE);
        } else if (page >= totalPage) {
            footView.setText("没有更多了");
            footView.setVisibility(View.VISIBLE);
        } else {
            footView.setVisibility(View.GONE);
        }
    }

    private class LabelPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return LABELS.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView label = new TextView(IMChatRoomActivity.this);
            label.setGravity(Gravity.CENTER);
            label.setText(LABELS[position]);
            container.addView(label);
            return label;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** A room: its picture, name, description and member count. */
    private class ChatRoomAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return dateList.size();
        }

        @Override
        public Object getItem(int position) {
            return dateList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.im_row_chat_room, parent, false);
            }
            IMChatRoomInfo room = dateList.get(position);
            EaseUserUtils.setUserAvatar(IMChatRoomActivity.this, room.getHead(),
                    (ImageView) convertView.findViewById(R.id.avatar), LarkUtils.FileType.TYPE_IMAGE_AVATAR);
            ((TextView) convertView.findViewById(R.id.name)).setText(room.getChatRoomName());
            ((TextView) convertView.findViewById(R.id.tv_chat_room_desc)).setText(room.getChatRoomDesc());
            ((TextView) convertView.findViewById(R.id.tv_chat_room_count))
                    .setText(TextUtils.isEmpty(room.getMemberCount()) ? "" : room.getMemberCount() + "人");
            return convertView;
        }
    }
}
