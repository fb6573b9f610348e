/*
 * Shows a head-to-head between two bidders, each with an avatar, a name and a score prefixed by a
 * small bold currency sign, or a single winner when the contest is decided. init inflates the
 * layout and caches every child view, and the public setters only change text, gravity and
 * visibility on those cached views. setVersusList fills both sides; a missing second player
 * collapses the view to a one-player layout. setWin forces that one-player layout with the result
 * marker activated and shows the bid-count tip. The two score views are kept at the same text
 * size.
 */
package com.galtetra.daren.customView;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.galtetra.daren.R;
import com.galtetra.daren.model.VersusBean;
import com.galtetra.larkutillib.Constants;
import com.galtetra.photomanager.utils.ImageUtils;

/**
 * The layout must contain every id looked up in init, and the player-1 score view must be a
 * TextSizeFitWidthTextView, or the cast in init fails.
 */
public class VersusView extends FrameLayout {

    private ImageView mPlayer1_Icon;
    private TextView mPlayer1_Name;
    private TextView mPlayer1_Score;

    private ImageView mPlayer2_Icon;
    private TextView mPlayer2_Name;
    private TextView mPlayer2_Score;

    private View mPlayer2_Root;

    private View mVersusString;

    private View mVersusResult;

    private TextView mVersusTip;

    private Drawable mVersusTipArrowDrawable;

    private SpannableString mScoreUnit;

    private View.OnClickListener mOnVersusDetailClickListener;


    public VersusView(Context context) {
        super(context);
        init(context);
    }

    public VersusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VersusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.versus_layout, this, true);
        mPlayer1_Icon = (ImageView) root.findViewById(R.id.versus_player_1_icon);
        mPlayer1_Name = (TextView) root.findViewById(R.id.versus_player_1_name);
        mPlayer1_Score = (TextView) root.findViewById(R.id.versus_player_1_score);
        ((TextSizeFitWidthTextView) mPlayer1_Score).setOnTextSizeChangedListener(new TextSizeFitWidthTextView.OnTextSizeChangedListener() {
            @Override
            public void onTextSizeChanged(float newSize) {
                // The listener can fire before player 2's score view is looked up a few lines
                // below, so the null check covers that window.
                if (mPlayer2_Score != null) {
                    mPlayer2_Score.setTextSize(newSize);
                }
            }
        });

        mPlayer2_Icon = (ImageView) root.findViewById(R.id.versus_player_2_icon);
        mPlayer2_Name = (TextView) root.findViewById(R.id.versus_player_2_name);
        mPlayer2_Score = (TextView) root.findViewById(R.id.versus_player_2_score);

        mVersusString = root.findViewById(R.id.versus_string);

        mPlayer2_Root = root.findViewById(R.id.versus_player_2_root);

        mVersusResult = root.findViewById(R.id.versus_result);

        mVersusTip = (TextView) root.findViewById(R.id.versus_msg);

        // setCompoundDrawables draws nothing for a drawable with empty bounds, so the arrow's
        // bounds are set once here to its intrinsic size.
        mVersusTipArrowDrawable = getResources().getDrawable(R.mipmap.icon_arrow_right_gray);
        mVersusTipArrowDrawable.setBounds(0, 0, mVersusTipArrowDrawable.getIntrinsicWidth(), mVersusTipArrowDrawable.getIntrinsicHeight());

        // Built once and reused as the prefix of both scores; 12 converted by density gives an
        // absolute pixel size, so the sign stays smaller than the amount.
        mScoreUnit = new SpannableString("￥ ");
        int textSize = (int) (12 * getResources().getDisplayMetrics().density);
        mScoreUnit.setSpan(new AbsoluteSizeSpan(textSize), 0, mScoreUnit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mScoreUnit.setSpan(new StyleSpan(Typeface.BOLD), 0, mScoreUnit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    /**
     * A null first player is only logged and leaves the view unchanged, including player 2; a null
     * second player is valid and switches to the one-player layout.
     */
    public void setVersusList(final VersusBean versusPlayer1, final VersusBean versusPlayer2) {
        if (versusPlayer1 == null) {
            loge("---versusPlayer1 : null---");
        } else {
            setPlayer1(versusPlayer1);

            setPlayer2(versusPlayer2);
        }
    }

    /**
     * Unlike setPlayer2 with null, this activates the result marker, which tells the decided state
     * apart from a contest with only one bidder. lastPublisherName is not used.
     */
    public void setWin(final VersusBean winPlayer, String lastPublisherName, final int versusTotalPlayer) {
        if (winPlayer == null) {
            loge("---winPlayer : null---");
        } else {
            setPlayer2Visible(false);

            setPlayer1(winPlayer);

            mPlayer1_Name.setGravity(Gravity.CENTER_HORIZONTAL);
            // Set after setPlayer1, so a later setVersusList call has to reset this gravity
            // through setPlayer2.
            mPlayer1_Score.setGravity(Gravity.LEFT);

            mVersusResult.setActivated(true);
            mVersusResult.setVisibility(View.VISIBLE);

            mVersusTip.setText("目前产生" + versusTotalPlayer + "次出价");
            mVersusTip.setVisibility(View.VISIBLE);
            mVersusTip.setEnabled(true);
            // The padding is in pixels, not dp.
            mVersusTip.setCompoundDrawables(null, null, mVersusTipArrowDrawable, null);
            mVersusTip.setCompoundDrawablePadding(24);
        }
    }

    /**
     * The listener is attached to the tip text, which is only shown after setWin or
     * updateVersusTip.
     */
    public void setOnVersusDetailClickListener(OnClickListener l) {
        this.mOnVersusDetailClickListener = l;
        mVersusTip.setOnClickListener(mOnVersusDetailClickListener);
    }

    public void updateVersusTip(String lastPublisherName, int versusTotalPlayer) {
        mVersusTip.setText("目前产生" + versusTotalPlayer + "次出价");
        mVersusTip.setVisibility(View.VISIBLE);
        mVersusTip.setEnabled(true);
        mVersusTip.setCompoundDrawables(null, null, mVersusTipArrowDrawable, null);
        mVersusTip.setCompoundDrawablePadding(24);
    }

    private void logi(String log) {
        Log.i("VersusView", log);
    }

    private void loge(String log) {
        Log.e("VersusView", log);
    }

    private void setPlayer1(VersusBean versusPlayer1) {
        // player1 Info
        mPlayer1_Name.setText(versusPlayer1.getName());
        // setText then append places the amount after the prefix, so the spans cover only the
        // sign.
        mPlayer1_Score.setText(mScoreUnit);
        mPlayer1_Score.append(versusPlayer1.getScoreString());
        ImageUtils.loadImage(getContext(), versusPlayer1.getImageUrl(), mPlayer1_Icon, Constants.IMG_DEFAULT_ROUND_AVATAR);
    }
    private void setPlayer2(VersusBean versusPlayer2) {
        if (versusPlayer2 == null) {
            setPlayer2Visible(false);

            mPlayer1_Score.setGravity(Gravity.LEFT);
            mPlayer1_Name.setGravity(Gravity.CENTER_HORIZONTAL);

            // Deactivated but visible marks a contest with no opponent yet, as opposed to the
            // activated state used by setWin.
            mVersusResult.setActivated(false);
            mVersusResult.setVisibility(View.VISIBLE);
        } else {
            // With two players the score is centred and the result marker is hidden but still
            // takes space, so the layout does not shift.
            mPlayer1_Score.setGravity(Gravity.CENTER);
            mVersusResult.setVisibility(View.INVISIBLE);

            setPlayer2Visible(true);

            mPlayer2_Name.setText(versusPlayer2.getName());

            mPlayer2_Score.setText(mScoreUnit);
            mPlayer2_Score.append(versusPlayer2.getScoreString());

            ImageUtils.loadImage(getContext(), versusPlayer2.getImageUrl(), new GlideDrawableImageViewTarget(mPlayer2_Icon) {
                @Override
                public void onResourceReady(final GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    // The superclass call sets the image first; the filter is then applied to the
                    // same ImageView.
                    super.onResourceReady(resource, animation);
                    ColorMatrix cimg = new ColorMatrix();

                    // Saturation 0 turns the second player's avatar grey, setting it apart from
                    // player 1.
                    cimg.setSaturation(0f);

                    ColorMatrixColorFilter imgColorFilter = new ColorMatrixColorFilter(cimg);
                    getView().setColorFilter(imgColorFilter);
                }
            }, Constants.IMG_DEFAULT_ROUND_AVATAR);
        }
    }

    /**
     * The "versus" label is shown or hidden together with player 2, so it never appears with one
     * side.
     */
    private void setPlayer2Visible(boolean visible) {
        mVersusString.setVisibility(visible ? VISIBLE : GONE);
        mPlayer2_Root.setVisibility(visible ? VISIBLE : GONE);
    }

}
