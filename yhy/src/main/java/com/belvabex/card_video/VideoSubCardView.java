/*
 * A single video tile that shows cover, mark, title and view count, and plays a looping barrage of
 * comments over the cover. setComments loads the list and starts a Handler loop that posts one
 * comment every 1200 ms. Each comment is a view added to commentsLayout; it rises and fades over
 * 3600 ms, then removes itself. onViewDestroy stops the loop and lets a later setComments start it
 * again.
 */
package com.belvabex.card_video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvabex.common.utils.CommonUtil;
import com.belvabex.imageloader.ImageLoadManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class VideoSubCardView extends FrameLayout implements Handler.Callback {
    private       String                 TAG           = this.getClass().getSimpleName();
    private       Context                context;
    private       ImageView              ivCover;
    private       TextView               tvMark;
    private       TextView               tvTitle;
    private       TextView               tvCount;
    private       TextView               tvPosition;


    /**
     * Parent for the barrage views; each bubble is added at its bottom and removed when its
     * animation ends.
     */
    private CommentsLayout commentsLayout;

    // 弹幕数组（全部弹幕）
    private List<String>   comments = new ArrayList<>();

    // 弹幕队列，遍历comments弹幕，循环发送
    private Queue<String> queue        = new LinkedList<>();

    // 标记是否第一次向弹幕队列中插入数据
    private boolean isFirstAdd = true;

    /**
     * Built with this view as its callback, so every message on it goes to handleMessage below, on
     * the looper of the thread that built the view.
     */
    private Handler handler = new Handler(this);
    // 弹幕message 指令编号
    private int     messageWhat = 0x123;

    public VideoSubCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.video_card_left_layout, this);
        tvTitle = (TextView) findViewById(R.id.video_card_sub1_title);
        tvCount = (TextView) findViewById(R.id.video_card_sub1_count);
        ivCover = (ImageView) findViewById(R.id.video_card_sub1_cover);
        tvMark = (TextView) findViewById(R.id.video_card_sub1_mark);
        tvPosition = (TextView) findViewById(R.id.video_card_sub1_position);

        commentsLayout = (CommentsLayout) findViewById(R.id.video_card_sub1_comment_layout);
    }

    public void setData(VideoSubBean videoSubBean) {
        // Uses the taller ic_default_190_245 default image, unlike the 190x120 one in
        // VideoFourCard.
        ImageLoadManager.loadImage(CommonUtil.getImageFullUrl(videoSubBean.getImgURL()), R.mipmap.ic_default_190_245, ivCover);
        CardUtil.setMark(tvMark, videoSubBean.getOperation(), videoSubBean.getMark());
        tvTitle.setText(videoSubBean.getTitle());
        tvCount.setText(String.valueOf(videoSubBean.getViews()));
        CardUtil.setPosition(tvPosition, videoSubBean.getPosition());
    }

    /**
     * Sets only the text; unlike CardUtil.setMark it leaves the background unchanged.
     */
    public void setMark(String text) {
        tvMark.setText(text);
    }

    public void setTitle(String title) {
        this.tvTitle.setText(title);
    }

    public void setPosition(String position) {
    }

    public void setCount(int count) {
        this.tvCount.setText(String.valueOf(count));
    }

    /**
     * Null or empty input is ignored, so the earlier list and any running loop stay as they were.
     */
    public void setComments(List<String> comments) {
        if (comments == null || comments.size() == 0) {
            return;
        }
        // 1、将comments存入本地
        this.comments.clear();
        // The elements are copied into this view's own list, so later changes to the caller's list
        // do not reach the barrage.
        this.comments.addAll(comments);
        // 2、将comments存入弹幕循环队列
        queue.clear();
        // Resetting the queue makes a new list play from its first entry instead of finishing the
        // old cycle.
        queue.addAll(comments);

        // 3、如果是第一次插入，则发送消息，否则将等着定时获取
        if (isFirstAdd) {
            // Only the first call after construction or onViewDestroy starts the loop; later calls
            // just swap the content the running loop reads from.
            handler.sendEmptyMessage(messageWhat);
            isFirstAdd = false;
        }
    }

    /**
     * Refills the queue from comments whenever it runs dry, so ["a","b"] yields a, b, a, b and so
     * on. A null from an empty poll is dropped by addComment.
     */
    private String getNextComment() {
        if (queue.size() == 0) {
            queue.addAll(comments);
        }
        return queue.poll();
    }

    /**
     * 添加一条评论
     */
    public void addComment(final String comment, long delay) {
        // Quietly skips a null comment, such as one polled from an empty queue.
        if (null == comment) {
            return;
        }
        // Inflated with no root, so the layout params are given explicitly when the view is added
        // below.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.comment_item_layout, null);
        ((TextView) view.findViewById(R.id.comment_item_text)).setText(comment);
        RelativeLayout.LayoutParams layoutParams;

        // 放到父布局底部
        layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout
                .LayoutParams.WRAP_CONTENT);
        // Each new bubble starts at the bottom of the layout; the rise animation separates it from
        // earlier ones.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Starts invisible so it does not flash at full opacity during the start delay before the
        // fade-in.
        view.setAlpha(0);


        commentsLayout.addView(view, layoutParams);

        startAnimation(view, delay);
    }

    /**
     * Moves the view up 48dp while alpha goes 0 to 1 to 0 over 3600 ms, then removes it. With a
     * new bubble every 1200 ms, up to three are on screen at once, each 16dp above the next.
     */
    private void startAnimation(final View view, long delay) {
        float y = view.getTranslationY();
        // The 48dp rise is converted to pixels for the current display; at density 2.0 that is 96
        // px.
        PropertyValuesHolder pvhA = PropertyValuesHolder.ofFloat("translationY", y, y - TypedValue.applyDimension(TypedValue
                .COMPLEX_UNIT_DIP, 48, getContext().getResources().getDisplayMetrics()));
        PropertyValuesHolder pvhB = PropertyValuesHolder.ofFloat("alpha", 0f, 1f, 0f);
        ObjectAnimator oa = ObjectAnimator.ofPropertyValuesHolder(view, pvhB, pvhA);
        oa.setDuration(3600);
        oa.setStartDelay(delay);
        oa.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removing the finished view keeps commentsLayout from growing by one child every
                // tick.
                commentsLayout.removeView(view);
            }
        });
        oa.start();
    }

    /**
     * Fades a view in over 2500 ms, then hands it to startExitAnimation, which lifts it 25dp,
     * fades it out over 2000 ms and removes it.
     */
    private void startEntranceAnimation(final View view) {
        PropertyValuesHolder pvhA = PropertyValuesHolder.ofFloat("alpha", 0f, 0.7f, 1f);
        ObjectAnimator oa = ObjectAnimator.ofPropertyValuesHolder(view, pvhA);
        oa.setDuration(2500);
        oa.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startExitAnimation(view);
            }
        });
        oa.start();
    }

    private void startExitAnimation(final View view) {
        float y = view.getTranslationY();
        float h = TypedValue.applyDimension(TypedValue
                .COMPLEX_UNIT_DIP, 25, getContext().getResources().getDisplayMetrics());
        // The repeated y - h makes the rise finish by mid-animation and hold there while the fade
        // completes.
        PropertyValuesHolder pvhA = PropertyValuesHolder.ofFloat("translationY", y, y - h, y - h);
        PropertyValuesHolder pvhB = PropertyValuesHolder.ofFloat("alpha", 1f, 0.5f, 0f);
        ObjectAnimator oa = ObjectAnimator.ofPropertyValuesHolder(view, pvhA, pvhB);
        oa.setDuration(2000);
        oa.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                commentsLayout.removeView(view);
            }
        });
        oa.start();
    }

    @Override
    public boolean handleMessage(Message msg) {
        String comment = getNextComment();
        addComment(comment, 0);
        handler.sendEmptyMessageDelayed(messageWhat, 1200);
        // Returning false lets the Handler also run its own handleMessage, which a plain Handler
        // leaves empty.
        return false;
    }

    /**
     * Cancels the pending tick, which stops the loop; bubbles already animating still finish and
     * remove themselves.
     */
    public void onViewDestroy() {
        handler.removeMessages(messageWhat);
        // Resetting the flag lets the next setComments post the first message and restart the
        // loop.
        isFirstAdd = true;
    }
}
