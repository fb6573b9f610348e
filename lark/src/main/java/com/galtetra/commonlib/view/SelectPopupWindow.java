/*
 * Shows a list of strings as a horizontal row of tappable text cells inside a popup window. The
 * constructor inflates the select_popup layout, configures the window and binds a RecyclerView
 * whose adapter reads the caller's list. Either show method then places the window using the
 * target view's screen location and the screen size captured at construction. A listener set
 * through setOnItemClickLitener receives the tapped index, and the window then dismisses itself.
 * Set the listener before showing, because click handlers are attached only when rows are bound.
 */
package com.galtetra.commonlib.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.R;
import com.galtetra.larkutillib.ScreenUtils;

import java.util.List;

public class SelectPopupWindow extends PopupWindow {
    private static final int ITEM_VIEW_WIDTH = 70;
    private static final int ITEM_VIEW_HEIGHT = 40;
    private static final int ARROW_WIDTH = 16;
    private static final int ARROW_HEIGHT = 8;
    private static final int WINDOW_CORNERS_RADIUS = 4;
    private static final int DIVIDER_SIZE = 2;

    private int mScreenWidth;
    private int mScreenHeight;
    private ViewGroup mView;
    private RecyclerView mContentView;
    private Context mContext;
    private List<String> mContentList;
    private int[] mLocation = new int[2];
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Keeps the given list by reference; the adapter reads it for both the item count and the cell
     * text.
     */
    public SelectPopupWindow(Context context, List<String> titleList) {
        super(context);
        this.mContext = context;
        this.mContentList = titleList;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = (ViewGroup) inflater.inflate(R.layout.select_popup, null);
        mContentView = (RecyclerView) mView.findViewById(R.id.select_popup_rv_content);

        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());

        // Screen size is read once here and reused by both show methods to turn screen coordinates
        // into offsets from the screen centre.
        mScreenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = mContext.getResources().getDisplayMetrics().heightPixels;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mContentView.setLayoutManager(linearLayoutManager);
        mContentView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL,
                DIVIDER_SIZE, mContext.getResources().getColor(R.color.color_f)));
        mContentView.setAdapter(new ContentAdapter());
    }

    /**
     * 显示在View的中间
     *
     * @param target
     */
    public void showPopup(View target) {
        // With Gravity.CENTER the offsets are measured from the screen centre, so subtracting half
        // the screen height moves the popup's centre to the target's top y while it stays centred
        // horizontally; e.g. a 1920 px tall screen and a target top of 1200 give an offset of 240.
        target.getLocationOnScreen(mLocation);
        showAtLocation(target, Gravity.CENTER, 0, mLocation[1] - mScreenHeight / 2);
    }

    /**
     * 显示在View的上面
     *
     * @param target
     * @param isLeft
     */
    public void showPopupInViewTop(View target, boolean isLeft) {
        int itemCount = mContentView.getAdapter().getItemCount();
        // Width is the cells plus the dividers between them; with 3 items and 70 dp = 140 px, that
        // is 3 * 140 + 2 * 2 = 424 px, while the height is a fixed 56 dp rather than measured.
        int PopupWindowWidth = itemCount * ScreenUtils.dpToPxInt(mContext, ITEM_VIEW_WIDTH) + (itemCount - 1) * DIVIDER_SIZE;
        int PopupWindowHeight = ScreenUtils.dpToPxInt(mContext, 56);

        target.getLocationOnScreen(mLocation);

        if (isLeft) {
            mView.setBackgroundResource(R.drawable.select_popup_left_bg);
            // Left variant: the popup's centre sits half its width right of the target's left
            // edge, so the two left edges line up; the y offset puts the popup's centre half its
            // height above the target's top, so the popup sits directly above the target.
            showAtLocation(target, Gravity.CENTER, mLocation[0] + PopupWindowWidth / 2 - mScreenWidth / 2,
                    mLocation[1] - PopupWindowHeight / 2 - mScreenHeight / 2);
        } else {
            mView.setBackgroundResource(R.drawable.select_popup_right_bg);
            // Right variant: the centre sits half the popup width left of the target's right edge,
            // so the right edges line up.
            showAtLocation(target, Gravity.CENTER, mLocation[0] + target.getWidth() - PopupWindowWidth / 2 - mScreenWidth / 2,
                    mLocation[1] - PopupWindowHeight / 2 - mScreenHeight / 2);
        }
    }

    /**
     * 添加Item 的点击回调
     * @param onItemClickLitener
     */
    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public interface OnItemClickLitener {

        void onItemClick(int position);

    }

    private class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentHolder> {

        @Override
        public ContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            TextView content = new TextView(mContext);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ScreenUtils.dpToPxInt(mContext, ITEM_VIEW_WIDTH), ScreenUtils.dpToPxInt(mContext, ITEM_VIEW_HEIGHT - 10));
            content.setLayoutParams(params);
            content.setTextColor(mContext.getResources().getColor(R.color.color_f));
            content.setTextSize(14);
            content.setGravity(Gravity.CENTER);

            ContentHolder contentHolder = new ContentHolder(content);
            contentHolder.content = content;
            return contentHolder;
        }

        @Override
        public void onBindViewHolder(ContentHolder holder, final int position) {
            holder.content.setText(mContentList.get(position));

            // Click handlers are attached only if a listener exists when the row is bound; rows
            // bound earlier keep whatever handler they already had.
            if (null != mOnItemClickLitener) {
                holder.content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // position is the one captured at bind time, and the window dismisses
                        // right after the callback returns.
                        mOnItemClickLitener.onItemClick(position);
                        dismiss();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mContentList.size();
        }

        public class ContentHolder extends RecyclerView.ViewHolder {
            public TextView content;
            public ContentHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
