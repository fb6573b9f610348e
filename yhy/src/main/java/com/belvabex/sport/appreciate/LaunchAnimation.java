package com.belvabex.sport.appreciate;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 点赞时从触点向上飘起的一组元素，持续 DURATION 毫秒后结束
 */
public class LaunchAnimation implements Animation {
    private static final long DURATION = 1000;
    private static final int COUNT = 5;

    private final int startX;
    private final int startY;
    private final Random random = new Random();
    private final List<Element> elements = new ArrayList<>();
    private int width;
    private int height;
    private long elapsed;
    private boolean running;
    private EndListener endListener;

    public LaunchAnimation(int startX, int startY) {
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void prepare(int width, int height, Provider provider) {
        this.width = width;
        this.height = height;
        elements.clear();
        for (int i = 0; i < COUNT; i++) {
            int dx = random.nextInt(201) - 100;
            elements.add(new FloatElement(provider.getRandomBitmap(), startX, startY, dx, startY));
        }
        elapsed = 0;
        running = true;
    }

    @Override
    public void setAnimationEndListener(EndListener listener) {
        this.endListener = listener;
    }

    @Override
    public List<Element> nextFrame(long temporary) {
        if (!running) {
            return null;
        }
        elapsed += temporary;
        double factor = Math.min(1.0, (double) elapsed / DURATION);
        for (Element element : elements) {
            element.evaluate(width, height, factor);
        }
        if (factor >= 1.0) {
            running = false;
            if (endListener != null) {
                endListener.onAnimationEnd(this);
            }
            return null;
        }
        return elements;
    }

    @Override
    public void reset() {
        elapsed = 0;
        running = false;
        elements.clear();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean onlyOne() {
        return false;
    }

    /** 一个元素：水平散开 dx，向上升 rise */
    private static class FloatElement implements Element {
        private final Bitmap bitmap;
        private final int originX;
        private final int originY;
        private final int dx;
        private final int rise;
        private int x;
        private int y;

        FloatElement(Bitmap bitmap, int originX, int originY, int dx, int rise) {
            this.bitmap = bitmap;
            this.originX = originX;
            this.originY = originY;
            this.dx = dx;
            this.rise = rise;
            evaluate(0, 0, 0);
        }

        @Override
        public Bitmap getBitmap() {
            return bitmap;
        }

        @Override
        public int getX() {
            return x;
        }

        @Override
        public int getY() {
            return y;
        }

        @Override
        public void evaluate(int width, int height, double factor) {
            x = (int) (originX + dx * factor) - bitmap.getWidth() / 2;
            y = (int) (originY - rise * factor) - bitmap.getHeight() / 2;
        }
    }
}
