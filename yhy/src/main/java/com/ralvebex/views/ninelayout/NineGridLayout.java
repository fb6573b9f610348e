/*
 * Lays out up to nine image cells, or every image in show-all mode, in a grid three cells wide,
 * and sets its own height to the rows used. Urls come in through setUrlList. The first onLayout
 * records the width and posts the first refresh, and later list changes post a refresh directly.
 * Each refresh removes all children, picks rows and columns from the count, sets the container
 * height, then creates, places and adds one RoundImageView per cell and hands it to the subclass
 * to load and to handle clicks. A single image takes a separate path that asks the subclass first.
 */
package com.ralvebex.views.ninelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvebex.views.RoundImageView;
import com.lorvevik.yhy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

/**
 * Description：显示一组图片的容器，最多显示9图
 */
public abstract class NineGridLayout extends ViewGroup {
    // 照片的Url列表
    private List<String> mUrlList = new ArrayList<String>();
    // 宫格间的间距 单位：像素
    private float mSpacing = DEFUALT_SPACING;
    // 宫格的列数
    private int mColumns;
    // 宫格的行数
    private int mRows;
    // 默认的间距
    private static final float DEFUALT_SPACING = 5f;
    // 最大显示数量,大于9张不显示
    private static final int MAX_COUNT = 9;
    // 默认模式是裁剪模式
    private boolean mIsShowAll = false;
    // 用来做宽高的等分的
    private int mSingleWidth;
    // 容器的总宽度
    private int mTotalWidth;
    /**
     * Also used by subclasses, for example when a click hands the urls on to another screen.
     */
    protected Context mContext;
    /**
     * True until the first onLayout. While it is true, setUrlList only stores urls, because cell
     * sizes need the width that onLayout supplies.
     */
    private boolean mIsFirst = true;

    public NineGridLayout(Context context) {
        super(context);
        init(context);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the spacing from the first entry of the NineGridLayout styleable, falling back to
        // 5 pixels when the attribute is not set.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NineGridLayout);
        mSpacing = a.getDimension(0, DEFUALT_SPACING);
        a.recycle();
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        // The list is always empty at construction, so the view starts hidden until setUrlList
        // supplies urls.
        if (getListSize(mUrlList) == 0) {//没有图片时不显示
            this.setVisibility(GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Cell size splits the width minus two gaps into three, whatever the actual column count;
        // for a width of 310 and spacing of 5 each cell is (310 - 10) / 3 = 100 pixels.
        mTotalWidth = r - l;
        mSingleWidth = (int) ((mTotalWidth - mSpacing * 2) / 3);
        // Only the first layout triggers a refresh; later layouts just update the stored widths,
        // which the next refresh picks up.
        if (mIsFirst) {
            notifyDataSetChanged();
            mIsFirst = false;
        }
    }

    /**
     * Neither this nor setIsShowAll re-lays the grid; the new value is used on the next refresh.
     */
    public void setSpacing(float spacing) {
        this.mSpacing = spacing;
    }

    public void setIsShowAll(boolean isShowAll) {
        this.mIsShowAll = isShowAll;
    }

    public void setUrlList(List<String> urlList) {
        // A null or empty list hides the view and returns, leaving the stored urls and the current
        // children as they were.
        if (getListSize(urlList) == 0) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        mUrlList.clear();
        mUrlList.addAll(urlList);
        // Before the first layout the width is unknown, so the refresh is left to onLayout.
        if (!mIsFirst) {
            notifyDataSetChanged();
        }
    }

    public void notifyDataSetChanged() {
        // TimerTask is used here only as a Runnable; post queues it on the view's message queue,
        // so refresh runs later on the UI thread rather than inside this call.
        this.post(new TimerTask() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    private void refresh() {
        // Children are rebuilt from scratch on every refresh, so no view from an earlier list
        // survives.
        removeAllViews();
        int urlListSize = getListSize(mUrlList);
        if (urlListSize > 0) {
            this.setVisibility(VISIBLE);
        } else {
            this.setVisibility(GONE);
        }
        // With one image the grid shape is not recomputed, but findPosition(0) still yields row 0,
        // column 0 even with stale or zero row counts.
        if (urlListSize == 1) {
            final String url = mUrlList.get(0);
            RoundImageView imageView = createRoundImageView(0, url);
            // The container becomes one cell tall; the subclass may change sizes through
            // setOneImageLayoutParams inside displayOneImage.
            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            layoutParams.height = mSingleWidth;
            this.setLayoutParams(layoutParams);
            imageView.layout(0, 0, mSingleWidth, mSingleWidth);
            boolean ret = displayOneImage(imageView, url, mTotalWidth);
            // True places the image as cell 0 and loads it through displayImage; false adds the
            // view at its 0,0 cell-sized bounds without calling displayImage.
            if (ret) {
                layoutRoundImageView(imageView, 0, url, false);
            } else {
                this.addView(imageView);
            }
        } else {
            generateChildrenLayout(urlListSize);
            layoutParams();
            for (int i = 0; i < urlListSize; i++) {
                final String url = mUrlList.get(i);
                // In crop mode indices 0 to 7 are always shown and index 8 is the last one drawn;
                // with more than nine urls the loop stops there, so urls past the ninth get no
                // view.
                if (!mIsShowAll) {//裁剪模式
                    if (i < 8) {
                        layoutRoundImageView(createRoundImageView(i, url), i, url, false);
                    } else if (urlListSize > MAX_COUNT) {//超过9张时只显示到第9张
						layoutRoundImageView(createRoundImageView(i, url), i, url, true);
                        break;
                    } else {
                        layoutRoundImageView(createRoundImageView(i, url), i, url, false);
                    }

                } else {//全部显示模式
                    layoutRoundImageView(createRoundImageView(i, url), i, url, false);
                }
            }
        }
    }

    /**
     * Height is the rows of cells plus the gaps between them; with 100-pixel cells, spacing 5 and
     * 2 rows the container becomes 100 * 2 + 5 * 1 = 205 pixels.
     */
    private void layoutParams() {
        int h = mSingleWidth;
        int totalHeight;
        totalHeight = (int) (h * mRows + mSpacing * (mRows - 1));
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        layoutParams.height = totalHeight;
        this.setLayoutParams(layoutParams);
    }

    /**
     * 创建ImageView
     *
     * @param position
     * @param url
     * @return
     */
    private RoundImageView createRoundImageView(final int position, final String url) {
        // Each cell gets its own view, with a listener that captures its index and url; the
        // listener passes the live mUrlList, so a later setUrlList changes the list that an old
        // view's click reports.
        RoundImageView imageView = new RoundImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBorderRadius(2);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickImage(position, url, mUrlList);
            }
        });
        return imageView;
    }

    /**
     * 按位置摆放单张图片，gif图片在右下角加上标识
     */
    private void layoutRoundImageView(RoundImageView imageView, int position, String url, boolean
            isShowNum) {
        // Same formula as in onLayout, recomputed here so the current spacing is used.
        int singleWidth = (int) ((mTotalWidth - mSpacing * 2) / 3);

        int[] position0 = findPosition(position);
        int left, top, right, bottom;
        // Left and top step by one cell plus one gap per column or row; for position 4 in a 2 by 3
        // grid with 100-pixel cells and spacing 5 this is row 1, column 1, giving bounds 105, 105,
        // 205, 205.
        left = (int) ((singleWidth + mSpacing) * position0[1]);
        top = (int) ((singleWidth + mSpacing) * position0[0]);
        right = left + singleWidth;
        bottom = top + singleWidth;

        imageView.layout(left, top, right, bottom);
        addView(imageView);
        displayImage(imageView, url);
        // Gif urls, matched by extension in any case, get a label sized from two dimension
        // resources, set flush with the cell's bottom-right corner and added after the image so it
        // draws on top.
        if (url.toLowerCase().endsWith(".gif")) {
            TextView textView = new TextView(mContext);
            int w = (int) mContext.getResources().getDimension(com.belvabex.home.R.dimen.yhy_size_30px);
            int h = (int) mContext.getResources().getDimension(com.belvabex.home.R.dimen.yhy_size_18px);
            textView.setLayoutParams(new ViewGroup.LayoutParams(w, h));
            textView.setText(mContext.getResources().getString(com.belvabex.home.R.string.gif));
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundColor(mContext.getResources().getColor(com.belvabex.home.R.color.tv_color_gray5));
            // Alpha 220 out of 255 leaves the gray label background slightly see-through.
            textView.getBackground().setAlpha(220);
            left = right - w;
            top = bottom - h;
            textView.layout(left, top, right, bottom);
            addView(textView);
        }
    }

    /**
     * 根据当前的位置参数，找出对应的行列数
     *
     * @param position
     * @return 数组floot[0]表示行数  floot[1]表示列数
     */
    private int[] findPosition(int position) {
        // Scans the grid row by row for the cell whose row-major index equals position; a position
        // outside rows times columns leaves both entries at 0, placing it on the first cell.
        int[] floot = new int[2];
        for (int i = 0; i < mRows; i++) {
            for (int j = 0; j < mColumns; j++) {
                if ((i * mColumns + j) == position) {
                    floot[0] = i;
                    floot[1] = j;
                    break;
                }
            }
        }
        return floot;
    }

    private void generateChildrenLayout(int length) {
        // Up to three images use one row with that many columns; four use 2 by 2, and five or six
        // use 2 by 3.
        if (length <= 3) {
            mRows = 1;
            mColumns = length;
        } else if (length <= 6) {
            mRows = 2;
            mColumns = 3;

            if (length == 4) {
                mColumns = 2;
            }
        } else {
            // Seven or more always use three columns; show-all mode rounds rows up, so ten images
            // need 4 rows, while crop mode caps at 3 rows to match the nine cells drawn.
            mColumns = 3;
            if (mIsShowAll) {
                mRows = length / 3;

                if (length % 3 > 0) {
                    mRows++;
                }
            } else {
                mRows = 3;
            }
        }
    }

    /**
     * 设置当为1张图片的时候的单独布局的一些参数
     */
    protected void setOneImageLayoutParams(RoundImageView imageView, int width,
                                           int height) {
        // For subclasses in the single-image path: sets the child's params and bounds, then makes
        // the container as tall as the image.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        imageView.layout(0, 0, width, height);
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        layoutParams.height = height;
        this.setLayoutParams(layoutParams);
    }

    private int getListSize(List<String> list) {
        // Treats null like an empty list, so callers can compare with zero without a null check.
        if (list == null || list.size() == 0) {
            return 0;
        }
        return list.size();
    }

    private int getFontHeight(float fontSize) {
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    /**
     * ImageView的点击事件的接口
     */
    protected abstract void onClickImage(int position, String url, List<String> urlList);

    /**
     * 具体的显示图片的方式，用户自己实现
     */
    protected abstract void displayImage(RoundImageView imageView, String url);

    /**
     * Called only when exactly one url is shown, with the full container width; returning true
     * makes the base class place the view as a regular cell and load it through displayImage.
     */
    protected abstract boolean displayOneImage(RoundImageView imageView, String url, int totalWidth);
}
