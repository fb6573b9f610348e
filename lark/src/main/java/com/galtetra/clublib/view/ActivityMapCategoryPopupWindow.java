/*
 * Shows a full-width, content-height drop-down that lays out categories in a grid and reports the
 * picked cell to the caller. The constructor inflates the layout, fills the grid through init and
 * hooks the back key. show then anchors the window under the view passed in. A tap on a cell
 * forwards the adapter's id and position to the choose listener and closes the window, so the
 * caller gets at most one choice each time the window opens.
 */
package com.galtetra.clublib.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.CategoryAdapter;

public class ActivityMapCategoryPopupWindow extends PopupWindow {

    private GridView gvCategory;
    private Context context;
    private View contain;
    private ActivityMapCategoryPopupWindow.OnItemChooseListener onItemChooseListener;

    public ActivityMapCategoryPopupWindow(Context context, View contain, ActivityMapCategoryPopupWindow.OnItemChooseListener onItemChooseListener) {
        this.context = context;
        this.contain = contain;
        this.onItemChooseListener = onItemChooseListener;
        View conentView = LayoutInflater.from(context).inflate(
                R.layout.map_category_pop, null);
        setContentView(conentView);
        // 设置外部可点击
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        setFocusable(true);
        setTouchable(true);
        // init has to run after setContentView, because it finds the grid inside the content view.
        init();
        // 设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        // Dismisses on the back key and consumes it; every other key returns false and is passed
        // on.
        this.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean flag = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    ActivityMapCategoryPopupWindow.this.dismiss();
                    flag = true;
                }
                return flag;
            }
        });
    }

    public void show(){
        this.showAsDropDown(contain);
    }

    private void init() {
        gvCategory = (GridView) getContentView().findViewById(R.id.gv_category);
        // The choose listener is called before dismiss, so it runs while the window is still
        // showing.
        CategoryAdapter categoryAdapter = new CategoryAdapter(context, new CategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id,int position) {
                onItemChooseListener.onChoose(id,position);
                ActivityMapCategoryPopupWindow.this.dismiss();
            }
        });
        gvCategory.setAdapter(categoryAdapter);
    }

    public interface OnItemChooseListener{
        public void onChoose(int category,int position);
    }
}
