/*
 * A top navigation bar that inflates nav_master into itself, fixes its height at 48 dp and adds a
 * 2-pixel divider along its bottom. Click handlers on the location entry, home search bar, search
 * button and message button open city selection, destination selection, search or the message
 * center. The search and message handlers branch on the page type returned by the HomeTabNavData
 * set through setHomeTabNavData. When no provider is set or its type is empty, they log an error,
 * and also toast in debug builds, instead of navigating. The remaining public methods adjust
 * visibility, images, colors and text of views in the inflated layout, and setImMessageNum drives
 * the unread badge.
 */
package com.lorvevik.yhy.ui.tab.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.util.LogUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.lorvevik.base.util.ScreenSize;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.common.AppDebug;
import com.lorvevik.yhy.ui.GonaActivity;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.base.utils.TCEventHelper;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;
import com.lorvevik.yhy.util.BageViewUtil;

public class MasterNavView extends RelativeLayout {

    private TextView mImMessageNum;
    private LinearLayout linearLayout;
    private HomeTabNavData mHomeTabNavData;

    public MasterNavView(Context context) {
        super(context);
        initView(context);
    }

    public MasterNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MasterNavView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    @TargetApi(21)
    public MasterNavView(Context context, AttributeSet attrs, int defStyleAttr,
                         int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(final Context context) {
        inflate(context, R.layout.nav_master, this);
        // Returning true consumes every touch that reaches the bar itself, so it does not fall
        // through to views behind it. Child views with click listeners still receive their touches
        // first through normal dispatch.
        setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // The height of 48 dp is converted to pixels for the current screen density.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ScreenSize.convertDIP2PX(context.getApplicationContext(),48)));
        mImMessageNum = (TextView) findViewById(R.id.nav_master_im_message_num);
        mImMessageNum.setBackgroundDrawable(BageViewUtil.getDefaultBackground(context));
        findViewById(R.id.home_top_search_location_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Navigation needs an Activity so the result can come back to it under request
                // code 4097. With any other context, only the analytics event is recorded.
                if (context instanceof Activity) {
                    //显示选择城市
                    NavUtils.gotoSelectCity((Activity) context, "CITY_SOURCE_HOME", 4097);
                }
                TCEventHelper.onEvent(context, "Home_Location");
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        findViewById(R.id.top_bar_search_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The flag is set before the context check, so it is stored even when no
                // navigation happens.
                SPUtils.setIsJumpFromHomeSearch(context.getApplicationContext(), true);
                if (context instanceof Activity) {
                    NavUtils.gotoDestinationSelectActivity((Activity) context, "LINE", "TOUR_LINE", context.getString(R.string.label_title_package_tour), GonaActivity.class.getSimpleName(), -1);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        findViewById(R.id.nav_master_search_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // pageType stays null when no provider is set, so the empty-type branch below also
                // runs and both errors are logged.
                String pageType = null;
                if (mHomeTabNavData != null) {
                    pageType = mHomeTabNavData.getPageType();
                } else {
                    if (AppDebug.DEBUG_LOG) {
                        ToastUtil.showToast(context, "你的页面没有实现接口 HomeTabNavData");
                    }
                    LogUtils.e("你的页面没有实现接口 HomeTabNavData");
                }

                if (!TextUtils.isEmpty(pageType)) {
                    // "HOME" does the same as the top search bar. "MASTER" opens search with the
                    // stored current city code. Any other non-empty type does nothing.
                    if ("HOME".equals(pageType)) {
                        SPUtils.setIsJumpFromHomeSearch(context.getApplicationContext(), true);
                        if (context instanceof Activity) {
                            NavUtils.gotoDestinationSelectActivity((Activity) context, "LINE", "TOUR_LINE", context.getString(R.string.label_title_package_tour), GonaActivity.class.getSimpleName(), -1);
                        }
                    } else if ("MASTER".equals(pageType)) {
                        NavUtils.gotoSearchActivity(v.getContext(), "MASTER", v.getContext().getClass().getSimpleName(), "MasterHome", SPUtils.getExtraCurrentCityCode(v.getContext().getApplicationContext()));
                    }
                } else {
                    if (AppDebug.DEBUG_LOG) {
                        ToastUtil.showToast(context, "点击IM消息按钮，没有页面类型");
                    }
                    LogUtils.e("点击IM消息按钮，没有页面类型");
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        findViewById(R.id.nav_master_im_message_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                String pageType = null;
                if (mHomeTabNavData != null) {
                    pageType = mHomeTabNavData.getPageType();
                } else {
                    if (AppDebug.DEBUG_LOG) {
                        ToastUtil.showToast(context, "你的页面没有实现接口 HomeTabNavData");
                    }
                    LogUtils.e("你的页面没有实现接口 HomeTabNavData");
                }

                if (!TextUtils.isEmpty(pageType)) {
                    // For every non-empty page type, the event is recorded and the message center
                    // opens before the type is compared.
                    tcEvent(pageType);
                    NavUtils.gotoMsgCenter(v.getContext());
                    if ("HOME".equals(pageType)) {
                    } else if ("MASTER".equals(pageType)) {
                    } else {

                    }
                } else {
                    if (AppDebug.DEBUG_LOG) {
                        ToastUtil.showToast(context, "点击IM消息按钮，没有页面类型");
                    }
                    LogUtils.e("点击IM消息按钮，没有页面类型");
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // The divider is 2 raw pixels high, not dp. It is pinned to the bottom and added after
        // inflation, so it draws above the inflated content.
        linearLayout = new LinearLayout(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 2);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setBackgroundColor(getResources().getColor(R.color.orderline_e1e1e1));
        addView(linearLayout);
    }

    public void showBottomDivid(boolean flag) {
        // INVISIBLE keeps the divider's space, so hiding it does not shift the layout.
        linearLayout.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
    }

    private void tcEvent(String pageType) {
        TCEventHelper.onEvent(getContext(), "TAB_MINE_MSG_CLICK", pageType);
    }

    public void setTitle(String title) {
        TextView textView = (TextView) findViewById(R.id.top_bar_title);
        textView.setText(title);
    }

    public void setTitleTextColor2(int color) {
        TextView textView = (TextView) findViewById(R.id.top_bar_title);
        textView.setTextColor(color);
    }


    /**
     * For example, 0 or a negative count hides the badge, 5 shows "5", and 150 shows "99+".
     */
    public void setImMessageNum(int number) {
        if (number > 0) {
            // Only an INVISIBLE badge is switched back to visible here.
            if (mImMessageNum.getVisibility() == View.INVISIBLE) {
                mImMessageNum.setVisibility(View.VISIBLE);
            }
            if (number > 99) {
                mImMessageNum.setText("99+");
            } else {
                mImMessageNum.setText(String.valueOf(number));
            }
        } else {
            mImMessageNum.setVisibility(View.INVISIBLE);
        }
    }

    public void setHomeTabNavData(HomeTabNavData homeTabNavData) {
        this.mHomeTabNavData = homeTabNavData;
    }

    public interface HomeTabNavData {
        /**
         * 获取当前页面的类型
         */
        public String getPageType();
    }

    /**
     * 显示首页定位入口
     */
    public void showHomeNavView() {
        View locationLayout = findViewById(R.id.home_top_search_location_layout);
        locationLayout.setVisibility(View.VISIBLE);

    }

    /**
     * 将搜索按钮放在消息按钮左侧
     */
    public void resetSearchImgLayoutParam() {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.nav_master_search_layout);
        // Fresh layout params replace the existing ones, so any rules from the XML are dropped.
        // The width comes from a dimension resource, the height matches the parent, and LEFT_OF
        // places the button just left of the message button.
        RelativeLayout.LayoutParams layoutParams= new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.width_home_top_search_layout), LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.nav_master_im_message_layout);
        linearLayout.setLayoutParams(layoutParams);
    }

    /**
     * 显示或隐藏搜索按钮
     */
    public void setSearchImgLayoutVisible(boolean isShow) {
        View searchLayout = findViewById(R.id.nav_master_search_layout);
        // GONE removes the button from layout, so neighbours can take its space.
        searchLayout.setVisibility(isShow ? VISIBLE : GONE);

    }

    /**
     * 显示或隐藏首页搜索栏
     */
    public void setHomeSearchLayout(boolean isShow) {
        View searchLayout = findViewById(R.id.top_bar_search_layout);
        // GONE collapses the home search bar entirely.
        searchLayout.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 设置坐标图片
     */
    public void setLocationImg(int imageResource) {
        // imageResource must be a drawable resource id.
        ImageView imageView = (ImageView) findViewById(R.id.home_top_location_img);
        imageView.setImageResource(imageResource);
    }

    /**
     * 设置城市文字颜色
     */
    public void setCityTvColor(int colorId) {
        TextView tv = (TextView) (TextView) findViewById(R.id.home_top_search_location_text);
        // The argument is used directly as a color value, not resolved as a resource id.
        tv.setTextColor(colorId);
    }

    /**
     * 设置城市名字
     */
    public void setCityName(String name) {
        // Names of five or more characters keep their first three plus "..."; for example,
        // "ABCDEFG" becomes "ABC...". Shorter names are shown unchanged. A null name throws
        // NullPointerException at length().
        if (name.length() >=5) {
            name = name.substring(0, 3);
            name += "...";
            ((TextView)findViewById(R.id.home_top_search_location_text)).setText(name);
        } else {
            ((TextView)findViewById(R.id.home_top_search_location_text)).setText(name);
        }
    }

    /**
     * 显示或隐藏标题
     */
    public void setTitleVisible(boolean isShow) {
        View titleView = findViewById(R.id.top_bar_title);
        // INVISIBLE keeps the title's space, so the icons beside it stay in place.
        titleView.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    /**
     * 设置搜索图片
     */
    public void setSearchImg(int imageResource) {
        ImageView imageView = (ImageView) findViewById(R.id.nav_master_search_img);
        imageView.setImageResource(imageResource);
    }

    /**
     * 设置IM消息图片
     */
    public void setImImg(int imageResource) {
        ImageView imageView = (ImageView) findViewById(R.id.nav_master_im_message_img);
        imageView.setImageResource(imageResource);
    }

    public void setSearchViewSelected(boolean isSelected) {
        // The selected state is set on both the layout and its image, so their state-based
        // drawables change together.
        View layout = findViewById(R.id.top_bar_search_layout);
        layout.setSelected(isSelected);
        View img = findViewById(R.id.top_bar_search_image);
        img.setSelected(isSelected);
    }
}
