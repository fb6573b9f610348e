/*
 * Shows a three-step guide over a semi-transparent dark window. mCurrentContentIndex points at the
 * next page to show. init fills the pages and calls next once to show the first, each button tap
 * shows the following page, and a tap after the last page finishes the activity. Tapping the root
 * view closes the guide at any step.
 */
package com.galtetra.daren.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.daren.R;

public class AuctionGuideActivity extends BaseActivity {

    private TextView mTitle;
    private TextView mContent;
    private TextView mButton;
    private View mRoot;
    /**
     * Index of the page the next call to next will show, not the page currently on screen.
     */
    private int mCurrentContentIndex = 0;
    private ContentBean[] mContentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auction_guide_layout);
        init();
    }

    private void init(){
        // Black with alpha 0x88 dims the screen behind the guide.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x88000000));

        mTitle = (TextView)findViewById(R.id.auction_guide_title);
        mContent = (TextView)findViewById(R.id.auction_guide_content);
        mButton = (TextView) findViewById(R.id.auction_guide_button);
        mRoot = findViewById(R.id.auction_guide_root);

        MyLis l = new MyLis();
        mButton.setOnClickListener(l);
        mRoot.setOnClickListener(l);
        initContent();
        // Shows page 0 and moves the index to 1.
        next();
    }

    private void initContent(){
        mContentList = new ContentBean[3];
        mContentList[0] = new ContentBean(R.mipmap.auction_guide_horn,"购买喇叭","超级喇叭是为魅力达人加油的必备道具，即参与保证金。购买后可无限次为TA加油。");
        mContentList[1] = new ContentBean(R.mipmap.auction_guide_fighting,"为TA加油","在加油时间内，可无限次为TA加油，TA会获得相应的能量值。加油排行版第一名即可获得“与TA一起运动”的特权。");
        mContentList[2] = new ContentBean(R.mipmap.auction_guide_fight,"获得特权","获得特权后，支付与能量值对等的活动费用后，可与TA沟通活动细节。");
    }

    private void next(){
        if(mCurrentContentIndex>=0 && mCurrentContentIndex<mContentList.length){
            ContentBean content = mContentList[mCurrentContentIndex];
            mTitle.setText(content.title);
            mTitle.setCompoundDrawablesWithIntrinsicBounds(0,content.titleDrawable,0,0);
            mContent.setText(content.content);
            // The last page gets a red "start" label, and earlier pages get a dark gray "next"
            // label.
            if(mCurrentContentIndex == (mContentList.length-1)){
                mButton.setText("开始加油吧!");
                mButton.setTextColor(0xFFED4D4D);
            }
            else{
                mButton.setText("下一步");
                mButton.setTextColor(0xFF333333);
            }
            // The index is incremented after display, so with three pages it reaches 3 after the
            // last one and the next tap falls into the finish branch.
            ++mCurrentContentIndex;
        }
        else{
            finish();
        }
    }

    private class ContentBean{
        public int titleDrawable;
        public String content;
        public String title;

        public ContentBean(int titleDrawable,String title, String content){
            this.titleDrawable = titleDrawable;
            this.title = title;
            this.content = content;
        }
    }

    private class MyLis implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if(id == R.id.auction_guide_button){
                next();
            }
            else if(id == R.id.auction_guide_root){
                finish();
            }
        }
    }
}
