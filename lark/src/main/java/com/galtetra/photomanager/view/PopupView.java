/*
 * Shows a list of strings in a full-screen popup dropped below an anchor view, and tracks which
 * index is selected. The constructor builds a dimmed root holding a ListView, wraps it in a
 * focusable PopupWindow and copies the data into MyAdapter. Tapping a row stores its position,
 * notifies the listener only when the index changed, and dismisses the popup. Tapping the dimmed
 * area outside the list also dismisses it. mCurrentSelected is shared: the click handler writes
 * it, and the adapter reads it to mark the activated row.
 */
package com.galtetra.photomanager.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wq.photo.R;

import java.util.ArrayList;
import java.util.List;

public class PopupView {
    public interface OnSelectedChangedListener{
        /*
         * 参数说明：
         * @param selected :更改后选中的下标
         * @param data ：附加的数据
         */
        void onSelectedChanged(int selected, String data);
    }

    private PopupWindow mPopupWindow;
    private ListView mListView;
    /**
     * The constructor sets this without a range check. With three items and current 5, no row is
     * activated and getCategoryContent returns null until the user picks a row.
     */
    private int mCurrentSelected = 0;
    private OnSelectedChangedListener mOnSelectedChangedListener;

    private View mAnchorView;
    private MyAdapter mAdapter;


    public PopupView(Context context, View anchor, List<String> data, int current) {
        init(context, anchor, data, current);
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener listener) {
        mOnSelectedChangedListener = listener;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener dismissListener){
        mPopupWindow.setOnDismissListener(dismissListener);
    }

    public void togglePopupWindow() {
        if ( mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPopupWindow.showAsDropDown(mAnchorView);
        }
    }

    public boolean isShowing(){
        return mPopupWindow.isShowing();
    }

    public int getCategoryIndex() {
        return mCurrentSelected;
    }

    public String getCategoryContent() {
        return mAdapter.getData(mCurrentSelected);
    }

    /**
     * Data and anchor must be non-null. Otherwise this returns before the window and adapter
     * exist, and the toggle, showing and content methods all dereference them.
     */
    private void init(Context context, View anchor, List<String> data, int current) {
        if( data == null || anchor == null ){
            return;
        }
        mAnchorView = anchor;

        // generateView must run first because it assigns mListView, which the adapter and click
        // listener below are attached to.
        View view = generateView(context);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        // The index is stored before the adapter is attached, so the first getView pass already
        // marks the right row as activated.
        mCurrentSelected = current;
        mAdapter = new MyAdapter();
        // setData copies the caller's items into the adapter's own list, so later edits to the
        // passed list do not show in the popup.
        mAdapter.setData(data);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // Tapping the row that is already selected skips the callback but still dismisses
                // the popup.
                if (position != mCurrentSelected) {
                    mCurrentSelected = position;
                    if ( mOnSelectedChangedListener != null ) {
                        mOnSelectedChangedListener.onSelectedChanged(position, mAdapter.getData(position));
                    }
                }
                mPopupWindow.dismiss();
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

    private View generateView(Context context) {
        LinearLayout root = new LinearLayout(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.setLayoutParams(params);
        root.setBackgroundColor(0x88000000);
        // Taps on list rows go to the item listener, so this fires only for taps on the dimmed
        // area around the list.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                mPopupWindow.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        mListView = new ListView(context);
        // A wrap-content height keeps the list only as tall as its rows, leaving the rest of the
        // root visible as the tappable dimmed area.
        ViewGroup.LayoutParams params2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mListView.setLayoutParams(params2);
        mListView.setBackgroundColor(Color.WHITE);
        mListView.setSelector(R.drawable.photo_white_btn_bg);
        mListView.setDivider(new ColorDrawable(mListView.getResources().getColor(R.color.photoManagerDividerSize1Color)));
        mListView.setDividerHeight(mListView.getResources().getDimensionPixelSize(R.dimen.photo_manager_divider_size_1));
        root.addView(mListView);

        return root;
    }

    private class MyAdapter extends BaseAdapter {
        private final List<String> mData = new ArrayList<>();

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView when one is given. Text and activated state are set only if the
         * inflated item root is a TextView, and the row whose position equals mCurrentSelected is
         * activated.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final View view;
            if ( convertView == null ) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_item_layout, parent, false);
            } else {
                view = convertView;
            }
            if ( view instanceof TextView ) {
                TextView textView = (TextView) view;
                textView.setText(mData.get(position));
                textView.setActivated(position == mCurrentSelected);
            }
            return view;
        }

        private void setData(List<String> data) {
            mData.clear();
            mData.addAll(data);
        }

        /**
         * A bounds-checked lookup: with items [a, b, c], index 2 gives c, while -1 or 3 give null
         * instead of throwing.
         */
        private String getData(int index) {
            return index >= 0 && index < mData.size() ? mData.get(index) : null;
        }
    }
}
