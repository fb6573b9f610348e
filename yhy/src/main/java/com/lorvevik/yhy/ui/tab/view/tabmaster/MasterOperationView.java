/*
 * Shows an operation section: a title and a vertical stack of full-width banner images taken from
 * a booth's showcases. setView inflates the section, inserts it into the parent and computes the
 * banner height from the screen width. handleData relies on those fields: it hides the section
 * when data or showcases are missing, and otherwise reuses, trims or creates one image for each
 * showcase. Tapping a banner records an event with its title and dispatches that showcase's jump.
 */
package com.lorvevik.yhy.ui.tab.view.tabmaster;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.ralvebex.utils.glide.ImageLoadManager;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.yhy.R;
import com.belvabex.common.beans.net.model.RCShowcase;
import com.lorvevik.yhy.net.model.TalentHomeData;
import com.belvabex.common.beans.net.model.common.Booth;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;
import com.lorvevik.yhy.ui.tab.view.hometab.HomeViewInterface;

public class MasterOperationView implements HomeViewInterface {
    private View mOperationView;
    private LinearLayout mOperationLayout;
    /**
     * Banner size in pixels, computed in setView; new banners use the height, while their width is
     * set to match the parent.
     */
    private int mImgWidth=0;
    private int mImgHeight=0;

    @Override
    public void setView(ViewGroup parentLayout, int position) {
        mOperationView=View.inflate(parentLayout.getContext(),R.layout.tab_master_operation_view,null);
        mOperationLayout= (LinearLayout) mOperationView.findViewById(R.id.tab_master_operation_layout);
        if(position<=parentLayout.getChildCount()){
            parentLayout.addView(mOperationView,position);
        }else{
            parentLayout.addView(mOperationView);
        }
        int screenWidth= ScreenSize.getScreenWidth(parentLayout.getContext().getApplicationContext());
        mImgWidth=screenWidth;
        // Height is a fixed fraction of screen width. Example: 1080 gives (int)(1080*0.3478261) =
        // 375.
        mImgHeight=(int)(mImgWidth*0.3478261f);
    }

    @Override
    public void handleData(Object data) {
        if(data==null||!(data instanceof TalentHomeData)){
            mOperationView.setVisibility(View.GONE);
            return;
        }
        Booth showcase=((TalentHomeData) data).mRecommandBooth2;
        if(showcase==null||showcase.showcases==null||showcase.showcases.size()<=0){
            mOperationView.setVisibility(View.GONE);
            return;
        }
        if(mOperationView.getVisibility()==View.GONE){
            mOperationView.setVisibility(View.VISIBLE);
        }
        // The title view is looked up on every call instead of being kept in a field.
        TextView title= (TextView) mOperationView.findViewById(R.id.tab_master_operation_ads_title);
        title.setText(TextUtils.isEmpty(showcase.title)?"":showcase.title);

        // Every showcase gets a banner, with no cap on the count.
        int showNum=showcase.showcases.size();
        int itemNum=mOperationLayout.getChildCount();
        if(itemNum>showNum){
            mOperationLayout.removeViews(showNum,itemNum-showNum);
        }
        for(int i=0;i<itemNum&&i<showNum;i++){
            RCShowcase rcContent=showcase.showcases.get(i);
            // Existing children are treated as ImageViews, since the loop below adds only
            // ImageViews to this layout.
            setData((ImageView)mOperationLayout.getChildAt(i),rcContent);
        }
        for(int i=itemNum;i<showNum;i++){
            ImageView imageView=new ImageView(mOperationLayout.getContext());
            // Center crop fills the fixed-height banner box and cuts off the parts of the image
            // that do not fit.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,mImgHeight);
            // Adds a 10 dp gap above every banner, including the first.
            params.topMargin=ScreenSize.convertDIP2PX(mOperationLayout.getContext().getApplicationContext(),10);
            imageView.setLayoutParams(params);
            RCShowcase rcContent=showcase.showcases.get(i);
            setData(imageView,rcContent);
            mOperationLayout.addView(imageView);
        }
    }

    private void setData(ImageView imageView,final RCShowcase rcContent){
        // Replaces the listener on each bind, so a reused banner opens the showcase it currently
        // shows.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                TCEventHelper.onEvent(v.getContext(),"Talent_Home_View_H5_2",rcContent.title);
                NavUtils.depatchAllJump(mOperationLayout.getContext(),rcContent, 0);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Requests the image at 750 by 360 regardless of the banner's computed size.
        ImageLoadManager.loadImage(rcContent.imgUrl,R.mipmap.icon_default_750_360,750,360,imageView);
    }
}
