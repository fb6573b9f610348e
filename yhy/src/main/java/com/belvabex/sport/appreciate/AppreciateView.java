package com.belvabex.sport.appreciate;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 点赞动画层：盖在列表上，launch(x, y) 在该点放一组飘起的元素，逐帧绘制直到动画结束
 */
public class AppreciateView extends View {
    private final List<Animation> animations = new ArrayList<>();
    private Animation.Provider provider;
    private long lastFrameTime;

    public AppreciateView(Context context) {
        this(context, null);
    }

    public AppreciateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProvider(Animation.Provider provider) {
        this.provider = provider;
    }

    /**
     * 没有 provider 时不放动画
     */
    public void launch(int x, int y) {
        if (provider == null) {
            return;
        }
        Animation animation = new LaunchAnimation(x, y);
        animation.prepare(getWidth(), getHeight(), provider);
        if (animations.isEmpty()) {
            lastFrameTime = SystemClock.uptimeMillis();
        }
        animations.add(animation);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        long interval = now - lastFrameTime;
        lastFrameTime = now;
        Iterator<Animation> iterator = animations.iterator();
        while (iterator.hasNext()) {
            List<Animation.Element> frame = iterator.next().nextFrame(interval);
            if (frame == null) {
                iterator.remove();
                continue;
            }
            for (Animation.Element element : frame) {
                canvas.drawBitmap(element.getBitmap(), element.getX(), element.getY(), null);
            }
        }
        if (!animations.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
