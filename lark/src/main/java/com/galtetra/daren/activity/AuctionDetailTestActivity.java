/*
 * Builds a scrollable list in code, with one row per AuctionStatus value showing that status's
 * description. Tapping a row opens AuctionDetailActivity with the row's status passed as the extra
 * "status", so each detail state can be opened directly.
 */
package com.galtetra.daren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.daren.model.AuctionStatus;

public class AuctionDetailTestActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        LinearLayout ll = new LinearLayout(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll.setLayoutParams(layoutParams);
        ll.setBackgroundColor(0xFFEEEEEE);
        ll.setOrientation(LinearLayout.VERTICAL);

        MyLis l = new MyLis();
        // The 12 is scaled by scaledDensity, so a device with a scale of 2.0 gets 24 px of padding
        // on every side.
        int padding = (int) (12 * (getResources().getDisplayMetrics().scaledDensity));
        for(AuctionStatus s : AuctionStatus.values()){
            TextView tv = new TextView(this);
            LinearLayout.LayoutParams lp= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The 2 px bottom margin lets the column's gray background show as a divider between
            // the white rows.
            lp.setMargins(0,0,0,2);
            tv.setLayoutParams(lp);
            tv.setBackgroundColor(0xFFFFFFFF);
            tv.setTextColor(0xFF333333);
            tv.setTextSize(15);
            tv.setPadding(padding,padding,padding,padding);
            tv.setText(s.getDescription());
            tv.setOnClickListener(l);
            // The tag carries the status to the shared click listener, so the listener needs no
            // state of its own for each row.
            tv.setTag(s);
            ll.addView(tv);
        }

        ScrollView scrollView = new ScrollView(this);
        ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        scrollView.setLayoutParams(layoutParams1);
        scrollView.addView(ll);
        setContentView(scrollView);
    }

    private class MyLis implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getApplicationContext(),AuctionDetailActivity.class);
            // The tag is cast back to AuctionStatus and sent as a Serializable extra.
            intent.putExtra("status",(AuctionStatus)v.getTag());
            startActivity(intent);
        }
    }
}
