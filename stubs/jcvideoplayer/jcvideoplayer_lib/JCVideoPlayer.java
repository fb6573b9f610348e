/*
 * Stand-in for the JieCao video player as the app's copy names it (jcvideoplayer_lib): no media
 * decoding here. A player view takes the address it is given and shows its title; its back
 * button tells the OnExitPlay listener. Nothing is played.
 */
package jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class JCVideoPlayer extends FrameLayout {

    public interface OnExitPlay {
        void onExit();
    }

    protected final TextView titleTextView;
    private OnExitPlay onExitPlay;

    public JCVideoPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onExitPlay != null) {
                    onExitPlay.onExit();
                }
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));
    }

    public void setOnExitPlay(OnExitPlay onExitPlay) {
        this.onExitPlay = onExitPlay;
    }
}
