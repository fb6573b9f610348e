/*
 * Draws a vertical index bar of short labels, stacked and centred in the view, and reports which
 * label the finger is over. Callers supply the labels with setSections and pick a highlighted
 * entry with setSelectIndex; onDraw lays out the column from the font size and stores the band it
 * occupies. onTouchEvent maps each touch y inside that band to an index and passes the index and
 * its entry to the registered listener. It also tints the background while the finger is down.
 * Layout values are recomputed only in onDraw, so touch mapping uses the geometry of the last
 * drawn frame.
 */
package com.belvabex.cityselect;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.example.module_city_select.R;
import com.belvabex.cityselect.entity.CityIndexBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择侧边字母索引栏
 */
public class CitySelectSideBar extends View {
    /**
     * 索引每段间隔高度
     */
    private float sectionHeight;

    /**
     * Backing list for both drawing and hit testing; created once in initOtherAttributes and only
     * cleared and refilled afterwards, so it is never null after construction.
     */
    private ArrayList<CityIndexBean> sections;
    /**
     * 字体颜色
     */
    private int fontColor;
    /**
     * 背景色
     */
    private int viewBackground;
    private int selectBgColor;
    /**
     * 是否触摸在空闲区域时忽略，交与 listview / recyclerview 的等 item 进行事件
     */
    private boolean touchWrapArea;
    /**
     * 视图触摸回调
     */
    private OnTouchSectionListener onTouchSectionListener;
    /**
     * 字体画笔
     */
    private Paint letterPaint, letterSelectPaint, selectBgPaint;
    /**
     * 字体大小
     */
    private float sectionFontSize;
    /**
     * 当前屏幕参数
     */
    private DisplayMetrics metrics;
    /**
     * View 四周 padding 间距
     */
    private int paddding;
    /**
     * 图片圆形边框半径
     */
    protected float imageSectionCircleBorderRadius;
    /**
     * 图片圆角半径
     */
    protected float imageSectionBorderRadius;
    /**
     * 图片矩阵
     */
    private Matrix imageSectionMatrix;
    /**
     * 用于存储各个索引图片的画笔
     */
    private SparseArray<Paint> imagePaints = new SparseArray<Paint>();
    /**
     * 字母尺寸
     */
    private float letterSize = 0, letterHeight = 0;
    /**
     * 图片绘制区域，默认为以字母宽度为边长的方形
     */
    private RectF imageSectionRect;
    /**
     * 是否按下
     */
    private boolean isOnTuch = false;

    /**
     * 最大索引个数
     */
    private static final int MAX_SECTION_COUNT = 29;
    /**
     * 默认控件背景色 灰色
     */
    private static final int DEFAULT_VIEW_BACKGROUND = 0x40000000;
    /**
     * 默认文本颜色
     */
    private static final int DEFAULT_FONT_COLOR = 0xff555555;
    /**
     * 图片画笔默认描边宽度
     */
    private static final float DEFAULT_IMAGE_SECTION_PAINT_WIDTH = 0.01f;
    private static final int DEFAULT_IMAGE_SECTION_BORDER_RADIUS = 2;
    private static final int DEFAULT_IMAGE_SECTION_CIRCLE_BORDER_RADIUS = 66;

    /**
     * 测量字体长度默认取样本
     */
    private static final String DEFAULT_ONE_LETTER_MEASURE_WIDTH_CASE = "M";

    /**
     * 默认开启滑动区域包裹调用，若按下不在滑动区域，则不拦截触摸事件；
     */
    private static final boolean DEFAULT_ON_TOUCH_WRAP_DRAW_AREA = true;

    /**
     * Each of the four constructors delegates to init, which reads the XML attributes when attrs
     * is non-null and falls back to the defaults otherwise.
     */
    public CitySelectSideBar(Context context) {
        super(context);
        init(context, null);
    }

    public CitySelectSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CitySelectSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CitySelectSideBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The attributes are read first because initPaints uses fontColor when it builds the
        // letter paint.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CitySelectSideBar);
        // 字母索引风格-支持自定义设置
        fontColor = typedArray.getColor(R.styleable.CitySelectSideBar_citySelectSideBarFontColor, DEFAULT_FONT_COLOR);
        selectBgColor = R.color.color_EA5A57;
        viewBackground = typedArray.getColor(R.styleable.CitySelectSideBar_citySelectSideBarBackground, DEFAULT_VIEW_BACKGROUND);
        touchWrapArea = typedArray.getBoolean(R.styleable.CitySelectSideBar_citySelectSideBarTouchWrapArea, DEFAULT_ON_TOUCH_WRAP_DRAW_AREA);

        // The order matters: metrics must exist before initLetterAndImageAttributes calls dp2px,
        // and letterPaint must exist before it measures the sample letter.
        initOtherAttributes();

        initPaints();

        initLetterAndImageAttributes();

        // Recycled only after every attribute has been read; the helper calls in between do not
        // touch the array.
        typedArray.recycle();
    }

    private void initOtherAttributes() {
        metrics = getResources().getDisplayMetrics();
        // 各个部分
        sections = new ArrayList<>();

        imageSectionMatrix = new Matrix();
    }

    private void initPaints() {
        // Selected and unselected letters share this size, so a highlighted label keeps the same
        // width and baseline as the others.
        sectionFontSize = getResources().getDimension(R.dimen.yhy_size_12px);
        //init the font color and size by self define.
        letterPaint = new Paint();
        letterPaint.setAntiAlias(true);
        letterPaint.setTextAlign(Paint.Align.CENTER);
        letterPaint.setColor(fontColor);
        letterPaint.setTextSize(sectionFontSize);

        letterSelectPaint = new Paint();
        letterSelectPaint.setAntiAlias(true);
        letterSelectPaint.setTextAlign(Paint.Align.CENTER);
        letterSelectPaint.setColor(Color.WHITE);
        letterSelectPaint.setTextSize(sectionFontSize);

        selectBgPaint = new Paint();
        selectBgPaint.setAntiAlias(true);
        selectBgPaint.setColor(Color.parseColor("#E50011"));
    }

    private void initLetterAndImageAttributes() {
        // 测量字母长宽
        float[] sizeArr = measureText(letterPaint, DEFAULT_ONE_LETTER_MEASURE_WIDTH_CASE);
        // Width of "M" plus the full line height (descent minus the negative ascent, plus
        // leading), used to size the square image area.
        letterSize = sizeArr[0];
        letterHeight = sizeArr[1];
        imageSectionRect = new RectF(0, 0, letterSize, letterSize);

        // The literal 2 dp goes through the display density, so at density 3 this radius is 6 px
        // and the circle radius of 66 dp becomes 198 px.
        imageSectionBorderRadius = dp2px(2);
        imageSectionCircleBorderRadius = dp2px(DEFAULT_IMAGE_SECTION_CIRCLE_BORDER_RADIUS);
    }

    /**
     * Top and bottom of the drawn label band, written in onDraw and read by onTouchEvent and
     * getSectionIndex; both stay 0 until the first draw.
     */
    private float drawBeginY;
    private float drawEndY;

    @Override
    protected void onDraw(Canvas canvas) {
        /*
         * 0、准备绘制变量
         */
        super.onDraw(canvas);

        // Each row is 1.5 times the font size, so a 12 px font gives 18 px rows.
        float width = getWidth(), height = getHeight();
        float widthCenter = width / 2.0f;
        // 每段高度为字体大小的 1.5 倍
        sectionHeight = sectionFontSize * 1.5f;
        if (sections.size() > 0) {
            float cuttentH = sectionHeight * sections.size();
            // Centres the column vertically: with 10 sections, 18 px rows and a 300 px view,
            // cuttentH is 180, drawBeginY 60 and drawEndY 240.
            drawBeginY = (height - cuttentH) / 2.0f;
            drawEndY = drawBeginY + cuttentH;

            // Same example: 150 - 90 + 9 + 2 = 71; after the fs/6 correction in drawText, row i
            // has its baseline at 18*i + 69, so row 0 sits inside the 60 to 78 band.
            float startBaseY = (height / 2 - cuttentH / 2) + sectionHeight / 2 + sectionFontSize / 6;
            for (int i = 0; i < sections.size(); i++) {
                CityIndexBean bean = sections.get(i);
                // Index 0 is always drawn with the plain paint, even when its entry is marked
                // selected.
                if (sections.get(i).isSelect && i != 0) {
                    if (rectF == null) {
                        // The oval is fs + fs/6 wide and tall; its centre is sectionHeight*i +
                        // startBaseY - fs/2 (in the example 18*i + 65), half a font size above the
                        // text baseline, so the letter sits inside it.
                        rectF = new RectF((width - sectionFontSize) / 2.0f - sectionFontSize / 12f,
                                sectionHeight * (i - 1) + startBaseY + sectionFontSize / 2 - sectionFontSize / 12f,
                                (width + sectionFontSize) / 2.0f + sectionFontSize / 12f,
                                sectionHeight * (i - 1) + startBaseY + sectionFontSize / 2 + sectionFontSize + sectionFontSize / 12f);
                    } else {
                        rectF.set((width - sectionFontSize) / 2.0f - sectionFontSize / 12f,
                                sectionHeight * (i - 1) + startBaseY + sectionFontSize / 2 - sectionFontSize / 12f,
                                (width + sectionFontSize) / 2.0f + sectionFontSize / 12f,
                                sectionHeight * (i - 1) + startBaseY + sectionFontSize / 2 + sectionFontSize + sectionFontSize / 12f);
                    }
                    canvas.drawOval(rectF, selectBgPaint);
                    // White text over the red oval; the centred text alignment set in initPaints
                    // makes widthCenter the horizontal middle of the glyph.
                    canvas.drawText(bean.name, widthCenter, sectionHeight * i + startBaseY - sectionFontSize / 6,
                            letterSelectPaint);
                } else {
                    canvas.drawText(bean.name, widthCenter, sectionHeight * i + startBaseY - sectionFontSize / 6,
                            letterPaint);
                }


            }
        } else {
            // With no sections the row height is zeroed, and onTouchEvent returns early on an
            // empty list, so getSectionIndex never divides by this zero.
            sectionHeight = 0;
        }
    }

    /**
     * Created on the first highlighted draw and then reset in place, so onDraw does not allocate a
     * new rectangle on each frame.
     */
    private RectF rectF = null;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With nothing to index, touches go to the default View handling.
        if ((sections == null) || (sections.size() < 1))
            return super.onTouchEvent(event);
        /*
         * 0、是否在绘制的区域范围内
         */
        float y = event.getY();
        // When touchWrapArea is on, DOWN and MOVE outside drawBeginY to drawEndY fall through to
        // super, but UP and CANCEL always pass, so the background is cleared and isOnTuch reset
        // even if the finger is lifted outside the band.
        int action = event.getAction();

        //不在滑动区域则不拦截触摸事件，交予 listview / recyclerview 等处理；
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL
                && touchWrapArea && (y < drawBeginY || y > drawEndY)) {
            return super.onTouchEvent(event);
        }

        /*
         * 1、监听控件事件
         */
        switch (action) {
            // Returning true on DOWN claims the gesture, so the following MOVE and UP events are
            // delivered to this view.
            case MotionEvent.ACTION_DOWN:
                setBackgroundColor(viewBackground);
                showFloatView(y);
                isOnTuch = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                showFloatView(y);
                isOnTuch = true;
                return true;
            // Both end events restore a transparent background; no listener call is made on
            // release, so the last index reported by MOVE stays current.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                isOnTuch = false;
                return true;
            default:
                break;

        }
        return super.onTouchEvent(event);
    }

    /**
     * 通知监听触摸到的索引
     *
     * @param y 滑动点 y 坐标
     */
    private void showFloatView(float y) {
        // Clamped by getSectionIndex to 0..size-1, so the range check after it only matters if the
        // list changes during the call.
        int clickIndex = getSectionIndex(y);
        //越界检查
        if ((sections == null) || (sections.size() < 1) || (clickIndex >= sections.size()))
            return;
        // The listener receives the entry held in the list itself, not a copy.
        CityIndexBean section = sections.get(clickIndex);
        if (onTouchSectionListener == null)
            return;
        onTouchSectionListener.onTouchLetterSection(clickIndex, section);
    }

    /**
     * 根据点击的 y 坐标获取字母所在的索引
     *
     * @param y 点击的 y 坐标
     * @return 触摸所处项索引
     */
    private int getSectionIndex(float y) {
        // 重新计算索引值
        int index = (int) ((y - drawBeginY) / sectionHeight);
        // Cast truncates toward zero: y = 100 with drawBeginY 60 and 18 px rows gives (40/18) = 2;
        // y above the band gives a negative value that becomes 0, and y below it becomes the last
        // index.
        if (index <= 0) {
            index = 0;
        } else if (index >= sections.size()) {
            index = sections.size() - 1;
        }
        return index;
    }

    /**
     * Drawable 转换成 Bitmap
     *
     * @param drawable 提供的 Drawable
     * @return 转换后的 Bitmap
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        // Renders the drawable at its intrinsic size into a new ARGB_8888 bitmap, with a retry
        // budget of one after an out-of-memory error.
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        int drawableWidth = drawable.getIntrinsicWidth(),
                drawableHeight = drawable.getIntrinsicHeight();
        bitmap = createBitmapSafely(drawableWidth, drawableHeight, Bitmap.Config.ARGB_8888, 1);
        Canvas canvasFireImage = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawableWidth, drawableHeight);
        drawable.draw(canvasFireImage);
        return bitmap;
    }

    /**
     * 创建 Bitmap，捕获 OOM 后重试；
     *
     * @param width       bmp 的宽
     * @param height      bmp 的高
     * @param config      bmp 配置
     * @param maxAttempts 最大重试次数
     * @return 创建的 Bitmap，失败时为 null
     */
    public Bitmap createBitmapSafely(int width, int height, Bitmap.Config config, int maxAttempts) {
        // With maxAttempts n the allocation is tried up to n + 1 times, with a System.gc() request
        // between attempts; null is returned only when the last one also runs out of memory.
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError outOfMemoryError) {
            outOfMemoryError.printStackTrace();
            if (maxAttempts > 0) {
                System.gc();
                return createBitmapSafely(width, height, config, maxAttempts - 1);
            }
            return null;
        }
    }

    /**
     * Both dp overloads scale by the display density from metrics, so they need
     * initOtherAttributes to have run first.
     */
    private float dp2px(int dp) {
        int scale = TypedValue.COMPLEX_UNIT_DIP;
        return TypedValue.applyDimension(scale, (float) dp, metrics);
    }

    private float dp2px(float dp) {
        int scale = TypedValue.COMPLEX_UNIT_DIP;
        return TypedValue.applyDimension(scale, dp, metrics);
    }

    private float sp2px(float sp) {
        int scale = TypedValue.COMPLEX_UNIT_SP;
        return TypedValue.applyDimension(scale, sp, metrics);
    }

    /**
     * 设置索引分区
     *
     * @param sections 索引文字
     */
    public void setSections(String[] sections) {
        // Wraps each string in a new CityIndexBean with only its name set; an empty array leaves
        // the bar empty but still triggers a redraw.
        this.sections.clear();
        if (sections.length > 0) {
            for (String section : sections) {
                CityIndexBean bean = new CityIndexBean();
                bean.name = section;
                CitySelectSideBar.this.sections.add(bean);
            }
        }
        invalidate();
    }

    /**
     * 设置索引分区
     *
     * @param sections 索引项
     */
    public void setSections(List<CityIndexBean> sections) {
        this.sections.clear();
        // Stores references to the caller's beans, so later setSelectIndex calls change the
        // isSelect flags of those same objects.
        this.sections.addAll(sections);
        // Per-index image paints are dropped because their keys referred to positions in the
        // previous list.
        imagePaints.clear();
        invalidate();
    }

    /**
     * 创建设置图片画笔
     */
    private Paint createImagePaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(dp2px(DEFAULT_IMAGE_SECTION_PAINT_WIDTH));
        return paint;
    }

    /**
     * 测量文字宽高
     */
    private float[] measureText(Paint paint, String text) {
        // Index 0 holds the advance width and index 1 the line height; both come from the paint's
        // current text size.
        float[] sizesArray = new float[2];
        //从画笔获取宽度
        sizesArray[0] = paint.measureText(text);
        // 获取字母实际高度，利用其基线偏移量（顶距+文字显示高度+底偏移）
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        sizesArray[1] = (fontMetrics.descent - fontMetrics.ascent + fontMetrics.leading);
        return sizesArray;
    }

    public OnTouchSectionListener getOnTouchSectionListener() {
        return onTouchSectionListener;
    }

    public void setOnTouchSectionListener(OnTouchSectionListener onTouchSectionListener) {
        this.onTouchSectionListener = onTouchSectionListener;
    }

    /**
     * Called on every DOWN and every MOVE inside the band, often many times with the same index
     * while the finger stays on one row.
     */
    public interface OnTouchSectionListener {
        /**
         * 回调滑动到的 letter 字符索引。注：该方法回调频繁，注意逻辑优化；
         *
         * @param letterIndex 字符索引
         * @param bean  对应的字母
         */
        void onTouchLetterSection(int letterIndex, CityIndexBean bean);
    }

    /**
     * Marks only the entry at index as selected and redraws; an index outside the list clears
     * every flag.
     */
    public void setSelectIndex(int index) {
        if (sections == null) {
            return;
        }
        for (int i = 0; i < sections.size(); i++) {
            // Returns as soon as it reaches an entry that is already selected at index; entries
            // before it have been cleared by then, later ones keep their flags, and no redraw is
            // requested.
            if (sections.get(i).isSelect && index == i) {
                return;
            }
            sections.get(i).isSelect = i == index;

        }
        invalidate();
    }

    /**
     * True from a DOWN inside the band until the next UP or CANCEL, letting callers tell a drag on
     * the bar from other scrolling.
     */
    public boolean isOnTuch() {
        return isOnTuch;
    }
}
