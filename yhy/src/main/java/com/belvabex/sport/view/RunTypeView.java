/*
 * Shows two options, each with an icon and a label, over an indicator bar. Clicks on either option
 * go to setSelected. setSelected stores the index in the inherited currentSelectedIndex, moves the
 * indicator, resets both options to gray, and then gives the chosen one its deep icon and text
 * color.
 */
package com.belvabex.sport.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvabex.module_sport.R;

/**
 * 跑步类型view
 *
 */
public class RunTypeView extends SportTypeView implements View.OnClickListener {
    private int colorGray = Color.parseColor("#999999");
    private int colorDeep = Color.parseColor("#4a4a4a");

    /**
     * Index i of grayRes and deepRes is option i's icon, so the two arrays must stay parallel.
     */
    private int[] grayRes = {R.mipmap.ic_outside_run_gray, R.mipmap.ic_indoor_run_gray};
    private int[] deepRes = {R.mipmap.ic_outside_run_deep, R.mipmap.ic_indoor_run_deep};

    private View sportType1;
    private View sportType2;

    private ImageView iv1;
    private ImageView iv2;
    private TextView tv1;
    private TextView tv2;

    private IndicatorBar indicatorBar;

    public RunTypeView(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_run_type, this);
        sportType1=view.findViewById(R.id.walk_type_1);
        sportType2=view.findViewById(R.id.walk_type_2);

        iv1 = (ImageView) sportType1.findViewById(R.id.walk_type_1_icon);
        iv2 = (ImageView) sportType2.findViewById(R.id.walk_type_2_icon);
        tv1 = (TextView) sportType1.findViewById(R.id.walk_type_1_text);
        tv2 = (TextView) sportType2.findViewById(R.id.walk_type_2_text);

        indicatorBar = (IndicatorBar) view.findViewById(R.id.walk_indicator);

        sportType1.setOnClickListener(this);
        sportType2.setOnClickListener(this);
    }

    @Override
    public void initState() {
        iv1.setImageResource(grayRes[0]);
        iv2.setImageResource(grayRes[1]);
        tv1.setTextColor(colorGray);
        tv2.setTextColor(colorGray);
    }

    @Override
    public void setSelected(int position, boolean isAnim) {
        // The base call runs first; a position other than 0 or 1 matches no case, so this class
        // then changes nothing.
        super.setSelected(position,isAnim);

        switch (position) {
            case 0:
                currentSelectedIndex = 0;
                indicatorBar.setPosition(0,isAnim);
                // initState grays both options first, so only the chosen one ends up deep.
                initState();
                iv1.setImageResource(deepRes[0]);
                tv1.setTextColor(colorDeep);
                break;
            case 1:
                currentSelectedIndex = 1;
                indicatorBar.setPosition(1,isAnim);
                initState();
                iv2.setImageResource(deepRes[1]);
                tv2.setTextColor(colorDeep);
                break;
        }
    }

    @Override
    public int getSelectedIndex() {
        return currentSelectedIndex;
    }

    @Override
    public void onClick(View v) {
        // A click always animates the indicator, unlike a programmatic setSelected(..., false).
        if (v.equals(sportType1))
            setSelected(0,true);
        else if (v.equals(sportType2))
            setSelected(1,true);
    }
}
