/*
 * Shows four selectable walking-type entries, each an icon with a label inflated from a layout,
 * plus an indicator bar. A click calls setSelected with the entry's index. That stores the index,
 * moves the indicator, resets every entry to its gray icon and gray text, and then gives the
 * chosen entry its dark icon and dark text. Indexes outside 0 to 3 change nothing here after the
 * superclass call. currentSelectedIndex is inherited rather than declared here.
 */
package com.belvabex.sport.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvabex.module_sport.R;

public class WalkTypeView extends SportTypeView implements View.OnClickListener {
    /**
     * 灰色文字颜色
     */
    private int colorGray = Color.parseColor("#999999");
    /**
     * 深色文字颜色
     */
    private int colorDeep = Color.parseColor("#4a4a4a");

    /**
     * Tappable containers for entries 1 to 4, matching indexes 0 to 3 and the positions in grayRes
     * and deepRes.
     */
    private View sportType1;
    private View sportType2;
    private View sportType3;
    private View sportType4;

    private ImageView iv1;
    private ImageView iv2;
    private ImageView iv3;
    private ImageView iv4;

    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;

    private IndicatorBar indicatorBar;

    /**
     * 灰色图标资源集
     */
    private int[] grayRes = new int[]{R.mipmap.ic_walk_gray, R.mipmap.ic_fast_walk_gray, R.mipmap.ic_hike_gray, R.mipmap.ic_mountain_gray};

    /**
     * 深色图标资源集
     */
    private int[] deepRes = new int[]{R.mipmap.ic_walk_deep, R.mipmap.ic_fast_walk_deep, R.mipmap.ic_hike_deep, R.mipmap.ic_mountain_deep};

    public WalkTypeView(Context context) {
        super(context);
        // With this view as the root, the layout is attached here, and the lookups below search
        // the attached layout.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.include_walk_type, this);
        sportType1 = itemView.findViewById(R.id.walk_type_1);
        sportType2 = itemView.findViewById(R.id.walk_type_2);
        sportType3 = itemView.findViewById(R.id.walk_type_3);
        sportType4 = itemView.findViewById(R.id.walk_type_4);

        // Icons and labels are looked up inside their own container.
        iv1 = sportType1.findViewById(R.id.walk_type_1_icon);
        iv2 = sportType2.findViewById(R.id.walk_type_2_icon);
        iv3 = sportType3.findViewById(R.id.walk_type_3_icon);
        iv4 = sportType4.findViewById(R.id.walk_type_4_icon);

        tv1 = sportType1.findViewById(R.id.walk_type_1_text);
        tv2 = sportType2.findViewById(R.id.walk_type_2_text);
        tv3 = sportType3.findViewById(R.id.walk_type_3_text);
        tv4 = sportType4.findViewById(R.id.walk_type_4_text);

        indicatorBar = itemView.findViewById(R.id.walk_indicator);

        // All four containers share one listener, and onClick tells them apart.
        sportType1.setOnClickListener(this);
        sportType2.setOnClickListener(this);
        sportType3.setOnClickListener(this);
        sportType4.setOnClickListener(this);
    }

    /**
     * Resets every entry, so after a selection only the chosen entry is dark.
     */
    @Override
    protected void initState() {
        iv1.setImageResource(grayRes[0]);
        iv2.setImageResource(grayRes[1]);
        iv3.setImageResource(grayRes[2]);
        iv4.setImageResource(grayRes[3]);
        tv1.setTextColor(colorGray);
        tv2.setTextColor(colorGray);
        tv3.setTextColor(colorGray);
        tv4.setTextColor(colorGray);
    }

    @Override
    public void setSelected(int index, boolean animate) {
        super.setSelected(index, animate);
        // Cases 2 and 3 also call smoothToPosition before setPosition, while cases 0 and 1 call
        // only setPosition.
        switch (index) {
            case 0:
                currentSelectedIndex = 0;
                indicatorBar.setPosition(index, animate); // 设置位置
                initState();
                iv1.setImageResource(deepRes[0]);
                tv1.setTextColor(colorDeep);
                break;
            case 1:
                currentSelectedIndex = 1;
                indicatorBar.setPosition(index, animate);
                initState();
                iv2.setImageResource(deepRes[1]);
                tv2.setTextColor(colorDeep);
                break;
            case 2:
                currentSelectedIndex = 2;
                indicatorBar.smoothToPosition(index);
                indicatorBar.setPosition(index, animate);
                initState();
                iv3.setImageResource(deepRes[2]);
                tv3.setTextColor(colorDeep);
                break;
            case 3:
                currentSelectedIndex = 3;
                indicatorBar.smoothToPosition(index);
                indicatorBar.setPosition(index, animate);
                initState();
                iv4.setImageResource(deepRes[3]);
                tv4.setTextColor(colorDeep);
                break;
            default:
                break;
        }
    }

    @Override
    public int getSelectedIndex() {
        return currentSelectedIndex;
    }

    @Override
    public void onClick(View v) {
        // Compares against the stored containers; a click from any other view selects nothing.
        // Clicks always animate.
        if (v.equals(sportType1))
            setSelected(0, true);
        else if (v.equals(sportType2))
            setSelected(1, true);
        else if (v.equals(sportType3))
            setSelected(2, true);
        else if (v.equals(sportType4))
            setSelected(3, true);
    }
}
