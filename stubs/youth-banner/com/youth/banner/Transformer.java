/*
 * Stand-in for youth banner 1.4.x (com.youth.banner), which no served registry has. See Banner.java.
 */
package com.youth.banner;

import android.support.v4.view.ViewPager;

import com.youth.banner.transformer.DefaultTransformer;

public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
}
