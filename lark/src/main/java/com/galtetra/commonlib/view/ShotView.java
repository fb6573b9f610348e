/*
 * Overlays a framed capture area by inflating shot_layout, which has four mask views around a
 * central board view and a tip label. The setters recolour the masks, style the tip and size the
 * board. setShotRatio derives the board height from its width. getShotPosition reads the board's
 * current placement, so its result is only meaningful after layout.
 */
package com.galtetra.commonlib.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtetra.commonlib.R;

public class ShotView extends FrameLayout {
    private View mMaskTop;
    private View mMaskBottom;
    private View mMaskLeft;
    private View mMaskRight;
    private TextView mTip;
    private View mShotView;

    public ShotView(Context context) {
        super(context);
        init(context);
    }

    public ShotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflating against this view with attachToRoot false gives the root its layout params
        // from this parent before it is added explicitly below.
        View root = LayoutInflater.from(context).inflate(R.layout.shot_layout, this, false);
        mMaskTop = root.findViewById(R.id.mask_top);
        mMaskBottom = root.findViewById(R.id.mask_bottom);
        mMaskLeft = root.findViewById(R.id.mask_left);
        mMaskRight = root.findViewById(R.id.mask_right);
        mTip = (TextView) root.findViewById(R.id.tip);
        mShotView = root.findViewById(R.id.board);
        addView(root);
    }

    public void setMaskColor(int color) {
        mMaskTop.setBackgroundColor(color);
        mMaskBottom.setBackgroundColor(color);
        mMaskLeft.setBackgroundColor(color);
        mMaskRight.setBackgroundColor(color);
    }

    public void setTipColor(int color) {
        mTip.setTextColor(color);
    }

    public void setTip(CharSequence tip) {
        mTip.setText(tip);
    }

    public void setShotRatio(float ratio) {
        ViewGroup.LayoutParams params = mShotView.getLayoutParams();
        if (params == null) {
            // Without existing params the board gets a 300 dp wide default; e.g. at density 3 that
            // is 900 px, and a ratio of 1.5 then gives a 600 px height.
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // dp
            params.width = (int) (300 * getResources().getDisplayMetrics().density);
        }
        // ratio is width over height and must be positive; 0 makes the float quotient infinite
        // before the int cast.
        params.height = (int) (params.width / ratio);
        mShotView.setLayoutParams(params);
    }

    public Rect getShotPosition() {
        // Passes the board's x, y, width and height to Rect in that order; x and y include any
        // translation of the board.
        return new Rect((int) mShotView.getX(), (int) mShotView.getY(), mShotView.getWidth(), mShotView.getHeight());
    }

    public void setOnShotViewClickListener(OnClickListener l) {
        mShotView.setOnClickListener(l);
    }
}
