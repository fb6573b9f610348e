/*
 * Draws a row of flat bars for a paged banner, with the selected bar long and opaque and the rest
 * short and half transparent. setItemCount builds one Dot per page holding its left, width and
 * alpha in pixels. onPageScrolled reshapes the two bars involved in a swipe in step with the
 * scroll offset, and onDraw paints the Dot array as it stands. onPageSelected records the page
 * that later scroll callbacks treat as the current one.
 */
package com.belvabex.card_banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 自定义指示器
 */
public class BannerIndicator extends View implements ViewPager.OnPageChangeListener{
    private String TAG = getClass().getSimpleName();
    /**
     * Number of bars; it drives the width reported by onMeasure and is replaced by setItemCount.
     */
    private int itemCount = 5;
    private float itemMargin;
    private float itemWidth;
    private int itemColor = Color.parseColor("#f0f0f0");
    private int itemSelectedColor = Color.parseColor("#696969");
    private Paint paint;
    private RectF rectF;
    /**
     * Length of the selected bar: two short bars plus one gap, so it spans the same space as two
     * unselected positions.
     */
    private float selectedItemWidth;

    public BannerIndicator(Context context) {
        super(context);
        paint = new Paint();
        rectF = new RectF();
        // Code-only path: a 10dp gap and 5dp bars, so the selected bar is 5*2+10 = 20dp.
        itemMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,10,context.getResources().getDisplayMetrics());
        itemWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,5,context.getResources().getDisplayMetrics());
        selectedItemWidth = itemWidth * 2 + itemMargin;
    }

    public BannerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        rectF = new RectF();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.indicator_style);
        itemCount = typedArray.getInteger(R.styleable.indicator_style_indicator_item_count, 5);
        // XML path: the fallback values 20 and 10 are raw pixels, giving a 40px selected bar, and
        // both dimensions are truncated to whole pixels.
        itemMargin = (int)typedArray.getDimension(R.styleable.indicator_style_indicator_item_margin,20);
        itemWidth = (int)typedArray.getDimension(R.styleable.indicator_style_indicator_item_width,10);
        typedArray.recycle();
        selectedItemWidth = itemWidth * 2 + itemMargin;
    }

    /**
     * Rebuilds the bars when the count changes or none exist yet, then requests layout because the
     * measured width depends on itemCount. For 3 bars with 5px width and a 10px gap (selected
     * 20px): bar 0 sits at left 0 with width 20, bar 1 at left 30 with width 5, and bar 2 at left
     * 45 with width 5.
     */
    public void setItemCount(int count) {
        if(count!=itemCount){
            dots = new Dot[count];
            int x = 0;
            for (int i = 0;i<dots.length;i++){
                dots[i] = new Dot();
                if (i==0){
                    dots[i].alpha = 255;
                    dots[i].width = (int)selectedItemWidth;
                    dots[i].left = 0;
                    x+=dots[i].width + itemMargin;
                }else {
                    dots[i].alpha = 128;
                    dots[i].width = (int)itemWidth;
                    dots[i].left = x;
                    x+=dots[i].width + itemMargin;
                }
                dots[i].height = getMeasuredHeight();
            }
        }
        if(dots==null){
            dots = new Dot[count];
            int x = 0;
            for (int i = 0;i<dots.length;i++){
                dots[i] = new Dot();
                if (i==0){
                    dots[i].alpha = 255;
                    dots[i].width = (int)selectedItemWidth;
                    dots[i].left = 0;
                    x+=dots[i].width + itemMargin;
                }else {
                    dots[i].alpha = 128;
                    dots[i].width = (int)itemWidth;
                    dots[i].left = x;
                    x+=dots[i].width + itemMargin;
                }
                dots[i].height = getMeasuredHeight();
            }
        }
        itemCount = count;
        forceLayout();
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is one selected bar plus every other bar with its gap, and height equals the short
        // bar width; for 3 bars at 5px with a 10px gap this gives 20 + 15*2 = 50px, ending exactly
        // at bar 2's right edge.
        int w = (int)(selectedItemWidth + (itemWidth + itemMargin)*(itemCount-1));
        int h = (int)itemWidth;
        setMeasuredDimension(w,h);
    }

    private Dot[] dots;
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is painted until setItemCount has built the bars.
        if(itemCount<=0||dots==null)return;

        if(rectF==null){
            rectF = new RectF();
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(itemColor);

        for (int i =0;i<dots.length;i++){
            Dot dot = dots[i];
            paint.setAlpha(dot.alpha);
            // Each bar fills the full measured height, and zero corner radii draw plain
            // rectangles.
            rectF.set(dot.left,0,dot.left+dot.width,getMeasuredHeight());
            canvas.drawRoundRect(rectF,0,0,paint);
        }
    }

    private int currentSelectPosition = 0;
    /**
     * Picks one of four cases from the stored current page and the pager's reported left page,
     * then moves width and alpha between two bars in proportion to positionOffset while the other
     * bars return to short and dim. Because one bar gains what the other loses, the row keeps the
     * width onMeasure reserved and the bars after the pair stay in place.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         if(dots==null)return;

        // Current page is the first and the reported page is the last: as the offset runs from 0
        // to 1, bar 0 grows to full size while the last bar shrinks.
        if(currentSelectPosition==0&&position==itemCount-1){//往回滑
            int x = 0;
            for (int i = 0;i < dots.length;i++){
                if(i==0){//开始变长
                    // With 5px bars and a 20px selected length at offset 0.25, bar 0 gets alpha
                    // 128+31 = 159 and width 20-15*0.75 = 8 (8.75 truncated).
                    dots[i].alpha = (int) (128 + 127*(positionOffset));
                    dots[i].width = (int) (selectedItemWidth - (selectedItemWidth-itemWidth)*(1-positionOffset));
                }else if(i==position){//变短暗淡
                    dots[i].alpha = (int) (128 + 127*(1-positionOffset));
                    dots[i].width = (int) (itemWidth + (selectedItemWidth - itemWidth)*(1-positionOffset));
                    dots[i].left = x;
                }else {//默认暗的短的
                    dots[i].alpha = 128;
                    dots[i].width = (int)itemWidth;
                    dots[i].left = x;
                }

                if (i==0){
                    dots[i].left = 0;
                    x += dots[i].width + itemMargin;
                }else {
                    dots[i].left = x;
                    x+=dots[i].width + itemMargin;
                }
            }
        }else if(currentSelectPosition==itemCount-1&&position==currentSelectPosition){//向前滑动
            int x = 0;
            for (int i = 0;i < dots.length;i++){
                if(i==currentSelectPosition){//末端减短暗淡
                    dots[i].alpha = (int) (128 + 127*(1-positionOffset));
                    dots[i].width = (int) (selectedItemWidth - (selectedItemWidth-itemWidth)*(positionOffset));
                }else if(i==0){//开始变长且变亮
                    dots[i].alpha = (int) (128 + 127*(positionOffset));
                    dots[i].width = (int) (itemWidth + (selectedItemWidth - itemWidth)*(positionOffset));
                    dots[i].left = x;
                }else {//默认暗的短的
                    dots[i].alpha = 128;
                    dots[i].width = (int)itemWidth;
                    dots[i].left = x;
                }

                if (i==0){
                    dots[i].left = 0;
                    x += dots[i].width + itemMargin;
                }else {
                    dots[i].left = x;
                    x+=dots[i].width + itemMargin;
                }
            }
        }else if(currentSelectPosition==position){//向前滑动
            int x = 0;
            for (int i = 0;i < dots.length;i++){
                if(i==currentSelectPosition){//变短暗淡
                    dots[i].alpha = (int) (128 + 127*(1-positionOffset));
                    dots[i].width = (int) (selectedItemWidth - (selectedItemWidth-itemWidth)*(positionOffset));
                }else if(i==position+1){//变长加亮
                    dots[i].alpha = (int) (128 + 127*(positionOffset));
                    dots[i].width = (int) (itemWidth + (selectedItemWidth - itemWidth)*(positionOffset));
                    dots[i].left = x;
                }else {//默认暗的短的
                    dots[i].alpha = 128;
                    dots[i].width = (int)itemWidth;
                    dots[i].left = x;
                }

                if (i==0){
                    dots[i].left = 0;
                    x += dots[i].width + itemMargin;
                }else {
                    dots[i].left = x;
                    x+=dots[i].width + itemMargin;
                }
            }
        }else {//往回滑
            int x = 0;
            for (int i = 0;i < dots.length;i++){
                if(i==currentSelectPosition){//开始变长变亮
                    dots[i].alpha = (int) (128 + 127*(positionOffset));
                    dots[i].width = (int) (selectedItemWidth - (selectedItemWidth-itemWidth)*(1-positionOffset));
                }else if(i==position){//变短暗淡
                    dots[i].alpha = (int) (128 + 127*(1-positionOffset));
                    dots[i].width = (int) (itemWidth + (selectedItemWidth - itemWidth)*(1-positionOffset));
                    dots[i].left = x;
                }else {//默认暗的短的
                    dots[i].alpha = 128;
                    dots[i].width = (int)itemWidth;
                    dots[i].left = x;
                }

                if (i==0){
                    dots[i].left = 0;
                    x += dots[i].width + itemMargin;
                }else {
                    dots[i].left = x;
                    x+=dots[i].width + itemMargin;
                }
            }
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Only records the page; the bar shapes stay as the last scroll callback left them.
        currentSelectPosition = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Pixel geometry and a 0-255 alpha for one bar, rewritten in place on every scroll callback.
     */
    class Dot{
        private int width;
        private int height;
        private int left;
        private int alpha;
    }
}
