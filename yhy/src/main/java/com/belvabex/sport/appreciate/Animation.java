package com.belvabex.sport.appreciate;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import java.util.List;

/**
 * 动画接口。
 */
public interface Animation {
    int getType();

    /**
     * 动画准备。
     */
    void prepare(int width, int height, Provider provider);

    /**
     * 动画结束监听。
     *
     * @param listener 动画结束监听。
     */
    void setAnimationEndListener(EndListener listener);

    /**
     * 创建下一帧的画面，如果不需要绘制，则返回 null。
     *
     * @param temporary 间隔时间
     * @return 帧数据
     */
    List<Element> nextFrame(long temporary);

    /**
     * 重置一切，以开始新的动画。如果需要开始一轮新的动画。
     */
    void reset();

    /**
     * 判断是否正在进行动画。
     *
     * @return true 正在运行
     */
    boolean isRunning();

    boolean onlyOne();

    /**
     * 动画元素。
     */
    interface Element {
        Bitmap getBitmap();

        int getX();

        int getY();

        void evaluate(int width, int height, double factor);
    }

    /**
     * 动画元素提供者。
     */
    interface Provider {
        Bitmap getRandomBitmap();

        @NonNull
        Bitmap getNumberBitmap(int selectedPosition);
        @NonNull
        Bitmap getLevelBitmap(int value);
    }

    /**
     * 动画结束事件监听接口。
     */
    interface EndListener {
        /**
         * 动画结束。
         *
         * @param frame 结束的动画
         */
        void onAnimationEnd(Animation frame);
    }
}
