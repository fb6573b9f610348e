package com.belvabex.sport.appreciate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import java.util.Random;

/**
 * 点赞动画的元素提供者：把文字（赞、连击数、等级）画成位图，按屏幕密度放大（HD）
 */
public class TextAnimationFactory {
    private static final String[] RANDOM_TEXTS = {"赞", "棒", "+1"};
    private static final int[] RANDOM_COLORS = {0xFFFF5A5F, 0xFFFFB400, 0xFF00A699};

    public static Animation.Provider getHDProvider(Context context) {
        return new TextProvider(context.getResources().getDisplayMetrics().density);
    }

    private static class TextProvider implements Animation.Provider {
        private final float density;
        private final Random random = new Random();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TextProvider(float density) {
            this.density = density;
            paint.setFakeBoldText(true);
        }

        private Bitmap textBitmap(String text, float sizeDp, int color) {
            paint.setTextSize(sizeDp * density);
            paint.setColor(color);
            Paint.FontMetrics fm = paint.getFontMetrics();
            int width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
            int height = Math.max(1, (int) Math.ceil(fm.bottom - fm.top));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            new Canvas(bitmap).drawText(text, 0, -fm.top, paint);
            return bitmap;
        }

        @Override
        public Bitmap getRandomBitmap() {
            int i = random.nextInt(RANDOM_TEXTS.length);
            return textBitmap(RANDOM_TEXTS[i], 18, RANDOM_COLORS[i]);
        }

        @NonNull
        @Override
        public Bitmap getNumberBitmap(int selectedPosition) {
            return textBitmap("x" + selectedPosition, 24, Color.WHITE);
        }

        @NonNull
        @Override
        public Bitmap getLevelBitmap(int value) {
            return textBitmap("Lv." + value, 16, 0xFFFFB400);
        }
    }
}
