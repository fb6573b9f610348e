/*
 * Builds the image grid for one to nine pictures and collects the grid's ImageViews in display
 * order. createImageLayout inflates a layout chosen by the picture count and, for two or four
 * pictures, by the detail flag. getImages must then be called on that view with the same count and
 * flag, so that the ids it looks up belong to the inflated layout. For counts outside 1..9 they
 * return a null view and an empty list. The single instance is created on the first getInstance
 * call and holds no state.
 */
package com.galtetra.commonlib.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.galtetra.commonlib.R;
import com.galtetra.httplib.dao.DBManager;

import java.util.ArrayList;
import java.util.List;

public class ViewHelper {

    /**
     * Creates the shared instance on first call; later calls return the same object.
     */
    public static ViewHelper getInstance() {
        if (instance == null) {
            instance = new ViewHelper();
        }
        return instance;
    }

    private static ViewHelper instance = null;

    private ViewHelper() {
    }

    /**
     * 获取图片显示的中View
     *
     * @param number  图片个数
     */
    public View createImageLayout(Context context, int number) {
        // Delegates with isDetail 0, so two and four pictures get the standard layouts.
        return createImageLayout(context, number, 0);
    }

    /**
     * 获取图片显示的中View
     *
     * @param number   图片个数
     * @param isDetail 是否是详情页
     */
    public View createImageLayout(Context context, int number, int isDetail) {
        View image = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Only isDetail == 1 selects a detail layout, and only for counts 2 and 4; any other
        // value, including 0, gives the standard layout, and counts 1, 3 and 5 to 9 ignore the
        // flag.
        switch (number) {
            case 1:
                // Views are inflated with a null parent, so the caller must add the returned view
                // to a container, and the XML root's layout params are not applied by inflate.
                image = inflater.inflate(R.layout.view_one_image_layout, null);
                break;
            case 2:
                if (isDetail == 1) {// 详情页展示方式
                    image = inflater.inflate(R.layout.view_two_imgae_detail_layout, null);
                } else {
                    image = inflater.inflate(R.layout.view_two_image_layout, null);
                }
                break;
            case 3:
                image = inflater.inflate(R.layout.view_three_image_layout, null);
                break;
            case 4:
                if (isDetail == 1) {// 详情页展示方式
                    image = inflater.inflate(R.layout.view_four_image_detail_layout, null);
                } else {
                    image = inflater.inflate(R.layout.view_four_image_layout, null);
                }
                break;
            case 5:
                image = inflater.inflate(R.layout.view_five_image_layout, null);
                break;
            case 6:
                image = inflater.inflate(R.layout.view_six_image_layou, null);
                break;
            case 7:
                image = inflater.inflate(R.layout.view_seven_image_layout, null);
                break;
            case 8:
                image = inflater.inflate(R.layout.view_eight_image_layout, null);
                break;
            case 9:
                image = inflater.inflate(R.layout.view_nine_image_layout, null);
                break;
            // Zero, negative or above-nine counts fall through and the method returns null;
            // callers must check before adding the view.
            default:
                break;
        }

        return image;
    }

    /**
     * 获取图片显示View 里面的ImageView，放到集合里面
     *
     * @param number 图片个数
     */
    public List<ImageView> getImages(View view, int number) {
        // Uses isDetail 0 to match createImageLayout(context, number); pairing different flags for
        // four pictures would read a different id set than the inflated layout uses.
        return getImages(view, number, 0);
    }

    /**
     * 获取图片显示View 里面的ImageView，放到集合里面
     *
     * @param number   图片个数
     * @param isDetail 是否是详情页
     */
    public List<ImageView> getImages(View view, int number, int isDetail) {
        // A fresh list per call, filled in id order a, b, c and so on, so index i is the i-th
        // picture's ImageView.
        List<ImageView> images = new ArrayList<>();
        switch (number) {
            case 1:
                images.clear();
                ImageView imageView = (ImageView) view.findViewById(R.id.a_image);
                // The single picture is capped at 66% of DBManager's screen width; for a 1080 px
                // screen 0.66 * 1080 = 712.8, truncated by the int cast to 712 px.
                imageView.setMaxWidth((int) (0.66 * DBManager.getInstance().getScreenWidth())); // 设置最大宽度
                images.add(imageView);
                break;
            case 2:
                images.clear();
                // Two pictures use ids a and b whatever isDetail is, so both two-picture layouts
                // must carry those ids.
                images.add((ImageView) view.findViewById(R.id.a_image));
                images.add((ImageView) view.findViewById(R.id.b_image));
                break;
            case 3:
                images.clear();
                images.add((ImageView) view.findViewById(R.id.a_image));
                images.add((ImageView) view.findViewById(R.id.b_image));
                images.add((ImageView) view.findViewById(R.id.c_image));
                break;
            case 4:
                images.clear();
                images.add((ImageView) view.findViewById(R.id.a_image));
                images.add((ImageView) view.findViewById(R.id.b_image));
                // The four-picture sets differ: the detail layout is read through a, b, c, d and
                // the standard one through a, b, d, e, skipping c, so isDetail here must equal the
                // value given to createImageLayout.
                if (isDetail == 1) {// 详情页展示方式
                    images.add((ImageView) view.findViewById(R.id.c_image));
                    images.add((ImageView) view.findViewById(R.id.d_image));
                } else {
                    images.add((ImageView) view.findViewById(R.id.d_image));
                    images.add((ImageView) view.findViewById(R.id.e_image));
                }
                break;
            case 5:
                images.clear();
                images.add((ImageView) view.findViewById(R.id.a_image));
                images.add((ImageView) view.findViewById(R.id.b_image));
                images.add((ImageView) view.findViewById(R.id.c_image));
                images.add((ImageView) view.findViewById(R.id.d_image));
                images.add((ImageView) view.findViewById(R.id.e_image));
                break;
            case 6:
                images.clear();
                images.add((ImageView) view.findViewById(R.id.a_image));
                images.add((ImageView) view.findViewById(R.id.b_image));
                images.add((ImageView) view.findViewById(R.id.c_image));
                images.add((ImageView) view.findViewById(R.id.d_image));
                images.add((ImageView) view.findViewById(R.id.e_image));
                images.add((ImageView) view.findViewById(R.id.f_image));

                break;
            case 7:
                images.clear();
                images.add((ImageView) view.findViewById(R.id.a_image));
                images.add((ImageView) view.findViewById(R.id.b_image));
                images.add((ImageView) view.findViewById(R.id.c_image));
                images.add((ImageView) view.findViewById(R.id.d_image));
                images.add((ImageView) view.findViewById(R.id.e_image));
                images.add((ImageView) view.findViewById(R.id.f_image));
                images.add((ImageView) view.findViewById(R.id.g_image));
                break;
            case 8:
                images.clear();
                images.add((ImageView) view.findViewById(R.id.a_image));
                images.add((ImageView) view.findViewById(R.id.b_image));
                images.add((ImageView) view.findViewById(R.id.c_image));
                images.add((ImageView) view.findViewById(R.id.d_image));
                images.add((ImageView) view.findViewById(R.id.e_image));
                images.add((ImageView) view.findViewById(R.id.f_image));
                images.add((ImageView) view.findViewById(R.id.g_image));
                images.add((ImageView) view.findViewById(R.id.h_image));
                break;
            case 9:
                images.clear();
                images.add((ImageView) view.findViewById(R.id.a_image));
                images.add((ImageView) view.findViewById(R.id.b_image));
                images.add((ImageView) view.findViewById(R.id.c_image));
                images.add((ImageView) view.findViewById(R.id.d_image));
                images.add((ImageView) view.findViewById(R.id.e_image));
                images.add((ImageView) view.findViewById(R.id.f_image));
                images.add((ImageView) view.findViewById(R.id.g_image));
                images.add((ImageView) view.findViewById(R.id.h_image));
                images.add((ImageView) view.findViewById(R.id.i_image));
                break;
            // Unsupported counts return an empty list rather than null.
            default:
                break;
        }

        return images;
    }
}
