/*
 * Menu row that inflates mine_new_menu_item into this RelativeLayout and takes its label from a
 * string resource id or a plain string. It keeps references to the left view, the label and the
 * right arrow. The row's own background is a selector, so the whole row shows the pressed state.
 */
package com.lorvevik.yhy.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvevik.yhy.R;

public class MineNewMenuItem extends RelativeLayout {
    private TextView tv_content_name;
    private LayoutInflater inflater;
    private View leftView;
    private ImageView iv_arrow_right;


    public MineNewMenuItem(Context context) {
        super(context);
        init(context);
    }

    public MineNewMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MineNewMenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflater = LayoutInflater.from(context);
        // A null root drops the layout root's params, so the match-width, wrap-height params below
        // size the child.
        View view = inflater.inflate(R.layout.mine_new_menu_item, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        leftView = (View) view.findViewById(R.id.view_left);
        tv_content_name = (TextView) view.findViewById(R.id.tv_content_name);
        iv_arrow_right = (ImageView) view.findViewById(R.id.iv_arrow_right);

        addView(view, layoutParams);
        // Set on this row, not on the inflated child, so the selector covers the full row area.
        setBackgroundResource(R.drawable.find_item_bg_selector);
    }


    /**
     * -1 means no label and leaves the current text unchanged; any other value is passed to
     * setText as a string resource id.
     */
    public void setContent(int name) {
        if (name != -1)
            tv_content_name.setText(name);

    }
    /**
     * 设置文字
     *
     * @param name
     */
    public void setContentString(String name){
        // Only null is skipped; an empty string clears the label.
        if(name != null){
            tv_content_name.setText(name);
        }
    }


}
