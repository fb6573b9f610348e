/*
 * Compound row view that inflates masterrightarrowview into this LinearLayout and keeps its
 * tv_arrowright text view for the two setters. Every constructor calls init, so the child exists
 * whether the view comes from code or XML. Callers change only the text and text color after
 * construction.
 */
package com.lorvevik.yhy.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvevik.yhy.R;

public class MasterRightArrowView extends LinearLayout {

    private TextView tv_arrowright;


    public MasterRightArrowView(Context context) {
        super(context);
        init(context);

    }

    public MasterRightArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);


    }

    public MasterRightArrowView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The four-argument superclass constructor exists only from Lollipop, hence the target API
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MasterRightArrowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }



    private void init(Context context) {

        // Inflating with a null root drops the layout root's own params, so the params built below
        // decide the child's size.
        View view = LayoutInflater.from(context).inflate(R.layout.masterrightarrowview, null);
        // Full width, height wrapping the content, and all four margins zero, so the inflated row
        // fills this view with no insets.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rlp.bottomMargin = 0;
        rlp.topMargin = 0;
        rlp.leftMargin = 0;
        rlp.rightMargin = 0;
        // Found before addView so both setters can use it; a layout without this id would leave it
        // null.
        tv_arrowright = (TextView) view.findViewById(R.id.tv_arrowright);

        addView(view, rlp);
    }


    public void setTextViewString(String string){
        // Null or empty text is ignored and the previous text stays.
        if (!TextUtils.isEmpty(string))
            tv_arrowright.setText(string);

    }
    public void setTextViewColor(int color){
        // Expects a resolved color int, not a color resource id.
        tv_arrowright.setTextColor(color);
    }



}
