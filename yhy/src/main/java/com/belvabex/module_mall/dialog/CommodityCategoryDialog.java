/*
 * Drop-down panel that lays category nodes out in a four-column grid over a dimmed blank area and
 * animates open and closed. setData copies nodes into the list the adapter shares, and
 * setOnCategorySelectedListener forwards selection to the adapter. show and hide animate the blank
 * view's alpha and the content panel's height. The panel's full height is measured on the first
 * show and cached in contentHeight, which hide shrinks from. Only the attribute-set constructor
 * inflates the layout and calls initView, and the other methods rely on the views and adapter it
 * creates.
 */
package com.belvabex.module_mall.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belvabex.common.utils.DisplayUtils;
import com.belvabex.module_mall.R;
import com.belvabex.module_mall.adapter.CommodityCategoryAdapter;
import com.belvabex.network.resp.resourcecenter.GetShopPageListResp;

import java.util.ArrayList;
import java.util.List;

public class CommodityCategoryDialog extends RelativeLayout implements View.OnClickListener {

    /**
     * The same list instance the adapter keeps, so it is cleared and refilled rather than
     * replaced.
     */
    private List<GetShopPageListResp.Companion.PageNode> commodityCategoryList = new ArrayList<>();
    private RecyclerView recyclerView;
    private RelativeLayout vContent;
    private CommodityCategoryAdapter commodityCategoryAdapter;
    /**
     * Full panel height in pixels; it stays 0 until the first show measures it and is not
     * remeasured afterwards.
     */
    private int contentHeight;
    /**
     * Collapsed height, 40 dp converted to pixels, used as the end point of hide.
     */
    private int initHeight;
    private ImageView ivArrow;
    /**
     * Height animation length in milliseconds; the alpha fades use their own 300 ms.
     */
    private int animationDuration = 200;
    private View vBlank;

    public CommodityCategoryDialog(@NonNull Context context) {
        super(context);
    }

    public CommodityCategoryDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dialog_commodity_category, this, true);
        initView();
    }

    public void setOnCategorySelectedListener(OnCategorySelectedListener onCategorySelectedListener) {
        commodityCategoryAdapter.setOnCategorySelectedListener(onCategorySelectedListener);

    }

    public void setData(List<GetShopPageListResp.Companion.PageNode> list) {
        // Clearing and adding in place keeps the adapter's reference valid; passing null would
        // throw in addAll.
        commodityCategoryList.clear();
        commodityCategoryList.addAll(list);
        commodityCategoryAdapter.notifyDataSetChanged();
    }

    private void initView() {
        recyclerView = findViewById(R.id.dialog_grid);
        vContent = findViewById(R.id.dialog_content);
        // Kept transparent until show has measured it, so the panel is not seen at full height
        // before the first animation.
        vContent.setAlpha(0);
        ivArrow = findViewById(R.id.dialog_arrow);
        ivArrow.setOnClickListener(CommodityCategoryDialog.this);
        vBlank = findViewById(R.id.dialog_blank);
        vBlank.setOnClickListener(CommodityCategoryDialog.this);
        commodityCategoryAdapter = new CommodityCategoryAdapter(commodityCategoryList);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.addItemDecoration(new MyDivider());
        recyclerView.setAdapter(commodityCategoryAdapter);
        initHeight = DisplayUtils.dp2px(getContext(), 40);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(ivArrow)) {
            hide();
        } else if (v.equals(vBlank)) {
            hide();
        }
    }

    public void show() {
        setVisibility(VISIBLE);
        // Rebinds the cells so selection flags changed while hidden are drawn.
        commodityCategoryAdapter.notifyDataSetChanged();
        //获取ObjectAnimator实例
        ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(vBlank, "alpha", 0f, 1f);
        //动画播放时长300ms
        mObjectAnimator.setDuration(300);
        //开始动画
        mObjectAnimator.start();
        // Posted so the panel has been laid out and getHeight returns its real size. For example,
        // a panel laid out at 600 px is cached as 600 and then grows from 40 dp to 600 px over 200
        // ms.
        vContent.post(() -> {
            if (contentHeight == 0) {
                contentHeight = vContent.getHeight();
            }
            ViewGroup.LayoutParams params = vContent.getLayoutParams();
            // Snaps to the collapsed height before revealing the panel, so growth starts where
            // hide ends.
            params.height = DisplayUtils.dp2px(getContext(), 40);
            vContent.setLayoutParams(params);
            vContent.setAlpha(1);
            ValueAnimator valueAnimator = ValueAnimator.ofInt(params.height, contentHeight);
            valueAnimator.addUpdateListener(animation -> {
                ViewGroup.LayoutParams params1 = vContent.getLayoutParams();
                //修改高度
                params1.height = ((int) animation.getAnimatedValue());
                vContent.setLayoutParams(params1);
            });
            valueAnimator.setDuration(animationDuration);
            valueAnimator.start();
        });
    }

    public void hide() {
        ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(vBlank, "alpha", 1f, 0f);
        //动画播放时长300ms
        mObjectAnimator.setDuration(300);
        //开始动画
        mObjectAnimator.start();
        // Starts from the cached full height measured by show.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(contentHeight, initHeight);
        valueAnimator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = vContent.getLayoutParams();
            //修改高度
            params.height = ((int) animation.getAnimatedValue());
            vContent.setLayoutParams(params);
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Alpha returns to 0 and the view goes GONE only after the height animation ends,
                // so the shrink stays visible.
                vContent.setAlpha(0);
                setVisibility(GONE);
            }
        });
        valueAnimator.setDuration(animationDuration);
        valueAnimator.start();
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(GetShopPageListResp.Companion.PageNode pageNode);
    }

    private class MyDivider extends RecyclerView.ItemDecoration {

        public MyDivider() {
            super();
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // 6 dp on every side, so neighbouring cells end up 12 dp apart and the grid keeps a 6
            // dp margin.
            outRect.top = DisplayUtils.dp2px(getContext(), 6);
            outRect.bottom = DisplayUtils.dp2px(getContext(), 6);
            outRect.left = DisplayUtils.dp2px(getContext(), 6);
            outRect.right = DisplayUtils.dp2px(getContext(), 6);
        }
    }
}
