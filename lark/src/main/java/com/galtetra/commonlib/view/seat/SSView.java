package com.galtetra.commonlib.view.seat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.galtetra.httplib.models.obj.venue.RespPlaceUnitInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The venue's booking grid: one column per court (its name on top), one row per time slot (its
 * time on the left), one cell per court and slot, coloured by the slot's status in the
 * [row][column] status grid: 1 free (with its price), 5 chosen, anything else taken. A tap on a
 * cell goes to the OnSeatClickListener (selectTogether on a free cell, cancelTogether on a
 * chosen one), which changes the grid; a sideways drag scrolls the courts, and the linkage view
 * (the floating header) scrolls with them.
 */
public class SSView extends View {

    private static final float HEADER_DP = 40f;
    private static final float TIME_COLUMN_DP = 56f;
    private static final float CELL_WIDTH_DP = 72f;
    private static final float CELL_HEIGHT_DP = 44f;

    private int mColumns;
    private int mRows;
    private ArrayList<SeatInfo> mSeatInfos = new ArrayList<>();
    private ArrayList<ArrayList<Integer>> mConditions = new ArrayList<>();
    private List<RespPlaceUnitInfo> mUnitNames = new ArrayList<>();
    private List<String> mTimeList = new ArrayList<>();
    private int mImaxPay;
    private float mDensity = 1f;
    private OnSeatClickListener mListener;
    private View mLinkageView;

    private float mOffsetX;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;
    private final int mTouchSlop;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCell = new RectF();

    public SSView(Context context) {
        this(context, null);
    }

    public SSView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The grid: its size, the slots' prices, their status, the court names and slot times, how many may be chosen. */
    public void init(int columns, int rows, ArrayList<SeatInfo> seatInfos, ArrayList<ArrayList<Integer>> conditions,
                     List<RespPlaceUnitInfo> unitNames, List<String> timeList, int maxPay, float density) {
        mColumns = columns;
        mRows = rows;
        mSeatInfos = seatInfos;
        mConditions = conditions;
        mUnitNames = unitNames;
        mTimeList = timeList;
        mImaxPay = maxPay;
        mDensity = density > 0 ? density : 1f;
        mOffsetX = 0;
        requestLayout();
        invalidate();
    }

    public void setOnSeatClickListener(OnSeatClickListener listener) {
        mListener = listener;
    }

    /** The most slots that may be chosen at once. */
    public static int getImaxPay(SSView view) {
        return view.mImaxPay;
    }

    /** The status grid, [row][column]; the screen changes it as slots are chosen. */
    public static ArrayList<ArrayList<Integer>> getConditions(SSView view) {
        return view.mConditions;
    }

    /** The listener the screen reports to. */
    public static OnSeatClickListener getListener(SSView view) {
        return view.mListener;
    }

    /** The vertical scroller the grid sits in; a sideways drag on the grid is kept from it (onTouchEvent asks up the view tree). */
    public void setContainerView(View containerView) {
    }

    /** A view that scrolls sideways with the grid (the floating court names). */
    public void setLinkageView(View linkageView) {
        mLinkageView = linkageView;
        syncLinkage();
    }

    /** Scrolls back to the first court. */
    public void move2Origin() {
        mOffsetX = 0;
        syncLinkage();
        invalidate();
    }

    /** The grid's full height in pixels: the court names and every slot. */
    public int getSSViewContentHeight() {
        return (int) ((HEADER_DP + mRows * CELL_HEIGHT_DP) * mDensity);
    }

    private float contentWidth() {
        return (TIME_COLUMN_DP + mColumns * CELL_WIDTH_DP) * mDensity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) contentWidth(), widthMeasureSpec);
        int height = resolveSize(getSSViewContentHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float header = HEADER_DP * mDensity;
        float timeWidth = TIME_COLUMN_DP * mDensity;
        float cellWidth = CELL_WIDTH_DP * mDensity;
        float cellHeight = CELL_HEIGHT_DP * mDensity;
        mPaint.setTextSize(12 * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int row = 0; row < mRows; row++) {
            for (int column = 0; column < mColumns; column++) {
                float left = timeWidth + column * cellWidth - mOffsetX;
                float top = header + row * cellHeight;
                mCell.set(left + 2, top + 2, left + cellWidth - 2, top + cellHeight - 2);
                int status = status(row, column);
                mPaint.setColor(status == 1 ? Color.WHITE : status == 5 ? Color.parseColor("#ed4d4d") : Color.parseColor("#d8d8dc"));
                canvas.drawRect(mCell, mPaint);
                if (status == 1 && row < mSeatInfos.size()) {
                    mPaint.setColor(Color.parseColor("#2d2d37"));
                    canvas.drawText("¥" + (int) mSeatInfos.get(row).getSeat(column).getPrice(), mCell.centerX(), mCell.centerY(), mPaint);
                }
            }
        }
        mPaint.setColor(Color.parseColor("#2d2d37"));
        for (int column = 0; column < mColumns && column < mUnitNames.size(); column++) {
            float x = timeWidth + column * cellWidth + cellWidth / 2 - mOffsetX;
            canvas.drawText(String.valueOf(mUnitNames.get(column).getName()), x, header * 0.65f, mPaint);
        }
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, timeWidth, getHeight(), mPaint);
        mPaint.setColor(Color.parseColor("#828384"));
        for (int row = 0; row < mRows && row < mTimeList.size(); row++) {
            canvas.drawText(mTimeList.get(row), timeWidth / 2, header + row * cellHeight + cellHeight * 0.6f, mPaint);
        }
    }

    private int status(int row, int column) {
        if (row < mConditions.size() && column < mConditions.get(row).size()) {
            Integer status = mConditions.get(row).get(column);
            return status == null ? 0 : status;
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDownY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    // The vertical scroller must leave a sideways drag to the grid.
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging) {
                    float max = Math.max(0, contentWidth() - getWidth());
                    mOffsetX = Math.max(0, Math.min(max, mOffsetX + mLastX - event.getX()));
                    mLastX = event.getX();
                    syncLinkage();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    tap(event.getX(), event.getY());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void tap(float x, float y) {
        float header = HEADER_DP * mDensity;
        float timeWidth = TIME_COLUMN_DP * mDensity;
        if (x < timeWidth || y < header || mListener == null) {
            return;
        }
        int column = (int) ((x + mOffsetX - timeWidth) / (CELL_WIDTH_DP * mDensity));
        int row = (int) ((y - header) / (CELL_HEIGHT_DP * mDensity));
        if (row >= mRows || column >= mColumns) {
            return;
        }
        int status = status(row, column);
        if (status == 1) {
            mListener.selectTogether(column, row);
        } else if (status == 5) {
            mListener.cancelTogether(column, row);
        }
        invalidate();
    }

    private void syncLinkage() {
        if (mLinkageView != null) {
            mLinkageView.scrollTo((int) mOffsetX, 0);
        }
    }
}
